package o;

import android.os.IInterface;
import android.os.RemoteException;

public interface IxsafenConfirmationStepButtonsVerticalBinding extends IInterface {
    void getHeapStatsCallback(MarkerHandle marker) throws RemoteException;

    void start(MarkerHandle marker) throws RemoteException;

    void stop(MarkerHandle marker) throws RemoteException;
}
