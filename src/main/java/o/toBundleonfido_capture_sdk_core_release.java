/*
 * A Flow that can be rebuffered with a chosen context, capacity and overflow policy.
 * DefaultImpls.buffer$default fills in the arguments a caller left out, using bits of mask, then
 * calls buffer.
 */
package o;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;

public interface toBundleonfido_capture_sdk_core_release<T> extends Flow<T> {

    final class DefaultImpls {
        public static kotlinx.coroutines.flow.Flow buffer$default(toBundleonfido_capture_sdk_core_release flow, CoroutineContext coroutineContext, int capacity, BufferOverflow sydeVioFragmentonViewCreated2, int mask) {
            // Bit 1 selects the empty context, bit 2 capacity -3, and bit 4
            // BufferOverflow.SUSPEND; for example mask 5 keeps the given capacity but replaces
            // context and overflow.
            if ((mask & 1) != 0) {
                coroutineContext = (CoroutineContext) EmptyCoroutineContext.INSTANCE;
            }
            return flow.buffer(coroutineContext, (mask & 2) != 0 ? -3 : capacity, (mask & 4) != 0 ? BufferOverflow.SUSPEND : sydeVioFragmentonViewCreated2);
        }
    }

    kotlinx.coroutines.flow.Flow<T> buffer(CoroutineContext coroutineContext, int capacity, BufferOverflow sydeVioFragmentonViewCreated2);
}
