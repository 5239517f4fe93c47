/*
 * Renders parts of a transaction detail screen with the Compose runtime: a padded header row
 * holding one text, a padded full-width column wrapping one section, and an elevated rounded card
 * whose content lambda stacks a header and two label/value rows. SectionHeader (through its body),
 * SectionColumn and TransactionDetailsCard each open a restart group and build a dirty mask from
 * the caller's changed bits and the composer's own comparison. They skip when their inputs are
 * known unchanged and the composer allows skipping; otherwise they emit a layout node inside
 * nested replaceable groups, which they close in reverse order. While tracing is active, trace
 * names come from the private decoders, which rebuild characters from tables through methods
 * looked up reflectively and cached. Shared counters, kept in 0..127 by mod 128, advance along the
 * control flow and pick between branches.
 */
package app

import o.align
import o.RowScopeHolder
import o.RowContentScope
import o.Materializer
import o.SkippableUpdate
import o.TextAlignment
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method

/**
 * All members are reached statically and nothing here synchronizes, so the counters and tables are
 * shared by every caller in the process.
 */
object TransactionDetailsComposables {
    /**
     * Key bytes that decodeMethodName subtracts one by one; its size also seeds the first
     * decodeMethodName call inside decodeTraceName.
     */
    private val methodNameKey: ByteArray = byteArrayOf()
    private val keySeed: Int = 113

    // Counters for the trace name decoder.
    private var decodeSeed: Int = 0
    private var decodeState: Int = 1

    // Branch counters advanced along the composable control flow.
    private var branchSeed: Int = 0
    private var branchState: Int = 1

    /**
     * Source table that decodeTraceName maps character by character through a reflected method
     * before it indexes into the mapped copy.
     */
    private var charTable: CharArray = charArrayOf()
    /**
     * Passed through a reflected method to get the shift that decodeTraceName subtracts from every
     * looked-up table character.
     */
    private var charOffset: Int = -1975575490
    /**
     * Select decodeTraceName's input: the bytes when useByteInput is set, the chars when only
     * useCharInput is set, and the int codes when both are cleared.
     */
    private var useCharInput: Boolean = true
    private var useByteInput: Boolean = true
    private var intTable: IntArray = intArrayOf()

    /**
     * Entry point for the header row; both branches render through SectionHeaderBody, and the
     * recomposition scope also re-enters here, so each recompose advances the branch counters
     * again.
     */
    @JvmStatic
    fun SectionHeader(scope: ColumnContentScope, text: String, composer: Composer, changed: Int) {
        // branchState becomes (branchSeed + 125) mod 128; from the initial 0 that is 125, an odd
        // step, and its parity selects the branch below.
        val step = branchSeed + 125
        branchState = step % 128
        if (step % 2 == 0) {
            SectionHeaderBody(scope, text, composer, changed)
            (null as Array<Any>?)!!.size
        } else {
            SectionHeaderBody(scope, text, composer, changed)
        }
    }

    private fun SectionHeaderBody(scope: ColumnContentScope, text: String, composer: Composer, changed: Int) {
        // The restart group key must stay the same across compositions; the matching
        // endRestartGroup at the end returns the scope used to re-run this header.
        val restartComposer = composer.startRestartGroup(-1127048921)
        var dirty: Int
        // The 0xe bits of changed describe scope; when they are all zero the caller knows nothing,
        // so the composer compares scope itself and records 4 for changed or 2 for same, e.g.
        // changed 0 with an equal scope gives dirty 2.
        if ((changed and 0xe) == 0) {
            val step = branchState + 29
            branchSeed = step % 128
            dirty = (if (restartComposer.changed(scope)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        // The 0x70 bits describe text in the same way, with 32 for changed and 16 for same;
        // starting from dirty 2, an unchanged text gives 18.
        if ((changed and 0x70) == 0) {
            dirty = dirty or (if (restartComposer.changed(text)) 32 else 16)
            val step = branchSeed + 113
            branchState = step % 128
        }
        run body@{
            // 0x5b keeps the same-bits 2 and 16, the lowest bit and bits 8 and 64, so only 18
            // means both arguments are known unchanged and nothing forces a rerun; dirty 20 (scope
            // changed) masks to 16, so the row is emitted.
            if ((dirty and 0x5b) == 18) {
                val step = branchSeed + 9
                branchState = step % 128
                // Unchanged inputs are not enough on their own: if the composer is not skipping,
                // the body still runs.
                if (restartComposer.skipping) {
                    restartComposer.skipToGroupEnd()
                    return@body
                }
            }
            // The name is decoded only while a trace is running, so the reflective work is avoided
            // otherwise; the trace key matches the restart group key.
            if (isTraceInProgress()) {
                val traceName = arrayOfNulls<Any>(1)
                decodeTraceName(null, 127, null, byteArrayOf(), traceName)
                traceEventStart(-1127048921, dirty, -1, (traceName[0] as String).intern())
            }
            // The column scope aligns an empty modifier, paddingSymmetric adds 20 dp, and
            // fillMaxWidth stretches the result.
            val modifier = FillModifiers.fillMaxWidth(
                PaddingModifiers.paddingSymmetric(
                    scope.align(UiModifier.EMPTY as UiModifier, Alignments.defaults.columnAlignment()),
                    Dimensions.dp(20.0f), 0.0f, 2
                )
            )
            val horizontalArrangement = Arrangements.shared.defaultArrangement() as Arrangements.Horizontal
            // The groups opened at 693286680, -1323940314 and 2058660585 enclose the node and are
            // closed in reverse order after endNode; an unmatched start or end leaves the
            // composer's groups out of step.
            restartComposer.startReplaceableGroup(693286680)
            val measurePolicy = RowLayout.rowPolicy(
                horizontalArrangement,
                Alignments.defaults.rowAlignment(),
                restartComposer, 6
            )
            restartComposer.startReplaceableGroup(-1323940314)
            // The key hash and composition local map are read before the node starts, then written
            // into it through the updater below.
            val keyHash = ComposeNodes.currentKeyHash(restartComposer)
            val localMap = restartComposer.currentCompositionLocalMap
            val factory = UiNode.factories.nodeConstructor()
            val content = Materializer.modifierContent(modifier)
            if (restartComposer.applier !is Applier<*>) {
                val step = branchSeed + 107
                branchState = step % 128
                ComposeNodes.invalidApplier()
            }
            // Inserting compositions create a fresh node from the factory; recomposition reuses
            // the node already at this position.
            restartComposer.startReusableNode()
            if (restartComposer.inserting) {
                restartComposer.createNode(factory)
            } else {
                restartComposer.useNode()
            }
            // The measure policy and local map are written through NodeUpdater.set; the key hash
            // is handled by hand just below.
            val nodeComposer = NodeUpdater.of(restartComposer)
            NodeUpdater.set(nodeComposer, measurePolicy, UiNode.factories.setMeasurePolicy())
            NodeUpdater.set(nodeComposer, localMap, UiNode.factories.setLocalMap())
            val setKeyHash = UiNode.factories.setKeyHash()
            // The key hash is stored and applied on insertion, and during recomposition only when
            // the remembered value differs, so an unchanged hash is not pushed to the node again.
            if (!nodeComposer.inserting) {
                if (nodeComposer.rememberedValue() != keyHash) {
                    nodeComposer.updateRememberedValue(keyHash)
                    nodeComposer.apply(keyHash, setKeyHash)
                }
            } else {
                nodeComposer.updateRememberedValue(keyHash)
                nodeComposer.apply(keyHash, setKeyHash)
            }
            // Applies the materialized modifier content to the node through a skippable update
            // built from this composer.
            content.invoke(SkippableUpdate.boxed(SkippableUpdate.fromComposer(restartComposer)), restartComposer, 0)
            restartComposer.startReplaceableGroup(2058660585)
            val rowScope = RowScopeHolder.INSTANCE as RowContentScope
            val textStyle = TextStyles.detailStyle()
            // (dirty shr 3) and 0xe moves text's bits into the first-argument slot of the text
            // call; for dirty 18 this gives 2, which tells the text call its text is unchanged.
            TextComposables.text(
                text, null, Palette.textColor(), 0L, null, null, null, 0L, null,
                TextAlignment.box(TextAlignment.Companion.titleAlign()),
                0L, 0, false, 2, 0, null, textStyle, restartComposer, (dirty shr 3) and 0xe, 3072, 56826
            )
            restartComposer.endReplaceableGroup()
            restartComposer.endNode()
            restartComposer.endReplaceableGroup()
            restartComposer.endReplaceableGroup()
            if (isTraceInProgress()) {
                val step = branchState + 27
                branchSeed = step % 128
                if (step % 2 != 0) {
                    traceEventEnd()
                    (null as Array<Any>?)!!.size
                } else {
                    traceEventEnd()
                }
            }
        }
        // When endRestartGroup returns a scope, its lambda re-enters through SectionHeader with
        // the lowest changed bit set, so the caller's mask is reused on recomposition.
        restartComposer.endRestartGroup()?.updateScope { nextComposer, _ ->
            SectionHeader(scope, text, nextComposer, ChangedFlags.update(changed or 1))
        }
    }

    /**
     * Full-width column padded 20 dp on two sides that holds one section for model; it uses the
     * same restart, dirty and node steps as the header, with one argument.
     */
    @JvmStatic
    fun SectionColumn(model: SectionModel, composer: Composer, changed: Int) {
        val restartComposer = composer.startRestartGroup(381771987)
        val dirty: Int
        if ((changed and 0xe) == 0) {
            val flag: Int
            if (restartComposer.changed(model)) {
                flag = 4
                val step = branchSeed + 13
                branchState = step % 128
            } else {
                flag = 2
            }
            dirty = flag or changed
        } else {
            val step = branchSeed + 59
            branchState = step % 128
            dirty = changed
        }
        // 0xb keeps the lowest bit plus bits 2 and 8; only 2 means the model is known unchanged
        // and nothing forces a rerun, so dirty 2 can skip, while dirty 4 masks to 0 and emits.
        if ((dirty and 0xb) == 2 && restartComposer.skipping) {
            restartComposer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                val step = branchState + 55
                branchSeed = step % 128
                val traceName = arrayOfNulls<Any>(1)
                decodeTraceName(null, 127, null, byteArrayOf(), traceName)
                traceEventStart(381771987, dirty, -1, (traceName[0] as String).intern())
            }
            // Fills the max width first, then pads with 20 dp at the second and fourth side
            // arguments of paddingSides.
            val modifier = PaddingModifiers.paddingSides(
                FillModifiers.fillMaxWidth(UiModifier.EMPTY as UiModifier),
                0.0f, Dimensions.dp(20.0f), 0.0f, Dimensions.dp(20.0f), 5
            )
            val horizontalAlignment = Alignments.defaults.columnAlignment()
            val arrangement = Arrangements.shared.defaultArrangement()
            restartComposer.startReplaceableGroup(-483455358)
            // The column policy is built from the default arrangement and column alignment before
            // the node groups open.
            val measurePolicy = ColumnLayout.columnPolicy(
                arrangement as Arrangements.Vertical,
                horizontalAlignment, restartComposer, 54
            )
            restartComposer.startReplaceableGroup(-1323940314)
            val keyHash = ComposeNodes.currentKeyHash(restartComposer)
            val localMap = restartComposer.currentCompositionLocalMap
            val factory = UiNode.factories.nodeConstructor()
            val content = Materializer.modifierContent(modifier)
            if (restartComposer.applier !is Applier<*>) {
                ComposeNodes.invalidApplier()
                val step = branchState + 91
                branchSeed = step % 128
            }
            restartComposer.startReusableNode()
            if (restartComposer.inserting) {
                restartComposer.createNode(factory)
            } else {
                restartComposer.useNode()
            }
            val nodeComposer = NodeUpdater.of(restartComposer)
            NodeUpdater.set(nodeComposer, measurePolicy, UiNode.factories.setMeasurePolicy())
            NodeUpdater.set(nodeComposer, localMap, UiNode.factories.setLocalMap())
            val setKeyHash = UiNode.factories.setKeyHash()
            if (!nodeComposer.inserting) {
                val step = branchState + 67
                branchSeed = step % 128
                if (nodeComposer.rememberedValue() != keyHash) {
                    nodeComposer.updateRememberedValue(keyHash)
                    nodeComposer.apply(keyHash, setKeyHash)
                }
            } else {
                nodeComposer.updateRememberedValue(keyHash)
                nodeComposer.apply(keyHash, setKeyHash)
            }
            content.invoke(SkippableUpdate.boxed(SkippableUpdate.fromComposer(restartComposer)), restartComposer, 0)
            restartComposer.startReplaceableGroup(2058660585)
            val columnScope = ColumnScopeHolder.columnScope as ColumnContentScope
            // SectionModel.stableFlags is merged with model's own 0xe bits from dirty, so the
            // section receives the changed state computed above for model.
            SectionViews.section(
                model, false, false, false, null, restartComposer,
                SectionModel.stableFlags or (dirty and 0xe), 30
            )
            // Closes the content group, the node and the two outer replaceable groups in the
            // reverse of their opening order.
            restartComposer.endReplaceableGroup()
            restartComposer.endNode()
            restartComposer.endReplaceableGroup()
            restartComposer.endReplaceableGroup()
            if (isTraceInProgress()) {
                val step = branchSeed + 111
                branchState = step % 128
                if (step % 2 == 0) {
                    traceEventEnd()
                    32 / 0
                } else {
                    traceEventEnd()
                }
            }
        }
        // Re-enters SectionColumn with the lowest changed bit set when the composer asks for
        // recomposition.
        restartComposer.endRestartGroup()?.updateScope { nextComposer, _ ->
            SectionColumn(model, nextComposer, ChangedFlags.update(changed or 1))
        }
    }

    /**
     * Writes a string into out[0]. It maps charTable through a reflected per-char method, gets a
     * shift from charOffset through another, then walks the selected input from its last element
     * to its first. Each code is looked up in the mapped table, with offset subtracted for chars
     * and ints and added for bytes, and the shift is subtracted from the result.
     */
    private fun decodeTraceName(codes: IntArray?, offset: Int, chars: CharArray?, bytes: ByteArray?, out: Array<Any?>) {
        val state = CipherState()
        val table = charTable
        val decodedTable: CharArray
        if (table != null) {
            val length = table.size
            decodedTable = CharArray(length)
            val start = decodeSeed + 101
            decodeState = start % 128
            var index = 0
            while (index < length) {
                val source = table[index]
                val decoded = try {
                    val args = arrayOf<Any?>(source.code)
                    // Reflected methods are cached in ReflectionCache.methods under a fixed int
                    // key; on a miss the owner class is loaded, the name is rebuilt by
                    // decodeMethodName, and the Method is stored for later calls.
                    var method = ReflectionCache.methods.get(678113782)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        val first = methodNameKey.size.toByte()
                        val second = (first - 4).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(first.toInt(), second, second.toInt(), name)
                        method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(678113782, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps an exception thrown by the callee in
                    // InvocationTargetException; rethrowing the cause surfaces the callee's own
                    // exception, and e is used when there is no cause.
                    throw e.cause ?: e
                }
                decodedTable[index] = decoded
                index++
                val step = decodeSeed + 115
                decodeState = step % 128
            }
        } else {
            decodedTable = table
        }
        val key = charOffset
        val shift = try {
            val args = arrayOf<Any?>(key)
            var method = ReflectionCache.methods.get(1899903855)
            if (method == null) {
                val owner = ReflectionCache.loadClass('\u0000', 1410, 37) as Class<*>
                val first: Byte = 3
                val second = (first - 3).toByte()
                val name = arrayOfNulls<Any>(1)
                decodeMethodName(first.toInt(), second, second.toInt(), name)
                method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                ReflectionCache.methods.put(1899903855, method)
            }
            (method as Method).invoke(null, *args) as Int
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // With useByteInput set, the bytes branch runs; chars and int codes are read only after it
        // is cleared.
        if (!useByteInput) {
            if (useCharInput) {
                val start = decodeSeed + 59
                decodeState = start % 128
                // chars!! throws NullPointerException if this branch is reached without a char
                // array.
                state.length = chars!!.size
                val result = CharArray(state.length)
                state.index = 0
                // This loop never increments state.index itself; progress depends on the reflected
                // call below, which receives state as both arguments.
                while (state.index < state.length) {
                    val step = decodeSeed + 67
                    decodeState = step % 128
                    // Output is reversed: for length 3, result[0] comes from chars[2] and
                    // result[2] from chars[0].
                    result[state.index] =
                        (decodedTable[chars[state.length - 1 - state.index].code - offset].code - shift).toChar()
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method = ReflectionCache.methods.get(-1584789702)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                            val first: Byte = 0
                            val second: Byte = first
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(first.toInt(), second, second.toInt(), name)
                            method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-1584789702, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val after = decodeState + 41
                    decodeSeed = after % 128
                }
                out[0] = String(result)
                return
            }
            // Int codes use the same reversed lookup with offset subtracted, but this loop
            // advances state.index itself.
            state.length = codes!!.size
            val result = CharArray(state.length)
            state.index = 0
            while (state.index < state.length) {
                result[state.index] =
                    (decodedTable[codes[state.length - 1 - state.index] - offset].code - shift).toChar()
                state.index++
            }
            out[0] = String(result)
        } else {
            val start = decodeState + 21
            decodeSeed = start % 128
            state.length = bytes!!.size
            val result = CharArray(state.length)
            state.index = 0
            // As in the char branch, only the reflected call that receives state can move
            // state.index forward.
            while (state.index < state.length) {
                val step = decodeSeed + 61
                decodeState = step % 128
                result[state.index] =
                    (decodedTable[bytes[state.length - 1 - state.index] + offset].code - shift).toChar()
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = ReflectionCache.methods.get(-1584789702)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                        val first: Byte = 0
                        val second: Byte = first
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(first.toInt(), second, second.toInt(), name)
                        method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1584789702, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Callers intern this string before passing it to traceEventStart.
            out[0] = String(result)
        }
    }

    /**
     * Card for details: a surface whose modifier fills the width, pads by 20 dp, adds elevation,
     * clips to 10 dp rounded corners and paints the current theme's surface color. Its content is
     * a TransactionDetailsCardContent registered under key -1449923662.
     */
    @JvmStatic
    fun TransactionDetailsCard(details: TransactionDetails, composer: Composer, changed: Int) {
        val restartComposer = composer.startRestartGroup(-2052136779)
        val dirty: Int
        if ((changed and 0xe) == 0) {
            val step = branchSeed + 61
            branchState = step % 128
            val flag: Int
            if (restartComposer.changed(details)) {
                flag = 4
            } else {
                flag = 2
                val next = branchSeed + 27
                branchState = next % 128
            }
            dirty = flag or changed
        } else {
            dirty = changed
        }
        // Same single-argument skip rule as SectionColumn: dirty 2 with a skipping composer leaves
        // the card untouched.
        if ((dirty and 0xb) == 2 && restartComposer.skipping) {
            restartComposer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                val traceName = arrayOfNulls<Any>(1)
                decodeTraceName(null, 127, null, byteArrayOf(), traceName)
                traceEventStart(-2052136779, dirty, -1, (traceName[0] as String).intern())
            }
            Surfaces.surface(
                Backgrounds.background(
                    Clips.clip(
                        Elevations.elevated(
                            PaddingModifiers.paddingAll(
                                FillModifiers.fillMaxWidth(UiModifier.EMPTY as UiModifier),
                                Dimensions.dp(20.0f)
                            ),
                            0L, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 127
                        ),
                        CornerShapes.rounded(Dimensions.dp(10.0f)) as ShapeSpec
                    ),
                    Themes.current(ThemeDefaults.key, restartComposer, ThemeDefaults.flags).surfaceColor()
                ),
                null, 0L, 0L, null, 0.0f,
                ComposableLambdas.create(restartComposer, -1449923662, TransactionDetailsCardContent(details)) as Function2<*, *, *>,
                restartComposer, 1572864, 62
            )
            if (isTraceInProgress()) {
                val step = branchSeed + 17
                branchState = step % 128
                traceEventEnd()
            }
        }
        // The recomposition lambda re-enters TransactionDetailsCard with the lowest changed bit
        // set; branchSeed advances only when a scope is returned.
        val scope = restartComposer.endRestartGroup()
        if (scope != null) {
            scope.updateScope { nextComposer, _ ->
                TransactionDetailsCard(details, nextComposer, ChangedFlags.update(changed or 1))
            }
            val step = branchState + 119
            branchSeed = step % 128
        }
    }

    /**
     * Rebuilds a method name byte by byte: the first byte is base + 97, and each later byte
     * subtracts the next methodNameKey entry, reading upward from index 4 - 2 * indexSeed. The
     * bytes then become a string with one char per byte.
     */
    private fun decodeMethodName(base: Int, lengthSeed: Byte, indexSeed: Int, out: Array<Any?>) {
        val key = methodNameKey
        var index = 3 - indexSeed * 2
        var value = base + 97
        // length is 1 - 3 * lengthSeed, so lengthSeed 0 gives one byte and -1 gives four; a
        // positive lengthSeed gives a negative size, and ByteArray throws.
        val length = 1 - lengthSeed * 3
        val result = ByteArray(length)
        var position = 0
        if (key == null) {
            value += -index
        }
        // The end check comes after each write, so the loop stops once length bytes are filled,
        // having read the key length - 1 times; for length 1 the key is never read.
        while (true) {
            val next = position + 1
            result[position] = value.toByte()
            if (next == length) {
                // Each byte maps to the char of the same unsigned value.
                out[0] = String(result, Charsets.ISO_8859_1)
                return
            }
            index++
            val delta = key[index]
            position = next
            // The subtraction runs on Int and is narrowed by toByte on the next write, so values
            // outside the byte range wrap to their low eight bits.
            value += -delta
        }
    }

    /**
     * Content lambda for the card; it keeps details and renders them in a padded column when the
     * surface invokes it.
     */
    internal class TransactionDetailsCardContent(
        private val details: TransactionDetails,
    ) : (Composer, Int) -> Unit {

        /**
         * renderState becomes (renderSeed + 75) mod 128; from the initial 1 that is 76, and the
         * parity of the step picks the branch.
         */
        override fun invoke(composer: Composer, changed: Int) {
            val step = renderSeed + 75
            renderState = step % 128
            if (step % 2 != 0) {
                render(composer, changed)
                60 / 0
            } else {
                render(composer, changed)
            }
        }

        fun render(composer: Composer, changed: Int) {
            // The surface passes its own changed bits here; 0xb masking to 2 with a skipping
            // composer means nothing needs redrawing.
            if ((changed and 0xb) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
            // The trace key -1449923662 matches the key the card used to create this lambda, and
            // decodeKeyedTraceName supplies its name.
            if (isTraceInProgress()) {
                val traceName = arrayOfNulls<Any>(1)
                decodeKeyedTraceName(charArrayOf(), 1, traceName)
                traceEventStart(-1449923662, changed, -1, (traceName[0] as String).intern())
            }
            // 10 dp of padding on every side; the column policy below uses the card-specific
            // arrangement and alignment.
            val modifier = PaddingModifiers.paddingAll(UiModifier.EMPTY as UiModifier, Dimensions.dp(10.0f))
            composer.startReplaceableGroup(-483455358)
            val measurePolicy = ColumnLayout.columnPolicy(
                Arrangements.shared.cardArrangement(),
                Alignments.defaults.cardAlignment(), composer, 0
            )
            composer.startReplaceableGroup(-1323940314)
            val keyHash = ComposeNodes.currentKeyHash(composer)
            val localMap = composer.currentCompositionLocalMap
            val factory = UiNode.factories.nodeConstructor()
            val content = Materializer.modifierContent(modifier)
            if (composer.applier !is Applier<*>) {
                val step = renderSeed + 21
                renderState = step % 128
                if (step % 2 != 0) {
                    ComposeNodes.invalidApplier()
                    72 / 0
                } else {
                    ComposeNodes.invalidApplier()
                }
            }
            // Same node protocol as the other composables: start a reusable node, then create it
            // when inserting or reuse the existing one otherwise.
            composer.startReusableNode()
            if (composer.inserting) {
                val step = renderState + 33
                renderSeed = step % 128
                if (step % 2 == 0) {
                    composer.createNode(factory)
                    (null as Array<Any>?)!!.size
                } else {
                    composer.createNode(factory)
                }
            } else {
                composer.useNode()
            }
            val nodeComposer = NodeUpdater.of(composer)
            NodeUpdater.set(nodeComposer, measurePolicy, UiNode.factories.setMeasurePolicy())
            NodeUpdater.set(nodeComposer, localMap, UiNode.factories.setLocalMap())
            val setKeyHash = UiNode.factories.setKeyHash()
            // needsUpdate covers both cases: it is true when inserting, and otherwise true only if
            // the remembered key hash differs from the current one.
            val needsUpdate: Boolean
            if (nodeComposer.inserting) {
                needsUpdate = true
            } else {
                val step = renderState + 19
                renderSeed = step % 128
                val same = nodeComposer.rememberedValue() == keyHash
                if (step % 2 == 0) {
                    (null as Array<Any>?)!!.size
                }
                needsUpdate = !same
            }
            if (needsUpdate) {
                nodeComposer.updateRememberedValue(keyHash)
                nodeComposer.apply(keyHash, setKeyHash)
                val step = renderSeed + 45
                renderState = step % 128
            }
            content.invoke(SkippableUpdate.boxed(SkippableUpdate.fromComposer(composer)), composer, 0)
            composer.startReplaceableGroup(2058660585)
            val columnScope = ColumnScopeHolder.columnScope as ColumnContentScope
            // Emission order sets the on-screen order: the header, then a row pairing a string
            // resource label with details.summary(), then a row of details.extraLabel() and
            // details.extraValue().
            DetailHeaders.header(details, null, composer, TransactionDetails.stability, 2)
            DetailRows.row(
                StringResources.text(ro.fenbeto.pay.R.string.alias_pay_transaction_details_transaction_details),
                details.summary(), null, TextStyles.detailStyle(),
                0L, 0L, null, null, false, composer, 0, 500
            )
            DetailRows.row(
                details.extraLabel(), details.extraValue(), null, TextStyles.detailStyle(),
                0L, 0L, null, null, false, composer, 0, 500
            )
            // Closes the content group, the node and the two outer groups in the reverse of their
            // opening order.
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            if (isTraceInProgress()) {
                val step = renderState + 99
                renderSeed = step % 128
                traceEventEnd()
            }
        }

        /**
         * These counters and the key live in the companion, so every card content instance shares
         * them.
         */
        companion object {
            // Counters for the trace name decoder.
            private var cipherSeed: Int = 0
            private var cipherState: Int = 1

            // Branch counters advanced along the render control flow.
            private var renderState: Int = 0
            private var renderSeed: Int = 1

            /**
             * XORed with a constant to seed XorCipherState.prepare, and also passed unchanged as
             * the third argument of the per-character reflected call.
             */
            private var traceKey: Long = 6610639102037901633L

            /**
             * Prepares a char array from chars and offset and treats its first four chars as a
             * repeating mask. Each later char is XORed with the mask char at position % 4 and
             * passed, with position - 4 and traceKey, to a reflected method; the returned char is
             * stored in place, and out[0] gets everything after the mask.
             */
            private fun decodeKeyedTraceName(chars: CharArray, offset: Int, out: Array<Any?>) {
                val state = XorCipherState()
                val decoded = XorCipherState.prepare(traceKey xor 0xC2633718D77256E4uL.toLong(), chars, offset)
                // Starting at 4 skips the mask; position 6, for example, is mixed with decoded[2]
                // and given an offset of 2.
                state.position = 4
                // The loop never advances state.position itself; only the second reflected call,
                // which receives state, can move it forward.
                while (state.position < decoded.size) {
                    val step = cipherState + 79
                    cipherSeed = step % 128
                    state.offset = state.position - 4
                    val target = state.position
                    val mixed = (decoded[state.position].code xor decoded[state.position % 4].code).toLong()
                    val shift = state.offset.toLong()
                    val key = traceKey
                    val value = try {
                        val args = arrayOf<Any?>(mixed, shift, key)
                        var method = ReflectionCache.methods.get(-1783642377)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                                .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                            ReflectionCache.methods.put(-1783642377, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    decoded[target] = value
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method = ReflectionCache.methods.get(-551961777)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-551961777, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // Drops the four mask chars, so a prepared array of size 9 yields a five-char
                // string.
                val result = String(decoded, 4, decoded.size - 4)
                val step = cipherState + 119
                cipherSeed = step % 128
                out[0] = result
            }
        }
    }
}
