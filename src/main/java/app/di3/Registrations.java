/*
 * Creates five BoolState values that all start false, hands each one to the c of a k0_2 member,
 * and exposes all five in a fixed list.
 */
package app.di3;

import androidx.lifecycle.k0_2;

import modules.BoolState;

import java.util.List;

import kotlin.collections.ArraysKt;

public abstract class Registrations {
    public static final List items;

    static {
        BoolState first = new BoolState(false);
        k0_2.F.c(first);
        BoolState second = new BoolState(false);
        k0_2.I.c(second);
        BoolState third = new BoolState(false);
        k0_2.J.c(third);
        BoolState fourth = new BoolState(false);
        k0_2.H.c(fourth);
        BoolState fifth = new BoolState(false);
        k0_2.G.c(fifth);
        // The list order (first, fifth, second, third, fourth) differs from the order of creation.
        items = ArraysKt.asList(new BoolState[]{first, fifth, second, third, fourth});
    }
}
