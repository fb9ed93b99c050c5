package androidx.profileinstaller;

import android.content.Context;

import java.util.concurrent.Executor;

/**
 * The code's name for ProfileInstaller's statics as e_2 calls them: p = writeProfile (the public
 * one, which does not force; the code passes false), c = a diagnostics callback that ignores all.
 */
public final class i_2 {
    public static final ProfileInstaller.DiagnosticsCallback c = new ProfileInstaller.DiagnosticsCallback() {
        @Override
        public void onDiagnosticReceived(int code, Object data) {
        }

        @Override
        public void onResultReceived(int code, Object data) {
        }
    };

    private i_2() {
    }

    public static void p(Context context, Executor executor, ProfileInstaller.DiagnosticsCallback callback, boolean force) {
        ProfileInstaller.writeProfile(context, executor, callback);
    }
}
