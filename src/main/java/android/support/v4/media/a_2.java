/*
 * Holds one Parcelable.Creator whose integer field picks which parcelable type it builds.
 * createFromParcel and newArray switch on that same field, so one creator instance yields objects
 * and arrays of a single type. Most cases hand the parcel straight to a constructor. Case 1
 * instead reads a platform MediaDescription and converts it to MediaDescriptionCompat, moving a
 * media URI out of the extras bundle. Any value without its own case, 20 included, falls to the
 * default branch and builds u4.c_2.
 */
package android.support.v4.media;

import android.graphics.Bitmap;
import android.media.MediaDescription;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.activity.result.i_2;
import androidx.appcompat.widget.s0_2;
import androidx.fragment.app.m0_2;
import androidx.fragment.app.q0_2;
import androidx.fragment.app.t0_2;
import androidx.versionedparcelable.ParcelImpl;

import b.e_2;

import com.airbnb.lottie.h_2;

import e1.m1_2;
import e1.n1;
import e1.w_2;

import l0.l_2;

import qe.k_2;

public final class a_2 implements Parcelable.Creator {

    /**
     * Type selector, fixed at construction; the case numbers here must stay the same in both
     * switch statements or arrays and objects would disagree in type.
     */
    public final int a;

    public a_2(int i) {
        this.a = i;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.a) {
            case 0:
                return new MediaBrowserCompat$MediaItem(parcel);
            case 1:
                int sdkInt = Build.VERSION.SDK_INT;
                // The platform creator reads the whole description; a null result is returned
                // unchanged and no compat object is built.
                Object description = MediaDescription.CREATOR.createFromParcel(parcel);
                if (description == null) {
                    return description;
                }
                MediaDescription mediaDescription = (MediaDescription) description;
                String mdId = b_2.g(mediaDescription);
                CharSequence mdTitle = b_2.i(mediaDescription);
                CharSequence mdSubtitle = b_2.h(mediaDescription);
                CharSequence mdDescription = b_2.c(mediaDescription);
                Bitmap mdIconBitmap = b_2.e(mediaDescription);
                Uri mdIconUri = b_2.f(mediaDescription);
                Bundle mdExtras = b_2.d(mediaDescription);
                // Extras, when present, pass through k_2.C before any key is read from them.
                if (mdExtras != null) {
                    mdExtras = k_2.C(mdExtras);
                }
                Uri mdMediaUri = null;
                if (mdExtras != null) {
                    // A media URI may travel inside the extras under this key rather than in the
                    // description itself.
                    mdMediaUri = (Uri) mdExtras.getParcelable("android.support.v4.media.description.MEDIA_URI");
                }
                if (mdMediaUri != null) {
                    // When the extras hold only the URI and the null-bundle flag (size 2), they
                    // were added just to carry the URI, so extras become null; otherwise both
                    // helper keys are removed. For example, {MEDIA_URI, NULL_BUNDLE_FLAG} gives
                    // null, while {MEDIA_URI, NULL_BUNDLE_FLAG, "k"} leaves {"k"}.
                    if (mdExtras.containsKey("android.support.v4.media.description.NULL_BUNDLE_FLAG") && mdExtras.size() == 2) {
                        mdExtras = null;
                    } else {
                        mdExtras.remove("android.support.v4.media.description.MEDIA_URI");
                        mdExtras.remove("android.support.v4.media.description.NULL_BUNDLE_FLAG");
                    }
                }
                // With no URI in the extras, API 23 and later read it from the platform
                // description through c_2.a; older levels keep it null.
                if (mdMediaUri == null && sdkInt >= 23) {
                    mdMediaUri = c_2.a(mediaDescription);
                }
                MediaDescriptionCompat desc = new MediaDescriptionCompat(mdId, mdTitle, mdSubtitle, mdDescription, mdIconBitmap, mdIconUri, mdExtras, mdMediaUri);
                // Keeps the platform object on the compat description so it can be reused instead
                // of rebuilt.
                desc.I = mediaDescription;
                return desc;
            case 2:
                return new MediaMetadataCompat(parcel);
            case 3:
                // Reads an int and then a float; the writer must use that same order.
                return new RatingCompat(parcel.readInt(), parcel.readFloat());
            case 4:
                return new e_2(parcel);
            case 5:
                return new androidx.activity.result.a_2(parcel);
            case 6:
                return new i_2(parcel);
            case 7:
                return new s0_2(parcel);
            case 8:
                return new l_2(parcel);
            case 9:
                return new androidx.fragment.app.b_2(parcel);
            case 10:
                return new androidx.fragment.app.c_2(parcel);
            case 11:
                return new m0_2(parcel);
            case 12:
                return new q0_2(parcel);
            case 13:
                return new t0_2(parcel);
            case 14:
                return new w_2(parcel);
            case 15:
                return new m1_2(parcel);
            case 16:
                return new n1(parcel);
            case 17:
                return new ParcelImpl(parcel);
            case 18:
                return new h_2(parcel);
            case 19:
                return new d3.e_2(parcel);
            case 21:
                return new c4.i_2(parcel);
            case 22:
                return new c4.h_2(parcel);
            case 23:
                return new q4.b_2(parcel);
            case 24:
                String string = parcel.readString();
                // Calling getClass fails with a NullPointerException when readString returns null,
                // so a missing string stops here before r4.a_2 is built.
                string.getClass();
                // The number follows the string in the parcel; reading out of order would misread
                // both.
                int number = parcel.readInt();
                r4.a_2 result = new r4.a_2(string, number);
                return result;
            case 25:
                return new s4.a_2(parcel);
            case 26:
                return new t4.a_2(parcel);
            case 27:
                return new t4.b_2(parcel);
            case 28:
                return new u4.b_2(parcel);
            default:
                return new u4.c_2(parcel);
        }
    }

    @Override
    public final Object[] newArray(int i) {
        // Same selector mapping as createFromParcel, and the default branch also gives u4.c_2
        // arrays.
        switch (this.a) {
            case 0:
                return new MediaBrowserCompat$MediaItem[i];
            case 1:
                return new MediaDescriptionCompat[i];
            case 2:
                return new MediaMetadataCompat[i];
            case 3:
                return new RatingCompat[i];
            case 4:
                return new e_2[i];
            case 5:
                return new androidx.activity.result.a_2[i];
            case 6:
                return new i_2[i];
            case 7:
                return new s0_2[i];
            case 8:
                return new l_2[i];
            case 9:
                return new androidx.fragment.app.b_2[i];
            case 10:
                return new androidx.fragment.app.c_2[i];
            case 11:
                return new m0_2[i];
            case 12:
                return new q0_2[i];
            case 13:
                return new t0_2[i];
            case 14:
                return new w_2[i];
            case 15:
                return new m1_2[i];
            case 16:
                return new n1[i];
            case 17:
                return new ParcelImpl[i];
            case 18:
                return new h_2[i];
            case 19:
                return new d3.e_2[i];
            case 21:
                return new c4.i_2[i];
            case 22:
                return new c4.h_2[i];
            case 23:
                return new q4.b_2[i];
            case 24:
                return new r4.a_2[i];
            case 25:
                return new s4.a_2[i];
            case 26:
                return new t4.a_2[i];
            case 27:
                return new t4.b_2[i];
            case 28:
                return new u4.b_2[i];
            default:
                return new u4.c_2[i];
        }
    }
}
