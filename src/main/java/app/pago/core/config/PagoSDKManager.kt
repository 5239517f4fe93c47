package app.pago.core.config

import app.pago.core.sdkApi.PagoTheme
import com.crowdin.platform.Crowdin
import java.util.Locale
import common.DataPreloadManager
import common.TokenStorage

/**
 * Main manager class of Pago internals. Holds the configuration, the token and the data
 * preloading state.
 */
object PagoSDKManager {
    /**
     * SDK's internal config provider
     */
    lateinit var pagoConfigurator: PagoConfigurator

    /**
     * SDK core version
     */
    var versionCore: String = "0.5.0"

    /**
     * The last token set in the SDK
     */
    private var savedToken: String? = null

    /**
     * Data preloading manager to avoid preparing the data of every Pago Screen one by one
     */
    internal var dataPreloadManager: DataPreloadManager? = null

    internal var dataPreloadManagerUiJsonSuffix: String? = null

    /**
     * Inits the PagoConfigurator with the given data
     *
     * @param config [PagoConfigurator] that provides the context, locale and token settings
     */
    fun loadConfig(config: PagoConfigurator): PagoSDKManager {
        // Returns this so calls can be chained. It must run before any member that reads
        // pagoConfigurator, or that access throws; isConfigurationInitialized checks for this.
        pagoConfigurator = config
        return this
    }

    /**
     * Sets the API auth token and stores it
     */
    fun loadPagoToken(token: String) {
        // The in-memory copy lets pagoToken skip storage reads. The stored copy is what pagoToken
        // falls back to while savedToken is null.
        savedToken = token
        val tfManager = TokenStorage(pagoConfigurator.context)
        tfManager.writeToken(token)
    }

    /**
     * Gets the configured locale
     */
    val locale: PagoLocale
        get() = pagoConfigurator.locale

    /**
     * Gets language
     */
    val localeLang: String
        get() = pagoConfigurator.locale.value

    /**
     * Applies the given [PagoTheme]
     */
    fun loadTheme(theme: PagoTheme) {
        pagoConfigurator.theme = theme
    }

    /**
     * Updates the configured locale, the default [Locale] and the Crowdin locale
     */
    fun updateLocale(locale: PagoLocale) {
        pagoConfigurator.locale = locale
        // The default Locale takes both language and region, so "ro" with region "RO" becomes
        // ro_RO.
        Locale.setDefault(Locale(locale.value, locale.region))
        Crowdin.updateLocale(locale.locale)
        // This runs after updateLocale so that Crowdin reloads its strings for the new locale.
        Crowdin.forceUpdate(pagoConfigurator.context)
    }

    /**
     * Gets the token that will be used in the call headers
     */
    val pagoToken: String?
        get() = savedToken ?: TokenStorage(pagoConfigurator.context).readToken()

    /**
     * Gets the prefix of the token that will be used in the call headers, empty if none is set
     */
    val pagoTokenPrefix: String
        get() = pagoConfigurator.config.tokenPrefix ?: ""

    /**
     * Gets the header key for the auth token
     */
    val pagoTokenKey: String
        get() = pagoConfigurator.config.authHeader

    /**
     * Checks if the configuration is properly initialized
     */
    val isConfigurationInitialized: Boolean
        get() = ::pagoConfigurator.isInitialized

    /**
     * Only one listener is held. Until one is added, closeCurrentFlow does nothing.
     */
    private var closeFlowListener: (() -> Unit)? = null

    private var logInvalidTokenListener: ((msg: String) -> Unit)? = null

    /**
     * To force close the current flow
     */
    fun closeCurrentFlow() {
        closeFlowListener?.invoke()
    }

    /**
     * Passes the given message to the invalid token listener
     */
    fun logInvalidToken(msg: String) {
        logInvalidTokenListener?.invoke(msg)
    }

    /**
     * Clear token storage for SDK, keeping the storage key
     */
    fun clearStorage() {
        savedToken = null
        val storage = TokenStorage(pagoConfigurator.context)
        // The key is read before clearAll so it can be written back afterwards.
        val key = storage.readOrCreateRcaToken()
        storage.helper().clearAll()
        storage.writeRcaToken(key)
    }

    fun isDebugEnabled() = pagoConfigurator.isDebugEnabled()

    /**
     * Add a listener to be called once the token is not valid for use
     */
    fun addInvalidTokenListener(logInvalidTokenListener: (msg: String) -> Unit) {
        // This replaces any earlier listener rather than adding another.
        this.logInvalidTokenListener = logInvalidTokenListener
    }

    /**
     * Add a listener to be called when the current flow should be closed
     */
    fun addCloseFlowListener(closeFlowListener: () -> Unit) {
        this.closeFlowListener = closeFlowListener
    }
}
