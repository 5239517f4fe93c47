package o

/** The JSON name of a field, as Gson reads it (Gson's SerializedName; core.SerializedField is the same). */
typealias SerializedField = com.google.gson.annotations.SerializedName
