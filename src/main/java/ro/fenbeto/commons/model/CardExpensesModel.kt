/*
 * Holds four card strings as a Parceler-annotated data class whose toString interleaves them with
 * five text pieces produced at call time. Each piece comes from the companion's decrypt, which
 * writes its result into a one-element array. decrypt gets a length, an offset and the first
 * character from methods it looks up by reflection, then walks backward through keyBytes, or
 * keyShorts when keyBytes is null, chaining each character to the one before it. Each looked-up
 * method is resolved once, named by decodeName from nameData, and kept in ReflectionCache under a
 * fixed integer key that later calls reuse.
 */
package ro.fenbeto.commons.model

import java.lang.reflect.Method

import o.ByteDecryptState
import o.ReflectionCache

import org.parceler.Parcel

/**
 * Kotlin generates equals, hashCode, copy and componentN from these four properties. All four are
 * non-null, which is why the parcel reader applies !! to each string it reads.
 */
@Parcel data class CardExpensesModel (val cardUuid: String,
                                       val currency: String,
                                       val productDescription: String,
                                       val fourDigitPan: String) {

    // The field labels are stored encoded and decoded on every call.
    override fun toString(): String {
        // decrypt returns nothing and delivers its text in slot 0, and the cast to String throws
        // if that slot is still null.
        val parts = arrayOfNulls<Any>(1)
        decrypt(-811182836, (-13).toByte(), 1837937649, 0.toShort(), -80, parts)
        // The builder starts with the first piece and then cardUuid, giving the order piece,
        // value, piece, value, and so on.
        val builder = StringBuilder((parts[0] as String).intern()).append(cardUuid)
        val parts1 = arrayOfNulls<Any>(1)
        decrypt(-811182859, 115.toByte(), 1837937676, 0.toShort(), -80, parts1)
        val builder1 = builder.append((parts1[0] as String).intern()).append(currency)
        val parts2 = arrayOfNulls<Any>(1)
        decrypt(-811182859, (-117).toByte(), 1837937687, 0.toShort(), -80, parts2)
        val builder2 = builder1.append((parts2[0] as String).intern()).append(productDescription)
        val parts3 = arrayOfNulls<Any>(1)
        decrypt(-811182859, (-9).toByte(), 1837937708, 0.toShort(), -80, parts3)
        val builder3 = builder2.append((parts3[0] as String).intern()).append(fourDigitPan)
        val parts4 = arrayOfNulls<Any>(1)
        decrypt(-811182862, 52.toByte(), 1837937723, 0.toShort(), -80, parts4)
        // The fifth piece follows fourDigitPan, so the text has five pieces around four values.
        return builder3.append((parts4[0] as String).intern()).toString()
    }

    companion object {
        /**
         * MASK is XORed with the stored keys and table entries before use; because each result is
         * cut to Int, Short or Byte, only MASK's low bits affect it.
         */
        private const val MASK = 0x264559EDF55E2F5EL
        /**
         * decodeName reads its seed bytes and per-character steps from nameData.
         */
        private val nameData = byteArrayOf()
        /**
         * decrypt reads this table in place of keyBytes whenever keyBytes is null.
         */
        private val keyShorts: ShortArray? = null
        /**
         * Masked with MASK, this gives the base index into the key tables.
         */
        private val offsetKey = 1731027793
        private val lengthKey = -178376943
        private val charKey = -989363095
        private val keyBytes: ByteArray? = byteArrayOf()

        /**
         * Fills out[0] with the text selected by seed and start; when the resolved length is zero
         * or negative, the result is the empty builder's text.
         */
        private fun decrypt(seed: Int, xorKey: Byte, start: Int, shift: Short, lengthSeed: Int, out: Array<Any?>) {
            val state = ByteDecryptState()
            val builder = StringBuilder()
            // The length comes from a two-int method that is resolved once and cached under
            // -2013912985; the same entry is reused below to compute the table index.
            var length: Int = try {
                var method = ReflectionCache.methods.get(-2013912985)
                if (method == null) {
                    val type = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                    val first = nameData[0]
                    val second = (-nameData[4]).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeName(first.toInt(), first, second, name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(-2013912985, method)
                }
                (method as Method).invoke(null, lengthSeed, lengthKey) as Int
            } catch (e: Throwable) {
                // Reflection wraps the callee's exception, so the cause is rethrown when present.
                throw e.cause ?: e
            }
            // A length of -1 means the real length must be read from the key table itself.
            val missing = length == -1
            if (missing) {
                val source = keyBytes
                // decoded is non-null exactly when keyBytes is non-null, and that null check picks
                // between the byte table and the short table.
                val decoded: ByteArray? = if (source != null) {
                    val copy = ByteArray(source.size)
                    for (index in source.indices) {
                        copy[index] = try {
                            var method = ReflectionCache.methods.get(26780931)
                            if (method == null) {
                                val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                                val first = nameData[0]
                                val name = arrayOfNulls<Any>(1)
                                decodeName(first.toInt(), first, (first + 3).toByte(), name)
                                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(26780931, method)
                            }
                            (method as Method).invoke(null, source[index].toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    copy
                } else {
                    null
                }
                if (decoded != null) {
                    val bytes = keyBytes
                    // The same two-int method maps start and offsetKey to the index of the length
                    // entry.
                    val index: Int = try {
                        var method = ReflectionCache.methods.get(-2013912985)
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                            val first = nameData[0]
                            val second = (-nameData[4]).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(first.toInt(), first, second, name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(-2013912985, method)
                        }
                        (method as Method).invoke(null, start, offsetKey) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The length is the masked entry plus the masked lengthKey, cut to a byte, so
                    // it lies in -128..127; a sum of 130, for example, wraps to -126 and yields no
                    // characters.
                    length = ((bytes!![index].toLong() xor MASK).toInt().toByte()
                            + (lengthKey.toLong() xor MASK).toInt()).toByte().toInt()
                } else {
                    // In the short table, the length entry sits at masked offsetKey plus start,
                    // and the sum is cut to a short.
                    length = ((keyShorts!![(offsetKey.toLong() xor MASK).toInt() + start].toLong() xor MASK).toInt().toShort()
                            + (lengthKey.toLong() xor MASK).toInt()).toShort().toInt()
                }
            }
            // A length of zero or less skips decoding, so out[0] gets the builder's still-empty
            // text.
            if (length > 0) {
                // The offset points at the entry for the last character, and the loop reads with
                // offset--; with masked offsetKey B, start 10, length 4 and a length read from the
                // table, it starts at B + 13.
                state.offset = (offsetKey.toLong() xor MASK).toInt() + (start + length - 2) + (if (missing) 1 else 0)
                // This four-argument method, cached under -225920088, places the first character
                // in state.current, and its result is appended to as a StringBuilder.
                val result: Any? = try {
                    var method = ReflectionCache.methods.get(-225920088)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val first = nameData[0]
                        val name = arrayOfNulls<Any>(1)
                        decodeName(first.toInt(), first, first, name)
                        method = type.getMethod(name[0] as String, Any::class.java, Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType, Any::class.java)
                        ReflectionCache.methods.put(-225920088, method)
                    }
                    (method as Method).invoke(null, state, seed, charKey, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (result as StringBuilder).append(state.current)
                state.previous = state.current
                val source = keyBytes
                val copy: ByteArray? = if (source != null) {
                    ByteArray(source.size) { (source[it].toLong() xor MASK).toInt().toByte() }
                } else {
                    null
                }
                // useBytes is true exactly when keyBytes is non-null, so the table choice matches
                // the one made for the length.
                val useBytes = copy != null
                // The index starts at 1 because the first character is already in the builder.
                state.index = 1
                while (state.index < length) {
                    if (useBytes) {
                        // Each character is the masked entry plus shift, cut to a byte, XORed with
                        // xorKey and added to the previous character's code; an entry of 10 with
                        // shift 0 and xorKey 3 gives 9, which after 'A' (65) yields 'J' (74).
                        state.current = ((((keyBytes!![state.offset--].toLong() xor MASK).toInt().toByte() + shift).toByte().toInt()
                                xor xorKey.toInt()) + state.previous.code).toChar()
                    } else {
                        // This is the same chaining as the byte path, but the entry plus shift is
                        // cut to a short.
                        state.current = ((((keyShorts!![state.offset--].toLong() xor MASK).toInt().toShort() + shift).toShort().toInt()
                                xor xorKey.toInt()) + state.previous.code).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.index++
                }
            }
            out[0] = builder.toString()
        }

        // Builds the name of a reflectively resolved method from nameData.
        private fun decodeName(offsetSeed: Int, lengthSeed: Byte, valueSeed: Byte, out: Array<Any?>) {
            val data = nameData
            // The read position starts at 4 - 3 * offsetSeed, the name has 1 - 2 * lengthSeed
            // bytes, and the first byte is 110 - 2 * valueSeed; a lengthSeed of -2 gives five
            // bytes.
            var position = 4 - offsetSeed * 3
            val size = 1 - lengthSeed * 2
            var value = 110 - valueSeed * 2
            val bytes = ByteArray(size)
            val last = size - 1
            var index = 0
            while (true) {
                bytes[index] = value.toByte()
                position++
                if (index == last) {
                    // Each byte is read as 0..255 and becomes one char.
                    out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                // The position is advanced before each read, so the first step comes from
                // nameData[5 - 3 * offsetSeed] and each step is added to the previous byte's
                // value.
                val step = data[position]
                index++
                value += step
            }
        }
    }
}
