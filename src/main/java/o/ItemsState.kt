/*
 * Holds a flag, a number and three lists as an immutable value. Equality and hashing use all five
 * fields in declaration order. toString interleaves the field values with text that a companion
 * routine builds character by character through reflectively loaded methods. The companion also
 * offers a static accessor that casts its first argument to this type and returns its tags.
 */
package o

import common.ListEntry
import o.CipherState as MRTDData
import java.lang.reflect.Method

class ItemsState(
    val flag: Boolean = false,
    val number: Int = 0,
    val items: List<ListItem> = emptyList(),
    val names: List<ListEntry> = emptyList(),
    val tags: List<ListEntry> = emptyList()
) {

    companion object {
        /**
         * The key is used twice: XORed with a second constant to seed prepare, and passed
         * unchanged as the third argument of every per-character call.
         */
        private const val DECODE_KEY = -8490342607849322252L

        // Static accessor returning the tags list of args[0]; the mixed value is never used.
        @JvmStatic
        fun compute(
            args: Array<Any?>,
            x: Int,
            y: Int,
            z: Int
        ): Any {
            val mixed = (
                    x * -209 +
                            y * -209 +
                            (x.inv() or y.inv()).inv() * 210 +
                            ((y.inv() or z.inv()).inv() or (x.inv() or z).inv()) * 210 +
                            ((x.inv() or z.inv() or y).inv() or (y.inv() or x or z).inv()) * 210
                    )
            // If args is empty, indexing throws. If args[0] is null or of another type, the cast
            // throws.
            return (args[0] as ItemsState).tags
        }

        // Decodes an obfuscated string into out[0], resolving the per-character step reflectively.
        private fun decode(chars: CharArray, length: Int, out: Array<Any?>) {
            val state = MRTDData()
            val buffer = MRTDData.prepare(DECODE_KEY xor -0x3D9CC8E7288DA91CL, chars, length)
            // The first four buffer characters act as a header that is never output. Each later
            // character is XORed with header character index % 4, so index 6 pairs with buffer[2].
            state.index = 4
            while (state.index < buffer.size) {
                state.shiftedIndex = state.index - 4
                val target = state.index
                val mixed = (buffer[state.index].code xor buffer[state.index % 4].code).toLong()
                val offset = state.shiftedIndex.toLong()
                try {
                    // Each Method is cached under a fixed integer key, so its reflective lookup
                    // happens only on a cache miss.
                    var method = MethodCache.methods.get(-1783642377)
                    if (method == null) {
                        method = (MethodCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE)
                        MethodCache.methods.put(-1783642377, method)
                    }
                    // The transformed character overwrites its own slot, so the buffer holds the
                    // result in place.
                    buffer[target] = (method as Method).invoke(null, mixed, offset, DECODE_KEY) as Char

                    var step = MethodCache.methods.get(-551961777)
                    if (step == null) {
                        step = (MethodCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        MethodCache.methods.put(-551961777, step)
                    }
                    (step as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    // Rethrowing the cause surfaces the invoked method's own exception rather than
                    // a reflection wrapper.
                    throw e.cause ?: e
                }
            }
            out[0] = String(buffer, 4, buffer.size - 4)
        }

        private fun text(): String {
            val out = arrayOfNulls<Any>(1)
            decode(charArrayOf(), 0, out)
            // Interning makes equal results share one String instance.
            return (out[0] as String).intern()
        }
    }

    override fun toString(): String {
        // Six text segments surround the five fields, which appear in declaration order.
        return StringBuilder(text())
            .append(flag)
            .append(text())
            .append(number)
            .append(text())
            .append(items)
            .append(text())
            .append(names)
            .append(text())
            .append(tags)
            .append(text())
            .toString()
    }

    override fun hashCode(): Int {
        // The fields are folded in the same order that equals compares them, so equal instances
        // hash alike.
        return (((flag.hashCode() * 31 + number.hashCode()) * 31 + items.hashCode()) * 31 +
                names.hashCode()) * 31 + tags.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ItemsState) return false
        val otherFlag = other.flag
        if (flag != otherFlag) return false
        val otherNumber = other.number
        if (number != otherNumber) return false
        val otherItems = other.items
        if (items != otherItems) return false
        val otherNames = other.names
        if (names != otherNames) return false
        val otherTags = other.tags
        if (tags != otherTags) return false
        return true
    }
}
