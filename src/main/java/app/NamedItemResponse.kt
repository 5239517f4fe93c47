/*
 * Carries an id and a name read from JSON and converts them to a NamedItem. Equality and hash use
 * both fields, and toString joins them with three strings built by the companion's decode routine.
 * decode gets a char array from DecodeState.prepare and rewrites every character from index 4
 * onward through a reflectively found method cached in ReflectionCache.methods. A second cached
 * call moves the state along, and the four leading key characters are dropped from the result.
 */
package app

import java.lang.reflect.Method

class NamedItemResponse(
    @field:JsonKey(value = "id") private val id: Int,
    @field:JsonKey(value = "name") private val name: String
) {
    fun toNamedItem(): NamedItem {
        // Copies both fields unchanged into the domain type.
        return NamedItem(id, name)
    }

    override fun toString(): String {
        val id = this.id
        val name = this.name
        val prefix = arrayOfNulls<Any>(1)
        decode(charArrayOf(), 1, prefix)
        val builder = StringBuilder((prefix[0] as String).intern()).append(id)
        val separator = arrayOfNulls<Any>(1)
        decode(charArrayOf(), 1, separator)
        builder.append((separator[0] as String).intern()).append(name)
        val suffix = arrayOfNulls<Any>(1)
        decode(charArrayOf(), 1, suffix)
        return builder.append((suffix[0] as String).intern()).toString()
    }

    override fun hashCode(): Int {
        // This is the usual 31-multiplier combination: id 2 with a name hash of 5 gives 2*31+5 =
        // 67.
        return Integer.hashCode(id) * 31 + name.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NamedItemResponse) return false
        // The is check above has already narrowed other, so that!! cannot throw here.
        val that = other as NamedItemResponse?
        if (this.id != that!!.id) return false
        return this.name == that.name
    }

    companion object {
        private val cipherKey: Long = 1248415880747847209L

        // Decodes an obfuscated string and stores it in result[0].
        private fun decode(encoded: CharArray, count: Int, result: Array<Any?>) {
            val state = DecodeState()
            // The loop starts at index 4 and the result skips four characters, so prepare's output
            // is read as four key characters followed by the payload.
            val chars = DecodeState.prepare(cipherKey xor 0xc2633718d77256e4UL.toLong(), encoded, count)
            state.index = 4
            while (state.index < chars.size) {
                // offset is the zero-based position within the payload that is passed to the
                // mixing call.
                state.offset = state.index - 4
                val target = state.index
                // Each payload character is XORed with key character index % 4; index 6, for
                // example, uses chars[2].
                val mixed = (chars[state.index].code xor chars[state.index % 4].code).toLong()
                val offset = state.offset.toLong()
                val key = cipherKey
                val decoded: Char = try {
                    var method = ReflectionCache.methods.get(-1783642377)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod(
                                "",
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType
                            )
                        ReflectionCache.methods.put(-1783642377, method)
                    }
                    (method as Method).invoke(null, mixed, offset, key) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                chars[target] = decoded
                // No visible line here increments state.index, so the loop depends on this call,
                // which receives state twice, to advance it.
                try {
                    var method = ReflectionCache.methods.get(-551961777)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-551961777, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The four leading key characters are left out of the returned text.
            result[0] = String(chars, 4, chars.size - 4)
        }
    }
}
