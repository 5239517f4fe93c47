/*
 * Five numbers packed as a Google Play services safe parcel, so they can cross a process boundary.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/** A safe parcelable of int fields 1 to 3, a long field 4 and an int field 5, as LoggerRepositoryCreator reads it back. */
public final class LoggerRepository extends setBtnSize {
    /**
     * Android finds the creator through this public static field; since LoggerRepositoryCreator
     * does the reading, its field ids must stay in step with the writes below.
     */
    public static final Parcelable.Creator<LoggerRepository> CREATOR = new LoggerRepositoryCreator();
    public final int firstValue;
    public final int secondValue;
    public final int thirdValue;
    public final long fourthValue;
    public final int fifthValue;

    public LoggerRepository(int firstValue, int secondValue, int thirdValue, long fourthValue, int fifthValue) {
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
        this.fourthValue = fourthValue;
        this.fifthValue = fifthValue;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        // beginObjectHeader reserves space for the object's length and returns where it starts;
        // finishObjectHeader fills that length in, so every field write has to come between the
        // two calls.
        int headerStart = SafeParcelWriter.beginObjectHeader(parcel);
        // Ids 1 to 5 tag the values, and the reader matches values by id rather than by position,
        // so renumbering a field breaks the reading of parcels written with the old id.
        SafeParcelWriter.writeInt(parcel, 1, this.firstValue);
        SafeParcelWriter.writeInt(parcel, 2, this.secondValue);
        SafeParcelWriter.writeInt(parcel, 3, this.thirdValue);
        SafeParcelWriter.writeLong(parcel, 4, this.fourthValue);
        SafeParcelWriter.writeInt(parcel, 5, this.fifthValue);
        SafeParcelWriter.finishObjectHeader(parcel, headerStart);
    }
}
