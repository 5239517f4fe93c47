/*
 * Wraps a layout result, forwarding size and line values to the delegate; placement sets the
 * host's index to i, places the inner result, then releases from the host's index read after
 * placing.
 */
package app

class TrackedLayoutResult(delegate: LayoutResult, internal val host: SubcompositionHost, internal val i: Int, internal val inner: LayoutResult): LayoutResult {
    private val source = delegate
    override fun placeContent() {
        SubcompositionHost.setIndex(host,i)
        inner.placeContent()
        val host = host
        host.releaseFrom(SubcompositionHost.index(host))
    }

    override fun width(): Int {
        return source.width()
    }

    override fun height(): Int {
        return source.height()
    }

    override fun lineValues(): Map<LayoutLineKey, Int> {
        return source.lineValues()
    }
}
