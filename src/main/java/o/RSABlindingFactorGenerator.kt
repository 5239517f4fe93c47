/*
 * Runs an identifier step as a flow: read casts its params to IdentifierParams and returns the
 * flow from write(params). That flow feeds the params' data into the digest, calls a reflectively
 * resolved method on the held value with the identifier, stores the identifier under a decoded key
 * in both the injector and the current value sink, then emits one unit step result. Each reflected
 * method is cached in ReflectionCache under an integer id and looked up only when that id has no
 * entry.
 */
package o

import shared.StepResult

import java.lang.reflect.Method
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class RSABlindingFactorGenerator @CapturePresenterstartLivenessProcessing2 constructor(private val digest: HarakaDigest256, private val value: Any, private val injector: NfcService_MembersInjector) : MRZData() {

    override fun onResult(result: Any) {
        // The cast throws ClassCastException for any result that is not Unit.
        handleResult(result as Unit)
    }

    override fun read(params: Any): Flow<Any> {
        // The cast throws if params is not an IdentifierParams, and none of the step's work runs
        // until the returned flow is collected.
        return write(params as IdentifierParams)
    }

    override fun write(): Any {
        return Unit
    }

    protected fun write(params: IdentifierParams): Flow<StepResult<Unit>> {
        return flow {
            // The digest is updated before the reflective call, so a call that fails still leaves
            // the digest updated.
            digest.update(params.read())
            val target = value
            val identifier = params.identifier()
            // The target method is resolved reflectively and cached under a fixed id.
            try {
                val args = arrayOf<Any?>(identifier)
                var method = ReflectionCache.methods.get(371263109)
                if (method == null) {
                    method = (ReflectionCache.loadClass('\u2f89', 3205, 83) as Class<*>)
                        .getMethod("addOnMultiWindowModeChangedListener", String::class.java)
                    ReflectionCache.methods.put(371263109, method)
                }
                (method as Method).invoke(target, *args)
            } catch (e: Throwable) {
                // InvocationTargetException wraps the invoked method's own exception, so its cause
                // is rethrown, while lookup failures without a cause are rethrown as they are.
                throw e.cause ?: e
            }
            // The same key and identifier go first to the injector, then to the current sink; the
            // key is decoded and interned again for each put.
            injector.put(decode(true, 2, charArrayOf(), 9, 180).intern(), params.identifier())
            ValueSinkProvider.current().put(decode(true, 2, charArrayOf(), 9, 180).intern(), params.identifier())
            // One result is emitted per collection, and only after both puts return.
            emit(Unit.toStepResult())
        }
    }

    protected fun handleResult(unit: Unit) {
    }

    private companion object {
        private val encodedBytes = byteArrayOf()
        private const val keyValue = 661538668

        // Builds a string from an encoded character table: shifts each character, transforms it,
        // then optionally rotates and reverses the result.
        private fun decode(reverse: Boolean, shift: Int, input: CharArray, length: Int, offset: Int): String {
            // The state object carries index, current character and shift between decode and the
            // reflective advance call.
            val state = DecodeState()
            var chars = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.current = input[state.index]
                // Each input character is raised by offset, then replaced by the Char that a
                // reflected static two-int method returns for its code and keyValue.
                chars[state.index] = state.current + offset
                val position = state.index
                val code = chars[position]
                val transformed: Char
                try {
                    var method = ReflectionCache.methods.get(2055536084)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        method = type.getMethod(methodName(0, 0, 0), Int::class.java, Int::class.java)
                        ReflectionCache.methods.put(2055536084, method)
                    }
                    transformed = (method as Method).invoke(null, code.code, keyValue) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                chars[position] = transformed
                // The loop ends only if advance moves state.index on.
                advance(state)
            }
            if (shift > 0) {
                state.shift = shift
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                // This rotates left by shift: with length 5 and shift 2, abcde becomes cdeab, as
                // the first two characters go to the end and the rest move to the front.
                System.arraycopy(copy, 0, chars, length - state.shift, state.shift)
                System.arraycopy(copy, state.shift, chars, 0, length - state.shift)
            }
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    // Index i takes the character from length minus i minus one, so the order is
                    // mirrored.
                    reversed[state.index] = chars[length - state.index - 1]
                    advance(state)
                }
                chars = reversed
            }
            return String(chars)
        }

        // Moves the decode state to the next character.
        private fun advance(state: DecodeState) {
            try {
                val args = arrayOf<Any?>(state, state)
                var method = ReflectionCache.methods.get(-508744446)
                if (method == null) {
                    method = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(-508744446, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Builds a method name from the encoded byte table.
        private fun methodName(start: Short, base: Int, count: Int): String {
            // The result has count times four plus one bytes; the first is base times two plus
            // 122, and each later byte adds the next table entry, read from index 4 minus start
            // times three, to the previous one.
            val size = count * 4 + 1
            val source = encodedBytes
            var index = 4 - start * 3
            var current = base * 2 + 122
            val out = ByteArray(size)
            val last = size - 1
            var position = 0
            while (true) {
                out[position] = current.toByte()
                if (position == last) {
                    // With a high byte of 0, each char equals the unsigned value of its byte, so
                    // sums past 127 wrap through toByte.
                    return java.lang.String(out, 0).toString()
                }
                val step = source[index]
                position++
                current += step
                index++
            }
        }
    }
}
