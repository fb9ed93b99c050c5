package com.zenvalor.reaction.firebase;

import com.google.firebase.messaging.FirebaseMessagingService;

import com.google.firebase.messaging.RemoteMessage;

/**
 * Both overrides have empty bodies, so these calls do nothing here.
 */
public final class MyFirebaseMessagingService extends FirebaseMessagingService {
    @Override
    public final void onNewToken(String value) {
    }

    @Override
    public final void onMessageReceived(RemoteMessage message) {

    }
}
