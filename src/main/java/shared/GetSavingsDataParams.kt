package shared

/** Params of the load of the savings data; [forceRefresh] asks the server again. */
data class GetSavingsDataParams(val forceRefresh: Boolean)
