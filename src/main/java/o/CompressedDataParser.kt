/*
 * An immutable UI state that holds two ModuleInfo values, seven string-valued domain wrappers,
 * three boolean domain wrappers and a raw string. Equality, hashing and copying are all based on
 * those thirteen values. The short constructor fills the first three labels from the companion's
 * decoding helpers, and it sets the other labels to empty strings and the flags to false. The
 * companion first sets two long keys. Both helpers then mix those keys into a per-character
 * transform, and that transform is done by methods that are looked up by reflection and cached by
 * integer id in ReflectionCache.
 */
package o

import common.UiState

import java.lang.reflect.Method

/**
 * The order of the constructor parameters is the order that equals, hashCode, toString and copy
 * all follow, so add any new field in every one of those places.
 */
class CompressedDataParser(
    private val module: ModuleInfo,
    private val secondaryModule: ModuleInfo,
    private val labelA: domain<String>,
    private val labelB: domain<String>,
    private val labelC: domain<String>,
    private val labelD: domain<String>,
    private val labelE: domain<String>,
    private val labelF: domain<String>,
    private val labelG: domain<String>,
    private val flagA: domain<Boolean>,
    private val flagB: domain<Boolean>,
    private val flagC: domain<Boolean>,
    private val value: String,
) : UiState {
    /**
     * Only the two modules and the raw value come from the caller. labelB and labelC are decoded
     * from identical input with the same seed, so they start out equal.
     */
    constructor(
        module: ModuleInfo,
        secondaryModule: ModuleInfo,
        value: String,
    ) : this(
        module = module,
        secondaryModule = secondaryModule,
        labelA = domain(decryptChars(charArrayOf(), 0).intern()),
        labelB = domain(decodeChars(charArrayOf(), 39451).intern()),
        labelC = domain(decodeChars(charArrayOf(), 39451).intern()),
        labelD = domain(""),
        labelE = domain(""),
        labelF = domain(""),
        labelG = domain(""),
        flagA = domain(false),
        flagB = domain(false),
        flagC = domain(false),
        value = value,
    )

    /**
     * Appends every field in declaration order between decoded separator pieces. Each call runs
     * all the decoding and reflective calls again, so the result is never cached.
     */
    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(decodeChars(charArrayOf(), 40031).intern())
        builder.append(module)
        builder.append(decryptChars(charArrayOf(), 0).intern())
        builder.append(secondaryModule)
        builder.append(decryptChars(charArrayOf(), 0).intern())
        builder.append(labelA)
        builder.append(decryptChars(charArrayOf(), 0).intern())
        builder.append(labelB)
        builder.append(decodeChars(charArrayOf(), 8663).intern())
        builder.append(labelC)
        builder.append(decodeChars(charArrayOf(), 13309).intern())
        builder.append(labelD)
        builder.append(decodeChars(charArrayOf(), 6857).intern())
        builder.append(labelE)
        builder.append(decodeChars(charArrayOf(), 16963).intern())
        builder.append(labelF)
        builder.append(decodeChars(charArrayOf(), 4583).intern())
        builder.append(labelG)
        builder.append(decodeChars(charArrayOf(), 48029).intern())
        builder.append(flagA)
        builder.append(decryptChars(charArrayOf(), 0).intern())
        builder.append(flagB)
        builder.append(decryptChars(charArrayOf(), 0).intern())
        builder.append(flagC)
        builder.append(decodeChars(charArrayOf(), 64451).intern())
        builder.append(value)
        builder.append(decryptChars(charArrayOf(), 0).intern())
        return builder.toString()
    }

    /**
     * Uses the usual multiply-by-31 fold over all thirteen fields, and Int overflow simply wraps.
     * For example, if only two fields had hashes 2 and 3, the result would be 2*31+3 = 65.
     */
    override fun hashCode(): Int {
        var result = module.hashCode()
        result = result * 31 + secondaryModule.hashCode()
        result = result * 31 + labelA.hashCode()
        result = result * 31 + labelB.hashCode()
        result = result * 31 + labelC.hashCode()
        result = result * 31 + labelD.hashCode()
        result = result * 31 + labelE.hashCode()
        result = result * 31 + labelF.hashCode()
        result = result * 31 + labelG.hashCode()
        result = result * 31 + flagA.hashCode()
        result = result * 31 + flagB.hashCode()
        result = result * 31 + flagC.hashCode()
        result = result * 31 + value.hashCode()
        return result
    }

    /**
     * Compares the same thirteen fields that hashCode folds, so two equal instances always produce
     * equal hashes. Any field left out of one method must also be left out of the other.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) { return true }
        if (other !is CompressedDataParser) { return false }
        val o = other
        if (module != o.module) { return false }
        if (secondaryModule != o.secondaryModule) { return false }
        if (labelA != o.labelA) { return false }
        if (labelB != o.labelB) { return false }
        if (labelC != o.labelC) { return false }
        if (labelD != o.labelD) { return false }
        if (labelE != o.labelE) { return false }
        if (labelF != o.labelF) { return false }
        if (labelG != o.labelG) { return false }
        if (flagA != o.flagA) { return false }
        if (flagB != o.flagB) { return false }
        if (flagC != o.flagC) { return false }
        return value == o.value
    }

    companion object {
        /**
         * Stays zero until initKeys runs, and both decoding helpers read it.
         */
        private var charKey: Long = 0L

        private var longKey: Long = 0L

        /**
         * Runs when the companion is first used, which is before the secondary constructor's
         * decoding calls read the keys.
         */
        init {
            initKeys()
        }

        /**
         * Assigns fixed constants, so calling it again only restores the same two values.
         */
        internal fun initKeys() {
            charKey = 8941400859986992444L
            longKey = -6608255404368896372L
        }

        /**
         * Decodes an obfuscated string; the first four characters of the prepared buffer are a header.
         */
        private fun decryptChars(chars: CharArray, offset: Int): String {
            // data carries the loop's position and offset, and the reflective calls below read and
            // change it.
            val data = MRTDData()
            // The buffer is built from the key mixed with a constant. Its first four characters
            // are a header, so decoding starts at index 4.
            val buffer = MRTDData.prepareBuffer(charKey xor 0xc2633718d77256e4uL.toLong(), chars, offset)
            data.position = 4
            while (data.position < buffer.size) {
                // offset is the index within the payload. For example, position 4 gives offset 0.
                data.offset = data.position - 4
                val index = data.position
                // Mixes the current character with one header character chosen by position modulo
                // 4. For example, position 6 uses header index 2.
                val mixed = (buffer[data.position].code xor buffer[data.position % 4].code).toLong()
                val step = data.offset.toLong()
                val key = charKey
                val next = try {
                    // Looks up the cached Method by id. On a miss, it loads the class, resolves
                    // the method and stores it for later calls.
                    var method = ReflectionCache.cache[-1783642377]
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod(
                                "",
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                            )
                        ReflectionCache.cache[-1783642377] = method
                    }
                    (method as Method).invoke(null, mixed, step, key) as Char
                } catch (e: Throwable) {
                    // Rethrows the underlying cause, so callers see the target method's own
                    // exception and not the reflection wrapper.
                    throw e.cause ?: e
                }
                // Writes the result back in place, so later positions read the decoded buffer.
                buffer[index] = next
                // The loop body never changes data.position itself, so the loop ends only if this
                // call moves it forward.
                try {
                    var method = ReflectionCache.cache[-551961777]
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.cache[-551961777] = method
                    }
                    (method as Method).invoke(null, data, data)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Drops the four header characters and returns only the payload.
            return String(buffer, 4, buffer.size - 4)
        }

        /**
         * Decodes an obfuscated string character by character from the given seed.
         */
        private fun decodeChars(chars: CharArray, seed: Int): String {
            // state holds the seed and the position that the reflective calls read and move
            // forward.
            val state = DecodeState()
            state.seed = seed
            // Keeps one long for each input character, so empty input gives an empty result.
            val values = LongArray(chars.size)
            state.position = 0
            while (state.position < chars.size) {
                val index = state.position
                val c = chars[state.position]
                val decoded = try {
                    // Uses the same lookup-then-cache pattern, this time with a method that takes
                    // the character code and the state.
                    var method = ReflectionCache.cache[1402162071]
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\ue275', 3643, 40) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        ReflectionCache.cache[1402162071] = method
                    }
                    (method as Method).invoke(null, c.code, state, state) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Each value is XORed with longKey, which is itself mixed with a constant.
                values[index] = decoded xor (longKey xor 0xee1ef0123c7519ceuL.toLong())
                // As in the other helper, the loop ends only if this call moves state.position
                // forward.
                try {
                    var method = ReflectionCache.cache[-1754542114]
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.cache[-1754542114] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val result = CharArray(values.size)
            // Resets position to 0 because the first pass left it at the end.
            state.position = 0
            // Relies on the same advance call to finish, which is why the cached method is looked
            // up again here.
            while (state.position < chars.size) {
                result[state.position] = values[state.position].toInt().toChar()
                try {
                    var method = ReflectionCache.cache[-1754542114]
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.cache[-1754542114] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            return String(result)
        }
    }

    /**
     * These read-only getters expose the private constructor fields without allowing them to be
     * reassigned.
     */
    val flagCValue: domain<Boolean>
        get
        () {
        return flagC
    }

    val flagBValue: domain<Boolean>
        get
        () {
        return flagB
    }

    val labelFValue: domain<String>
        get
        () {
        return labelF
    }

    val labelGValue: domain<String>
        get
        () {
        return labelG
    }

    val labelAValue: domain<String>
        get
        () {
        return labelA
    }

    val moduleValue: ModuleInfo
        get
        () {
        return module
    }

    val labelCValue: domain<String>
        get
        () {
        return labelC
    }

    val valueString: String
        get
        () {
        return value
    }

    val secondaryModuleValue: ModuleInfo
        get
        () {
        return secondaryModule
    }

    val labelBValue: domain<String>
        get
        () {
        return labelB
    }

    val labelDValue: domain<String>
        get
        () {
        return labelD
    }

    val flagAValue: domain<Boolean>
        get
        () {
        return flagA
    }

    /**
     * Each parameter defaults to the current field, so callers can change only the values they
     * name. The new instance shares the same domain objects as this one.
     */
    fun copy(
        module: ModuleInfo = this.module,
        secondaryModule: ModuleInfo = this.secondaryModule,
        labelA: domain<String> = this.labelA,
        labelB: domain<String> = this.labelB,
        labelC: domain<String> = this.labelC,
        labelD: domain<String> = this.labelD,
        labelE: domain<String> = this.labelE,
        labelF: domain<String> = this.labelF,
        labelG: domain<String> = this.labelG,
        flagA: domain<Boolean> = this.flagA,
        flagB: domain<Boolean> = this.flagB,
        flagC: domain<Boolean> = this.flagC,
        value: String = this.value,
    ): CompressedDataParser = CompressedDataParser(
        module,
        secondaryModule,
        labelA,
        labelB,
        labelC,
        labelD,
        labelE,
        labelF,
        labelG,
        flagA,
        flagB,
        flagC,
        value,
    )
}
