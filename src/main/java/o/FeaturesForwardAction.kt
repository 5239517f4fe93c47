/*
 * Wraps each received Choice in Event.Chosen and sends it to the waiter's access001() handler.
 */
package o

internal class FeaturesForwardAction(
    private val waiter: SQLiteConnectionPoolConnectionWaiter,
) : (Choice) -> Unit {
    override fun invoke(featuresannotations: Choice) {
        waiter.access001()(CMPObjectIdentifiers.Event.Chosen(featuresannotations))
    }
}
