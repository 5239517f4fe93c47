/*
 * A Binder interface of ten methods, each taking one boolean and returning nothing. Every method
 * is declared to throw RemoteException, so each caller must handle that exception even when the
 * implementation runs in the same process.
 */
package o;

import android.os.IInterface;
import android.os.RemoteException;

public interface OnfidoActivityCaptureRefactoredBinding extends IInterface
{
    void write(final boolean p0) throws RemoteException;
    
    void read(final boolean p0) throws RemoteException;
    
    void setFlag(final boolean p0) throws RemoteException;
    
    void viewModels(final boolean p0) throws RemoteException;
    
    void setMode(final boolean p0) throws RemoteException;
    
    void setState(final boolean p0) throws RemoteException;
    
    void setOption(final boolean p0) throws RemoteException;
    
    void setSwitch(final boolean p0) throws RemoteException;
    
    void setToggle(final boolean p0) throws RemoteException;
    
    void invoke(final boolean p0) throws RemoteException;
}
