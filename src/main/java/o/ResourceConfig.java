/*
 * Parcelable value with a setMaxLength, two flags, two int arrays and a style int. writeToParcel
 * writes them as numbered fields 1 to 6, bracketed by the aWM_ start value and the aWN_ call that
 * receives it. Arrays and the nested object are stored and returned by reference. Reading back
 * goes through the setDividerItemDecoration set as CREATOR.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class ResourceConfig extends setBtnSize
{
    public static final Parcelable.Creator<ResourceConfig> CREATOR;
    private final setMaxLength length;
    private final boolean enabled;
    private final boolean visible;
    private final int[] stateIds;
    private final int style;
    private final int[] ids;

    @Override
    public final void writeToParcel(final Parcel parcel, final int flags) {
        final int headerStart = setOnFocusForScrollListener.aWM_(parcel);
        // Only the nested length object is given the incoming flags. The other fields are written
        // as plain values.
        setOnFocusForScrollListener.aXf_(parcel, 1, this.length, flags, false);
        setOnFocusForScrollListener.aWP_(parcel, 2, this.isEnabled());
        setOnFocusForScrollListener.aWP_(parcel, 3, this.isVisible());
        // The field order is fixed: 4 is stateIds, 5 style and 6 ids, read through the getters.
        // The getters cannot be overridden because the class is final.
        setOnFocusForScrollListener.aXb_(parcel, 4, this.getStateIds(), false);
        setOnFocusForScrollListener.aXa_(parcel, 5, this.getStyle());
        setOnFocusForScrollListener.aXb_(parcel, 6, this.getIds(), false);
        setOnFocusForScrollListener.aWN_(parcel, headerStart);
    }

    public final setMaxLength getLength() {
        return this.length;
    }

    public boolean isVisible() {
        return this.visible;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    /**
     * Returns the stored array itself, so changes by a caller show up in later parcel writes.
     */
    public int[] getIds() {
        return this.ids;
    }

    public int[] getStateIds() {
        return this.stateIds;
    }

    public int getStyle() {
        return this.style;
    }

    /**
     * Both arrays are kept as passed, not copied.
     */
    public ResourceConfig(final setMaxLength length, final boolean enabled, final boolean visible, final int[] stateIds, final int style, final int[] ids) {
        this.length = length;
        this.enabled = enabled;
        this.visible = visible;
        this.stateIds = stateIds;
        this.style = style;
        this.ids = ids;
    }

    static {
        CREATOR = new setDividerItemDecoration();
    }
}
