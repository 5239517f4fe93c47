/*
 * Draws a 200×126 dp card image with a countdown, a header row, two label/value columns and an
 * optional logo laid over it. CardBack packs its arguments into an array and passes it to
 * dispatch, and cardBackImpl unpacks them by position, so the order of the array and of the casts
 * must match. cardBackImpl works out Compose change flags, emits a nested tree of box, row and
 * column nodes, and hands the timer part to CountdownTimer. CountdownTimer keeps the remaining
 * milliseconds in remembered state, takes one second off per tick, and invokes the callback once
 * the time reaches zero. Trace labels and the time format string come from decryptString, which
 * uses reflective methods cached in ReflectCache and gets one method name from decodeBytes.
 */
package app

import o.align
import o.Texts
import o.LayoutAlignment
import o.RowPolicies
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope

/**
 * Every member is reached statically; the cipher fields below are the only state the object keeps,
 * and decryptString reads them.
 */
object CardBackView {
    /**
     * decodeBytes reads this as the table of byte steps it subtracts to build a method name.
     */
    private val encodedBytes: ByteArray = byteArrayOf()

    private val xorKey: Int

    /**
     * decryptString passes this as the second argument to the reflective per-character mapping
     * method.
     */
    private var cipherKey: Int

    private var cipherTable: CharArray

    private var cipherSeed: Char

    init {
        xorKey = 93
        cipherKey = 661538674
        cipherTable = charArrayOf()
        cipherSeed = '\u54b3'
    }

    // Entry point the card composable is routed through; the numeric arguments only identify the call site.
    @JvmStatic
    fun dispatch(
        args: Array<Any?>,
        code: Int,
        mask: Int,
        hash: Int
    ): Any? {
        return cardBackImpl(
            args
        )
    }

    /**
     * Public wrapper around storeRemaining, so the countdown lambda in CountdownTimer can write
     * the timer state.
     */
    @JvmStatic
    fun setRemaining(
        state: MutableLongValue,
        millis: Long
    ) {
        storeRemaining(state, millis)
    }

    /**
     * Public wrapper around loadRemaining, which the countdown lambda uses to read the timer
     * state.
     */
    @JvmStatic
    fun getRemaining(
        state: MutableLongValue
    ): Long {
        return loadRemaining(state)
    }

    /**
     * Renders the card from the packed array, in this slot order: details, three labels, the
     * optional finish callback, the composer, the changed flags and the defaults mask. It always
     * returns null.
     */
    private fun cardBackImpl(args: Array<Any?>): Any? {
        val details = args[0] as CardDetails
        val headerLabel = args[1] as String
        val detailLabel = args[2] as String
        val extraLabel = args[3] as String
        // Declared var because a defaulted callback is replaced with null further down.
        var onTimerFinished = args[4] as Function0<Unit>?
        val composer = args[5] as Composer
        // Compose change flags: bit 0 forces recomposition, and each parameter then gets a 3-bit
        // slot (details 0xe, header 0x70, detail 0x380, extra 0x1c00, callback 0xe000).
        val changed = (args[6] as Number).toInt()
        // Defaults mask: bits 1, 2, 4, 8 and 16 mark the five parameters, in order, as defaulted.
        val defaults = (args[7] as Number).toInt()
        // This fixed key has to match across recompositions so the composer can find the group's
        // earlier slots.
        val groupComposer = composer.startRestartGroup(-74821402)
        var dirty: Int
        // For each parameter, a defaulted value marks its slot as static (6 shifted into place). A
        // slot the caller left at zero is filled with 4 if the composer saw a new value, or 2 if
        // not. Otherwise the caller's bits are kept.
        if ((defaults and 1) != 0) {
            dirty = changed or 6
        } else if ((changed and 0xe) == 0) {
            dirty = (if (groupComposer.changed(details)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((defaults and 2) != 0) {
            dirty = dirty or 0x30
        } else if ((changed and 0x70) == 0) {
            dirty = dirty or (if (groupComposer.changed(headerLabel)) 32 else 16)
        }
        if ((defaults and 4) != 0) {
            dirty = dirty or 0x180
        } else if ((changed and 0x380) == 0) {
            dirty = dirty or (if (groupComposer.changed(detailLabel)) 256 else 128)
        }
        if ((defaults and 8) != 0) {
            dirty = dirty or 0xc00
        } else if ((changed and 0x1c00) == 0) {
            dirty = dirty or (if (groupComposer.changed(extraLabel)) 2048 else 1024)
        }
        // The callback is the only parameter that actually gets a default value, so its bit is
        // kept for use after the skip check.
        val callbackDefault = defaults and 0x10
        if (callbackDefault != 0) {
            dirty = dirty or 0x6000
        } else if ((0xe000 and changed) == 0) {
            dirty = (if (groupComposer.changedInstance(onTimerFinished)) 16384 else 8192) or dirty
        }
        // 9362 is 2+16+128+1024+8192, which means every one of the five slots reports an unchanged
        // value; combined with the composer's skipping state, the whole body is skipped.
        if ((0xb6db and dirty) == 9362 && groupComposer.skipping) {
            groupComposer.skipToGroupEnd()
        } else {
            // A defaulted callback becomes null, so the timer then runs with no finish action.
            if (callbackDefault != 0) {
                onTimerFinished = null
            }
            // The trace label is decoded only while tracing runs, so normal composition does not
            // pay for decryptString.
            if (isTraceInProgress()) {
                val decoded = arrayOfNulls<Any>(1)
                decryptString(false, 51, charArrayOf(), 52, 175, decoded)
                traceEventStart(-74821402, dirty, -1, (decoded[0] as String).intern())
            }

            // Outer card box
            val cardModifier = Paddings.partial(Sizes.fill(UiModifier), 0.0f, 0.0f, 0.0f, Dimens.dp(12.0f), 7)
            val cardAlignment = LayoutAlignment.Defaults.topStart()
            // Each layout opens the same three groups in a fixed order: a layout group, a node
            // group, and a content group after the node. They must be closed in reverse order with
            // endReplaceableGroup, endNode, endReplaceableGroup, endReplaceableGroup.
            groupComposer.startReplaceableGroup(733328855)
            val cardPolicy = BoxPolicies.rememberPolicy(cardAlignment, false, groupComposer, 6)
            groupComposer.startReplaceableGroup(-1323940314)
            val cardKeyHash = ComposeNodes.currentKeyHash(groupComposer)
            val cardLocals = groupComposer.currentCompositionLocalMap
            val cardFactory = UiNode.factory()
            val cardContent = Materializers.materializerOf(cardModifier)
            // Node creation is only valid under an Applier; any other applier is handed to
            // ComposeNodes.invalidApplier.
            if (groupComposer.applier !is Applier<*>) {
                ComposeNodes.invalidApplier()
            }
            // On first composition a new node is created from the factory; on later passes the
            // existing node in this position is reused.
            groupComposer.startReusableNode()
            if (groupComposer.inserting) {
                groupComposer.createNode(cardFactory)
            } else {
                groupComposer.useNode()
            }
            // The measure policy and composition locals are written through the updater on every
            // pass, so changes to either reach the node.
            val cardUpdater = NodeUpdater.of(groupComposer)
            NodeUpdater.set(cardUpdater, cardPolicy, UiNode.setPolicy())
            NodeUpdater.set(cardUpdater, cardLocals, UiNode.setLocals())
            val cardSetKeyHash = UiNode.setKeyHash()
            // The key hash is only written when the node is new or the stored hash differs, which
            // avoids a redundant write on every recomposition.
            if (cardUpdater.inserting || cardUpdater.rememberedValue() != cardKeyHash) {
                cardUpdater.updateRememberedValue(cardKeyHash)
                cardUpdater.apply(cardKeyHash, cardSetKeyHash)
            }
            // Applies the modifier's materialized content to the node before its children are
            // emitted.
            cardContent.invoke(SkippableNodeUpdater.box(SkippableNodeUpdater.of(groupComposer)), groupComposer, 0)
            // The content group opened here holds the card's children, the image first and then
            // the overlay box, so the image is drawn beneath everything in the overlay.
            groupComposer.startReplaceableGroup(2058660585)
            val imageSize = Sizes.size(UiModifier, Dimens.dp(200.0f), Dimens.dp(126.0f))
            val imageShadowSize = Dimens.dp(1.0f)
            val imageModifier = Shadows.shadow(imageSize, 0L, 0.1f, Dimens.dp(8.0f), 0.0f, 0.0f, imageShadowSize, 0.0f, 89)
            // The card picture comes from a fixed drawable resource and is scaled with
            // ContentScales.fill to the 200×126 area; its content description is null.
            ImageComposables.image(
                Painters.fromResource(ro.fenbeto.pay.R.drawable.card_back_image, groupComposer, 0),
                null,
                imageModifier,
                null,
                ContentScales.fill(),
                0.0f,
                null,
                groupComposer,
                24632,
                104
            )

            // Box laid over the card image
            val faceModifier = Sizes.size(UiModifier, Dimens.dp(200.0f), Dimens.dp(126.0f))
            val faceAlignment = LayoutAlignment.Defaults.topStart()
            groupComposer.startReplaceableGroup(733328855)
            val facePolicy = BoxPolicies.rememberPolicy(faceAlignment, false, groupComposer, 6)
            groupComposer.startReplaceableGroup(-1323940314)
            val faceKeyHash = ComposeNodes.currentKeyHash(groupComposer)
            val faceLocals = groupComposer.currentCompositionLocalMap
            val faceFactory = UiNode.factory()
            val faceContent = Materializers.materializerOf(faceModifier)
            if (groupComposer.applier !is Applier<*>) {
                ComposeNodes.invalidApplier()
            }
            groupComposer.startReusableNode()
            if (groupComposer.inserting) {
                groupComposer.createNode(faceFactory)
            } else {
                groupComposer.useNode()
            }
            val faceUpdater = NodeUpdater.of(groupComposer)
            NodeUpdater.set(faceUpdater, facePolicy, UiNode.setPolicy())
            NodeUpdater.set(faceUpdater, faceLocals, UiNode.setLocals())
            val faceSetKeyHash = UiNode.setKeyHash()
            if (faceUpdater.inserting || faceUpdater.rememberedValue() != faceKeyHash) {
                faceUpdater.updateRememberedValue(faceKeyHash)
                faceUpdater.apply(faceKeyHash, faceSetKeyHash)
            }
            faceContent.invoke(SkippableNodeUpdater.box(SkippableNodeUpdater.of(groupComposer)), groupComposer, 0)
            groupComposer.startReplaceableGroup(2058660585)
            // faceScope supplies align, which positions each child at a corner or edge inside the
            // overlay box.
            val faceScope: BoxContent = BoxContentImpl

            // Countdown box
            val baseModifier = UiModifier
            val timerEnd = Dimens.dp(10.0f)
            val timerTop = Dimens.dp(21.0f)
            // Pins the countdown to the top-end corner, 21 dp from the top and 10 dp from the end
            // edge.
            val timerModifier = faceScope.align(
                Paddings.partial(baseModifier, 0.0f, timerTop, timerEnd, 0.0f, 9),
                LayoutAlignment.Defaults.topEnd()
            )
            groupComposer.startReplaceableGroup(733328855)
            // The timer box centres its single child, the formatted time text.
            val timerPolicy = BoxPolicies.rememberPolicy(LayoutAlignment.Defaults.center(), false, groupComposer, 0)
            groupComposer.startReplaceableGroup(-1323940314)
            val timerKeyHash = ComposeNodes.currentKeyHash(groupComposer)
            val timerLocals = groupComposer.currentCompositionLocalMap
            val timerFactory = UiNode.factory()
            val timerContent = Materializers.materializerOf(timerModifier)
            if (groupComposer.applier !is Applier<*>) {
                ComposeNodes.invalidApplier()
            }
            groupComposer.startReusableNode()
            if (groupComposer.inserting) {
                groupComposer.createNode(timerFactory)
            } else {
                groupComposer.useNode()
            }
            val timerUpdater = NodeUpdater.of(groupComposer)
            NodeUpdater.set(timerUpdater, timerPolicy, UiNode.setPolicy())
            NodeUpdater.set(timerUpdater, timerLocals, UiNode.setLocals())
            val timerSetKeyHash = UiNode.setKeyHash()
            if (timerUpdater.inserting || timerUpdater.rememberedValue() != timerKeyHash) {
                timerUpdater.updateRememberedValue(timerKeyHash)
                timerUpdater.apply(timerKeyHash, timerSetKeyHash)
            }
            timerContent.invoke(SkippableNodeUpdater.box(SkippableNodeUpdater.of(groupComposer)), groupComposer, 0)
            groupComposer.startReplaceableGroup(2058660585)
            // The starting milliseconds come from details, but CountdownTimer uses them only on
            // its first composition.
            val timerMillis = details.timerMillis()
            // Shifting by 9 moves the callback slot (bits 13–15) onto CountdownTimer's callback
            // slot (bits 4–6) and the extra-label slot (bits 10–12) onto bits 1–3. For example, a
            // changed callback flagged 16384 becomes 32, which is the value CountdownTimer checks
            // for.
            val dirtyShifted = dirty shr 9
            // Only the callback bits are passed on; the timer's first slot stays zero, so the
            // composer compares startMillis itself.
            CountdownTimer(timerMillis, onTimerFinished, groupComposer, dirtyShifted and 0x70, 0)
            // Closes the timer box: its content group, its node, then its two outer groups.
            groupComposer.endReplaceableGroup()
            groupComposer.endNode()
            groupComposer.endReplaceableGroup()
            groupComposer.endReplaceableGroup()

            // Header row
            val rowOffset = Offsets.offset(
                faceScope.align(Sizes.width(UiModifier, Dimens.dp(200.0f)), LayoutAlignment.Defaults.topStart()),
                0.0f,
                Dimens.dp(8.0f),
                1
            )
            // Together with the 8 dp vertical offset, these pads place the header row near the top
            // of the card, with 10 dp on each side.
            val rowTop = Dimens.dp(10.0f)
            val rowBottom = Dimens.dp(20.0f)
            val rowModifier = Paddings.sides(rowOffset, Dimens.dp(10.0f), rowTop, Dimens.dp(10.0f), rowBottom)
            val rowArrangement = Arrangements.start()
            groupComposer.startReplaceableGroup(693286680)
            // The row starts its children at the start edge and centres them vertically.
            val rowPolicy = RowPolicies.rememberPolicy(rowArrangement, LayoutAlignment.Defaults.centerVertically(), groupComposer, 6)
            groupComposer.startReplaceableGroup(-1323940314)
            val rowKeyHash = ComposeNodes.currentKeyHash(groupComposer)
            val rowLocals = groupComposer.currentCompositionLocalMap
            val rowFactory = UiNode.factory()
            val rowContent = Materializers.materializerOf(rowModifier)
            if (groupComposer.applier !is Applier<*>) {
                ComposeNodes.invalidApplier()
            }
            groupComposer.startReusableNode()
            if (groupComposer.inserting) {
                groupComposer.createNode(rowFactory)
            } else {
                groupComposer.useNode()
            }
            val rowUpdater = NodeUpdater.of(groupComposer)
            NodeUpdater.set(rowUpdater, rowPolicy, UiNode.setPolicy())
            NodeUpdater.set(rowUpdater, rowLocals, UiNode.setLocals())
            val rowSetKeyHash = UiNode.setKeyHash()
            if (rowUpdater.inserting || rowUpdater.rememberedValue() != rowKeyHash) {
                rowUpdater.updateRememberedValue(rowKeyHash)
                rowUpdater.apply(rowKeyHash, rowSetKeyHash)
            }
            rowContent.invoke(SkippableNodeUpdater.box(SkippableNodeUpdater.of(groupComposer)), groupComposer, 0)
            groupComposer.startReplaceableGroup(2058660585)
            val headerLabelModifier = Paddings.partial(UiModifier, 0.0f, 0.0f, Dimens.dp(20.0f), 0.0f, 11)
            val headerStyle = TextStyles.heading()
            // ((dirty shr 3) and 0xe) moves the header label's slot into Texts.text's first slot,
            // and 0x1b0 marks its modifier and color slots as static.
            Texts.text(
                headerLabel, headerLabelModifier, Palette.shared.accentColor(),
                0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, headerStyle, groupComposer,
                ((dirty shr 3) and 0xe) or 0x1b0, 1572864, 65528
            )
            val headerValueModifier = Paddings.partial(UiModifier, 0.0f, 0.0f, Dimens.dp(10.0f), 0.0f, 11)
            val headerValueColor = Palette.shared.accentColor()
            // The header value passes 432 (0x1b0), so its text slot stays zero and the composer
            // compares the string itself.
            Texts.text(
                details.headerValue(), headerValueModifier, headerValueColor, 0L, null, null, null, 0L, null,
                null, 0L, 0, false, 0, 0, null,
                TextStyles.heading(),
                groupComposer, 432, 1572864, 65528
            )
            // Closes the header row in the same reverse order as the groups above.
            groupComposer.endReplaceableGroup()
            groupComposer.endNode()
            groupComposer.endReplaceableGroup()
            groupComposer.endReplaceableGroup()

            // Detail column
            val detailAlign = faceScope.align(UiModifier, androidx.compose.ui.Alignment.BottomStart)
            // The detail column sits at the bottom-start corner, with 10 dp padding on the sides,
            // 10 dp on top and 15 dp at the bottom.
            val detailTop = Dimens.dp(10.0f)
            val detailBottom = Dimens.dp(15.0f)
            val detailModifier = Paddings.sides(detailAlign, Dimens.dp(10.0f), detailTop, Dimens.dp(10.0f), detailBottom)
            // The column stacks its label over its value, top-arranged and start-aligned.
            groupComposer.startReplaceableGroup(-483455358)
            val detailPolicy = ColumnPolicies.rememberPolicy(Arrangements.top(), LayoutAlignment.Defaults.start(), groupComposer, 0)
            groupComposer.startReplaceableGroup(-1323940314)
            val detailKeyHash = ComposeNodes.currentKeyHash(groupComposer)
            val detailLocals = groupComposer.currentCompositionLocalMap
            val detailFactory = UiNode.factory()
            val detailContent = Materializers.materializerOf(detailModifier)
            if (groupComposer.applier !is Applier<*>) {
                ComposeNodes.invalidApplier()
            }
            groupComposer.startReusableNode()
            if (groupComposer.inserting) {
                groupComposer.createNode(detailFactory)
            } else {
                groupComposer.useNode()
            }
            val detailUpdater = NodeUpdater.of(groupComposer)
            NodeUpdater.set(detailUpdater, detailPolicy, UiNode.setPolicy())
            NodeUpdater.set(detailUpdater, detailLocals, UiNode.setLocals())
            val detailSetKeyHash = UiNode.setKeyHash()
            if (detailUpdater.inserting || detailUpdater.rememberedValue() != detailKeyHash) {
                detailUpdater.updateRememberedValue(detailKeyHash)
                detailUpdater.apply(detailKeyHash, detailSetKeyHash)
            }
            detailContent.invoke(SkippableNodeUpdater.box(SkippableNodeUpdater.of(groupComposer)), groupComposer, 0)
            groupComposer.startReplaceableGroup(2058660585)
            // ((dirty shr 6) and 0xe) moves the detail label's slot into the text slot. The 2 dp
            // bottom pad separates the label from the value below it.
            Texts.text(
                detailLabel,
                Paddings.partial(UiModifier, 0.0f, 0.0f, 0.0f, Dimens.dp(2.0f), 7),
                Palette.shared.textColor(), 0L,
                null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                TextStyles.caption(),
                groupComposer, ((dirty shr 6) and 0xe) or 0x1b0, 1572864, 65528
            )
            val detailValueColor = Palette.shared.textColor()
            // No modifier is passed here, so only the color slot is flagged static (384 = 0x180).
            Texts.text(
                details.detailValue(), null, detailValueColor, 0L, null, null, null, 0L, null,
                null, 0L, 0, false, 0, 0, null,
                TextStyles.body(),
                groupComposer, 384, 1572864, 65530
            )
            // Closes the detail column.
            groupComposer.endReplaceableGroup()
            groupComposer.endNode()
            groupComposer.endReplaceableGroup()
            groupComposer.endReplaceableGroup()

            // Extra column
            val extraAlign = faceScope.align(UiModifier, androidx.compose.ui.Alignment.BottomEnd)
            // The extra column mirrors the detail column's layout but is aligned to the bottom-end
            // corner.
            val extraTop = Dimens.dp(10.0f)
            val extraBottom = Dimens.dp(15.0f)
            val extraModifier = Paddings.sides(extraAlign, Dimens.dp(10.0f), extraTop, Dimens.dp(10.0f), extraBottom)
            groupComposer.startReplaceableGroup(-483455358)
            val extraPolicy = ColumnPolicies.rememberPolicy(Arrangements.top(), LayoutAlignment.Defaults.start(), groupComposer, 0)
            groupComposer.startReplaceableGroup(-1323940314)
            val extraKeyHash = ComposeNodes.currentKeyHash(groupComposer)
            val extraLocals = groupComposer.currentCompositionLocalMap
            val extraFactory = UiNode.factory()
            val extraContent = Materializers.materializerOf(extraModifier)
            if (groupComposer.applier !is Applier<*>) {
                ComposeNodes.invalidApplier()
            }
            groupComposer.startReusableNode()
            if (groupComposer.inserting) {
                groupComposer.createNode(extraFactory)
            } else {
                groupComposer.useNode()
            }
            val extraUpdater = NodeUpdater.of(groupComposer)
            NodeUpdater.set(extraUpdater, extraPolicy, UiNode.setPolicy())
            NodeUpdater.set(extraUpdater, extraLocals, UiNode.setLocals())
            val extraSetKeyHash = UiNode.setKeyHash()
            if (extraUpdater.inserting || extraUpdater.rememberedValue() != extraKeyHash) {
                extraUpdater.updateRememberedValue(extraKeyHash)
                extraUpdater.apply(extraKeyHash, extraSetKeyHash)
            }
            extraContent.invoke(SkippableNodeUpdater.box(SkippableNodeUpdater.of(groupComposer)), groupComposer, 0)
            groupComposer.startReplaceableGroup(2058660585)
            val extraLabelModifier = Paddings.partial(UiModifier, 0.0f, 0.0f, 0.0f, Dimens.dp(2.0f), 7)
            val extraLabelStyle = TextStyles.caption()
            // The extra label takes its change bits from dirtyShifted, which already moved the
            // extra slot into bits 1–3.
            Texts.text(
                extraLabel, extraLabelModifier,
                Palette.shared.textColor(), 0L,
                null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, extraLabelStyle, groupComposer,
                (dirtyShifted and 0xe) or 0x1b0,
                1572864, 65528
            )
            val extraValueColor = Palette.shared.textColor()
            // The value comes from CardDetails.dispatch and is cast to String, so that call has to
            // return a String here or the cast throws.
            Texts.text(
                CardDetails.dispatch(arrayOf<Any?>(details), 53490988, -53490988, System.identityHashCode(details)) as String,
                null, extraValueColor, 0L, null, null, null, 0L,
                null, null, 0L, 0, false, 0, 0, null,
                TextStyles.body(),
                groupComposer, 384, 1572864, 65530
            )
            // Closes the extra column.
            groupComposer.endReplaceableGroup()
            groupComposer.endNode()
            groupComposer.endReplaceableGroup()
            groupComposer.endReplaceableGroup()

            // Optional logo
            groupComposer.startReplaceableGroup(628630515)
            // The logo is drawn only when details say to show it and its resource id is not 0. The
            // group opened just above keeps later slot positions steady whether or not the logo is
            // emitted.
            if (details.isLogoShown()) {
                if (details.logoRes() != 0) {
                    // The 24 dp logo is shadowed like the card image, centred at the bottom, then
                    // pushed 12 dp down.
                    val logoSize = Sizes.square(UiModifier, Dimens.dp(24.0f))
                    val logoShadowSize = Dimens.dp(1.0f)
                    val logoModifier = Offsets.offset(
                        faceScope.align(
                            Shadows.shadow(logoSize, 0L, 0.1f, Dimens.dp(8.0f), 0.0f, 0.0f, logoShadowSize, 0.0f, 89),
                            LayoutAlignment.Defaults.bottomCenter()
                        ),
                        0.0f,
                        Dimens.dp(12.0f),
                        1
                    )
                    ImageComposables.image(
                        Painters.fromResource(details.logoRes(), groupComposer, 0),
                        null, logoModifier, null, null, 0.0f, null, groupComposer, 56, 120
                    )
                }
            }
            groupComposer.endReplaceableGroup()
            groupComposer.endReplaceableGroup()
            groupComposer.endNode()
            groupComposer.endReplaceableGroup()
            groupComposer.endReplaceableGroup()
            groupComposer.endReplaceableGroup()
            groupComposer.endNode()
            groupComposer.endReplaceableGroup()
            groupComposer.endReplaceableGroup()
            // Balances the traceEventStart call; it runs only while tracing is in progress.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        // The callback is captured after any defaulting, so a restart passes on the same value
        // this pass used.
        val finalCallback = onTimerFinished
        // When the composer hands back a restart scope, recomposition calls CardBack again with
        // the same arguments; ChangedFlags.update is given the flags with bit 0 set.
        groupComposer.endRestartGroup()?.updateScope { composer2, _ ->
            CardBack(
                details,
                headerLabel,
                detailLabel,
                extraLabel,
                finalCallback,
                composer2,
                ChangedFlags.update(changed or 1),
                defaults
            )
        }
        return null
    }

    // Decodes an encoded string: shifts every char, maps it through a reflective step, then optionally rotates and reverses.
    private fun decryptString(
        reverse: Boolean,
        rotation: Int,
        input: CharArray,
        length: Int,
        offset: Int,
        out: Array<Any?>
    ) {
        // CipherState holds the loop index, the current char and the rotation shift, and it is
        // passed by reference to the reflective step methods.
        val state = CipherState()
        var chars = CharArray(length)
        state.index = 0
        // The loop body never increments state.index itself, so ending the loop depends on the
        // second reflective call changing it.
        while (state.index < length) {
            state.current = input[state.index]
            // Each input char is first shifted by offset; for example, code 10 with offset 52
            // becomes 62, before the mapping step runs.
            chars[state.index] = (state.current.code + offset).toChar()
            val position = state.index
            val ch = chars[position]
            val key = cipherKey
            // The shifted code and cipherKey are passed as two ints to a reflective method, and
            // its Char result replaces the shifted char.
            val charValue: Char = try {
                val params = arrayOfNulls<Any>(2)
                params[1] = key
                params[0] = ch.code
                // Resolved methods are cached by a fixed int id, so the class lookup and getMethod
                // run only on the first call for that id.
                var method = ReflectCache.methods.get(2055536084)
                if (method == null) {
                    val owner = ReflectCache.loadClass('\u0000', 2057, 20) as Class<*>
                    val seed: Byte = 0
                    val nameSeed: Byte = seed
                    val name = arrayOfNulls<Any>(1)
                    decodeBytes(seed, nameSeed, nameSeed.toInt(), name)
                    // The method name is built by decodeBytes; the method is looked up on the
                    // loaded class as taking two ints.
                    method = owner.getMethod(name[0] as String, Integer.TYPE, Integer.TYPE)
                    ReflectCache.methods.put(2055536084, method)
                }
                (method as Method).invoke(null, *params) as Char
            } catch (e: Throwable) {
                // Reflection wraps failures; the underlying cause is rethrown when one exists,
                // otherwise the original throwable.
                throw e.cause ?: e
            }
            chars[position] = charValue
            // Invoked with the same state object in both argument positions; the index advance
            // described above relies on this call.
            try {
                val params = arrayOfNulls<Any>(2)
                params[1] = state
                params[0] = state
                var method = ReflectCache.methods.get(-508744446)
                if (method == null) {
                    method = (ReflectCache.loadClass('\u0000', 3762, 51) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectCache.methods.put(-508744446, method)
                }
                (method as Method).invoke(null, *params)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // Rotates left by rotation places: for "abcde" with rotation 2, "ab" is copied to the end
        // and "cde" to the front, giving "cdeab".
        if (rotation > 0) {
            state.shift = rotation
            val copy = CharArray(length)
            System.arraycopy(chars, 0, copy, 0, length)
            System.arraycopy(copy, 0, chars, length - state.shift, state.shift)
            System.arraycopy(copy, state.shift, chars, 0, length - state.shift)
        }
        // The reversal loop also leaves index advancement to the same reflective step.
        if (reverse) {
            val reversed = CharArray(length)
            state.index = 0
            while (state.index < length) {
                reversed[state.index] = chars[length - state.index - 1]
                try {
                    val params = arrayOfNulls<Any>(2)
                    params[1] = state
                    params[0] = state
                    var method = ReflectCache.methods.get(-508744446)
                    if (method == null) {
                        method = (ReflectCache.loadClass('\u0000', 3762, 51) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectCache.methods.put(-508744446, method)
                    }
                    (method as Method).invoke(null, *params)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            chars = reversed
        }
        // The decoded text is returned through out[0] instead of a return value; callers cast it
        // to String and intern it.
        out[0] = String(chars)
    }

    /**
     * Shows the remaining time and calls onFinished once the remembered countdown reaches zero; it
     * follows the same change-flag and restart-scope pattern as cardBackImpl, with two parameter
     * slots.
     */
    @JvmStatic
    fun CountdownTimer(
        startMillis: Long,
        onFinished: Function0<Unit>?,
        composer: Composer,
        changed: Int,
        defaults: Int
    ) {
        var callback = onFinished
        val groupComposer = composer.startRestartGroup(603906764)
        var dirty: Int
        // startMillis takes slot 1 (0xe) and the callback takes slot 2 (0x70), flagged 4 or 32
        // when changed and 2 or 16 when not.
        if ((defaults and 1) != 0) {
            dirty = changed or 6
        } else if ((changed and 0xe) == 0) {
            dirty = changed or (if (groupComposer.changed(startMillis)) 4 else 2)
        } else {
            dirty = changed
        }
        val callbackDefault = defaults and 2
        if (callbackDefault != 0) {
            dirty = dirty or 0x30
        } else if ((changed and 0x70) == 0) {
            dirty = (if (groupComposer.changedInstance(callback)) 32 else 16) or dirty
        }
        // The body is skipped only when the masked flags equal 18 (2+16), meaning both slots
        // report unchanged, and the composer is skipping.
        val finalCallback: Function0<Unit>?
        if ((dirty and 0x5b) == 18 && groupComposer.skipping) {
            groupComposer.skipToGroupEnd()
            finalCallback = callback
        } else {
            if (callbackDefault != 0) {
                callback = null
            }
            if (isTraceInProgress()) {
                val decoded = arrayOfNulls<Any>(1)
                decryptString(false, 18, charArrayOf(), 58, 176, decoded)
                traceEventStart(603906764, dirty, -1, (decoded[0] as String).intern())
            }
            // The state is remembered once, from startMillis on the first composition; a later
            // startMillis does not reset it while this group stays in the composition.
            groupComposer.startReplaceableGroup(2080080088)
            var remembered = groupComposer.rememberedValue()
            if (remembered === Composer.Empty) {
                remembered = LongStates.mutableOf(startMillis)
                groupComposer.updateRememberedValue(remembered)
            }
            val timeLeftState = remembered as MutableLongValue
            groupComposer.endReplaceableGroup()
            // Reading the value here makes it the effect key, so each one-second write changes the
            // key and starts the next tick.
            val remaining = loadRemaining(timeLeftState)
            groupComposer.startReplaceableGroup(2080080183)
            // 32 in the callback slot means a new callback instance, and only then is the tick
            // lambda rebuilt; otherwise the remembered lambda keeps its earlier callback.
            val callbackChanged = (dirty and 0x70) == 32
            var rememberedEffect = groupComposer.rememberedValue()
            if (callbackChanged || rememberedEffect === Composer.Empty) {
                val finishCallback = callback
                // Runs once per key change: reports the end when time is up, otherwise waits a second and counts down.
                val tick: suspend CoroutineScope.() -> Unit = {
                    if (getRemaining(timeLeftState) <= 0L) {
                        finishCallback?.invoke()
                    } else {
                        // Waits one second before subtracting 1000 ms. If the start is not a whole
                        // number of seconds, the value can go below zero before the next check
                        // finishes the countdown.
                        CoroutineDelays.delayFor(1000L)
                        setRemaining(timeLeftState, getRemaining(timeLeftState) - 1000L)
                    }
                }
                rememberedEffect = tick
                groupComposer.updateRememberedValue(rememberedEffect)
            }
            @Suppress("UNCHECKED_CAST")
            val effect = rememberedEffect as suspend CoroutineScope.() -> Unit
            groupComposer.endReplaceableGroup()
            // Keyed on the remaining milliseconds read above; the trailing 64 is passed through as
            // a fixed flag.
            KeyedEffect.launch(remaining, effect, groupComposer, 64)
            val locale = Locale.getDefault()
            // Minutes within the hour: for 3,725,000 ms, total minutes 62 minus whole hours in
            // minutes 60 gives 2.
            val toMinutes = TimeUnit.MILLISECONDS.toMinutes(loadRemaining(timeLeftState))
            val hoursInMinutes = TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(loadRemaining(timeLeftState)))
            // Seconds within the minute: for 3,725,000 ms, total seconds 3725 minus 62×60 = 3720
            // gives 5.
            val toSeconds = TimeUnit.MILLISECONDS.toSeconds(loadRemaining(timeLeftState))
            val minutesInSeconds = TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(loadRemaining(timeLeftState)))
            val formatArgs = arrayOf<Any?>(toMinutes - hoursInMinutes, toSeconds - minutesInSeconds)
            val decodedFormat = arrayOfNulls<Any>(1)
            // The format pattern is decoded on each composition and filled with the minute and
            // second parts using the default locale.
            decryptString(false, 4, charArrayOf(), 9, 142, decodedFormat)
            val formatted = String.format(locale, (decodedFormat[0] as String).intern(), *formatArgs)
            val timerStyle = TextStyles.timer()
            // Only the color slot is flagged static (384); the formatted text is compared by the
            // composer.
            Texts.text(
                formatted, null,
                Palette.shared.textColor(), 0L,
                null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, timerStyle, groupComposer, 384, 1572864,
                65530
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
            finalCallback = callback
        }
        // The restart scope passes the original startMillis back, but the remembered state keeps
        // the live countdown, so a restart does not restart the timer.
        groupComposer.endRestartGroup()?.updateScope { composer2, _ ->
            CountdownTimer(
                startMillis,
                finalCallback,
                composer2,
                ChangedFlags.update(changed or 1),
                defaults
            )
        }
    }

    /**
     * Casts to LongValue to read the current value; a state object that is not also a LongValue
     * throws ClassCastException.
     */
    private fun loadRemaining(
        state: MutableLongValue
    ): Long {
        return (state as LongValue).currentValue()
    }

    private fun storeRemaining(
        state: MutableLongValue,
        millis: Long
    ) {
        state.updateValue(millis)
    }

    /**
     * Public composable entry point: packs the arguments in the exact slot order cardBackImpl
     * casts them from, then routes them through dispatch.
     */
    @JvmStatic
    fun CardBack(
        details: CardDetails,
        headerLabel: String,
        detailLabel: String,
        extraLabel: String,
        onTimerFinished: Function0<Unit>?,
        composer: Composer,
        changed: Int,
        defaults: Int
    ) {
        dispatch(
            arrayOf<Any?>(
                details,
                headerLabel,
                detailLabel,
                extraLabel,
                onTimerFinished,
                composer,
                changed,
                defaults
            ),
            1151209578,
            -1151209578,
            changed
        )
    }

    // Builds a reflective method name from the encoded byte table.
    private fun decodeBytes(indexSeed: Byte, lengthSeed: Byte, valueSeed: Int, out: Array<Any?>) {
        // The first output byte is valueSeed×2+122, reading starts at source index indexSeed×3+4,
        // and the output length is lengthSeed×3+1; for example, lengthSeed 2 gives 7 bytes.
        var value = valueSeed * 2 + 122
        var index = indexSeed * 3 + 4
        val size = lengthSeed * 3 + 1
        val source = encodedBytes
        val result = ByteArray(size)
        // The loop writes bytes up to and including this last index, then stops.
        val last = size - 1
        var pos: Int
        if (source == null) {
            pos = 0
            value += -index
            index++
        } else {
            pos = 0
        }
        while (true) {
            result[pos] = value.toByte()
            if (pos == last) {
                // Bytes become chars one-to-one under ISO-8859-1, and the name is returned through
                // out[0].
                out[0] = String(result, Charsets.ISO_8859_1)
                return
            }
            // Each next byte is the previous value minus the next table entry, read from
            // consecutive table positions.
            val step = source[index]
            pos++
            value += -step
            index++
        }
    }
}
