/*
 * Wraps a layout result: width, height and line values come from the delegate, while placement
 * dispatches to the host with slot index i, places the inner result, then calls releaseUnused on
 * the host.
 */
package app

class ReleasingLayoutResult(delegate: LayoutResult, internal val host: SubcompositionHost, internal val i: Int, internal val inner: LayoutResult): LayoutResult {
    private val source = delegate
    override fun placeContent() {
        val host = host
        val index = i
        SubcompositionHost.dispatch(arrayOf<Any?>(host,index),578479478, -578479477, index)
        inner.placeContent()
        SubcompositionHost.releaseUnused(this.host)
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
