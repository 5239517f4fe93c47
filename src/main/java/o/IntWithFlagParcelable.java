/*
 * Parcelable pair of an int and a boolean. It is written as numbered fields inside a header block
 * and rebuilt through CREATOR.
 */
package o;

import core.ParcelableBase;

import android.os.Parcel;
import android.os.Parcelable;

public final class IntWithFlagParcelable extends ParcelableBase {

    public static final Parcelable.Creator<IntWithFlagParcelable> CREATOR = new IntWithFlagParcelableCreator();

    private final int value;
    private final boolean flag;

    public IntWithFlagParcelable(int value, boolean flag) {
        this.value = value;
        this.flag = flag;
    }

    public IntWithFlagParcelable(int value) {
        this(0, false);
    }

    public int getValue() {
        return value;
    }

    public final boolean getFlag() {
        return flag;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // beginHeader returns the position that finishHeader needs to close the block. Fields 1
        // and 2 must be written between these two calls.
        int dataPosition = ParcelWriter.beginHeader(dest);
        ParcelWriter.writeInt(dest, 1, getValue());
        ParcelWriter.writeBoolean(dest, 2, flag);
        ParcelWriter.finishHeader(dest, dataPosition);
    }
}
