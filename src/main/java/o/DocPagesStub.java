/*
 * Concrete sign-in callback stub whose onResponse does nothing.
 */
package o;

import android.os.RemoteException;

public class DocPagesStub extends DocTitleStub {
    @Override
    public void onResponse(ResponseParcel response) throws RemoteException {
    }
}
