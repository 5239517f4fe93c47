/*
 * Declares a Retrofit service whose methods each describe one HTTP request. The annotation gives
 * the HTTP method and a path relative to the base URL, @Path arguments fill the braced segments,
 * @Query arguments become query parameters, and @Body arguments go through the configured
 * converter. Each call returns getUserExitFlowMenuProvider, or limitRect or
 * instrumented0showDocumentFormatDialogV parameterized by the response type. The nested
 * PathFormatter singleton joins a caller's string with a prefix, and in wrapped also a suffix,
 * both produced by its private decrypt routine. Its companion init must call initialize before
 * creating INSTANCE, because decrypt mixes the three keys that initialize sets into every output
 * character.
 */
package app

import java.lang.reflect.Method
import java.math.BigDecimal
import o.getUserExitFlowMenuProvider
import o.instrumented0showDocumentFormatDialogV
import o.limitRect
import ro.fenbeto.businessmodel.p2p.request.AcceptMoneyForm
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import api.ActivityRequest
import domain.BeneficiaryNameRequest
import o.CardAmountResponse
import common.CardsResponse
import domain.GarnishmentSettings
import common.P2pTransactionResult
import api.PaymentObligationRequest
import api.ProviderType
import api.PushTokenRequest
import api.ReplenishKeysRequest
import api.ReplenishKeysResponse

/**
 * Retrofit builds the implementation at runtime through Retrofit.create, reading each method's
 * annotations to assemble its request.
 */
interface WalletApi {

    /**
     * The private constructor leaves INSTANCE, created in the companion init, as the one instance,
     * and all its methods share the companion's keys and counters.
     */
    class PathFormatter private constructor() {

        companion object {
            /**
             * These three keys start blank and get their values only from initialize. decrypt
             * combines each with the same 64-bit constant and XORs the result into every output
             * character.
             */
            private var longKey: Long = 0L
            private var charKey: Char = '\u0000'
            private var intKey: Int = 0
            /**
             * Holds the per-byte deltas that decodeName subtracts. decodeName reads it only when
             * asked for more than one byte.
             */
            private val encodedBytes: ByteArray = byteArrayOf()
            private const val KEY_SEED: Int = 136
            /**
             * decrypt rewrites cursorA and cursorB as (other + odd constant) % 128, so both stay
             * in 0..127.
             */
            private var cursorA: Int = 0
            private var cursorB: Int = 1
            /**
             * callCounter is never assigned, so it stays 0 and every entry sum is a fixed number.
             * 0 + 1, 77, 73, 21 and 111 are all odd, and callParity only ever holds one of those
             * values.
             */
            private var callCounter: Int = 0
            private var callParity: Int = 1

            /**
             * This is assigned in init after initialize, so by the time any caller reaches
             * INSTANCE the keys that decrypt reads are already set.
             */
            @JvmField
            val INSTANCE: PathFormatter

            init {
                // This must precede the INSTANCE assignment. The JVM runs this block once, on
                // first use of the companion, and INSTANCE is available to callers only after the
                // block finishes.
                initialize()
                INSTANCE = PathFormatter()
                // Parity checks on these counters never take the even branch.
                val step = callCounter + 1
                callParity = step % 128
                if (step % 2 == 0) {
                    (null as Any?)!!.hashCode()
                }
            }

            /**
             * Only this method writes the three keys, and it writes the same fixed values on every
             * call, so the keys never change after class init.
             */
            @JvmStatic
            internal fun initialize() {
                longKey = 9091969481185780490L
                intKey = 25068892
                charKey = '\u630a'
            }

            // Decrypts the given characters into result[0], resolving the cipher steps by reflection.
            private fun decrypt(keyChars: CharArray, keyOffset: Int, encrypted: CharArray, seedMask: Char, seedChars: CharArray, result: Array<Any?>) {
                // Works on copies of seedChars and keyChars, so the caller's arrays stay unchanged
                // while seed and key are rewritten each round. seedMask alters only the first seed
                // char, and keyOffset only the third key char.
                val state = CipherState()
                val seed = CharArray(seedChars.size)
                val key = CharArray(keyChars.size)
                System.arraycopy(seedChars, 0, seed, 0, seed.size)
                System.arraycopy(keyChars, 0, key, 0, key.size)
                seed[0] = (seed[0].code xor seedMask.code).toChar()
                key[2] = (key[2].code + keyOffset).toChar()
                val length = encrypted.size
                val output = CharArray(length)
                // state is passed to every reflected method, so index serves both as the loop
                // counter and as part of what those methods receive.
                state.index = 0
                while (state.index < length) {
                    try {
                        // Each reflected method is looked up once and stored in
                        // ReflectionCache.methodCache under a fixed int id. Later characters and
                        // later decrypt calls reuse the cached Method instead of loading the class
                        // and resolving the name again.
                        var firstMethod = ReflectionCache.methodCache.get(-818761910)
                        if (firstMethod == null) {
                            val owner = ReflectionCache.loadClass('\uc39f', 589, 59) as Class<*>
                            val zero: Byte = 0
                            val name = arrayOfNulls<Any>(1)
                            // With count 0, decodeName yields a one-character name. The lookup for
                            // charMethod passes base 1 instead of 0, so its name's only byte is 7
                            // higher than this one's.
                            decodeName(zero, zero.toShort(), zero.toShort(), name)
                            firstMethod = owner.getMethod(name[0] as String, Any::class.java)
                            ReflectionCache.methodCache.put(-818761910, firstMethod)
                        }
                        // invoke on a static method takes null as its receiver. first indexes key,
                        // and second indexes both seed and key, so both values must stay within
                        // those arrays' bounds.
                        val first = (firstMethod as Method).invoke(null, state) as Int
                        var secondMethod = ReflectionCache.methodCache.get(-1356573093)
                        if (secondMethod == null) {
                            secondMethod = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                                .getMethod("", Any::class.java)
                            ReflectionCache.methodCache.put(-1356573093, secondMethod)
                        }
                        val second = (secondMethod as Method).invoke(null, state) as Int
                        // index % 4 cycles through the first four seed entries; for example, index
                        // 5 uses seed[1]. That char code times 32718, with the key char at first,
                        // goes to mixMethod before the new key char is computed.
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
                        // charMethod maps the second product and the key char to the new
                        // key[second]. seed[second] then takes state.value, so each character's
                        // round changes the key and seed used for the characters after it.
                        val nextChar = (charMethod as Method).invoke(null, secondProduct, secondKeyChar.code) as Char
                        key[second] = nextChar
                        seed[second] = state.value
                        // The encrypted char is XORed with the updated seed[second] and with three
                        // key terms. The intKey term keeps only its low 32 bits, sign-extended,
                        // and the charKey term only its low 16. Those terms depend only on the
                        // companion keys, so they are identical for every character. The final
                        // toInt().toChar() keeps the low 16 bits of the combined Long.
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
                // result is an out-parameter: callers pass a one-element array and read the text
                // back from result[0].
                val text = String(output)
                val exit = cursorA + 97
                cursorB = exit % 128
                // cursorA only ever receives (odd cursorB + 99) % 128, which is even, and it
                // starts at 0. So exit is always odd and cursorB stays odd, which means the else
                // branch is the one that stores the text.
                if (exit % 2 == 0) {
                    (null as Array<Any?>?)!!.size
                    result[0] = text
                } else {
                    result[0] = text
                }
            }

            // Builds a method name from encodedBytes into result[0].
            private fun decodeName(count: Byte, start: Short, base: Short, result: Array<Any?>) {
                // Produces count * 4 + 1 bytes. The first byte is base * 7 + 114, and each later
                // byte is the previous value minus the next entry of source, read from position 4
                // - start * 4 onward. For example, count 1 with start 0 writes five bytes and
                // reads source[4] through source[7]. toByte keeps the low 8 bits, and ISO_8859_1
                // turns each byte into one char.
                val length = count * 4 + 1
                var position = 4 - start * 4
                val source: ByteArray? = encodedBytes
                var current = base * 7 + 114
                val bytes = ByteArray(length)
                var written: Int
                // The null branch shifts position by one and reflects current around length.
                // source copies the non-null val encodedBytes, so the else branch is the one taken
                // here.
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
                    // The length check comes before the read, so count 0 writes only the first
                    // byte and returns without touching source.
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

        /**
         * For empty input, returns "" without running decrypt. Otherwise it places value after the
         * decrypted prefix, which is interned so that equal prefixes share one String from the JVM
         * pool. With callCounter fixed at 0, entry is 77 and exit is 73, so the odd branches run.
         */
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

        /**
         * Unlike prefixed, this runs decrypt even for an empty value, so "" comes back as the
         * prefix alone. keyOffset 438106375 is added to the third key char before decrypting.
         */
        public final fun alternatePrefixed(value: String): String {
            val out = arrayOfNulls<Any>(1)
            decrypt(charArrayOf(), 438106375, charArrayOf(), '\u0000', charArrayOf(), out)
            val prefix = (out[0] as String).intern()
            val result = StringBuilder(prefix).append(value).toString()
            val step = callCounter + 21
            callParity = step % 128
            return result
        }

        /**
         * Makes two decrypt calls: the first uses keyOffset 0, as prefixed does, and the second
         * uses -1120964185 for the suffix. The result is prefix + value + suffix, and an empty
         * value gets no special handling.
         */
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

    /**
     * {uuid} is filled from the uuid argument. Retrofit URL-encodes path values, including any
     * '/', so a value cannot add path segments.
     */
    @DELETE("v1/instantpayment/{uuid}")
    fun removeInstantPayment(@Path("uuid") uuid: String): getUserExitFlowMenuProvider

    @PUT("v1/card/{cardInstanceUUID}/paymentObligation")
    fun updatePaymentObligation(@Path("cardInstanceUUID") cardInstanceUUID: String, @Body body: PaymentObligationRequest): getUserExitFlowMenuProvider

    @POST("v1/activity")
    fun postActivity(@Body body: ActivityRequest): getUserExitFlowMenuProvider

    @POST("v1/ntfhistory/")
    fun postNotificationHistory(@Body body: NotificationHistoryRequest): getUserExitFlowMenuProvider

    @POST("v1/card/delete")
    fun deleteCard(@Body body: DeleteCardRequest): getUserExitFlowMenuProvider

    @POST("v1/notification/notifyError")
    fun notifyError(@Body body: NotifyErrorRequest): getUserExitFlowMenuProvider

    @POST("v1/fraudprevention/deviceid/")
    fun sendFraudPreventionDeviceId(@Body body: FraudPreventionDeviceIdRequest): getUserExitFlowMenuProvider

    @GET("v1/pago/setup")
    fun getPagoSetup(): limitRect<PagoSetupResponse>

    @PUT("v1/p2p/{transactionUuid}/accept")
    fun acceptP2pTransaction(@Path("transactionUuid") transactionUuid: String, @Body body: AcceptMoneyForm): limitRect<P2pTransactionResult>

    /**
     * The enum becomes the path segment through Retrofit's string converter, which by default uses
     * toString.
     */
    @GET("v1/activity/lastActivityDay/{providerType}")
    fun getLastActivityDay(@Path("providerType") providerType: ProviderType): limitRect<LastActivityDayResponse>

    @POST("")
    fun postRootResource(@Body masterKeyId: RootResourceRequest): limitRect<RootResourceResult>

    /**
     * Shares POST v2/otp with requestOperationOtp, which sends a different body type. validateOtp
     * uses PUT on the same path.
     */
    @POST("v2/otp")
    fun requestOtp(@Body body: OtpRequest): limitRect<OtpResponse>

    @POST("v2/personaldataupdate/requestEmailOtp")
    fun requestEmailOtp(@Body body: EmailOtpRequest): limitRect<OtpResponse>

    @GET("v3/settings/garnishment")
    fun getGarnishmentSettings(): limitRect<GarnishmentSettings>

    @GET("v1/increase/{creditCardInstanceUUID}/step")
    fun getCreditIncreaseStep(@Path("creditCardInstanceUUID") creditCardInstanceUUID: String): limitRect<CreditIncreaseStep>

    @GET("v5/card/")
    fun getCards(): limitRect<CardsResponse>

    @GET("v2/card/{cardInstanceUUID}/cardinstance/animation")
    fun getCardAnimation(@Path("cardInstanceUUID") cardInstanceUUID: String): limitRect<CardAnimationResponse>

    @GET("v1/settings/featureFlags")
    fun getFeatureFlags(): limitRect<FeatureFlagsResponse>

    @GET("")
    fun getLimitsForCard(@Query("cardUuid") cardUuid: String): limitRect<P2pLimitsResponse>

    @GET("v1/pin/retrievePinHash")
    fun retrievePinHash(): limitRect<PinHashResponse>

    @GET("v1/instantpayment/limits/{cardInstanceUUID}")
    fun getInstantPaymentLimits(@Path("cardInstanceUUID") cardInstanceUUID: String): limitRect<InstantPaymentLimitsResponse>

    @GET("v1/tnc")
    fun getTermsAndConditions(): limitRect<TermsAndConditionsResponse>

    @GET("v1/instantpayment/{uuid}")
    fun getInstantPayment(@Path("uuid") uuid: String): limitRect<InstantPaymentResponse>

    @GET("v1/sca/skip")
    fun getScaSkip(): limitRect<ScaSkipResponse>

    @GET("v1/card/{cardInstanceUUID}/card/channels")
    fun getCardChannels(@Path("cardInstanceUUID") cardInstanceUUID: String): limitRect<CardChannelsResponse>

    @GET("v1/pin/retrievePinSalt")
    fun retrievePinSalt(): limitRect<PinSaltResponse>

    @GET("v1/card/virtual/{token}")
    fun getVirtualCard(@Path("token") token: String): limitRect<VirtualCardResponse>

    @POST("v1/sca/skip")
    fun skipSca(): getUserExitFlowMenuProvider

    @GET("")
    fun getRootResourceItem(@Path("uuid") uuid: String): limitRect<RootResourceItem>

    @PUT("v1/sca/process/activate")
    fun activateScaProcess(): getUserExitFlowMenuProvider

    @POST("v1/p2p/fee/{productCode}/{customerCategory}/{operationType}")
    fun getP2pFee(@Path("productCode") productCode: String, @Path("customerCategory") customerCategory: String, @Path("operationType") operationType: String, @Body body: P2pFeeRequest?): instrumented0showDocumentFormatDialogV<P2pFeeResponse>

    /**
     * amount and currency go into the query string, not a body. amount is rendered by the string
     * converter, by default BigDecimal.toString, which can produce exponent notation such as 1E+3
     * for a negative scale.
     */
    @POST("v1/card/{cardUUID}")
    fun submitCardAmount(@Path("cardUUID") cardUUID: String, @Query("amount") amount: BigDecimal, @Query("currency") currency: String): instrumented0showDocumentFormatDialogV<CardAmountResponse>

    @POST("v1/threedsecure/get3DSTransactionStatus")
    fun get3dsTransactionStatus(@Body masterKeyId: String?): limitRect<ThreeDsTransactionStatus>

    @POST("v2/otp")
    fun requestOperationOtp(@Body masterKeyId: OperationOtpRequest): limitRect<OtpResponse>

    @PUT("v2/personaldataupdate/validateEmailOtp")
    fun validateEmailOtp(@Body masterKeyId: EmailOtpValidationRequest): limitRect<OtpResponse>

    /**
     * Both the path segment and the body identify the request: transactionUuid fills
     * {transactionUuid}, while the CancelP2pRequest is sent as the body.
     */
    @PUT("v1/p2p/{transactionUuid}/cancel")
    fun cancelP2pTransaction(@Path("transactionUuid") transactionUuid: String, @Body jSONCreditCardTransaction: CancelP2pRequest): getUserExitFlowMenuProvider

    @PUT("v1/wallet/updatePushToken")
    fun updatePushToken(@Body masterKeyId: PushTokenRequest): getUserExitFlowMenuProvider

    @GET("v1/wallet/health")
    fun getWalletHealth(): limitRect<WalletHealthResponse>

    @GET("v1/card/{cardInstanceUUID}/balance")
    fun getCardBalance(@Path("cardInstanceUUID") cardInstanceUUID: String): limitRect<CardBalanceResponse>

    @POST("v1/instantpayment/{cardInstanceUUID}/fees")
    fun getInstantPaymentFees(@Path("cardInstanceUUID") cardInstanceUUID: String, @Body jSONCreditCardTransaction: InstantPaymentFeesRequest): limitRect<InstantPaymentFeesResponse>

    @PUT("v2/otp")
    fun validateOtp(@Body masterKeyId: OtpValidationRequest): limitRect<OtpResponse>

    @POST("v1/wallet/activePhoneNumbers")
    fun getActivePhoneNumbers(@Body body: ActivePhoneNumbersRequest): limitRect<ActivePhoneNumbersResponse>

    /**
     * The trailing slash is part of the relative path, so the request goes to v1/replenish/keys/
     * exactly as written.
     */
    @PUT("v1/replenish/keys/")
    fun replenishKeys(@Body masterKeyId: ReplenishKeysRequest): limitRect<ReplenishKeysResponse>

    @POST("v1/tnc/{tncUuid}/accept")
    fun acceptTermsAndConditions(@Path("tncUuid") tncUuid: String): getUserExitFlowMenuProvider

    @GET("v1/pfm/{cardInstanceUUID}/periods")
    fun getPfmPeriods(@Path("cardInstanceUUID") cardInstanceUUID: String): limitRect<PfmPeriodsResponse>

    @GET("v1/wallet/profile")
    fun getWalletProfile(): limitRect<WalletProfile>

    @GET("v1/increase/{cardInstanceUUID}/signCreditCardRequestUrl")
    fun getSignCreditCardRequestUrl(@Path("cardInstanceUUID") cardInstanceUUID: String): limitRect<SignCreditCardRequestUrlResponse>

    @POST("v1/instantpayment/initiate/{cardInstanceUUID}")
    fun initiateInstantPayment(@Path("cardInstanceUUID") cardInstanceUUID: String, @Body masterKeyId: InitiateInstantPaymentRequest): getUserExitFlowMenuProvider

    @POST("v1/instantpayment/email/{instantPaymentUuid}")
    fun emailInstantPayment(@Path("instantPaymentUuid") instantPaymentUuid: String, @Body jSONCreditCardTransaction: InstantPaymentEmailRequest): getUserExitFlowMenuProvider

    @POST("v1/card/setDefaultPay")
    fun setDefaultPayCard(@Body masterKeyId: DefaultPayRequest): getUserExitFlowMenuProvider

    @GET("v1/settings/evamToken")
    fun getEvamToken(): limitRect<EvamTokenResponse>

    @PUT("v1/p2p/{transactionUuid}/acknowledge")
    fun acknowledgeP2pTransaction(@Path("transactionUuid") transactionUuid: String): limitRect<P2pTransactionResult>

    /**
     * month and year are appended as query parameters, so month 3 adds month=3 to the URL.
     */
    @GET("v1/pfm/{cardInstanceUUID}/statistics")
    fun getPfmStatistics(@Path("cardInstanceUUID") cardInstanceUUID: String, @Query("month") month: Int, @Query("year") year: Int): limitRect<PfmStatisticsResponse>

    @POST("v5/card/validate")
    fun validateCard(@Body masterKeyId: ValidateCardRequest): limitRect<ValidateCardResponse>

    @GET("v1/btkids/cardsDetails")
    fun getKidsCardsDetails(): limitRect<KidsCardsDetailsResponse>

    @GET("v2/card/{cardInstanceUUID}")
    fun getCard(@Path("cardInstanceUUID") cardInstanceUUID: String): limitRect<CardResponse>

    @GET("")
    fun getRootResource(): limitRect<RootResource>

    @GET("v1/increase/{creditCardInstanceUUID}/requestANAFDoc")
    fun requestAnafDocument(@Path("creditCardInstanceUUID") creditCardInstanceUUID: String): limitRect<AnafDocumentResponse>

    @PUT("v1/p2p/{transactionUuid}/ignore")
    fun ignoreP2pTransaction(@Path("transactionUuid") transactionUuid: String): getUserExitFlowMenuProvider

    @POST("v1/payment")
    fun makePayment(@Body masterKeyId: PaymentRequest): getUserExitFlowMenuProvider

    @POST("v1/reporting/metrics")
    fun reportMetrics(@Body jSONCreditCardTransaction: MetricsReport): getUserExitFlowMenuProvider

    @GET("v1/threedsecure/checkCredentials")
    fun checkThreeDsCredentials(): limitRect<ThreeDsCredentialsResponse>

    /**
     * Retrofit appends query parameters in declaration order, giving ?cardUuid=...&cardScheme=...
     */
    @GET("v2/p2p/limits")
    fun getP2pLimits(@Query("cardUuid") cardUuid: String, @Query("cardScheme") cardScheme: String): limitRect<P2pLimitsResponse>

    @PUT("v1/p2p/{uuid}/decline")
    fun declineP2pTransaction(@Path("uuid") uuid: String, @Body jSONCreditCardTransaction: DeclineP2pRequest): limitRect<P2pTransactionResult>

    @POST("")
    fun sendP2pTransaction(@Body masterKeyId: P2pTransactionRequest): limitRect<P2pTransactionResult>

    @POST("v1/wallet/identify")
    fun identifyWallet(@Body body: WalletIdentifyRequest): limitRect<WalletIdentifyResponse>

    @POST("v1/accounts/beneficiaryName")
    fun getBeneficiaryName(@Body jSONCreditCardTransaction: BeneficiaryNameRequest): limitRect<BeneficiaryNameResponse>

    companion object {
        @JvmField
        val pathFormatter: PathFormatter = PathFormatter.INSTANCE
    }
}
