/*
 * Creates a TransferDialog from the shared FACTORY and the context through
 * TransferDialog.Factory.create. It then launches, via Workflow.launch, the Workflow that
 * presentWithoutForm returns for that dialog.
 */
package o

import android.content.Context

class MultiWindowDetails internal constructor(private val context: Context) : () -> kotlin.Unit {
    override fun invoke() {
        val factory = TransferDialog.FACTORY
        val dialog = TransferDialog.Factory.create(
            arrayOf<Any?>(factory, context), 457363630, -457363630, System.identityHashCode(factory)
        ) as TransferDialog
        // currentTimeMillis().toInt() keeps only the low 32 bits of the clock, so this argument
        // changes per call and can be negative.
        Workflow.launch(
            arrayOf<Any?>(
                TransferDialog.presentWithoutForm(
                    arrayOf<Any?>(dialog), 1605550953, -1605550928, System.identityHashCode(dialog)
                ) as Workflow
            ),
            -1674834824, 1674834826, System.currentTimeMillis().toInt()
        )
    }
}
