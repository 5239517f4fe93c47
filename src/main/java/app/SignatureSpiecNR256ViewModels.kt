/*
 * Assembles the entries of a pension overview list: a header built from the transactions, owner,
 * title and icon; an expandable section; and, only when contributions exist, a separator, one row
 * per contribution and an optional details entry. SignatureSpiecNR256ViewModels passes each entry
 * to a releasePinningLocked receiver in that fixed order, reading the shared contributions state
 * when it decides and again when it builds the rows. ContributionItemContent draws each row from a
 * snapshot of that list, formats the amount and date, and picks a row shape from the index. A
 * companion helper rebuilds the text arguments at run time through cached reflective methods.
 */
package app

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import java.util.Date
import ro.fenbeto.businessmodel.pensions.model.ContributionsHistoryModel
import ro.fenbeto.pay.R

/**
 * Captures state holders and display values at construction; each call re-reads the holders, so
 * the entries reflect their current values rather than those at creation.
 */
internal class SignatureSpiecNR256ViewModels(
    private val contributions: isOnlyOneDocAvailable<List<ContributionsHistoryModel>>,
    private val showDetails: isOnlyOneDocAvailable<Boolean>,
    private val transactions: isOnlyOneDocAvailable<PensionOverview>,
    private val owner: SignatureSpiecNR256,
    private val title: String,
    private val icon: getVectorDrawable,
    private val expanded: Boolean,
    private val label: String,
    private val error: readError,
) : (releasePinningLocked) -> Unit {
    /**
     * Routes the function-type call to write so an instance can be handed on as a plain lambda
     * over the receiver.
     */
    override fun invoke(p1: releasePinningLocked) {
        write(p1)
    }

    fun write(write: releasePinningLocked) {
        releasePinningLocked.ActivityViewModelLazyKt(
            write,
            CredentialProviderBeginSignInControllerhandleResponse1.RemoteActionCompatParcelizer(
                -1940254667,
                true,
                `SignatureSpiecNR256$viewModels$3`(transactions, owner, title, icon)
            ) as Function3<Any?, Any?, Any?, Any?>
        )
        releasePinningLocked.ActivityViewModelLazyKt(
            write,
            CredentialProviderBeginSignInControllerhandleResponse1.RemoteActionCompatParcelizer(
                1331104236,
                true,
                `SignatureSpiecNR256$viewModels$5`(owner, transactions, expanded)
            ) as Function3<Any?, Any?, Any?, Any?>
        )
        // With an empty contributions list, no separator, contribution rows or details entry are
        // added.
        if (!contributions.write().isEmpty()) {
            releasePinningLocked.ActivityViewModelLazyKt(
                write,
                SignatureSpiecDetDSA.IconCompatParcelizer.IconCompatParcelizer()
            )
            // The list is read again and the same snapshot is used both for the count and by every
            // row's content.
            val write2 = contributions.write()
            // One row is requested per element of write2; the per-index lambda returns null for
            // every index, and each row is drawn by ContributionItemContent.
            write.read(
                write2.size,
                null,
                { index: Int -> write2[index]; null },
                CredentialProviderBeginSignInControllerhandleResponse1.RemoteActionCompatParcelizer(
                    -1091073711,
                    true,
                    ContributionItemContent(write2, contributions, label)
                ) as parseSydeVioWarning
            )
            // The details entry needs both a non-empty list and showDetails being true.
            if (showDetails.write()) {
                releasePinningLocked.ActivityViewModelLazyKt(
                    write,
                    CredentialProviderBeginSignInControllerhandleResponse1.RemoteActionCompatParcelizer(
                        -236159608,
                        true,
                        `SignatureSpiecNR256$viewModels$4`(error, contributions)
                    ) as Function3<Any?, Any?, Any?, Any?>
                )
            }
        }
    }
}

/**
 * Draws one contribution row at index i as a composable item body.
 */
class ContributionItemContent(
    private val contributions: List<ContributionsHistoryModel>,
    private val contributionsState: isOnlyOneDocAvailable<List<ContributionsHistoryModel>>,
    private val label: String,
) : parseSydeVioWarning {
    /**
     * p2 and p4 must be Numbers and p3 a Composer, otherwise the casts throw ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        read(
            p1 as checkAndOverwriteUnusedRecordsLocked,
            (p2 as Number).toInt(),
            p3 as Composer,
            (p4 as Number).toInt()
        )
        return Unit
    }

    fun read(scope: checkAndOverwriteUnusedRecordsLocked, i: Int, composer: Composer, changed: Int) {
        var dirty = changed
        // When the caller has not settled whether scope changed, the composer is asked: 4 marks it
        // changed, 2 unchanged. The index check below uses 32 and 16 in the same way.
        if ((changed and 0xe) == 0) {
            dirty = (if (composer.changed(scope)) 4 else 2) or changed
        }
        if ((changed and 0x70) == 0) {
            dirty = (if (composer.changed(i)) 32 else 16) or dirty
        }
        // The body is skipped only when the masked flags equal 146 and the composer allows
        // skipping. For example, changed = 0x80 with scope and index unchanged gives 2 | 16 | 128
        // = 146.
        if ((dirty and 0x2db) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(-1091073711, dirty, -1, decode(charArrayOf(), 0).intern())
            }
            // Indexes the snapshot list, so an index past its end throws
            // IndexOutOfBoundsException.
            val contributionsHistoryModel = contributions[i]

            val contributionType = contributionsHistoryModel.contributionType

            val contributionValue =
                AmountFormatter.write(contributionsHistoryModel.contributionValue)
                    .plus(decode(charArrayOf(), 0).intern())

            // Uses Date(long), which reads transactionDate as milliseconds since the epoch.
            val transactionDate = Date(contributionsHistoryModel.transactionDate)

            val locale = BackendDocumentValidationsManager_Factory.Companion.toLocale(label)

            val writeexpanded =
                conditionallyAdd.write(transactionDate, decode(charArrayOf(), 0).intern(), locale)

            val completeness =
                ItemShapes.IconCompatParcelizer(
                    ItemStyle.RemoteActionCompatParcelizer,
                    when {
                        // The size check comes first, so a one-element list yields SINGLE, not
                        // FIRST. For three items, indexes 0, 1 and 2 give FIRST, MIDDLE and LAST.
                        // The position uses the live state's size, not the snapshot's.
                        contributionsState.write().size == 1 -> ItemPosition.SINGLE
                        i == 0 -> ItemPosition.FIRST
                        i == contributionsState.write().lastIndex -> ItemPosition.LAST
                        else -> ItemPosition.MIDDLE
                    }
                )
            // The contribution type serves as the row's main text, alongside the formatted amount,
            // the formatted date and the chosen shape.
            HistoryItemRow.RemoteActionCompatParcelizer(
                R.drawable.pension_contribution_invest,
                contributionType,
                null,
                contributionValue,
                writeexpanded,
                completeness,
                composer,
                0,
                4,
            )
            // Closes the trace event opened above, and only when tracing is active.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }

    private companion object {
        private const val STRING_KEY = 834164343447702766L

        // Decrypts an obfuscated string; the characters after the first four are resolved through reflective calls.
        private fun decode(chars: CharArray, offset: Int): String {
            // data carries two counters shared with the reflective calls: IconCompatParcelizer is
            // the current position, and RemoteActionCompatParcelizer is that position minus 4.
            val data = MRTDData()
            val decoded = MRTDData.RemoteActionCompatParcelizer(
                STRING_KEY xor 0xc2633718d77256e4uL.toLong(),
                chars,
                offset
            )
            data.IconCompatParcelizer = 4
            // The first four characters act as a repeating mask: the character at position k is
            // XORed with the one at k % 4, then transformed together with k - 4 and STRING_KEY.
            while (data.IconCompatParcelizer < decoded.size) {
                data.RemoteActionCompatParcelizer = data.IconCompatParcelizer - 4
                val index = data.IconCompatParcelizer
                val args = arrayOf<Any?>(
                    (decoded[data.IconCompatParcelizer].code xor decoded[data.IconCompatParcelizer % 4].code).toLong(),
                    data.RemoteActionCompatParcelizer.toLong(),
                    STRING_KEY,
                )
                val charValue: Char
                try {
                    // Each Method is looked up once and cached under a fixed integer key in
                    // ReflectionCache, so later calls skip getMethod.
                    var method = ReflectionCache.addOnMultiWindowModeChangedListener.get(-1783642377)
                    if (method == null) {
                        method = (ReflectionCache.ActivityViewModelLazyKt('\u0000', 109, 14) as Class<*>)
                            .getMethod(
                                "",
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType
                            )
                        ReflectionCache.addOnMultiWindowModeChangedListener.put(-1783642377, method)
                    }
                    charValue = (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Rethrows the underlying cause, so the reflective InvocationTargetException
                    // wrapper does not reach the caller.
                    throw e.cause ?: e
                }
                decoded[index] = charValue
                try {
                    var method = ReflectionCache.addOnMultiWindowModeChangedListener.get(-551961777)
                    if (method == null) {
                        method = (ReflectionCache.ActivityViewModelLazyKt('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.addOnMultiWindowModeChangedListener.put(-551961777, method)
                    }
                    (method as Method).invoke(null, data, data)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Drops the four mask characters and returns the rest.
            return String(decoded, 4, decoded.size - 4)
        }
    }
}
