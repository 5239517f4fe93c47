/*
 * Registers one navigation screen per option in this group, with every screen rendering the
 * group's shared Composable content, and logs each registration. register walks entries in order,
 * writes each option's completion handler into onComplete, and passes the option's route,
 * arguments and deep links to NavigationScreens.addScreen. Equality and hashing depend only on the
 * concrete class and the entries list. The private companion builds log text at runtime from a
 * character table, sending per-character transforms through static methods that are looked up by
 * reflection and cached in ReflectionCache.
 */
package app

import androidx.compose.runtime.Composable
import java.lang.reflect.Method

abstract class FeatureGroup : Feature {
    /**
     * List order sets registration order, and each option yields exactly one screen; an empty list
     * registers nothing and leaves onComplete untouched.
     */
    abstract val entries: List<FeatureOption>

    @Composable
    abstract fun Content()

    override val isEnabled: Boolean
        get() = true

    /**
     * Stays null until register runs over a non-empty entries list.
     */
    var onComplete: (() -> Unit)? = null

    fun register(builder: GraphBuilder) {
        AppLogger.log(decode(byteArrayOf(), intArrayOf(), true).intern() + this::class.java.simpleName)
        val iterator = entries.iterator()
        while (iterator.hasNext()) {
            val option = iterator.next()
            // Overwritten on every pass, so after the loop this holds the last option's handler
            // only.
            onComplete = option.completionHandler()
            AppLogger.log(
                decode(byteArrayOf(), intArrayOf(), true).intern() + this::class.java.simpleName +
                    decode(byteArrayOf(), intArrayOf(), false).intern() + option.route()
            )
            // The lambda calls this group's Content, so every route of the group shows the same UI
            // regardless of option.
            NavigationScreens.addScreen(builder, option.route(), option.arguments(), option.deepLinks()) {
                Content()
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing runtime classes makes two different subclasses with equal entries unequal; a
        // null other yields a null class and so returns false.
        if (javaClass != other?.javaClass) return false
        other as FeatureGroup
        return entries == other.entries
    }

    /**
     * Uses the same entries list that equals compares, so equal groups always hash alike.
     */
    override fun hashCode(): Int {
        return entries.hashCode()
    }

    private companion object {
        private val nameData = byteArrayOf()
        private val alphabet: CharArray? = charArrayOf()

        // Rebuilds an encoded string from the shared alphabet; params hold offset, length, shift and rotation.
        private fun decode(data: ByteArray?, params: IntArray, reverse: Boolean): String {
            val holder = IndexHolder()
            // params must hold at least four values, read as offset, length, shift and rotation.
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            val source = alphabet
            var chars = source
            // When alphabet is null, chars stays null and is handed as-is to the copy below.
            if (source != null) {
                chars = CharArray(source.size)
                for (position in source.indices) {
                    val ch = source[position]
                    chars[position] = try {
                        // The Method is cached under a fixed integer key, so the reflective lookup
                        // runs once per key and later calls reuse it.
                        var method = ReflectionCache.methods[26989468]
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                            val first: Byte = 0
                            val second: Byte = first
                            method = type.getMethod(decodeName(first, second.toInt(), second), Int::class.javaPrimitiveType)
                            ReflectionCache.methods[26989468] = method
                        }
                        (method as Method).invoke(null, ch.code) as Char
                    } catch (e: Throwable) {
                        // Rethrows the wrapped cause so the invoked method's own exception
                        // surfaces instead of the reflection wrapper.
                        throw e.cause ?: e
                    }
                }
            }
            // Takes length characters starting at offset; offset + length must not exceed the
            // transformed table's size.
            val slice = CharArray(length)
            System.arraycopy(chars, offset, slice, 0, length)
            val decoded: CharArray
            // A null data array skips the per-character step and keeps the slice unchanged.
            if (data == null) {
                decoded = slice
            } else {
                decoded = CharArray(length)
                var previous = '\u0000'
                holder.index = 0
                while (holder.index < length) {
                    val current = holder.index
                    val ch = slice[holder.index]
                    // A data byte of 1 selects one two-argument method, any other value the
                    // second; both receive the previous output character, so each result depends
                    // on the one before it.
                    if (data[holder.index].toInt() == 1) {
                        decoded[current] = try {
                            var method = ReflectionCache.methods[1317125068]
                            if (method == null) {
                                val type = ReflectionCache.loadClass('\u0000', 1962, 56) as Class<*>
                                val first = nameData.size.toByte()
                                val second = (first - 4).toByte()
                                method = type.getMethod(
                                    decodeName(first, second.toInt(), second),
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ReflectionCache.methods[1317125068] = method
                            }
                            (method as Method).invoke(null, ch.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        decoded[current] = try {
                            var method = ReflectionCache.methods[253592377]
                            if (method == null) {
                                val type = ReflectionCache.loadClass('\ufcc6', 1160, 42) as Class<*>
                                val first: Byte = 3
                                val second = (first - 3).toByte()
                                method = type.getMethod(
                                    decodeName(first, second.toInt(), second),
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ReflectionCache.methods[253592377] = method
                            }
                            (method as Method).invoke(null, ch.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    // Feeds this output character into the next iteration's transform.
                    previous = decoded[holder.index]
                    // Advances the holder's index.
                    try {
                        var method = ReflectionCache.methods[-1571968791]
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods[-1571968791] = method
                        }
                        (method as Method).invoke(null, holder, holder)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }
            // Rotates left by rotation places: with length 5 and rotation 2, "abcde" becomes
            // "cdeab", because "ab" is copied to the tail and "cde" to the head; rotation must not
            // exceed length.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(decoded, 0, copy, 0, length)
                System.arraycopy(copy, 0, decoded, length - rotation, rotation)
                System.arraycopy(copy, rotation, decoded, 0, length - rotation)
            }
            val result: CharArray
            // Writes characters in reverse order, so "abc" becomes "cba".
            if (reverse) {
                result = CharArray(length)
                holder.index = 0
                while (holder.index < length) {
                    result[holder.index] = decoded[length - holder.index - 1]
                    holder.index++
                }
            } else {
                result = decoded
            }
            // Subtracts the shift from every character code, e.g. 'd' with shift 3 becomes 'a'.
            if (shift > 0) {
                holder.index = 0
                while (holder.index < length) {
                    result[holder.index] = result[holder.index] - params[2]
                    holder.index++
                }
            }
            return String(result)
        }

        // Builds a reflective member name from the byte deltas in nameData.
        private fun decodeName(start: Byte, offset: Int, count: Byte): String {
            // The first output byte is 111 - start, and each later byte is the previous one minus
            // the next delta from nameData.
            var value = 111 - start
            // offset 0 starts reading at index 4, and each unit of offset moves the start back by
            // 4.
            val index = 4 - offset * 4
            // count 2 gives a five-byte name, so four deltas are read.
            val size = count * 2 + 1
            var position = -1
            val data = nameData
            val bytes = ByteArray(size)
            val last = size - 1
            var cursor: Int
            if (data == null) {
                cursor = index
                cursor++
                value = index + -value
            } else {
                cursor = index
            }
            while (true) {
                position++
                bytes[position] = value.toByte()
                if (position == last) {
                    // ISO_8859_1 maps each byte to exactly one character, so the name keeps one
                    // character per computed byte.
                    return String(bytes, Charsets.ISO_8859_1)
                }
                // A delta is read only when another byte is still needed, so nameData needs at
                // least index + size - 1 entries.
                val next = data[cursor]
                cursor++
                value += -next
            }
        }
    }
}
