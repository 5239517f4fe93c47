/*
 * Fetches a merchant's light and dark UI config JSON from remote URLs, caches it in two local
 * files and reads it back. invoke fetches with three attempts and publishes whether the result was
 * empty; ensureConfig fetches once and falls back to the cache. Each saves only when the light
 * part is non-empty, leaving the earlier cache in place.
 */
package o

import android.content.Context
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class UiConfigLoader(
    private val repository: ConfigRepository<String, String> = DefaultConfigRepository(),
    private val configSuffix: String? = null
) {
    // Set to true when the remote config came back empty.
    private val loadingState = MutableStateFlow<Boolean?>(null)
    private val loadingFlow: StateFlow<Boolean?> = loadingState.asStateFlow()

    /**
     * observeLoading stays null until this first completes; ensureConfig never updates it.
     */
    suspend operator fun invoke(context: Context, merchantId: String?) {
        val urlLight = lightUrlTemplate.format(merchantId)
        val urlDark = darkUrlTemplate.format(merchantId)

        val config = repository.fetch(urlLight, urlDark, attempts = 3)
        val networkEmpty = config.first.isEmpty()
        if (!networkEmpty) {
            repository.save(context, config, FILE_NAME_LIGHT, FILE_NAME_DARK)
        }
        loadingState.update { networkEmpty }
    }

    /**
     * Returns true if a fresh fetch succeeded or a cached copy is non-empty.
     */
    suspend fun ensureConfig(context: Context, merchantId: String?): Boolean {
        val urlLight = lightUrlTemplate.format(merchantId)
        val urlDark = darkUrlTemplate.format(merchantId)
        val config = repository.fetch(urlLight, urlDark, attempts = 1)
        if (config.first.isNotEmpty()) {
            repository.save(context, config, FILE_NAME_LIGHT, FILE_NAME_DARK)
            return true
        }
        val stored = repository.load(
            context,
            FILE_NAME_LIGHT,
            FILE_NAME_DARK
        )
        return stored.isNotEmpty()
    }

    suspend fun readConfig(context: Context): String =
        repository.load(
            context,
            FILE_NAME_LIGHT,
            FILE_NAME_DARK
        )

    fun observeLoading(): StateFlow<Boolean?> = loadingFlow

    /**
     * %s takes merchantId, so a null id gives "null" in the path; a suffix such as "-v2" yields
     * uiConfig-v2.json.
     */
    private val lightUrlTemplate: String = "https://assets.example/sdk/%s/uiConfig${configSuffix.orEmpty()}.json"

    private val darkUrlTemplate: String = "https://assets.example/sdk/%s/uiConfig-dark${configSuffix.orEmpty()}.json"

    companion object {
        /**
         * save and load share these names, so renaming them leaves files written under the old
         * names unread.
         */
        private const val FILE_NAME_LIGHT = "UI_CONFIG.json"
        private const val FILE_NAME_DARK = "UI_CONFIG_dark.json"
    }
}
