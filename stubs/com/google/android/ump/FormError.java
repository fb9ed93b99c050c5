// Stand-in for the UMP consent SDK's FormError (not served): no member is read.
package com.google.android.ump;

public final class FormError {
    private FormError() {
    }
}
