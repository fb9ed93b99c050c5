package com.airbnb.lottie;

import java.util.ArrayList;

/**
 * Stands in for a Lottie load task (b_2 case 8): d its result, b its failure listeners, b(value)
 * hands a loaded value to the success listeners.
 */
public abstract class b0_2 {
    public z_2 d;
    public final ArrayList<x_2> b = new ArrayList<>();

    public abstract void b(Object value);
}
