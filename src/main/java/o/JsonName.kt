package o

/** The JSON name of a field, as Gson reads it (Gson's SerializedName). */
typealias JsonName = com.google.gson.annotations.SerializedName
