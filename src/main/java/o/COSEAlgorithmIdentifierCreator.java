/*
 * Rebuilds a COSEAlgorithmIdentifier from a parcel that holds only its bare COSE integer value,
 * with no safe-parcel header around it.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fido.fido2.api.common.COSEAlgorithmIdentifier;

public final class COSEAlgorithmIdentifierCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel paramParcel) {
        int i = paramParcel.readInt();
        try {
            // fromCoseValue throws for a value it does not support; the catch wraps that in an
            // unchecked exception, so unparceling fails outright instead of returning null.
            return COSEAlgorithmIdentifier.fromCoseValue(i);
        } catch (COSEAlgorithmIdentifier.UnsupportedAlgorithmIdentifierException unsupport) {
            throw new RuntimeException(unsupport);
        }
    }

    @Override
    public final Object[] newArray(int Size) {
        return new COSEAlgorithmIdentifier[Size];
    }
}
