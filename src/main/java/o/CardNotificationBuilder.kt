/*
 * Builds card-related notifications and logs their inputs. send writes a request id to
 * SecureStore, shows a message whose title and text depend on an enabled flag, and, when a flag
 * read by reflection is true, builds a provisioning-success item with a pending intent and hands
 * it to dispatchCall. buildItem logs transaction fields and maps the transaction type to a
 * title/text pair from one of two sources, then builds an item whose vibration changes for
 * declined transactions. buildPair and buildStatusPair map the transaction status to a title
 * string and a text resource id, and finish through buildText. The companion holds the instance
 * lookup and two counters shared by every call.
 */
package o

import com.app.android.core.notification.NotificationAction

import android.util.Pair
import com.app.android.core.notification.NotificationItem
import com.insidesecure.hce.MatrixHCETransactionDetails
import java.lang.reflect.Method
import ro.fenbeto.pay.R

/**
 * The constructor is private, so code outside the class obtains an instance only through
 * getInstance.
 */
class CardNotificationBuilder private constructor() : CipherSpiOAEPPadding() {
    /**
     * Logs the request id, always shows a message, and builds a notification only when the
     * reflected flag is true.
     */
    fun send(requestId: String) {
        val os = arrayOfNulls<Any>(1)
        // decode writes its result into the single slot of the array it is given, and the cast
        // assumes a String there; the same pattern recurs below.
        decode(12, '\u0000', 126, os)
        val tag = (os[0] as String).intern()
        val os1 = arrayOfNulls<Any>(1)
        decode(32, '\u0000', 1482, os1)
        val prefix = (os1[0] as String).intern()
        // The log entry is the decoded prefix followed directly by requestId, written before any
        // message or notification work.
        SecureStore.write(tag, StringBuilder(prefix).append(requestId).toString())
        // This one flag picks both the title and the text, so the two are always chosen as a
        // matched pair.
        val enabled = InternalDocSide.ActivityViewModelLazyKt.read().isEnabled
        val title: String = if (enabled) {
            val i = branchCounter + 3
            branchParity = i % 128
            if (i % 2 == 0) {
            }
            // The pooled string is used as a format pattern with requestId as its only argument.
            String.format(StringPool.get(CaptureValidationBubblePresenter_Factory.RemoteActionCompatParcelizer.Cancellable), requestId)
        } else {
            StringPool.get(CaptureValidationBubblePresenter_Factory.RemoteActionCompatParcelizer.BackEventCompat)
        }
        val text: String = if (enabled) {
            val i = branchCounter + 11
            branchParity = i % 128
            if (i % 2 == 0) {
            }
            StringPool.get(CaptureValidationBubblePresenter_Factory.RemoteActionCompatParcelizer.handleOnBackProgressed)
        } else {
            StringPool.get(CaptureValidationBubblePresenter_Factory.RemoteActionCompatParcelizer.ActivityViewModelLazyKtviewModels3)
        }
        // The message is shown whatever the outcome of the reflective flag check below.
        showMessage(title, text)
        // Reads a flag through a reflectively resolved getter chain; resolved methods are cached by id.
        val holder = (ReflectionCache.loadClass('\u1497', 3288, 33) as Class<*>).getField("write").get(null)
        val shouldNotify: Boolean
        try {
            // Resolved Method objects are cached under fixed integer ids, so reflection lookup
            // happens only when the cache has no entry for that id.
            var getter = ReflectionCache.methodCache[330075605]
            if (getter == null) {
                getter = (ReflectionCache.loadClass('\u0000', 3321, 39) as Class<*>).getMethod("RemoteActionCompatParcelizer")
                ReflectionCache.methodCache[330075605] = getter
            }
            val target = (getter as Method).invoke(holder)
            var flagGetter = ReflectionCache.methodCache[1595296504]
            if (flagGetter == null) {
                flagGetter = (ReflectionCache.loadClass('\u1497', 3288, 33) as Class<*>).getMethod("getActivityResultRegistry")
                ReflectionCache.methodCache[1595296504] = flagGetter
            }
            // The result is cast to Boolean, so a null or non-Boolean return throws here.
            shouldNotify = (flagGetter as Method).invoke(target) as Boolean
        } catch (e: Throwable) {
            val cause = e.cause
            if (cause != null) {
                throw cause
            }
            throw e
        }
        if (shouldNotify) {
            // Creates a builder with the notification icon through dispatch, then sets the title
            // chosen above.
            val titledBuilder = (NotificationItem.Builder.dispatch(arrayOf<Any?>(NotificationItem.Builder(), R.mipmap.app_icon_notification),
                1006367308, -1006367306, R.mipmap.app_icon_notification) as NotificationItem.Builder).setTitle(title)
            // Adds the text through a second dispatch, then applies flags and the default
            // vibration pattern, and passes the builder to NotificationDefaults.configure before
            // build.
            val item = NotificationDefaults.configure((NotificationItem.Builder.dispatch(arrayOf<Any?>(titledBuilder, text),
                1513691093, -1513691090, System.identityHashCode(titledBuilder)) as NotificationItem.Builder)
                .applyFlags()
                .setVibrationPattern(MD4.RemoteActionCompatParcelizer.RemoteActionCompatParcelizer()))
                .build()
            // The pending intent carries the built item's own id and the provisioning-success
            // action, with no extras.
            item.setPendingIntent(createPendingIntent(item.id, NotificationAction.CARD_PROVISIONING_SUCCESS_ACTION, null))
            dispatchCall(arrayOf<Any?>(this, item), 1131795490, -1131795485, System.currentTimeMillis().toInt())
        }
    }

    /**
     * Returns null when the transaction type maps to neither handled case or when no title/text
     * pair is produced.
     */
    private fun buildItem(details: MatrixHCETransactionDetails): NotificationItem? {
        // Stays null on every path that does not reach the build step at the end.
        var item: NotificationItem? = null
        val os = arrayOfNulls<Any>(1)
        decode(12, '\u0000', 126, os)
        val tag = (os[0] as String).intern()
        // Default vibration, replaced below only for declined transactions.
        var vibrationPattern = MD4.RemoteActionCompatParcelizer.RemoteActionCompatParcelizer()
        val os1 = arrayOfNulls<Any>(1)
        decode(37, '\u0000', 138, os1)
        SecureStore.write(tag, (os1[0] as String).intern())
        val transactionStatus = details.transactionStatus
        val transactionType = details.transactionType
        val os2 = arrayOfNulls<Any>(1)
        decode(27, '\uc6f5', 175, os2)
        val statusPrefix = (os2[0] as String).intern()
        val statusBuilder = StringBuilder(statusPrefix).append(transactionStatus)
        val os3 = arrayOfNulls<Any>(1)
        decode(31, '\u0000', 202, os3)
        // Log line holding the status followed by the type, joined by a decoded separator.
        SecureStore.write(tag, statusBuilder.append((os3[0] as String).intern()).append(transactionType).toString())
        val transactionDate = details.transactionDate
        val checks = ConditionChecks
        // The check receives the transaction time in epoch milliseconds; here its result is only
        // logged. A null transactionDate would throw at this access.
        val dateCheckPassed = ConditionChecks.dispatchCheck(arrayOf<Any?>(checks, details.transactionDate.time),
            224201194, -224201191, System.identityHashCode(checks)) as Boolean
        val os4 = arrayOfNulls<Any>(1)
        decode(27, '\u8567', 233, os4)
        val datePrefix = (os4[0] as String).intern()
        val dateBuilder = StringBuilder(datePrefix).append(transactionDate)
        val os5 = arrayOfNulls<Any>(1)
        decode(40, '\u0000', 260, os5)
        SecureStore.write(tag, dateBuilder.append((os5[0] as String).intern()).append(dateCheckPassed).toString())
        val merchantCity = details.merchantCity
        val transactionCountry = details.transactionCountry
        val os6 = arrayOfNulls<Any>(1)
        decode(24, '\u2074', 300, os6)
        val cityPrefix = (os6[0] as String).intern()
        val cityBuilder = StringBuilder(cityPrefix).append(merchantCity)
        val os7 = arrayOfNulls<Any>(1)
        decode(26, '\u0000', 324, os7)
        SecureStore.write(tag, cityBuilder.append((os7[0] as String).intern()).append(transactionCountry).toString())
        val transactionAmount = details.transactionAmount
        val transactionCurrency = details.transactionCurrency
        val os8 = arrayOfNulls<Any>(1)
        decode(19, '\u5d55', 350, os8)
        val amountPrefix = (os8[0] as String).intern()
        val amountBuilder = StringBuilder(amountPrefix).append(transactionAmount)
        val os9 = arrayOfNulls<Any>(1)
        decode(1, '\u0000', 94, os9)
        SecureStore.write(tag, amountBuilder.append((os9[0] as String).intern()).append(transactionCurrency).toString())
        val transactionType1 = details.transactionType
        // A null type becomes -1. The switch map turns the ordinal into a case number: 1 takes the
        // dispatchCall route, 2 takes buildPair, and -1 or any other value returns null.
        val typeIndex: Int = if (transactionType1 == null) {
            -1
        } else {
            SwitchMaps.`$SwitchMap$com$insidesecure$hce$MatrixHCETransactionDetails$TransactionType`[transactionType1.ordinal]
        }
        val pair: Pair<String, String>?
        if (typeIndex != 1) {
            if (typeIndex != 2) {
                // Returns the still-null item, so unhandled types produce no notification.
                return item
            }
            pair = buildPair(details)
            val i1 = branchParity + 21
            branchCounter = i1 % 128
            if (i1 % 2 != 0) {
            }
        } else {
            // Passes this instance and the details to dispatchCall and casts whatever it returns
            // to a nullable pair.
            pair = dispatchCall(arrayOf<Any?>(this, details), 524305884, -524305878,
                System.identityHashCode(this)) as Pair<String, String>?
        }
        // Compared against the enum directly rather than through the switch map, so a declined
        // transaction gets the alternate vibration whichever pair source ran.
        if (details.transactionStatus == MatrixHCETransactionDetails.TransactionStatus.DECLINED) {
            val i1 = branchCounter + 47
            branchParity = i1 % 128
            if (i1 % 2 == 0) {
            }
            vibrationPattern = MD4.RemoteActionCompatParcelizer.write()
            val i2 = branchCounter + 17
            branchParity = i2 % 128
            if (i2 % 2 == 0) {
            }
        }
        // A null pair means the status was not handled, so no item is built.
        if (pair == null) {
            val i1 = branchCounter + 31
            branchParity = i1 % 128
            if (i1 % 2 == 0) {
            }
            item = null
        } else {
            // Same builder chain as in send, except configure runs before the text is added and no
            // pending intent is attached.
            val builder = NotificationItem.Builder.dispatch(arrayOf<Any?>(NotificationItem.Builder(), R.mipmap.app_icon_notification),
                1006367308, -1006367306, R.mipmap.app_icon_notification) as NotificationItem.Builder
            val first: String = pair.first
            val titledBuilder = NotificationDefaults.configure(builder.setTitle(first))
            val second: String = pair.second
            item = (NotificationItem.Builder.dispatch(arrayOf<Any?>(titledBuilder, second), 1513691093, -1513691090,
                System.identityHashCode(titledBuilder)) as NotificationItem.Builder)
                .applyFlags().setVibrationPattern(vibrationPattern).build()
        }
        return item
    }

    /**
     * Maps the transaction status to a title and a text resource id, or returns null for statuses
     * it does not handle.
     */
    private fun buildPair(details: MatrixHCETransactionDetails): Pair<String, String>? {
        val i = branchParity + 55
        branchCounter = i % 128
        val transactionStatus: MatrixHCETransactionDetails.TransactionStatus?
        val statusIndex: Int
        // Both branches compute the same status index; the parity test affects only the counter
        // update above.
        if (i % 2 != 0) {
            transactionStatus = details.transactionStatus
            statusIndex = if (transactionStatus == null) {
                -1
            } else {
                SwitchMaps.`$SwitchMap$com$insidesecure$hce$MatrixHCETransactionDetails$TransactionStatus`[transactionStatus.ordinal]
            }
        } else {
            transactionStatus = details.transactionStatus
            statusIndex = if (transactionStatus == null) {
                -1
            } else {
                SwitchMaps.`$SwitchMap$com$insidesecure$hce$MatrixHCETransactionDetails$TransactionStatus`[transactionStatus.ordinal]
            }
        }
        val title: String
        val textResId: Int
        // Cases 1, 2 and 3 share one title and text; case 4 has its own; every other index,
        // including -1 for a null status, yields null.
        if (statusIndex == 1) {
            title = StringPool.get(CaptureValidationBubblePresenter_Factory.RemoteActionCompatParcelizer.setQuery)
            textResId = CaptureValidationBubblePresenter_Factory.RemoteActionCompatParcelizer.setQueryHint
        } else {
            val i2 = branchCounter + 55
            branchParity = i2 % 128
            if (i2 % 2 == 0) {
            }
            when (statusIndex) {
                2, 3 -> {
                    title = StringPool.get(CaptureValidationBubblePresenter_Factory.RemoteActionCompatParcelizer.setQuery)
                    textResId = CaptureValidationBubblePresenter_Factory.RemoteActionCompatParcelizer.setQueryHint
                }
                4 -> {
                    title = StringPool.get(CaptureValidationBubblePresenter_Factory.RemoteActionCompatParcelizer.setSuggestionsAdapter)
                    textResId = CaptureValidationBubblePresenter_Factory.RemoteActionCompatParcelizer.setQueryRefinementEnabled
                    val i3 = branchParity + 41
                    branchCounter = i3 % 128
                    if (i3 % 2 != 0) {
                    }
                }
                else -> return null
            }
        }
        // buildText turns the resource id into the final text using the transaction details.
        val text = buildText(details, textResId)
        return Pair(title, text)
    }

    companion object {
        // Branch counters updated along the control flow.
        private var branchCounter = 0

        /**
         * Every update stores the other counter plus a small constant modulo 128, so with both
         * starting at 0 each counter stays within 0 to 127.
         */
        private var branchParity: Int = 0

        /**
         * Creates an instance only if none is stored, handing the new object to dispatchCall.
         */
        @JvmStatic
        fun getInstance(): CardNotificationBuilder {
            if (storedInstance() == null) {
                dispatchCall(arrayOf<Any?>(CardNotificationBuilder()), 1450585918, -1450585911,
                    System.currentTimeMillis().toInt())
            }
            // The !! throws if dispatchCall did not leave an instance in storedInstance().
            return storedInstance()!!
        }

        /**
         * Expects args[0] to be the builder and args[1] the transaction details; returns a
         * title/text pair, or null for unhandled statuses.
         */
        private fun buildStatusPair(args: Array<Any?>): Any? {
            val notificationBuilder = args[0] as CardNotificationBuilder
            val details = args[1] as MatrixHCETransactionDetails
            val transactionStatus = details.transactionStatus
            val title: String
            val textResId: Int
            // A null status becomes -1 and falls through to the else branch, returning null.
            val statusIndex = if (transactionStatus == null) {
                -1
            } else {
                SwitchMaps.`$SwitchMap$com$insidesecure$hce$MatrixHCETransactionDetails$TransactionStatus`[transactionStatus.ordinal]
            }
            when (statusIndex) {
                1, 2 -> {
                    title = StringPool.get(CaptureValidationBubblePresenter_Factory.RemoteActionCompatParcelizer.setInputType)
                    textResId = CaptureValidationBubblePresenter_Factory.RemoteActionCompatParcelizer.setImeOptions
                }
                3 -> {
                    title = StringPool.get(CaptureValidationBubblePresenter_Factory.RemoteActionCompatParcelizer.setOnQueryTextFocusChangeListener)
                    textResId = CaptureValidationBubblePresenter_Factory.RemoteActionCompatParcelizer.setOnCloseListener
                }
                4 -> {
                    title = StringPool.get(CaptureValidationBubblePresenter_Factory.RemoteActionCompatParcelizer.setOnSearchClickListener)
                    textResId = CaptureValidationBubblePresenter_Factory.RemoteActionCompatParcelizer.setIconifiedByDefault
                }
                5, 6 -> {
                    val checks = ConditionChecks
                    // For cases 5 and 6 a pair is produced only when the date check on the
                    // transaction time passes; otherwise the result is null.
                    if (!(ConditionChecks.dispatchCheck(arrayOf<Any?>(checks, details.transactionDate.time), 224201194,
                            -224201191, System.identityHashCode(checks)) as Boolean)) {
                        val i = branchCounter + 81
                        branchParity = i % 128
                        if (i % 2 == 0) {
                        }
                        return null
                    }
                    title = StringPool.get(CaptureValidationBubblePresenter_Factory.RemoteActionCompatParcelizer.setSubmitButtonEnabled)
                    textResId = CaptureValidationBubblePresenter_Factory.RemoteActionCompatParcelizer.setSearchableInfo
                }
                7 -> {
                    title = StringPool.get(CaptureValidationBubblePresenter_Factory.RemoteActionCompatParcelizer.setOnQueryTextListener)
                    textResId = CaptureValidationBubblePresenter_Factory.RemoteActionCompatParcelizer.setOnSuggestionListener
                }
                else -> {
                    val i = branchParity + 95
                    branchCounter = i % 128
                    if (i % 2 != 0) {
                    }
                    return null
                }
            }
            // Text is built through the passed builder instance, because this function lives in
            // the companion and has no receiver of its own.
            val text = notificationBuilder.buildText(details, textResId)
            return Pair(title, text)
        }
    }
}
