/*
 * Turns a code from codeSource into a mapped string, using a three-entry table that is built once
 * when the object is constructed. buildFlow wraps the result of codeSource.getCode() in a Resource
 * and emits it through FlowBuilders.singleFlow. mapResult normalizes a value, looks it up in
 * codeMap, and falls back to a separately decoded string when there is no entry. Every key, value
 * and fallback comes from decodeString, which writes its result into a one-element out array.
 * decodeString builds its character table and shift through static methods that it finds by
 * reflection and caches in ReflectionCache.methods, and decodeBytes builds the names of those
 * methods from encodedBytes15.
 */
package o

import java.lang.reflect.Method
import kotlinx.coroutines.flow.Flow

/**
 * Emits the code from [codeSource] and maps it through a fixed lookup table.
 */
class CodeMappingUseCase @InjectConstructor constructor(
    private val codeSource: CodeSource,
) : FlowUseCase<String>() {

    /**
     * Filled exactly once in init, so a lookup miss depends only on the normalized input and never
     * on call order.
     */
    private val codeMap: Map<String, String>

    init {
        val pairs = arrayOfNulls<Pair<String, String>>(3)
        // decodeString returns nothing and writes its string into out[0], so each decode gets a
        // fresh one-element array whose content is cast to String and interned.
        val firstKeyOut = arrayOfNulls<Any>(1)
        // With byteMode set, decodeString takes the bytes branch, so the null codes and chars
        // arguments are never read.
        decodeString(null, 127, null, byteArrayOf(-126, -127), firstKeyOut)
        val firstKey = (firstKeyOut[0] as String).intern()
        val firstValueOut = arrayOfNulls<Any>(1)
        decodeString(null, 127, null, byteArrayOf(), firstValueOut)
        // Each value is decoded from its own byte array in the same way as its key, then paired
        // with that key.
        pairs[0] = PairBuilder.of(firstKey, (firstValueOut[0] as String).intern())
        val secondKeyOut = arrayOfNulls<Any>(1)
        decodeString(null, 127, null, byteArrayOf(-121, -122), secondKeyOut)
        val secondKey = (secondKeyOut[0] as String).intern()
        val secondValueOut = arrayOfNulls<Any>(1)
        decodeString(null, 127, null, byteArrayOf(), secondValueOut)
        pairs[1] = PairBuilder.of(secondKey, (secondValueOut[0] as String).intern())
        val thirdKeyOut = arrayOfNulls<Any>(1)
        decodeString(null, 127, null, byteArrayOf(-117, -118), thirdKeyOut)
        val thirdKey = (thirdKeyOut[0] as String).intern()
        val thirdValueOut = arrayOfNulls<Any>(1)
        decodeString(null, 127, null, byteArrayOf(), thirdValueOut)
        pairs[2] = PairBuilder.of(thirdKey, (thirdValueOut[0] as String).intern())
        codeMap = MapBuilder.mapOf(pairs)
    }

    override fun mapResult(value: String): String {
        // Keys are compared against CodeNormalizer's output and not the raw value, so table keys
        // must be in normalized form.
        var code = codeMap[CodeNormalizer.Companion.normalize(value)]
        // On a miss the fallback is decoded again on every call and is not cached, so mapResult
        // never returns null.
        if (code == null) {
            val decoded = arrayOfNulls<Any>(1)
            decodeString(null, 127, null, byteArrayOf(), decoded)
            code = (decoded[0] as String).intern()
        }
        return code
    }

    override fun defaultValue(): String = ""

    override fun buildFlow(): Flow<Resource<String>> =
        FlowBuilders.singleFlow(Resource(codeSource.getCode()))

    private companion object {

        private val encodedBytes15: ByteArray = byteArrayOf()

        // When non-null, each char is passed through a reflected int-to-char method to form the
        // lookup table; when null the table is null, and the table!! in every branch throws on
        // non-empty input.
        private var alphabet: CharArray? = charArrayOf()
        // Not used directly: it is passed through a reflected int method, and that result is
        // subtracted from every looked-up char.
        private var charOffset: Int = -1975575298
        // byteMode is checked first; only when it is false does charMode choose between the chars
        // and codes branches.
        private var charMode: Boolean = true
        private var byteMode: Boolean = true

        // Builds a reflection member name from encodedBytes15 into out[0].
        fun decodeBytes(indexSeed: Int, valueSeed: Short, lengthSeed: Short, out: Array<Any?>) {
            // Builds a name byte by byte: the first byte is valueSeed + 97 and each later byte
            // adds the next data step to the previous one.
            val data = encodedBytes15
            var value = valueSeed + 97
            // lengthSeed 0 gives one byte, and -1 gives five bytes that read steps data[4] to
            // data[7] when indexSeed is 0.
            val length = 1 - lengthSeed * 4
            // position is incremented before each read, so the first step comes from data[4 -
            // indexSeed * 3].
            var position = 3 - indexSeed * 3
            val result = ByteArray(length)
            val last = length - 1
            var index = 0
            while (true) {
                position++
                result[index] = value.toByte()
                // The last byte is stored before this check, so an n-byte name reads only n - 1
                // steps.
                if (index == last) {
                    // ISO-8859-1 maps each byte to the char with the same value, so no byte is
                    // lost in the name.
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                val step = data[position]
                index++
                value += step
            }
        }

        // Decodes an obfuscated literal from codes, chars or bytes (chosen by the mode flags) into out[0].
        fun decodeString(codes: IntArray?, offset: Int, chars: CharArray?, bytes: ByteArray?, out: Array<Any?>) {
            val state = DecodeState()
            val source = alphabet
            val table: CharArray? = if (source != null) {
                val length = source.size
                val decoded = CharArray(length)
                for (index in 0 until length) {
                    val symbol = source[index]
                    val mapped: Char = try {
                        // Looked up once, then reused from ReflectionCache.methods under this key
                        // on later calls.
                        var method = ReflectionCache.methods[678113782]
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                            val nameLength = encodedBytes15.size.toByte()
                            val name = arrayOfNulls<Any>(1)
                            // Both name arguments are derived from encodedBytes15.size, so the
                            // method name depends on the array's length as well as its contents.
                            decodeBytes(0, nameLength.toShort(), (nameLength - 4).toByte().toShort(), name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(678113782, method)
                        }
                        (method as Method).invoke(null, symbol.code) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps exceptions in InvocationTargetException, so
                        // rethrowing the cause surfaces the original error to callers.
                        throw e.cause ?: e
                    }
                    decoded[index] = mapped
                }
                decoded
            } else {
                source
            }
            // The shift is recomputed through reflection on every decodeString call, though the
            // method itself is cached.
            val shift: Int = try {
                var method = ReflectionCache.methods[1899903855]
                if (method == null) {
                    val type = ReflectionCache.loadClass('\u0000', 1410, 37) as Class<*>
                    val start: Byte = 0
                    val nameLength = (start + 3).toByte()
                    val name = arrayOfNulls<Any>(1)
                    // Here lengthSeed becomes 0, so decodeBytes returns a one-byte name without
                    // reading any data step.
                    decodeBytes(start.toInt(), nameLength.toShort(), (nameLength - 3).toByte().toShort(), name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(1899903855, method)
                }
                (method as Method).invoke(null, charOffset) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            if (!byteMode) {
                if (charMode) {
                    state.length = chars!!.size
                    val result = CharArray(state.length)
                    state.index = 0
                    while (state.index < state.length) {
                        // Input is read from the end: with three chars, result[0] comes from
                        // chars[2], which is reduced by offset to index the table.
                        result[state.index] = (table!![chars[state.length - 1 - state.index].code - offset].code - shift).toChar()
                        // The reflected helper advances state.index.
                        try {
                            var method = ReflectionCache.methods[-1584789702]
                            if (method == null) {
                                val type = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                                val start: Byte = 0
                                val nameLength: Byte = start
                                val name = arrayOfNulls<Any>(1)
                                // All seeds are zero, so this name is also a single byte, and no
                                // step is read.
                                decodeBytes(start.toInt(), nameLength.toShort(), nameLength.toShort(), name)
                                method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                                ReflectionCache.methods.put(-1584789702, method)
                            }
                            (method as Method).invoke(null, state, state)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    out[0] = String(result)
                    return
                }
                state.length = codes!!.size
                val result = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    // Unlike the other two branches, this loop advances state.index itself.
                    result[state.index] = (table!![codes[state.length - 1 - state.index] - offset].code - shift).toChar()
                    state.index++
                }
                out[0] = String(result)
                return
            }
            state.length = bytes!!.size
            val result = CharArray(state.length)
            state.index = 0
            while (state.index < state.length) {
                // Bytes are signed, so the offset is added to turn them into table indices; a byte
                // of -1 with offset 127 reads table[126].
                result[state.index] = (table!![bytes[state.length - 1 - state.index] + offset].code - shift).toChar()
                // The reflected helper advances state.index.
                try {
                    var method = ReflectionCache.methods[-1584789702]
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                        val start: Byte = 0
                        val nameLength: Byte = start
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(start.toInt(), nameLength.toShort(), nameLength.toShort(), name)
                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1584789702, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(result)
        }
    }
}
