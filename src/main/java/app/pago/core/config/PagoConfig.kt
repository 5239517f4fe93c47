package app.pago.core.config

/**
 * The SDK's config.json, read with Gson: the server ([hostUrl]), the header that carries the token ([authHeader],
 * its value prefixed by [tokenPrefix]), the integrator's [appId], the [suffix] of its stored settings and the id of
 * its translated strings ([stringsId]).
 */
data class PagoConfig(
    val hostUrl: String = "",
    val authHeader: String = "",
    val tokenPrefix: String? = null,
    val appId: String = "",
    val suffix: String? = null,
    val stringsId: String? = null,
)
