/*
 * A name, label and int value that can be written to an Android Parcel. writeToParcel writes each
 * field under a numbered id, and CREATOR is the Parcelable entry point for reading instances back.
 */
package app;

import android.os.Parcel;
import android.os.Parcelable;

import core.ParcelableBase;
import o.ParcelWriter;

public final class LabeledValue extends ParcelableBase {
    public static final Parcelable.Creator<LabeledValue> CREATOR = new LabeledValueCreator();
    public String name;
    public String label;
    public int value;

    public LabeledValue() {
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The header position from beginObject is passed to finishObject after the three fields,
        // so the fields under ids 2, 3 and 4 are written between these two calls.
        int headerStart = ParcelWriter.beginObject(parcel);
        ParcelWriter.writeString(parcel, 2, this.name, false);
        ParcelWriter.writeString(parcel, 3, this.label, false);
        ParcelWriter.writeInt(parcel, 4, this.value);
        ParcelWriter.finishObject(parcel, headerStart);
    }

    public LabeledValue(String str, String str2, int i) {
        this.name = str;
        this.label = str2;
        this.value = i;
    }
}
