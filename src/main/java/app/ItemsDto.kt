/*
 * Holds an id, item and section lists and a name, with value equality over all four fields and a
 * toString assembled from decoded labels. The companion sets an integer key once in its
 * initializer, and decode applies it to each character through a transform method that is looked
 * up reflectively and cached in MethodCache. decode then rotates the characters and can reverse
 * them. advance steps the decoder's index through a second cached reflective method, and
 * decodeName builds the transform's name from a byte table.
 */
package app

import java.lang.reflect.Method

class ItemsDto @JvmOverloads constructor(
    val id: Long = 0L,
    val items: List<Item>,
    val sections: List<Section>,
    val name: String,
) {

    override fun hashCode(): Int {
        // Combines the fields with the usual 31 multiplier in the order id, items, sections, name,
        // the same fields that equals compares.
        return ((id.hashCode() * 31 + items.hashCode()) * 31 + sections.hashCode()) * 31 + name.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        // The same instance is always equal; otherwise only another ItemsDto whose four fields all
        // match counts as equal.
        if (this !== other) {
            if (other is ItemsDto) {
                return id == other.id && items == other.items && sections == other.sections && name == other.name
            }
            return false
        }
        return true
    }

    override fun toString(): String {
        // Each label is decoded again on every call and then interned, so repeated calls share one
        // String instance per label.
        return decode(false, 13, charArrayOf(), 16, 225).intern() + id +
            decode(false, 22, charArrayOf(), 24, 226).intern() + items +
            decode(true, 6, charArrayOf(), 20, 224).intern() + sections +
            decode(true, 13, charArrayOf(), 20, 222).intern() + name +
            decode(true, 1, charArrayOf('\u0000'), 1, 169).intern()
    }

    companion object {
        private val NAME_DATA = byteArrayOf()
        private var decodeKey = 0

        init {
            // The key has to be set before decode runs, because decode reads decodeKey for every
            // character.
            initDecodeKey()
        }

        internal fun initDecodeKey() {
            decodeKey = 661538726
        }

        // Shifts every char by delta, passes it through a reflectively looked-up transform,
        // then rotates the result left by the given amount and optionally reverses it.
        private fun decode(reverse: Boolean, rotation: Int, data: CharArray, length: Int, delta: Int): String {
            val state = DecoderState()
            val decoded = CharArray(length)
            state.index = 0
            // The loop body never increments state.index itself; it relies on advance to move to
            // the next position.
            while (state.index < length) {
                state.current = data[state.index]
                decoded[state.index] = state.current + delta
                val position = state.index
                val shifted = decoded[position]
                val key = decodeKey
                decoded[position] = try {
                    // The transform is looked up once and stored in MethodCache under a fixed key,
                    // so later characters and calls reuse it.
                    var transform = MethodCache.methods[2055536084]
                    if (transform == null) {
                        val owner = MethodCache.loadClass('\u0000', 2057, 20) as Class<*>
                        transform = owner.getMethod(
                            decodeName(0, 0, 0),
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                        )
                        MethodCache.methods[2055536084] = transform
                    }
                    (transform as Method).invoke(null, shifted.code, key) as Char
                } catch (e: Throwable) {
                    // Rethrows the underlying cause when there is one, so callers see the
                    // transform's own exception instead of the reflection wrapper.
                    throw e.cause ?: e
                }
                advance(state)
            }
            // Rotates left by rotation, which must be at most length; for example, length 5 and
            // rotation 2 turn abcde into cdeab.
            if (rotation > 0) {
                state.offset = rotation
                val copy = CharArray(length)
                System.arraycopy(decoded, 0, copy, 0, length)
                System.arraycopy(copy, 0, decoded, length - state.offset, state.offset)
                System.arraycopy(copy, state.offset, decoded, 0, length - state.offset)
            }
            val result: CharArray
            if (reverse) {
                result = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    // Reads from the end, so index 0 takes decoded[length - 1].
                    result[state.index] = decoded[length - state.index - 1]
                    advance(state)
                }
            } else {
                result = decoded
            }
            return String(result)
        }

        // Moves the decoder to the next position through a reflectively looked-up method.
        private fun advance(state: DecoderState) {
            try {
                var step = MethodCache.methods[-508744446]
                if (step == null) {
                    step = (MethodCache.loadClass('\u0000', 3762, 51) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    MethodCache.methods[-508744446] = step
                }
                (step as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Builds the transform's method name from NAME_DATA.
        private fun decodeName(seed: Int, lengthSeed: Byte, offsetSeed: Short): String {
            val data = NAME_DATA
            var position = -1
            // The first byte is seed * 2 + 122, and each later byte subtracts the next NAME_DATA
            // entry from the running value; a lengthSeed of 0 gives a size of one byte.
            var value = seed * 2 + 122
            var offset = offsetSeed * 4 + 4
            val size = 1 - lengthSeed * 4
            val bytes = ByteArray(size)
            val last = size - 1
            while (true) {
                position++
                bytes[position] = value.toByte()
                if (position == last) {
                    // ISO-8859-1 maps each byte to exactly one char.
                    return String(bytes, Charsets.ISO_8859_1)
                }
                value += -data[offset]
                offset++
            }
        }
    }
}
