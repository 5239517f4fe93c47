/*
 * Callable that scrolls the host's scroll controller to the position reported by the given
 * ScrollTarget.
 */
package o

internal class ConfigurationListenerAdder(
    private val host: AnalyticsHost,
) : (ScrollTarget) -> Unit {
    override fun invoke(view: ScrollTarget) {
        attach(view)
    }

    fun attach(view: ScrollTarget) {
        host.scrollController().scrollTo(view.position())
    }
}
