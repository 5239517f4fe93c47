/*
 * Shows one card's details, loaded by an id read from the intent extras, and offers delete, close
 * and continue actions. onBindingCreated asks the view model for the card, and render then reacts
 * to each state: a card fills the binding and, if it is a credit card, sets activeFlag;
 * shouldClose goes home and finishes; a non-empty product list opens the products screen. Continue
 * runs a connection check whose ReadCardAction callback reaches requestEligibleProducts through
 * the companion, and that request is sent only if a credit card has already been rendered. The
 * companion also holds string decoders that find helper methods by reflection and cache them in
 * MethodCache.
 */
package o

import common.AppNavigator

import domain.CardRequest
import android.content.Context
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import java.lang.reflect.Method
import ro.fenbeto.pay.R

/**
 * Activity for display and interaction with data about a specific card.
 */
class CardActionActivity : SecureActivity<CardActivityBinding, CardActionViewModel, CardActionState>() {

    /**
     * Set to true only in render, when a card of credit kind arrives, and never reset;
     * requestEligibleProducts does nothing while it is false, so the continue flow depends on card
     * data having rendered first.
     */
    private var activeFlag = false
    /**
     * The card id is read once, on first access; it is null when the extras or the key are
     * missing, and then loading, product requests and deletion all return without acting.
     */
    private val lazyValue: String? by lazy {
        intent.extras?.getString(decodeExtraKey(charArrayOf(), 6203).intern())
    }

    override val toolbar: Toolbar
        get() = getBinding().toolbar

    override fun getLayoutId(): Int = R.layout.activity_definitive_blocking_card_redirect

    override fun onStart() {
        super.onStart()
        val deleteIcon = getBinding().deleteIcon
        // Runs on every onStart, so each view and its handler lambda are passed to ViewClicks
        // again whenever the activity returns to the foreground.
        ViewClicks.dispatch(arrayOf<Any>(deleteIcon, { showDeleteDialog() }), -1391037541, 1391037541,
                System.currentTimeMillis().toInt())
        val closeButton = getBinding().closeButton
        ViewClicks.dispatch(arrayOf<Any>(closeButton, { goHome() }), -1391037541, 1391037541,
                System.currentTimeMillis().toInt())
        val continueButton = getBinding().continueButton
        ViewClicks.dispatch(arrayOf<Any>(continueButton, {
            // Connectivity is checked first; only the ReadCardAction callback then leads on to
            // requestEligibleProducts.
            getViewModel().checkInternetConnection(ReadCardAction(this@CardActionActivity))
        }), -1391037541, 1391037541, System.currentTimeMillis().toInt())
    }

    override fun onBindingCreated(binding: CardActivityBinding) {
        super.onBindingCreated(binding)
        // Without a card id no data is requested, so render never receives a card to show.
        val cardId = lazyValue ?: return
        getViewModel().getCardData(cardId)
    }

    override fun render(state: CardActionState, diff: StateDiff, binding: CardActivityBinding) {
        // A null card skips the whole binding update, but the close and product checks below still
        // run.
        state.card?.let { card ->
            getBinding().setCard(card)
            if (CardUtils.getCardKind(card) == CardKind.CREDIT) {
                this.activeFlag = true
            }
            val cardBinding = getBinding()
            val brand = CardUtils.getCardBrand(card).description
            val number = CardUtils.dispatch(arrayOf<Any>(card), 69575056, -69575028,
                    System.currentTimeMillis().toInt()) as String
            // The brand description and the number string from CardUtils are combined through a
            // decoded format string into the text shown as the card description.
            val text = String.format(decodeString(charArrayOf(), 0).intern(), brand, number)
            cardBinding.setCardDescription(text)
        }
        // Compared with true because the flag is nullable; both null and false keep the screen
        // open.
        if (state.shouldClose == true) {
            val navigator = AppNavigator.Companion.dispatch(arrayOf<Any>(AppNavigator.Companion, this),
                    457363630, -457363630, System.identityHashCode(AppNavigator.Companion)) as AppNavigator
            ScreenIntent.dispatch(arrayOf<Any>(AppNavigator.homeScreen(navigator, false).withFlags(335544320)),
                    -1674834824, 1674834826, System.currentTimeMillis().toInt())
            // The activity finishes right after the home screen is started, so it does not stay
            // behind the new screen.
            this.finish()
        }
        val eligibleProducts = state.eligibleProducts
        // Only a non-null result with at least one product opens the products screen; an empty
        // list is ignored.
        if (eligibleProducts != null && eligibleProducts.products.isNotEmpty()) {
            val product = eligibleProducts.products[0]
            openEligibleProducts()
        }
    }

    override fun onLoadingStarted(event: LoadingEvent) {
        // Only card requests toggle the loading indicator; loading events for other requests leave
        // it unchanged.
        if (event.request is CardRequest) {
            getBinding().setLoading(true)
        }
    }

    override fun onLoadingFinished(event: LoadingEvent) {
        if (event.request is CardRequest) {
            getBinding().setLoading(false)
        }
    }

    override fun attachBaseContext(context: Context?) {
        super.attachBaseContext(context)
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
    }

    private fun requestEligibleProducts() {
        // Both conditions must hold: a card id must exist, and a credit card must already have
        // been rendered.
        val cardId = lazyValue ?: return
        if (activeFlag) {
            getViewModel().getEligibleProducts(cardId)
        }
    }

    private fun openEligibleProducts() {
        val navigator = AppNavigator.Companion.dispatch(arrayOf<Any>(AppNavigator.Companion, this),
                457363630, -457363630, System.identityHashCode(AppNavigator.Companion)) as AppNavigator
        // A missing extra falls back to an empty string, so the navigator always receives a
        // non-null value.
        val extra = intent.getStringExtra(decodeString(charArrayOf(), 0).intern()) ?: ""
        ScreenIntent.dispatch(arrayOf<Any>((AppNavigator.dispatch(arrayOf<Any>(navigator, extra), 2036601785,
                -2036601780, System.identityHashCode(navigator)) as ScreenIntent).withFlags(335544320)),
                -1674834824, 1674834826, System.currentTimeMillis().toInt())
    }

    private fun showDeleteDialog() {
        val dialogs = getDialogs()
        val message = getString(R.string.reissue_card_delete_dialog_description)
        // The dialog cannot be dismissed by cancelling, so the user must choose a button; deletion
        // runs only on the positive button and only when a card id exists.
        dialogs.showDialog(
                titleRes = R.string.reissue_card_delete_dialog_title,
                message = message,
                positiveRes = R.string.delete,
                negativeRes = R.string.cancel,
                cancelable = false,
                onPositiveClick = { _ ->
                    lazyValue?.let { getViewModel().deleteCard(it) }
                }
        )
    }

    private fun goHome() {
        // Both buttons are disabled before navigation, so further taps during the transition
        // cannot start the home screen again.
        getBinding().closeButton.isEnabled = false
        getBinding().continueButton.isEnabled = false
        val navigator = AppNavigator.Companion.dispatch(arrayOf<Any>(AppNavigator.Companion, this),
                457363630, -457363630, System.identityHashCode(AppNavigator.Companion)) as AppNavigator
        ScreenIntent.dispatch(arrayOf<Any>(AppNavigator.homeScreen(navigator, false).withFlags(335544320)),
                -1674834824, 1674834826, System.currentTimeMillis().toInt())
        finish()
    }

    companion object {

        /**
         * Combined with a constant to form the key for StringCursor.prepare, and also passed to
         * every per-character call; changing it changes every decoded string.
         */
        private const val stringKey = 1682344435078127280L
        private const val extraKeyMask = -5074179740015771404L

        /**
         * A static entry point, so ReadCardAction can reach this activity's private
         * requestEligibleProducts.
         */
        @JvmStatic
        fun requestEligibleProducts(activity: CardActionActivity) = activity.requestEligibleProducts()

        /**
         * Decodes a stored string through reflectively resolved helper methods.
         */
        private fun decodeExtraKey(chars: CharArray, seed: Int): String {
            // Decodes in two passes: the first turns each char into a long through a reflected
            // helper and applies the mask, and the second narrows each long to a char. Neither
            // loop increments position itself, so both rely on the second reflected helper to
            // advance the cursor.
            val cursor = SeedCursor()
            cursor.seed = seed
            val values = LongArray(chars.size)
            cursor.position = 0
            while (cursor.position < chars.size) {
                val index = cursor.position
                val current = chars[cursor.position]
                val value = try {
                    // Each helper is looked up once per id and stored in MethodCache.methods, so
                    // later calls skip reflection.
                    var method = MethodCache.methods.get(1402162071)
                    if (method == null) {
                        method = (MethodCache.loadClass('\ue275', 3643, 40) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        MethodCache.methods.put(1402162071, method)
                    }
                    (method as Method).invoke(null, current.code, cursor, cursor) as Long
                } catch (e: Throwable) {
                    // Rethrows the cause of the reflective call's exception, so callers see the
                    // helper's own exception rather than the wrapper.
                    throw e.cause ?: e
                }
                // The stored mask is itself xored with a constant before it is applied to each
                // value.
                values[index] = value xor (extraKeyMask xor 0xee1ef0123c7519ceuL.toLong())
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
            val result = CharArray(values.size)
            cursor.position = 0
            while (cursor.position < chars.size) {
                // Converting through toInt().toChar() keeps only the low 16 bits of each long.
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
            return String(result)
        }

        /**
         * Decodes a stored string; the first four decoded chars only serve as key material.
         */
        private fun decodeString(chars: CharArray, offset: Int): String {
            val cursor = StringCursor()
            // Returns the working char array; its first four chars are only key material and are
            // left out of the result.
            val decoded = StringCursor.prepare(stringKey xor 0xc2633718d77256e4uL.toLong(), chars, offset)
            // Decoding starts at index 4 because indices 0 to 3 hold the key chars.
            cursor.position = 4
            while (cursor.position < decoded.size) {
                // offset is the position in the output; for example, position 4 gives step 0.
                cursor.offset = cursor.position - 4
                val index = cursor.position
                // Each char is xored with one of the four key chars, chosen by position mod 4; for
                // example, position 9 uses decoded[1].
                val mixed = (decoded[cursor.position].code xor decoded[cursor.position % 4].code).toLong()
                val step = cursor.offset.toLong()
                val key = stringKey
                val value = try {
                    var method = MethodCache.methods.get(-1783642377)
                    if (method == null) {
                        method = (MethodCache.loadClass('\u0000', 109, 14) as Class<*>)
                                .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                                        Long::class.javaPrimitiveType)
                        MethodCache.methods.put(-1783642377, method)
                    }
                    (method as Method).invoke(null, mixed, step, key) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The decoded char is written back in place, and the key chars at indices 0 to 3
                // are never overwritten.
                decoded[index] = value
                try {
                    var method = MethodCache.methods.get(-551961777)
                    if (method == null) {
                        method = (MethodCache.loadClass('\u0000', 109, 14) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                        MethodCache.methods.put(-551961777, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Skipping the four key chars gives a result of length decoded.size - 4.
            return String(decoded, 4, decoded.size - 4)
        }
    }
}
