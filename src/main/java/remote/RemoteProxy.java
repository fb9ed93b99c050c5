/*
 * Client-side Binder proxy that wraps a remote IBinder, hands it back from asBinder, and sends
 * calls through transactAndRead.
 */
package remote;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class RemoteProxy implements RemoteService, IInterface {

    public final IBinder remote;

    public RemoteProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public final IBinder asBinder() {
        return remote;
    }

    // Sends the data parcel (always recycled) and returns the reply parcel.
    public final Parcel transactAndRead(Parcel data, int code) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            // Flags 0 makes this a blocking call that waits for the reply.
            remote.transact(code, data, reply, 0);
            // readException rethrows any exception the remote side wrote into the reply; on
            // success the caller owns the returned reply and must recycle it.
            reply.readException();
            return reply;
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
    }
}
