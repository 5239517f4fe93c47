package o

/** The JSON name of a field, as Gson reads it (Gson's SerializedName). */
typealias JsonField = com.google.gson.annotations.SerializedName
