/*
 * Marker remote interface that extends IInterface and declares nothing of its own.
 */
package o;

import android.os.IInterface;

public interface PoAFlowResultFailedCreator extends IInterface {
}
