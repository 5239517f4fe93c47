/*
 * Rebuilds a FIDO Transport from a parcel by reading one string and resolving it through
 * Transport.fromString.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fido.common.Transport;

public final class PagoPaymentStatusStylesConfig implements Parcelable.Creator {
    public PagoPaymentStatusStylesConfig() {
        super();
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        String value = parcel.readString();
        try {
            return Transport.fromString(value);
        }
        catch(Transport.UnsupportedTransportException e) {
            // An unrecognised transport string is not returned as null; it is rethrown unchecked
            // and stops the unparcelling.
            throw new RuntimeException(e);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        return new Transport[size];
    }
}
