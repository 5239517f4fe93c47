/*
 * Builds a BlockBackHandler by resolving ApiService from the given Scope and pairing it with the
 * dispatcher from DispatcherProvider.
 */
package o

internal object BlockBackMapper : Function2<Scope, DefinitionParameters, BlockBackHandler> {
    override fun invoke(
        parameters: Scope,
        challenges: DefinitionParameters
    ): BlockBackHandler {
        return BlockBackHandler(
            parameters.get(KClassProvider.get(ApiService::class.java), null, null),
            DispatcherProvider.dispatcher()
        )
    }

}
