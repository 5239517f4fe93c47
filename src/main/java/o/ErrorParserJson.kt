package o

import app.LocaleSerializer

import java.util.Locale
import kotlinx.serialization.json.Json

private val sharedJson: Json = JsonFactory.create { builder: JsonConfigBuilder ->
    builder.ignoreUnknownKeys()
    builder.allowLenientInput()
    builder.coerceInputValues()
    builder.omitExplicitNulls()
    val moduleBuilder = ContextualModuleBuilder()
    moduleBuilder.contextual(Locale::class, LocaleSerializer)
    builder.useModule(moduleBuilder.build())
    builder.allowSpecialFloats()
}

fun errorParserJson(): Json {
    return sharedJson
}
