package androidx.lifecycle;

/** The code's name for Observer, whose onChanged it calls l. */
public interface y_2 extends Observer {
    void l(Object value);

    @Override
    default void onChanged(Object value) {
        l(value);
    }
}
