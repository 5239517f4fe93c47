/*
 * A Parcelable holder for one non-null JSON string. writeToParcel writes that string as field 2
 * between beginHeader and finishHeader, and CREATOR supplies the Parcelable.Creator used to
 * rebuild instances.
 */
package o;

import shared.Checks;
import core.ParcelableBase;

import android.os.Parcel;
import android.os.Parcelable;

public final class OnfidoMotionFragmentUploadBinding extends ParcelableBase {
    public static final Parcelable.Creator<OnfidoMotionFragmentUploadBinding> CREATOR = new OnfidoSeparatorBinding();

    private String json;

    public OnfidoMotionFragmentUploadBinding(String str) {
        // A null string is rejected here, before any field is assigned.
        Checks.checkNotNull(str, "json must not be null");
        this.json = str;
    }

    @Override // app.ParcelableBase, android.os.Parcelable
    public void writeToParcel(Parcel parcel, int i) {
        // The position returned by beginHeader has to be passed to finishHeader once every field
        // has been written.
        int headerStart = ParcelWriter.beginHeader(parcel);
        ParcelWriter.writeString(parcel, 2, this.json, false);
        ParcelWriter.finishHeader(parcel, headerStart);
    }
}
