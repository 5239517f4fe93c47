/*
 * Builds a ProfileData snapshot of a MatrixHCECard and decides what kind of payment the card
 * supports. read pulls each value through CardFields, mostly by named getters and for some values
 * by CardFields.lookup with a fixed pair of integer keys plus the current time truncated to Int.
 * It then gets a PaymentCapability from write and the cart flag from CartSupport, and passes
 * everything to the ProfileData constructor by position. write fetches an active id by reflection,
 * caching the Method objects in ClassResolver.methodCache under integer keys. It compares that id
 * with the card's virtual single id and, together with the PIN and wallet payment flags, picks one
 * of four capabilities.
 */
package cardprofile

import com.insidesecure.hce.MatrixHCECard
import java.lang.reflect.Method

object CardDataReader {

    /**
     * The values are fetched into locals in one order but passed to ProfileData in a different
     * order, so a new field must be placed to match ProfileData's parameter list, not the fetch
     * order.
     */
    @JvmStatic
    fun read(card: MatrixHCECard): ProfileData {
        val cid = CardFields.getCid(card)
        // lookup returns an untyped value cast to String?, so a null result leaves pan null while
        // a value of another type throws ClassCastException.
        val pan = CardFields.lookup(arrayOf<Any>(card), 1813041229, -1813041215, System.currentTimeMillis().toInt()) as String?
        val panSeqNo = CardFields.getPanSeqNo(card)
        val vU = CardFields.getVersionUpper(card)
        val vL = CardFields.getVersionLower(card)
        val mode = CardFields.lookup(arrayOf<Any>(card), 1348995994, -1348995965, System.currentTimeMillis().toInt()) as CardMode?
        val virtualDualId = CardFields.getVirtualDualId(card)
        // The same key pair is used again in write to compare the virtual single id against the
        // reflectively fetched active id.
        val virtualSingleId = CardFields.lookup(arrayOf<Any>(card), 1096480039, -1096480036, System.currentTimeMillis().toInt()) as String?
        val aids = CardFields.getAids(card)
        val expDate = CardFields.getExpDate(card)
        val protocolVersion = CardFields.getProtocolVersion(card)
        val deviceTokenId = CardFields.getDeviceTokenId(card)
        val rpApplicationId = CardFields.getRpApplicationId(card)
        val rpServerId = CardFields.getRpServerId(card)
        val rpMerchantId = CardFields.getRpMerchantId(card)
        val paymentCardNonce = CardFields.getPaymentCardNonce(card)
        val paymentCardNonceExpiry = CardFields.getPaymentCardNonceExpiry(card)
        val skipAuth = CardFields.getSkipAuth(card)
        val nowTime = CardFields.getNowTime(card)
        val imei = CardFields.getImei(card)
        val imsi = CardFields.lookup(arrayOf<Any>(card), 298219289, -298219263, System.currentTimeMillis().toInt()) as String?
        val cidVersion = CardFields.getCidVersion(card)
        // The cast is to non-null Int, so a null from lookup throws here instead of defaulting;
        // the Boolean casts for safeAuthentication, lgtEnrolled and readVirtualDual behave the
        // same way.
        val phoneId = CardFields.lookup(arrayOf<Any>(card), -1693972254, 1693972267, System.currentTimeMillis().toInt()) as Int
        val okUrlSlash = CardFields.getOkUrlSlash(card)
        val okUrl = CardFields.getOkUrl(card)
        val koUrl = CardFields.getKoUrl(card)
        val walletUrl = CardFields.getWalletUrl(card)
        val walletAvailable = CardFields.isWalletAvailable(card)
        val walletState = CardFields.getWalletState(card)
        val walletDispUrl = CardFields.getWalletDispUrl(card)
        val safeAuthentication = CardFields.lookup(arrayOf<Any>(card), -79906313, 79906314, System.currentTimeMillis().toInt()) as Boolean
        val helpUrl = CardFields.getHelpUrl(card)
        val successUrl = CardFields.getSuccessUrl(card)
        val errorPinUrl = CardFields.getErrorPinUrl(card)
        val fingerpinUrl = CardFields.getFingerpinUrl(card)
        val vectoriUrl = CardFields.getVectoriUrl(card)
        val modifyPinUrl = CardFields.getModifyPinUrl(card)
        val foerificaUrl = CardFields.getFoerificaUrl(card)
        val thirdPartyLimitUrl = CardFields.getThirdPartyLimitUrl(card)
        val selectSecondFactorUrl = CardFields.getSelectSecondFactorUrl(card)
        val lgtEnrolled = CardFields.lookup(arrayOf<Any>(card), 2126369684, -2126369651, System.currentTimeMillis().toInt()) as Boolean
        val lgtPhoneUpdateUrl = CardFields.getLgtPhoneUpdateUrl(card)
        val p2pUrl = CardFields.getP2pUrl(card)
        val defaultCurrency = CardFields.getDefaultCurrency(card)
        val isReturn = CardFields.isReturn(card)
        val isTransferEnabled = CardFields.isTransferEnabled(card)
        val isPinEnabled = CardFields.isPinEnabled(card)
        val onlinePinInBackground = CardFields.getOnlinePinInBackground(card)
        val encryptedPinInBackground = CardFields.getEncryptedPinInBackground(card)
        val date = CardFields.getDate(card)
        val currencies = CardFields.getCurrencies(card)
        val encryptedPinWithTripleDES = CardFields.getEncryptedPinWithTripleDES(card)
        val currentPinSupported = CardFields.getCurrentPinSupported(card)
        val pinEncodingChunkSize = CardFields.getPinEncodingChunkSize(card)
        val key = CardFields.getKey(card)
        val feesShown = CardFields.getFeesShown(card)
        val allowCancelation = CardFields.getAllowCancelation(card)
        val disableFingerprint = CardFields.getDisableFingerprint(card)
        val disableFingerprintText = CardFields.lookup(arrayOf<Any>(card), -61303150, 61303175, System.currentTimeMillis().toInt()) as String?
        val enableFingerprint = CardFields.lookup(arrayOf<Any>(card), 69575056, -69575028, System.currentTimeMillis().toInt()) as String?
        val cnp = CardFields.getCnp(card)
        val amountLimitForProtocol = CardFields.getAmountLimitForProtocol(card)
        val readVirtualDual = CardFields.lookup(arrayOf<Any>(card), -943402204, 943402215, System.currentTimeMillis().toInt()) as Boolean
        val windowFeature = CardFields.getWindowFeature(card)
        val customInstanceCount = CardFields.getCustomInstanceCount(card)
        val saveInstanceState = CardFields.getSaveInstanceState(card)
        val nonConfigurationInstance = CardFields.getNonConfigurationInstance(card)
        val resultRegistered = CardFields.getResultRegistered(card)
        // The capability value comes from write, so building a profile also runs write's
        // reflective id lookups and can throw whatever those calls throw.
        val cartLimits = write(card)
        val cartEnabled = CartSupport.isCartEnabled(card)
        val backPressed = CardFields.getBackPressed(card)
        val moveTaskToBack = CardFields.getMoveTaskToBack(card)
        val onContextAvailable = CardFields.getOnContextAvailable(card)
        val contentView = CardFields.getContentView(card)
        val newIntent = CardFields.getNewIntent(card)
        val isChangingConfigurations = CardFields.isChangingConfigurations(card)
        val providerName = CardFields.getProviderName(card)
        val defaultLocale = CardFields.getDefaultLocale(card)
        val createPanelMenu = CardFields.getCreatePanelMenu(card)
        val environment = CardFields.lookup(arrayOf<Any>(card), 1755645684, -1755645672, System.currentTimeMillis().toInt()) as String?
        return ProfileData(
            virtualSingleId, rpServerId, virtualDualId, pan, imsi,
            vU, okUrlSlash, paymentCardNonceExpiry, cnp, disableFingerprintText,
            rpApplicationId, expDate, paymentCardNonce, protocolVersion, deviceTokenId,
            enableFingerprint, imei, aids, currencies, cid,
            encryptedPinWithTripleDES, errorPinUrl, fingerpinUrl, isChangingConfigurations,
            providerName, customInstanceCount, nowTime, date, walletState,
            isTransferEnabled, isPinEnabled, koUrl, okUrl, vL,
            panSeqNo, defaultLocale, nonConfigurationInstance, encryptedPinInBackground,
            isReturn, lgtEnrolled, thirdPartyLimitUrl, selectSecondFactorUrl,
            successUrl, helpUrl, safeAuthentication, vectoriUrl,
            foerificaUrl, cidVersion, phoneId, modifyPinUrl,
            walletDispUrl, p2pUrl, windowFeature, onlinePinInBackground, mode,
            currentPinSupported, pinEncodingChunkSize, defaultCurrency, walletAvailable, skipAuth,
            readVirtualDual, saveInstanceState, allowCancelation, feesShown, key, walletUrl,
            lgtPhoneUpdateUrl, rpMerchantId, disableFingerprint, amountLimitForProtocol, resultRegistered,
            cartLimits, cartEnabled, backPressed,
            moveTaskToBack, onContextAvailable, contentView, newIntent, createPanelMenu, environment,
        )
    }

    /**
     * Example of the outcomes: ids equal, PIN on and payments on gives PAYMENT_AND_P2P; ids equal
     * with PIN off gives P2P; ids different with PIN and payments on gives PAYMENT; ids different
     * with either flag off gives NONE.
     */
    @JvmStatic
    fun write(card: MatrixHCECard): PaymentCapability {
        // The active id is fetched reflectively and compared with the card's virtual single id.
        val source = (ClassResolver.resolve('\u0000', 3360, 30) as Class<*>).getField("IconCompatParcelizer").get(null)
        val activeId: Any?
        try {
            // Check-then-put caching: getMethod runs only when the key is missing, and later calls
            // reuse the stored Method.
            var accessorGetter = ClassResolver.methodCache.get(1846808193)
            if (accessorGetter == null) {
                accessorGetter = (ClassResolver.resolve('\u0000', 3390, 54) as Class<*>).getMethod("ActivityViewModelLazyKt")
                ClassResolver.methodCache.put(1846808193, accessorGetter)
            }
            // The no-argument method is invoked on the static field's value to reach the object
            // that holds the id.
            val accessor = (accessorGetter as Method).invoke(source)
            var idGetter = ClassResolver.methodCache.get(-2034342368)
            if (idGetter == null) {
                idGetter = (ClassResolver.resolve('\u0000', 3360, 30) as Class<*>).getMethod("getActivityResultRegistry")
                ClassResolver.methodCache.put(-2034342368, idGetter)
            }
            activeId = (idGetter as Method).invoke(accessor)
        } catch (e: Throwable) {
            // Reflective invoke wraps exceptions thrown by the target in
            // InvocationTargetException; rethrowing the cause lets callers see the original
            // exception, and a throwable without a cause is rethrown unchanged.
            throw e.cause ?: e
        }
        val capability: PaymentCapability
        // Kotlin == on these nullable values uses equals with a null check, so an active id of
        // null matches a null virtual single id. The PIN and payment checks run only when the ids
        // match.
        if (activeId == (CardFields.lookup(arrayOf<Any>(card), 1096480039, -1096480036, System.currentTimeMillis().toInt()) as String?)
            && CardFields.isPinEnabled(card)
            && WalletFeatures.Holder.getInstance().isPaymentEnabled()
        ) {
            capability = PaymentCapability.PAYMENT_AND_P2P
        } else {
            // Reaching this branch means the ids differed or a flag was off. The active id is read
            // again through the same path, and because the first pass filled the cache, both
            // getMethod calls are normally skipped here.
            val otherSource = (ClassResolver.resolve('\u0000', 3360, 30) as Class<*>).getField("IconCompatParcelizer").get(null)
            val otherActiveId: Any?
            try {
                var accessorGetter = ClassResolver.methodCache.get(1846808193)
                if (accessorGetter == null) {
                    accessorGetter = (ClassResolver.resolve('\u0000', 3390, 54) as Class<*>).getMethod("ActivityViewModelLazyKt")
                    ClassResolver.methodCache.put(1846808193, accessorGetter)
                }
                val accessor = (accessorGetter as Method).invoke(otherSource)
                var idGetter = ClassResolver.methodCache.get(-2034342368)
                if (idGetter == null) {
                    idGetter = (ClassResolver.resolve('\u0000', 3360, 30) as Class<*>).getMethod("getActivityResultRegistry")
                    ClassResolver.methodCache.put(-2034342368, idGetter)
                }
                otherActiveId = (idGetter as Method).invoke(accessor)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // The id match is tested before the PIN and payment flags. A card whose id matches but
            // whose PIN is disabled therefore gets P2P rather than NONE.
            capability = if (otherActiveId == (CardFields.lookup(arrayOf<Any>(card), 1096480039, -1096480036, System.currentTimeMillis().toInt()) as String?)) {
                PaymentCapability.P2P
            } else if (CardFields.isPinEnabled(card) && WalletFeatures.Holder.getInstance().isPaymentEnabled()) {
                // Only reached when the ids differ, so PIN plus payment support yields payment
                // without P2P.
                PaymentCapability.PAYMENT
            } else {
                PaymentCapability.NONE
            }
        }
        // capability is a val assigned on every branch above, so the compiler guarantees it is set
        // exactly once before it is returned.
        return capability
    }
}
