package com.zenvalor.reaction.app;

import android.app.Application;

import com.google.android.gms.internal.ads.ro1;

import org.koin.core.error.KoinAppAlreadyStartedException;

import startup.KoinBootstrap;

import ve.b_2;

public class MApplication extends Application {

    @Override
    public void onCreate() {
        try {
            super.onCreate();
            KoinBootstrap bootstrap = new KoinBootstrap(2, this);
            // The null check and the assignment share this lock, so two concurrent starts cannot
            // both pass.
            synchronized (ro1.Q) {
                b_2 koinApplication = new b_2();
                if (ro1.R != null) {
                    throw new KoinAppAlreadyStartedException();
                }
                ro1.R = koinApplication.a;
                bootstrap.configure(koinApplication);
                koinApplication.a();
            }
        } catch (Throwable thrown) {
            // Every throwable, including checked ones, is passed on unchanged.
            throw rethrow(thrown);
        }
    }

    // Passes any throwable on unchanged without declaring checked exceptions
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
