/*
 * Base for SafeParcelable types whose describeContents always reports 0, meaning no special
 * contents such as file descriptors.
 */
package core;

public abstract class ParcelableBase implements com.google.android.gms.common.internal.safeparcel.SafeParcelable {
    @Override
    public final int describeContents() {
        return 0;
    }
}
