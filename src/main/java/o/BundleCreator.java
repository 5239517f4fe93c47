/*
 * Lets a holder's bundle make a SafeParcel round trip. writeToParcel puts field 1 inside an object
 * header. createFromParcel reads field after field up to the end that the header gives, and keeps
 * the last field 1 it meets.
 */
package o;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Writes a BundleHolder as a SafeParcel with its bundle as field 1, and rebuilds it from one.
 */
public final class BundleCreator implements Parcelable.Creator<BundleHolder> {
    static void writeToParcel(BundleHolder holder, Parcel out) {
        int header = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeBundle(out, 1, holder.getBundle(), false);
        SafeParcelWriter.finishObjectHeader(out, header);
    }

    @Override
    public BundleHolder createFromParcel(Parcel parcel) {
        // end is the parcel position where this object's payload stops.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        Bundle bundle = null;
        // Unknown ids are skipped, so a parcel that carries extra fields still reads. When field 1
        // is absent, the holder gets a null bundle.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            if (SafeParcelReader.getFieldId(header) == 1) {
                bundle = SafeParcelReader.createBundle(parcel, header);
            } else {
                SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new BundleHolder(bundle);
    }

    @Override
    public BundleHolder[] newArray(int size) {
        return new BundleHolder[size];
    }
}
