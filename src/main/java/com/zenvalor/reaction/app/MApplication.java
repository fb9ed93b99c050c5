package com.zenvalor.reaction.app;

import android.app.Application;

import org.koin.core.KoinApplication;

import org.koin.core.context.GlobalContext;
import org.koin.core.error.KoinAppAlreadyStartedException;

import startup.KoinBootstrap;

public class MApplication extends Application {

    @Override
    public void onCreate() {
        try {
            super.onCreate();
            KoinBootstrap bootstrap = new KoinBootstrap(2, this);
            // The null check and the assignment share this lock, so two concurrent starts cannot
            // both pass.
            synchronized (GlobalContext.INSTANCE) {
                KoinApplication koinApplication = KoinApplication.Companion.init();
                if (GlobalContext.INSTANCE.getOrNull() != null) {
                    throw new KoinAppAlreadyStartedException("A Koin Application has already been started");
                }
                GlobalContext.INSTANCE.startKoin(koinApplication);
                bootstrap.configure(koinApplication);
                koinApplication.createEagerInstances();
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
