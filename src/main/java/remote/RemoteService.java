package remote;

import android.os.IInterface;

/** The binder interface RemoteProxy and RemoteStub both implement. */
public interface RemoteService extends IInterface {
}
