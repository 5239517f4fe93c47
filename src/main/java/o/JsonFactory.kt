@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package o

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonImpl

/** Builds a [Json] instance from the default configuration, adjusted by [JsonConfigBuilder]. */
object JsonFactory {
    @JvmStatic
    fun create(configure: (JsonConfigBuilder) -> Unit): Json {
        val builder = JsonConfigBuilder(Json.Default)
        configure(builder)
        return JsonImpl(builder.build(), builder.getSerializersModule())
    }
}
