/*
 * Turns an IBinder into an OutOfContextTesterCreatorProxy: null gives null, and a binder whose
 * local IOutOfContextTesterCreator interface already is that proxy type is returned as it is. Any
 * other binder is wrapped in a new proxy.
 */
package ads.client;

import android.os.IBinder;
import android.os.IInterface;

public final class OutOfContextTesterBinderConverter implements g5.p_2 {
    public OutOfContextTesterBinderConverter() {}

    @Override // g5.p_2
    public final Object a(Object obj) {
        IBinder iBinder = (IBinder) obj;
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IOutOfContextTesterCreator");
        if (queryLocalInterface instanceof OutOfContextTesterCreatorProxy) {
            return (OutOfContextTesterCreatorProxy) queryLocalInterface;
        }
        return new OutOfContextTesterCreatorProxy(iBinder);
    }

    public OutOfContextTesterBinderConverter(int i) {}
}
