package hf;

import ie.b_2;

/** The handler androidx.lifecycle.k0_2's default case calls: a(request) hands the request back. */
public final class a_2 {
    private a_2() {
    }

    public static Object a(b_2 request) {
        return request;
    }
}
