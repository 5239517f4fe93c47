/*
 * Draws the body of a transaction details screen as Compose content: a column padded 10 dp holding
 * a leading section and label-value rows for one TransactionDetails. The section, the amount row
 * and the date row are drawn on every pass that is not skipped. The sent, IBAN, receiver name,
 * card info, merchant code, type and reference rows appear only when their text is non-empty, and
 * the IBAN and receiver name rows also need hidesCounterparty to be false. invoke calls write,
 * which opens the replaceable groups and the layout node and closes them in reverse order. The
 * companion's decodeString supplies the trace name, kind strings, reference marker and date
 * pattern, and its counters are shared by every instance.
 */
package o

import app.DetailRows

import common.DateFormats
import shared.TextSearch

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import java.util.Date
import java.util.Locale
import kotlin.jvm.internal.Lambda
import ro.fenbeto.commons.CommonApp

/**
 * Arity 2 with Function2<Composer, Int, Unit> lets Compose call this as content that takes the
 * composer and the changed flags.
 */
internal class TransactionDetailsContentLambda(
    private val database: TransactionDetailsSection,
    private val keyannotations: TransactionDetails,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    /**
     * Compose calls this with the composer and its changed flags. It steps stateA from stateB
     * before delegating all drawing to write.
     */
    override fun invoke(composer: Composer, i: Int) {
        val counter = stateB + 73
        stateA = counter % 128
        write(composer, i)
        // Guard branch: an odd counter value fails after the content was written.
        if (counter % 2 != 0) {
            (null as Any?)!!.hashCode()
        }
    }

    fun write(
        composer: Composer,
        i: Int,
    ) {
        // Masking with 0xb keeps the low change bits. A result of 2 together with
        // composer.skipping means nothing this content reads has changed, so the whole group is
        // skipped. For example, i = 2 gives 2 and skips when the composer is skipping, while i = 3
        // gives 3 and always redraws.
        if ((i and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // Tracing starts only when a trace is active. The end call below checks the same
        // condition, so start and end events stay paired.
        if (isTraceInProgress()) {
            val counter = stateA + 17
            stateB = counter % 128
            val traceName = arrayOfNulls<Any>(1)
            decodeString(charArrayOf(), 1, traceName)
            traceEventStart(
                1958766930,
                i,
                -1,
                (traceName[0] as String).intern(),
            )
        }
        // This 10 dp padding on all sides belongs to the column node itself and reaches it through
        // the materializer below.
        val modifier =
            Paddings.all(
                UiModifier.EMPTY,
                Dimensions.dp(10f),
            )
        // Every group opened from here on is closed in reverse order. Groups -483455358 and
        // -1323940314 close in the last two endReplaceableGroup calls, and group 2058660585 closes
        // just before endNode.
        composer.startReplaceableGroup(-483455358)
        // The column's measure policy comes from the default vertical arrangement and start
        // horizontal alignment.
        val measurePolicy =
            ColumnLayout.write(
                VerticalArrangements.read.getDefault(),
                HorizontalAlignments.read.start(),
                composer,
                0,
            )
        composer.startReplaceableGroup(-1323940314)
        // The key hash and composition locals are read before the node starts so that they can be
        // written onto it below.
        val keyHash = ComposerSupport.currentKeyHash(composer)
        val localMap = composer.currentCompositionLocalMap
        val nodeFactory = LayoutNodes.FACTORY.getConstructor()
        val content = LayoutMaterializer.materializerOf(modifier)
        // The node must be built under an Applier; any other applier is reported before the node
        // is started.
        if (composer.applier !is Applier<*>) {
            ComposerSupport.reportInvalidApplier()
        }
        composer.startReusableNode()
        // On first composition at this spot a new node is created from the factory; on
        // recomposition the existing node is reused.
        if (composer.inserting) {
            val counter = stateA + 79
            stateB = counter % 128
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        val updater = NodeUpdater.write(composer)
        NodeUpdater.set(updater, measurePolicy, LayoutNodes.FACTORY.read())
        NodeUpdater.set(
            updater,
            localMap,
            LayoutNodes.FACTORY.getSetLocals(),
        )
        val setKeyHash = LayoutNodes.FACTORY.getSetKeyHash()
        // The key hash is written only on insert or when it differs from the remembered one. For
        // example, with 5 remembered, 5 new and no insert, nothing is written.
        if (updater.inserting || updater.rememberedValue() != keyHash) {
            updater.updateRememberedValue(keyHash)
            updater.apply(keyHash, setKeyHash)
        }
        // Applies the materialized modifier to the node before any children are emitted.
        content.invoke(SkippableNodeUpdater.read(SkippableNodeUpdater.write(composer)), composer, 0)
        composer.startReplaceableGroup(2058660585)
        val partialCircle =
            Paddings.axes(
                UiModifier.EMPTY,
                0f,
                Dimensions.dp(20f),
                1,
            )
        // The leading section is drawn with a padding of 0 and 20 dp on its two axes.
        database.write(keyannotations, partialCircle, composer, 48, 0)
        // Amount is the only row that passes a value style in its fourth argument. Its last
        // argument, 0x01F4, leaves bit 3 (value 8) clear, while the 0x01FC of the other rows sets
        // it.
        DetailRows.read(
            ResourceStrings.stringFor(ro.fenbeto.pay.R.string.amount, composer, 0),
            keyannotations.write(),
            null,
            DetailStyles.getValueStyle(),
            0L,
            0L,
            null,
            null,
            false,
            composer,
            0,
            0x01F4,
        )
        // Each optional row gets its own replaceable group, opened and closed whether or not the
        // row is drawn. This keeps the group structure stable when the condition flips between
        // passes.
        composer.startReplaceableGroup(1805996839)
        if (keyannotations.getSent().length > 0) {
            DetailRows.read(
                ResourceStrings.stringFor(ro.fenbeto.pay.R.string.transaction_details_sent, composer, 0),
                keyannotations.getSent(),
                null,
                null,
                0L,
                0L,
                null,
                null,
                false,
                composer,
                0,
                0x01FC,
            )
        }
        composer.endReplaceableGroup()
        composer.startReplaceableGroup(1805997187)
        // The text under the IBAN label comes from read(). The row needs that text non-empty and
        // the counterparty not hidden.
        if (keyannotations.read().length > 0) {
            if (!keyannotations.hidesCounterparty()) {
                DetailRows.read(
                    ResourceStrings.stringFor(ro.fenbeto.pay.R.string.settings_card_more_info_iban, composer, 0),
                    keyannotations.read(),
                    null,
                    null,
                    0L,
                    0L,
                    null,
                    null,
                    false,
                    composer,
                    0,
                    0x01FC,
                )
            }
        }
        composer.endReplaceableGroup()
        // The shown name depends on the transaction kind; without an IBAN the reference must match too.
        val receiverName: String =
            run {
                // First case: the receiver name is used when the kind equals the first string
                // produced by decodeString. Kotlin == compares by equals, so the match is on
                // content.
                val tt1 = keyannotations.getKind()
                val firstKind = arrayOfNulls<Any>(1)
                decodeString(charArrayOf(), 1, firstKind)
                if (tt1 == (firstKind[0] as String).intern()) {
                    var matches = true
                    // When read() is non-empty, matches stays true and no search runs. When it is
                    // empty, matches becomes the result of the reference search. For example, an
                    // empty text with a reference lacking the marker gives false, and control
                    // falls through to the second kind check.
                    if (keyannotations.read().length <= 0) {
                        val counter = stateA + 59
                        stateB = counter % 128
                        // The reference comes from TransactionDetails.dispatch with this object as
                        // its only argument. The result is cast to String, so any other type
                        // throws ClassCastException.
                        val reference =
                            TransactionDetails.dispatch(
                                arrayOf<Any?>(keyannotations),
                                1696516811,
                                -1696516811,
                                System.identityHashCode(keyannotations),
                            ) as String
                        val marker = arrayOfNulls<Any>(1)
                        // Here the second decodeString argument depends on the parity of counter,
                        // while the second case always passes 1.
                        decodeString(charArrayOf(), if (counter % 2 == 0) 0 else 1, marker)
                        matches = TextSearch.containsText(reference, (marker[0] as String).intern())
                    }
                    // A hidden counterparty blocks the name even when the kind and reference both
                    // match.
                    if (matches && !keyannotations.hidesCounterparty()) {
                        return@run keyannotations.getReceiverName()
                    }
                }
                // Second case: same test, but it returns getPartnerName. It is reached when the
                // first kind did not match or its test failed.
                val tt2 = keyannotations.getKind()
                val secondKind = arrayOfNulls<Any>(1)
                decodeString(charArrayOf(), 1, secondKind)
                if (tt2 == (secondKind[0] as String).intern()) {
                    var matches = true
                    if (keyannotations.read().length <= 0) {
                        val reference =
                            TransactionDetails.dispatch(
                                arrayOf<Any?>(keyannotations),
                                1696516811,
                                -1696516811,
                                System.identityHashCode(keyannotations),
                            ) as String
                        val marker = arrayOfNulls<Any>(1)
                        decodeString(charArrayOf(), 1, marker)
                        matches = TextSearch.containsText(reference, (marker[0] as String).intern())
                    }
                    if (matches && !keyannotations.hidesCounterparty()) {
                        return@run keyannotations.getPartnerName()
                    }
                }
                ""
            }
        composer.startReplaceableGroup(1805998190)
        if (receiverName.length > 0) {
            DetailRows.read(
                ResourceStrings.stringFor(ro.fenbeto.pay.R.string.instant_payment_receiver_name, composer, 0),
                receiverName,
                null,
                null,
                0L,
                0L,
                null,
                null,
                false,
                composer,
                0,
                0x01FC,
            )
        }
        composer.endReplaceableGroup()
        val dateLabel = ResourceStrings.stringFor(ro.fenbeto.pay.R.string.payment_transaction_date, composer, 0)
        // getTimestamp is taken as epoch milliseconds, which is what Date(long) expects.
        val date = Date(keyannotations.getTimestamp())
        // The date is formatted in a locale built from the app's own language setting, not the
        // device default.
        val locale: Locale = LocaleResolver.Companion.toLocale(CommonApp.read.write().getLanguage())
        val datePattern = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), 1, datePattern)
        // The date row is always drawn, using the decoded pattern in that locale.
        DetailRows.read(
            dateLabel,
            DateFormats.write(
                date,
                (datePattern[0] as String).intern(),
                locale,
            ),
            null,
            null,
            0L,
            0L,
            null,
            null,
            false,
            composer,
            0,
            0x01FC,
        )
        composer.startReplaceableGroup(1805999141)
        // The card info row needs both a card transaction and non-empty card info.
        if (keyannotations.isCardTransaction()) {
            val counter = stateA + 91
            stateB = counter % 128
            if (keyannotations.getCardInfo().length > 0) {
                DetailRows.read(
                    ResourceStrings.stringFor(ro.fenbeto.pay.R.string.card_transaction_section_title, composer, 0),
                    keyannotations.getCardInfo(),
                    null,
                    null,
                    0L,
                    0L,
                    null,
                    null,
                    false,
                    composer,
                    0,
                    0x01FC,
                )
            }
        }
        composer.endReplaceableGroup()
        composer.startReplaceableGroup(1805999578)
        // The merchant code and transaction type rows below follow the same rule: each is shown
        // only when its text is non-empty.
        if (keyannotations.getMerchantCode().length > 0) {
            DetailRows.read(
                ResourceStrings.stringFor(ro.fenbeto.pay.R.string.payment_transaction_merchant_code, composer, 0),
                keyannotations.getMerchantCode(),
                null,
                null,
                0L,
                0L,
                null,
                null,
                false,
                composer,
                0,
                0x01FC,
            )
        }
        composer.endReplaceableGroup()
        composer.startReplaceableGroup(1805999922)
        if (keyannotations.getTransactionType().length > 0) {
            DetailRows.read(
                ResourceStrings.stringFor(ro.fenbeto.pay.R.string.payment_transaction_type, composer, 0),
                keyannotations.getTransactionType(),
                null,
                null,
                0L,
                0L,
                null,
                null,
                false,
                composer,
                0,
                0x01FC,
            )
        }
        composer.endReplaceableGroup()
        composer.startReplaceableGroup(-1439383322)
        // The reference is fetched through dispatch once for the length check and again for the
        // shown value. When the row appears, dispatch therefore runs twice with the same
        // arguments.
        val imp =
            TransactionDetails.dispatch(
                arrayOf<Any?>(
                    keyannotations,
                ),
                -1185114438,
                1185114440,
                System.identityHashCode(keyannotations),
            ) as String
        if (imp.length > 0) {
            val counter = stateB + 115
            stateA = counter % 128
            DetailRows.read(
                ResourceStrings.stringFor(ro.fenbeto.pay.R.string.payment_transaction_reference_title, composer, 0),
                TransactionDetails.dispatch(
                    arrayOf<Any?>(
                        keyannotations,
                    ),
                    -1185114438,
                    1185114440,
                    System.identityHashCode(keyannotations),
                ) as String,
                null,
                null,
                0L,
                0L,
                null,
                null,
                false,
                composer,
                0,
                0x01FC,
            )
        }
        composer.endReplaceableGroup()
        // Closes group 2058660585, then the node, then groups -1323940314 and -483455358, the
        // reverse of their opening order.
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        // Ends the trace only when one is in progress, mirroring the start above.
        if (isTraceInProgress()) {
            traceEventEnd()
            val counter = stateB + 67
            stateA = counter % 128
        }
    }

    /**
     * Counters shared by all instances. invoke and write step stateA and stateB by fixed amounts
     * modulo 128, and decodeString steps decodeSlot and decodeCursor the same way.
     */
    companion object {
        private var decodeSlot: Int = 0

        private var decodeCursor: Int = 1

        private var stateA: Int = 0

        private var stateB: Int = 1

        /**
         * XORed with a constant to seed CipherState.prepare, and also passed unchanged into every
         * per-character step.
         */
        private var decodeKey: Long = 7690538091509963277L

        // Decodes an obfuscated string and stores the result in os[0].
        private fun decodeString(
            cs: CharArray,
            i: Int,
            os: Array<Any?>,
        ) {
            // CipherState.prepare returns the working char array. Its first four chars serve as a
            // key for the rest, and the result is built from chars 4 onward.
            val data = CipherState()
            val cs1 =
                CipherState.prepare(
                    decodeKey xor -0x3D9CC8E7288DA91CL,
                    cs,
                    i,
                )
            data.index = 4
            val counter = decodeSlot + 19
            decodeCursor = counter % 128
            // Each char from index 4 is XORed with the key char at index % 4, then passed with its
            // offset and decodeKey to a method fetched by reflection. The returned char replaces
            // it in place. For example, index 6 uses key char 2 and offset 2.
            while (data.index < cs1.size) {
                data.offset = data.index - 4
                val index = data.index
                val obj1 = (cs1[data.index].code xor cs1[data.index % 4].code).toLong()
                val jPlus = data.offset.toLong()
                val csSlot = decodeKey
                val objArr = arrayOf<Any?>(obj1, jPlus, csSlot)
                // Looked-up methods are cached in ReflectionCache.methods under fixed ids, so each
                // lookup happens only once.
                var objs = (ReflectionCache.methods.get(-1783642377))
                if (objs == null) {
                    objs = ((ReflectionCache.loadClass(0.toChar(), 109, 14) as Class<*>)).getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                    ReflectionCache.methods.put(-1783642377, objs)
                }
                val obj2 =
                    try {
                        (objs as Method).invoke(null, *objArr)
                    } catch (e: Throwable) {
                        // Method.invoke wraps thrown exceptions, so the cause is rethrown when
                        // present to surface the original exception.
                        throw e.cause ?: e
                    }
                cs1[index] = obj2 as Char
                var objs1 = (ReflectionCache.methods.get(-551961777))
                if (objs1 == null) {
                    objs1 = ((ReflectionCache.loadClass(0.toChar(), 109, 14) as Class<*>)).getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(-551961777, objs1)
                }
                // data.index changes nowhere else in the loop, so this call is what moves it
                // toward cs1.size.
                try {
                    (objs1 as Method).invoke(null, data, data)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val next = decodeCursor + 23
                decodeSlot = next % 128
            }
            // The first four key chars are left out of the returned string.
            os[0] = String(cs1, 4, cs1.size - 4)
        }
    }
}
