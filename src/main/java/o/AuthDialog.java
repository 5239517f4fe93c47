package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class AuthDialog extends SafeParcelableBase
{
    public static final Parcelable.Creator<AuthDialog> CREATOR;
    public String firstValue;
    public String secondValue;
    
    public AuthDialog() {
    }
    
    @Override
    public final void writeToParcel(final Parcel parcel, final int flags) {
        // The header start is kept so the header can be completed once both fields are written.
        final int headerStart = ParcelFieldWriter.beginObjectHeader(parcel);
        // Field ids 2 and 3 must match the ids the creator reads back.
        ParcelFieldWriter.writeString(parcel, 2, this.firstValue, false);
        ParcelFieldWriter.writeString(parcel, 3, this.secondValue, false);
        ParcelFieldWriter.finishObjectHeader(parcel, headerStart);
    }
    
    public AuthDialog(final String firstValue, final String secondValue) {
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }
    
    static {
        CREATOR = new AuthDialogCreator();
    }
}
