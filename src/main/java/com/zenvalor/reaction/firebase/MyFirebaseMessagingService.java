package com.zenvalor.reaction.firebase;

import com.google.firebase.messaging.FirebaseMessagingService;

import p9.p_2;

/**
 * Both overrides have empty bodies, so these calls do nothing here.
 */
public final class MyFirebaseMessagingService extends FirebaseMessagingService {
    @Override
    public final void d(String value) {
    }

    @Override
    public final void c(p_2 message) {

    }
}
