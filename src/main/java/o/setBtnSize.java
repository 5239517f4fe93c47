package o;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/** Play services' AbstractSafeParcelable (describeContents 0) under the name that the safe parcelables extend. */
public abstract class setBtnSize extends AbstractSafeParcelable {
}
