/*
 * Parcels boolean arrays. The length is written first, with -1 standing for null, followed by the
 * array. Reading reverses this: it returns null for -1 or fills a new array of the read length.
 */
package o;

import android.os.Parcel;

public final class LivenessChallengesDrawer_Factory_Impl implements LivenessChallengesDrawerBooleanCompanion<boolean[]> {

    public void writeBooleanArray(boolean[] bulean, Parcel parcel) {
        if (bulean != null) {
            parcel.writeInt(bulean.length);
            parcel.writeBooleanArray(bulean);
        } else {
            parcel.writeInt(-1);
        }
    }

    public boolean[] readBooleanArray(Parcel parcel) {
        int length = parcel.readInt();
        boolean[] bulean;
        // Example: writing {true, false} stores 2 and then the array. Reading gets 2, allocates
        // two slots and fills them.
        if (length == -1) {
            bulean = null;
        } else {
            bulean = new boolean[length];
            parcel.readBooleanArray(bulean);
        }
        return bulean;
    }

    @Override
    public void toParcel(boolean[] bulean, Parcel parcel) {
        writeBooleanArray(bulean, parcel);
    }

    @Override
    public boolean[] fromParcel(Parcel parcel) {
        return readBooleanArray(parcel);
    }

}
