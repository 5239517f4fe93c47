package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class IxsafenAnalyticsImpl extends setBtnSize {
    public static final Parcelable.Creator<IxsafenAnalyticsImpl> CREATOR = new IxsafenAnalyticsImplCreator();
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

    public IxsafenAnalyticsImpl(long downTime, long eventTime, int action, float positionX, float positionY, int metaState) {
        this.RemoteActionCompatParcelizer = downTime;
        this.ActivityViewModelLazyKt = eventTime;
        this.read = action;
        this.IconCompatParcelizer = positionX;
        this.write = positionY;
        this.viewModels = metaState;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof IxsafenAnalyticsImpl)) {
            return false;
        }
        IxsafenAnalyticsImpl ixsafenAnalyticsImpl = (IxsafenAnalyticsImpl) other;
        return getHeight.ActivityViewModelLazyKt(this.RemoteActionCompatParcelizer, ixsafenAnalyticsImpl.RemoteActionCompatParcelizer) && getHeight.ActivityViewModelLazyKt(this.ActivityViewModelLazyKt, ixsafenAnalyticsImpl.ActivityViewModelLazyKt) && getHeight.ActivityViewModelLazyKt(this.read, ixsafenAnalyticsImpl.read) && getHeight.ActivityViewModelLazyKt(this.IconCompatParcelizer, ixsafenAnalyticsImpl.IconCompatParcelizer) && getHeight.ActivityViewModelLazyKt(this.write, ixsafenAnalyticsImpl.write) && getHeight.ActivityViewModelLazyKt(this.viewModels, ixsafenAnalyticsImpl.viewModels);
    }

    @Override
    public final int hashCode() {
        return getHeight.write(this.RemoteActionCompatParcelizer, this.ActivityViewModelLazyKt, this.read, this.IconCompatParcelizer, this.write, this.viewModels);
    }

    @Override
    public final String toString() {
        return getHeight.IconCompatParcelizer(this).ActivityViewModelLazyKt("downTime", this.RemoteActionCompatParcelizer).ActivityViewModelLazyKt("eventTime", this.ActivityViewModelLazyKt).ActivityViewModelLazyKt("action", this.read).ActivityViewModelLazyKt("positionX", this.IconCompatParcelizer).ActivityViewModelLazyKt("positionY", this.write).ActivityViewModelLazyKt("metaState", this.viewModels).toString();
    }
}
