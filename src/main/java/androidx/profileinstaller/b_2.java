/*
 * Reads a profile asset and reports back through a d_2 callback. The constructor picks a header
 * array from i_2 by SDK level, a() opens the asset as a stream, and b() posts a code and data to
 * the executor as a kind 0 a_2 task, which then calls the callback's q on the executor.
 */
package androidx.profileinstaller;

import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.os.Build;

import executors.TaskExecutor;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.Serializable;
import java.util.concurrent.Executor;

public final class b_2 {
    public final Executor a;
    public final d_2 b;
    public final File d;
    public final String e;
    public final byte[] c;
    public b_2(AssetManager assetManager, TaskExecutor executor, d_2 callback, String profileName, File outputFile) {
        int i = Build.VERSION.SDK_INT;
        this.a = executor;
        this.b = callback;
        this.e = profileName;
        this.d = outputFile;
        // Pick the profile header matching the running SDK level; other levels get none.
        if (i >= 24 && i <= 33) {
            switch (i) {
                case 24:
                case 25:
                    this.c = i_2.i;
                    return;
                case 26:
                    this.c = i_2.h;
                    return;
                case 27:
                    this.c = i_2.g;
                    return;
                case 28:
                case 29:
                case 30:
                    this.c = i_2.f;
                    return;
                case 31:
                case 32:
                case 33:
                    this.c = i_2.e;
                    return;
            }
        }
        // For example, SDK 23 or 34 misses every case and reaches this line, so c stays null.
        this.c = null;
    }

    public boolean f = false;

    public byte[] h;

    public c_2[] g;

    public final FileInputStream a(AssetManager assetManager, String profilePath) throws IOException {
        FileInputStream profileStream = null;
        try {
            // A missing asset yields null instead of an exception, but any other IOException from
            // openFd or createInputStream reaches the caller.
            AssetFileDescriptor assetFileDescriptor = assetManager.openFd(profilePath);
            profileStream = assetFileDescriptor.createInputStream();
        } catch (FileNotFoundException e) {
            String error = e.getMessage();
            // Only a not-found message that mentions "compressed" is reported, through the
            // callback's o(); a null message is skipped before contains is called.
            if (error != null && error.contains("compressed")) {
                this.b.o();
            }
        }
        return profileStream;
    }

    public final void b(int code, Serializable data) {
        a_2 task = new a_2(this, code, data, 0);
        this.a.execute(task);
    }
}
