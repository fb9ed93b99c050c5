/*
 * Static calls that hand work state, network type and content-URI triggers to WorkManager's
 * converters, which turn them into the int and byte array forms Room stores.
 */
package coroutines;

import androidx.work.Constraints;
import androidx.work.NetworkType;
import androidx.work.WorkInfo;
import androidx.work.impl.model.WorkTypeConverters;

import java.util.Set;

/** The code's name for WorkManager's WorkTypeConverters: H = stateToInt, u = networkTypeToInt, C = setOfTriggersToByteArray. */
public final class v_2 {
    private v_2() {
    }

    public static int H(WorkInfo.State state) {
        return WorkTypeConverters.stateToInt(state);
    }

    public static int u(NetworkType networkType) {
        return WorkTypeConverters.networkTypeToInt(networkType);
    }

    public static byte[] C(Set<Constraints.ContentUriTrigger> triggers) {
        return WorkTypeConverters.setOfTriggersToByteArray(triggers);
    }
}
