/*
 * Runs as a coroutine body: it gets the screen's PinModel through Dispatcher.call, then a
 * StateSnapshot from that model through PinModel.dispatch, and acts on the snapshot's write
 * result.
 */
package o

import core.StateSnapshot

import kotlinx.coroutines.CoroutineScope

/**
 * Clears [text] and reports a reset when the model's state is set.
 */
internal class ResetCoroutine(private val screen: PinEntryScreen, private val text: Ref<String>,) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val holder = Dispatcher.call(arrayOf<Any?>(this.screen),
            -1157186570,
            1157186579,
            System.identityHashCode(this.screen),
        ) as PinModel
        // The write value is cast to Boolean; only true empties text and sends
        // PinEvent.Code.Reset(false), otherwise nothing changes.
        if ((PinModel.dispatch(arrayOf<Any?>(holder),
            1515214482,
            -1515214482,
            System.identityHashCode(holder),
        ) as StateSnapshot).write() as Boolean)
        {
            this.text.read("")
            this.screen.eventHandler().invoke(PinEvent.Code.Reset(false))
        }
    }
}
