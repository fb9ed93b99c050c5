package le;

/** The element kind androidx.lifecycle.k0_2 case 23 keeps. */
public interface l0_2 extends wd.f_2 {
}
