package ro.fenbeto.commons.manager.matrixhce.receiver

import android.text.TextUtils
import com.obmelia.hce.MatrixHCEAccount
import com.obmelia.hce.MatrixHCECard
import com.obmelia.hce.MatrixHCEPaymentScheme
import com.obmelia.hce.MatrixHCETransactionDetails
import domain.AppInstanceIdProvider
import domain.AppLogger
import domain.BaseBroadcastReceiver
import domain.HiddenClasses
import domain.MatrixHceManager
import domain.RegistrationConfig
import domain.ResourceStrings
import java.lang.reflect.Method
import ro.fenbeto.pay.R

class MatrixHceBroadcastReceiver : BaseBroadcastReceiver() {

    private val lazyHolder by lazy { MatrixHceManager.getInstance() }

    private fun registerAccounts() {
        val tagArgs = arrayOfNulls<Any>(1)
        decodeString(12, '\u0000', 61, tagArgs)
        val tag = (tagArgs[0] as String).intern()
        val messageArgs = arrayOfNulls<Any>(1)
        decodeString(23, '\u0000', 1037, messageArgs)
        AppLogger.log(tag, (messageArgs[0] as String).intern())
        // A scheme ID that matches neither decoded name is skipped without logging. Each decoded
        // string is written into element 0 of the array passed in.
        MatrixHceManager.getInstance().getSchemeIds().forEach { accountId ->
            val mastercardArgs = arrayOfNulls<Any>(1)
            decodeString(4, '\u6145', 1060, mastercardArgs)
            if (accountId == (mastercardArgs[0] as String).intern()) {
                registerMastercardAccount(MatrixHceManager.getInstance().getAccount(MatrixHCEPaymentScheme.MASTERCARD))
            } else {
                val visaArgs = arrayOfNulls<Any>(1)
                decodeString(4, '\ue232', 1064, visaArgs)
                if (accountId == (visaArgs[0] as String).intern()) {
                    registerVisaAccount(MatrixHceManager.getInstance().getAccount(MatrixHCEPaymentScheme.VISA))
                }
            }
        }
    }

    private fun registerMastercardAccount(account: MatrixHCEAccount) {
        val registered = account.isRegistered
        val prefixArgs = arrayOfNulls<Any>(1)
        decodeString(59, '\u0000', 1499, prefixArgs)
        val message = StringBuilder((prefixArgs[0] as String).intern()).append(registered).toString()
        val tagArgs = arrayOfNulls<Any>(1)
        decodeString(12, '\u0000', 61, tagArgs)
        AppLogger.log((tagArgs[0] as String).intern(), message)
        // Nothing is done for an account that is not registered; only the status line is logged.
        if (account.isRegistered) {
            // Classes are resolved at runtime; their members are looked up by name and cached
            val settingsCompanion = (HiddenClasses.load('\u0000', 3360, 30) as Class<*>).getField("IconCompatParcelizer").get(null)
            val alreadyActive = try {
                // Each Method is looked up once and kept under a fixed int key. The keys are
                // shared with registerVisaAccount, so both paths reuse the same resolved Method.
                var getInstance = HiddenClasses.methodCache.get(1846808193)
                if (getInstance == null) {
                    getInstance = (HiddenClasses.load('\u0000', 3390, 54) as Class<*>).getMethod("ActivityViewModelLazyKt")
                    HiddenClasses.methodCache.put(1846808193, getInstance)
                }
                val settings = (getInstance as Method).invoke(settingsCompanion)
                var isActive = HiddenClasses.methodCache.get(868768040)
                if (isActive == null) {
                    isActive = (HiddenClasses.load('\u0000', 3360, 30) as Class<*>).getMethod("setSupportImageTintList")
                    HiddenClasses.methodCache.put(868768040, isActive)
                }
                (isActive as Method).invoke(settings) as Boolean
            } catch (e: Throwable) {
                // Unwraps the exception raised inside the invoked method so the caller sees it
                // rather than the reflective wrapper; a throwable without a cause is rethrown
                // unchanged.
                throw e.cause ?: e
            }
            val activeTagArgs = arrayOfNulls<Any>(1)
            decodeString(12, '\u0000', 61, activeTagArgs)
            val activeTag = (activeTagArgs[0] as String).intern()
            val activePrefixArgs = arrayOfNulls<Any>(1)
            decodeString(35, '\u0000', 1558, activePrefixArgs)
            val activePrefix = (activePrefixArgs[0] as String).intern()
            AppLogger.log(activeTag, StringBuilder(activePrefix).append(alreadyActive).toString())
            // The flag is set to true before any registration call below is made, so a later
            // broadcast returns here even if that call has not finished or has failed.
            if (alreadyActive) {
                return
            }
            val companionToUpdate = (HiddenClasses.load('\u0000', 3360, 30) as Class<*>).getField("IconCompatParcelizer").get(null)
            try {
                var getInstance = HiddenClasses.methodCache.get(1846808193)
                if (getInstance == null) {
                    getInstance = (HiddenClasses.load('\u0000', 3390, 54) as Class<*>).getMethod("ActivityViewModelLazyKt")
                    HiddenClasses.methodCache.put(1846808193, getInstance)
                }
                val settings = (getInstance as Method).invoke(companionToUpdate)
                var setActive = HiddenClasses.methodCache.get(-1439679791)
                if (setActive == null) {
                    setActive = (HiddenClasses.load('\u0000', 3360, 30) as Class<*>).getMethod("onPostResume", Boolean::class.javaPrimitiveType)
                    HiddenClasses.methodCache.put(-1439679791, setActive)
                }
                (setActive as Method).invoke(settings, true)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // The Visa account gets its registration ID from the same getter as the Mastercard
            // one, before the Mastercard account itself is configured.
            val visaAccount = MatrixHceManager.getInstance().getAccount(MatrixHCEPaymentScheme.VISA)
            val visaConfig = ((HiddenClasses.load('\u2f89', 3205, 83) as Class<*>).getField("ActivityViewModelLazyKt").get(null) as RegistrationConfig.Companion).getInstance()
            val visaRegistrationId = try {
                var getToken = HiddenClasses.methodCache.get(-1342761600)
                if (getToken == null) {
                    getToken = (HiddenClasses.load('\u2f89', 3205, 83) as Class<*>).getMethod("createFullyDrawnExecutor")
                    HiddenClasses.methodCache.put(-1342761600, getToken)
                }
                (getToken as Method).invoke(visaConfig) as String?
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            visaAccount.setRegistrationId(visaRegistrationId)
            account.setAppInstanceId(AppInstanceIdProvider.getAppInstanceId())
            val modeConfig = ((HiddenClasses.load('\u2f89', 3205, 83) as Class<*>).getField("ActivityViewModelLazyKt").get(null) as RegistrationConfig.Companion).getInstance()
            val serverToServer = try {
                var isServerToServer = HiddenClasses.methodCache.get(-381287461)
                if (isServerToServer == null) {
                    isServerToServer = (HiddenClasses.load('\u2f89', 3205, 83) as Class<*>).getMethod("addOnPictureInPictureModeChangedListener")
                    HiddenClasses.methodCache.put(-381287461, isServerToServer)
                }
                (isServerToServer as Method).invoke(modeConfig) as Boolean
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // The mode decides both where the registration ID is read from and which configuration
            // string is applied; the ID and the configuration are always set together.
            if (serverToServer) {
                val config = ((HiddenClasses.load('\u2f89', 3205, 83) as Class<*>).getField("ActivityViewModelLazyKt").get(null) as RegistrationConfig.Companion).getInstance()
                val value = try {
                    var getToken = HiddenClasses.methodCache.get(-1342761600)
                    if (getToken == null) {
                        getToken = (HiddenClasses.load('\u2f89', 3205, 83) as Class<*>).getMethod("createFullyDrawnExecutor")
                        HiddenClasses.methodCache.put(-1342761600, getToken)
                    }
                    (getToken as Method).invoke(config) as String?
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                account.setRegistrationId(value)
                account.setConfiguration(ResourceStrings.getString(R.string.matrix_mdes_server_to_server_config))
            } else {
                val config = ((HiddenClasses.load('\u2f89', 3205, 83) as Class<*>).getField("ActivityViewModelLazyKt").get(null) as RegistrationConfig.Companion).getInstance()
                val value = try {
                    var getClientToken = HiddenClasses.methodCache.get(322137472)
                    if (getClientToken == null) {
                        getClientToken = (HiddenClasses.load('\u2f89', 3205, 83) as Class<*>).getMethod("access001")
                        HiddenClasses.methodCache.put(322137472, getClientToken)
                    }
                    (getClientToken as Method).invoke(config) as String?
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                account.setRegistrationId(value)
                account.setConfiguration(ResourceStrings.getString(R.string.matrix_mdes_server_to_client_config))
            }
            // Runs last, after the registration ID, app instance ID and configuration have been
            // set on the account.
            account.getPublicKeyCertificate(PublicKeyCertificateCallback(account))
        }
    }

    private fun registerVisaAccount(account: MatrixHCEAccount) {
        val registered = account.isRegistered
        val prefixArgs = arrayOfNulls<Any>(1)
        decodeString(53, '\u0000', 1593, prefixArgs)
        val message = StringBuilder((prefixArgs[0] as String).intern()).append(registered).toString()
        val tagArgs = arrayOfNulls<Any>(1)
        decodeString(12, '\u0000', 61, tagArgs)
        AppLogger.log((tagArgs[0] as String).intern(), message)
        // Same sequence as the Mastercard path, but it uses its own flag getter and setter, so the
        // two schemes are marked active independently.
        if (account.isRegistered) {
            val settingsCompanion = (HiddenClasses.load('\u0000', 3360, 30) as Class<*>).getField("IconCompatParcelizer").get(null)
            val alreadyActive = try {
                var getInstance = HiddenClasses.methodCache.get(1846808193)
                if (getInstance == null) {
                    getInstance = (HiddenClasses.load('\u0000', 3390, 54) as Class<*>).getMethod("ActivityViewModelLazyKt")
                    HiddenClasses.methodCache.put(1846808193, getInstance)
                }
                val settings = (getInstance as Method).invoke(settingsCompanion)
                var isActive = HiddenClasses.methodCache.get(366229353)
                if (isActive == null) {
                    isActive = (HiddenClasses.load('\u0000', 3360, 30) as Class<*>).getMethod("AppCompatImageHelper")
                    HiddenClasses.methodCache.put(366229353, isActive)
                }
                (isActive as Method).invoke(settings) as Boolean
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val activeTagArgs = arrayOfNulls<Any>(1)
            decodeString(12, '\u0000', 61, activeTagArgs)
            val activeTag = (activeTagArgs[0] as String).intern()
            val activePrefixArgs = arrayOfNulls<Any>(1)
            decodeString(29, '\u87e6', 1646, activePrefixArgs)
            val activePrefix = (activePrefixArgs[0] as String).intern()
            AppLogger.log(activeTag, StringBuilder(activePrefix).append(alreadyActive).toString())
            // As with Mastercard, the flag is set before registerAccount is called, so repeat
            // broadcasts stop here.
            if (alreadyActive) {
                return
            }
            val companionToUpdate = (HiddenClasses.load('\u0000', 3360, 30) as Class<*>).getField("IconCompatParcelizer").get(null)
            try {
                var getInstance = HiddenClasses.methodCache.get(1846808193)
                if (getInstance == null) {
                    getInstance = (HiddenClasses.load('\u0000', 3390, 54) as Class<*>).getMethod("ActivityViewModelLazyKt")
                    HiddenClasses.methodCache.put(1846808193, getInstance)
                }
                val settings = (getInstance as Method).invoke(companionToUpdate)
                var setActive = HiddenClasses.methodCache.get(717953263)
                if (setActive == null) {
                    setActive = (HiddenClasses.load('\u0000', 3360, 30) as Class<*>).getMethod("onPrepareSupportNavigateUpTaskStack", Boolean::class.javaPrimitiveType)
                    HiddenClasses.methodCache.put(717953263, setActive)
                }
                (setActive as Method).invoke(settings, true)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val config = ((HiddenClasses.load('\u2f89', 3205, 83) as Class<*>).getField("ActivityViewModelLazyKt").get(null) as RegistrationConfig.Companion).getInstance()
            val registrationId = try {
                var getToken = HiddenClasses.methodCache.get(-1342761600)
                if (getToken == null) {
                    getToken = (HiddenClasses.load('\u2f89', 3205, 83) as Class<*>).getMethod("createFullyDrawnExecutor")
                    HiddenClasses.methodCache.put(-1342761600, getToken)
                }
                (getToken as Method).invoke(config) as String?
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            account.setRegistrationId(registrationId)
            // The registration ID must be set before this call, because it is the only value
            // configured on the account here.
            account.registerAccount(RegisterAccountCallback())
        }
    }

    companion object {
        private var seed: Long = 0L
        private lateinit var shared: MatrixHceBroadcastReceiver

        /**
         * Returns the history entry with the highest numeric ATC; when no entry has a positive
         * ATC, it falls back to the last entry of the unflagged history, which throws
         * IndexOutOfBoundsException if that list is empty.
         */
        private fun findLatestTransaction(receiver: MatrixHceBroadcastReceiver, card: MatrixHCECard): MatrixHCETransactionDetails {
            // Select the transaction with the highest numeric ATC
            var maxAtc = 0
            var chosen: MatrixHCETransactionDetails? = null
            // An ATC that is not a decimal integer makes parseInt throw NumberFormatException and
            // aborts the whole search. Since maxAtc starts at 0, an ATC of "0" or below is never
            // chosen. Example: ATCs "3", "", "12", "7" pick the "12" entry.
            card.getTransactionHistory(true).forEach { item ->
                if (!TextUtils.isEmpty(item.atc)) {
                    // Strict greater-than keeps the first of several entries sharing the same ATC.
                    if (Integer.parseInt(item.atc) > maxAtc) {
                        maxAtc = Integer.parseInt(item.atc)
                        chosen = item
                    }
                }
            }

            val transactionHistory = card.getTransactionHistory(false)
            chosen?.let { latest ->
                // Prefer the matching entry from the second history, carrying over the highest ATC
                val match = transactionHistory.firstOrNull { it.transactionID == latest.transactionID } ?: latest
                // This writes into the returned entry itself, so its atc becomes the winning value
                // even when it came from the other history list.
                match.atc = maxAtc.toString()
                return match
            }
            // Reached only when no entry was chosen; size - 1 is -1 on an empty list.
            return transactionHistory[transactionHistory.size - 1]
        }
    }
}
