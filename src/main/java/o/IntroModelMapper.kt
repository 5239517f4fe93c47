/*
 * Builds the shared IntroModel from the Scope's ErrorDataSource and ApiService, in that argument
 * order, plus the dispatcher from DispatcherProvider. IntroScreenMapper resolves this model to
 * build its screen.
 */
package o

import shared.IntroModel

internal object IntroModelMapper : Function2<Scope, DefinitionParameters, IntroModel> {
    override fun invoke(
        parameters: Scope,
        challenges: DefinitionParameters
    ): IntroModel {
        return IntroModel(
            parameters.get(KClassProvider.get(ErrorDataSource::class.java), null, null),
            parameters.get(KClassProvider.get(ApiService::class.java), null, null),
            DispatcherProvider.dispatcher()
        )
    }

}
