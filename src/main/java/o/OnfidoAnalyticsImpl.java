/*
 * A parcelable value of six numbers, labelled in toString as downTime, eventTime, action,
 * positionX, positionY and metaState. The private fields are set only by the constructor.
 * writeToParcel writes them with ids 1 to 6 in that order through setOnFocusForScrollListener, and
 * equals, hashCode and toString all cover the same six fields.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class OnfidoAnalyticsImpl extends setBtnSize {
    public static final Parcelable.Creator<OnfidoAnalyticsImpl> CREATOR = new OnfidoAnalyticsImplCreator();
    private long RemoteActionCompatParcelizer;
    private long ActivityViewModelLazyKt;
    private int read;
    private float IconCompatParcelizer;
    private float write;
    private int viewModels;

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        int headerStart = setOnFocusForScrollListener.beginObjectHeader(parcel);
        setOnFocusForScrollListener.writeLong(parcel, 1, this.RemoteActionCompatParcelizer);
        setOnFocusForScrollListener.writeLong(parcel, 2, this.ActivityViewModelLazyKt);
        setOnFocusForScrollListener.writeInt(parcel, 3, this.read);
        setOnFocusForScrollListener.writeFloat(parcel, 4, this.IconCompatParcelizer);
        setOnFocusForScrollListener.writeFloat(parcel, 5, this.write);
        setOnFocusForScrollListener.writeInt(parcel, 6, this.viewModels);
        setOnFocusForScrollListener.finishObjectHeader(parcel, headerStart);
    }

    /**
     * The arguments map in order to parcel ids 1 to 6. For example, the third argument, action, is
     * written as id 3.
     */
    public OnfidoAnalyticsImpl(long downTime, long eventTime, int action, float positionX, float positionY, int metaState) {
        this.RemoteActionCompatParcelizer = downTime;
        this.ActivityViewModelLazyKt = eventTime;
        this.read = action;
        this.IconCompatParcelizer = positionX;
        this.write = positionY;
        this.viewModels = metaState;
    }

    /**
     * Null and objects of other types fail the instanceof test. Objects.equal boxes each value and
     * calls equals, so floats compare by bit pattern: two NaN positions are equal, while 0.0f and
     * -0.0f are not.
     */
    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof OnfidoAnalyticsImpl)) {
            return false;
        }
        OnfidoAnalyticsImpl onfidoAnalyticsImpl = (OnfidoAnalyticsImpl) other;
        return com.google.android.gms.common.internal.Objects.equal(this.RemoteActionCompatParcelizer, onfidoAnalyticsImpl.RemoteActionCompatParcelizer) && com.google.android.gms.common.internal.Objects.equal(this.ActivityViewModelLazyKt, onfidoAnalyticsImpl.ActivityViewModelLazyKt) && com.google.android.gms.common.internal.Objects.equal(this.read, onfidoAnalyticsImpl.read) && com.google.android.gms.common.internal.Objects.equal(this.IconCompatParcelizer, onfidoAnalyticsImpl.IconCompatParcelizer) && com.google.android.gms.common.internal.Objects.equal(this.write, onfidoAnalyticsImpl.write) && com.google.android.gms.common.internal.Objects.equal(this.viewModels, onfidoAnalyticsImpl.viewModels);
    }

    @Override
    public final int hashCode() {
        // Hashes the six boxed values together, so objects that are equal under equals, NaN case
        // included, get the same hash.
        return com.google.android.gms.common.internal.Objects.hashCode(this.RemoteActionCompatParcelizer, this.ActivityViewModelLazyKt, this.read, this.IconCompatParcelizer, this.write, this.viewModels);
    }

    @Override
    public final String toString() {
        // The labels follow constructor order, and the output lists the six name and value pairs.
        return com.google.android.gms.common.internal.Objects.toStringHelper(this).add("downTime", this.RemoteActionCompatParcelizer).add("eventTime", this.ActivityViewModelLazyKt).add("action", this.read).add("positionX", this.IconCompatParcelizer).add("positionY", this.write).add("metaState", this.viewModels).toString();
    }
}
