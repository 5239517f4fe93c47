/*
 * Builds a screen of placeholder cards, header rows, button rows and item rows with the Compose
 * runtime, and holds two function objects that decode a string and hand it, with a state owner, to
 * a reader. Each composable opens a restart group, works out a changed mask to decide whether it
 * may skip, emits layout nodes inside balanced start and end group calls, and registers itself to
 * run again through updateScope. Every trace name comes from decodeString, which reads a fixed run
 * of the shared charTable through reflectively resolved helpers. The companion's static init fills
 * charTable, so it has to succeed before any composable in the companion can trace.
 * StateReadAction and invoke keep their own mod-128 counters, decoders and name builders and share
 * nothing with the companion apart from ReflectionCache.
 */
package o

import java.lang.reflect.Method
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.nio.ByteBuffer

class OriginatorInfo {
    /**
     * Function object that, when invoked with a StateOwner, decodes one tag string and passes the
     * owner and the interned tag to StateReader.read. Its counters change on every call, so the
     * parity checks in invoke and read can take different branches on different calls.
     */
    internal object StateReadAction : Function1<StateOwner, Unit> {
        private val tableSize: Int = 36
        /**
         * These two flags pick the input source in decryptString, byte input first, then char
         * input, then int input. init sets both to true, so after class initialisation the byte
         * branch is the one that runs.
         */
        private var useCharInput: Boolean = false
        private var useByteInput: Boolean = false
        /**
         * decryptCounter and decryptState are advanced by adding a constant and reducing modulo
         * 128, so they stay in 0..127. decryptString reads their parity to choose a per-character
         * formula.
         */
        private var decryptCounter: Int = 0
        private var decryptState: Int = 1
        /**
         * Same kind of pair as decryptCounter and decryptState, updated only by invoke, read and
         * the init block. read uses the parity of invokeCounter plus 75 to choose the shift.
         */
        private var invokeCounter: Int = 0
        private var invokeState: Int = 1
        private val encodedBytes: ByteArray = byteArrayOf()
        /**
         * Passed as the one argument of a reflectively resolved method in decryptString, which
         * returns the key subtracted from every decoded char. init sets its value.
         */
        private var seedValue: Int = 0

        /**
         * Source chars for the lookup table in decryptString. While this is null the table step is
         * skipped, processedChars stays null, and the first character decoded throws through the
         * !! operator. init therefore has to run before any decode.
         */
        private var encodedChars: CharArray? = null

        /**
         * Sets the table source, the seed and both input flags. It runs from the object's init
         * block before invoke can be reached, and calling it again just restores the same values.
         */
        fun init() {
            encodedChars = CharArray(0)
            seedValue = -1975575471
            useCharInput = true
            useByteInput = true
        }

        // Decodes an obfuscated string into out[0]; the table lookup and the index step are resolved reflectively.
        private fun decryptString(
            intInput: IntArray?,
            shift: Int,
            charInput: CharArray?,
            byteInput: ByteArray?,
            out: Array<Any?>
        ) {
            // One DecodeState is shared by the loop and the reflective advance call. The loop
            // condition reads decodeState.index, so that call must move index forward, or the byte
            // and char loops never end.
            val decodeState = DecodeState()
            val sourceChars = encodedChars
            val processedChars: CharArray?
            if (sourceChars != null) {
                // This only moves the counters. The table built below does not depend on step.
                val step = decryptState + 53
                decryptCounter = step % 128
                val length = sourceChars.size
                val table = CharArray(length)
                // Each char of encodedChars goes through a static Int-to-Char method found by
                // reflection, giving a table of the same length. The decode loops index into this
                // table, so every computed index has to fall in 0 until its size.
                for (index in 0 until length) {
                    val c = sourceChars[index]
                    table[index] = try {
                        val args = arrayOf<Any?>(c.code)
                        // ReflectionCache.methodCache is keyed by a fixed int, so the class load,
                        // the name build and getMethod happen only while the entry is missing.
                        // After that, every character reuses the cached Method.
                        var method = ReflectionCache.methodCache.get(678113782)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                            val start: Byte = 0
                            val offset = (start - 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            // unpackString builds the method name from encodedBytes into name[0].
                            // getMethod then looks it up with one Int parameter, and a missing
                            // method makes getMethod throw NoSuchMethodException, which the catch
                            // below rethrows.
                            unpackString(start, offset, (offset + 1).toByte().toInt(), name)
                            method = owner.getMethod(name[0] as String, Int::class.java)
                            ReflectionCache.methodCache.put(678113782, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (t: Throwable) {
                        // Method.invoke wraps an exception from the target in
                        // InvocationTargetException. Rethrowing cause, when there is one, lets the
                        // caller see the helper's own exception and not the reflection wrapper.
                        throw t.cause ?: t
                    }
                }
                processedChars = table
            } else {
                processedChars = sourceChars
            }

            // The key is worked out once per call from seedValue through a second cached
            // Int-to-Int method, and every branch below subtracts it or takes a remainder by it.
            val seedValueLocal = seedValue
            val key = try {
                val args = arrayOf<Any?>(seedValueLocal)
                var method = ReflectionCache.methodCache.get(1899903855)
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\u0000', 1410, 37) as Class<*>
                    val start: Byte = 0
                    val offset = (start - 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    unpackString(start, offset, (-offset).toByte().toInt(), name)
                    method = owner.getMethod(name[0] as String, Int::class.java)
                    ReflectionCache.methodCache.put(1899903855, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (t: Throwable) {
                throw t.cause ?: t
            }

            // The byte branch ends with return, so the char and int branches run only when
            // useByteInput is false.
            if (useByteInput) {
                val step = decryptCounter + 97
                decryptState = step % 128
                // byteInput must not be null here, because !! throws NullPointerException. The
                // output length equals the input length, so an empty byteInput produces an empty
                // string without calling any helper.
                decodeState.length = byteInput!!.size
                val result = CharArray(decodeState.length)
                decodeState.index = 0
                // decodeState.index is not incremented in this loop. It moves only through the
                // reflective call at the end of the body.
                while (decodeState.index < decodeState.length) {
                    // decryptCounter does not change inside this loop, so turn, and with it the
                    // formula chosen below, is the same for every position of one call.
                    val turn = decryptCounter + 51
                    decryptState = turn % 128
                    if (turn % 2 == 0) {
                        result[decodeState.index] = (processedChars!![
                            byteInput[(decodeState.length % 1) shl decodeState.index].toInt() ushr shift
                        ].code % key).toChar()
                    } else {
                        // Output position i reads input position length-1-i, so the result comes
                        // out reversed. For example, with length 3 and shift 2, position 0 takes
                        // processedChars[byteInput[2] + 2], subtracts key and stores the result as
                        // a char.
                        result[decodeState.index] = (processedChars!![
                            byteInput[decodeState.length - 1 - decodeState.index] + shift
                        ].code - key).toChar()
                    }
                    // Advances decodeState to the next position.
                    try {
                        // The target is looked up with two Any parameters, and both arguments are
                        // the same DecodeState, so the helper reads and writes one object.
                        val args = arrayOfNulls<Any>(2)
                        args[1] = decodeState
                        args[0] = decodeState
                        var method = ReflectionCache.methodCache.get(-1584789702)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                            val start: Byte = 0
                            // The size of encodedBytes, narrowed to Byte, is passed as
                            // unpackString's value seed for this method name.
                            val nameLength = encodedBytes.size.toByte()
                            val name = arrayOfNulls<Any>(1)
                            unpackString(start, (start - 1).toByte(), nameLength.toInt(), name)
                            method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-1584789702, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (t: Throwable) {
                        throw t.cause ?: t
                    }
                }
                // The char array becomes the String that is stored in out[0]. Callers read out[0]
                // and never use a return value.
                val text = String(result)
                val done = decryptState + 89
                decryptCounter = done % 128
                out[0] = text
                return
            }

            // Reached only when useByteInput is false. It mirrors the byte branch but reads Char
            // codes from charInput.
            if (useCharInput) {
                val step = decryptState + 65
                decryptCounter = step % 128
                decodeState.length = charInput!!.size
                val result = CharArray(decodeState.length)
                decodeState.index = 0
                val next = decryptState + 117
                decryptCounter = next % 128
                // As in the byte branch, decryptCounter is fixed for the whole loop, so every
                // position uses the same one of the two formulas.
                while (decodeState.index < decodeState.length) {
                    val turn = decryptCounter + 19
                    decryptState = turn % 128
                    if (turn % 2 == 0) {
                        result[decodeState.index] = (processedChars!![
                            charInput[decodeState.length * 1 + decodeState.index].code shl shift
                        ].code % key).toChar()
                    } else {
                        // This formula reads charInput from the end and subtracts shift from the
                        // char code. For example, with length 4, position 1 reads charInput[2].
                        result[decodeState.index] = (processedChars!![
                            charInput[decodeState.length - 1 - decodeState.index].code - shift
                        ].code - key).toChar()
                    }
                    // Advances decodeState to the next position.
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = decodeState
                        args[0] = decodeState
                        var method = ReflectionCache.methodCache.get(-1584789702)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                            val start: Byte = 0
                            val nameLength = encodedBytes.size.toByte()
                            val name = arrayOfNulls<Any>(1)
                            unpackString(start, (start - 1).toByte(), nameLength.toInt(), name)
                            method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-1584789702, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (t: Throwable) {
                        throw t.cause ?: t
                    }
                }
                // Stores the decoded chars as a String for the caller. Nothing else changes here.
                out[0] = String(result)
                return
            }

            // Fallback when both flags are false. intInput must then be non-null, and the other
            // two inputs are ignored.
            decodeState.length = intInput!!.size
            val result = CharArray(decodeState.length)
            decodeState.index = 0
            while (decodeState.index < decodeState.length) {
                // Reversed read, as in the other branches. With intInput [5, 7] and shift 2,
                // position 0 reads intInput[1] = 7 and looks up processedChars[5], and position 1
                // reads intInput[0] = 5 and looks up processedChars[3], each minus key.
                result[decodeState.index] = (processedChars!![
                    intInput[decodeState.length - 1 - decodeState.index] - shift
                ].code - key).toChar()
                // This branch advances the index in place and does not call the reflective helper.
                decodeState.index++
            }
            out[0] = String(result)
        }

        /**
         * Runs once when the object is first used. init() goes first so that encodedChars,
         * seedValue and the flags are set before any decode. invokeCounter then becomes (1 + 37) %
         * 128 = 38.
         */
        init {
            init()
            val next = invokeState + 37
            invokeCounter = next % 128
        }

        /**
         * Updates invokeState before calling read and invokeCounter after it. Both stay within
         * 0..127 because of the % 128.
         */
        override fun invoke(value: StateOwner): Unit {
            val entry = invokeCounter + 89
            invokeState = entry % 128
            read(value)
            val exit = invokeState + 39
            invokeCounter = exit % 128
            if (exit % 2 != 0) {
                val trap = 95 / 0
            }
        }

        /**
         * Decodes the tag into a one-element array and forwards the owner with the interned tag.
         * Interning returns the canonical String instance for equal text.
         */
        fun read(owner: StateOwner) {
            val step = invokeCounter + 75
            invokeState = step % 128
            val decoded = arrayOfNulls<Any>(1)
            // The shift depends on the parity of step. Just after the init block invokeCounter is
            // 38, so step is 113, which is odd, and the shift is 127. An even step picks 123.
            // decryptString is given byte input only, as its byte branch needs.
            decryptString(null, if (step % 2 == 0) 123 else 127, null, byteArrayOf(), decoded)
            val tag = decoded[0] as String
            StateReader.read(owner, tag.intern())
        }

        /**
         * Builds a string of lengthSeed * 3 + 1 bytes. The first byte is 101 - valueSeed, and each
         * later byte is the previous value minus one byte of encodedBytes, starting at index
         * offsetSeed + 5 because arrayIndex is incremented before it is used.
         */
        private fun unpackString(lengthSeed: Byte, offsetSeed: Byte, valueSeed: Int, out: Array<Any?>) {
            var counter = 101 - valueSeed
            // For example, lengthSeed 0 gives one byte and reads nothing from source, and
            // lengthSeed 1 gives four bytes and reads three source bytes.
            val length = lengthSeed * 3 + 1
            var arrayIndex = offsetSeed + 4

            val source = encodedBytes
            // counter is narrowed to Byte on each store, so only its low 8 bits are kept. Going
            // below -128 wraps around rather than failing.
            val result = ByteArray(length)
            val lastIndex = length - 1
            var index = 0

            if (source == null) {
                counter = lastIndex + -arrayIndex
            }

            while (true) {
                // Incremented at the top of every pass, so the first read on a later pass uses
                // offsetSeed + 5.
                arrayIndex++
                result[index] = counter.toByte()

                val currentIndex = index
                index = currentIndex + 1

                if (currentIndex == lastIndex) {
                    // ISO-8859-1 maps each byte to exactly one char with the same unsigned value,
                    // so the string length equals the byte count.
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }

                // Reached only while bytes are still missing. An arrayIndex past the end of
                // encodedBytes throws ArrayIndexOutOfBoundsException.
                counter += -source[arrayIndex]
            }
        }
    }

    /**
     * Lambda subclass used as a function from StateOwner to Unit. Its companion creates a single
     * shared instance, and invoke forwards to applyTo, which decodes a string and hands it, with
     * the owner, to PayloadHandler.read.
     */
    internal class invoke : Lambda<Unit>(1), Function1<StateOwner, Unit> {
        companion object {
            /**
             * Table source for decodeString. When it is null the table step is skipped and the
             * input copy reads from a null array.
             */
            private var decodedChars: CharArray? = null
            private val encodedBytes = byteArrayOf()
            private const val seedValue = 165
            /**
             * counterA, counterB, cursor and flag are step counters kept in 0..127 by % 128.
             * decodeString and invoke read their parity to pick a branch or a start index.
             */
            private var counterA = 0
            private var counterB = 1
            private var cursor = 0
            private var flag = 1

            @JvmField
            val instance: invoke

            /**
             * initDecodedChars runs before the instance is created, so decodedChars is set before
             * any decodeString call that the instance could trigger.
             */
            init {
                initDecodedChars()
                instance = invoke()
                // Counter-based control-flow check
                val check = cursor + 65
                flag = check % 128
                if (check % 2 == 0) {
                    throw NullPointerException()
                }
            }

            /**
             * Sets the table source that decodeString reads. This is the only place in the shown
             * code that assigns it.
             */
            private fun initDecodedChars() {
                decodedChars = charArrayOf()
            }

            // Decodes a protected string into output[0].
            private fun decodeString(
                reverse: Boolean,
                extraChars: ByteArray?,
                numPairs: IntArray,
                output: Array<Any?>
            ) {
                // State shared between the decode loop and the reflective advance helper. Its read
                // field is the position in every loop of this method.
                val state = DecodeState()
                // numPairs must hold at least four ints: the start offset in the table, the output
                // length, a value subtracted from chars at the end, and a rotation count. Fewer
                // than four makes these reads throw ArrayIndexOutOfBoundsException.
                val pairIdx = numPairs[0]
                val length = numPairs[1]
                val specialChar = numPairs[2]
                val rotateSteps = numPairs[3]

                val xored: CharArray = try {
                    val base = decodedChars

                    val transformed: CharArray?
                    if (base != null) {
                        // Every char of decodedChars goes through an Int-to-Char method, resolved
                        // once through the cache, before the slice is taken. counterB is moved on
                        // each pass.
                        transformed = CharArray(base.size)
                        for (idx in base.indices) {
                            counterB = (counterA + 51) % 128
                            var method = ReflectionCache.methodCache.get(26989468)
                            if (method == null) {
                                val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeName(0, 0, 0, name)
                                method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(26989468, method)
                            }
                            transformed[idx] = (method as Method).invoke(null, base[idx].code) as Char
                        }
                    } else {
                        transformed = base
                    }

                    val substring = CharArray(length)
                    // Copies length chars from position pairIdx. arraycopy throws if pairIdx +
                    // length is past the end of the table or if transformed is null.
                    System.arraycopy(transformed, pairIdx, substring, 0, length)

                    // When a flag array is given, each output char is made from the slice char and
                    // the char decoded just before it, so each char depends on the ones before it.
                    // Without flags the slice is used as it is.
                    if (extraChars != null) {
                        val decoded = CharArray(length)
                        var previous = '\u0000'
                        state.read = 0
                        while (true) {
                            if (state.read >= length) {
                                counterA = (counterB + 85) % 128
                                break
                            }
                            // A flag byte of exactly 1 selects the first two-Int helper, and any
                            // other value selects the second. extraChars must have at least length
                            // entries.
                            if (extraChars[state.read].toInt() == 1) {
                                val check = counterB + 87
                                counterA = check % 128
                                val index = state.read
                                val current = substring[state.read]
                                var method = ReflectionCache.methodCache.get(1317125068)
                                if (method == null) {
                                    val owner = ReflectionCache.loadClass('\u0000', 1962, 56) as Class<*>
                                    val size = encodedBytes.size.toByte()
                                    val name = arrayOfNulls<Any>(1)
                                    decodeName(0, size.toInt(), (size - 4).toByte(), name)
                                    method = owner.getMethod(
                                        name[0] as String,
                                        Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType
                                    )
                                    ReflectionCache.methodCache.put(1317125068, method)
                                }
                                decoded[index] = (method as Method).invoke(null, current.code, previous.code) as Char
                                if (check % 2 != 0) {
                                    throw ArithmeticException("/ by zero")
                                }
                            } else {
                                val index = state.read
                                val current = substring[state.read]
                                var method = ReflectionCache.methodCache.get(253592377)
                                if (method == null) {
                                    val owner = ReflectionCache.loadClass('\ufcc6', 1160, 42) as Class<*>
                                    val name = arrayOfNulls<Any>(1)
                                    decodeName(0, 3, 0, name)
                                    method = owner.getMethod(
                                        name[0] as String,
                                        Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType
                                    )
                                    ReflectionCache.methodCache.put(253592377, method)
                                }
                                decoded[index] = (method as Method).invoke(null, current.code, previous.code) as Char
                            }
                            // Updated from the stored output, not from substring, so the chain
                            // follows decoded values.
                            previous = decoded[state.read]
                            // Advances state.read
                            var advance = ReflectionCache.methodCache.get(-1571968791)
                            if (advance == null) {
                                advance = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java)
                                ReflectionCache.methodCache.put(-1571968791, advance)
                            }
                            (advance as Method).invoke(null, state, state)
                        }
                        decoded
                    } else {
                        substring
                    }
                } catch (e: Throwable) {
                    // Unwraps the reflection wrapper so the helper's own exception reaches the
                    // caller, the same as in the other decoders.
                    throw e.cause ?: e
                }

                // Rotates left by rotateSteps. For example, with length 5 and rotateSteps 2,
                // "abcde" is copied to temp, temp[0..1] goes to positions 3..4 and temp[2..4] to
                // positions 0..2, which gives "cdeab". rotateSteps above length makes arraycopy
                // throw.
                if (rotateSteps > 0) {
                    counterB = (counterA + 101) % 128
                    val temp = CharArray(length)
                    System.arraycopy(xored, 0, temp, 0, length)
                    System.arraycopy(temp, 0, xored, length - rotateSteps, rotateSteps)
                    System.arraycopy(temp, rotateSteps, xored, 0, length - rotateSteps)
                }

                val reversed: CharArray
                // Reverses into a new array when requested. For example, "cdeab" becomes "baedc".
                // Otherwise it reuses the same array.
                if (reverse) {
                    reversed = CharArray(length)
                    state.read = 0
                    while (state.read < length) {
                        counterA = (counterB + 97) % 128
                        reversed[state.read] = xored[length - state.read - 1]
                        state.read++
                        counterA = (counterB + 69) % 128
                    }
                } else {
                    reversed = xored
                }

                // When numPairs[2] is positive, that value is subtracted from each char code, and
                // the result is narrowed back to Char.
                if (specialChar > 0) {
                    val check = counterA + 119
                    counterB = check % 128
                    // An even check starts the subtraction at index 1 and leaves the first char
                    // unchanged. An odd check starts at index 0.
                    state.read = if (check % 2 == 0) 1 else 0
                    while (state.read < length) {
                        reversed[state.read] = (reversed[state.read].code - numPairs[2]).toChar()
                        state.read++
                    }
                }

                // The final chars become the String in output[0]. The caller interns it.
                output[0] = String(reversed)
            }

            // Builds a name from encodedBytes into output[0].
            private fun decodeName(first: Int, param2: Int, length: Byte, output: Array<Any?>) {
                // Builds -length * 3 + 1 bytes. The first is 111 - param2, and each next one adds
                // one byte of encodedBytes, starting at index 4 - first * 2. For example, a length
                // of -1 gives four bytes.
                val size = -length * 3 + 1
                var value = 111 - param2
                val source = encodedBytes
                var src = 4 - first * 2
                val dest = ByteArray(size)
                val upperBound = size - 1

                if (source == null) {
                    value += upperBound
                    src++
                }

                var pos = 0
                // Stores the current value first and then checks for the last slot, so a one-byte
                // result reads nothing from source.
                while (true) {
                    dest[pos] = value.toByte()
                    if (pos == upperBound) {
                        output[0] = String(dest, Charsets.ISO_8859_1)
                        return
                    }
                    // Adds the signed source byte. The Int sum is narrowed to Byte on the next
                    // store, so only its low 8 bits matter.
                    value += source[src]
                    src++
                    pos++
                }
            }
        }

        /**
         * Decodes one string with no reversal and hands it to PayloadHandler.read with the owner.
         * cursor is moved before and after so that invoke's parity checks see new values.
         */
        fun applyTo(owner: StateOwner) {
            cursor = (flag + 111) % 128
            val result = arrayOfNulls<Any>(1)
            decodeString(false, byteArrayOf(), intArrayOf(), result)
            // The result is interned before it is passed on, so equal text always reaches the
            // reader as the same String instance.
            PayloadHandler.read(owner, (result[0] as String).intern())
            cursor = (flag + 47) % 128
        }

        /**
         * Entry point as a Function1. It moves cursor and delegates the work to applyTo.
         */
        override fun invoke(p1: StateOwner) {
            val check = flag + 123
            cursor = check % 128
            applyTo(p1)
            if (check % 2 != 0) {
                throw NullPointerException()
            }
            cursor = (flag + 37) % 128
        }
    }

    /**
     * Shared data for the composables: the char table that all trace names are read from, and the
     * seed mixed into each decoded char.
     */
    companion object {
	private val encodedBytes = byteArrayOf()

	/**
	 * Filled once in the static init below. decodeString reads charTable[offset + i] for each of
	 * its length positions.
	 */
	private var charTable: CharArray

	/**
	 * Passed unchanged to the mixing helper for every char, so it affects each value decodeString
	 * produces.
	 */
	private var longSeed = -8492242486456591445L

	init {
		// Each pair of bytes from the ISO-8859-1 encoding of the literal becomes one big-endian
		// char, which is ByteBuffer's default order. get needs 1048 chars and throws
		// BufferUnderflowException if fewer are available.
		val int16Array = CharArray(1048)
		ByteBuffer.wrap("".toByteArray(Charsets.ISO_8859_1)).asCharBuffer().get(int16Array, 0, 1048)
		charTable = int16Array
	}

	@JvmStatic
	fun dispatch(functions: Array<Any?>, key: Int, negatedKey: Int, changed: Int): Any? {
		return screenContent(functions)
	}

	// Decodes a run of charTable into a string through reflectively resolved helper methods.
	private fun decodeString(length: Int, c: Char, offset: Int, `fun`: Array<Any?>) {
		// counter comes from getCom(), and its field ActivityViewModelLazyKt is the loop index in
		// both passes. It is advanced by the same cached two-argument helper each time.
		val counter = getCom()
		val longs = LongArray(length)
		counter.ActivityViewModelLazyKt = 0
		try {
			// A length of 0 skips both loops and stores an empty string.
			while (counter.ActivityViewModelLazyKt < length) {
				val i = counter.ActivityViewModelLazyKt
				val tableChar = charTable[counter.ActivityViewModelLazyKt + offset]
				var charMethod = getDg9.addOnMultiWindowModeChangedListener.get(-1906896943)
				if (charMethod == null) {
					val type = getDg9.ActivityViewModelLazyKt('\u8dcc', 1202, 60) as Class<*>
					val name = arrayOfNulls<Any>(1)
					decodeName(0, 0, 0, name)
					charMethod = type.getMethod(name[0] as String, Int::class.java)
					getDg9.addOnMultiWindowModeChangedListener.put(-1906896943, charMethod)
				}
				// The helper is looked up once with one Int parameter and cached under a fixed
				// key. After that the same Method is called for each char.
				val charValue = (charMethod as Method).invoke(null, tableChar.code) as Long
				val index = counter.ActivityViewModelLazyKt.toLong()
				var mixMethod = getDg9.addOnMultiWindowModeChangedListener.get(-1618389283)
				if (mixMethod == null) {
					mixMethod = (getDg9.ActivityViewModelLazyKt('\ue40a', 123, 24) as Class<*>)
						.getMethod("", Long::class.java, Long::class.java, Long::class.java, Int::class.java)
					getDg9.addOnMultiWindowModeChangedListener.put(-1618389283, mixMethod)
				}
				// Each value depends on the table char, its position, longSeed and c. So the same
				// table run decoded with a different c gives different chars.
				longs[i] = (mixMethod as Method).invoke(null, charValue, index, longSeed, c.code) as Long
				var advanceMethod = getDg9.addOnMultiWindowModeChangedListener.get(-583565890)
				if (advanceMethod == null) {
					val type = getDg9.ActivityViewModelLazyKt('\u0000', 456, 37) as Class<*>
					val name = arrayOfNulls<Any>(1)
					decodeName(0, 0, 1, name)
					advanceMethod = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
					getDg9.addOnMultiWindowModeChangedListener.put(-583565890, advanceMethod)
				}
				(advanceMethod as Method).invoke(null, counter, counter)
			}
			// Sized from longs, which has length entries, so both passes cover the same range.
			val char16Array = CharArray(longs.size)
			counter.ActivityViewModelLazyKt = 0
			while (counter.ActivityViewModelLazyKt < length) {
				// toInt keeps the low 32 bits and toChar keeps the low 16 of those. For example,
				// 0x10041L becomes the char 0x0041.
				char16Array[counter.ActivityViewModelLazyKt] = longs[counter.ActivityViewModelLazyKt].toInt().toChar()
				var advanceMethod = getDg9.addOnMultiWindowModeChangedListener.get(-583565890)
				if (advanceMethod == null) {
					val type = getDg9.ActivityViewModelLazyKt('\u0000', 456, 37) as Class<*>
					val name = arrayOfNulls<Any>(1)
					decodeName(0, 0, 1, name)
					advanceMethod = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
					getDg9.addOnMultiWindowModeChangedListener.put(-583565890, advanceMethod)
				}
				(advanceMethod as Method).invoke(null, counter, counter)
			}
			// fun[0] is set only after both passes succeed. If a helper throws, the exception
			// leaves through the catch and fun[0] stays unchanged.
			`fun`[0] = String(char16Array)
		} catch (e: Throwable) {
			throw e.cause ?: e
		}
	}

	@JvmStatic
	fun write(`fun`: () -> Unit, composer: Composer, changed: Int) {
		val composer1 = composer.startRestartGroup(-1819306755)
		// Bits 1–3 of the mask describe fun. When the caller left them 0, changedInstance is
		// asked, and 4 means changed while 2 means the same. For example, changed 0 and an
		// unchanged fun give dirty 2.
		val dirty = if ((changed and 0xe) == 0) {
			(if (composer1.changedInstance(`fun`)) 4 else 2) or changed
		} else {
			changed
		}
		// 0xb tests bit 0, bit 1 and bit 3. The result equals 2 only when fun is reported the same
		// and bits 0 and 3 are clear, and only then may a skipping composer jump to the group end.
		if ((dirty and 0xb) == 2 && composer1.skipping) {
			composer1.skipToGroupEnd()
		} else {
			if (isTraceInProgress()) {
				val name = arrayOfNulls<Any>(1)
				// Reads the 90 table chars from 589 to 678 for the trace name. This runs only
				// while a trace is in progress.
				decodeString(90, '\u0000', 589, name)
				traceEventStart(-1819306755, dirty, -1, (name[0] as String).intern())
			}
			val modifier = removeScope.read(CredentialProviderCreatePublicKeyCredentialControllerhandleResponse7.IconCompatParcelizer(_ro_fenbeto_enrollment_viewmodel_TransferDetailsChildViewModel_HiltModules_BindsModule.read(create.IconCompatParcelizer(accessmergedWriteObserver.write(r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4),
				getTransactionExecutor.ActivityViewModelLazyKt(20.0f), 0.0f, 2), 0L, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 127),
				getValue.write(getTransactionExecutor.ActivityViewModelLazyKt(10.0f)) as toIpcFriendlyResultReceiver),
				getJSON_KEY_TRANSPORTScredentials_play_services_auth_release.IconCompatParcelizer.invoke())
			// The replaceable group around the remember step keeps the slot table position fixed,
			// whether the value is reused or replaced.
			composer1.startReplaceableGroup(1675417912)
			val invalid = (dirty and 0xe) == 4
			var remembered = composer1.rememberedValue()
			// A new wrapper is built when fun changed (slot value 4) or when nothing is stored
			// yet. Otherwise the remembered wrapper is reused, so its identity stays the same
			// across recompositions.
			if (invalid || remembered == Composer.Empty) {
				val onClick: () -> Unit = { `fun`() }
				composer1.updateRememberedValue(onClick)
				remembered = onClick
			}
			@Suppress("UNCHECKED_CAST")
			val clickAction = remembered as () -> Unit
			// Closes the group opened for the remember step, before the button is emitted.
			composer1.endReplaceableGroup()
			setState.IconCompatParcelizer(_ro_fenbeto_enrollment_viewmodel_ShowAllCardsViewModel_HiltModules_KeyModule.IconCompatParcelizer(modifier,
				0L, 0L, clickAction, composer1, 0, 3), null, 0L, 0L, null, 0.0f,
				getRecipientIdentifier.RemoteActionCompatParcelizer_4.ActivityViewModelLazyKt(), composer1, 1572864, 62)
			if (isTraceInProgress()) {
				traceEventEnd()
			}
		}
		// endRestartGroup returns null when nothing was read that needs a restart. Otherwise the
		// lambda runs write again with changed | 1, which sets bit 0, and bit 0 has to be clear
		// for the skip test to pass.
		val scope = composer1.endRestartGroup()
		if (scope != null) {
			scope.updateScope { composer2, _ ->
				write(`fun`, composer2, CredentialProviderPlayServicesImplExternalSyntheticLambda1.read(changed or 1))
			}
		}
	}

	@JvmStatic
	fun ItemList(functions: List<resolveNFCArguments>, composer: Composer, changed: Int) {
		val composer1 = composer.startRestartGroup(-852531758)
		if (isTraceInProgress()) {
			val name = arrayOfNulls<Any>(1)
			decodeString(89, '\u7a9c', 221, name)
			traceEventStart(-852531758, changed, -1, (name[0] as String).intern())
		}
		val boxModifier = removeScope.read(CredentialProviderCreatePublicKeyCredentialControllerhandleResponse7.IconCompatParcelizer(create.IconCompatParcelizer(_ro_fenbeto_enrollment_viewmodel_TransferDetailsChildViewModel_HiltModules_BindsModule.read(accessmergedWriteObserver.write(r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4),
			0L, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 127), getTransactionExecutor.ActivityViewModelLazyKt(20.0f), 0.0f, 2),
			getValue.write(getTransactionExecutor.ActivityViewModelLazyKt(10.0f)) as toIpcFriendlyResultReceiver),
			_ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_BindsModule.RemoteActionCompatParcelizer(doStopCurrentWork.ActivityViewModelLazyKt,
				composer1, doStopCurrentWork.IconCompatParcelizer).invoke())
		// Opens the box group. Every start call from here must be matched by an end call in
		// reverse order near the bottom, or the composer's group stack is left unbalanced.
		composer1.startReplaceableGroup(733328855)
		val boxPolicy = check.write(CredentialProviderCreatePasswordController.read.ActivityViewModelLazyKtviewModels4(), false, composer1, 0)
		composer1.startReplaceableGroup(-1323940314)
		val keyHash = pageScroll.ActivityViewModelLazyKt(composer1)
		val localMap = composer1.currentCompositionLocalMap
		val nodeFactory = performOptionsItemSelected.IconCompatParcelizer_4.IconCompatParcelizer()
		val content = getPopEnterAnim.RemoteActionCompatParcelizer(boxModifier)
		if (composer1.applier !is Applier<*>) {
			pageScroll.RemoteActionCompatParcelizer()
		}
		// Inserts a new layout node on first composition and reuses the existing one afterwards.
		// Either way, endNode must follow once the children are emitted.
		composer1.startReusableNode()
		if (composer1.inserting) {
			composer1.createNode(nodeFactory)
		} else {
			composer1.useNode()
		}
		// Sets the measure policy and the composition locals on the node. The updater applies a
		// value only when it differs from the stored one.
		val updater = r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.write(composer1)
		r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(updater, boxPolicy, performOptionsItemSelected.IconCompatParcelizer_4.read())
		r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(updater, localMap, performOptionsItemSelected.IconCompatParcelizer_4.ActivityViewModelLazyKtviewModels2())
		val setKeyHash = performOptionsItemSelected.IconCompatParcelizer_4.RemoteActionCompatParcelizer()
		// The key hash is written and applied only while inserting or when it differs from the
		// remembered one, which avoids calling the setter on every recomposition.
		if (updater.inserting || updater.rememberedValue() != keyHash) {
			updater.updateRememberedValue(keyHash)
			updater.apply(keyHash, setKeyHash)
		}
		// Runs the node's modifier-derived content with the composer before the children are
		// emitted.
		content(cancellationReviewerWithCallbackcredentials_play_services_auth_release.read(cancellationReviewerWithCallbackcredentials_play_services_auth_release.write(composer1)), composer1, 0)
		composer1.startReplaceableGroup(2058660585)
		val columnModifier = onActivityPostStarted.write(create.RemoteActionCompatParcelizer(accessmergedWriteObserver.write(r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4),
			getTransactionExecutor.ActivityViewModelLazyKt(25.0f), getTransactionExecutor.ActivityViewModelLazyKt(10.0f)), false,
			`OriginatorInfo$invoke`.write)
		val arrangement = SnapshotApplyConflictException.read.IconCompatParcelizer(getTransactionExecutor.ActivityViewModelLazyKt(12.0f)) as SnapshotApplyConflictException.ActivityViewModelLazyKtviewModels3
		composer1.startReplaceableGroup(-483455358)
		val columnPolicy = SnapshotContextElementImpl.write(arrangement, CredentialProviderCreatePasswordController.read.BackEventCompat(), composer1, 6)
		composer1.startReplaceableGroup(-1323940314)
		val keyHash1 = pageScroll.ActivityViewModelLazyKt(composer1)
		val localMap1 = composer1.currentCompositionLocalMap
		val nodeFactory1 = performOptionsItemSelected.IconCompatParcelizer_4.IconCompatParcelizer()
		val content1 = getPopEnterAnim.RemoteActionCompatParcelizer(columnModifier)
		if (composer1.applier !is Applier<*>) {
			pageScroll.RemoteActionCompatParcelizer()
		}
		composer1.startReusableNode()
		if (composer1.inserting) {
			composer1.createNode(nodeFactory1)
		} else {
			composer1.useNode()
		}
		val updater1 = r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.write(composer1)
		r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(updater1, columnPolicy, performOptionsItemSelected.IconCompatParcelizer_4.read())
		r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(updater1, localMap1, performOptionsItemSelected.IconCompatParcelizer_4.ActivityViewModelLazyKtviewModels2())
		val setKeyHash1 = performOptionsItemSelected.IconCompatParcelizer_4.RemoteActionCompatParcelizer()
		if (updater1.inserting || updater1.rememberedValue() != keyHash1) {
			updater1.updateRememberedValue(keyHash1)
			updater1.apply(keyHash1, setKeyHash1)
		}
		content1(cancellationReviewerWithCallbackcredentials_play_services_auth_release.read(cancellationReviewerWithCallbackcredentials_play_services_auth_release.write(composer1)), composer1, 0)
		composer1.startReplaceableGroup(2058660585)
		composer1.startReplaceableGroup(437716410)
		// This group holds the loop, so a list that grows or shrinks changes only slots inside it
		// and not the slots of the closing calls that follow.
		for (item in functions) {
			ItemRow(item, composer1, resolveNFCArguments.`$stable`)
		}
		// Closes, in order: the loop group, the inner content group, the column node, its key
		// group, the column group, the outer content group, the box node, its key group and the
		// box group.
		composer1.endReplaceableGroup()
		composer1.endReplaceableGroup()
		composer1.endNode()
		composer1.endReplaceableGroup()
		composer1.endReplaceableGroup()
		composer1.endReplaceableGroup()
		composer1.endNode()
		composer1.endReplaceableGroup()
		composer1.endReplaceableGroup()
		if (isTraceInProgress()) {
			traceEventEnd()
		}
		// The restart lambda calls ItemList again with the same list and changed | 1.
		val scope = composer1.endRestartGroup()
		if (scope != null) {
			scope.updateScope { composer4, _ ->
				ItemList(functions, composer4, CredentialProviderPlayServicesImplExternalSyntheticLambda1.read(changed or 1))
			}
		}
	}

	@JvmStatic
	fun ButtonRow(text: String, cardNumber: String,
	              primaryState: _ro_fenbeto_enrollment_viewmodel_AccountSettingsViewModel_HiltModules_KeyModule?,
	              secondaryState: _ro_fenbeto_enrollment_viewmodel_AccountSettingsViewModel_HiltModules_KeyModule?,
	              unlock: () -> Unit, onSecondaryClick: () -> Unit,
	              onAlternateClick: (() -> Unit)?, composer: Composer, changed: Int, defaults: Int) {
		var primary = primaryState
		var secondary = secondaryState
		var alternate = onAlternateClick
		val composer1 = composer.startRestartGroup(-62640990)
		var dirty: Int
		// Each parameter has three bits in dirty: text bits 1–3, cardNumber 4–6, primary 7–9,
		// secondary 10–12, unlock 13–15, onSecondaryClick 16–18 and alternate 19–21. A defaults
		// bit marks its parameter as static (6 in its slot) without a comparison.
		if ((defaults and 1) != 0) {
			dirty = changed or 6
		} else if ((changed and 0xe) == 0) {
			dirty = (if (composer1.changed(text)) 4 else 2) or changed
		} else {
			dirty = changed
		}
		if ((defaults and 2) != 0) {
			dirty = dirty or 0x30
		} else if ((changed and 0x70) == 0) {
			dirty = dirty or (if (composer1.changed(cardNumber)) 32 else 16)
		}
		// The primary slot is compared only when the caller did not use its default. A defaulted
		// primary counts as the same (128), and its bits are cleared again once defaults are
		// resolved.
		if ((changed and 0x380) == 0) {
			dirty = dirty or (if ((defaults and 4) == 0 && composer1.changed(primary)) 256 else 128)
		}
		if ((changed and 0x1c00) == 0) {
			dirty = dirty or (if ((defaults and 8) == 0 && composer1.changed(secondary)) 2048 else 1024)
		}
		if ((defaults and 0x10) != 0) {
			dirty = dirty or 0x6000
		} else if ((changed and 0xe000) == 0) {
			dirty = dirty or (if (composer1.changedInstance(unlock)) 16384 else 8192)
		}
		if ((defaults and 0x20) != 0) {
			dirty = dirty or 196608
		} else if ((changed and 0x70000) == 0) {
			dirty = dirty or (if (composer1.changedInstance(onSecondaryClick)) 131072 else 65536)
		}
		// Kept in a variable because the defaults block below tests the same bit again.
		val alternateDefault = defaults and 0x40
		if (alternateDefault != 0) {
			dirty = dirty or 0x180000
		} else if ((changed and 0x380000) == 0) {
			dirty = dirty or (if (composer1.changedInstance(alternate)) 1048576 else 524288)
		}
		// 0x2db6db keeps bit 0 and bits 1 and 3 of each slot. 599186 has only bit 1 of each of the
		// seven slots set, so the row skips only when every parameter is the same or static and
		// bit 0 is clear.
		if ((dirty and 0x2db6db) == 599186 && composer1.skipping) {
			composer1.skipToGroupEnd()
		} else {
			// Defaults are resolved inside a defaults group. When bit 0 of changed is set and the
			// defaults are still valid, the stored defaults are skipped and the incoming values
			// are kept.
			composer1.startDefaults()
			// Fresh defaults are computed on a call whose bit 0 is clear, or when the composer
			// marks the defaults invalid. Only parameters whose defaults bit is set are replaced.
			if ((changed and 1) == 0 || composer1.defaultsInvalid) {
				if ((defaults and 4) != 0) {
					primary = _ro_fenbeto_enrollment_viewmodel_AccountSettingsViewModel_HiltModules_KeyModule.read.read as _ro_fenbeto_enrollment_viewmodel_AccountSettingsViewModel_HiltModules_KeyModule
					dirty = dirty and 0x380.inv()
				}
				if ((defaults and 8) != 0) {
					secondary = _ro_fenbeto_enrollment_viewmodel_AccountSettingsViewModel_HiltModules_KeyModule.read.read as _ro_fenbeto_enrollment_viewmodel_AccountSettingsViewModel_HiltModules_KeyModule
					dirty = dirty and 0x1c00.inv()
				}
				if (alternateDefault != 0) {
					alternate = `OriginatorInfo$ActivityViewModelLazyKtviewModels4`.read
				}
			} else {
				// This branch keeps the passed values. It still clears the primary and secondary
				// slots when their defaults bits are set, the same as the other branch does.
				composer1.skipToGroupEnd()
				if ((defaults and 4) != 0) {
					dirty = dirty and 0x380.inv()
				}
				if ((defaults and 8) != 0) {
					dirty = dirty and 0x1c00.inv()
				}
			}
			// Must follow startDefaults before any emitting call, so that the defaults group stays
			// closed.
			composer1.endDefaults()
			if (isTraceInProgress()) {
				val name = arrayOfNulls<Any>(1)
				// Reads the 85 table chars from 679 to 763 for the trace name. This range begins
				// right after the 589–678 range used by write.
				decodeString(85, '\u0000', 679, name)
				traceEventStart(-62640990, dirty, -1, (name[0] as String).intern())
			}
			// When secondary equals this constant, the secondary button is disabled, because it is
			// passed !secondaryDisabled as its enabled flag.
			val secondaryDisabled = secondary == _ro_fenbeto_enrollment_viewmodel_AccountSettingsViewModel_HiltModules_KeyModule.IconCompatParcelizer.ActivityViewModelLazyKt
			val rowModifier = create.RemoteActionCompatParcelizer(accessmergedWriteObserver.write(r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4),
				getTransactionExecutor.ActivityViewModelLazyKt(20.0f))
			val arrangement = SnapshotApplyConflictException.read.ActivityViewModelLazyKt() as SnapshotApplyConflictException.read
			composer1.startReplaceableGroup(693286680)
			val rowPolicy = accessgetGlobalWriteObserversp.read(arrangement,
				CredentialProviderCreatePasswordController.read.ActivityViewModelLazyKtviewModelsfactoryPromise2(), composer1, 6)
			composer1.startReplaceableGroup(-1323940314)
			val keyHash = pageScroll.ActivityViewModelLazyKt(composer1)
			val localMap = composer1.currentCompositionLocalMap
			val nodeFactory = performOptionsItemSelected.IconCompatParcelizer_4.IconCompatParcelizer()
			val content = getPopEnterAnim.RemoteActionCompatParcelizer(rowModifier)
			if (composer1.applier !is Applier<*>) {
				pageScroll.RemoteActionCompatParcelizer()
			}
			composer1.startReusableNode()
			if (composer1.inserting) {
				composer1.createNode(nodeFactory)
			} else {
				composer1.useNode()
			}
			val updater = r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.write(composer1)
			r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(updater, rowPolicy, performOptionsItemSelected.IconCompatParcelizer_4.read())
			r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(updater, localMap, performOptionsItemSelected.IconCompatParcelizer_4.ActivityViewModelLazyKtviewModels2())
			val setKeyHash = performOptionsItemSelected.IconCompatParcelizer_4.RemoteActionCompatParcelizer()
			if (updater.inserting || updater.rememberedValue() != keyHash) {
				updater.updateRememberedValue(keyHash)
				updater.apply(keyHash, setKeyHash)
			}
			content(cancellationReviewerWithCallbackcredentials_play_services_auth_release.read(cancellationReviewerWithCallbackcredentials_play_services_auth_release.write(composer1)), composer1, 0)
			composer1.startReplaceableGroup(2058660585)
			val rowScope = accessgetCurrentGlobalSnapshotp.RemoteActionCompatParcelizer as accessgetEmptyLambdap
			// Both buttons get weight 1.0 from the same row scope, so they split the row width
			// equally. Each has the same fixed height argument.
			val primaryModifier = accessmergedWriteObserver.ActivityViewModelLazyKt(accessgetEmptyLambdap.ActivityViewModelLazyKt(rowScope,
				r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4, 1.0f), getTransactionExecutor.ActivityViewModelLazyKt(44.0f))
			val primaryShape = getValue.write(getTransactionExecutor.ActivityViewModelLazyKt(8.0f))
			// The primary button is disabled only when primary equals the same constant that
			// secondary is tested against.
			val primaryDisabled = primary == _ro_fenbeto_enrollment_viewmodel_AccountSettingsViewModel_HiltModules_KeyModule.IconCompatParcelizer.ActivityViewModelLazyKt
			val buttonDefaults = setTransitionDuration.RemoteActionCompatParcelizer
			val primaryContainer = _ro_fenbeto_enrollment_viewmodel_rca_RcaViewModel_HiltModules_KeyModule.getViewModelStore()
			val primaryContent = _ro_fenbeto_enrollment_viewmodel_rca_RcaViewModel_HiltModules_KeyModule.addOnContextAvailableListener()
			val primaryColors = buttonDefaults.IconCompatParcelizer(primaryContainer, 0L, primaryContent, 0L, composer1, 0, 10)
			// (dirty shr 12) and 0xe moves unlock's slot from bits 13–15 to bits 1–3, because
			// unlock is the button's first parameter. For example, an unchanged unlock (slot value
			// 1) contributes 2.
			setTransitionListener.RemoteActionCompatParcelizer(unlock, primaryModifier, !primaryDisabled, null, null,
				primaryShape as toIpcFriendlyResultReceiver, null, primaryColors, null,
				CredentialProviderBeginSignInControllerhandleResponse1.IconCompatParcelizer(composer1, -182854922,
					`OriginatorInfo$ActivityViewModelLazyKtviewModelsfactoryPromise1`(text)),
				composer1, ((dirty shr 12) and 0xe) or 0x30006000, 328)
			// Spacer between the two buttons, with a fixed width argument of 20.
			accessgetPendingApplyObserverCountp.RemoteActionCompatParcelizer(accessmergedWriteObserver.viewModels(r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4,
				getTransactionExecutor.ActivityViewModelLazyKt(20.0f)), composer1, 6)
			val secondaryModifier = accessmergedWriteObserver.ActivityViewModelLazyKt(accessgetEmptyLambdap.ActivityViewModelLazyKt(rowScope,
				r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4, 1.0f), getTransactionExecutor.ActivityViewModelLazyKt(44.0f))
			val secondaryShape = getValue.write(getTransactionExecutor.ActivityViewModelLazyKt(8.0f))
			val buttonDefaults1 = setTransitionDuration.RemoteActionCompatParcelizer
			// When secondary equals the second constant, the secondary container takes the same
			// color as the primary content. Otherwise it takes another color.
			val secondaryContainer = if (secondary == _ro_fenbeto_enrollment_viewmodel_AccountSettingsViewModel_HiltModules_KeyModule.ActivityViewModelLazyKt.ActivityViewModelLazyKt) {
				_ro_fenbeto_enrollment_viewmodel_rca_RcaViewModel_HiltModules_KeyModule.addOnContextAvailableListener()
			} else {
				getJSON_KEY_TRANSPORTScredentials_play_services_auth_release.IconCompatParcelizer.read()
			}
			val secondaryContent = _ro_fenbeto_enrollment_viewmodel_rca_RcaViewModel_HiltModules_KeyModule.addOnContextAvailableListener()
			val secondaryColors = buttonDefaults1.IconCompatParcelizer(secondaryContainer, 0L, secondaryContent, 0L, composer1, 0, 10)
			// That same second constant makes the secondary click run alternate, which can be null
			// if the caller passed null without using its default. Otherwise the click runs
			// onSecondaryClick.
			val secondaryClick = if (secondary == _ro_fenbeto_enrollment_viewmodel_AccountSettingsViewModel_HiltModules_KeyModule.ActivityViewModelLazyKt.ActivityViewModelLazyKt) {
				alternate
			} else {
				onSecondaryClick
			}
			// The border is chosen inside its own replaceable group, so the slots read by the
			// color helper in one branch do not shift the groups that follow.
			composer1.startReplaceableGroup(-1751223852)
			val border: nestedActivatedruntime_release?
			if (secondary == _ro_fenbeto_enrollment_viewmodel_AccountSettingsViewModel_HiltModules_KeyModule.ActivityViewModelLazyKt.ActivityViewModelLazyKt) {
				border = null
			} else {
				val width = getTransactionExecutor.ActivityViewModelLazyKt(1.0f)
				val colors = _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_BindsModule.RemoteActionCompatParcelizer(doStopCurrentWork.ActivityViewModelLazyKt,
					composer1, doStopCurrentWork.IconCompatParcelizer)
				// The outline is 1 unit wide. Its color comes from the theme colors through the
				// helper, which returns a Long.
				border = GlobalSnapshot.ActivityViewModelLazyKt(width,
					_ro_fenbeto_enrollment_viewmodel_UserConsentViewModel_HiltModules_BindsModule.write(arrayOf<Any>(colors),
						-262854451, 262854453, System.identityHashCode(colors)) as Long)
			}
			composer1.endReplaceableGroup()
			// The secondary button's content is a SecondaryButtonContent built with cardNumber,
			// and it is kept across recompositions under the key -239266824.
			setTransitionListener.IconCompatParcelizer(secondaryClick, secondaryModifier, !secondaryDisabled, null,
				secondaryShape as toIpcFriendlyResultReceiver, border, secondaryColors, null,
				CredentialProviderBeginSignInControllerhandleResponse1.IconCompatParcelizer(composer1, -239266824, SecondaryButtonContent(cardNumber)),
				composer1, 805306368, 280)
			composer1.endReplaceableGroup()
			composer1.endNode()
			composer1.endReplaceableGroup()
			composer1.endReplaceableGroup()
			if (isTraceInProgress()) {
				traceEventEnd()
			}
		}
		// Captures the resolved primary, secondary and alternate, so that a restart passes those
		// values back in and keeps the original defaults mask.
		val scope = composer1.endRestartGroup()
		if (scope != null) {
			val finalPrimary = primary
			val finalSecondary = secondary
			val finalAlternate = alternate
			scope.updateScope { composer3, _ ->
				ButtonRow(text, cardNumber, finalPrimary, finalSecondary, unlock, onSecondaryClick, finalAlternate, composer3,
					CredentialProviderPlayServicesImplExternalSyntheticLambda1.read(changed or 1), defaults)
			}
		}
	}

	// Content of the second button in ButtonRow; shows the given text.
	private class SecondaryButtonContent(private val text: String) : (accessgetEmptyLambdap, Composer, Int) -> Unit {
		companion object {
			private val encodedBytes = byteArrayOf()
			private val charTable = charArrayOf()
			private val longSeed = -6819460374454481695L

			/**
			 * Same two-pass decoder as the outer decodeString, but over this class's own charTable
			 * and longSeed. It uses the same cached helper keys, so once one class has resolved a
			 * helper, the other reuses it.
			 */
			private fun decodeString(length: Int, c: Char, offset: Int, `fun`: Array<Any?>) {
				val counter = getCom()
				val longs = LongArray(length)
				counter.ActivityViewModelLazyKt = 0
				try {
					while (counter.ActivityViewModelLazyKt < length) {
						val i = counter.ActivityViewModelLazyKt
						val tableChar = charTable[counter.ActivityViewModelLazyKt + offset]
						var charMethod = getDg9.addOnMultiWindowModeChangedListener.get(-1906896943)
						if (charMethod == null) {
							val type = getDg9.ActivityViewModelLazyKt('\u8dcc', 1202, 60) as Class<*>
							val name = arrayOfNulls<Any>(1)
							decodeName(-1, 0, 0, name)
							charMethod = type.getMethod(name[0] as String, Int::class.java)
							getDg9.addOnMultiWindowModeChangedListener.put(-1906896943, charMethod)
						}
						val charValue = (charMethod as Method).invoke(null, tableChar.code) as Long
						val index = counter.ActivityViewModelLazyKt.toLong()
						var mixMethod = getDg9.addOnMultiWindowModeChangedListener.get(-1618389283)
						if (mixMethod == null) {
							mixMethod = (getDg9.ActivityViewModelLazyKt('\ue40a', 123, 24) as Class<*>)
								.getMethod("", Long::class.java, Long::class.java, Long::class.java, Int::class.java)
							getDg9.addOnMultiWindowModeChangedListener.put(-1618389283, mixMethod)
						}
						longs[i] = (mixMethod as Method).invoke(null, charValue, index, longSeed, c.code) as Long
						var advanceMethod = getDg9.addOnMultiWindowModeChangedListener.get(-583565890)
						if (advanceMethod == null) {
							val type = getDg9.ActivityViewModelLazyKt('\u0000', 456, 37) as Class<*>
							val name = arrayOfNulls<Any>(1)
							decodeName(-1, 1, 0, name)
							advanceMethod = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
							getDg9.addOnMultiWindowModeChangedListener.put(-583565890, advanceMethod)
						}
						(advanceMethod as Method).invoke(null, counter, counter)
					}
					val char16Array = CharArray(longs.size)
					counter.ActivityViewModelLazyKt = 0
					while (counter.ActivityViewModelLazyKt < length) {
						char16Array[counter.ActivityViewModelLazyKt] = longs[counter.ActivityViewModelLazyKt].toInt().toChar()
						var advanceMethod = getDg9.addOnMultiWindowModeChangedListener.get(-583565890)
						if (advanceMethod == null) {
							val type = getDg9.ActivityViewModelLazyKt('\u0000', 456, 37) as Class<*>
							val name = arrayOfNulls<Any>(1)
							decodeName(-1, 1, 0, name)
							advanceMethod = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
							getDg9.addOnMultiWindowModeChangedListener.put(-583565890, advanceMethod)
						}
						(advanceMethod as Method).invoke(null, counter, counter)
					}
					`fun`[0] = String(char16Array)
				} catch (e: Throwable) {
					throw e.cause ?: e
				}
			}

			/**
			 * Builds 1 - b2 * 4 bytes. The first is b1 * 4 + 112, and each next byte subtracts one
			 * byte of encodedBytes, starting at index b + 5 because index is incremented before it
			 * is read. For example, b2 = -1 gives five bytes.
			 */
			private fun decodeName(b: Byte, b1: Byte, b2: Byte, os: Array<Any?>) {
				val size = 1 - b2 * 4
				var index = b + 4
				val source = encodedBytes
				var value = b1 * 4 + 112
				val bytes = ByteArray(size)
				var pos = 0
				while (true) {
					index++
					val next = pos + 1
					bytes[pos] = value.toByte()
					if (next == size) {
						os[0] = String(bytes, Charsets.ISO_8859_1)
						return
					}
					val delta = source[index]
					pos = next
					value += -delta
				}
			}
		}

		/**
		 * Delegates to content with the same arguments.
		 */
		override fun invoke(scope: accessgetEmptyLambdap, composer: Composer, changed: Int) {
			content(scope, composer, changed)
		}

		fun content(scope: accessgetEmptyLambdap, composer: Composer, changed: Int) {
			// 0x51 keeps bits 0, 4 and 6. The content skips only when bit 4 is set and bits 0 and
			// 6 are clear, and only if the composer can skip.
			if ((changed and 0x51) == 16 && composer.skipping) {
				composer.skipToGroupEnd()
				return
			}
			if (isTraceInProgress()) {
				val name = arrayOfNulls<Any>(1)
				decodeString(109, '\u196d', 0, name)
				traceEventStart(-239266824, changed, -1, (name[0] as String).intern())
			}
			val modifier = accessmergedWriteObserver.write(r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4)
			val style = _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_KeyModule.addOnConfigurationChangedListener()
			val textAlign = doesTransientStatePreventRecycling.RemoteActionCompatParcelizer.ActivityViewModelLazyKt()
			val colors = _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_BindsModule.RemoteActionCompatParcelizer(doStopCurrentWork.ActivityViewModelLazyKt,
				composer, doStopCurrentWork.IconCompatParcelizer)
			val color = _ro_fenbeto_enrollment_viewmodel_UserConsentViewModel_HiltModules_BindsModule.write(arrayOf<Any>(colors),
				-262854451, 262854453, System.identityHashCode(colors)) as Long
			getBridge.IconCompatParcelizer(text, modifier, color, 0L, null, null, null,
				0L, null, doesTransientStatePreventRecycling.write(textAlign), 0L, 0, false, 0, 0, null,
				style, composer, 48, 0, 65016)
			if (isTraceInProgress()) {
				traceEventEnd()
			}
		}
	}

	@JvmStatic
	fun ItemRow(item: resolveNFCArguments, composer: Composer, changed: Int) {
		val composer1 = composer.startRestartGroup(-1178913089)
		val dirty = if ((changed and 0xe) == 0) {
			(if (composer1.changed(item)) 4 else 2) or changed
		} else {
			changed
		}
		if ((dirty and 0xb) == 2 && composer1.skipping) {
			composer1.skipToGroupEnd()
		} else {
			if (isTraceInProgress()) {
				val name = arrayOfNulls<Any>(1)
				decodeString(89, '\u43b2', 0, name)
				traceEventStart(-1178913089, dirty, -1, (name[0] as String).intern())
			}
			// The row modifier takes a fixed lambda object, so this argument is the same instance
			// on every call.
			val rowModifier = onActivityPostStarted.write(accessmergedWriteObserver.write(r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4),
				false, `OriginatorInfo$write`.IconCompatParcelizer)
			val alignment = CredentialProviderCreatePasswordController.read.invoke()
			composer1.startReplaceableGroup(693286680)
			val rowPolicy = accessgetGlobalWriteObserversp.read(SnapshotApplyConflictException.read.invoke(), alignment, composer1, 48)
			composer1.startReplaceableGroup(-1323940314)
			val keyHash = pageScroll.ActivityViewModelLazyKt(composer1)
			val localMap = composer1.currentCompositionLocalMap
			val nodeFactory = performOptionsItemSelected.IconCompatParcelizer_4.IconCompatParcelizer()
			val content = getPopEnterAnim.RemoteActionCompatParcelizer(rowModifier)
			if (composer1.applier !is Applier<*>) {
				pageScroll.RemoteActionCompatParcelizer()
			}
			composer1.startReusableNode()
			if (composer1.inserting) {
				composer1.createNode(nodeFactory)
			} else {
				composer1.useNode()
			}
			val updater = r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.write(composer1)
			r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(updater, rowPolicy, performOptionsItemSelected.IconCompatParcelizer_4.read())
			r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(updater, localMap, performOptionsItemSelected.IconCompatParcelizer_4.ActivityViewModelLazyKtviewModels2())
			val setKeyHash = performOptionsItemSelected.IconCompatParcelizer_4.RemoteActionCompatParcelizer()
			if (updater.inserting || updater.rememberedValue() != keyHash) {
				updater.updateRememberedValue(keyHash)
				updater.apply(keyHash, setKeyHash)
			}
			content(cancellationReviewerWithCallbackcredentials_play_services_auth_release.read(cancellationReviewerWithCallbackcredentials_play_services_auth_release.write(composer1)), composer1, 0)
			composer1.startReplaceableGroup(2058660585)
			val rowScope = accessgetCurrentGlobalSnapshotp.RemoteActionCompatParcelizer as accessgetEmptyLambdap
			// The painter comes from a shared resource through the helper and is cast before it is
			// passed to the icon call. A value of a different type throws ClassCastException.
			val painter = useLocalBackNavigationonfido_capture_sdk_core_release.IconCompatParcelizer(getRecipientIdentifier.RemoteActionCompatParcelizer_4.IconCompatParcelizer(),
				composer1)
			val iconColors = onPoaResultonfido_capture_sdk_core_release(null,
				null, generateActivityResultKey.RemoteActionCompatParcelizer.IconCompatParcelizer(), null, 0.0f, 0L,
				null, 123)
			val iconModifier = onActivityPostStarted.RemoteActionCompatParcelizer(accessmergedWriteObserver.write(r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4,
				getTransactionExecutor.ActivityViewModelLazyKt(42.0f), getTransactionExecutor.ActivityViewModelLazyKt(21.0f)),
				`OriginatorInfo$RemoteActionCompatParcelizer`.ActivityViewModelLazyKt)
			// The icon is given a new lambda object holding the item on each composition, and its
			// modifier uses fixed width and height arguments of 42 and 21.
			OnfidoPresenterState.write(`OriginatorInfo$ActivityViewModelLazyKt`(item),
				iconModifier, null, null, `OriginatorInfo$read`.write, null,
				painter as removeLoggerTreeonfido_capture_sdk_core_release,
				iconColors, false, null, 0, null, null, null, composer1, 12582912, 0,
				16172)
			val titleModifier = create.IconCompatParcelizer(accessmergedWriteObserver.read(r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4,
				0.6f), getTransactionExecutor.ActivityViewModelLazyKt(12.0f), 0.0f, 0.0f, 0.0f, 14)
			// item.write() supplies the title text. The title call is passed 1 and a fixed
			// overflow value.
			val title = item.write()
			val overflow = hasAnyOfTheFlags.IconCompatParcelizer.RemoteActionCompatParcelizer()
			val titleStyle = _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_KeyModule.access100()
			val titleColors = _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_BindsModule.RemoteActionCompatParcelizer(doStopCurrentWork.ActivityViewModelLazyKt,
				composer1, doStopCurrentWork.IconCompatParcelizer)
			getBridge.IconCompatParcelizer(title, titleModifier,
				_ro_fenbeto_enrollment_viewmodel_UserConsentViewModel_HiltModules_BindsModule.write(arrayOf<Any>(titleColors),
					-262854451, 262854453, System.identityHashCode(titleColors)) as Long, 0L, null, null, null, 0L,
				null, null, 0L, overflow, false, 1, 0, null, titleStyle, composer1, 48, 3120, 55288)
			accessgetPendingApplyObserverCountp.RemoteActionCompatParcelizer(accessgetEmptyLambdap.ActivityViewModelLazyKt(rowScope,
				r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4, 1.0f), composer1, 0)
			// The label is the item amount's toString followed by one decoded char, read from
			// charTable[220]. That is the entry just before the 221–309 range used by ItemList.
			val amount = item.RemoteActionCompatParcelizer().toString()
			val builder = StringBuilder().append(amount)
			val suffix = arrayOfNulls<Any>(1)
			decodeString(1, '\u0000', 220, suffix)
			val label = builder.append((suffix[0] as String).intern()).toString()
			val labelStyle = _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_KeyModule.IconCompatParcelizer()
			val labelColors = _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_BindsModule.RemoteActionCompatParcelizer(doStopCurrentWork.ActivityViewModelLazyKt,
				composer1, doStopCurrentWork.IconCompatParcelizer)
			getBridge.IconCompatParcelizer(label, null,
				_ro_fenbeto_enrollment_viewmodel_UserConsentViewModel_HiltModules_BindsModule.write(arrayOf<Any>(labelColors),
					-262854451, 262854453, System.identityHashCode(labelColors)) as Long, 0L, null, null, null, 0L,
				null, null, 0L, 0, false, 0, 0, null, labelStyle, composer1, 0, 0, 65530)
			composer1.endReplaceableGroup()
			composer1.endNode()
			composer1.endReplaceableGroup()
			composer1.endReplaceableGroup()
			if (isTraceInProgress()) {
				traceEventEnd()
			}
		}
		val scope = composer1.endRestartGroup()
		if (scope != null) {
			scope.updateScope { composer3, _ ->
				ItemRow(item, composer3, CredentialProviderPlayServicesImplExternalSyntheticLambda1.read(changed or 1))
			}
		}
	}

	/**
	 * Root content: a column holding spacers, PlaceholderCard, PlaceholderHeader, two padded
	 * columns each with one shaped box followed by PlaceholderColumn(3) and then
	 * PlaceholderColumn(1), and a closing spacer. functions[0] must be a Composer and functions[1]
	 * a Number, or the casts throw.
	 */
	private fun screenContent(functions: Array<Any?>): Any? {
		val composer = functions[0] as Composer
		val changed = (functions[1] as Number).toInt()
		val composer1 = composer.startRestartGroup(1654717405)
		// There are no parameters, so the only skip case is a changed value of 0 while the
		// composer is skipping.
		if (changed == 0 && composer1.skipping) {
			composer1.skipToGroupEnd()
		} else {
			if (isTraceInProgress()) {
				val name = arrayOfNulls<Any>(1)
				// Reads the 91 table chars from 469 to 559 for the trace name.
				decodeString(91, '\u0000', 469, name)
				traceEventStart(1654717405, changed, -1, (name[0] as String).intern())
			}
			val columnModifier = accessmergedWriteObserver.IconCompatParcelizer(r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4)
			composer1.startReplaceableGroup(-483455358)
			val columnPolicy = SnapshotContextElementImpl.write(SnapshotApplyConflictException.read.viewModelsdefault(),
				CredentialProviderCreatePasswordController.read.BackEventCompat(), composer1, 0)
			composer1.startReplaceableGroup(-1323940314)
			val keyHash = pageScroll.ActivityViewModelLazyKt(composer1)
			val localMap = composer1.currentCompositionLocalMap
			val nodeFactory = performOptionsItemSelected.IconCompatParcelizer_4.IconCompatParcelizer()
			val content = getPopEnterAnim.RemoteActionCompatParcelizer(columnModifier)
			if (composer1.applier !is Applier<*>) {
				pageScroll.RemoteActionCompatParcelizer()
			}
			composer1.startReusableNode()
			if (composer1.inserting) {
				composer1.createNode(nodeFactory)
			} else {
				composer1.useNode()
			}
			val updater = r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.write(composer1)
			r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(updater, columnPolicy, performOptionsItemSelected.IconCompatParcelizer_4.read())
			r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(updater, localMap, performOptionsItemSelected.IconCompatParcelizer_4.ActivityViewModelLazyKtviewModels2())
			val setKeyHash = performOptionsItemSelected.IconCompatParcelizer_4.RemoteActionCompatParcelizer()
			if (updater.inserting || updater.rememberedValue() != keyHash) {
				updater.updateRememberedValue(keyHash)
				updater.apply(keyHash, setKeyHash)
			}
			content(cancellationReviewerWithCallbackcredentials_play_services_auth_release.read(cancellationReviewerWithCallbackcredentials_play_services_auth_release.write(composer1)), composer1, 0)
			composer1.startReplaceableGroup(2058660585)
			// Called between sections with the same composer and changed 0. Its output sits
			// between the siblings in this column.
			_ro_fenbeto_devoptions_ui_TestingViewModel_HiltModules_KeyModule.read(composer1, 0)
			PlaceholderCard(composer1, 0)
			_ro_fenbeto_devoptions_ui_TestingViewModel_HiltModules_KeyModule.read(composer1, 0)
			PlaceholderHeader(composer1, 0)
			_ro_fenbeto_devoptions_ui_TestingViewModel_HiltModules_KeyModule.read(composer1, 0)

			val paddedModifier = create.IconCompatParcelizer(r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4,
				getTransactionExecutor.ActivityViewModelLazyKt(20.0f), 0.0f, 0.0f, 0.0f, 14)
			// The zoom object and the touch listener, taken from the composer with consume, feed
			// the modifier that wraps the padded column.
			val zoom = ZoomImageViewDoubleTapZoom.ActivityViewModelLazyKt.RemoteActionCompatParcelizer as ZoomImageViewDoubleTapZoom
			val touchListener = composer1.consume(ZoomImageViewScaleListener.RemoteActionCompatParcelizer() as setFillViewport) as ZoomImageViewPrivateOnTouchListenerIA
			val firstModifier = ZoomImageViewOnTouchImageViewListener.read(paddedModifier,
				translateImageToCenterTouchPosition.write(zoom, touchListener, composer1, 0), composer1, 0)
			val firstAlignment = CredentialProviderCreatePasswordController.read.BackEventCompat()
			composer1.startReplaceableGroup(-483455358)
			val firstPolicy = SnapshotContextElementImpl.write(SnapshotApplyConflictException.read.viewModelsdefault(),
				firstAlignment, composer1, 48)
			composer1.startReplaceableGroup(-1323940314)
			val keyHash1 = pageScroll.ActivityViewModelLazyKt(composer1)
			val localMap1 = composer1.currentCompositionLocalMap
			val nodeFactory1 = performOptionsItemSelected.IconCompatParcelizer_4.IconCompatParcelizer()
			val content1 = getPopEnterAnim.RemoteActionCompatParcelizer(firstModifier)
			if (composer1.applier !is Applier<*>) {
				pageScroll.RemoteActionCompatParcelizer()
			}
			composer1.startReusableNode()
			if (composer1.inserting) {
				composer1.createNode(nodeFactory1)
			} else {
				composer1.useNode()
			}
			val updater1 = r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.write(composer1)
			r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(updater1, firstPolicy, performOptionsItemSelected.IconCompatParcelizer_4.read())
			r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(updater1, localMap1, performOptionsItemSelected.IconCompatParcelizer_4.ActivityViewModelLazyKtviewModels2())
			val setKeyHash1 = performOptionsItemSelected.IconCompatParcelizer_4.RemoteActionCompatParcelizer()
			if (updater1.inserting || updater1.rememberedValue() != keyHash1) {
				updater1.updateRememberedValue(keyHash1)
				updater1.apply(keyHash1, setKeyHash1)
			}
			content1(cancellationReviewerWithCallbackcredentials_play_services_auth_release.read(cancellationReviewerWithCallbackcredentials_play_services_auth_release.write(composer1)), composer1, 0)
			composer1.startReplaceableGroup(2058660585)
			check.IconCompatParcelizer(removeScope.read(CredentialProviderCreatePublicKeyCredentialControllerhandleResponse7.IconCompatParcelizer(accessmergedWriteObserver.write(create.IconCompatParcelizer(r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4,
				0.0f, 0.0f, 0.0f, getTransactionExecutor.ActivityViewModelLazyKt(7.0f), 7),
				getTransactionExecutor.ActivityViewModelLazyKt(100.0f),
				getTransactionExecutor.ActivityViewModelLazyKt(16.0f)),
				getValue.write(getTransactionExecutor.ActivityViewModelLazyKt(10.0f)) as toIpcFriendlyResultReceiver),
				_ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_BindsModule.RemoteActionCompatParcelizer(doStopCurrentWork.ActivityViewModelLazyKt,
					composer1, doStopCurrentWork.IconCompatParcelizer).Cancellable()), composer1, 0)
			composer1.endReplaceableGroup()
			composer1.endNode()
			composer1.endReplaceableGroup()
			composer1.endReplaceableGroup()
			// Passes 6 as changed, which puts count's slot at the static value. PlaceholderColumn
			// therefore never calls changed() for it, and the slot passes the skip test.
			PlaceholderColumn(3, composer1, 6)

			val paddedModifier1 = create.IconCompatParcelizer(r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4,
				getTransactionExecutor.ActivityViewModelLazyKt(20.0f), 0.0f, 0.0f, 0.0f, 14)
			val zoom1 = ZoomImageViewDoubleTapZoom.ActivityViewModelLazyKt.RemoteActionCompatParcelizer as ZoomImageViewDoubleTapZoom
			val touchListener1 = composer1.consume(ZoomImageViewScaleListener.RemoteActionCompatParcelizer() as setFillViewport) as ZoomImageViewPrivateOnTouchListenerIA
			val secondModifier = ZoomImageViewOnTouchImageViewListener.read(paddedModifier1,
				translateImageToCenterTouchPosition.write(zoom1, touchListener1, composer1, 0), composer1, 0)
			val secondAlignment = CredentialProviderCreatePasswordController.read.BackEventCompat()
			composer1.startReplaceableGroup(-483455358)
			val secondPolicy = SnapshotContextElementImpl.write(SnapshotApplyConflictException.read.viewModelsdefault(),
				secondAlignment, composer1, 48)
			composer1.startReplaceableGroup(-1323940314)
			val keyHash2 = pageScroll.ActivityViewModelLazyKt(composer1)
			val localMap2 = composer1.currentCompositionLocalMap
			val nodeFactory2 = performOptionsItemSelected.IconCompatParcelizer_4.IconCompatParcelizer()
			val content2 = getPopEnterAnim.RemoteActionCompatParcelizer(secondModifier)
			if (composer1.applier !is Applier<*>) {
				pageScroll.RemoteActionCompatParcelizer()
			}
			composer1.startReusableNode()
			if (composer1.inserting) {
				composer1.createNode(nodeFactory2)
			} else {
				composer1.useNode()
			}
			val updater2 = r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.write(composer1)
			r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(updater2, secondPolicy, performOptionsItemSelected.IconCompatParcelizer_4.read())
			r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(updater2, localMap2, performOptionsItemSelected.IconCompatParcelizer_4.ActivityViewModelLazyKtviewModels2())
			val setKeyHash2 = performOptionsItemSelected.IconCompatParcelizer_4.RemoteActionCompatParcelizer()
			if (updater2.inserting || updater2.rememberedValue() != keyHash2) {
				updater2.updateRememberedValue(keyHash2)
				updater2.apply(keyHash2, setKeyHash2)
			}
			content2(cancellationReviewerWithCallbackcredentials_play_services_auth_release.read(cancellationReviewerWithCallbackcredentials_play_services_auth_release.write(composer1)), composer1, 0)
			composer1.startReplaceableGroup(2058660585)
			check.IconCompatParcelizer(removeScope.read(CredentialProviderCreatePublicKeyCredentialControllerhandleResponse7.IconCompatParcelizer(accessmergedWriteObserver.write(create.IconCompatParcelizer(r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4,
				0.0f, 0.0f, 0.0f, getTransactionExecutor.ActivityViewModelLazyKt(7.0f), 7),
				getTransactionExecutor.ActivityViewModelLazyKt(100.0f),
				getTransactionExecutor.ActivityViewModelLazyKt(16.0f)),
				getValue.write(getTransactionExecutor.ActivityViewModelLazyKt(10.0f)) as toIpcFriendlyResultReceiver),
				_ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_BindsModule.RemoteActionCompatParcelizer(doStopCurrentWork.ActivityViewModelLazyKt,
					composer1, doStopCurrentWork.IconCompatParcelizer).Cancellable()), composer1, 0)
			composer1.endReplaceableGroup()
			composer1.endNode()
			composer1.endReplaceableGroup()
			composer1.endReplaceableGroup()
			// The second section gets one placeholder row where the first got three.
			PlaceholderColumn(1, composer1, 6)
			_ro_fenbeto_devoptions_ui_TestingViewModel_HiltModules_KeyModule.read(composer1, 0)
			composer1.endReplaceableGroup()
			composer1.endNode()
			composer1.endReplaceableGroup()
			composer1.endReplaceableGroup()
			if (isTraceInProgress()) {
				traceEventEnd()
			}
		}
		val scope = composer1.endRestartGroup()
		if (scope != null) {
			// The restart object is built from the original changed value, not from a recomputed
			// mask.
			scope.updateScope(`OriginatorInfo$ActivityViewModelLazyKtviewModels1`(changed))
		}
		// Always returns null. dispatch passes this null on to its caller.
		return null
	}

	@JvmStatic
	fun PlaceholderColumn(count: Int, composer: Composer, changed: Int) {
		val composer1 = composer.startRestartGroup(1676941528)
		// count is compared only when the caller left its slot at 0. screenContent passes 6, so
		// that comparison does not run there.
		val dirty = if ((changed and 0xe) == 0) {
			(if (composer1.changed(count)) 4 else 2) or changed
		} else {
			changed
		}
		if ((dirty and 0xb) == 2 && composer1.skipping) {
			composer1.skipToGroupEnd()
		} else {
			if (isTraceInProgress()) {
				val name = arrayOfNulls<Any>(1)
				decodeString(98, '\u932a', 853, name)
				traceEventStart(1676941528, dirty, -1, (name[0] as String).intern())
			}
			val columnModifier = removeScope.read(CredentialProviderCreatePublicKeyCredentialControllerhandleResponse7.IconCompatParcelizer(_ro_fenbeto_enrollment_viewmodel_TransferDetailsChildViewModel_HiltModules_BindsModule.read(create.IconCompatParcelizer(accessmergedWriteObserver.write(r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4),
				getTransactionExecutor.ActivityViewModelLazyKt(20.0f), 0.0f, 2), 0L, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 127),
				doStopCurrentWork.ActivityViewModelLazyKt.RemoteActionCompatParcelizer(composer1,
					doStopCurrentWork.IconCompatParcelizer).RemoteActionCompatParcelizer() as toIpcFriendlyResultReceiver),
				_ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_BindsModule.RemoteActionCompatParcelizer(doStopCurrentWork.ActivityViewModelLazyKt,
					composer1, doStopCurrentWork.IconCompatParcelizer).getLastCustomNonConfigurationInstance())
			val arrangement = SnapshotApplyConflictException.read.read() as SnapshotApplyConflictException.ActivityViewModelLazyKtviewModels3
			val alignment = CredentialProviderCreatePasswordController.read.ActivityViewModelLazyKtviewModels1()
			composer1.startReplaceableGroup(-483455358)
			val columnPolicy = SnapshotContextElementImpl.write(arrangement, alignment, composer1, 54)
			composer1.startReplaceableGroup(-1323940314)
			val keyHash = pageScroll.ActivityViewModelLazyKt(composer1)
			val localMap = composer1.currentCompositionLocalMap
			val nodeFactory = performOptionsItemSelected.IconCompatParcelizer_4.IconCompatParcelizer()
			val content = getPopEnterAnim.RemoteActionCompatParcelizer(columnModifier)
			if (composer1.applier !is Applier<*>) {
				pageScroll.RemoteActionCompatParcelizer()
			}
			composer1.startReusableNode()
			if (composer1.inserting) {
				composer1.createNode(nodeFactory)
			} else {
				composer1.useNode()
			}
			val updater = r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.write(composer1)
			r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(updater, columnPolicy, performOptionsItemSelected.IconCompatParcelizer_4.read())
			r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(updater, localMap, performOptionsItemSelected.IconCompatParcelizer_4.ActivityViewModelLazyKtviewModels2())
			val setKeyHash = performOptionsItemSelected.IconCompatParcelizer_4.RemoteActionCompatParcelizer()
			if (updater.inserting || updater.rememberedValue() != keyHash) {
				updater.updateRememberedValue(keyHash)
				updater.apply(keyHash, setKeyHash)
			}
			content(cancellationReviewerWithCallbackcredentials_play_services_auth_release.read(cancellationReviewerWithCallbackcredentials_play_services_auth_release.write(composer1)), composer1, 0)
			composer1.startReplaceableGroup(2058660585)
			composer1.startReplaceableGroup(1388176261)
			// A count of 0 emits nothing inside the group, and a negative count behaves the same
			// because the range is empty. The surrounding group keeps the later slots aligned when
			// count changes.
			for (i in 0 until count) {
				RetryTaskConfigRetryTexts.write(composer1, 0)
			}
			composer1.endReplaceableGroup()
			composer1.endReplaceableGroup()
			composer1.endNode()
			composer1.endReplaceableGroup()
			composer1.endReplaceableGroup()
			if (isTraceInProgress()) {
				traceEventEnd()
			}
		}
		val scope = composer1.endRestartGroup()
		if (scope != null) {
			scope.updateScope { composer3, _ ->
				PlaceholderColumn(count, composer3, CredentialProviderPlayServicesImplExternalSyntheticLambda1.read(changed or 1))
			}
		}
	}

	@JvmStatic
	fun PlaceholderCard(composer: Composer, changed: Int) {
		val composer1 = composer.startRestartGroup(1384064280)
		if (changed == 0 && composer1.skipping) {
			composer1.skipToGroupEnd()
		} else {
			if (isTraceInProgress()) {
				val name = arrayOfNulls<Any>(1)
				decodeString(89, '\u0471', 764, name)
				traceEventStart(1384064280, changed, -1, (name[0] as String).intern())
			}
			val cardModifier = removeScope.read(CredentialProviderCreatePublicKeyCredentialControllerhandleResponse7.IconCompatParcelizer(_ro_fenbeto_enrollment_viewmodel_TransferDetailsChildViewModel_HiltModules_BindsModule.read(create.IconCompatParcelizer(accessmergedWriteObserver.write(r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4),
				getTransactionExecutor.ActivityViewModelLazyKt(20.0f), 0.0f, 2), 0L, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 127),
				doStopCurrentWork.ActivityViewModelLazyKt.RemoteActionCompatParcelizer(composer1,
					doStopCurrentWork.IconCompatParcelizer).RemoteActionCompatParcelizer() as toIpcFriendlyResultReceiver),
				_ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_BindsModule.RemoteActionCompatParcelizer(doStopCurrentWork.ActivityViewModelLazyKt,
					composer1, doStopCurrentWork.IconCompatParcelizer).getLastCustomNonConfigurationInstance())
			val zoom = ZoomImageViewDoubleTapZoom.ActivityViewModelLazyKt.RemoteActionCompatParcelizer as ZoomImageViewDoubleTapZoom
			val touchListener = composer1.consume(ZoomImageViewScaleListener.RemoteActionCompatParcelizer() as setFillViewport) as ZoomImageViewPrivateOnTouchListenerIA
			val columnModifier = ZoomImageViewOnTouchImageViewListener.read(cardModifier,
				translateImageToCenterTouchPosition.write(zoom, touchListener, composer1, 0), composer1, 0)
			val arrangement = SnapshotApplyConflictException.read.read() as SnapshotApplyConflictException.ActivityViewModelLazyKtviewModels3
			val alignment = CredentialProviderCreatePasswordController.read.ActivityViewModelLazyKtviewModels1()
			composer1.startReplaceableGroup(-483455358)
			val columnPolicy = SnapshotContextElementImpl.write(arrangement, alignment, composer1, 54)
			composer1.startReplaceableGroup(-1323940314)
			val keyHash = pageScroll.ActivityViewModelLazyKt(composer1)
			val localMap = composer1.currentCompositionLocalMap
			val nodeFactory = performOptionsItemSelected.IconCompatParcelizer_4.IconCompatParcelizer()
			val content = getPopEnterAnim.RemoteActionCompatParcelizer(columnModifier)
			if (composer1.applier !is Applier<*>) {
				pageScroll.RemoteActionCompatParcelizer()
			}
			composer1.startReusableNode()
			if (composer1.inserting) {
				composer1.createNode(nodeFactory)
			} else {
				composer1.useNode()
			}
			val updater = r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.write(composer1)
			r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(updater, columnPolicy, performOptionsItemSelected.IconCompatParcelizer_4.read())
			r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(updater, localMap, performOptionsItemSelected.IconCompatParcelizer_4.ActivityViewModelLazyKtviewModels2())
			val setKeyHash = performOptionsItemSelected.IconCompatParcelizer_4.RemoteActionCompatParcelizer()
			if (updater.inserting || updater.rememberedValue() != keyHash) {
				updater.updateRememberedValue(keyHash)
				updater.apply(keyHash, setKeyHash)
			}
			content(cancellationReviewerWithCallbackcredentials_play_services_auth_release.read(cancellationReviewerWithCallbackcredentials_play_services_auth_release.write(composer1)), composer1, 0)
			composer1.startReplaceableGroup(2058660585)
			// The box is aligned through the column scope object, cast before use, and is drawn
			// with a background color taken from the theme.
			check.IconCompatParcelizer((restoreThreadContext.IconCompatParcelizer as SnapshotContextElementKt)
				.RemoteActionCompatParcelizer(removeScope.read(CredentialProviderCreatePublicKeyCredentialControllerhandleResponse7.IconCompatParcelizer(accessmergedWriteObserver.write(create.RemoteActionCompatParcelizer(r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4,
					getTransactionExecutor.ActivityViewModelLazyKt(20.0f)),
					getTransactionExecutor.ActivityViewModelLazyKt(260.0f),
					getTransactionExecutor.ActivityViewModelLazyKt(250.0f)),
					getValue.write(getTransactionExecutor.ActivityViewModelLazyKt(10.0f)) as toIpcFriendlyResultReceiver),
					_ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_BindsModule.RemoteActionCompatParcelizer(doStopCurrentWork.ActivityViewModelLazyKt,
						composer1, doStopCurrentWork.IconCompatParcelizer).ComponentActivity()),
					CredentialProviderCreatePasswordController.read.ActivityViewModelLazyKtviewModels1()),
				composer1, 0)
			composer1.endReplaceableGroup()
			composer1.endNode()
			composer1.endReplaceableGroup()
			composer1.endReplaceableGroup()
			if (isTraceInProgress()) {
				traceEventEnd()
			}
		}
		val scope = composer1.endRestartGroup()
		if (scope != null) {
			scope.updateScope { composer3, _ ->
				PlaceholderCard(composer3, CredentialProviderPlayServicesImplExternalSyntheticLambda1.read(changed or 1))
			}
		}
	}

	@JvmStatic
	fun PlaceholderHeader(composer: Composer, changed: Int) {
		val composer1 = composer.startRestartGroup(-1077961852)
		if (changed == 0 && composer1.skipping) {
			composer1.skipToGroupEnd()
		} else {
			if (isTraceInProgress()) {
				val name = arrayOfNulls<Any>(1)
				// Reads the 97 table chars from 951 to 1047. That run ends at the last index of
				// the 1048-char table, so a larger length or offset here would run past its end.
				decodeString(97, '\u6165', 951, name)
				traceEventStart(-1077961852, changed, -1, (name[0] as String).intern())
			}
			val cardModifier = removeScope.read(CredentialProviderCreatePublicKeyCredentialControllerhandleResponse7.IconCompatParcelizer(_ro_fenbeto_enrollment_viewmodel_TransferDetailsChildViewModel_HiltModules_BindsModule.read(create.IconCompatParcelizer(accessmergedWriteObserver.write(r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4),
				getTransactionExecutor.ActivityViewModelLazyKt(20.0f), 0.0f, 2), 0L, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 127),
				doStopCurrentWork.ActivityViewModelLazyKt.RemoteActionCompatParcelizer(composer1,
					doStopCurrentWork.IconCompatParcelizer).RemoteActionCompatParcelizer() as toIpcFriendlyResultReceiver),
				_ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_BindsModule.RemoteActionCompatParcelizer(doStopCurrentWork.ActivityViewModelLazyKt,
					composer1, doStopCurrentWork.IconCompatParcelizer).getLastCustomNonConfigurationInstance())
			val arrangement = SnapshotApplyConflictException.read.read() as SnapshotApplyConflictException.ActivityViewModelLazyKtviewModels3
			val alignment = CredentialProviderCreatePasswordController.read.ActivityViewModelLazyKtviewModels1()
			composer1.startReplaceableGroup(-483455358)
			val columnPolicy = SnapshotContextElementImpl.write(arrangement, alignment, composer1, 54)
			composer1.startReplaceableGroup(-1323940314)
			val keyHash = pageScroll.ActivityViewModelLazyKt(composer1)
			val localMap = composer1.currentCompositionLocalMap
			val nodeFactory = performOptionsItemSelected.IconCompatParcelizer_4.IconCompatParcelizer()
			val content = getPopEnterAnim.RemoteActionCompatParcelizer(cardModifier)
			if (composer1.applier !is Applier<*>) {
				pageScroll.RemoteActionCompatParcelizer()
			}
			composer1.startReusableNode()
			if (composer1.inserting) {
				composer1.createNode(nodeFactory)
			} else {
				composer1.useNode()
			}
			val updater = r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.write(composer1)
			r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(updater, columnPolicy, performOptionsItemSelected.IconCompatParcelizer_4.read())
			r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(updater, localMap, performOptionsItemSelected.IconCompatParcelizer_4.ActivityViewModelLazyKtviewModels2())
			val setKeyHash = performOptionsItemSelected.IconCompatParcelizer_4.RemoteActionCompatParcelizer()
			if (updater.inserting || updater.rememberedValue() != keyHash) {
				updater.updateRememberedValue(keyHash)
				updater.apply(keyHash, setKeyHash)
			}
			content(cancellationReviewerWithCallbackcredentials_play_services_auth_release.read(cancellationReviewerWithCallbackcredentials_play_services_auth_release.write(composer1)), composer1, 0)
			composer1.startReplaceableGroup(2058660585)
			// Padding is applied over a background taken from the theme, and the result is then
			// wrapped with the same zoom and touch modifier the other cards use.
			val paddedModifier = create.IconCompatParcelizer(removeScope.read(accessmergedWriteObserver.write(r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4),
				_ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_BindsModule.RemoteActionCompatParcelizer(doStopCurrentWork.ActivityViewModelLazyKt,
					composer1, doStopCurrentWork.IconCompatParcelizer).getDefaultViewModelCreationExtras()), 0.0f,
				getTransactionExecutor.ActivityViewModelLazyKt(11.0f), 1)
			val zoom = ZoomImageViewDoubleTapZoom.ActivityViewModelLazyKt.RemoteActionCompatParcelizer as ZoomImageViewDoubleTapZoom
			val touchListener = composer1.consume(ZoomImageViewScaleListener.RemoteActionCompatParcelizer() as setFillViewport) as ZoomImageViewPrivateOnTouchListenerIA
			val rowModifier = ZoomImageViewOnTouchImageViewListener.read(paddedModifier,
				translateImageToCenterTouchPosition.write(zoom, touchListener, composer1, 0), composer1, 0)
			composer1.startReplaceableGroup(693286680)
			val rowPolicy = accessgetGlobalWriteObserversp.read(SnapshotApplyConflictException.read.invoke(),
				CredentialProviderCreatePasswordController.read.ActivityViewModelLazyKtviewModelsfactoryPromise2(),
				composer1, 0)
			composer1.startReplaceableGroup(-1323940314)
			val keyHash1 = pageScroll.ActivityViewModelLazyKt(composer1)
			val localMap1 = composer1.currentCompositionLocalMap
			val nodeFactory1 = performOptionsItemSelected.IconCompatParcelizer_4.IconCompatParcelizer()
			val content1 = getPopEnterAnim.RemoteActionCompatParcelizer(rowModifier)
			if (composer1.applier !is Applier<*>) {
				pageScroll.RemoteActionCompatParcelizer()
			}
			composer1.startReusableNode()
			if (composer1.inserting) {
				composer1.createNode(nodeFactory1)
			} else {
				composer1.useNode()
			}
			val updater1 = r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.write(composer1)
			r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(updater1, rowPolicy, performOptionsItemSelected.IconCompatParcelizer_4.read())
			r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(updater1, localMap1, performOptionsItemSelected.IconCompatParcelizer_4.ActivityViewModelLazyKtviewModels2())
			val setKeyHash1 = performOptionsItemSelected.IconCompatParcelizer_4.RemoteActionCompatParcelizer()
			if (updater1.inserting || updater1.rememberedValue() != keyHash1) {
				updater1.updateRememberedValue(keyHash1)
				updater1.apply(keyHash1, setKeyHash1)
			}
			content1(cancellationReviewerWithCallbackcredentials_play_services_auth_release.read(cancellationReviewerWithCallbackcredentials_play_services_auth_release.write(composer1)), composer1, 0)
			composer1.startReplaceableGroup(2058660585)
			// The same row scope object supplies the alignment for both boxes. A value of a
			// different type makes the cast throw.
			val rowScope = accessgetCurrentGlobalSnapshotp.RemoteActionCompatParcelizer as accessgetEmptyLambdap
			check.IconCompatParcelizer(rowScope.RemoteActionCompatParcelizer(removeScope.read(CredentialProviderCreatePublicKeyCredentialControllerhandleResponse7.IconCompatParcelizer(accessmergedWriteObserver.invoke(create.IconCompatParcelizer(r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4,
				getTransactionExecutor.ActivityViewModelLazyKt(19.0f), 0.0f,
				getTransactionExecutor.ActivityViewModelLazyKt(11.0f), 0.0f, 10),
				getTransactionExecutor.ActivityViewModelLazyKt(24.0f)),
				getValue.write(getTransactionExecutor.ActivityViewModelLazyKt(10.0f)) as toIpcFriendlyResultReceiver),
				_ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_BindsModule.RemoteActionCompatParcelizer(doStopCurrentWork.ActivityViewModelLazyKt,
					composer1, doStopCurrentWork.IconCompatParcelizer).Cancellable()),
				CredentialProviderCreatePasswordController.read.invoke()), composer1, 0)
			val companion = r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4
			val height = getTransactionExecutor.ActivityViewModelLazyKt(36.0f)
			val width = getTransactionExecutor.ActivityViewModelLazyKt(260.0f)
			// The wider box is given a fixed width of 260 and height of 36 and a corner shape
			// argument of 18.
			check.IconCompatParcelizer(rowScope.RemoteActionCompatParcelizer(removeScope.read(CredentialProviderCreatePublicKeyCredentialControllerhandleResponse7.IconCompatParcelizer(accessmergedWriteObserver.write(companion,
				width, height),
				getValue.write(getTransactionExecutor.ActivityViewModelLazyKt(18.0f)) as toIpcFriendlyResultReceiver),
				_ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_BindsModule.RemoteActionCompatParcelizer(doStopCurrentWork.ActivityViewModelLazyKt,
					composer1, doStopCurrentWork.IconCompatParcelizer).Cancellable()),
				CredentialProviderCreatePasswordController.read.invoke()), composer1, 0)
			composer1.endReplaceableGroup()
			composer1.endNode()
			composer1.endReplaceableGroup()
			composer1.endReplaceableGroup()
			// Closes, in order, the inner content group, the row node, its key group, the row
			// group, the outer content group, the column node, its key group and the column group,
			// which matches the starts in reverse.
			composer1.endReplaceableGroup()
			composer1.endNode()
			composer1.endReplaceableGroup()
			composer1.endReplaceableGroup()
			if (isTraceInProgress()) {
				traceEventEnd()
			}
		}
		val scope = composer1.endRestartGroup()
		if (scope != null) {
			scope.updateScope { composer4, _ ->
				PlaceholderHeader(composer4, CredentialProviderPlayServicesImplExternalSyntheticLambda1.read(changed or 1))
			}
		}
	}

	@JvmStatic
	fun read(composer: Composer, i: Int) {
		dispatch(arrayOf<Any?>(composer, i), 1495026448, -1495026448, i)
	}

	/**
	 * Builds s * 2 + 1 bytes. The first is s1 * 4 + 112, and each next one adds one byte of
	 * encodedBytes, starting at index 4 - b * 4. For example, s = 1 gives three bytes and reads
	 * two source bytes.
	 */
	private fun decodeName(b: Byte, s: Short, s1: Short, os: Array<Any?>) {
		var value = s1 * 4 + 112
		var index = 4 - b * 4
		val size = s * 2 + 1
		val source = encodedBytes
		val bytes = ByteArray(size)
		val last = size - 1
		var pos = 0
		while (true) {
			bytes[pos] = value.toByte()
			val next = pos + 1
			if (pos == last) {
				os[0] = String(bytes, Charsets.ISO_8859_1)
				return
			}
			// Reached only when more bytes are needed, so a one-byte result reads nothing. An
			// index past the end of the source throws ArrayIndexOutOfBoundsException.
			val delta = source[index]
			pos = next
			value += delta
			index++
		}
	}
}
}
