/*
 * Renders the loan transaction details screen in Compose: a top bar with a back action, a loan
 * account summary, a section title, and a card of transaction rows shown only when the view
 * model's loanTransaction check returns false. Content gets both the view model and the event
 * handler from BaseComposeScreen.dispatch, passing fixed integer pairs and the screen's identity
 * hash, then casts each result to the type it needs. TransactionDetails builds the card from one
 * LoanTransactionModel. The companion holds helpers that rebuild strings from char arrays and a
 * byte table, calling reflected methods that are cached by integer key.
 */
package app

import o.AppTopBar
import domain.SectionSpacer
import o.ScreenScaffold
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import java.lang.reflect.Method
import ro.fenbeto.businessmodel.loans.model.LoanTransactionModel
import ro.fenbeto.commons.CommonApp
import ro.fenbeto.pay.R

/**
 * The type arguments tie the screen to its view model and to the contract's state, event and
 * action types.
 */
class LoanTransactionDetailsScreen : BaseComposeScreen<
    LoanTransactionDetailsViewModel,
    LoanTransactionDetailsContract.State,
    LoanTransactionDetailsContract.State.Event,
    LoanTransactionDetailsContract.State.Event.Action>() {

    /**
     * The suppression covers casting the dispatch result to the function type (Any?) -> Unit, a
     * generic cast the runtime cannot check.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    override fun Content() {
        // The back handler is remembered with this screen instance as its key, so recompositions
        // reuse one lambda and a new one is built only if the screen object changes.
        ScreenScaffold(
            topBar = {
                val onBackClick = remember(this@LoanTransactionDetailsScreen) {
                    {
                        // Resolves the screen's event handler and sends the back navigation action
                        (BaseComposeScreen.dispatch(
                            arrayOf<Any?>(this@LoanTransactionDetailsScreen),
                            1598841046,
                            -1598841035,
                            System.identityHashCode(this@LoanTransactionDetailsScreen)
                        ) as (Any?) -> Unit).invoke(LoanTransactionDetailsContract.State.Event.Action.Navigation.Back)
                    }
                }
                AppTopBar(
                    titleRes = R.string.loans_transaction_details_title,
                    onNavigationClick = onBackClick,
                    navigationIcon = NavigationIcon.back()
                )
            },
            content = {
                SectionSpacer()
                LoanAccountSummary(
                    (BaseComposeScreen.dispatch(
                        arrayOf<Any?>(this@LoanTransactionDetailsScreen),
                        -1157186570,
                        1157186579,
                        System.identityHashCode(this@LoanTransactionDetailsScreen)
                    ) as LoanTransactionDetailsViewModel).loanAccount.value
                )
                SectionSpacer()
                SectionTitle(
                    localizedString(R.string.loans_transaction_details_subtitle),
                    Modifier.padding(horizontal = 20.dp)
                )
                SubtitleSpacer()
                if (!(BaseComposeScreen.dispatch(
                        arrayOf<Any?>(this@LoanTransactionDetailsScreen),
                        -1157186570,
                        1157186579,
                        System.identityHashCode(this@LoanTransactionDetailsScreen)
                    ) as LoanTransactionDetailsViewModel).loanTransaction.invoke()
                ) {
                    // Every view model access repeats the same dispatch call with the same integer
                    // pair, so the summary, the check and these details all read one object.
                    TransactionDetails(
                        (BaseComposeScreen.dispatch(
                            arrayOf<Any?>(this@LoanTransactionDetailsScreen),
                            -1157186570,
                            1157186579,
                            System.identityHashCode(this@LoanTransactionDetailsScreen)
                        ) as LoanTransactionDetailsViewModel).loanTransaction.value
                    )
                }
                SectionSpacer()
            }
        )
    }

    /**
     * Always shows the settled amount and type rows, and the repayment date row only when a date
     * is present.
     */
    @Composable
    fun TransactionDetails(transaction: LoanTransactionModel) {
        // Modifier order matters here: the horizontal padding comes before clip and background, so
        // the rounded card sits inside 20dp side margins, and the last 10dp padding insets the
        // rows within the coloured card.
        Column(
            modifier = Modifier
                .cardContainer()
                .cardShadow()
                .padding(horizontal = 20.dp)
                .clip(RoundedCornerShape(10.dp))
                .cardBackground(CardBackground.invoke())
                .padding(10.dp)
        ) {
            // The label comes from resources, and the amount and currency come from the
            // transaction.
            val settledAmountLabel = localizedString(R.string.loans_transaction_settled_amount)
            val settledAmount = AmountFormatter.format(transaction.settledAmount)
            val currency = transaction.ccy
            // The value joins the formatted amount, a string built by decodeString, and the
            // currency code, in that order.
            DetailsRow(
                settledAmountLabel,
                settledAmount + decodeString(charArrayOf(), 1077104144, charArrayOf('\u4a93'), '\uada3', charArrayOf()).intern() + currency,
                labelTextStyle,
                valueTextStyle,
                valueColor = AppTheme.colors().let {
                    // The value colour comes from a dispatch on the theme colours object, cast to
                    // Long; the two other rows repeat this exact call, so all three rows share one
                    // colour.
                    ThemeColors.dispatch(arrayOf<Any?>(it), -262854451, 262854453, System.identityHashCode(it)) as Long
                }
            )
            // An empty repaymentDate skips the whole row instead of showing a blank value.
            if (transaction.repaymentDate.isNotEmpty()) {
                // The date pattern follows the locale held by CommonApp.instance, so the same date
                // can show differently per locale.
                DetailsRow(
                    localizedString(R.string.loans_transaction_repayment_date),
                    DateFormatter.format(
                        transaction.repaymentDate,
                        DatePatterns.forLocale(CommonApp.instance.locale)
                    ),
                    labelTextStyle,
                    valueTextStyle,
                    valueColor = AppTheme.colors().let {
                        ThemeColors.dispatch(arrayOf<Any?>(it), -262854451, 262854453, System.identityHashCode(it)) as Long
                    }
                )
            }
            // The type row shows transactionDescription unformatted, even when it is empty.
            DetailsRow(
                localizedString(R.string.loans_transaction_type),
                transaction.transactionDescription,
                labelTextStyle,
                valueTextStyle,
                valueColor = AppTheme.colors().let {
                    ThemeColors.dispatch(arrayOf<Any?>(it), -262854451, 262854453, System.identityHashCode(it)) as Long
                }
            )
        }
    }

    private companion object {
        /**
         * These four constants are used only in decodeString's output step, where each of
         * LONG_KEY, INT_KEY and CHAR_KEY is XORed with MASK, and the INT_KEY and CHAR_KEY results
         * are first narrowed before being widened back to Long.
         */
        private const val LONG_KEY = 9091969481185780490L
        private const val INT_KEY = 1657103114
        private const val CHAR_KEY = '\u947e'
        private const val MASK = 0x7e2d2a1262c5630aL

        /**
         * decodeBytes reads this table starting at offset + 4, one entry per output byte after the
         * first.
         */
        private val ENCODED_BYTES: ByteArray? = byteArrayOf()

        /** Rebuilds an obfuscated string from its encoded character arrays. */
        private fun decodeString(
            seedChars: CharArray,
            shift: Int,
            input: CharArray,
            key: Char,
            keyChars: CharArray
        ): String {
            // state carries the loop index and a value, and it is passed by reference to the
            // reflected calls; keys take state.value after those calls.
            val state = CipherState()
            val keys = CharArray(keyChars.size)
            val seeds = CharArray(seedChars.size)
            // Working copies keep the caller's arrays unchanged while keys and seeds are rewritten
            // in the loop.
            System.arraycopy(keyChars, 0, keys, 0, keys.size)
            System.arraycopy(seedChars, 0, seeds, 0, seeds.size)
            keys[0] = (keys[0].code xor key.code).toChar()
            seeds[2] = (seeds[2].code + shift.toChar().code).toChar()
            val length = input.size
            val output = CharArray(length)
            state.index = 0
            // Each pass produces exactly one output character, at state.index.
            while (state.index < length) {
                val first = try {
                    // The reflected method is looked up once, stored in ReflectionCache.methods
                    // under a fixed key, and reused on later passes and later calls.
                    var method = ReflectionCache.methods[-818761910]
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\uc39f', 589, 59) as Class<*>
                        method = type.getMethod(decodeBytes(1, -1, 0), Any::class.java)
                        ReflectionCache.methods[-818761910] = method
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Method.invoke wraps a thrown exception in InvocationTargetException, so
                    // rethrowing its cause surfaces the original exception; the same rule applies
                    // at 181, 194 and 211.
                    throw e.cause ?: e
                }
                val second = try {
                    var method = ReflectionCache.methods[-1356573093]
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java)
                        ReflectionCache.methods[-1356573093] = method
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Only keys 0 to 3 feed this product, cycling with the index, for example index 5
                // uses keys[1].
                val mixed = keys[state.index % 4].code * 32718
                val seedChar = seeds[first]
                try {
                    var method = ReflectionCache.methods[1813657188]
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods[1813657188] = method
                    }
                    (method as Method).invoke(null, state, mixed, seedChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val secondMixed = keys[second].code * 32718
                val secondSeedChar = seeds[first]
                val next = try {
                    var method = ReflectionCache.methods[-1139470247]
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\uf425', 1336, 16) as Class<*>
                        method = type.getMethod(
                            decodeBytes(0, -1, 0),
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methods[-1139470247] = method
                    }
                    (method as Method).invoke(null, secondMixed, secondSeedChar.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The reflected result becomes the new seed at position second, and keys[second]
                // takes state.value for use on the next line.
                seeds[second] = next
                keys[second] = state.value
                // The output character is the input XOR keys[second] XOR the masked constants;
                // toInt().toChar() keeps only the low 16 bits, so for example 0x10041 becomes
                // 0x41.
                output[state.index] = ((input[state.index].code xor keys[second].code).toLong()
                    xor (LONG_KEY xor MASK)
                    xor (INT_KEY.toLong() xor MASK).toInt().toLong()
                    xor (CHAR_KEY.code.toLong() xor MASK).toInt().toChar().code.toLong()).toInt().toChar()
                state.index++
            }
            return String(output)
        }

        /** Rebuilds an obfuscated member name from the encoded byte table. */
        private fun decodeBytes(seed: Int, offset: Byte, count: Short): String {
            // The start value drops by 7 for each step of seed.
            var value = 121 - seed * 7
            // The length is 1 when count is 0, so the loop then writes one byte and returns before
            // it reads the table.
            val length = 1 - count * 3
            val bytes = ENCODED_BYTES
            var position = offset + 4
            val out = ByteArray(length)
            val last = length - 1
            var index = 0
            // With no table, the start value is mirrored against the last index.
            if (bytes == null) {
                value = last + -value
            }
            while (true) {
                // toByte keeps the low 8 bits of value, and later bytes come from subtracting
                // table entries, so values can wrap.
                out[index] = value.toByte()
                position++
                if (index == last) {
                    // Each byte becomes one character with a zero high byte
                    return String(CharArray(out.size) { (out[it].toInt() and 0xff).toChar() })
                }
                // position is advanced before the table read, so the first entry read sits at
                // offset + 5.
                index++
                value += -bytes!![position]
            }
        }
    }
}
