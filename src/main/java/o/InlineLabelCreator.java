/*
 * A Parcelable.Creator that rebuilds InlineLabel from SafeParcel data. It reads the object header
 * to find where the data ends, then reads fields by id until that end, and finally builds the
 * label.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Rebuilds an InlineLabel from the fields that its writeToParcel writes: ids 2 to 7. Unknown ids
 * are skipped and absent ones keep their defaults.
 */
public final class InlineLabelCreator implements Parcelable.Creator<InlineLabel> {

    @Override
    public final InlineLabel createFromParcel(Parcel parcel) {
        // end is the absolute parcel position where this object's fields stop; the loop reads up
        // to it.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int width = 0;
        int height = 0;
        int gravity = 0;
        boolean enabled = false;
        boolean visible = false;
        float weight = 0.0f;
        // Fields may arrive in any order; if an id repeats, the last value read wins.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    width = SafeParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    height = SafeParcelReader.readInt(parcel, header);
                    break;
                case 4:
                    gravity = SafeParcelReader.readInt(parcel, header);
                    break;
                case 5:
                    enabled = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 6:
                    visible = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 7:
                    weight = SafeParcelReader.readFloat(parcel, header);
                    break;
                default:
                    // Unknown ids are skipped by their declared size, so data written with extra
                    // fields still parses.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // ensureAtEnd checks that reading stopped exactly at end, so an overrun is reported
        // instead of misreading later data.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // The constructor arguments follow ids 2 to 7 in order: width, height, gravity, enabled,
        // visible, weight.
        return new InlineLabel(width, height, gravity, enabled, visible, weight);
    }

    @Override
    public final InlineLabel[] newArray(int size) {
        // The array comes back filled with nulls, as Parcelable array reading expects.
        return new InlineLabel[size];
    }
}
