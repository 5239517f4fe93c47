/*
 * Turns a click into two events for the item. It first reads the name input from the current
 * KidDetailsState and sends a NameChanged field event through one callback. It then reads the
 * state again and sends a Continue navigation event, carrying the name and a second state value,
 * through another callback. The state and both callbacks are fetched through dispatch calls keyed
 * by fixed integers.
 */
package o

import domain.InputFieldState
import shared.TextDispatcher

internal class ReadLabelAction(private val read : GenericDocumentDisplayItem) : Function0<Unit> {
    override fun invoke(): Unit {
        return write()
    }

    fun write() {
        val function = read.access001()
        val `item` = read
        val label = BiometricTokenEncryptionResponse.dispatch(arrayOf<Any?>(`item`),
            -1157186570, 1157186579, System.identityHashCode(`item`)) as ScreenState as KidDetailsState
        val name = (TextDispatcher.read(arrayOf<Any?>(((KidDetailsState.read(arrayOf<Any?>(label),
            135911132, -135911132, System.identityHashCode(label)) as InputFieldState).write() as InputValue).text() as CharSequence),
            -1395371703, 1395371705, System.currentTimeMillis().toInt()) as CharSequence).toString()
        // The state is fetched again after this call rather than reused, so the Continue values
        // come from whatever state is current at that point.
        function.invoke(KidDetailsEvent.Field.NameChanged(name))

        val `item$1` = read
        val function1 = BiometricTokenEncryptionResponse.dispatch(arrayOf<Any?>(`item$1`),
            1598841046, -1598841035, System.identityHashCode(`item$1`)) as Function1<Any?, Any?>
        val `item$2` = read
        val label1 = BiometricTokenEncryptionResponse.dispatch(arrayOf<Any?>(`item$2`),
            -1157186570, 1157186579, System.identityHashCode(`item$2`)) as ScreenState as KidDetailsState
        val name1 = (TextDispatcher.read(arrayOf<Any?>(((KidDetailsState.read(arrayOf<Any?>(label1),
            135911132, -135911132, System.identityHashCode(label1)) as InputFieldState).write() as InputValue).text() as CharSequence),
            -1395371703, 1395371705, System.currentTimeMillis().toInt()) as CharSequence).toString()
        val `item$3` = read
        val value = (BiometricTokenEncryptionResponse.dispatch(arrayOf<Any?>(`item$3`),
            -1157186570, 1157186579, System.identityHashCode(`item$3`)) as ScreenState as KidDetailsState).read().write() as String
        function1.invoke(KidDetailsEvent.Navigation.Forward.Continue(name1, value))
    }
}
