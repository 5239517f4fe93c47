/*
 * Layout result with fixed width, height and line values, whose placement runs the stored block in
 * a scope from the host's root node layer. With lookahead in use and a non-null lookahead part,
 * the block gets that part's scope; otherwise it falls back to the layer's regular placement
 * scope.
 */
package app

import kotlin.jvm.functions.Function1

class ScopeLayoutResult internal constructor(internal val sequenceA: Int, internal val sequenceB: Int, internal val map: Map<LayoutLineKey, Int>, internal val scope: SubcompositionHost.LayoutScope, internal val host: SubcompositionHost, internal val function: Function1<in PlacementScopes.Scope, Unit>) : LayoutResult {
    override fun placeContent() {
        if (scope.usesLookahead()) {
            val node = SubcompositionHost.rootNode(host)
            val holder = HostNode.select(arrayOf(node),-460069839, 460069851, System.identityHashCode(node)) as NodeLayer
            val lookahead = holder.lookaheadPart()
            if (lookahead != null) {
                function.invoke(lookahead.scope())
                // Returning here stops the block from running a second time.
                return
            }
        }
        val node = SubcompositionHost.rootNode(host)
        val holder = HostNode.select(arrayOf(node),-460069839, 460069851, System.identityHashCode(node)) as NodeLayer
        val placementScope = holder.placementScope()
        function.invoke(placementScope)
    }

    override fun width(): Int {
        return sequenceA
    }

    override fun height(): Int {
        return sequenceB
    }

    override fun lineValues(): Map<LayoutLineKey, Int> {
        return map
    }
}
