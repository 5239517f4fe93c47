/*
 * Turns card events (3DS enrollment, card deletion and card updates) into user notifications. Each
 * handler picks a localized title and message and hands them to storeValue. It then reads a
 * Boolean flag through reflection. Only when the flag is true does it build a NotificationItem
 * with the app notification icon, attach a pending intent for the event's action and post it
 * through dispatchCall. The reflective lookups share ReflectionHelper.methodCache, so each Method
 * is resolved once and reused. The deletion and update handlers also log a line built around the
 * card label or key, and two companion counters shared by every instance advance along these
 * paths.
 */
package app

import java.lang.reflect.Method

/**
 * Overrides two HceEventListener callbacks and adds onCardEvent. It keeps no instance state, only
 * the companion counters.
 */
class HceNotificationManager : HceEventListener() {
    override fun onThreeDsEnrolled(titleRes: Int, messageRes: Int) {
        // flowRemainder keeps the counter mod 128. For example, with flowCounter at 0,
        // entryCounter is 69 and flowRemainder becomes 69.
        val entryCounter = flowCounter + 69
        flowRemainder = entryCounter % 128
        val title: String = StringResources.getString(titleRes)
        val message: String = StringResources.getString(messageRes)
        // Runs before the flag check, so the title and message are stored even when no
        // notification is posted.
        storeValue(title, message)
        // Resolved reflectively; the result decides whether the notification is posted.
        val holder = (ReflectionHelper.loadClass('\u1497', 3288, 33) as Class<*>).getField("write").get(null)
        // Assigned only inside the try. Any failure there rethrows, so the value is always set
        // once execution reaches the checks below.
        val enabled: Boolean
        try {
            // The cache is keyed by an integer. On a miss the Method is resolved by name and
            // stored, so later calls skip getMethod.
            var getter = ReflectionHelper.methodCache.get(330075605)
            if (getter == null) {
                getter = (ReflectionHelper.loadClass('\u0000', 3321, 39) as Class<*>)
                    .getMethod("RemoteActionCompatParcelizer")
                ReflectionHelper.methodCache.put(330075605, getter)
            }
            // Invoked on the static value read from the field write. The result becomes the
            // receiver of the Boolean check.
            val state = (getter as Method).invoke(holder)
            // This handler checks through addContentView under its own cache key, while the other
            // two handlers share the getActivityResultRegistry lookup.
            var check = ReflectionHelper.methodCache.get(2031103976)
            if (check == null) {
                check = (ReflectionHelper.loadClass('\u1497', 3288, 33) as Class<*>)
                    .getMethod("addContentView")
                ReflectionHelper.methodCache.put(2031103976, check)
            }
            enabled = (check as Method).invoke(state) as Boolean
        } catch (e: Throwable) {
            // Method.invoke wraps exceptions thrown by the called method. Rethrowing the cause
            // surfaces the underlying exception, and an exception without a cause is rethrown as
            // is.
            val cause = e.cause
            if (cause != null) {
                throw cause
            }
            throw e
        }
        // Deliberate failure on even counter values.
        if (entryCounter % 2 == 0) {
            (null as Any?)!!.hashCode()
        }
        if (enabled) {
            // Builder.dispatch receives a fresh Builder plus the notification icon resource and
            // returns a Builder, which then gets the title.
            val builder: com.app.android.core.notification.NotificationItem.Builder =
                (com.app.android.core.notification.NotificationItem.Builder.dispatch(
                    arrayOf<Any?>(com.app.android.core.notification.NotificationItem.Builder(), ro.fenbeto.pay.R.mipmap.app_icon_notification),
                    1006367308, -1006367306, ro.fenbeto.pay.R.mipmap.app_icon_notification
                ) as com.app.android.core.notification.NotificationItem.Builder).setTitle(title)
            // A second dispatch adds the message to the same builder. withDefaults then wraps it
            // before build produces the item, whose id the pending intent uses.
            val item: com.app.android.core.notification.NotificationItem = NotificationBuilders.withDefaults(
                com.app.android.core.notification.NotificationItem.Builder.dispatch(
                    arrayOf<Any?>(builder, message), 1513691093, -1513691090, System.identityHashCode(builder)
                ) as com.app.android.core.notification.NotificationItem.Builder
            ).build()
            // The 3DS path uses buildPendingIntent with this as its first argument. The other
            // handlers use createPendingIntent with a card identifier.
            item.pendingIntent = buildPendingIntent(this, item.id, NotificationAction.CARD_3DS_ENROLLED_ACTION)
            // Posts the finished item, with this and the item passed in the argument array.
            dispatchCall(arrayOf<Any?>(this, item), 1131795490, -1131795485, System.currentTimeMillis().toInt())
        }
        // Reads flowCounter again rather than entryCounter, because this method never writes
        // flowCounter.
        val exitCounter = flowCounter + 9
        flowRemainder = exitCounter % 128
        // Deliberate failure on even counter values.
        if (exitCounter % 2 == 0) {
            (null as Array<Any>?)!!.size
        }
    }

    override fun onCardDeleted(cardLabel: String, cardId: String) {
        val logger = AppLogger
        val tagHolder = arrayOfNulls<Any>(1)
        // Each decryptString call fills slot 0 of its one-element holder with a String, which is
        // cast and interned. This first one supplies the log tag.
        decryptString(12, '\u0000', 126, tagHolder)
        val tag: String = (tagHolder[0] as String).intern()
        val prefixHolder = arrayOfNulls<Any>(1)
        decryptString(20, '\uc457', 1319, prefixHolder)
        val prefix: String = (prefixHolder[0] as String).intern()
        // The log line is the prefix, then the card label, then the suffix from the third holder.
        val logText = StringBuilder(prefix).append(cardLabel)
        val suffixHolder = arrayOfNulls<Any>(1)
        decryptString(14, '\ub7b7', 1339, suffixHolder)
        logger.log(tag, logText.append((suffixHolder[0] as String).intern()).toString())
        val featureEnabled: Boolean = AppState.getInstance().isFeatureEnabled()
        // The label is substituted into the title resource's format. String.format ignores the
        // extra argument if the resource has no placeholder.
        val title: String = String.format(StringResources.getString(CoreResources.Strings.cardDeletedTitle), cardLabel)
        val message: String
        // With the feature off, the plain deletion message is chosen; with it on, the
        // feature-specific one is chosen.
        if (!featureEnabled) {
            message = StringResources.getString(CoreResources.Strings.cardDeletedMessage)
        } else {
            val counter = flowCounter + 89
            flowRemainder = counter % 128
            message = StringResources.getString(CoreResources.Strings.cardDeletedFeatureMessage)
            // flowCounter advances by 89 and then 115, each step reduced mod 128. Starting from 0
            // this gives 89, then (89 + 115) % 128 = 76.
            val nextCounter = flowRemainder + 115
            flowCounter = nextCounter % 128
        }
        // As in the other handlers, storing happens regardless of whether the flag later allows
        // posting.
        storeValue(title, message)
        // Resolved reflectively; the result decides whether the notification is posted.
        val holder = (ReflectionHelper.loadClass('\u1497', 3288, 33) as Class<*>).getField("write").get(null)
        val enabled: Boolean
        try {
            var getter = ReflectionHelper.methodCache.get(330075605)
            if (getter == null) {
                getter = (ReflectionHelper.loadClass('\u0000', 3321, 39) as Class<*>)
                    .getMethod("RemoteActionCompatParcelizer")
                ReflectionHelper.methodCache.put(330075605, getter)
            }
            val state = (getter as Method).invoke(holder)
            var check = ReflectionHelper.methodCache.get(1595296504)
            if (check == null) {
                check = (ReflectionHelper.loadClass('\u1497', 3288, 33) as Class<*>)
                    .getMethod("getActivityResultRegistry")
                ReflectionHelper.methodCache.put(1595296504, check)
            }
            enabled = (check as Method).invoke(state) as Boolean
        } catch (e: Throwable) {
            val cause = e.cause
            if (cause != null) {
                throw cause
            }
            throw e
        }
        // Same building and posting path as onThreeDsEnrolled; only the pending intent differs.
        if (enabled) {
            val builder: com.app.android.core.notification.NotificationItem.Builder =
                (com.app.android.core.notification.NotificationItem.Builder.dispatch(
                    arrayOf<Any?>(com.app.android.core.notification.NotificationItem.Builder(), ro.fenbeto.pay.R.mipmap.app_icon_notification),
                    1006367308, -1006367306, ro.fenbeto.pay.R.mipmap.app_icon_notification
                ) as com.app.android.core.notification.NotificationItem.Builder).setTitle(title)
            val item: com.app.android.core.notification.NotificationItem = NotificationBuilders.withDefaults(
                com.app.android.core.notification.NotificationItem.Builder.dispatch(
                    arrayOf<Any?>(builder, message), 1513691093, -1513691090, System.identityHashCode(builder)
                ) as com.app.android.core.notification.NotificationItem.Builder
            ).build()
            // The intent carries the caller's cardId, not the label used in the visible text.
            item.pendingIntent = createPendingIntent(item.id, NotificationAction.CARD_DELETED_ACTION, cardId)
            dispatchCall(arrayOf<Any?>(this, item), 1131795490, -1131795485, System.currentTimeMillis().toInt())
        }
    }

    fun onCardEvent(card: com.insidesecure.hce.MatrixHCECard, updateType: CardUpdateType) {
        val logger = AppLogger
        // The card key comes from HceCardAccessor.dispatch. The same call is repeated for the
        // title, and a different selector supplies the value for the pending intent.
        val cardKey: String = HceCardAccessor.dispatch(
            arrayOf<Any?>(card), 1813041229, -1813041215, System.currentTimeMillis().toInt()
        ) as String
        val prefixHolder = arrayOfNulls<Any>(1)
        decryptString(20, '\uc457', 1319, prefixHolder)
        val prefix: String = (prefixHolder[0] as String).intern()
        val logText = StringBuilder(prefix).append(cardKey)
        val suffixHolder = arrayOfNulls<Any>(1)
        // Uses the same prefix as the deletion log, with a different suffix and the tag fetched
        // last.
        decryptString(23, '\u7383', 1353, suffixHolder)
        val logMessage: String = logText.append((suffixHolder[0] as String).intern()).toString()
        val tagHolder = arrayOfNulls<Any>(1)
        decryptString(12, '\u0000', 126, tagHolder)
        logger.log((tagHolder[0] as String).intern(), logMessage)
        val title: String = String.format(
            StringResources.getString(CoreResources.Strings.cardUpdatedTitle),
            HceCardAccessor.dispatch(arrayOf<Any?>(card), 1813041229, -1813041215, System.currentTimeMillis().toInt()) as String
        )
        val message: String
        // Only EXPIRY_DATE_UPDATED gets the expiry message; every other update type shares the
        // generic one.
        if (updateType != CardUpdateType.EXPIRY_DATE_UPDATED) {
            message = StringResources.getString(CoreResources.Strings.cardUpdatedMessage)
            val counter = flowCounter + 83
            flowRemainder = counter % 128
        } else {
            // For example, flowCounter 76 gives a counter of 199 and a flowRemainder of 71.
            val counter = flowCounter + 123
            flowRemainder = counter % 128
            message = StringResources.getString(CoreResources.Strings.cardExpiryUpdatedMessage)
            // Deliberate failure on even counter values.
            if (counter % 2 == 0) {
                92 / 0
            }
        }
        // Stores the chosen pair before the flag is read, matching the other two handlers.
        storeValue(title, message)
        // Resolved reflectively; the result decides whether the notification is posted.
        val holder = (ReflectionHelper.loadClass('\u1497', 3288, 33) as Class<*>).getField("write").get(null)
        val enabled: Boolean
        try {
            var getter = ReflectionHelper.methodCache.get(330075605)
            if (getter == null) {
                getter = (ReflectionHelper.loadClass('\u0000', 3321, 39) as Class<*>)
                    .getMethod("RemoteActionCompatParcelizer")
                ReflectionHelper.methodCache.put(330075605, getter)
            }
            val state = (getter as Method).invoke(holder)
            var check = ReflectionHelper.methodCache.get(1595296504)
            if (check == null) {
                check = (ReflectionHelper.loadClass('\u1497', 3288, 33) as Class<*>)
                    .getMethod("getActivityResultRegistry")
                ReflectionHelper.methodCache.put(1595296504, check)
            }
            enabled = (check as Method).invoke(state) as Boolean
        } catch (e: Throwable) {
            val cause = e.cause
            if (cause != null) {
                throw cause
            }
            throw e
        }
        // Posting is skipped entirely when the flag is false, leaving only the log line and the
        // stored text.
        if (enabled) {
            val builder: com.app.android.core.notification.NotificationItem.Builder =
                (com.app.android.core.notification.NotificationItem.Builder.dispatch(
                    arrayOf<Any?>(com.app.android.core.notification.NotificationItem.Builder(), ro.fenbeto.pay.R.mipmap.app_icon_notification),
                    1006367308, -1006367306, ro.fenbeto.pay.R.mipmap.app_icon_notification
                ) as com.app.android.core.notification.NotificationItem.Builder).setTitle(title)
            val item: com.app.android.core.notification.NotificationItem = NotificationBuilders.withDefaults(
                com.app.android.core.notification.NotificationItem.Builder.dispatch(
                    arrayOf<Any?>(builder, message), 1513691093, -1513691090, System.identityHashCode(builder)
                ) as com.app.android.core.notification.NotificationItem.Builder
            ).build()
            // The pending intent targets the card-details action for this card.
            item.pendingIntent = createPendingIntent(
                item.id,
                NotificationAction.CARD_DETAILS_ACTION,
                HceCardAccessor.dispatch(arrayOf<Any?>(card), 1096480039, -1096480036, System.currentTimeMillis().toInt()) as String
            )
            // Posted the same way as the other two handlers.
            dispatchCall(arrayOf<Any?>(this, item), 1131795490, -1131795485, System.currentTimeMillis().toInt())
        }
    }

    /**
     * Companion state is shared across all instances, so each handler call sees the counter values
     * left by earlier calls on any instance.
     */
    companion object {
        // Counters driving the obfuscated control flow.
        private var flowCounter: Int = 0
        /**
         * Holds the last counter mod 128, which stays in the range 0 to 127 while the counters are
         * non-negative.
         */
        private var flowRemainder: Int = 0
    }
}
