package o;

import android.os.IInterface;

/** The map's location-change listener over binder ("com.google.android.gms.maps.internal.IOnLocationChangeListener"). */
public interface OnfidoBulletViewBinding extends IInterface {
}
