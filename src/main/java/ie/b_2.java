package ie;

/** The request androidx.lifecycle.k0_2's default case hands to hf.a_2.a. */
public class b_2 {
}
