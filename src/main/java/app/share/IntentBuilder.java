package app.share;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * The state of androidx ShareCompat.IntentBuilder under the field names ActionHandler.kt (share
 * the app) reads: A context, B the ACTION_SEND intent, C chooser title, D/E/F to/cc/bcc
 * addresses, G streams; i() merges an address list into the intent's array extra.
 */
public final class IntentBuilder {
    public Object A;
    public Object B;
    public Object C;
    public Object D;
    public Object E;
    public Object F;
    public ArrayList<Parcelable> G;

    public IntentBuilder(Context context, int kind) {
        this.A = context;
        Intent intent = new Intent().setAction(Intent.ACTION_SEND);
        intent.putExtra("androidx.core.app.EXTRA_CALLING_PACKAGE", context.getPackageName());
        intent.putExtra("android.intent.extra.CALLING_PACKAGE", context.getPackageName());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        Context unwrapped = context;
        while (unwrapped instanceof ContextWrapper && !(unwrapped instanceof Activity)) {
            unwrapped = ((ContextWrapper) unwrapped).getBaseContext();
        }
        if (unwrapped instanceof Activity) {
            intent.putExtra("androidx.core.app.EXTRA_CALLING_ACTIVITY", ((Activity) unwrapped).getComponentName());
            intent.putExtra("android.intent.extra.CALLING_ACTIVITY", ((Activity) unwrapped).getComponentName());
        }
        this.B = intent;
    }

    /** Puts the addresses before those the extra already holds. */
    public final void i(String extra, ArrayList<String> add) {
        Intent intent = (Intent) this.B;
        String[] current = intent.getStringArrayExtra(extra);
        int currentLength = current != null ? current.length : 0;
        String[] result = new String[currentLength + add.size()];
        add.toArray(result);
        if (current != null) {
            System.arraycopy(current, 0, result, add.size(), currentLength);
        }
        intent.putExtra(extra, result);
    }
}
