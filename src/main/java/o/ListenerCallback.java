package o;

import android.os.IInterface;

/**
 * Binder interface of a listener that {@link RemoteEventService} attaches, reads and writes; it declares nothing
 * beyond IInterface.
 */
public interface ListenerCallback extends IInterface {

}
