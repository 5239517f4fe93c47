/*
 * Composable lambda that renders one action button whose click runs PolicyReadLambda with the held
 * module and screen. invoke wraps render between two updates of companion counters kept modulo
 * 128. render honours the Compose skip signal, emits the button, and brackets it with a
 * composition trace section when tracing is on. The trace label comes from the companion's runtime
 * string decoder. That decoder builds a character table through reflectively resolved methods
 * cached by integer key, then reads its selected input array from last element to first.
 */
package o

import app.SecurityPolicyScreen

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method

internal class SecurityPolicyLinkContent
    (internal val module: _ro_fenbeto_enrollment_viewmodel_SecurityPolicyViewModel_HiltModules_KeyModule, internal val converter: SecurityPolicyScreen
) : (Composer, Int) -> Unit {

    // changed carries the caller's Compose parameter-change bits and is forwarded unchanged to
    // render, which also passes it to the trace start.
    override fun invoke(composer: Composer,
                        changed: Int
    ) {
        // The counter pair is stepped around rendering; for example flowCounter 1 gives flowState
        // 102, and if render leaves that value, flowCounter becomes (102 + 117) % 128 = 91.
        flowState = (flowCounter + 101) % 128
        render(composer, changed)
        flowCounter = (flowState + 117) % 128
    }

    fun render(composer: Composer, changed: Int) {
        // The masked bits equal 2 when the caller reports no parameter change; only then, and only
        // if the composer allows skipping, is the whole group skipped without emitting the button.
        if ((changed and 0xb) == 2) {
            flowState = (flowCounter + 9) % 128
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        // The trace section is opened only while a composition trace is recording, so the label
        // decoding costs nothing otherwise.
        if (isTraceInProgress()) {
            val name = arrayOfNulls<Any>(1)
            // decode writes its result into the one-slot array, which is cast to String and
            // interned before being used as the section name.
            decode(null, 127, null, byteArrayOf(), name)
            traceEventStart(-84947708, changed, -1, (name[0] as String).intern())
        }
        // The click action is a new PolicyReadLambda built from this instance's module and screen;
        // the remaining arguments are nulls and zeros passed with the composer.
        ActionButtons.actionButton(ro.fenbeto.pay.R.string.account_search_number_in_phone_address,
            null, 0.0f,
            PolicyReadLambda(module, converter), null, 0, 0L, null, 0L, 0L, 0, 0, composer, 0, 0, 4086)
        if (isTraceInProgress()) {
            // Both branches end the trace section; the parity of flowCounter + 55 picks which,
            // e.g. flowCounter 1 gives 56, taking the even branch.
            val step = flowCounter + 55
            flowState = step % 128
            if (step % 2 != 0) {
                traceEventEnd()
                // Opaque branch: fails on purpose if ever taken.
                val unreachable = 45 / 0
            } else {
                traceEventEnd()
            }
        }
    }

    companion object {
        /**
         * Byte table read by methodName, one byte per character after the first.
         */
        private val methodNameTable: ByteArray = byteArrayOf()
        private val tableSeed: Int = 200
        private var stepCounter: Int = 0
        private var stepState: Int = 1
        private var flowState: Int = 0
        private var flowCounter: Int = 1
        private var alphabet: CharArray = charArrayOf()
        /**
         * Passed through a reflectively resolved Int-to-Int method to obtain the key subtracted
         * from every decoded character.
         */
        private var alphabetKey: Int = -1975575334
        /**
         * Together these select decode's input: useByteInput wins first, otherwise useCharInput
         * true reads chars and false reads ints.
         */
        private var useCharInput: Boolean = true
        private var useByteInput: Boolean = true

        // Decodes an obfuscated string through a reflectively mapped alphabet and writes it to out[0].
        private fun decode(ints: IntArray?, offset: Int, chars: CharArray?, bytes: ByteArray?, out: Array<Any?>) {
            // The argument array matching the flags is dereferenced with !!, so callers must
            // supply it; the other two may be null.
            val state = DecodeState()
            val source = alphabet
            val table: CharArray?
            if (source != null) {
                val length = source.size
                table = CharArray(length)
                var index = 0
                while (index < length) {
                    stepState = (stepCounter + 85) % 128
                    val mapped = try {
                        val args = arrayOf<Any?>(source[index].code)
                        // Resolved methods are cached in ReflectionCache.methods under a fixed
                        // integer key, so the class load and name lookup run on a cache miss.
                        var method = ReflectionCache.methods.get(678113782)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                            val size = methodNameTable.size.toByte()
                            val name = arrayOfNulls<Any>(1)
                            methodName(0, size, (size - 4).toByte().toInt(), name)
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(678113782, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Reflective failures are rethrown as their underlying cause when present,
                        // so callers see the invoked method's own exception rather than the
                        // reflection wrapper.
                        throw e.cause ?: e
                    }
                    table[index] = mapped
                    index++
                    stepState = (stepCounter + 95) % 128
                }
            } else {
                table = source
            }
            // The key is computed once per call and reused for every character of the output.
            val key = try {
                val args = arrayOf<Any?>(alphabetKey)
                var method = ReflectionCache.methods.get(1899903855)
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\u0000', 1410, 37) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    methodName(0, 3, 0, name)
                    method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(1899903855, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            if (useByteInput) {
                state.length = bytes!!.size
                val result = CharArray(state.length)
                state.position = 0
                // The position is advanced by a reflective call on the shared state object rather
                // than in this loop.
                while (state.position < state.length) {
                    val step = stepCounter + 37
                    stepState = step % 128
                    // The parity of stepCounter + 37 chooses which indexing expression produces
                    // this character.
                    if (step % 2 == 0) {
                        result[state.position] = table!![bytes[state.length / 1 / state.position] % offset] - key
                    } else {
                        result[state.position] = table!![bytes[state.length - 1 - state.position] + offset] - key
                    }
                    // Advances state.position reflectively.
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method = ReflectionCache.methods.get(-1584789702)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            methodName(0, 0, 0, name)
                            method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-1584789702, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // Returning here prevents the char and int paths from also running and overwriting
                // out[0].
                out[0] = String(result)
                return
            }
            if (!useCharInput) {
                state.length = ints!!.size
                val result = CharArray(state.length)
                state.position = 0
                while (state.position < state.length) {
                    stepCounter = (stepState + 37) % 128
                    // Elements are read in reverse, e.g. with length 3 position 0 reads ints[2]
                    // and position 2 reads ints[0]; offset is subtracted before the table lookup.
                    result[state.position] = table!![ints[state.length - 1 - state.position] - offset] - key
                    // Unlike the byte and char paths, this path advances the position directly.
                    state.position++
                }
                out[0] = String(result)
            } else {
                // Each char's code, minus offset, indexes the table, again walking the input from
                // its last element back to its first.
                state.length = chars!!.size
                val result = CharArray(state.length)
                state.position = 0
                while (state.position < state.length) {
                    result[state.position] = table!![chars[state.length - 1 - state.position].code - offset] - key
                    // Advances state.position reflectively.
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method = ReflectionCache.methods.get(-1584789702)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            methodName(0, 0, 0, name)
                            method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-1584789702, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(result)
            }
        }

        // Builds a reflective method name from the byte table and writes it to out[0].
        private fun methodName(seed: Short, offset: Byte, start: Int, out: Array<Any?>) {
            // The first character code is offset + 97; each later one is the previous value minus
            // the next table byte.
            var value = offset + 97
            val table = methodNameTable
            // The output length is 1 - 2 * seed, so a seed of 0 yields one character and the loop
            // returns before reading the table.
            val size = 1 - seed * 2
            // Table reading starts at 4 - 4 * start, so start 0 begins at index 4 and start 1 at
            // index 0.
            var index = 4 - start * 4
            val bytes = ByteArray(size)
            var count = 0
            if (table == null) {
                value = index + -value
                index++
            }
            while (true) {
                val next = count + 1
                bytes[count] = value.toByte()
                // The loop stops once count + 1 reaches the requested size, after that many bytes
                // have been written.
                if (next == size) {
                    // Masking with 0xff turns bytes stored as negative into character codes 128 to
                    // 255 instead of negative values.
                    out[0] = String(CharArray(size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                count = next
                value += -table[index]
                index++
            }
        }
    }
}
