/*
 * Saved state for a SideSheetBehavior that keeps the behavior's h as one int on top of the wrapped
 * parent state. writeToParcel writes the parent state and then the int. The Parcel constructor
 * reads the int after the superclass takes its share, so both must keep this order.
 */
package app.sidesheet;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.AbsSavedState;

import androidx.appcompat.widget.l3_2;

import com.google.android.material.sidesheet.SideSheetBehavior;

import state.ParcelableSavedState;

public final class SideSheetSavedState extends ParcelableSavedState {
    public static final Parcelable.Creator<SideSheetSavedState> CREATOR = new l3_2(11);
    public final int lastState;

    public SideSheetSavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        this.lastState = parcel.readInt();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i10) {
        parcel.writeParcelable(this.superState, i10);
        parcel.writeInt(this.lastState);
    }

    public SideSheetSavedState(AbsSavedState absSavedState, SideSheetBehavior sideSheetBehavior) {
        super(absSavedState);
        this.lastState = sideSheetBehavior.h;
    }
}
