/*
 * Static steps for a send intent: applyStreams turns the stream URIs into ClipData with a read
 * grant, and clearStreams removes both.
 */
package app.share;

import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * The stream part of androidx ShareCompat under the names ActionHandler.kt uses: shared streams
 * travel as ClipData with read permission, or are cleared.
 */
public final class ShareIntentHelper {
    private ShareIntentHelper() {
    }

    /**
     * streams needs at least one element, because get(0) is read unconditionally; an empty list
     * throws IndexOutOfBoundsException.
     */
    public static void applyStreams(Intent intent, ArrayList<Parcelable> streams) {
        CharSequence text = intent.getCharSequenceExtra(Intent.EXTRA_TEXT);
        String htmlText = intent.getStringExtra(Intent.EXTRA_HTML_TEXT);
        // Only the first clip item carries the EXTRA_TEXT and EXTRA_HTML_TEXT values; each later
        // one holds just its URI, all under the intent's MIME type.
        ClipData clipData = new ClipData(null, new String[] {intent.getType()},
                new ClipData.Item(text, htmlText, null, (Uri) streams.get(0)));
        for (int i = 1; i < streams.size(); i++) {
            clipData.addItem(new ClipData.Item((Uri) streams.get(i)));
        }
        intent.setClipData(clipData);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
    }

    public static void clearStreams(Intent intent) {
        intent.setClipData(null);
        // Only the read-grant bit is cleared; the intent's other flags are kept.
        intent.setFlags(intent.getFlags() & ~Intent.FLAG_GRANT_READ_URI_PERMISSION);
    }
}
