/*
 * Renders the body of a payment details screen as a Compose column with rounded corners, emitted
 * by hand through the composer's node and group calls. One transaction's details are read from an
 * observable value and shown as label/value rows, several of them only under conditions. A
 * reference note is placed after the column once loading succeeded and the caller asked for it.
 * The group starts and ends must stay balanced in the order they were opened.
 */
package app

import o.LayerModifiers
import o.NodeUpdater
import java.math.BigDecimal
import ro.fenbeto.pay.R

class PaymentDetailsScreen : BaseScreen() {

    /**
     * showReference and isSuccessfullyLoaded together gate the trailing note, and referenceMessage
     * is a string resource id formatted with the currency code.
     */
    @androidx.compose.runtime.Composable
    private fun ContentBody(
    itemViewModel: ObservableValue<TransactionDetails>,
    isSuccessfullyLoaded: ObservableValue<Boolean>,
    showReference: Boolean,
    referenceMessage: Int
    ) {
        val paddingValue = SizeModifiers.fillWidth(
            UiModifier.Empty
        )

        // The nesting puts the 20/10/20/20 padding before the layer, clip and background, and the
        // 10dp padding after them, so only the 10dp padding falls inside the rounded container.
        val columnModifier = Paddings.paddingAll(
            BackgroundModifiers.background(
                ClipModifiers.clip(
                    LayerModifiers.layer(
                        Paddings.padding(
                            paddingValue,
                            DpUnits.dp(20f),
                            DpUnits.dp(10f),
                            DpUnits.dp(20f),
                            DpUnits.dp(20f)
                        )
                    ),
                    CornerShapes.rounded(
                        DpUnits.dp(10f)
                    )
                ),
                ThemeColors.resolve(ColorTokens.container).invoke()
            ),
            DpUnits.dp(10f)
        )

        // Column node: measure policy, composition locals and key hash are set before its content is emitted
        val composer = androidx.compose.runtime.currentComposer
        composer.startReplaceableGroup(-483455358)
        val measurePolicy = ColumnLayout.measurePolicy(Arrangements.top(), Alignments.start())
        composer.startReplaceableGroup(-1323940314)
        val keyHash = Composables.compositeKeyHash(composer)
        val localMap = composer.currentCompositionLocalMap
        val nodeFactory = UiNode.Factory.nodeConstructor()
        val materializer = LayoutMaterializer.materializerOf(columnModifier)
        // The applier check runs before any node is created or reused.
        if (composer.applier !is androidx.compose.runtime.Applier<*>) {
            Composables.invalidApplier()
        }
        composer.startReusableNode()
        // A new node is created on first composition; on recomposition the existing node is reused
        // and only updated.
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        val updater = androidx.compose.runtime.Updater<UiNode>(composer)
        updater.set(measurePolicy, UiNode.Factory.setMeasurePolicy())
        updater.set(localMap, UiNode.Factory.setLocals())
        val setKeyHash = UiNode.Factory.setKeyHash()
        // The key hash is pushed to the node only on insertion or when it differs from the
        // remembered one, which skips repeat updates.
        if (composer.inserting || composer.rememberedValue() != keyHash) {
            composer.updateRememberedValue(keyHash)
            composer.apply(keyHash, setKeyHash)
        }
        materializer.invoke(SkippableNodeUpdater<UiNode>(composer), composer, 0)
        composer.startReplaceableGroup(2058660585)

        TransactionHeader.Content(
            itemViewModel.current()
        )

        // The details row is left out when the text is empty.
        if (itemViewModel.current().paymentDetails().length > 0) {
            DetailRows.Item(
                ResourceStrings.resource(R.string.payment_transaction_details),
                itemViewModel.current().paymentDetails(),
                valueStyle = TextStyles.rowValue()
            )
        }

        val receiverFee = itemViewModel.current().receiverFee()

        if (receiverFee != null) {
            // compareTo ignores scale, so a fee of 0.00 compares equal to zero and is hidden, as
            // is a null fee.
            if (receiverFee.compareTo(BigDecimal.ZERO) > 0) {
                val feeLabel = ResourceStrings.resource(R.string.receiver_fee)
                val formattedFee = AmountFormatter.format(itemViewModel.current().receiverFee())
                val currency = itemViewModel.current().currency()
                // decodeString fills this one-slot array, and its text is placed between the
                // formatted fee and the currency.
                val separator = arrayOfNulls<Any>(1)
                decodeString(1, '\ucfc2', 584, separator)
                DetailRows.Item(
                    feeLabel,
                    formattedFee + (separator[0] as String).intern() + currency,
                    valueStyle = TextStyles.rowValue()
                )
            }
        }

        // The total shows when loading succeeded, or otherwise only for ACCEPTED status; a
        // not-loaded payment with any other status gets no total row.
        if (isSuccessfullyLoaded.current()) {
            DetailRows.Item(
                ResourceStrings.resource(R.string.instant_payment_total_amount),
                itemViewModel.current().totalAmount(),
                valueStyle = TextStyles.rowValue()
            )
        } else {
            if (itemViewModel.current().status() == PaymentStatus.ACCEPTED) {
                DetailRows.Item(
                    ResourceStrings.resource(R.string.instant_payment_total_amount),
                    itemViewModel.current().totalAmount(),
                    valueStyle = TextStyles.rowValue()
                )
            }
        }

        DetailRows.Item(
            itemViewModel.current().detailLabel(),
            itemViewModel.current().detailValue(),
            valueStyle = TextStyles.rowValue()
        )

        // The reason row needs a non-null, non-empty reason; the `?: ""` fallback reads the value
        // a second time.
        val reason = itemViewModel.current().reason()
        if (reason != null) {
            if (reason.length > 0) {
                DetailRows.Item(
                    ResourceStrings.resource(R.string.reason),
                    itemViewModel.current().reason() ?: "",
                    valueStyle = TextStyles.rowValue()
                )
            }
        }

        // Closes the content group, the node and the two outer groups, in reverse order of
        // opening; a mismatch here breaks the composition's group structure.
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()

        // Emitted after the column is closed, so the note sits outside the rounded container.
        if (isSuccessfullyLoaded.current() && showReference) {
            NoteText.Note(
                ResourceStrings.formatted(
                    referenceMessage,
                    arrayOf<Any?>(
                        itemViewModel.current().currency().code()
                    )
                ),
                modifier = Paddings.paddingEdges(
                    UiModifier.Empty,
                    DpUnits.dp(20f),
                    DpUnits.dp(20f),
                    DpUnits.dp(20f)
                )
            )
        }
    }

    /**
     * These counters live in the companion, so every instance shares one copy of each.
     */
    companion object {
        private var slotCounter = 0
        private var spareCounter = 0
    }
}
