package o;

import android.os.IInterface;
import android.os.RemoteException;

public interface IxsafenConfirmationStepButtonsHorizontalBinding extends IInterface {
    boolean getOnRowReadFlags() throws RemoteException;
}
