/*
 * Carries a list of parcelable items with a flag and two optional strings across a Parcel.
 * fromComponent and fromSummaries merge the items of several groups into one sorted list without
 * duplicates; equals and hashCode cover the same four fields, and writeToParcel writes them under
 * field ids 1 to 4.
 */
package common;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.TreeSet;

public final class ItemListParcel extends ParcelableBase {
    public static final Parcelable.Creator<ItemListParcel> CREATOR = new ItemListParcelCreator();

    private final List items;

    private final boolean flag;

    private final String label;

    private final String description;

    public ItemListParcel(final List list,
                          final boolean flag, final String label, final String description) {
        Checks.checkNotNull(list);
        this.items = list;
        this.flag = flag;
        this.label = label;
        this.description = description;
    }

    private static final Comparator comparator
            = ItemOrdering.COMPARATOR;

    /**
     * Items that the comparator ranks equal are kept once, and the result follows the comparator's
     * order; for groups [a, b] and [b, c] the list is [a, b, c]. Each summary must be an ItemGroup
     * or the loop throws ClassCastException; label and description are left null.
     */
    static ItemListParcel fromSummaries(final List summaries,
                                        boolean flag) {
        final TreeSet filtered = new TreeSet<>(comparator);
        for (final ItemGroup result : (List<ItemGroup>) summaries) {
            Collections.addAll(filtered, result.getItems());
        }
        return new ItemListParcel(new ArrayList<>(filtered), flag, null, null);
    }

    public static ItemListParcel fromComponent(
            final ItemGroupResult result) {
        return fromSummaries(result.getGroups(), true);
    }

    @Override
    public final boolean equals(Object object) {
        if (object != null && object instanceof ItemListParcel) {
            final ItemListParcel that = (ItemListParcel) object;
            return this.flag == that.flag
                    && Equality.equal(this.items, that.items)
                    && Equality.equal(this.label, that.label)
                    && Equality.equal(this.description, that.description);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Uses the same fields as equals, so equal parcels hash alike.
        return Equality.hash(flag, items, label, description);
    }

    @Override
    public final void writeToParcel(final Parcel dest, final int flags) {
        // finishHeader takes the position beginHeader returned, so the two calls must stay paired
        // around the field writes.
        final int outPos = ParcelWriter.beginHeader(dest);
        ParcelWriter.writeTypedList(dest, 1, getItems(), false);
        ParcelWriter.writeBoolean(dest, 2, this.flag);
        ParcelWriter.writeString(dest, 3, this.label, false);
        ParcelWriter.writeString(dest, 4, this.description, false);
        ParcelWriter.finishHeader(dest, outPos);
    }

    public List<ParcelItem> getItems() {
        return items;
    }
}
