package w1;

import androidx.work.Data;

/** The code's name for WorkManager's Data converters: c = toByteArrayInternal. */
public final class g_2 {
    private g_2() {
    }

    public static byte[] c(Data data) {
        return Data.toByteArrayInternal(data);
    }
}
