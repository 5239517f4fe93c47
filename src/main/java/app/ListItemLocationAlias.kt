/*
 * Wraps a location alias as a checkable list item with a name, an icon URL, a string id and a
 * mutable checked flag, and converts it back to a LocationAlias. getName gets the name through the
 * companion's dispatch routine instead of reading the field directly. equals, hashCode and
 * toString cover all four fields. toString also appends a string that decodeString builds at
 * runtime by passing each char through reflectively loaded helpers that share one DecodeState.
 */
package app

import java.lang.reflect.Method

/**
 * id goes to the ListItem constructor and is also returned by the getId override below.
 */
class ListItemLocationAlias(
    private val name: String,
    private val iconUrl: String,
    private var id: String,
    private var isChecked: Boolean,
) : ListItem(id) {

    companion object {
        // Opaque dispatcher: the mixed value is never used, the call always yields the name of args[0].
        @JvmStatic
        fun dispatch(args: Array<Any?>, code: Int, offset: Int, identity: Int): Any? {
            val scrambled = code * 495 + offset * -493 + (offset.inv() or code) * -988 +
                    (code.inv() or offset or identity.inv()) * 494 +
                    ((code.inv() or offset.inv()).inv() or (identity.inv() or offset).inv() or (code or offset).inv()) * 494

            // args[0] must be a ListItemLocationAlias, or the cast throws ClassCastException.
            val instance = args[0] as ListItemLocationAlias

            return instance.name
        }

        // Decodes an encoded char array through reflectively loaded helpers and stores the result in out[0].
        @JvmStatic
        private fun decodeString(
            chars: CharArray,
            seed: Int,
            out: Array<Any?>,
        ) {

            // One DecodeState holds the seed and the index for both passes.
            val state = DecodeState()
            state.seed = seed

            val longArr = LongArray(chars.size)
            state.index = 0

            // The loop body never increments state.index, so the loop ends only if helper "b"
            // advances it.
            while (state.index < chars.size) {
                val index = state.index
                val c = chars[state.index]
                val value = try {
                    // Each helper Method is resolved once, cached under its int key and reused on
                    // later calls.
                    var method = ReflectionCache.methods.get(1402162071)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\ue275', 3643, 40) as Class<*>)
                            .getMethod("c", Integer.TYPE, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(1402162071, method)
                    }
                    (method as Method).invoke(null, c.code, state, state) as Long
                } catch (e: Throwable) {
                    // Method.invoke wraps a helper's exception in InvocationTargetException, so
                    // rethrowing the cause surfaces the original exception.
                    throw e.cause ?: e
                }

                // Every value in one call is XORed with the same mask, keyBits xor the constant.
                longArr[index] = value xor (keyBits xor 0xee1ef0123c7519ceUL.toLong())

                try {
                    var method = ReflectionCache.methods.get(-1754542114)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("b", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1754542114, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            val charArr = CharArray(longArr.size)
            // The index must be reset here, or the second pass would start at the end and copy
            // nothing.
            state.index = 0

            while (state.index < chars.size) {
                // toInt().toChar() keeps only the low 16 bits of each long.
                charArr[state.index] = longArr[state.index].toInt().toChar()

                try {
                    var method = ReflectionCache.methods.get(-1754542114)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("b", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1754542114, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            // The decoded string always has the same length as the input array.
            out[0] = String(charArr)
        }

        @JvmStatic
        private var keyBits: Long = 1342205323066119666L
            get() = field
            set(value) {
                field = value
            }
    }

    override fun getId(): String {
        return id
    }

    fun toLocationAlias(): LocationAlias {
        // toInt() throws NumberFormatException unless id is decimal integer text that fits in an
        // Int.
        return LocationAlias(name, iconUrl, getId().toInt())
    }

    fun setChecked(checked: Boolean) {
        isChecked = checked
    }

    fun getName(): String {
        val type = -1992056733
        val mf = 1992056733
        val identityHash = System.identityHashCode(this)
        // dispatch's result depends only on args[0], so the type, mf and identityHash arguments do
        // not affect the returned name.
        return dispatch(arrayOf<Any?>(this), type, mf, identityHash) as String
    }

    fun getIconUrl(): String {
        return iconUrl
    }

    fun isChecked(): Boolean {
        return isChecked
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is ListItemLocationAlias) return false

        return name == other.name &&
                iconUrl == other.iconUrl &&
                id == other.id &&
                isChecked == other.isChecked
    }

    override fun hashCode(): Int {
        // For the same name, iconUrl and id, a checked item hashes exactly 1 higher than an
        // unchecked one, because checkedBit is added last.
        var result = name.hashCode() * 31 + iconUrl.hashCode()
        result = result * 31 + id.hashCode()

        // isChecked is part of both equals and hashCode, so calling setChecked changes the item's
        // equality and its hash.
        val checkedBit = if (isChecked) 1 else 0
        result = result * 31 + checkedBit
        return result
    }

    override fun toString(): String {
        val sb = StringBuilder().append("ListItemLocationAlias(name=").append(name).append(", iconUrl=")
        sb.append(iconUrl).append(", id=").append(id).append(", isChecked=").append(isChecked)

        val encoded = charArrayOf('\u8c15')
        val decoded = arrayOfNulls<Any>(1)
        decodeString(encoded, 65393, decoded)
        // intern() returns the pooled instance of the decoded suffix before it is appended.
        sb.append((decoded[0] as String).intern())

        return sb.toString()
    }
}
