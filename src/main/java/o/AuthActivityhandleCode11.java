/*
 * Parcelable record of four ints and one long, written as SafeParcel fields 2 to 6 and read back
 * by the AuthActivitygetDistributionInfo1 stored in CREATOR.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class AuthActivityhandleCode11 extends setBtnSize
{
    public static final Parcelable.Creator<AuthActivityhandleCode11> CREATOR;
    public int field2;
    public int field3;
    public int field4;
    public long field5;
    public int field6;
    
    static {
        CREATOR = new AuthActivitygetDistributionInfo1();
    }
    
    public AuthActivityhandleCode11() {
    }
    
    /**
     * The argument order matches the order the creator passes the fields it reads.
     */
    public AuthActivityhandleCode11(final int field2, final int field3, final int field4, final long field5, final int field6) {
        this.field2 = field2;
        this.field3 = field3;
        this.field4 = field4;
        this.field5 = field5;
        this.field6 = field6;
    }
    
    @Override
    public final void writeToParcel(final Parcel parcel, final int n) {
        // The start position returned here must be passed to finishObjectHeader after every field
        // is written.
        final int start = setOnFocusForScrollListener.beginObjectHeader(parcel);
        setOnFocusForScrollListener.writeInt(parcel, 2, this.field2);
        setOnFocusForScrollListener.writeInt(parcel, 3, this.field3);
        setOnFocusForScrollListener.writeInt(parcel, 4, this.field4);
        // Field 5 is written as a long; reading it with any other type would break decoding.
        setOnFocusForScrollListener.writeLong(parcel, 5, this.field5);
        setOnFocusForScrollListener.writeInt(parcel, 6, this.field6);
        setOnFocusForScrollListener.finishObjectHeader(parcel, start);
    }
}
