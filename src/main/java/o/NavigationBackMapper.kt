/*
 * Builds a NavigationBackHandler from the Scope's OcrApiService and the dispatcher from
 * DispatcherProvider. It has the same shape as BlockBackMapper but uses the OCR service instead of
 * ApiService.
 */
package o

internal object NavigationBackMapper : Function2<Scope, DefinitionParameters, NavigationBackHandler> {
    override fun invoke(
        parameters: Scope,
        challenges: DefinitionParameters
    ): NavigationBackHandler {
        return NavigationBackHandler(
            parameters.get(KClassProvider.get(OcrApiService::class.java), null, null),
            DispatcherProvider.dispatcher()
        )
    }

}
