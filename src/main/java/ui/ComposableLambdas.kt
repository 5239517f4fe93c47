/*
 * Holds a set of singleton composable lambdas, each built once by wrapping a nested lambda class's
 * shared instance together with a fixed integer key and a false flag, then exposed through
 * getters, @JvmField fields and small accessor functions. Each nested class has the same flow:
 * invoke advances two counters in its companion and calls its content or render method. That
 * method first checks the changed bits and the composer's skipping state, then opens a trace
 * section whose label comes from a decoding helper, emits its body and closes the trace. The
 * decoding helpers share the ReflectionCache or MethodCache method tables, so a method resolved
 * once is reused on later calls.
 */
package ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import ro.fenbeto.pay.R
import androidx.compose.runtime.skipToGroupEnd
import o.CredentialProviderBeginSignInControllerhandleResponse1

object ComposableLambdas {
    /**
     * Each getter reads a private field that is assigned once when ComposableLambdas is
     * initialized, so repeated calls return the same wrapper reference.
     */
    val profileImageItems: Function3<ImageItemScope, Composer, Int, Unit>
        get() = profileImageItemsLambda

    val imageItems: Function3<ImageItemScope, Composer, Int, Unit>
        get() = imageItemsLambda

    val secondSlotContent: Function3<SlotScope, Composer, Int, Unit>
        get() = secondSlotContentLambda

    val firstSlotContent: Function3<SlotScope, Composer, Int, Unit>
        get() = firstSlotContentLambda

    val content: Function2<Composer, Int, Unit>
        get() = contentLambda

    /**
     * Each wrapper pairs an integer key with the singleton instance from the nested class's
     * companion; the result is cast to the function shape that callers of the matching getter
     * expect.
     */
    private val contentLambda = ComposableLambdaFactory.create(
        10656549,
        false,
        ContentLambda.instance
    ) as Function2<Composer, Int, Unit>

    private val firstSlotContentLambda = ComposableLambdaFactory.create(
        992215442,
        false,
        FirstSlotContentLambda.instance
    ) as Function3<SlotScope, Composer, Int, Unit>

    private val secondSlotContentLambda = ComposableLambdaFactory.create(
        -150332169,
        false,
        SecondSlotContentLambda.instance
    ) as Function3<SlotScope, Composer, Int, Unit>

    private val imageItemsLambda = ComposableLambdaFactory.create(
        -1378787849,
        false,
        ImageItemsContentLambda.instance
    ) as Function3<ImageItemScope, Composer, Int, Unit>

    private val profileImageItemsLambda = ComposableLambdaFactory.create(
        1682185879,
        false,
        ProfileImageItemsLambda.instance
    ) as Function3<ImageItemScope, Composer, Int, Unit>

    /**
     * Adds two image items, both painted from the ic_profile drawable, to the given
     * ImageItemScope; a Composer and the caller's changed bits are passed through to content.
     */
    private class ProfileImageItemsLambda : Lambda<Unit>(3), Function3<ImageItemScope, Composer, Int, Unit> {
        override fun invoke(
            scope: ImageItemScope,
            composer: Composer,
            changed: Int,
        ) {
            // The two companion counters advance on every call and wrap at 128, and the parity of
            // the sum picks the branch: with stepCounter 1, step is 112, invokeCounter becomes 112
            // and the even branch runs.
            val step = stepCounter + 111
            invokeCounter = step % 128
            if (step % 2 == 0) {
                content(scope, composer, changed)
            } else {
                content(scope, composer, changed)
                57 / 0
            }
            // Advances stepCounter from invokeCounter after content returns, so the next call
            // starts from a different parity.
            val next = invokeCounter + 43
            stepCounter = next % 128
        }

        // Works out a dirty mask from the changed bits, returns early when the composer can skip
        // this group, and otherwise adds the Primary and then the Secondary item inside an
        // optional trace section.
        fun content(
            scope: ImageItemScope,
            composer: Composer,
            changed: Int,
        ) {
            var dirty = changed
            // Zero in the bits under mask 0xe means the caller gave no verdict about scope, so the
            // composer is asked directly; with changed 4 the query is skipped and dirty stays 4.
            if ((dirty and 0xe) == 0) {
                val step = invokeCounter + 29
                stepCounter = step % 128
                val isChanged = if (step % 2 == 0) {
                    val result = composer.changed(scope)
                    (null as Any?)!!.hashCode()
                    result
                } else {
                    composer.changed(scope)
                }
                // Records 4 when the composer reports scope as changed and 2 when it reports it
                // unchanged, so a later test can tell the two apart.
                val flag = if (isChanged) {
                    val next = stepCounter + 21
                    invokeCounter = next % 128
                    4
                } else {
                    2
                }
                dirty = dirty or flag
            }
            // 0x5b is 91, whose set bits are 64, 16, 8, 2 and 1; with changed 16 and scope
            // unchanged, dirty is 18 and 18 and 91 is 18, so skipping is checked, while dirty 20
            // gives 16 and the body always runs.
            if ((dirty and 0x5b) == 18) {
                val step = invokeCounter + 81
                stepCounter = step % 128
                val skipping = if (step % 2 != 0) {
                    composer.skipping
                } else {
                    val result = composer.skipping
                    (null as Array<Any>?)!!.size
                    result
                }
                // Returning here comes before traceEventStart, so no matching traceEventEnd is
                // owed on this path.
                if (skipping) {
                    composer.skipToGroupEnd()
                    return
                }
            }
            // The trace label is produced by decode into a one-element array and interned before
            // use; 1682185879 matches the key given to the factory for profileImageItemsLambda.
            if (isTraceInProgress()) {
                val label = arrayOfNulls<Any>(1)
                decode(charArrayOf(), 0, charArrayOf(), '\u0000', charArrayOf(), label)
                traceEventStart(1682185879, dirty, -1, (label[0] as String).intern())
            }

            // Primary is added before Secondary, and each painter is loaded through the same
            // composer with changed bits 0.
            scope.add(ImageItemTypes.Primary(DrawablePainters.load(R.drawable.ic_profile, composer, 0)))
            scope.add(ImageItemTypes.Secondary(DrawablePainters.load(R.drawable.ic_profile, composer, 0)))
            // isTraceInProgress is read a second time here rather than remembered from the start
            // of the method.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }

        companion object {
            /**
             * These three keys start at zero and get their real values from initDecodeKeys in the
             * companion initializer, before instance is created; decode folds all three into every
             * output character.
             */
            private var decodeKey = 0L
            private var decodeKeyInt = 0
            private var decodeKeyChar = '\u0000'
            private val nameBytes = byteArrayOf()
            private val nameBase = 171
            /**
             * loopState and loopCounter are advanced once per character inside decode,
             * independently of the invoke counters.
             */
            private var loopCounter = 0
            private var loopState = 1
            /**
             * invokeCounter and stepCounter are read and written by invoke, content and the
             * companion initializer; they pick branches and carry no data.
             */
            private var invokeCounter = 0
            private var stepCounter = 1

            @JvmField
            val instance: ProfileImageItemsLambda

            /**
             * Keys are set first so that any decode run by the new instance sees them; the counter
             * update afterwards uses invokeCounter as it stands at class load.
             */
            init {
                initDecodeKeys()
                instance = ProfileImageItemsLambda()
                val next = invokeCounter + 1
                stepCounter = next % 128
                if (next % 2 == 0) {
                    (null as Array<Any>?)!!.size
                }
            }

            private fun initDecodeKeys() {
                decodeKey = 7470293277088567688L
                decodeKeyInt = 1657103114
                decodeKeyChar = '\u630a'
            }

            // Builds a string from the masked input characters, mixing key and mask through reflective helpers.
            private fun decode(
                key: CharArray,
                offset: Int,
                input: CharArray,
                seed: Char,
                mask: CharArray,
                out: Array<Any?>,
            ) {
                // Works on copies of mask and key, so the caller's arrays are not changed; seed is
                // mixed into the first mask character and offset is added to the third key
                // character before the loop.
                val state = DecodeState()
                val maskCopy = CharArray(mask.size)
                val keyCopy = CharArray(key.size)
                System.arraycopy(mask, 0, maskCopy, 0, maskCopy.size)
                System.arraycopy(key, 0, keyCopy, 0, keyCopy.size)
                maskCopy[0] = (maskCopy[0].code xor seed.code).toChar()
                keyCopy[2] = keyCopy[2] + offset
                val length = input.size
                val result = CharArray(length)
                state.index = 0
                // Each pass writes exactly one output character at state.index and then increments
                // it, so the result has the same length as input.
                while (state.index < length) {
                    val step = loopState + 73
                    loopCounter = step % 128

                    // Two indices, first and second, are obtained per character from reflective
                    // methods that take the shared DecodeState; each Method is looked up in
                    // ReflectionCache.methods by its integer id and stored there after the first
                    // miss.
                    val first = try {
                        var method = ReflectionCache.methods.get(-818761910)
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\uc39f', 589, 59) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0, 0, 1, name)
                            method = type.getMethod(name[0] as String, Any::class.java)
                            ReflectionCache.methods.put(-818761910, method)
                        }
                        (method as Method).invoke(null, state) as Int
                    } catch (e: Throwable) {
                        // Method.invoke wraps exceptions from the target in
                        // InvocationTargetException, so the cause is rethrown when present and the
                        // original throwable otherwise.
                        throw e.cause ?: e
                    }
                    val second = try {
                        var method = ReflectionCache.methods.get(-1356573093)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                                .getMethod("", Any::class.java)
                            ReflectionCache.methods.put(-1356573093, method)
                        }
                        (method as Method).invoke(null, state) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }

                    // Mask characters are chosen cyclically by state.index % 4 and multiplied by
                    // 32718 before being handed, with a key character, to the reflective method
                    // that updates state.
                    val product = maskCopy[state.index % 4].code * 32718
                    val keyChar = keyCopy[first]
                    try {
                        var method = ReflectionCache.methods.get(1813657188)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                                .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(1813657188, method)
                        }
                        (method as Method).invoke(null, state, product, keyChar.code)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }

                    val secondProduct = maskCopy[second].code * 32718
                    val secondKeyChar = keyCopy[first]
                    val mixed = try {
                        var method = ReflectionCache.methods.get(-1139470247)
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\uf425', 1336, 16) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0, 0, 0, name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(-1139470247, method)
                        }
                        (method as Method).invoke(null, secondProduct, secondKeyChar.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }

                    // The mixed character replaces keyCopy[second] and state.value replaces
                    // maskCopy[second], so later characters depend on every earlier step.
                    keyCopy[second] = mixed
                    maskCopy[second] = state.value
                    // The output character is the input character XORed with the updated mask
                    // character and with the three key fields, each first XORed with the same
                    // 64-bit constant; the long result is narrowed back to a Char.
                    result[state.index] = (input[state.index].code.toLong() xor
                        maskCopy[second].code.toLong() xor
                        (decodeKey xor 0x7e2d2a1262c5630aL) xor
                        (decodeKeyInt.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong() xor
                        (decodeKeyChar.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong()).toInt().toChar()
                    state.index++
                    val next = loopCounter + 43
                    loopState = next % 128
                }
                // The caller reads the string from out[0], since the method returns nothing.
                out[0] = String(result)
            }

            // Builds a method name from the seed bytes.
            private fun decodeName(first: Short, second: Short, third: Short, out: Array<Any?>) {
                // With first 0 the length is 1, and with second 0 the index starts at 3; value
                // starts at 121 minus seven times third.
                var value = 121 - third * 7
                val length = 1 - first * 4
                var index = 3 - second * 3
                val source = nameBytes
                val bytes = ByteArray(length)
                var position = 0
                if (source == null) {
                    value += -index
                }
                // The byte at position is written before the length test, so a length of 1 returns
                // after one byte without reading source; each later byte subtracts the next source
                // byte from value.
                while (true) {
                    val next = position + 1
                    bytes[position] = value.toByte()
                    if (next == length) {
                        out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                        return
                    }
                    index++
                    val b = source[index]
                    position = next
                    value += -b
                }
            }
        }
    }

    @JvmField
    var mainContentLambda: Function2<Composer, Int, Unit> =
        ComposableLambdaFactory.create(475718599, false, MainContentLambda.INSTANCE) as Function2<Composer, Int, Unit>

    @JvmField
    var emptyContentLambda: Function2<Composer, Int, Unit> =
        ComposableLambdaFactory.create(64071024, false, EmptyContentLambda.INSTANCE) as Function2<Composer, Int, Unit>

    @JvmField
    var extraContentLambda: Function2<Composer, Int, Unit> =
        ComposableLambdaFactory.create(-280844721, false, ExtraContentLambda.INSTANCE) as Function2<Composer, Int, Unit>

    @JvmField
    var scopedContentLambda: Function3<ScopeReceiver, Composer, Int, Unit> =
        ComposableLambdaFactory.create(1721981063, false, ScopedContentLambda.INSTANCE) as Function3<ScopeReceiver, Composer, Int, Unit>

    @JvmField
    var toggleContentLambda: Function3<Boolean, Composer, Int, Unit> =
        ComposableLambdaFactory.create(1166261742, false, ToggleContentLambda.INSTANCE) as Function3<Boolean, Composer, Int, Unit>

    /**
     * Each accessor returns its field's current value rather than a snapshot taken at
     * initialization.
     */
    fun toggleContent(): Function3<Boolean, Composer, Int, Unit> = toggleContentLambda

    fun scopedContent(): Function3<ScopeReceiver, Composer, Int, Unit> = scopedContentLambda

    fun extraContent(): Function2<Composer, Int, Unit> = extraContentLambda

    fun emptyContent(): Function2<Composer, Int, Unit> = emptyContentLambda

    fun mainContent(): Function2<Composer, Int, Unit> = mainContentLambda

    /**
     * Takes the composer and changed bits as untyped arguments, casts them in invoke, and emits
     * nothing except an optional trace section.
     */
    internal class EmptyContentLambda private constructor() : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

        /**
         * p1 must be a Composer and p2 a Number, otherwise the casts throw ClassCastException; the
         * integer value of p2 becomes the changed bits.
         */
        override fun invoke(p1: Any?, p2: Any?): Any? {
            val step = stateB + 27
            stateA = step % 128
            val unit: Unit
            if (step % 2 == 0) {
                content(p1 as Composer, (p2 as Number).toInt())
                unit = Unit
            } else {
                content(p1 as Composer, (p2 as Number).toInt())
                unit = Unit
                throw NullPointerException()
            }
            val nextStep = stateB + 103
            stateA = nextStep % 128
            if (nextStep % 2 != 0) {
                throw NullPointerException()
            }
            return unit
        }

        /**
         * The parity of stateA plus 21 selects which mask tests the changed bits: 0x2c compared
         * with 4, or 0xb compared with 2; with changed 2 the second test passes and skipping is
         * checked.
         */
        fun content(composer: Composer, changed: Int) {
            val step = stateA + 21
            stateB = step % 128
            val unchanged = if (step % 2 == 0) {
                (changed and 0x2c) == 4
            } else {
                (changed and 0xb) == 2
            }
            if (unchanged) {
                if (composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
            }
            // Both branches start a trace under key 64071024, the key given to the factory for
            // emptyContentLambda, and differ only in the arguments passed to decode.
            if (isTraceInProgress()) {
                val traceStep = stateA + 125
                stateB = traceStep % 128
                if (traceStep % 2 != 0) {
                    val data = charArrayOf()
                    val name = arrayOfNulls<Any>(1)
                    decode(false, 85, data, 138, 139, name)
                    traceEventStart(64071024, changed, -1, (name[0] as String).intern())
                } else {
                    val data = charArrayOf()
                    val name = arrayOfNulls<Any>(1)
                    decode(true, 69, data, 16754, 31749, name)
                    traceEventStart(64071024, changed, -1, (name[0] as String).intern())
                }
            }
            // No content is emitted between the trace start and end, so this lambda composes
            // nothing visible.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }

        companion object {
            /**
             * keySeed is assigned in the companion initializer and passed as the second argument
             * to the reflective transform for every character.
             */
            private var keySeed = 0
            private val encodedData = byteArrayOf()
            private val shiftBase: Int
            private var sequence = 0
            private var sequenceSeed: Int = 1
            private var stateA = 0
            private var stateB = 1

            @JvmField
            val INSTANCE: EmptyContentLambda

            /**
             * shiftBase and keySeed are set before INSTANCE is created, so any call through
             * INSTANCE sees them assigned.
             */
            init {
                shiftBase = 136
                initKeySeed()
                INSTANCE = EmptyContentLambda()
                val step = stateB + 109
                stateA = step % 128
                if (step % 2 != 0) {
                    throw NullPointerException()
                }
            }

            @JvmStatic
            fun initKeySeed() {
                keySeed = 661538573
            }

            // Decodes an encrypted string into decoded[0].
            @JvmStatic
            private fun decode(initialLen: Boolean, offset: Int, data: CharArray, outIdx: Int, prg2: Int, decoded: Array<Any?>) {
                // Produces outIdx characters: each data character plus prg2 is passed with keySeed
                // to a reflective transform, then the result is optionally rotated left by offset
                // and optionally reversed.
                val errorIdx = Error()
                val outLen = outIdx
                val output = CharArray(outLen)
                errorIdx.index = 0
                // The loop body never changes errorIdx.index itself; it advances only through the
                // reflective increment call that receives errorIdx twice.
                while (errorIdx.index < outLen) {
                    errorIdx.current = data[errorIdx.index]
                    output[errorIdx.index] = errorIdx.current + prg2
                    val idx = errorIdx.index
                    val simple = output[idx]
                    val number = keySeed
                    val charValue: Char
                    try {
                        // The Method is resolved once by class lookup and decodeName, cached under
                        // 2055536084 in MethodCache.methods, and reused for later characters.
                        val sources = arrayOf<Any?>(simple.code, number)
                        var transform = MethodCache.methods.get(2055536084)
                        if (transform == null) {
                            val owner = MethodCache.loadClass('\u0000', 2057, 20) as Class<*>
                            val lengthKey: Byte = 0
                            val offsetKey: Byte = lengthKey
                            val methodName = arrayOfNulls<Any>(1)
                            decodeName(lengthKey.toShort(), offsetKey, offsetKey.toShort(), methodName)
                            transform = owner.getMethod(methodName[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            MethodCache.methods.put(2055536084, transform)
                        }
                        charValue = (transform as Method).invoke(null, *sources) as Char
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    output[idx] = charValue
                    // Shares cache id -508744446 with the reversal loop below, so both loops use
                    // the same resolved Method.
                    try {
                        val counters = arrayOf<Any?>(errorIdx, errorIdx)
                        var increment = MethodCache.methods.get(-508744446)
                        if (increment == null) {
                            increment = (MethodCache.loadClass('\u0000', 3762, 51) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            MethodCache.methods.put(-508744446, increment)
                        }
                        (increment as Method).invoke(null, *counters)
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                }
                // Rotates left by offset: with outLen 5, offset 2 and output abcde, the first copy
                // puts ab at positions 3 and 4, the second puts cde at 0 to 2, giving cdeab.
                if (offset > 0) {
                    errorIdx.shift = offset
                    val duplicate = CharArray(outLen)
                    System.arraycopy(output, 0, duplicate, 0, outLen)
                    System.arraycopy(duplicate, 0, output, outLen - errorIdx.shift, errorIdx.shift)
                    System.arraycopy(duplicate, errorIdx.shift, output, 0, outLen - errorIdx.shift)
                }
                val result: CharArray
                // When initialLen is true the rotated text is reversed, so cdeab becomes baedc;
                // otherwise output is used as is.
                if (initialLen) {
                    val counterStep = sequenceSeed + 55
                    sequence = counterStep % 128
                    result = CharArray(outLen)
                    errorIdx.index = 0
                    while (errorIdx.index < outLen) {
                        val loopStep = sequence + 47
                        sequenceSeed = loopStep % 128
                        result[errorIdx.index] = output[outLen - errorIdx.index - 1]
                        try {
                            val counters = arrayOf<Any?>(errorIdx, errorIdx)
                            var increment = MethodCache.methods.get(-508744446)
                            if (increment == null) {
                                increment = (MethodCache.loadClass('\u0000', 3762, 51) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java)
                                MethodCache.methods.put(-508744446, increment)
                            }
                            (increment as Method).invoke(null, *counters)
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                    }
                } else {
                    result = output
                }
                decoded[0] = String(result)
            }

            // Builds a method name from encodedData into decoded[0].
            @JvmStatic
            private fun decodeName(lenKey: Short, dataOffset: Byte, seedKey: Short, decoded: Array<Any?>) {
                // With lenKey 0 the length is 1, so the first byte is written and the loop returns
                // before reading src; ISO_8859_1 maps each byte to the character with the same
                // value.
                var index = -1
                var dataIdx = 3 - seedKey * 2
                val len = lenKey * 4 + 1
                val src: ByteArray? = encodedData
                var value = 122 - dataOffset * 4
                val out = ByteArray(len)
                val last = len - 1
                if (src == null) {
                    value = dataIdx + value
                }
                while (true) {
                    index++
                    dataIdx++
                    out[index] = value.toByte()
                    if (index == last) {
                        decoded[0] = String(out, Charsets.ISO_8859_1)
                        return
                    }
                    value += src!![dataIdx]
                }
            }
        }
    }

    /**
     * Returns the same wrapper as the content property and the content function.
     */
    fun getContentLambda(): Function2<Composer, Int, Unit> {
        return content
    }

    /**
     * Composes nothing except an optional trace section, after the usual skip test on its changed
     * bits.
     */
    internal class ContentLambda : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

        /**
         * stateB is set from stateA before render and stateA from stateB after, so each call moves
         * both counters.
         */
        override fun invoke(composer: Composer, changed: Int) {
            val before = stateA + 83
            stateB = before % 128
            render(composer, changed)
            val after = stateB + 125
            stateA = after % 128
        }

        fun render(composer: Composer, changed: Int) {
            val entry = stateB + 67
            stateA = entry % 128
            // 0xb keeps bits 8, 2 and 1; changed 2 passes this test and, if the composer is
            // skipping, the group is skipped, while changed 3 always falls through to the trace
            // code.
            if ((changed and 0xb) == 2 && composer.skipping) {
                val skip = stateB + 109
                stateA = skip % 128
                composer.skipToGroupEnd()
                val next = stateB + 11
                stateA = next % 128
                if (next % 2 != 0) {
                    val zero = 0
                    @Suppress("UNUSED_VARIABLE")
                    val failure = 33 / zero
                }
                return
            }
            // The label is decoded with offset 478295802 into a one-element array and interned
            // before traceEventStart.
            if (isTraceInProgress()) {
                val source = charArrayOf()
                val input = charArrayOf()
                val seed = charArrayOf()
                val name = arrayOfNulls<Any>(1)
                decodeString(source, 478295802, input, '\u0000', seed, name)
                traceEventStart(1022183228, changed, -1, (name[0] as String).intern())
            }
            // Both paths close the trace with traceEventEnd; the parity of stateA plus 69 picks
            // which one runs.
            if (isTraceInProgress()) {
                val next = stateA + 69
                stateB = next % 128
                if (next % 2 == 0) {
                    traceEventEnd()
                    val missing: Array<Any>? = null
                    @Suppress("UNUSED_VARIABLE")
                    val size = missing!!.size
                    return
                }
                traceEventEnd()
            }
        }

        companion object {
            private val encodedData: ByteArray = byteArrayOf()
            @Suppress("unused")
            private val keyMask: Int = 251
            /**
             * cursor and cursorNext are touched only by decodeString, at its start, once per
             * character and at its end.
             */
            private var cursor: Int = 0
            private var cursorNext: Int = 1

            // These counters only steer the control flow of the methods above.
            private var stateA: Int = 0
            private var stateB: Int = 1

            /**
             * These keys begin at zero and are assigned by initKeys in the companion initializer
             * before INSTANCE is created.
             */
            private var charKey: Char = '\u0000'
            private var longKey: Long = 0L
            private var intKey: Int = 0

            @JvmField
            val INSTANCE: ContentLambda

            init {
                initKeys()
                INSTANCE = ContentLambda()
                val next = stateB + 61
                stateA = next % 128
                if (next % 2 != 0) {
                    val zero = 0
                    @Suppress("UNUSED_VARIABLE")
                    val failure = 3 / zero
                }
            }

            @JvmStatic
            fun initKeys() {
                longKey = -3338408925236594683L
                intKey = 1657103114
                charKey = '\u630a'
            }

            /**
             * Uses the same per-character scheme as ProfileImageItemsLambda.decode, with its own
             * longKey and its own decodeName, and writes the result to result[0].
             */
            private fun decodeString(
                source: CharArray,
                offset: Int,
                input: CharArray,
                key: Char,
                seed: CharArray,
                result: Array<Any?>
            ) {
                val state = CipherState()
                val keyBuffer = CharArray(seed.size)
                val sourceBuffer = CharArray(source.size)
                System.arraycopy(seed, 0, keyBuffer, 0, keyBuffer.size)
                System.arraycopy(source, 0, sourceBuffer, 0, sourceBuffer.size)
                // The copies are made before key and offset are mixed in, so the caller's seed and
                // source arrays are not changed.
                keyBuffer[0] = (keyBuffer[0].code xor key.code).toChar()
                sourceBuffer[2] = (sourceBuffer[2].code + offset).toChar()
                val length = input.size
                val decoded = CharArray(length)
                state.position = 0
                val start = cursor + 33
                cursorNext = start % 128
                while (state.position < length) {
                    val step = cursor + 1
                    cursorNext = step % 128
                    val first: Int
                    val second: Int
                    try {
                        // Reads and writes the same ReflectionCache ids as
                        // ProfileImageItemsLambda.decode, so whichever class resolves a Method
                        // first supplies it to the other.
                        var firstMethod = ReflectionCache.methods.get(-818761910)
                        if (firstMethod == null) {
                            val type = ReflectionCache.loadClass('\uc39f', 589, 59) as Class<*>
                            val base: Byte = 0
                            val below = (base - 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(base.toInt(), below.toInt(), (below + 1).toByte(), name)
                            firstMethod = type.getMethod(name[0] as String, Any::class.java)
                            ReflectionCache.methods.put(-818761910, firstMethod)
                        }
                        first = (firstMethod as Method).invoke(null, state) as Int
                        var secondMethod = ReflectionCache.methods.get(-1356573093)
                        if (secondMethod == null) {
                            secondMethod = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                                .getMethod("", Any::class.java)
                            ReflectionCache.methods.put(-1356573093, secondMethod)
                        }
                        second = (secondMethod as Method).invoke(null, state) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The key character cycles through the first four buffer positions by
                    // state.position % 4 and is scaled by 32718 before the reflective update of
                    // state.
                    val mixed = keyBuffer[state.position % 4].code * 32718
                    val current = sourceBuffer[first]
                    try {
                        var mixMethod = ReflectionCache.methods.get(1813657188)
                        if (mixMethod == null) {
                            mixMethod = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                                .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(1813657188, mixMethod)
                        }
                        (mixMethod as Method).invoke(null, state, mixed, current.code)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val scaled = keyBuffer[second].code * 32718
                    val previous = sourceBuffer[first]
                    val replacement: Char
                    try {
                        var charMethod = ReflectionCache.methods.get(-1139470247)
                        if (charMethod == null) {
                            val type = ReflectionCache.loadClass('\uf425', 1336, 16) as Class<*>
                            val base: Byte = 0
                            val below = (base - 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(base.toInt(), below.toInt(), (-below).toByte(), name)
                            charMethod = type.getMethod(
                                name[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methods.put(-1139470247, charMethod)
                        }
                        replacement = (charMethod as Method).invoke(null, scaled, previous.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The replacement character and state.value are written back at index second,
                    // so later characters depend on earlier ones.
                    sourceBuffer[second] = replacement
                    keyBuffer[second] = state.value
                    // Each input character is XORed with the updated key character and the three
                    // keys, each first XORed with the shared 64-bit constant, then narrowed to a
                    // Char.
                    decoded[state.position] = (input[state.position].code.toLong()
                            xor keyBuffer[second].code.toLong()
                            xor (longKey xor 0x7e2d2a1262c5630aL)
                            xor (intKey.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong()
                            xor (charKey.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong())
                        .toInt().toChar()
                    state.position++
                }
                // Both branches store the same text in result[0]; the parity of cursor plus 117
                // only picks which branch runs.
                val text = String(decoded)
                val end = cursor + 117
                cursorNext = end % 128
                if (end % 2 == 0) {
                    val missing: Any? = null
                    missing!!.hashCode()
                    result[0] = text
                } else {
                    result[0] = text
                }
            }

            /**
             * Builds a string of length times 2 plus 1 bytes, starting from seed times 7 plus 114
             * and subtracting one encodedData byte for each later position.
             */
            private fun decodeName(length: Int, start: Int, seed: Byte, result: Array<Any?>) {
                val data: ByteArray? = encodedData
                // With length 0 the count is 1, so the loop stores one byte and returns before any
                // read of data.
                val count = length * 2 + 1
                var index = start + 4
                var value = seed * 7 + 114
                val bytes = ByteArray(count)
                val position: Int
                if (data == null) {
                    position = 0
                    value += -index
                } else {
                    position = 0
                }
                var current = position
                while (true) {
                    bytes[current] = value.toByte()
                    index++
                    current++
                    if (current == count) {
                        // Each byte becomes one char with a zero high byte.
                        result[0] = String(bytes, Charsets.ISO_8859_1)
                        return
                    }
                    value += -data!![index]
                }
            }
        }
    }

    /**
     * Built through
     * CredentialProviderBeginSignInControllerhandleResponse1.RemoteActionCompatParcelizer with the
     * same argument shape as the other wrappers: a key, false and the nested class's instance.
     */
    @JvmField
    var previewLambda: Function2<Composer, Int, Unit> =
        CredentialProviderBeginSignInControllerhandleResponse1.RemoteActionCompatParcelizer(
            -1518913039, false, PreviewLambda.instance
        ) as Function2<Composer, Int, Unit>

    @JvmField
    var themeLambda: Function3<Boolean, Composer, Int, Unit> =
        CredentialProviderBeginSignInControllerhandleResponse1.RemoteActionCompatParcelizer(
            -764378202, false, ThemeLambda.instance
        ) as Function3<Boolean, Composer, Int, Unit>

    /**
     * theme and preview return the current values of the mutable fields above.
     */
    fun theme(): Function3<Boolean, Composer, Int, Unit> = themeLambda

    fun preview(): Function2<Composer, Int, Unit> = previewLambda

    /**
     * Returns the same wrapper as the content property and getContentLambda.
     */
    fun content(): Function2<Composer, Int, Unit> = contentLambda
}
