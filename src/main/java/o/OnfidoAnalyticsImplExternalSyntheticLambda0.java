/*
 * Holds four ints and writes them as one safe-parcel object. Each int is written under its own
 * field id, between a header start and a finishing call.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class OnfidoAnalyticsImplExternalSyntheticLambda0 extends AbstractSafeParcelable {
    /**
     * Android looks up this static CREATOR when it unparcels the class.
     */
    public static final Parcelable.Creator<OnfidoAnalyticsImplExternalSyntheticLambda0> CREATOR = new sendPendingEvents();
    private final int first;
    private final int second;
    private final int third;
    private final int fourth;

    public OnfidoAnalyticsImplExternalSyntheticLambda0(int first, int second, int third, int fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Field ids 2 to 5, as sendPendingEvents reads them.
        int headerStart = ParcelWriter.beginHeader(parcel);
        ParcelWriter.writeInt(parcel, 2, this.first);
        ParcelWriter.writeInt(parcel, 3, this.second);
        ParcelWriter.writeInt(parcel, 4, this.third);
        ParcelWriter.writeInt(parcel, 5, this.fourth);
        // finishHeader takes the position that beginHeader returned, so every field write must
        // stay between these two calls.
        ParcelWriter.finishHeader(parcel, headerStart);
    }
}
