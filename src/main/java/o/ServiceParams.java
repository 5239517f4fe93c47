package o;

import android.os.Parcelable;

/**
 * The parameters that {@link RemoteEventService#setupWithObject} passes across the binder with the wrapped object.
 */
public interface ServiceParams extends Parcelable {

}
