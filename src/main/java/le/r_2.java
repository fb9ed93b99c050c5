package le;

/** The element kind androidx.lifecycle.k0_2 case 22 keeps. */
public interface r_2 extends wd.f_2 {
}
