package domain

/** The JSON writer that the UI configuration models write themselves with. */
typealias ConfigWriter = com.google.gson.stream.JsonWriter
