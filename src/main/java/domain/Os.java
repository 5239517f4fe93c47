/*
 * Immutable record of a flag and three ints that writes them as numbered fields inside one header
 * block of a Parcel; CREATOR reads them back.
 */
package domain;

import android.os.Parcel;
import android.os.Parcelable;

import core.ParcelableBase;
import o.ParcelWriter;

/**
 * An operating-system version record: a flag (field 2) and three ints (fields 3, 4 and 5), read back by
 * {@link OsVersionCreator}.
 */
public final class Os extends ParcelableBase {
    public static final Parcelable.Creator CREATOR = new OsVersionCreator();

    private final boolean flag;
    private final int int1;
    private final int int3;
    private final int int2;

    public Os(boolean flag, int int1, int int3, int int2) {
        this.flag = flag;
        this.int1 = int1;
        this.int3 = int3;
        this.int2 = int2;
    }

    public boolean getFlag() {
        return flag;
    }

    public int getInt1() {
        return int1;
    }

    public int getInt2() {
        return int2;
    }

    public int getInt3() {
        return int3;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The position that beginHeader returns is handed to finishHeader at the end, which closes
        // the block around the four writes.
        int start = ParcelWriter.beginHeader(out);
        ParcelWriter.writeBoolean(out, 2, flag);
        ParcelWriter.writeInt(out, 3, int1);
        // Fields follow the constructor's argument order, not the getter names: new Os(true, 1, 7,
        // 9) writes 1, 7 and 9 into fields 3, 4 and 5, and getInt2 returns 9.
        ParcelWriter.writeInt(out, 4, int3);
        ParcelWriter.writeInt(out, 5, int2);
        ParcelWriter.finishHeader(out, start);
    }
}
