/*
 * Holds three final strings and writes them into a Parcel as tagged fields 1, 2 and 3, wrapped in
 * a header.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import creators.ParcelCreator;
import parcelbase.BaseParcelable;
import parcelio.ParcelWriter;

public final class StringTriple extends BaseParcelable {

    public static final Parcelable.Creator<StringTriple> CREATOR = new ParcelCreator(6);

    public final String first;

    public final String second;

    public final String third;

    public StringTriple(String first, String second, String third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // The returned start position must be passed to endHeader once all fields are written.
        int start = ParcelWriter.beginHeader(out, 20293);
        // Each string is written under its own field id, so ids must stay distinct.
        ParcelWriter.writeString(out, 1, this.first);
        ParcelWriter.writeString(out, 2, this.second);
        ParcelWriter.writeString(out, 3, this.third);
        ParcelWriter.endHeader(out, start);
    }
}
