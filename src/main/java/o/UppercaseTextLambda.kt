/*
 * Renders a composable that shows its text in upper case, using the theme's text color and a
 * default style. invoke updates shared counters and calls render, which skips when Compose reports
 * nothing changed and wraps the text call in trace events while tracing is on. The trace label
 * comes from decodeString, which calls helper methods found by reflection and cached in
 * ReflectionCache under fixed keys, and writes its result into a one-element out array. decodeName
 * builds the names of those reflective methods. The counters live in the companion, so every
 * instance shares them.
 */
package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import java.util.Locale

internal class UppercaseTextLambda(
    private val text: String
) : kotlin.jvm.internal.Lambda<Unit>(3), Function3<ContentScope, Composer, Int, Unit> {

    /**
     * Both branches call render; the parity of the counter only picks the branch. For example,
     * with branchCounter at 1, counter is 102, which is even, so only render runs and branchSeed
     * becomes 102.
     */
    override fun invoke(scope: ContentScope, composer: Composer, changed: Int) {
        val counter = branchCounter + 101
        branchSeed = counter % 128
        if (counter % 2 == 0) {
            render(scope, composer, changed)
        } else {
            render(scope, composer, changed)
            // Obfuscator trap that dereferences null
            (null as Array<Any?>?)!!.size
        }
    }

    fun render(scope: ContentScope, composer: Composer, changed: Int) {
        val entry = branchSeed + 87
        branchCounter = entry % 128
        // The group is skipped only when the masked flags equal 16 and the composer also reports
        // skipping; otherwise the text is emitted again.
        if ((changed and 0x51) == 16) {
            val skipCheck = branchCounter + 39
            branchSeed = skipCheck % 128
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        if (isTraceInProgress()) {
            val traceStart = branchSeed + 125
            branchCounter = traceStart % 128
            // decodeString has no return value and hands its string back through this one-slot
            // array, so the cast below reads slot 0.
            val name = arrayOfNulls<Any>(1)
            decodeString(-1911627871, 0, -154348876, -6, 70, name)
            traceEventStart(1172822755, changed, -1, (name[0] as String).intern())
        }
        // Locale.ROOT makes the upper-casing independent of the device locale, so, for example, a
        // Turkish locale does not change how 'i' maps.
        val upperText = text.uppercase(Locale.ROOT)
        val style = TextStyles.defaultStyle()
        // The color is resolved from the theme through the composer on each recomposition, then
        // passed as a packed value.
        TextWidgets.text(upperText, null, ThemeColors.resolve(ColorTokens.textColor, composer, ColorTokens.defaultFlags).packedValue(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 1572864, 65530)
        if (isTraceInProgress()) {
            val traceEnd = branchSeed + 47
            branchCounter = traceEnd % 128
            traceEventEnd()
        }
    }

    private companion object {
        /**
         * Table entries and the stored index and offset keys are XORed with this value and
         * truncated before use.
         */
        private const val XOR_KEY = 0x264559edf55e2f5eL
        private const val NAME_BASE = 107

        private var shortTable: ShortArray? = null
        private val nameKey: ByteArray? = byteArrayOf()

        // Counters of the obfuscator's opaque branches
        private var decodeCounter = 0
        private var decodeSeed = 1
        private var branchSeed = 0
        private var branchCounter = 1

        /**
         * indexKey and offsetKey are unmasked with XOR_KEY where used, while cipherKey is passed
         * to the reflective helper as it is.
         */
        private var indexKey = -59964910
        private var offsetKey = -178376896
        private var cipherKey = -2068902001
        private var encodedBytes: ByteArray? = byteArrayOf()

        // Decodes an obfuscated string into out[0]; the helper methods are looked up by reflection and cached
        private fun decodeString(key: Int, mask: Byte, start: Int, shift: Short, lengthIndex: Int, out: Array<Any?>) {
            // state carries the read index, loop position, current char and previous char between
            // this method and the reflective helper.
            val state = DecodeState()
            val builder = StringBuilder()
            val offset = offsetKey
            // The reflective helper turns lengthIndex and offset into a length; the value -1 means
            // the length must be read from a table instead.
            var length = try {
                // The method is resolved on the first call and stored under a fixed key, so later
                // calls reuse it.
                var method = ReflectionCache.methods.get(-2013912985)
                if (method == null) {
                    val type = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeName(0, 0, 0, name)
                    method = type.getMethod(name[0] as String, Int::class.java, Int::class.java)
                    ReflectionCache.methods.put(-2013912985, method)
                }
                (method as Method).invoke(null, lengthIndex, offset) as Int
            } catch (e: Throwable) {
                // Method.invoke wraps the callee's exception in InvocationTargetException, so the
                // cause is rethrown to surface the original error.
                throw e.cause ?: e
            }
            val fromBytes = if (length == -1) 1 else 0
            if (fromBytes != 0) {
                val source = encodedBytes
                val decoded: ByteArray?
                if (source != null) {
                    val counter = decodeCounter + 37
                    decodeSeed = counter % 128
                    decoded = ByteArray(source.size)
                    for (index in source.indices) {
                        val value = source[index]
                        decoded[index] = try {
                            var method = ReflectionCache.methods.get(26780931)
                            if (method == null) {
                                val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeName(0, 1, 0, name)
                                method = type.getMethod(name[0] as String, Int::class.java)
                                ReflectionCache.methods.put(26780931, method)
                            }
                            (method as Method).invoke(null, value.toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                } else {
                    decoded = source
                }
                // decoded is non-null exactly when encodedBytes is non-null, so this chooses
                // between the byte table and shortTable.
                if (decoded != null) {
                    val bytes = encodedBytes
                    val readIndex = try {
                        var method = ReflectionCache.methods.get(-2013912985)
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0, 0, 0, name)
                            method = type.getMethod(name[0] as String, Int::class.java, Int::class.java)
                            ReflectionCache.methods.put(-2013912985, method)
                        }
                        (method as Method).invoke(null, start, indexKey) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The length is the unmasked table byte plus the unmasked offset key, wrapped
                    // to a signed byte by the final toByte.
                    length = ((bytes!![readIndex].toLong() xor XOR_KEY).toInt().toByte() + (offsetKey.toLong() xor XOR_KEY).toInt()).toByte().toInt()
                } else {
                    length = ((shortTable!![(indexKey.toLong() xor XOR_KEY).toInt() + start].toLong() xor XOR_KEY).toInt().toShort() + (offsetKey.toLong() xor XOR_KEY).toInt()).toShort().toInt()
                }
            }
            if (length > 0) {
                // Reading starts near the end of the entry and moves downward, because each
                // character step below reads state.index and then decrements it.
                val base = (indexKey.toLong() xor XOR_KEY).toInt() + (start + length - 2)
                val adjust: Int
                if (fromBytes != 0) {
                    val counter = decodeCounter + 63
                    decodeSeed = counter % 128
                    adjust = 1
                } else {
                    adjust = 0
                }
                state.index = adjust + base
                val cipher = cipherKey
                val result = try {
                    var method = ReflectionCache.methods.get(-225920088)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        // The size of nameKey is used to derive the arguments for decodeName.
                        val size = nameKey!!.size.toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, size.toInt(), (size - 4).toByte().toShort(), name)
                        method = type.getMethod(name[0] as String, Any::class.java, Int::class.java, Int::class.java, Any::class.java)
                        ReflectionCache.methods.put(-225920088, method)
                    }
                    (method as Method).invoke(null, state, key, cipher, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (result as StringBuilder).append(state.current)
                // Each later character adds the code of the one before it, so previous must hold
                // the most recently appended character.
                state.previous = state.current
                val source = encodedBytes
                val decoded: ByteArray?
                if (source != null) {
                    val counter = decodeSeed + 95
                    decodeCounter = counter % 128
                    decoded = ByteArray(source.size)
                    var index = 0
                    while (index < source.size) {
                        decoded[index] = (source[index].toLong() xor XOR_KEY).toInt().toByte()
                        index++
                    }
                } else {
                    decoded = source
                }
                val useBytes: Int
                if (decoded != null) {
                    val counter = decodeSeed + 37
                    decodeCounter = counter % 128
                    useBytes = 1
                } else {
                    useBytes = 0
                }
                // Position starts at 1 because the helper call above already produced and appended
                // the first character.
                state.position = 1
                val loopEntry = decodeCounter + 115
                decodeSeed = loopEntry % 128
                while (state.position < length) {
                    val step = decodeCounter + 53
                    decodeSeed = step % 128
                    if (useBytes == 0) {
                        // Each character is the unmasked table entry plus shift, XORed with mask,
                        // plus the previous character's code.
                        state.current = ((((shortTable!![state.index--].toLong() xor XOR_KEY).toInt().toShort() + shift).toShort().toInt() xor mask.toInt()) + state.previous.code).toChar()
                    } else {
                        val byteStep = decodeCounter + 65
                        decodeSeed = byteStep % 128
                        state.current = ((((encodedBytes!![state.index--].toLong() xor XOR_KEY).toInt().toByte() + shift).toByte().toInt() xor mask.toInt()) + state.previous.code).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.position++
                }
                out[0] = builder.toString()
                return
            }
            // When the length is zero or negative, no characters are appended and out[0] receives
            // the builder's contents unchanged.
            out[0] = builder.toString()
        }

        // Builds a reflective method name from nameKey into out[0]
        private fun decodeName(seed: Byte, offset: Int, length: Short, out: Array<Any?>) {
            // With seed 0 the key is read from index 4 onward.
            var keyIndex = 4 - seed * 4
            var value = offset * 2 + 102
            val key = nameKey
            // The output holds length * 3 + 1 bytes. For example, length 0 gives one byte, and the
            // loop returns after writing it without reading the key.
            val size = length * 3 + 1
            val bytes = ByteArray(size)
            val last = size - 1
            var position: Int
            if (key == null) {
                // When there is no key, the starting value is reflected against the last index and
                // reading starts one entry later.
                value = last + -value
                keyIndex++
                position = 0
            } else {
                position = 0
            }
            while (true) {
                bytes[position] = value.toByte()
                val next = position + 1
                // The loop ends right after writing the byte at the last index, so the key is read
                // only between bytes and is never read past the final one.
                if (position == last) {
                    // Each byte becomes the low half of a char, as with the String(byte[], 0) constructor
                    out[0] = String(CharArray(size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                // Each following byte is the previous value minus the next key byte.
                value += -key!![keyIndex]
                keyIndex++
                position = next
            }
        }
    }
}
