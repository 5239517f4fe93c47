package ro.fenbeto.commons.manager.matrixhce.receiver

import android.text.TextUtils
import com.obmelia.hce.MatrixHCECard
import com.obmelia.hce.MatrixHCEException
import com.obmelia.hce.MatrixHCEPaymentScheme
import com.obmelia.hce.MatrixHCETransactionDetails
import java.lang.reflect.Method
import common.AppLogger
import common.AtcStore
import common.BaseReceiver
import common.CardInfo
import common.CollectionUtils
import common.ErrorNotifier
import common.HceError
import common.HceProvider
import o.NetworkCallbackHandler
import common.ProvisionCallback
import common.ReflectionCache
import common.TransactionRecorder

/**
 * Broadcast Receiver For receiving intent from Matrix HCE framework.
 */
class MatrixHceBroadcastReceiver : BaseReceiver() {

    /**
     * Registers the account with the given identifier.
     *
     * @param phoneNumber Application based account identifier
     */
    private fun registerAccount(phoneNumber: String) {
        val logger = AppLogger.shared
        // decodeString writes its result into element 0 of the given array, so each array needs
        // exactly one slot before the cast to String.
        val startText = arrayOfNulls<Any>(1)
        decodeString(56, '\u0000', 915, startText)
        val startMessage = StringBuilder((startText[0] as String).intern()).append(phoneNumber).toString()
        val startTag = arrayOfNulls<Any>(1)
        decodeString(12, '\u0000', 61, startTag)
        AppLogger.write(
            arrayOf<Any?>(logger, (startTag[0] as String).intern(), startMessage),
            1005920925, -1005920924, System.identityHashCode(logger)
        )
        try {
            val account = HceProvider.shared.read().read(phoneNumber)
            // An unknown identifier is logged and the method returns without attempting
            // registration.
            if (account == null) {
                val missingLogger = AppLogger.shared
                val missingPrefix = arrayOfNulls<Any>(1)
                decodeString(8, '\u6236', 991, missingPrefix)
                val builder = StringBuilder((missingPrefix[0] as String).intern())
                val missingTag = arrayOfNulls<Any>(1)
                decodeString(12, '\u0000', 61, missingTag)
                val tag = (missingTag[0] as String).intern()
                val messageBuilder = builder.append(phoneNumber)
                val missingSuffix = arrayOfNulls<Any>(1)
                decodeString(11, '\u5e3d', 999, missingSuffix)
                AppLogger.write(
                    arrayOf<Any?>(missingLogger, tag, messageBuilder.append((missingSuffix[0] as String).intern()).toString()),
                    595851564, -595851564, System.identityHashCode(missingLogger)
                )
                return
            }
            val registerLogger = AppLogger.shared
            val registerPrefix = arrayOfNulls<Any>(1)
            decodeString(20, '\u0a13', 971, registerPrefix)
            val builder = StringBuilder((registerPrefix[0] as String).intern())
            val registerTag = arrayOfNulls<Any>(1)
            decodeString(12, '\u0000', 61, registerTag)
            AppLogger.write(
                arrayOf<Any?>(registerLogger, (registerTag[0] as String).intern(), builder.append(phoneNumber).toString()),
                1005920925, -1005920924, System.identityHashCode(registerLogger)
            )
            // Registration completes asynchronously. AccountRegistrationCallback keeps the
            // identifier so the result can be tied back to it.
            account.registerAccount(AccountRegistrationCallback(phoneNumber))
        } catch (tE: MatrixHCEException) {
            val errorLogger = AppLogger.shared
            val errorTag = arrayOfNulls<Any>(1)
            decodeString(12, '\u0000', 61, errorTag)
            val tag = (errorTag[0] as String).intern()
            val errorPrefix = arrayOfNulls<Any>(1)
            decodeString(27, '\u0c11', 1010, errorPrefix)
            val prefix = (errorPrefix[0] as String).intern()
            AppLogger.write(
                arrayOf<Any?>(errorLogger, tag, StringBuilder(prefix).append(phoneNumber).toString()),
                595851564, -595851564, System.identityHashCode(errorLogger)
            )
        }
    }

    /**
     * Provisions every card whose token reference id matches [account]; reports a general error
     * when no card matches.
     *
     * @param account Token reference id of the card to provision
     */
    private fun provisionCards(account: String) {
        val logger = AppLogger.shared
        val startTag = arrayOfNulls<Any>(1)
        decodeString(12, '\u0000', 61, startTag)
        val tag = (startTag[0] as String).intern()
        val startText = arrayOfNulls<Any>(1)
        decodeString(67, '\u3992', 592, startText)
        AppLogger.write(
            arrayOf<Any?>(logger, tag, (startText[0] as String).intern()),
            1005920925, -1005920924, System.identityHashCode(logger)
        )
        val hce = HceProvider.shared.read().currentHce()
        // When there is no current HCE instance, the method does nothing and reports nothing.
        if (hce != null) {
            val cards = hce.getCards(null)
            // When the card list is null or empty, nothing is provisioned and no error is
            // reported.
            if (!CollectionUtils.isNullOrEmpty(cards)) {
                // Every card whose token reference id matches is provisioned, not just the first
                // one. The general error is reported only when none matched.
                var cardfound = false
                for (matrixHCECard in cards) {
                    // The == operator compares string contents, so a card with a null
                    // tokenReferenceId never matches.
                    if (matrixHCECard.tokenReferenceId == account) {
                        val cardLogger = AppLogger.shared
                        val cardLabel = CardInfo.read(
                            arrayOf<Any?>(matrixHCECard), 1813041229, -1813041215,
                            System.currentTimeMillis().toInt()
                        ) as String?
                        val fourDigitPan = matrixHCECard.fourDigitPan
                        val prefixText = arrayOfNulls<Any>(1)
                        decodeString(23, '\u0000', 659, prefixText)
                        val builder = StringBuilder((prefixText[0] as String).intern()).append(cardLabel)
                        val separatorText = arrayOfNulls<Any>(1)
                        decodeString(3, '\u2802', 179, separatorText)
                        val message = builder.append((separatorText[0] as String).intern()).append(fourDigitPan)
                            .toString()
                        val cardTag = arrayOfNulls<Any>(1)
                        decodeString(12, '\u0000', 61, cardTag)
                        cardLogger.write((cardTag[0] as String).intern(), message)
                        // Provisioning is started with an empty byte array as its payload, and the
                        // result is handled asynchronously by ProvisionCallback for that card.
                        matrixHCECard.provision(ProvisionCallback(matrixHCECard), ByteArray(0))
                        cardfound = true
                    }
                }

                if (!cardfound) {
                    val errorLogger = AppLogger.shared
                    val errorTag = arrayOfNulls<Any>(1)
                    decodeString(12, '\u0000', 61, errorTag)
                    val errorTagText = (errorTag[0] as String).intern()
                    val errorText = arrayOfNulls<Any>(1)
                    decodeString(49, '\u0d69', 682, errorText)
                    AppLogger.write(
                        arrayOf<Any?>(errorLogger, errorTagText, (errorText[0] as String).intern()),
                        595851564, -595851564, System.identityHashCode(errorLogger)
                    )
                    ErrorNotifier.read.notifier()
                        .write(HceError.GENERAL_ERROR, null)
                }
            }
        }
    }

    /**
     * Refills the card identified by [account].
     *
     * @param account Token reference id of the card to refill
     */
    private fun refillCard(account: String) {
        val logger = AppLogger.shared
        val startTag = arrayOfNulls<Any>(1)
        decodeString(12, '\u0000', 61, startTag)
        val tag = (startTag[0] as String).intern()
        val startText = arrayOfNulls<Any>(1)
        decodeString(37, '\u6e72', 444, startText)
        AppLogger.write(
            arrayOf<Any?>(logger, tag, (startText[0] as String).intern()),
            1005920925, -1005920924, System.identityHashCode(logger)
        )
        // When no card matches the token reference id, nothing is refilled and the miss is only
        // logged.
        val card = HceProvider.shared.read().findCard(account)
        if (card != null) {
            // Both branches start a refill. An eligible card gets a RefillCallback bound to the
            // card, and an ineligible one gets a NetworkCallbackHandler built from a fixed
            // message.
            if (CardInfo.isEligible(card)) {
                val refillLogger = AppLogger.shared
                val cardLabel = CardInfo.read(
                    arrayOf<Any?>(card), 1813041229, -1813041215,
                    System.currentTimeMillis().toInt()
                ) as String?
                val cardDetail = CardInfo.read(
                    arrayOf<Any?>(card), 69575056, -69575028,
                    System.currentTimeMillis().toInt()
                ) as String?
                val prefixText = arrayOfNulls<Any>(1)
                decodeString(53, '\u98f0', 481, prefixText)
                val builder = StringBuilder((prefixText[0] as String).intern()).append(cardLabel)
                val separatorText = arrayOfNulls<Any>(1)
                decodeString(5, '\u2342', 261, separatorText)
                val message = builder.append((separatorText[0] as String).intern()).append(cardDetail).toString()
                val refillTag = arrayOfNulls<Any>(1)
                decodeString(12, '\u0000', 61, refillTag)
                AppLogger.write(
                    arrayOf<Any?>(refillLogger, (refillTag[0] as String).intern(), message),
                    1005920925, -1005920924, System.identityHashCode(refillLogger)
                )
                card.refill(RefillCallback(card))
            } else {
                val refillLogger = AppLogger.shared
                val cardLabel = CardInfo.read(
                    arrayOf<Any?>(card), 1813041229, -1813041215,
                    System.currentTimeMillis().toInt()
                ) as String?
                val refillTag = arrayOfNulls<Any>(1)
                decodeString(12, '\u0000', 61, refillTag)
                val refillTagText = (refillTag[0] as String).intern()
                val prefixText = arrayOfNulls<Any>(1)
                decodeString(30, '\u0000', 534, prefixText)
                val prefix = (prefixText[0] as String).intern()
                AppLogger.write(
                    arrayOf<Any?>(refillLogger, refillTagText, StringBuilder(prefix).append(cardLabel).toString()),
                    1005920925, -1005920924, System.identityHashCode(refillLogger)
                )
                val callbackText = arrayOfNulls<Any>(1)
                decodeString(9, '\uc558', 564, callbackText)
                val callbackMessage = (callbackText[0] as String).intern()
                card.refill(NetworkCallbackHandler(callbackMessage))
            }
        } else {
            val errorLogger = AppLogger.shared
            val errorTag = arrayOfNulls<Any>(1)
            decodeString(12, '\u0000', 61, errorTag)
            val errorTagText = (errorTag[0] as String).intern()
            val prefixText = arrayOfNulls<Any>(1)
            decodeString(5, '\u0000', 256, prefixText)
            val builder = StringBuilder((prefixText[0] as String).intern()).append(account)
            val suffixText = arrayOfNulls<Any>(1)
            decodeString(19, '\uabc2', 573, suffixText)
            AppLogger.write(
                arrayOf<Any?>(errorLogger, errorTagText, builder.append((suffixText[0] as String).intern()).toString()),
                595851564, -595851564, System.identityHashCode(errorLogger)
            )
        }
    }

    /**
     * For Mastercard cards, records the newest transaction when its ATC is greater than the stored one;
     * for other schemes requests the transaction history.
     *
     * @param account Token reference id of the card
     */
    private fun processCard(account: String) {
        val logger = AppLogger.shared
        val startTag = arrayOfNulls<Any>(1)
        decodeString(7, '\ue3d2', 731, startTag)
        val tag = (startTag[0] as String).intern()
        val startText = arrayOfNulls<Any>(1)
        decodeString(74, '\ucda5', 738, startText)
        AppLogger.write(
            arrayOf<Any?>(logger, tag, (startText[0] as String).intern()),
            1005920925, -1005920924, System.identityHashCode(logger)
        )
        val card = HceProvider.shared.read().findCard(account)
        if (card != null) {

            // Only Mastercard cards are handled right away from the local history. Every other
            // scheme asks for the history, and its result arrives later through
            // TransactionHistoryCallback, which keeps a reference to this receiver.
            if (card.paymentScheme == MatrixHCEPaymentScheme.MASTERCARD) {
                val cardLogger = AppLogger.shared
                val cardLabel = CardInfo.read(
                    arrayOf<Any?>(card), 1813041229, -1813041215,
                    System.currentTimeMillis().toInt()
                ) as String?
                val prefixText = arrayOfNulls<Any>(1)
                decodeString(53, '\u1ad5', 812, prefixText)
                val prefix = (prefixText[0] as String).intern()
                val message = StringBuilder(prefix).append(cardLabel).toString()
                val cardTag = arrayOfNulls<Any>(1)
                decodeString(7, '\ue3d2', 731, cardTag)
                cardLogger.write((cardTag[0] as String).intern(), message)
                val cardToken = CardInfo.read(
                    arrayOf<Any?>(card), 1096480039, -1096480036,
                    System.currentTimeMillis().toInt()
                ) as String?
                val lastTransaction = dispatch(
                    arrayOf<Any?>(this, card), 1861206250, -1861206250,
                    System.identityHashCode(this)
                ) as MatrixHCETransactionDetails?
                val atcStore = ((ReflectionCache.loadClass('\u2f89', 3205, 83) as Class<*>)
                    .getField("ActivityViewModelLazyKt").get(null) as AtcStore.Holder).instance()
                // The stored ATC is read before lastTransaction is checked for null, so a failure
                // in this read propagates even when there is no transaction.
                val storedAtc = try {
                    // The reflective Method is cached under a fixed key, so getMethod runs only on
                    // the first call and later calls reuse the cached entry.
                    var readMethod = ReflectionCache.methods.get(1075755389)
                    if (readMethod == null) {
                        readMethod = (ReflectionCache.loadClass('\u2f89', 3205, 83) as Class<*>)
                            .getMethod("read", String::class.java)
                        ReflectionCache.methods.put(1075755389, readMethod)
                    }
                    (readMethod as Method).invoke(atcStore, cardToken) as Int
                } catch (e: Throwable) {
                    // Rethrow the cause of a failed reflective call
                    throw e.cause ?: e
                }
                // Returns without logging and without touching the store when no transaction is
                // found.
                if (lastTransaction == null) {
                    return
                }
                if (!TextUtils.isEmpty(lastTransaction.atc)) {
                    // The comparison is numeric and strict, so a repeated broadcast carrying the
                    // same ATC as the stored one records nothing. For example, a stored ATC of 41
                    // with an incoming "42" records the transaction, while an incoming "41" does
                    // not. Integer.valueOf throws on a non-numeric ATC.
                    if (Integer.valueOf(lastTransaction.atc) > storedAtc) {
                        // The transaction is recorded before the stored ATC is updated. If
                        // recording throws, the update below is never reached and the store keeps
                        // its old value.
                        TransactionRecorder.shared.write()
                            .write(lastTransaction, cardToken)
                        val updatedStore = ((ReflectionCache.loadClass('\u2f89', 3205, 83) as Class<*>)
                            .getField("ActivityViewModelLazyKt").get(null) as AtcStore.Holder).instance()
                        try {
                            // This uses its own cache key, separate from the read method above, so
                            // the two lookups never overwrite each other.
                            var updateMethod = ReflectionCache.methods.get(-676063781)
                            if (updateMethod == null) {
                                updateMethod = (ReflectionCache.loadClass('\u2f89', 3205, 83) as Class<*>)
                                    .getMethod("ActivityViewModelLazyKt", String::class.java)
                                ReflectionCache.methods.put(-676063781, updateMethod)
                            }
                            (updateMethod as Method).invoke(updatedStore, cardToken)
                        } catch (e: Throwable) {
                            // Rethrow the cause of a failed reflective call
                            throw e.cause ?: e
                        }
                    }
                }
            } else {
                val historyLogger = AppLogger.shared
                val cardLabel = CardInfo.read(
                    arrayOf<Any?>(card), 1813041229, -1813041215,
                    System.currentTimeMillis().toInt()
                ) as String?
                val historyTag = arrayOfNulls<Any>(1)
                decodeString(7, '\ue3d2', 731, historyTag)
                val historyTagText = (historyTag[0] as String).intern()
                val prefixText = arrayOfNulls<Any>(1)
                decodeString(40, '\u0000', 865, prefixText)
                val prefix = (prefixText[0] as String).intern()
                AppLogger.write(
                    arrayOf<Any?>(historyLogger, historyTagText, StringBuilder(prefix).append(cardLabel).toString()),
                    1005920925, -1005920924, System.identityHashCode(historyLogger)
                )
                card.requestTransactionHistory(
                    TransactionHistoryCallback(card, this)
                )
            }
        } else {
            val errorLogger = AppLogger.shared
            val errorTag = arrayOfNulls<Any>(1)
            decodeString(7, '\ue3d2', 731, errorTag)
            val errorTagText = (errorTag[0] as String).intern()
            val prefixText = arrayOfNulls<Any>(1)
            decodeString(5, '\u0000', 256, prefixText)
            val builder = StringBuilder((prefixText[0] as String).intern()).append(account)
            val suffixText = arrayOfNulls<Any>(1)
            decodeString(10, '\u0000', 905, suffixText)
            AppLogger.write(
                arrayOf<Any?>(errorLogger, errorTagText, builder.append((suffixText[0] as String).intern()).toString()),
                595851564, -595851564, System.identityHashCode(errorLogger)
            )
        }

    }

    /**
     * Returns the history entry with the largest ATC, or null when the history is empty or no
     * entry has a positive ATC. Entries with an empty ATC are skipped, and on a tie the first
     * entry seen is kept. Integer.parseInt throws NumberFormatException on a non-numeric ATC,
     * which aborts the whole scan.
     */
    private fun findLatestTransaction(card: MatrixHCECard): MatrixHCETransactionDetails? {
        var latestTransaction: MatrixHCETransactionDetails? = null
        var biggestATC = 0
        for (item in card.getTransactionHistory(false)) {

            if (!TextUtils.isEmpty(item.atc) && Integer.parseInt(item.atc) > biggestATC) {
                biggestATC = Integer.parseInt(item.atc)
                latestTransaction = item
            }
        }
        if (latestTransaction != null) {
            // Rewrites the ATC in plain decimal form, so an entry read as "0042" is returned as
            // "42".
            latestTransaction.atc = biggestATC.toString()
        }
        return latestTransaction
    }

    companion object {

        /**
         * This is lateinit, so reading it before it has been assigned throws
         * UninitializedPropertyAccessException.
         */
        private lateinit var instance: MatrixHceBroadcastReceiver
    }
}
