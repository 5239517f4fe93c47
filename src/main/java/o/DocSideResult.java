/*
 * Holds a string list and a label and returns them through the Play services Result interface,
 * where the label decides the status. writeToParcel writes the list as field 1 and the label as
 * field 2, the layout DocSideCreator reads.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.List;

public final class DocSideResult extends setBtnSize implements Result {
    public static final Parcelable.Creator<DocSideResult> CREATOR = new DocSideCreator();
    private final List items;
    private final String label;

    public DocSideResult(List list, String string) {
        this.items = list;
        this.label = string;
    }

    @Override
    public final Status getStatus() {
        String string = this.label;
        // For example, a result built with a null label, as when the parcel lacked field 2,
        // reports RESULT_CANCELED even if its list has items.
        Status status = string != null ? Status.RESULT_SUCCESS : Status.RESULT_CANCELED;
        return status;
    }

    public final void writeToParcel(Parcel parcel, int flags) {
        List list = this.items;
        int headerStart = ParcelWriter.beginHeader(parcel);
        // The list goes through SafeParcelWriter, while the header and label go through
        // ParcelWriter. Ids 1 and 2 must match the cases in DocSideCreator.
        SafeParcelWriter.writeStringList(parcel, 1, list, false);
        ParcelWriter.writeString(parcel, 2, this.label, false);
        ParcelWriter.finishHeader(parcel, headerStart);
    }
}
