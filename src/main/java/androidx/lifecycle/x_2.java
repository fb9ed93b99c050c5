package androidx.lifecycle;

/** The code's name for MutableLiveData, whose setValue it calls f. */
public class x_2 extends MutableLiveData {
    public x_2() {
    }

    public x_2(Object value) {
        super(value);
    }

    public void f(Object value) {
        setValue(value);
    }
}
