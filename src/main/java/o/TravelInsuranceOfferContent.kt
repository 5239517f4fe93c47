/*
 * Renders the travel insurance offer body in Jetpack Compose: a principal insured header and
 * amount row, a co-insured list with a removal confirmation dialog, a coverage header, a card of
 * selectable cover options, and a button asking for another offer. TravelInsuranceOfferContent is
 * a three-argument function object whose invoke forwards to content. content emits layout nodes
 * directly through the Composer, in a fixed sequence of groups and nodes. Click handlers are built
 * around the view model and kept in composition slots, so they are rebuilt only when the view
 * model (or, for covers, the cover position) changes. The companion builds the trace name and the
 * dialog's name separator through cached, reflectively resolved methods.
 */
package o

import ro.fenbeto.feature_travel.viewmodel.TravelInsuranceOfferViewModel

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import ro.fenbeto.businessmodel.travelinsurance.model.CoverModel
import ro.fenbeto.pay.R

/**
 * Holds the values for one render. principalName labels the first row; downloader supplies the
 * amount, currency, co-insured persons and cover list; viewModel receives every user action;
 * module is handed to the add-co-insured action; index is the position of the cover shown as
 * selected. Extending Lambda with arity 3 lets the instance be passed where a function of scope,
 * composer and change flags is expected.
 */
internal class TravelInsuranceOfferContent(
    private val principalName: String,
    private val downloader: TravelInsuranceOffer,
    private val viewModel: TravelInsuranceOfferViewModel,
    private val module: OfferNavigator,
    private val index: Int,
) : Lambda<Unit>(3), Function3<OfferContentScope, Composer, Int, Unit> {

    /**
     * Used when the object is called as a function; all work happens in content with the same
     * three arguments.
     */
    override fun invoke(accountTransactions: OfferContentScope, composer: Composer, changed: Int) {
        content(accountTransactions, composer, changed)
    }

    /**
     * Remembered slot values come back as Any?, so each cached handler is cast to its function
     * type when passed on; the annotation silences those unchecked casts.
     */
    @Suppress("UNCHECKED_CAST")
    fun content(
        accountTransactions: OfferContentScope,
        composer: Composer,
        changed: Int
    ) {
        // Nothing changed since the last composition: reuse the previous output
        if ((changed and 0x51) == 16 && composer.skipping) {
            // Taken only when the flags mark no argument as changed and the composer allows
            // skipping. For example, changed = 16 gives 16 and 0x51 = 16, so it can skip, while
            // changed = 17 gives 17, so that call recomposes. Skipping jumps to the end of the
            // group, so none of the steps below run.
            composer.skipToGroupEnd()
            return
        }
        // Tracing is bracketed. When a trace is active, decodeString builds a name into a one-slot
        // array and a start event is emitted with this content's key; the matching end event is
        // emitted at the bottom of content.
        if (isTraceInProgress()) {
            val traceName = arrayOfNulls<Any>(1)
            decodeString(null, 127, null, byteArrayOf(), traceName)
            // intern returns the canonical instance of the built name, so every traced render
            // passes the same String object.
            traceEventStart(-331762129, changed, -1, (traceName[0] as String).intern())
        }

        // Principal insured title
        val textPaddingM = ElementModifier.EMPTY
        // Both side values are 20 dp, so swapping those two arguments in paddingEach would not
        // change the result; the 5 dp value and the explicit zero fill the other two sides.
        val textStartPadding = Dimensions.dp(20.0f)
        val textEndPadding = Dimensions.dp(20.0f)
        val imagePadding = Dimensions.dp(5.0f)
        val paddingValues = Paddings.paddingEach(textPaddingM, textEndPadding, textStartPadding, 0.0f, imagePadding, 4)
        // Each titled section follows the same pattern: open a replaceable group, compute a
        // top-arranged, start-aligned column measure policy, open an inner group, then emit one
        // layout node. The closing calls after the children must mirror these opens in reverse, or
        // the composer's slot table falls out of step with everything emitted later.
        composer.startReplaceableGroup(-483455358)
        val principalPolicy = ColumnLayout.measurePolicy(Arrangements.INSTANCE.top(), Alignments.INSTANCE.start(), composer, 0)
        composer.startReplaceableGroup(-1323940314)
        // The key hash identifies this position in the composition and is written to the node
        // below, so the node can be matched with its saved state.
        val principalKeyHash = CompositionSupport.compositeKeyHash(composer)
        val principalLocals = composer.currentCompositionLocalMap
        val principalFactory = UiNode.OPERATIONS.nodeConstructor()
        val principalContent = LayoutSupport.materializerOf(paddingValues)
        // A node can only be emitted when the composer's applier is present; otherwise the support
        // call reports an invalid applier before any node is created.
        if (composer.applier !is Applier<*>) {
            CompositionSupport.invalidApplier()
        }
        composer.startReusableNode()
        // On first composition the composer is inserting and builds a new node with the factory;
        // on recomposition it reuses the node already at this position, so only changed properties
        // need writing.
        if (composer.inserting) {
            composer.createNode(principalFactory)
        } else {
            composer.useNode()
        }
        // Measure policy and composition locals go through the node writer with their setters. The
        // key hash is checked explicitly and written only when the node is new or the remembered
        // hash differs.
        val principalUpdater = NodeWriter.of(composer)
        NodeWriter.set(principalUpdater, principalPolicy, UiNode.OPERATIONS.measurePolicySetter())
        NodeWriter.set(principalUpdater, principalLocals, UiNode.OPERATIONS.compositionLocalsSetter())
        val principalKeyHashSetter = UiNode.OPERATIONS.compositeKeyHashSetter()
        if (principalUpdater.inserting || principalUpdater.rememberedValue() != principalKeyHash) {
            principalUpdater.updateRememberedValue(principalKeyHash)
            principalUpdater.apply(principalKeyHash, principalKeyHashSetter)
        }
        // The materializer applies the padding modifier to the node; it runs after the node exists
        // and before the header is emitted as its child.
        principalContent(NodeUpdater.wrap(NodeUpdater.of(composer)), composer, 0)
        composer.startReplaceableGroup(2058660585)
        SectionHeaders.header(
            TextResources.text(R.string.travel_insurance_offer_add_principal_co_insurance_title),
            null, false, composer, 0, 6
        )
        // Closes the content group, the node and the two outer groups, in reverse order of
        // opening.
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()

        // Shows the principal's name beside the offer amount, formatted with the currency from
        // downloader.
        OfferRows.labelValueRow(
            principalName,
            TextResources.formattedText(R.string.travel_insurance_offer_amount, downloader.amount, downloader.currency),
            composer, 0
        )
        Spacers.itemSpacer(composer, 0)

        // Co-insured title
        val coInsurancePadding = Paddings.paddingSymmetric(ElementModifier.EMPTY, Dimensions.dp(20.0f), 0.0f, 2)
        // Same column-node sequence as the principal title, but with symmetric padding of 20 dp on
        // one axis and 0 on the other.
        composer.startReplaceableGroup(-483455358)
        val coInsurancePolicy = ColumnLayout.measurePolicy(Arrangements.INSTANCE.top(), Alignments.INSTANCE.start(), composer, 0)
        composer.startReplaceableGroup(-1323940314)
        val coInsuranceKeyHash = CompositionSupport.compositeKeyHash(composer)
        val coInsuranceLocals = composer.currentCompositionLocalMap
        val coInsuranceFactory = UiNode.OPERATIONS.nodeConstructor()
        val coInsuranceContent = LayoutSupport.materializerOf(coInsurancePadding)
        if (composer.applier !is Applier<*>) {
            CompositionSupport.invalidApplier()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(coInsuranceFactory)
        } else {
            composer.useNode()
        }
        val coInsuranceUpdater = NodeWriter.of(composer)
        NodeWriter.set(coInsuranceUpdater, coInsurancePolicy, UiNode.OPERATIONS.measurePolicySetter())
        NodeWriter.set(coInsuranceUpdater, coInsuranceLocals, UiNode.OPERATIONS.compositionLocalsSetter())
        val coInsuranceKeyHashSetter = UiNode.OPERATIONS.compositeKeyHashSetter()
        if (coInsuranceUpdater.inserting || coInsuranceUpdater.rememberedValue() != coInsuranceKeyHash) {
            coInsuranceUpdater.updateRememberedValue(coInsuranceKeyHash)
            coInsuranceUpdater.apply(coInsuranceKeyHash, coInsuranceKeyHashSetter)
        }
        coInsuranceContent(NodeUpdater.wrap(NodeUpdater.of(composer)), composer, 0)
        composer.startReplaceableGroup(2058660585)
        SectionHeaders.header(
            TextResources.text(R.string.travel_insurance_offer_add_co_insurance_title),
            null, false, composer, 0, 6
        )
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        // sectionSpacer follows each section header, while itemSpacer follows rows and banners.
        Spacers.sectionSpacer(composer, 0)

        // Co-insured list
        val coInsuranceInfo = TextResources.text(R.string.travel_insurance_offer_add_co_insurance_info)
        // The remove-request handler is cached in a slot. It is recreated only when the view model
        // differs from the one recorded last time, or when the slot still holds Composer.Empty on
        // first composition, so the list receives the same instance across recompositions.
        composer.startReplaceableGroup(860006761)
        val removeRequestChanged = composer.changed(viewModel)
        var onRemoveRequest = composer.rememberedValue()
        if (removeRequestChanged || onRemoveRequest === Composer.Empty) {
            onRemoveRequest = RequestRemoveCoInsured(viewModel)
            composer.updateRememberedValue(onRemoveRequest)
        }
        composer.endReplaceableGroup()
        // The list gets the two true flags, the cached remove handler, the info text and the offer
        // data. OpenAddCoInsured is created anew from viewModel and module on every composition.
        // The last argument packs TravelInsuranceOffer's stability value shifted left by 12, with
        // 0x36 in the low bits.
        CoInsuredSection.list(
            true, true, onRemoveRequest as (CoInsuredPerson) -> Unit, coInsuranceInfo, downloader,
            OpenAddCoInsured(viewModel, module), composer,
            TravelInsuranceOffer.`$stable` shl 12 or 0x36
        )

        // Remove co-insured confirmation dialog
        val removeDialogVisible = (MethodDispatcher.dispatch(
            arrayOf<Any?>(viewModel), -1157186570, 1157186579, System.identityHashCode(viewModel)
        ) as StateSource as OfferStateSource).current().removeCoInsuredDialog().first as Boolean
        // Dialog state comes from the view model's state source through MethodDispatcher:
        // removeCoInsuredDialog yields a pair whose first element is the visibility flag and whose
        // second is the person to remove. The dispatch runs again for each of the three reads
        // instead of sharing one result. The dismiss and confirm handlers are cached like the
        // remove handler, each in its own group so their slots stay separate.
        composer.startReplaceableGroup(860007059)
        val dismissChanged = composer.changed(viewModel)
        var onDismissRemove = composer.rememberedValue()
        if (dismissChanged || onDismissRemove === Composer.Empty) {
            onDismissRemove = DismissRemoveCoInsuredDialog(viewModel)
            composer.updateRememberedValue(onDismissRemove)
        }
        composer.endReplaceableGroup()
        composer.startReplaceableGroup(860007353)
        val confirmChanged = composer.changed(viewModel)
        var onConfirmRemove = composer.rememberedValue()
        if (confirmChanged || onConfirmRemove === Composer.Empty) {
            onConfirmRemove = ConfirmRemoveCoInsured(viewModel)
            composer.updateRememberedValue(onConfirmRemove)
        }
        composer.endReplaceableGroup()
        val removeDialogTitle = TextResources.text(R.string.travel_insurance_co_insured_remove_dialog_title)
        // The first and last name of the person in the pair's second element are joined with a
        // separator built by decodeString, and the joined text fills the formatted dialog message.
        val removedFirstName = ((MethodDispatcher.dispatch(
            arrayOf<Any?>(viewModel), -1157186570, 1157186579, System.identityHashCode(viewModel)
        ) as StateSource as OfferStateSource).current().removeCoInsuredDialog().second as CoInsuredPerson).firstName
        val removedLastName = ((MethodDispatcher.dispatch(
            arrayOf<Any?>(viewModel), -1157186570, 1157186579, System.identityHashCode(viewModel)
        ) as StateSource as OfferStateSource).current().removeCoInsuredDialog().second as CoInsuredPerson).lastName
        val nameBuilder = StringBuilder().append(removedFirstName)
        val separator = arrayOfNulls<Any>(1)
        decodeString(null, 127, null, byteArrayOf(-101), separator)
        // Called on every composition with the current visibility flag, both cached handlers, the
        // title, the message and the positive and negative button labels.
        Dialogs.confirmationDialog(
            removeDialogVisible,
            onDismissRemove as () -> Unit,
            onConfirmRemove as () -> Unit,
            removeDialogTitle,
            TextResources.formattedText(
                R.string.travel_insurance_co_insured_remove_dialog_message,
                nameBuilder.append((separator[0] as String).intern()).append(removedLastName).toString()
            ),
            TextResources.text(R.string.travel_insurance_co_insured_remove_dialog_positive_button),
            TextResources.text(R.string.travel_insurance_co_insured_remove_dialog_negative_button),
            composer, 0
        )
        Spacers.itemSpacer(composer, 0)
        // The conditional banner lives in its own group, so the slot layout after it is the same
        // whether or not the banner is emitted.
        composer.startReplaceableGroup(860008078)
        // The delete info banner and its spacer appear only when at least one co-insured person
        // exists; with an empty list both are left out.
        if (downloader.coInsured.isNotEmpty()) {
            InfoBanners.infoBanner(
                TextResources.text(R.string.travel_insurance_offer_delete_co_insurance_info),
                R.drawable.ic_info, composer, 0
            )
            Spacers.itemSpacer(composer, 0)
        }
        composer.endReplaceableGroup()

        // Coverage details title
        val coveragePadding = Paddings.paddingSymmetric(ElementModifier.EMPTY, Dimensions.dp(20.0f), 0.0f, 2)
        // The coverage header uses the same column-node sequence and the same symmetric 20 dp
        // padding as the co-insured title.
        composer.startReplaceableGroup(-483455358)
        val coveragePolicy = ColumnLayout.measurePolicy(Arrangements.INSTANCE.top(), Alignments.INSTANCE.start(), composer, 0)
        composer.startReplaceableGroup(-1323940314)
        val coverageKeyHash = CompositionSupport.compositeKeyHash(composer)
        val coverageLocals = composer.currentCompositionLocalMap
        val coverageFactory = UiNode.OPERATIONS.nodeConstructor()
        val coverageContent = LayoutSupport.materializerOf(coveragePadding)
        if (composer.applier !is Applier<*>) {
            CompositionSupport.invalidApplier()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(coverageFactory)
        } else {
            composer.useNode()
        }
        val coverageUpdater = NodeWriter.of(composer)
        NodeWriter.set(coverageUpdater, coveragePolicy, UiNode.OPERATIONS.measurePolicySetter())
        NodeWriter.set(coverageUpdater, coverageLocals, UiNode.OPERATIONS.compositionLocalsSetter())
        val coverageKeyHashSetter = UiNode.OPERATIONS.compositeKeyHashSetter()
        if (coverageUpdater.inserting || coverageUpdater.rememberedValue() != coverageKeyHash) {
            coverageUpdater.updateRememberedValue(coverageKeyHash)
            coverageUpdater.apply(coverageKeyHash, coverageKeyHashSetter)
        }
        coverageContent(NodeUpdater.wrap(NodeUpdater.of(composer)), composer, 0)
        composer.startReplaceableGroup(2058660585)
        SectionHeaders.header(
            TextResources.text(R.string.travel_insurance_offer_coverage_details),
            null, false, composer, 0, 6
        )
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        Spacers.sectionSpacer(composer, 0)

        // Cover options card
        val coverCardModifier = Paddings.paddingAll(
            Backgrounds.background(
                Clipping.clip(
                    Paddings.paddingSymmetric(
                        LayerEffects.withLayer(
                            Sizing.fillWidth(ElementModifier.EMPTY),
                            0L, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 127
                        ),
                        Dimensions.dp(20.0f), 0.0f, 2
                    ),
                    RoundedShapes.ofRadius(Dimensions.dp(10.0f))
                ),
                ThemeColors.colors(AppTheme.INSTANCE, composer, AppTheme.STABILITY_FLAGS).cardBackground()
            ),
            Dimensions.dp(10.0f)
        )
        // The card modifier is built by nesting calls, innermost first: full width, a layer with
        // default values, 20 dp symmetric padding, a 10 dp rounded clip, the theme's card
        // background, and finally 10 dp padding applied after the background. The column node then
        // follows the same sequence as the headers.
        composer.startReplaceableGroup(-483455358)
        val coversPolicy = ColumnLayout.measurePolicy(Arrangements.INSTANCE.top(), Alignments.INSTANCE.start(), composer, 0)
        composer.startReplaceableGroup(-1323940314)
        val coversKeyHash = CompositionSupport.compositeKeyHash(composer)
        val coversLocals = composer.currentCompositionLocalMap
        val coversFactory = UiNode.OPERATIONS.nodeConstructor()
        val coversContent = LayoutSupport.materializerOf(coverCardModifier)
        if (composer.applier !is Applier<*>) {
            CompositionSupport.invalidApplier()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(coversFactory)
        } else {
            composer.useNode()
        }
        val coversUpdater = NodeWriter.of(composer)
        NodeWriter.set(coversUpdater, coversPolicy, UiNode.OPERATIONS.measurePolicySetter())
        NodeWriter.set(coversUpdater, coversLocals, UiNode.OPERATIONS.compositionLocalsSetter())
        val coversKeyHashSetter = UiNode.OPERATIONS.compositeKeyHashSetter()
        if (coversUpdater.inserting || coversUpdater.rememberedValue() != coversKeyHash) {
            coversUpdater.updateRememberedValue(coversKeyHash)
            coversUpdater.apply(coversKeyHash, coversKeyHashSetter)
        }
        coversContent(NodeUpdater.wrap(NodeUpdater.of(composer)), composer, 0)
        composer.startReplaceableGroup(2058660585)
        // The inner group wraps the loop, so the varying number of cover rows stays inside one
        // group and later content keeps its slot positions.
        composer.startReplaceableGroup(860009054)
        // Each cover becomes a radio option, marked selected, and given the selected style, when
        // its position equals index. With index = 1 and three covers, only the second row is
        // selected; an index outside 0 until covers.size leaves every row unselected.
        downloader.covers.forEachIndexed { coverIndex, coverModel: CoverModel ->
            val coverTitle = coverModel.coverTitle
            val coverStyle = if (index == coverIndex) CoverStyles.selected() else CoverStyles.unselected()
            val coverSubtitle = coverModel.coverSubtitle
            val selected = index == coverIndex
            // Each row caches its click handler keyed on both the view model and its own position.
            // Both changed checks are recorded before the test, and SelectCover is rebuilt when
            // either value changed.
            composer.startReplaceableGroup(-1425851823)
            val viewModelChanged = composer.changed(viewModel)
            val indexChanged = composer.changed(coverIndex)
            var onCoverClick = composer.rememberedValue()
            if (viewModelChanged or indexChanged || onCoverClick === Composer.Empty) {
                onCoverClick = SelectCover(viewModel, coverIndex)
                composer.updateRememberedValue(onCoverClick)
            }
            composer.endReplaceableGroup()
            // Title and subtitle come from the cover model, the two drawables are passed as the
            // option's icons, and the row's cached SelectCover handles the click.
            RadioOptions.radioOption(
                coverTitle, coverStyle,
                R.drawable.ic_baseline_circle_8, R.drawable.ic_baseline_circle_4,
                coverSubtitle, null, 0.0f, 0.0f, selected, onCoverClick as () -> Unit,
                composer, 32768, 224
            )
        }
        // Closes the loop group, the content group, the node and the two outer groups, mirroring
        // the opens above.
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()

        // Ask for another offer button
        val askAnotherOfferText = TextResources.text(R.string.travel_insurance_offer_ask_for_another_offer)
        // A secondary-variant button padded 20 dp on all sides; its handler is cached against the
        // view model in the same way as the others.
        val buttonVariant = ButtonVariant.Secondary.INSTANCE
        val buttonModifier = Paddings.paddingAll(ElementModifier.EMPTY, Dimensions.dp(20.0f))
        composer.startReplaceableGroup(860010047)
        val askChanged = composer.changed(viewModel)
        var onAskAnotherOffer = composer.rememberedValue()
        if (askChanged || onAskAnotherOffer === Composer.Empty) {
            onAskAnotherOffer = AskForAnotherOffer(viewModel)
            composer.updateRememberedValue(onAskAnotherOffer)
        }
        composer.endReplaceableGroup()
        ActionButtons.render(
            askAnotherOfferText, buttonModifier, buttonVariant,
            0L, 0L, onAskAnotherOffer as () -> Unit, composer, 48, 24
        )
        // Checked again at the end, so an end event is emitted only while tracing is active.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    /**
     * Holds the inputs for building strings: a character table, a byte table for method names, a
     * key passed to a reflectively resolved method, and two flags selecting which input form
     * decodeString reads. Because decodeFromBytes is true, decodeString always takes its byte
     * branch.
     */
    private companion object {
        private val methodNameBytes: ByteArray? = byteArrayOf()
        private val stringTable: CharArray? = charArrayOf()
        private val stringKey = -1975575286
        /**
         * Consulted only when decodeFromBytes is false; it then chooses between the char branch
         * and the index branch.
         */
        private val decodeFromChars = true
        private val decodeFromBytes = true

        // Decodes an obfuscated string; the result is stored in out[0]
        private fun decodeString(indices: IntArray?, offset: Int, chars: CharArray?, bytes: ByteArray?, out: Array<Any?>) {
            // Every character of stringTable is first passed, by code, to a reflectively found
            // static method taking an int, and the returned characters form the mapped table. When
            // the table is null, the mapped table is null too.
            val cursor = DecodeCursor()
            val table = stringTable
            val mapped: CharArray?
            if (table != null) {
                val length = table.size
                mapped = CharArray(length)
                for (position in 0 until length) {
                    val mappedChar: Char
                    try {
                        val args = arrayOf<Any?>(table[position].code)
                        // Reflective lookups are cached in ReflectionRegistry.methodCache under a
                        // fixed integer id, so the class load, name building and getMethod run
                        // once and later calls reuse the Method.
                        var method = ReflectionRegistry.methodCache.get(678113782)
                        if (method == null) {
                            val owner = ReflectionRegistry.loadClass('\u0000', 456, 37) as Class<*>
                            val nameLength = methodNameBytes!!.size.toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(0, nameLength, (nameLength - 4).toByte(), name)
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionRegistry.methodCache.put(678113782, method)
                        }
                        // invoke receives null as its receiver, so the resolved method has to be
                        // static.
                        mappedChar = (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Rethrows the exception raised inside the invoked method instead of the
                        // reflective wrapper; an exception without a cause is rethrown itself.
                        throw e.cause ?: e
                    }
                    mapped[position] = mappedChar
                }
            } else {
                mapped = table
            }
            val key: Int
            try {
                // The key is obtained the same way: stringKey is passed to a second cached static
                // method, and its int result is subtracted from each mapped character below.
                val args = arrayOf<Any?>(stringKey)
                var method = ReflectionRegistry.methodCache.get(1899903855)
                if (method == null) {
                    val owner = ReflectionRegistry.loadClass('\u0000', 1410, 37) as Class<*>
                    val first: Byte = 0
                    val second = (first + 3).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeMethodName(first, second, (second - 3).toByte(), name)
                    method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionRegistry.methodCache.put(1899903855, method)
                }
                key = (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // All three input forms follow one rule. The input is read back to front, each element
            // adjusted by offset selects a slot in the mapped table, and the key is subtracted
            // from that slot's char code. For a three-element input, result[0] comes from the last
            // element and result[2] from the first.
            if (!decodeFromBytes) {
                if (!decodeFromChars) {
                    // Index input: each int minus offset is the table slot; this branch steps the
                    // cursor directly.
                    cursor.length = indices!!.size
                    val result = CharArray(cursor.length)
                    cursor.index = 0
                    while (cursor.index < cursor.length) {
                        result[cursor.index] =
                            (mapped!![indices[cursor.length - 1 - cursor.index] - offset].code - key).toChar()
                        cursor.index++
                    }
                    out[0] = String(result)
                    return
                }
                // Char input: each char code minus offset is the table slot; the cursor is
                // advanced through advanceCursor.
                cursor.length = chars!!.size
                val result = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    result[cursor.index] =
                        (mapped!![chars[cursor.length - 1 - cursor.index].code - offset].code - key).toChar()
                    advanceCursor(cursor)
                }
                out[0] = String(result)
                return
            }
            // Byte input: the signed byte value plus offset is the slot, so a byte of -1 with
            // offset 127 reads slot 126.
            cursor.length = bytes!!.size
            val result = CharArray(cursor.length)
            cursor.index = 0
            while (cursor.index < cursor.length) {
                result[cursor.index] =
                    (mapped!![bytes[cursor.length - 1 - cursor.index] + offset].code - key).toChar()
                advanceCursor(cursor)
            }
            // The text is handed back through the one-element array instead of a return value;
            // callers read out[0] and cast it.
            out[0] = String(result)
        }

        /**
         * Advances the loop cursor by calling a cached, reflectively resolved static method with
         * the cursor as both arguments. The char and byte loops in decodeString end only if this
         * call moves cursor.index.
         */
        private fun advanceCursor(cursor: DecodeCursor) {
            try {
                val args = arrayOf<Any?>(cursor, cursor)
                var method = ReflectionRegistry.methodCache.get(-1584789702)
                if (method == null) {
                    val owner = ReflectionRegistry.loadClass('\u0000', 1597, 19) as Class<*>
                    val first: Byte = 0
                    val second = first
                    val name = arrayOfNulls<Any>(1)
                    decodeMethodName(first, second, second, name)
                    method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    ReflectionRegistry.methodCache.put(-1584789702, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Decodes a reflective method name from methodNameBytes; the result is stored in out[0]
        private fun decodeMethodName(first: Byte, second: Byte, third: Byte, out: Array<Any?>) {
            // Builds a byte array of length 1 - third * 2, so third = -1 gives three bytes. The
            // first byte is second + 97, and each later byte is the previous value minus the next
            // element of methodNameBytes, starting one past position 3 - first * 3.
            var position = 3 - first * 3
            var value = second + 97
            val source = methodNameBytes
            var written = -1
            val size = 1 - third * 2
            val result = ByteArray(size)
            val last = size - 1
            if (source == null) {
                value = last + -position
            }
            while (true) {
                written++
                result[written] = value.toByte()
                position++
                if (written == last) {
                    // ISO_8859_1 maps each byte to exactly one char, so the name has as many
                    // characters as the array has bytes; the loop returns as soon as the last slot
                    // is written.
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                value += -source!![position]
            }
        }
    }
}
