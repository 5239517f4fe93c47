package o;

import android.os.IInterface;
import android.os.RemoteException;

public interface ResultCallback
  extends IInterface
{
  /**
   * Receives a Status together with a DetailsCheckResult and may throw RemoteException.
   */
  public abstract void onResult(com.google.android.gms.common.api.Status status, DetailsCheckResult result)
    throws RemoteException;
}
