/*
 * NumberSelectionList draws a number picker. NumberList lays out a full-width column; while a
 * remembered flag created as true is set, the column holds an inner column with a lazy list of one
 * NumberItemContent per number. Each entry calls back into NumberItem, which draws a rounded,
 * fixed-height, clickable row showing its number, colored by whether it equals selectedNumber, and
 * reports that number to onNumberSelected on click. Both composables open a restart group,
 * optionally start a trace, create or reuse a layout node, close every group in reverse order and
 * register a lambda that reruns them with the same arguments. Trace names come from
 * decodeTraceName, which reaches helper methods through ReflectionRegistry.methodCache and names
 * them with decodeName on a cache miss.
 */
package app

import ui.CornerShape
import o.Texts
import o.StateFactory
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method

object NumberSelectionList {
    /**
     * Byte table that decodeName reads; each entry is added to the previous output byte to give
     * the next one.
     */
    private val nameBytes: ByteArray = byteArrayOf()
    private val nameSeed: Int = 234
    /**
     * Counters written at branch points throughout this object; they are shared by every call.
     */
    private var decodeCounterA: Int = 0
    private var decodeCounterB: Int = 1
    private var flowCounterA: Int = 0
    private var flowCounterB: Int = 1
    /**
     * Source table that decodeTraceName maps character by character before slicing; null skips the
     * mapping.
     */
    private var encodedChars: CharArray? = charArrayOf()

    /**
     * The key -1837553091 is used for both the restart group and the trace section. An empty
     * numbers list gives a list with no entries.
     */
    @JvmStatic
    fun NumberList(
        numbers: List<Int>,
        selectedNumber: Int,
        onNumberSelected: (Int) -> Unit,
        composer: Composer,
        changed: Int,
    ) {
        // startRestartGroup returns the composer the rest of the body works through; each later
        // call goes to restarted.
        val restarted = composer.startRestartGroup(-1837553091)
        if (isTraceInProgress()) {
            val step = flowCounterA + 117
            flowCounterB = step % 128
            if (step % 2 == 0) {
            }
            val params = intArrayOf()
            val traceName = arrayOfNulls<Any>(1)
            decodeTraceName(true, null, params, traceName)
            traceEventStart(-1837553091, changed, -1, (traceName[0] as String).intern())
        }
        // rememberedValue equal to Composer.Empty means this slot holds nothing yet, so the holder
        // is created once with true and stored; later compositions get the same holder back.
        restarted.startReplaceableGroup(-1783064895)
        var rememberedState = restarted.rememberedValue()
        if (rememberedState === Composer.Empty) {
            rememberedState = StateFactory.create(true)
            restarted.updateRememberedValue(rememberedState)
        }
        val expandedState = rememberedState as ValueHolder
        restarted.endReplaceableGroup()
        // expanded is read once per composition and decides whether the inner column and list are
        // emitted at all; this function only reads the holder.
        val expanded = expandedState.current() as Boolean
        // The outer column fills the width, uses the centered vertical arrangement and start
        // horizontal alignment.
        val listModifier = SizeModifiers.fillWidth(UiModifier.EMPTY)
        val arrangement = Arrangements.INSTANCE.centered() as Arrangements.Vertical
        val alignment = Alignments.Horizontal.startAligned()
        restarted.startReplaceableGroup(-483455358)
        val measurePolicy = ColumnPolicies.create(arrangement, alignment, restarted, 54)
        restarted.startReplaceableGroup(-1323940314)
        // The key hash, local map, node factory and materialized modifier content are all computed
        // before the node is opened.
        val keyHash = ComposeSupport.currentKeyHash(restarted)
        val localMap = restarted.currentCompositionLocalMap
        val nodeFactory = LayoutNodeType.FACTORIES.nodeFactory()
        val content = Materializers.of(listModifier)
        // A composer whose applier is not an Applier reaches ComposeSupport.invalidApplier before
        // any node is created.
        if (restarted.applier !is Applier<*>) {
            ComposeSupport.invalidApplier()
        }
        restarted.startReusableNode()
        // On first insertion a new node is created from the factory; on recomposition the existing
        // node is reused, so its children stay attached.
        if (restarted.inserting) {
            restarted.createNode(nodeFactory)
        } else {
            restarted.useNode()
        }
        val updater = NodeUpdater.of(restarted)
        // The measure policy and local map are pushed to the node through their setters on each
        // composition.
        NodeUpdater.set(updater, measurePolicy, LayoutNodeType.FACTORIES.measurePolicySetter())
        NodeUpdater.set(updater, localMap, LayoutNodeType.FACTORIES.localMapSetter())
        val keyHashSetter = LayoutNodeType.FACTORIES.keyHashSetter()
        // The key hash is applied only when inserting or when it differs from the stored value, so
        // an unchanged hash costs no apply.
        if (!updater.inserting) {
            val step = flowCounterA + 73
            flowCounterB = step % 128
            if (step % 2 == 0) {
            }
            if (updater.rememberedValue() != keyHash) {
                updater.updateRememberedValue(keyHash)
                updater.apply(keyHash, keyHashSetter)
            }
        } else {
            updater.updateRememberedValue(keyHash)
            updater.apply(keyHash, keyHashSetter)
        }
        // Runs the materialized modifier content with a scope boxed from restarted, before the
        // column's children are emitted.
        content.invoke(SkippableScope.box(SkippableScope.create(restarted)), restarted, 0)
        restarted.startReplaceableGroup(2058660585)
        val columnScope = ColumnScopes.INSTANCE as ColumnContentScope
        restarted.startReplaceableGroup(-1783064693)
        // When expanded is false the inner column and list are left out; the surrounding
        // replaceable group lets the composer add or drop this branch as a unit.
        if (expanded) {
            // The inner modifier starts full-width, then goes through fillWidthFraction with 0.4f;
            // the inner column uses top arrangement and start alignment.
            val innerModifier = SizeModifiers.fillWidthFraction(SizeModifiers.fillWidth(UiModifier.EMPTY), 0.4f)
            restarted.startReplaceableGroup(-483455358)
            val innerPolicy = ColumnPolicies.create(
                Arrangements.INSTANCE.top(),
                Alignments.Horizontal.startAligned(),
                restarted,
                0
            )
            restarted.startReplaceableGroup(-1323940314)
            // The same node steps as the outer column, with its own key hash, local map and
            // updater.
            val innerKeyHash = ComposeSupport.currentKeyHash(restarted)
            val innerLocalMap = restarted.currentCompositionLocalMap
            val innerNodeFactory = LayoutNodeType.FACTORIES.nodeFactory()
            val innerContent = Materializers.of(innerModifier)
            if (restarted.applier !is Applier<*>) {
                ComposeSupport.invalidApplier()
            }
            restarted.startReusableNode()
            if (restarted.inserting) {
                restarted.createNode(innerNodeFactory)
            } else {
                restarted.useNode()
            }
            val innerUpdater = NodeUpdater.of(restarted)
            NodeUpdater.set(innerUpdater, innerPolicy, LayoutNodeType.FACTORIES.measurePolicySetter())
            NodeUpdater.set(innerUpdater, innerLocalMap, LayoutNodeType.FACTORIES.localMapSetter())
            val innerKeyHashSetter = LayoutNodeType.FACTORIES.keyHashSetter()
            if (!innerUpdater.inserting) {
                val step = flowCounterA + 43
                flowCounterB = step % 128
                if (step % 2 == 0) {
                }
                if (innerUpdater.rememberedValue() != innerKeyHash) {
                    innerUpdater.updateRememberedValue(innerKeyHash)
                    innerUpdater.apply(innerKeyHash, innerKeyHashSetter)
                }
            } else {
                innerUpdater.updateRememberedValue(innerKeyHash)
                innerUpdater.apply(innerKeyHash, innerKeyHashSetter)
            }
            innerContent.invoke(SkippableScope.box(SkippableScope.create(restarted)), restarted, 0)
            restarted.startReplaceableGroup(2058660585)
            val innerColumnScope = ColumnScopes.INSTANCE as ColumnContentScope
            // Adds one list entry per number.
            val itemsBuilder: (ListScope) -> Unit = { scope ->
                for (value in numbers) {
                    // Each entry gets a new NumberItemContent capturing value, selectedNumber and
                    // onNumberSelected; key -583271510 matches the trace key inside
                    // NumberItemContent.render. Duplicate values in numbers produce duplicate
                    // entries.
                    ListScope.addItem(
                        scope,
                        ComposableLambdas.instance(
                            -583271510,
                            true,
                            NumberItemContent(value, selectedNumber, onNumberSelected)
                        )
                    )
                }
            }
            // itemsBuilder supplies the entries; the remaining argument slots are passed as null,
            // false or fixed ints.
            LazyLists.column(null, null, null, false, null, null, null, false, itemsBuilder, restarted, 0, 255)
            // Closes the inner groups in reverse order of opening: the 2058660585 group, the node,
            // the -1323940314 group, then the -483455358 group.
            restarted.endReplaceableGroup()
            restarted.endNode()
            restarted.endReplaceableGroup()
            restarted.endReplaceableGroup()
            val step = flowCounterB + 13
            flowCounterA = step % 128
            if (step % 2 != 0) {
            }
        }
        // Closes the outer -1783064693 group, the 2058660585 group, the node, the -1323940314
        // group and the -483455358 group, mirroring the opens above; dropping or reordering any of
        // them breaks the group nesting.
        restarted.endReplaceableGroup()
        restarted.endReplaceableGroup()
        restarted.endNode()
        restarted.endReplaceableGroup()
        restarted.endReplaceableGroup()
        // Ends the trace section opened at the top under the same isTraceInProgress check.
        if (isTraceInProgress()) {
            val step = flowCounterA + 75
            flowCounterB = step % 128
            if (step % 2 == 0) {
                traceEventEnd()
                val unreachable = 61 / 0
            } else {
                traceEventEnd()
            }
        }
        // endRestartGroup returns null when the group does not need restarting; otherwise the
        // lambda registered below lets Compose rerun NumberList on its own.
        val restartScope = restarted.endRestartGroup()
        if (restartScope != null) {
            // The lambda captures the original arguments and passes changed with bit 1 set through
            // ChangedFlags.update; its second argument is ignored.
            restartScope.updateScope { nextComposer: Composer, _: Int ->
                NumberList(numbers, selectedNumber, onNumberSelected, nextComposer, ChangedFlags.update(changed or 1))
            }
            val step = flowCounterA + 123
            flowCounterB = step % 128
            if (step % 2 == 0) {
            }
        }
    }

    /**
     * changed carries per-parameter bits: number in 0xe, selectedNumber in 0x70 and
     * onNumberSelected in 0x380. For each parameter whose bits are all zero, the composer is asked
     * whether it changed, adding 4, 32 or 256 if it did and 2, 16 or 128 if not.
     */
    @JvmStatic
    fun NumberItem(
        number: Int,
        selectedNumber: Int,
        onNumberSelected: (Int) -> Unit,
        composer: Composer,
        changed: Int,
    ) {
        val step = flowCounterA + 27
        flowCounterB = step % 128
        val restarted: Composer
        var dirty: Int
        // Both branches open the same restart group key 44958337 and compare number through
        // restarted.changed.
        if (step % 2 == 0) {
            restarted = composer.startRestartGroup(44958337)
            dirty = if ((changed and 0x6d) == 0) {
                (if (restarted.changed(number)) 4 else 2) or changed
            } else {
                changed
            }
        } else {
            restarted = composer.startRestartGroup(44958337)
            dirty = if ((changed and 0xe) == 0) {
                (if (restarted.changed(number)) 4 else 2) or changed
            } else {
                changed
            }
        }
        // Example: with changed 0 and no parameter changed, dirty becomes 2 or 16 or 128 = 146.
        if ((changed and 0x70) == 0) {
            dirty = dirty or if (restarted.changed(selectedNumber)) 32 else 16
        }
        if ((changed and 0x380) == 0) {
            val next = flowCounterA + 47
            flowCounterB = next % 128
            if (next % 2 == 0) {
            }
            // changedInstance compares the callback by identity rather than by equals.
            dirty = (if (restarted.changedInstance(onNumberSelected)) 256 else 128) or dirty
        }
        // 0x2db is 731; dirty equal to 146 under that mask means all three parameters reported
        // unchanged, and a skipping composer jumps to the group end. Example: a changed number
        // gives dirty 148, and 148 and 731 = 144, so the row recomposes.
        if ((dirty and 0x2db) == 146 && restarted.skipping) {
            restarted.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                val mask = byteArrayOf()
                val params = intArrayOf()
                val traceName = arrayOfNulls<Any>(1)
                decodeTraceName(true, mask, params, traceName)
                traceEventStart(44958337, dirty, -1, (traceName[0] as String).intern())
            }
            // The base modifier wraps from the inside out: a background in the palette surface
            // color with corner 10, then a 52 dp height, then full width.
            val baseModifier = SizeModifiers.fillWidth(
                SizeModifiers.withHeight(
                    Backgrounds.withBackground(
                        UiModifier.EMPTY,
                        Palette.DEFAULTS.surface(),
                        CornerShapes.rounded(10) as CornerShape
                    ),
                    Dimensions.dp(52.0f)
                )
            )
            // The ripple indication uses AppColors.rippleColor(); the other arguments are fixed
            // values.
            val ripple = Ripples.remember(false, 0.0f, AppColors.rippleColor(), restarted, 384, 3)
            restarted.startReplaceableGroup(-1065941314)
            // The press source is remembered once per row in its own replaceable group, so the
            // same instance is reused across recompositions.
            var rememberedSource = restarted.rememberedValue()
            if (rememberedSource === Composer.Empty) {
                rememberedSource = PressSources.create()
                restarted.updateRememberedValue(rememberedSource)
            }
            val pressSource = rememberedSource as PressSource
            restarted.endReplaceableGroup()
            restarted.startReplaceableGroup(-1065941228)
            // handlerChanged is 1 when the callback's bits are 256, meaning changedInstance saw a
            // new instance.
            val handlerChanged = if ((dirty and 0x380) == 256) 1 else 0
            val numberChanged: Int
            // Number bits equal to 4 set numberChanged to 1.
            if ((dirty and 0xe) != 4) {
                val next = flowCounterB + 121
                flowCounterA = next % 128
                numberChanged = if (next % 2 != 0) 1 else 0
            } else {
                numberChanged = 1
            }
            var rememberedHandler = restarted.rememberedValue()
            // The click lambda is rebuilt only when the number or callback changed or on first
            // composition; otherwise the stored lambda is reused, so ClickModifiers.withClick gets
            // the same instance.
            if ((numberChanged or handlerChanged) != 0 || rememberedHandler === Composer.Empty) {
                // Captures number and onNumberSelected from this composition, so a click reports
                // this row's number.
                val clickHandler: () -> Unit = { onNumberSelected.invoke(number) }
                restarted.updateRememberedValue(clickHandler)
                val next = flowCounterA + 97
                flowCounterB = next % 128
                if (next % 2 == 0) {
                }
                rememberedHandler = clickHandler
            }
            @Suppress("UNCHECKED_CAST")
            val onClick = rememberedHandler as () -> Unit
            restarted.endReplaceableGroup()
            // Wraps the base modifier with click handling that uses pressSource, ripple and
            // onClick.
            val itemModifier = ClickModifiers.withClick(baseModifier, pressSource, ripple, true, null, onClick, 24)
            val arrangement = Arrangements.INSTANCE.centered() as Arrangements.Vertical
            val alignment = Alignments.Horizontal.centerAligned()
            // The row's inner column centers its child both vertically and horizontally.
            restarted.startReplaceableGroup(-483455358)
            val measurePolicy = ColumnPolicies.create(arrangement, alignment, restarted, 54)
            restarted.startReplaceableGroup(-1323940314)
            val keyHash = ComposeSupport.currentKeyHash(restarted)
            val localMap = restarted.currentCompositionLocalMap
            val nodeFactory = LayoutNodeType.FACTORIES.nodeFactory()
            val content = Materializers.of(itemModifier)
            // The same applier check and create-or-reuse node steps as in NumberList.
            if (restarted.applier !is Applier<*>) {
                val next = flowCounterB + 65
                flowCounterA = next % 128
                if (next % 2 != 0) {
                }
                ComposeSupport.invalidApplier()
            }
            restarted.startReusableNode()
            if (restarted.inserting) {
                restarted.createNode(nodeFactory)
            } else {
                restarted.useNode()
            }
            val updater = NodeUpdater.of(restarted)
            NodeUpdater.set(updater, measurePolicy, LayoutNodeType.FACTORIES.measurePolicySetter())
            NodeUpdater.set(updater, localMap, LayoutNodeType.FACTORIES.localMapSetter())
            val keyHashSetter = LayoutNodeType.FACTORIES.keyHashSetter()
            if (!updater.inserting) {
                if (updater.rememberedValue() != keyHash) {
                    updater.updateRememberedValue(keyHash)
                    updater.apply(keyHash, keyHashSetter)
                }
            } else {
                updater.updateRememberedValue(keyHash)
                updater.apply(keyHash, keyHashSetter)
            }
            content.invoke(SkippableScope.box(SkippableScope.create(restarted)), restarted, 0)
            restarted.startReplaceableGroup(2058660585)
            val columnScope = ColumnScopes.INSTANCE as ColumnContentScope
            val textColor: Long
            // The selection decides the text color. The two branches open groups with different
            // keys, -1774906319 and -1774906387, so a change of selection swaps groups instead of
            // reusing one slot. Both read theme colors through ThemeColorProviders and resolve one
            // color with ThemeColorSet.resolve, using constants specific to each branch.
            if (number != selectedNumber) {
                restarted.startReplaceableGroup(-1774906319)
                val colors = ThemeColorProviders.current(ThemeKeys.LOCAL, restarted, ThemeKeys.FLAGS)
                textColor = ThemeColorSet.resolve(
                    arrayOf<Any?>(colors),
                    -262854451,
                    262854453,
                    System.identityHashCode(colors)
                ) as Long
                restarted.endReplaceableGroup()
            } else {
                restarted.startReplaceableGroup(-1774906387)
                val colors = ThemeColorProviders.current(ThemeKeys.LOCAL, restarted, ThemeKeys.FLAGS)
                textColor = ThemeColorSet.resolve(
                    arrayOf<Any?>(colors),
                    333131969,
                    -333131966,
                    System.identityHashCode(colors)
                ) as Long
                restarted.endReplaceableGroup()
            }
            // Draws the number as decimal text in textColor; the other slots are passed as null,
            // 0, 0L or false.
            Texts.text(
                number.toString(), null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, null, restarted, 0, 0, 131066
            )
            // Closes the 2058660585 group, the node, the -1323940314 group and the -483455358
            // group in reverse order of opening.
            restarted.endReplaceableGroup()
            restarted.endNode()
            restarted.endReplaceableGroup()
            restarted.endReplaceableGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        // The rerun lambda is registered even when the body was skipped, so a later invalidation
        // reruns NumberItem with the captured arguments and changed with bit 1 set.
        val restartScope = restarted.endRestartGroup()
        if (restartScope != null) {
            restartScope.updateScope { nextComposer: Composer, _: Int ->
                NumberItem(number, selectedNumber, onNumberSelected, nextComposer, ChangedFlags.update(changed or 1))
            }
        }
    }

    // Rebuilds a trace section name from the encoded character table.
    private fun decodeTraceName(reverse: Boolean, mask: ByteArray?, params: IntArray, out: Array<Any?>) {
        // Reads start, length, shift and rotation from params[0] to params[3], so params needs at
        // least four entries. The steps run in order: map each encodedChars entry through a
        // reflective int-to-char method, copy length characters from start, decode them against
        // mask if one is given, rotate, reverse if asked, and subtract shift. The result goes to
        // out[0].
        val state = DecodeState()
        val start = params[0]
        val length = params[1]
        val shift = params[2]
        val rotation = params[3]
        var source = encodedChars
        if (source != null) {
            val size = source.size
            val mapped = CharArray(size)
            var index = 0
            while (index < size) {
                val current = source[index]
                val mappedChar: Char
                try {
                    val args = arrayOf<Any?>(current.code)
                    // Cached under 26989468; on a miss the class is loaded and the method named
                    // through decodeName, then stored, so the lookup runs only once.
                    var method = ReflectionRegistry.methodCache.get(26989468)
                    if (method == null) {
                        val owner = ReflectionRegistry.loadClass('\u0000', 2057, 20) as Class<*>
                        val zero: Byte = 0
                        val zeroCopy: Byte = zero
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeName(zero.toShort(), zeroCopy.toInt(), zeroCopy.toShort(), nameOut)
                        method = owner.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                        ReflectionRegistry.methodCache.put(26989468, method)
                    }
                    mappedChar = (method as Method).invoke(null, *args) as Char
                } catch (thrown: Throwable) {
                    throw thrown.cause ?: thrown
                }
                mapped[index] = mappedChar
                index++
            }
            source = mapped
        }
        var chars = CharArray(length)
        // start + length must lie within the mapped table, or System.arraycopy throws
        // IndexOutOfBoundsException.
        System.arraycopy(source, start, chars, 0, length)
        // With a mask, each character is decoded by a two-argument method taking its own code and
        // the previously decoded character, and the first character sees the NUL char as its
        // predecessor.
        if (mask != null) {
            val decoded = CharArray(length)
            var previous = '\u0000'
            state.index = 0
            while (true) {
                if (state.index >= length) {
                    val step = decodeCounterB + 15
                    decodeCounterA = step % 128
                    if (step % 2 != 0) {
                        chars = decoded
                        break
                    }
                    chars = decoded
                    break
                }
                // mask[state.index] alone picks the method: positions whose byte is 1 use one
                // method and all others use a different one. mask must be at least length long.
                if (mask[state.index] != 1.toByte()) {
                    val position = state.index
                    val current = chars[state.index]
                    val decodedChar: Char
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = previous.code
                        args[0] = current.code
                        var method = ReflectionRegistry.methodCache.get(253592377)
                        if (method == null) {
                            val owner = ReflectionRegistry.loadClass('\ufcc6', 1160, 42) as Class<*>
                            val zero: Byte = 0
                            val zeroCopy: Byte = zero
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeName(zero.toShort(), zeroCopy.toInt(), (zeroCopy + 3).toByte().toShort(), nameOut)
                            method = owner.getMethod(
                                nameOut[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionRegistry.methodCache.put(253592377, method)
                        }
                        decodedChar = (method as Method).invoke(null, *args) as Char
                    } catch (thrown: Throwable) {
                        throw thrown.cause ?: thrown
                    }
                    decoded[position] = decodedChar
                } else {
                    val position = state.index
                    val current = chars[state.index]
                    val decodedChar: Char
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = previous.code
                        args[0] = current.code
                        var method = ReflectionRegistry.methodCache.get(1317125068)
                        if (method == null) {
                            val owner = ReflectionRegistry.loadClass('\u0000', 1962, 56) as Class<*>
                            val zero: Byte = 0
                            val sizeByte = nameBytes.size.toByte()
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeName(zero.toShort(), zero.toInt(), sizeByte.toShort(), nameOut)
                            method = owner.getMethod(
                                nameOut[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionRegistry.methodCache.put(1317125068, method)
                        }
                        decodedChar = (method as Method).invoke(null, *args) as Char
                    } catch (thrown: Throwable) {
                        throw thrown.cause ?: thrown
                    }
                    decoded[position] = decodedChar
                }
                // Chains the decoding: each decoded character becomes the second argument for the
                // next position.
                previous = decoded[state.index]
                // The loop body has no increment of its own, so moving to the next position
                // depends on this call, which receives state in both arguments, changing
                // state.index.
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    var method = ReflectionRegistry.methodCache.get(-1571968791)
                    if (method == null) {
                        method = (ReflectionRegistry.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionRegistry.methodCache.put(-1571968791, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (thrown: Throwable) {
                    throw thrown.cause ?: thrown
                }
            }
        }
        // Rotates left by rotation. Example with length 5 and rotation 2: abcde gets cde copied to
        // the front and ab to the end, giving cdeab. rotation must not exceed length.
        if (rotation > 0) {
            val copy = CharArray(length)
            System.arraycopy(chars, 0, copy, 0, length)
            System.arraycopy(copy, 0, chars, length - rotation, rotation)
            System.arraycopy(copy, rotation, chars, 0, length - rotation)
        }
        val result: CharArray
        // reverse fills a new array back to front; otherwise chars is used as it is.
        if (reverse) {
            result = CharArray(length)
            state.index = 0
            while (state.index < length) {
                result[state.index] = chars[length - state.index - 1]
                state.index++
            }
            val step = decodeCounterA + 101
            decodeCounterB = step % 128
        } else {
            result = chars
        }
        // Each character code is lowered by params[2]; a shift of 0 or below leaves the characters
        // unchanged.
        if (shift > 0) {
            val step = decodeCounterA + 55
            decodeCounterB = step % 128
            if (step % 2 == 0) {
            }
            state.index = 0
            while (state.index < length) {
                result[state.index] = (result[state.index].code - params[2]).toChar()
                state.index++
            }
        }
        out[0] = String(result)
    }

    // Builds a reflective method name from the encoded byte table.
    private fun decodeName(lengthFactor: Short, startFactor: Int, offset: Short, out: Array<Any?>) {
        // Builds a name of count = 1 - lengthFactor * 4 characters, reading the table from start =
        // startFactor * 3 + 4; the first byte is 111 - offset and each next byte is the previous
        // one plus the next table byte. With lengthFactor 0 the count is 1, so one byte is stored
        // and the method returns before reading the table; lengthFactor -1 would give 5.
        val start = startFactor * 3 + 4
        val bytes: ByteArray? = nameBytes
        var value = 111 - offset
        val count = 1 - lengthFactor * 4
        val result = ByteArray(count)
        var written: Int
        var index: Int
        // A null table moves the read position one further and sets the first value to count +
        // start.
        if (bytes == null) {
            written = 0
            index = start
            index++
            value = count + start
        } else {
            written = 0
            index = start
        }
        while (true) {
            val next = written + 1
            result[written] = value.toByte()
            if (next == count) {
                // Bytes are widened with and 0xff, so a stored byte of -1 becomes char 255.
                out[0] = String(CharArray(count) { (result[it].toInt() and 0xff).toChar() })
                return
            }
            val delta = bytes!![index]
            written = next
            index++
            value += delta
        }
    }
}
