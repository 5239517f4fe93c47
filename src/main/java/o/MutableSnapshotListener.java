/*
 * Adds to takeMutableSnapshot a boolean check and a Kotlin suspend-style call that takes a
 * Continuation.
 */
package o;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface MutableSnapshotListener extends takeMutableSnapshot {
    boolean read(removeCurrent current);

    Object RemoteActionCompatParcelizer(removeCurrent current, Continuation<? super Unit> continuation);
}
