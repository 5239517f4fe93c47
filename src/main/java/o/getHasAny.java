package o;

import android.os.Parcel;
import android.os.Parcelable;

/** A parcel that carries one string, under field id 2; {@link getHasMost} reads it back. */
public final class getHasAny extends SafeParcelableBase {
    public static final Parcelable.Creator<getHasAny> CREATOR = new getHasMost();
    final String value;

    getHasAny(String value) {
        this.value = value;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int headerStart = ParcelWriter.beginObjectHeader(parcel);
        // Field id 2 must match the id that getHasMost reads.
        ParcelWriter.writeString(parcel, 2, this.value, false);
        ParcelWriter.finishObjectHeader(parcel, headerStart);
    }
}
