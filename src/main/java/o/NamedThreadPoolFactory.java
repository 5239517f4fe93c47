/*
 * Holds two strings carried between Android components in a Parcel, with the shared CREATOR
 * rebuilding instances on the reading side. writeToParcel stores them as fields 2 and 3 inside one
 * header block.
 */
package o;

import app.NamedThreadPoolFactoryCreator;

import core.ParcelableBase;

import android.os.Parcel;
import android.os.Parcelable;

public final class NamedThreadPoolFactory extends ParcelableBase {
    public static final Parcelable.Creator<NamedThreadPoolFactory> CREATOR = new NamedThreadPoolFactoryCreator();
    public String firstValue;
    public String secondValue;

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The offset returned by beginHeader must be passed to finishHeader after both strings are
        // written, so that the header covers fields 2 and 3.
        int headerStart = ParcelWriter.beginHeader(parcel);
        ParcelWriter.writeString(parcel, 2, this.firstValue, false);
        ParcelWriter.writeString(parcel, 3, this.secondValue, false);
        ParcelWriter.finishHeader(parcel, headerStart);
    }

    public NamedThreadPoolFactory(String str, String str2) {
        this.firstValue = str;
        this.secondValue = str2;
    }

    public NamedThreadPoolFactory() {
    }
}
