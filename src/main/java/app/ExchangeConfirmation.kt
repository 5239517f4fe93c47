/*
 * Composes two confirmation summaries of a currency exchange and builds the strings they show.
 * exchangeDetails and negotiatedExchangeDetails each open a restart group and fold their
 * parameters into dirty flags. They skip when nothing changed; otherwise they emit one column node
 * with four SummaryRow calls, each value being an amount, a decoded separator and a currency. The
 * separator, the default fee text and the trace names come from decode. decode calls helper
 * methods found by reflection and cached in DecodeRuntime.methodCache, and uses methodName to
 * build those helpers' names. The tables and keys decode reads are private vals of this object and
 * are never reassigned.
 */
package app

import shared.AppStrings
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import ro.fenbeto.pay.R

/**
 * Every field is a val fixed at initialization, so the only cache these methods touch is the one
 * inside DecodeRuntime.
 */
object ExchangeConfirmation {
    /**
     * Mask xored into table entries and keys before use. toInt() keeps its low 32 bits, toByte()
     * its low 8 and toShort() its low 16, so the byte path depends only on this constant's lowest
     * byte.
     */
    private const val XOR_KEY = 0x264559edf55e2f5eL

    /**
     * Source bytes for methodName. Its size is also the third argument when decode resolves the
     * four-argument helper.
     */
    private val methodNameData: ByteArray? = byteArrayOf()
    /**
     * Passed raw as the second argument of the length helper. On the table path, after xor with
     * XOR_KEY, it is added to a stored entry to form the length.
     */
    private val lengthKey = -178376885
    /**
     * After xor with XOR_KEY this is the base index into data or wideData, and the offset
     * arguments are added to it. decode also passes it raw to the position helper.
     */
    private val offsetKey = 1061412938
    /**
     * Passed unchanged as the third argument of the four-argument helper in decode.
     */
    private val charKey = -1540822633
    /**
     * Byte table that decode reads backwards. When it is null, decode reads wideData instead.
     */
    private val data: ByteArray? = byteArrayOf()
    /**
     * 16-bit table that decode reads when data is null.
     */
    private val wideData: ShortArray? = null

    /**
     * Shows the buy, sell, rate and fee rows of an exchange.
     * Bit 0x20 of [defaults] replaces [fee] with its default text.
     */
    @JvmStatic
    fun exchangeDetails(
        buyAmount: String,
        buyCurrency: String,
        sellAmount: String,
        sellCurrency: String,
        rate: String,
        fee: String?,
        composer: Composer,
        changed: Int,
        defaults: Int
    ) {
        // This is a var because a set 0x20 bit overwrites it before display, and the restart
        // lambda hands on the value it ends with.
        var feeText = fee
        // traceEventStart gets the same key, so the trace event and the group share an identity.
        // endRestartGroup below closes this group on both the skipped and the composed path.
        val composer1 = composer.startRestartGroup(-1065348243)
        // Builds dirty with three bits per parameter after bit 0: 2 means unchanged, 4 changed,
        // and 6 marks a slot covered by a defaults bit. A nonzero slot already in changed is kept,
        // and composer1.changed is not asked. Example: changed 0 with a new buyAmount gives slot
        // value 4, and an equal buyAmount gives 2.
        var dirty = if ((defaults and 1) != 0) {
            changed or 6
        } else if ((changed and 0xe) == 0) {
            (if (composer1.changed(buyAmount)) 4 else 2) or changed
        } else {
            changed
        }
        // The other five checks repeat this pattern with the slot shifted three bits each time.
        // Their masks are 0x70, 0x380, 0x1c00, 0xe000 and 0x70000, and their unchanged values are
        // 16, 128, 1024, 8192 and 65536.
        if ((defaults and 2) != 0) {
            dirty = dirty or 0x30
        } else if ((changed and 0x70) == 0) {
            dirty = dirty or (if (composer1.changed(buyCurrency)) 32 else 16)
        }
        if ((defaults and 4) != 0) {
            dirty = dirty or 0x180
        } else if ((changed and 0x380) == 0) {
            dirty = dirty or (if (composer1.changed(sellAmount)) 256 else 128)
        }
        if ((defaults and 8) != 0) {
            dirty = dirty or 0xc00
        } else if ((changed and 0x1c00) == 0) {
            dirty = dirty or (if (composer1.changed(sellCurrency)) 2048 else 1024)
        }
        if ((defaults and 0x10) != 0) {
            dirty = dirty or 0x6000
        } else if ((changed and 0xe000) == 0) {
            dirty = dirty or (if (composer1.changed(rate)) 16384 else 8192)
        }
        // Only fee gets a substitute value for its defaults bit. Bits 1 to 0x10 only mark their
        // slots as unchanged and leave the caller's strings in place.
        val feeDefault = defaults and 0x20
        if (feeDefault != 0) {
            dirty = dirty or 0x30000
        } else if ((changed and 0x70000) == 0) {
            dirty = dirty or (if (composer1.changed(feeText)) 131072 else 65536)
        }
        // The mask keeps bit 0 and the lowest and highest bit of each slot. 74898 is
        // 2+16+128+1024+8192+65536, so skipping needs bit 0 clear and every slot reading 2 or 6. A
        // changed slot holds its middle bit, which the mask drops. Example: a new rate sets 16384,
        // the masked sum falls to 74898-8192, and the body runs.
        if ((dirty and 0x5b6db) == 74898 && composer1.skipping) {
            composer1.skipToGroupEnd()
        } else {
            // The substitution happens only when the body runs. On a skipped pass feeText keeps
            // the caller's value.
            if (feeDefault != 0) {
                val defaultFee = arrayOfNulls<Any>(1)
                // decode writes its string into slot 0 of the array. Both of its branches fill
                // that slot, so the cast to String reads a value decode stored.
                decode(-1366738585, 0, 904016108, 114, -17, defaultFee)
                feeText = (defaultFee[0] as String).intern()
            }
            // The trace name is decoded only while a trace is recording. traceEventEnd below is
            // guarded by the same check.
            if (isTraceInProgress()) {
                val traceName = arrayOfNulls<Any>(1)
                decode(-1366738519, 0, 904016111, 36, 62, traceName)
                traceEventStart(-1065348243, dirty, -1, (traceName[0] as String).intern())
            }
            // The modifier chain, innermost first: Sizing.fill, Spacing.symmetric with 20dp as its
            // first size, ModifierStyles.styled with zero values and flags 127, a clip to
            // Corners.rounded of 10dp, the theme background color, and Spacing.all of 10dp.
            // negotiatedExchangeDetails builds the same chain.
            val modifier = Spacing.all(
                Fills.background(
                    Clipping.clip(
                        ModifierStyles.styled(
                            Spacing.symmetric(Sizing.fill(UiModifier.Companion), Dimensions.dp(20.0f), 0.0f, 2),
                            0L, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 127
                        ),
                        Corners.rounded(Dimensions.dp(10.0f))
                    ),
                    ThemeReader.colors(ThemeLocals.colors, composer1, ThemeLocals.colorsFlags).background()
                ),
                Dimensions.dp(10.0f)
            )
            // Opens the column group. ColumnPolicies.create, with top arrangement and start
            // alignment, yields the measure policy the node receives below.
            composer1.startReplaceableGroup(-483455358)
            val measurePolicy = ColumnPolicies.create(
                Arrangements.instance.top(),
                Alignments.instance.start(),
                composer1,
                0
            )
            // This group gathers the key hash, the composition locals, the node factory and the
            // modifier materializer before the node starts.
            composer1.startReplaceableGroup(-1323940314)
            val compositeKeyHash = NodeSupport.currentKeyHash(composer1)
            val currentCompositionLocalMap = composer1.currentCompositionLocalMap
            val factory = UiNode.Companion.factory()
            val content = Layouts.materializerOf(modifier)
            // Nodes are emitted through the applier, so anything that is not an Applier goes to
            // NodeSupport.invalidApplier before a node is started.
            if (composer1.applier !is Applier<*>) {
                NodeSupport.invalidApplier()
            }
            composer1.startReusableNode()
            // A first composition creates the node through factory. Later passes reuse the node
            // already in the slot table.
            if (composer1.inserting) {
                composer1.createNode(factory)
            } else {
                composer1.useNode()
            }
            val nodeComposer = NodeUpdater.of(composer1)
            // The measure policy and the locals are set on every pass. The key hash is remembered
            // and pushed only when inserting or when it differs from the stored one.
            NodeUpdater.set(nodeComposer, measurePolicy, UiNode.Companion.setMeasurePolicy())
            NodeUpdater.set(nodeComposer, currentCompositionLocalMap, UiNode.Companion.setLocals())
            val setKeyHash = UiNode.Companion.setKeyHash()
            if (nodeComposer.inserting || nodeComposer.rememberedValue() != compositeKeyHash) {
                nodeComposer.updateRememberedValue(compositeKeyHash)
                nodeComposer.apply(compositeKeyHash, setKeyHash)
            }
            // Runs the modifier materializer against the node before the group for the child rows
            // opens.
            content.invoke(SkippableNodeUpdater.box(SkippableNodeUpdater.of(composer1)), composer1, 0)
            // Opens the group that holds the four rows. Everything up to the matching
            // endReplaceableGroup belongs to the column's children.
            composer1.startReplaceableGroup(2058660585)

            // Each row value is the amount, then the separator decoded into a one-slot array, then
            // a currency. All four decode calls in this method pass the same arguments.
            val buyLabel = UiStrings.get(R.string.fx_confirm_exchange_buy, composer1, 0)
            val buyBuilder = StringBuilder().append(buyAmount)
            val buySeparator = arrayOfNulls<Any>(1)
            decode(-1366738601, 0, 904016249, -113, -20, buySeparator)
            // Buy and sell pass TextStyles.strong as the fourth argument, while rate and fee pass
            // TextStyles.regular. All four rows pass 0L colors and 500 as the last argument.
            SummaryRow.show(
                buyLabel,
                buyBuilder.append((buySeparator[0] as String).intern()).append(buyCurrency).toString(),
                null, TextStyles.strong(), 0L, 0L, null, null, false, composer1, 0, 500
            )

            val sellLabel = UiStrings.get(R.string.fx_confirm_exchange_sell, composer1, 0)
            val sellBuilder = StringBuilder().append(sellAmount)
            val sellSeparator = arrayOfNulls<Any>(1)
            decode(-1366738601, 0, 904016249, -113, -20, sellSeparator)
            SummaryRow.show(
                sellLabel,
                sellBuilder.append((sellSeparator[0] as String).intern()).append(sellCurrency).toString(),
                null, TextStyles.strong(), 0L, 0L, null, null, false, composer1, 0, 500
            )

            val rateLabel = UiStrings.get(R.string.fx_confirm_exchange_rate, composer1, 0)
            val rateBuilder = StringBuilder().append(rate)
            val rateSeparator = arrayOfNulls<Any>(1)
            decode(-1366738601, 0, 904016249, -113, -20, rateSeparator)
            // The rate is suffixed with sellCurrency, as is the fee below, not with buyCurrency.
            SummaryRow.show(
                rateLabel,
                rateBuilder.append((rateSeparator[0] as String).intern()).append(sellCurrency).toString(),
                null, TextStyles.regular(), 0L, 0L, null, null, false, composer1, 0, 500
            )

            val feeLabel = UiStrings.get(R.string.fx_confirm_exchange_fee, composer1, 0)
            // If feeText is null, StringBuilder.append adds the four characters null. So a null
            // fee without the 0x20 bit still produces a row.
            val feeBuilder = StringBuilder().append(feeText)
            val feeSeparator = arrayOfNulls<Any>(1)
            decode(-1366738601, 0, 904016249, -113, -20, feeSeparator)
            SummaryRow.show(
                feeLabel,
                feeBuilder.append((feeSeparator[0] as String).intern()).append(sellCurrency).toString(),
                null, TextStyles.regular(), 0L, 0L, null, null, false, composer1, 0, 500
            )

            // Closes, in reverse order, the row group, the node, the layout group and the column
            // group. Changing this order or count unbalances the composer's groups.
            composer1.endReplaceableGroup()
            composer1.endNode()
            composer1.endReplaceableGroup()
            composer1.endReplaceableGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        // Holds feeText in a val so the lambda gets the value this pass ended with.
        val restartFee = feeText
        // When endRestartGroup returns a scope, it re-invokes this method with the same values,
        // bit 0 of changed set through ChangedFlags.update, and the original defaults. Because
        // defaults is passed again, a set 0x20 bit substitutes the fee again on that pass.
        composer1.endRestartGroup()?.updateScope { composer3, _ ->
            exchangeDetails(
                buyAmount, buyCurrency, sellAmount, sellCurrency, rate, restartFee, composer3,
                ChangedFlags.update(changed or 1),
                defaults
            )
        }
    }

    /**
     * Shows the buy, sell, negotiated rate and fee rows of an exchange;
     * [emphasized] picks the row colors.
     */
    @JvmStatic
    fun negotiatedExchangeDetails(
        buyAmount: String,
        buyCurrency: String,
        sellAmount: String,
        sellCurrency: String,
        rate: String,
        fee: String,
        emphasized: Boolean,
        composer: Composer,
        changed: Int
    ) {
        // Same dirty computation as exchangeDetails for seven parameters, with no defaults
        // argument. emphasized occupies the slot under 0x380000, with values 524288 and 1048576.
        val composer1 = composer.startRestartGroup(-1634350505)
        var dirty = if ((changed and 0xe) == 0) {
            (if (composer1.changed(buyAmount)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x70) == 0) {
            dirty = dirty or (if (composer1.changed(buyCurrency)) 32 else 16)
        }
        if ((changed and 0x380) == 0) {
            dirty = dirty or (if (composer1.changed(sellAmount)) 256 else 128)
        }
        if ((changed and 0x1c00) == 0) {
            dirty = dirty or (if (composer1.changed(sellCurrency)) 2048 else 1024)
        }
        if ((changed and 0xe000) == 0) {
            dirty = dirty or (if (composer1.changed(rate)) 16384 else 8192)
        }
        if ((changed and 0x70000) == 0) {
            dirty = dirty or (if (composer1.changed(fee)) 131072 else 65536)
        }
        if ((changed and 0x380000) == 0) {
            dirty = dirty or (if (composer1.changed(emphasized)) 1048576 else 524288)
        }
        // 599186 is 74898 plus 524288, the unchanged value of the emphasized slot. The mask
        // 0x2db6db extends the earlier one by that slot.
        if ((dirty and 0x2db6db) == 599186 && composer1.skipping) {
            composer1.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                val traceName = arrayOfNulls<Any>(1)
                // Uses the same seed as the trace-name call in exchangeDetails but different
                // remaining arguments.
                decode(-1366738519, 0, 904016249, 118, 72, traceName)
                traceEventStart(-1634350505, dirty, -1, (traceName[0] as String).intern())
            }
            val modifier = Spacing.all(
                Fills.background(
                    Clipping.clip(
                        ModifierStyles.styled(
                            Spacing.symmetric(Sizing.fill(UiModifier.Companion), Dimensions.dp(20.0f), 0.0f, 2),
                            0L, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 127
                        ),
                        Corners.rounded(Dimensions.dp(10.0f))
                    ),
                    ThemeReader.colors(ThemeLocals.colors, composer1, ThemeLocals.colorsFlags).background()
                ),
                Dimensions.dp(10.0f)
            )
            composer1.startReplaceableGroup(-483455358)
            val measurePolicy = ColumnPolicies.create(
                Arrangements.instance.top(),
                Alignments.instance.start(),
                composer1,
                0
            )
            composer1.startReplaceableGroup(-1323940314)
            val compositeKeyHash = NodeSupport.currentKeyHash(composer1)
            val currentCompositionLocalMap = composer1.currentCompositionLocalMap
            val factory = UiNode.Companion.factory()
            val content = Layouts.materializerOf(modifier)
            if (composer1.applier !is Applier<*>) {
                NodeSupport.invalidApplier()
            }
            composer1.startReusableNode()
            if (composer1.inserting) {
                composer1.createNode(factory)
            } else {
                composer1.useNode()
            }
            val nodeComposer = NodeUpdater.of(composer1)
            NodeUpdater.set(nodeComposer, measurePolicy, UiNode.Companion.setMeasurePolicy())
            NodeUpdater.set(nodeComposer, currentCompositionLocalMap, UiNode.Companion.setLocals())
            val setKeyHash = UiNode.Companion.setKeyHash()
            if (nodeComposer.inserting || nodeComposer.rememberedValue() != compositeKeyHash) {
                nodeComposer.updateRememberedValue(compositeKeyHash)
                nodeComposer.apply(compositeKeyHash, setKeyHash)
            }
            content.invoke(SkippableNodeUpdater.box(SkippableNodeUpdater.of(composer1)), composer1, 0)
            composer1.startReplaceableGroup(2058660585)

            // Labels here come from AppStrings.get, which takes no composer, unlike UiStrings.get
            // in exchangeDetails.
            val buyLabel = AppStrings.get(R.string.fx_confirm_exchange_buy)
            val buyBuilder = StringBuilder().append(buyAmount)
            val buySeparator = arrayOfNulls<Any>(1)
            decode(-1366738601, 0, 904016249, -113, -20, buySeparator)
            val buyValue = buyBuilder.append((buySeparator[0] as String).intern()).append(buyCurrency).toString()
            val buyStyle = TextStyles.regular()
            val buyLabelColor: Long
            // Each color choice sits in its own replaceable group with a distinct key because
            // ThemeReader.colors is read inside a branch. Flipping emphasized switches groups
            // instead of reusing the other branch's slots.
            if (emphasized) {
                composer1.startReplaceableGroup(-1126064311)
                buyLabelColor = ThemeReader.colors(ThemeLocals.colors, composer1, ThemeLocals.colorsFlags).primaryText()
                composer1.endReplaceableGroup()
            } else {
                composer1.startReplaceableGroup(-1126064244)
                val colors = ThemeReader.colors(ThemeLocals.colors, composer1, ThemeLocals.colorsFlags)
                // The label color when not emphasized comes from AppColors.dispatch, given the
                // theme colors and their identity hash. Its result is cast to Long, and that cast
                // throws for anything else.
                buyLabelColor = AppColors.dispatch(
                    arrayOf<Any?>(colors), 333131969, -333131966, System.identityHashCode(colors)
                ) as Long
                composer1.endReplaceableGroup()
            }
            val buyValueColor: Long
            // Value color is primaryText when emphasized and secondaryText otherwise. So an
            // emphasized row shows label and value in the same color.
            if (emphasized) {
                composer1.startReplaceableGroup(-1126064143)
                buyValueColor = ThemeReader.colors(ThemeLocals.colors, composer1, ThemeLocals.colorsFlags).primaryText()
                composer1.endReplaceableGroup()
            } else {
                composer1.startReplaceableGroup(-1126064076)
                buyValueColor = ThemeReader.colors(ThemeLocals.colors, composer1, ThemeLocals.colorsFlags).secondaryText()
                composer1.endReplaceableGroup()
            }
            // Both colors are passed explicitly here, and the last argument is 452 where
            // exchangeDetails passes 500.
            SummaryRow.show(
                buyLabel, buyValue, null, buyStyle, buyLabelColor, buyValueColor, null, null,
                false, composer1, 0, 452
            )

            val sellLabel = AppStrings.get(R.string.fx_confirm_exchange_sell)
            val sellBuilder = StringBuilder().append(sellAmount)
            val sellSeparator = arrayOfNulls<Any>(1)
            decode(-1366738601, 0, 904016249, -113, -20, sellSeparator)
            val sellValue = sellBuilder.append((sellSeparator[0] as String).intern()).append(sellCurrency).toString()
            val sellStyle = TextStyles.regular()
            val sellLabelColor: Long
            if (emphasized) {
                composer1.startReplaceableGroup(-1126063808)
                sellLabelColor = ThemeReader.colors(ThemeLocals.colors, composer1, ThemeLocals.colorsFlags).primaryText()
                composer1.endReplaceableGroup()
            } else {
                composer1.startReplaceableGroup(-1126063741)
                val colors = ThemeReader.colors(ThemeLocals.colors, composer1, ThemeLocals.colorsFlags)
                sellLabelColor = AppColors.dispatch(
                    arrayOf<Any?>(colors), 333131969, -333131966, System.identityHashCode(colors)
                ) as Long
                composer1.endReplaceableGroup()
            }
            val sellValueColor: Long
            if (emphasized) {
                composer1.startReplaceableGroup(-1126063640)
                sellValueColor = ThemeReader.colors(ThemeLocals.colors, composer1, ThemeLocals.colorsFlags).primaryText()
                composer1.endReplaceableGroup()
            } else {
                composer1.startReplaceableGroup(-1126063573)
                sellValueColor = ThemeReader.colors(ThemeLocals.colors, composer1, ThemeLocals.colorsFlags).secondaryText()
                composer1.endReplaceableGroup()
            }
            SummaryRow.show(
                sellLabel, sellValue, null, sellStyle, sellLabelColor, sellValueColor, null, null,
                false, composer1, 0, 452
            )

            // The rate row differs from the other three. Its label comes from
            // fx_negotiated_confirmation_rate, the third argument carries TextStyles.strong as a
            // label style, the value style is strong, and the last argument is 448.
            val rateLabel = AppStrings.get(R.string.fx_negotiated_confirmation_rate)
            val rateLabelStyle = TextStyles.strong()
            val rateBuilder = StringBuilder().append(rate)
            val rateSeparator = arrayOfNulls<Any>(1)
            decode(-1366738601, 0, 904016249, -113, -20, rateSeparator)
            val rateValue = rateBuilder.append((rateSeparator[0] as String).intern()).append(sellCurrency).toString()
            val rateValueStyle = TextStyles.strong()
            val rateLabelColor: Long
            if (emphasized) {
                composer1.startReplaceableGroup(-1126063271)
                rateLabelColor = ThemeReader.colors(ThemeLocals.colors, composer1, ThemeLocals.colorsFlags).primaryText()
                composer1.endReplaceableGroup()
            } else {
                composer1.startReplaceableGroup(-1126063204)
                val colors = ThemeReader.colors(ThemeLocals.colors, composer1, ThemeLocals.colorsFlags)
                rateLabelColor = AppColors.dispatch(
                    arrayOf<Any?>(colors), 333131969, -333131966, System.identityHashCode(colors)
                ) as Long
                composer1.endReplaceableGroup()
            }
            val rateValueColor: Long
            if (emphasized) {
                composer1.startReplaceableGroup(-1126063103)
                rateValueColor = ThemeReader.colors(ThemeLocals.colors, composer1, ThemeLocals.colorsFlags).primaryText()
                composer1.endReplaceableGroup()
            } else {
                composer1.startReplaceableGroup(-1126063036)
                rateValueColor = ThemeReader.colors(ThemeLocals.colors, composer1, ThemeLocals.colorsFlags).secondaryText()
                composer1.endReplaceableGroup()
            }
            SummaryRow.show(
                rateLabel, rateValue, rateLabelStyle, rateValueStyle, rateLabelColor, rateValueColor, null,
                null, false, composer1, 0, 448
            )

            val feeLabel = AppStrings.get(R.string.fx_confirm_exchange_fee)
            // fee is a non-null String here, and this method has no default substitution.
            val feeBuilder = StringBuilder().append(fee)
            val feeSeparator = arrayOfNulls<Any>(1)
            decode(-1366738601, 0, 904016249, -113, -20, feeSeparator)
            val feeValue = feeBuilder.append((feeSeparator[0] as String).intern()).append(sellCurrency).toString()
            val feeStyle = TextStyles.regular()
            val feeLabelColor: Long
            if (emphasized) {
                composer1.startReplaceableGroup(-1126062776)
                feeLabelColor = ThemeReader.colors(ThemeLocals.colors, composer1, ThemeLocals.colorsFlags).primaryText()
                composer1.endReplaceableGroup()
            } else {
                composer1.startReplaceableGroup(-1126062709)
                val colors = ThemeReader.colors(ThemeLocals.colors, composer1, ThemeLocals.colorsFlags)
                feeLabelColor = AppColors.dispatch(
                    arrayOf<Any?>(colors), 333131969, -333131966, System.identityHashCode(colors)
                ) as Long
                composer1.endReplaceableGroup()
            }
            val feeValueColor: Long
            if (emphasized) {
                composer1.startReplaceableGroup(-1126062608)
                feeValueColor = ThemeReader.colors(ThemeLocals.colors, composer1, ThemeLocals.colorsFlags).primaryText()
                composer1.endReplaceableGroup()
            } else {
                composer1.startReplaceableGroup(-1126062541)
                feeValueColor = ThemeReader.colors(ThemeLocals.colors, composer1, ThemeLocals.colorsFlags).secondaryText()
                composer1.endReplaceableGroup()
            }
            SummaryRow.show(
                feeLabel, feeValue, null, feeStyle, feeLabelColor, feeValueColor, null, null,
                false, composer1, 0, 452
            )

            // Closes the groups and the node in the same reverse order as exchangeDetails.
            composer1.endReplaceableGroup()
            composer1.endNode()
            composer1.endReplaceableGroup()
            composer1.endReplaceableGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        // The restart scope re-invokes this method with the same seven values and bit 0 of changed
        // set through ChangedFlags.update.
        composer1.endRestartGroup()?.updateScope { composer3, _ ->
            negotiatedExchangeDetails(
                buyAmount, buyCurrency, sellAmount, sellCurrency, rate, fee, emphasized, composer3,
                ChangedFlags.update(changed or 1)
            )
        }
    }

    /** Decodes an encoded string into out[0], resolving helper methods by reflection. */
    private fun decode(seed: Int, mask: Byte, offset: Int, shift: Short, lengthSeed: Int, out: Array<Any?>) {
        // state carries position, index, current and previous across the helper call and the loop
        // below.
        val state = DecodeState()
        val builder = StringBuilder()
        val lengthKeyValue = lengthKey
        // Gets the length from the two-int helper cached under -2013912985, called with lengthSeed
        // and lengthKey. On a cache miss, DecodeRuntime.loadClass loads the owner class,
        // methodName builds the name, and the resolved Method is stored. Later calls with that key
        // skip resolution.
        var length: Int = try {
            var method = DecodeRuntime.methodCache.get(-2013912985)
            if (method == null) {
                val owner = DecodeRuntime.loadClass('\u3a43', 1518, 41) as Class<*>
                val name = arrayOfNulls<Any>(1)
                methodName(0, 0, 0, name)
                method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                DecodeRuntime.methodCache.put(-2013912985, method)
            }
            (method as Method).invoke(null, lengthSeed, lengthKeyValue) as Int
        } catch (e: Throwable) {
            // Reflection wraps a helper's exception in InvocationTargetException. Rethrowing the
            // cause surfaces the helper's own exception, and a failure without a cause is rethrown
            // as is.
            throw e.cause ?: e
        }
        // A helper result of -1 means the length is stored in the tables instead.
        val useTable = length == -1
        if (useTable) {
            var table = data
            if (table != null) {
                // Each data byte is passed through the one-int helper cached under 26780931. The
                // results fill converted, which then replaces table.
                val converted = ByteArray(table.size)
                var index = 0
                while (index < table.size) {
                    val value = try {
                        val args = arrayOf<Any?>(table[index].toInt())
                        var method = DecodeRuntime.methodCache.get(26780931)
                        if (method == null) {
                            val owner = DecodeRuntime.loadClass('\u0000', 2057, 20) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            methodName(0, 0, 1, name)
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            DecodeRuntime.methodCache.put(26780931, method)
                        }
                        (method as Method).invoke(null, *args) as Byte
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    converted[index] = value
                    index++
                }
                table = converted
            }
            if (table != null) {
                val source = data
                val offsetKeyValue = offsetKey
                // Position of the stored length: the same two-int helper applied to offset and
                // offsetKey.
                val position = try {
                    var method = DecodeRuntime.methodCache.get(-2013912985)
                    if (method == null) {
                        val owner = DecodeRuntime.loadClass('\u3a43', 1518, 41) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        methodName(0, 0, 0, name)
                        method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        DecodeRuntime.methodCache.put(-2013912985, method)
                    }
                    (method as Method).invoke(null, offset, offsetKeyValue) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The stored byte is unmasked with XOR_KEY's low byte, the masked lengthKey is
                // added, and the sum is truncated to a byte. So the length lies in -128..127.
                length = ((source!![position].toLong() xor XOR_KEY).toInt().toByte() +
                        (lengthKey.toLong() xor XOR_KEY).toInt()).toByte().toInt()
            } else {
                // With no byte table, the length comes from wideData at the masked offsetKey plus
                // offset, truncated to 16 bits.
                length = ((wideData!![(offsetKey.toLong() xor XOR_KEY).toInt() + offset].toLong() xor XOR_KEY)
                        .toInt().toShort() + (lengthKey.toLong() xor XOR_KEY).toInt()).toShort().toInt()
            }
        }
        // A length of zero or below goes to the else branch, which stores the empty builder.
        if (length > 0) {
            // Characters are read backwards. The first read is at the masked offsetKey plus offset
            // plus length minus 2, plus one more on the table path. Each later read decrements
            // position.
            val start = offset + length - 2
            val position = (offsetKey.toLong() xor XOR_KEY).toInt() + start
            state.position = (if (useTable) 1 else 0) + position
            val charKeyValue = charKey
            // The four-argument helper gets state, seed, charKey and builder. Its result is cast
            // to StringBuilder, and decode then appends whatever state.current holds as the first
            // character.
            val target = try {
                var method = DecodeRuntime.methodCache.get(-225920088)
                if (method == null) {
                    val owner = DecodeRuntime.loadClass('\u0000', 2057, 20) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    // The helper name is built with methodNameData's size, truncated to a byte, as
                    // the third argument.
                    methodName(0, 0, methodNameData!!.size.toByte().toShort(), name)
                    method = owner.getMethod(
                        name[0] as String,
                        Any::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Any::class.java
                    )
                    DecodeRuntime.methodCache.put(-225920088, method)
                }
                (method as Method).invoke(null, state, seed, charKeyValue, builder)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            (target as StringBuilder).append(state.current)
            state.previous = state.current
            // decoded is non-null exactly when data is non-null, and that decides whether the loop
            // reads data or wideData.
            val table = data
            val decoded: ByteArray?
            if (table != null) {
                decoded = ByteArray(table.size)
                var index = 0
                while (index < table.size) {
                    decoded[index] = (table[index].toLong() xor XOR_KEY).toInt().toByte()
                    index++
                }
            } else {
                decoded = table
            }
            val fromBytes = decoded != null
            state.index = 1
            // The first character came from the helper, so this loop adds length-1 more. Each one
            // is the unmasked entry plus shift, truncated, xored with mask, then added to the
            // previous character's code. Example: an unmasked byte of 10 with shift -113 gives
            // -103, xor with mask 0 keeps -103, and a previous code of 200 yields code 97.
            while (state.index < length) {
                if (fromBytes) {
                    state.current = ((((data!![state.position--].toLong() xor XOR_KEY).toInt().toByte() + shift)
                            .toByte().toInt() xor mask.toInt()) + state.previous.code).toChar()
                } else {
                    state.current = ((((wideData!![state.position--].toLong() xor XOR_KEY).toInt().toShort() + shift)
                            .toShort().toInt() xor mask.toInt()) + state.previous.code).toChar()
                }
                builder.append(state.current)
                state.previous = state.current
                state.index++
            }
            // Both branches write slot 0, so callers can always read out[0] after a normal return.
            out[0] = builder.toString()
        } else {
            out[0] = builder.toString()
        }
    }

    /** Builds the name of a reflected helper method into out[0]. */
    @Suppress("DEPRECATION")
    private fun methodName(first: Int, second: Int, third: Short, out: Array<Any?>) {
        // Builds size bytes as a chain. The first byte is third*2+102, and each next one subtracts
        // source[index] from the previous value while index climbs.
        val source = methodNameData
        // Every caller passes 0 for first and second. So size is 1, index starts at 4, and the
        // loop stores one byte and returns before reading source.
        val size = 1 - second * 2
        var index = 4 - first * 3
        var value = third * 2 + 102
        val bytes = ByteArray(size)
        val last = size - 1
        var position: Int
        // A null source lowers the starting value by index and raises index by one. With size 1
        // the loop still returns before dereferencing source.
        if (source == null) {
            position = 0
            value += -index
            index++
        } else {
            position = 0
        }
        while (true) {
            bytes[position] = value.toByte()
            if (position == last) {
                // The deprecated String(bytes, hibyte) constructor makes each byte a char with
                // high byte 0, giving codes 0..255. That is the reason for the suppression.
                out[0] = java.lang.String(bytes, 0).toString()
                return
            }
            val step = source!![index]
            position++
            value += -step
            index++
        }
    }
}
