/*
 * Builds and shows the app's notifications: it looks up, resets and checks the notification
 * channel, creates three fixed title-and-text notifications, and reports a failed card setup. Each
 * system call first decodes a service name with decodeString into a one-slot array, then casts the
 * result of getSystemService to NotificationManager. The three build methods only return a
 * Notification; they do not post it. showCardNotification always shows a plain text notification,
 * then adds a fuller one with actions only when a flag read by reflection is true. The single
 * instance from getInstance shares the companion's counters and cached instance.
 */
package o

import support.Translations

import common.CardDetails

import shared.AppLogger
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import com.app.android.core.notification.NotificationAction
import com.app.android.core.notification.NotificationItem
import com.insidesecure.hce.MatrixHCECard
import java.lang.reflect.Method
import ro.fenbeto.pay.R

/**
 * The constructor is private, so getInstance in the companion is the only way to get an object of
 * this class.
 */
class NotificationHelper private constructor() : NotificationHelperBase() {

    /**
     * Returns an existing channel by id. The declared return type is non-null, so if the manager
     * returns null for an unknown id, the assignment below throws.
     */
    fun getChannel(channelId: String): NotificationChannel {
        val i = counterB + 91
        counterA = i % 128
        if (i % 2 != 0) {
        }
        val context: Context = getContext()
        val serviceName = arrayOfNulls<Any>(1)
        decodeString(12, '\u1abc', 3, serviceName)
        // The decoded name must select a service that returns a NotificationManager, or the cast
        // throws ClassCastException.
        val manager = context.getSystemService((serviceName[0] as String).intern()) as NotificationManager
        val notificationChannel: NotificationChannel = manager.getNotificationChannel(channelId)
        val j = counterA + 69
        counterB = j % 128
        if (j % 2 == 0) {
        }
        return notificationChannel
    }

    // Deletes the notification channel and creates it again with importance 0.
    fun resetChannel() {
        val context: Context = getContext()
        val serviceName = arrayOfNulls<Any>(1)
        decodeString(12, '\u1abc', 3, serviceName)
        val manager = context.getSystemService((serviceName[0] as String).intern()) as NotificationManager
        val deletedId = arrayOfNulls<Any>(1)
        // This call has the same arguments as the one that builds createdId, so the channel is
        // recreated under the id it was deleted with.
        decodeString(7, '\uc667', 15, deletedId)
        manager.deleteNotificationChannel((deletedId[0] as String).intern())
        // The name is read from Translations on every reset, so the recreated channel shows the
        // current string.
        val channelName: CharSequence = Translations.getString(TextKeys.Notifications.channelName)
        val createdId = arrayOfNulls<Any>(1)
        decodeString(7, '\uc667', 15, createdId)
        val channelId = (createdId[0] as String).intern()
        manager.createNotificationChannel(NotificationChannel(channelId, channelName, 0))
        val i = counterB + 5
        counterA = i % 128
        if (i % 2 != 0) {
            val length = (null as Array<Any>?)?.size
        }
    }

    /**
     * Reports the app-wide notification switch from NotificationManager, not the state of any
     * single channel.
     */
    fun areNotificationsEnabled(): Boolean {
        val i = counterB + 81
        counterA = i % 128
        if (i % 2 != 0) {
        }
        val context: Context = getContext()
        val serviceName = arrayOfNulls<Any>(1)
        decodeString(12, '\u1abc', 3, serviceName)
        val enabled = (context.getSystemService((serviceName[0] as String).intern()) as NotificationManager).areNotificationsEnabled()
        val j = counterB + 91
        counterA = j % 128
        if (j % 2 != 0) {
        }
        return enabled
    }

    /**
     * The icon id goes in both the argument array and the last parameter. The builder is then
     * given a title, then text from the primary keys, and the prepared item is turned into a
     * Notification with the context.
     */
    fun buildPrimaryNotification(): Notification {
        val builder = (NotificationItem.Builder.dispatch(arrayOf<Any?>(NotificationItem.Builder(), R.mipmap.app_icon_notification), 1006367308, -1006367306, R.mipmap.app_icon_notification) as NotificationItem.Builder)
            .setTitle(Translations.getString(TextKeys.Notifications.primaryTitle))
        val notification = NotificationFactory.dispatch(arrayOf<Any?>(NotificationFactory.prepare(NotificationItem.Builder.dispatch(arrayOf<Any?>(builder,
            Translations.getString(TextKeys.Notifications.primaryText)),
            1513691093, -1513691090, System.identityHashCode(builder)) as NotificationItem.Builder).build(), getContext()), -410697862,
            410697862, System.currentTimeMillis().toInt()) as Notification
        val i = counterA + 99
        counterB = i % 128
        if (i % 2 == 0) {
        }
        return notification
    }

    /**
     * Built the same way as the primary notification; only the title and text keys differ.
     */
    fun buildSecondaryNotification(): Notification {
        val builder = (NotificationItem.Builder.dispatch(arrayOf<Any?>(NotificationItem.Builder(), R.mipmap.app_icon_notification), 1006367308, -1006367306, R.mipmap.app_icon_notification) as NotificationItem.Builder)
            .setTitle(Translations.getString(TextKeys.Notifications.secondaryTitle))
        val notification = NotificationFactory.dispatch(arrayOf<Any?>(NotificationFactory.prepare(NotificationItem.Builder.dispatch(arrayOf<Any?>(builder,
            Translations.getString(TextKeys.Notifications.secondaryText)),
            1513691093, -1513691090, System.identityHashCode(builder)) as NotificationItem.Builder).build(), getContext()), -410697862,
            410697862, System.currentTimeMillis().toInt()) as Notification
        val i = counterB + 11
        counterA = i % 128
        if (i % 2 != 0) {
            (null as Any?)?.hashCode()
        }
        return notification
    }

    /**
     * Built the same way as the primary notification, with the tertiary title and text keys.
     */
    fun buildTertiaryNotification(): Notification {
        val builder = (NotificationItem.Builder.dispatch(arrayOf<Any?>(NotificationItem.Builder(), R.mipmap.app_icon_notification), 1006367308, -1006367306, R.mipmap.app_icon_notification) as NotificationItem.Builder)
            .setTitle(Translations.getString(TextKeys.Notifications.tertiaryTitle))
        val notification = NotificationFactory.dispatch(arrayOf<Any?>(NotificationFactory.prepare(NotificationItem.Builder.dispatch(arrayOf<Any?>(builder,
            Translations.getString(TextKeys.Notifications.tertiaryText)),
            1513691093, -1513691090, System.identityHashCode(builder)) as NotificationItem.Builder).build(), getContext()), -410697862,
            410697862, System.currentTimeMillis().toInt()) as Notification
        val i = counterA + 23
        counterB = i % 128
        if (i % 2 == 0) {
        }
        return notification
    }

    /**
     * Logs the card name, shows a plain failure notice, then, if the reflected flag is true, posts
     * a fuller notification that links to card settings.
     */
    fun showCardNotification(card: MatrixHCECard) {
        // The card name is used in the log line and in the title, so it is computed once here.
        val cardName = CardDetails.dispatch(arrayOf<Any?>(card), 1813041229, -1813041215,
            System.currentTimeMillis().toInt()) as String
        val logger = AppLogger.instance
        val tagBuffer = arrayOfNulls<Any>(1)
        decodeString(12, '\u0000', 126, tagBuffer)
        val tag = (tagBuffer[0] as String).intern()
        val prefixBuffer = arrayOfNulls<Any>(1)
        decodeString(32, '\ud1a5', 1450, prefixBuffer)
        val prefix = (prefixBuffer[0] as String).intern()
        // The log message is the decoded prefix directly followed by the card name, with no
        // separator added.
        logger.log(tag, StringBuilder(prefix).append(cardName).toString())

        val isProd = AppEnvironment.getInstance().isProduction()

        // The card name fills the template's format slot; for example, a template "Could not add
        // %s" with the name "Card A" gives "Could not add Card A".
        val title = String.format(Translations.getString(TextKeys.Notifications.provisioningFailedTitle), cardName)

        val text: String
        // Production builds get the standard failure message; other environments get the fallback
        // message.
        if (isProd) {
            text = Translations.getString(TextKeys.Notifications.provisioningFailedMessage)
            val j = counterB + 125
            counterA = j % 128
            if (j % 2 != 0) {
            }
        } else {
            text = Translations.getString(TextKeys.Notifications.provisioningFailedFallbackMessage)
        }
        // Shown before the flag is checked, so this notice appears whether or not the fuller
        // notification follows.
        showTextNotification(title, text)

        // The flag owner and its methods are resolved by reflection and cached by key.
        val flagHolder = (ReflectionCache.loadClass('\u1497', 3288, 33) as Class<*>).getField("write").get(null)
        // Both Method objects are stored in methodCache under fixed keys, so each lookup by
        // reflection runs only until its first success.
        val enabled: Boolean = try {
            var stateGetter = ReflectionCache.methodCache.get(330075605)
            if (stateGetter == null) {
                stateGetter = (ReflectionCache.loadClass('\u0000', 3321, 39) as Class<*>)
                    .getMethod("RemoteActionCompatParcelizer")
                ReflectionCache.methodCache.put(330075605, stateGetter)
            }
            val state = (stateGetter as Method).invoke(flagHolder)
            var flagGetter = ReflectionCache.methodCache.get(1595296504)
            if (flagGetter == null) {
                flagGetter = (ReflectionCache.loadClass('\u1497', 3288, 33) as Class<*>)
                    .getMethod("getActivityResultRegistry")
                ReflectionCache.methodCache.put(1595296504, flagGetter)
            }
            (flagGetter as Method).invoke(state) as Boolean
        } catch (e: Throwable) {
            val cause = e.cause
            if (cause != null) {
                throw cause
            }
            throw e
        }
        if (enabled) {
            val builder = (NotificationItem.Builder.dispatch(arrayOf<Any?>(NotificationItem.Builder(), R.drawable.ic_error), 1006367308, -1006367306,
                R.drawable.ic_error) as NotificationItem.Builder).setTitle(title)
            // The item is built before the intents because both intents need item.id to point back
            // to this notification.
            val item: NotificationItem = NotificationFactory.prepare((NotificationItem.Builder.dispatch(arrayOf<Any?>(builder,
                text), 1513691093, -1513691090, System.identityHashCode(builder)) as NotificationItem.Builder)
                .withDefaults()
                .setTarget(NotificationTarget.getInstance())).build()
            val actions = ArrayList<NotificationAction>()
            val label = Translations.getString(TextKeys.Notifications.cardSettingsActionLabel)
            // The settings action carries a second string derived from the card, while the content
            // intent below passes null for that argument.
            val intent: PendingIntent = buildResultIntent(item.id,
                NotificationActionType.CARD_PROVISIONING_FAIL_CARD_SETTINGS_ACTION,
                CardDetails.dispatch(arrayOf<Any?>(card), 1096480039, -1096480036,
                    System.currentTimeMillis().toInt()) as String)
            // This is the only action, so it takes index 0.
            actions.add(NotificationAction(0, label, intent))
            item.addNotificationActions(actions)
            item.pendingIntent = buildResultIntent(item.id,
                NotificationActionType.CARD_PROVISIONING_FAIL_ACTION,
                null)
            // Hands this helper and the finished item to dispatch. Nothing is posted here when the
            // flag is false.
            dispatch(arrayOf<Any?>(this, item), 1131795490, -1131795485,
                System.currentTimeMillis().toInt())
        }
        val i = counterB + 53
        counterA = i % 128
        if (i % 2 != 0) {
        }
    }

    /**
     * The counters and the cached instance are companion fields, so they are shared across all
     * calls rather than held per object.
     */
    companion object {
        private var counterA = 0
        private var counterB = 0
        private var instance: NotificationHelper? = null

        @JvmStatic
        private fun showItem(args: Array<Any?>): Any? {
            val helper = args[0] as NotificationHelper
            val item = args[1] as NotificationItem
            val i = counterA + 7
            counterB = i % 128
            if (i % 2 == 0) {
                dispatch(arrayOf<Any?>(helper, item, null), -1065105210, 1065105211,
                    System.identityHashCode(helper))
                val result = 41.0 / 0
            } else {
                dispatch(arrayOf<Any?>(helper, item, null), -1065105210, 1065105211,
                    System.identityHashCode(helper))
            }
            val j = counterA + 45
            counterB = j % 128
            if (j % 2 == 0) {
            }
            return null
        }

        @JvmStatic
        fun getInstance(): NotificationHelper {
            if (instance == null) {
                instance = NotificationHelper()
            }
            return instance!!
        }
    }
}
