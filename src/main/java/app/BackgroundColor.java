package app;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import core.ParcelableBase;

import java.util.List;

/** A list of cell configs, written as safe-parcel field 1, read back by {@link BackgroundColorCreator}. */
public final class BackgroundColor extends ParcelableBase {
    public static final Parcelable.Creator CREATOR = new BackgroundColorCreator();

    private final List<CellConfig> cells;

    /**
     * Keeps the list that the caller passes, without copying it.
     */
    public BackgroundColor(List<CellConfig> cells) {
        this.cells = cells;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The returned start position is what finishObjectHeader needs in order to write the
        // object's length.
        int start = SafeParcelWriter.beginObjectHeader(out);
        // With false, a null list writes nothing for field 1 rather than an explicit null.
        SafeParcelWriter.writeTypedList(out, 1, cells, false);
        SafeParcelWriter.finishObjectHeader(out, start);
    }
}
