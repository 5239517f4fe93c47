/*
 * Renders the body of an asset-management screen as a Compose content lambda. It draws a portfolio
 * chart from the overview held by `clicked`, then, depending on `impl` and `exit`, an action
 * banner, a product selector or a spacer, a pending-transactions card, a section list and an
 * optional last-updated note. Click handlers are kept in the composer's remembered slots and
 * rebuilt only when their callback instance changes. The companion turns encodedChars into the
 * trace label by calling methods looked up by reflection and cached in MethodRegistry.cache.
 * decryptChars depends on advance to step a shared DecodeCursor and on decodeBytes to build method
 * names.
 */
package o

import shared.DateFormatter
import shared.MethodRegistry

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import java.math.BigDecimal
import java.util.Date
import ro.fenbeto.pay.R

/**
 * Implements the three-argument function type so an instance can be passed wherever a composable
 * content lambda is expected; invoke simply forwards to content.
 */
internal class NfcHostContent(
    private val clicked: AssetManagementState,
    private val context: Context,
    private val animdefault: ChartSettings,
    private val exit: NfcHostViewModelUIMessageExit,
    private val impl: ContractStatus,
    private val onRemoteAction: (GenericHybridParameters.Action) -> Unit,
    private val onSelect: (GenericHybridParameters.Selection.Option) -> Unit
) : (ContentScope, Composer, Int) -> Unit {
    /**
     * The parameter i carries the Compose change flags for this call; its masked value decides
     * whether the whole body can be skipped.
     */
    fun content(
        locked: ContentScope,
        composer: Composer,
        i: Int
    ) {
        // Nothing changed since the last composition
        if ((i and 0x51) == 16 && composer.skipping) {
            // Skipping returns before traceEventStart, so the matching traceEventEnd at the bottom
            // is never reached on this path either.
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            // The label is built from 121 chars of encodedChars starting at offset 0; intern makes
            // repeated compositions share one string instance.
            traceEventStart(-209828867, i, -1, decryptChars(121, '\ue82d', 0).intern())
        }
        val items = clicked.overview().items()
        val overview = clicked.overview()
        // The second chart value is the BigDecimal returned by PortfolioOverview.dispatch for the
        // wrapped overview; any other return type fails the cast with ClassCastException.
        AssetManagementComponents.PortfolioChart(
            items,
            (PortfolioOverview.dispatch(
                arrayOf<Any?>(overview),
                859531642,
                -859531642,
                System.identityHashCode(overview)
            ) as BigDecimal).toDouble(),
            clicked.overview().currency(),
            clicked.overview().investedAmount().toDouble(),
            clicked.overview().profitAmount().toDouble(),
            context,
            animdefault,
            composer,
            262152
        )
        // This group is opened even when no banner is shown, so the slot table has the same shape
        // whether or not the branch below runs.
        composer.startReplaceableGroup(706231989)
        if (exit.isEnabled()) {
            // The banner appears only when exit reports enabled and the contract status is exactly
            // ACTIVE_V1.
            if (impl == ContractStatus.ACTIVE_V1) {
                Spacers.Regular(composer, 0)
                val banner = clicked.overview().actionBanner()
                composer.startReplaceableGroup(706232378)
                val changed = composer.changedInstance(onRemoteAction)
                val onToggle = onRemoteAction
                var remembered = composer.rememberedValue()
                // A new handler is built on first composition (empty slot) or when onRemoteAction
                // is a different instance; otherwise the stored handler is reused.
                if (changed || remembered === Composer.Empty) {
                    remembered = ActionBannerClickHandler(onToggle) as Function0<*>
                    composer.updateRememberedValue(remembered)
                }
                val onClick = remembered as Function0<*>
                composer.endReplaceableGroup()
                val stable = ActionBanner.`$stable`
                // Banner, cached click handler, composer and the ActionBanner stability flag are
                // passed together as one argument array.
                AssetManagementComponents.dispatch(
                    arrayOf<Any?>(banner, onClick, composer, stable),
                    982783916,
                    -982783915,
                    stable
                )
            }
        }
        composer.endReplaceableGroup()
        // ACTIVE_V2 gets a small spacer plus the product selector; every other status gets only a
        // regular spacer. The distinct group keys keep the two branches' slots apart.
        if (impl == ContractStatus.ACTIVE_V2) {
            composer.startReplaceableGroup(706232688)
            Spacers.Small(composer, 0)
            val labels = clicked.labels()
            val flow = clicked.flow()
            AssetManagementScreen.ProductSelector(
                onSelect,
                labels,
                impl,
                flow,
                composer,
                64
            )
            composer.endReplaceableGroup()
        } else {
            composer.startReplaceableGroup(706233242)
            Spacers.Regular(composer, 0)
            composer.endReplaceableGroup()
        }
        val pendingCount = clicked.pendingTransactions().size
        composer.startReplaceableGroup(706233524)
        // For example, 3 pending transactions under ACTIVE_V1 show a card with count 3, while the
        // same 3 under ACTIVE_V2 show nothing, and 0 shows nothing under any status.
        if (pendingCount > 0 && impl != ContractStatus.ACTIVE_V2) {
            val title = ResourceStrings.load(
                R.string.assetmanagement_pending_transactions_card_title,
                composer, 0
            )
            composer.startReplaceableGroup(706234111)
            val changed = composer.changedInstance(onSelect)
            val callback = onSelect
            var remembered = composer.rememberedValue()
            // Same remember rule as the banner handler, keyed on the onSelect instance.
            if (changed || remembered === Composer.Empty) {
                remembered = PendingTransactionsClickHandler(callback) as Function0<*>
                composer.updateRememberedValue(remembered)
            }
            val onClick = remembered as Function0<*>
            composer.endReplaceableGroup()
            PendingTransactions.Card(
                pendingCount,
                R.drawable.ic_pending_transactions,
                title,
                onClick,
                composer,
                0
            )
            Spacers.Regular(composer, 0)
        }
        composer.endReplaceableGroup()
        // SectionItemContent captures impl, onRemoteAction and clicked, so each section row can
        // read the same status and state as the rest of the screen.
        AssetManagementComponents.SectionList(
            clicked.overview().sections(),
            SectionItemContent(impl, onRemoteAction, clicked) as Function2<*, *, *>,
            composer,
            8
        )
        Spacers.Regular(composer, 0)
        val lastUpdated: Date? = clicked.overview().lastUpdated()
        // The note and its trailing spacer appear only when the overview has a last-updated date;
        // it is formatted through DateFormatter.INSTANCE.
        if (lastUpdated != null) {
            InfoNotes.InfoNote(
                TextResource.of(
                    R.string.assetmanagement_screen_last_updated_info_note,
                    DateFormatter.format(DateFormatter.INSTANCE, lastUpdated)
                ),
                R.drawable.ic_icon_info,
                composer,
                0
            )
            Spacers.Regular(composer, 0)
        }
        if (isTraceInProgress()) {
            // Closes the trace section opened at the top, but only while tracing is still in
            // progress.
            traceEventEnd()
        }
    }

    override fun invoke(
        p1: ContentScope,
        p2: Composer,
        p3: Int
    ) {
        content(p1, p2, p3)
    }

    companion object {
        private val EMPTY_BYTES = byteArrayOf()
        /**
         * Used only through xorKey and 5 in decryptChars to derive the name arguments for
         * decodeBytes.
         */
        private const val xorKey = 155
        private var encodedChars = charArrayOf()
        /**
         * Passed unchanged as the third long to the mixing method for every decoded character.
         */
        private var decodeSeed = -5490121020892097160L

        // Decodes a string from encodedChars through methods resolved at runtime
        @JvmStatic
        private fun decryptChars(length: Int, const: Char, index: Int): String {
            // cursor.index is moved only by advance through reflection, so both loops end only
            // because advance increments it.
            val cursor = DecodeCursor()
            val result = LongArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                val position = cursor.index
                // index is the start offset into encodedChars, so the call reads chars index
                // through index + length - 1.
                val c = encodedChars[cursor.index + index]
                val decryptedValue = try {
                    // The first call resolves the class and method and stores it under this key;
                    // later calls reuse the cached Method.
                    var method = MethodRegistry.cache[-1906896943]
                    if (method == null) {
                        val nameArg = (xorKey and 5).toByte()
                        val nameArg2 = (nameArg - 1).toByte()
                        method = (MethodRegistry.resolveClass('\u8dcc', 1202, 60) as Class<*>)
                            .getMethod(decodeBytes(nameArg, nameArg2, nameArg2), Int::class.javaPrimitiveType)
                        MethodRegistry.cache[-1906896943] = method
                    }
                    (method as Method).invoke(null, c.code) as Long
                } catch (e: Throwable) {
                    // Reflection wraps thrown exceptions, so the cause is rethrown to surface the
                    // underlying error.
                    throw e.cause ?: e
                }
                val mixedValue = try {
                    var method = MethodRegistry.cache[-1618389283]
                    if (method == null) {
                        method = (MethodRegistry.resolveClass('\ue40a', 123, 24) as Class<*>).getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        MethodRegistry.cache[-1618389283] = method
                    }
                    (method as Method).invoke(null, decryptedValue, cursor.index.toLong(), decodeSeed, const.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // position is captured before the reflective calls, so the write goes to the slot
                // for the char just read.
                result[position] = mixedValue
                advance(cursor)
            }
            val chars = CharArray(result.size)
            cursor.index = 0
            while (cursor.index < length) {
                // Each Long is narrowed to Int and then Char, so only its low 16 bits survive.
                chars[cursor.index] = result[cursor.index].toInt().toChar()
                advance(cursor)
            }
            return String(chars)
        }

        // Moves the cursor forward through a method resolved at runtime
        @JvmStatic
        private fun advance(cursor: DecodeCursor) {
            try {
                var method = MethodRegistry.cache[-583565890]
                if (method == null) {
                    val nameArg: Byte = 0
                    method = (MethodRegistry.resolveClass('\u0000', 456, 37) as Class<*>)
                        .getMethod(decodeBytes(nameArg, nameArg, nameArg), Any::class.java, Any::class.java)
                    MethodRegistry.cache[-583565890] = method
                }
                (method as Method).invoke(null, cursor, cursor)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Builds a method name from the arguments and EMPTY_BYTES
        @JvmStatic
        private fun decodeBytes(length: Byte, bitFlags: Byte, mask: Byte): String {
            val tempBytes: ByteArray = EMPTY_BYTES
            // lengthValue must be at least 1, because the first byte is written before the length
            // check; when it is 1, the loop breaks before reading tempBytes.
            val lengthValue = 1 - bitFlags * 3
            var bitFlagsValue = 116 - length * 4
            var maskValue = 3 - mask * 4
            val result = ByteArray(lengthValue)
            var position = 0
            while (true) {
                maskValue++
                val next = position + 1
                result[position] = bitFlagsValue.toByte()
                if (next == lengthValue) break
                position = next
                // maskValue is incremented before this read, so the first byte subtracted is at
                // index 4 - mask * 4.
                bitFlagsValue -= tempBytes[maskValue]
            }
            // ISO_8859_1 maps each byte to one char with its unsigned value, so negative bytes
            // become chars 128 to 255.
            return String(result, Charsets.ISO_8859_1)
        }
    }
}
