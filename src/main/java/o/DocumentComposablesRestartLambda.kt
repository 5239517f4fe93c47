/*
 * Acts as a restart lambda that, when invoked, sets the lowest bit in the stored changed flags,
 * passes them through ComposeFlags.update, and hands the captured arguments and composer to
 * DocumentComposables.dispatch.
 */
package o

import app.DocumentModel
import androidx.compose.runtime.Composer

internal class DocumentComposablesRestartLambda(private val document: DocumentModel, private val text: String, private val content: ComposableLambdaHolder, private val changed: Int, private val defaults: Int) : Function2<Composer, Int, Unit> {
    fun recompose(composer: Composer) {
        val changedFlags = ComposeFlags.update(changed or 1)
        DocumentComposables.dispatch(arrayOf<Any?>(document, text, content, composer, changedFlags, defaults), 292808157, -292808157, changedFlags)
    }

    override fun invoke(composer: Composer, flags: Int) {
        // The flags argument is ignored; recompose always rebuilds its flags from the value
        // captured at construction.
        recompose(composer)
    }
}
