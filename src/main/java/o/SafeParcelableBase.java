package o;

import core.ParcelableBase;

/** The base of the app's safe parcelables (describeContents 0), under the name that they extend. */
public abstract class SafeParcelableBase extends ParcelableBase {
}
