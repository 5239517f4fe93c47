/*
 * Saves and restores per-drawable state across a view's instance-state cycle. The public
 * constructor captures one long array for each supplied drawable. writeToParcel flattens these
 * arrays as a count followed by each array. The private Parcel constructor, reached through
 * CREATOR, reads them back in the same order. applyFrame later pushes one saved array back into a
 * matching drawable by index.
 */
package o;

import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

public final class DrawableSavedState extends View.BaseSavedState {
    public static final Parcelable.Creator<DrawableSavedState> CREATOR;
    /**
     * One slot per drawable passed to the constructor, in argument order; a slot is null when that
     * drawable was not a StatefulDrawable.
     */
    final long[][] frameData;
    
    /**
     * Package-visible bridge so the anonymous CREATOR can reach the private Parcel constructor;
     * the byte argument is ignored.
     */
    DrawableSavedState(Parcel parcel, byte b) {
        this(parcel);
    }
    
    public DrawableSavedState(final Parcelable parcelable, Drawable... values) {
        super(parcelable);
        this.frameData = new long[values.length][];
        for (int i = 0; i < values.length; ++i) {
            Drawable drawable = values[i];
            if (drawable instanceof StatefulDrawable) {
                this.frameData[i] = ((StatefulDrawable)drawable).invoke.invoke();
            }
            else {
                this.frameData[i] = null;
            }
        }
    }
    
    private DrawableSavedState(final Parcel parcel) {
        super(parcel);
        // Must mirror writeToParcel exactly: the count comes first, then that many arrays; a null
        // slot written by writeLongArray comes back as null from createLongArray.
        this.frameData = new long[parcel.readInt()][];
        for (int i = 0; i < this.frameData.length; ++i) {
            this.frameData[i] = parcel.createLongArray();
        }
    }
    
    @Override
    public void writeToParcel(final Parcel parcel, final int n) {
        super.writeToParcel(parcel, n);
        parcel.writeInt(this.frameData.length);
        final long[][] frameData = this.frameData;
        for (int length = frameData.length, i = 0; i < length; ++i) {
            parcel.writeLongArray(frameData[i]);
        }
    }
    
    /**
     * n is the drawable's position among the original constructor arguments and must lie within
     * frameData, or the array access throws; null slots and drawables that are not
     * StatefulDrawable are left untouched.
     */
    public void applyFrame(final Drawable drawable, final int n) {
        if (this.frameData[n] != null && drawable instanceof StatefulDrawable) {
            final StatefulDrawable statefulDrawable = (StatefulDrawable)drawable;
            statefulDrawable.applyState(statefulDrawable.invoke.restore(this.frameData[n], statefulDrawable.write));
        }
    }
    
    static {
        CREATOR = (Parcelable.Creator)new Parcelable.Creator() {
            @Override
            public Object createFromParcel(final Parcel parcel) {
                return this.fromParcel(parcel);
            }
            
            public DrawableSavedState fromParcel(final Parcel parcel) {
                return new DrawableSavedState(parcel, (byte)0);
            }
            
            @Override
            public Object[] newArray(final int n) {
                return this.createArray(n);
            }
            
            public DrawableSavedState[] createArray(final int n) {
                return new DrawableSavedState[n];
            }
        };
    }
}
