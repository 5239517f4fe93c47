/*
 * Parcelable record of an int version and a String name. writeToParcel opens an object header,
 * writes version as field 2 and name as field 3, then closes the header. CREATOR supplies the
 * Parcelable factory for reading instances back.
 */
package o;

import core.ParcelableBase;

import android.os.Parcel;
import android.os.Parcelable;

public final class TextViewTransformerWatcher extends ParcelableBase
{

    public TextViewTransformerWatcher()
    {
    }

    public TextViewTransformerWatcher(int i, String s)
    {
        version = i;
        name = s;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i)
    {
        // endObject is given the value that beginObject returned here, so the two calls bracket
        // the field writes.
        int j = ParcelWriter.beginObject(parcel);
        ParcelWriter.writeInt(parcel, 2, version);
        ParcelWriter.writeString(parcel, 3, name, false);
        ParcelWriter.endObject(parcel, j);
    }

    public int version;
    public String name;
    public static final Parcelable.Creator<TextViewTransformerWatcher> CREATOR = new TextViewTransformerWatcherCreator();

}
