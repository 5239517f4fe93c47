/*
 * Draws an account card 260 by 126 dp: a box holding the account image and a padded row, and the
 * row holds a weighted column of texts and a currency icon. The column shows the alias, or a
 * formatted description with the currency, then the caller's bottomMenuActions content, then the
 * IBAN. Every start of a group or node has a matching end in reverse order, and the skip and
 * restart logic follows the Compose changed-flag rules. Text such as the trace name and the image
 * prefix is built at runtime by decoding helpers that find methods through reflection and keep
 * them in MethodCache.
 */
package common

import app.TextOverflows
import o.StateFactory
import app.BoxScopes
import o.RowScopes
import o.RowContentScope
import o.RowLayouts
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import ro.fenbeto.businessmodel.accounts.model.AccountFrontModel
import o.Alignments
import o.Arrangements
import o.BoxLayouts
import o.ChangedFlags
import o.ColorTokens
import o.ColumnContentScope
import o.ColumnLayouts
import o.ColumnScopes
import o.CompositionSupport
import o.Dimensions

// Counters stepped along the composition and decoding paths.
private var decodeCounterOut = 0
/**
 * decodeString reads decodeCounterIn and adds 45 or 9, and the parity of that sum picks its
 * branch; nothing shown writes this field, so it stays 1 and both sums (46 and 10) are even.
 */
private var decodeCounterIn = 1
/**
 * scratchB and scratchA are stepped from each other modulo 128, so each stays in 0..127; in
 * AccountPresentmentCard the parity of some steps chooses a flag value or a branch.
 */
private var scratchB = 0
private var scratchA = 1
/**
 * Only decodeString uses decodeKey, to combine each decoded value before it becomes a character.
 */
private var decodeKey = -3346495660859322236L
private var charTable = charArrayOf()
private var charSeed = '\u54b2'

/**
 * Account card: the account image, its alias (or description and currency), [bottomMenuActions],
 * the IBAN and an image for the currency.
 */
fun AccountPresentmentCard(accountFront: AccountFrontModel, bottomMenuActions: (ColumnContentScope, Composer, Int) -> Unit, composer: Composer, changed: Int) {
    // The restart group opened here is closed by endRestartGroup at the end of the function, and
    // that call returns the scope used to recompose this card.
    val groupComposer = composer.startRestartGroup(-1445354677)
    var dirty = changed
    // Bits 1–3 of changed describe accountFront; when the caller left them 0, the composer is
    // asked and 4 (changed) or 2 (same) is stored in dirty.
    if (changed and 14 == 0) dirty = dirty or (if (groupComposer.changed(accountFront)) 4 else 2)
    // Bits 4–6 describe bottomMenuActions; 16 means same, and a changed lambda gets 106 or 32
    // depending on the counter step. For example scratchA 1 gives step 124, which is even, so the
    // flag is 32 and scratchB becomes 124.
    if (changed and 112 == 0) dirty = dirty or (if (groupComposer.changedInstance(bottomMenuActions)) {
        val step = scratchA + 123
        scratchB = step % 128
        if (step % 2 != 0) 106 else 32
    } else 16)
    // The mask 91 keeps bit 0 and the low "same" bits of both slots; 18 means both arguments are
    // reported the same and no force bit is set. For example changed 0 with both unchanged gives
    // dirty 2 or 16 = 18.
    if (dirty and 91 == 18) scratchA = (scratchB + 111) % 128
    // The body runs when something changed or the composer cannot skip; otherwise the else branch
    // skips to the end of the group.
    if (dirty and 91 != 18 || !groupComposer.skipping) {
        if (isTraceInProgress()) {
            val traceName = arrayOfNulls<Any>(1)
            // The trace name is decoded into traceName[0] and then interned before it goes to
            // traceEventStart; traceEventEnd near the end of the body closes this event.
            decodeString(charArrayOf(), 27941, traceName)
            traceEventStart(-1445354677, dirty, -1, (traceName[0] as String).intern())
        }
        groupComposer.startReplaceableGroup(2131243237)
        // On first composition the slot holds Composer.Empty, so a state starting at false is
        // created and stored; later recompositions get the same object back.
        var remembered = groupComposer.rememberedValue()
        if (remembered === Composer.Empty) {
            scratchA = (scratchB + 61) % 128
            remembered = StateFactory.create(false)
            groupComposer.updateRememberedValue(remembered)
        }
        val isLaunched = remembered as ValueState
        groupComposer.endReplaceableGroup()
        // Size modifier for the outer box, which the materializer below applies to the box node.
        val shape = SizeModifiers.withSize(UiModifier.empty, Dimensions.dp(260.0f), Dimensions.dp(126.0f))
        groupComposer.startReplaceableGroup(733328855)
        // The box measure policy, the composite key hash, the local map and the node factory are
        // all read before the node is started, because the node updater needs them.
        val boxPolicy = BoxLayouts.boxMeasurePolicy(Alignments.defaults.boxAlignment(), false, groupComposer, 0)
        groupComposer.startReplaceableGroup(-1323940314)
        val compositeKeyHash = CompositionSupport.compositeKeyHash(groupComposer)
        val localMap = groupComposer.currentCompositionLocalMap
        val factory = UiNode.companion.nodeFactory()
        val materialized = LayoutMaterializer.materializerOf(shape)
        // Guard: the node must be emitted through a composer whose applier is an Applier;
        // otherwise invalidApplier is called.
        if (groupComposer.applier !is Applier<*>) {
            CompositionSupport.invalidApplier()
        }
        groupComposer.startReusableNode()
        // While inserting, a new layout node is created from the factory; on recomposition the
        // existing node at this position is reused.
        if (groupComposer.inserting) {
            groupComposer.createNode(factory)
        } else {
            groupComposer.useNode()
            scratchA = (scratchB + 89) % 128
        }
        val boxUpdater = NodeUpdater.of(groupComposer)
        // Measure policy and local map are set through the updater, which only writes them when
        // they differ from the stored values.
        NodeUpdater.set(boxUpdater, boxPolicy, UiNode.companion.setMeasurePolicy())
        NodeUpdater.set(boxUpdater, localMap, UiNode.companion.setLocalMap())
        val block = UiNode.companion.setKeyHash()
        // The key hash is written and applied only on insert or when it differs from the
        // remembered one, so unchanged recompositions skip the setter.
        if (boxUpdater.inserting || boxUpdater.rememberedValue() != compositeKeyHash) {
            boxUpdater.updateRememberedValue(compositeKeyHash)
            boxUpdater.apply(compositeKeyHash, block)
        }
        // Runs the modifier materializer so the box's modifiers are applied to the node before its
        // children are emitted.
        materialized.invoke(SkippableNodeUpdater.wrap(SkippableNodeUpdater.of(groupComposer)), groupComposer, 0)
        // Content group of the box; it is closed together with the box node near the end of the
        // function.
        groupComposer.startReplaceableGroup(2058660585)
        val boxScope = BoxScopes.instance
        val shape_0 = SizeModifiers.withSize(UiModifier.empty, Dimensions.dp(260.0f), Dimensions.dp(126.0f))
        val elevation = Dimensions.dp(1.0f)
        // Decorates a second 260 by 126 dp modifier with an 8 dp value and a 1 dp elevation, and
        // the last argument 89 marks the parameters left at their defaults.
        val modifier = Decorations.decorate(shape_0, 0L, 0.1f, Dimensions.dp(8.0f), 0.0f, 0.0f, elevation, 0.0f, 89)
        val padding = ImageDisplayOptions(null, null, ScaleModes.defaults.imageScale(), null, 0.0f, 0L, null, 123)
        // Loads the account image from the model that AccountImageModel builds, and passes a local
        // no-card drawable as one of its resource arguments.
        RemoteImages.load(AccountImageModel(accountFront), modifier, null, null, null, null, null, padding, false, null, ro.fenbeto.pay.R.drawable.ic_account_no_card, null, null, null, groupComposer, 12582912, 0, 15228)
        // Resets the remembered state to false on every composition that runs the body.
        isLaunched.update(false)
        // Modifier for the row: full width with 20 dp padding on all sides.
        val shape_1 = Paddings.all(SizeModifiers.fillWidth(UiModifier.empty), Dimensions.dp(20.0f))
        groupComposer.startReplaceableGroup(693286680)
        // The row's node is set up in the same order as the box: policy, key hash, local map,
        // factory and materializer, then the applier check and the reusable node.
        val rowPolicy = RowLayouts.rowMeasurePolicy(Arrangements.defaults.rowArrangement(), Alignments.defaults.rowAlignment(), groupComposer, 0)
        groupComposer.startReplaceableGroup(-1323940314)
        val compositeKeyHash_0 = CompositionSupport.compositeKeyHash(groupComposer)
        val localMap_0 = groupComposer.currentCompositionLocalMap
        val factory_0 = UiNode.companion.nodeFactory()
        val materialized_0 = LayoutMaterializer.materializerOf(shape_1)
        if (groupComposer.applier !is Applier<*>) {
            scratchB = (scratchA + 47) % 128
            CompositionSupport.invalidApplier()
        }
        groupComposer.startReusableNode()
        if (groupComposer.inserting) {
            scratchA = (scratchB + 5) % 128
            groupComposer.createNode(factory_0)
        } else {
            groupComposer.useNode()
        }
        val rowUpdater = NodeUpdater.of(groupComposer)
        NodeUpdater.set(rowUpdater, rowPolicy, UiNode.companion.setMeasurePolicy())
        NodeUpdater.set(rowUpdater, localMap_0, UiNode.companion.setLocalMap())
        val block_0 = UiNode.companion.setKeyHash()
        // When inserting, the key hash is always stored and applied (the last branch). Otherwise a
        // counter step picks the path, for example scratchB 124 gives step 139, which is odd, so
        // the hash is applied only if it changed.
        if (!rowUpdater.inserting) {
            val step = scratchB + 15
            scratchA = step % 128
            if (step % 2 != 0) {
                if (rowUpdater.rememberedValue() != compositeKeyHash_0) {
                    rowUpdater.updateRememberedValue(compositeKeyHash_0)
                    rowUpdater.apply(compositeKeyHash_0, block_0)
                }
            } else {
                val areEqual = rowUpdater.rememberedValue() == compositeKeyHash_0
                // Always throws.
                (null as Any?)!!.hashCode()
                if (!areEqual) {
                    rowUpdater.updateRememberedValue(compositeKeyHash_0)
                    rowUpdater.apply(compositeKeyHash_0, block_0)
                }
            }
        } else {
            rowUpdater.updateRememberedValue(compositeKeyHash_0)
            rowUpdater.apply(compositeKeyHash_0, block_0)
        }
        materialized_0.invoke(SkippableNodeUpdater.wrap(SkippableNodeUpdater.of(groupComposer)), groupComposer, 0)
        groupComposer.startReplaceableGroup(2058660585)
        // Weight 1 with full height lets the column take all row width left after the 28 dp
        // currency icon.
        val shape_2 = with(RowScopes.INSTANCE) { SizeModifiers.fillHeight(UiModifier.empty).weight(1.0f) }
        val defaultViewModelCreationExtras = Arrangements.defaults.columnArrangement()
        groupComposer.startReplaceableGroup(-483455358)
        // The column measure policy is built from the default vertical arrangement and horizontal
        // alignment, with 6 as its changed bits.
        val columnPolicy = ColumnLayouts.columnMeasurePolicy(defaultViewModelCreationExtras, Alignments.defaults.columnAlignment(), groupComposer, 6)
        groupComposer.startReplaceableGroup(-1323940314)
        val compositeKeyHash_1 = CompositionSupport.compositeKeyHash(groupComposer)
        val localMap_1 = groupComposer.currentCompositionLocalMap
        val factory_1 = UiNode.companion.nodeFactory()
        val materialized_1 = LayoutMaterializer.materializerOf(shape_2)
        if (groupComposer.applier !is Applier<*>) {
            CompositionSupport.invalidApplier()
        }
        groupComposer.startReusableNode()
        if (groupComposer.inserting) {
            groupComposer.createNode(factory_1)
        } else {
            groupComposer.useNode()
        }
        val columnUpdater = NodeUpdater.of(groupComposer)
        NodeUpdater.set(columnUpdater, columnPolicy, UiNode.companion.setMeasurePolicy())
        NodeUpdater.set(columnUpdater, localMap_1, UiNode.companion.setLocalMap())
        val block_1 = UiNode.companion.setKeyHash()
        if (columnUpdater.inserting || columnUpdater.rememberedValue() != compositeKeyHash_1) {
            columnUpdater.updateRememberedValue(compositeKeyHash_1)
            columnUpdater.apply(compositeKeyHash_1, block_1)
        }
        materialized_1.invoke(SkippableNodeUpdater.wrap(SkippableNodeUpdater.of(groupComposer)), groupComposer, 0)
        groupComposer.startReplaceableGroup(2058660585)
        // Column scope that is passed as the receiver argument when bottomMenuActions is invoked
        // below.
        val paddingValues = ColumnScopes.instance
        // Mask 7 sets bits 0–2, so the first three padding sides keep their defaults and only the
        // fourth side is given as 5 dp.
        val padding_0 = Paddings.sides(UiModifier.empty, 0.0f, 0.0f, 0.0f, Dimensions.dp(5.0f), 7)
        val localProgressLineColor = TextOverflows.defaults.ellipsis()
        val checkedProgressLineColor = TextStyles.bodyStyle()
        val localViewModelStoreOwner = ThemeColors.resolve(ColorTokens.palette, groupComposer, ColorTokens.shade)
        // The palette entry from ThemeColors goes through ThemeColor.dispatch, and the result is
        // cast to Long and passed to the label as its third argument.
        val amount = ThemeColor.dispatch(arrayOf<Any?>(localViewModelStoreOwner), -262854451, 262854453, System.identityHashCode(localViewModelStoreOwner)) as Long
        // An alias that is empty is treated as missing, so an account with an empty alias falls
        // through to the formatted description.
        var description: String? = accountFront.alias
        if (description != null) {
            scratchB = (scratchA + 113) % 128
            if (description.length <= 0) {
                description = null
            }
        }
        // The replaceable group wraps the conditional resource lookup so the slot layout stays the
        // same whether or not the fallback runs.
        groupComposer.startReplaceableGroup(2058965886)
        if (description == null) {
            // Fallback text: a string resource formatted with the account description and
            // currency, in that order.
            description = StringResources.formatted(ro.fenbeto.pay.R.string.account_description_with_currency, arrayOf<Any?>(accountFront.description, accountFront.currency), groupComposer, 64)
        }
        groupComposer.endReplaceableGroup()
        TextLabels.label(description, padding_0, amount, 0L, null, null, null, 0L, null, null, 0L, localProgressLineColor, false, 1, 0, null, checkedProgressLineColor, groupComposer, 48, 1575984, 55288)
        // The caller's content is placed between the name and the IBAN. Its flags forward this
        // function's bits 4–6 for the lambda, plus 6 in bits 1–3, which marks the scope argument
        // as static.
        bottomMenuActions.invoke(paddingValues, groupComposer, dirty and 112 or 6)
        // Full-width modifier where mask 13 leaves the first, third and fourth sides at their
        // defaults, so only the second side gets 10 dp.
        val transactionDetailsEntryPadding = Paddings.sides(SizeModifiers.fillWidth(UiModifier.empty), 0.0f, Dimensions.dp(10.0f), 0.0f, 0.0f, 13)
        val checkedProgressLineColor_1 = TextStyles.bodyStyle()
        val localViewModelStoreOwner_1 = ThemeColors.resolve(ColorTokens.palette, groupComposer, ColorTokens.shade)
        val amount_1 = ThemeColor.dispatch(arrayOf<Any?>(localViewModelStoreOwner_1), -262854451, 262854453, System.identityHashCode(localViewModelStoreOwner_1)) as Long
        // The IBAN label uses a freshly resolved theme color and the same body text style as the
        // name.
        TextLabels.label(accountFront.iban, transactionDetailsEntryPadding, amount_1, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, checkedProgressLineColor_1, groupComposer, 48, 1575936, 57336)
        // These close, in order, the column content group, the column node, its key-hash group and
        // the column group.
        groupComposer.endReplaceableGroup()
        groupComposer.endNode()
        groupComposer.endReplaceableGroup()
        groupComposer.endReplaceableGroup()
        // Currency icon 28 dp square, drawn as the row's last child to the right of the weighted
        // column.
        val transactionTitleEntryPadding = SizeModifiers.withSquareSize(UiModifier.empty, Dimensions.dp(28.0f))
        // The drawable resource comes from CurrencyIcons for the account's currency and is turned
        // into a painter with Painters.fromResource.
        LocalImages.draw(Painters.fromResource(CurrencyIcons.instance.iconFor(accountFront.currency), groupComposer, 0), null, transactionTitleEntryPadding, null, ScaleModes.defaults.iconScale(), 0.0f, null, groupComposer, 25016, 104)
        // These close the row content, the row node and its two groups, then the box content, the
        // box node and its two groups, so every start above is matched.
        groupComposer.endReplaceableGroup()
        groupComposer.endNode()
        groupComposer.endReplaceableGroup()
        groupComposer.endReplaceableGroup()
        groupComposer.endReplaceableGroup()
        groupComposer.endNode()
        groupComposer.endReplaceableGroup()
        groupComposer.endReplaceableGroup()
        if (isTraceInProgress()) traceEventEnd()
    } else {
        // Skip path: nothing changed and the composer allows skipping, so the previous output of
        // this group is reused.
        scratchB = (scratchA + 61) % 128
        groupComposer.skipToGroupEnd()
    }
    // endRestartGroup returns null when no state was read in this scope. Otherwise the update
    // scope recomposes the card with the same arguments, and `changed or 1` sets the force bit.
    val endRestartGroup = groupComposer.endRestartGroup()
    if (endRestartGroup != null) endRestartGroup.updateScope { nextComposer, _ ->
        AccountPresentmentCard(accountFront, bottomMenuActions, nextComposer, ChangedFlags.update(changed or 1))
    }
}

// Decodes [chars] with [seed] through cached reflective helpers; the result goes to out[0].
private fun decodeString(chars: CharArray, seed: Int, out: Array<Any?>) {
    // The cursor carries the seed and the current position; the reflective helpers receive the
    // cursor and work on it.
    val cursor = CharDecodeCursor()
    cursor.key = seed
    // Decoded values are collected first as longs and turned into characters in the second loop.
    val values = LongArray(chars.size)
    cursor.position = 0
    // Nothing in this loop writes cursor.position directly, so the loop ends only because the
    // second helper call moves it forward.
    while (cursor.position < chars.size) {
        val step = decodeCounterIn + 45
        decodeCounterOut = step % 128
        if (step % 2 != 0) {
            val index = cursor.position
            val c = chars[cursor.position]
            val value = try {
                // Reflective methods are looked up once by class and signature, stored in
                // MethodCache under a fixed integer key, and read back from the cache on later
                // calls.
                var method = MethodCache.methods.get(1402162071)
                if (method == null) {
                    method = (MethodCache.loadClass('\ue275', 3643, 40) as Class<*>)
                        .getMethod("", Int::class.java, Any::class.java, Any::class.java)
                    MethodCache.methods.put(1402162071, method)
                }
                (method as Method).invoke(null, c.code, cursor, cursor) as Long
            } catch (e: Throwable) {
                // The exception is unwrapped so callers see the helper's own exception rather than
                // the reflection wrapper, and e itself is thrown when there is no cause.
                throw e.cause ?: e
            }
            values[index] = value / (decodeKey / -1288328482266998322L)
            try {
                var method = MethodCache.methods.get(-1754542114)
                if (method == null) {
                    method = (MethodCache.loadClass('\u951e', 3067, 54) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    MethodCache.methods.put(-1754542114, method)
                }
                (method as Method).invoke(null, cursor, cursor)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        } else {
            val index = cursor.position
            val c = chars[cursor.position]
            val value = try {
                var method = MethodCache.methods.get(1402162071)
                if (method == null) {
                    method = (MethodCache.loadClass('\ue275', 3643, 40) as Class<*>)
                        .getMethod("", Int::class.java, Any::class.java, Any::class.java)
                    MethodCache.methods.put(1402162071, method)
                }
                (method as Method).invoke(null, c.code, cursor, cursor) as Long
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Branch that runs while decodeCounterIn stays 1: the helper's value is combined with
            // decodeKey by xor before it is stored.
            values[index] = value xor (decodeKey xor 0xee1ef0123c7519ceUL.toLong())
            try {
                var method = MethodCache.methods.get(-1754542114)
                if (method == null) {
                    method = (MethodCache.loadClass('\u951e', 3067, 54) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    MethodCache.methods.put(-1754542114, method)
                }
                (method as Method).invoke(null, cursor, cursor)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
    }
    // Second pass: each stored long is truncated to Int and then to Char, and position again moves
    // only through the helper call.
    val result = CharArray(values.size)
    cursor.position = 0
    while (cursor.position < chars.size) {
        val step = decodeCounterIn + 9
        decodeCounterOut = step % 128
        if (step % 2 != 0) {
            result[cursor.position] = values[cursor.position].toInt().toChar()
            try {
                var method = MethodCache.methods.get(-1754542114)
                if (method == null) {
                    method = (MethodCache.loadClass('\u951e', 3067, 54) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    MethodCache.methods.put(-1754542114, method)
                }
                (method as Method).invoke(null, cursor, cursor)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Always throws.
            (null as Array<Any>?)!!.size
            continue
        }
        // With decodeCounterIn at 1 the step is 10, which is even, so this assignment and cursor
        // step are the path that runs.
        result[cursor.position] = values[cursor.position].toInt().toChar()
        try {
            var method = MethodCache.methods.get(-1754542114)
            if (method == null) {
                method = (MethodCache.loadClass('\u951e', 3067, 54) as Class<*>)
                    .getMethod("", Any::class.java, Any::class.java)
                MethodCache.methods.put(-1754542114, method)
            }
            (method as Method).invoke(null, cursor, cursor)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }
    // The result is returned through out[0], because the function itself returns nothing.
    out[0] = String(result)
}

/** Supplies the account image model: a decoded prefix followed by the account image id. */
private class AccountImageModel(private val account: AccountFrontModel) : () -> Any {
    /**
     * Builds the image model string on every call: the decoded, interned prefix followed by
     * accountImageUuid.
     */
    override fun invoke(): Any {
        val accountImageUuid = account.accountImageUuid
        val decoded = arrayOfNulls<Any>(1)
        decode(1415394122, (-94).toByte(), -1450735441, 5.toShort(), -116, decoded)
        val prefix = (decoded[0] as String).intern()
        val model = StringBuilder(prefix).append(accountImageUuid).toString()
        // Counter step modulo 128; invokeCounterIn stays 1 in this class, so invokeCounterOut
        // becomes 122.
        invokeCounterOut = (invokeCounterIn + 121) % 128
        return model
    }

    companion object {
        /**
         * Tables for decode: when byteTable is non-null it supplies the bytes, and otherwise
         * shortTable is indexed.
         */
        private var shortTable: ShortArray? = null
        private val nameBytes: ByteArray = byteArrayOf()
        private val nameSeed: Int = 2
        private var counterOut = 0
        private var counterIn = 1
        private var invokeCounterOut = 0
        private var invokeCounterIn = 1
        /**
         * tableOffset, xorSeed and cipherKey are mixed with a fixed xor value before they are used
         * as an index base, a length seed or a key.
         */
        private var tableOffset = -1557768177
        private var xorSeed = -178376915
        private var cipherKey = 1593631296
        private var byteTable: ByteArray? = byteArrayOf()

        // Decodes a string from the byte or short table through cached reflective helpers; the result goes to out[0].
        private fun decode(key: Int, mask: Byte, offset: Int, shift: Short, lengthArg: Int, out: Array<Any?>) {
            val cursor = DecodeCursor()
            val builder = StringBuilder()
            val seed = xorSeed
            // The length comes from a reflective helper given lengthArg and xorSeed; -1 means the
            // length must be read from a table instead.
            var length = try {
                var method = MethodCache.methods.get(-2013912985)
                if (method == null) {
                    val type = MethodCache.loadClass('\u3a43', 1518, 41) as Class<*>
                    val first = (nameSeed - 2).toByte()
                    val second = first
                    val name = arrayOfNulls<Any>(1)
                    decodeName(first.toShort(), second, second.toInt(), name)
                    method = type.getMethod(name[0] as String, Int::class.java, Int::class.java)
                    MethodCache.methods.put(-2013912985, method)
                }
                (method as Method).invoke(null, lengthArg, seed) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val fromTable = length == -1
            if (fromTable) {
                // The copy made here only decides, by being non-null, that the length byte is read
                // from byteTable; when byteTable is null the shortTable path runs.
                val table = byteTable
                val bytes: ByteArray?
                if (table != null) {
                    bytes = ByteArray(table.size)
                    for (i in table.indices) {
                        val value = try {
                            var method = MethodCache.methods.get(26780931)
                            if (method == null) {
                                val type = MethodCache.loadClass('\u0000', 2057, 20) as Class<*>
                                val first = (nameSeed - 1).toByte()
                                val second = (first - 1).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeName(first.toShort(), second, second.toInt(), name)
                                method = type.getMethod(name[0] as String, Int::class.java)
                                MethodCache.methods.put(26780931, method)
                            }
                            (method as Method).invoke(null, table[i].toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        bytes[i] = value
                    }
                } else {
                    bytes = table
                }
                if (bytes != null) {
                    counterOut = (counterIn + 63) % 128
                    val raw = byteTable
                    val rawOffset = tableOffset
                    val index = try {
                        var method = MethodCache.methods.get(-2013912985)
                        if (method == null) {
                            val type = MethodCache.loadClass('\u3a43', 1518, 41) as Class<*>
                            val first = (nameSeed - 2).toByte()
                            val second = first
                            val name = arrayOfNulls<Any>(1)
                            decodeName(first.toShort(), second, second.toInt(), name)
                            method = type.getMethod(name[0] as String, Int::class.java, Int::class.java)
                            MethodCache.methods.put(-2013912985, method)
                        }
                        (method as Method).invoke(null, offset, rawOffset) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The length byte is fetched from byteTable at an index that a helper computes
                    // from offset and tableOffset, then xored, has the xorSeed term added and is
                    // narrowed to a byte.
                    length = ((raw!![index].toLong() xor 0x264559edf55e2f5eL).toInt().toByte() + (xorSeed.toLong() xor 0x264559edf55e2f5eL).toInt()).toByte().toInt()
                } else {
                    val value = ((shortTable!![(tableOffset.toLong() xor 0x264559edf55e2f5eL).toInt() + offset].toLong() xor 0x264559edf55e2f5eL).toInt().toShort() + (xorSeed.toLong() xor 0x264559edf55e2f5eL).toInt()).toShort()
                    counterOut = (counterIn + 69) % 128
                    length = value.toInt()
                }
            }
            // A length of zero or less skips decoding and yields an empty string.
            if (length > 0) {
                // The walk starts at the table base plus offset + length − 2, plus 1 for
                // table-derived lengths, and moves downward. For example length 3 reads two more
                // entries after the first character.
                val start = (tableOffset.toLong() xor 0x264559edf55e2f5eL).toInt() + (offset + length - 2)
                val adjust = if (fromTable) 1 else 0
                cursor.index = adjust + start
                val cipherKeyValue = cipherKey
                // A reflective helper with key and cipherKey produces the first character in
                // cursor.current; it is appended, then becomes the previous character.
                val result = try {
                    var method = MethodCache.methods.get(-225920088)
                    if (method == null) {
                        val type = MethodCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val first = nameBytes.size.toByte()
                        val second = (first - 4).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(first.toShort(), second, second.toInt(), name)
                        method = type.getMethod(name[0] as String, Any::class.java, Int::class.java, Int::class.java, Any::class.java)
                        MethodCache.methods.put(-225920088, method)
                    }
                    (method as Method).invoke(null, cursor, key, cipherKeyValue, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (result as StringBuilder).append(cursor.current)
                cursor.previous = cursor.current
                val table = byteTable
                val bytes: ByteArray?
                if (table != null) {
                    bytes = ByteArray(table.size)
                    for (i in table.indices) {
                        bytes[i] = (table[i].toLong() xor 0x264559edf55e2f5eL).toInt().toByte()
                    }
                    counterOut = (counterIn + 11) % 128
                } else {
                    bytes = table
                }
                val useBytes = bytes != null
                cursor.count = 1
                // count starts at 1, so length − 1 more characters follow, and each one adds
                // shift, xors mask and adds the previous character's code.
                while (cursor.count < length) {
                    if (useBytes) {
                        cursor.current = ((((byteTable!![cursor.index--].toLong() xor 0x264559edf55e2f5eL).toInt().toByte() + shift).toByte().toInt() xor mask.toInt()) + cursor.previous.code).toChar()
                    } else {
                        cursor.current = ((((shortTable!![cursor.index--].toLong() xor 0x264559edf55e2f5eL).toInt().toShort() + shift).toShort().toInt() xor mask.toInt()) + cursor.previous.code).toChar()
                    }
                    builder.append(cursor.current)
                    cursor.previous = cursor.current
                    cursor.count++
                }
            }
            // The builder holds the first character plus every chained one, and out[0] receives
            // the finished string.
            out[0] = builder.toString()
        }

        // Builds a method name from nameBytes; the result goes to out[0].
        private fun decodeName(base: Short, length: Byte, offset: Int, out: Array<Any?>) {
            val source: ByteArray? = nameBytes
            // The output is length*4+1 bytes long; for example length 2 gives 9 bytes.
            val size = length * 4 + 1
            var value = base * 2 + 102
            var position = offset * 4 + 4
            val bytes = ByteArray(size)
            var index: Int
            // With a null source the starting value becomes position minus value and position
            // moves one step.
            if (source == null) {
                index = 0
                value = position + -value
                position++
            } else {
                index = 0
            }
            while (true) {
                // The first byte is the start value, and each next byte is formed by subtracting
                // the next source byte from the running value.
                bytes[index] = value.toByte()
                index++
                if (index == size) {
                    // String(bytes, 0) makes each byte a character with high byte 0.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                value += -source!![position]
                position++
            }
        }
    }
}
