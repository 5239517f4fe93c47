/*
 * Wraps a list of ExtensionEntry values for safe-parcel transport as typed-list field 1, which
 * ExtensionEntriesCreator reads back.
 */
package o;

import shared.Checks;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashSet;
import java.util.List;

final public class ExtensionEntries extends SafeParcelableBase {
    public static final Parcelable.Creator<ExtensionEntries> CREATOR = new ExtensionEntriesCreator();
    private final List entries;

    public ExtensionEntries(List entries) {
        this.entries = Checks.checkNotNull(entries);
    }

    public final boolean equals(Object object) {
        if (!(object instanceof ExtensionEntries)) {
            return false;
        }
        ExtensionEntries entries = (ExtensionEntries) object;
        // Comparison ignores order and duplicates: [a, a, b] equals [b, a], because each list must
        // contain all elements of the other.
        return this.entries.containsAll(entries.entries) && entries.entries.containsAll(this.entries);
    }

    public final int hashCode() {
        // Hashing a HashSet of the entries keeps the hash consistent with that set-like equality.
        return Objects.hash(new HashSet(this.entries));
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        int headerStart = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeTypedList(parcel, 1, this.entries, false);
        ParcelWriter.finishObjectHeader(parcel, headerStart);
    }
}
