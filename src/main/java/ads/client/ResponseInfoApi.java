/*
 * Binder interface for one ad response's details; ResponseInfoProxy and ResponseInfoStub map its
 * six getters to codes 1–6, and getAdapterResponses carries AdInfo elements.
 */
package ads.client;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public interface ResponseInfoApi extends IInterface {
    AdInfo getAdInfo() throws RemoteException;

    List getAdapterResponses() throws RemoteException;

    String getMediationAdapterClassName() throws RemoteException;

    Bundle getResponseExtras() throws RemoteException;

    String getRequestId() throws RemoteException;

    String getResponseId() throws RemoteException;
}
