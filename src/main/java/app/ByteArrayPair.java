package app;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.protobuf.ByteString;

import core.ParcelableBase;

/**
 * Two byte strings, either of which may be null, as {@link ByteArrayPairCreator} reads them: field 1 is the first and
 * field 2 the second, each written as a byte array.
 */
public final class ByteArrayPair extends ParcelableBase {
    public static final Parcelable.Creator<ByteArrayPair> CREATOR = new ByteArrayPairCreator();

    private final ByteString first;
    private final ByteString second;

    public ByteArrayPair(ByteString first, ByteString second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeByteArray(parcel, 1, this.first == null ? null : this.first.toByteArray(), false);
        SafeParcelWriter.writeByteArray(parcel, 2, this.second == null ? null : this.second.toByteArray(), false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
