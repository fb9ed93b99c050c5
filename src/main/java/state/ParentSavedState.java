package state;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.customview.view.AbsSavedState;

/** The code's name for androidx.customview.view.AbsSavedState, its super state as the field superState. */
public abstract class ParentSavedState extends AbsSavedState {
    public final Parcelable superState;

    protected ParentSavedState(Parcel source, ClassLoader loader) {
        super(source, loader);
        this.superState = getSuperState();
    }
}
