/*
 * Reacts to a boolean toggle by updating the shared integer holder and reporting an AlternateEntry
 * change. Off clears the integer and reports 0.0. On reads the latest UpdateView from the
 * factory's ValueState, keeps its value as an Int and reports the value itself.
 */
package o

import shared.ValueState

import kotlin.jvm.internal.Ref

internal class ToggleOnAction(private val ref: Ref.IntRef, private val views: EntryEditor,
                              private val background: EntryField, private val timeout: Ref.LongRef) : Function1<Boolean, Unit> {

    override fun invoke(flag: Boolean) {
        // The off branch returns early, so the factory is never looked up when the toggle is off.
        if (!flag) {
            this.ref.element = 0
            val listener = this.views.callback
            val label = this.background.label()
            val computeTimeout = EntryEditor.computeTimeout(this.views, this.timeout.element)
            listener(EntryEvent.Changed.AlternateEntry(label, 0.0, computeTimeout))
            return
        }
        // Both the factory and its state are reached through indirect accessors
        val factory = BiometricTokenEncryptionResponse.resolveMember(arrayOf<Any>(this.views), -1157186570, 1157186579,
                System.identityHashCode(this.views)) as DocumentSelectionHostViewModelFactory
        // toInt on the Double truncates toward zero, so 2.7 is stored in the Ref as 2, while the
        // event below carries the full value.
        this.ref.element = ((DocumentSelectionHostViewModelFactory.invokeMember(arrayOf<Any>(factory), 178787239, -178787238,
                System.identityHashCode(factory)) as ValueState).latest() as UpdateView).value().toInt()
        val listener = this.views.callback
        val label = this.background.label()
        // Looked up again rather than reused, so the reported value comes from this second read of
        // latest(), not from the first one.
        val refreshedFactory = BiometricTokenEncryptionResponse.resolveMember(arrayOf<Any>(this.views), -1157186570, 1157186579,
                System.identityHashCode(this.views)) as DocumentSelectionHostViewModelFactory
        val value = ((DocumentSelectionHostViewModelFactory.invokeMember(arrayOf<Any>(refreshedFactory), 178787239, -178787238,
                System.identityHashCode(refreshedFactory)) as ValueState).latest() as UpdateView).value()
        val computeTimeout = EntryEditor.computeTimeout(this.views, this.timeout.element)
        listener(EntryEvent.Changed.AlternateEntry(label, value, computeTimeout))
    }

}
