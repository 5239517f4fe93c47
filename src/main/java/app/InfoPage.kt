/*
 * Composes an information page: an image sized from the screen height, a centered title with an
 * accent divider, then either one centered description (mode 0) or a bulleted list of items with a
 * footer added when mode is 3. Every layout node is emitted by the same sequence: open replaceable
 * groups, build a column or row measure policy, create or reuse a node, set its policy,
 * composition local map and composite key hash, apply the modifier through its materializer, emit
 * children, then close the node and groups in reverse order. The trace label comes from decode,
 * which maps a char array through reflectively found static methods cached by integer key and then
 * slices, chains, rotates, reverses and shifts it. decode gets those method names from buildName,
 * which reads keyBytes. Both decode and the composable step the shared counter fields kept in this
 * object.
 */
package app

import o.align
import o.RowScopes
import o.Materializer
import o.RowPolicies
import o.TextAlignment
import android.content.res.Configuration
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import ro.fenbeto.pay.R

object InfoPage {
    /**
     * Bytes read by buildName as a running sum; its size also seeds one name lookup inside decode.
     */
    private val keyBytes: ByteArray = byteArrayOf()
    @Suppress("unused")
    private const val keyBase: Int = 246
    // Counters stepped by the string decoder
    private var decodeStep: Int = 0
    private var decodeState: Int = 1
    // Counters stepped while composing
    private var flowStep: Int = 0
    private var flowState: Int = 1
    /**
     * Characters that decode maps one by one and then slices using the offset and length from
     * params.
     */
    private var encodedChars: CharArray? = charArrayOf()

    /**
     * Emits the page for content; mode picks the body layout, footer is shown only in mode 3, and
     * changed carries the caller's change bits into tracing, the footer text and the restart
     * lambda.
     */
    @JvmStatic
    fun InfoPageContent(
        mode: Int,
        content: InfoPageData,
        footer: String,
        composer: Composer,
        changed: Int
    ) {
        // flowState is kept in 0..127 by the modulo, and the parity of step chooses the branch;
        // both branches open restart group -578464648, which endRestartGroup closes at the end of
        // the method.
        val step = flowStep + 49
        flowState = step % 128
        val composer1: Composer
        val traced: Boolean
        if (step % 2 == 0) {
            composer1 = composer.startRestartGroup(-578464648)
            traced = isTraceInProgress()
            val missing: Any? = null
            missing!!.hashCode()
        } else {
            composer1 = composer.startRestartGroup(-578464648)
            traced = isTraceInProgress()
        }
        // The label is decoded only while a trace is running; decode writes the string into
        // traceName[0], which is interned before traceEventStart.
        if (traced) {
            val traceName = arrayOfNulls<Any>(1)
            decode(false, byteArrayOf(), intArrayOf(), traceName)
            traceEventStart(-578464648, changed, -1, (traceName[0] as String).intern())
        }

        // Height is 35% of the screen height in dp from the local Configuration; an 800 dp screen
        // gives 280 dp, and the image width below is 0.93 of that, 260.4 dp.
        val imageHeight = 0.35 * (composer1.consume(ConfigurationLocals.localConfiguration()) as Configuration).screenHeightDp
        val rootModifier = SizeModifiers.fillMaxSize(UiModifier.Empty)
        val rootHorizontal = Alignments.Presets.centerHorizontally()
        val rootVertical = Arrangements.Presets.top()
        // Group -483455358 wraps this column's policy and node; it is the last group closed for
        // the root, after the -1323940314 group, so starts and ends must stay paired in reverse
        // order.
        composer1.startReplaceableGroup(-483455358)
        val rootPolicy = ColumnPolicies.columnMeasurePolicy(rootVertical, rootHorizontal, composer1, 54)
        composer1.startReplaceableGroup(-1323940314)
        // The composite key hash identifies this node's position in the composition and is stored
        // on the node further down.
        val rootKeyHash = ComposeInternals.compositeKeyHash(composer1)
        val rootLocalMap = composer1.currentCompositionLocalMap
        val rootFactory = UiNode.Ops.constructor()
        val rootContent = Materializer.materializerOf(rootModifier)
        // Guards that the composer's applier is an Applier before any node is created or reused;
        // otherwise invalidApplier is called.
        if (composer1.applier !is Applier<*>) {
            ComposeInternals.invalidApplier()
        }
        composer1.startReusableNode()
        // A fresh composition creates the node from the factory; a recomposition reuses the node
        // already at this slot.
        if (composer1.inserting) {
            composer1.createNode(rootFactory)
        } else {
            composer1.useNode()
        }
        val rootUpdater = NodeUpdater.wrap(composer1)
        NodeUpdater.set(rootUpdater, rootPolicy, UiNode.Ops.setMeasurePolicy())
        NodeUpdater.set(rootUpdater, rootLocalMap, UiNode.Ops.setLocalMap())
        val rootSetKeyHash = UiNode.Ops.setKeyHash()
        // The hash is written on insert, or on reuse only when the remembered value differs, so an
        // unchanged hash costs no node update.
        if (rootUpdater.inserting || rootUpdater.rememberedValue() != rootKeyHash) {
            rootUpdater.updateRememberedValue(rootKeyHash)
            rootUpdater.apply(rootKeyHash, rootSetKeyHash)
        }
        // Applies the root modifier (fillMaxSize) to the node before any children are emitted.
        rootContent(SkippableNodeUpdater.box(SkippableNodeUpdater.wrap(composer1)), composer1, 0)
        // Group 2058660585 holds the column's children and is the first group closed once they are
        // emitted.
        composer1.startReplaceableGroup(2058660585)
        val rootScope = ColumnScopes.Instance
        val imageModifier = SizeModifiers.size(
            UiModifier.Empty,
            Dimens.dp((0.93 * imageHeight).toFloat()),
            Dimens.dp(imageHeight.toFloat())
        )
        // Draws content's image from imageRes() with no content description, scaled to fit the box
        // computed above.
        ImageContent.image(
            Painters.painterFor(content.imageRes(), composer1, 0), null, imageModifier, null,
            ContentScales.Presets.fit(), 0.0f, null, composer1, 24632, 104
        )

        // Inner column gets 20 dp padding and a height equal to the largest intrinsic height of
        // its children, so the title and divider are measured together.
        val innerModifier = IntrinsicModifiers.height(
            Paddings.padding(UiModifier.Empty, Dimens.dp(20.0f)),
            IntrinsicBound.Max
        )
        val innerHorizontal = Alignments.Presets.centerHorizontally()
        composer1.startReplaceableGroup(-483455358)
        val innerPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.Presets.top(), innerHorizontal, composer1, 48)
        composer1.startReplaceableGroup(-1323940314)
        val innerKeyHash = ComposeInternals.compositeKeyHash(composer1)
        val innerLocalMap = composer1.currentCompositionLocalMap
        val innerFactory = UiNode.Ops.constructor()
        val innerContent = Materializer.materializerOf(innerModifier)
        if (composer1.applier !is Applier<*>) {
            ComposeInternals.invalidApplier()
        }
        composer1.startReusableNode()
        if (composer1.inserting) {
            composer1.createNode(innerFactory)
        } else {
            composer1.useNode()
            // On node reuse the flow counters are advanced, each kept in 0..127 by the modulo.
            flowStep = (flowState + 73) % 128
        }
        val innerUpdater = NodeUpdater.wrap(composer1)
        NodeUpdater.set(innerUpdater, innerPolicy, UiNode.Ops.setMeasurePolicy())
        NodeUpdater.set(innerUpdater, innerLocalMap, UiNode.Ops.setLocalMap())
        val innerSetKeyHash = UiNode.Ops.setKeyHash()
        // Same hash rule as the root, written as nested branches: insertion always stores the
        // hash, while reuse stores it only when it changed.
        if (!innerUpdater.inserting) {
            flowState = (flowStep + 113) % 128
            if (innerUpdater.rememberedValue() != innerKeyHash) {
                innerUpdater.updateRememberedValue(innerKeyHash)
                innerUpdater.apply(innerKeyHash, innerSetKeyHash)
            }
        } else {
            innerUpdater.updateRememberedValue(innerKeyHash)
            innerUpdater.apply(innerKeyHash, innerSetKeyHash)
        }
        innerContent(SkippableNodeUpdater.box(SkippableNodeUpdater.wrap(composer1)), composer1, 0)
        composer1.startReplaceableGroup(2058660585)
        val innerScope = ColumnScopes.Instance
        val titleStyle = TextStyles.titleStyle()
        val titleColors = Themes.colors(ThemeDefaults.instance, composer1, ThemeDefaults.stability)
        // The title color is read from the theme color set through ThemeColors.dispatch and cast
        // to the Long that TextContent.text takes as its color argument.
        val titleColor = ThemeColors.dispatch(
            arrayOf<Any?>(titleColors), -262854451, 262854453, System.identityHashCode(titleColors)
        ) as Long
        // Title text from content.title(), centered and styled with titleStyle.
        TextContent.text(
            content.title(), null, titleColor, 0L, null, null, null, 0L, null,
            TextAlignment.box(TextAlignment.Companion.center()),
            0L, 0, false, 1, 0, null, titleStyle, composer1, 0, 1575936, 56826
        )
        // Divider 2 dp thick in the accent color, placed under the title inside the same inner
        // column with 5 dp padding.
        Dividers.divider(
            Paddings.paddingSides(UiModifier.Empty, 0.0f, Dimens.dp(5.0f), 0.0f, 0.0f, 13),
            AppColors.accent(),
            Dimens.dp(2.0f), 0.0f, composer1, 438, 8
        )
        // Closes the inner column in reverse order: children group, node, key-hash group, policy
        // group.
        composer1.endReplaceableGroup()
        composer1.endNode()
        composer1.endReplaceableGroup()
        composer1.endReplaceableGroup()

        // Mode 0 shows one description, and every other mode shows the item list; each branch
        // opens its own group key, so switching modes replaces the subtree instead of reusing the
        // other branch's slots.
        if (mode == 0) {
            flowStep = (flowState + 31) % 128
            composer1.startReplaceableGroup(1493701177)
            // Description fills the width with 20 dp horizontal padding.
            val descriptionModifier = Paddings.paddingSymmetric(
                SizeModifiers.fillMaxWidth(UiModifier.Empty),
                Dimens.dp(20.0f), 0.0f, 2
            )
            val bodyStyle = TextStyles.bodyStyle()
            val bodyColors = Themes.colors(ThemeDefaults.instance, composer1, ThemeDefaults.stability)
            // Uses the same theme color set as the title but a different key pair in the dispatch
            // call.
            val bodyColor = ThemeColors.dispatch(
                arrayOf<Any?>(bodyColors), 333131969, -333131966, System.identityHashCode(bodyColors)
            ) as Long
            val description = content.description()
            val centered = TextAlignment.box(TextAlignment.Companion.center())
            // Emits the centered, full-width description through TextDispatcher with all arguments
            // packed into one array.
            TextDispatcher.dispatch(
                arrayOf<Any?>(
                    descriptionModifier, description, null, null, bodyColor, 0L, null, null, null, 0L,
                    null, centered, 0L, 0, false, 0, null, null, bodyStyle, composer1, 6, 100663296, 260076
                ),
                520622359, -520622359, 0
            )
            composer1.endReplaceableGroup()
        } else {
            composer1.startReplaceableGroup(1493701554)
            val listModifier = Paddings.paddingSymmetric(
                SizeModifiers.fillMaxWidth(UiModifier.Empty),
                Dimens.dp(20.0f), 0.0f, 2
            )
            composer1.startReplaceableGroup(-483455358)
            // This column aligns its children to the start edge, unlike the centered columns
            // above.
            val listPolicy = ColumnPolicies.columnMeasurePolicy(
                Arrangements.Presets.top(), Alignments.Presets.start(), composer1, 0
            )
            composer1.startReplaceableGroup(-1323940314)
            val listKeyHash = ComposeInternals.compositeKeyHash(composer1)
            val listLocalMap = composer1.currentCompositionLocalMap
            val listFactory = UiNode.Ops.constructor()
            val listContent = Materializer.materializerOf(listModifier)
            if (composer1.applier !is Applier<*>) {
                ComposeInternals.invalidApplier()
            }
            composer1.startReusableNode()
            if (composer1.inserting) {
                // Counter step taken only when the list node is first inserted.
                flowState = (flowStep + 63) % 128
                composer1.createNode(listFactory)
            } else {
                composer1.useNode()
            }
            val listUpdater = NodeUpdater.wrap(composer1)
            NodeUpdater.set(listUpdater, listPolicy, UiNode.Ops.setMeasurePolicy())
            NodeUpdater.set(listUpdater, listLocalMap, UiNode.Ops.setLocalMap())
            val listSetKeyHash = UiNode.Ops.setKeyHash()
            if (listUpdater.inserting || listUpdater.rememberedValue() != listKeyHash) {
                listUpdater.updateRememberedValue(listKeyHash)
                listUpdater.apply(listKeyHash, listSetKeyHash)
            }
            listContent(SkippableNodeUpdater.box(SkippableNodeUpdater.wrap(composer1)), composer1, 0)
            composer1.startReplaceableGroup(2058660585)
            val listScope = ColumnScopes.Instance
            // Group -48006630 wraps the loop, so the number of rows can differ between
            // compositions inside one group.
            composer1.startReplaceableGroup(-48006630)
            // One row per string in content.items(); an empty list emits no rows, and the footer
            // check below still runs.
            for (item in content.items()) {
                // Each row fills the width, with 10 dp padding on one side spacing consecutive
                // rows.
                val rowModifier = Paddings.paddingSides(
                    SizeModifiers.fillMaxWidth(UiModifier.Empty),
                    0.0f, 0.0f, 0.0f, Dimens.dp(10.0f), 7
                )
                val rowArrangement = Arrangements.Presets.start()
                // Row policy: children start-arranged and centered vertically.
                composer1.startReplaceableGroup(693286680)
                val rowPolicy = RowPolicies.rowMeasurePolicy(
                    rowArrangement, Alignments.Presets.centerVertically(), composer1, 6
                )
                composer1.startReplaceableGroup(-1323940314)
                val rowKeyHash = ComposeInternals.compositeKeyHash(composer1)
                val rowLocalMap = composer1.currentCompositionLocalMap
                val rowFactory = UiNode.Ops.constructor()
                val rowContent = Materializer.materializerOf(rowModifier)
                if (composer1.applier !is Applier<*>) {
                    ComposeInternals.invalidApplier()
                }
                composer1.startReusableNode()
                if (composer1.inserting) {
                    // flowState takes next modulo 128, and the parity of next picks one of two
                    // createNode branches.
                    val next = flowStep + 57
                    flowState = next % 128
                    if (next % 2 == 0) {
                        composer1.createNode(rowFactory)
                        val missing: Array<Any>? = null
                        missing!!.size
                    } else {
                        composer1.createNode(rowFactory)
                    }
                } else {
                    composer1.useNode()
                }
                val rowUpdater = NodeUpdater.wrap(composer1)
                NodeUpdater.set(rowUpdater, rowPolicy, UiNode.Ops.setMeasurePolicy())
                NodeUpdater.set(rowUpdater, rowLocalMap, UiNode.Ops.setLocalMap())
                val rowSetKeyHash = UiNode.Ops.setKeyHash()
                if (rowUpdater.inserting || rowUpdater.rememberedValue() != rowKeyHash) {
                    rowUpdater.updateRememberedValue(rowKeyHash)
                    rowUpdater.apply(rowKeyHash, rowSetKeyHash)
                }
                rowContent(SkippableNodeUpdater.box(SkippableNodeUpdater.wrap(composer1)), composer1, 0)
                composer1.startReplaceableGroup(2058660585)
                val rowScope = RowScopes.INSTANCE
                // Bullet: the dot drawable in an 8 dp square, padded 10 dp on one side, offset 5
                // dp, tinted with the accent color and centered vertically in the row.
                IconContent.icon(
                    Painters.painterFor(R.drawable.ic_carousel_other_dot, composer1, 0), null,
                    rowScope.align(
                        Offsets.offset(
                            Paddings.paddingSides(
                                SizeModifiers.squareSize(UiModifier.Empty, Dimens.dp(8.0f)),
                                0.0f, 0.0f, Dimens.dp(10.0f), 0.0f, 11
                            ),
                            0.0f, Dimens.dp(5.0f), 1
                        ),
                        Alignments.Presets.centerVertically()
                    ),
                    AppColors.accent(),
                    composer1, 3128, 0
                )
                val itemModifier = rowScope.align(UiModifier.Empty, Alignments.Presets.centerVertically())
                val itemStyle = TextStyles.bodyStyle()
                val itemColors = Themes.colors(ThemeDefaults.instance, composer1, ThemeDefaults.stability)
                // Item text, start-aligned and vertically centered beside the bullet.
                TextContent.text(
                    item, itemModifier,
                    ThemeColors.dispatch(
                        arrayOf<Any?>(itemColors), 333131969, -333131966, System.identityHashCode(itemColors)
                    ) as Long,
                    0L, null, null, null, 0L, null,
                    TextAlignment.box(TextAlignment.Companion.start()),
                    0L, 0, false, 0, 0, null, itemStyle, composer1, 0, 1572864, 65016
                )
                // Closes the row in the same reverse order as the inner column.
                composer1.endReplaceableGroup()
                composer1.endNode()
                composer1.endReplaceableGroup()
                composer1.endReplaceableGroup()
            }
            // Ends the loop group opened before the first row.
            composer1.endReplaceableGroup()
            // Group 1493702980 is opened whether or not mode is 3, so the slot layout keeps the
            // same shape with or without the footer.
            composer1.startReplaceableGroup(1493702980)
            if (mode == 3) {
                val footerModifier = Paddings.paddingSides(
                    UiModifier.Empty, Dimens.dp(18.0f), 0.0f, 0.0f, 0.0f, 14
                )
                val footerStyle = TextStyles.footerStyle()
                val footerColors = Themes.colors(ThemeDefaults.instance, composer1, ThemeDefaults.stability)
                // The first flag argument moves footer's change bits (bits 7 to 9 of changed, the
                // third parameter's slot) down to bits 1 to 3 and ORs in 0x30; changed 0x80 gives
                // 0x80 shr 6 = 2, 2 and 0xe = 2, then 2 or 0x30 = 0x32.
                TextContent.text(
                    footer, footerModifier,
                    ThemeColors.dispatch(
                        arrayOf<Any?>(footerColors), -262854451, 262854453, System.identityHashCode(footerColors)
                    ) as Long,
                    0L, null, null, null, 0L, null,
                    TextAlignment.box(TextAlignment.Companion.center()),
                    0L, 0, false, 0, 0, null, footerStyle, composer1,
                    changed shr 6 and 0xe or 0x30, 1572864, 65016
                )
            }
            // Closes the footer group, then the children group, node, key-hash group and policy
            // group of the list column, then the mode branch's group.
            composer1.endReplaceableGroup()
            composer1.endReplaceableGroup()
            composer1.endNode()
            composer1.endReplaceableGroup()
            composer1.endReplaceableGroup()
            composer1.endReplaceableGroup()
        }
        composer1.endReplaceableGroup()
        composer1.endNode()
        composer1.endReplaceableGroup()
        composer1.endReplaceableGroup()
        // Tracing is checked again here instead of reusing traced, so traceEventEnd runs only if a
        // trace is active now.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        // endRestartGroup returns null when nothing needs restarting; otherwise the lambda
        // recomposes the page with the same mode, content and footer, passing changed with its
        // lowest bit set through ChangedFlags.update.
        val scope = composer1.endRestartGroup()
        if (scope != null) {
            scope.updateScope { composer6, _ ->
                InfoPageContent(mode, content, footer, composer6, ChangedFlags.update(changed or 1))
            }
        }
    }

    // Rebuilds a string from encodedChars: per-char mapping, optional chaining with the
    // previous char, rotation, reversal and a constant shift.
    private fun decode(reverse: Boolean, flags: ByteArray?, params: IntArray, out: Array<Any?>) {
        val cursor = CharCursor()
        // params holds offset, length, shift and rotation in that order; offset plus length must
        // fit inside the source array.
        val offset = params[0]
        val length = params[1]
        val shift = params[2]
        val rotation = params[3]
        var source = encodedChars
        // With a source present, every char is mapped through a one-argument static method that is
        // looked up once and then reused from ReflectionCache.methods under key 26989468.
        if (source != null) {
            decodeState = (decodeStep + 63) % 128
            val size = source.size
            val mapped = CharArray(size)
            for (index in 0 until size) {
                decodeStep = (decodeState + 17) % 128
                val original = source[index]
                val charValue = try {
                    var method = ReflectionCache.methods.get(26989468)
                    if (method == null) {
                        // Both the declaring class and the method name are produced at runtime;
                        // the name comes from buildName.
                        val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val first: Byte = 0
                        val second: Byte = first
                        val name = arrayOfNulls<Any>(1)
                        buildName(first.toShort(), second, second.toShort(), name)
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(26989468, method)
                    }
                    (method as Method).invoke(null, original.code) as Char
                } catch (e: Throwable) {
                    // Reflection wraps a thrown exception, so rethrowing the cause surfaces the
                    // called method's own exception.
                    throw e.cause ?: e
                }
                mapped[index] = charValue
            }
            source = mapped
        }

        var result = CharArray(length)
        // Keeps the slice from offset to offset plus length; offset 2 and length 3 of a 6-char
        // array keep indices 2 to 4.
        System.arraycopy(source, offset, result, 0, length)
        if (flags != null) {
            val chained = CharArray(length)
            var previous = '\u0000'
            cursor.position = 0
            while (cursor.position < length) {
                if (flags[cursor.position].toInt() == 1) {
                    val index = cursor.position
                    val current = result[cursor.position]
                    val charValue = try {
                        var method = ReflectionCache.methods.get(1317125068)
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u0000', 1962, 56) as Class<*>
                            val first = keyBytes.size.toByte()
                            val second = (first - 4).toByte()
                            val name = arrayOfNulls<Any>(1)
                            buildName(first.toShort(), second, second.toShort(), name)
                            method = type.getMethod(
                                name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methods.put(1317125068, method)
                        }
                        (method as Method).invoke(null, current.code, previous.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    chained[index] = charValue
                } else {
                    val index = cursor.position
                    val current = result[cursor.position]
                    val charValue = try {
                        var method = ReflectionCache.methods.get(253592377)
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\ufcc6', 1160, 42) as Class<*>
                            val first: Byte = 3
                            val second = (first - 3).toByte()
                            val name = arrayOfNulls<Any>(1)
                            buildName(first.toShort(), second, second.toShort(), name)
                            method = type.getMethod(
                                name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methods.put(253592377, method)
                        }
                        (method as Method).invoke(null, current.code, previous.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    chained[index] = charValue
                    decodeState = (decodeStep + 33) % 128
                }
                // previous is taken from the output, not the input, so each result depends on
                // every char before it.
                previous = chained[cursor.position]
                // Advances the cursor
                try {
                    // The loop depends on this reflective call, which receives the cursor twice,
                    // to move cursor.position forward.
                    var method = ReflectionCache.methods.get(-1571968791)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1571968791, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            result = chained
        }

        // Rotates left by rotation places, which must not exceed length; with length 5 and
        // rotation 2, ABCDE becomes CDEAB.
        if (rotation > 0) {
            val copy = CharArray(length)
            System.arraycopy(result, 0, copy, 0, length)
            System.arraycopy(copy, 0, result, length - rotation, rotation)
            System.arraycopy(copy, rotation, result, 0, length - rotation)
        }

        // Reverses the result in place of the current array; with length 3, ABC becomes CBA.
        if (reverse) {
            val reversed = CharArray(length)
            cursor.position = 0
            while (cursor.position < length) {
                reversed[cursor.position] = result[length - cursor.position - 1]
                cursor.position++
            }
            result = reversed
        }

        // Subtracts params[2] from every char code; with a shift of 3, 'd' becomes 'a'.
        if (shift > 0) {
            decodeState = (decodeStep + 67) % 128
            cursor.position = 0
            while (cursor.position < length) {
                result[cursor.position] = result[cursor.position] - params[2]
                cursor.position++
            }
        }

        // Callers read the finished string from out[0].
        out[0] = String(result)
    }

    // Builds a member name from keyBytes.
    private fun buildName(base: Short, sizeKey: Byte, start: Short, out: Array<Any?>) {
        // index starts at -1 because the loop increments it before the first write.
        var index = -1
        // The first byte is 111 - base; each later byte adds keyBytes[keyIndex] to a running sum,
        // reading from start * 3 + 4 onward.
        var keyIndex = start * 3 + 4
        // The output length is 1 - 2 * sizeKey; sizeKey 0 gives 1 byte and sizeKey -1 gives 3
        // bytes.
        val size = 1 - sizeKey * 2
        val key: ByteArray? = keyBytes
        var value = 111 - base
        val bytes = ByteArray(size)
        val last = size - 1
        // With no key array, the first value is raised by last and key reading begins one position
        // later.
        if (key == null) {
            value = last + value
            keyIndex++
        }
        // Each pass writes a byte and then exits once the last index is written, so a length of 1
        // reads no key bytes.
        while (true) {
            index++
            bytes[index] = value.toByte()
            if (index == last) {
                // Each byte becomes one char with a zero high byte.
                out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                return
            }
            // The sum is kept in an Int and stored through toByte, which keeps the low 8 bits; 250
            // plus 10 is 260 and is stored as 4.
            value += key!![keyIndex]
            keyIndex++
        }
    }
}
