package ro.fenbeto.enrollment.ui.activity

import android.content.Intent
import android.os.Bundle

import com.obmelia.hce.MatrixHCECard

import core.BaseActivity
import core.CardAttributes
import core.CardContext
import core.CardData
import core.CardEnrollmentModel
import core.CardEnrollmentModelMapper
import core.CardTokenMapper
import core.CardType
import core.EnrollmentNavigator
import core.EnterOtpContract
import core.HceCardProvider
import core.InfoDialog
import core.InfoDialogBuilder
import core.IntentHelper
import core.NavigationRequest
import core.PanAndCvvMapper

import ro.fenbeto.businessmodel.enrollment.model.OtpScope
import ro.fenbeto.commons.CommonApp
import ro.fenbeto.commons.model.PanAndCvvModel
import ro.fenbeto.pay.R

/**
 * OTP entry screen. After validation, where it goes next depends on otpModel().scope: a phone
 * check for a virtual card hands a card id back to the caller, and every other scope moves on to
 * the next enrollment screen.
 */
class EnterOtpActivity : BaseActivity(), EnterOtpContract.View {

    private val otpViewModel: Lazy<*>
    private val enrollmentViewModel: Lazy<*>

    override fun openBirthDateStep() {
        // advance the control-flow counters
        val seed = flowState + 69
        flowSeed = seed % 128
        // Both branches build the same navigator and birth-date request. The only difference is
        // the request code passed to startForResult: 51 when the seed is even, 20 when it is odd.
        // Any result handling has to accept both codes.
        if (seed % 2 == 0) {
            // -1 matches Activity.RESULT_OK. It is set before navigating, so the caller already
            // holds a success result while the birth-date step runs.
            setResultCode(-1)
            val factory = EnrollmentNavigator.FACTORY
            val navigator = EnrollmentNavigator.Factory.dispatch(arrayOf<Any?>(factory, getActivityContext()), 457363630, -457363630, System.identityHashCode(factory)) as EnrollmentNavigator
            (EnrollmentNavigator.dispatch(arrayOf<Any?>(navigator, otpModel().birthDate), 516132124, -516132113, System.identityHashCode(navigator)) as NavigationRequest).startForResult(51)
        } else {
            setResultCode(-1)
            val factory = EnrollmentNavigator.FACTORY
            val navigator = EnrollmentNavigator.Factory.dispatch(arrayOf<Any?>(factory, getActivityContext()), 457363630, -457363630, System.identityHashCode(factory)) as EnrollmentNavigator
            (EnrollmentNavigator.dispatch(arrayOf<Any?>(navigator, otpModel().birthDate), 516132124, -516132113, System.identityHashCode(navigator)) as NavigationRequest).startForResult(20)
        }
    }

    override fun showErrorDialog(text: String) {
        // Back can dismiss the dialog, but a touch outside it cannot. Only the confirm button
        // reaches handleDialogConfirmed.
        InfoDialogBuilder(getActivityContext(), getString(R.string.oops), text, getString(R.string.confirm)).setCancelable(true)
            .setDismissOnTouchOutside(false)
            .setOnConfirm { _: InfoDialog -> handleDialogConfirmed(this@EnterOtpActivity) }.show()
        val seed = flowState + 69
        flowSeed = seed % 128
        if (seed % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    override fun onCardDetailsReceived(brandText: String, cardInfo: PanAndCvvModel) {
        val resultIntent = Intent()
        // decode the result extra key
        val extraKey = arrayOfNulls<Any>(1)
        // The extra key is decoded at runtime into a one-slot array. intern() makes equal keys
        // share one String instance.
        decryptString(null, null, 127, byteArrayOf(-122, -124, -122, -118, -120, -127, -127, -119, -120, -107, -122, -99, -120, -122, -125, -124, -101, -117), extraKey)
        // The result intent is set before the navigation request is dispatched.
        finishWithResult(IntentHelper.withExtra(resultIntent, (extraKey[0] as String).intern(), PanAndCvvMapper.toExtra(cardInfo)))
        val factory = EnrollmentNavigator.FACTORY
        NavigationRequest.dispatch(arrayOf<Any?>(EnrollmentNavigator.createRequest(EnrollmentNavigator.Factory.dispatch(arrayOf<Any?>(factory, getActivityContext()), 457363630, -457363630, System.identityHashCode(factory)) as EnrollmentNavigator, brandText, null, null, null, false, false, false, 478)), -1674834824, 1674834826, System.currentTimeMillis().toInt())
        val seed = flowSeed + 9
        flowState = seed % 128
    }

    override fun showThresholdExceededError(text: String) {
        // The text argument fills the format placeholder in the threshold message. The dialog has
        // no confirm handler, so dismissing it only closes it.
        InfoDialogBuilder(getActivityContext(), getString(R.string.oops), String.format(getString(R.string.enter_otp_threshold_exceeded), text), getString(R.string.confirm)).setCancelable(true).show()
        val seed = flowSeed + 109
        flowState = seed % 128
    }

    override fun onOtpValidated(otpModel: CardData, showResource: Boolean, brandText: String?, addCard: Boolean, serverJwt: String) {
        // When a model already exists, it is reused and overwritten field by field. Otherwise a
        // new one is built from the card data.
        var cardModel = dispatch(arrayOf<Any?>(this), 742890630, -742890630, System.identityHashCode(this)) as CardEnrollmentModel?
        if (cardModel != null) {
            cardModel.setMaskedPan(otpModel.getMaskedPan())
            cardModel.setExpiryDate(otpModel.getExpiryDate())
            cardModel.setCardholderName(otpModel.getCardholderName())
            // Enum valueOf throws IllegalArgumentException if the card type name matches no
            // CardType constant.
            cardModel.setCardType(CardType.valueOf(otpModel.getCardTypeName()))
            CardEnrollmentModel.dispatch(arrayOf<Any?>(cardModel, otpModel.getProductCode()), -1295551090, 1295551092, System.identityHashCode(cardModel))
            cardModel.setCardStatus(otpModel.getCardStatus())
            cardModel.setAccountId(otpModel.getAccountId())
        } else {
            cardModel = CardEnrollmentModelMapper.fromCardData(otpModel, showResource, showResource, false, 12)
        }
        // If the wallet has no card for this model, both branches skip the card updates without
        // error.
        if (addCard) {
            // When a card is being added, it is set up as enabled, not the payment default, tagged
            // with the brand text and current context, and given the server JWT.
            val card: MatrixHCECard? = HceCardProvider.instance.getWallet().findCard(cardModel)
            if (card != null) {
                CardAttributes.setPaymentDefault(card, false)
                CardAttributes.setEnabled(card, true)
                CardAttributes.dispatch(arrayOf<Any?>(card, false), -1317240486, 1317240520, System.currentTimeMillis().toInt())
                CardAttributes.setBrandText(card, brandText)
                CardAttributes.dispatch(arrayOf<Any?>(card, CardContext.instance.getCurrent()), -1773445689, 1773445716, System.currentTimeMillis().toInt())
                CardAttributes.dispatch(arrayOf<Any?>(card, serverJwt), -935677846, 935677862, System.currentTimeMillis().toInt())
            }
        } else {
            // When no card is being added, only the server JWT is stored on the card. The
            // card-enrollment flow is then launched.
            val card: MatrixHCECard? = HceCardProvider.instance.getWallet().findCard(cardModel)
            if (card != null) {
                val seed = flowSeed + 119
                flowState = seed % 128
                CardAttributes.dispatch(arrayOf<Any?>(card, serverJwt), -935677846, 935677862, System.currentTimeMillis().toInt())
            }
            val factory = EnrollmentNavigator.FACTORY
            EnrollmentNavigator.forCardEnrollment(EnrollmentNavigator.Factory.dispatch(arrayOf<Any?>(factory, getActivityContext()), 457363630, -457363630, System.identityHashCode(factory)) as EnrollmentNavigator, cardModel, getVerificationJwt(), brandText, true, false, 16).launch()
        }
        // This runs on both paths, so the scope-based result always follows the card updates.
        proceedWithCard(cardModel)
        val seed = flowSeed + 31
        flowState = seed % 128
        if (seed % 2 != 0) {
            throw NullPointerException()
        }
    }

    override fun navigateToMainScreen() {
        val seed = flowState + 111
        flowSeed = seed % 128
        EnrollmentNavigator.FACTORY.openMainScreen(this)
        if (seed % 2 == 0) {
            throw NullPointerException()
        }
        val next = flowState + 105
        flowSeed = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
    }

    private fun proceedWithCard(cardModel: CardEnrollmentModel) {
        var referrer: String? = null
        val seed = flowState + 59
        flowSeed = seed % 128
        when (otpModel().scope) {
            OtpScope.VALIDATE_PHONE_VIRTUAL_CARD -> {
                val resultIntent = Intent()
                // A null card id becomes an empty string, so the caller always receives the extra.
                val cardId = cardModel.getCardId() ?: ""
                val extraKey = arrayOfNulls<Any>(1)
                decryptString(null, null, 127, byteArrayOf(-118, -117, -118, -118, -122, -120, -118, -125, -122, -119, -120, -121, -122, -123, -124, -125, -126, -127), extraKey)
                val it = resultIntent.putExtra((extraKey[0] as String).intern(), cardId)

                finishWithResult(it)
            }
            else -> {
                setResultCode(-1)
                // Presentment registration happens only when the scope is
                // CARD_REGISTRATION_FROM_PRESENTMENT and the presentment setting is enabled.
                if (otpModel().scope == OtpScope.CARD_REGISTRATION_FROM_PRESENTMENT) {
                    if (CommonApp.instance.getSettings().isPresentmentEnabled()) {
                        val branch = flowSeed + 41
                        flowState = branch % 128
                        if (branch % 2 != 0) {
                            getPresenter().handlePresentmentRegistration()
                            throw NullPointerException()
                        }
                        getPresenter().handlePresentmentRegistration()
                    }
                }
                val factory = EnrollmentNavigator.FACTORY
                val builder = EnrollmentNavigator.createRequest(EnrollmentNavigator.Factory.dispatch(arrayOf<Any?>(factory, getActivityContext()), 457363630, -457363630, System.identityHashCode(factory)) as EnrollmentNavigator, CardTokenMapper.toToken(cardModel), null, null, null, true, false, false, 478)
                val cardIdKey = arrayOfNulls<Any>(1)
                decryptString(null, null, 127, byteArrayOf(-110, -109, -110, -110, -115, -120, -110, -111, -115, -112, -120, -113, -114, -115, -116), cardIdKey)
                // The card id and OTP reference are added to the request one after the other. Each
                // dispatch returns the request that the next one builds on.
                val withCardId = NavigationRequest.dispatch(arrayOf<Any?>(builder, (cardIdKey[0] as String).intern(), cardModel.getCardId()), 334151375, -334151374, System.identityHashCode(builder)) as NavigationRequest
                val referenceKey = arrayOfNulls<Any>(1)
                decryptString(null, null, 127, byteArrayOf(-118, -126, -123, -123, -120, -117, -119, -107, -122, -124, -106, -107, -126, -120, -118, -125, -122, -119, -120, -118, -121, -108), referenceKey)
                val withReference = NavigationRequest.dispatch(arrayOf<Any?>(withCardId, (referenceKey[0] as String).intern(), getOtpReference()), 334151375, -334151374, System.identityHashCode(withCardId)) as NavigationRequest
                // For every scope other than presentment registration, the flag is false.
                val presentmentEnabled: Boolean
                if (otpModel().scope == OtpScope.CARD_REGISTRATION_FROM_PRESENTMENT) {
                    val branch = flowSeed + 35
                    flowState = branch % 128
                    if (branch % 2 != 0) {
                        CommonApp.instance.getSettings().isPresentmentEnabled()
                        throw NullPointerException()
                    }
                    presentmentEnabled = CommonApp.instance.getSettings().isPresentmentEnabled()
                } else {
                    presentmentEnabled = false
                }
                val flagKey = arrayOfNulls<Any>(1)
                decryptString(null, null, 127, byteArrayOf(-117, -102, -117, -103, -124, -120, -118, -117, -124, -119, -117, -121, -117, -106, -120, -108, -118, -118, -126, -104, -120, -108, -124, -120, -117, -124, -122, -105, -126, -127, -122, -107), flagKey)
                val withFlag = withReference.putBoolean((flagKey[0] as String).intern(), presentmentEnabled)
                // The referrer stays null when the launching intent has no extras. Which key is
                // read depends on the counter's parity: index 127 or index 21.
                val extras: Bundle? = intent.extras
                if (extras != null) {
                    val branch = flowSeed + 87
                    flowState = branch % 128
                    if (branch % 2 != 0) {
                        val referrerKey = arrayOfNulls<Any>(1)
                        decryptIndexedString(0, '\u0000', 127, referrerKey)
                        referrer = extras.getString((referrerKey[0] as String).intern())
                    } else {
                        val referrerKey = arrayOfNulls<Any>(1)
                        decryptIndexedString(0, '\u0000', 21, referrerKey)
                        referrer = extras.getString((referrerKey[0] as String).intern())
                    }
                }
                NavigationRequest.dispatch(arrayOf<Any?>(withFlag.setReferrer(referrer)), -1674834824, 1674834826, System.currentTimeMillis().toInt())
            }
        }
    }

    /**
     * These counters live in the companion object, so every instance of the activity shares them.
     * They start at 0, only have positive amounts added, and are reduced mod 128, so they stay
     * within 0..127. Example: flowState 0 plus 69 gives flowSeed 69.
     */
    companion object {
        // control-flow counters updated on every branch
        private var flowState = 0
        private var flowSeed = 0
        private var decodeTable: CharArray? = null
        private var decodeOffset = 0
        private var decodeAlphabet: CharArray? = null
    }
}
