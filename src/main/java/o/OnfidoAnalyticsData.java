/*
 * The constructor fixes five public final fields. writeToParcel writes them between
 * beginObjectHeader and finishObjectHeader, and finishObjectHeader fills in the object's length
 * once every field is written.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import java.math.BigDecimal;

/** Analytics data: two longs (1, 4), a decimal (2), a text (3) and a number (5), as OnfidoAnalytics reads them back. */
public final class OnfidoAnalyticsData extends setBtnSize {
    public static final Parcelable.Creator<OnfidoAnalyticsData> CREATOR = new OnfidoAnalytics();
    public final long firstLong;
    public final BigDecimal decimal;
    public final String text;
    public final long secondLong;
    public final int number;

    public OnfidoAnalyticsData(long firstLong, BigDecimal decimal, String text, long secondLong, int number) {
        this.firstLong = firstLong;
        this.decimal = decimal;
        this.text = text;
        this.secondLong = secondLong;
        this.number = number;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        int headerStart = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeLong(parcel, 1, this.firstLong);
        // false means a null decimal, or a null text below, is left out of the parcel, so
        // OnfidoAnalytics keeps its null default for it.
        SafeParcelWriter.writeBigDecimal(parcel, 2, this.decimal, false);
        SafeParcelWriter.writeString(parcel, 3, this.text, false);
        SafeParcelWriter.writeLong(parcel, 4, this.secondLong);
        SafeParcelWriter.writeInt(parcel, 5, this.number);
        SafeParcelWriter.finishObjectHeader(parcel, headerStart);
    }
}
