package androidx.lifecycle;

/** The code's name for ViewModel, whose onCleared it calls a. */
public abstract class p0_2 extends ViewModel {
    public void a() {
    }

    @Override
    protected void onCleared() {
        a();
    }
}
