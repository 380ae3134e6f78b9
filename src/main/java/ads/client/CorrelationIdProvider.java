/*
 * Wraps a remote IBinder under the ICorrelationIdProvider descriptor through the Xb_2 base class
 * and adds no methods of its own.
 */
package ads.client;

import android.os.IBinder;
import android.os.IInterface;

import com.google.android.gms.internal.ads.Xb_2;

public final class CorrelationIdProvider extends Xb_2 implements IInterface {

    public CorrelationIdProvider(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.ICorrelationIdProvider");
    }
}
