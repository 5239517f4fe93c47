/*
 * Parcelable value holding an int code and a list of setAutoCompleteAdapter items. writeToParcel
 * writes the code as field 1 and the list as field 2, between setOnFocusForScrollListener.aWM_,
 * whose returned int is handed to the closing aWN_ call. The list is stored by reference, and
 * addItem appends to that same list. Reading back goes through the setDrawableRightdefault set as
 * CREATOR.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public final class CandidateList extends setBtnSize {
    public static final Parcelable.Creator<CandidateList> CREATOR;
    private final int code;
    private List<setAutoCompleteAdapter> items;

    public final void addItem(final setAutoCompleteAdapter item) {
        // The list is created on first add, so a null list passed to the constructor becomes a
        // fresh ArrayList here. A non-null list is appended to in place, which also changes the
        // caller's list.
        if (this.items == null) {
            this.items = new ArrayList<setAutoCompleteAdapter>();
        }
        this.items.add(item);
    }

    @Override
    public final void writeToParcel(final Parcel parcel, final int flags) {
        final int headerStart = setOnFocusForScrollListener.aWM_(parcel);
        setOnFocusForScrollListener.aXa_(parcel, 1, this.code);
        setOnFocusForScrollListener.aXm_(parcel, 2, this.items, false);
        setOnFocusForScrollListener.aWN_(parcel, headerStart);
    }

    public final List<setAutoCompleteAdapter> getItems() {
        return this.items;
    }

    public final int getCode() {
        return this.code;
    }

    /**
     * The list is kept as given, not copied, and may be null until addItem runs.
     */
    public CandidateList(final int code, final List<setAutoCompleteAdapter> items) {
        this.code = code;
        this.items = items;
    }

    static {
        CREATOR = new setDrawableRightdefault();
    }
}
