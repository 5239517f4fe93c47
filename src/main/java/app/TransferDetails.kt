/*
 * Renders a transfer's details as a card in Jetpack Compose and rebuilds short text pieces (trace
 * labels, a joiner between amount and currency, toString prefixes) from packed char and byte
 * tables. The two composables decide, from packed change bits, whether they can skip. Otherwise
 * they build a padded, shadowed, rounded card whose rows show amount, IBANs, beneficiary,
 * commission and transaction type. The decode helpers turn table entries into characters through
 * static methods found by reflection, and keep each Method in ReflectionCache.methods under an int
 * key, so only the first call pays for the lookup. The same object also exposes a numeric accessor
 * dispatcher and field-wise equals, hashCode and toString.
 */
@file:OptIn(ComposeCompilerApi::class)

package app

import androidx.compose.runtime.Applier
import androidx.compose.runtime.ComposeCompilerApi
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import ro.fenbeto.pay.R

/**
 * As a singleton object, TransferDetails has one copy of every table, key and compared field for
 * the whole process. The decode helpers only read the private tables. initKeys is the only code
 * here that writes the four char keys and stringChars.
 */
object TransferDetails {

    /**
     * Byte steps for decodeMethodName. Each name byte after the first is the previous byte minus
     * the entry at a running position, and the first entry read is at 4 - seed * 3.
     */
    private val encodedBytes: ByteArray? = byteArrayOf()
    /**
     * Table for decodeShuffled. Every char is mapped through a reflected one-argument method
     * before the slice params[0] until params[0] + params[1] is cut out.
     */
    private val shuffledChars: CharArray? = charArrayOf()
    /**
     * Grid for decodePairs. Each char is mapped through a reflected method and then addressed as
     * row * width + column.
     */
    private val pairAlphabet: CharArray? = charArrayOf()
    /**
     * Mapped through the same reflected method as pairAlphabet to give the grid's column count in
     * decodePairs.
     */
    private val pairWidth: Char = '\u54b1'
    /**
     * Byte steps for decodeLambdaMethodName, read from index 4 - seed * 4 onward.
     */
    private val lambdaNameBytes: ByteArray? = byteArrayOf()
    /**
     * Source chars for decodeIndexed. The call reads count of them starting at its offset
     * argument.
     */
    private val indexedChars: CharArray = charArrayOf()
    /**
     * Passed unchanged as the third argument of the four-argument combiner in decodeIndexed, for
     * every char decoded.
     */
    private val indexedKey: Long = -6293310125429582393L
    /**
     * Combined by XOR with a fixed constant in decodeKeyed. The resulting mask is the same for
     * every char of an input.
     */
    private val keyedSeed: Long = 1368494733646869091L

    /**
     * Shows the details card only while the remembered visibility provider returns true, and hands
     * all eight strings to TransferSummaryContent as the card's content. The changed argument
     * carries the caller's knowledge of which arguments changed, and bit 0 forces a rerun.
     */
    @JvmStatic
    fun TransactionDetailsContent(
        visible: Boolean, amount: String, currency: String,
        receiverIban: String, transferDetails: String, beneficiaryName: String, commission: String,
        transactionType: String, transactionTypeDetails: String, composer: Composer, changed: Int
    ) {
        // The restart group's key must stay the same between runs so the slot table matches.
        // Closing the group at endRestartGroup gives the scope that can rerun only this function.
        val composer1 = composer.startRestartGroup(1356238175)
        // dirty packs three bits per argument, starting at bit 1: visible uses bits 1-3, amount
        // 4-6, and so on up to transactionTypeDetails at bits 25-27. In each slot the low bit
        // means unchanged and the middle bit means changed.
        var dirty: Int
        // composer.changed is only asked when the caller left the slot empty, and a state given by
        // the caller is kept. For example, changed = 0 with the same visible as last time gives
        // dirty = 2.
        if ((changed and 0xe) == 0) {
            dirty = (if (composer1.changed(visible)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        // Each later argument follows the same pattern one slot higher: 16 or 32 for amount, 128
        // or 256 for currency, each doubling of 8. OR order does not affect the result.
        if ((changed and 0x70) == 0) {
            dirty = dirty or (if (composer1.changed(amount)) 32 else 16)
        }
        if ((changed and 0x380) == 0) {
            dirty = dirty or (if (composer1.changed(currency)) 256 else 128)
        }
        if ((changed and 0x1c00) == 0) {
            dirty = dirty or (if (composer1.changed(receiverIban)) 2048 else 1024)
        }
        if ((changed and 0xe000) == 0) {
            dirty = dirty or (if (composer1.changed(transferDetails)) 16384 else 8192)
        }
        if ((changed and 0x70000) == 0) {
            dirty = dirty or (if (composer1.changed(beneficiaryName)) 131072 else 65536)
        }
        if ((changed and 0x380000) == 0) {
            dirty = dirty or (if (composer1.changed(commission)) 1048576 else 524288)
        }
        if ((changed and 0x1c00000) == 0) {
            dirty = dirty or (if (composer1.changed(transactionType)) 8388608 else 4194304)
        }
        if ((changed and 0xe000000) == 0) {
            // The operands are swapped compared with the lines above, but OR gives the same bits
            // either way.
            dirty = (if (composer1.changed(transactionTypeDetails)) 67108864 else 33554432) or dirty
        }
        // The mask keeps bit 0 and the low and high bit of each slot. 38347922 is the low bit set
        // in all nine slots. So the body is skipped only when nothing forces a rerun, every
        // argument reads as unchanged, and the composer allows skipping.
        if ((dirty and 0xb6db6db) == 38347922 && composer1.skipping) {
            composer1.skipToGroupEnd()
        } else {
            // The trace label is decoded only while a trace is recording, so normal frames do no
            // decoding for it.
            if (isTraceInProgress()) {
                val name = arrayOfNulls<Any>(1)
                // decodeShuffled writes the label into name[0]. intern makes repeated labels share
                // one String instance.
                decodeShuffled(false, byteArrayOf(), intArrayOf(), name)
                traceEventStart(1356238175, dirty, -1, (name[0] as String).intern())
            }
            // The replaceable group keeps the remembered visibility slot at a fixed position in
            // the slot table.
            composer1.startReplaceableGroup(-164581581)
            // True only when visible's slot has its middle bit set, that is, when composer.changed
            // saw a new value or the caller passed it as changed.
            val invalid = (dirty and 0xe) == 4
            // Remember pattern: the lambda stored earlier is read back. Composer.Empty marks a
            // first composition with nothing stored yet.
            var visibility = composer1.rememberedValue()
            // The lambda captures visible, so it must be replaced whenever visible changes.
            // Otherwise the stored lambda would keep returning the old value.
            if (invalid || visibility == Composer.Empty) {
                visibility = { visible }
                composer1.updateRememberedValue(visibility)
            }
            @Suppress("UNCHECKED_CAST")
            val visibilityProvider = visibility as () -> Boolean
            composer1.endReplaceableGroup()
            // ConditionalContent.render gets the provider and a content lambda keyed 1914666516.
            // The 48 passed as changed sets the second argument's slot to 0b011.
            @Suppress("UNCHECKED_CAST")
            ConditionalContent.render(
                visibilityProvider,
                ComposableLambdas.create(composer1, 1914666516, { composer2: Composer, changed2: Int ->
                    if ((changed2 and 0xb) == 2 && composer2.skipping) {
                        composer2.skipToGroupEnd()
                    } else {
                        // Same lazy trace labelling as the outer body, with its own group key.
                        if (isTraceInProgress()) {
                            val name = arrayOfNulls<Any>(1)
                            // decodeIndexed reads 103 chars of indexedChars starting at index 0.
                            decodeIndexed(103, '\u0000', 0, name)
                            traceEventStart(1914666516, changed2, -1, (name[0] as String).intern())
                        }
                        // The modifier is built from the innermost call outward: full width, 20 dp
                        // padding via Paddings.symmetric, a shadow, a clip to a 10 dp rounded
                        // shape, then the theme's card background color. TransactionDetailsHeader
                        // repeats the same chain.
                        CardLayout.card(
                            Backgrounds.background(
                                Clipping.clip(
                                    Shadows.shadow(
                                        Paddings.symmetric(
                                            Sizes.fillWidth(LayoutModifier.DEFAULT),
                                            Dimensions.dp(20.0f), 0.0f, 2
                                        ),
                                        0L, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 127
                                    ),
                                    RoundedShapes.rounded(Dimensions.dp(10.0f)) as ClipShape
                                ),
                                ThemeColors.resolve(ColorTokens.CARD_BACKGROUND, composer2, ColorTokens.STABLE)
                                    .colorValue()
                            ),
                            null, 0L, 0L, null, 0.0f,
                            ComposableLambdas.create(
                                composer2, 1817865809,
                                TransferSummaryContent(
                                    amount, currency, receiverIban, transferDetails, beneficiaryName,
                                    commission, transactionType, transactionTypeDetails
                                )
                            ) as Function2<Composer, Int, Unit>,
                            composer2, 1572864, 62
                        )
                        // Closes the trace event opened above. Both ends check the same tracing
                        // flag.
                        if (isTraceInProgress()) {
                            traceEventEnd()
                        }
                    }
                }) as Function2<Composer, Int, Unit>,
                composer1, 48
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        // endRestartGroup returns null when the group read nothing that could invalidate it, and
        // then no restart lambda is registered.
        val scope = composer1.endRestartGroup()
        if (scope != null) {
            // The restart lambda calls the function again with the same captured arguments,
            // passing changed with bit 0 set through ChangedFlags.update.
            scope.updateScope { composer2: Composer, _: Int ->
                TransactionDetailsContent(
                    visible, amount, currency, receiverIban, transferDetails, beneficiaryName,
                    commission, transactionType, transactionTypeDetails, composer2,
                    ChangedFlags.update(changed or 1)
                )
            }
        }
    }

    /**
     * Header card built directly in a column, with no visibility provider. defaults has one bit
     * per parameter in declaration order, from amount at bit 0 to transactionTypeDetails at bit 8.
     * A set bit writes 0b011 into that argument's slot, which the skip test reads as unchanged.
     * Only receiverIbanDetails gets a default value in the body, which is null.
     */
    @JvmStatic
    fun TransactionDetailsHeader(
        amount: String, currency: String, receiverIban: String,
        receiverIbanDetails: String?, transferDetails: String, beneficiaryName: String,
        commission: String, transactionType: String, transactionTypeDetails: String,
        composer: Composer, changed: Int, defaults: Int
    ) {
        // A var because a defaulted receiverIbanDetails is replaced with null before the rows are
        // built.
        var details = receiverIbanDetails
        val composer1 = composer.startRestartGroup(915205598)
        var dirty: Int
        // Example: defaults = 8, with only receiverIbanDetails defaulted, ORs 0xc00 into that slot
        // without calling composer.changed(details).
        if ((defaults and 1) != 0) {
            dirty = changed or 6
        } else if ((changed and 0xe) == 0) {
            dirty = (if (composer1.changed(amount)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((defaults and 2) != 0) {
            dirty = dirty or 0x30
        } else if ((changed and 0x70) == 0) {
            dirty = dirty or (if (composer1.changed(currency)) 32 else 16)
        }
        if ((defaults and 4) != 0) {
            dirty = dirty or 0x180
        } else if ((changed and 0x380) == 0) {
            dirty = dirty or (if (composer1.changed(receiverIban)) 256 else 128)
        }
        // Kept in a local because it is tested twice: once for dirty and once, in the body, to
        // null out details.
        val detailsDefaulted = defaults and 8
        if (detailsDefaulted != 0) {
            dirty = dirty or 0xc00
        } else if ((changed and 0x1c00) == 0) {
            dirty = dirty or (if (composer1.changed(details)) 2048 else 1024)
        }
        if ((defaults and 0x10) != 0) {
            dirty = dirty or 0x6000
        } else if ((changed and 0xe000) == 0) {
            dirty = dirty or (if (composer1.changed(transferDetails)) 16384 else 8192)
        }
        if ((defaults and 0x20) != 0) {
            dirty = dirty or 196608
        } else if ((changed and 0x70000) == 0) {
            dirty = dirty or (if (composer1.changed(beneficiaryName)) 131072 else 65536)
        }
        if ((defaults and 0x40) != 0) {
            dirty = dirty or 1572864
        } else if ((changed and 0x380000) == 0) {
            dirty = dirty or (if (composer1.changed(commission)) 1048576 else 524288)
        }
        if ((defaults and 0x80) != 0) {
            dirty = dirty or 12582912
        } else if ((changed and 0x1c00000) == 0) {
            dirty = dirty or (if (composer1.changed(transactionType)) 8388608 else 4194304)
        }
        if ((defaults and 0x100) != 0) {
            dirty = 100663296 or dirty
        } else if ((changed and 0xe000000) == 0) {
            dirty = (if (composer1.changed(transactionTypeDetails)) 67108864 else 33554432) or dirty
        }
        // Same skip test as in TransactionDetailsContent. Defaulted slots holding 0b011 pass it
        // just like unchanged ones.
        if ((dirty and 0xb6db6db) == 38347922 && composer1.skipping) {
            composer1.skipToGroupEnd()
        } else {
            // The default applies only when the body runs. On the skip path, details keeps the
            // value that was passed in.
            if (detailsDefaulted != 0) {
                details = null
            }
            if (isTraceInProgress()) {
                val name = arrayOfNulls<Any>(1)
                // decodePairs with count 87 and offset 3. Because 87 is odd, its last char is
                // handled before the pairs.
                decodePairs(87, charArrayOf(), 3, name)
                traceEventStart(915205598, dirty, -1, (name[0] as String).intern())
            }
            // An immutable copy so the content lambda below captures a fixed reference rather than
            // the var.
            val receiverDetails = details
            @Suppress("UNCHECKED_CAST")
            CardLayout.card(
                Backgrounds.background(
                    Clipping.clip(
                        Shadows.shadow(
                            Paddings.symmetric(
                                Sizes.fillWidth(LayoutModifier.DEFAULT),
                                Dimensions.dp(20.0f), 0.0f, 2
                            ),
                            0L, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 127
                        ),
                        RoundedShapes.rounded(Dimensions.dp(10.0f)) as ClipShape
                    ),
                    ThemeColors.resolve(ColorTokens.CARD_BACKGROUND, composer1, ColorTokens.STABLE).colorValue()
                ),
                null, 0L, 0L, null, 0.0f,
                ComposableLambdas.create(composer1, -1417740927, { composer2: Composer, changed2: Int ->
                    if ((changed2 and 0xb) == 2 && composer2.skipping) {
                        composer2.skipToGroupEnd()
                    } else {
                        if (isTraceInProgress()) {
                            val name = arrayOfNulls<Any>(1)
                            // decodeKeyed with key 25939 fills name[0].
                            decodeKeyed(charArrayOf(), 25939, name)
                            traceEventStart(-1417740927, changed2, -1, (name[0] as String).intern())
                        }
                        // 10 dp padding on every side, used by the column node's materializer
                        // below.
                        val padded = Paddings.all(LayoutModifier.DEFAULT, Dimensions.dp(10.0f))
                        // Column layout node
                        composer2.startReplaceableGroup(-483455358)
                        // A measure policy that stacks children top to bottom and aligns them to
                        // the start. It is read inside group -483455358 so its remembered state
                        // stays in place.
                        val measurePolicy = ColumnLayout.measurePolicy(
                            Arrangements.INSTANCE.top(), Alignments.INSTANCE.start(), composer2, 0
                        )
                        // The group around node creation. It must close after endNode, in reverse
                        // order of opening.
                        composer2.startReplaceableGroup(-1323940314)
                        // Identifies this position in the composition. It is written to the node
                        // below only when it differs from the value stored before.
                        val keyHash = CompositionKeys.currentKeyHash(composer2)
                        val currentCompositionLocalMap = composer2.currentCompositionLocalMap
                        // The constructor is used only when inserting. On recomposition, useNode
                        // moves onto the node that already exists.
                        val constructor = UiNode.factory.constructor()
                        val materializer = Materializers.of(padded)
                        // Layout nodes can only be emitted through an Applier. Otherwise
                        // CompositionKeys.invalidApplier() is called before any node work.
                        if (composer2.applier !is Applier<*>) {
                            CompositionKeys.invalidApplier()
                        }
                        // Must be balanced by endNode further down. Rows emitted in between become
                        // children of this node.
                        composer2.startReusableNode()
                        // inserting is true the first time this position is composed, so a new
                        // node is created. Otherwise the existing one is reused.
                        if (composer2.inserting) {
                            composer2.createNode(constructor)
                        } else {
                            composer2.useNode()
                        }
                        // NodeUpdater.set applies each value to the node through the factory's
                        // setter, first the measure policy, then the composition local map.
                        val composer3 = NodeUpdater.of(composer2)
                        NodeUpdater.set(composer3, measurePolicy, UiNode.factory.setMeasurePolicy())
                        NodeUpdater.set(composer3, currentCompositionLocalMap, UiNode.factory.setLocalMap())
                        val setKeyHash = UiNode.factory.setKeyHash()
                        // On recomposition the key hash is written only if it differs from the
                        // remembered one, which avoids a setter call on each frame. On insertion
                        // it is always stored and applied.
                        if (!composer3.inserting) {
                            if (composer3.rememberedValue() != keyHash) {
                                composer3.updateRememberedValue(keyHash)
                                composer3.apply(keyHash, setKeyHash)
                            }
                        } else {
                            composer3.updateRememberedValue(keyHash)
                            composer3.apply(keyHash, setKeyHash)
                        }
                        // Runs the modifier materializer built from padded against the node,
                        // through a SkippableNodeUpdater wrapped around composer2.
                        materializer.invoke(SkippableNodeUpdater.box(SkippableNodeUpdater.of(composer2)), composer2, 0)
                        // The group holding the row children. It closes just before endNode.
                        composer2.startReplaceableGroup(2058660585)
                        // Amount row: a resource label, with the value built as amount, then the
                        // decoded joiner, then currency, shown in the emphasized style.
                        val amountLabel = StringResources.get(
                            R.string.accounts_currency_payment_transfer_amount, composer2, 0
                        )
                        val amountBuilder = StringBuilder().append(amount)
                        val amountJoin = arrayOfNulls<Any>(1)
                        // decodeKeyed with a one-char input and key 51257. The commission row
                        // repeats the same call, so both rows use the same joiner between number
                        // and currency.
                        decodeKeyed(charArrayOf('\uab8d'), 51257, amountJoin)
                        DetailRows.row(
                            amountLabel,
                            amountBuilder.append((amountJoin[0] as String).intern()).append(currency).toString(),
                            null, ValueStyles.emphasized(), 0L, 0L, null, null, false, composer2, 0, 500
                        )
                        // Transfer details row in the plain style, because the style argument is
                        // null.
                        DetailRows.row(
                            StringResources.get(R.string.iban_bnr_transfer_details, composer2, 0),
                            transferDetails, null, null, 0L, 0L, null, null, false, composer2, 0, 508
                        )
                        // Picks the receiver row. If details is non-null and non-empty,
                        // rowWithSubtitle shows it under the IBAN. If it is null or empty, a plain
                        // emphasized IBAN row is shown. For example, "" gives the plain row.
                        val sequence: CharSequence? = receiverDetails
                        if (sequence != null) {
                            if (sequence.length != 0) {
                                // The distinct group key lets the composition tell the subtitle
                                // layout from the plain one when details switches between empty
                                // and non-empty.
                                composer2.startReplaceableGroup(2107921685)
                                DetailRows.rowWithSubtitle(
                                    StringResources.get(R.string.instant_payment_receiver_iban_hint, composer2, 0),
                                    receiverIban, receiverDetails, 0L, true, composer2, 24576, 8
                                )
                                composer2.endReplaceableGroup()
                            } else {
                                // The empty case shares key 2107921448 with the null case, so
                                // switching between null and "" keeps the same group and row
                                // state.
                                composer2.startReplaceableGroup(2107921448)
                                DetailRows.row(
                                    StringResources.get(R.string.instant_payment_receiver_iban_hint, composer2, 0),
                                    receiverIban, null, ValueStyles.emphasized(), 0L, 0L, null, null, false,
                                    composer2, 0, 500
                                )
                                composer2.endReplaceableGroup()
                            }
                        } else {
                            composer2.startReplaceableGroup(2107921448)
                            DetailRows.row(
                                StringResources.get(R.string.instant_payment_receiver_iban_hint, composer2, 0),
                                receiverIban, null, ValueStyles.emphasized(), 0L, 0L, null, null, false,
                                composer2, 0, 500
                            )
                            composer2.endReplaceableGroup()
                        }
                        // Beneficiary name row in the plain style.
                        DetailRows.row(
                            StringResources.get(R.string.iban_bnr_beneficiary_name, composer2, 0),
                            beneficiaryName, null, null, 0L, 0L, null, null, false, composer2, 0, 508
                        )
                        // Commission row. It is also followed by the joiner and currency, so
                        // commission is shown in the transfer's currency.
                        val commissionLabel = StringResources.get(
                            R.string.accounts_currency_payment_transfer_commission, composer2, 0
                        )
                        val commissionBuilder = StringBuilder().append(commission)
                        val commissionJoin = arrayOfNulls<Any>(1)
                        decodeKeyed(charArrayOf('\uab8d'), 51257, commissionJoin)
                        DetailRows.row(
                            commissionLabel,
                            commissionBuilder.append((commissionJoin[0] as String).intern()).append(currency)
                                .toString(),
                            null, ValueStyles.emphasized(), 0L, 0L, null, null, false, composer2, 0, 500
                        )
                        // Transaction type row with transactionTypeDetails as its subtitle. The
                        // flag passed differs from the receiver IBAN row's.
                        DetailRows.rowWithSubtitle(
                            StringResources.get(R.string.iban_bnr_transaction_type, composer2, 0),
                            transactionType, transactionTypeDetails, 0L, false, composer2, 24576, 8
                        )
                        // Closing order mirrors the opening: rows group 2058660585, then the node,
                        // then -1323940314, then -483455358.
                        composer2.endReplaceableGroup()
                        composer2.endNode()
                        composer2.endReplaceableGroup()
                        composer2.endReplaceableGroup()
                        if (isTraceInProgress()) {
                            traceEventEnd()
                        }
                    }
                }) as Function2<Composer, Int, Unit>,
                composer1, 1572864, 62
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        // As in TransactionDetailsContent, there is no restart lambda when endRestartGroup returns
        // null.
        val scope = composer1.endRestartGroup()
        if (scope != null) {
            // Captures details after the defaulting step. defaults is passed again on restart, so
            // a defaulted argument is nulled again on each rerun.
            val restartDetails = details
            scope.updateScope { composer2: Composer, _: Int ->
                TransactionDetailsHeader(
                    amount, currency, receiverIban, restartDetails, transferDetails, beneficiaryName,
                    commission, transactionType, transactionTypeDetails, composer2,
                    ChangedFlags.update(changed or 1), defaults
                )
            }
        }
    }

    // Decodes an obfuscated string into out[0]; params holds offset, length, shift and rotation.
    private fun decodeShuffled(reverse: Boolean, flags: ByteArray?, params: IntArray, out: Array<Any?>) {
        // One cursor is shared with the reflected advance call, which receives it twice. Its index
        // field is the position in the slice.
        val cursor = ShuffleCursor()
        // params must hold at least four entries: offset, length, shift and rotation, in that
        // order.
        val offset = params[0]
        val length = params[1]
        val shift = params[2]
        val rotation = params[3]
        // The whole table is mapped on every call, so the cost grows with the table size, not with
        // the length of the output.
        var source = shuffledChars
        if (source != null) {
            val size = source.size
            val mapped = CharArray(size)
            for (index in 0 until size) {
                val current = source[index]
                val mappedChar: Char
                try {
                    val args = arrayOf<Any?>(current.code)
                    // Lookup by int key. On a miss, the class is loaded and the method is resolved
                    // by the name decodeMethodName builds, then cached, so later chars skip the
                    // lookup.
                    var method = ReflectionCache.methods.get(26989468)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val zero: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(zero, (zero.toInt() or 0x2e).toByte().toInt(), 0, name)
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(26989468, method)
                    }
                    // Invoked with a null receiver, so the resolved method must be static.
                    mappedChar = (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Reflection wraps exceptions thrown by the target in
                    // InvocationTargetException. Rethrowing the cause brings back the original
                    // exception, or e itself when there is no cause.
                    throw e.cause ?: e
                }
                mapped[index] = mappedChar
            }
            source = mapped
        }
        // The slice must lie inside the table. If offset + length exceeds its size, arraycopy
        // throws.
        var chars = CharArray(length)
        System.arraycopy(source, offset, chars, 0, length)
        // Chained decode: each char is combined with the previously decoded char, starting from
        // zero. A flag byte of 1 selects one reflected method, and any other value selects the
        // second.
        if (flags != null) {
            val decoded = CharArray(length)
            var previous = '\u0000'
            cursor.index = 0
            // The loop body never increments cursor.index itself. Progress comes from the
            // reflected call at the end of each pass, which receives the cursor.
            while (cursor.index < length) {
                if (flags[cursor.index].toInt() == 1) {
                    val position = cursor.index
                    val current = chars[cursor.index]
                    val value: Char
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = previous.code
                        args[0] = current.code
                        var method = ReflectionCache.methods.get(1317125068)
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u0000', 1962, 56) as Class<*>
                            val zero: Byte = 0
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(zero, (zero.toInt() or 0x2a).toByte().toInt(), 0, name)
                            method = type.getMethod(
                                name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methods.put(1317125068, method)
                        }
                        value = (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    decoded[position] = value
                } else {
                    val position = cursor.index
                    val current = chars[cursor.index]
                    val value: Char
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = previous.code
                        args[0] = current.code
                        var method = ReflectionCache.methods.get(253592377)
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\ufcc6', 1160, 42) as Class<*>
                            val zero: Byte = 0
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(zero, (zero.toInt() or 0x2b).toByte().toInt(), 0, name)
                            method = type.getMethod(
                                name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methods.put(253592377, method)
                        }
                        value = (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    decoded[position] = value
                }
                // previous is taken from the decoded output, not the input, so each char depends
                // on the decoded char before it.
                previous = decoded[cursor.index]
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = cursor
                    args[0] = cursor
                    var method = ReflectionCache.methods.get(-1571968791)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1571968791, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            chars = decoded
        }
        // Left rotation by rotation places. Example: length 5 and rotation 2 turn "abcde" into
        // "cdeab", since "ab" moves to the end and "cde" to the front.
        if (rotation > 0) {
            val copy = CharArray(length)
            System.arraycopy(chars, 0, copy, 0, length)
            System.arraycopy(copy, 0, chars, length - rotation, rotation)
            System.arraycopy(copy, rotation, chars, 0, length - rotation)
        }
        // Reversal runs after rotation, so swapping these two steps would change the result
        // whenever rotation is above 0.
        if (reverse) {
            val reversed = CharArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                reversed[cursor.index] = chars[length - cursor.index - 1]
                cursor.index++
            }
            chars = reversed
        }
        // Subtracts params[2], which equals shift, from every code. For example, shift 3 turns 'd'
        // (100) into 'a' (97).
        if (shift > 0) {
            cursor.index = 0
            while (cursor.index < length) {
                chars[cursor.index] = (chars[cursor.index].code - params[2]).toChar()
                cursor.index++
            }
        }
        out[0] = String(chars)
    }

    // Decodes an obfuscated string into out[0], two characters at a time.
    private fun decodePairs(count: Int, input: CharArray, offset: Byte, out: Array<Any?>) {
        // A var because an odd count is shortened by one before the pairs are processed.
        var length = count
        val cursor = PairCursor()
        // Mapped through the method under key 592732776, the same one used for the width below.
        val table = pairAlphabet
        val alphabet: CharArray?
        if (table != null) {
            val size = table.size
            val mapped = CharArray(size)
            for (index in 0 until size) {
                val current = table[index]
                val mappedChar: Char
                try {
                    val args = arrayOf<Any?>(current.code)
                    var method = ReflectionCache.methods.get(592732776)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                        val zero: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(zero, (zero.toInt() or 0x35).toByte().toInt(), 0, name)
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(592732776, method)
                    }
                    mappedChar = (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                mapped[index] = mappedChar
            }
            alphabet = mapped
        } else {
            alphabet = table
        }
        // The width comes from pairWidth through the same reflected method and is used as the
        // grid's column count in every index calculation.
        val seed = pairWidth
        val width: Char
        try {
            val args = arrayOf<Any?>(seed.code)
            var method = ReflectionCache.methods.get(592732776)
            if (method == null) {
                val type = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                val zero: Byte = 0
                val name = arrayOfNulls<Any>(1)
                decodeMethodName(zero, (zero.toInt() or 0x35).toByte().toInt(), 0, name)
                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                ReflectionCache.methods.put(592732776, method)
            }
            width = (method as Method).invoke(null, *args) as Char
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // Sized to the full count, so the odd last char keeps its own slot.
        val result = CharArray(length)
        // Odd count: count 87 gives length 86 and result[86] = input[86] - offset. The pairs then
        // cover indices 0 to 85.
        if (length % 2 != 0) {
            length--
            result[length] = (input[length].code - offset).toChar()
        }
        if (length > 1) {
            cursor.position = 0
            while (cursor.position < length) {
                cursor.first = input[cursor.position]
                cursor.second = input[cursor.position + 1]
                // An equal pair skips the grid, and both chars are just shifted down by offset.
                if (cursor.first == cursor.second) {
                    result[cursor.position] = (cursor.first.code - offset).toChar()
                    result[cursor.position + 1] = (cursor.second.code - offset).toChar()
                } else {
                    // The row and column fields read in the branches below are not set anywhere in
                    // this method, so they come from the cursor as these reflected calls leave it.
                    // The result is compared with secondColumn to choose a branch.
                    val located: Int
                    try {
                        val args = arrayOfNulls<Any>(13)
                        args[12] = cursor
                        args[11] = width.code
                        args[10] = cursor
                        args[9] = cursor
                        args[8] = width.code
                        args[7] = cursor
                        args[6] = cursor
                        args[5] = width.code
                        args[4] = cursor
                        args[3] = cursor
                        args[2] = width.code
                        args[1] = cursor
                        args[0] = cursor
                        var method = ReflectionCache.methods.get(-40273166)
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\ue776', 1352, 16) as Class<*>
                            val zero: Byte = 0
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(zero, zero.toInt(), zero, name)
                            method = type.getMethod(
                                name[0] as String, Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                Any::class.java
                            )
                            ReflectionCache.methods.put(-40273166, method)
                        }
                        located = (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // First branch: the second char keeps its own grid cell, and the first char's
                    // index comes from another reflected call.
                    if (located == cursor.secondColumn) {
                        val firstIndex: Int
                        try {
                            val args = arrayOfNulls<Any>(11)
                            args[10] = cursor
                            args[9] = width.code
                            args[8] = cursor
                            args[7] = width.code
                            args[6] = width.code
                            args[5] = cursor
                            args[4] = cursor
                            args[3] = width.code
                            args[2] = width.code
                            args[1] = cursor
                            args[0] = cursor
                            var method = ReflectionCache.methods.get(2034981593)
                            if (method == null) {
                                val type = ReflectionCache.loadClass('\u0000', 147, 14) as Class<*>
                                val zero: Byte = 0
                                val two = (zero + 2).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeMethodName(zero, two.toInt(), (two - 2).toByte(), name)
                                method = type.getMethod(
                                    name[0] as String, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                    Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                                )
                                ReflectionCache.methods.put(2034981593, method)
                            }
                            firstIndex = (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        val secondIndex = cursor.secondRow * width.code + cursor.secondColumn
                        result[cursor.position] = alphabet!![firstIndex]
                        result[cursor.position + 1] = alphabet[secondIndex]
                    } else if (cursor.firstRow == cursor.secondRow) {
                        cursor.firstColumn = (cursor.firstColumn + width.code - 1) % width.code
                        cursor.secondColumn = (cursor.secondColumn + width.code - 1) % width.code
                        val firstIndex = cursor.firstRow * width.code + cursor.firstColumn
                        val secondIndex = cursor.secondRow * width.code + cursor.secondColumn
                        result[cursor.position] = alphabet!![firstIndex]
                        result[cursor.position + 1] = alphabet[secondIndex]
                    } else {
                        val firstIndex = cursor.firstRow * width.code + cursor.secondColumn
                        val secondIndex = cursor.secondRow * width.code + cursor.firstColumn
                        result[cursor.position] = alphabet!![firstIndex]
                        result[cursor.position + 1] = alphabet[secondIndex]
                    }
                }
                cursor.position += 2
            }
        }
        // The final XOR runs over the whole result, including the odd char set before the pair
        // loop.
        var index = 0
        while (index < result.size) {
            result[index] = (result[index].code xor 0x359a).toChar()
            index++
        }
        out[0] = String(result)
    }

    // Builds a reflective method name into out[0].
    private fun decodeMethodName(seed: Byte, base: Int, size: Byte, out: Array<Any?>) {
        // size 0 gives a one-byte name, and then the loop returns before reading any table entry.
        val length = size * 3 + 1
        var position = 3 - seed * 3
        // The first byte is base + 65. Each later byte subtracts the next encodedBytes entry, and
        // toByte keeps only the low 8 bits.
        var value = base + 65
        val source = encodedBytes
        val bytes = ByteArray(length)
        var index: Int
        if (source == null) {
            index = 0
            value += -position
        } else {
            index = 0
        }
        while (true) {
            val next = index + 1
            bytes[index] = value.toByte()
            position++
            if (next == length) {
                // The hibyte String constructor with 0 maps each byte to the char with the same 8
                // bits, so 0x80 to 0xFF become U+0080 to U+00FF, not negative values.
                out[0] = java.lang.String(bytes, 0).toString()
                return
            }
            val delta = source!![position]
            index = next
            value += -delta
        }
    }

    // Decodes an obfuscated string of the given length into out[0].
    private fun decodeIndexed(count: Int, salt: Char, offset: Int, out: Array<Any?>) {
        // count sets the output length. offset only moves where reading starts in indexedChars.
        val cursor = IndexCounter()
        val values = LongArray(count)
        cursor.index = 0
        while (cursor.index < count) {
            val position = cursor.index
            // Requires offset + count to be no larger than indexedChars.size.
            val current = indexedChars[cursor.index + offset]
            val mapped: Long
            try {
                val args = arrayOf<Any?>(current.code)
                var method = ReflectionCache.methods.get(-1906896943)
                if (method == null) {
                    val type = ReflectionCache.loadClass('\u8dcc', 1202, 60) as Class<*>
                    val zero: Byte = 0
                    val name = arrayOfNulls<Any>(1)
                    decodeLambdaMethodName(zero, zero, zero.toInt(), name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(-1906896943, method)
                }
                // First stage: a reflected one-argument method maps the char code to a Long.
                mapped = (method as Method).invoke(null, *args) as Long
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val indexValue = cursor.index.toLong()
            val key = indexedKey
            val decoded: Long
            try {
                // Second stage: the Long, the char's index, indexedKey and salt go to a
                // four-argument combiner, so the same char decodes differently at different
                // positions.
                val args = arrayOfNulls<Any>(4)
                args[3] = salt.code
                args[2] = key
                args[1] = indexValue
                args[0] = mapped
                var method = ReflectionCache.methods.get(-1618389283)
                if (method == null) {
                    method = (ReflectionCache.loadClass('\ue40a', 123, 24) as Class<*>).getMethod(
                        "", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType, Int::class.javaPrimitiveType
                    )
                    ReflectionCache.methods.put(-1618389283, method)
                }
                decoded = (method as Method).invoke(null, *args) as Long
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            values[position] = decoded
            // Advances the cursor. Both loops here rely on this call, since neither increments
            // cursor.index itself.
            try {
                val args = arrayOfNulls<Any>(2)
                args[1] = cursor
                args[0] = cursor
                var method = ReflectionCache.methods.get(-583565890)
                if (method == null) {
                    val type = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                    val zero: Byte = 0
                    val name = arrayOfNulls<Any>(1)
                    decodeLambdaMethodName(zero, zero, (zero + 1).toByte().toInt(), name)
                    method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(-583565890, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // The second pass narrows each Long to a char by keeping its low 16 bits. For example,
        // 0x10041 becomes 'A' (0x41).
        val chars = CharArray(values.size)
        cursor.index = 0
        while (cursor.index < count) {
            chars[cursor.index] = values[cursor.index].toInt().toChar()
            try {
                val args = arrayOfNulls<Any>(2)
                args[1] = cursor
                args[0] = cursor
                var method = ReflectionCache.methods.get(-583565890)
                if (method == null) {
                    val type = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                    val zero: Byte = 0
                    val name = arrayOfNulls<Any>(1)
                    decodeLambdaMethodName(zero, zero, (zero + 1).toByte().toInt(), name)
                    method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(-583565890, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        out[0] = String(chars)
    }

    // Builds a reflective method name into out[0].
    private fun decodeLambdaMethodName(seed: Byte, size: Byte, base: Int, out: Array<Any?>) {
        // The first byte is base * 4 + 112, and the length is size * 2 + 1, so size 0 builds a
        // single byte.
        var value = base * 4 + 112
        val source = lambdaNameBytes
        val length = size * 2 + 1
        var position = 3 - seed * 4
        val bytes = ByteArray(length)
        val last = length - 1
        var index: Int
        if (source == null) {
            value += -last
            index = 0
        } else {
            index = 0
        }
        while (true) {
            bytes[index] = value.toByte()
            position++
            val next = index + 1
            // Returns once the byte at index last is written, before any entry past that position
            // is read.
            if (index == last) {
                out[0] = java.lang.String(bytes, 0).toString()
                return
            }
            // Each further byte is the previous value minus the next lambdaNameBytes entry.
            value += -source!![position]
            index = next
        }
    }

    // Decodes an obfuscated string with the given key into out[0].
    private fun decodeKeyed(input: CharArray, key: Int, out: Array<Any?>) {
        // key is stored on the cursor before any reflected call, because the mapping call receives
        // the cursor and not the key itself.
        val cursor = KeyedCursor()
        cursor.key = key
        val values = LongArray(input.size)
        cursor.index = 0
        while (cursor.index < input.size) {
            val position = cursor.index
            val current = input[cursor.index]
            val mapped: Long
            try {
                val args = arrayOfNulls<Any>(3)
                args[2] = cursor
                args[1] = cursor
                args[0] = current.code
                // The mapping call takes the char code plus the cursor twice and returns a Long.
                var method = ReflectionCache.methods.get(1402162071)
                if (method == null) {
                    method = (ReflectionCache.loadClass('\ue275', 3643, 40) as Class<*>)
                        .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(1402162071, method)
                }
                mapped = (method as Method).invoke(null, *args) as Long
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // The mask is the same for every char of an input, so each value differs from the
            // mapped Long only by this fixed XOR.
            values[position] = mapped xor (keyedSeed xor 0xee1ef0123c7519ceuL.toLong())
            try {
                val args = arrayOfNulls<Any>(2)
                args[1] = cursor
                args[0] = cursor
                var method = ReflectionCache.methods.get(-1754542114)
                if (method == null) {
                    method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(-1754542114, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // As in decodeIndexed, only the low 16 bits of each Long become the char.
        val chars = CharArray(values.size)
        cursor.index = 0
        while (cursor.index < input.size) {
            chars[cursor.index] = values[cursor.index].toInt().toChar()
            try {
                val args = arrayOfNulls<Any>(2)
                args[1] = cursor
                args[0] = cursor
                var method = ReflectionCache.methods.get(-1754542114)
                if (method == null) {
                    method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(-1754542114, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        out[0] = String(chars)
    }

    // The serial argument is not stored; every instance starts at 0.
    var serial: Long = 0L

    /**
     * The private no-argument constructor is reachable only through the Byte constructor, which
     * ignores its tag.
     */
    class Marker private constructor() {
        constructor(tag: Byte) : this()
    }

    /**
     * Byte steps for buildName, first read at index 4 - start * 2.
     */
    private val dataBytes = byteArrayOf()

    private const val seedBase = 97

    /**
     * Written by initKeys. It feeds the right half's mix in decodeString.
     */
    private var charKeyA = '\u0000'

    /**
     * Written by initKeys. It is the last argument of the round call that sets pair[0].
     */
    private var charKeyB = '\u0000'

    /**
     * Written by initKeys. It feeds the left half's mix in decodeString.
     */
    private var charKeyC = '\u0000'

    /**
     * Written by initKeys. It is the last argument of the round call that sets pair[1].
     */
    private var charKeyD = '\u0000'

    /**
     * Table for decodeBlock. It stays null until initKeys assigns it, and decodeBlock skips the
     * mapping pass while it is null.
     */
    private var stringChars: CharArray? = null

    /**
     * Kotlin runs initializers and init blocks in text order. This block comes after the charKey
     * and stringChars declarations, so initKeys overwrites their zero and null values. If it were
     * moved above them, those initializers would reset the keys afterwards.
     */
    init {
        initKeys()
        // The instance is created and discarded. Only the constructor call has any effect.
        Marker(0.toByte())
    }

    // Selects an accessor from the three numbers: 1 sets status, 2 reads serial, anything else sets reference.
    @JvmStatic
    fun dispatch(args: Array<Any?>, code: Int, offset: Int, seed: Int): Any? {
        // Tracing the expression: code 1, offset 0, seed 0 gives -574 + 575 = 1, which sets
        // status. Code 1, offset 1, seed 1 gives -574 - 574 + 1150 = 2, which reads serial.
        return when (code * -574 + offset * -574
                + ((code.inv() or seed.inv()).inv() or (offset.inv() or seed).inv()) * 1150
                + ((offset.inv() or seed).inv() or (seed.inv() or offset).inv()) * -575
                + ((code.inv() or seed).inv() or (seed.inv() or code).inv()) * 575) {
            // args[0] must be a TransferDetails and args[1] a Number, or the casts throw. This
            // branch returns null.
            1 -> {
                val details = args[0] as TransferDetails
                details.status = (args[1] as Number).toInt()
                null
            }
            2 -> readSerial(args)
            else -> assignReference(args)
        }
    }

    /**
     * Returns the serial value of args[0], which the cast requires to be a TransferDetails.
     */
    private fun readSerial(args: Array<Any?>): Any? {
        val details = args[0] as TransferDetails
        return details.serial
    }

    /**
     * args[1] must be a String. A null there makes the cast throw.
     */
    private fun assignReference(args: Array<Any?>): Any? {
        val details = args[0] as TransferDetails
        details.reference = args[1] as String
        return null
    }

    /**
     * Calling it again writes the same values and replaces stringChars with a new array.
     */
    @JvmStatic
    internal fun initKeys() {
        charKeyA = '\u7d22'
        charKeyB = '\u618e'
        charKeyC = '\uf414'
        charKeyD = '\uf833'
        stringChars = charArrayOf()
    }

    // Looks up a cached static method, calls it, and rethrows the cause of any failure.
    private fun invokeCached(key: Int, load: () -> Method, vararg args: Any?): Any? {
        // load runs only on a cache miss. The keys are shared with the inline lookups in the other
        // decoders, so whichever code fills a key first decides the Method both paths use.
        try {
            var method = ReflectionCache.methods.get(key)
            if (method == null) {
                method = load()
                ReflectionCache.methods.put(key, method)
            }
            // Null receiver: every cached method must be static.
            return (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }

    /**
     * In Kotlin, Int::class.java is the primitive int class, which matches the javaPrimitiveType
     * lookups elsewhere.
     */
    private fun roundMethod(): Method {
        return (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>)
            .getMethod("", Int::class.java, Int::class.java, Int::class.java, Int::class.java)
    }

    // Decodes the chars of data two at a time in 16 rounds and keeps the first length chars.
    private fun decodeString(data: CharArray, length: Int, out: Array<Any?>) {
        // data must have an even size, since each pass reads position and position + 1. The cursor
        // advances only through the reflected call at the end of each pass.
        val cursor = PairCursor()
        val result = CharArray(data.size)
        cursor.position = 0
        val pair = CharArray(2)
        while (cursor.position < data.size) {
            pair[0] = data[cursor.position]
            pair[1] = data[cursor.position + 1]
            // The round constant starts at 58224 and drops by 40503 each round, so round two uses
            // 17721.
            var sum = 58224
            for (round in 0 until 16) {
                // The new right half combines the old right, the left half's mix and shift, and
                // charKeyD through the reflected round method.
                val right = pair[1]
                val leftMix = (pair[0].code + sum) xor
                    ((pair[0].code shl 4) + (charKeyC.code.toLong() xor -0x41E128ACB50FCCF8L).toInt().toChar().code)
                val leftShift = pair[0].code ushr 5
                pair[1] = invokeCached(1430812162, { roundMethod() }, right.code, leftMix, leftShift, charKeyD.code) as Char
                // The left half is updated from the new right half. Swapping these two updates
                // would change every output pair.
                val left = pair[0]
                val rightMix = (pair[1].code + sum) xor
                    ((pair[1].code shl 4) + (charKeyA.code.toLong() xor -0x41E128ACB50FCCF8L).toInt().toChar().code)
                val rightShift = pair[1].code ushr 5
                pair[0] = invokeCached(1430812162, { roundMethod() }, left.code, rightMix, rightShift, charKeyB.code) as Char
                sum -= 40503
            }
            result[cursor.position] = pair[0]
            result[cursor.position + 1] = pair[1]
            invokeCached(-1313859182, {
                val type = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                val name = arrayOfNulls<Any>(1)
                buildName(0, 0, 0, name)
                type.getMethod(name[0] as String, Any::class.java, Any::class.java)
            }, cursor, cursor)
        }
        // Keeps only the first length chars. length must not exceed data.size.
        out[0] = String(result, 0, length)
    }

    // Cuts a block out of stringChars and decodes it by mode bytes, rotation, reversal and shift.
    private fun decodeBlock(modes: ByteArray?, params: IntArray, reverse: Boolean, out: Array<Any?>) {
        // The same steps as decodeShuffled, but reading stringChars, with rotation, reversal and
        // shift applied in that order.
        val cursor = CharCursor()
        val offset = params[0]
        val length = params[1]
        val shift = params[2]
        val rotation = params[3]
        var source = stringChars
        if (source != null) {
            val size = source.size
            val mapped = CharArray(size)
            var index = 0
            while (index < size) {
                // Shares cache key 26989468 with decodeShuffled even though its loader builds the
                // name with buildName, so the first decoder to run fills this key for both.
                mapped[index] = invokeCached(26989468, {
                    val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    buildName(0, 0, 0x27, name)
                    type.getMethod(name[0] as String, Int::class.java)
                }, source[index].code) as Char
                index++
            }
            source = mapped
        }
        val block = CharArray(length)
        System.arraycopy(source, offset, block, 0, length)
        var decoded: CharArray
        // With no modes, the raw slice is used and the chained step is skipped.
        if (modes == null) {
            decoded = block
        } else {
            decoded = CharArray(length)
            var previous = '\u0000'
            cursor.position = 0
            while (cursor.position < length) {
                // A mode byte of 1 selects the method under key 1317125068, and any other value
                // selects key 253592377. Both take the current char and the previously decoded
                // one.
                if (modes[cursor.position] == 1.toByte()) {
                    val index = cursor.position
                    decoded[index] = invokeCached(1317125068, {
                        val type = ReflectionCache.loadClass('\u0000', 1962, 56) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        buildName(0, 0, 0x23, name)
                        type.getMethod(name[0] as String, Int::class.java, Int::class.java)
                    }, block[cursor.position].code, previous.code) as Char
                } else {
                    val index = cursor.position
                    decoded[index] = invokeCached(253592377, {
                        val type = ReflectionCache.loadClass('\ufcc6', 1160, 42) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        buildName(0, 0, 0x24, name)
                        type.getMethod(name[0] as String, Int::class.java, Int::class.java)
                    }, block[cursor.position].code, previous.code) as Char
                }
                // Chaining uses decoded output, so a change to one char alters every char after
                // it.
                previous = decoded[cursor.position]
                invokeCached(-1571968791, {
                    (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                }, cursor, cursor)
            }
        }
        // Same left rotation as in decodeShuffled.
        if (rotation > 0) {
            val copy = CharArray(length)
            System.arraycopy(decoded, 0, copy, 0, length)
            System.arraycopy(copy, 0, decoded, length - rotation, rotation)
            System.arraycopy(copy, rotation, decoded, 0, length - rotation)
        }
        if (reverse) {
            val reversed = CharArray(length)
            cursor.position = 0
            while (cursor.position < length) {
                reversed[cursor.position] = decoded[length - cursor.position - 1]
                cursor.position++
            }
            decoded = reversed
        }
        // Subtracts params[2] from every char, as in decodeShuffled.
        if (shift > 0) {
            cursor.position = 0
            while (cursor.position < length) {
                decoded[cursor.position] = (decoded[cursor.position].code - params[2]).toChar()
                cursor.position++
            }
        }
        out[0] = String(decoded)
    }

    // Builds a short name from dataBytes, starting at base + 72.
    private fun buildName(count: Short, start: Int, base: Int, out: Array<Any?>) {
        // count 0 gives one byte. Each extra unit of count adds four bytes.
        val size = count * 4 + 1
        val data: ByteArray? = dataBytes
        var index = 4 - start * 2
        // The first byte is base + 72.
        var value = base + 72
        val bytes = ByteArray(size)
        val last = size - 1
        var position: Int
        if (data == null) {
            position = 0
            value += -last
            index++
        } else {
            position = 0
        }
        while (true) {
            bytes[position] = value.toByte()
            if (position == last) {
                // Latin-1 maps each byte to the char with the same value.
                out[0] = String(bytes, Charsets.ISO_8859_1)
                return
            }
            // Moves to the next slot, then subtracts the next dataBytes entry from value.
            position++
            value += -data!![index]
            index++
        }
    }

    /**
     * Alternates decoded prefixes with field values in the order serial, label, reference,
     * description, feeAmount, totalAmount, status, balance, limit. The lengths passed to
     * decodeString (8, 11, 27, 16, 28) bound those prefixes.
     */
    override fun toString(): String {
        val serialPrefix = arrayOfNulls<Any>(1)
        decodeBlock(byteArrayOf(), intArrayOf(), false, serialPrefix)
        val builder = StringBuilder((serialPrefix[0] as String).intern()).append(serial)
        val labelPrefix = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), 8, labelPrefix)
        builder.append((labelPrefix[0] as String).intern()).append(label)
        val referencePrefix = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), 11, referencePrefix)
        builder.append((referencePrefix[0] as String).intern()).append(reference)
        val descriptionPrefix = arrayOfNulls<Any>(1)
        decodeBlock(byteArrayOf(0, 0, 0, 1, 1, 0, 0, 1, 0, 0, 0), intArrayOf(), false, descriptionPrefix)
        builder.append((descriptionPrefix[0] as String).intern()).append(description)
        val feePrefix = arrayOfNulls<Any>(1)
        decodeBlock(byteArrayOf(1, 1, 0, 0, 1, 1, 0, 0, 0, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1), intArrayOf(), false, feePrefix)
        builder.append((feePrefix[0] as String).intern()).append(feeAmount)
        val totalPrefix = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), 27, totalPrefix)
        builder.append((totalPrefix[0] as String).intern()).append(totalAmount)
        val statusPrefix = arrayOfNulls<Any>(1)
        decodeBlock(byteArrayOf(), intArrayOf(), false, statusPrefix)
        builder.append((statusPrefix[0] as String).intern()).append(status)
        val balancePrefix = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), 16, balancePrefix)
        builder.append((balancePrefix[0] as String).intern()).append(balance)
        val limitPrefix = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), 28, limitPrefix)
        builder.append((limitPrefix[0] as String).intern()).append(limit)
        val suffix = arrayOfNulls<Any>(1)
        // The closing text is decoded with reverse set to true, unlike the other prefixes.
        decodeBlock(byteArrayOf(1), intArrayOf(), true, suffix)
        return builder.append((suffix[0] as String).intern()).toString()
    }

    /**
     * The usual 31-multiplier chain over the same nine fields equals compares, so objects that are
     * equal also hash equally.
     */
    override fun hashCode(): Int {
        val result = 31 * (31 * (31 * (31 * (31 * (31 * (31 * serial.hashCode() + label.hashCode()) + reference.hashCode()) + description.hashCode()) + feeAmount.hashCode()) + totalAmount.hashCode()) + status.hashCode()) + balance.hashCode()
        return 31 * result + limit.hashCode()
    }

    /**
     * Identity first, then type, then each field in turn. The first mismatch returns false.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TransferDetails) return false
        if (serial != other.serial) return false
        if (label != other.label) return false
        if (reference != other.reference) return false
        if (description != other.description) return false
        if (feeAmount != other.feeAmount) return false
        if (totalAmount != other.totalAmount) return false
        if (status != other.status) return false
        if (balance != other.balance) return false
        return limit == other.limit
    }
}
