/*
 * Renders a payment's details as a Compose column with 10 dp padding. The column holds rows for
 * amount, transfer details, phone number, acceptor alias, commission and transaction type, each
 * labeled from a string resource. The class keeps the eight display strings given at construction,
 * and Compose calls it as a two-argument content lambda. Each call either skips or emits the
 * column node and its rows inside nested groups that must close in reverse order. The amount and
 * commission values are joined to the currency by a separator that the companion's decode routine
 * builds, stepping through two reflectively loaded methods that share one state object.
 */
package o

import app.DetailRows

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import ro.fenbeto.pay.R

/**
 * Arity-2 lambda holding the strings shown in the rows; all are displayed as given, with no
 * formatting or null handling here.
 */
internal class TransactionDetailsLambda(
    private val amount: String,
    private val currency: String,
    private val transferDetails: String,
    private val phoneNumber: String,
    private val acceptorAlias: String,
    private val commission: String,
    private val transactionType: String,
    private val transactionTypeDetail: String
) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        content(composer, changed)
    }

    fun content(composer: Composer, changed: Int) {
        // Standard Compose skip test: 11 masks the change bits, so with changed = 2 and a skipping
        // composer the body is skipped, while changed = 3 gives 3 and 11 = 3, which is not 2, so
        // it recomposes.
        if ((changed and 11) != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                // The trace name is decoded only while tracing runs, so normal frames pay no
                // decode cost.
                val traceChars = charArrayOf()
                val traceOut = arrayOfNulls<Any>(1)
                decode(traceChars, 49081, traceOut)
                traceEventStart(
                    1817865809,
                    changed,
                    -1,
                    (traceOut[0] as String).intern()
                )
            }
            val columnModifier: ViewModifier = PaddingModifiers.padding(
                ViewModifier.EMPTY as ViewModifier,
                DpValues.of(10.0f)
            )
            // Opens the outermost of three replaceable groups; these are closed in reverse order
            // near the end, and a mismatch would corrupt the composition's slot table.
            composer.startReplaceableGroup(-483455358)
            val measurePolicy: LayoutPolicy = ColumnLayout.measurePolicy(
                Arrangements.INSTANCE.top(),
                Alignments.INSTANCE.start(),
                composer,
                0
            )
            composer.startReplaceableGroup(-1323940314)
            val keyHash: Int = Composables.currentKeyHash(composer)
            val localMap: LocalValuesMap = composer.currentCompositionLocalMap
            val nodeFactory: Function0<UiNode> = UiNode.SETTERS.nodeFactory()
            val materializer: Function3<SkippableNodeUpdater<UiNode>, Composer, Int, Unit> =
                NodeContent.materializerOf(columnModifier)
            if (composer.applier !is Applier<*>) {
                Composables.invalidApplier()
            }
            composer.startReusableNode()
            // On first composition a new node is created from the factory; on recomposition the
            // existing node is reused in place.
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            val updater: Composer = NodeUpdater.wrap(composer)
            NodeUpdater.set(
                updater,
                measurePolicy,
                UiNode.SETTERS.setMeasurePolicy()
            )
            NodeUpdater.set(
                updater,
                localMap,
                UiNode.SETTERS.setLocalValues()
            )
            val setKeyHash: Function2<UiNode, Int, Unit> = UiNode.SETTERS.setKeyHash()
            // When inserting, the key hash is always stored and applied; afterwards it is pushed
            // to the node only when it differs from the remembered value, so unchanged
            // recompositions skip the node update.
            if (!updater.inserting) {
                if (updater.rememberedValue() != keyHash) {
                    updater.updateRememberedValue(keyHash)
                    updater.apply(keyHash, setKeyHash)
                }
            } else {
                updater.updateRememberedValue(keyHash)
                updater.apply(keyHash, setKeyHash)
            }
            // Applies the padding modifier's content to the node after the policy, locals and key
            // hash are set and before any child rows are emitted.
            materializer.invoke(
                SkippableNodeUpdater.box(SkippableNodeUpdater.wrap(composer)),
                composer,
                0
            )
            composer.startReplaceableGroup(2058660585)
            val columnScope: ColumnReceiver = ColumnReceivers.INSTANCE as ColumnReceiver
            val amountLabel: String = StringResources.get(
                R.string.accounts_currency_payment_transfer_amount,
                composer,
                0
            )
            // Builds the value as amount, separator, currency: with amount 150.00 and currency EUR
            // the text is 150.00, then the decoded separator, then EUR.
            val amountBuilder = StringBuilder().append(amount)
            val amountSeparatorChars = charArrayOf('\ue822')
            val amountSeparatorOut = arrayOfNulls<Any>(1)
            decode(amountSeparatorChars, 25621, amountSeparatorOut)
            // The final mask 500 differs from the plain rows' 508 by 8, the bit of the fourth
            // argument, which is supplied here as the emphasized style.
            DetailRows.row(
                amountLabel,
                amountBuilder.append((amountSeparatorOut[0] as String).intern())
                    .append(currency)
                    .toString(),
                null,
                DetailStyles.emphasized(),
                0L,
                0L,
                null,
                null,
                false,
                composer,
                0,
                500
            )
            DetailRows.row(
                StringResources.get(R.string.iban_bnr_transfer_details, composer, 0),
                transferDetails,
                null,
                null,
                0L,
                0L,
                null,
                null,
                false,
                composer,
                0,
                508
            )
            DetailRows.row(
                StringResources.get(R.string.alias_pay_transaction_details_phone_number, composer, 0),
                phoneNumber,
                null,
                null,
                0L,
                0L,
                null,
                null,
                false,
                composer,
                0,
                508
            )
            DetailRows.row(
                StringResources.get(R.string.alias_pay_transaction_details_acceptor_alias, composer, 0),
                acceptorAlias,
                null,
                null,
                0L,
                0L,
                null,
                null,
                false,
                composer,
                0,
                508
            )
            val commissionLabel: String = StringResources.get(
                R.string.accounts_currency_payment_transfer_commission,
                composer,
                0
            )
            // Same value layout as the amount row, reusing the amount's currency for the
            // commission.
            val commissionBuilder = StringBuilder().append(commission)
            val commissionSeparatorChars = charArrayOf('\ue822')
            val commissionSeparatorOut = arrayOfNulls<Any>(1)
            decode(commissionSeparatorChars, 25621, commissionSeparatorOut)
            DetailRows.row(
                commissionLabel,
                commissionBuilder.append((commissionSeparatorOut[0] as String).intern())
                    .append(currency)
                    .toString(),
                null,
                DetailStyles.emphasized(),
                0L,
                0L,
                null,
                null,
                false,
                composer,
                0,
                500
            )
            // Only row with a second line: the transaction type with its detail text beneath.
            DetailRows.rowWithSubtitle(
                StringResources.get(R.string.iban_bnr_transaction_type, composer, 0),
                transactionType,
                transactionTypeDetail,
                0L,
                false,
                composer,
                24576,
                8
            )
            // Closes the innermost group, then the node, then the two outer groups: the reverse of
            // the opening order.
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Nothing changed, so the previously emitted rows are kept as they are.
            composer.skipToGroupEnd()
        }
    }

    private companion object {
        /**
         * Used only in decode, where it is XORed with a second constant to form the mask applied
         * to each value.
         */
        private const val KEY_MASK = -7973141622403763764L

        // Decodes an obfuscated string through reflectively resolved helper methods; the result goes to out[0].
        fun decode(chars: CharArray, key: Int, out: Array<Any?>) {
            // One state object carries the key and the current index, and both reflected methods
            // receive it.
            val state = CipherState()
            state.key = key
            val values = LongArray(chars.size)
            state.index = 0
            // The loop never increments state.index itself; it ends only because the second
            // reflected method advances it.
            while (state.index < chars.size) {
                val position = state.index
                val ch = chars[state.index]
                val value: Long = try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = state
                    args[1] = state
                    args[0] = ch.code
                    // Each resolved Method is cached under a fixed id, so the class lookup and
                    // getMethod run only on first use.
                    var method = CipherMethods.cache.get(1402162071)
                    if (method == null) {
                        method = (CipherMethods.loadClass('\ue275', 3643, 40) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        CipherMethods.cache.put(1402162071, method)
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    // Method.invoke wraps failures in InvocationTargetException, so the underlying
                    // cause is rethrown to keep the original exception type.
                    throw e.cause ?: e
                }
                // The value is stored at the index read before the call, because the advancing
                // call afterwards moves state.index.
                values[position] = value xor (KEY_MASK xor 0xee1ef0123c7519ceuL.toLong())
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    var method = CipherMethods.cache.get(-1754542114)
                    if (method == null) {
                        method = (CipherMethods.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        CipherMethods.cache.put(-1754542114, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val result = CharArray(values.size)
            // The index is reset so the second pass walks the same positions again, advanced by
            // the same method as in the first pass.
            state.index = 0
            while (state.index < chars.size) {
                // Narrowing to Int and then to Char keeps only the low 16 bits of each value.
                result[state.index] = values[state.index].toInt().toChar()
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    var method = CipherMethods.cache.get(-1754542114)
                    if (method == null) {
                        method = (CipherMethods.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        CipherMethods.cache.put(-1754542114, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The output slot holds a new String; callers intern it before use.
            out[0] = String(result)
        }
    }
}
