package com.airbnb.lottie;

/** A Lottie load listener (b_2 case 8). */
public interface x_2 {
    void onResult(Object result);
}
