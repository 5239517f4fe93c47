/*
 * Copies every setting of an existing Json into mutable fields, lets callers switch a few of them
 * and replace the serializers module, then checks the combination and produces a new
 * JsonConfiguration from build. The mutators may be called in any order, and build can be called
 * more than once because it reads the fields without changing them. The file-wide suppression lets
 * the code reach library members that are not normally visible, such as the configuration
 * constructor used in build.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package o

import kotlinx.serialization.json.ClassDiscriminatorMode as DiscriminatorMode
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonConfiguration as JsonConfig
import kotlinx.serialization.json.JsonNamingStrategy as NamingStrategy
import kotlinx.serialization.modules.SerializersModule

public class JsonConfigBuilder constructor(json: Json) {
    /**
     * Each field starts as a copy of the matching setting of the Json given to the constructor;
     * only some fields have mutators below, and the rest reach build unchanged.
     */
    private var encodeDefaults: Boolean

    private var explicitNulls: Boolean

    private var ignoreUnknownKeys: Boolean

    private var isLenient: Boolean

    private var allowStructuredMapKeys: Boolean

    private var prettyPrint: Boolean

    private var prettyPrintIndent: String

    private var coerceInputValues: Boolean

    private var useArrayPolymorphism: Boolean

    private var classDiscriminator: String

    private var classDiscriminatorMode: DiscriminatorMode

    private var allowSpecialFloatingPointValues: Boolean

    private var useAlternativeNames: Boolean

    private var namingStrategy: NamingStrategy?

    private var decodeEnumsCaseInsensitive: Boolean

    private var allowTrailingComma: Boolean

    private var serializersModule: SerializersModule
    /**
     * All the flags come from json.configuration, while the module comes from the Json itself, so
     * a builder made from a configured Json keeps its registered serializers.
     */
    init {
        encodeDefaults = json.configuration.encodeDefaults
        explicitNulls = json.configuration.explicitNulls
        ignoreUnknownKeys = json.configuration.ignoreUnknownKeys
        isLenient = json.configuration.isLenient
        allowStructuredMapKeys = json.configuration.allowStructuredMapKeys
        prettyPrint = json.configuration.prettyPrint
        prettyPrintIndent = json.configuration.prettyPrintIndent
        coerceInputValues = json.configuration.coerceInputValues
        useArrayPolymorphism = json.configuration.useArrayPolymorphism
        classDiscriminator = json.configuration.classDiscriminator
        classDiscriminatorMode = json.configuration.classDiscriminatorMode
        allowSpecialFloatingPointValues = json.configuration.allowSpecialFloatingPointValues
        useAlternativeNames = json.configuration.useAlternativeNames
        namingStrategy = json.configuration.namingStrategy
        decodeEnumsCaseInsensitive = json.configuration.decodeEnumsCaseInsensitive
        allowTrailingComma = json.configuration.allowTrailingComma
        serializersModule = json.serializersModule
    }

    /**
     * Each mutator moves one setting in one direction only, and none of them can undo it, so
     * getting back a copied value needs a fresh builder.
     */
    public final fun enableEncodeDefaults() {
        encodeDefaults = true
    }

    public final fun enableLenient() {
        isLenient = true
    }

    public final fun enableIgnoreUnknownKeys() {
        ignoreUnknownKeys = true
    }

    public final fun disableExplicitNulls() {
        explicitNulls = false
    }

    public final fun enableCoerceInputValues() {
        coerceInputValues = true
    }

    public final fun enableSpecialFloatingPointValues() {
        allowSpecialFloatingPointValues = true
    }

    /**
     * The given module replaces the current one outright instead of being combined with it.
     */
    public final fun setSerializersModule(module: SerializersModule) {
        serializersModule = module
    }

    public final fun getSerializersModule(): SerializersModule = serializersModule

    public final fun build(): JsonConfig {
        // Array polymorphism requires the discriminator to stay at "type" and the mode to stay at
        // POLYMORPHIC; for example, a copied discriminator of "kind" fails the first check.
        if (useArrayPolymorphism) {
            if (classDiscriminator != "type") {
                throw IllegalArgumentException("Class discriminator should not be specified when array polymorphism is specified".toString())
            } else if (classDiscriminatorMode != DiscriminatorMode.POLYMORPHIC) {
                throw IllegalArgumentException("useArrayPolymorphism option can only be used if classDiscriminatorMode in a default POLYMORPHIC state.".toString())
            }
        }
        // Without pretty printing, the indent must still be the four-space default; with it, any
        // other indent is scanned character by character, so "\t" passes while "--" fails on its
        // first character.
        if (!prettyPrint) {
            if (prettyPrintIndent != "    ") {
                throw IllegalArgumentException("Indent should not be specified when default printing mode is used".toString())
            }
        } else if (prettyPrintIndent != "    ") {
            var i = 0
            val length = prettyPrintIndent.length
            while (true) {
                if (i < length) {
                    val c = prettyPrintIndent[i]
                    if (c == ' ' || c == '\t' || c == '\r' || c == '\n') {
                        i++
                    } else {
                        throw IllegalArgumentException(("Only whitespace, tab, newline and carriage return are allowed as pretty print symbols. Had " + prettyPrintIndent).toString())
                    }
                } else {
                    break
                }
            }
        }
        // The arguments are positional, with explicitNulls placed after prettyPrint and the
        // discriminator mode last, so reordering them would silently swap settings of the same
        // type.
        return JsonConfig(encodeDefaults, ignoreUnknownKeys, isLenient, allowStructuredMapKeys, prettyPrint, explicitNulls, prettyPrintIndent, coerceInputValues, useArrayPolymorphism, classDiscriminator, allowSpecialFloatingPointValues, useAlternativeNames, namingStrategy, decodeEnumsCaseInsensitive, allowTrailingComma, classDiscriminatorMode)
    }
}
