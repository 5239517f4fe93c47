/*
 * Shows a subscription's details, its plan and payment card, and lets the user change, cancel or
 * browse plans. The view model's state reaches render, which stores the card uuid, asks the view
 * model for the card and for other subscription cards, fills the binding and picks an info
 * message. Clicks open a change dialog, an unsubscribe dialog or the plans screen, and their
 * outcomes return through callbacks, request events or onActivityResult. Intent keys and a dialog
 * tag are built at runtime by a companion decipher routine that finds its helper methods by
 * reflection and caches them.
 */
package app

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import com.telreno.mvvm.activity.DataModelActivity
import java.lang.reflect.Method
import ro.fenbeto.feature_pago.model.SubscriptionDetailsModel
import ro.fenbeto.pay.R

class SubscriptionDetailsActivity :
    BaseStateActivity<SubscriptionDetailsBinding, SubscriptionDetailsViewModel, SubscriptionDetailsState>() {
    //region Components
    private var cardInstanceUuid: String? = null

    /**
     * Last unsubscribe dialog shown, kept so render and onRequestError can end its progress or
     * dismiss it; null until showUnsubscribeDialog runs.
     */
    private var dialogFragment: UnsubscribeDialog? = null
    //endregion Components

    //region Lifecycle methods
    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(newBase)
    }

    override fun getLayoutId() = R.layout.activity_subscription_details

    override fun getToolbar(): Toolbar = getBinding().toolbar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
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
    //endregion Lifecycle methods

    //region Ui
    override fun render(
        state: SubscriptionDetailsState,
        renderContext: RenderContext,
        binding: SubscriptionDetailsBinding
    ) {
        // The uuid is stored before the requests so later result intents carry it; a missing uuid
        // becomes an empty string, which retrieveCard treats as no card.
        val model = state.subscriptionDetails
        if (model != null) {
            val uuid = model.cardInstanceUuid
            cardInstanceUuid = uuid
            retrieveCard(uuid ?: "")
            getViewModel().checkForSubscriptionCards(cardInstanceUuid ?: "")
            binding.setDetails(model)
            binding.setPlan(SubscriptionPlans.of(model.subscriptionType))
            showSubscriptionInfo(model)
        }
        // The card arrives as a separate state field after retrieveSubscriptionPaymentCard, so it
        // is bound independently of the details block.
        state.card?.let {
            binding.setCard(it)
        }
        // Change is allowed only when other subscription cards exist and no downgrade is
        // scheduled; a null from isDowngradeScheduled (no details bound yet) counts as not
        // scheduled, since null != true.
        state.hasSubscriptionCards?.let { available ->
            binding.setChangeAllowed(available && isDowngradeScheduled() != true)
        }
        // A non-null unsubscribe result stops and closes the dialog, then opens a confirmation
        // screen whose OK result is handled in onActivityResult.
        if (state.unsubscribeResult != null) {
            dialogFragment?.onRequestFinished()
            dialogFragment?.dismiss()
            ScreenNavigator.from(this)
                .messageScreen(
                    TextSource.fromResource(R.string.pago_unsubscribe_confirmation),
                    showCloseButton = false
                )
                .startForResult(REQUEST_UNSUBSCRIBE_CONFIRMATION)
        }
    }

    private fun showSubscriptionInfo(model: SubscriptionDetailsModel) {
        // Branches are checked in order, so a trial wins over plan changes: trial with renewal off
        // shows the paid-to-standard text, trial with renewal on shows the trial text. Outside a
        // trial, UNLIMITED moving to PREMIUM shows the next date and amount, and any non-free plan
        // moving to FREE shows the paid-to-standard text; in every other case the info text is
        // left as it was.
        when {
            model.trialPeriod && !model.renewal -> getBinding().setInfoText(
                getString(R.string.pago_from_paid_to_standard_subscription_info)
            )
            model.trialPeriod -> getBinding().setInfoText(
                getString(R.string.pago_subscription_payment_trial_info)
            )
            model.subscriptionType == ActiveSubscriptionType.UNLIMITED
                    && model.nextSubscriptionType == ActiveSubscriptionType.PREMIUM -> getBinding().setInfoText(
                getString(
                    R.string.pago_from_unlimited_to_premium_subscription_info,
                    model.nextPaymentDate,
                    model.nextSubscriptionAmount.toString()
                )
            )
            model.subscriptionType != ActiveSubscriptionType.FREE
                    && model.nextSubscriptionType == ActiveSubscriptionType.FREE -> getBinding().setInfoText(
                getString(
                    R.string.pago_from_paid_to_standard_subscription_info
                )
            )
        }
    }

    private fun retrieveCard(cardInstanceUuid: String) {
        // An empty uuid skips the request and shows the card-not-found text straight away.
        if (cardInstanceUuid.isNotEmpty()) {
            getViewModel().retrieveSubscriptionPaymentCard(cardInstanceUuid)
        } else {
            getBinding().paymentCardText.text = getString(R.string.pago_subscription_card_not_found)
        }
    }

    override fun onBindingCreated(binding: SubscriptionDetailsBinding) {
        super.onBindingCreated(binding)
        // The first load is requested once the binding exists, so render always has a binding to
        // fill when the state arrives.
        getViewModel().getActiveSubscription()
    }

    override fun setupListeners(locator: SubscriptionDetailsBinding) {
        // If getProcessType returns null the click does nothing. The dialog's first callback
        // returns the next plan to the caller; the second opens the unsubscribe dialog.
        getBinding().changeSubscriptionButton.onClick {
            getBinding().getProcessType()?.let { processType ->
                ChangeSubscriptionDialog(
                    processType,
                    {
                        returnSubscriptionType(processType)
                    },
                    {
                        showUnsubscribeDialog()
                    }
                ).show(
                    supportFragmentManager,
                    ChangeSubscriptionDialog::class.java.name
                )
            }
        }
        getBinding().subscriptionPlansButton.onClick {
            openSubscriptionPlans()
        }
        // Only a successful CloseScreenRequest closes the screen; other successes are handled
        // through render.
        observeRequestSuccess { request ->
            if (request is CloseScreenRequest) {
                finish()
            }
        }
    }

    override fun onRequestError(error: RequestError) {
        // Unsubscribe errors get the default handling and also stop the dialog's progress; card
        // errors skip the default handling and only show the card-not-found text.
        when (error.request) {
            is UnsubscribeRequest -> {
                super.onRequestError(error)
                dialogFragment?.onRequestFinished()
            }
            is PaymentCardRequest -> {
                getBinding().paymentCardText.text = getString(R.string.pago_subscription_card_not_found)
            }
            else -> super.onRequestError(error)
        }
    }

    override fun setupToolbar(showBackButton: Boolean, showTitle: Boolean, showIcon: Boolean) {
        // The icon is always shown, whatever the caller passes for showIcon.
        super.setupToolbar(showBackButton, showTitle, true)
    }

    override fun onLoadingStarted(event: LoadingEvent) {
        super.onLoadingStarted(event)
        // Only CloseScreenRequest toggles the binding's loading flag; other requests get just the
        // base handling, here and in onLoadingFinished.
        when (event.request) {
            is CloseScreenRequest -> getBinding().setLoading(true)
        }
    }

    override fun onLoadingFinished(event: LoadingEvent) {
        super.onLoadingFinished(event)
        when (event.request) {
            is CloseScreenRequest -> getBinding().setLoading(false)
        }
    }

    // True when a paid subscription is set to fall back to the free one.
    private fun isDowngradeScheduled(): Boolean? {
        // Reads the details from the binding rather than the state, so it returns null until
        // render has called setDetails. Example: UNLIMITED with next FREE gives true; FREE with
        // next FREE gives false.
        val model = getBinding().getDetails() ?: return null
        return model.nextSubscriptionType == ActiveSubscriptionType.FREE &&
                (model.subscriptionType == ActiveSubscriptionType.PREMIUM ||
                        model.subscriptionType == ActiveSubscriptionType.UNLIMITED)
    }

    private fun showUnsubscribeDialog() {
        // Without bound details the dialog gets an empty date string.
        val nextPaymentDate = getBinding().getDetails()?.nextPaymentDate ?: ""
        val dialog = UnsubscribeDialog(
            nextPayDate = nextPaymentDate,
            cancelable = true,
            unsubscribePressed = {
                getViewModel().unsubscribeFromSubscription()
            }
        )
        dialogFragment = dialog
        // The tag is produced by decrypt into a one-element array and interned before use.
        val tag = arrayOfNulls<Any>(1)
        decrypt(charArrayOf(), 9, tag)
        dialog.show(supportFragmentManager, (tag[0] as String).intern())
    }

    private fun openSubscriptionPlans() {
        val model = getBinding().getDetails() ?: return
        ScreenNavigator.from(this)
            .subscriptionPlans(model.subscriptionType)
            .startForResult(REQUEST_SUBSCRIPTION_PLANS)
    }
    //endregion Ui

    private fun returnSubscriptionType(subscriptionType: SubscriptionProcessType) {
        // Returns the plan one step above the current process type: standard yields premium and
        // premium yields unlimited, each with RESULT_OK and the card uuid under deciphered keys.
        // Any other type finishes with RESULT_CANCELED.
        val intent = Intent()
        when (subscriptionType) {
            SubscriptionProcessType.TYPE_STANDARD -> {
                val typeKey = arrayOfNulls<Any>(1)
                decrypt(charArrayOf(), 28, typeKey)
                intent.putExtra(
                    (typeKey[0] as String).intern(),
                    SubscriptionProcessType.TYPE_PREMIUM
                )
                val uuidKey = arrayOfNulls<Any>(1)
                decrypt(charArrayOf(), 24, uuidKey)
                intent.putExtra((uuidKey[0] as String).intern(), this.cardInstanceUuid)
                setResultAndFinish(
                    Activity.RESULT_OK,
                    intent
                )
            }
            SubscriptionProcessType.TYPE_PREMIUM -> {
                val typeKey = arrayOfNulls<Any>(1)
                decrypt(charArrayOf(), 28, typeKey)
                intent.putExtra(
                    (typeKey[0] as String).intern(),
                    SubscriptionProcessType.TYPE_UNLIMITED
                )
                val uuidKey = arrayOfNulls<Any>(1)
                decrypt(charArrayOf(), 24, uuidKey)
                intent.putExtra((uuidKey[0] as String).intern(), this.cardInstanceUuid)
                setResultAndFinish(
                    Activity.RESULT_OK,
                    intent
                )
            }
            else -> DataModelActivity.finishWithResult(this, Activity.RESULT_CANCELED)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Non-OK results go to super. A confirmed unsubscribe finishes with result code 107, the
        // request code itself rather than RESULT_OK, and a plans result reloads the active
        // subscription.
        when (resultCode) {
            Activity.RESULT_OK -> {
                when (requestCode) {
                    REQUEST_UNSUBSCRIBE_CONFIRMATION ->
                        DataModelActivity.finishWithResult(this, REQUEST_UNSUBSCRIBE_CONFIRMATION)
                    REQUEST_SUBSCRIPTION_PLANS -> getViewModel().getActiveSubscription()
                }
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onBackPressed() {
        // Copies the incoming extras, or an empty bundle, adds the card uuid and sets them as an
        // OK result before the default back handling runs.
        val extras =
            (intent ?: Intent()).extras ?: Bundle()
        val uuidKey = arrayOfNulls<Any>(1)
        decrypt(charArrayOf(), 24, uuidKey)
        extras.putString((uuidKey[0] as String).intern(), this.cardInstanceUuid)
        val intent = Intent()
        intent.putExtras(extras)
        setResult(Activity.RESULT_OK, intent)
        super.onBackPressed()
    }

    companion object {
        /**
         * Request codes for screens started for result and matched in onActivityResult.
         */
        private const val REQUEST_UNSUBSCRIBE_CONFIRMATION = 107
        private const val REQUEST_SUBSCRIPTION_PLANS = 110

        /**
         * Round keys for decrypt; the first and third are XORed with KEY_MASK and cut to a char
         * before mixing, and the second and fourth go straight to the round method.
         */
        private const val CIPHER_KEY_0 = '\u6647'
        private const val CIPHER_KEY_1 = '\u1e17'
        private const val CIPHER_KEY_2 = '\uf81e'
        private const val CIPHER_KEY_3 = '\u63ee'

        // 0xbe1ed7534af03308 as a signed long
        private const val KEY_MASK = -0x41e128acb50fccf8L

        /**
         * Source for decodeName; with seed 0 the name has length 1, so no byte is ever read from
         * it.
         */
        private val methodNameBytes = byteArrayOf()

        // Deciphers a string with a 16-round TEA-like block cipher; the round function
        // and the cursor step are looked up by reflection and cached.
        private fun decrypt(encoded: CharArray, length: Int, result: Array<Any?>) {
            // The cursor is shared with the reflected step method, which is the only thing in the
            // loop that can move cursor.index.
            val cursor = CipherCursor()
            val decoded = CharArray(encoded.size)
            cursor.index = 0
            val block = CharArray(2)
            // Works on pairs of chars, so encoded needs an even size, and length must not exceed
            // encoded.size.
            while (cursor.index < encoded.size) {
                block[0] = encoded[cursor.index]
                block[1] = encoded[cursor.index + 1]
                // Each of the 16 rounds updates the right half from the left, then the left from
                // the new right, lowering sum by 40503 after each round.
                var sum = 58224
                for (round in 0 until 16) {
                    val right = block[1]
                    // Mixes the half as (x + sum) xor ((x shl 4) + key), with x ushr 5 passed on
                    // separately; the reflected round method combines these with the other half
                    // and a key.
                    val mixedLeft = (block[0].code + sum) xor
                            ((block[0].code shl 4) + (CIPHER_KEY_0.code.toLong() xor KEY_MASK).toInt().toChar().code)
                    val shiftedLeft = block[0].code ushr 5
                    val newRight: Char
                    try {
                        // The method is looked up once, stored in CipherSupport.methods under a
                        // fixed int key, and reused on later rounds and calls.
                        var roundMethod = CipherSupport.methods.get(1430812162)
                        if (roundMethod == null) {
                            roundMethod = (CipherSupport.loadClass('\u0011', 0, 8) as Class<*>)
                                .getMethod("", Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                            CipherSupport.methods.put(1430812162, roundMethod)
                        }
                        newRight = (roundMethod as Method).invoke(
                            null, right.code, mixedLeft, shiftedLeft, CIPHER_KEY_1.code
                        ) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps failures, so the underlying cause is rethrown when
                        // present.
                        throw e.cause ?: e
                    }
                    block[1] = newRight
                    val left = block[0]
                    val mixedRight = (block[1].code + sum) xor
                            ((block[1].code shl 4) + (CIPHER_KEY_2.code.toLong() xor KEY_MASK).toInt().toChar().code)
                    val shiftedRight = block[1].code ushr 5
                    val newLeft: Char
                    try {
                        var roundMethod = CipherSupport.methods.get(1430812162)
                        if (roundMethod == null) {
                            roundMethod = (CipherSupport.loadClass('\u0011', 0, 8) as Class<*>)
                                .getMethod("", Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                            CipherSupport.methods.put(1430812162, roundMethod)
                        }
                        newLeft = (roundMethod as Method).invoke(
                            null, left.code, mixedRight, shiftedRight, CIPHER_KEY_3.code
                        ) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    block[0] = newLeft
                    sum -= 40503
                }
                // The finished pair is written at the same index it was read from before the
                // cursor moves on.
                decoded[cursor.index] = block[0]
                decoded[cursor.index + 1] = block[1]
                try {
                    // The step method is resolved once by loading its owner class and decoding its
                    // name with decodeName, then cached like the round method.
                    var stepMethod = CipherSupport.methods.get(-1313859182)
                    if (stepMethod == null) {
                        val owner = CipherSupport.loadClass('\u0000', 456, 37) as Class<*>
                        val methodName = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 0, methodName)
                        stepMethod = owner.getMethod(methodName[0] as String, Any::class.java, Any::class.java)
                        CipherSupport.methods.put(-1313859182, stepMethod)
                    }
                    (stepMethod as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length chars are kept, so padding in the last pair is dropped.
            result[0] = String(decoded, 0, length)
        }

        // Builds a name from running byte differences in methodNameBytes.
        private fun decodeName(seed: Byte, offset: Int, start: Short, result: Array<Any?>) {
            // Start value and index depend on start and offset; with zeros the value is 72 minus 0
            // and the index is 4.
            var value = 72 - start * 2
            var index = 4 - offset * 2
            val source: ByteArray? = methodNameBytes
            // The name length is 1 - seed * 4, so seed 0 gives a single byte and last is 0.
            val length = 1 - seed * 4
            val decoded = ByteArray(length)
            val last = length - 1
            var position = 0
            // Runs only when the source array is null, resetting the start value from the index.
            if (source == null) {
                value = index + -last
                index++
            }
            // Writes the current value, returns once the last position is filled, and otherwise
            // subtracts the next source byte to get the following value; bytes are read as
            // ISO-8859-1, one char each.
            while (true) {
                decoded[position] = value.toByte()
                if (position == last) {
                    result[0] = String(decoded, Charsets.ISO_8859_1)
                    return
                }
                position++
                value += -source!![index]
                index++
            }
        }
    }
}
