/*
 * Adapts an entry repository to a flow use case: execute casts its params to an EntryRequest and
 * returns the repository's flow for that request's key. mapResult turns the loaded list into
 * EntryDetails for its first entry, and defaultResult supplies empty details. Equality and hashing
 * depend only on the repository. toString places the repository between two strings that the
 * companion's decrypt routine builds at runtime from encryptedChars, which the companion
 * initializer sets before any call can reach decrypt.
 */
package app

import java.lang.reflect.Method
import kotlinx.coroutines.flow.Flow

/**
 * Loads the entries for the given params and maps the first one to its details.
 */
class GetEntryDetailsUseCase @Injectable constructor(private val repository: EntryRepository) :
    FlowUseCase() {
    override fun mapResult(params: Any?): Any? {
        // A value that is not a List throws ClassCastException here, but the element type is not
        // checked by this cast.
        return mapEntries(params as List<Entry>)
    }

    override fun execute(params: Any?): Flow<*> {
        // Null or any type other than EntryRequest throws at this cast, before the repository is
        // called.
        return createFlow(params as EntryRequest)
    }

    override fun defaultResult(): Any {
        return createDefault()
    }

    /**
     * Maps the first entry to its details.
     * @param source loaded entries
     * @return the details of the first entry, or empty details if there is none
     */
    protected fun mapEntries(source: List<Entry>): EntryDetails {
        // Entries after the first are ignored, so for a loaded list [a, b] only a is mapped.
        if (source.isNotEmpty()) {
            return EntryMapper.toDetails(source[0])
        }
        // Builds the same empty value as createDefault, so callers cannot tell an empty load from
        // the default result.
        return EntryDetails("", emptyList(), emptyList())
    }

    /**
     * Creates the default result.
     * @return empty details
     */
    protected fun createDefault(): EntryDetails {
        return EntryDetails("", emptyList(), emptyList())
    }

    /**
     * Loads the entries from the repository.
     * @param params used for the request
     * @return the resulting flow of the request
     */
    protected fun createFlow(
        params: EntryRequest
    ): Flow<Resource<List<Entry>>> {
        // Only params.key is forwarded to the repository.
        return repository.getEntries(params.key)
    }

    override fun toString(): String {
        // decrypt hands back its string through a one-slot array instead of returning it.
        val prefix = arrayOfNulls<Any>(1)
        decrypt(intArrayOf(), byteArrayOf(), false, prefix)
        val builder = StringBuilder((prefix[0] as String).intern())
        builder.append(repository)
        val suffix = arrayOfNulls<Any>(1)
        // This call differs from the first by passing a one-element flags array and reverse =
        // true, so it takes the flag-driven mixing path and the reversal step in decrypt.
        decrypt(intArrayOf(), byteArrayOf(1), true, suffix)
        return builder.append((suffix[0] as String).intern()).toString()
    }

    override fun hashCode(): Int {
        // Uses the same single field as equals, so two equal instances always produce the same
        // hash.
        return repository.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other is GetEntryDetailsUseCase) {
            return repository == other.repository
        }
        return false
    }

    companion object {
        // Encrypted characters read by decrypt
        private var encryptedChars: CharArray? = null
        // Encrypted bytes of the reflected method names
        private val nameBytes = byteArrayOf()
        /**
         * Used only in decrypt's third helper lookup, where NAME_KEY and 7 evaluates to 1 because
         * 225 has its low three bits 001.
         */
        private const val NAME_KEY = 225

        init {
            // Runs when the companion is initialized, so encryptedChars is already set before the
            // first toString call reaches decrypt.
            initEncryptedChars()
        }

        internal fun initEncryptedChars() {
            encryptedChars = charArrayOf()
        }

        /**
         * Decrypts a string from [encryptedChars] using reflected helpers and writes it to out[0].
         */
        private fun decrypt(params: IntArray, flags: ByteArray?, reverse: Boolean, out: Array<Any?>) {
            val holder = IndexHolder()
            // Layout of params: [0] is the start offset into the decoded characters, [1] the slice
            // length, [2] the per-character subtraction, and [3] the left-rotation count.
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var chars = encryptedChars
            if (chars != null) {
                val count = chars.size
                val decoded = CharArray(count)
                var i = 0
                while (i < count) {
                    val c = chars[i]
                    val value = try {
                        // Each reflected helper is looked up in ReflectionCache.methods under a
                        // fixed key. On the first miss the class is loaded, the method name is
                        // built by decryptName, the method is resolved by its parameter types, and
                        // the result is cached so later calls skip the lookup.
                        var method: Any? = ReflectionCache.methods.get(26989468)
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                            val b = nameBytes.size.toByte()
                            val b1 = (b - 4).toByte()
                            val names = arrayOfNulls<Any>(1)
                            decryptName(b.toShort(), b1.toShort(), b1.toShort(), names)
                            method = type.getMethod(names[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(26989468, method)
                        }
                        (method as Method).invoke(null, c.code) as Char
                    } catch (t: Throwable) {
                        // Unwraps the cause of the reflective call's exception so the caller sees
                        // the helper's own exception rather than the wrapper.
                        throw t.cause ?: t
                    }
                    decoded[i] = value
                    i++
                }
                // Only the local reference changes, and the shared encryptedChars array is left as
                // it was.
                chars = decoded
            }
            val slice = CharArray(length)
            // offset + length must lie within the decoded array, or arraycopy throws.
            System.arraycopy(chars, offset, slice, 0, length)
            val mixed: CharArray
            // Without flags the slice is used unchanged. With flags, each position picks one of
            // two helpers depending on whether its flag is 1, so flags must hold at least length
            // entries.
            if (flags != null) {
                mixed = CharArray(length)
                var previous = '\u0000'
                holder.index = 0
                while (holder.index < length) {
                    if (flags[holder.index] == 1.toByte()) {
                        val index = holder.index
                        val current = slice[holder.index]
                        mixed[index] = try {
                            var method: Any? = ReflectionCache.methods.get(1317125068)
                            if (method == null) {
                                val type = ReflectionCache.loadClass('\u0000', 1962, 56) as Class<*>
                                val b = 0.toByte()
                                val b1 = b
                                val names = arrayOfNulls<Any>(1)
                                decryptName(b.toShort(), b1.toShort(), b1.toShort(), names)
                                method = type.getMethod(
                                    names[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ReflectionCache.methods.put(1317125068, method)
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (t: Throwable) {
                            throw t.cause ?: t
                        }
                    } else {
                        val index = holder.index
                        val current = slice[holder.index]
                        mixed[index] = try {
                            var method: Any? = ReflectionCache.methods.get(253592377)
                            if (method == null) {
                                val type = ReflectionCache.loadClass('\ufcc6', 1160, 42) as Class<*>
                                val b = (NAME_KEY and 7).toByte()
                                val b1 = (b - 1).toByte()
                                val names = arrayOfNulls<Any>(1)
                                decryptName(b.toShort(), b1.toShort(), b1.toShort(), names)
                                method = type.getMethod(
                                    names[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ReflectionCache.methods.put(253592377, method)
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (t: Throwable) {
                            throw t.cause ?: t
                        }
                    }
                    // The next character is combined with this output character rather than the
                    // input one, so each result depends on every earlier result.
                    previous = mixed[holder.index]
                    // The reflected helper advances holder.index
                    try {
                        var method: Any? = ReflectionCache.methods.get(-1571968791)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-1571968791, method)
                        }
                        (method as Method).invoke(null, holder, holder)
                    } catch (t: Throwable) {
                        throw t.cause ?: t
                    }
                }
            } else {
                mixed = slice
            }
            // Rotates left by rotation places, which must not exceed length; for example, "abcde"
            // with rotation 2 copies "cde" to the front and "ab" to the end, giving "cdeab".
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(mixed, 0, copy, 0, length)
                System.arraycopy(copy, 0, mixed, length - rotation, rotation)
                System.arraycopy(copy, rotation, mixed, 0, length - rotation)
            }
            val result: CharArray
            // Reverses the characters in order, so "cdeab" becomes "baedc".
            if (reverse) {
                result = CharArray(length)
                holder.index = 0
                while (holder.index < length) {
                    result[holder.index] = mixed[length - holder.index - 1]
                    holder.index++
                }
            } else {
                result = mixed
            }
            if (shift > 0) {
                holder.index = 0
                while (holder.index < length) {
                    // Subtracts params[2], the same value as shift, from each character code; a
                    // shift of 1 turns 'b' into 'a'.
                    result[holder.index] = result[holder.index] - params[2]
                    holder.index++
                }
            }
            out[0] = String(result)
        }

        /**
         * Decrypts a method name from [nameBytes] and writes it to out[0].
         */
        private fun decryptName(base: Short, offset: Short, halfLength: Short, out: Array<Any?>) {
            // The first output byte is base + 107, and each later byte is the previous value minus
            // the next nameBytes element, starting at index 4 - offset * 4. This gives offset 0 a
            // start of 4 and offset 1 a start of 0, and produces halfLength * 2 + 1 bytes in
            // total.
            var index = 4 - offset * 4
            val size = halfLength * 2 + 1
            var value = base + 107
            val data: ByteArray? = nameBytes
            val bytes = ByteArray(size)
            val last = size - 1
            var position: Int
            if (data == null) {
                position = 0
                value = last + -index
                index++
            } else {
                position = 0
            }
            while (true) {
                bytes[position] = value.toByte()
                // With halfLength 0 the array has one byte, so the loop returns after writing base
                // + 107 and never reads nameBytes.
                if (position == last) {
                    // The high-byte constructor with hibyte 0 maps each byte to the char with the
                    // same unsigned value from 0 to 255.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                val b = data!![index]
                position++
                value += -b
                index++
            }
        }
    }
}
