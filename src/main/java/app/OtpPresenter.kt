/*
 * Drives the OTP screen. sendOtp asks the interactor for an OTP, stores the returned token in
 * pendingToken and picks the next view state: a card OTP prompt, OTP entry, or a list of contact
 * options. onTransactionUid and onAlternativeTransactionUid replace the token and show contact
 * options. onChannelSelected and refreshContactOptions act only once one of these calls has set
 * pendingToken.
 */
package app

import o.CapturePresenterstartDocumentVideoRecordingTimer4
import o.CapturePresenterstartLivenessProcessing2
import o.setCaptureRegion
import ro.fenbeto.businessmodel.enrollment.model.OtpScope
import ro.fenbeto.pay.R

class OtpPresenter @CapturePresenterstartLivenessProcessing2 constructor(
    view: OtpContract.View,
    interactor: OtpInteractor
) : BasePresenter<OtpContract.View, OtpInteractor>(view, interactor),
    OtpContract.Presenter {

    /**
     * Reading this before it is set throws UninitializedPropertyAccessException, so the channel
     * and refresh handlers check isInitialized first.
     */
    private lateinit var pendingToken: OtpToken

    override fun sendOtp(
        request: OtpRequest?,
        skipCard: Boolean,
        scope: OtpScope
    ) {
        // The matching hideLoading runs from the handler passed to IconCompatParcelizer below.
        getCompatValue().showLoading()

        request?.let {
            // If dispatch returns null, requestOtp is called with an empty string.
            val requestValue = OtpRequest.dispatch(
                arrayOf<Any?>(request), 697307161, -697307150, System.identityHashCode(request)
            ) as String?
            readValue
                .requestOtp(requestValue ?: "")
                .ActivityViewModelLazyKt(CapturePresenterstartDocumentVideoRecordingTimer4.IconCompatParcelizer())
                .write(setCaptureRegion.read())
                .IconCompatParcelizer {
                    notifyPictureInPictureChanged()
                }.subscribeOnSuccess {
                    // The token is stored before any branching, so later channel selections can
                    // read its contact options whichever screen is shown.
                    pendingToken = OtpTokenMapper.map(it)
                    // Card OTP is tried only when a uid exists, skipCard is false and the scope is
                    // one of the two card-registration scopes. For example,
                    // CARD_REGISTRATION_FROM_PRESENTMENT with a usable card for that uid ends in
                    // showCardOtp and returns early.
                    if (it.otpTransactionUid() != null && !skipCard &&
                        (
                                (scope == OtpScope.CARD_REGISTRATION_FROM_PRESENTMENT) ||
                                        (scope == OtpScope.CARD_REGISTRATION_NOT_FROM_PRESENTMENT)
                                )
                    ) {
                        val card = HceCardManager.getInstance().findCard(
                            it.otpTransactionUid()!!
                        )

                        if (card != null && card.isUsable()) {
                            getCompatValue().showCardOtp(it.otpTransactionUid()!!)
                            return@subscribeOnSuccess
                        }
                    }

                    // Without a uid, or with skipCard true, the user gets contact options instead
                    // of OTP entry.
                    if (it.otpTransactionUid() != null && !skipCard) {
                        getCompatValue().showOtp(it.otpTransactionUid()!!)
                    } else {
                        getCompatValue().showContactOptions(pendingToken)
                    }
                }
        }
    }


    private fun notifyPictureInPictureChanged() {
        getCompatValue().hideLoading()
    }


    override fun onTransactionUid(otpTransactionUid: String) {
        pendingToken = OtpToken.of(otpTransactionUid)
        getCompatValue().showContactOptions(pendingToken)
    }

    override fun onAlternativeTransactionUid(otpTransactionUid: String) {
        pendingToken = OtpToken.alternativeOf(otpTransactionUid)
        getCompatValue().showContactOptions(pendingToken)
    }

    /**
     * Channels other than SMS and EMAIL are ignored.
     */
    override fun onChannelSelected(channel: OtpChannel) {
        if (::pendingToken.isInitialized) {
            when (channel) {
                OtpChannel.SMS -> handleContactOptions(
                    channel,
                    pendingToken.phoneOptions(),
                    R.string.inactive_phone
                )

                OtpChannel.EMAIL -> handleContactOptions(
                    channel,
                    pendingToken.emailOptions(),
                    R.string.inactive_email
                )

                else -> {}
            }
        }
    }

    override fun refreshContactOptions() {
        if (::pendingToken.isInitialized) {
            getCompatValue().showContactOptions(pendingToken)
        }
    }

    private fun handleContactOptions(
        channel: OtpChannel,
        options: ContactOptions,
        messageRes: Int
    ) {
        // With no contacts the channel's message is shown. Two or more open a chooser with
        // formatted entries. Exactly one passes its pair's first element, unformatted, to
        // showSingleContact.
        if (options.contacts().isEmptyOrNull())
            getCompatValue().showMessage(messageRes)
        else if (options.contacts().size > 1) {
            getCompatValue()
                .showContactChooser(channel, options, formatContacts(channel, options.contacts()))
        } else {
            getCompatValue().showSingleContact(channel, options.contacts()[0].first)
        }
    }

    private fun formatContacts(
        channel: OtpChannel,
        list: List<Pair<String, String>>
    ): List<String> {
        // Only each pair's second element is formatted, and input order and size are kept. SMS
        // contacts go through ContactFormatter.dispatch and all others through
        // ContactFormatter.mask.
        return list.map { (_, contact) ->
            if (channel == OtpChannel.SMS)
                ContactFormatter.dispatch(
                    arrayOf<Any?>(contact), 918934533, -918934533, System.currentTimeMillis().toInt()
                ) as String
            else ContactFormatter.mask(contact)
        }
    }
}
