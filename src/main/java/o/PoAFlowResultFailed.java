/*
 * Remote IInterface contract for a result screen. It has create, start, resume and pause calls,
 * state restore from a Bundle, a view getter and a circular image binding setter. Each call can
 * throw RemoteException.
 */
package o;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface PoAFlowResultFailed extends IInterface {
    void onStartResult() throws RemoteException;

    void setCircularImageview(OnfidoCircularImageviewBinding onfidoCircularImageviewBinding) throws RemoteException;

    void onResumeResult() throws RemoteException;

    void onPauseResult() throws RemoteException;

    /**
     * Returns the result view wrapped in IObjectWrapper so it can cross the process boundary.
     */
    IObjectWrapper getResultView() throws RemoteException;

    void onCreateResult(Bundle bundle) throws RemoteException;

    void restoreResultState(Bundle bundle) throws RemoteException;

    void invoke() throws RemoteException;

    void read() throws RemoteException;

    void write() throws RemoteException;
}
