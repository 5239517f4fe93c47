/*
 * Sends three flags through an Android Parcel in the safe-parcel layout, which tags each value
 * with a field id so that a reader can find it by that id.
 */
package domain;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import core.ParcelableBase;

/** Three flags, written as safe-parcel fields 1 to 3, read back by {@link UploadResultCreator}. */
public final class SdkVersion extends ParcelableBase {
    public static final Parcelable.Creator CREATOR = new UploadResultCreator();

    private final boolean first;
    private final boolean second;
    private final boolean third;

    public SdkVersion(boolean first, boolean second, boolean third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // beginObjectHeader returns the header's position, which finishObjectHeader needs in order
        // to record the object's length, so every field write must sit between these two calls.
        int start = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeBoolean(out, 1, first);
        SafeParcelWriter.writeBoolean(out, 2, second);
        SafeParcelWriter.writeBoolean(out, 3, third);
        SafeParcelWriter.finishObjectHeader(out, start);
    }
}
