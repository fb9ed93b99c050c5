package androidx.fragment.app;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The app's fragment host activity (FragmentActivity) under its shortened name: r() is
 * getSupportFragmentManager.
 */
public abstract class z_2 extends AppCompatActivity {
    public final FragmentManager r() {
        return getSupportFragmentManager();
    }
}
