/*
 * Abstract Binder base for the service side, with default code 0.
 */
package remote;

import android.os.Binder;
import android.os.IInterface;

public abstract class RemoteStub extends Binder implements RemoteService, IInterface {

    public static final int CODE_DEFAULT = 0;
}
