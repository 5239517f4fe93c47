package o

import kotlin.jvm.internal.Ref

internal class ToggleAction(private val ref: Ref.IntRef, private val views: EntryEditor,
                            private val background: EntryField, private val timeout: Ref.LongRef) : Function1<Boolean, Unit> {

    override fun invoke(flag: Boolean) {
        // Unchecked resets the shared value to 0, so a later timeout change sends 0 rather than a
        // stale value.
        if (!flag) {
            this.ref.element = 0
            val listener = this.views.callback
            val label = this.background.label()
            val computeTimeout = EntryEditor.computeTimeout(this.views, this.timeout.element)
            listener(EntryEvent.Changed.Entry(label, 0.0, computeTimeout))
            return
        }
        // The view model factory is reached through an indirect accessor
        this.ref.element = ((BiometricTokenEncryptionResponse.resolveMember(arrayOf<Any>(this.views), -1157186570, 1157186579,
                System.identityHashCode(this.views)) as DocumentSelectionHostViewModelFactory).create().current() as UpdateView).value().toInt()
        val listener = this.views.callback
        val label = this.background.label()
        // The factory and current() are read again rather than converting the stored Int, so the
        // event gets the untruncated value while the ref keeps the toInt() form.
        val value = ((BiometricTokenEncryptionResponse.resolveMember(arrayOf<Any>(this.views), -1157186570, 1157186579,
                System.identityHashCode(this.views)) as DocumentSelectionHostViewModelFactory).create().current() as UpdateView).value()
        val computeTimeout = EntryEditor.computeTimeout(this.views, this.timeout.element)
        listener(EntryEvent.Changed.Entry(label, value, computeTimeout))
    }

}
