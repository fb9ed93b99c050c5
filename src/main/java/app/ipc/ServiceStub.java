/*
 * Binder base that registers itself under a given descriptor and routes calls. Codes above the
 * user range go to the framework first, while user codes must carry the matching descriptor before
 * they reach dispatchTransaction.
 */
package app.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class ServiceStub extends Binder implements IInterface {
    public ServiceStub(String str) {
        attachInterface(this, str);
    }

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this;
    }

    public boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2) {
        return false;
    }

    @Override // android.os.Binder
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i10) throws RemoteException {
        // Codes above the user range go to the framework first.
        if (i > 16777215) {
            if (super.onTransact(i, parcel, parcel2, i10)) {
                return true;
            }
        } else {
            parcel.enforceInterface(getInterfaceDescriptor());
        }
        // Codes the framework declines also end up here; unless overridden, this returns false.
        return dispatchTransaction(i, parcel, parcel2);
    }
}
