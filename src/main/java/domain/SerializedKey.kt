package domain

/** The JSON field name of a serialized property: Gson's [com.google.gson.annotations.SerializedName] under this name. */
typealias SerializedKey = com.google.gson.annotations.SerializedName
