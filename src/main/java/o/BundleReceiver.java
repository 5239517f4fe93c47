package o;

import android.os.Bundle;
import android.os.Parcel;

/** The binder stub that receives one Bundle (transaction 1) and hands it to onBundle. */
public abstract class BundleReceiver extends BaseBinderStub {
    protected BundleReceiver() {
        super(null);
    }

    public abstract void onBundle(Bundle bundle);

    @Override
    protected boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        if (code != 1) {
            return false;
        }
        Bundle bundle = data.readInt() == 0 ? null : Bundle.CREATOR.createFromParcel(data);
        onBundle(bundle);
        reply.writeNoException();
        return true;
    }
}
