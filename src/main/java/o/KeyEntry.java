/*
 * Parcelable record of a string key, a time in milliseconds, an integer flags value and a tag,
 * whose identity is the key alone: equals, hashCode, compareTo and toString use only the key.
 * Instances come either from a Parcel through CREATOR or from the create factory. writeToParcel
 * and the Parcel constructor share one field order.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class KeyEntry implements Comparable, Parcelable {
    public static final Parcelable.Creator<KeyEntry> CREATOR = new Parcelable.Creator<KeyEntry>() {
        @Override
        public KeyEntry createFromParcel(final Parcel parcel) {
            return new KeyEntry(parcel, null);
        }

        @Override
        public KeyEntry[] newArray(final int size) {
            return new KeyEntry[size];
        }
    };
    private final String key;
    private final int flags;
    private final long timeMillis;
    private final String tag;

    /**
     * Reads in the order writeToParcel writes (key, time, flags, tag); changing one side without
     * the other misaligns every later field.
     */
    KeyEntry(final Parcel parcel, final ConstructorMarker marker) {
        this.key = parcel.readString();
        this.timeMillis = parcel.readLong();
        this.flags = parcel.readInt();
        this.tag = parcel.readString();
    }

    public final String getTag() {
        return this.tag;
    }

    public final String getKey() {
        return this.key;
    }

    final long getTimeMillis() {
        return this.timeMillis;
    }

    final int getFlags() {
        return this.flags;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(final Parcel parcel, final int n) {
        parcel.writeString(this.key);
        parcel.writeLong(this.timeMillis);
        parcel.writeInt(this.flags);
        parcel.writeString(this.tag);
    }

    @Override
    public final String toString() {
        return this.key;
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }

    /**
     * Entries with equal keys but different time, flags or tag are equal, so a hash set or map
     * treats the second as a duplicate of the first.
     */
    @Override
    public final boolean equals(final Object o) {
        return o instanceof KeyEntry && this.key.equals(((KeyEntry)o).key);
    }

    /**
     * The cast means comparing with a non-KeyEntry throws ClassCastException; the order is the
     * natural String order of the keys.
     */
    @Override
    public final int compareTo(final Object o) {
        final KeyEntry other = (KeyEntry)o;
        return this.key.compareTo(other.key);
    }

    // The tag argument is not used; entries are always created with an empty tag.
    static KeyEntry create(final String key, final long timeMillis, final int flags, final String tag) {
        return new KeyEntry(key, timeMillis, flags, "");
    }

    private KeyEntry(final String key, final long timeMillis, final int flags, final String tag) {
        this.key = key;
        this.timeMillis = timeMillis;
        this.flags = flags;
        this.tag = "";
    }
}
