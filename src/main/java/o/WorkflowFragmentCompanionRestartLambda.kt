/*
 * Stores one ValueContent call's arguments so the Compose runtime can invoke it as a two-argument
 * function and rerun that call unchanged.
 */
package o

import androidx.compose.runtime.Composer

/**
 * Restart lambda that composes [WorkflowFragmentCompanion.ValueContent] again
 * with the captured arguments.
 */
internal class WorkflowFragmentCompanionRestartLambda(
    private val value: Double,
    private val description: String,
    private val call: SnapshotApplyConflictException.read,
    private val changed: Int
) : kotlin.jvm.internal.Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    fun recompose(composer: Composer) {
        // Sets the lowest bit of changed before passing it through read; for example, changed 4
        // becomes 5.
        WorkflowFragmentCompanion.ValueContent(
            value, description, call, composer,
            CredentialProviderPlayServicesImplExternalSyntheticLambda1.read(changed or 1)
        )
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        // The second argument is only cast and then ignored.
        p2 as Number
        recompose(composer)
        return Unit
    }
}
