/*
 * Carries two strings through a Parcel. writeToParcel opens an object header, writes firstValue as
 * field 2 and secondValue as field 3, then closes the header at the position it opened. The static
 * CREATOR is the Parcelable factory for this type.
 */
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
        final int headerStart = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeString(parcel, 2, this.firstValue, false);
        ParcelWriter.writeString(parcel, 3, this.secondValue, false);
        ParcelWriter.finishObjectHeader(parcel, headerStart);
    }
    
    public AuthDialog(final String firstValue, final String secondValue) {
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }
    
    static {
        CREATOR = new AuthDialogCreator();
    }
}
