/*
 * Binder interface with one remote method, startTest, which takes a string and two object
 * wrappers.
 */
package ads.client;

import android.os.IInterface;
import android.os.RemoteException;
import com.google.android.gms.dynamic.IObjectWrapper;

public interface OutOfContextTester extends IInterface {
    void startTest(String str, IObjectWrapper firstWrapper, IObjectWrapper secondWrapper) throws RemoteException;
}
