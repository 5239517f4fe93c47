/*
 * Turns a JSON configuration string and a few optional settings into an SDK configurator that
 * holds the app context, the parsed config, the locale, the debug and security flags and the token
 * expiration handler. The nested Builder collects the settings, and build() parses and validates
 * the JSON. It then initializes the ConfigStore for the parsed app id and suffix, sets up Crowdin
 * when a strings id is present, and requires a token expiration handler before creating the
 * instance. The only way to get an instance is through the Builder.
 */
package app.pago.core.config

import android.app.Application

import app.pago.core.exceptions.PagoSDKInitializationException
import app.pago.core.sdkApi.PagoTheme

import com.crowdin.platform.Crowdin
import com.crowdin.platform.CrowdinConfig
import com.google.gson.Gson

import common.ConfigStore
import common.LogTree
import common.Logger
import common.TokenExpirationHandler

class PagoConfigurator private constructor(
    val context: Application,
    val config: PagoConfig,
    internal var locale: PagoLocale,
    private val debugEnabled: Boolean,
    val enableSecurityChecks: Boolean,
    internal val logTree: LogTree?,
    val tokenExpirationHandler: TokenExpirationHandler,
    internal var theme: PagoTheme = PagoTheme.LIGHT_MODE,
) {

    fun isDebugEnabled(): Boolean = debugEnabled

    /**
     * Logging is set up only when debug is on, and a supplied log tree takes the place of the
     * default DebugTree, so each configurator adds exactly one tree to Logger.
     */
    init {
        if (debugEnabled) {
            if (logTree != null) {
                Logger.addTree(logTree)
            } else {
                Logger.addTree(Logger.DebugTree())
            }
        }
    }

    /**
     * Each setter returns the builder through apply so calls can be chained, and nothing is
     * checked until build() runs.
     */
    data class Builder(private val context: Application) {

        private var config: String? = null
        private var locale: PagoLocale? = null
        private var isDebugEnabled: Boolean = false
        private var logTree: LogTree? = null
        /**
         * Security checks stay on unless withSecurityChecks(false) is called.
         */
        private var enableSecurityChecks: Boolean = true

        fun loadConfigFile(config: String) = apply { this.config = config }

        /**
         * @suppress
         *
         * Handle token expiration.
         *
         * */
        fun addTokenExpirationHandler(tokenExpirationHandler: TokenExpirationHandler) = apply {
            this.tokenExpirationHandler = tokenExpirationHandler
        }

        /**
         * This stays null until addTokenExpirationHandler is called, and build() throws if it is
         * still null.
         */
        private var tokenExpirationHandler: TokenExpirationHandler? = null

        fun build(): PagoConfigurator {

            // A null config string throws before any parsing; otherwise Gson's result is passed
            // through validateConfigFile before anything else uses it.
            val pagoConfig =
                config?.let {
                    Gson().fromJson(it, PagoConfig::class.java).apply {
                        validateConfigFile(this)
                    }
                } ?: throw PagoSDKInitializationException("Missing config.json file. For more details, please read https://acme-integrations.example/acme-docs/rca/technical-solution/sdk-integration/android#r-initializing-the-sdk", 2)

            // Sets up the store for this app id and config suffix
            ConfigStore.getInstance(ConfigStore.DEFAULT, pagoConfig.suffix)
                .initialize(context, pagoConfig.appId, isDebugEnabled)

            // If loadLang was never called, RO is used for both Crowdin and the configurator.
            val activeLocale = locale ?: PagoLocale.RO

            initCrowdin(pagoConfig.stringsId, activeLocale)

            // This check runs after the ConfigStore and Crowdin have been set up, so a missing
            // handler throws with those already initialized.
            val handler = tokenExpirationHandler
                ?: throw PagoSDKInitializationException("Missing token expiration handler. For more details, please read: https://acme-integrations.example/acme-docs/rca/technical-solution/sdk-integration/android#dn-handling-token-authentication", 2)

            // The theme is not set here, so it keeps its LIGHT_MODE default.
            return PagoConfigurator(
                context = context,
                config = pagoConfig,
                debugEnabled = isDebugEnabled,
                enableSecurityChecks = enableSecurityChecks,
                logTree = logTree,
                locale = activeLocale,
                tokenExpirationHandler = handler,
            )
        }

        /**
         * Does nothing when stringsId is null; otherwise it uses the id as the distribution hash,
         * together with the chosen locale.
         */
        private fun initCrowdin(stringsId: String?, activeLocale: PagoLocale) {
            stringsId?.run {
                Crowdin.init(
                    context,
                    CrowdinConfig.Builder()
                        .withLocale(
                            activeLocale.locale
                        )
                        .withDistributionHash(this).build()
                )
            }
        }

        /**
         * The checks run in order and the first failure throws. The appId must be exactly 36
         * characters long, so a 35-character id is rejected.
         */
        private fun validateConfigFile(config: PagoConfig?) {

            if (config == null) {
                throw PagoSDKInitializationException("Corrupted config.json file. Contact the Acme team.", 2)
            }

            if (config.hostUrl.isNullOrEmpty()) {
                throw PagoSDKInitializationException("Invalid host url. Contact the Acme team.", 2)
            }

            if (config.authHeader.isNullOrEmpty()) {
                throw PagoSDKInitializationException("Invalid authHeader. Contact the Acme team.", 2)
            }

            if (config.appId.isNullOrEmpty() || config.appId.length != 36) {
                throw PagoSDKInitializationException("Invalid AppId. Contact the Acme team.", 2)
            }
        }

        fun loadLang(locale: PagoLocale): Builder = apply { this.locale = locale }

        fun withDebug(isDebugEnabled: Boolean): Builder =
            apply { this.isDebugEnabled = isDebugEnabled }

        fun addLogTree(logTree: LogTree): Builder = apply { this.logTree = logTree }

        fun withSecurityChecks(enableSecurityChecks: Boolean): Builder = apply {
            this.enableSecurityChecks = enableSecurityChecks
        }
    }
}
