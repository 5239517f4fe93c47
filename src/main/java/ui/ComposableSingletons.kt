/*
 * Keeps the composable lambdas for this UI as shared singletons, each built once by a lambda
 * factory with a fixed integer key and the flag false, and handed out through @JvmField vars and
 * getter functions. Each lambda object forwards invoke to a content method. That method checks the
 * changed bitmask and lets a skipping Composer jump to the end of its group, then emits its child
 * composables between traceEventStart and traceEventEnd. The trace label is rebuilt at runtime
 * only while a trace is in progress. Decode routines do this by resolving helper methods through
 * reflection and caching them in ReflectionCache.methods under integer keys. Failures from those
 * reflective calls are rethrown as their cause, so the helper's own exception reaches the caller.
 */
package ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

@Suppress("UNCHECKED_CAST")
object ComposableSingletons {
    /**
     * Wrapped under key 2008621126; the cast is unchecked because type arguments are erased, so it
     * only verifies the Function3 interface and a wrong argument type would fail later at the
     * call.
     */
    @JvmField
    var toggleContentLambda: Function3<Boolean, Composer, Int, Unit> =
        ComposableLambdas.lambdaInstance(2008621126, false, ToggleContentLambda.INSTANCE) as Function3<Boolean, Composer, Int, Unit>

    /**
     * Wraps the shared ContentLambda.INSTANCE under key -1986596950; both content() and
     * getContent() return this field.
     */
    @JvmField
    var contentLambda: Function2<Composer, Int, Unit> =
        ComposableLambdas.lambdaInstance(-1986596950, false, ContentLambda.INSTANCE) as Function2<Composer, Int, Unit>

    /**
     * Key 1083806955 is the same one SizedContentLambda passes to traceEventStart.
     */
    @JvmField
    var sizedContentLambda: Function2<Composer, Int, Unit> =
        ComposableLambdas.lambdaInstance(1083806955, false, SizedContentLambda) as Function2<Composer, Int, Unit>

    /**
     * ComposableFunction4 takes two Strings before the Composer and the changed mask; the cast is
     * unchecked like the others.
     */
    @JvmField
    var labeledContentLambda: ComposableFunction4<String, String, Composer, Int, Unit> =
        ComposableLambdas.lambdaInstance(-1661029373, false, LabeledContentLambda.INSTANCE) as ComposableFunction4<String, String, Composer, Int, Unit>

    /**
     * Each getter reads its field at call time, so it returns whatever lambda the field holds now,
     * not necessarily the one built at startup.
     */
    fun labeledContent(): ComposableFunction4<String, String, Composer, Int, Unit> {
        return labeledContentLambda
    }

    fun sizedContent(): Function2<Composer, Int, Unit> {
        return sizedContentLambda
    }

    fun content(): Function2<Composer, Int, Unit> {
        return contentLambda
    }

    fun toggleContent(): Function3<Boolean, Composer, Int, Unit> {
        return toggleContentLambda
    }

    /**
     * Built by ComposableLambdaFactory.create instead of ComposableLambdas.lambdaInstance; key
     * 672230325 matches the traceEventStart key in EmptyContentLambda.content.
     */
    @JvmField
    var emptyContent: (Composer, Int) -> Unit =
        ComposableLambdaFactory.create(672230325, false, EmptyContentLambda) as (Composer, Int) -> Unit

    /**
     * Key 1812283591 also appears in SectionContentLambda's traceEventStart.
     */
    @JvmField
    var sectionContent: (ContentScope, Composer, Int) -> Unit =
        ComposableLambdaFactory.create(1812283591, false, SectionContentLambda) as (ContentScope, Composer, Int) -> Unit

    /**
     * Key 1090512319 also appears in ItemContentLambda's traceEventStart.
     */
    @JvmField
    var itemContent: (ContentScope, Composer, Int) -> Unit =
        ComposableLambdaFactory.create(1090512319, false, ItemContentLambda) as (ContentScope, Composer, Int) -> Unit

    fun getItemContent(): (ContentScope, Composer, Int) -> Unit = itemContent

    fun getSectionContent(): (ContentScope, Composer, Int) -> Unit = sectionContent

    fun getEmptyContent(): (Composer, Int) -> Unit = emptyContent

    /**
     * Item lambda of arity 3 whose content emits ScreenBody.content; its decodeString supplies the
     * trace label.
     */
    internal object ItemContentLambda : Lambda<Unit>(3), Function3<ContentScope, Composer, Int, Unit> {
        /**
         * Feeds both the key given to KeyedDecodeState.prepare and the key argument of every
         * per-char helper call, so changing it changes every decoded char.
         */
        private var longKey = 778424491536756364L

        // Rebuilds the trace label from its encoded characters.
        private fun decodeString(chars: CharArray, offset: Int, out: Array<Any?>) {
            // prepare receives longKey xored with a constant, along with the input chars and
            // offset, and returns the working array that is then decoded in place.
            val state = KeyedDecodeState()
            val decoded =
                KeyedDecodeState.prepare(
                    longKey xor 0xC2633718D77256E4uL.toLong(), chars, offset
                )
            // Positions 0 to 3 keep the values prepare gave them and serve as the four mixing
            // chars, so decoding starts at 4; state.offset counts from zero for the first decoded
            // char.
            state.position = 4
            while (state.position < decoded.size) {
                state.offset =
                    state.position - 4
                val position = state.position

                // Each char is xored with one of the first four chars, chosen by position % 4;
                // position 5 uses decoded[1] and position 8 uses decoded[0].
                val mixed = (decoded[state.position].code xor
                        decoded[state.position % 4].code).toLong()
                val shift = state.offset.toLong()
                val key = longKey

                try {
                    // Helper methods are resolved once and cached by key.
                    var method: Any? =
                        ReflectionCache.methods
                            .get(-1783642377)
                    if (method == null) {
                        val type =
                            ReflectionCache.loadClass(
                                '\u0000', 109, 14
                            ) as Class<*>
                        method = type.getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType
                        )
                        ReflectionCache.methods.put(
                            -1783642377,
                            method
                        )
                    }
                    // The reflected helper takes the mixed value, the zero-based offset and the
                    // long key and returns the final char, which overwrites the slot in place.
                    decoded[position] = ((method as Method).invoke(
                        null, mixed, shift, key
                    ) as Char)

                    // Nothing else in the loop changes state.position, so the loop only ends
                    // because this reflected step call moves it forward.
                    var step: Any? =
                        ReflectionCache.methods
                            .get(-551961777)
                    if (step == null) {
                        val type =
                            ReflectionCache.loadClass(
                                '\u0000', 109, 14
                            ) as Class<*>
                        step = type.getMethod(
                            "",
                            Any::class.java, Any::class.java
                        )
                        ReflectionCache.methods.put(
                            -551961777,
                            step
                        )
                    }
                    (step as Method).invoke(
                        null, state, state
                    )
                } catch (e: Throwable) {
                    // Method.invoke wraps a helper's exception in InvocationTargetException;
                    // rethrowing the cause hands the original exception to the caller.
                    throw e.cause ?: e
                }
            }
            // The four mixing chars are dropped: a decoded array of 10 chars yields a 6-char label
            // built from positions 4 to 9.
            out[0] = String(decoded, 4, decoded.size - 4)
        }

        override fun invoke(scope: ContentScope, composer: Composer, changed: Int) {
            content(scope, composer, changed)
        }

        fun content(scope: ContentScope, composer: Composer, changed: Int) {
            // Nothing to recompose: let the composer skip this group.
            if ((changed and 0x51) == 16) {
                // With changed = 16, 16 and 0x51 equals 16, so the group is skipped when the
                // composer is skipping; changed = 17 gives 17 and the early return is not taken.
                if (composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
            }
            // The label is decoded only while a trace runs, so ordinary composition does none of
            // the reflective work.
            if (isTraceInProgress()) {
                val out = arrayOfNulls<Any>(1)
                decodeString(charArrayOf(), 0, out)
                // intern returns the canonical String instance, so repeated recompositions pass
                // the same object for an equal label.
                traceEventStart(1090512319, changed, -1, (out[0] as String).intern())
            }
            // Passes 0 as the child's changed mask instead of forwarding changed.
            ScreenBody.content(composer, 0)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }

    /**
     * Section lambda of arity 3 that emits a fixed run of list rows and separators; its
     * decodeString builds the trace label in two passes through a LongArray.
     */
    internal object SectionContentLambda : Lambda<Unit>(3), Function3<ContentScope, Composer, Int, Unit> {
        private var longKey = 5753334099947367473L

        // Rebuilds the trace label from its encoded characters.
        private fun decodeString(chars: CharArray, key: Int, out: Array<Any?>) {
            val state = LongDecodeState()
            // The key goes into the state object, which is the only argument besides the char code
            // that the per-char helper receives.
            state.key = key
            val values = LongArray(chars.size)
            state.index = 0
            while (state.index < chars.size) {
                val index = state.index
                val c = chars[state.index]

                try {
                    // Helper methods are resolved once and cached by key.
                    var method: Any? =
                        ReflectionCache.methods
                            .get(1402162071)
                    if (method == null) {
                        val type =
                            ReflectionCache.loadClass(
                                '\uE275', 3643, 40
                            ) as Class<*>
                        method = type.getMethod(
                            "",
                            Int::class.javaPrimitiveType,
                            Any::class.java, Any::class.java
                        )
                        ReflectionCache.methods.put(
                            1402162071,
                            method
                        )
                    }
                    // Each helper result is xored with longKey combined with a constant, so one
                    // long per input char is stored before any char is built.
                    values[index] = (((method as Method).invoke(
                        null, c.code, state, state
                    ) as Long) xor (longKey xor 0xEE1EF0123C7519CEuL.toLong()))

                    // This step call is the only code that changes state.index, so both loops
                    // depend on it to advance.
                    var step: Any? =
                        ReflectionCache.methods
                            .get(-1754542114)
                    if (step == null) {
                        val type =
                            ReflectionCache.loadClass(
                                '\u951E', 3067, 54
                            ) as Class<*>
                        step = type.getMethod(
                            "",
                            Any::class.java, Any::class.java
                        )
                        ReflectionCache.methods.put(
                            -1754542114,
                            step
                        )
                    }
                    (step as Method).invoke(
                        null, state, state
                    )
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val result = CharArray(values.size)
            // The first loop leaves state.index at or past the end; without this reset the second
            // loop would not run at all.
            state.index = 0
            while (state.index < chars.size) {
                // toInt().toChar() keeps the low 16 bits: a stored value of 0x10041 becomes the
                // char 0x0041.
                result[state.index] = values[state.index].toInt().toChar()
                try {
                    var step: Any? =
                        ReflectionCache.methods
                            .get(-1754542114)
                    if (step == null) {
                        val type =
                            ReflectionCache.loadClass(
                                '\u951E', 3067, 54
                            ) as Class<*>
                        step = type.getMethod(
                            "",
                            Any::class.java, Any::class.java
                        )
                        ReflectionCache.methods.put(
                            -1754542114,
                            step
                        )
                    }
                    (step as Method).invoke(
                        null, state, state
                    )
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(result)
        }

        override fun invoke(scope: ContentScope, composer: Composer, changed: Int) {
            content(scope, composer, changed)
        }

        fun content(scope: ContentScope, composer: Composer, changed: Int) {
            // Nothing to recompose: let the composer skip this group.
            if ((changed and 0x51) == 16) {
                if (composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
            }
            if (isTraceInProgress()) {
                val out = arrayOfNulls<Any>(1)
                decodeString(charArrayOf(), 50093, out)
                traceEventStart(1812283591, changed, -1, (out[0] as String).intern())
            }
            // Emission order sets both the on-screen order and the positions in the composition.
            // The run is header, spacer, entry, divider, group, spacer, entry, divider, entry, so
            // reordering these calls changes both.
            ListItems.header(composer, 0)
            Separators.spacer(composer, 0)
            ListItems.entry(composer, 0)
            Separators.divider(0, composer, 0, 1)
            ListItems.group(composer, 0)
            Separators.spacer(composer, 0)
            ListItems.entry(composer, 0)
            Separators.divider(0, composer, 0, 1)
            ListItems.entry(composer, 0)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }

    /**
     * Lambda of arity 2 whose content emits nothing between its trace events; decodeString can
     * build a label from bytes, chars or ints that index into the char table in charKey.
     */
    internal object EmptyContentLambda : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
        /**
         * The char table that the input indexes point into; each of its chars is first mapped
         * through a reflected helper. A null table leaves chars null, and the later chars!! would
         * throw.
         */
        private var charKey: CharArray? =
            CharArray(0)
        private val encodedBytes: ByteArray = ByteArray(0)
        private var intKey = -1975575546
        /**
         * These flags select which input decodeString reads; the byte input is checked first, so
         * it wins when both flags are true.
         */
        private var hasCharSource = true
        private var hasByteSource = true

        // Rebuilds the trace label from one of the three index sources.
        private fun decodeString(
            ints: IntArray?, shift: Int,
            cs: CharArray?, bs: ByteArray,
            out: Array<Any?>
        ) {

            val state = CharDecodeState()
            // The mapped copy is rebuilt on every call, so the helper runs once per table char
            // each time a label is decoded.
            val source = charKey
            val chars: CharArray?
            if (source != null) {
                chars = CharArray(source.size)
                var index = 0
                while (index < source.size) {
                    val c = source[index]
                    val mapped: Char
                    try {
                        // Helper methods are resolved once and cached by key.
                        var method: Any? =
                            ReflectionCache.methods
                                .get(678113782)
                        if (method == null) {
                            val type =
                                ReflectionCache.loadClass(
                                    '\u0000', 456, 37
                                ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            // The helper's name is rebuilt from encodedBytes only on a cache miss;
                            // the size of encodedBytes, as a byte, sets the starting value.
                            decodeName(0, -1, encodedBytes.size.toByte(), name)
                            method = type.getMethod(
                                name[0] as String,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methods
                                .put(678113782, method)
                        }
                        mapped = ((method as Method).invoke(null, c.code) as Char)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    chars[index] = mapped
                    index++
                }
            } else {
                chars = source
            }

            // intKey is turned into a single offset by another reflected helper, and every output
            // char is lowered by that offset.
            val seed = intKey
            val offset: Int
            try {
                var method: Any? =
                    ReflectionCache.methods
                        .get(1899903855)
                if (method == null) {
                    val type =
                        ReflectionCache.loadClass(
                            '\u0000', 1410, 37
                        ) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeName(0, -1, 3, name)
                    method = type.getMethod(
                        name[0] as String,
                        Int::class.javaPrimitiveType
                    )

                    ReflectionCache.methods
                        .put(1899903855, method)
                }
                offset = ((method as Method).invoke(
                    null, seed
                ) as Int)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            // The int input is used only when both hasByteSource and hasCharSource are false.
            if (hasByteSource) {
                state.length = bs.size
                val result = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    // Bytes are read back to front and shifted up by shift before indexing the
                    // table. With bs = [2, 0] and shift 1, result[0] comes from chars[1] and
                    // result[1] from chars[3], each minus offset. A negative difference wraps when
                    // converted: code 10 minus offset 12 becomes 0xFFFE.
                    result[state.index] = ((chars!![bs[state.length - 1 - state.index] + shift].code - offset).toChar())
                    // advance is the only code that moves state.index in this loop.
                    advance(state)
                }
                out[0] = String(result)
            } else if (hasCharSource) {
                state.length = cs!!.size
                val result = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    // Char input is also read back to front, but its codes are shifted down by
                    // shift, the opposite direction from the byte branch.
                    result[state.index] = ((chars!![cs[state.length - 1 - state.index].code - shift].code - offset).toChar())
                    advance(state)
                }
                out[0] = String(result)
            } else {
                state.length = ints!!.size
                val result = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    result[state.index] = ((chars!![ints[state.length - 1 - state.index] - shift].code - offset).toChar())
                    // The int branch increments the index itself instead of calling advance, so it
                    // does not depend on the reflected step.
                    state.index++
                }
                out[0] = String(result)
            }
        }

        // Moves the decode state on through the cached helper method.
        private fun advance(state: CharDecodeState) {
            // Uses the shared cache key -1584789702, so after the first lookup every call reuses
            // the cached Method.
            try {
                var method: Any? =
                    ReflectionCache.methods
                        .get(-1584789702)
                if (method == null) {
                    val type =
                        ReflectionCache.loadClass(
                            '\u0000', 1597, 19
                        ) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeName(0, -1, 0, name)
                    method = type.getMethod(
                        name[0] as String,
                        Any::class.java,
                        Any::class.java
                    )
                    ReflectionCache.methods
                        .put(-1584789702, method)
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Builds a method name one byte at a time from the encoded bytes.
        private fun decodeName(s: Short, i: Int, b: Byte, out: Array<Any?>) {
            // Walks encodedBytes from index i + 5, subtracting each byte from a running value.
            // With s = 1 and i = -1 the name has 3 chars and reads bytes[4] and bytes[5]. With s =
            // 0 only the starting value b + 97 is written and no byte is read.
            var source = i + 4
            val bytes = encodedBytes
            var value = b + 97
            val size = s * 2 + 1
            val result = ByteArray(size)
            var index = 0
            while (true) {
                val next = index + 1
                result[index] = value.toByte()
                if (next == size) {
                    break
                }
                source += 1
                value += -bytes[source]
                index = next
            }
            // ISO-8859-1 maps each byte to the char with the same unsigned value, so a value of
            // 200 that wrapped in toByte still becomes char 200.
            out[0] = String(result, Charsets.ISO_8859_1)
        }

        override fun invoke(composer: Composer, changed: Int) {
            content(composer, changed)
        }

        /**
         * Uses the two-argument mask 0xb: changed = 2 leads to a skip when the composer is
         * skipping, while changed = 3 does not.
         */
        fun content(composer: Composer, changed: Int) {
            // Nothing to recompose: let the composer skip this group.
            if ((changed and 0xb) == 2) {
                if (composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
            }
            // Only the trace pair runs here; no child composable is emitted.
            if (isTraceInProgress()) {
                val out = arrayOfNulls<Any>(1)
                decodeString(null, 127, null, byteArrayOf(), out)
                traceEventStart(672230325, changed, -1, (out[0] as String).intern())
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    @JvmField
    var lambdaContent: Function2<Composer, Int, Unit> =
        ComposableLambdaFactory.create(196985370, false, ContentLambda) as Function2<Composer, Int, Unit>

    /**
     * Returns contentLambda, the same field that content() returns.
     */
    fun getContent(): Function2<Composer, Int, Unit> {
        return contentLambda
    }

    /**
     * Has a single instance, the companion INSTANCE, because the constructor is private; invoke
     * and render update shared counters in the companion on every call.
     */
    internal class ContentLambda private constructor() : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

        override fun invoke(p1: Composer, p2: Int) {
            // renderSeed is set from renderCounter before render runs, and render then sets
            // renderCounter from renderSeed + 25.
            val next = renderCounter + 43
            renderSeed = next % 128
            render(p1, p2)
            // Worked example: with renderCounter at 0, the first call gives next = 43, which is
            // odd, so nothing is thrown. render then sets renderCounter to (43 + 25) % 128 = 68,
            // and the next call gives 111, odd again.
            if (next % 2 == 0) {
                throw NullPointerException()
            }
        }

        /**
         * @param composer composer
         * @param changed changed
         */
        fun render(composer: Composer, changed: Int) {
            // This update happens before the skip test, so even a skipped call changes the
            // counters.
            val entry = renderSeed + 25
            renderCounter = entry % 128
            // With changed = 2 and a skipping composer, render returns before any trace or child
            // call.
            if ((changed and 0xb) == 2 && composer.skipping) {
                val next = renderCounter + 19
                renderSeed = next % 128
                composer.skipToGroupEnd()
                if (next % 2 == 0) {
                    throw NullPointerException()
                }
                return
            }
            if (isTraceInProgress()) {
                val traceInfo = arrayOfNulls<Any?>(1)
                // The arguments mean no reverse, a rotation of 114, a length of 123, and 282 added
                // to each char before the reflected transform.
                decode(false, 114, charArrayOf(), 123, 282, traceInfo)
                traceEventStart(1801102976, changed, -1, (traceInfo[0] as String).intern())
            }
            // Passes 0 as the child's changed mask instead of forwarding changed.
            ScreenContent.compose(composer, 0)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
            // Runs after the tracing checks, so this counter update happens whether or not tracing
            // is on.
            val next = renderCounter + 101
            renderSeed = next % 128
        }

        /**
         * Property initializers and init blocks run in source order. charKey is first set to 0,
         * the first init then overwrites it, INSTANCE is built next, and the last init sets
         * renderSeed to (0 + 83) % 128 = 83.
         */
        companion object {
            private var charKey: Int = 0
            private val encodedBytes = byteArrayOf()
            private const val encodedLength = 119
            private var decodeCounter: Int = 0
            private var decodeSeed: Int = 1
            private var renderCounter: Int = 0
            private var renderSeed: Int = 1

            /**
             * This block must stay below the charKey declaration; if moved above it, the
             * initializer charKey = 0 would run afterwards and reset the key.
             */
            init {
                initCharKey()
            }

            @JvmField
            val INSTANCE: ContentLambda = ContentLambda()

            init {
                val next = renderCounter + 83
                renderSeed = next % 128
            }

            private fun initCharKey() {
                charKey = 661538717
            }

            /**
             * Decodes an obfuscated string: shifts every char, maps it through a reflected
             * char transform, then rotates and optionally reverses the result.
             */
            private fun decode(
                reverse: Boolean,
                rotation: Int,
                chars: CharArray,
                length: Int,
                offset: Int,
                out: Array<Any?>,
            ) {
                // chars must hold at least length entries, since every index below length is read.
                val state = DecodeState()
                val decoded = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    state.current = chars[state.index]
                    // Char plus Int shifts the code up by offset, and the sum wraps within the
                    // 16-bit Char range.
                    decoded[state.index] = state.current + offset
                    val position = state.index
                    val ch = decoded[position]
                    // charKey is read for each char, so every transform call in one decode uses
                    // the value set by initCharKey.
                    val key = charKey
                    try {
                        var transform: Any? = ReflectionCache.methods.get(2055536084)
                        if (transform == null) {
                            val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                            val methodName = arrayOfNulls<Any?>(1)
                            decodeName(0, 0, -1, methodName)
                            transform = type.getMethod(
                                methodName[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                            )
                            ReflectionCache.methods.put(2055536084, transform)
                        }
                        // Cache key 2055536084 holds the transform; its name is built by
                        // decodeName only on the first lookup.
                        decoded[position] = (transform as Method).invoke(null, ch.code, key) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    try {
                        // Nothing else in this loop changes state.index, so the loop ends only
                        // because of this reflected advance call.
                        var advance: Any? = ReflectionCache.methods.get(-508744446)
                        if (advance == null) {
                            advance = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-508744446, advance)
                        }
                        (advance as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // Rotates left by state.rotation through a copy: with length 5 and rotation 2,
                // "abcde" becomes "cdeab". rotation must not exceed length, or arraycopy throws
                // IndexOutOfBoundsException.
                if (rotation > 0) {
                    state.rotation = rotation
                    val copy = CharArray(length)
                    System.arraycopy(decoded, 0, copy, 0, length)
                    System.arraycopy(copy, 0, decoded, length - state.rotation, state.rotation)
                    System.arraycopy(copy, state.rotation, decoded, 0, length - state.rotation)
                    val next = decodeSeed + 103
                    decodeCounter = next % 128
                }
                val result: CharArray
                if (!reverse) {
                    result = decoded
                } else {
                    // Reversal writes decoded back to front into a fresh array, leaving decoded
                    // itself unchanged.
                    result = CharArray(length)
                    state.index = 0
                    val next = decodeCounter + 103
                    decodeSeed = next % 128
                    while (state.index < length) {
                        result[state.index] = decoded[length - state.index - 1]
                        try {
                            var advance: Any? = ReflectionCache.methods.get(-508744446)
                            if (advance == null) {
                                advance = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java)
                                ReflectionCache.methods.put(-508744446, advance)
                            }
                            (advance as Method).invoke(null, state, state)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        val step = decodeSeed + 107
                        decodeCounter = step % 128
                    }
                }
                val text = String(result)
                // As render calls it, with rotation on and no reverse: decodeSeed 1 gives
                // decodeCounter 104, so next = 175, which is odd, and the label is stored.
                // decodeSeed then becomes 47, and the next call gives 22 and then 93, odd again.
                val next = decodeCounter + 71
                decodeSeed = next % 128
                // Fails on an even counter value
                if (next % 2 == 0) {
                    throw NullPointerException()
                }
                out[0] = text
            }

            /** Builds a method name from the running differences in [encodedBytes]. */
            private fun decodeName(
                seed: Short,
                lengthFactor: Int,
                start: Int,
                out: Array<Any?>,
            ) {
                var index = -1
                // With lengthFactor 0 the name has one char and encodedBytes is never read; with
                // lengthFactor -1 and start -1 the name has five chars and reads encodedBytes[4]
                // to [7].
                val size = 1 - lengthFactor * 4
                val source: ByteArray? = encodedBytes
                // The first char code is 122 - seed * 3; each later code subtracts the next byte,
                // and toByte keeps only the low eight bits.
                var value = 122 - seed * 3
                var pointer = start + 4
                val result = ByteArray(size)
                val last = size - 1
                if (source == null) {
                    value = last - pointer
                }
                while (true) {
                    index++
                    result[index] = value.toByte()
                    if (index == last) {
                        out[0] = String(result, Charsets.ISO_8859_1)
                        return
                    }
                    pointer++
                    value += -source!![pointer]
                }
            }
        }
    }
}

/**
 * Sized-content lambda that implements Function2 directly and emits one ModifierContent.render
 * call with a 176 dp size. decrypt rebuilds its trace label through a 16-round block routine whose
 * subkeys come from keys.
 */
internal object SizedContentLambda : Function2<Composer, Int, Unit> {
    /**
     * Starts null and is set by loadKeys in the init block, which runs after this initializer;
     * decrypt transforms these ints into its subkeys.
     */
    private var keys: IntArray? = null
    private val nameBytes = byteArrayOf()

    init {
        loadKeys()
    }

    private fun loadKeys() {
        keys = intArrayOf()
    }

    override fun invoke(composer: Composer, changed: Int) {
        content(composer, changed)
    }

    fun content(composer: Composer, changed: Int) {
        // 11 is the same 0xb mask the other two-argument lambdas use, so changed = 2 with a
        // skipping composer returns before any trace or render.
        if ((changed and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            traceEventStart(1083806955, changed, -1, decrypt(intArrayOf(), 121).intern())
        }
        // The Modifier chain starts from ModifierBase.EMPTY and adds a 176 dp size; 6 is passed as
        // render's changed mask.
        ModifierContent.render(
            ModifierSizing.withSize(ModifierBase.EMPTY, Dimensions.dp(176.0f)),
            composer,
            6
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    // Decodes a string packed as pairs of ints, two chars per int.
    private fun decrypt(data: IntArray, length: Int): String {
        // state carries left, right and index across the rounds and is passed to the reflected
        // helpers; block holds one pair of ints as four 16-bit chars.
        val state = BlockCipherState()
        val block = CharArray(4)
        val output = CharArray(data.size * 2)

        // This first transformed copy only sets the size of the subkey array; keys must be
        // non-null here, or sized!! throws NullPointerException.
        var sized = keys
        if (sized != null) {
            val mapped = IntArray(sized.size)
            for (index in sized.indices) {
                mapped[index] = transformKey(sized[index])
            }
            sized = mapped
        }
        // subkeys needs at least 18 entries, because the rounds read indices 0 to 15 and the final
        // step reads 16 and 17.
        val subkeys = IntArray(sized!!.size)

        var source = keys
        if (source != null) {
            val mapped = IntArray(source.size)
            for (index in source.indices) {
                mapped[index] = transformKey(source[index])
            }
            source = mapped
        }
        // The second transformed copy supplies the subkey values, so transformKey runs twice per
        // key on each decrypt call.
        System.arraycopy(source, 0, subkeys, 0, subkeys.size)

        state.index = 0
        while (state.index < data.size) {
            // Each int splits into a high and a low 16-bit char. shr sign-extends, but toChar
            // keeps only the low 16 bits, so 0x80010002 gives 0x8001 and 0x0002.
            block[0] = (data[state.index] shr 16).toChar()
            block[1] = data[state.index].toChar()
            block[2] = (data[state.index + 1] shr 16).toChar()
            block[3] = data[state.index + 1].toChar()
            // Joining the chars again makes left equal to data[index] and right equal to
            // data[index + 1].
            state.left = (block[0].code shl 16) + block[1].code
            state.right = (block[2].code shl 16) + block[3].code
            BlockCipherState.mixKeys(subkeys)
            // Each of the 16 rounds xors left with subkeys[round] and runs roundFunction on it.
            // The reflected helper then combines that result with the state into the new right
            // half, and the old right becomes left.
            for (round in 0 until 16) {
                state.left = state.left xor subkeys[round]
                val mixed = BlockCipherState.roundFunction(state.left)
                val next = unwrapCause {
                    cachedMethod(-1961624268) {
                        (ReflectionCache.loadClass('\u4bbe', 65, 17) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                    }.invoke(null, state, mixed, state, state) as Int
                }
                state.left = state.right
                state.right = next
            }
            // The swap undoes the exchange made by the last round; subkeys 16 and 17 are then
            // xored into right and left.
            val swap = state.left
            state.left = state.right
            state.right = swap
            state.right = state.right xor subkeys[16]
            state.left = state.left xor subkeys[17]
            // ushr shifts in zeros, so the high char holds exactly the top 16 bits of each half.
            block[0] = (state.left ushr 16).toChar()
            block[1] = state.left.toChar()
            block[2] = (state.right ushr 16).toChar()
            block[3] = state.right.toChar()
            BlockCipherState.mixKeys(subkeys)
            // output is sized data.size * 2, so the pair starting at data[i] fills output[2i] to
            // output[2i + 3]; for i = 2 that is output[4] to output[7].
            output[state.index * 2] = block[0]
            output[state.index * 2 + 1] = block[1]
            output[state.index * 2 + 2] = block[2]
            output[state.index * 2 + 3] = block[3]
            // This reflected call is the only place that changes state.index, so the block loop
            // advances through it.
            unwrapCause {
                cachedMethod(1839068945) {
                    (ReflectionCache.loadClass('\u0000', 3321, 39) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                }.invoke(null, state, state)
            }
        }
        // length chooses how many decoded chars form the label and must not exceed data.size * 2.
        return String(output, 0, length)
    }

    /**
     * Resolved under cache key -1907295932 with a name built by methodName(0, 0, 0), which
     * produces one char and does not read nameBytes.
     */
    private fun transformKey(value: Int): Int = unwrapCause {
        cachedMethod(-1907295932) {
            (ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>)
                .getMethod(methodName(0, 0, 0), Int::class.javaPrimitiveType)
        }.invoke(null, value) as Int
    }

    /**
     * On a miss the lookup runs and its Method is stored, so later calls with the same key skip
     * reflection. Because all these objects share the cache, each key must always map to the same
     * method.
     */
    private fun cachedMethod(key: Int, lookup: () -> Method): Method {
        var method = ReflectionCache.methods.get(key)
        if (method == null) {
            method = lookup()
            ReflectionCache.methods.put(key, method)
        }
        return method as Method
    }

    // Rethrows the cause of a failed reflective call when there is one.
    private inline fun <T> unwrapCause(block: () -> T): T {
        // Being inline, the block is copied into each caller, so the catch covers exceptions from
        // that caller's own reflective call.
        try {
            return block()
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }

    private fun methodName(count: Int, offset: Short, start: Short): String {
        val source = nameBytes
        // position starts at 3 - start * 2 and is bumped before each read. With start 0 and count
        // 1, the five-char name reads nameBytes[4] to nameBytes[7]; count 0 gives one char and
        // reads nothing.
        var position = 3 - start * 2
        var value = 103 - offset * 4
        val size = count * 4 + 1
        val bytes = ByteArray(size)
        val last = size - 1
        var index = 0
        while (true) {
            // Unlike the decodeName helpers above, each byte is added to the running value rather
            // than subtracted.
            bytes[index] = value.toByte()
            position++
            if (index == last) {
                // Each byte becomes the char with the same low eight bits.
                return String(bytes, Charsets.ISO_8859_1)
            }
            val delta = source[position]
            index++
            value += delta
        }
    }
}
