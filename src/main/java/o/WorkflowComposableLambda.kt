/*
 * Compose lambda that renders DocumentContent for the captured document, fragment and enabled
 * flag.
 */
package o

import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

internal class WorkflowComposableLambda(
    private val document: PoaDocumentUpload,
    private val fragment: PoaHostFragment,
    private val enabled: Boolean,
    private val changedFlags: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    fun Content(composer: Composer) {
        // The lowest bit of changedFlags is forced on, and invoke's own changed value is ignored.
        WorkflowFragmentCompanion.DocumentContent(document, fragment, enabled, composer, ChangedFlags.update(changedFlags or 1))
    }

    override fun invoke(composer: Composer, changed: Int) {
        Content(composer)
    }
}
