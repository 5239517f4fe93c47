/*
 * Supplies a callback that ignores its ActionPayload and does nothing.
 */
package o

internal object ReadViewModelsAction : (ActionPayload) -> Unit {
    override fun invoke(p1: ActionPayload) {}
}
