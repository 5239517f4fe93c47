/*
 * Supplies two composable lambdas for a Compose UI. One draws a 24 dp reload icon tinted with the
 * current theme's content color. The other draws nothing and only opens and closes a trace
 * section. Each lambda is built once through ComposableLambdas.lambdaInstance from a singleton
 * function object, then exposed both as a static field and through a getter. When a trace is
 * running, each content method builds its section name at runtime with a private decodeString
 * helper. That helper finds its worker methods by reflection, caches them in
 * ReflectionCache.methods, and hands back the text through a one-element array.
 */
@file:OptIn(ComposeCompilerApi::class)

package app

import androidx.compose.runtime.ComposeCompilerApi
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method

object ReloadIconComposables {

    @JvmField
    var lambdaPlain: (Composer, Int) -> Unit = ComposableLambdas.lambdaInstance(
        -1145764720,
        false,
        ReloadIconContent.instance,
    ) as (Composer, Int) -> Unit

    /**
     * Built the same way as lambdaPlain, with its own key. That key matches the one
     * EmptyContent.content passes to traceEventStart. The extra Boolean parameter reaches
     * EmptyContent.invoke, which does not read it.
     */
    @JvmField
    var lambdaWithFlag: (Boolean, Composer, Int) -> Unit = ComposableLambdas.lambdaInstance(
        -1165008979,
        false,
        EmptyContent.instance,
    ) as (Boolean, Composer, Int) -> Unit

    /**
     * Returns the field's current reference, so a value assigned to lambdaWithFlag after startup
     * is what callers get.
     */
    fun getLambdaWithFlag(): (Boolean, Composer, Int) -> Unit {
        return lambdaWithFlag
    }

    /**
     * Same contract as getLambdaWithFlag, for the icon-drawing lambda.
     */
    fun getLambdaPlain(): (Composer, Int) -> Unit {
        return lambdaPlain
    }

    /**
     * Its private constructor means the companion's instance field holds the only object, created
     * during class initialization.
     */
    internal class ReloadIconContent private constructor() : (Composer, Int) -> Unit {

        /**
         * The counters are stepped around the delegation to content. Each update takes the other
         * counter plus a constant modulo 128, so both stay in 0..127. For example, cursorD = 1
         * gives cursorC = (1 + 73) % 128 = 74.
         */
        override fun invoke(composer: Composer, changed: Int) {
            cursorC = (cursorD + 73) % 128
            content(composer, changed)
            val step = cursorC + 75
            cursorD = step % 128
            if (step % 2 == 0) {
                // null dereference on an even counter
                throw NullPointerException()
            }
        }

        /**
         * Draws the icon into the current composition, optionally wrapped in a trace section.
         * Returns early when Compose reports that nothing changed.
         */
        fun content(composer: Composer, changed: Int) {
            cursorD = (cursorC + 93) % 128
            // This is the standard Compose change-flag test. When the masked bits equal 2 and the
            // composer allows skipping, skipToGroupEnd keeps the previous output, and neither
            // drawing nor tracing happens. For example, changed = 2 gives 2 and 0xb = 2, so the
            // call can skip. changed = 3 gives 3, so the icon is redrawn.
            if ((changed and 0xb) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
                cursorC = (cursorD + 65) % 128
                return
            }
            // The section name is decoded only while tracing is active, so normal frames never pay
            // for decodeString.
            if (isTraceInProgress()) {
                val step = cursorC + 63
                cursorD = step % 128
                val name = arrayOfNulls<Any>(1)
                // The parity of step picks one of two argument sets for decodeString. Both write
                // their result into name[0], which the next line reads.
                if (step % 2 == 0) {
                    decodeString(-259316821, 3, -2004850613, 13, 939004890, name)
                } else {
                    decodeString(-259316821, -10, -2004850613, -110, 939004890, name)
                }
                // The key matches lambdaPlain's key, and changed is passed through as the dirty
                // flags. intern gives one shared String for repeated names.
                traceEventStart(-1145764720, changed, -1, (name[0] as String).intern())
            }
            // Starts from the empty modifier and fixes the icon to 24 dp.
            val modifier = SizeModifiers.size(UiModifier.Empty as UiModifier, DpValues.dp(24.0f))
            // The painter comes from a drawable resource. The null second argument is the content
            // description, so accessibility services do not announce the icon. The tint is the
            // content color resolved from AppTheme.current for this composer.
            IconComposable.icon(
                ResourcePainters.load(ro.fenbeto.pay.R.drawable.ic_navbar_reload, composer, 0),
                null,
                modifier,
                ThemeColors.resolve(AppTheme.current, composer, AppTheme.changedFlags).contentColor(),
                composer,
                440,
                0,
            )
            // Closes the section opened above. The two calls pair up only if isTraceInProgress
            // gives the same answer at both checks.
            if (isTraceInProgress()) {
                val step = cursorD + 3
                cursorC = step % 128
                traceEventEnd()
                if (step % 2 != 0) {
                    // null dereference on an odd counter
                    throw NullPointerException()
                }
            }
        }

        /**
         * Static state shared by every call. The counters and seeds are plain vars, read and
         * written without any locking.
         */
        companion object {
            /**
             * Only the modulus in the companion initializer reads this. The counter updates
             * elsewhere use the literal 128.
             */
            private const val blockSize: Int = 128
            private val emptyBytes = byteArrayOf()
            private var cursorA: Int = 0
            private var cursorB: Int = 1
            private var cursorC: Int = 0
            private var cursorD: Int = 1
            private var secretA: Int = 0
            private var secretB: Int = 0
            private var secretC: Int = 0
            /**
             * decodeString reads lengths and characters from this table. Its null checks switch to
             * encodedShorts when it is absent.
             */
            private var encodedData: ByteArray? = null
            private var encodedShorts: ShortArray? = null

            @JvmField
            val instance: ReloadIconContent

            /**
             * Order matters here. init must set the seeds and encodedData before anything can call
             * decodeString. Reading instance from ReloadIconComposables' initializer triggers this
             * block first.
             */
            init {
                init()
                instance = ReloadIconContent()
                cursorD = (cursorC + 17) % blockSize
            }

            @JvmStatic
            fun init() {
                secretA = -2111719189
                secretB = 1029293049
                secretC = -97848423
                encodedData = byteArrayOf()
            }

            /**
             * Puts one string into out[0]. First it gets a length from a reflective helper given
             * encodedLength and secretB; a result of -1 means the length comes from the tables
             * instead. It then sets a start position, lets a second helper produce the first
             * character, and reads further table entries downward, one character each. If length
             * is not positive, out[0] receives an empty string.
             */
            private fun decodeString(
                key: Int,
                mask: Byte,
                start: Int,
                offset: Short,
                encodedLength: Int,
                out: Array<Any?>,
            ) {
                val state = ByteDecoderState()
                val builder = StringBuilder()
                val lengthSeed = secretB
                // Each reflective call follows one pattern. The first use loads the class, builds
                // the method name with buildString, resolves it with getMethod and caches it under
                // a fixed key. Later calls reuse the cached Method.
                var length: Int = try {
                    var method = ReflectionCache.methods.get(-2013912985)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                        val zero: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        buildString(zero.toShort(), zero.toShort(), zero, name)
                        method = type.getMethod(
                            name[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                        )
                        ReflectionCache.methods.put(-2013912985, method)
                    }
                    (method as Method).invoke(null, encodedLength, lengthSeed) as Int
                } catch (e: Throwable) {
                    // Method.invoke wraps the helper's exception in InvocationTargetException.
                    // Rethrowing the cause lets callers see the original error, and a Throwable
                    // without a cause is rethrown as it is.
                    throw e.cause ?: e
                }
                // -1 means the length is read from the encoded tables
                val fromTable: Int
                if (length == -1) {
                    cursorA = (cursorB + 73) % 128
                    fromTable = 1
                } else {
                    fromTable = 0
                }
                if (fromTable != 0) {
                    cursorA = (cursorB + 55) % 128
                    // The copy runs every byte through a reflective mapping helper. Afterwards
                    // only whether the result is null is checked, and that decides which table
                    // supplies the length.
                    val data = encodedData
                    val mapped: ByteArray?
                    if (data != null) {
                        val copy = ByteArray(data.size)
                        for (index in 0 until data.size) {
                            val value = data[index]
                            copy[index] = try {
                                var method = ReflectionCache.methods.get(26780931)
                                if (method == null) {
                                    val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                                    val zero: Byte = 0
                                    val name = arrayOfNulls<Any>(1)
                                    buildString(zero.toShort(), zero.toShort(), (zero + 1).toByte(), name)
                                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                    ReflectionCache.methods.put(26780931, method)
                                }
                                (method as Method).invoke(null, value.toInt()) as Byte
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                        }
                        mapped = copy
                    } else {
                        mapped = data
                    }
                    if (mapped != null) {
                        val table = encodedData
                        val indexSeed = secretA
                        // The table index comes from another call to the same helper as the length
                        // lookup, this time given start and secretA.
                        val index: Int = try {
                            var method = ReflectionCache.methods.get(-2013912985)
                            if (method == null) {
                                val type = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                                val zero: Byte = 0
                                val name = arrayOfNulls<Any>(1)
                                buildString(zero.toShort(), zero.toShort(), zero, name)
                                method = type.getMethod(
                                    name[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                )
                                ReflectionCache.methods.put(-2013912985, method)
                            }
                            (method as Method).invoke(null, start, indexSeed) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // The sum is narrowed to a byte, so length lies in -128..127. For example,
                        // a sum of 200 wraps to -56, which skips the character loop and yields an
                        // empty string.
                        length = ((table!![index].toLong() xor 0x264559edf55e2f5eL).toInt().toByte() +
                            (secretB.toLong() xor 0x264559edf55e2f5eL).toInt()).toByte().toInt()
                    } else {
                        length = ((encodedShorts!![(secretA.toLong() xor 0x264559edf55e2f5eL).toInt() + start]
                            .toLong() xor 0x264559edf55e2f5eL).toInt().toShort() +
                            (secretB.toLong() xor 0x264559edf55e2f5eL).toInt()).toShort().toInt()
                    }
                }
                // A zero or negative length bypasses all decoding and leaves the builder empty.
                if (length > 0) {
                    val step = cursorB + 17
                    cursorA = step % 128
                    val base: Int
                    // The parity of step chooses between two formulas for the starting position.
                    if (step % 2 != 0) {
                        base = start ushr length ushr 5 ushr (secretA / 2757709225393008478L).toInt()
                    } else {
                        base = start + length - 2 + (secretA.toLong() xor 0x264559edf55e2f5eL).toInt()
                    }
                    // When the length was read from a table, the position starts one entry higher.
                    state.position = base + if (fromTable != 0) 1 else 0
                    val tableSeed = secretC
                    // The helper receives state, key, secretC and builder. Its return value is
                    // cast to StringBuilder, so any other return type fails with
                    // ClassCastException. It is expected to leave the first character in
                    // state.current.
                    val result: Any? = try {
                        var method = ReflectionCache.methods.get(-225920088)
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                            val zero: Byte = 0
                            val name = arrayOfNulls<Any>(1)
                            buildString(zero.toShort(), zero.toShort(), emptyBytes.size.toByte(), name)
                            method = type.getMethod(
                                name[0] as String,
                                Any::class.java,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Any::class.java,
                            )
                            ReflectionCache.methods.put(-225920088, method)
                        }
                        (method as Method).invoke(null, state, key, tableSeed, builder)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    (result as StringBuilder).append(state.current)
                    state.previous = state.current
                    // As with mapped, this copy only decides whether characters come from
                    // encodedData or encodedShorts.
                    val data = encodedData
                    val unmasked: ByteArray?
                    if (data != null) {
                        val copy = ByteArray(data.size)
                        for (index in 0 until data.size) {
                            cursorB = (cursorA + 71) % 128
                            copy[index] = (data[index].toLong() xor 0x264559edf55e2f5eL).toInt().toByte()
                        }
                        unmasked = copy
                    } else {
                        unmasked = data
                    }
                    val useBytes: Int
                    if (unmasked != null) {
                        cursorA = (cursorB + 113) % 128
                        useBytes = 1
                    } else {
                        useBytes = 0
                    }
                    // count starts at 1 because the first character is already in the builder, so
                    // the loop appends length − 1 more. For example, length 3 at position p reads
                    // entries p and p − 1.
                    state.count = 1
                    while (state.count < length) {
                        if (useBytes != 0) {
                            cursorB = (cursorA + 15) % 128
                            // Each character is the previous character's code plus a masked table
                            // entry. The characters chain, so every one depends on the one decoded
                            // before it, and changing the reading order changes all later
                            // characters.
                            state.current = ((((encodedData!![state.position--].toLong() xor 0x264559edf55e2f5eL)
                                .toInt().toByte() + offset).toByte().toInt() xor mask.toInt()) +
                                state.previous.code).toChar()
                        } else {
                            state.current = ((((encodedShorts!![state.position--].toLong() xor 0x264559edf55e2f5eL)
                                .toInt().toShort() + offset).toShort().toInt() xor mask.toInt()) +
                                state.previous.code).toChar()
                        }
                        builder.append(state.current)
                        state.previous = state.current
                        state.count++
                    }
                }
                // Every path that does not throw reaches this line, so callers can read out[0]
                // after the call.
                out[0] = builder.toString()
            }

            /**
             * Writes a string of 1 − 2·lengthSeed bytes, read as ISO-8859-1, into out[0]. The
             * first byte is valueSeed·2 + 102, and each later byte adds the next table entry to
             * the running value. With lengthSeed 0 the length is 1 and last is 0, so the loop
             * stores one byte and returns before it reads the table.
             */
            private fun buildString(lengthSeed: Short, indexSeed: Short, valueSeed: Byte, out: Array<Any?>) {
                val table = emptyBytes
                val length = 1 - lengthSeed * 2
                val first = 4 - indexSeed * 2
                var position = -1
                var value = valueSeed * 2 + 102
                val bytes = ByteArray(length)
                val last = length - 1
                var index: Int
                if (table == null) {
                    index = first
                    index++
                    value += first
                } else {
                    index = first
                }
                while (true) {
                    position++
                    bytes[position] = value.toByte()
                    if (position == last) {
                        out[0] = String(bytes, Charsets.ISO_8859_1)
                        return
                    }
                    val next = table[index]
                    index++
                    value += next
                }
            }
        }
    }

    /**
     * Its invoke takes a Boolean it never reads. It draws nothing and only emits a trace section.
     */
    internal class EmptyContent private constructor() : (Boolean, Composer, Int) -> Unit {

        fun content(composer: Composer, changed: Int) {
            // This is a Compose change-flag test with a different mask. When the masked bits equal
            // 16, step is even and the composer can skip, the call ends through skipToGroupEnd.
            if ((changed and 0x51) == 16) {
                val step = secretE + 91
                cursorA = step % 128
                if (step % 2 == 0) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                } else {
                    composer.skipping
                    // null dereference on an odd counter
                    throw NullPointerException()
                }
            }
            // As in ReloadIconContent, the trace name is produced only while a trace is running.
            if (isTraceInProgress()) {
                val chars = charArrayOf()
                val name = arrayOfNulls<Any>(1)
                decodeString(true, 47, chars, 129, 158, name)
                traceEventStart(-1165008979, changed, -1, (name[0] as String).intern())
                cursorA = (secretE + 11) % 128
            }
            // The section closes immediately after opening, because no UI is emitted between the
            // two calls.
            if (isTraceInProgress()) {
                cursorA = (secretE + 67) % 128
                traceEventEnd()
            }
        }

        /**
         * Steps secretE from cursorA before drawing, then steps cursorA from secretE afterwards.
         * Both stay in 0..127.
         */
        override fun invoke(flag: Boolean, composer: Composer, changed: Int) {
            val step = cursorA + 97
            secretE = step % 128
            content(composer, changed)
            if (step % 2 == 0) {
                // null dereference on an even counter
                throw NullPointerException()
            }
            cursorA = (secretE + 109) % 128
        }

        companion object {
            private const val blockSize: Int = 12
            private val emptyBytes = byteArrayOf()
            private var secretD: Int = 0
            private var cursorC: Int = 0
            private var cursorD: Int = 1
            private var cursorA: Int = 0
            private var secretE: Int = 1

            @JvmField
            val instance: EmptyContent

            /**
             * Same ordering as ReloadIconContent. The seed is set before the instance exists and
             * before any decodeString call can read it.
             */
            init {
                init()
                instance = EmptyContent()
                cursorA = (secretE + 95) % 128
            }

            @JvmStatic
            fun init() {
                secretD = 661538585
            }

            /**
             * Each input character is shifted by offset and then replaced by a reflective mixing
             * helper seeded with secretD. The loop ends only because another reflective helper
             * moves state.index forward. The result is then rotated left by rotation and, if
             * reverse is set, reversed. For example, length 5 "ABCDE" with shift 2 becomes
             * "CDEAB", and reversing gives "BAEDC".
             */
            private fun decodeString(
                reverse: Boolean,
                rotation: Int,
                chars: CharArray,
                length: Int,
                offset: Int,
                out: Array<Any?>,
            ) {
                val state = CharDecoderState()
                val decoded = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    cursorC = (cursorD + 89) % 128
                    state.current = chars[state.index]
                    decoded[state.index] = state.current + offset
                    val position = state.index
                    val value = decoded[position]
                    val seed = secretD
                    // Like the other reflective calls, it resolves and caches the Method on first
                    // use and rethrows the underlying cause on failure.
                    val mixed: Char = try {
                        var method = ReflectionCache.methods.get(2055536084)
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                            val zero: Byte = 0
                            val name = arrayOfNulls<Any>(1)
                            buildString(zero.toInt(), zero, zero.toInt(), name)
                            method = type.getMethod(
                                name[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                            )
                            ReflectionCache.methods.put(2055536084, method)
                        }
                        (method as Method).invoke(null, value.code, seed) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    decoded[position] = mixed
                    // advances state.index
                    try {
                        var method = ReflectionCache.methods.get(-508744446)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-508744446, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // The three arraycopy calls rotate left by shift. The element at index shift moves
                // to the front, and the first shift elements move to the end. If shift is greater
                // than length, the arraycopy bounds check throws.
                if (rotation > 0) {
                    state.shift = rotation
                    val copy = CharArray(length)
                    System.arraycopy(decoded, 0, copy, 0, length)
                    System.arraycopy(copy, 0, decoded, length - state.shift, state.shift)
                    System.arraycopy(copy, state.shift, decoded, 0, length - state.shift)
                }
                val result: CharArray
                // Reads decoded from its last index down to 0. It uses the same reflective index
                // step as the loop above, so both loops rely on that helper to finish.
                if (reverse) {
                    result = CharArray(length)
                    state.index = 0
                    while (state.index < length) {
                        result[state.index] = decoded[length - state.index - 1]
                        // advances state.index
                        try {
                            var method = ReflectionCache.methods.get(-508744446)
                            if (method == null) {
                                method = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java)
                                ReflectionCache.methods.put(-508744446, method)
                            }
                            (method as Method).invoke(null, state, state)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                } else {
                    result = decoded
                }
                // out[0] is set only after a successful run, so an exception from either helper
                // leaves it null.
                val text = String(result)
                cursorC = (cursorD + 61) % 128
                out[0] = text
            }

            /**
             * Works like ReloadIconContent.buildString, but takes its parameters in a different
             * order and starts the value at valueSeed·2 + 122. position advances only after a
             * table read, and with lengthSeed 0 a single byte is written before any read.
             */
            private fun buildString(lengthSeed: Int, valueSeed: Byte, indexSeed: Int, out: Array<Any?>) {
                val first = 4 - indexSeed * 2
                var value = valueSeed * 2 + 122
                val length = 1 - lengthSeed * 2
                val table = emptyBytes
                val bytes = ByteArray(length)
                val last = length - 1
                var position: Int
                var index: Int
                if (table == null) {
                    position = 0
                    index = first
                    index++
                    value = first + value
                } else {
                    position = 0
                    index = first
                }
                while (true) {
                    bytes[position] = value.toByte()
                    if (position == last) {
                        out[0] = String(bytes, Charsets.ISO_8859_1)
                        return
                    }
                    val next = table[index]
                    position++
                    index++
                    value += next
                }
            }
        }
    }
}
