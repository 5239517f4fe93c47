/*
 * Holds a list entry that pairs a string id with a weakly held bitmap, and defines its own
 * equality, hashing and text form. The companion builds short strings at runtime. decodeChars
 * shifts each input char, maps it through a method found by reflection and cached in
 * ReflectionCache, then rotates and optionally reverses the chars. consume supplies that method's
 * lookup name, and advance steps the shared DecoderState between chars.
 */
package app.pago.rca.domain.models

import android.graphics.Bitmap
import o.alt1.DecoderState
import support.IdentifiableItem
import support.ReflectionCache
import java.lang.reflect.Method
import java.lang.ref.WeakReference

data class PDFListModel(
    override var id : String,
    var weakReferenceBitmap: WeakReference<Bitmap>
) : IdentifiableItem(id)
{
    companion object {
        private val decode: ByteArray = byteArrayOf()

        /**
         * Passed as the second argument to the reflective transform for each char.
         */
        private var decodeKey: Int = 661538638

        // Decodes an obfuscated string: shifts and transforms each char, then rotates and optionally reverses the result.
        private fun decodeChars(reverse: Boolean, rotation: Int, input: CharArray, length: Int, offset: Int, out: Array<Any?>) {
            val state = DecoderState()
            val chars = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.current = input[state.index].code
                // The offset is added before the transform runs, so in toString the transform
                // receives the input code plus 145.
                chars[state.index] = (state.current + offset).toChar()
                val position = state.index
                val transformed: Char
                try {
                    var transform = ReflectionCache.methods[2055536084]
                    if (transform == null) {
                        // On a cache miss the owning class and method are resolved once and stored
                        // under the same key, so later chars skip the lookup.
                        val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val marker: Byte = -1
                        val zero = (marker + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        consume(marker, zero.toInt(), zero, name)
                        transform = owner.getMethod(name[0] as String, Int::class.java, Int::class.java)
                        ReflectionCache.methods[2055536084] = transform
                    }
                    transformed = (transform as Method).invoke(null, chars[position].code, decodeKey) as Char
                } catch (e: Throwable) {
                    // Reflection wraps exceptions thrown by the invoked method, so the underlying
                    // cause is rethrown when there is one.
                    throw e.cause ?: e
                }
                chars[position] = transformed
                advance(state)
            }
            // Rotates left by rotation: the first rotation chars move to the end, so abcd with
            // rotation 1 becomes bcda. One char rotated by 1, as in toString, stays unchanged.
            if (rotation > 0) {
                state.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - state.rotation, state.rotation)
                System.arraycopy(copy, state.rotation, chars, 0, length - state.rotation)
            }
            val result: CharArray
            if (reverse) {
                result = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    result[state.index] = chars[length - state.index - 1]
                    advance(state)
                }
            } else {
                result = chars
            }
            out[0] = String(result)
        }

        // Moves the decoder state to the next position through the reflectively loaded helper.
        private fun advance(state: DecoderState) {
            try {
                var step = ReflectionCache.methods[-508744446]
                if (step == null) {
                    step = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methods[-508744446] = step
                }
                (step as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        private fun consume (start: Byte, lengthSeed: Int, countSeed: Byte, out: Array<Any?>) {
            val source = decode
            // With countSeed 0, as decodeChars passes, size is 1, so the loop stores one byte and
            // returns before any read of source.
            val size = 1 - countSeed * 4
            var position = start + 4
            var value = 122 - lengthSeed * 4
            val bytes = ByteArray(size)
            var filled = 0

            while (true) {
                position++
                bytes[filled] = value.toByte()
                filled++
                if (filled == size) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                value += source[position]
            }
        }
    }

    override fun toString() : String
    {
        val suffix = arrayOfNulls<Any>(1)
        decodeChars(false, 1, charArrayOf('\u0000'), 1, 145, suffix)
        // intern makes repeated calls share one suffix instance. weakReferenceBitmap prints the
        // reference object, not the bitmap.
        return "PDFListModel(id=$id, weakReferenceBitmap=$weakReferenceBitmap" + (suffix[0] as String).intern()
    }

    override fun hashCode(): Int
    {
        // The WeakReference hash is identity based, which keeps hashCode consistent with equals.
        return (id.hashCode()*31) + weakReferenceBitmap.hashCode()
    }

    override fun equals(other: Any?): Boolean
    {
        if(this === other) return true

        // WeakReference does not override equals, so two models match only when they share the
        // same reference instance, not merely the same bitmap.
        return other is PDFListModel && this.id == other.id && this.weakReferenceBitmap == other.weakReferenceBitmap
    }
}
