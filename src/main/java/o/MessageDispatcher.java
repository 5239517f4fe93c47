/*
 * A binder interface that sends an Android Message and may raise RemoteException.
 */
package o;

import android.os.IInterface;
import android.os.Message;
import android.os.RemoteException;

interface MessageDispatcher extends IInterface {
    void send(Message message) throws RemoteException;
}
