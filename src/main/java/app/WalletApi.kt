package app

import java.lang.reflect.Method
import java.math.BigDecimal
import o.SydeVioDelayTransformergetAutoCaptureWithOverlayDelayObservable1
import o.SydeVioDelayTransformergetImageProcessingTransformedFlow2
import o.SydeVioDelayTransformerpassportDelayTimerFinishedObservable2
import o.accessshowConfirmationError
import o.getUserExitFlowMenuProvider
import o.hideConfirmationStep
import o.instrumented0showDocumentFormatDialogV
import o.limitRect
import o.observeCaptureResult
import o.observeViewModel
import ro.fenbeto.businessmodel.p2p.request.AcceptMoneyForm

interface WalletApi {

    class PathFormatter private constructor() {

        companion object {
            private var longKey: Long = 0L
            private var charKey: Char = '\u0000'
            private var intKey: Int = 0
            private val encodedBytes: ByteArray = byteArrayOf()
            private const val KEY_SEED: Int = 136
            private var cursorA: Int = 0
            private var cursorB: Int = 1
            private var callCounter: Int = 0
            private var callParity: Int = 1

            @JvmField
            val INSTANCE: PathFormatter

            init {
                initialize()
                INSTANCE = PathFormatter()
                // Parity checks on these counters never take the even branch.
                val step = callCounter + 1
                callParity = step % 128
                if (step % 2 == 0) {
                    (null as Any?)!!.hashCode()
                }
            }

            @JvmStatic
            internal fun initialize() {
                longKey = 9091969481185780490L
                intKey = 25068892
                charKey = '\u630a'
            }

            // Decrypts the given characters into result[0], resolving the cipher steps by reflection.
            private fun decrypt(keyChars: CharArray, keyOffset: Int, encrypted: CharArray, seedMask: Char, seedChars: CharArray, result: Array<Any?>) {
                val state = CipherState()
                val seed = CharArray(seedChars.size)
                val key = CharArray(keyChars.size)
                System.arraycopy(seedChars, 0, seed, 0, seed.size)
                System.arraycopy(keyChars, 0, key, 0, key.size)
                seed[0] = (seed[0].code xor seedMask.code).toChar()
                key[2] = (key[2].code + keyOffset).toChar()
                val length = encrypted.size
                val output = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    try {
                        var firstMethod = ReflectionCache.methodCache.get(-818761910)
                        if (firstMethod == null) {
                            val owner = ReflectionCache.loadClass('\uc39f', 589, 59) as Class<*>
                            val zero: Byte = 0
                            val name = arrayOfNulls<Any>(1)
                            decodeName(zero, zero.toShort(), zero.toShort(), name)
                            firstMethod = owner.getMethod(name[0] as String, Any::class.java)
                            ReflectionCache.methodCache.put(-818761910, firstMethod)
                        }
                        val first = (firstMethod as Method).invoke(null, state) as Int
                        var secondMethod = ReflectionCache.methodCache.get(-1356573093)
                        if (secondMethod == null) {
                            secondMethod = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                                .getMethod("", Any::class.java)
                            ReflectionCache.methodCache.put(-1356573093, secondMethod)
                        }
                        val second = (secondMethod as Method).invoke(null, state) as Int
                        val product = seed[state.index % 4].code * 32718
                        val keyChar = key[first]
                        var mixMethod = ReflectionCache.methodCache.get(1813657188)
                        if (mixMethod == null) {
                            mixMethod = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                                .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(1813657188, mixMethod)
                        }
                        (mixMethod as Method).invoke(null, state, product, keyChar.code)
                        val secondProduct = seed[second].code * 32718
                        val secondKeyChar = key[first]
                        var charMethod = ReflectionCache.methodCache.get(-1139470247)
                        if (charMethod == null) {
                            val owner = ReflectionCache.loadClass('\uf425', 1336, 16) as Class<*>
                            val zero: Byte = 0
                            val name = arrayOfNulls<Any>(1)
                            decodeName(zero, zero.toShort(), (zero + 1).toShort(), name)
                            charMethod = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(-1139470247, charMethod)
                        }
                        val nextChar = (charMethod as Method).invoke(null, secondProduct, secondKeyChar.code) as Char
                        key[second] = nextChar
                        seed[second] = state.value
                        output[state.index] = (encrypted[state.index].code.toLong()
                                xor seed[second].code.toLong()
                                xor (longKey xor 0x7e2d2a1262c5630aL)
                                xor (intKey.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong()
                                xor ((charKey.code.toLong() xor 0x7e2d2a1262c5630aL).toInt() and 0xFFFF).toLong()).toInt().toChar()
                        state.index++
                        val step = cursorB + 99
                        cursorA = step % 128
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                }
                val text = String(output)
                val exit = cursorA + 97
                cursorB = exit % 128
                if (exit % 2 == 0) {
                    (null as Array<Any?>?)!!.size
                    result[0] = text
                } else {
                    result[0] = text
                }
            }

            // Builds a method name from encodedBytes into result[0].
            private fun decodeName(count: Byte, start: Short, base: Short, result: Array<Any?>) {
                val length = count * 4 + 1
                var position = 4 - start * 4
                val source: ByteArray? = encodedBytes
                var current = base * 7 + 114
                val bytes = ByteArray(length)
                var written: Int
                if (source == null) {
                    position++
                    current = length + -current
                    written = 0
                } else {
                    written = 0
                }
                while (true) {
                    val next = written + 1
                    bytes[written] = current.toByte()
                    if (next == length) {
                        result[0] = String(bytes, Charsets.ISO_8859_1)
                        return
                    }
                    val delta = source!![position]
                    position++
                    current += -delta
                    written = next
                }
            }
        }

        public final fun prefixed(value: String): String {
            val entry = callCounter + 77
            callParity = entry % 128
            val isEmpty: Boolean
            if (entry % 2 == 0) {
                val length = value.length
                val divisionByZero = 9 / 0
                isEmpty = length == 0
            } else {
                isEmpty = value.length == 0
            }
            val result: String
            if (isEmpty) {
                result = ""
            } else {
                val out = arrayOfNulls<Any>(1)
                decrypt(charArrayOf(), 0, charArrayOf(), '\u0000', charArrayOf(), out)
                val prefix = (out[0] as String).intern()
                result = StringBuilder(prefix).append(value).toString()
            }
            val exit = callCounter + 73
            callParity = exit % 128
            if (exit % 2 == 0) {
                (null as Any?)!!.hashCode()
            }
            return result
        }

        public final fun alternatePrefixed(value: String): String {
            val out = arrayOfNulls<Any>(1)
            decrypt(charArrayOf(), 438106375, charArrayOf(), '\u0000', charArrayOf(), out)
            val prefix = (out[0] as String).intern()
            val result = StringBuilder(prefix).append(value).toString()
            val step = callCounter + 21
            callParity = step % 128
            return result
        }

        public final fun wrapped(value: String): String {
            val out = arrayOfNulls<Any>(1)
            decrypt(charArrayOf(), 0, charArrayOf(), '\u0000', charArrayOf(), out)
            val prefix = (out[0] as String).intern()
            val builder = StringBuilder(prefix).append(value)
            val suffixOut = arrayOfNulls<Any>(1)
            decrypt(charArrayOf(), -1120964185, charArrayOf(), '\u0000', charArrayOf(), suffixOut)
            val result = builder.append((suffixOut[0] as String).intern()).toString()
            val step = callCounter + 111
            callParity = step % 128
            return result
        }
    }

    @SydeVioDelayTransformerpassportDelayTimerFinishedObservable2(RemoteActionCompatParcelizer = "v1/instantpayment/{uuid}")
    fun removeInstantPayment(@observeCaptureResult(write = "uuid") uuid: String): getUserExitFlowMenuProvider

    @accessshowConfirmationError(ActivityViewModelLazyKt = "v1/card/{cardInstanceUUID}/paymentObligation")
    fun updatePaymentObligation(@observeCaptureResult(write = "cardInstanceUUID") cardInstanceUUID: String, @SydeVioDelayTransformergetAutoCaptureWithOverlayDelayObservable1 body: PaymentObligationRequest): getUserExitFlowMenuProvider

    @hideConfirmationStep(ActivityViewModelLazyKt = "v1/activity")
    fun postActivity(@SydeVioDelayTransformergetAutoCaptureWithOverlayDelayObservable1 body: ActivityRequest): getUserExitFlowMenuProvider

    @hideConfirmationStep(ActivityViewModelLazyKt = "v1/ntfhistory/")
    fun postNotificationHistory(@SydeVioDelayTransformergetAutoCaptureWithOverlayDelayObservable1 body: NotificationHistoryRequest): getUserExitFlowMenuProvider

    @hideConfirmationStep(ActivityViewModelLazyKt = "v1/card/delete")
    fun deleteCard(@SydeVioDelayTransformergetAutoCaptureWithOverlayDelayObservable1 body: DeleteCardRequest): getUserExitFlowMenuProvider

    @hideConfirmationStep(ActivityViewModelLazyKt = "v1/notification/notifyError")
    fun notifyError(@SydeVioDelayTransformergetAutoCaptureWithOverlayDelayObservable1 body: NotifyErrorRequest): getUserExitFlowMenuProvider

    @hideConfirmationStep(ActivityViewModelLazyKt = "v1/fraudprevention/deviceid/")
    fun sendFraudPreventionDeviceId(@SydeVioDelayTransformergetAutoCaptureWithOverlayDelayObservable1 body: FraudPreventionDeviceIdRequest): getUserExitFlowMenuProvider

    @SydeVioDelayTransformergetImageProcessingTransformedFlow2(IconCompatParcelizer = "v1/pago/setup")
    fun getPagoSetup(): limitRect<PagoSetupResponse>

    @accessshowConfirmationError(ActivityViewModelLazyKt = "v1/p2p/{transactionUuid}/accept")
    fun acceptP2pTransaction(@observeCaptureResult(write = "transactionUuid") transactionUuid: String, @SydeVioDelayTransformergetAutoCaptureWithOverlayDelayObservable1 body: AcceptMoneyForm): limitRect<P2pTransactionResult>

    @SydeVioDelayTransformergetImageProcessingTransformedFlow2(IconCompatParcelizer = "v1/activity/lastActivityDay/{providerType}")
    fun getLastActivityDay(@observeCaptureResult(write = "providerType") providerType: ProviderType): limitRect<LastActivityDayResponse>

    @hideConfirmationStep(ActivityViewModelLazyKt = "")
    fun postRootResource(@SydeVioDelayTransformergetAutoCaptureWithOverlayDelayObservable1 masterKeyId: RootResourceRequest): limitRect<RootResourceResult>

    @hideConfirmationStep(ActivityViewModelLazyKt = "v2/otp")
    fun requestOtp(@SydeVioDelayTransformergetAutoCaptureWithOverlayDelayObservable1 body: OtpRequest): limitRect<OtpResponse>

    @hideConfirmationStep(ActivityViewModelLazyKt = "v2/personaldataupdate/requestEmailOtp")
    fun requestEmailOtp(@SydeVioDelayTransformergetAutoCaptureWithOverlayDelayObservable1 body: EmailOtpRequest): limitRect<OtpResponse>

    @SydeVioDelayTransformergetImageProcessingTransformedFlow2(IconCompatParcelizer = "v3/settings/garnishment")
    fun getGarnishmentSettings(): limitRect<GarnishmentSettings>

    @SydeVioDelayTransformergetImageProcessingTransformedFlow2(IconCompatParcelizer = "v1/increase/{creditCardInstanceUUID}/step")
    fun getCreditIncreaseStep(@observeCaptureResult(write = "creditCardInstanceUUID") creditCardInstanceUUID: String): limitRect<CreditIncreaseStep>

    @SydeVioDelayTransformergetImageProcessingTransformedFlow2(IconCompatParcelizer = "v5/card/")
    fun getCards(): limitRect<CardsResponse>

    @SydeVioDelayTransformergetImageProcessingTransformedFlow2(IconCompatParcelizer = "v2/card/{cardInstanceUUID}/cardinstance/animation")
    fun getCardAnimation(@observeCaptureResult(write = "cardInstanceUUID") cardInstanceUUID: String): limitRect<CardAnimationResponse>

    @SydeVioDelayTransformergetImageProcessingTransformedFlow2(IconCompatParcelizer = "v1/settings/featureFlags")
    fun getFeatureFlags(): limitRect<FeatureFlagsResponse>

    @SydeVioDelayTransformergetImageProcessingTransformedFlow2(IconCompatParcelizer = "")
    fun getLimitsForCard(@observeViewModel(IconCompatParcelizer = "cardUuid") cardUuid: String): limitRect<P2pLimitsResponse>

    @SydeVioDelayTransformergetImageProcessingTransformedFlow2(IconCompatParcelizer = "v1/pin/retrievePinHash")
    fun retrievePinHash(): limitRect<PinHashResponse>

    @SydeVioDelayTransformergetImageProcessingTransformedFlow2(IconCompatParcelizer = "v1/instantpayment/limits/{cardInstanceUUID}")
    fun getInstantPaymentLimits(@observeCaptureResult(write = "cardInstanceUUID") cardInstanceUUID: String): limitRect<InstantPaymentLimitsResponse>

    @SydeVioDelayTransformergetImageProcessingTransformedFlow2(IconCompatParcelizer = "v1/tnc")
    fun getTermsAndConditions(): limitRect<TermsAndConditionsResponse>

    @SydeVioDelayTransformergetImageProcessingTransformedFlow2(IconCompatParcelizer = "v1/instantpayment/{uuid}")
    fun getInstantPayment(@observeCaptureResult(write = "uuid") uuid: String): limitRect<InstantPaymentResponse>

    @SydeVioDelayTransformergetImageProcessingTransformedFlow2(IconCompatParcelizer = "v1/sca/skip")
    fun getScaSkip(): limitRect<ScaSkipResponse>

    @SydeVioDelayTransformergetImageProcessingTransformedFlow2(IconCompatParcelizer = "v1/card/{cardInstanceUUID}/card/channels")
    fun getCardChannels(@observeCaptureResult(write = "cardInstanceUUID") cardInstanceUUID: String): limitRect<CardChannelsResponse>

    @SydeVioDelayTransformergetImageProcessingTransformedFlow2(IconCompatParcelizer = "v1/pin/retrievePinSalt")
    fun retrievePinSalt(): limitRect<PinSaltResponse>

    @SydeVioDelayTransformergetImageProcessingTransformedFlow2(IconCompatParcelizer = "v1/card/virtual/{token}")
    fun getVirtualCard(@observeCaptureResult(write = "token") token: String): limitRect<VirtualCardResponse>

    @hideConfirmationStep(ActivityViewModelLazyKt = "v1/sca/skip")
    fun skipSca(): getUserExitFlowMenuProvider

    @SydeVioDelayTransformergetImageProcessingTransformedFlow2(IconCompatParcelizer = "")
    fun getRootResourceItem(@observeCaptureResult(write = "uuid") uuid: String): limitRect<RootResourceItem>

    @accessshowConfirmationError(ActivityViewModelLazyKt = "v1/sca/process/activate")
    fun activateScaProcess(): getUserExitFlowMenuProvider

    @hideConfirmationStep(ActivityViewModelLazyKt = "v1/p2p/fee/{productCode}/{customerCategory}/{operationType}")
    fun getP2pFee(@observeCaptureResult(write = "productCode") productCode: String, @observeCaptureResult(write = "customerCategory") customerCategory: String, @observeCaptureResult(write = "operationType") operationType: String, @SydeVioDelayTransformergetAutoCaptureWithOverlayDelayObservable1 body: P2pFeeRequest?): instrumented0showDocumentFormatDialogV<P2pFeeResponse>

    @hideConfirmationStep(ActivityViewModelLazyKt = "v1/card/{cardUUID}")
    fun submitCardAmount(@observeCaptureResult(write = "cardUUID") cardUUID: String, @observeViewModel(IconCompatParcelizer = "amount") amount: BigDecimal, @observeViewModel(IconCompatParcelizer = "currency") currency: String): instrumented0showDocumentFormatDialogV<CardAmountResponse>

    @hideConfirmationStep(ActivityViewModelLazyKt = "v1/threedsecure/get3DSTransactionStatus")
    fun get3dsTransactionStatus(@SydeVioDelayTransformergetAutoCaptureWithOverlayDelayObservable1 masterKeyId: String?): limitRect<ThreeDsTransactionStatus>

    @hideConfirmationStep(ActivityViewModelLazyKt = "v2/otp")
    fun requestOperationOtp(@SydeVioDelayTransformergetAutoCaptureWithOverlayDelayObservable1 masterKeyId: OperationOtpRequest): limitRect<OtpResponse>

    @accessshowConfirmationError(ActivityViewModelLazyKt = "v2/personaldataupdate/validateEmailOtp")
    fun validateEmailOtp(@SydeVioDelayTransformergetAutoCaptureWithOverlayDelayObservable1 masterKeyId: EmailOtpValidationRequest): limitRect<OtpResponse>

    @accessshowConfirmationError(ActivityViewModelLazyKt = "v1/p2p/{transactionUuid}/cancel")
    fun cancelP2pTransaction(@observeCaptureResult(write = "transactionUuid") transactionUuid: String, @SydeVioDelayTransformergetAutoCaptureWithOverlayDelayObservable1 jSONCreditCardTransaction: CancelP2pRequest): getUserExitFlowMenuProvider

    @accessshowConfirmationError(ActivityViewModelLazyKt = "v1/wallet/updatePushToken")
    fun updatePushToken(@SydeVioDelayTransformergetAutoCaptureWithOverlayDelayObservable1 masterKeyId: PushTokenRequest): getUserExitFlowMenuProvider

    @SydeVioDelayTransformergetImageProcessingTransformedFlow2(IconCompatParcelizer = "v1/wallet/health")
    fun getWalletHealth(): limitRect<WalletHealthResponse>

    @SydeVioDelayTransformergetImageProcessingTransformedFlow2(IconCompatParcelizer = "v1/card/{cardInstanceUUID}/balance")
    fun getCardBalance(@observeCaptureResult(write = "cardInstanceUUID") cardInstanceUUID: String): limitRect<CardBalanceResponse>

    @hideConfirmationStep(ActivityViewModelLazyKt = "v1/instantpayment/{cardInstanceUUID}/fees")
    fun getInstantPaymentFees(@observeCaptureResult(write = "cardInstanceUUID") cardInstanceUUID: String, @SydeVioDelayTransformergetAutoCaptureWithOverlayDelayObservable1 jSONCreditCardTransaction: InstantPaymentFeesRequest): limitRect<InstantPaymentFeesResponse>

    @accessshowConfirmationError(ActivityViewModelLazyKt = "v2/otp")
    fun validateOtp(@SydeVioDelayTransformergetAutoCaptureWithOverlayDelayObservable1 masterKeyId: OtpValidationRequest): limitRect<OtpResponse>

    @hideConfirmationStep(ActivityViewModelLazyKt = "v1/wallet/activePhoneNumbers")
    fun getActivePhoneNumbers(@SydeVioDelayTransformergetAutoCaptureWithOverlayDelayObservable1 body: ActivePhoneNumbersRequest): limitRect<ActivePhoneNumbersResponse>

    @accessshowConfirmationError(ActivityViewModelLazyKt = "v1/replenish/keys/")
    fun replenishKeys(@SydeVioDelayTransformergetAutoCaptureWithOverlayDelayObservable1 masterKeyId: ReplenishKeysRequest): limitRect<ReplenishKeysResponse>

    @hideConfirmationStep(ActivityViewModelLazyKt = "v1/tnc/{tncUuid}/accept")
    fun acceptTermsAndConditions(@observeCaptureResult(write = "tncUuid") tncUuid: String): getUserExitFlowMenuProvider

    @SydeVioDelayTransformergetImageProcessingTransformedFlow2(IconCompatParcelizer = "v1/pfm/{cardInstanceUUID}/periods")
    fun getPfmPeriods(@observeCaptureResult(write = "cardInstanceUUID") cardInstanceUUID: String): limitRect<PfmPeriodsResponse>

    @SydeVioDelayTransformergetImageProcessingTransformedFlow2(IconCompatParcelizer = "v1/wallet/profile")
    fun getWalletProfile(): limitRect<WalletProfile>

    @SydeVioDelayTransformergetImageProcessingTransformedFlow2(IconCompatParcelizer = "v1/increase/{cardInstanceUUID}/signCreditCardRequestUrl")
    fun getSignCreditCardRequestUrl(@observeCaptureResult(write = "cardInstanceUUID") cardInstanceUUID: String): limitRect<SignCreditCardRequestUrlResponse>

    @hideConfirmationStep(ActivityViewModelLazyKt = "v1/instantpayment/initiate/{cardInstanceUUID}")
    fun initiateInstantPayment(@observeCaptureResult(write = "cardInstanceUUID") cardInstanceUUID: String, @SydeVioDelayTransformergetAutoCaptureWithOverlayDelayObservable1 masterKeyId: InitiateInstantPaymentRequest): getUserExitFlowMenuProvider

    @hideConfirmationStep(ActivityViewModelLazyKt = "v1/instantpayment/email/{instantPaymentUuid}")
    fun emailInstantPayment(@observeCaptureResult(write = "instantPaymentUuid") instantPaymentUuid: String, @SydeVioDelayTransformergetAutoCaptureWithOverlayDelayObservable1 jSONCreditCardTransaction: InstantPaymentEmailRequest): getUserExitFlowMenuProvider

    @hideConfirmationStep(ActivityViewModelLazyKt = "v1/card/setDefaultPay")
    fun setDefaultPayCard(@SydeVioDelayTransformergetAutoCaptureWithOverlayDelayObservable1 masterKeyId: DefaultPayRequest): getUserExitFlowMenuProvider

    @SydeVioDelayTransformergetImageProcessingTransformedFlow2(IconCompatParcelizer = "v1/settings/evamToken")
    fun getEvamToken(): limitRect<EvamTokenResponse>

    @accessshowConfirmationError(ActivityViewModelLazyKt = "v1/p2p/{transactionUuid}/acknowledge")
    fun acknowledgeP2pTransaction(@observeCaptureResult(write = "transactionUuid") transactionUuid: String): limitRect<P2pTransactionResult>

    @SydeVioDelayTransformergetImageProcessingTransformedFlow2(IconCompatParcelizer = "v1/pfm/{cardInstanceUUID}/statistics")
    fun getPfmStatistics(@observeCaptureResult(write = "cardInstanceUUID") cardInstanceUUID: String, @observeViewModel(IconCompatParcelizer = "month") month: Int, @observeViewModel(IconCompatParcelizer = "year") year: Int): limitRect<PfmStatisticsResponse>

    @hideConfirmationStep(ActivityViewModelLazyKt = "v5/card/validate")
    fun validateCard(@SydeVioDelayTransformergetAutoCaptureWithOverlayDelayObservable1 masterKeyId: ValidateCardRequest): limitRect<ValidateCardResponse>

    @SydeVioDelayTransformergetImageProcessingTransformedFlow2(IconCompatParcelizer = "v1/btkids/cardsDetails")
    fun getKidsCardsDetails(): limitRect<KidsCardsDetailsResponse>

    @SydeVioDelayTransformergetImageProcessingTransformedFlow2(IconCompatParcelizer = "v2/card/{cardInstanceUUID}")
    fun getCard(@observeCaptureResult(write = "cardInstanceUUID") cardInstanceUUID: String): limitRect<CardResponse>

    @SydeVioDelayTransformergetImageProcessingTransformedFlow2(IconCompatParcelizer = "")
    fun getRootResource(): limitRect<RootResource>

    @SydeVioDelayTransformergetImageProcessingTransformedFlow2(IconCompatParcelizer = "v1/increase/{creditCardInstanceUUID}/requestANAFDoc")
    fun requestAnafDocument(@observeCaptureResult(write = "creditCardInstanceUUID") creditCardInstanceUUID: String): limitRect<AnafDocumentResponse>

    @accessshowConfirmationError(ActivityViewModelLazyKt = "v1/p2p/{transactionUuid}/ignore")
    fun ignoreP2pTransaction(@observeCaptureResult(write = "transactionUuid") transactionUuid: String): getUserExitFlowMenuProvider

    @hideConfirmationStep(ActivityViewModelLazyKt = "v1/payment")
    fun makePayment(@SydeVioDelayTransformergetAutoCaptureWithOverlayDelayObservable1 masterKeyId: PaymentRequest): getUserExitFlowMenuProvider

    @hideConfirmationStep(ActivityViewModelLazyKt = "v1/reporting/metrics")
    fun reportMetrics(@SydeVioDelayTransformergetAutoCaptureWithOverlayDelayObservable1 jSONCreditCardTransaction: MetricsReport): getUserExitFlowMenuProvider

    @SydeVioDelayTransformergetImageProcessingTransformedFlow2(IconCompatParcelizer = "v1/threedsecure/checkCredentials")
    fun checkThreeDsCredentials(): limitRect<ThreeDsCredentialsResponse>

    @SydeVioDelayTransformergetImageProcessingTransformedFlow2(IconCompatParcelizer = "v2/p2p/limits")
    fun getP2pLimits(@observeViewModel(IconCompatParcelizer = "cardUuid") cardUuid: String, @observeViewModel(IconCompatParcelizer = "cardScheme") cardScheme: String): limitRect<P2pLimitsResponse>

    @accessshowConfirmationError(ActivityViewModelLazyKt = "v1/p2p/{uuid}/decline")
    fun declineP2pTransaction(@observeCaptureResult(write = "uuid") uuid: String, @SydeVioDelayTransformergetAutoCaptureWithOverlayDelayObservable1 jSONCreditCardTransaction: DeclineP2pRequest): limitRect<P2pTransactionResult>

    @hideConfirmationStep(ActivityViewModelLazyKt = "")
    fun sendP2pTransaction(@SydeVioDelayTransformergetAutoCaptureWithOverlayDelayObservable1 masterKeyId: P2pTransactionRequest): limitRect<P2pTransactionResult>

    @hideConfirmationStep(ActivityViewModelLazyKt = "v1/wallet/identify")
    fun identifyWallet(@SydeVioDelayTransformergetAutoCaptureWithOverlayDelayObservable1 body: WalletIdentifyRequest): limitRect<WalletIdentifyResponse>

    @hideConfirmationStep(ActivityViewModelLazyKt = "v1/accounts/beneficiaryName")
    fun getBeneficiaryName(@SydeVioDelayTransformergetAutoCaptureWithOverlayDelayObservable1 jSONCreditCardTransaction: BeneficiaryNameRequest): limitRect<BeneficiaryNameResponse>

    companion object {
        @JvmField
        val pathFormatter: PathFormatter = PathFormatter.INSTANCE
    }
}
