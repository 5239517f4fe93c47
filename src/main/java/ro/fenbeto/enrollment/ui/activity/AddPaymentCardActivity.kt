/*
 * Collects a payment card's number, expiry date, CVV and alias on one screen and passes them to an
 * injected presenter, which the view callbacks below answer. A tap on the add button hides the
 * keyboard and hands control to the presenter. sendCardDetails passes the three card fields to
 * addCard. showActivationDialog asks for confirmation before startOtpVerification, and
 * showAddCardError opens an info screen. Navigation is sent through nested Navigator and
 * NavigationCommand dispatch calls. The error path first stores its screen configuration in the
 * shared compose view model, under a key the companion's decodeString rebuilds through
 * reflectively loaded helpers.
 */
package ro.fenbeto.enrollment.ui.activity

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import domain.ActivityAddPaymentCardBinding
import domain.AddPaymentCardContract
import domain.BaseBindingActivity
import domain.BasePresenter
import domain.BundleFactory
import domain.CardDetails
import domain.ConfirmationDialog
import domain.HiddenClasses
import domain.InfoScreenRoute
import domain.InfoScreenType
import domain.Injected
import domain.KeyboardUtils
import domain.LoopState
import domain.NavigationCommand
import domain.Navigator
import domain.ParcelWrapper
import domain.StringProvider
import ro.fenbeto.businessmodel.enrollment.model.OtpScope
import ro.fenbeto.commons.CommonApp
import ro.fenbeto.commons.model.InfoScreenWithActionsConfiguration
import java.lang.reflect.Method

/**
 * Screen for adding a payment card.
 */
class AddPaymentCardActivity : BaseBindingActivity(), AddPaymentCardContract.View {

    /**
     * Set by injection rather than a constructor; as a lateinit property, reading it before
     * injection throws UninitializedPropertyAccessException.
     */
    @Injected
    lateinit var mPresenter: AddPaymentCardContract.Presenter

    fun onAddCardClicked(view: View) {
        // The keyboard is hidden only when some view holds focus; with no focused view the
        // presenter is still called.
        val focusedView = currentFocus
        if (focusedView != null) {
            KeyboardUtils.hideKeyboard(focusedView)
        }
        requirePresenter().onAddCardClicked()
    }

    /**
     * The single accessor for the presenter, so every presenter call in this class goes through
     * the injected instance.
     */
    protected fun requirePresenter(): AddPaymentCardContract.Presenter {
        return mPresenter
    }

    override fun presenter(): BasePresenter {
        // The cast throws ClassCastException if the injected presenter does not also implement
        // BasePresenter.
        return requirePresenter() as BasePresenter
    }

    override fun layoutId(): Int {
        // The layout comes from the ro.fenbeto.pay resource class, as do all resources used on
        // this screen.
        return ro.fenbeto.pay.R.layout.activity_add_payment_card
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs on every creation, including recreation, so the input group is set up again for
        // each new binding.
        registerInputs()
    }

    override fun configureActionBar(actionBar: ActionBar) {
        super.configureActionBar(actionBar)
        actionBar.ActivityViewModelLazyKt(true)
        // Shows the up arrow in the action bar for this screen.
        actionBar.setDisplayHomeAsUpEnabled(true)
    }

    override fun sendCardDetails() {
        // Reads the three card fields as text at call time; the alias is not sent here and is read
        // later, when OTP navigation starts.
        requirePresenter().addCard((viewBinding() as ActivityAddPaymentCardBinding).cardNumberInput.inputText(), (viewBinding() as ActivityAddPaymentCardBinding).expiryDateInput.inputText(), (viewBinding() as ActivityAddPaymentCardBinding).cvvInput.inputText())
    }

    override fun startOtpVerification(module: CardDetails) {
        // Navigator.Companion.dispatch is given the companion and the navigation context and
        // returns a Navigator. navigateToOtp builds a command from the card, the
        // CARD_REGISTRATION_NOT_FROM_PRESENTMENT scope and the alias as currently typed.
        // NavigationCommand.dispatch receives that command.
        val read = Navigator.Companion
        NavigationCommand.dispatch(
            arrayOf<Any>(
                (Navigator.Companion.dispatch(
                    arrayOf(
                        read, navigationContext()
                    ), 457363630, -457363630, System.identityHashCode(read)
                ) as Navigator).navigateToOtp(
                    module,
                    OtpScope.CARD_REGISTRATION_NOT_FROM_PRESENTMENT,
                    (viewBinding() as ActivityAddPaymentCardBinding).cardAliasInput.inputText()
                ),
            ),
            -1674834824, 1674834826, System.currentTimeMillis().toInt()
        )
    }

    /**
     * Fills the info screen from the arguments: subtitle and buttonText map directly, icon becomes
     * the secondary button text and infoMessage the error message. The title is always the
     * add_card_error string.
     */
    override fun showAddCardError(
        subtitle: String?, buttonText: String?, icon: String?, infoMessage: String?
    ) {
        // Navigation data for the next screen is kept in the compose view model held by the
        // CommonApp singleton.
        val model = CommonApp.Companion.instance().composeViewModel()
        val parcelable = ParcelWrapper.wrap(
            InfoScreenWithActionsConfiguration(
                topIcon = InfoScreenType.PHONE_NUMBER_NOT_VALIDATED_IN_BANK,
                topRightIcon = ro.fenbeto.pay.R.drawable.ic_close,
                centerIcon = ro.fenbeto.pay.R.drawable.ic_add_card_error,
                customTitle = StringProvider.getString(
                    ro.fenbeto.pay.R.string.add_card_error
                ),
                subtitle = subtitle,
                buttonText = buttonText,
                secondaryButtonText = icon,
                errorMessage = infoMessage,
                primaryActionTextRes = ro.fenbeto.pay.R.string.call_center_action_button
            )
        )

        // The navigation data key is decoded at runtime from values taken from the application's resources
        val offset = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.resources
            .getString(ro.fenbeto.pay.R.string.client_funds_and_pensions_tab_investment_item_subtitle)
            .substring(2, 5).codePointAt(2) - 111
        // Computes the second code point of the package name, less 111, as a char. Like offset, it
        // depends on installed values, so the decoded key changes if the package name or the
        // resource changes.
        val key = ((Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.packageName.codePointAt(1) - 111).toChar()
        // Always 28 when the resource string is non-empty, because substring(0, 1) has length 1
        // and 1 + 27 = 28; an empty string makes substring throw.
        val length = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.resources
            .getString(ro.fenbeto.pay.R.string.card_presentment_other_card_title)
            .substring(0, 1).length + 27
        // A one-element array serves as an out-parameter; decodeString writes the decoded key into
        // slot 0.
        val decoded = arrayOfNulls<Any>(1)
        decodeString(offset, key, length, decoded)
        val s = (decoded[0] as String).intern()

        // The parcelable is stored under the decoded key before the dispatch below, so the data is
        // in place when the info-screen route is dispatched.
        model.updateNavData(BundleFactory.fromPairs(arrayOf(Pair(s, parcelable))))

        val read = Navigator.Companion
        // Builds the Navigator as startOtpVerification does. Navigator.dispatch then gets that
        // navigator, a fresh info-screen route, three false flags and 14, and its result is cast
        // to NavigationCommand and dispatched.
        NavigationCommand.dispatch(
            arrayOf<Any>(
                Navigator.dispatch(
                    arrayOf(
                        Navigator.Companion.dispatch(
                            arrayOf(
                                read, navigationContext()
                            ), 457363630, -457363630, System.identityHashCode(read)
                        ) as Navigator, InfoScreenRoute.Companion.create(), false, false, false, 14
                    ), 413401022, -413401016, 14
                ) as NavigationCommand,
            ), -1674834824, 1674834826, System.currentTimeMillis().toInt()
        )
    }

    override fun showActivationDialog(module: CardDetails) {
        // Confirming starts OTP verification with the same card. No cancel handler is attached
        // here, so cancelling only closes the dialog.
        val builder = ConfirmationDialog(
            this as Context,
            StringProvider.getString(ro.fenbeto.pay.R.string.add_manual_card_that_needs_activation_dialog_title),
            StringProvider.getString(ro.fenbeto.pay.R.string.add_manual_card_that_needs_activation_dialog_description),
            StringProvider.getString(ro.fenbeto.pay.R.string.continue_label),
            StringProvider.getString(ro.fenbeto.pay.R.string.add_manual_card_that_needs_activation_dialog_cancel)
        ).onConfirm {
            startOtpVerification(module)
        }

        builder.show()
    }

    override fun onLoadingStarted() {
        // On start the binding's loading flag is set before the indicator appears.
        // onLoadingFinished reverses the order, hiding the indicator before clearing the flag.
        super.onLoadingStarted()
        (viewBinding() as ActivityAddPaymentCardBinding).setLoading(true)
        showLoading(ro.fenbeto.pay.R.string.loading)
    }

    override fun onLoadingFinished() {
        super.onLoadingFinished()
        hideLoading()
        (viewBinding() as ActivityAddPaymentCardBinding).setLoading(false)
    }

    /**
     * Registers the four inputs with the group in order: number, expiry, CVV, alias.
     */
    private fun registerInputs() {
        (viewBinding() as ActivityAddPaymentCardBinding).inputGroup.setInputs(
            (viewBinding() as ActivityAddPaymentCardBinding).cardNumberInput,
            (viewBinding() as ActivityAddPaymentCardBinding).expiryDateInput,
            (viewBinding() as ActivityAddPaymentCardBinding).cvvInput,
            (viewBinding() as ActivityAddPaymentCardBinding).cardAliasInput
        )
    }

    /**
     * This override and the three lifecycle overrides below only call the superclass, so their
     * behaviour is the base class's.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase)
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun provideToolbar(): Toolbar {
        // The base class gets its toolbar from the binding's toolbar view.
        return (viewBinding() as ActivityAddPaymentCardBinding).toolbar
    }

    companion object {

        private val keyLength = 134

        private val encodedBytes: ByteArray? = byteArrayOf()

        /**
         * Passed unchanged as the third argument to keyMethod for every character decoded.
         */
        private var longKey = 7295610293689391276L

        private var intKey = 1657103114

        private var longKey9 = 9091969481185780490L

        private var charKey = '\uc45e'

        /**
         * Source characters for decodeString, read from index offset onwards.
         */
        private var charTable = charArrayOf()

        /**
         * Decodes [length] characters of [charTable], starting at [offset], through the hidden
         * helper methods and stores the resulting string in [result].
         */
        private fun decodeString(
            offset: Int,
            key: Char,
            length: Int,
            result: Array<Any?>
        ) {
            // LoopState carries the loop index, which only advance() moves forward.
            val temp = LoopState()

            // The first pass stores one Long per output character; the second pass narrows them.
            val decodedBytes = LongArray(length)

            temp.index = 0
            try {
                while (temp.index < length) {
                    val position = temp.index
                    val encoded = charTable[temp.index + offset]
                    // Each helper method is looked up once, then cached in
                    // HiddenClasses.methodCache under a fixed int key, so later calls skip
                    // reflection lookup.
                    var mixMethod = HiddenClasses.methodCache.get(-1906896943)
                    if (mixMethod == null) {
                        val type = HiddenClasses.load('\u8dcc', 1202, 60) as Class<*>
                        val zero: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        decodeName(zero.toShort(), zero.toShort(), zero.toInt(), name)
                        mixMethod = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        HiddenClasses.methodCache.put(-1906896943, mixMethod)
                    }
                    // Invoked statically with the source character's code, returning a Long.
                    val value = (mixMethod as Method).invoke(null, encoded.code) as Long

                    val index = temp.index.toLong()
                    var keyMethod = HiddenClasses.methodCache.get(-1618389283)
                    if (keyMethod == null) {
                        // The loaded class is searched for a method with parameters (long, long,
                        // long, int).
                        keyMethod = (HiddenClasses.load('\ue40a', 123, 24) as Class<*>).getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        HiddenClasses.methodCache.put(-1618389283, keyMethod)
                    }
                    // Combines the mixed value, the position, longKey and the key char's code into
                    // the output value for this position.
                    decodedBytes[position] = (keyMethod as Method).invoke(null, value, index, longKey, key.code) as Long

                    advance(temp)
                }
                val chars = CharArray(decodedBytes.size)
                temp.index = 0
                while (temp.index < length) {
                    // Narrowing keeps only the low 16 bits: 0x10041L becomes Int 65601, then the
                    // char with code 0x41.
                    chars[temp.index] = decodedBytes[temp.index].toInt().toChar()
                    advance(temp)
                }
                result[0] = String(chars)
            } catch (e: Throwable) {
                // Reflective calls wrap failures in InvocationTargetException, so the cause is
                // rethrown to surface the underlying exception; a throwable with no cause is
                // rethrown as is.
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
        }

        /** Moves [state] to the next position through the hidden helper method. */
        private fun advance(state: LoopState) {
            // Cached like the helpers in decodeString; the static method takes two Object
            // parameters and receives the same state for both.
            var method = HiddenClasses.methodCache.get(-583565890)
            if (method == null) {
                val type = HiddenClasses.load('\u0000', 456, 37) as Class<*>
                val zero: Byte = 0
                val name = arrayOfNulls<Any>(1)
                // Seed 1 here, against 0 in decodeString, so decodeName starts from a different
                // value and builds a different name.
                decodeName(zero.toShort(), zero.toShort(), (zero + 1).toByte().toInt(), name)
                method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                HiddenClasses.methodCache.put(-583565890, method)
            }
            (method as Method).invoke(null, state, state)
        }

        /** Builds a method name from [encodedBytes] and stores it in [result]. */
        private fun decodeName(first: Short, second: Short, seed: Int, result: Array<Any?>) {
            val start = 4 - second * 3
            val source = encodedBytes
            var value = seed * 4 + 112
            // When first and second are both 0, size is 1 and last is 0, so the loop stores one
            // byte, seed * 4 + 112, and returns before reading source.
            val size = 1 - first * 2
            val bytes = ByteArray(size)
            val last = size - 1
            var position = 0
            var index = start
            // With no source array, the start index moves on by one and the first value becomes
            // start + last.
            if (source == null) {
                index++
                value = start + last
            }
            while (true) {
                bytes[position] = value.toByte()
                val next = position + 1
                if (position == last) {
                    // This String constructor sets each char's high byte to 0, so every byte
                    // yields a char from 0 to 255.
                    result[0] = java.lang.String(bytes, 0) as String
                    return
                }
                // Each further byte is the running sum of earlier source bytes, truncated to 8
                // bits by toByte.
                val b = source!![index]
                position = next
                index++
                value += b
            }
        }
    }
}
