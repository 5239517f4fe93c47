/*
 * Carries a name, four flags and a Context, and writes them as a safe-parcel object. The Context
 * crosses the binder as an ObjectWrapper binder, and the constructor unwraps that binder back into
 * a Context.
 */
package domain;

import android.content.Context;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

import o.ParcelWriter;
import o.SafeParcelableBase;

public final class ContextParcel extends SafeParcelableBase {
    public static final Parcelable.Creator<ContextParcel> CREATOR = new ContextParcelCreator();
    private final String name;
    private final boolean first;
    private final boolean second;
    private final Context context;
    private final boolean third;
    private final boolean fourth;

    public ContextParcel(String name, boolean first, boolean second, IBinder contextBinder, boolean third, boolean fourth) {
        this.name = name;
        this.first = first;
        this.second = second;
        // The binder is turned into an IObjectWrapper and unwrapped. The cast assumes the wrapped
        // object is a Context, so any other wrapped type throws ClassCastException here.
        this.context = (Context) ObjectWrapper.unwrap(IObjectWrapper.Stub.asInterface(contextBinder));
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        String name = this.name;
        // Field ids 1 to 6 follow the constructor's argument order, with the Context rewrapped as
        // a binder at id 4. finishObjectHeader fills in the length for the header begun here, so
        // it must come after every field is written.
        int start = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeString(parcel, 1, name, false);
        ParcelWriter.writeBoolean(parcel, 2, first);
        ParcelWriter.writeBoolean(parcel, 3, second);
        ParcelWriter.writeBinder(parcel, 4, (IBinder) ObjectWrapper.wrap(context), false);
        ParcelWriter.writeBoolean(parcel, 5, third);
        ParcelWriter.writeBoolean(parcel, 6, fourth);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
