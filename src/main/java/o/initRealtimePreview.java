/*
 * Holds an int value and a boolean flag as a Parcelable record. equals and hashCode use the same
 * two fields, and writeToParcel writes them under field ids 2 and 3 between beginObject and
 * finishObject.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class initRealtimePreview extends setBtnSize {
    public static final Parcelable.Creator<initRealtimePreview> CREATOR = new RealtimePreviewCreator();
    public int value;
    public boolean flag;

    public initRealtimePreview() {
    }

    @Override
    public final boolean equals(Object object) {
        boolean result = true;
        // A same-reference check returns true at once; any other type, including null, returns
        // false.
        if (object != this) {
            if (!(object instanceof initRealtimePreview)) {
                return false;
            }
            initRealtimePreview other = (initRealtimePreview)object;
            if (this.value != other.value || !com.google.android.gms.common.internal.Objects.equal(this.flag, other.flag)) {
                result = false;
            }
        }
        return result;
    }

    @Override
    public final int hashCode() {
        int hash = this.value;
        boolean flag = this.flag;
        // Hashes value and flag together, so instances that equals treats as equal get the same
        // hash.
        hash = com.google.android.gms.common.internal.Objects.hashCode(hash, flag);
        return hash;
    }

    @Override
    public final void writeToParcel(Parcel writer, int flags) {
        // finishObject needs the start position returned here to close the object; ids 2 and 3
        // must stay fixed for anything that reads the parcel.
        int start = setOnFocusForScrollListener.beginObject(writer);
        setOnFocusForScrollListener.writeInt(writer, 2, this.value);
        setOnFocusForScrollListener.writeBoolean(writer, 3, this.flag);
        setOnFocusForScrollListener.finishObject(writer, start);
    }

    public initRealtimePreview(int value, boolean flag) {
        this.value = value;
        this.flag = flag;
    }
}
