package r1;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * The name the code uses for androidx's ViewBinding, whose getRoot() it calls a().
 */
public interface a_2 extends ViewBinding {

    View a();

    @Override
    default View getRoot() {
        return a();
    }
}
