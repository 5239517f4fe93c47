/*
 * A Parcelable wrapper around one long; it is recreated from parcels by the
 * getThumbUncheckedColorui_release object in CREATOR. Equality looks only at the stored long, and
 * the hash comes from getHeight.write on that same value. So two instances holding the same number
 * are equal and hash alike.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class LongParcelable extends setBtnSize
{
    public static final Parcelable.Creator<LongParcelable> CREATOR = new getThumbUncheckedColorui_release();
    private final long value;

    public LongParcelable(long paramLong)
    {
        // The argument is boxed, passed through setImeAction.IconCompatParcelizer and unboxed
        // again before being stored.
        this.value = setImeAction.IconCompatParcelizer(Long.valueOf(paramLong)).longValue();
    }

    public final boolean equals(Object paramObject)
    {
        boolean bool = false;
        if ((paramObject instanceof LongParcelable))
        {
            paramObject = (LongParcelable)paramObject;
            if (this.value == ((LongParcelable)paramObject).value) {
                bool = true;
            }
        }
        return bool;
    }

    public final int hashCode()
    {
        return getHeight.write(this.value);
    }

    public final void writeToParcel(Parcel paramParcel, int paramInt)
    {
        long l = this.value;
        // The int returned by aWM_ replaces the flags argument and is handed back to aWN_ after
        // the long is written as field 1, so any field writes belong between these two calls.
        paramInt = setOnFocusForScrollListener.aWM_(paramParcel);
        setOnFocusForScrollListener.aXd_(paramParcel, 1, l);
        setOnFocusForScrollListener.aWN_(paramParcel, paramInt);
    }
}
