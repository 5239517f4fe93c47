/*
 * Builds an ErrorTitle from the Scope's OcrApiService, with the type given explicitly at the
 * lookup, plus the dispatcher from DispatcherProvider.
 */
package o

internal object ErrorTitleMapper : Function2<Scope, DefinitionParameters, ErrorTitle> {
    override fun invoke(
        parameters: Scope,
        challenges: DefinitionParameters
    ): ErrorTitle {
        val ocrService = parameters.get<OcrApiService>(KClassProvider.get(OcrApiService::class.java), null, null)
        return ErrorTitle(ocrService, DispatcherProvider.dispatcher())
    }

}
