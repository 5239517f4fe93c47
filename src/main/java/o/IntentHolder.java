/*
 * Wraps one Intent so it can travel in a Parcel in safe-parcel form. writeToParcel writes it as
 * field 1 inside an object header, and CREATOR turns such a parcel back into an IntentHolder.
 */
package o;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/** A safe parcelable that wraps one Intent as field 1, as IntentHolderCreator reads it back. */
public final class IntentHolder extends setBtnSize {
    public static final Parcelable.Creator<IntentHolder> CREATOR = new IntentHolderCreator();
    public final Intent intent;

    public IntentHolder(Intent intent) {
        this.intent = intent;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        // The offset returned here goes to finishObjectHeader, which records the object's length
        // once field 1 is written.
        int headerStart = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeParcelable(parcel, 1, this.intent, flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, headerStart);
    }
}
