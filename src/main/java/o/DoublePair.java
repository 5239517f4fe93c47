package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/** Two doubles as one safe parcelable: the first is field 1 and the second field 2, as PairCreator reads them back. */
public final class DoublePair extends setBtnSize {
    public static final Parcelable.Creator<DoublePair> CREATOR = new PairCreator();
    public final double first;
    public final double second;

    public DoublePair(double first, double second) {
        this.first = first;
        this.second = second;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        int headerStart = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeDouble(parcel, 1, this.first);
        SafeParcelWriter.writeDouble(parcel, 2, this.second);
        SafeParcelWriter.finishObjectHeader(parcel, headerStart);
    }
}
