package com.google.common.util.concurrent;

import java.util.concurrent.Executor;

/** A listenable result (b_2 case 7): a adds a listener run on the executor when it is done. */
public interface d_2 {
    void a(Runnable listener, Executor executor);
}
