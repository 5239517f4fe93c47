/*
 * Renders one string as a Compose text element from inside a three-argument content lambda,
 * passing a Long obtained from the current theme palette through ThemePalette.dispatch. invoke
 * forwards to Content, which skips when Compose reports unchanged inputs and otherwise emits
 * TextComponent.text, wrapped in trace events while tracing is active. The trace label comes from
 * decryptIntsToString, which derives round keys by passing each encodedInts value through a
 * reflectively resolved method and runs a 16-round Feistel network over packed int pairs. All
 * instances share the companion's counters and tables.
 */
package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

/**
 * Holds the text to show; Lambda(3) declares the arity that matches Function3.
 */
internal class InfoNoteTextLambda (private val text: kotlin.String) :
    Lambda<Unit>(3), Function3<ContentScope, Composer, Int, Unit> {

    /**
     * Updates the shared stateIndex before delegating to Content; for example, stateCounter 0
     * gives state 81 and stateIndex 81, and the modulo keeps it within 0..127.
     */
    override fun invoke(scope: ContentScope, composer: Composer, changed: Int) {
        val state = stateCounter + 81
        stateIndex = state % 128
        Content(scope, composer, changed)
        if (state % 2 == 0) {
            (null as Array<Any?>?)!!.size
        }
    }

    fun Content(
        scope: ContentScope,
        composer: Composer,
        changed: Int
    ) {
        // Skipping is only considered when the masked bits equal exactly 16: changed = 0x10 or
        // 0x12 qualifies because bit 1 is outside the 0x51 mask, while 0x11 forces the body to
        // run.
        if ((changed and 0x51) == 16) {
            val state = stateCounter + 111
            stateIndex = state % 128
            if (composer.skipping) {
                // Leaves the previously emitted content in place instead of re-running the body.
                composer.skipToGroupEnd()
                val next = stateCounter + 65
                stateIndex = next % 128
                if (next % 2 == 0) {
                    (null as Any?)!!.hashCode()
                }
                return
            }
        }
        // The label is only built while a trace runs, so decryption costs nothing otherwise.
        if (isTraceInProgress()) {
            val state = stateCounter + 121
            stateIndex = state % 128
            // decryptIntsToString hands back its string through this one-slot array, not a return
            // value.
            val traceInfo: Array<Any?> = arrayOfNulls(1)
            decryptIntsToString(intArrayOf(), 100, traceInfo)
            traceEventStart(-1178962865, changed, -1, (traceInfo[0] as String).intern())
        }
        // Resolves the palette from the composition using the theme defaults.
        val palette: ThemePalette = ThemePaletteProvider.current(ThemeDefaults.theme, composer, ThemeDefaults.flags)
        // 131066 is 0x1FFFA, whose bits 0 and 2 are clear, the positions of the only two arguments
        // that carry real values here: text and the palette Long.
        TextComponent.text(
            text,
            null,
            (ThemePalette.dispatch(arrayOf<Any?>(palette), 333131969, -333131966, System.identityHashCode(palette)) as Long),
            0L,
            null,
            null,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            null,
            composer,
            0,
            0,
            131066
        )
        // Closes the trace section opened before the text call.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    /**
     * State shared by every instance: the counters, plus the key and byte tables that the two
     * decoders read.
     */
    companion object {
        private val encodedBytes: ByteArray? = byteArrayOf()
        private val encodedKey: Int = 90
        private var cursorA: Int = 0
        private var cursorB: Int = 1
        private var stateCounter: Int = 0
        private var stateIndex: Int = 1
        /**
         * Key material; each entry is transformed reflectively before it is used as a round key.
         */
        private var encodedInts: IntArray? = intArrayOf()

        // Decodes pairs of packed ints into chars with a 16-round Feistel cipher keyed by encodedInts.
        private fun decryptIntsToString(values: IntArray, dataProcessor: kotlin.Int, metadataProcessor: kotlin.Array<Any?>) {
            val cipher = CipherBlock()
            val block = CharArray(4)
            val output = CharArray(values.size * 2)
            var keyInts = encodedInts

            // The first pass over the keys only fixes the length of roundKeys; its transformed
            // values are not read afterwards.
            if (keyInts != null) {
                val size: Int = keyInts.size
                val ints = IntArray(size)
                for (index in 0 until size) {
                    cursorA = (cursorB + 85) % 128
                    val raw: Int = keyInts[index]
                    val args: Array<Any?> = arrayOf(raw)
                    ints[index] = try {
                        // The Method is memoised in ReflectionCache.methods under a fixed int key,
                        // so later iterations reuse it.
                        var method: Method? = ReflectionCache.methods[-1907295932] as Method?
                        if (method == null) {
                            val ownerClass: Class<*> = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                            val nameHolder: Array<Any?> = arrayOfNulls<Any>(1)
                            val b: Byte = 0
                            decodeBytesToString(b.toInt(), b, b, nameHolder)
                            method = ownerClass.getMethod(nameHolder[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(-1907295932, method)
                        }
                        method!!.invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        // Reflection wraps failures in InvocationTargetException; rethrowing the
                        // cause surfaces the real exception.
                        throw e.cause ?: e
                    }
                    cursorA = (cursorB + 53) % 128
                }
                keyInts = ints
            }
            // The loop reads indexes 0 to 17, so at least 18 keys are required.
            val roundKeys: IntArray = IntArray(keyInts!!.size)
            var source: IntArray? = encodedInts
            if (source != null) {
                val length: Int = source.size
                val ints: IntArray = IntArray(length)
                for (index in 0 until length) {
                    cursorB = (cursorA + 117) % 128
                    val raw: Int = source[index]
                    val args: Array<Any?> = arrayOf(raw)
                    ints[index] = try {
                        var method: Method? = ReflectionCache.methods[-1907295932] as Method?
                        if (method == null) {
                            val ownerClass: Class<*> = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                            val nameHolder: Array<Any?> = arrayOfNulls<Any>(1)
                            val b: Byte = 0
                            decodeBytesToString(b.toInt(), b, b, nameHolder)
                            method = ownerClass.getMethod(nameHolder[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(-1907295932, method)
                        }
                        method!!.invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                source = ints
            }
            // roundKeys receives the second transformed pass over encodedInts.
            System.arraycopy(source, 0, roundKeys, 0, roundKeys.size)

            cipher.index = 0

            cursorA = (cursorB + 15) % 128
            // Each iteration consumes two ints and writes four chars, so values needs an even
            // length; cipher.index changes only through the reflective calls that receive cipher.
            while (cipher.index < values.size) {
                // Splits each int into its high and low 16-bit halves, so 0x00410042 yields 'A'
                // and then 'B'.
                block[0] = (values[cipher.index] shr 16).toChar()
                block[1] = values[cipher.index].toChar()
                block[2] = (values[cipher.index + 1] shr 16).toChar()
                block[3] = values[cipher.index + 1].toChar()
                cipher.left = (block[0].code shl 16) + block[1].code
                cipher.right = (block[2].code shl 16) + block[3].code
                CipherBlock.mixKeys(roundKeys)
                // Each round XORs left with its key, mixes it, shifts right into left and takes
                // the reflectively computed value as the new right.
                for (step in 0 until 16) {
                    cipher.left = cipher.left xor roundKeys[step]
                    val mixed: Int = CipherBlock.roundFunction(cipher.left)
                    val args: Array<Any?> = arrayOf(cipher, mixed, cipher, cipher)
                    val intValue: Int = try {
                        var method: Method? = ReflectionCache.methods[-1961624268] as Method?
                        if (method == null) {
                            val ownerClass: Class<*> = ReflectionCache.loadClass('\u4bbe', 65, 17) as Class<*>
                            method = ownerClass.getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-1961624268, method)
                        }
                        method!!.invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    cipher.left = cipher.right
                    cipher.right = intValue
                }
                // Undoes the last swap and applies keys 16 and 17 as the final whitening.
                val swap: Int = cipher.left
                cipher.left = cipher.right
                cipher.right = swap
                cipher.right = cipher.right xor roundKeys[16]
                cipher.left = cipher.left xor roundKeys[17]
                block[0] = (cipher.left ushr 16).toChar()
                block[1] = cipher.left.toChar()
                block[2] = (cipher.right ushr 16).toChar()
                block[3] = cipher.right.toChar()
                CipherBlock.mixKeys(roundKeys)
                // The output offset is index*2 because each input int becomes two chars.
                output[(cipher.index * 2)] = block[0]
                output[(cipher.index * 2) + 1] = block[1]
                output[(cipher.index * 2) + 2] = block[2]
                output[(cipher.index * 2) + 3] = block[3]
                val args2: Array<Any?> = arrayOf(cipher, cipher)
                try {
                    var method2: Method? = ReflectionCache.methods[1839068945] as Method?
                    if (method2 == null) {
                        val ownerClass2: Class<*> = ReflectionCache.loadClass('\u0000', 3321, 39) as Class<*>
                        method2 = ownerClass2.getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(1839068945, method2)
                    }
                    method2!!.invoke(null, *args2)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first dataProcessor chars are kept as the result.
            val str: String = String(output, 0, dataProcessor)
            metadataProcessor[0] = str
        }

        /**
         * Builds 1 - 2*metadataProcessor bytes by a running sum: the first byte is 103 -
         * 4*dataProcessor, and each following one adds the next encodedBytes entry, starting after
         * index 3 - 4*keyProcessor; for example, dataProcessor 1 starts the sum at 99.
         */
        private fun decodeBytesToString(dataProcessor: Int, metadataProcessor: Byte, keyProcessor: Byte, keyMetadataProcessor: Array<Any?>) {
            var offset = 103 - (dataProcessor * 4)
            var offset1 = 3 - (keyProcessor * 4)
            val table: ByteArray? = encodedBytes
            val size = 1 - (metadataProcessor * 2)
            val result = ByteArray(size)
            val length: Int = size - 1
            var position = 0
            // Without a table, the start value is shifted by length instead of accumulating table
            // entries.
            if (table == null) {
                offset += length
            }
            while (true) {
                result[position] = offset.toByte()
                // Stops right after filling the last slot, so exactly size bytes are produced.
                if (position == length) {
                    // Each byte maps to the char with the same low 8 bits.
                    val str = String(result, Charsets.ISO_8859_1)
                    keyMetadataProcessor[0] = str
                    return
                }
                position++
                offset1++
                offset += table!![offset1]
            }
        }
    }
}
