/*
 * Builds an ErrorMessageProvider from five Scope lookups by class, one of them the shared
 * Navigator, plus the dispatcher from DispatcherProvider.
 */
package o

import shared.Navigator

internal object ErrorMessageMapper : Function2<Scope, DefinitionParameters, ErrorMessageProvider> {
    override fun invoke(
        parameters: Scope,
        challenges: DefinitionParameters
    ): ErrorMessageProvider {
        // Arguments are evaluated left to right, so if the ApiService lookup throws, the later
        // types are never requested.
        return ErrorMessageProvider(
            parameters.get(KClassProvider.get(ApiService::class.java), null, null),
            parameters.get(KClassProvider.get(IListenableWorkerImpl::class.java), null, null),
            parameters.get(KClassProvider.get(BinderProvider::class.java), null, null),
            parameters.get(KClassProvider.get(IListenableWorkerImplStub::class.java), null, null),
            parameters.get(KClassProvider.get(Navigator::class.java), null, null),
            DispatcherProvider.dispatcher()
        )
    }

}
