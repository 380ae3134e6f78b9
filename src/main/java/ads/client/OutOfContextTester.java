package ads.client;

import android.os.IInterface;
import android.os.RemoteException;

public interface OutOfContextTester extends IInterface {
    /**
     * The remote side may fail with a RemoteException.
     */
    void startTest(String str, V5.d_2 firstWrapper, V5.d_2 secondWrapper) throws RemoteException;
}
