/*
 * Turns a Boolean into a ValueChanged input event for one form field and passes it to the
 * controller's event handler. When the flag is true, the stored Double is truncated to an Int and
 * its text becomes the new value. When it is false, the text comes from the companion's decode
 * routine and is interned. In both branches the text is first written into the shared result
 * reference, and the holder's long goes through ValueConverter.convert. decode rebuilds text from
 * ENCODED_CHARS using reflectively loaded helpers cached in ReflectionCache.methods, then rotates,
 * optionally reverses and shifts the characters.
 */
package o

import domain.FormField

import java.lang.reflect.Method
import kotlin.jvm.internal.Ref

/**
 * The result and holder refs are shared with whoever created this callback, so the text written
 * here is still visible to them after invoke returns.
 */
internal class DecryptCallback(
    private val result: Ref.ObjectRef<String>,
    private val factory: InputController,
    private val background: FormField,
    private val holder: Ref.LongRef,
    private val value: Double,
) : (Boolean) -> Unit {
    fun process(z: Boolean) {
        if (z) {
            // toInt truncates toward zero, so 3.9 becomes "3", -3.9 becomes "-3", and NaN gives
            // "0".
            result.element = (this.value).toInt().toString()
            val function = factory.eventHandler()
            val s = background.id()
            val str = result.element
            function(
                FormEvent.Input.ValueChanged(
                    s, str, ValueConverter.convert(holder.element)
                )
            )
        } else {
            val decoded = arrayOfNulls<Any>(1)
            decode(false, byteArrayOf(0), intArrayOf(), decoded)
            // intern swaps the decoded text for its canonical pooled String instance.
            result.element = (decoded[0] as String).intern()
            val function = factory.eventHandler()
            val s = background.id()
            val str = result.element
            val l = ValueConverter.convert(holder.element)
            function(FormEvent.Input.ValueChanged(s, str, l))
        }
    }

    /**
     * This is the Function1 entry point; it delegates to process, so the same logic can also be
     * called directly.
     */
    override fun invoke(value: Boolean) {
        process(value)
    }

    private companion object {
        private val NAME_BYTES = byteArrayOf()
        private val ENCODED_CHARS: CharArray? = charArrayOf('\u98c1')

        // Rebuilds an obfuscated string from ENCODED_CHARS; params holds offset, length, shift and rotation.
        private fun decode(reverse: Boolean, mask: ByteArray?, params: IntArray, out: Array<Any?>) {
            // DecodeState holds the loop index across the stages, and the reflective step helper
            // receives it as both of its arguments.
            val state = DecodeState()
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            // In the first pass, each stored char is mapped through a one-argument static helper
            // resolved by reflection, and the mapped array replaces source for every later stage.
            var source = ENCODED_CHARS
            if (source != null) {
                val chars = CharArray(source.size)
                for (i in source.indices) {
                    chars[i] = try {
                        // Resolved Method objects are cached under a fixed key, so the class load
                        // and name lookup happen only on the first miss for that key.
                        var method = ReflectionCache.methods.get(26989468)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(
                                (NAME_BYTES[0] - 1).toByte().toInt(),
                                NAME_BYTES.size.toByte().toInt(),
                                NAME_BYTES[0].toInt(),
                                name
                            )
                            method = owner.getMethod(name[0] as String, Int::class.java)
                            ReflectionCache.methods.put(26989468, method)
                        }
                        (method as Method).invoke(null, source[i].code) as Char
                    } catch (e: Throwable) {
                        // Reflective calls wrap thrown exceptions in InvocationTargetException, so
                        // rethrowing the cause surfaces the helper's own exception.
                        throw e.cause ?: e
                    }
                }
                source = chars
            }
            val segment = CharArray(length)
            // Takes length chars starting at offset; if offset plus length runs past the source
            // size, arraycopy throws.
            System.arraycopy(source, offset, segment, 0, length)
            val unmasked: CharArray
            if (mask != null) {
                unmasked = CharArray(length)
                // previous feeds each produced char into the next helper call, so every unmasked
                // char depends on the one produced just before it.
                var previous = '\u0000'
                state.index = 0
                while (state.index < length) {
                    val index = state.index
                    // A mask byte equal to 1 selects the first two-argument helper, and any other
                    // value selects the second.
                    val masked = mask[state.index] == 1.toByte()
                    val current = segment[state.index]
                    unmasked[index] = try {
                        if (masked) {
                            var method = ReflectionCache.methods.get(1317125068)
                            if (method == null) {
                                val owner = ReflectionCache.loadClass('\u0000', 1962, 56) as Class<*>
                                val first = (NAME_BYTES[0] - 1).toByte()
                                val second = NAME_BYTES[0]
                                val name = arrayOfNulls<Any>(1)
                                decodeName(first.toInt(), second.toInt(), second.toInt(), name)
                                method = owner.getMethod(name[0] as String, Int::class.java, Int::class.java)
                                ReflectionCache.methods.put(1317125068, method)
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } else {
                            var method = ReflectionCache.methods.get(253592377)
                            if (method == null) {
                                val owner = ReflectionCache.loadClass('\ufcc6', 1160, 42) as Class<*>
                                val first = (NAME_BYTES[0] - 1).toByte()
                                val second = NAME_BYTES[0]
                                val name = arrayOfNulls<Any>(1)
                                decodeName(first.toInt(), (-first).toByte().toInt(), second.toInt(), name)
                                method = owner.getMethod(name[0] as String, Int::class.java, Int::class.java)
                                ReflectionCache.methods.put(253592377, method)
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        }
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    previous = unmasked[state.index]
                    try {
                        // The loop body never increments state.index itself, so the loop only
                        // moves forward and ends when this reflective call advances the index.
                        var method = ReflectionCache.methods.get(-1571968791)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-1571968791, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            } else {
                unmasked = segment
            }
            // Rotates left by rotation. For "abcde" with rotation 2, the copied "ab" goes to the
            // last two slots and "cde" to the front, giving "cdeab".
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(unmasked, 0, copy, 0, length)
                System.arraycopy(copy, 0, unmasked, length - rotation, rotation)
                System.arraycopy(copy, rotation, unmasked, 0, length - rotation)
            }
            val ordered: CharArray
            // Reversal reads from the end, so with length 3 the output takes indices 2, 1 and 0 in
            // that order.
            if (reverse) {
                ordered = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    ordered[state.index] = unmasked[length - state.index - 1]
                    state.index++
                }
            } else {
                ordered = unmasked
            }
            // Subtracts shift from every char code; for example, 'd' (100) with shift 3 becomes
            // 'a' (97).
            if (shift > 0) {
                state.index = 0
                while (state.index < length) {
                    ordered[state.index] = (ordered[state.index].code - shift).toChar()
                    state.index++
                }
            }
            out[0] = String(ordered)
        }

        // Builds a method name from NAME_BYTES as a running sum of byte deltas.
        @Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN", "DEPRECATION")
        private fun decodeName(start: Int, seed: Int, count: Int, out: Array<Any?>) {
            // The output has count*2+1 bytes. The first byte is seed+107, and each later byte adds
            // the next NAME_BYTES entry, read from index start+5 onward.
            var value = seed + 107
            val size = count * 2 + 1
            val source = NAME_BYTES
            var position = start + 4
            val bytes = ByteArray(size)
            var index = 0
            while (true) {
                val next = index + 1
                bytes[index] = value.toByte()
                if (next == size) {
                    // This String constructor with hibyte 0 widens each byte to a char with a zero
                    // high byte, so negative bytes map to the range 0x80 to 0xFF.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                position++
                value += source[position]
                index = next
            }
        }
    }
}
