/*
 * Block for a LiveDataBuilder that hands it a SaveEntryCall built from the load flag, the
 * repository and the three strings, in the same order.
 */
package o

internal class SaveEntryBlock(
    private val loadDirectly: Boolean,
    private val repository: AnalyticsRepository,
    private val first: String,
    private val second: String,
    private val third: String
) : (LiveDataBuilder<Unit>) -> Unit {

    override fun invoke(liveDataBuilder: LiveDataBuilder<Unit>) {
        liveDataBuilder.block(SaveEntryCall(loadDirectly, repository, first, second, third))
    }
}
