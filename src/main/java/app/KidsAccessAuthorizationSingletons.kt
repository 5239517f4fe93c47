/*
 * Supplies two composable content lambdas for a kids access authorization flow: a title block
 * drawn through a shared screen-title composable, and a denied state that stacks an image, a
 * centered title and a centered subtitle in a full-size column. Each lambda object is wrapped once
 * through ComposableLambdas.instance under a fixed key, then exposed both as a mutable field and
 * through an accessor. Rendering follows the Compose group protocol: check whether to skip,
 * optionally start a trace event, open groups, emit content, close the groups in reverse order,
 * then end the trace. Each lambda object also keeps two counters, stateA and stateB, that change
 * across calls, and caches reflectively found helper methods in ReflectionCache.methods on first
 * use.
 */
package app

import o.SkippableUpdates
import o.TextAlignment
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import ro.fenbeto.pay.R

// Composable lambdas shown by the kids access authorization screens.
object KidsAccessAuthorizationSingletons {
    /**
     * Built once when the singleton initializes. Its key, 1811746754, is the same value
     * ContentLambda.render passes to traceEventStart, so the group and its trace section share an
     * identifier. The cast only checks the Function3 type, not its type arguments, hence the
     * suppression; a wrong argument type would surface only when the lambda is invoked.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmField
    var titleLambda: Function3<ColumnLayoutScope, Composer, Int, Unit> = ComposableLambdas.instance(
        1811746754,
        false,
        ContentLambda
    ) as Function3<ColumnLayoutScope, Composer, Int, Unit>

    /**
     * Same pattern as titleLambda, with key -544962037, which DeniedContentLambda.render also
     * passes to traceEventStart.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmField
    var deniedLambda: Function3<ContentScope, Composer, Int, Unit> = ComposableLambdas.instance(
        -544962037,
        false,
        DeniedContentLambda
    ) as Function3<ContentScope, Composer, Int, Unit>

    /**
     * Reads the field at call time, so a reassignment of deniedLambda through the JVM field
     * changes what later callers get.
     */
    fun deniedContent(): Function3<ContentScope, Composer, Int, Unit> {
        return deniedLambda
    }

    /**
     * Returns whatever titleLambda holds at call time, like deniedContent.
     */
    fun titleContent(): Function3<ColumnLayoutScope, Composer, Int, Unit> {
        return titleLambda
    }

    /**
     * Three-argument composable body for the denied state; invoke delegates to render, which
     * builds the column by hand with explicit groups and node calls.
     */
    private object DeniedContentLambda : Lambda<Unit>(3), Function3<ContentScope, Composer, Int, Unit> {
        private var seed = 0
        private val encodedData
            get() = byteArrayOf()
        private val encodedDataLength = 69
        private var decodeStateA = 0
        private var decodeStateB = 1
        private var stateA = 0
        private var stateB = 1

        /**
         * The seed must be set here, before any render call, because decodeString passes it to the
         * reflective character helper.
         */
        init {
            initSeed()

            // At this point stateA is still 0, so i is 69 and stateB becomes 69; 69 is odd, so the
            // branch below is not taken.
            val i = stateA + 69
            stateB = i % 128
            if (i % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
        }

        private fun initSeed() {
            seed = 661538739
        }

        /**
         * The counters are updated around render as well as inside it, so their values depend on
         * how many times and through which branches the lambda has run.
         */
        override fun invoke(scope: ContentScope, composer: Composer, changed: Int) {
            stateB = (stateA + 17) % 128

            render(scope, composer, changed)
            stateA = (stateB + 79) % 128
        }

        fun render(scope: ContentScope, composer: Composer, changed: Int) {
            // The mask 81 keeps the bits worth 1, 16 and 64. The result equals 16 only when the 16
            // bit is set and the other two are clear; only then, and only if the composer reports
            // it may skip, is the whole group skipped.
            if ((changed and 81) == 16 && composer.skipping) {
                val i1 = stateA + 57
                stateB = i1 % 128
                composer.skipToGroupEnd()
                if (i1 % 2 == 0) {
                    throw ArithmeticException("/ by zero")
                }
                val i2 = stateA + 109
                stateB = i2 % 128
                if (i2 % 2 == 0) {
                    throw NullPointerException()
                }
                return
            }

            // The trace name is produced only while tracing is active, so the decoding cost is
            // paid only then; intern returns the canonical instance of the decoded string.
            if (isTraceInProgress()) {
                val os = arrayOfNulls<Any>(1)
                decodeString(true, 83, charArrayOf(), 145, 246, os)
                traceEventStart(-544962037, changed, -1, (os[0] as String).intern())
            }
            // The column fills the available space and centers its children on both axes.
            val modifier = SizeModifiers.fill(LayoutModifier.Empty)
            val horizontalAlignment = AlignmentValues.Defaults.centerHorizontally()
            val verticalArrangement = Arrangements.Shared.center() as Arrangements.VerticalAxis
            // This group is closed by the last endReplaceableGroup near the end of render; the
            // groups opened here, at the composite-key step and before the children are closed in
            // reverse order.
            composer.startReplaceableGroup(-483455358)
            val measurePolicy = ColumnMeasuring.policy(
                verticalArrangement,
                horizontalAlignment,
                composer,
                54
            )
            composer.startReplaceableGroup(-1323940314)
            val keyHash = ComposeNodes.compositeKeyHash(composer)
            val currentCompositionLocalMap = composer.currentCompositionLocalMap
            val nodeFactory = UiNode.Shared.nodeConstructor()
            val factory = ModifierMaterializer.materializerOf(modifier)

            // Emitting a layout node requires the composer's applier to be an Applier; otherwise
            // the shared invalidApplier handler is called before any node work.
            if (composer.applier !is Applier<*>) {
                ComposeNodes.invalidApplier()
            }
            // startReusableNode is paired with the single endNode after the children; removing
            // either unbalances the slot table.
            composer.startReusableNode()

            // On first composition a new node is built from nodeFactory; on recomposition the
            // existing node at this position is reused instead.
            if (composer.inserting) {
                stateA = (stateB + 25) % 128
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            // The measure policy and composition locals go through the updater setters, which
            // apply a value only when it differs from the stored one.
            val updater = ComposeNodeHelper.updater(composer)
            ComposeNodeHelper.set(updater, measurePolicy, UiNode.Shared.setMeasurePolicy())
            ComposeNodeHelper.set(updater, currentCompositionLocalMap, UiNode.Shared.setCompositionLocals())
            val setKeyHash = UiNode.Shared.setCompositeKeyHash()

            // The key hash setter runs on insertion and afterwards only when the remembered hash
            // differs, e.g. after the group moves to a new position, so unchanged recompositions
            // skip the write.
            if (!updater.inserting) {
                val i2 = stateB + 59
                stateA = i2 % 128
                if (i2 % 2 != 0) {
                    updater.rememberedValue()
                    throw ArithmeticException("/ by zero")
                }
                if (updater.rememberedValue() != keyHash) {
                    updater.updateRememberedValue(keyHash)
                    updater.apply(keyHash, setKeyHash)
                }
            } else {
                updater.updateRememberedValue(keyHash)
                updater.apply(keyHash, setKeyHash)
            }
            // Runs the materialized modifier against the current node before the children are
            // emitted; the trailing 0 is the changed-flags argument.
            factory.invoke(SkippableUpdates.box(SkippableUpdates.wrap(
                composer
            )), composer, 0)
            composer.startReplaceableGroup(2058660585)

            val hilt = ColumnLayoutScopeInstance.INSTANCE as ColumnLayoutScope
            // The image has no content description, so accessibility services get no label for it.
            ImageComposables.image(
                PainterResources.load(R.drawable.ic_validation_unsuccessful, composer, 0),
                null,
                null,
                null,
                null,
                0.0f,
                null,
                composer,
                56,
                124
            )
            // Only one side of the title gets padding, 20 dp; the other three side values are
            // zero.
            val titleModifier = Paddings.paddingSides(LayoutModifier.Empty, 0.0f, 0.0f, 0.0f, DpValues.dp(20.0f), 7)
            val title = ResourceStrings.text(R.string.bt_pay_kids_access_authorization_denied_title)
            val titleStyle = TextStyles.title()
            // Title text uses the theme's primary text color and centered alignment; the many zero
            // and null arguments leave those parameters at their defaults, as the final bitmask
            // selects.
            TextComposables.text(
                title,
                titleModifier,
                ThemeColors.of(AppTheme.INSTANCE, composer, AppTheme.STABLE).primaryText(),
                0L,
                null,
                null,
                null,
                0L,
                null,
                TextAlignment.box(TextAlignment.Companion.center()),
                0L,
                0,
                false,
                0,
                0,
                null,
                titleStyle,
                composer,
                48,
                0,
                65016
            )

            // Subtitle padding is 20 dp on one axis and zero on the other.
            val subtitleModifier = Paddings.paddingAxes(LayoutModifier.Empty, DpValues.dp(20.0f), 0.0f, 2)
            val subtitle = ResourceStrings.text(R.string.bt_pay_kids_access_authorization_denied_subtitle)
            val subtitleStyle = TextStyles.body()
            // Same call shape as the title, differing only in string, modifier, secondary text
            // color and body style.
            TextComposables.text(
                subtitle,
                subtitleModifier,
                ThemeColors.of(AppTheme.INSTANCE, composer, AppTheme.STABLE).secondaryText(),
                0L,
                null,
                null,
                null,
                0L,
                null,
                TextAlignment.box(TextAlignment.Companion.center()),
                0L,
                0,
                false,
                0,
                0,
                null,
                subtitleStyle,
                composer,
                48,
                0,
                65016
            )
            // Closes, in reverse order, the children group, the node, the composite-key group and
            // the outer column group.
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            // Ends the trace section opened earlier; both checks read isTraceInProgress
            // separately.
            if (isTraceInProgress()) {
                val i2 = stateB + 61
                stateA = i2 % 128
                traceEventEnd()
                if (i2 % 2 != 0) {
                    throw NullPointerException()
                }
            }
        }

        // Decodes an obfuscated string into out[0].
        @JvmStatic
        private fun decodeString(reverse: Boolean, shift: Int, source: CharArray, length: Int, offset: Int, out: Array<Any?>) {
            // Each character is shifted by offset and passed with seed through a reflective
            // helper, then the array is rotated left by shift and optionally reversed. Rotation
            // example with length 5 and shift 2: "abcde" becomes "cdeab". shift must not exceed
            // length, or the array copies throw.
            val state = CharShiftState()

            val char = CharArray(length)
            state.index = 0

            // The loop does not increment state.index itself; it ends only because advanceIndex
            // moves the index through its helper.
            while (state.index < length) {
                decodeStateA = (decodeStateB + 47) % 128
                state.current = source[state.index].code
                char[state.index] = (state.current + offset).toChar()
                val position = state.index
                val c = char[position]
                val decoded = try {
                    // The Method is looked up once and cached under this key, so later characters
                    // skip class loading and name building.
                    var method = ReflectionCache.methods[2055536084]
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val b: Byte = 0
                        val b1 = (b - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(b.toShort(), b1.toInt(), (b1 + 1).toByte().toInt(), name)
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods[2055536084] = method
                    }
                    (method as Method).invoke(null, c.code, seed) as Char
                } catch (t: Throwable) {
                    // Reflection wraps a helper's exception in InvocationTargetException;
                    // rethrowing the cause lets the helper's own exception reach the caller.
                    throw t.cause ?: t
                }
                char[position] = decoded
                advanceIndex(state)
            }

            if (shift > 0) {
                decodeStateA = (decodeStateB + 79) % 128
                state.shift = shift
                val copy = CharArray(length)
                System.arraycopy(char, 0, copy, 0, length)
                // First copy moves the leading shift characters to the end; second moves the rest
                // to the front, both reading from the untouched copy so no data is overwritten
                // mid-move.
                System.arraycopy(copy, 0, char, length - state.shift, state.shift)
                System.arraycopy(copy, state.shift, char, 0, length - state.shift)
                decodeStateB = (decodeStateA + 107) % 128
            }

            val result: CharArray
            // Reversal reads from the end: result[k] is char[length - k - 1]; without reverse the
            // rotated array is used directly.
            if (reverse) {
                result = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    result[state.index] = char[length - state.index - 1]
                    advanceIndex(state)
                }
            } else {
                result = char
            }

            out[0] = String(result)
        }

        // Moves the decoding state on through a reflectively resolved helper.
        @JvmStatic
        private fun advanceIndex(state: CharShiftState) {
            // Both argument slots receive the same state object; the helper's result is ignored,
            // so its effect is only through changes to state.
            try {
                val args = arrayOfNulls<Any>(2)
                args[1] = state
                args[0] = state
                var method = ReflectionCache.methods[-508744446]
                if (method == null) {
                    method = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methods[-508744446] = method
                }
                (method as Method).invoke(null, *args)
            } catch (t: Throwable) {
                throw t.cause ?: t
            }
        }

        /**
         * Builds a string of i1 * 3 + 1 bytes. The first byte is 122 - s * 3 and each following
         * byte subtracts the next data byte from the running value, reading data from index i + 5
         * onward. With the arguments used in decodeString, i1 is 0, so size is 1 and the loop
         * stores one byte and returns before reading data.
         */
        @JvmStatic
        private fun decodeName(s: Short, i: Int, i1: Int, objs: Array<Any?>) {
            var index = i + 4
            var value = 122 - s * 3
            val data = encodedData
            val size = i1 * 3 + 1
            val bytes = ByteArray(size)
            val last = size - 1
            var pos = 0
            if (data == null) {
                value += -last
            }
            while (true) {
                bytes[pos] = value.toByte()
                index++
                if (pos == last) {
                    // Each byte is masked to 0..255 before conversion, so negative byte values map
                    // to characters 128..255 rather than negative codes.
                    objs[0] = String(CharArray(size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                val b = data[index]
                pos++
                value += -b
            }
        }
    }

    /**
     * Three-argument composable body for the title; render draws ScreenTitles.title inside a trace
     * section when tracing is active.
     */
    internal object ContentLambda : Lambda<Unit>(3), Function3<ColumnLayoutScope, Composer, Int, Unit> {
        /**
         * Constant XORed with the stored key fields and array elements wherever decodeString reads
         * them, so the raw stored values are never used directly.
         */
        private const val XOR_MASK = 0x264559edf55e2f5eL

        private var bytes = byteArrayOf()
        private var keyC = 0
        private var keyB = 0
        private var shorts: ShortArray? = null
        private var keyA = 0
        private val encodedData
            get() = byteArrayOf()
        private val encodedDataLength = 223
        private var decodeStateA = 0
        private var decodeStateB = 1
        private var stateA = 0
        private var stateB = 1

        /**
         * initKeys must run before any render, since decodeString reads keyA, keyB, keyC and
         * bytes.
         */
        init {
            initKeys()

            stateB = (stateA + 27) % 128
        }

        /**
         * Counters are advanced before and after render, so later checks on them depend on the
         * call history.
         */
        override fun invoke(scope: ColumnLayoutScope, composer: Composer, changed: Int) {
            stateB = (stateA + 87) % 128
            render(scope, composer, changed)
            val i1 = stateB + 97
            stateA = i1 % 128
            if (i1 % 2 != 0) {
                throw NullPointerException()
            }
        }

        private fun initKeys() {
            keyB = -2133242946
            keyC = -1881452462
            keyA = -1618724382
            bytes = byteArrayOf()
        }

        fun render(
            scope: ColumnLayoutScope,
            composer: Composer,
            changed: Int
        ) {
            // Which skip condition applies depends on the parity of stateA + 113; on the odd
            // branch the test is the same mask check as in the denied lambda.
            val i1 = stateA + 113
            stateB = i1 % 128
            val checkSkip = if (i1 % 2 == 0) (changed and 0x31) == 127 else (changed and 81) == 16
            if (checkSkip && composer.skipping) {
                val i2 = stateB + 3
                stateA = i2 % 128
                composer.skipToGroupEnd()
                if (i2 % 2 != 0) {
                    throw NullPointerException()
                }
                return
            }

            if (isTraceInProgress()) {
                val os = arrayOfNulls<Any>(1)
                // The trace name for key 1811746754 is decoded only while tracing is active, as in
                // the denied lambda.
                decodeString(-1792677450, (-128).toByte(), -1971807456, (-128).toShort(), -2055569019, os)
                traceEventStart(1811746754, changed, -1, (os[0] as String).intern())
            }
            // Draws the screen title from a string resource; the zero and null arguments are left
            // to defaults as the final bitmask 30 selects.
            ScreenTitles.title(
                R.string.bt_pay_kids_access_authorization_title,
                0L,
                0.0f,
                null,
                0L,
                composer,
                0,
                30
            )
            if (isTraceInProgress()) {
                traceEventEnd()
                stateB = (stateA + 73) % 128
            }
            // Counter update made on every non-skipped render, after the title and trace calls.
            val i2 = stateA + 71
            stateB = i2 % 128
            if (i2 % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
        }

        // Decodes an obfuscated string into out[0].
        @JvmStatic
        private fun decodeString(first: Int, mask: Byte, start: Int, delta: Short, key: Int, out: Array<Any?>) {
            // The output length comes from value: resolveIndex(key, keyC), or, when that returns
            // -1, a value read from bytes or shorts. If value is zero or negative the result is an
            // empty string. Otherwise the first character comes from a reflective helper and each
            // later one is derived from the previous character plus an unmasked array element.
            val state = CharDecodeState()
            val builder = StringBuilder()

            var value = resolveIndex(key, keyC)
            // When the length came from the arrays, the starting position is one greater, through
            // extra below.
            val fromBytes = value == -1
            if (fromBytes) {
                decodeStateB = (decodeStateA + 51) % 128
                val source = bytes
                var converted: ByteArray? = source
                if (source != null) {
                    val copy = ByteArray(source.size)
                    for (k in source.indices) {
                        copy[k] = try {
                            var method = ReflectionCache.methods[26780931]
                            if (method == null) {
                                val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                                val b2: Byte = 0
                                val b3 = b2
                                val name = arrayOfNulls<Any>(1)
                                decodeName(b2.toShort(), b3.toShort(), (b3 + 3).toByte().toInt(), name)
                                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methods[26780931] = method
                            }
                            (method as Method).invoke(null, source[k].toInt()) as Byte
                        } catch (t: Throwable) {
                            throw t.cause ?: t
                        }
                    }
                    converted = copy
                }
                // Reads from bytes when the converted copy exists, otherwise from shorts; the copy
                // itself is only used for this null test.
                value = if (converted != null) {
                    val index = resolveIndex(start, keyB)
                    ((bytes[index].toLong() xor XOR_MASK).toInt().toByte() + (keyC.toLong() xor XOR_MASK).toInt()).toByte().toInt()
                } else {
                    ((shorts!![(keyB.toLong() xor XOR_MASK).toInt() + start].toLong() xor XOR_MASK).toInt().toShort()
                            + (keyC.toLong() xor XOR_MASK).toInt()).toShort().toInt()
                }
            }

            if (value > 0) {
                val i6 = decodeStateA + 29
                decodeStateB = i6 % 128
                // The parity of the counter sum picks one of two formulas for the base position.
                val base = if (i6 % 2 == 0) {
                    (start shr value) % 3 % (keyB.toLong() or XOR_MASK).toInt()
                } else {
                    start + value - 2 + (keyB.toLong() xor XOR_MASK).toInt()
                }
                val extra = if (fromBytes) {
                    decodeStateA = (decodeStateB + 41) % 128
                    1
                } else {
                    0
                }
                state.position = base + extra
                // The helper receives the state, first, keyA and builder; its return value is
                // treated as the builder and the helper's current character is appended after it.
                val result = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = builder
                    args[2] = keyA
                    args[1] = first
                    args[0] = state
                    var method = ReflectionCache.methods[-225920088]
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val b1: Byte = 0
                        val b2 = b1
                        val name = arrayOfNulls<Any>(1)
                        decodeName(b1.toShort(), b2.toShort(), b2.toInt(), name)
                        method = type.getMethod(
                            name[0] as String,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java
                        )
                        ReflectionCache.methods[-225920088] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
                (result as StringBuilder).append(state.current)
                state.previous = state.current

                val source = bytes
                val converted: ByteArray?
                if (source != null) {
                    decodeStateB = (decodeStateA + 17) % 128
                    val copy = ByteArray(source.size)
                    var k = 0
                    while (k < source.size) {
                        copy[k] = (source[k].toLong() xor XOR_MASK).toInt().toByte()
                        k++
                        decodeStateB = (decodeStateA + 123) % 128
                    }
                    converted = copy
                } else {
                    converted = source
                }
                // converted is non-null exactly when bytes is, so useBytes decides between bytes
                // and shorts.
                val useBytes = converted != null
                state.count = 1
                // Runs value - 1 times, so together with the first character the string has value
                // characters. Each step reads the element at state.position and then decrements
                // it, walking the array backward; each new character adds the previous character's
                // code, so one wrong element changes all later ones.
                while (state.count < value) {
                    state.current = if (useBytes) {
                        ((((bytes[state.position--].toLong() xor XOR_MASK).toInt().toByte() + delta).toByte().toInt()
                                xor mask.toInt()) + state.previous.code).toChar()
                    } else {
                        ((((shorts!![state.position--].toLong() xor XOR_MASK).toInt().toShort() + delta).toShort().toInt()
                                xor mask.toInt()) + state.previous.code).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }

            out[0] = builder.toString()
        }

        // Runs the reflectively resolved index helper on the two values.
        @JvmStatic
        private fun resolveIndex(value: Int, seed: Int): Int {
            return try {
                val args = arrayOfNulls<Any>(2)
                args[1] = seed
                args[0] = value
                var method = ReflectionCache.methods[-2013912985]
                if (method == null) {
                    val type = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                    val b1: Byte = 0
                    // The size of the getter's array is narrowed to a byte and used as the name's
                    // size argument.
                    val b2 = encodedData.size.toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeName(b1.toShort(), b1.toShort(), b2.toInt(), name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methods[-2013912985] = method
                }
                (method as Method).invoke(null, *args) as Int
            } catch (t: Throwable) {
                throw t.cause ?: t
            }
        }

        @JvmStatic
        private fun decodeName(s: Short, i: Short, i2: Int, objArr: Array<Any?>) {
            val data = encodedData
            val start = 4 - s * 3
            var value = 110 - i2 * 2
            val size = 1 + i * 2
            val bytes = ByteArray(size)
            val last = size - 1
            var index = start
            var pos = -1
            if (data == null) {
                index++
                value = last + -start
            }
            while (true) {
                pos++
                bytes[pos] = value.toByte()
                if (pos == last) {
                    break
                }
                value += -data[index].toInt()
                index++
            }
            objArr[0] = String(CharArray(size) { (bytes[it].toInt() and 0xff).toChar() })
        }
    }
}
