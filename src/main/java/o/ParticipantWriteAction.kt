/*
 * When invoked, either sends the Flagged action to the host's event handler or launches
 * WriteContinuation with the callback in the host's coroutine scope; flagEnabled, fixed at
 * construction, picks the path.
 */
package o

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ParticipantWriteAction : () -> Unit {
    private final val flagEnabled: Boolean;

    private final val differ: EventHost;

    private final val callback: SharedElementCallback;

    internal constructor(flagEnabled: Boolean, differ: EventHost, callback: SharedElementCallback) {
        this.flagEnabled = flagEnabled;
        this.differ = differ;
        this.callback = callback;
    }

    override fun invoke(): Unit {
        // Lets the object serve as a plain function value while write stays callable directly.
        write();
        return Unit;
    }

    public fun write(): Unit {
        // Only one branch runs per call; when the flag is set, callback goes unused.
        if (this.flagEnabled) {
            this.differ.eventHandler().invoke(HostEvent.Action.Flagged.instance);
        } else {
            // The host's coroutine scope is obtained through an indirect call.
            (BiometricTokenEncryptionResponse.dispatch(arrayOf<Any>(this.differ), 1640351052, -1640351047, System.identityHashCode(this.differ)) as CoroutineScope).launch(block = WriteContinuation(this.callback));
        }
    }
}
