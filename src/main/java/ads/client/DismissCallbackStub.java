/*
 * Forwards the remote d() call to the held callback's q(), and does nothing when the stub was
 * built with a null callback.
 */
package ads.client;

import android.os.RemoteException;

public final class DismissCallbackStub extends T0_2 {
    @k.Q_2
    public final q5.a_2 callback;

    public DismissCallbackStub(@k.Q_2 q5.a_2 callback) {
        this.callback = callback;
    }

    @Override
    public final void d() throws RemoteException {
        q5.a_2 current = this.callback;
        if (current != null) {
            current.q();
        }
    }
}
