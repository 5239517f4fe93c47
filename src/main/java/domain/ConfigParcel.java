/*
 * Holds four immutable values and writes them to an Android parcel as numbered fields between a
 * header that is opened and then closed, so the creator object can read them back; the field
 * numbers written here must match the ones that ConfigParcelCreator reads.
 */
package domain;

import android.os.Parcel;
import android.os.Parcelable;

import core.ParcelableBase;
import o.ParcelWriter;

/** A flag, a label, a count and a limit, written as safe-parcel fields 1 to 4, read back by {@link ConfigParcelCreator}. */
public final class ConfigParcel extends ParcelableBase {
    /**
     * Android uses this creator to rebuild a ConfigParcel from a parcel.
     */
    public static final Parcelable.Creator CREATOR = new ConfigParcelCreator();

    private final boolean flag;
    private final String label;
    private final int count;
    private final int limit;

    public ConfigParcel(boolean flag, String label, int count, int limit) {
        this.flag = flag;
        this.label = label;
        this.count = count;
        this.limit = limit;
    }

    public boolean getFlag() {
        return flag;
    }

    public String getLabel() {
        return label;
    }

    public int getCount() {
        return count;
    }

    public int getLimit() {
        return limit;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Keep the value that beginHeader returns, because finishHeader needs it to close the
        // header after the four fields.
        int start = ParcelWriter.beginHeader(out);
        ParcelWriter.writeBoolean(out, 1, flag);
        ParcelWriter.writeString(out, 2, label, false);
        ParcelWriter.writeInt(out, 3, count);
        ParcelWriter.writeInt(out, 4, limit);
        ParcelWriter.finishHeader(out, start);
    }
}
