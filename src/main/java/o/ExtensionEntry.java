/*
 * Holds a long timestamp and three byte sequences and writes them as safe-parcel fields 1 to 4,
 * which ExtensionEntryCreator reads back into the package-private constructor. Each input array
 * passes through checkNotNull and is turned into a ByteSequence by copyOf over its full length.
 * Equality and hashing both use all four values.
 */
package o;

import shared.Checks;

import android.os.Parcel;
import android.os.Parcelable;

public final class ExtensionEntry extends SafeParcelableBase {
    public static final Parcelable.Creator<ExtensionEntry> CREATOR = new ExtensionEntryCreator();
    private final long timestamp;
    private final ByteSequence dataA;
    private final ByteSequence dataB;
    private final ByteSequence dataC;

    ExtensionEntry(long j, byte[] dataA, byte[] dataB, byte[] dataC) {
        super();
        byte[] array1 = Checks.checkNotNull(dataA);
        ByteSequence empty = ByteSequence.EMPTY;
        // copyOf gets offset 0 and the array's own length, so every byte of the input is covered.
        ByteSequence array2 = ByteSequence.copyOf(array1, 0, array1.length);
        byte[] array3 = Checks.checkNotNull(dataB);
        ByteSequence array4 = ByteSequence.copyOf(array3, 0, array3.length);
        byte[] rack = Checks.checkNotNull(dataC);
        ByteSequence array5 = ByteSequence.copyOf(rack, 0, rack.length);
        this.timestamp = j;
        this.dataA = Checks.checkNotNull(array2);
        this.dataB = Checks.checkNotNull(array4);
        this.dataC = Checks.checkNotNull(array5);
    }

    public final boolean equals(Object object) {
        if (!(object instanceof ExtensionEntry)) {
            return false;
        }
        ExtensionEntry extension = (ExtensionEntry) object;
        return this.timestamp == extension.timestamp && Objects.equal(this.dataA, extension.dataA) && Objects.equal(this.dataB, extension.dataB) && Objects.equal(this.dataC, extension.dataC);
    }

    public final int hashCode() {
        return Objects.hash(this.timestamp, this.dataA, this.dataB, this.dataC);
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        // Field numbers must match ExtensionEntryCreator: 1 is the timestamp, 2 is dataA, 3 is
        // dataB and 4 is dataC; changing only one side would put the arrays in the wrong slots on
        // read.
        long j = this.timestamp;
        int headerStart = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeLong(parcel, 1, j);
        ParcelWriter.writeByteArray(parcel, 2, this.dataA.toByteArray(), false);
        ParcelWriter.writeByteArray(parcel, 3, this.dataB.toByteArray(), false);
        ParcelWriter.writeByteArray(parcel, 4, this.dataC.toByteArray(), false);
        ParcelWriter.finishObjectHeader(parcel, headerStart);
    }
}
