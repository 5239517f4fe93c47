/*
 * Binder interface for asking a remote service for identity credentials. asInterface turns an
 * IBinder into this interface, returning the local object when the binder lives in this process
 * and otherwise wrapping it in Proxy. Proxy writes the callback binder and the optional request
 * into a parcel and sends it as transaction code 1, so the answer arrives through the callback
 * rather than as a return value.
 */
package o;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import com.google.android.gms.identitycredentials.GetCredentialRequest;
import com.google.android.gms.identitycredentials.internal.IIdentityCredentialCallbacks;

import common.ParcelHelper;

public interface IdentityCredentialService extends IInterface {

    public abstract class Stub extends BaseBinderStub implements IdentityCredentialService {

        public static final class Proxy extends IdentityCredentialBinder implements IdentityCredentialService {
            Proxy(IBinder binder) {
                super(binder, "com.google.android.gms.identitycredentials.internal.IIdentityCredentialService");
            }

            @Override
            public void getCredential(IIdentityCredentialCallbacks callback, GetCredentialRequest getCredentialRequest) throws RemoteException {
                Parcel obtainRequestParcel = obtainRequestParcel();
                ParcelHelper.writeStrongInterface(obtainRequestParcel, callback);
                ParcelHelper.writeNullableParcelable(obtainRequestParcel, getCredentialRequest);
                // Code 1 and the order of the two writes must match what the receiving stub reads
                // for this call.
                transactAndCheck(1, obtainRequestParcel);
            }
        }

        public static IdentityCredentialService asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.identitycredentials.internal.IIdentityCredentialService");
            return queryLocalInterface instanceof IdentityCredentialService ? (IdentityCredentialService) queryLocalInterface : new Proxy(iBinder);
        }

        protected Stub() {
            super(null);
        }
    }

    void getCredential(IIdentityCredentialCallbacks callback, GetCredentialRequest getCredentialRequest) throws RemoteException;
}
