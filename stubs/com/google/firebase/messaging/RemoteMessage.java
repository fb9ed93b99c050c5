// Stand-in for Firebase Cloud Messaging's RemoteMessage (not served): no member is read.
package com.google.firebase.messaging;

public final class RemoteMessage {
    private RemoteMessage() {
    }
}
