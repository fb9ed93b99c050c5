package com.airbnb.lottie;

/** A Lottie load result (b_2 case 8): a the value, b the error. */
public final class z_2 {
    public final Object a;
    public final Throwable b;

    public z_2(Object value, Throwable error) {
        this.a = value;
        this.b = error;
    }
}
