/*
 * Holds one long and writes it as safe-parcel field 1 inside an object header, so that
 * TextLabelStyleCreator can read it back by that id.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class TextLabelStyle extends AbstractSafeParcelable {
    public static final Parcelable.Creator<TextLabelStyle> CREATOR = new TextLabelStyleCreator();
    private final long value;

    public TextLabelStyle(long value) {
        this.value = value;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Field ids as TextLabelStyleCreator reads them.
        int headerStart = ParcelWriter.beginHeader(parcel);
        ParcelWriter.writeLong(parcel, 1, this.value);
        // Closes the header opened at headerStart, which fixes where the record ends for the
        // reader.
        ParcelWriter.finishHeader(parcel, headerStart);
    }
}
