/*
 * Saved state for the coordinator layout that adds a sparse array of child Parcelables keyed by
 * int on top of the parent's state. writeToParcel writes the super state, a count, an int array of
 * keys and then a parcelable array of values. The parcel constructor reads the count, keys and
 * values back in that order after the parent reads its part, so the two methods must change
 * together.
 */
package app.coordinator;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

import androidx.appcompat.widget.l3_2;

import state.ParentSavedState;

public final class SavedState extends ParentSavedState {
    public static final Parcelable.Creator<SavedState> CREATOR = new l3_2(2);
    public SparseArray childStates;

    public SavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        int readInt = parcel.readInt();
        int[] iArr = new int[readInt];
        parcel.readIntArray(iArr);
        Parcelable[] readParcelableArray = parcel.readParcelableArray(classLoader);
        this.childStates = new SparseArray(readInt);
        for (int i = 0; i < readInt; i++) {
            // Keys come from keyAt in ascending order, so each append lands at the end of the
            // array.
            this.childStates.append(iArr[i], readParcelableArray[i]);
        }
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int i2;
        parcel.writeParcelable(this.superState, i);
        SparseArray sparseArray = this.childStates;
        // A null array is written as count 0 with empty arrays, so reading it back gives an empty,
        // non-null SparseArray.
        if (sparseArray != null) {
            i2 = sparseArray.size();
        } else {
            i2 = 0;
        }
        parcel.writeInt(i2);
        int[] iArr = new int[i2];
        Parcelable[] parcelableArr = new Parcelable[i2];
        for (int i4 = 0; i4 < i2; i4++) {
            iArr[i4] = this.childStates.keyAt(i4);
            parcelableArr[i4] = (Parcelable) this.childStates.valueAt(i4);
        }
        parcel.writeIntArray(iArr);
        parcel.writeParcelableArray(parcelableArr, i);
    }
}
