/*
 * Holds the shared composable lambdas that callers fetch through getters. Each companion property
 * wraps a nested Function2 or Function3 body in a Compose lambda object created under a fixed
 * integer key. Each body follows the same path. It checks the changed mask and skips its group
 * when the composer is skipping and inputs are unchanged; otherwise it brackets its work with
 * traceEventStart and traceEventEnd while tracing is on. The trace name is rebuilt on each traced
 * call by a decoder in the body's companion. That decoder combines key fields set in init blocks
 * with static helper methods that are looked up by reflection once, cached by numeric id and
 * reused. Small counters kept modulo 128 inside each companion are updated between calls, and the
 * parity of their sums picks which branch a call takes.
 */
package app

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * The instance members only read companion properties, so every getter returns the same shared
 * lambda object no matter which ComposableSingletons instance it is called on.
 */
class ComposableSingletons {
    @Suppress("UNCHECKED_CAST")
    companion object {
        @JvmField
        val INSTANCE = ComposableSingletons()

        /**
         * The integer is the wrapper's group key and false is the tracked flag. The cast only
         * states the function shape callers may invoke; the factory result is used directly, with
         * no copy or adaptation.
         */
        @JvmField
        var emptyContent: (Composer, Int) -> Unit =
            ComposableLambdaFactory.create(812951450, false, EmptyContentLambda.INSTANCE) as (Composer, Int) -> Unit

        /**
         * Item bodies take an ItemScope receiver first, so this wrapper is invoked with three
         * arguments: the scope, the composer and the changed mask.
         */
        @JvmField
        var itemContent: (ItemScope, Composer, Int) -> Unit =
            ComposableLambdaFactory.create(46217042, false, ItemContentLambda.INSTANCE) as (ItemScope, Composer, Int) -> Unit

        @JvmField
        var firstContent: (ContentScope, Composer, Int) -> Unit =
            ComposableLambdaFactory.create(1853331247, false, FirstContentLambda.INSTANCE) as (ContentScope, Composer, Int) -> Unit

        @JvmField
        var secondContent: (ContentScope, Composer, Int) -> Unit =
            ComposableLambdaFactory.create(-1797885544, false, SecondContentLambda.INSTANCE) as (ContentScope, Composer, Int) -> Unit

        @JvmField
        var thirdContent: (ContentScope, Composer, Int) -> Unit =
            ComposableLambdaFactory.create(-1316690477, false, ThirdContentLambda.INSTANCE) as (ContentScope, Composer, Int) -> Unit

        @JvmField
        var fourthContent: (ContentScope, Composer, Int) -> Unit =
            ComposableLambdaFactory.create(-1595940214, false, FourthContentLambda.INSTANCE) as (ContentScope, Composer, Int) -> Unit

        /**
         * The Boolean-first shape matches the Function3 bodies further down, whose render paths
         * receive the Boolean but base their skip decision only on the composer and the changed
         * mask.
         */
        @JvmField
        var booleanContent: (Boolean, Composer, Int) -> Unit =
            ComposableLambdaFactory.create(-399382866, false, BooleanContentLambda.INSTANCE) as (Boolean, Composer, Int) -> Unit

        /**
         * The key -1946580575 is the same value ContentLambda.render passes to traceEventStart, so
         * the wrapper group and the traced section report the same identifier.
         */
        @JvmField
        var contentLambda: Function2<Composer, Int, Unit> =
            ComposableLambdas.lambdaInstance(-1946580575, false, ContentLambda.INSTANCE) as Function2<Composer, Int, Unit>

        /**
         * The key 1665889444 matches the one ToggleLambda.render passes to traceEventStart.
         */
        @JvmField
        var toggleLambda: Function3<Boolean, Composer, Int, Unit> =
            ComposableLambdas.lambdaInstance(1665889444, false, ToggleLambda.INSTANCE) as Function3<Boolean, Composer, Int, Unit>

        /**
         * Plain accessor. It returns the stored wrapper rather than building a new one, so
         * repeated calls give the identical object and Compose can compare it by reference.
         */
        fun toggle(): Function3<Boolean, Composer, Int, Unit> = toggleLambda

        fun content(): Function2<Composer, Int, Unit> = contentLambda

        /**
         * Lambda<Unit>(2) records an arity of two, which matches the Function2 invoke that takes
         * the composer and the changed mask. The private constructor leaves the companion as the
         * only place an instance is made.
         */
        private class ContentLambda private constructor() : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
            companion object {
                /**
                 * Every value read from bytes or shortTable passes through xor MASK and is then
                 * narrowed. Only its low byte 0x5e reaches a byte entry and only its low 16 bits
                 * 0x2f5e reach a short entry, while the key fields combined with it keep its low
                 * 32 bits 0xf55e2f5e.
                 */
                private const val MASK = 0x264559edf55e2f5eL
                private const val TABLE_SEED = 248

                /**
                 * Fallback source for decrypt when bytes is null. It is read with the same index
                 * arithmetic as bytes, so both tables must cover the same positions for a given
                 * offset.
                 */
                private var shortTable: ShortArray? = null
                /**
                 * decrypt uses this value in two ways. It passes it raw as the key of the position
                 * helper, and it xors it with MASK to get the base index for shortTable and for
                 * the start of the backward read.
                 */
                private var keyOffset: Int = 0
                private var builderKey: Int = 0
                private var readKey: Int = 0
                private var bytes: ByteArray? = null
                private val table: ByteArray = byteArrayOf()
                /**
                 * These four counters stay in 0..127 because each write stores a sum modulo 128.
                 * Only the parity of those sums is tested, and that picks the branch taken.
                 */
                private var decryptStepA: Int = 0
                private var decryptStepB: Int = 1
                private var stepStateA: Int = 0
                private var stepStateB: Int = 1

                @JvmField
                val INSTANCE: ContentLambda

                /**
                 * Runs on first use of the class. The keys are set before the instance is built.
                 * Then stepStateB, which starts at 1, plus 117 gives 118; stepStateA becomes 118
                 * and the even sum skips the throw.
                 */
                init {
                    initKeys()
                    INSTANCE = ContentLambda()
                    val step = stepStateB + 117
                    stepStateA = step % 128
                    if (step % 2 != 0) {
                        throw NullPointerException()
                    }
                }

                /**
                 * Sets the keys that decrypt reads: keyOffset is the masked base index, readKey
                 * drives the length lookup, and builderKey goes to the first-character helper. It
                 * also installs the byte table, which leaves shortTable unused while bytes stays
                 * non-null.
                 */
                fun initKeys() {
                    keyOffset = 1630668982
                    readKey = 355611938
                    builderKey = 1909744618
                    bytes = byteArrayOf()
                }

                // Decodes a string from the key tables with the help of reflectively loaded methods.
                private fun decrypt(mode: Int, mask: Byte, offset: Int, delta: Short, probe: Int, out: Array<Any?>) {
                    // The cipher state carries the read index, the current and previous characters
                    // and the loop position between this method and the reflective helper, and the
                    // builder collects the text. out[0] always receives the builder's contents, so
                    // a length of zero or less still leaves a String there.
                    val state = ByteCipherState()
                    val builder = StringBuilder()
                    val key = readKey
                    var length: Int
                    try {
                        // Helper lookups use the id as the cache key. The first call loads the
                        // owner class, builds the method name with methodName, resolves it with
                        // two int parameters and stores the Method; later calls skip all of that.
                        // The index lookup further down uses the same id, so both sites share one
                        // cached Method.
                        var method = HiddenClasses.methodCache[-2013912985]
                        if (method == null) {
                            val type = HiddenClasses.loadClass('\u3a43', 1518, 41) as Class<*>
                            val nameLength = table.size.toByte()
                            val nameStart = (nameLength - 4).toByte()
                            val name = arrayOfNulls<Any>(1)
                            methodName(nameLength.toInt(), nameStart.toInt(), nameStart.toShort(), name)
                            method = type.getMethod(name[0] as String, Int::class.java, Int::class.java)
                            HiddenClasses.methodCache[-2013912985] = method
                        }
                        // The helper turns probe and readKey into the string length. A result of
                        // -1 means the length is not given directly and has to be read from the
                        // table below.
                        length = (method as Method).invoke(null, probe, key) as Int
                    } catch (e: Throwable) {
                        // Method.invoke wraps a helper's failure in InvocationTargetException.
                        // Rethrowing the cause lets callers see the helper's own exception; the
                        // wrapper itself is rethrown only when it has no cause.
                        throw e.cause ?: e
                    }
                    val lengthFromTable: Boolean
                    // On the first call decryptStepB is 1, so this sum is 112 and decryptStepA
                    // becomes 112. The sum's parity is not tested here, so this step has no effect
                    // on the result.
                    if (length == -1) {
                        val step = decryptStepB + 111
                        decryptStepA = step % 128
                        lengthFromTable = true
                    } else {
                        lengthFromTable = false
                    }
                    if (lengthFromTable) {
                        val step = decryptStepB + 1
                        decryptStepA = step % 128
                        // When bytes exists, it is first run byte by byte through helper 26780931
                        // into a fresh array. That array only decides which branch reads the
                        // length; the read itself uses the original bytes.
                        var source = bytes
                        if (source != null) {
                            val size = source.size
                            val decoded = ByteArray(size)
                            var index = 0
                            while (index < size) {
                                val value = source[index]
                                val decodedByte: Byte
                                try {
                                    var method = HiddenClasses.methodCache[26780931]
                                    if (method == null) {
                                        val type = HiddenClasses.loadClass('\u0000', 2057, 20) as Class<*>
                                        val nameLength = 3.toByte()
                                        val nameStart = (nameLength - 3).toByte()
                                        val name = arrayOfNulls<Any>(1)
                                        methodName(nameLength.toInt(), nameStart.toInt(), nameStart.toShort(), name)
                                        method = type.getMethod(name[0] as String, Int::class.java)
                                        HiddenClasses.methodCache[26780931] = method
                                    }
                                    decodedByte = (method as Method).invoke(null, value.toInt()) as Byte
                                } catch (e: Throwable) {
                                    throw e.cause ?: e
                                }
                                decoded[index] = decodedByte
                                index++
                            }
                            source = decoded
                        }
                        if (source != null) {
                            val raw = bytes
                            val rawIndex: Int
                            try {
                                var method = HiddenClasses.methodCache[-2013912985]
                                if (method == null) {
                                    val type = HiddenClasses.loadClass('\u3a43', 1518, 41) as Class<*>
                                    val nameLength = table.size.toByte()
                                    val nameStart = (nameLength - 4).toByte()
                                    val name = arrayOfNulls<Any>(1)
                                    methodName(nameLength.toInt(), nameStart.toInt(), nameStart.toShort(), name)
                                    method = type.getMethod(name[0] as String, Int::class.java, Int::class.java)
                                    HiddenClasses.methodCache[-2013912985] = method
                                }
                                // The helper maps offset and keyOffset to the table position that
                                // holds the length byte. The position is then used directly as an
                                // index into bytes, so it must be inside that array.
                                rawIndex = (method as Method).invoke(null, offset, keyOffset) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            // The stored byte is unmasked with 0x5e, then readKey xor MASK is
                            // added and the sum is narrowed back to a signed byte. The length
                            // therefore lies in -128..127, and a negative result yields an empty
                            // string.
                            length = ((raw!![rawIndex].toLong() xor MASK).toInt().toByte() +
                                    (readKey.toLong() xor MASK).toInt()).toByte().toInt()
                        } else {
                            // Without a byte table, the length comes from shortTable at (keyOffset
                            // xor MASK) + offset. It is unmasked with 0x2f5e, shifted by readKey
                            // xor MASK and narrowed to a Short, so it ranges over -32768..32767.
                            val first = (shortTable!![(keyOffset.toLong() xor MASK).toInt() + offset].toLong() xor MASK)
                                .toInt().toShort()
                            val current = readKey
                            val sum = (first + (current.toLong() xor MASK).toInt()).toShort()
                            val shortStep = decryptStepA + 113
                            decryptStepB = shortStep % 128
                            length = sum.toInt()
                        }
                    }
                    // Only a positive length produces characters. Zero or a negative value skips
                    // the whole block, and the builder stays empty.
                    if (length > 0) {
                        // Reading starts at the far end of the string and walks down. For offset
                        // 10 and length 5 the start is the masked base plus 13, and each later
                        // read decrements the index by one.
                        val start = (keyOffset.toLong() xor MASK).toInt() + (offset + length - 2)
                        val extra: Int
                        // When the length came from the table, the parity of decryptStepB + 99
                        // picks extra: an odd sum gives 0 and an even sum gives 1. A length given
                        // directly by the helper never adds the extra step.
                        if (lengthFromTable) {
                            val step = decryptStepB + 99
                            decryptStepA = step % 128
                            extra = if (step % 2 != 0) 0 else 1
                        } else {
                            extra = 0
                        }
                        state.index = extra + start
                        val result: Any?
                        try {
                            var method = HiddenClasses.methodCache[-225920088]
                            if (method == null) {
                                val type = HiddenClasses.loadClass('\u0000', 2057, 20) as Class<*>
                                val nameLength = 0.toByte()
                                val nameStart = nameLength
                                val name = arrayOfNulls<Any>(1)
                                methodName(nameLength.toInt(), nameStart.toInt(), nameStart.toShort(), name)
                                method = type.getMethod(
                                    name[0] as String,
                                    Any::class.java,
                                    Int::class.java,
                                    Int::class.java,
                                    Any::class.java
                                )
                                HiddenClasses.methodCache[-225920088] = method
                            }
                            // The helper writes the first character into state.current using mode
                            // and builderKey and returns the builder it was given. That character
                            // is appended next and becomes the previous character that the chain
                            // below builds on.
                            result = (method as Method).invoke(null, state, mode, builderKey, builder)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        (result as StringBuilder).append(state.current)
                        state.previous = state.current
                        // This masked copy only decides useBytes. The loop below reads the
                        // original bytes and applies the mask itself, so the copy's contents are
                        // never used.
                        val source = bytes
                        val decoded: ByteArray?
                        if (source != null) {
                            val step = decryptStepA + 67
                            decryptStepB = step % 128
                            val size = source.size
                            decoded = ByteArray(size)
                            var index = 0
                            while (index < size) {
                                val innerStep = decryptStepB + 27
                                decryptStepA = innerStep % 128
                                decoded[index] = (source[index].toLong() xor MASK).toInt().toByte()
                                index++
                            }
                        } else {
                            decoded = source
                        }
                        val useBytes: Boolean
                        if (decoded != null) {
                            val step = decryptStepB + 39
                            decryptStepA = step % 128
                            useBytes = true
                        } else {
                            useBytes = false
                        }
                        // Position starts at 1 because the first character is already in the
                        // builder. A length of 5 therefore runs the loop four more times.
                        state.position = 1
                        while (state.position < length) {
                            if (useBytes) {
                                // Each character is the previous one plus ((entry + delta)
                                // narrowed to a byte, xor mask). For a previous code of 65, an
                                // unmasked entry of 3, delta 19 and mask 0, the new code is 65 +
                                // 22 = 87. Because each step builds on the last, one wrong entry
                                // shifts every later character.
                                val next = (bytes!![state.index--].toLong() xor MASK).toInt().toByte()
                                state.current =
                                    (((next + delta).toByte().toInt() xor mask.toInt()) + state.previous.code).toChar()
                            } else {
                                // The short path differs only in narrowing to 16 bits before the
                                // xor. Entries outside -128..127 keep their full value here, while
                                // the byte path would wrap them.
                                val next = (shortTable!![state.index--].toLong() xor MASK).toInt().toShort()
                                state.current =
                                    (((next + delta).toShort().toInt() xor mask.toInt()) + state.previous.code).toChar()
                            }
                            builder.append(state.current)
                            state.previous = state.current
                            state.position++
                        }
                    }
                    // The counter update after the loop does not touch the builder, so the text
                    // stored in out[0] is the same on either parity.
                    val text = builder.toString()
                    val step = decryptStepB + 113
                    decryptStepA = step % 128
                    out[0] = text
                }

                // Builds a method name from the name table.
                private fun methodName(base: Int, skip: Int, size: Short, out: Array<Any?>) {
                    // first = skip*4 + 4 is the index of the first table byte added, and length =
                    // size*4 + 1 is the name length. The name starts at 110 - base*2 and each
                    // further byte adds the next table byte, so a name of n bytes reads table
                    // entries first through first + n - 2.
                    val first = skip * 4 + 4
                    val length = size * 4 + 1
                    val source: ByteArray? = table
                    var value = 110 - base * 2
                    val result = ByteArray(length)
                    val last = length - 1
                    var position = 0
                    var index = first
                    if (source == null) {
                        index++
                        value = first + last
                    }
                    while (true) {
                        result[position] = value.toByte()
                        if (position == last) {
                            @Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN", "DEPRECATION")
                            out[0] = java.lang.String(result, 0).toString()
                            return
                        }
                        val step = source!![index]
                        position++
                        index++
                        value += step
                    }
                }

                /**
                 * Inputs to decodeString. The chars are indexed from the start offset the caller
                 * passes in, and keySeed is handed unchanged to the per-char combining helper as
                 * its third argument on every position.
                 */
                private lateinit var encodedChars: CharArray

                private var keySeed: Long = 0

                private val encodedBytes: ByteArray = byteArrayOf()

                private val byteKey: Int

                private var decodeState: Int = 0

                private var decodeStep: Int = 0

                private var invokeState: Int = 0

                private var invokeStep: Int = 0

                /**
                 * invokeState 0 plus 13 gives 13, which is stored in invokeStep. The branch on its
                 * parity is empty, so this init only sets keys and counters.
                 */
                init {
                    byteKey = 157
                    decodeState = 0
                    decodeStep = 1
                    invokeState = 0
                    invokeStep = 1
                    initKeys()
                    INSTANCE = ContentLambda()
                    val i = invokeState + 13
                    invokeStep = i % 128
                    if (i % 2 == 0) {
                    }
                }

                // Builds a method name from encodedBytes into array[0].
                private fun decodeBytes(b0: Byte, s: Short, i0: Int, array: Array<Any?>) {
                    // Same running-sum scheme as methodName, with different constants: the length
                    // is s*4 + 1, the first byte is i0*4 + 112, and table reads begin at 4 - b0*4.
                    // Callers here pass b0 = 0, so the reads start at index 4.
                    val i1: Int = b0 * 4
                    val i: Int = s * 4 + 1
                    var i2: Int = i0 * 4 + 112
                    val array2: ByteArray? = encodedBytes
                    val i3: Int = 4 - i1
                    val result: ByteArray = ByteArray(i)
                    val i4: Int = i - 1
                    var i5: Int
                    var i6: Int
                    if (array2 == null) {
                        i5 = 0
                        i6 = i3
                        i6++
                        i2 = i4 + i3
                    } else {
                        i5 = 0
                        i6 = i3
                    }
                    while (true) {
                        result[i5] = i2.toByte()
                        if (i5 == i4) {
                            array[0] = java.lang.String(result, 0).toString()
                            return
                        }
                        val step = array2!![i6]
                        i5++
                        i6++
                        i2 += step
                    }
                }

                // Decodes i0 characters of encodedChars starting at i into objArr[0].
                private fun decodeString(i0: Int, char: Char, i: Int, objArr: Array<Any?>) {
                    // Two passes share one IndexHolder. The first turns each character into a Long
                    // through two helpers; the second narrows each Long to a char. Both passes
                    // move counter.index only through helper -583565890, so each loop ends only
                    // once that helper has advanced the index past i0.
                    val counter = IndexHolder()
                    val values = LongArray(i0)
                    counter.index = 0
                    while (counter.index < i0) {
                        // decodeStep starts at 1, so the first sum is 124 and decodeState becomes
                        // 124. These counter steps feed only empty branches and an unread value,
                        // so they never change the decoded text.
                        val i3 = decodeStep + 123
                        decodeState = i3 % 128
                        if (i3 % 2 != 0) {
                        }
                        val i4 = counter.index
                        val c = encodedChars[counter.index + i]
                        // The first helper maps the char code to a Long. The second combines that
                        // Long with the position, keySeed and the caller's char, and its result is
                        // what the second pass narrows into the output.
                        val j: Long = try {
                            var mtd = ReflectionCache.methodCache.get(-1906896943)
                            if (mtd == null) {
                                val cls = ReflectionCache.lookupClass('\u8dcc', 1202, 60) as Class<*>
                                val b: Byte = 0
                                val name = arrayOfNulls<Any>(1)
                                decodeBytes(b, b.toShort(), b.toInt(), name)
                                mtd = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(-1906896943, mtd)
                            }
                            (mtd as Method).invoke(null, c.code) as Long
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        val j2 = counter.index.toLong()
                        val j3 = keySeed
                        val value: Long = try {
                            var mtd = ReflectionCache.methodCache.get(-1618389283)
                            if (mtd == null) {
                                mtd = (ReflectionCache.lookupClass('\ue40a', 123, 24) as Class<*>).getMethod(
                                    "",
                                    Long::class.javaPrimitiveType,
                                    Long::class.javaPrimitiveType,
                                    Long::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ReflectionCache.methodCache.put(-1618389283, mtd)
                            }
                            (mtd as Method).invoke(null, j, j2, j3, char.code) as Long
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // The value is stored at i4, the index read before the helpers ran. The
                        // slot therefore matches the source character even though a helper later
                        // moves counter.index.
                        values[i4] = value
                        try {
                            var mtd2 = ReflectionCache.methodCache.get(-583565890)
                            if (mtd2 == null) {
                                val cls = ReflectionCache.lookupClass('\u0000', 456, 37) as Class<*>
                                val b: Byte = 0
                                val name = arrayOfNulls<Any>(1)
                                decodeBytes(b, b.toShort(), b + 1, name)
                                mtd2 = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                                ReflectionCache.methodCache.put(-583565890, mtd2)
                            }
                            (mtd2 as Method).invoke(null, counter, counter)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }

                    // Narrowing keeps the low 16 bits of each Long, and the output holds exactly
                    // i0 characters, one per source position.
                    val charArray2 = CharArray(values.size)
                    counter.index = 0
                    while (counter.index < i0) {
                        charArray2[counter.index] = values[counter.index].toInt().toChar()
                        try {
                            var mtd2 = ReflectionCache.methodCache.get(-583565890)
                            if (mtd2 == null) {
                                val cls = ReflectionCache.lookupClass('\u0000', 456, 37) as Class<*>
                                val b: Byte = 0
                                val name = arrayOfNulls<Any>(1)
                                decodeBytes(b, b.toShort(), b + 1, name)
                                mtd2 = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                                ReflectionCache.methodCache.put(-583565890, mtd2)
                            }
                            (mtd2 as Method).invoke(null, counter, counter)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // decodeState 124 plus 15 is 139, stored as 11 in decodeStep. i7 is never
                        // read, so the loop body's result does not depend on it.
                        val i5 = decodeState + 15
                        decodeStep = i5 % 128
                        val i7 = i5 % 2
                    }
                    objArr[0] = String(charArray2)
                }

                // Key material of the string cipher
                private var key0: Char = 0.toChar()

                private var key1: Char = 0.toChar()

                private var key2: Char = 0.toChar()

                private var key3: Char = 0.toChar()

                /**
                 * Byte table for decodeName(offset, start, seed). Each name byte after the first
                 * adds one entry from this table to the running value.
                 */
                private val nameBytes: ByteArray = byteArrayOf()

                private val nameSeed: Int

                // Counters whose values only steer branch selection
                private var decryptCounter = 0

                private var decryptCounterMod = 1

                private var counter = 0

                private var counterMod = 1

                /**
                 * counter 0 plus 119 gives 119 in counterMod. The four key characters are set
                 * before the instance is built, so decrypt never runs with the zero placeholders.
                 */
                init {
                    nameSeed = 189
                    initKeys12()
                    INSTANCE = ContentLambda()
                    val i = counter + 119
                    counterMod = i % 128
                }

                /**
                 * Sets the four key characters used by the pair rounds in decrypt. key0 and key2
                 * are xor-ed with a constant before use, while key1 and key3 go to mix unchanged.
                 */
                private fun initKeys12() {
                    key2 = '\u7769'
                    key3 = '\u4c6c'
                    key0 = '\u1572'
                    key1 = '\uab05'
                }

                // Decodes character pairs with 16 Feistel rounds; the round function and the
                // cursor advance are resolved by reflection.
                private fun decrypt(data: CharArray, length: Int): String {
                    // Decodes data two characters at a time. Each pair runs through 16 rounds, is
                    // written to out at the cursor, and then the cursor is advanced by helper
                    // -1313859182. Only the first length characters are returned, so a length
                    // above data.size throws.
                    val cursor = DecryptCursor()
                    val out = CharArray(data.size)
                    cursor.index = 0
                    val pair = CharArray(2)
                    while (cursor.index < data.size) {
                        // decryptCounter is only ever 0 in this companion, so this sum is 107,
                        // which is odd, and the pair is read from index and index + 1. For that
                        // read to stay in bounds, data must hold an even number of characters.
                        val i1 = decryptCounter + 107
                        decryptCounterMod = i1 % 128
                        if (i1 % 2 == 0) {
                            pair[0] = data[cursor.index]
                            pair[1] = data[cursor.index % 0]
                        } else {
                            pair[0] = data[cursor.index]
                            pair[1] = data[cursor.index + 1]
                        }
                        // delta starts at 58224 and drops by 40503 each round: 17721 after the
                        // first round and -22782 after the second. Each half-step mixes one
                        // character with a sum built from the other character, its left shift by 4
                        // plus a masked key, and its right shift by 5.
                        var delta = 58224
                        var round = 0
                        while (round < 16) {
                            val c = pair[1]
                            val sum = (pair[0].code + delta) xor
                                ((pair[0].code shl 4) + (key0.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                            val shifted = pair[0].code ushr 5
                            // mix gets the character being replaced, the sum, the shifted copy and
                            // a key. The new pair[1] is computed before pair[0] is updated from
                            // it, so the two half-steps must stay in this order.
                            pair[1] = mix(c, sum, shifted, key1)
                            val c1 = pair[0]
                            val sum1 = (pair[1].code + delta) xor
                                ((pair[1].code shl 4) + (key2.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                            val shifted1 = pair[1].code ushr 5
                            pair[0] = mix(c1, sum1, shifted1, key3)
                            delta -= 40503
                            round++
                        }
                        out[cursor.index] = pair[0]
                        out[cursor.index + 1] = pair[1]
                        try {
                            val args = arrayOf<Any?>(cursor, cursor)
                            var method = ReflectionCache.methods[-1313859182]
                            if (method == null) {
                                val cls = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                                val b: Byte = 0
                                val b1: Byte = b
                                method = cls.getMethod(
                                    decodeName(b.toInt(), b1.toShort(), b1.toShort()),
                                    Any::class.java,
                                    Any::class.java
                                )
                                ReflectionCache.methods.put(-1313859182, method)
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    // out is filled for every pair, but the returned string keeps only length
                    // characters. Any padding in the last pair is dropped this way.
                    val s = String(out, 0, length)
                    val i1 = decryptCounter + 101
                    decryptCounterMod = i1 % 128
                    return s
                }

                /**
                 * Thin wrapper over helper 1430812162, looked up with an empty method name and
                 * four int parameters. The helper's result, cast to Char, becomes the replacement
                 * half of the pair.
                 */
                private fun mix(value: Char, sum: Int, shifted: Int, key: Char): Char {
                    try {
                        val args = arrayOf<Any?>(value.code, sum, shifted, key.code)
                        var method = ReflectionCache.methods[1430812162]
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>).getMethod(
                                "",
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methods.put(1430812162, method)
                        }
                        return (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }

                /**
                 * Name bytes start at seed*2 + 72, and each next byte adds a nameBytes entry at an
                 * index that starts at 3 - start*3 and increments before each read. The length is
                 * 1 - offset*2, so an offset of 0 gives a one-byte name that reads no table entry.
                 */
                private fun decodeName(offset: Int, start: Short, seed: Short): String {
                    var index = 3 - start * 3
                    val source = nameBytes
                    val length = 1 - offset * 2
                    var value = seed * 2 + 72
                    val bytes = ByteArray(length)
                    var pos: Int
                    if (source == null) {
                        value = length + value
                        pos = 0
                    } else {
                        pos = 0
                    }
                    while (true) {
                        val next = pos + 1
                        bytes[pos] = value.toByte()
                        if (next == length) {
                            // Each byte becomes one char with a zero high byte
                            return String(CharArray(length) { (bytes[it].toInt() and 0xff).toChar() })
                        }
                        index++
                        value += source[index]
                        pos = next
                    }
                }

                /**
                 * Grid inputs for decode. seedChar is mapped through helper 592732776 to get the
                 * grid's side length, and table18, when present, supplies the grid characters
                 * after the same mapping.
                 */
                private var seedChar: Char = '\u0000'

                private var table18: CharArray? = null

                private val mask: Int

                private var indexA: Int

                private var indexB: Int

                private var stateA: Int

                private var stateB: Int

                /**
                 * stateA 0 plus 119 gives 119 in stateB. initialize sets the grid and its
                 * side-length character, so decode sees them from the first traced call on.
                 */
                init {
                  mask = 182
                  indexA = 0
                  indexB = 1
                  stateA = 0
                  stateB = 1
                  initialize()
                  val i = stateA + 119
                  stateB = i % 128
                  if (i % 2 == 0) {
                  }
                }

                /**
                 * The when on 4 or 32 is an if on composer.skipping. With unchanged inputs
                 * (changed and 0xb equal to 2) and a skipping composer, the group is skipped and
                 * nothing is traced.
                 */
                fun content(composer: Composer, changed: Int) {
                  if ((changed and 0xb) == 2) {
                    when (if (composer.skipping) 4 else 32) {
                      4 -> {
                        composer.skipToGroupEnd()
                        return
                      }
                      else -> {
                      }
                    }
                  }
                  // With tracing on, stateA + 33 picks which decode arguments name the event. On
                  // the first call stateA is 0, the sum 33 is odd, and key 104 with length 160 is
                  // used.
                  when (if (isTraceInProgress()) 0 else 1) {
                    0 -> {
                      val i2 = stateA + 33
                      stateB = i2 % 128
                      if (i2 % 2 == 0) {
                        val chars = charArrayOf()
                        val result = arrayOfNulls<Any>(1)
                        decode(4.toByte(), 15645, chars, result)
                        traceEventStart(-890126401, changed, -1, (result[0] as String).intern())
                      } else {
                        val chars = charArrayOf()
                        val result = arrayOfNulls<Any>(1)
                        decode(104.toByte(), 160, chars, result)
                        traceEventStart(-890126401, changed, -1, (result[0] as String).intern())
                      }
                    }
                    else -> {
                    }
                  }
                  // The end branch depends on stateB + 13. After the first trace start stateB is
                  // 33, so the sum is 46, which is even, and traceEventEnd runs on its own.
                  if (isTraceInProgress()) {
                    val i2 = stateB + 13
                    stateA = i2 % 128
                    when (if (i2 % 2 == 0) 0 else 1) {
                      0 -> traceEventEnd()
                      else -> {
                        traceEventEnd()
                        (null as Any?)!!.hashCode()
                      }
                    }
                  }
                }

                // Decodes an obfuscated string into out[0].
                @JvmStatic
                private fun decode(key: Byte, length: Int, encoded: CharArray, out: Array<Any?>) {
                  // Works in three stages. It maps each grid character through helper 592732776,
                  // then maps seedChar the same way to get the grid width. It then undoes the pair
                  // substitution and xors every character. The result has exactly length
                  // characters, so encoded must hold at least that many.
                  var count = length
                  val state = DecodeState()
                  val source = table18
                  val grid: CharArray?
                  if (source != null) {
                    // indexA is assigned only in init, to 0, so sums built from it here are fixed:
                    // 29 here and 71 inside the loop. Their parities only lead to empty branches
                    // or to indexB, so grid mapping always covers every character.
                    val i1 = indexA + 29
                    indexB = i1 % 128
                    if (i1 % 2 == 0) {
                    }
                    val size = source.size
                    grid = CharArray(size)
                    var index = 0
                    while (index < size) {
                      val i3 = indexA + 71
                      indexB = i3 % 128
                      val parity = i3 % 2
                      val c = source[index]
                      grid[index] = try {
                        val args = arrayOf<Any?>(c.code)
                        var method: Any? = ReflectionCache.methodCache.get(592732776)
                        if (method == null) {
                          val cls = ReflectionCache.findClass('\ud32b', 419, 37) as Class<*>
                          val b1: Byte = -1
                          val b2 = (b1 + 1).toByte()
                          val name = arrayOfNulls<Any>(1)
                          decodeName(b1, b2.toInt(), (b2.toInt() or 0x35).toByte(), name)
                          method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                          ReflectionCache.methodCache.put(592732776, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                      } catch (e: Throwable) {
                        throw e.cause ?: e
                      }
                      index++
                    }
                  } else {
                    grid = source
                  }

                  // The grid is indexed as row*width + column. A grid with width*width entries is
                  // enough for every index the branches below can form.
                  val c = seedChar
                  // Side length of the character grid
                  val width: Int = try {
                    val args = arrayOf<Any?>(c.code)
                    var method: Any? = ReflectionCache.methodCache.get(592732776)
                    if (method == null) {
                      val cls = ReflectionCache.findClass('\ud32b', 419, 37) as Class<*>
                      val b1: Byte = -1
                      val b2 = (b1 + 1).toByte()
                      val name = arrayOfNulls<Any>(1)
                      decodeName(b1, b2.toInt(), (b2.toInt() or 0x35).toByte(), name)
                      method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                      ReflectionCache.methodCache.put(592732776, method)
                    }
                    ((method as Method).invoke(null, *args) as Char).code
                  } catch (e: Throwable) {
                    throw e.cause ?: e
                  }

                  val result = CharArray(count)
                  // An odd count is handled first. The last character is only shifted down by key
                  // and left out of pairing, so 7 characters give three pairs and one shifted
                  // character.
                  when (if (count % 2 != 0) 95 else 17) {
                    95 -> {
                      count--
                      result[count] = (encoded[count].code - key).toChar()
                    }
                    else -> {
                    }
                  }

                  // Pairs are taken at pos and pos + 1. Identical characters are shifted down by
                  // key; the others are located through helper -40273166, which receives the state
                  // and width and fills the row and column fields the branches below read.
                  if (count > 1) {
                    state.pos = 0
                    while (state.pos < count) {
                      state.c1 = encoded[state.pos]
                      state.c2 = encoded[state.pos + 1]
                      when (if (state.c1 == state.c2) 57 else 78) {
                        78 -> {
                          val intValue: Int = try {
                            val args = arrayOfNulls<Any>(13)
                            args[12] = state
                            args[11] = width
                            args[10] = state
                            args[9] = state
                            args[8] = width
                            args[7] = state
                            args[6] = state
                            args[5] = width
                            args[4] = state
                            args[3] = state
                            args[2] = width
                            args[1] = state
                            args[0] = state
                            var method: Any? = ReflectionCache.methodCache.get(-40273166)
                            if (method == null) {
                              val cls = ReflectionCache.findClass('\ue776', 1352, 16) as Class<*>
                              val b1: Byte = -1
                              val b2 = (b1 + 1).toByte()
                              val name = arrayOfNulls<Any>(1)
                              decodeName(b1, b2.toInt(), b2, name)
                              method = cls.getMethod(
                                name[0] as String, Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                Int::class.javaPrimitiveType, Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                Any::class.java
                              )
                              ReflectionCache.methodCache.put(-40273166, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                          } catch (e: Throwable) {
                            throw e.cause ?: e
                          }
                          // When the returned column equals state.y1, helper 2034981593 gives the
                          // first grid index directly, while the second is computed as y2*width +
                          // y1.
                          when (if (intValue == state.y1) 8 else 46) {
                            8 -> {
                              val intValue1: Int = try {
                                val args = arrayOfNulls<Any>(11)
                                args[10] = state
                                args[9] = width
                                args[8] = state
                                args[7] = width
                                args[6] = width
                                args[5] = state
                                args[4] = state
                                args[3] = width
                                args[2] = width
                                args[1] = state
                                args[0] = state
                                var method: Any? = ReflectionCache.methodCache.get(2034981593)
                                if (method == null) {
                                  val cls = ReflectionCache.findClass('\u0000', 147, 14) as Class<*>
                                  val b1: Byte = -1
                                  val b2 = (b1 + 1).toByte()
                                  val name = arrayOfNulls<Any>(1)
                                  decodeName(b1, b2.toInt(), (b2 + 2).toByte(), name)
                                  method = cls.getMethod(
                                    name[0] as String, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java
                                  )
                                  ReflectionCache.methodCache.put(2034981593, method)
                                }
                                (method as Method).invoke(null, *args) as Int
                              } catch (e: Throwable) {
                                throw e.cause ?: e
                              }
                              val i1 = state.y2 * width + state.y1
                              result[state.pos] = grid!![intValue1]
                              result[state.pos + 1] = grid[i1]
                            }
                            else -> {
                              // When both characters share a row, each column moves one to the
                              // left with wrap-around. For width 5 a column of 0 becomes (0 + 5 -
                              // 1) % 5 = 4, and 3 becomes 2.
                              val i1 = state.x2
                              val row = state.y2
                              if (i1 == row) {
                                state.x1 = (state.x1 + width - 1) % width
                                state.y1 = (state.y1 + width - 1) % width
                                val i2 = state.x2 * width + state.x1
                                val i3 = state.y2 * width + state.y1
                                result[state.pos] = grid!![i2]
                                result[state.pos + 1] = grid[i3]
                                val i4 = indexA + 1
                                indexB = i4 % 128
                                if (i4 % 2 == 0) {
                                }
                              } else {
                                // Otherwise each character takes the other's column in its own
                                // row. For width 5 with x2 1, y1 0, y2 3 and x1 2, the indexes are
                                // 1*5 + 0 = 5 and 3*5 + 2 = 17.
                                val i2 = state.x2 * width + state.y1
                                val i3 = state.y2 * width + state.x1
                                result[state.pos] = grid!![i2]
                                result[state.pos + 1] = grid[i3]
                              }
                            }
                          }
                        }
                        else -> {
                          // With indexA fixed at 0 this sum is 31, which is odd, so both
                          // characters of an equal pair are shifted down by key.
                          val i1 = indexA + 31
                          indexB = i1 % 128
                          if (i1 % 2 == 0) {
                            result[state.pos] = (state.c1.code - key).toChar()
                            result[state.pos * 0] = (state.c2.code + key).toChar()
                          } else {
                            result[state.pos] = (state.c1.code - key).toChar()
                            result[state.pos + 1] = (state.c2.code - key).toChar()
                          }
                        }
                      }
                      state.pos += 2
                    }
                  }

                  // indexA + 23 is 23, which is odd, so branch 41 runs: each character is xor-ed
                  // with 0x359a and the index moves by one. Every output position is therefore
                  // covered exactly once.
                  var i1 = 0
                  while (i1 < result.size) {
                    val i2 = indexA + 23
                    indexB = i2 % 128
                    when (if (i2 % 2 == 0) 68 else 41) {
                      41 -> {
                        result[i1] = (result[i1].code xor 0x359a).toChar()
                        i1++
                      }
                      else -> {
                        result[i1] = (result[i1].code xor 0x1489).toChar()
                        i1 += 21
                      }
                    }
                  }
                  out[0] = String(result)
                }

                @JvmStatic
                internal fun initialize() {
                  // Sets the grid contents and the side-length character that decode maps through
                  // the reflective helper. It runs from the companion init before any decode call.
                  table18 = charArrayOf()
                  seedChar = '\u54b3'
                }

                // Builds a reflective member name from encodedBytes into out[0].
                @JvmStatic
                private fun decodeName(base: Byte, lengthParam: Int, start: Byte, out: Array<Any?>) {
                  // Builds the name as a running difference rather than a sum. Bytes start at
                  // start + 65, and each next byte subtracts an encodedBytes entry at an index
                  // that starts at base + 5. The length 1 - lengthParam*2 gives one byte for
                  // lengthParam 0, the value every caller here passes.
                  val length = 1 - lengthParam * 2
                  var index = base + 4
                  var value = start + 65
                  val source = encodedBytes
                  val bytes = ByteArray(length)
                  var pos: Int
                  if (source == null) {
                    pos = 0
                    value = length + -index
                  } else {
                    pos = 0
                  }
                  while (true) {
                    index++
                    val next = pos + 1
                    bytes[pos] = value.toByte()
                    if (next == length) {
                      // Each byte becomes one char with a zero high byte
                      out[0] = String(bytes, Charsets.ISO_8859_1)
                      return
                    }
                    val b2 = source[index]
                    pos = next
                    value += -b2
                  }
                }
            }

            /**
             * Delegates to render. The counter steps around the call only write stepStateA, so
             * they do not influence what render draws or traces.
             */
            override fun invoke(p1: Composer, p2: Int) {
                val step = stepStateB + 109
                stepStateA = step % 128
                render(p1, p2)
                val after = stepStateB + 73
                stepStateA = after % 128
            }

            /**
             * Skip and trace are simple ifs here. The trace name comes from decrypt with fixed
             * arguments, and the trace key matches the key contentLambda was created with.
             */
            fun render(composer: Composer, changed: Int) {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    val step = stepStateA + 113
                    stepStateB = step % 128
                    composer.skipToGroupEnd()
                    return
                }
                if (isTraceInProgress()) {
                    val name = arrayOfNulls<Any>(1)
                    decrypt(2071311294, 0.toByte(), 1804851224, 19.toShort(), 529786399, name)
                    traceEventStart(-1946580575, changed, -1, (name[0] as String).intern())
                    val step = stepStateA + 73
                    stepStateB = step % 128
                }
                if (isTraceInProgress()) {
                    // On the first traced call, invoke has set stepStateA to 110 and the trace
                    // start has stored (110 + 73) % 128 = 55 in stepStateB. This sum is therefore
                    // 76, which is even.
                    val step = stepStateB + 21
                    stepStateA = step % 128
                    traceEventEnd()
                    // An odd step fails here.
                    if (step % 2 != 0) {
                        throw NullPointerException()
                    }
                }
            }
        }

        /**
         * Arity three: a Boolean, the composer and the changed mask. invoke drops the Boolean
         * before render, so the Boolean value never changes what this body does.
         */
        private class ToggleLambda private constructor() : Lambda<Unit>(3), Function3<Boolean, Composer, Int, Unit> {
            companion object {
                /**
                 * Combined with a fixed constant in decrypt. The same combined value is xor-ed
                 * into every character, so it acts as one key for the whole string.
                 */
                private var cipherKey: Long = 0L
                private var decryptStepA: Int = 0
                private var decryptStepB: Int = 1
                private var stepStateA: Int = 0
                private var stepStateB: Int = 1

                @JvmField
                val INSTANCE: ToggleLambda

                /**
                 * stepStateB 1 plus 85 gives 86 in stepStateA. The sum's parity is not tested
                 * here.
                 */
                init {
                    initKeys()
                    INSTANCE = ToggleLambda()
                    val step = stepStateB + 85
                    stepStateA = step % 128
                }

                fun initKeys() {
                    cipherKey = 4093216202829961836L
                }

                // Decodes a string from the given characters with the help of reflectively loaded methods.
                private fun decrypt(input: CharArray, seed: Int, out: Array<Any?>) {
                    // Two passes over one state. The first turns each character into a Long
                    // through helper 1402162071 and unmasks it; the second narrows each Long to a
                    // char. Both loops move state.index only through advance. The result has one
                    // character per input character, and seed is passed to the helper through the
                    // state.
                    val state = CharCipherState()
                    state.seed = seed
                    val values = LongArray(input.size)
                    state.index = 0
                    while (state.index < input.size) {
                        val index = state.index
                        val value = input[state.index]
                        val decoded: Long
                        try {
                            var method = HiddenClasses.methodCache[1402162071]
                            if (method == null) {
                                method = (HiddenClasses.loadClass('\ue275', 3643, 40) as Class<*>)
                                    .getMethod("", Int::class.java, Any::class.java, Any::class.java)
                                HiddenClasses.methodCache[1402162071] = method
                            }
                            decoded = (method as Method).invoke(null, value.code, state, state) as Long
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // The key term cipherKey xor constant is the same for every position, so
                        // only the helper output varies per character. Narrowing later keeps just
                        // the low 16 bits of the xor.
                        values[index] = decoded xor (cipherKey xor 0xee1ef0123c7519ceUL.toLong())
                        advance(state)
                        val step = decryptStepB + 117
                        decryptStepA = step % 128
                    }
                    val chars = CharArray(values.size)
                    state.index = 0
                    while (state.index < input.size) {
                        // decryptStepB is never written in this object and stays 1, so this sum is
                        // 6, which is even.
                        val step = decryptStepB + 5
                        decryptStepA = step % 128
                        chars[state.index] = values[state.index].toInt().toChar()
                        advance(state)
                        // An odd step fails here.
                        if (step % 2 != 0) {
                            throw NullPointerException()
                        }
                    }
                    out[0] = String(chars)
                }

                // Moves the state to the next character.
                private fun advance(state: CharCipherState) {
                    // Advances the state through helper -1754542114, which takes the state twice.
                    // The decrypt loops end only because this call moves state.index forward.
                    try {
                        var method = HiddenClasses.methodCache[-1754542114]
                        if (method == null) {
                            method = (HiddenClasses.loadClass('\u951e', 3067, 54) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            HiddenClasses.methodCache[-1754542114] = method
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }

            /**
             * render checks the changed mask with 0x51 against 16. On the first call stepStateB is
             * 1, so step is 112. The skip path's sum is then 43 and the trace-end sum 31, both
             * odd.
             */
            fun render(composer: Composer, changed: Int) {
                val step = stepStateB + 111
                stepStateA = step % 128
                if ((changed and 0x51) == 16 && composer.skipping) {
                    val skipStep = stepStateA + 59
                    stepStateB = skipStep % 128
                    composer.skipToGroupEnd()
                    if (skipStep % 2 == 0) {
                        throw NullPointerException()
                    }
                } else {
                    if (isTraceInProgress()) {
                        val name = arrayOfNulls<Any>(1)
                        decrypt(charArrayOf(), 25931, name)
                        traceEventStart(1665889444, changed, -1, (name[0] as String).intern())
                    }
                    if (isTraceInProgress()) {
                        val endStep = stepStateA + 47
                        stepStateB = endStep % 128
                        traceEventEnd()
                        if (endStep % 2 == 0) {
                            throw NullPointerException()
                        }
                    }
                }
            }

            /**
             * On the first call stepStateB is 1, so step is 28. render then overwrites stepStateA
             * with 112, so after is (112 + 111) % 128 = 95, which is odd.
             */
            override fun invoke(p1: Boolean, p2: Composer, p3: Int) {
                val step = stepStateB + 27
                stepStateA = step % 128
                render(p2, p3)
                val after = stepStateA + 111
                stepStateB = after % 128
                if (after % 2 == 0) {
                    throw ArithmeticException("/ by zero")
                }
            }
        }

        /**
         * Arity two like contentLambda. invoke forwards to content, whose trace name comes from
         * decodeString.
         */
        private class EmptyContentLambda private constructor() : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
            companion object {
                private var counterA: Int = 0
                private var longKey: Long = 0L
                private var counterB: Int = 1
                private var counterC: Int = 0
                private var counterD: Int = 1
                /**
                 * Built before the init below sets longKey. The constructor reads no companion
                 * state, so this order does not matter for the instance.
                 */
                val instance: EmptyContentLambda = EmptyContentLambda()

                /**
                 * counterD 1 plus 55 gives 56 in counterC, which the first content call then
                 * builds on.
                 */
                init {
                    initLongKey()
                    val local55: Int = counterD + 55
                    counterC = local55 % 128
                }

                private fun initLongKey() {
                    longKey = -2906497080300390896L
                }

                // 解码追踪事件名称
                private fun decodeString(
                    encoded: CharArray,
                    offset: Int,
                    out: Array<Any?>
                ) {
                    // KeyCipher.transform rewrites the characters first. The first four characters
                    // then act as a key: each later character is xor-ed with chars[index % 4]
                    // before the helper maps it. The output skips those four, so the input needs
                    // at least four characters.
                    val state1 = KeyCipher()
                    var chars = encoded

                    chars = KeyCipher.transform(longKey xor -0x3d9cc8e7288da91cL, chars, offset)

                    state1.index = 4
                    counterA = (counterB + 25) % 128
                    while (state1.index < chars.size) {
                        counterB = (counterA + 83) % 128
                        // length is the position within the payload: index 4 gives 0 and index 9
                        // gives 5. The helper receives it along with the key-mixed character and
                        // longKey.
                        state1.length = state1.index - 4
                        val position = state1.index
                        // index % 4 cycles through the four leading key characters, so payload
                        // index 6 uses chars[2] and index 8 uses chars[0].
                        val mixed = (chars[state1.index].code xor chars[state1.index % 4].code).toLong()
                        val charValue = try {
                            var invoke = ReflectionCache.methodCache.get(-1783642377)
                            if (invoke == null) {
                                invoke = (ReflectionCache.classFor('\u0000', 109, 14) as Class<*>)
                                    .getMethod("", Long::class.java, Long::class.java, Long::class.java)
                                ReflectionCache.methodCache.put(-1783642377, invoke)
                            }
                            (invoke as Method).invoke(null, mixed, state1.length.toLong(), longKey) as Char
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        chars[position] = charValue
                        // Helper -551961777 receives the state twice and is the only step that
                        // moves state1.index. The loop therefore ends only when the helper
                        // advances the index past the array.
                        try {
                            var invoke = ReflectionCache.methodCache.get(-551961777)
                            if (invoke == null) {
                                invoke = (ReflectionCache.classFor('\u0000', 109, 14) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java)
                                ReflectionCache.methodCache.put(-551961777, invoke)
                            }
                            (invoke as Method).invoke(null, state1, state1)
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                    }

                    out[0] = String(chars, 4, chars.size - 4)
                    counterB = (counterA + 103) % 128
                }

                /**
                 * Keys for decrypt, set by initKeys. Each one is xor-ed with the same 64-bit
                 * constant before it joins the per-character xor.
                 */
                private var keyChar: Char = '\u0000'

                private var keyLong: Long = 0

                private var keyInt: Int = 0

                private val encodedData: ByteArray? = byteArrayOf()

                private val dataOffset: Int = 106

                /**
                 * Runs initKeys before INSTANCE is built, so decrypt never reads these keys at
                 * their zero defaults.
                 */
                init {
                    initKeys()
                }

                @JvmField
                val INSTANCE = EmptyContentLambda()

                private fun decrypt(
                    seed: CharArray,
                    seedOffset: Int,
                    input: CharArray,
                    keyMask: Char,
                    key: CharArray,
                    out: Array<Any?>
                ) {
                    // Works on copies of key and seed, so the caller's arrays are left unchanged.
                    // The copies evolve as a keystream. At each position two helpers supply
                    // indexes, seedCopy and keyCopy change at the second index, and the input
                    // character is xor-ed with the fresh key character and three masked constants.
                    val state = DecryptState()

                    val keyCopy = CharArray(key.size)
                    val seedCopy = CharArray(seed.size)
                    System.arraycopy(key, 0, keyCopy, 0, keyCopy.size)
                    System.arraycopy(seed, 0, seedCopy, 0, seedCopy.size)

                    // keyMask xors the first key character and seedOffset is added to the third
                    // seed character. key therefore needs at least one character and seed at least
                    // three.
                    keyCopy[0] = (keyCopy[0].code xor keyMask.code).toChar()
                    seedCopy[2] = (seedCopy[2].code + seedOffset).toChar()

                    val dataSize = input.size
                    val result = CharArray(dataSize)
                    state.index = 0
                    while (state.index < dataSize) {
                        val first: Int
                        val second: Int
                        val mixed: Char

                        // The helper methods are resolved by reflection once and cached
                        try {
                            var method = ReflectionCache.methodCache[-818761910]
                            if (method == null) {
                                val type = ReflectionCache.loadClass('\uc39f', 589, 59) as Class<*>
                                val low: Byte = 0
                                val high = (low + 1).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeString(low.toShort(), high, (high - 1).toShort(), name)
                                method = type.getMethod(name[0] as String, Any::class.java)
                                ReflectionCache.methodCache[-818761910] = method
                            }
                            method as Method
                            first = method.invoke(null, state) as Int

                            method = ReflectionCache.methodCache[-1356573093]
                            if (method == null) {
                                val type = ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>
                                method = type.getMethod("", Any::class.java)
                                ReflectionCache.methodCache[-1356573093] = method
                            }
                            method as Method
                            second = method.invoke(null, state) as Int

                            // index % 4 reads only the first four key slots, so position 5 reads
                            // keyCopy[1]. The product with 32718 and the seed character go to
                            // helper 1813657188, which stores its result in the state.
                            val keyProduct = keyCopy[state.index % 4].code * 32718
                            val seedChar = seedCopy[first]
                            method = ReflectionCache.methodCache[1813657188]
                            if (method == null) {
                                val type = ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>
                                method = type.getMethod("", Any::class.java, Int::class.java, Int::class.java)
                                ReflectionCache.methodCache[1813657188] = method
                            }
                            method as Method
                            method.invoke(null, state, keyProduct, seedChar.code)

                            val secondKeyProduct = keyCopy[second].code * 32718
                            val secondSeedChar = seedCopy[first]
                            method = ReflectionCache.methodCache[-1139470247]
                            if (method == null) {
                                val type = ReflectionCache.loadClass('\uf425', 1336, 16) as Class<*>
                                val low: Byte = 0
                                val name = arrayOfNulls<Any>(1)
                                decodeString(low.toShort(), low, low.toShort(), name)
                                method = type.getMethod(
                                    name[0] as String,
                                    Int::class.java,
                                    Int::class.java
                                )
                                ReflectionCache.methodCache[-1139470247] = method
                            }
                            method as Method
                            mixed = method.invoke(null, secondKeyProduct, secondSeedChar.code) as Char
                        } catch (th: Throwable) {
                            throw th.cause ?: th
                        }
                        // Updating both copies at second changes what later positions read, so
                        // characters must be decoded in order from index 0. Reordering the loop
                        // would change every character after the first.
                        seedCopy[second] = mixed
                        keyCopy[second] = state.value

                        // Each of the three constant terms is xor-ed with 0x7e2d2a1262c5630a.
                        // keyInt and keyChar are narrowed after that xor, so only the low 32 and
                        // 16 bits of the mask reach them. The final toInt().toChar() keeps the low
                        // 16 bits of the combined value.
                        result[state.index] = (input[state.index].code.toLong()
                                xor keyCopy[second].code.toLong()
                                xor (keyLong xor 0x7e2d2a1262c5630aL)
                                xor (keyInt.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong()
                                xor (keyChar.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong())
                            .toInt().toChar()
                        state.index++
                    }

                    out[0] = String(result)
                }

                private fun initKeys() {
                    keyLong = -2037115592756287692L
                    keyInt = 1657103114
                    keyChar = '\u630a'
                }

                /**
                 * Name bytes start at 121 - valueSeed*7, and each next byte subtracts an
                 * encodedData entry at an index that starts at 4 - offsetSeed*3. The length is 1 -
                 * lengthSeed*3; both callers pass 0, so they get a single byte and the table is
                 * not read.
                 */
                private fun decodeString(lengthSeed: Short, valueSeed: Byte, offsetSeed: Short, out: Array<Any?>) {
                    val data = encodedData
                    val length = 1 - lengthSeed * 3
                    var offset = 4 - offsetSeed * 3
                    var value = 121 - valueSeed * 7
                    val result = ByteArray(length)
                    val last = length - 1
                    var index = 0
                    if (data == null) {
                        value += -offset
                        offset++
                    }
                    while (true) {
                        result[index] = value.toByte()
                        if (index == last) {
                            // Every byte becomes one char with a zero high byte
                            out[0] = String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
                            return
                        }
                        val step = data!![offset]
                        index++
                        value += -step
                        offset++
                    }
                }

                /**
                 * Mode flags for decode. useByteKeys is checked first, then useCharKeys chooses
                 * between char and int keys. initKeys7 sets both to true, so the byte-key path is
                 * the one that runs.
                 */
                private var useCharKeys = false

                private var alphabet: CharArray? = null

                private var useByteKeys = false

                private var shiftSeed = 0

                private val nameBytes = byteArrayOf()

                private const val NAME_BASE = 100

                private var decodeCounter = 0

                private var decodeToggle = 1

                private var callCounter = 0

                private var callToggle = 1

                /**
                 * callToggle 1 plus 121 gives 122 in callCounter. The sum is even, so the throw is
                 * not reached.
                 */
                init {
                    initKeys7()
                    instance = EmptyContentLambda()
                    val step = callToggle + 121
                    callCounter = step % 128
                    if (step % 2 != 0) {
                        throw NullPointerException()
                    }
                }

                private fun initKeys7() {
                    alphabet = charArrayOf()
                    shiftSeed = -1975575315
                    useCharKeys = true
                    useByteKeys = true
                }

                // Decodes a string from the key array that the current mode selects and stores it in out[0].
                private fun decode(
                    intKeys: IntArray?, offset: Int, charKeys: CharArray?, byteKeys: ByteArray?,
                    out: Array<Any?>
                ) {
                    // The alphabet is first mapped character by character through mapChar. On the
                    // first call decodeCounter is 0, so the sum is 95, which is odd, and mapping
                    // starts at index 0.
                    val cursor = DecodeCursor()
                    val source = alphabet
                    val table: CharArray?
                    if (source != null) {
                        val step = decodeCounter + 95
                        decodeToggle = step % 128
                        val length = source.size
                        val mapped = CharArray(length)
                        var i = if (step % 2 == 0) 1 else 0
                        while (i < length) {
                            mapped[i] = mapChar(source[i])
                            i++
                        }
                        table = mapped
                    } else {
                        table = source
                    }
                    // shift comes from readShift(shiftSeed). In the branches below it is
                    // subtracted from each looked-up character, except in one byte-key branch that
                    // shifts the code left by it instead.
                    val shift = readShift(shiftSeed)
                    if (useByteKeys) {
                        cursor.length = byteKeys!!.size
                        val result = CharArray(cursor.length)
                        cursor.index = 0
                        // On the first call decodeToggle is 95 after the mapping step, so each
                        // loop sum is 112, which is even, and the reversed lookup runs: result[i]
                        // = table[byteKeys[len - 1 - i] + offset] - shift. For length 3, position
                        // 0 reads byteKeys[2].
                        while (cursor.index < cursor.length) {
                            val step = decodeToggle + 17
                            decodeCounter = step % 128
                            if (step % 2 != 0) {
                                result[cursor.index] =
                                    (table!![byteKeys[(cursor.length ushr 1) * cursor.index].toInt() ushr offset].code shl shift).toChar()
                            } else {
                                result[cursor.index] =
                                    (table!![byteKeys[cursor.length - 1 - cursor.index] + offset].code - shift).toChar()
                            }
                            // advance is the only step that moves cursor.index on this path, while
                            // the int-key path increments the index directly.
                            advance(cursor)
                        }
                        out[0] = String(result)
                        return
                    }
                    if (!useCharKeys) {
                        cursor.length = intKeys!!.size
                        val result = CharArray(cursor.length)
                        cursor.index = 0
                        val step = decodeCounter + 13
                        decodeToggle = step % 128
                        while (cursor.index < cursor.length) {
                            val loopStep = decodeToggle + 103
                            decodeCounter = loopStep % 128
                            result[cursor.index] =
                                (table!![intKeys[cursor.length - 1 - cursor.index] - offset].code - shift).toChar()
                            cursor.index++
                        }
                        out[0] = String(result)
                        return
                    }
                    cursor.length = charKeys!!.size
                    val result = CharArray(cursor.length)
                    cursor.index = 0
                    while (cursor.index < cursor.length) {
                        result[cursor.index] =
                            (table!![charKeys[cursor.length - 1 - cursor.index].code - offset].code - shift).toChar()
                        advance(cursor)
                    }
                    out[0] = String(result)
                }

                /**
                 * Maps one alphabet character through helper 678113782. The name is built by
                 * buildName with a zero lengthSeed, so it is a single byte.
                 */
                private fun mapChar(c: Char): Char {
                    try {
                        var method = ReflectionCache.methods.get(678113782)
                        if (method == null) {
                            val owner = ReflectionCache.resolveClass('\u0000', 456, 37) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            buildName(0, -1, 0, name)
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(678113782, method)
                        }
                        return (method as Method).invoke(null, c.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }

                /**
                 * Turns shiftSeed into the shift through helper 1899903855. decode calls it before
                 * choosing a key path, so the shift is read once per call.
                 */
                private fun readShift(seed: Int): Int {
                    try {
                        var method = ReflectionCache.methods.get(1899903855)
                        if (method == null) {
                            val owner = ReflectionCache.resolveClass('\u0000', 1410, 37) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            buildName(1, -1, 0, name)
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(1899903855, method)
                        }
                        return (method as Method).invoke(null, seed) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }

                /**
                 * Advances the cursor through helper -1584789702. The char-key and byte-key loops
                 * in decode rely on it to end.
                 */
                private fun advance(cursor: DecodeCursor) {
                    try {
                        var method = ReflectionCache.methods.get(-1584789702)
                        if (method == null) {
                            val owner = ReflectionCache.resolveClass('\u0000', 1597, 19) as Class<*>
                            val seed = nameBytes.size.toByte()
                            val start = (seed - 5).toByte()
                            val name = arrayOfNulls<Any>(1)
                            buildName(seed.toInt(), start.toInt(), (start + 1).toByte().toInt(), name)
                            method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-1584789702, method)
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }

                // Builds a method name from nameBytes and stores it in out[0].
                private fun buildName(seed: Int, start: Int, lengthSeed: Int, out: Array<Any?>) {
                    // Bytes start at 101 - seed and subtract nameBytes entries from index start +
                    // 5 onward. The length is 1 - lengthSeed*4, so callers passing 0 get one byte
                    // and no table read.
                    var value = 101 - seed
                    val length = 1 - lengthSeed * 4
                    val source: ByteArray? = nameBytes
                    var position = start + 4
                    val result = ByteArray(length)
                    var written = 0
                    if (source == null) {
                        value = position + -length
                    }
                    while (true) {
                        val next = written + 1
                        result[written] = value.toByte()
                        position++
                        if (next == length) {
                            out[0] = String(result, Charsets.ISO_8859_1)
                            return
                        }
                        val delta = source!![position]
                        written = next
                        value += -delta
                    }
                }

                private val encodedData8 : ByteArray = byteArrayOf()

                private val bufferSize : Int = 68

                // Counters whose parity selects branches
                private var counterA8 : Int = 0

                private var counterB8 : Int = 1

                /**
                 * Counters that init and content update modulo 128. Nothing in this companion
                 * reads them as array indexes.
                 */
                private var writeIndex : Int = 0

                private var readIndex : Int = 1

                /**
                 * Grid for decodeChars, mapped through helper 592732776 when non-null. tableWidth
                 * is mapped the same way to give the grid's side length.
                 */
                private var encodedTable : CharArray? = charArrayOf()

                private var tableWidth : Char = '\u54b2'

                /**
                 * writeIndex 0 plus 43 gives 43 in readIndex. The sum is odd, so the throw is not
                 * reached.
                 */
                init {
                    val step = writeIndex + 43
                    readIndex = step % 128
                    if (step % 2 == 0) {
                        throw NullPointerException()
                    }
                }

                /**
                 * Uses the usual 0xb and 2 skip test. When tracing is on, decodeChars with shift
                 * 71 and length 126 names event 1103421038.
                 */
                fun content(composer: Composer, changed: Int) {
                    val step = writeIndex + 123
                    readIndex = step % 128
                    if ((changed and 0xb) == 2) {
                        if (composer.skipping) {
                            composer.skipToGroupEnd()
                            return
                        }
                    }
                    if (isTraceInProgress()) {
                        val inner = writeIndex + 97
                        readIndex = inner % 128
                        val encoded = charArrayOf()
                        val names = arrayOfNulls<Any>(1)
                        decodeChars(71, 126, encoded, names)
                        traceEventStart(1103421038, changed, -1, (names[0] as String).intern())
                    }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                        val inner = writeIndex + 69
                        readIndex = inner % 128
                    }
                }

                // Builds a name byte by byte, subtracting the bytes of encodedData8
                private fun decodeName(base: Int, halfLength: Byte, start: Int, outputs: Array<Any?>) {
                    // The length is halfLength*2 + 1 and the first byte is base + 65. Each later
                    // byte subtracts an encodedData8 entry starting at index 4 - start*4, since
                    // the index is incremented before each read.
                    val byteValue = halfLength * 2 + 1
                    var key = base + 65
                    val data: ByteArray? = encodedData8
                    var dataIndex = 3 - start * 4
                    val decodingBuffer = ByteArray(byteValue)
                    var byteCounter = 0
                    if (data == null) {
                        key = dataIndex + -byteValue
                    }
                    while (true) {
                        dataIndex++
                        decodingBuffer[byteCounter] = key.toByte()
                        byteCounter++
                        if (byteCounter == byteValue) {
                            // convert the byte array to a string
                            outputs[0] = String(decodingBuffer, Charsets.ISO_8859_1)
                            return
                        }
                        key += -data!![dataIndex]
                    }
                }

                // Decodes character pairs through a lookup table, then XORs every character
                private fun decodeChars(shift: Byte, length: Int, encoded: CharArray, outputs: Array<Any?>) {
                    // Same pair substitution as ContentLambda.decode, but with named row and
                    // column fields in CharPairState. The final pass xors every character with
                    // 0x359a.
                    val state = CharPairState()
                    val source = encodedTable
                    val table: CharArray?
                    if (source != null) {
                        table = CharArray(source.size)
                        for (n in source.indices) {
                            table[n] = try {
                                var method = ReflectionCache.methods.get(592732776)
                                if (method == null) {
                                    val owner = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                                    val names = arrayOfNulls<Any>(1)
                                    decodeName(53, 0, 0, names)
                                    method = owner.getMethod(names[0] as String, Integer.TYPE)
                                    ReflectionCache.methods.put(592732776, method)
                                }
                                (method as Method).invoke(null, source[n].code) as Char
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                        }
                    } else {
                        table = source
                    }
                    val width = try {
                        var method = ReflectionCache.methods.get(592732776)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                            val names = arrayOfNulls<Any>(1)
                            decodeName(53, 0, 0, names)
                            method = owner.getMethod(names[0] as String, Integer.TYPE)
                            ReflectionCache.methods.put(592732776, method)
                        }
                        (method as Method).invoke(null, tableWidth.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    var count = length
                    val decoded = CharArray(count)
                    if (count % 2 != 0) {
                        count--
                        decoded[count] = encoded[count] - shift.toInt()
                    }
                    if (count > 1) {
                        state.position = 0
                        // On the first call counterA8 is 0, so inner is 43, which is odd, and the
                        // pair is read from position and position + 1.
                        val step = counterA8 + 71
                        counterB8 = step % 128
                        while (state.position < count) {
                            val inner = counterA8 + 43
                            counterB8 = inner % 128
                            if (inner % 2 == 0) {
                                state.first = encoded[state.position]
                                state.second = encoded[state.position * 1]
                            } else {
                                state.first = encoded[state.position]
                                state.second = encoded[state.position + 1]
                            }
                            // Equal characters are only shifted down by shift, since a pair of the
                            // same letter has no distinct grid positions to swap.
                            if (state.first == state.second) {
                                decoded[state.position] = state.first - shift.toInt()
                                decoded[state.position + 1] = state.second - shift.toInt()
                            } else {
                                val column = try {
                                    var method = ReflectionCache.methods.get(-40273166)
                                    if (method == null) {
                                        val owner = ReflectionCache.loadClass('\ue776', 1352, 16) as Class<*>
                                        val names = arrayOfNulls<Any>(1)
                                        decodeName(0, 0, 0, names)
                                        method = owner.getMethod(names[0] as String, Any::class.java, Any::class.java,
                                            Integer.TYPE, Any::class.java, Any::class.java, Integer.TYPE,
                                            Any::class.java, Any::class.java, Integer.TYPE, Any::class.java,
                                            Any::class.java, Integer.TYPE, Any::class.java)
                                        ReflectionCache.methods.put(-40273166, method)
                                    }
                                    (method as Method).invoke(null, state, state, width.code, state, state, width.code,
                                        state, state, width.code, state, state, width.code, state) as Int
                                } catch (e: Throwable) {
                                    throw e.cause ?: e
                                }
                                if (column == state.secondColumn) {
                                    val firstIndex = try {
                                        var method = ReflectionCache.methods.get(2034981593)
                                        if (method == null) {
                                            val owner = ReflectionCache.loadClass('\u0000', 147, 14) as Class<*>
                                            val names = arrayOfNulls<Any>(1)
                                            decodeName(2, 0, 0, names)
                                            method = owner.getMethod(names[0] as String, Any::class.java,
                                                Any::class.java, Integer.TYPE, Integer.TYPE, Any::class.java,
                                                Any::class.java, Integer.TYPE, Integer.TYPE, Any::class.java,
                                                Integer.TYPE, Any::class.java)
                                            ReflectionCache.methods.put(2034981593, method)
                                        }
                                        (method as Method).invoke(null, state, state, width.code, width.code, state, state,
                                            width.code, width.code, state, width.code, state) as Int
                                    } catch (e: Throwable) {
                                        throw e.cause ?: e
                                    }
                                    val secondIndex = state.secondRow * width.code + state.secondColumn
                                    decoded[state.position] = table!![firstIndex]
                                    decoded[state.position + 1] = table[secondIndex]
                                } else if (state.firstRow == state.secondRow) {
                                    // Same-row case: both columns move one left with wrap-around,
                                    // so for width 6 a column of 0 becomes 5.
                                    state.firstColumn = (state.firstColumn + width.code - 1) % width.code
                                    state.secondColumn = (state.secondColumn + width.code - 1) % width.code
                                    val firstIndex = state.firstRow * width.code + state.firstColumn
                                    val secondIndex = state.secondRow * width.code + state.secondColumn
                                    decoded[state.position] = table!![firstIndex]
                                    decoded[state.position + 1] = table[secondIndex]
                                } else {
                                    val firstIndex = state.firstRow * width.code + state.secondColumn
                                    val secondIndex = state.secondRow * width.code + state.firstColumn
                                    decoded[state.position] = table!![firstIndex]
                                    decoded[state.position + 1] = table[secondIndex]
                                }
                            }
                            state.position += 2
                        }
                    }

                    // Every character, including the shifted odd tail, is xor-ed with 0x359a. The
                    // counter updates around it do not change that value.
                    var index2 = 0
                    while (index2 < decoded.size) {
                        val before = counterB8 + 49
                        counterA8 = before % 128
                        decoded[index2] = (decoded[index2].code xor 0x359a).toChar()
                        index2++
                        val after = counterB8 + 79
                        counterA8 = after % 128
                    }
                    outputs[0] = String(decoded)
                }

                private var appendKey: Int = 0

                private var encodedShorts: ShortArray? = null

                private var baseOffset: Int = 0

                private var encodedBytes: ByteArray? = null

                private var lengthKey = 0

                private val emptyBytes = byteArrayOf()

                private const val seedB = 219

                private var counterA9 = 0

                private var counterB9 = 1

                private var stateA = 0

                private var stateB = 1

                /**
                 * Same mask as ContentLambda. Only 0x5e reaches byte entries, only 0x2f5e reaches
                 * short entries, and the key ints use the low 32 bits.
                 */
                private const val MASK = 0x264559edf55e2f5eL

                /**
                 * stateA 0 plus 89 gives 89 in stateB. The sum is odd, so the division branch is
                 * skipped.
                 */
                init {
                    initBytes()
                    val i = stateA + 89
                    stateB = i % 128
                    if (i % 2 == 0) {
                        val unused = 17 / 0
                    }
                }

                /**
                 * Sets the masked base offset, the length key and the first-character key, and
                 * installs the byte table, which makes decodeString read bytes rather than
                 * encodedShorts.
                 */
                internal fun initBytes() {
                    baseOffset = -5712717
                    lengthKey = -941585705
                    appendKey = 573693715
                    encodedBytes = byteArrayOf()
                }

                /**
                 * Same scheme as ContentLambda's first decrypt, split into helpers. lookupInt
                 * gives the length or -1; invokeStringBuilder supplies the first character; the
                 * rest are built backwards as running sums over encodedBytes, or over
                 * encodedShorts when there is no byte table.
                 */
                private fun decodeString(
                    mask: Int,
                    negSeed: Byte,
                    keyOffset: Int,
                    lenXor: Short,
                    byteOffset: Int,
                    out: Array<Any?>
                ) {
                    val gd = ByteStringState()
                    val sb = StringBuilder()
                    // byteOffset and lengthKey go to the length helper. A result of -1 switches to
                    // reading the length from the table at the position that lookupInt(keyOffset,
                    // baseOffset) gives.
                    var rawLen = lookupInt(byteOffset, lengthKey)
                    val fromBytes = rawLen == -1
                    if (fromBytes) {
                        val bs = encodedBytes
                        val mapped: ByteArray?
                        if (bs != null) {
                            val i4 = counterB9 + 107
                            counterA9 = i4 % 128
                            mapped = ByteArray(bs.size)
                            for (i5 in bs.indices) {
                                mapped[i5] = mapByte(bs[i5])
                            }
                        } else {
                            mapped = bs
                        }
                        if (mapped != null) {
                            val bytes = encodedBytes
                            val position = lookupInt(keyOffset, baseOffset)
                            val b1 = ((bytes!![position].toLong() xor MASK).toInt().toByte() +
                                (lengthKey.toLong() xor MASK).toInt()).toByte()
                            val i5 = counterB9 + 27
                            counterA9 = i5 % 128
                            rawLen = b1.toInt()
                        } else {
                            rawLen = ((encodedShorts!![(baseOffset.toLong() xor MASK).toInt() + keyOffset].toLong() xor MASK)
                                .toInt().toShort() + (lengthKey.toLong() xor MASK).toInt()).toShort().toInt()
                        }
                    }

                    if (rawLen > 0) {
                        val i4 = counterA9 + 1
                        counterB9 = i4 % 128
                        val startA = keyOffset + rawLen - 2
                        val adjIntA = (baseOffset.toLong() xor MASK).toInt() + startA
                        // The start index is (baseOffset xor MASK) + keyOffset + rawLen - 2, plus
                        // one when the length came from the table. For keyOffset 0 and rawLen 4
                        // that is the base plus 2, or plus 3.
                        gd.position = (if (fromBytes) 1 else 0) + adjIntA

                        // first character
                        (invokeStringBuilder(gd, mask, appendKey, sb) as StringBuilder).append(gd.current)
                        gd.previous = gd.current

                        val bs = encodedBytes
                        val decoded: ByteArray?
                        if (bs != null) {
                            decoded = ByteArray(bs.size)
                            for (i9 in bs.indices) {
                                decoded[i9] = decodeByte(bs[i9])
                            }
                        } else {
                            decoded = bs
                        }
                        val useBytes: Boolean
                        if (decoded != null) {
                            val i10 = counterA9 + 17
                            counterB9 = i10 % 128
                            useBytes = true
                        } else {
                            useBytes = false
                        }

                        gd.count = 1
                        // On a first call that skips the table path, counterA9 is 0 and the sum is
                        // 51, which is odd, so the division branch is not taken.
                        while (gd.count < rawLen) {
                            val i10 = counterA9 + 51
                            counterB9 = i10 % 128
                            if (i10 % 2 == 0) {
                                val unused = 59 / 0
                            }
                            if (useBytes) {
                                // Same chain as before: unmask the entry with 0x5e, add lenXor,
                                // narrow, xor with negSeed, then add the previous character's
                                // code.
                                gd.current = ((((encodedBytes!![gd.position--].toLong() xor MASK).toInt().toByte() + lenXor)
                                    .toByte().toInt() xor negSeed.toInt()) + gd.previous.code).toChar()
                            } else {
                                gd.current = ((((encodedShorts!![gd.position--].toLong() xor MASK).toInt().toShort() + lenXor)
                                    .toShort().toInt() xor negSeed.toInt()) + gd.previous.code).toChar()
                            }
                            sb.append(gd.current)
                            gd.previous = gd.current
                            gd.count++
                        }
                    }

                    out[0] = sb.toString()
                }

                private fun lookupInt(value: Int, key: Int): Int {
                    return try {
                        var method = ReflectionCache.methods[-2013912985]
                        if (method == null) {
                            val clazz = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                            val b1: Byte = 0
                            val b2 = (b1 - 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName9(b1, b2.toInt(), (b2 + 1).toByte().toShort(), name)
                            method = clazz.getMethod(
                                name[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methods[-2013912985] = method
                        }
                        (method as Method).invoke(null, value, key) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }

                /**
                 * seedB and 5 is 219 and 5 = 1, so b2 is 1, b3 is -1, and the third argument is 0.
                 * decodeName9 then builds a one-byte name.
                 */
                private fun mapByte(value: Byte): Byte {
                    return try {
                        var method = ReflectionCache.methods[26780931]
                        if (method == null) {
                            val clazz = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                            val b2 = (seedB and 5).toByte()
                            val b3 = (-b2).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName9(b2, b3.toInt(), (b3 + 1).toByte().toShort(), name)
                            method = clazz.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods[26780931] = method
                        }
                        (method as Method).invoke(null, value.toInt()) as Byte
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }

                /**
                 * The xor with MASK followed by narrowing to Byte equals xoring the byte with
                 * 0x5e.
                 */
                private fun decodeByte(b: Byte): Byte {
                    val bVal = b.toLong()
                    val xored = bVal xor MASK
                    return xored.toInt().toByte()
                }

                /**
                 * Resolves the four-parameter first-character helper and passes the state, freq,
                 * key and builder. The helper returns the builder, which decodeString then appends
                 * to.
                 */
                private fun invokeStringBuilder(gd: ByteStringState, freq: Int, key: Int, sb: StringBuilder): Any? {
                    return try {
                        var method = ReflectionCache.methods[-225920088]
                        if (method == null) {
                            val clazz = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                            val b1 = emptyBytes.size.toByte()
                            val b2 = (b1 - 5).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName9(b1, b2.toInt(), (b2 + 1).toByte().toShort(), name)
                            val objType = Any::class.java
                            val intType = Int::class.javaPrimitiveType
                            method = clazz.getMethod(name[0] as String, objType, intType, intType, objType)
                            ReflectionCache.methods[-225920088] = method
                        }
                        (method as Method).invoke(null, gd, freq, key, sb)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }

                /**
                 * Bytes start at b*2 + 102 and add emptyBytes entries from index i + 5. The length
                 * is s*4 + 1, so lookupInt and mapByte, which pass s = 0, get a single byte.
                 */
                private fun decodeName9(b: Byte, i: Int, s: Short, out: Array<Any?>) {
                    val table = emptyBytes
                    val length = s * 4 + 1
                    var position = i + 4
                    var acc = b * 2 + 102
                    val decoded = ByteArray(length)
                    var index = 0
                    if (table == null) {
                        acc = length + acc
                    }
                    while (true) {
                        decoded[index] = acc.toByte()
                        position++
                        if (++index == length) {
                            break
                        }
                        acc += table[position]
                    }
                    out[0] = String(decoded, Charsets.ISO_8859_1)
                }

                /**
                 * The composer is forced non-null here. On an unchanged, skipping first call
                 * stateB is 89, so stateA becomes 14, the inner sum is 41, which is odd, and only
                 * skipToGroupEnd runs.
                 */
                fun content(inspectionMode: Composer?, dirty: Int) {
                    if ((dirty and 0xb) == 2) {
                        val i3 = stateB + 53
                        stateA = i3 % 128
                        if (inspectionMode!!.skipping) {
                            val i4 = stateA + 27
                            stateB = i4 % 128
                            if (i4 % 2 != 0) {
                                inspectionMode.skipToGroupEnd()
                            } else {
                                inspectionMode.skipToGroupEnd()
                                val unused = 61 / 0
                            }
                            return
                        }
                    }

                    if (isTraceInProgress()) {
                        val decodedString = arrayOfNulls<Any>(1)
                        decodeString(680529957, -92, -183958509, 0, -851354876, decodedString)
                        traceEventStart(2121644693, dirty, -1, (decodedString[0] as String).intern())
                    }
                    if (isTraceInProgress()) {
                        val i3 = stateA + 83
                        stateB = i3 % 128
                        traceEventEnd()
                    }
                    // On an untraced first call stateB is still 89 from init, so this sum is 136.
                    // It is stored as 8 and is even, so the division is skipped.
                    val i3 = stateB + 47
                    stateA = i3 % 128
                    if (i3 % 2 != 0) {
                        val unused = 6 / 0
                    }
                }

                private var cipherKey: IntArray? = null

                private const val NAME_SEED = 149

                private var decodeTurn = 1

                private var callTurn = 1

                /**
                 * This init runs after the one that set callCounter to 122, so callTurn 1 plus 1
                 * overwrites callCounter with 2.
                 */
                init {
                    initCipherKey()
                    val step = callTurn + 1
                    callCounter = step % 128
                }

                // Decodes text stored as packed int pairs with a 16-round Feistel network.
                private fun decodeString17(input: IntArray, length: Int, out: Array<Any?>) {
                    // working takes its size from converted and its contents from key. Both are
                    // produced by helper -1907295932 from cipherKey, so the two must come out with
                    // the same length.
                    val state = BlockCipherState()
                    val block = CharArray(4)
                    val output = CharArray(input.size * 2)
                    val source = cipherKey
                    val converted: IntArray?
                    if (source != null) {
                        converted = IntArray(source.size)
                        var index = 0
                        while (index < source.size) {
                            val value = source[index]
                            val result = try {
                                var method = ReflectionCache.methods.get(-1907295932)
                                if (method == null) {
                                    val owner = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                                    val zero: Byte = 0
                                    val minusOne = (zero - 1).toByte()
                                    val name = arrayOfNulls<Any>(1)
                                    decodeName17(zero.toShort(), minusOne.toInt(), (minusOne + 1).toByte().toInt(), name)
                                    method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                    ReflectionCache.methods.put(-1907295932, method)
                                }
                                (method as Method).invoke(null, value) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            converted[index] = result
                            index++
                        }
                    } else {
                        converted = source
                    }
                    val working = IntArray(converted!!.size)
                    var key = cipherKey
                    if (key != null) {
                        val keyStep = decodeTurn + 73
                        decodeCounter = keyStep % 128
                        val original: IntArray = key
                        val transformed = IntArray(original.size)
                        var index = 0
                        while (index < original.size) {
                            val value = original[index]
                            val result = try {
                                var method = ReflectionCache.methods.get(-1907295932)
                                if (method == null) {
                                    val owner = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                                    val zero: Byte = 0
                                    val minusOne = (zero - 1).toByte()
                                    val name = arrayOfNulls<Any>(1)
                                    decodeName17(zero.toShort(), minusOne.toInt(), (minusOne + 1).toByte().toInt(), name)
                                    method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                    ReflectionCache.methods.put(-1907295932, method)
                                }
                                (method as Method).invoke(null, value) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            transformed[index] = result
                            index++
                        }
                        key = transformed
                    }
                    System.arraycopy(key, 0, working, 0, working.size)
                    state.index = 0
                    while (state.index < input.size) {
                        val blockStep = decodeTurn + 11
                        decodeCounter = blockStep % 128
                        // Each block is two ints split into four 16-bit characters and rejoined as
                        // left and right 32-bit halves. index + 1 is read, so input must have an
                        // even size.
                        block[0] = (input[state.index] shr 16).toChar()
                        block[1] = input[state.index].toChar()
                        block[2] = (input[state.index + 1] shr 16).toChar()
                        block[3] = input[state.index + 1].toChar()
                        state.left = (block[0].code shl 16) + block[1].code
                        state.right = (block[2].code shl 16) + block[3].code
                        // reorderKey runs on working before and after every block, so the key
                        // order the next block sees depends on both calls.
                        BlockCipherState.reorderKey(working)
                        var round = 0
                        // Sixteen rounds follow. In each, left is xor-ed with working[round],
                        // scrambled, combined by helper -1961624268 with the state, and the halves
                        // swap. working needs at least 18 words, because rounds use 0..15 and the
                        // output step uses 16 and 17.
                        while (round < 16) {
                            state.left = state.left xor working[round]
                            val mixed = BlockCipherState.scramble(state.left)
                            val result = try {
                                var method = ReflectionCache.methods.get(-1961624268)
                                if (method == null) {
                                    method = (ReflectionCache.loadClass('\u4bbe', 65, 17) as Class<*>)
                                        .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                                    ReflectionCache.methods.put(-1961624268, method)
                                }
                                (method as Method).invoke(null, state, mixed, state, state) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            state.left = state.right
                            state.right = result
                            round++
                            val roundStep = decodeCounter + 17
                            decodeTurn = roundStep % 128
                        }
                        // Undoes the last swap, then xors right with working[16] and left with
                        // working[17] before the block is split back into characters.
                        val swap = state.left
                        state.left = state.right
                        state.right = swap
                        state.right = state.right xor working[16]
                        state.left = state.left xor working[17]
                        val decoded = intArrayOf(state.left, state.right)
                        block[0] = (state.left ushr 16).toChar()
                        block[1] = state.left.toChar()
                        block[2] = (state.right ushr 16).toChar()
                        block[3] = state.right.toChar()
                        BlockCipherState.reorderKey(working)
                        // The block at index i fills characters 2i to 2i + 3. The helper below
                        // must move index by two per block for blocks to neither overlap nor leave
                        // gaps.
                        output[state.index * 2] = block[0]
                        output[state.index * 2 + 1] = block[1]
                        output[state.index * 2 + 2] = block[2]
                        output[state.index * 2 + 3] = block[3]
                        try {
                            var method = ReflectionCache.methods.get(1839068945)
                            if (method == null) {
                                method = (ReflectionCache.loadClass('\u0000', 3321, 39) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java)
                                ReflectionCache.methods.put(1839068945, method)
                            }
                            (method as Method).invoke(null, state, state)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    // Only length characters are kept, which must not exceed input.size*2.
                    val text = String(output, 0, length)
                    val endStep = decodeTurn + 49
                    decodeCounter = endStep % 128
                    out[0] = text
                }

                fun initCipherKey() {
                    cipherKey = intArrayOf()
                }

                /**
                 * The length is size*2 + 1 and the first byte is 103 - seed*2. Each later byte
                 * subtracts a nameBytes entry from index offset + 5 onward. Both callers pass size
                 * 0, so they get one byte.
                 */
                private fun decodeName17(seed: Short, offset: Int, size: Int, out: Array<Any?>) {
                    val length = size * 2 + 1
                    val table = nameBytes
                    var index = -1
                    var tableIndex = offset + 4
                    var value = 103 - seed * 2
                    val bytes = ByteArray(length)
                    val last = length - 1
                    if (table == null) {
                        value = tableIndex + -last
                    }
                    while (true) {
                        index++
                        bytes[index] = value.toByte()
                        if (index == last) {
                            out[0] = String(bytes, Charsets.ISO_8859_1)
                            return
                        }
                        tableIndex++
                        value += -table[tableIndex]
                    }
                }
            }

            /**
             * On the first call counterC is 56, so local47 is 103, which is odd. After a traced
             * content call counterD is 45, so local77 is 122, which is even and fails the odd
             * test.
             */
            override fun invoke(composer: Composer, changed: Int) {
                val local47: Int = counterC + 47
                counterD = local47 % 128
                content(composer, changed)
                if (local47 % 2 == 0) {
                    // 计数器奇偶校验分支
                    throw NullPointerException()
                }
                val local77: Int = counterD + 77
                counterC = local77 % 128
                if (local77 % 2 != 0) {
                    throw NullPointerException()
                }
            }

            /**
             * The mask tested depends on counter parity: an even local13 tests (i and 95) == 5, an
             * odd one (i and 11) == 2. On the first call counterC is 56, so local13 is 69 and the
             * second test applies.
             */
            public fun content(
                composer: Composer,
                i: Int
            ) {
                val local13: Int = counterC + 13
                counterD = local13 % 128
                val unchanged = if (local13 % 2 == 0) (i and 95) == 5 else (i and 11) == 2
                if (unchanged) {
                    val local3: Int = counterD + 3
                    counterC = local3 % 128
                    // On the first call counterD is 69 here, so local61 is 130, stored as 2. It is
                    // even, so the skip returns without throwing.
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        val local61: Int = counterD + 61
                        counterC = local61 % 128
                        if (local61 % 2 != 0) {
                            // 计数器奇偶校验分支
                            throw NullPointerException()
                        }
                        return
                    }
                }
                if (isTraceInProgress()) {
                    val chars: CharArray = charArrayOf()
                    val dummy: Int = 0 // 解码偏移
                    val objArray: Array<Any?> = arrayOfNulls(1)
                    decodeString(chars, dummy, objArray)
                    val string: String = objArray.get(0) as String
                    traceEventStart(-41945524, i, -1, string.intern())
                }
                if (isTraceInProgress()) {
                    val local87: Int = counterD + 87
                    counterC = local87 % 128
                    traceEventEnd()
                    val local17: Int = counterC + 17
                    counterD = local17 % 128
                }
            }
        }

        /**
         * Arity three: a VerticalScrollRange, the composer and the changed mask. drawIcon renders
         * the icon the range's model exposes.
         */
        private class IconContentLambda private constructor() : Lambda<Unit>(3),
            Function3<VerticalScrollRange, Composer, Int, Unit> {
            companion object {
                private var keyChars: CharArray? = CharArray(0)
                private val keyBytes: ByteArray = ByteArray(0)
                private var seed: Int = 0
                private var useA: Boolean = true
                private var useB: Boolean = true

                private const val keyLimit: Int = 186

                private var counterA: Int = 0
                private var counterB: Int = 1
                private var counterC: Int = 0
                private var counterD: Int = 1

                /**
                 * Built before the init below seeds the keys. The constructor reads no companion
                 * state.
                 */
                val instance: IconContentLambda = IconContentLambda()

                /**
                 * counterC 0 plus 3 gives 3 in counterD. invoke overwrites that value first thing.
                 */
                init {
                    initKeys()
                    val local3: Int = counterC + 3
                    counterD = local3 % 128
                }

                private fun initKeys() {
                    keyChars = CharArray(0)
                    seed = -1975575425
                    useA = true
                    useB = true
                }

                /**
                 * The length is 1 - shift*2 and the first byte is 101 - mutator. Each later byte
                 * subtracts a keyBytes entry from index 4 - delta*2 onward. Callers pass shift 0,
                 * so they get one byte.
                 */
                private fun buildName(
                    delta: Int,
                    shift: Int,
                    mutator: Short,
                    resultArr: Array<Any?>
                ) {
                    val source = keyBytes
                    val length = 1 - shift * 2
                    var value = 101 - mutator
                    var position = 3 - delta * 2
                    val bytes = ByteArray(length)
                    var index = 0
                    if (source == null) {
                        value += -position
                    }
                    while (true) {
                        bytes[index] = value.toByte()
                        index++
                        if (index == length) {
                            // 每个字节按 0..255 直接映射为一个字符
                            resultArr[0] = String(bytes, Charsets.ISO_8859_1)
                            return
                        }
                        position++
                        value += -source[position]
                    }
                }

                // 解码追踪事件名称
                private fun decodeString(
                    keyLength: IntArray?,
                    flagsMask: Int,
                    numericKeys: CharArray?,
                    keys: ByteArray?,
                    resultArr: Array<Any?>
                ) {
                    // Maps keyChars character by character through helper 678113782, then gets
                    // seedValue from helper 1899903855. The key path is then chosen by useB, then
                    // useA, with the int keys as the last case.
                    val state = DecodeState()
                    val chars = keyChars
                    var keyChars: CharArray? = chars
                    if (chars != null) {
                        val copy = CharArray(chars.size)
                        for (i in chars.indices) {
                            counterB = (counterA + 17) % 128
                            val ch = chars[i]
                            copy[i] = try {
                                var invoke = ReflectionCache.methodCache.get(678113782)
                                if (invoke == null) {
                                    val name: Array<Any?> = arrayOfNulls(1)
                                    buildName(0, 0, 0, name)
                                    invoke = (ReflectionCache.classFor('\u0000', 456, 37) as Class<*>)
                                        .getMethod(name[0] as String, Int::class.java)
                                    ReflectionCache.methodCache.put(678113782, invoke)
                                }
                                (invoke as Method).invoke(null, ch.code) as Char
                            } catch (e: Throwable) {
                                val cause = e.cause
                                if (cause != null) {
                                    throw cause
                                }
                                throw e
                            }
                        }
                        keyChars = copy
                    }
                    val seedValue = try {
                        var invoke2 = ReflectionCache.methodCache.get(1899903855)
                        if (invoke2 == null) {
                            val name: Array<Any?> = arrayOfNulls(1)
                            buildName(0, 0, 1, name)
                            invoke2 = (ReflectionCache.classFor('\u0000', 1410, 37) as Class<*>)
                                .getMethod(name[0] as String, Int::class.java)
                            ReflectionCache.methodCache.put(1899903855, invoke2)
                        }
                        (invoke2 as Method).invoke(null, seed) as Int
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    // useB is checked first and initKeys sets it true, so this path runs: out[i] =
                    // keyChars[keys[len - 1 - i] + flagsMask] - seedValue. For length 3, position
                    // 0 reads keys[2].
                    if (useB) {
                        counterA = (counterB + 19) % 128
                        state.length = keys!!.size
                        val out = CharArray(state.length)
                        state.index = 0
                        counterA = (counterB + 83) % 128
                        // Helper -1584789702 is the only step that moves state.index on this path,
                        // so the loop ends only when it advances.
                        while (state.index < state.length) {
                            out[state.index] =
                                (keyChars!![keys[state.length - 1 - state.index] + flagsMask].code - seedValue).toChar()
                            try {
                                var advance = ReflectionCache.methodCache.get(-1584789702)
                                if (advance == null) {
                                    val name: Array<Any?> = arrayOfNulls(1)
                                    buildName(0, 0, keyBytes.size.toByte().toShort(), name)
                                    advance = (ReflectionCache.classFor('\u0000', 1597, 19) as Class<*>)
                                        .getMethod(name[0] as String, Any::class.java, Any::class.java)
                                    ReflectionCache.methodCache.put(-1584789702, advance)
                                }
                                (advance as Method).invoke(null, state, state)
                            } catch (e: Throwable) {
                                val cause = e.cause
                                if (cause != null) {
                                    throw cause
                                }
                                throw e
                            }
                        }
                        resultArr[0] = String(out)
                        return
                    } else if (useA) {
                        state.length = numericKeys!!.size
                        val out = CharArray(state.length)
                        state.index = 0
                        while (state.index < state.length) {
                            out[state.index] =
                                (keyChars!![numericKeys[state.length - 1 - state.index].code - flagsMask].code - seedValue).toChar()
                            try {
                                var advance = ReflectionCache.methodCache.get(-1584789702)
                                if (advance == null) {
                                    val name: Array<Any?> = arrayOfNulls(1)
                                    buildName(0, 0, keyBytes.size.toByte().toShort(), name)
                                    advance = (ReflectionCache.classFor('\u0000', 1597, 19) as Class<*>)
                                        .getMethod(name[0] as String, Any::class.java, Any::class.java)
                                    ReflectionCache.methodCache.put(-1584789702, advance)
                                }
                                (advance as Method).invoke(null, state, state)
                            } catch (e: Throwable) {
                                val cause = e.cause
                                if (cause != null) {
                                    throw cause
                                }
                                throw e
                            }
                        }
                        val s = String(out)
                        counterA = (counterB + 69) % 128
                        resultArr[0] = s
                        return
                    }
                    state.length = keyLength!!.size
                    val out = CharArray(state.length)
                    state.index = 0
                    while (state.index < state.length) {
                        val local35: Int = counterA + 35
                        counterB = local35 % 128
                        if (local35 % 2 == 0) {
                            out[state.index] =
                                (keyChars!![keyLength[state.length shr 0 shl state.index] shr flagsMask].code / seedValue).toChar()
                            state.index = state.index ushr 0
                        } else {
                            out[state.index] =
                                (keyChars!![keyLength[state.length - 1 - state.index] - flagsMask].code - seedValue).toChar()
                            state.index++
                        }
                    }
                    resultArr[0] = String(out)
                }
            }

            /**
             * On the first call counterC is 0, so counterD becomes 71 before drawIcon runs.
             */
            override fun invoke(range: VerticalScrollRange, composer: Composer, changed: Int) {
                counterD = (counterC + 71) % 128
                drawIcon(range, composer, changed)
                counterC = (counterD + 65) % 128
            }

            fun drawIcon(
                imageVector: VerticalScrollRange,
                composer: Composer,
                i: Int
            ) {
                var i = i
                val local45: Int = counterD + 45
                counterC = local45 % 128
                // An even local45 picks mask 14, an odd one 102. On the first call counterD is 71,
                // so local45 is 116 and the mask is 14. When those bits are zero the composer is
                // asked, and 4 (changed) or 2 (same) is or-ed into i.
                val mask = if (local45 % 2 == 0) 14 else 102
                if ((i and mask) == 0) {
                    val changed = if (composer.changed(imageVector)) 4 else 2
                    i = i or changed
                }
                // Skipping requires bits 1 and 4 set and bits 0, 3 and 6 clear. A changed
                // parameter or-es in 4 rather than 2, clearing bit 1, so it always renders.
                if ((i and 91) == 18) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                if (isTraceInProgress()) {
                    val local117: Int = counterD + 117
                    counterC = local117 % 128
                    // dummy is 44 or 127 by parity. On the first call counterD is 71, so local117
                    // is 188, stored as 60; it is even, so 127 becomes the offset.
                    val dummy: Int = if (local117 % 2 != 0) 44 else 127 // 解码偏移
                    val keyLength: IntArray? = null
                    val numericKeys: CharArray? = null
                    val keys: ByteArray? = byteArrayOf()
                    val objArray: Array<Any?> = arrayOfNulls(1)
                    decodeString(keyLength, dummy, numericKeys, keys, objArray)
                    val path: String = objArray.get(0) as String
                    traceEventStart(-778557764, i, -1, path.intern())
                }
                // Renders the icon from imageVector.model().icon() with 0L and the final arguments
                // 0 and 2, passing the composer through.
                ImageVectorMapperKC.render(imageVector.model().icon(), 0L, composer, 0, 2)

                if (isTraceInProgress()) {
                    counterC = (counterD + 27) % 128
                    traceEventEnd()
                }
            }
        }

        /**
         * Key -778557764 matches the key drawIcon passes to traceEventStart.
         */
        @JvmField
        var iconCompatLambda: Function3<VerticalScrollRange, Composer, Int, Unit> =
            ComposableLambdas.lambdaInstance(-778557764, false, IconContentLambda.instance) as Function3<VerticalScrollRange, Composer, Int, Unit>

        fun getIconCompatLambda(): Function3<VerticalScrollRange, Composer, Int, Unit> {
            return iconCompatLambda
        }

        fun getEmptyContent(): Function2<Composer, Int, Unit> {
            return emptyContent
        }

        @Suppress("UNCHECKED_CAST")
        @JvmField
        var testingContent: Function3<ContentScope, Composer, Int, Unit> =
            ComposableLambdas.lambdaInstance(311679371, false, TestingContentLambda.INSTANCE)
                as Function3<ContentScope, Composer, Int, Unit>

        fun testingContent(): Function3<ContentScope, Composer, Int, Unit> {
            return testingContent
        }

        fun emptyContent(): Function3<Boolean, Composer, Int, Unit> = emptyContent

        /**
         * Key -1008083433 matches the one SizedContentLambda.content passes to traceEventStart.
         */
        val sizedContent: Function2<Composer, Int, Unit> = ComposableLambdaFactory.create(-1008083433, false, SizedContentLambda) as Function2<Composer, Int, Unit>

        private object SizedContentLambda : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
            private val encodedData8 = byteArrayOf()
            private val bufferSize = 221
            // Counters whose parity selects branches
            private var counterA8 = 0
            private var counterB8 = 1
            private var stateA = 0
            private var stateB = 1
            private var writeIndex = 1542968263
            private var stringSeed = -178376848
            private var readIndex = 1484046970
            private var encodedBytes: ByteArray? = byteArrayOf()
            private var encodedShorts: ShortArray? = null

            // stateA 0 plus 75 gives 75 in stateB. The sum is odd, so the throw is not reached.
            init {
                val step = stateA + 75
                stateB = step % 128
                if (step % 2 == 0) {
                    throw ArithmeticException("/ by zero")
                }
            }

            // The later init leaves stateB at 121, so on the first call this step is 168, stored
            // as 40. It is even, so the odd test after content does not throw.
            override fun invoke(composer: Composer, changed: Int) {
                val step = stateB + 47
                stateA = step % 128
                content(composer, changed)
                if (step % 2 != 0) {
                    throw ArithmeticException("/ by zero")
                }
            }

            // On a first call with unchanged inputs stateB is 121, so stateA becomes 106 and the
            // inner sum is 165, stored as 37. It is odd, so the group is skipped without the
            // throw.
            fun content(composer: Composer, changed: Int) {
                if ((changed and 0xb) == 2) {
                    val step = stateB + 113
                    stateA = step % 128
                    if (composer.skipping) {
                        val inner = stateA + 59
                        stateB = inner % 128
                        if (inner % 2 == 0) {
                            composer.skipToGroupEnd()
                            throw NullPointerException()
                        }
                        composer.skipToGroupEnd()
                        return
                    }
                }
                if (isTraceInProgress()) {
                    val names = arrayOfNulls<Any>(1)
                    decodeString(1389695822, 13, 1364591463, -70, 81, names)
                    traceEventStart(-1008083433, changed, -1, (names[0] as String).intern())
                    val step = stateA + 33
                    stateB = step % 128
                }
                // Renders SizedContent with the shared base modifier sized to 176 dp, passing 6 as
                // its changed mask.
                SizedContent.show(
                    ModifierSize.size(
                        SharedLambdas.baseModifier as SharedLambdas,
                        DpUnits.dp(
                            176f
                        )
                    ), composer, 6
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                    val step = stateA + 17
                    stateB = step % 128
                }
            }

            // Builds a name byte by byte, adding the bytes of encodedData8
            private fun decodeName(base: Byte, start: Int, quarterLength: Byte, outputs: Array<Any?>) {
                // The length is quarterLength*4 + 1 and the first byte is 110 - base*2. Each later
                // byte adds an encodedData8 entry starting at index start*2 + 4.
                val byteValue = quarterLength * 4 + 1
                var key = 110 - base * 2
                var dataIndex = start * 2 + 4
                val data: ByteArray? = encodedData8
                val decodingBuffer = ByteArray(byteValue)
                val lastPosition = byteValue - 1
                var byteCounter = 0
                if (data == null) {
                    dataIndex++
                    key = lastPosition + key
                }
                while (true) {
                    decodingBuffer[byteCounter] = key.toByte()
                    if (byteCounter == lastPosition) {
                        // convert the byte array to a string
                        outputs[0] = String(decodingBuffer, Charsets.ISO_8859_1)
                        return
                    }
                    byteCounter++
                    val step = data!![dataIndex]
                    dataIndex++
                    key += step
                }
            }

            // Decodes a string from encodedBytes (or encodedShorts), reading its length and first
            // character through helpers resolved by reflection
            private fun decodeString(seed: Int, mask: Byte, start: Int, delta: Short, lengthKey: Int, outputs: Array<Any?>) {
                // stringSeed keys the length lookup and offsets the stored length. writeIndex is
                // the masked base of the start index and the key for the position lookup.
                // readIndex keys the first-character helper.
                val state = ByteDecodeState()
                val sb = StringBuilder()
                val lengthSeed = stringSeed

                var length: Int = try {
                    var method = ReflectionCache.methods.get(-2013912985)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                        val first = encodedData8.size.toByte()
                        val second = (first - 4).toByte()
                        val names = arrayOfNulls<Any>(1)
                        decodeName(first, second.toInt(), second, names)
                        method = owner.getMethod(names[0] as String, Integer.TYPE, Integer.TYPE)
                        ReflectionCache.methods.put(-2013912985, method)
                    }
                    (method as Method).invoke(null, lengthKey, lengthSeed) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val fromTable: Int
                if (length != -1) {
                    fromTable = 0
                } else {
                    val step = counterA8 + 37
                    counterB8 = step % 128
                    fromTable = 1
                }
                // counterA8 is never written in this object, so step is 93, which is odd, and the
                // throw is skipped whenever the length comes from the table.
                if (fromTable != 0) {
                    val step = counterA8 + 93
                    counterB8 = step % 128
                    var bytes: ByteArray? = encodedBytes
                    if (step % 2 == 0) {
                        throw NullPointerException()
                    }
                    if (bytes != null) {
                        val converted = ByteArray(bytes.size)
                        for (n in bytes.indices) {
                            converted[n] = try {
                                var method = ReflectionCache.methods.get(26780931)
                                if (method == null) {
                                    val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                                    val names = arrayOfNulls<Any>(1)
                                    decodeName(3, 0, 0, names)
                                    method = owner.getMethod(names[0] as String, Integer.TYPE)
                                    ReflectionCache.methods.put(26780931, method)
                                }
                                (method as Method).invoke(null, bytes[n].toInt()) as Byte
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                        }
                        bytes = converted
                    }
                    if (bytes != null) {
                        val original = encodedBytes
                        val index = try {
                            var method = ReflectionCache.methods.get(-2013912985)
                            if (method == null) {
                                val owner = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                                val first = encodedData8.size.toByte()
                                val second = (first - 4).toByte()
                                val names = arrayOfNulls<Any>(1)
                                decodeName(first, second.toInt(), second, names)
                                method = owner.getMethod(names[0] as String, Integer.TYPE, Integer.TYPE)
                                ReflectionCache.methods.put(-2013912985, method)
                            }
                            (method as Method).invoke(null, start, writeIndex) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        length = ((original!![index].toLong() xor 0x264559edf55e2f5eL).toInt().toByte() +
                                (stringSeed.toLong() xor 0x264559edf55e2f5eL).toInt()).toByte().toInt()
                    } else {
                        length = ((encodedShorts!![(writeIndex.toLong() xor 0x264559edf55e2f5eL).toInt() + start].toLong()
                                xor 0x264559edf55e2f5eL).toInt().toShort() +
                                (stringSeed.toLong() xor 0x264559edf55e2f5eL).toInt()).toShort().toInt()
                    }
                }

                if (length > 0) {
                    // For start 2 and length 4 the read begins at the masked base plus 4, or plus
                    // 5 when the length came from the table, and walks down.
                    val end = start + length - 2
                    val base = (writeIndex.toLong() xor 0x264559edf55e2f5eL).toInt() + end
                    val extra = if (fromTable != 0) 1 else 0
                    state.index = extra + base
                    val key = readIndex
                    val target = try {
                        var method = ReflectionCache.methods.get(-225920088)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                            val first = (encodedData8[1] - 1).toByte()
                            val names = arrayOfNulls<Any>(1)
                            decodeName(first, first.toInt(), first, names)
                            method = owner.getMethod(names[0] as String, Any::class.java, Integer.TYPE, Integer.TYPE, Any::class.java)
                            ReflectionCache.methods.put(-225920088, method)
                        }
                        (method as Method).invoke(null, state, seed, key, sb)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    (target as StringBuilder).append(state.current)
                    state.previous = state.current

                    val source = encodedBytes
                    val decoded: ByteArray?
                    if (source != null) {
                        val size = source.size
                        decoded = ByteArray(size)
                        val step = counterA8 + 57
                        counterB8 = step % 128
                        var n = 0
                        while (n < size) {
                            val inner = counterA8 + 43
                            counterB8 = inner % 128
                            decoded[n] = (source[n].toLong() xor 0x264559edf55e2f5eL).toInt().toByte()
                            n++
                        }
                    } else {
                        decoded = source
                    }
                    val useBytes: Int
                    if (decoded != null) {
                        val step = counterA8 + 103
                        counterB8 = step % 128
                        useBytes = 1
                    } else {
                        useBytes = 0
                    }

                    // The first character is already appended, so a length of 4 runs three more
                    // steps. Each new character is (entry xor 0x5e + delta, narrowed) xor mask,
                    // plus the previous code.
                    state.count = 1
                    while (true) {
                        if (state.count >= length) {
                            outputs[0] = sb.toString()
                            return
                        }
                        if (useBytes != 0) {
                            state.current = ((((encodedBytes!![state.index--].toLong() xor 0x264559edf55e2f5eL).toInt()
                                    .toByte() + delta).toByte().toInt() xor mask.toInt()) + state.previous.code).toChar()
                        } else {
                            state.current = ((((encodedShorts!![state.index--].toLong() xor 0x264559edf55e2f5eL).toInt()
                                    .toShort() + delta).toShort().toInt() xor mask.toInt()) + state.previous.code).toChar()
                        }
                        sb.append(state.current)
                        state.previous = state.current
                        state.count++
                    }
                }

                outputs[0] = sb.toString()
            }

            private var firstKey: Char = '\u0000'

            private var fourthKey: Char = '\u0000'

            private var secondKey: Char = '\u0000'

            private var thirdKey: Char = '\u0000'

            private val emptyBytes = byteArrayOf()

            private const val seedB = 135

            // Only the low 16 bits 0x3308 of this constant reach a key, since each masked key is
            // narrowed back to Char.
            private val KEY_MASK = 0xbe1ed7534af03308uL.toLong()

            // This init runs after the earlier one, so stateB becomes 0 + 121 = 121, replacing the
            // 75 set before.
            init {
                initChars()
                val i = stateA + 121
                stateB = i % 128
            }

            // Sets the four keys decodeChars uses. firstKey and thirdKey are masked with KEY_MASK,
            // while secondKey and fourthKey go to decodeIndex as they are.
            internal fun initChars() {
                thirdKey = '\u4c75'
                fourthKey = '\u7a49'
                firstKey = '\u427d'
                secondKey = '\ub355'
            }

            // The composer is forced non-null. When tracing is on, decodeChars with length 141
            // names event 131913996, and the body draws ModifierContent sized to 176 dp.
            fun content(accessibilityLiveRegion: Composer?, dirty: Int) {
                val i2 = stateB + 61
                stateA = i2 % 128
                if ((dirty and 0xb) == 2) {
                    val i3 = stateB + 83
                    stateA = i3 % 128
                    if (accessibilityLiveRegion!!.skipping) {
                        accessibilityLiveRegion.skipToGroupEnd()
                        return
                    }
                }
                if (isTraceInProgress()) {
                    val str = arrayOfNulls<Any>(1)
                    decodeChars(CharArray(0), 141, str)
                    traceEventStart(131913996, dirty, -1, (str[0] as String).intern())
                }
                ModifierContent.render(
                    SizeModifiers.sized(EmptyModifier.INSTANCE, Dimensions.dp(176.0F)),
                    accessibilityLiveRegion,
                    6
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                    val i3 = stateB + 67
                    stateA = i3 % 128
                }
            }

            // The length is s*2 + 1 and the first byte is 72 + i*4. Each later byte adds an
            // emptyBytes entry from index 4 + n*4. advance passes s = 0, so it gets one byte.
            private fun decodeName9(s: Short, n: Int, i: Int, out: Array<Any?>) {
                val a = 72 + i * 4
                val table = emptyBytes
                var pos = 4 + n * 4
                val rawLen = s * 2 + 1
                val result = ByteArray(rawLen)
                val limit = result.size - 1
                var idx = 0
                var acc = a

                if (table == null) {
                    pos += 1
                    acc = limit + acc
                }

                while (true) {
                    result[idx] = acc.toByte()
                    if (idx == limit) break

                    val next = table[pos]
                    idx += 1
                    pos += 1
                    acc += next
                }

                out[0] = String(result, Charsets.ISO_8859_1)
            }

            // Same 16-round pair scheme as ContentLambda.decrypt, keyed by the four chars above.
            // reset must have an even size and len must not exceed it.
            private fun decodeChars(reset: CharArray, len: Int, out: Array<Any?>) {
                val gd = BlockCipherState()
                val processing = CharArray(reset.size)
                gd.index = 0
                val pair = CharArray(2)
                while (gd.index < reset.size) {
                    val i1 = counterB9 + 57
                    counterA9 = i1 % 128
                    // load pair
                    pair[0] = reset[gd.index]
                    pair[1] = reset[gd.index + 1]

                    var rounds = 58224
                    val i3 = counterB9 + 71
                    counterA9 = i3 % 128
                    var round = 0
                    while (round < 16) {
                        val i5 = counterA9 + 69
                        counterB9 = i5 % 128
                        val codeSecond = pair[1].code
                        val idx1 = (pair[0].code + rounds) xor
                            ((pair[0].code shl 4) + (firstKey.code.toLong() xor KEY_MASK).toInt().toChar().code)
                        val ushr1 = pair[0].code ushr 5
                        pair[1] = decodeIndex(codeSecond, idx1, ushr1, secondKey.code)

                        val codeFirst = pair[0].code
                        val idx2 = (pair[1].code + rounds) xor
                            ((pair[1].code shl 4) + (thirdKey.code.toLong() xor KEY_MASK).toInt().toChar().code)
                        val ushr2 = pair[1].code ushr 5
                        pair[0] = decodeIndex(codeFirst, idx2, ushr2, fourthKey.code)

                        rounds -= 40503
                        round += 1
                    }
                    processing[gd.index] = pair[0]
                    processing[gd.index + 1] = pair[1]
                    advance(gd)
                }
                out[0] = String(processing, 0, len)
            }

            // Wraps helper 1430812162 with four int parameters. Its Char result replaces one half
            // of the pair.
            private fun decodeIndex(base: Int, value: Int, shifted: Int, key: Int): Char {
                return try {
                    var method = ReflectionCache.methods[1430812162]
                    if (method == null) {
                        val intType = Int::class.javaPrimitiveType
                        method = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>)
                            .getMethod("", intType, intType, intType, intType)
                        ReflectionCache.methods[1430812162] = method
                    }
                    (method as Method).invoke(null, base, value, shifted, key) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            // Moves the state to the next pair through helper -1313859182. The name is built by
            // decodeName9 with all-zero seeds.
            private fun advance(state: BlockCipherState) {
                try {
                    var method = ReflectionCache.methods[-1313859182]
                    if (method == null) {
                        val clazz = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        val b: Byte = 0
                        val b1 = b
                        val name = arrayOfNulls<Any>(1)
                        decodeName9(b.toShort(), b1.toInt(), b1.toInt(), name)
                        method = clazz.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods[-1313859182] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
        }

        /**
         * Key 1755355737 matches the key EmptyBooleanContentLambda.content passes to
         * traceEventStart.
         */
        @Suppress("UNCHECKED_CAST")
        @JvmField
        var emptyBooleanContent: Function3<Boolean, Composer, Int, Unit> =
            ComposableLambdas.lambdaInstance(1755355737, false, EmptyBooleanContentLambda) as Function3<Boolean, Composer, Int, Unit>

        fun emptyBooleanContentLambda(): Function3<Boolean, Composer, Int, Unit> = emptyBooleanContent

        fun sizedContentLambda(): Function2<Composer, Int, Unit> = sizedContent

        fun emptyContentLambda(): Function2<Composer, Int, Unit> = emptyContent

        /**
         * Implements Function3 directly rather than extending Lambda. The composer parameter is
         * nullable, and content forces it non-null only on the skip path.
         */
        internal object EmptyBooleanContentLambda : Function3<Boolean, Composer?, Int, Unit> {
            private var cipherKey: Char = '\u0000'
            private var cipherTable: CharArray? = null
            private const val seedB = 223
            private var counterA9 = 0
            private var counterB9 = 1
            private val emptyBytes = byteArrayOf()
            private var stateA = 0
            private var stateB = 1

            /**
             * stateB 1 plus 5 gives 6 in stateA. The sum is even, so the division is skipped.
             */
            init {
                initChars()
                val i = stateB + 5
                stateA = i % 128
                if (i % 2 != 0) {
                    val unused = 8 / 0
                }
            }

            /**
             * Maps the cipher table and cipherKey through mapChar to get the grid and its width.
             * It then undoes the pair substitution, taking the odd last character apart first, and
             * xors every character with 0x359a.
             */
            private fun decodeChars(keyIndex: Byte, charCount: Int, reset: CharArray, out: Array<Any?>) {
                val state = PairCipherState()
                val table = cipherTable
                val alphabet: CharArray?
                if (table != null) {
                    val i1 = counterA9 + 11
                    counterB9 = i1 % 128
                    alphabet = CharArray(table.size)
                    for (i2 in table.indices) {
                        val i3 = counterA9 + 121
                        counterB9 = i3 % 128
                        alphabet[i2] = mapChar(table[i2])
                    }
                } else {
                    alphabet = table
                }
                val width = mapChar(cipherKey)
                val temp = CharArray(charCount)
                var index = charCount
                // An odd count leaves the last character out of pairing and only shifts it down by
                // keyIndex, so 5 characters give two pairs and one shifted character.
                if (index % 2 != 0) {
                    index--
                    temp[index] = (reset[index].code - keyIndex).toChar()
                }
                if (index > 1) {
                    // substitutes character pairs through rows and columns of the decoded alphabet
                    state.index = 0
                    while (state.index < index) {
                        state.first = reset[state.index]
                        state.second = reset[state.index + 1]
                        if (state.first == state.second) {
                            val i1 = counterA9 + 35
                            counterB9 = i1 % 128
                            temp[state.index] = (state.first.code - keyIndex).toChar()
                            temp[state.index + 1] = (state.second.code - keyIndex).toChar()
                        } else {
                            // locatePair fills the row and column fields of the state. Its return
                            // value is compared with secondColumn to choose between the three
                            // substitution cases.
                            val column = locatePair(state, width)
                            if (column == state.secondColumn) {
                                val position = locateShifted(state, width)
                                val second = state.secondRow * width.code + state.secondColumn
                                temp[state.index] = alphabet!![position]
                                temp[state.index + 1] = alphabet[second]
                            } else if (state.firstRow == state.secondRow) {
                                val i1 = counterA9 + 121
                                counterB9 = i1 % 128
                                state.firstColumn = (state.firstColumn + width.code - 1) % width.code
                                state.secondColumn = (state.secondColumn + width.code - 1) % width.code
                                val first = state.firstRow * width.code + state.firstColumn
                                val second = state.secondRow * width.code + state.secondColumn
                                temp[state.index] = alphabet!![first]
                                temp[state.index + 1] = alphabet[second]
                            } else {
                                // Different rows and columns: each character takes the other's
                                // column. For width 4 with firstRow 0, secondColumn 3, secondRow 2
                                // and firstColumn 1, the indexes are 3 and 9.
                                val first = state.firstRow * width.code + state.secondColumn
                                val second = state.secondRow * width.code + state.firstColumn
                                temp[state.index] = alphabet!![first]
                                temp[state.index + 1] = alphabet[second]
                            }
                        }
                        state.index += 2
                        val i1 = counterA9 + 49
                        counterB9 = i1 % 128
                    }
                }
                for (i in temp.indices) {
                    temp[i] = (temp[i].code xor 0x359a).toChar()
                }
                out[0] = String(temp)
            }

            /**
             * Maps one character through helper 592732776. The name is built by decodeName9 with a
             * dimension of 1.
             */
            private fun mapChar(value: Char): Char {
                return try {
                    var method = ReflectionCache.methods[592732776]
                    if (method == null) {
                        val clazz = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                        val b1: Byte = 0
                        val b2 = (b1 - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName9(b1, b2.toInt(), (b2 + 1).toByte(), name)
                        method = clazz.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methods[592732776] = method
                    }
                    (method as Method).invoke(null, value.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            /**
             * Passes the state four times, with the width between, to fit the helper's
             * 13-parameter signature. The helper is expected to fill the row and column fields
             * that decodeChars reads afterwards.
             */
            private fun locatePair(state: PairCipherState, width: Char): Int {
                return try {
                    var method = ReflectionCache.methods[-40273166]
                    if (method == null) {
                        val clazz = ReflectionCache.loadClass('\ue776', 1352, 16) as Class<*>
                        val b1: Byte = -1
                        val name = arrayOfNulls<Any>(1)
                        decodeName9(53, b1.toInt(), (b1 + 1).toByte(), name)
                        val objType = Any::class.java
                        val intType = Int::class.javaPrimitiveType
                        method = clazz.getMethod(
                            name[0] as String,
                            objType, objType, intType, objType, objType, intType, objType,
                            objType, intType, objType, objType, intType, objType
                        )
                        ReflectionCache.methods[-40273166] = method
                    }
                    (method as Method).invoke(
                        null,
                        state, state, width.code, state, state, width.code, state,
                        state, width.code, state, state, width.code, state
                    ) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            /**
             * Gives the first output index for the same-column case. The second index is computed
             * by the caller from secondRow and secondColumn.
             */
            private fun locateShifted(state: PairCipherState, width: Char): Int {
                return try {
                    var method = ReflectionCache.methods[2034981593]
                    if (method == null) {
                        val clazz = ReflectionCache.loadClass('\u0000', 147, 14) as Class<*>
                        val b1: Byte = -1
                        val name = arrayOfNulls<Any>(1)
                        decodeName9(51, b1.toInt(), (b1 + 1).toByte(), name)
                        val objType = Any::class.java
                        val intType = Int::class.javaPrimitiveType
                        method = clazz.getMethod(
                            name[0] as String,
                            objType, objType, intType, intType, objType, objType,
                            intType, intType, objType, intType, objType
                        )
                        ReflectionCache.methods[2034981593] = method
                    }
                    (method as Method).invoke(
                        null,
                        state, state, width.code, width.code, state, state,
                        width.code, width.code, state, width.code, state
                    ) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            /**
             * The length is o*3 + 1 and the first byte is 118 - m. Each later byte adds an
             * emptyBytes entry from index n + 5. mapChar passes o = 0, so it gets one byte.
             */
            private fun decodeName9(m: Byte, n: Int, o: Byte, out: Array<Any?>) {
                val p = n + 4
                val q = m.toInt()
                val dim = o * 3 + 1

                // decoding table
                val table = emptyBytes
                val decoded = ByteArray(dim)

                var phase = p
                var acc = 118 - q
                var counter = 0

                if (table == null) {
                    acc = phase + acc
                }

                while (true) {
                    decoded[counter] = acc.toByte()
                    counter++

                    if (counter == dim) {
                        break
                    }

                    phase += 1
                    val next = table[phase]
                    acc += next
                }

                out[0] = String(decoded, Charsets.ISO_8859_1)
            }

            internal fun initChars() {
                cipherTable = charArrayOf()
                cipherKey = '\u54b3'
            }

            /**
             * stateA is written only by init, so it stays 6. i1 is then 53 and i4 is 103, both
             * odd, and neither null dereference is reached.
             */
            override fun invoke(p1: Boolean, p2: Composer?, p3: Int) {
                val i1 = stateA + 47
                stateB = i1 % 128
                content(p2, p3)
                if (i1 % 2 == 0) {
                    val missing: Array<Any>? = null
                    missing!!.size
                }
                val i4 = stateA + 97
                stateB = i4 % 128
                if (i4 % 2 == 0) {
                    val missing: Any? = null
                    missing!!.hashCode()
                }
            }

            /**
             * With stateA fixed at 6, i2 is 57, which is odd, so the trace name comes from
             * decodeChars with key 9 and length 141.
             */
            fun content(composer: Composer?, dirty: Int) {
                val i1 = stateA + 7
                stateB = i1 % 128
                if ((dirty and 0x51) == 16) {
                    val i2 = stateA + 95
                    stateB = i2 % 128
                    if (composer!!.skipping) {
                        val i3 = stateA + 3
                        stateB = i3 % 128
                        composer.skipToGroupEnd()
                        return
                    }
                }
                if (isTraceInProgress()) {
                    val i2 = stateA + 51
                    stateB = i2 % 128
                    if (i2 % 2 == 0) {
                        val decodedString = arrayOfNulls<Any>(1)
                        decodeChars(8.toByte(), 27700, CharArray(0), decodedString)
                        traceEventStart(1755355737, dirty, -1, (decodedString[0] as String).intern())
                    } else {
                        val decodedString = arrayOfNulls<Any>(1)
                        decodeChars(9.toByte(), 141, CharArray(0), decodedString)
                        traceEventStart(1755355737, dirty, -1, (decodedString[0] as String).intern())
                    }
                }
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
        }

        /**
         * Key 1665948738 matches the key ComposableBody.content passes to traceEventStart.
         */
        @Suppress("UNCHECKED_CAST")
        @JvmField
        var composableLambda: Function2<Composer, Int, Unit> =
            ComposableLambdaFactory.create(1665948738, false, ComposableBody.INSTANCE) as Function2<Composer, Int, Unit>

        fun getComposableLambda(): Function2<Composer, Int, Unit> {
            return composableLambda
        }

        internal class ComposableBody private constructor() : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

            /**
             * On the first call tick is 0, so tock becomes 51 before content runs.
             */
            override fun invoke(composer: Composer, changed: Int) {
                val entry = tick + 51
                tock = entry % 128
                content(composer, changed)
                val exit = tock + 97
                tick = exit % 128
            }

            /**
             * On the first call tock is 51, so tick becomes 90. The skip test then sets tock to
             * 85. Either way the trace sum (74 or 40) is even, so decodeString runs with length
             * 172.
             */
            fun content(composer: Composer, changed: Int) {
                val entry = tock + 39
                tick = entry % 128
                if ((changed and 0xb) == 2) {
                    val next = tick + 123
                    tock = next % 128
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                if (isTraceInProgress()) {
                    val next = tock + 117
                    tick = next % 128
                    if (next % 2 != 0) {
                        val data = intArrayOf()
                        val name = arrayOfNulls<Any>(1)
                        decodeString(data, 20913, name)
                        traceEventStart(1665948738, changed, -1, (name[0] as String).intern())
                    } else {
                        val data = intArrayOf()
                        val name = arrayOfNulls<Any>(1)
                        decodeString(data, 172, name)
                        traceEventStart(1665948738, changed, -1, (name[0] as String).intern())
                    }
                }
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }

            companion object {
                private var keyData: IntArray? = null
                private val nameData = byteArrayOf()
                private var decodeTick = 0
                private var decodeTock = 1
                private var tick = 0
                private var tock = 1

                @JvmField
                val INSTANCE: ComposableBody

                /**
                 * tick 0 plus 19 gives 19 in tock. The sum is odd, so the null dereference is
                 * skipped.
                 */
                init {
                    initKeyData()
                    INSTANCE = ComposableBody()
                    val seed = tick + 19
                    tock = seed % 128
                    if (seed % 2 == 0) {
                        val missing: Array<Any?>? = null
                        missing!!.size
                    }
                }

                private fun initKeyData() {
                    keyData = intArrayOf()
                }

                // Decodes a block-ciphered string; the round steps are resolved reflectively.
                private fun decodeString(data: IntArray, length: Int, out: Array<Any?>) {
                    // sizing, keyData run through transformKeyWord, sets the length of key. The
                    // words copied into key come from a second transformation of keyData in
                    // source, so both must have the same length.
                    val state = CipherState()
                    val block = CharArray(4)
                    val chars = CharArray(data.size * 2)
                    var sizing = keyData
                    if (sizing != null) {
                        val seed = decodeTock + 3
                        decodeTick = seed % 128
                        val transformed = IntArray(sizing.size)
                        for (index in sizing.indices) {
                            val step = decodeTick + 35
                            decodeTock = step % 128
                            transformed[index] = transformKeyWord(sizing[index])
                        }
                        sizing = transformed
                    }
                    val key = IntArray(sizing!!.size)
                    var source = keyData
                    if (source != null) {
                        val seed = decodeTock + 123
                        decodeTick = seed % 128
                        val transformed = IntArray(source.size)
                        for (index in source.indices) {
                            transformed[index] = transformKeyWord(source[index])
                        }
                        val step = decodeTock + 83
                        decodeTick = step % 128
                        source = transformed
                    }
                    System.arraycopy(source, 0, key, 0, key.size)
                    state.index = 0
                    // Each block reads data[index] and data[index + 1], so data must have an even
                    // size. key must hold at least 18 words, because the rounds use 0..15 and the
                    // output step uses 16 and 17.
                    while (state.index < data.size) {
                        block[0] = (data[state.index] shr 16).toChar()
                        block[1] = data[state.index].toChar()
                        block[2] = (data[state.index + 1] shr 16).toChar()
                        block[3] = data[state.index + 1].toChar()
                        state.left = (block[0].code shl 16) + block[1].code
                        state.right = (block[2].code shl 16) + block[3].code
                        // processKey runs on key before and after every block. Skipping either
                        // call would change the key order every later block sees.
                        CipherState.processKey(key)
                        for (round in 0 until 16) {
                            val step = decodeTick + 33
                            decodeTock = step % 128
                            state.left = state.left xor key[round]
                            val mixed = CipherState.roundFunction(state.left)
                            val next = applyRound(state, mixed)
                            state.left = state.right
                            state.right = next
                        }
                        val swap = state.left
                        state.left = state.right
                        state.right = swap
                        state.right = state.right xor key[16]
                        state.left = state.left xor key[17]
                        block[0] = (state.left ushr 16).toChar()
                        block[1] = state.left.toChar()
                        block[2] = (state.right ushr 16).toChar()
                        block[3] = state.right.toChar()
                        CipherState.processKey(key)
                        chars[state.index * 2] = block[0]
                        chars[state.index * 2 + 1] = block[1]
                        chars[state.index * 2 + 2] = block[2]
                        chars[state.index * 2 + 3] = block[3]
                        // Advances state.index to the next block.
                        finishBlock(state)
                        val step = decodeTick + 109
                        decodeTock = step % 128
                    }
                    // Only length characters are kept, which must not exceed data.size*2.
                    out[0] = String(chars, 0, length)
                }

                /**
                 * Transforms one key word through helper -1907295932. decodeString calls it for
                 * every word of keyData, twice per call.
                 */
                private fun transformKeyWord(value: Int): Int {
                    try {
                        var method = ReflectionCache.methods.get(-1907295932)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0, 0, 0, name)
                            method = owner.getMethod(name[0] as String, Int::class.java)
                            ReflectionCache.methods.put(-1907295932, method)
                        }
                        return (method as Method).invoke(null, value) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }

                /**
                 * Combines the round's scrambled value with the state through helper -1961624268.
                 * The result becomes the new right half.
                 */
                private fun applyRound(state: CipherState, mixed: Int): Int {
                    try {
                        var method = ReflectionCache.methods.get(-1961624268)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u4bbe', 65, 17) as Class<*>)
                                .getMethod("", Any::class.java, Int::class.java, Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-1961624268, method)
                        }
                        return (method as Method).invoke(null, state, mixed, state, state) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }

                /**
                 * Advances state.index through helper 1839068945. The block loop relies on it to
                 * end.
                 */
                private fun finishBlock(state: CipherState) {
                    try {
                        var method = ReflectionCache.methods.get(1839068945)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0000', 3321, 39) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(1839068945, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }

                /**
                 * The length is count*2 + 1 and the first byte is 103 - start*3. Each later byte
                 * subtracts a nameData entry from index 4 - offset*3. transformKeyWord passes all
                 * zeros, so it gets one byte.
                 */
                private fun decodeName(offset: Int, start: Byte, count: Byte, out: Array<Any?>) {
                    var position = 3 - offset * 3
                    val source = nameData
                    var index = -1
                    var value = 103 - start * 3
                    val size = count * 2 + 1
                    val bytes = ByteArray(size)
                    val last = size - 1
                    if (source == null) {
                        value = position + -value
                    }
                    while (true) {
                        index++
                        position++
                        bytes[index] = value.toByte()
                        if (index == last) {
                            // Each byte maps to the char of the same code point.
                            out[0] = String(bytes, Charsets.ISO_8859_1)
                            return
                        }
                        value += -source[position]
                    }
                }
            }
        }

        // Decodes the obfuscated trace name: a pairwise substitution over a square key table,
        // with the table lookups resolved through reflectively cached helper methods.
        private object StringDecoder {
            /**
             * Inputs to the decoder. encoded feeds the name builder, keyChars holds the grid
             * characters, and keyChar, after mapping, gives the grid's side length.
             */
            private val encoded: ByteArray = byteArrayOf()
            private var keyChars: CharArray = CharArray(0)
            private var keyChar: Char = '\u54b2'
            private val intType: Class<*>? = Int::class.javaPrimitiveType
            private val objectType: Class<*> = Any::class.java

            init {
                initKeys()
            }

            private fun initKeys() {
                keyChars = CharArray(0)
                keyChar = '\u54b2'
            }

            /**
             * The length is 1 - startIndex*3 and the first byte is 118 - offset. Each later byte
             * adds an encoded entry from index key + 5. invokeCached passes startIndex 0, so it
             * gets one byte.
             */
            private fun decodeChunk(startIndex: Int, key: Short, offset: Int, sink: Array<Any?>) {
                val data = encoded
                var cursor = key + 4
                var state = 118 - offset
                val size = 1 - startIndex * 3
                val out = ByteArray(size)
                var index = 0
                while (true) {
                    cursor++
                    val next = index + 1
                    out[index] = state.toByte()
                    if (next == size) {
                        // Each byte becomes one char with a zero high byte.
                        sink[0] = String(CharArray(out.size) { (out[it].toInt() and 0xFF).toChar() })
                        return
                    }
                    state += data[cursor]
                    index = next
                }
            }

            fun decodeString(seed: Byte, length: Int, input: CharArray, sink: Array<Any?>) {
                val state = CipherState()
                // mapIndexed ignores the index here, so this is a per-character map, and the grid
                // is rebuilt on every call.
                val keys = keyChars.mapIndexed { _, c -> mapChar(c) }.toCharArray()
                val size = mapChar(keyChar).code
                val output = CharArray(length)
                var index = length
                // An odd length leaves the last character out of pairing and only shifts it down
                // by seed.
                if (index % 2 != 0) {
                    index--
                    output[index] = (input[index].code - seed).toChar()
                }
                if (index > 1) {
                    state.position = 0
                    while (state.position < index) {
                        state.first = input[state.position]
                        state.second = input[state.position + 1]
                        if (state.first == state.second) {
                            output[state.position] = (state.first.code - seed).toChar()
                            output[state.position + 1] = (state.second.code - seed).toChar()
                        } else {
                            val pair = mapPairs(state, size)
                            if (pair == state.secondColumn) {
                                val left = mapColumn(state, size)
                                val right = (state.secondRow * size + state.secondColumn)
                                output[state.position] = keys[left]
                                output[state.position + 1] = keys[right]
                            } else {
                                // Same-row case: both columns move one left with wrap-around, so
                                // for width 5 a column of 0 becomes 4.
                                if (state.firstRow == state.secondRow) {
                                    state.firstColumn = (state.firstColumn + size - 1) % size
                                    state.secondColumn = (state.secondColumn + size - 1) % size
                                    val left = (state.firstRow * size + state.firstColumn)
                                    val right = (state.secondRow * size + state.secondColumn)
                                    output[state.position] = keys[left]
                                    output[state.position + 1] = keys[right]
                                } else {
                                    val left = (state.firstRow * size + state.secondColumn)
                                    val right = (state.secondRow * size + state.firstColumn)
                                    output[state.position] = keys[left]
                                    output[state.position + 1] = keys[right]
                                }
                            }
                        }
                        state.position += 2
                    }
                }
                var pointer = 0
                while (pointer < output.size) {
                    // 13722 is 0x359a, the same xor the other pair decoders apply as their last
                    // step.
                    output[pointer] = (output[pointer].code xor 13722).toChar()
                    pointer++
                }
                sink[0] = String(output)
            }

            // Looks up (and caches) a static helper method by id, then invokes it, rethrowing the underlying cause.
            private fun invokeCached(
                id: Int,
                typeKey: Char,
                typeOffset: Int,
                typeLength: Int,
                nameOffset: Int,
                parameterTypes: Array<Class<*>?>,
                args: Array<Any?>
            ): Any? {
                // nameOffset becomes decodeChunk's offset, so the name's first byte is 118 -
                // nameOffset. mapChar passes 0, mapPairs passes -1 and 0x35, which is 0x35, and
                // mapColumn passes -1 and 0x33, which is 0x33.
                try {
                    var method = ReflectionCache.methods[id]
                    if (method == null) {
                        val type = ReflectionCache.loadClass(typeKey, typeOffset, typeLength) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeChunk(0, (-1).toShort(), nameOffset, name)
                        method = type.getMethod(name[0] as String, *parameterTypes)
                        ReflectionCache.methods[id] = method
                    }
                    return (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            private fun mapChar(value: Char): Char {
                return invokeCached(
                    592732776, '\ud32b', 419, 37, 0,
                    arrayOf(intType),
                    arrayOf(value.code)
                ) as Char
            }

            /**
             * Sends the state and grid size in the 13-argument pattern the helper expects. The
             * helper returns a column and fills the state's row and column fields.
             */
            private fun mapPairs(state: CipherState, key: Int): Int {
                return invokeCached(
                    -40273166, '\ue776', 1352, 16, -1 and 0x35,
                    arrayOf(
                        objectType, objectType, intType, objectType, objectType, intType, objectType,
                        objectType, intType, objectType, objectType, intType, objectType
                    ),
                    arrayOf(state, state, key, state, state, key, state, state, key, state, state, key, state)
                ) as Int
            }

            private fun mapColumn(state: CipherState, key: Int): Int {
                return invokeCached(
                    2034981593, '\u0000', 147, 14, -1 and 0x33,
                    arrayOf(
                        objectType, objectType, intType, intType, objectType, objectType, intType, intType,
                        objectType, intType, objectType
                    ),
                    arrayOf(state, state, key, key, state, state, key, key, state, key, state)
                ) as Int
            }
        }

        fun lambda(): Function2<Composer, Int, Unit> = composableLambda

        /**
         * Each of these wraps the INSTANCE of a numbered body under its own key. The declared
         * function type is the only parameter contract these properties state.
         */
        val lambda1: Function2<Composer, Int, Unit> =
            composableLambdaInstance(658499264, false, ComposableSingletonsLambda1.INSTANCE) as Function2<Composer, Int, Unit>

        val lambda2: Function2<Composer, Int, Unit> =
            composableLambdaInstance(1317971684, false, ComposableSingletonsLambda2.INSTANCE) as Function2<Composer, Int, Unit>

        val lambda3: Function2<Composer, Int, Unit> =
            composableLambdaInstance(1152398288, false, ComposableSingletonsLambda3.INSTANCE) as Function2<Composer, Int, Unit>

        val lambda4: Function2<Composer, Int, Unit> =
            composableLambdaInstance(-2014532499, false, ComposableSingletonsLambda4.INSTANCE) as Function2<Composer, Int, Unit>

        val lambda5: Function2<Composer, Int, Unit> =
            composableLambdaInstance(-1718894191, false, ComposableSingletonsLambda5.INSTANCE) as Function2<Composer, Int, Unit>

        val lambda6: Function2<Composer, Int, Unit> =
            composableLambdaInstance(1603464573, false, ComposableSingletonsLambda6.INSTANCE) as Function2<Composer, Int, Unit>

        val lambda7: Function2<Composer, Int, Unit> =
            composableLambdaInstance(850965096, false, ComposableSingletonsLambda7.INSTANCE) as Function2<Composer, Int, Unit>

        val lambda8: Function2<Composer, Int, Unit> =
            composableLambdaInstance(1949949784, false, ComposableSingletonsLambda8.INSTANCE) as Function2<Composer, Int, Unit>

        val lambda9: Function2<Composer, Int, Unit> =
            composableLambdaInstance(898739785, false, ComposableSingletonsLambda9.INSTANCE) as Function2<Composer, Int, Unit>

        val lambda10: Function3<ContentScope, Composer, Int, Unit> =
            composableLambdaInstance(-1840595615, false, ComposableSingletonsLambda10.INSTANCE) as Function3<ContentScope, Composer, Int, Unit>

        val lambda11: Function2<Composer, Int, Unit> =
            composableLambdaInstance(1588396109, false, ComposableSingletonsLambda11.INSTANCE) as Function2<Composer, Int, Unit>

        // Created but not kept.
        init {
            // Evaluating the call still loads the body class and runs its companion init before
            // the wrapper is dropped.
            composableLambdaInstance(-200528452, false, ComposableSingletonsLambda12.INSTANCE) as Function2<Composer, Int, Any?>
        }

        val lambda13: Function3<ItemScope, Composer, Int, Unit> =
            composableLambdaInstance(1049731005, false, ComposableSingletonsLambda13.INSTANCE) as Function3<ItemScope, Composer, Int, Unit>

        val lambda14: Function2<Composer, Int, Unit> =
            composableLambdaInstance(1972558984, false, ComposableSingletonsLambda14.INSTANCE) as Function2<Composer, Int, Unit>

        val lambda15: Function3<SlotScope, Composer, Int, Unit> =
            composableLambdaInstance(-1869610981, false, ComposableSingletonsLambda15.INSTANCE) as Function3<SlotScope, Composer, Int, Unit>

        val lambda16: Function2<Composer, Int, Unit> =
            composableLambdaInstance(1889199246, false, ComposableSingletonsLambda16.INSTANCE) as Function2<Composer, Int, Unit>

        // Created but not kept.
        init {
            composableLambdaInstance(394150238, false, ComposableSingletonsLambda17.INSTANCE) as Function2<Composer, Int, Any?>
        }

        /**
         * Implements the erased Function2 of Any? arguments. invoke casts the first argument to
         * Composer and the second to Number, so other argument types throw ClassCastException.
         */
        private class Content : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

            /**
             * On the first call branchCounter is 74 from init, so n is 159, stored as 31. It is
             * odd, so the division branch is skipped.
             */
            fun content(composer: Composer, changed: Int) {
                if ((changed and 0xb) == 2) {
                    val n = branchCounter + 85
                    branchCounterOut = n % 128
                    val skipping = composer.skipping
                    if (n % 2 == 0) {
                        // Throws ArithmeticException on this branch
                        @Suppress("DIVISION_BY_ZERO", "UNUSED_VARIABLE")
                        val quotient = 3 / 0
                    }
                    if (skipping) {
                        composer.skipToGroupEnd()
                        val m = branchCounterOut + 31
                        branchCounter = m % 128
                        return
                    }
                }
                if (isTraceInProgress()) {
                    val n = branchCounterOut + 67
                    branchCounter = n % 128
                    val name = arrayOfNulls<Any>(1)
                    // With useBytes set, decodeString reads only the byte array and the offset
                    // 127. The two null arguments belong to the paths this call does not take.
                    decodeString(null, 127, null, byteArrayOf(), name)
                    traceEventStart(-1048379694, changed, -1, (name[0] as String).intern())
                }
                if (isTraceInProgress()) {
                    val n = branchCounterOut + 103
                    branchCounter = n % 128
                    traceEventEnd()
                }
            }

            /**
             * Returns Unit explicitly because the erased signature returns Any?.
             */
            override fun invoke(composer: Any?, changed: Any?): Any? {
                val n = branchCounter + 63
                branchCounterOut = n % 128
                content(composer as Composer, (changed as Number).toInt())
                val m = branchCounter + 71
                branchCounterOut = m % 128
                return Unit
            }

            companion object {
                private var keyOffset: Int = 0
                private var reverseCs: Boolean = false
                private var useBytes: Boolean = false
                private var chars: CharArray? = null
                private val byteTable: ByteArray = ByteArray(0)
                private val xorKey: Int = 170

                // Counters driving the opaque branch conditions
                private var decodeCounter: Int = 0
                private var decodeCounterOut: Int = 1
                private var branchCounter: Int = 0
                private var branchCounterOut: Int = 1

                /**
                 * Runs before INSTANCE is built, so the decoder's keys and flags are set before
                 * any content call.
                 */
                init {
                    initDecryption();
                }

                @JvmField
                val INSTANCE: Content = Content()

                /**
                 * branchCounterOut 1 plus 73 gives 74 in branchCounter. The sum is even, so the
                 * null dereference is skipped.
                 */
                init {
                    val n = branchCounterOut + 73
                    branchCounter = n % 128
                    if (n % 2 != 0) {
                        val missing: Array<Any?>? = null
                        missing!!.size
                    }
                }

                /**
                 * Sets the character table, the shift seed and both flags. With useBytes true,
                 * decodeString takes the byte path.
                 */
                fun initDecryption() {
                    chars = charArrayOf()
                    keyOffset = -1975575550
                    reverseCs = true
                    useBytes = true;
                }

                // Decodes a string from the character table through reflectively resolved helpers
                private fun decodeString(ints: IntArray?, offset: Int, input: CharArray?, bytes: ByteArray?, out: Array<Any?>) {
                    // One try wraps the whole decode, including the local advance function. Any
                    // failure from a reflective call is unwrapped once, at the end.
                    try {
                        val state = DecodeState()

                        // Captures state and advances it through helper -1584789702. The byte path
                        // and the reversed-char path rely on it to end their loops.
                        fun advance() {
                            var method = MethodCache.methods.get(-1584789702)
                            if (method == null) {
                                val type = MethodCache.loadClass('\u0000', 1597, 19) as Class<*>
                                val first: Byte = 0
                                val second = first
                                val name = arrayOfNulls<Any>(1)
                                decodeName(first.toInt(), second.toInt(), second, name)
                                method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                                MethodCache.methods.put(-1584789702, method)
                            }
                            (method as Method).invoke(null, state, state)
                        }

                        val table = chars
                        val decoded: CharArray?
                        if (table != null) {
                            val length = table.size
                            decoded = CharArray(length)
                            var index = 0
                            // decodeCounter is never written in this companion, so n is 21, which
                            // is odd, and index advances on every pass.
                            while (index < length) {
                                val n = decodeCounter + 21
                                decodeCounterOut = n % 128
                                var method = MethodCache.methods.get(678113782)
                                if (method == null) {
                                    val type = MethodCache.loadClass('\u0000', 456, 37) as Class<*>
                                    val first = byteTable.size.toByte()
                                    val second = (first - 4).toByte()
                                    val name = arrayOfNulls<Any>(1)
                                    decodeName(first.toInt(), second.toInt(), second, name)
                                    method = type.getMethod(name[0] as String, Integer.TYPE)
                                    MethodCache.methods.put(678113782, method)
                                }
                                decoded[index] = (method as Method).invoke(null, table[index].code) as Char
                                if (n % 2 != 0) {
                                    index++
                                }
                            }
                        } else {
                            decoded = table
                        }

                        // Gets the shift key from keyOffset through helper 1899903855. Every
                        // output character is reduced by this key.
                        var keyMethod = MethodCache.methods.get(1899903855)
                        if (keyMethod == null) {
                            val type = MethodCache.loadClass('\u0000', 1410, 37) as Class<*>
                            val first: Byte = 3
                            val second = (first - 3).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(first.toInt(), second.toInt(), second, name)
                            keyMethod = type.getMethod(name[0] as String, Integer.TYPE)
                            MethodCache.methods.put(1899903855, keyMethod)
                        }
                        val key = (keyMethod as Method).invoke(null, keyOffset) as Int

                        // Byte path: result[i] = decoded[bytes[len - 1 - i] + offset] - key. For
                        // length 4, position 1 reads bytes[2].
                        if (useBytes) {
                            state.length = bytes!!.size
                            val result = CharArray(state.length)
                            state.index = 0
                            while (state.index < state.length) {
                                result[state.index] =
                                    (decoded!![bytes[state.length - 1 - state.index] + offset].code - key).toChar()
                                advance()
                            }
                            out[0] = String(result)
                        } else if (reverseCs) {
                            state.length = input!!.size
                            val result = CharArray(state.length)
                            state.index = 0
                            while (state.index < state.length) {
                                result[state.index] =
                                    (decoded!![input[state.length - 1 - state.index].code - offset].code - key).toChar()
                                advance()
                            }
                            out[0] = String(result)
                        } else {
                            state.length = ints!!.size
                            val result = CharArray(state.length)
                            state.index = 0
                            while (state.index < state.length) {
                                result[state.index] =
                                    (decoded!![ints[state.length - 1 - state.index] - offset].code - key).toChar()
                                state.index++
                                val n = decodeCounter + 15
                                decodeCounterOut = n % 128
                            }
                            out[0] = String(result)
                        }
                    } catch (e: Throwable) {
                        // Unwrap reflective invocation failures
                        throw e.cause ?: e
                    }
                }

                // Builds a method name from the byte table
                private fun decodeName(start: Int, step: Int, count: Byte, out: Array<Any?>) {
                    // The length is count*3 + 1 and the first byte is start + 97. Each later byte
                    // adds a byteTable entry from index 4 - step*2. Callers passing count 0 get
                    // one byte.
                    val size = count * 3 + 1
                    var position = 3 - step * 2
                    val source = byteTable
                    var value = start + 97
                    val result = ByteArray(size)
                    val last = size - 1
                    var index = 0
                    @Suppress("SENSELESS_COMPARISON")
                    if (source == null) {
                        value += last
                    }
                    while (true) {
                        position++
                        result[index] = value.toByte()
                        if (index == last) {
                            out[0] = String(result, Charsets.ISO_8859_1)
                            return
                        }
                        value += source[position]
                        index++
                    }
                }
            }
        }

        /**
         * Wraps CanonicalizeRead under key -740429859. The Frame cast fixes its receiver, argument
         * and result types for callers.
         */
        val lambda: Frame<ItemScope, OnfidoPresenterPresenterAssistedFactory.State, ImageSource, Composer, Int, Unit> =
            LambdaFactory.createInstance(-740429859, false, CanonicalizeRead)
                as Frame<ItemScope, OnfidoPresenterPresenterAssistedFactory.State, ImageSource, Composer, Int, Unit>

        /**
         * Implements the erased Function2. invoke casts the composer and the Number mask before
         * calling content.
         */
        internal class TracedContent private constructor() : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
            override fun invoke(p1: Any?, p2: Any?): Any? {
                val before = guardA + 89
                guardB = before % 128
                content(p1 as Composer, (p2 as Number).toInt())
                val unit = Unit
                val after = guardA + 69
                guardB = after % 128
                return unit
            }

            // On the first call guardA is 0, or 64 after the skip test, so the trace sum is 57 or
            // 121. Both are odd, so decodeString runs with delta -81.
            fun content(composer: Composer, changed: Int) {
                if ((changed and 0xb) == 2) {
                    val next = guardB + 103
                    guardA = next % 128
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                if (isTraceInProgress()) {
                    val next = guardA + 57
                    guardB = next % 128
                    if (next % 2 != 0) {
                        val os = arrayOfNulls<Any>(1)
                        decodeString(-1763687875, 0.toByte(), -1022344145, (-81).toShort(), 296791548, os)
                        traceEventStart(
                            -518598973, changed, -1,
                            (os[0] as String).intern()
                        )
                    } else {
                        val os = arrayOfNulls<Any>(1)
                        decodeString(-1763687875, 0.toByte(), -1022344145, 54.toShort(), 296791548, os)
                        traceEventStart(
                            -518598973, changed, -1,
                            (os[0] as String).intern()
                        )
                    }
                }
                if (isTraceInProgress()) {
                    val next = guardB + 45
                    guardA = next % 128
                    traceEventEnd()
                }
            }

            // Same mask as the other decoders: only 0x5e reaches byte entries and 0x2f5e reaches
            // short entries.
            companion object {
                private const val MASK = 0x264559edf55e2f5eL
                private val tableBytes = byteArrayOf()
                private const val tableSize = 192
                // Counters that drive the branch choices below
                private var cursorA = 0
                private var cursorB = 1
                private var guardA = 0
                private var guardB = 1
                private var dataBytes: ByteArray? = null
                private var shortTable: ShortArray? = null
                private var seedA = 0
                private var seedB = 0
                private var guardC = 0
                val instance: TracedContent

                /**
                 * guardA 0 plus 81 gives 81 in guardB. The sum is odd, so the throw is not
                 * reached.
                 */
                init {
                    reset()
                    instance = TracedContent()
                    val next = guardA + 81
                    guardB = next % 128
                    if (next % 2 == 0) {
                        throw NullPointerException()
                    }
                }

                /**
                 * seedB is the masked base index, seedA the length key and offset, and guardC the
                 * first-character key. It also installs the byte table, which takes precedence
                 * over shortTable.
                 */
                internal fun reset() {
                    seedB = -911108977
                    seedA = 454131163
                    guardC = -1673424533
                    dataBytes = byteArrayOf()
                }

                // Decodes an obfuscated string into os[0], partly through reflectively loaded helpers.
                private fun decodeString(
                    i: Int,
                    b: Byte,
                    offset: Int,
                    delta: Short,
                    seed: Int,
                    os: Array<Any?>
                ) {
                    // seedA keys the length lookup and offsets the stored length. seedB is the
                    // masked base and the key for the position lookup. guardC keys the
                    // first-character helper.
                    val state = DecodeState()
                    val builder = StringBuilder()
                    val localSeed = seedA
                    var length = try {
                        var method = ReflectionCache.methods.get(-2013912985)
                        if (method == null) {
                            val c = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                            val b1: Byte = 0
                            val b2: Byte = b1
                            val names = arrayOfNulls<Any>(1)
                            buildString(b1, b2, b2.toShort(), names)
                            method = c.getMethod(names[0] as String, Int::class.java, Int::class.java)
                            ReflectionCache.methods.put(-2013912985, method)
                        }
                        (method as Method).invoke(null, seed, localSeed) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val fromTable: Boolean
                    if (length == -1) {
                        val next = cursorB + 55
                        cursorA = next % 128
                        fromTable = true
                    } else {
                        fromTable = false
                    }
                    if (fromTable) {
                        var bs = dataBytes
                        if (bs != null) {
                            val size = bs.size
                            val copy = ByteArray(size)
                            var k = 0
                            while (k < size) {
                                val value = try {
                                    var method = ReflectionCache.methods.get(26780931)
                                    if (method == null) {
                                        val c = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                                        val b2: Byte = 1
                                        val b3 = (b2 - 1).toByte()
                                        val names = arrayOfNulls<Any>(1)
                                        buildString(b2, b3, b3.toShort(), names)
                                        method = c.getMethod(names[0] as String, Int::class.java)
                                        ReflectionCache.methods.put(26780931, method)
                                    }
                                    (method as Method).invoke(null, bs[k].toInt()) as Byte
                                } catch (e: Throwable) {
                                    throw e.cause ?: e
                                }
                                copy[k] = value
                                k++
                            }
                            bs = copy
                        }
                        if (bs != null) {
                            val raw = dataBytes
                            val keyB = seedB
                            val index = try {
                                var method = ReflectionCache.methods.get(-2013912985)
                                if (method == null) {
                                    val c = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                                    val b1: Byte = 0
                                    val b2: Byte = b1
                                    val names = arrayOfNulls<Any>(1)
                                    buildString(b1, b2, b2.toShort(), names)
                                    method = c.getMethod(names[0] as String, Int::class.java, Int::class.java)
                                    ReflectionCache.methods.put(-2013912985, method)
                                }
                                (method as Method).invoke(null, offset, keyB) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            length = ((raw!![index].toLong() xor MASK).toInt().toByte() +
                                    (seedA.toLong() xor MASK).toInt()).toByte().toInt()
                        } else {
                            length = ((shortTable!![(seedB.toLong() xor MASK).toInt() + offset].toLong() xor MASK)
                                .toInt().toShort() + (seedA.toLong() xor MASK).toInt()).toShort().toInt()
                        }
                    }

                    if (length > 0) {
                        val step = cursorA + 31
                        cursorB = step % 128
                        // For offset 3 and length 6 the read begins at the masked base plus 7, or
                        // plus 8 when the length came from the table.
                        val end = offset + length - 2
                        val start = (seedB.toLong() xor MASK).toInt() + end
                        val extra: Int
                        if (fromTable) {
                            val next = cursorA + 111
                            cursorB = next % 128
                            extra = 1
                        } else {
                            extra = 0
                        }
                        state.index = extra + start
                        val keyC = guardC
                        val result = try {
                            var method = ReflectionCache.methods.get(-225920088)
                            if (method == null) {
                                val c = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                                val b1 = tableBytes.size.toByte()
                                val b2 = (b1 - 4).toByte()
                                val names = arrayOfNulls<Any>(1)
                                buildString(b1, b2, b2.toShort(), names)
                                method = c.getMethod(
                                    names[0] as String,
                                    Any::class.java, Int::class.java, Int::class.java, Any::class.java
                                )
                                ReflectionCache.methods.put(-225920088, method)
                            }
                            (method as Method).invoke(null, state, i, keyC, builder)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        (result as StringBuilder).append(state.current)
                        state.previous = state.current
                        val bs = dataBytes
                        val copy: ByteArray?
                        if (bs != null) {
                            copy = ByteArray(bs.size)
                            for (k in 0 until bs.size) {
                                val next = cursorB + 7
                                cursorA = next % 128
                                copy[k] = (bs[k].toLong() xor MASK).toInt().toByte()
                            }
                        } else {
                            copy = bs
                        }
                        val hasBytes = copy != null
                        state.count = 1
                        while (state.count < length) {
                            val next = cursorA + 113
                            cursorB = next % 128
                            if (next % 2 == 0) {
                                throw NullPointerException()
                            }
                            // Each new character is (entry xor 0x5e + delta, narrowed) xor b, plus
                            // the previous code. The short path keeps 16 bits instead.
                            if (hasBytes) {
                                state.current = ((((dataBytes!![state.index--].toLong() xor MASK).toInt().toByte() + delta)
                                    .toByte().toInt() xor b.toInt()) + state.previous.code).toChar()
                            } else {
                                state.current = ((((shortTable!![state.index--].toLong() xor MASK).toInt().toShort() + delta)
                                    .toShort().toInt() xor b.toInt()) + state.previous.code).toChar()
                            }
                            builder.append(state.current)
                            state.previous = state.current
                            state.count++
                        }
                    }
                    os[0] = builder.toString()
                }

                // Builds a method name from tableBytes into os[0], one char per byte.
                private fun buildString(b: Byte, seed: Byte, size: Short, os: Array<Any?>) {
                    // The length is 1 - seed*4 and the first byte is b*2 + 102. Each later byte
                    // adds a tableBytes entry from index 4 - size*3. Callers passing seed 0 get
                    // one byte.
                    var i = 4 - size * 3
                    var value = b * 2 + 102
                    val bs: ByteArray? = tableBytes
                    val length = 1 - seed * 4
                    val out = ByteArray(length)
                    var pos: Int
                    if (bs == null) {
                        pos = 0
                        value = i + length
                        i++
                    } else {
                        pos = 0
                    }
                    while (true) {
                        val nextPos = pos + 1
                        out[pos] = value.toByte()
                        if (nextPos == length) {
                            os[0] = String(out, Charsets.ISO_8859_1)
                            return
                        }
                        val step = bs!![i]
                        pos = nextPos
                        value += step
                        i++
                    }
                }
            }
        }

        public val lambdaNoArgs: (Composer, Int) -> Unit = ComposableLambdas.lambdaInstance(1221488129, false, EmptyContentLambda) as (Composer, Int) -> Unit

        /**
         * Key 548358880 matches the one BooleanContentLambda.content passes to traceEventStart.
         */
        public val lambdaWithBoolean: (Boolean, Composer, Int) -> Unit = ComposableLambdas.lambdaInstance(548358880, false, BooleanContentLambda) as (Boolean, Composer, Int) -> Unit

        private object BooleanContentLambda : Lambda<Unit>(3), Function3<Boolean, Composer, Int, Unit> {
            private var seedInt = 0
            private var seedChar = '\u0000'
            private var seedLong = 0L
            private val nameBytes = byteArrayOf()
            private const val NAME_SEED = 96
            private var decodeCounter = 0
            private var decodeTurn = 1
            private var callCounter = 0
            private var callTurn = 1

            /**
             * callCounter 0 plus 115 gives 115 in callTurn. The sum is odd, so the throw is not
             * reached.
             */
            init {
                initKeys()
                val step = callCounter + 115
                callTurn = step % 128
                if (step % 2 == 0) {
                    throw NullPointerException()
                }
            }

            // Decodes a char array by mixing it with a keyed, evolving key stream.
            private fun decodeString17(table: CharArray, shift: Int, input: CharArray, salt: Char, keys: CharArray, out: Array<Any?>) {
                // Same evolving keystream as EmptyContentLambda.decrypt. It works on copies, so
                // the caller's arrays stay unchanged; keys needs one character and table three.
                // shift.toChar().code equals shift for values in 0..65535.
                val state = CharCipherState()
                val keyCopy = CharArray(keys.size)
                val tableCopy = CharArray(table.size)
                System.arraycopy(keys, 0, keyCopy, 0, keyCopy.size)
                System.arraycopy(table, 0, tableCopy, 0, tableCopy.size)
                keyCopy[0] = (keyCopy[0].code xor salt.code).toChar()
                tableCopy[2] = (tableCopy[2].code + shift.toChar().code).toChar()
                val length = input.size
                val output = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    val step = decodeCounter + 99
                    decodeTurn = step % 128
                    val tableIndex = try {
                        var method = ReflectionCache.methods.get(-818761910)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass('\uc39f', 589, 59) as Class<*>
                            val zero: Byte = 0
                            val one = (zero + 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName17(zero.toInt(), one, (one - 1).toByte(), name)
                            method = owner.getMethod(name[0] as String, Any::class.java)
                            ReflectionCache.methods.put(-818761910, method)
                        }
                        (method as Method).invoke(null, state) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val keyIndex = try {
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
                    // Only the first four key slots are read by index % 4. Their product with
                    // 32718 and the table character go to helper 1813657188, which updates
                    // state.mixed.
                    val scaled = keyCopy[state.index % 4].code * 32718
                    val tableChar = tableCopy[tableIndex]
                    try {
                        var method = ReflectionCache.methods.get(1813657188)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                                .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(1813657188, method)
                        }
                        (method as Method).invoke(null, state, scaled, tableChar.code)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val keyScaled = keyCopy[keyIndex].code * 32718
                    val nextTableChar = tableCopy[tableIndex]
                    val mixed = try {
                        var method = ReflectionCache.methods.get(-1139470247)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass('\uf425', 1336, 16) as Class<*>
                            val zero: Byte = 0
                            val copy = zero
                            val name = arrayOfNulls<Any>(1)
                            decodeName17(zero.toInt(), copy, copy, name)
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(-1139470247, method)
                        }
                        (method as Method).invoke(null, keyScaled, nextTableChar.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // Both copies change at keyIndex before the next position, so positions must
                    // be decoded in order.
                    tableCopy[keyIndex] = mixed
                    keyCopy[keyIndex] = state.mixed
                    // The three constant terms are each xor-ed with 0x7e2d2a1262c5630a. seedInt
                    // keeps the low 32 bits of the mask and seedChar the low 16 bits.
                    output[state.index] = (input[state.index].code.toLong()
                            xor keyCopy[keyIndex].code.toLong()
                            xor (seedLong xor 0x7e2d2a1262c5630aL)
                            xor (seedInt.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong()
                            xor (seedChar.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong()).toInt().toChar()
                    state.index++
                }
                val text = String(output)
                val endStep = decodeCounter + 121
                decodeTurn = endStep % 128
                out[0] = text
            }

            /**
             * On the first call invoke has set callTurn to 91, so step is 110. The skip sum is
             * 223, stored as 95; it is odd, so the skip returns.
             */
            fun content(composer: Composer, changed: Int) {
                if ((changed and 0x51) == 16) {
                    val step = callTurn + 19
                    callCounter = step % 128
                    if (composer.skipping) {
                        val next = callCounter + 113
                        callTurn = next % 128
                        composer.skipToGroupEnd()
                        if (next % 2 == 0) {
                            throw NullPointerException()
                        }
                        return
                    }
                }
                if (isTraceInProgress()) {
                    val out = arrayOfNulls<Any>(1)
                    decodeString17(charArrayOf(), 0, charArrayOf(), '\u2948', charArrayOf(), out)
                    traceEventStart(548358880, changed, -1, (out[0] as String).intern())
                }
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }

            // Counter updates guard trap branches that throw on the wrong parity.
            override fun invoke(arg0: Boolean, composer: Composer, i1: Int) {
                // On the first call callCounter is 0, so step is 91, which is odd. next is 85, or
                // 67 after a skip test, and both are odd.
                val step = callCounter + 91
                callTurn = step % 128
                content(composer, i1)
                if (step % 2 == 0) {
                    throw NullPointerException()
                }
                val next = callCounter + 85
                callTurn = next % 128
                if (next % 2 == 0) {
                    throw NullPointerException()
                }
            }

            /**
             * Sets the three constants that decodeString17 xors into every output character.
             */
            fun initKeys() {
                seedLong = 1809097113087262851L
                seedInt = 1657103114
                seedChar = '\u630a'
            }

            /**
             * The length is 1 - size*4 and the first byte is 121 - seed*7. Each later byte adds a
             * nameBytes entry from index offset*2 + 4. Callers passing size 0 get one byte.
             */
            private fun decodeName17(offset: Int, seed: Byte, size: Byte, out: Array<Any?>) {
                val table = nameBytes
                val length = 1 - size * 4
                var value = 121 - seed * 7
                var tableIndex = offset * 2 + 4
                val bytes = ByteArray(length)
                var index: Int
                if (table == null) {
                    index = 0
                    value = tableIndex + length
                    tableIndex++
                } else {
                    index = 0
                }
                while (true) {
                    val next = index + 1
                    bytes[index] = value.toByte()
                    if (next == length) {
                        out[0] = String(bytes, Charsets.ISO_8859_1)
                        return
                    }
                    val delta = table[tableIndex]
                    index = next
                    value += delta
                    tableIndex++
                }
            }
        }

        fun getEmptyBooleanContent(): (Boolean, Composer, Int) -> Unit {
            return emptyBooleanContent
        }

        fun getLambda1(): Function3<Boolean, Composer, Int, Unit> = lambda1

        /**
         * A second ComposableSingletons object besides INSTANCE. The class has no instance state,
         * so the two behave the same.
         */
        @JvmField
        val instance = ComposableSingletons()

        /**
         * Wraps ComposableContent.instance under key 924319016. getContent returns this wrapper.
         */
        @Suppress("UNCHECKED_CAST")
        @JvmField
        var content: Function2<Composer, Int, Unit> =

            ComposableLambdas.create(924319016, false, ComposableContent.instance) as Function2<Composer, Int, Unit>
    }

    fun getBooleanContent(): (Boolean, Composer, Int) -> Unit {
        return booleanContent
    }

    fun getFourthContent(): (ContentScope, Composer, Int) -> Unit {
        return fourthContent
    }

    fun getThirdContent(): (ContentScope, Composer, Int) -> Unit {
        return thirdContent
    }

    fun getSecondContent(): (ContentScope, Composer, Int) -> Unit {
        return secondContent
    }

    fun getFirstContent(): (ContentScope, Composer, Int) -> Unit {
        return firstContent
    }

    fun getItemContent(): (ItemScope, Composer, Int) -> Unit {
        return itemContent
    }

    fun getEmptyContent(): (Composer, Int) -> Unit {
        return emptyContent
    }

    // Composable lambda without content; it only reports trace events.
    class EmptyContentLambda : (Composer, Int) -> Unit {
        /**
         * Initializers run in order: initKey, then INSTANCE, then the counter step. stateCounter 0
         * plus 33 gives 33 in stateFlag.
         */
        companion object {
            private var constantKey = 0L
            private var lastIndex = 0
            private var nextIndex = 1

            // Counters behind the guard checks; they always pick the non-throwing branches.
            private var stateCounter = 0
            private var stateFlag = 1

            init {
                initKey()
            }

            @JvmField
            val INSTANCE = EmptyContentLambda()

            init {
                val i = stateCounter + 33
                stateFlag = i % 128
            }

            private fun initKey() {
                constantKey = 9010254648022594252L
            }

            // Decodes an obfuscated char array; the result is stored in os[0].
            private fun decodeString(cs: CharArray, seed: Int, os: Array<Any?>) {
                // nextIndex is never written, so it stays 1. The first loop's sum is 108, which is
                // even, so the xor branch runs. The second loop's sum is 88, also even, so its
                // division is skipped.
                val dg = DecoderState()
                dg.seed = seed
                val ls = LongArray(cs.size)
                dg.index = 0

                while (dg.index < cs.size) {
                    val i = nextIndex + 107
                    lastIndex = i % 128
                    val position: Int = dg.index
                    val c: Char = cs[dg.index]
                    val value = try {
                        var transform = DecoderRegistry.methodCache.get(1402162071)
                        if (transform == null) {
                            transform = (DecoderRegistry.resolveClass('\ue275', 3643, 40) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType!!, Any::class.java, Any::class.java)
                            DecoderRegistry.methodCache.put(1402162071, transform)
                        }
                        (transform as Method).invoke(null, c.code, dg, dg) as Long
                    } catch (th: Throwable) {
                        throw th.cause ?: th
                    }
                    // In the xor branch each Long is unmasked with constantKey xor a fixed
                    // constant. Only the low 16 bits survive the later narrowing.
                    ls[position] = if (i % 2 != 0) {
                        value / (constantKey and 0xee1ef0123c7519ceUL.toLong())
                    } else {
                        value xor (constantKey xor 0xee1ef0123c7519ceUL.toLong())
                    }
                    try {
                        var advance = DecoderRegistry.methodCache.get(-1754542114)
                        if (advance == null) {
                            advance = (DecoderRegistry.resolveClass('\u951e', 3067, 54) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            DecoderRegistry.methodCache.put(-1754542114, advance)
                        }
                        (advance as Method).invoke(null, dg, dg)
                    } catch (th: Throwable) {
                        throw th.cause ?: th
                    }
                }

                val cs1 = CharArray(ls.size)
                dg.index = 0

                while (dg.index < cs.size) {
                    val i = nextIndex + 87
                    lastIndex = i % 128
                    cs1[dg.index] = ls[dg.index].toInt().toChar()
                    try {
                        var advance = DecoderRegistry.methodCache.get(-1754542114)
                        if (advance == null) {
                            advance = (DecoderRegistry.resolveClass('\u951e', 3067, 54) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            DecoderRegistry.methodCache.put(-1754542114, advance)
                        }
                        (advance as Method).invoke(null, dg, dg)
                    } catch (th: Throwable) {
                        throw th.cause ?: th
                    }
                    if (i % 2 != 0) {
                        @Suppress("DIVISION_BY_ZERO", "UNUSED_VARIABLE")
                        val quotient = 7 / 0
                    }
                }

                os[0] = String(cs1)
            }
        }

        /**
         * On the first call stateCounter is 0, so i is 69, which is odd. The later i1 sum, built
         * from stateFlag 69 or 91, is even.
         */
        override fun invoke(composer: Composer, changed: Int) {
            val i = stateCounter + 69
            stateFlag = i % 128
            render(composer, changed)
            if (i % 2 == 0) {
                throw NullPointerException()
            }
            val i1 = stateFlag + 61
            stateCounter = i1 % 128
            if (i1 % 2 != 0) {
                throw NullPointerException()
            }
        }

        /**
         * Key 812951450 is the same value emptyContent is created with. When tracing is on,
         * decodeString with seed 41863 names the event.
         */
        fun render(composer: Composer, changed: Int) {
            if ((changed and 11) == 2) {
                val i = stateCounter + 91
                stateFlag = i % 128
                val skipping = composer.skipping
                if (i % 2 == 0) {
                    throw NullPointerException()
                }
                if (skipping) {
                    composer.skipToGroupEnd()
                    val i1 = stateCounter + 121
                    stateFlag = i1 % 128
                    if (i1 % 2 == 0) {
                        throw NullPointerException()
                    }
                    return
                }
            }
            if (isTraceInProgress()) {
                val cs = charArrayOf()
                val os = arrayOfNulls<Any>(1)
                decodeString(cs, 41863, os)
                traceEventStart(
                    812951450,
                    changed,
                    -1,
                    (os[0] as String).intern()
                )
            }
            if (isTraceInProgress()) {
                val i = stateFlag + 25
                stateCounter = i % 128
                traceEventEnd()
            }
        }
    }

    /**
     * Returns the wrapper stored in the companion's content property. Every instance returns the
     * same object.
     */
    fun getContent(): Function2<Composer, Int, Unit> {
        return content
    }
}
