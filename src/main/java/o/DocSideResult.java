package o;

import domain.StatusResult;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

import java.util.List;

public final class DocSideResult extends BaseParcelable implements StatusResult {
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
        Status status = string != null ? Status.IconCompatParcelizer : Status.RemoteActionCompatParcelizer;
        return status;
    }

    public final void writeToParcel(Parcel parcel, int flags) {
        List list = this.items;
        int headerStart = ParcelWriter.beginHeader(parcel);
        ParcelWriter.writeList(parcel, 1, list, false);
        ParcelWriter.writeString(parcel, 2, this.label, false);
        ParcelWriter.finishHeader(parcel, headerStart);
    }
}
