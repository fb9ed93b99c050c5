package androidx.appcompat.widget;

/** The component container handed to app.misc.ValueSupplier.get. */
public interface f4_2 {
}
