/*
 * Holds a cell's page type and two short densities, and writes them into a Parcel as safe-parcel
 * fields 1, 2 and 3 between a header start and its finish. CellConfigCreator reads them back by
 * those field numbers.
 */
package app;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import core.ParcelableBase;
import o.ParcelWriter;

/** A cell's page type and its two densities, written as safe-parcel fields 1 to 3, read back by {@link CellConfigCreator}. */
public final class CellConfig extends ParcelableBase {
    public static final Parcelable.Creator CREATOR = new CellConfigCreator();

    private final int pageType;
    private final short primaryDpi;
    private final short secondaryDpi;

    public CellConfig(int pageType, short primaryDpi, short secondaryDpi) {
        this.pageType = pageType;
        this.primaryDpi = primaryDpi;
        this.secondaryDpi = secondaryDpi;
    }

    public int getPageType() {
        return pageType;
    }

    public short getPrimaryDpi() {
        return primaryDpi;
    }

    public short getSecondaryDpi() {
        return secondaryDpi;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The position that beginHeader returns must reach finishHeader after the last field.
        // Changing a field number here without changing CellConfigCreator breaks reading the value
        // back.
        int start = ParcelWriter.beginHeader(out);
        ParcelWriter.writeInt(out, 1, pageType);
        SafeParcelWriter.writeShort(out, 2, primaryDpi);
        SafeParcelWriter.writeShort(out, 3, secondaryDpi);
        ParcelWriter.finishHeader(out, start);
    }
}
