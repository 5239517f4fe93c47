package app

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

/**
 * Renders a Compose content block and sends a dismiss action. invoke forwards each call to render,
 * which either skips the group when the change bits and composer.skipping allow it, or draws
 * StateContent from write.content() and then FooterContent. Content draws the validator's message
 * for resultHolder.result() with the onRead callback in the same way. Trace section names come
 * from two companion routines that rebuild strings from static tables, routing each step through
 * static methods that are looked up by reflection and cached by integer key in
 * ReflectionCache.methods. The companion's counters are static state shared by every instance and
 * are updated on each call.
 */
internal class RemoteActionLambda internal constructor(private val write: ScreenContract.State, internal val delegate: RecurrenceDelegate, private val validator: Validator, private val resultHolder: ResultHolder, private val onRead: (String) -> Unit) : Lambda<Unit>(3),
    Function3<ContentScope, Composer, Int, Unit> {
    /**
     * Every field here is static and shared across instances. The counters are plain vars with no
     * locking, and each % 128 update keeps them in 0..127 because every sum involved is
     * non-negative.
     */
    private companion object Helpers {
        private val nameBytes = byteArrayOf()
        private val nameSeed = 204
        private var decryptCounter = 0
        private var decryptParity = 1
        private var renderCounter = 0
        private var invokeCounter = 1
        private var encryptedChars: CharArray? = charArrayOf()

        // Decodes an obfuscated string; helper methods are resolved reflectively and cached.
        @JvmStatic private fun decrypt(
            reverse: Boolean,
            mask: ByteArray?,
            params: IntArray,
            out: Array<Any?>,
        ) {
            // The mask loop below never increments cursor.index itself, so its progress depends on
            // the reflective call at the end of each pass, which receives this cursor as both
            // arguments.
            val cursor = DecryptCursor()
            // params needs at least four values: start offset in the source table, length to take,
            // amount subtracted from each char, and rotation count.
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var source = encryptedChars
            if (source != null) {
                val step = decryptCounter + 45
                decryptParity = step % 128
                val sourceLength = source.size
                val decodedSource = CharArray(sourceLength)
                var i = if (step % 2 == 0) 1 else 0
                while (i < sourceLength) {
                    val c = source[i]
                    val value: Char
                    try {
                        val args = arrayOf<Any?>(c.code)
                        // On a cache miss the class is loaded and its one-int static method is
                        // resolved under a name built by decodeName, then stored, so later chars
                        // reuse the same Method.
                        var method: Any? = ReflectionCache.methods.get(26989468)
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                            // The name arguments come from the table size: first is the size as a
                            // byte, and second is four less. Both feed decodeName as seed, start
                            // and count.
                            val first = nameBytes.size.toByte()
                            val second = (first - 4).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(first.toShort(), second.toShort(), second.toInt(), name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(26989468, method)
                        }
                        value = (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps the target's exception in InvocationTargetException.
                        // Rethrowing the cause surfaces the method's own exception, and a
                        // cause-less throwable is rethrown as is.
                        throw e.cause ?: e
                    }
                    decodedSource[i] = value
                    i++
                }
                source = decodedSource
            }
            // Takes length chars starting at offset, so offset + length must not exceed the
            // decoded table size.
            var decoded = CharArray(length)
            System.arraycopy(source, offset, decoded, 0, length)

            // A mask byte of 1 selects one two-int method, and any other value selects a second
            // one. Both receive the current char and the previously produced char, so each output
            // depends on the one before it.
            if (mask != null) {
                val masked = CharArray(length)
                var previous = '\u0000'
                cursor.index = 0
                while (cursor.index < length) {
                    if (mask[cursor.index].toInt() == 1) {
                        val position = cursor.index
                        val c = decoded[cursor.index]
                        val value: Char
                        try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = previous.code
                            args[0] = c.code
                            var method: Any? = ReflectionCache.methods.get(1317125068)
                            if (method == null) {
                                val type = ReflectionCache.loadClass('\u0000', 1962, 56) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeName(0, 0, 0, name)
                                method = type.getMethod(
                                    name[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                )
                                ReflectionCache.methods.put(1317125068, method)
                            }
                            value = (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        masked[position] = value
                    } else {
                        val position = cursor.index
                        val c = decoded[cursor.index]
                        val value: Char
                        try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = previous.code
                            args[0] = c.code
                            var method: Any? = ReflectionCache.methods.get(253592377)
                            if (method == null) {
                                val type = ReflectionCache.loadClass('\ufcc6', 1160, 42) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeName(1, 0, 0, name)
                                method = type.getMethod(
                                    name[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                )
                                ReflectionCache.methods.put(253592377, method)
                            }
                            value = (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        masked[position] = value
                    }
                    // previous is taken from the output, not the input, which chains the transform
                    // through the whole string. Reordering this step would change every later
                    // char.
                    previous = masked[cursor.index]
                    // Advances the cursor.
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = cursor
                        args[0] = cursor
                        var method: Any? = ReflectionCache.methods.get(-1571968791)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-1571968791, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                decoded = masked
            }
            // This is a left rotation. For length 5, rotation 2 and "abcde", buf chars 0..1 land
            // at positions 3..4 and chars 2..4 land at 0..2, giving "cdeab". rotation must not
            // exceed length.
            if (rotation > 0) {
                val buf = CharArray(length)
                System.arraycopy(decoded, 0, buf, 0, length)
                System.arraycopy(buf, 0, decoded, length - rotation, rotation)
                System.arraycopy(buf, rotation, decoded, 0, length - rotation)
            }
            // Reversal runs after rotation, so swapping these two blocks yields a different string
            // for any non-zero rotation.
            if (reverse) {
                val rev = CharArray(length)
                cursor.index = 0
                val step = decryptCounter + 59
                decryptParity = step % 128
                while (cursor.index < length) {
                    rev[cursor.index] = decoded[length - cursor.index - 1]
                    cursor.index++
                }
                decoded = rev
            }

            // Subtracts params[2] from every char code, wrapping modulo 65536 through toChar. For
            // example, code 100 with shift 3 becomes code 97.
            if (shift > 0) {
                val step = decryptParity + 23
                decryptCounter = step % 128
                cursor.index = 0
                while (cursor.index < length) {
                    decoded[cursor.index] = (decoded[cursor.index].code - params[2]).toChar()
                    cursor.index++
                }
            }
            // Callers pass a one-element array and read the result back from index 0.
            out[0] = String(decoded)
        }

        /**
         * Builds count*4+1 bytes. The first byte is seed+107 truncated to a byte, and each later
         * byte adds the next table entry, read from index start*2+4 onward. With count 0 the table
         * is never read and the single char's code is just seed+107 as a byte.
         */
        @JvmStatic private fun decodeName(
            seed: Short, start: Short, count: Int, dest: Array<Any?>,
        ) {
            val startIndex = start * 2 + 4
            var value = seed + 107
            val bytes = nameBytes
            val size = count * 4 + 1
            val result = ByteArray(size)
            val last = size - 1
            var position: Int
            var index: Int
            if (bytes == null) {
                position = 0
                index = startIndex
                index++
                value += startIndex
            } else {
                position = 0
                index = startIndex
            }
            while (true) {
                result[position] = value.toByte()
                if (position == last) {
                    // Each byte becomes one char in the range 0..255.
                    dest[0] = String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
                    return
                }
                val inc = bytes[index]
                position++
                index++
                value += inc
            }
        }

        /**
         * Stored offsets and table entries are XORed with this constant and recovered by XORing
         * again. Only the low 32, 16 or 8 bits survive the toInt, toShort or toByte that follows.
         */
        private const val XOR_KEY = 0x264559edf55e2f5eL

        private const val NAME_SEED = 136

        private val methodNameBytes = byteArrayOf()

        private var cipherShorts: ShortArray? = null

        private var branchSeed = 0

        private var branchState = 1

        /**
         * After unmasking, this is the base index into the cipher tables. It is also passed to the
         * index method when locating the length entry.
         */
        private var writeOffset = 1208480897

        /**
         * Passed to the index method with lengthKey, and its unmasked value is added to a table
         * entry to form the length.
         */
        private var readKey = -308266547

        /**
         * Passed unchanged as the third argument of the builder method.
         */
        private var builderKey = 709448152

        private var cipherBytes: ByteArray? = byteArrayOf()

        // Rebuilds a string from the cipher tables, looking up its helpers by reflection.
        private fun decodeString(
            seed: Int,
            mask: Byte,
            offset: Int,
            delta: Short,
            lengthKey: Int,
            out: Array<Any?>
        ) {
            val state = DecodeState()
            val builder = StringBuilder()
            // The index method's result is used as the length directly unless it is -1. In that
            // case useBytes is set and the length is read from the cipher tables instead.
            var length = invokeCached(-2013912985, ::resolveIndexMethod, lengthKey, readKey) as Int
            val found = if (length == -1) 0 else 1
            val useBytes: Int
            if (found == 1) {
                useBytes = 0
            } else {
                val step = branchState + 1
                branchSeed = step % 128
                useBytes = 1
            }
            if (useBytes != 0) {
                // Each byte of cipherBytes is passed through the one-int byte method before the
                // length is read.
                var source = cipherBytes
                if (source != null) {
                    val size = source.size
                    val decoded = ByteArray(size)
                    var index = 0
                    while (index < size) {
                        val step = branchSeed + 113
                        branchState = step % 128
                        decoded[index] = invokeCached(26780931, ::resolveByteMethod, source[index].toInt()) as Byte
                        if (step % 2 == 0) {
                            index--
                        } else {
                            index++
                        }
                    }
                    source = decoded
                }
                if (source != null) {
                    val bytes = cipherBytes
                    // The byte path sums the unmasked table byte and unmasked readKey, then
                    // truncates to a byte, so length lands in -128..127. The short path below
                    // indexes cipherShorts at base + offset and truncates to a short.
                    val position = invokeCached(-2013912985, ::resolveIndexMethod, offset, writeOffset) as Int
                    length = ((bytes!![position].toLong() xor XOR_KEY).toInt().toByte() +
                            (readKey.toLong() xor XOR_KEY).toInt()).toByte().toInt()
                } else {
                    length = ((cipherShorts!![(writeOffset.toLong() xor XOR_KEY).toInt() + offset].toLong() xor XOR_KEY)
                        .toInt().toShort() + (readKey.toLong() xor XOR_KEY).toInt()).toShort().toInt()
                }
            }
            // A length of zero or below skips all reading, and out[0] receives an empty string.
            if (length > 0) {
                // Reading starts at the last entry and walks backward via state.position--. With
                // base 10, offset 0 and length 4, start is 12, or 13 on the byte path because
                // extra adds 1.
                val start = (writeOffset.toLong() xor XOR_KEY).toInt() + (offset + length - 2)
                val extra: Int
                if (useBytes != 0) {
                    val step = branchSeed + 53
                    branchState = step % 128
                    extra = 1
                } else {
                    extra = 0
                }
                state.position = extra + start
                // The result's first character is whatever state.current holds after the builder
                // method returns, and it becomes previous for the loop below.
                val result = invokeCached(-225920088, ::resolveBuilderMethod, state, seed, builderKey, builder)
                (result as StringBuilder).append(state.current)
                state.previous = state.current
                val source = cipherBytes
                val decoded: ByteArray?
                if (source != null) {
                    val size = source.size
                    decoded = ByteArray(size)
                    var index = 0
                    while (index < size) {
                        val step = branchState + 95
                        branchSeed = step % 128
                        if (step % 2 != 0) {
                            decoded[index] = (source[index] + 2757709225393008478L).toInt().toByte()
                            index /= 0
                        } else {
                            decoded[index] = (source[index].toLong() xor XOR_KEY).toInt().toByte()
                            index++
                        }
                    }
                    val tail = branchSeed + 77
                    branchState = tail % 128
                } else {
                    decoded = null
                }
                val fromBytes: Int
                // fromBytes is set only when cipherBytes is non-null, which makes the loop read
                // cipherBytes in preference to cipherShorts.
                if (decoded != null) {
                    val step = branchSeed + 75
                    branchState = step % 128
                    fromBytes = 1
                } else {
                    fromBytes = 0
                }
                state.counter = 1
                // Produces length-1 further chars: the unmasked entry plus delta, truncated, XORed
                // with mask, plus the previous char code. With entry 5, delta 0, mask 0 and a
                // previous code of 100, the next code is 105.
                while (state.counter < length) {
                    if (fromBytes != 0) {
                        state.current =
                            ((((cipherBytes!![state.position--].toLong() xor XOR_KEY).toInt().toByte() + delta)
                                .toByte().toInt() xor mask.toInt()) + state.previous.code).toChar()
                    } else {
                        state.current =
                            ((((cipherShorts!![state.position--].toLong() xor XOR_KEY).toInt().toShort() + delta)
                                .toShort().toInt() xor mask.toInt()) + state.previous.code).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.counter++
                }
            }
            out[0] = builder.toString()
        }

        // Invokes a cached static method and rethrows the cause of any failure.
        private fun invokeCached(key: Int, lookup: () -> Method, vararg args: Any?): Any? {
            try {
                var method = ReflectionCache.methods.get(key)
                if (method == null) {
                    method = lookup()
                    ReflectionCache.methods.put(key, method)
                }
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Resolves the two-int method that maps a key pair to a table index or length.
         */
        private fun resolveIndexMethod(): Method {
            val owner = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
            val name = arrayOfNulls<Any>(1)
            buildName(0, 0.toByte(), 0, name)
            return owner.getMethod(name[0] as String, Int::class.java, Int::class.java)
        }

        /**
         * Resolves the one-int method applied to each cipher byte, looked up on the same class
         * that decrypt uses for its per-char method.
         */
        private fun resolveByteMethod(): Method {
            val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
            val name = arrayOfNulls<Any>(1)
            buildName(0, 0.toByte(), 1, name)
            return owner.getMethod(name[0] as String, Int::class.java)
        }

        /**
         * The parameter types (Object, int, int, Object) match the call that passes the state,
         * seed, builderKey and builder.
         */
        private fun resolveBuilderMethod(): Method {
            val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
            val nameBase = methodNameBytes.size.toByte().toInt()
            val name = arrayOfNulls<Any>(1)
            buildName(0, 0.toByte(), nameBase, name)
            return owner.getMethod(name[0] as String, Any::class.java, Int::class.java, Int::class.java, Any::class.java)
        }

        // Builds a method name from the name table.
        private fun buildName(count: Int, offset: Byte, base: Int, out: Array<Any?>) {
            // Builds count*3+1 bytes. The first byte is base*2+102, and each later byte subtracts
            // the next table entry, starting at index 4-offset*3. With count 0 the table is never
            // read, so base 1 gives a single byte of 104.
            val size = count * 3 + 1
            val source = methodNameBytes
            var index = 4 - offset * 3
            var value = base * 2 + 102
            val result = ByteArray(size)
            val last = size - 1
            var position = 0
            if (source == null) {
                index++
                value += -last
            }
            while (true) {
                result[position] = value.toByte()
                if (position == last) {
                    // ISO_8859_1 maps each byte to one char in 0..255, so negative bytes become
                    // chars 128..255.
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                position++
                val next = source[index]
                index++
                value += -next
            }
        }
    }


    fun render(scope: ContentScope, composer: Composer, changed: Int) {
        val step = renderCounter + 75
        invokeCounter = step % 128

        // Skipping is considered only when bit 0x10 is set and bits 0x01 and 0x40 are clear. Even
        // then, the group is skipped only if composer.skipping reports true.
        if ((changed and 0x51) == 16) {
            val check = renderCounter + 35
            invokeCounter = check % 128
            if (check % 2 == 0) {
                val skipping = composer.skipping
                // Throws ArithmeticException on this path.
                @Suppress("DIVISION_BY_ZERO", "UNUSED_VARIABLE")
                val trap = 14 / 0
                if (skipping) {
                    composer.skipToGroupEnd()
                    return
                }
            } else if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }

        // The trace name is rebuilt only while tracing is active, then interned before being
        // passed to traceEventStart.
        if (isTraceInProgress()) {
            val traceStep = renderCounter + 99
            invokeCounter = traceStep % 128
            val name = arrayOfNulls<Any>(1)
            decrypt(true, null, intArrayOf(), name)
            traceEventStart(-363510676, changed, -1, (name[0] as String).intern())
        }

        // The state content gets ModifierHolder.DEFAULT padded with 20 dp as the first value and 0
        // as the second. The trailing 48 and 4 are passed through unchanged.
        StateContent.render(
            write.content(),
            PaddingModifiers.padding(ModifierHolder.DEFAULT as ModifierHolder, Dimensions.dp(20.0f), 0.0f, 2),
            false,
            composer,
            48,
            4,
        )
        // The footer is emitted after the state content, which sets their order in the
        // composition.
        FooterContent.render(composer, 0)

        // The end check is made separately from the start check, so each trace call has its own
        // isTraceInProgress guard.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }


    /**
     * This is the Function3 entry point. It updates renderCounter before and after delegating, and
     * render itself updates invokeCounter in between.
     */
    override fun invoke(scope: ContentScope, composer: Composer, changed: Int) {
        val before = invokeCounter + 87
        renderCounter = before % 128
        render(scope, composer, changed)
        val after = invokeCounter + 79
        renderCounter = after % 128
    }

    /**
     * Every call sends a new Dismissed action to the delegate's current sink, with no check
     * against earlier dismissals.
     */
    fun emitDismissed() {
        delegate.actionSink()
                .invoke(RecurrenceContract.Action.Dismissed)
    }

    fun Content(eventContext: ContentScope, composer: Composer, index: Int) {
        // Uses the same change-bit test as render, but without touching the shared counters.
        if ((index and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                val out = arrayOfNulls<Any>(1)
                decodeString(552108524, 0.toByte(), 1118184481, 0.toShort(), -419304960, out)
                traceEventStart(
                    -207054463,
                    index,
                    -1,
                    (out[0] as String).intern()
                )
            }
            // Shows the validator's message for the holder's current result with two zero values
            // and two 10-unit dimensions. onRead is handed on as the callback, and 27648 and 6 are
            // passed through unchanged.
            Validator.DisplayMessage(
                validator,
                resultHolder.result(),
                0f,
                0f,
                Dimensions.of(10.0f),
                Dimensions.of(10.0f),
                onRead,
                composer,
                27648,
                6
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
