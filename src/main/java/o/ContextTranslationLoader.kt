/*
 * Holds a translation and, when invoked, hands it to the analytics binding's translate, returning
 * the resulting LiveData. The binding is fetched anew on each call.
 */
package o

import androidx.lifecycle.LiveData

internal class ContextTranslationLoader(
    private val write: HostedWebModuleResult,
    private val translation: Translation
) : () -> LiveData<Resource<TranslationResult>> {

    override fun invoke(): LiveData<Resource<TranslationResult>> = read()

    fun read(): LiveData<Resource<TranslationResult>> =
        write.getAnalyticsBinding().translate(translation)
}
