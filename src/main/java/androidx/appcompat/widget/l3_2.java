package androidx.appcompat.widget;

import android.os.Parcel;
import android.os.Parcelable;

import app.coordinator.SavedState;

/**
 * The code's name for the merged saved-state creators; kind 2, CoordinatorLayout's SavedState
 * (app/coordinator/SavedState), is the only kind the build holds.
 */
public final class l3_2 implements Parcelable.ClassLoaderCreator {
    public final int kind;

    public l3_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel source, ClassLoader loader) {
        return new SavedState(source, loader);
    }

    @Override
    public Object createFromParcel(Parcel source) {
        return new SavedState(source, null);
    }

    @Override
    public Object[] newArray(int size) {
        return new SavedState[size];
    }
}
