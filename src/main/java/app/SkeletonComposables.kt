/*
 * Provides two shared Compose content lambdas: one that draws nothing but trace events, and one
 * that draws a loading skeleton made of a header, a rounded shimmering bar, a footer and
 * placeholder lines. Each lambda is one singleton instance, wrapped once by
 * ComposeLambdas.lambdaInstance under a fixed key. That key is the same number its content passes
 * to traceEventStart. Every invoke hands off to content, which first tries to skip the group and
 * then draws. Trace labels are built only while tracing is active, by private decode routines that
 * look up helper methods by reflection and keep them in ReflectionCache.methodCache under fixed
 * integer keys.
 */
package app

import ui.CornerShape
import o.Spacers
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

/**
 * Holds the two wrapped lambdas as fields built once when the object is first loaded; the accessor
 * functions below only return them.
 */
object SkeletonComposables {
    /**
     * Wraps EmptyContent.INSTANCE under key -1941656446, the same key EmptyContent.content reports
     * to traceEventStart.
     */
    @JvmField
    var emptyLambda: Function2<Composer, Int, Unit> =
        ComposeLambdas.lambdaInstance(-1941656446, false, EmptyContent.INSTANCE) as Function2<Composer, Int, Unit>

    /**
     * Wraps SkeletonContent.INSTANCE under key 418192555, matching the key in
     * SkeletonContent.content's trace call.
     */
    @JvmField
    var skeletonLambda: Function2<Composer, Int, Unit> =
        ComposeLambdas.lambdaInstance(418192555, false, SkeletonContent.INSTANCE) as Function2<Composer, Int, Unit>

    /**
     * Returns the field itself, so every caller shares one instance unless the public var has been
     * reassigned.
     */
    fun skeletonContent(): Function2<Composer, Int, Unit> {
        return skeletonLambda
    }

    fun emptyContent(): Function2<Composer, Int, Unit> {
        return emptyLambda
    }

    /**
     * A two-argument lambda whose content adds no UI; all it does is maybe skip the group and
     * maybe emit a trace start/end pair.
     */
    private class EmptyContent : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
        /**
         * Runs content first, so the counter checks after it happen only once content has returned
         * normally.
         */
        override fun invoke(composer: Composer, changed: Int) {
            val step = callCounter1 + 41
            callCounter0 = step % 128
            content(composer, changed)
            if (step % 2 != 0) {
                // Obfuscator guard: throws ArithmeticException when reached.
                33 / 0
            }
            val next = callCounter1 + 123
            callCounter0 = next % 128
            if (next % 2 != 0) {
                // Obfuscator guard: throws NullPointerException when reached.
                val guard: Any? = null
                guard!!.hashCode()
            }
        }

        /**
         * Takes Compose's changed bit flags to decide whether the group can be skipped.
         */
        fun content(composer: Composer, changed: Int) {
            val step = callCounter1 + 121
            callCounter0 = step % 128
            // Masks the flags with 0b1011; for example changed=6 gives 6 and 11 = 2, so skipping
            // is allowed, while changed=3 gives 3, so the lowest bit forces the body to run.
            if ((changed and 0xb) == 2) {
                val check = callCounter1 + 47
                callCounter0 = check % 128
                // Even when the flags allow it, skipping happens only if the composer is itself in
                // a skipping pass.
                if (composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
            }
            // The label is built only while tracing is on, so normal composition never runs the
            // decode routine.
            if (isTraceInProgress()) {
                val next = callCounter0 + 1
                callCounter1 = next % 128
                val out = arrayOfNulls<Any>(1)
                decode(charArrayOf(), 0, charArrayOf(), '\u8bd2', charArrayOf(), out)
                // Passes the key, the changed flags and -1 as the source line; the decoded label
                // is interned before it is passed.
                traceEventStart(-1941656446, changed, -1, (out[0] as String).intern())
            }
            // Closes the trace section opened above under the same tracing check.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }

        companion object {
            /**
             * Each of keyLong, keyInt and keyChar is XORed with this mask inside decode before it
             * reaches the output, so the stored key values are never used as they are.
             */
            private const val KEY_MASK = 0x7e2d2a1262c5630aL
            private const val NAME_SEED = 247
            private var keyInt = 0
            private var keyLong = 0L
            private var keyChar = '\u0000'
            /**
             * Source bytes that buildName reads after the first byte of a name.
             */
            private val nameBytes = byteArrayOf()
            private var decodeCounter0 = 0
            private var decodeCounter1 = 1
            /**
             * Counters kept in 0..127 by taking each sum modulo 128; their parity picks branches
             * in the methods that update them.
             */
            private var callCounter0 = 0
            private var callCounter1 = 1

            @JvmField
            val INSTANCE: EmptyContent

            /**
             * initKeys must run before decode can be used, and it runs here before INSTANCE
             * exists, so any use of the instance sees the keys already set.
             */
            init {
                initKeys()
                INSTANCE = EmptyContent()
                val step = callCounter1 + 1
                callCounter0 = step % 128
                if (step % 2 != 0) {
                    // Obfuscator guard: throws ArithmeticException when reached.
                    38 / 0
                }
            }

            /**
             * Sets the three keys that decode combines with KEY_MASK for every output char.
             */
            private fun initKeys() {
                keyLong = 6858888887320859167L
                keyInt = 1657103114
                keyChar = '\u630a'
            }

            // Decodes a trace label from the obfuscated character data.
            private fun decode(keyChars: CharArray, shift: Int, encoded: CharArray, seed: Char, seedChars: CharArray, out: Array<Any?>) {
                // The cursor carries the running index and a keyChar that the reflected helpers
                // read and write.
                val cursor = XorCursor()
                // Works on copies, so the caller's keyChars and seedChars arrays are never changed
                // by the mixing below.
                val mask = CharArray(seedChars.size)
                val table = CharArray(keyChars.size)
                System.arraycopy(seedChars, 0, mask, 0, mask.size)
                System.arraycopy(keyChars, 0, table, 0, table.size)
                // Only the first mask char takes in the seed argument.
                mask[0] = (mask[0].code xor seed.code).toChar()
                // Only table slot 2 is offset by the shift argument.
                table[2] = table[2] + shift.toChar().code
                val length = encoded.size
                val decoded = CharArray(length)
                cursor.index = 0
                // Produces one output char per encoded char, in index order, because later steps
                // depend on table and mask changes made by earlier ones.
                while (cursor.index < length) {
                    val step = decodeCounter1 + 57
                    decodeCounter0 = step % 128
                    val tableIndex = try {
                        // The reflected method is looked up once and then reused from the cache
                        // under this key; its name comes from buildName.
                        var method = ReflectionCache.methodCache[-818761910]
                        if (method == null) {
                            val owner = ReflectionCache.resolveClass('\uc39f', 589, 59) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            buildName(0, 1, -1, name)
                            method = owner.getMethod(name[0] as String, Any::class.java)
                            ReflectionCache.methodCache[-818761910] = method
                        }
                        (method as Method).invoke(null, cursor) as Int
                    } catch (e: Throwable) {
                        // Reflection wraps a failure of the target in InvocationTargetException,
                        // so the cause is rethrown; a failure that has no cause, such as a failed
                        // lookup, is rethrown unchanged.
                        throw e.cause ?: e
                    }
                    val maskIndex = try {
                        var method = ReflectionCache.methodCache[-1356573093]
                        if (method == null) {
                            method = (ReflectionCache.resolveClass('\u0000', 109, 14) as Class<*>)
                                .getMethod("", Any::class.java)
                            ReflectionCache.methodCache[-1356573093] = method
                        }
                        (method as Method).invoke(null, cursor) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val position = cursor.index
                    // position % 4 cycles through mask slots 0 to 3, so index 5 reads mask[1]; the
                    // char code is scaled by 32718.
                    val first = mask[position % 4].code * 32718
                    val entry = table[tableIndex]
                    try {
                        var method = ReflectionCache.methodCache[1813657188]
                        if (method == null) {
                            method = (ReflectionCache.resolveClass('\u951e', 3067, 54) as Class<*>)
                                .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache[1813657188] = method
                        }
                        (method as Method).invoke(null, cursor, first, entry.code)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val second = mask[maskIndex].code * 32718
                    val current = table[tableIndex]
                    val mixed = try {
                        var method = ReflectionCache.methodCache[-1139470247]
                        if (method == null) {
                            val owner = ReflectionCache.resolveClass('\uf425', 1336, 16) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            buildName(0, 0, -1, name)
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache[-1139470247] = method
                        }
                        (method as Method).invoke(null, second, current.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // Writes the mixed char back, so the table changes as decoding goes on.
                    table[maskIndex] = mixed
                    // Stores the cursor's keyChar in the same mask slot, so it feeds the output
                    // char computed next.
                    mask[maskIndex] = cursor.keyChar
                    // XORs the encoded char with the updated mask char and with each key after its
                    // KEY_MASK XOR; narrowing to Char keeps only the low 16 bits.
                    decoded[cursor.index] = ((encoded[cursor.index].code xor mask[maskIndex].code).toLong()
                            xor (keyLong xor KEY_MASK)
                            xor (keyInt.toLong() xor KEY_MASK).toInt().toLong()
                            xor (keyChar.code.toLong() xor KEY_MASK).toInt().toChar().code.toLong()).toInt().toChar()
                    cursor.index++
                }
                val text = String(decoded)
                val step = decodeCounter0 + 73
                decodeCounter1 = step % 128
                if (step % 2 == 0) {
                    // Obfuscator guard: throws NullPointerException when reached.
                    val guard: Any? = null
                    guard!!.hashCode()
                }
                // The result goes back through the one-slot out array instead of a return value.
                out[0] = text
            }

            /**
             * Builds a name of count*4+1 bytes: the first byte comes from start and each later
             * byte subtracts the next nameBytes entry from the running value.
             */
            private fun buildName(count: Int, start: Short, offset: Short, out: Array<Any?>) {
                var value = 121 - start * 7
                var position = offset + 4
                // With count 0, as in both calls above, size is 1, so the loop returns after
                // writing the first byte and never reads source.
                val size = count * 4 + 1
                val source: ByteArray? = nameBytes
                val bytes = ByteArray(size)
                val last = size - 1
                var index = 0
                // nameBytes is a non-null val here, so this branch does not run in the code shown.
                if (source == null) {
                    value = position + -value
                }
                while (true) {
                    position++
                    bytes[index] = value.toByte()
                    val next = index + 1
                    if (index == last) {
                        // Each byte becomes one char with a zero high byte.
                        out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                        return
                    }
                    // Reads the source byte only after the index check, so the final byte is
                    // written without reading past it.
                    val b = source!![position]
                    index = next
                    value += -b
                }
            }
        }
    }

    /**
     * Draws the skeleton placeholder; its content follows the same skip and trace steps as
     * EmptyContent around the layout calls.
     */
    private class SkeletonContent : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
        override fun invoke(composer: Composer, changed: Int) {
            val step = callCounter1 + 33
            callCounter0 = step % 128
            content(composer, changed)
            if (step % 2 != 0) {
                // Obfuscator guard: throws NullPointerException when reached.
                val guard: Array<Any>? = null
                guard!!.size
            }
        }

        fun content(composer: Composer, changed: Int) {
            // Same skip rule as EmptyContent: flags masked to 2 and a skipping composer end the
            // group early.
            if ((changed and 0xb) == 2) {
                val step = callCounter1 + 121
                callCounter0 = step % 128
                val skipping = composer.skipping
                if (step % 2 != 0) {
                    // Obfuscator guard: throws NullPointerException when reached.
                    val guard: Any? = null
                    guard!!.hashCode()
                }
                if (skipping) {
                    composer.skipToGroupEnd()
                    return
                }
            }
            if (isTraceInProgress()) {
                val out = arrayOfNulls<Any>(1)
                // Requests a 149-char label with rotation 133 and offset 225 and no reversal.
                decode(false, 133, charArrayOf(), 149, 225, out)
                traceEventStart(418192555, changed, -1, (out[0] as String).intern())
            }
            SkeletonRows.header(composer, 0)
            // The bar's modifier chain starts from the empty modifier, with 20dp start padding and
            // 7dp bottom padding.
            val root = BaseModifier.Empty.INSTANCE
            val bottom = Dimensions.dp(7.0f)
            val start = Dimensions.dp(20.0f)
            // Padding is applied before size, so it sits outside the 68x14dp box; clipping to 10dp
            // corners comes before the background, so the fill takes the rounded shape, and the
            // shimmer is applied last.
            Spacers.spacer(
                ShimmerModifiers.shimmer(
                    BackgroundModifiers.background(
                        ClipModifiers.clip(
                            SizeModifiers.size(
                                PaddingModifiers.padding(root as BaseModifier, start, 0.0f, 0.0f, bottom, 6),
                                Dimensions.dp(68.0f),
                                Dimensions.dp(14.0f)
                            ),
                            Shapes.roundedCorners(Dimensions.dp(10.0f)) as CornerShape
                        ),
                        SkeletonColors.fill()
                    ),
                    null, composer, 1
                ),
                composer, 0
            )
            SkeletonRows.footer(composer, 0)
            // callCounter0 does not change inside this loop, so step has the same parity in every
            // pass: if it is odd, three lines are drawn with argument 0; if it is even, one line
            // is drawn with argument 1 and adding 34 ends the loop. With callCounter0 at 0, step
            // is 103, so three lines are drawn.
            var line = 0
            while (line < 3) {
                val step = callCounter0 + 103
                callCounter1 = step % 128
                if (step % 2 == 0) {
                    SkeletonLines.line(composer, 1)
                    line += 34
                    continue
                }
                SkeletonLines.line(composer, 0)
                line++
            }
            // Ends the trace section only under the same tracing check that opened it.
            if (isTraceInProgress()) {
                traceEventEnd()
                val step = callCounter0 + 63
                callCounter1 = step % 128
            }
            val step = callCounter1 + 73
            callCounter0 = step % 128
        }

        companion object {
            /**
             * Passed as the second int to the reflected mixing method for every char.
             */
            private var decodeKey = 0
            private val nameBytes = byteArrayOf()
            private const val NAME_SEED = 134
            private var decodeCounter0 = 0
            private var decodeCounter1 = 1
            private var callCounter0 = 0
            private var callCounter1 = 1

            @JvmField
            val INSTANCE: SkeletonContent

            /**
             * The key is set before INSTANCE is created, so decode never runs with the default 0.
             */
            init {
                initKey()
                INSTANCE = SkeletonContent()
                val step = callCounter0 + 53
                callCounter1 = step % 128
                if (step % 2 == 0) {
                    // Obfuscator guard: throws ArithmeticException when reached.
                    78 / 0
                }
            }

            private fun initKey() {
                decodeKey = 661538726
            }

            // Decodes a trace label: shifts each char, rotates the result and optionally reverses it.
            private fun decode(reverse: Boolean, rotation: Int, encoded: CharArray, length: Int, offset: Int, out: Array<Any?>) {
                // The cursor holds the index, the current char and the rotation; advance is the
                // only thing that moves its index inside the first loop.
                val cursor = ShiftCursor()
                var chars = CharArray(length)
                cursor.index = 0
                val entry = decodeCounter1 + 67
                decodeCounter0 = entry % 128
                while (cursor.index < length) {
                    val step = decodeCounter1 + 17
                    decodeCounter0 = step % 128
                    cursor.current = encoded[cursor.index]
                    // First step for each char: add the offset to its code, which wraps to 16 bits
                    // on conversion to Char.
                    chars[cursor.index] = (cursor.current.code + offset).toChar()
                    val position = cursor.index
                    val shifted = chars[position]
                    val key = decodeKey
                    val mixed = try {
                        var method = ReflectionCache.methodCache[2055536084]
                        if (method == null) {
                            val owner = ReflectionCache.resolveClass('\u0000', 2057, 20) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            buildName(0, 0, 0, name)
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache[2055536084] = method
                        }
                        (method as Method).invoke(null, shifted.code, key) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    chars[position] = mixed
                    // The loop never changes cursor.index itself, so it ends only if this call
                    // moves it forward.
                    advance(cursor)
                }
                // Rotates left by rotation places: copy[rotation until length] moves to the front
                // and the first rotation chars move to the end; for example "abcde" with rotation
                // 2 becomes "cdeab". The copies assume rotation is no larger than length.
                if (rotation > 0) {
                    val step = decodeCounter0 + 25
                    decodeCounter1 = step % 128
                    cursor.rotation = rotation
                    val copy = CharArray(length)
                    System.arraycopy(chars, 0, copy, 0, length)
                    System.arraycopy(copy, 0, chars, length - cursor.rotation, cursor.rotation)
                    System.arraycopy(copy, cursor.rotation, chars, 0, length - cursor.rotation)
                    val after = decodeCounter1 + 83
                    decodeCounter0 = after % 128
                }
                // Fills a new array from the end of chars using the same cursor and advance, then
                // swaps it in for chars.
                if (reverse) {
                    val reversed = CharArray(length)
                    cursor.index = 0
                    while (cursor.index < length) {
                        val step = decodeCounter1 + 89
                        decodeCounter0 = step % 128
                        if (step % 2 == 0) {
                            reversed[cursor.index] = chars[length - cursor.index - 1]
                        } else {
                            reversed[cursor.index] = chars[cursor.index + length - 1]
                        }
                        advance(cursor)
                    }
                    chars = reversed
                }
                out[0] = String(chars)
            }

            // Moves the cursor one step through the reflected helper.
            private fun advance(cursor: ShiftCursor) {
                try {
                    var method = ReflectionCache.methodCache[-508744446]
                    if (method == null) {
                        method = (ReflectionCache.resolveClass('\u0000', 3762, 51) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache[-508744446] = method
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            /**
             * Same scheme as the other buildName, with size 1 - count*3; count 0 gives one byte.
             */
            private fun buildName(start: Int, count: Int, seed: Short, out: Array<Any?>) {
                var value = seed * 3 + 122
                var position = 3 - start * 2
                val source: ByteArray? = nameBytes
                val size = 1 - count * 3
                // The index starts at -1 because it is incremented before the first write.
                var index = -1
                val bytes = ByteArray(size)
                val last = size - 1
                if (source == null) {
                    value = position + -value
                }
                while (true) {
                    index++
                    bytes[index] = value.toByte()
                    position++
                    if (index == last) {
                        // Each byte becomes one char with a zero high byte.
                        out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                        return
                    }
                    // Subtracts the next source byte only after the last-index check, so a
                    // one-byte name never reads nameBytes.
                    value += -source!![position]
                }
            }
        }
    }
}
