package o;

import android.os.RemoteException;

public interface ResultDispatcher<S, R> {
    void dispatch(S target, getDEFAULT_VIDEO_QUALITY<R> resultSource) throws RemoteException;
}
