/*
 * Rebuilds the address form state when the primary input changes, returning a copy whose
 * primaryFieldState holds the event text: either cleared to empty, passed through unchanged, or
 * normalized by AddressTextRules. The rule strings those checks compare against are produced at
 * run time by decryptString. decryptString resolves its helper methods by reflection and caches
 * them in ReflectionCache.methods. step advances the shared index, and decodeName builds the
 * helper method names from encodedBytes.
 */
package ro.fenbeto.onboarding_it.viewmodel

import domain.AddAddressEvent
import domain.AddressFieldState
import domain.AddressTextRules
import domain.ForeignAddressState
import domain.IndexHolder
import domain.InputState
import domain.ReflectionCache
import java.lang.reflect.Method

/**
 * Each instance wraps one event, and invoke requires it to be PrimaryInputChanged; any other
 * FieldEvent subtype makes the cast throw ClassCastException.
 */
internal class OnboardingForeignCountryAddAddressViewModelHandleEvent2 (
    private val event: AddAddressEvent.FieldEvent
) : Function1<ForeignAddressState, ForeignAddressState> {
    private companion object {
        private val encodedBytes = byteArrayOf()

        private const val seed = 155

        /**
         * decryptString reads this character table starting at its offset argument, so every
         * offset plus length must stay within its size.
         */
        private var encodedChars = CharArray(0)

        /**
         * Passed unchanged as the third argument of the second helper for every character decoded.
         */
        private var mixKey = -6299606168789226524L

        // Decodes an obfuscated string constant through reflectively resolved helpers.
        private fun decryptString(length: Int, key: Char, offset: Int): String {
            // The index lives in a holder object because step advances it through a reflective
            // call; both loops end only once holder.index reaches length.
            val holder = IndexHolder()
            val values = LongArray(length)
            holder.index = 0
            while (holder.index < length) {
                val position = holder.index
                // Characters are taken from position offset + index, so decryptString(2, key, 1)
                // reads table entries 1 and 2.
                val encoded = encodedChars[holder.index + offset]
                val mixed = try {
                    // Each helper is looked up once under its integer key and reused from the
                    // cache on later characters and calls.
                    var method = ReflectionCache.methods.get(-1906896943)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\u8dcc', 1202, 60) as Class<*>
                        val nameFirst = (seed and 5).toByte()
                        // nameRest is one less than nameFirst and is passed as both the second and
                        // third arguments of decodeName.
                        val nameRest = (nameFirst - 1).toByte()
                        method = owner.getMethod(
                            decodeName(nameFirst, nameRest.toShort(), nameRest.toShort()),
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methods.put(-1906896943, method)
                    }
                    (method as Method).invoke(null, encoded.code) as Long
                } catch (e: Throwable) {
                    // Reflective invocation wraps helper failures in InvocationTargetException, so
                    // this rethrows the helper's own exception when there is a cause, and
                    // otherwise the original throwable.
                    throw e.cause ?: e
                }
                // The second helper combines the first helper's result with this character's
                // position, mixKey and the key code.
                val indexValue = holder.index.toLong()
                val keyValue = mixKey
                val decoded = try {
                    var method = ReflectionCache.methods.get(-1618389283)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\ue40a', 123, 24) as Class<*>)
                            .getMethod(
                                "",
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                        ReflectionCache.methods.put(-1618389283, method)
                    }
                    (method as Method).invoke(null, mixed, indexValue, keyValue, key.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                values[position] = decoded
                step(holder)
            }
            // The second pass turns each Long into a Char through Int, so only the low 16 bits of
            // each value are kept.
            val chars = CharArray(values.size)
            holder.index = 0
            while (holder.index < length) {
                chars[holder.index] = values[holder.index].toInt().toChar()
                step(holder)
            }
            return String(chars)
        }

        // Advances the holder's index through the reflectively resolved helper.
        private fun step(holder: IndexHolder) {
            try {
                var method = ReflectionCache.methods.get(-583565890)
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                    val nameFirst = 0.toByte()
                    val nameRest = nameFirst
                    method = owner.getMethod(
                        decodeName(nameFirst, nameRest.toShort(), nameRest.toShort()),
                        Any::class.java,
                        Any::class.java
                    )
                    ReflectionCache.methods.put(-583565890, method)
                }
                (method as Method).invoke(null, holder, holder)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Builds an ISO-8859-1 name of 1 - third * 4 bytes. The first byte is 116 - first * 4, and
         * each following byte subtracts the next encodedBytes entry, starting at index second * 3
         * + 4.
         */
        private fun decodeName(first: Byte, second: Short, third: Short): String {
            var value = 116 - first * 4
            var position = second * 3 + 4
            val source = encodedBytes
            val size = 1 - third * 4
            val bytes = ByteArray(size)
            val last = size - 1
            var index = 0
            while (true) {
                bytes[index] = value.toByte()
                if (index == last) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                index++
                value += -source[position]
                position++
            }
        }
    }

    override fun invoke(value: ForeignAddressState): ForeignAddressState {
        // Checks run in order: clearing wins over everything, then text that needs no normalizing
        // is kept as typed, and only the rest goes through normalize.
        val text =
            if (AddressTextRules.clearsInput(
                    (event as AddAddressEvent.FieldEvent.PrimaryInputChanged).text,
                    decryptString(1, '\u0000', 0).intern()
                )
            ) {
                ""
            } else if (!AddressTextRules.needsNormalizing(
                    event.text,
                    decryptString(2, '\uE644', 1).intern()
                )
            ) {
                event.text
            } else {
                AddressTextRules.normalize(event.text)
            }

        // The flag is false here, while the sibling handler for the same event sets it to true.
        val inputState = InputState(text, false)
        return value.copy(
            primaryFieldState = AddressFieldState(inputState)
        )
        }

}
