/*
 * Carries an int and three strings across a Parcel. writeToParcel writes them as numbered fields
 * inside a header, and CREATOR is the creator the platform calls to rebuild an instance.
 */
package o;

import core.ParcelableBase;

import android.os.Parcel;
import android.os.Parcelable;

/** The parcel that DistributionInfoCreator reads: an int (field 2) and three strings (fields 3 to 5). */
public final class DistributionInfo extends ParcelableBase {
    public static final Parcelable.Creator<DistributionInfo> CREATOR = new DistributionInfoCreator();
    public final int first;
    public final String second;
    public final String third;
    public final String fourth;

    public DistributionInfo(int first, String second, String third, String fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // finishHeader is given back the position that beginHeader returned, so every field write
        // has to stay between these two calls.
        int headerStart = ParcelWriter.beginHeader(parcel);
        ParcelWriter.writeInt(parcel, 2, this.first);
        // Field numbers start at 2 and must stay in step with the numbers the creator reads; the
        // flags argument is not used.
        ParcelWriter.writeString(parcel, 3, this.second, false);
        ParcelWriter.writeString(parcel, 4, this.third, false);
        ParcelWriter.writeString(parcel, 5, this.fourth, false);
        ParcelWriter.finishHeader(parcel, headerStart);
    }
}
