/*
 * Builds the navigation action that leads from the period-details screen to a radio-group screen,
 * carrying a CarDataType and an initially selected id. The companion factory returns a private
 * action object behind the removeSystemIdInfo interface. That object's overrides supply the
 * destination id from R.id and pack both arguments into a Bundle under the keys "screenType" and
 * "initialSelectedId". Most overrides also update counter fields in the nested companion, which
 * every instance shares. That companion also rebuilds strings from a character table through
 * methods looked up by reflection and cached in ReflectionCache, and toString appends one such
 * string.
 */
package o

import shared.IndexCounter

import android.os.Bundle
import android.os.Parcelable
import app.pago.rca.ui.picker.CarDataType
import java.io.Serializable
import java.lang.reflect.Method
import ro.fenbeto.pay.R

class PeriodDetailsFragmentDirections {
    companion object {
        /**
         * Callers only see the removeSystemIdInfo type, so the concrete class can stay private; no
         * argument checks happen here.
         */
        fun actionPeriodDetailsFragmentToRadioGroupFragment(screenType: CarDataType, initialSelectedId: Int): removeSystemIdInfo =
            ActionPeriodDetailsFragmentToRadioGroupFragment(screenType, initialSelectedId)
    }

    /**
     * Both arguments are immutable and take part in equals, hashCode, toString and the Bundle.
     */
    private class ActionPeriodDetailsFragmentToRadioGroupFragment(private val screenType: CarDataType, private val initialSelectedId: Int) : removeSystemIdInfo {

        companion object {
            private val nameBytes: ByteArray = byteArrayOf()

            private val nameSeed: Int = 109

            /**
             * Each counter update below takes the other field plus a constant modulo 128, so these
             * fields stay within 0 to 127 and are shared across all instances without
             * synchronization.
             */
            private var stepCounter = 0

            private var stepCounterMirror = 1

            private var counter = 0

            private var counterMirror = 1

            /**
             * Source table for decode; if it were null, the copy in decode would fail because
             * arraycopy gets a null source.
             */
            private var encodedChars: CharArray? = charArrayOf('\u98fe')

            // Rebuilds a string from the encoded character table; each character is passed through
            // reflectively resolved transforms, then optionally rotated, reversed and shifted.
            private fun decode(reverse: Boolean, flags: ByteArray?, params: IntArray, out: Array<Any?>) {
                // Holds the loop index for the transform loops; in the flagged loop it is advanced
                // through a reflective call rather than by incrementing it directly.
                val state = IndexCounter()
                // params must hold at least four entries, otherwise these reads throw
                // ArrayIndexOutOfBoundsException.
                val offset = params[0]
                val length = params[1]
                val shift = params[2]
                val rotation = params[3]
                val source = encodedChars
                // Every table character is first passed through a one-argument static method; the
                // mapped copy leaves the shared table unchanged.
                val mapped: CharArray? = if (source == null) {
                    source
                } else {
                    val copy = CharArray(source.size)
                    for (index in source.indices) {
                        val ch = source[index]
                        val converted = try {
                            // The Method is resolved once per cache key and reused, so later calls
                            // skip class and name resolution.
                            var method = ReflectionCache.cache[26989468]
                            if (method == null) {
                                val owner = ReflectionCache.resolveClass('\u0000', 2057, 20) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeName(0, 0, 0, name)
                                method = owner.getMethod(name[0] as String, Int::class.java)
                                ReflectionCache.cache[26989468] = method
                            }
                            (method as Method).invoke(null, ch.code) as Char
                        } catch (th: Throwable) {
                            // Reflective invoke wraps the callee's exception, so rethrowing the
                            // cause surfaces the original error to the caller.
                            throw th.cause ?: th
                        }
                        copy[index] = converted
                    }
                    copy
                }
                var result = CharArray(length)
                // Takes length characters starting at offset; offset + length must not exceed the
                // table size or arraycopy throws.
                System.arraycopy(mapped, offset, result, 0, length)
                if (flags != null) {
                    val decoded = CharArray(length)
                    var previous = '\u0000'
                    state.index = 0
                    while (state.index < length) {
                        val position = state.index
                        val current = result[state.index]
                        // A flag of 1 selects one two-argument transform and any other value
                        // selects another; both receive the current character and the previously
                        // decoded one, so each output depends on the output before it.
                        if (flags[state.index].toInt() == 1) {
                            decoded[position] = try {
                                var method = ReflectionCache.cache[1317125068]
                                if (method == null) {
                                    val owner = ReflectionCache.resolveClass('\u0000', 1962, 56) as Class<*>
                                    val nameLength = nameBytes.size.toByte()
                                    val name = arrayOfNulls<Any>(1)
                                    decodeName(0, nameLength.toInt(), (nameLength - 4).toByte().toInt(), name)
                                    method = owner.getMethod(name[0] as String, Int::class.java, Int::class.java)
                                    ReflectionCache.cache[1317125068] = method
                                }
                                (method as Method).invoke(null, current.code, previous.code) as Char
                            } catch (th: Throwable) {
                                throw th.cause ?: th
                            }
                        } else {
                            decoded[position] = try {
                                var method = ReflectionCache.cache[253592377]
                                if (method == null) {
                                    val owner = ReflectionCache.resolveClass('\ufcc6', 1160, 42) as Class<*>
                                    val name = arrayOfNulls<Any>(1)
                                    decodeName(0, 3, 0, name)
                                    method = owner.getMethod(name[0] as String, Int::class.java, Int::class.java)
                                    ReflectionCache.cache[253592377] = method
                                }
                                (method as Method).invoke(null, current.code, previous.code) as Char
                            } catch (th: Throwable) {
                                throw th.cause ?: th
                            }
                            stepCounterMirror = (stepCounter + 93) % 128
                        }
                        // Feeds this output into the next step of the chain; the first character
                        // is paired with code 0.
                        previous = decoded[state.index]
                        // Advances the index held by the state object.
                        try {
                            var method = ReflectionCache.cache[-1571968791]
                            if (method == null) {
                                method = (ReflectionCache.resolveClass('\u951e', 3067, 54) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java)
                                ReflectionCache.cache[-1571968791] = method
                            }
                            (method as Method).invoke(null, state, state)
                        } catch (th: Throwable) {
                            throw th.cause ?: th
                        }
                    }
                    result = decoded
                }
                // Rotates left by rotation places, which must not exceed length: with "abcde" and
                // rotation 2, "ab" moves to positions 3 and 4 and "cde" to 0 through 2, giving
                // "cdeab".
                if (rotation > 0) {
                    stepCounterMirror = (stepCounter + 67) % 128
                    val rotated = CharArray(length)
                    System.arraycopy(result, 0, rotated, 0, length)
                    System.arraycopy(rotated, 0, result, length - rotation, rotation)
                    System.arraycopy(rotated, rotation, result, 0, length - rotation)
                }
                // Reversal runs after rotation, so the order of these steps changes the result.
                if (reverse) {
                    val reversed = CharArray(length)
                    state.index = 0
                    while (state.index < length) {
                        stepCounter = (stepCounterMirror + 97) % 128
                        reversed[state.index] = result[length - state.index - 1]
                        state.index++
                        stepCounterMirror = (stepCounter + 21) % 128
                    }
                    result = reversed
                }
                if (shift > 0) {
                    stepCounter = (stepCounterMirror + 43) % 128
                    state.index = 0
                    while (state.index < length) {
                        // Subtracts shift from each character code, for example 'd' (100) with
                        // shift 3 becomes 'a' (97).
                        result[state.index] = (result[state.index].code - params[2]).toChar()
                        state.index++
                    }
                }
                // The finished text is returned through out[0] rather than as a return value.
                out[0] = String(result)
            }

            // Builds a method name from the running sum over nameBytes.
            private fun decodeName(first: Byte, second: Int, third: Int, out: Array<Any?>) {
                // Output length is first * 3 + 1, so first = 0 yields a single-character name.
                val size = first * 3 + 1
                // The first byte is 111 - second; each later byte adds the next nameBytes entry,
                // starting at index 4 - third * 3, to the previous value.
                var value = 111 - second
                val source = nameBytes
                var position = 4 - third * 3
                val bytes = ByteArray(size)
                var index: Int
                if (source == null) {
                    index = 0
                    value += size
                    position++
                } else {
                    index = 0
                }
                while (true) {
                    bytes[index] = value.toByte()
                    if (++index == size) {
                        // ISO_8859_1 turns each byte into exactly one character, so the name has
                        // size characters.
                        out[0] = String(bytes, Charsets.ISO_8859_1)
                        return
                    }
                    value += source[position]
                    position++
                }
            }
        }

        /**
         * Destination action id in the navigation graph, read once per instance.
         */
        private val actionId: Int = R.id.action_periodDetailsFragment_to_radioGroupFragment

        override fun aAc_(): Bundle {
            val bundle = Bundle()
            // Key names must match the arguments the destination screen reads.
            bundle.putInt("initialSelectedId", this.initialSelectedId)
            // Parcelable is checked before Serializable; enums implement Serializable, so an enum
            // type takes the second branch.
            if (Parcelable::class.java.isAssignableFrom(CarDataType::class.java)) {
                bundle.putParcelable("screenType", this.screenType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(CarDataType::class.java)) {
                counterMirror = (counter + 75) % 128
                bundle.putSerializable("screenType", this.screenType as Serializable)
            } else {
                // Reached only when CarDataType is neither Parcelable nor Serializable, which
                // fails every call at runtime.
                throw UnsupportedOperationException(CarDataType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            counter = (counterMirror + 25) % 128
            return bundle
        }

        override fun IconCompatParcelizer(): Int {
            val step = counterMirror + 123
            counter = step % 128
            // Returns the stored action id; no argument affects it.
            val result = this.actionId
            if (step % 2 != 0) {
                94 / 0
            }
            return result
        }

        override fun hashCode(): Int {
            val step = counterMirror + 5
            counter = step % 128
            return if (step % 2 != 0) {
                (this.screenType.hashCode() shr 82) / Integer.hashCode(this.initialSelectedId)
            } else {
                // Combines both fields as 31 * screenType hash + id hash, so equal actions give
                // equal hashes.
                this.screenType.hashCode() * 31 + Integer.hashCode(this.initialSelectedId)
            }
        }

        override fun equals(other: Any?): Boolean {
            // The same instance is always equal to itself, with no field checks.
            if (this === other) {
                counterMirror = (counter + 17) % 128
            } else {
                if (other !is ActionPeriodDetailsFragmentToRadioGroupFragment) {
                    return false
                }
                // screenType is compared by reference identity, not by equals, so two distinct but
                // equal CarDataType objects count as different.
                if (this.screenType !== other.screenType) {
                    return false
                }
                if (this.initialSelectedId != other.initialSelectedId) {
                    counter = (counterMirror + 73) % 128
                    return false
                }
            }
            return true
        }

        override fun toString(): String {
            // Lists both arguments in declaration order before the decoded text is appended.
            val builder = StringBuilder("ActionPeriodDetailsFragmentToRadioGroupFragment(screenType=")
                .append(this.screenType).append(", initialSelectedId=").append(this.initialSelectedId)
            val out = arrayOfNulls<Any>(1)
            decode(true, byteArrayOf(1), intArrayOf(), out)
            // Interning makes repeated calls share one String instance for the decoded text.
            val text = builder.append((out[0] as String).intern()).toString()
            counter = (counterMirror + 113) % 128
            return text
        }
    }
}
