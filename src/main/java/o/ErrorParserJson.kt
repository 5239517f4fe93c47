/*
 * Keeps one process-wide Json that tolerates unknown keys, lenient syntax and coercible values,
 * omits explicit nulls, allows special floats and serializes Locale contextually; errorParserJson
 * returns it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package o

import app.LocaleSerializer

import java.util.Locale
import kotlinx.serialization.json.Json

private val sharedJson: Json = JsonFactory.create { builder: JsonConfigBuilder ->
    builder.enableIgnoreUnknownKeys()
    builder.enableLenient()
    builder.enableCoerceInputValues()
    builder.disableExplicitNulls()
    val moduleBuilder = ContextualModuleBuilder()
    moduleBuilder.contextual(Locale::class, LocaleSerializer)
    builder.setSerializersModule(moduleBuilder.build())
    builder.enableSpecialFloatingPointValues()
}

fun errorParserJson(): Json {
    return sharedJson
}
