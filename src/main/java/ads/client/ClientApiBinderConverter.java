/*
 * Casts the object it receives to IBinder and returns sp.n9 of it; AdOverlayCreator passes one in
 * when it loads its creator by name.
 */
package ads.client;

import android.os.IBinder;

import com.google.android.gms.internal.ads.sp;

public final class ClientApiBinderConverter implements g5.p_2 {
    public ClientApiBinderConverter() {}

    @Override // g5.p_2
    public final Object a(Object obj) {
        return sp.n9((IBinder) obj);
    }

    public ClientApiBinderConverter(int i) {}
}
