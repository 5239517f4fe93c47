package shared

/** The params of the request that the view models send with [KiddoCreateConnectionParams]. */
data class KiddoCreateConnectionParams(val value: Any?, val kiddoId: String, val kiddoData: Any?, val cardId: String)
