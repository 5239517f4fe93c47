package o;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

/** A safe parcelable that holds one PendingIntent as field 1; BaseUrlCreator writes and reads it. */
public final class PendingIntentHolder extends setBtnSize {
    public static final Parcelable.Creator<PendingIntentHolder> CREATOR = new BaseUrlCreator();
    private final PendingIntent pendingIntent;

    public PendingIntentHolder(PendingIntent pendingIntent) {
        this.pendingIntent = pendingIntent;
    }

    public final PendingIntent getPendingIntent() {
        return this.pendingIntent;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        BaseUrlCreator.writeToParcel(this, parcel, flags);
    }
}
