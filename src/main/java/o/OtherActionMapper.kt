/*
 * Builds an OtherActionProvider from ErrorDataSource, ApiService, IntroScreen and FutureProvider
 * resolved in the Scope, plus the dispatcher from DispatcherProvider.
 */
package o

import common.IntroScreen

internal object OtherActionMapper : Function2<Scope, DefinitionParameters, OtherActionProvider> {
    override fun invoke(
        parameters: Scope,
        challenges: DefinitionParameters
    ): OtherActionProvider {
        // The dispatcher goes fourth, between the IntroScreen and FutureProvider lookups, unlike
        // most mappers here, which pass it last.
        return OtherActionProvider(
            parameters.get(KClassProvider.get(ErrorDataSource::class.java), null, null),
            parameters.get(KClassProvider.get(ApiService::class.java), null, null),
            parameters.get(KClassProvider.get(IntroScreen::class.java), null, null),
            DispatcherProvider.dispatcher(),
            parameters.get(KClassProvider.get(FutureProvider::class.java), null, null)
        )
    }

}
