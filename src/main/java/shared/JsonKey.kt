package shared

/** The JSON name of a field: Gson's annotation under this name. */
typealias JsonKey = com.google.gson.annotations.SerializedName
