package domain;

import android.app.PendingIntent;
import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * A safe parcelable of one number, four texts, two bitmaps and a pending intent, written under the field ids that
 * {@link DataBundleCreator} reads. The constructor takes the fields in the order that the creator passes them, with
 * the text of id 8 before the bitmap of id 6 and the pending intent of id 7.
 */
public final class DataBundle extends AbstractSafeParcelable {
    public static final Parcelable.Creator<DataBundle> CREATOR = new DataBundleCreator();

    private final int number1;
    private final String text2;
    private final Bitmap bitmap3;
    private final String text4;
    private final String text5;
    private final String text8;
    private final Bitmap bitmap6;
    private final PendingIntent pendingIntent7;

    public DataBundle(int number1, String text2, Bitmap bitmap3, String text4, String text5, String text8,
                      Bitmap bitmap6, PendingIntent pendingIntent7) {
        this.number1 = number1;
        this.text2 = text2;
        this.bitmap3 = bitmap3;
        this.text4 = text4;
        this.text5 = text5;
        this.text8 = text8;
        this.bitmap6 = bitmap6;
        this.pendingIntent7 = pendingIntent7;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, number1);
        SafeParcelWriter.writeString(parcel, 2, text2, false);
        SafeParcelWriter.writeParcelable(parcel, 3, bitmap3, flags, false);
        SafeParcelWriter.writeString(parcel, 4, text4, false);
        SafeParcelWriter.writeString(parcel, 5, text5, false);
        SafeParcelWriter.writeParcelable(parcel, 6, bitmap6, flags, false);
        SafeParcelWriter.writeParcelable(parcel, 7, pendingIntent7, flags, false);
        SafeParcelWriter.writeString(parcel, 8, text8, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
