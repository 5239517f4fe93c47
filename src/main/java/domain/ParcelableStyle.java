/*
 * Holds a fixed set of style numbers and two arrays in final fields, and writes them into a Parcel
 * as numbered fields. Each field is set once in the constructor. The writer wraps all writes
 * between a start call and an end call on setOnFocusForScrollListener. CREATOR is the setStepSize
 * object that the Parcelable contract requires.
 */
package domain;

import android.os.Parcel;
import android.os.Parcelable;

import o.setBtnSize;
import o.setItemActiveIndicatorHeight;
import o.setOnFocusForScrollListener;
import o.setStepSize;
import o.zzaa;

public final class ParcelableStyle extends setBtnSize {
    /**
     * Parcelable requires a public static CREATOR field. Here it is a setStepSize instance.
     */
    public static final Parcelable.Creator<ParcelableStyle> CREATOR = new setStepSize();
    public final int versionCode;
    public final int type;
    public final float startOffset;
    public final float endOffset;
    public final float width;
    public final float strokeWidth;
    public final float opacity;
    public final float radius;
    public final float scale;
    /**
     * The constructor stores the array reference it is given as is, so the caller still shares it.
     */
    public final zzaa[] measurements;
    public final float spacing;
    public final float padding;
    public final float margin;
    /**
     * Stored by reference, like measurements.
     */
    public final setItemActiveIndicatorHeight[] heights;
    public final float elevation;

    public ParcelableStyle(int versionCode, int type, float startOffset, float endOffset,
                           float width, float strokeWidth, float opacity, float radius, float scale,
                           zzaa[] measurements, float spacing, float padding, float margin,
                           setItemActiveIndicatorHeight[] heights, float elevation) {
        this.versionCode = versionCode;
        this.type = type;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.width = width;
        this.strokeWidth = strokeWidth;
        this.opacity = opacity;
        this.radius = radius;
        this.scale = scale;
        this.measurements = measurements;
        this.spacing = spacing;
        this.padding = padding;
        this.margin = margin;
        this.heights = heights;
        this.elevation = elevation;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The int returned here must be passed to aWN_ after the last field is written. The two
        // calls bracket every field write, so new writes belong between them.
        int setBackgroundTint = setOnFocusForScrollListener.aWM_(parcel);
        // Field numbers 1 to 15 tag each value. The numbers, not the order in which the fields are
        // declared, fix each value's tag.
        setOnFocusForScrollListener.aXa_(parcel, 1, versionCode);
        setOnFocusForScrollListener.aXa_(parcel, 2, type);
        setOnFocusForScrollListener.aWX_(parcel, 3, startOffset);
        setOnFocusForScrollListener.aWX_(parcel, 4, endOffset);
        setOnFocusForScrollListener.aWX_(parcel, 5, width);
        setOnFocusForScrollListener.aWX_(parcel, 6, strokeWidth);
        setOnFocusForScrollListener.aWX_(parcel, 7, opacity);
        setOnFocusForScrollListener.aWX_(parcel, 8, radius);
        // Arrays go through aXl_ with the caller's flags i and a false argument. Floats and ints
        // use aWX_ and aXa_.
        setOnFocusForScrollListener.aXl_(parcel, 9, measurements, i, false);
        setOnFocusForScrollListener.aWX_(parcel, 10, spacing);
        setOnFocusForScrollListener.aWX_(parcel, 11, padding);
        setOnFocusForScrollListener.aWX_(parcel, 12, margin);
        setOnFocusForScrollListener.aXl_(parcel, 13, heights, i, false);
        // scale is declared before measurements but is written as field 14, after heights.
        setOnFocusForScrollListener.aWX_(parcel, 14, scale);
        setOnFocusForScrollListener.aWX_(parcel, 15, elevation);
        setOnFocusForScrollListener.aWN_(parcel, setBackgroundTint);
    }
}
