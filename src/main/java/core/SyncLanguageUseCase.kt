/*
 * Turns each configuration change from CameraHolder into an update of EntryPoint. handleChange
 * reads a language code from the change and compares it, and EntryPoint's current value, with
 * string constants decoded at runtime, then passes a value built by ValueFactory to
 * entryPoint.update. decodeString recovers each constant by running every two-char block through
 * 16 mixing rounds, whose core step is a static method found by reflection and cached in
 * ReflectionCache. After each block, a second reflective method, whose name decodeName builds from
 * NAME_BYTES, is handed the shared DecoderState.
 */
package core

import java.lang.reflect.Method

class SyncLanguageUseCase @InjectConstructor constructor(
    private val entryPoint: EntryPoint,
    private val cameraHolder: CameraHolder
) : ObservableUseCase<Unit>() {

    /**
     * handleChange returns Unit, so the stream only signals that a change was handled; the real
     * effect is the update it makes.
     */
    override fun buildObservable(): ReactiveStream<Unit> {
        return cameraHolder.observeChanges().map { change: ConfigurationChange ->
            handleChange(change)
        }
    }

    /**
     * When the code matches neither decoded constant, no branch runs and the entry point is not
     * updated.
     */
    private fun handleChange(change: ConfigurationChange) {
        // The result may be null; Kotlin == compares with equals, so a null code matches neither
        // branch.
        val languageCode = ConfigurationChange.invokeMember(
            arrayOf<Any?>(change), -196014127, 196014136, System.identityHashCode(change)
        ) as String?
        val current = entryPoint.currentValue()
        // decodeString returns nothing and leaves its result in slot 0 of the given one-slot
        // array, which is read right after.
        val firstCode = arrayOfNulls<Any>(1)
        decodeString(charArrayOf('\u6536', '\u9962'), 2, firstCode)
        if (languageCode == (firstCode[0] as String).intern()) {
            val expected = arrayOfNulls<Any>(1)
            decodeString(charArrayOf(), 5, expected)
            if (current == (expected[0] as String).intern()) {
                val factory = ValueFactory.Companion
                val value = arrayOfNulls<Any>(1)
                decodeString(charArrayOf(), 5, value)
                entryPoint.update(factory.create(factory.parse((value[0] as String).intern())))
            } else {
                val factory = ValueFactory.Companion
                val value = arrayOfNulls<Any>(1)
                decodeString(charArrayOf(), 5, value)
                entryPoint.update(factory.create(factory.parse((value[0] as String).intern())))
            }
        } else {
            val secondCode = arrayOfNulls<Any>(1)
            decodeString(charArrayOf('\uefd9', '\u39c7'), 2, secondCode)
            if (languageCode == (secondCode[0] as String).intern()) {
                val expected = arrayOfNulls<Any>(1)
                decodeString(charArrayOf(), 5, expected)
                if (current == (expected[0] as String).intern()) {
                    val factory = ValueFactory.Companion
                    val value = arrayOfNulls<Any>(1)
                    decodeString(charArrayOf(), 5, value)
                    entryPoint.update(factory.create(factory.parse((value[0] as String).intern())))
                    // Returning here skips the update below, so a change with this code triggers
                    // one update only.
                    return
                }
                val factory = ValueFactory.Companion
                val value = arrayOfNulls<Any>(1)
                decodeString(charArrayOf(), 5, value)
                entryPoint.update(factory.create(factory.parse((value[0] as String).intern())))
            }
        }
    }

    private companion object {
        /**
         * Source bytes for decodeName; its first byte, minus one, also seeds the name's start
         * position, length and first value.
         */
        private val NAME_BYTES = byteArrayOf()

        /**
         * FIRST_* keys drive the new second char of a block and SECOND_* keys the new first char.
         */
        private const val FIRST_ADD_KEY = '\u7690'
        private const val FIRST_MIX_KEY = '\u28ab'
        private const val SECOND_ADD_KEY = '\u94e0'
        private const val SECOND_MIX_KEY = '\u6205'

        // 0xbe1ed7534af03308 as a signed long
        private const val KEY_MASK = -0x41E128ACB50FCCF8L

        // Decrypts an encoded string constant block by block and stores the first `length` chars in out[0].
        private fun decodeString(encoded: CharArray, length: Int, out: Array<Any?>) {
            // Nothing in this method increments state.index; the loop ends only because the
            // reflective call after each block is given the state.
            val state = DecoderState()
            // Blocks are read as pairs at index and index + 1, so encoded.size must be even.
            val decoded = CharArray(encoded.size)
            state.index = 0
            val block = CharArray(2)
            while (state.index < encoded.size) {
                block[0] = encoded[state.index]
                block[1] = encoded[state.index + 1]
                // sum is an Int that drops by 40503 each round, going 58224, 17721, -22782 over
                // the first three rounds, so it is negative from round three on.
                var sum = 58224
                var round = 0
                while (round < 16) {
                    val right = block[1]
                    val leftMix = (block[0].code + sum) xor
                        ((block[0].code shl 4) + (FIRST_ADD_KEY.code.toLong() xor KEY_MASK).toInt().toChar().code)
                    // Char codes are 0 to 65535, so this shift yields 0 to 2047.
                    val leftShift = block[0].code ushr 5
                    val firstKey = FIRST_MIX_KEY
                    // Arguments are the old second char, the mixed value, the shifted value and
                    // the key, in that order; the method's char result becomes the new second
                    // char.
                    val newRight = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = firstKey.code
                        args[2] = leftShift
                        args[1] = leftMix
                        args[0] = right.code
                        // The method is looked up once under this key and reused by every later
                        // round and call.
                        var method = ReflectionCache.methodCache.get(1430812162)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>)
                                .getMethod(
                                    "", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                                )
                            ReflectionCache.methodCache.put(1430812162, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Unwraps the exception that Method.invoke wraps around the callee's, so
                        // callers see the original; a throwable with no cause is rethrown
                        // unchanged.
                        throw e.cause ?: e
                    }
                    block[1] = newRight
                    val left = block[0]
                    // Uses the second char updated just above, so the two half-steps must run in
                    // this order.
                    val rightMix = (block[1].code + sum) xor
                        ((block[1].code shl 4) + (SECOND_ADD_KEY.code.toLong() xor KEY_MASK).toInt().toChar().code)
                    val rightShift = block[1].code ushr 5
                    val secondKey = SECOND_MIX_KEY
                    val newLeft = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = secondKey.code
                        args[2] = rightShift
                        args[1] = rightMix
                        args[0] = left.code
                        var method = ReflectionCache.methodCache.get(1430812162)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>)
                                .getMethod(
                                    "", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                                )
                            ReflectionCache.methodCache.put(1430812162, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    block[0] = newLeft
                    sum -= 40503
                    round++
                }
                // The block is copied out only after all 16 rounds.
                decoded[state.index] = block[0]
                decoded[state.index + 1] = block[1]
                // Moves the decoder state on to the next block.
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    // The same DecoderState is passed as both arguments.
                    args[0] = state
                    var method = ReflectionCache.methodCache.get(-1313859182)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        val positionSeed = (NAME_BYTES[0] - 1).toByte()
                        val lengthSeed = positionSeed
                        val name = arrayOfNulls<Any>(1)
                        decodeName(positionSeed.toShort(), lengthSeed, lengthSeed.toShort(), name)
                        // The method is found by its decoded name with two Object parameters and
                        // cached under a separate key.
                        method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-1313859182, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Keeps only the first length chars, so length must not exceed encoded.size.
            val result = String(decoded, 0, length)
            out[0] = result
        }

        // Builds a method name from NAME_BYTES and stores it in out[0].
        private fun decodeName(positionSeed: Short, lengthSeed: Byte, valueSeed: Short, out: Array<Any?>) {
            val source: ByteArray? = NAME_BYTES
            // With a seed of -1, value starts at 68, position at 6 and length at 5, so five bytes
            // are built from four source bytes.
            var value = valueSeed * 4 + 72
            var position = 3 - positionSeed * 3
            val length = 1 - lengthSeed * 4
            val bytes = ByteArray(length)
            var index: Int
            // Both branches start at index 0; a null source only shifts the first value by length.
            if (source == null) {
                value = length + value
                index = 0
            } else {
                index = 0
            }
            while (true) {
                val next = index + 1
                // position is incremented before it is read, so the first source byte used is one
                // past the starting position, NAME_BYTES[7] in the example.
                position++
                bytes[index] = value.toByte()
                // The first byte is written before this check, so length has to be at least 1.
                if (next == length) {
                    // Same as String(bytes, 0): every byte becomes the char with the same low eight bits.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                // Each output byte is the running sum of the starting value and every source byte
                // read so far.
                value += source!![position]
                index = next
            }
        }
    }
}
