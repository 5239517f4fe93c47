package domain;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * The parcelable result of a biometric token callback. It carries no fields: it is written as an
 * empty safe-parcel object, and {@link BiometricTokenCallbackResultReceiverCreator} reads it back
 * (skipping any field it does not know).
 */
public final class BiometricTokenCallbackResultReceiver extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new BiometricTokenCallbackResultReceiverCreator();

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
