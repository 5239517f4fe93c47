/*
 * Builds and sends the quote event that fits the current quote status. A quote that is not EXPIRED
 * gets a pending check when a reference is waiting, or else a fresh Fetch built from the card
 * details. An EXPIRED quote is renegotiated with a Negotiate event whose arguments are gathered
 * from the held quote. The companion's decode turns a char array into a String through methods
 * loaded at runtime and cached in RuntimeLinker.methodCache.
 */
package app

import java.lang.reflect.Method
import java.math.BigDecimal
import kotlin.jvm.internal.Lambda
import ro.fenbeto.fx.model.FxCardDetailsModel
import ro.fenbeto.fx.usecases.FxGetNegotiatedQuoteArgs

internal class FxQuoteScreenRequestQuote(
    private val quoteState: StateHolder<FxQuote>,
    private val screen: FxQuoteScreen,
    private val isBuySide: Boolean,
    private val pendingReference: String,
    private val cardDetailsState: StateHolder<FxCardDetailsModel>
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        requestQuote()
    }

    fun requestQuote() {
        if (quoteState.current().status() != FxQuoteStatus.EXPIRED) {
            // A non-empty pendingReference stops fetching. The quote is checked only when its
            // status is PENDING, and any other status sends nothing.
            if (pendingReference.length > 0) {
                val quoteId = quoteState.current().quoteId()
                if (quoteState.current().status() == FxQuoteStatus.PENDING) {
                    screen.onEvent().invoke(FxQuoteEvent.Quote.CheckPending(quoteId))
                }
                return
            }
            val onEvent = screen.onEvent()
            // Currencies and the sell amount come from the card details, not from the quote.
            val sellCurrency = cardDetailsState.current().sellCurrency
            val buyCurrency = cardDetailsState.current().buyCurrency
            val sellAmount = cardDetailsState.current().sellAmount.toDouble()
            onEvent.invoke(FxQuoteEvent.Quote.Fetch(sellCurrency, buyCurrency, sellAmount))
            return
        }
        val onEvent = screen.onEvent()
        val referenceCode = quoteState.current().referenceCode()
        val quoteId = quoteState.current().quoteId()
        // The amount is sent on the sell side unless the quote is fixed on the buy side.
        val sellAmount: Number = if (isBuySide) {
            0
        } else {
            quoteState.current().amount().toString().toDouble()
        }
        // The text forms follow Number.toString, so the unused side becomes "0" and a Double side
        // keeps a decimal point, for example 150 becomes "150.0".
        val sellAmountText = sellAmount.toString()
        val buyAmount: Number = if (isBuySide) {
            val quote = quoteState.current()
            (FxQuote.resolve(arrayOf<Any?>(quote), -819054832, 819054832, System.identityHashCode(quote)) as BigDecimal)
                .toString().toDouble()
        } else {
            0
        }
        val buyAmountText = buyAmount.toString()
        val sourceAccount = quoteState.current().sourceAccount().identifier()
        val quote = quoteState.current()
        // The target account is read through FxQuote.resolve, and as with the source account, only
        // its identifier is sent.
        val targetAccount = (FxQuote.resolve(arrayOf<Any?>(quote), 1789278173, -1789278170, System.identityHashCode(quote)) as FxAccount)
            .identifier()
        val buySide = quoteState.current().isBuySide()
        val preferentialRate = quoteState.current().isPreferentialRate()
        val encoded = charArrayOf('\u2922', '\u7173', '\u2961', '\ue4c4', '\u5726', '\ub8a5', '\ua8be', '\ucadd')
        val decoded = arrayOfNulls<Any>(1)
        decode(encoded, 0, decoded)
        val decodedValue = (decoded[0] as String).intern()
        // Arguments are positional: the decoded value sits third, and the two slots after it are
        // left null.
        val fxGetNegotiatedQuoteArgs = FxGetNegotiatedQuoteArgs(sellAmountText, buyAmountText, decodedValue, null, null, referenceCode, quoteId, sourceAccount, targetAccount, buySide, preferentialRate)
        onEvent.invoke(FxQuoteEvent.Quote.Negotiate(fxGetNegotiatedQuoteArgs))
    }

    companion object {
        private const val STRING_KEY = 8219375841471066352L

        // Decodes an encrypted string literal through runtime-linked cipher methods.
        private fun decode(encoded: CharArray, offset: Int, out: Array<Any?>) {
            // Each pass decodes one char from position 4 onward. The char is XORed with one of the
            // first four chars, at index position % 4, and that value, the output index and
            // STRING_KEY go to the loaded method u. The loaded method w then receives the state.
            // The loop ends only if w moves position forward, since nothing else here changes it.
            val state = CipherState()
            val chars = CipherState.prepare(STRING_KEY xor 0xc2633718d77256e4uL.toLong(), encoded, offset)
            state.position = 4
            while (state.position < chars.size) {
                state.target = state.position - 4
                val index = state.position
                val mixed = (chars[state.position].code xor chars[state.position % 4].code).toLong()
                val target = state.target.toLong()
                val decodedChar: Char
                try {
                    // Each method is looked up once by reflection and cached under its integer
                    // key. A failed call rethrows the underlying cause when there is one.
                    var method = RuntimeLinker.methodCache.get(-1783642377)
                    if (method == null) {
                        method = (RuntimeLinker.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("u", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                        RuntimeLinker.methodCache.put(-1783642377, method)
                    }
                    decodedChar = (method as Method).invoke(null, mixed, target, STRING_KEY) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                chars[index] = decodedChar
                try {
                    var method = RuntimeLinker.methodCache.get(-551961777)
                    if (method == null) {
                        method = (RuntimeLinker.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("w", Any::class.java, Any::class.java)
                        RuntimeLinker.methodCache.put(-551961777, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The first four chars serve only as the XOR key, so the result skips them: a 12-char
            // array yields an 8-char string.
            out[0] = String(chars, 4, chars.size - 4)
        }
    }
}
