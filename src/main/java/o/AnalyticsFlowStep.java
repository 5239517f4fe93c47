/*
 * Holds a Parcelable flow step with a name, a count and a flag. writeToParcel writes them with ids
 * 2, 3 and 4, in that order, between beginObject and endObject. The fields have no setters, so
 * they keep the values the constructor gave them.
 */
package o;

import core.ParcelableBase;

import android.os.Parcel;
import android.os.Parcelable;

public final class AnalyticsFlowStep extends ParcelableBase {
    public static final Parcelable.Creator<AnalyticsFlowStep> CREATOR = new AnalyticsFlowStepCreator();
    private boolean enabled;
    private String name;
    private int count;

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The value beginObject returns is passed to endObject to close the object after the three
        // fields.
        int first = ParcelWriter.beginObject(parcel);
        ParcelWriter.writeString(parcel, 2, this.name, false);
        ParcelWriter.writeInt(parcel, 3, this.count);
        ParcelWriter.writeBoolean(parcel, 4, this.enabled);
        ParcelWriter.endObject(parcel, first);
    }

    public AnalyticsFlowStep(String str, int i, boolean z) {
        this.name = str;
        this.count = i;
        this.enabled = z;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final int getCount() {
        return this.count;
    }
}
