/*
 * Shows the overdraft card details screen. It supplies a fixed image, texts and payment-method
 * items to BaseCardDetailsActivity, then reacts to the overdraft result. getCardInfo runs the base
 * request and then asks the OverdraftViewModel for overdraft info. getOverdraftInfoModel then
 * navigates to a card screen with a tab extra or to an overdraft destination with a bundle, and
 * finishes this activity. Extra keys and the not-found message come from decryptString, which
 * fills a one-slot array with a string built char by char through cached reflective helpers.
 */
package domain

import android.os.Bundle
import java.io.Serializable
import java.lang.reflect.Method
import ro.fenbeto.commons.error.OverdraftCardNotFoundException

class OverdraftCardActivity : BaseCardDetailsActivity<OverdraftCardResult, CardRequest>() {
    private val iconRes = ro.fenbeto.pay.R.mipmap.overdraft_card
    /**
     * Resource strings are read lazily because getString needs the activity's context, which is
     * not yet attached when property initializers run. Each value is computed once and then
     * reused.
     */
    private val titleLazy = lazy { getString(ro.fenbeto.pay.R.string.overdraft_ready_title) }
    private val subtitleLazy = lazy { getString(ro.fenbeto.pay.R.string.overdraft_ready_subtitle) }
    private val detailsLazy = lazy { getString(ro.fenbeto.pay.R.string.overdraft_details_info) }
    /**
     * Built on the first getItems call. The same mutable list instance is returned afterwards, so
     * changes made by callers persist.
     */
    private val itemsLazy = lazy {
        mutableListOf(
            DetailItem(
                ro.fenbeto.pay.R.string.overdraft_details_online_payment_title,
                ro.fenbeto.pay.R.string.overdraft_details_online_payment_description,
                ro.fenbeto.pay.R.drawable.credit_card_online_payment
            ),
            DetailItem(
                ro.fenbeto.pay.R.string.overdraft_details_mobile_payment_title,
                ro.fenbeto.pay.R.string.overdraft_details_mobile_payment_description,
                ro.fenbeto.pay.R.drawable.credit_card_mobile_payment
            ),
            DetailItem(
                ro.fenbeto.pay.R.string.overdraft_details_card_payment_title,
                ro.fenbeto.pay.R.string.overdraft_details_card_payment_description,
                ro.fenbeto.pay.R.drawable.credit_card_card_payment
            )
        )
    }

    override fun getImage(): Int = iconRes

    override fun getTitle(): String = titleLazy.value

    override fun getSubtitle(): String = subtitleLazy.value

    override fun getDetailsInfo(): String = detailsLazy.value

    override fun getItems(): MutableList<DetailItem> = itemsLazy.value

    override fun isOriginalCard(): Boolean = true

    override fun getCardInfo(requestPermission: CardRequest) {
        // The base request runs first. The cast throws ClassCastException if the shared model is
        // not an OverdraftViewModel.
        super.getCardInfo(requestPermission)
        (getcardSingleModel() as OverdraftViewModel).getOverdraftInfoModel()
    }

    override fun getOverdraftInfoModel(sdkErrorCallback: OverdraftCardResult, cardTab: CardTab, requestPermission: CardRequest) {

        // When the result holds a card, opens that card's screen with the credit line tab selected
        // and closes this one. This branch is checked before overdraftInfo, so when both are
        // present both navigations run.
        sdkErrorCallback.card()?.let { card ->
            val navigatorCompanion = Navigator.Companion
            val intentBuilder = (Navigator.Companion.create(
                arrayOf<Any?>(navigatorCompanion, this),
                457363630, -457363630, System.identityHashCode(navigatorCompanion)
            ) as Navigator).forCard(
                CardMapper.toCardId(
                    arrayOf<Any?>(card),
                    1096480039, -1096480036, System.currentTimeMillis().toInt()
                ) as String
            )
            val serializable: Serializable = TabType.CREDIT_LINE_TAB
            val chars = charArrayOf()
            val out = arrayOfNulls<Any>(1)
            // The extra key is written into out[0] by decryptString and interned before use as the
            // key for the tab value.
            decryptString(chars, 13807, out)
            IntentBuilder.dispatch(
                arrayOf<Any?>(intentBuilder.putExtra((out[0] as String).intern(), serializable)),
                -1674834824, 1674834826, System.currentTimeMillis().toInt()
            )

            finish()
        }

        // When overdraft info is present, routes to the overdraft destination and passes the card
        // instance UUID to it in a bundle.
        sdkErrorCallback.overdraftInfo()?.let { info ->
            val navigatorCompanion = Navigator.Companion
            val intentBuilder = Navigator.route(
                arrayOf<Any?>(
                    Navigator.Companion.create(
                        arrayOf<Any?>(navigatorCompanion, this),
                        457363630, -457363630, System.identityHashCode(navigatorCompanion)
                    ) as Navigator,
                    OverdraftDestination.Companion.create(),
                    false,
                    false,
                    false,
                    14
                ),
                413401022, -413401016, 14
            ) as IntentBuilder

            // The inner dispatch attaches this bundle to the route builder, and the outer dispatch
            // launches the resulting builder.
            val bundle = Bundle()
            val chars = charArrayOf()
            val out = arrayOfNulls<Any>(1)
            decryptString(chars, 63179, out)
            bundle.putString((out[0] as String).intern(), info.cardInstanceUuid)

            IntentBuilder.dispatch(
                arrayOf<Any?>(
                    IntentBuilder.dispatch(
                        arrayOf<Any?>(intentBuilder, bundle),
                        -1390584318, 1390584321, System.identityHashCode(intentBuilder)
                    ) as IntentBuilder
                ),
                -1674834824, 1674834826, System.currentTimeMillis().toInt()
            )

            // Zero for both resources turns off the enter and exit animations for this switch.
            overridePendingTransition(0, 0)

            finish()
        }
    }

    override fun onMessage(it: ErrorState) {
        // Only OverdraftCardNotFoundException is handled here: it shows a message and closes the
        // screen. Every other error goes to the base handling.
        when (it.error()) {
            is OverdraftCardNotFoundException -> {
                val notifier = ErrorNotifier.Companion
                val chars = charArrayOf()
                val out = arrayOfNulls<Any>(1)
                decryptString(chars, 36671, out)
                notifier.show((out[0] as String).intern())
                finish()
            }

            else -> {
                super.onMessage(it)
            }
        }
    }

    companion object {
        /**
         * XORed with a second constant to form the mask applied to each code that the reflective
         * helper returns.
         */
        private const val STRING_KEY = 2485439191227225372L

        // Decodes an encoded string into out[0]; each char is transformed through reflectively loaded helpers
        @JvmStatic
        private fun decryptString(chars: CharArray, key: Int, out: Array<Any?>) {
            val state = DecryptState()
            state.key = key
            val codes = LongArray(chars.size)
            state.index = 0
            // The loop ends only because advance moves state.index forward. Both loops share the
            // same state object and its index.
            while (state.index < chars.size) {
                val position = state.index
                val ch = chars[state.index]
                val code = try {
                    // The helper method is looked up once and cached under a fixed key, so later
                    // chars skip loadClass and getMethod.
                    var method = ReflectionCache.methods[1402162071]
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\ue275', 3643, 40) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        ReflectionCache.methods[1402162071] = method
                    }
                    (method as Method).invoke(null, ch.code, state, state) as Long
                } catch (e: Throwable) {
                    // Rethrows the cause so that an InvocationTargetException from invoke surfaces
                    // as the helper's own exception.
                    throw e.cause ?: e
                }
                // Codes are stored by the position captured before advance runs, so each entry
                // lines up with its source char.
                codes[position] = code xor (STRING_KEY xor -0x11e10fedc38ae632L)
                advance(state)
            }
            val result = CharArray(codes.size)
            state.index = 0
            while (state.index < chars.size) {
                // Only the low 16 bits of each code survive the Long to Int to Char conversion.
                result[state.index] = codes[state.index].toInt().toChar()
                advance(state)
            }
            // The result goes back through out[0] rather than as a return value, and callers cast
            // it to String.
            out[0] = String(result)
        }

        // Moves the decoder state to the next position
        @JvmStatic
        private fun advance(state: DecryptState) {
            try {
                // Uses the same lookup-once caching as decryptString, under its own key. The
                // invoke result is ignored, so only changes to the state object matter.
                var method = ReflectionCache.methods[-1754542114]
                if (method == null) {
                    method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methods[-1754542114] = method
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
    }
}
