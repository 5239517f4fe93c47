/*
 * Builds Android notifications from NotificationItem values, decides whether notifications may be
 * shown (app-wide setting, channel importance, type of the foreground activity), clears pending
 * text, resets a counter state reached by reflection, and fills default identifier and value
 * fields into NotificationItem builders. The public buildNotification and resetCounters both go
 * through dispatch, which picks a private handler from the sum of two integers. Every method also
 * updates the shared flowCounterA/flowCounterB pair modulo 128, and the values they produce feed
 * the parity checks in later calls. decodeString turns a char array plus an integer key into a
 * String using two static methods looked up by reflection and cached in ReflectionRegistry.cache.
 */
package app

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.app.android.core.notification.NotificationItem
import ro.fenbeto.commons.CommonApp
import ro.fenbeto.commons.ui.activity.MvvmActivity
import java.lang.reflect.Method

object NotificationHelpers {

    // Control-flow counters, updated on every call; only their parity is read.
    private var decodeCounterA: Int = 0

    private var decodeCounterB: Int = 1

    private var flowCounterA: Int = 0

    private var flowCounterB: Int = 1

    /**
     * XORed with a second constant in decodeString to form the mask applied to every decoded
     * character value.
     */
    private val decodeMask: Long = 6408485343037104983L

    @JvmStatic
    fun clearPendingText() {
        var step = flowCounterB + 33
        flowCounterA = step % 128
        // The delegate call is the only part with an effect outside this object; the counter
        // updates around it only change the values later parity checks see.
        clearPendingTextIfSet()
        step = flowCounterB + 33
        flowCounterA = step % 128
    }

    @JvmStatic
    fun dispatch(args: Array<Any?>, first: Int, second: Int, salt: Int): Any? {
        // The bitwise terms reduce to first + second, and salt cancels out. Checking each bit
        // combination of (first, second, salt) gives the same sum. For example, buildNotification
        // passes -410697862 and 410697862, giving 0, while resetCounters passes -410648871 and
        // 410648872, giving 1.
        val selector = first * -495 + second * -495 +
            ((first.inv() or second.inv()).inv() or (first.inv() or salt).inv()) * 992 +
            ((first.inv() or second.inv()).inv() or (first.inv() or salt).inv() or (salt.inv() or first or second).inv()) * -496 +
            (second or salt) * 496
        // Only a selector of exactly 1 resets; any other sum, including overflowed ones, builds a
        // notification from args.
        return when (selector) {
            1 -> resetCountersFromArgs(args)
            else -> buildNotificationFromArgs(args)
        }
    }

    private fun resetCountersFromArgs(args: Array<Any?>): Any? {
        var step = flowCounterA + 9
        flowCounterB = step % 128
        resetCounterState()
        step = flowCounterB + 37
        flowCounterA = step % 128
        // Returns null, so dispatch yields null on this path and resetCounters ignores the result.
        return null
    }

    @JvmStatic
    fun isOtherActivityShown(): Boolean {
        val step = flowCounterB + 13
        flowCounterA = step % 128
        val shown = checkOtherActivityShown()
        val next = flowCounterB + 119
        flowCounterA = next % 128
        if (next % 2 != 0) {
            val zero = 56 / 0
        }
        return shown
    }

    /**
     * Works in two passes over chars. The first stores one Long per character, taken from the
     * reflected method "c" and then masked. The second narrows each Long to a Char. The text is
     * returned through out[0] rather than as a return value.
     */
    private fun decodeString(chars: CharArray, key: Int, out: Array<Any?>) {
        val state = DecodeState()
        state.key = key
        val decoded = LongArray(chars.size)
        state.index = 0
        var step = decodeCounterB + 23
        decodeCounterA = step % 128
        // state.index is never incremented here, so each pass ends only because the reflected
        // method "b", called with state, advances it.
        while (state.index < chars.size) {
            val position = state.index
            val current = chars[state.index]
            val value = try {
                // The Method is looked up once per cache key and reused on later calls, so class
                // loading and getMethod run only on a cache miss.
                var method = ReflectionRegistry.cache.get(1402162071)
                if (method == null) {
                    method = (ReflectionRegistry.loadClass('\ue275', 3643, 40) as Class<*>)
                        .getMethod("c", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                    ReflectionRegistry.cache.put(1402162071, method)
                }
                (method as Method).invoke(null, current.code, state, state) as Long
            } catch (e: Throwable) {
                // Reflective invoke wraps a thrown exception in InvocationTargetException;
                // rethrowing its cause lets callers see the original exception.
                throw e.cause ?: e
            }
            decoded[position] = value xor (decodeMask xor 0xee1ef0123c7519ceUL.toLong())
            try {
                var method = ReflectionRegistry.cache.get(-1754542114)
                if (method == null) {
                    method = (ReflectionRegistry.loadClass('\u951e', 3067, 54) as Class<*>)
                        .getMethod("b", Any::class.java, Any::class.java)
                    ReflectionRegistry.cache.put(-1754542114, method)
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            step = decodeCounterA + 53
            decodeCounterB = step % 128
        }
        val result = CharArray(decoded.size)
        state.index = 0
        // toInt().toChar() keeps only the low 16 bits of each decoded Long, so higher bits are
        // dropped.
        while (state.index < chars.size) {
            result[state.index] = decoded[state.index].toInt().toChar()
            try {
                var method = ReflectionRegistry.cache.get(-1754542114)
                if (method == null) {
                    method = (ReflectionRegistry.loadClass('\u951e', 3067, 54) as Class<*>)
                        .getMethod("b", Any::class.java, Any::class.java)
                    ReflectionRegistry.cache.put(-1754542114, method)
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            step = decodeCounterA + 109
            decodeCounterB = step % 128
        }
        val text = String(result)
        step = decodeCounterA + 111
        decodeCounterB = step % 128
        out[0] = text
    }

    @JvmStatic
    fun createNotificationBuilder(item: NotificationItem, context: Context): CompatNotification.Builder {
        val step = flowCounterB + 49
        flowCounterA = step % 128
        // A null channelId becomes the empty string, because the builder's constructor takes a
        // non-null String.
        val channelId: String = if (step % 2 != 0) {
            val id = item.channelId
            val zero = 23 / 0
            id ?: ""
        } else {
            item.channelId ?: ""
        }
        // The big-text style repeats the content so the expanded view shows all of it. Auto-cancel
        // removes the notification when its content intent is tapped.
        val builder = CompatNotification.Builder(context, channelId)
            .setSmallIcon(item.icon)
            .setContentTitle(item.title)
            .setContentText(item.content)
            .setStyle(CompatNotification.BigTextStyle().bigText(item.content))
            .setContentIntent(item.pendingIntent)
            .setAutoCancel(true)
            .setVibrate(item.vibrationPattern)
        // Actions are added in list order. A null list adds none, and an empty list adds none too.
        val actions = item.notificationActions
        if (actions != null) {
            val next = flowCounterA + 115
            flowCounterB = next % 128
            for (action in actions) {
                builder.addAction(action.toNotificationCompatAction())
            }
        }
        return builder
    }

    /**
     * Expects args[0] to be the NotificationItem and args[1] the Context, the order
     * buildNotification packs them in; any other types throw ClassCastException.
     */
    private fun buildNotificationFromArgs(args: Array<Any?>): Any {
        val item = args[0] as NotificationItem
        val context = args[1] as Context
        val step = flowCounterA + 111
        flowCounterB = step % 128
        val notification: Notification = createNotificationBuilder(item, context).build()
        val next = flowCounterA + 79
        flowCounterB = next % 128
        if (next % 2 == 0) {
            val zero = 44 / 0
        }
        return notification
    }

    private fun clearPendingTextIfSet() {
        var step = flowCounterB + 95
        flowCounterA = step % 128
        // Only non-empty text is cleared, so no TextChanged event is published when nothing
        // changes.
        if (PendingTextStore.getText().length > 0) {
            PendingTextStore.setText("")
            EventDispatcher.publish(AppEvents.Event.TextChanged(""))
        }
        step = flowCounterA + 51
        flowCounterB = step % 128
    }

    // True when the foreground activity is neither a RestrictedActivity nor an MvvmActivity.
    private fun checkOtherActivityShown(): Boolean {
        val step = flowCounterA + 15
        flowCounterB = step % 128
        val activity: FragmentActivity?
        if (step % 2 == 0) {
            // A null current activity fails both type checks below, so with no activity the method
            // returns true.
            activity = CommonApp.instance().currentActivity()
            val restricted = activity is RestrictedActivity
            val length = (null as Array<Any?>?)!!.size
            if (restricted) {
                return false
            }
        } else {
            activity = CommonApp.instance().currentActivity()
            if (activity is RestrictedActivity) {
                return false
            }
        }
        if (activity is MvvmActivity) {
            return false
        }
        var next = flowCounterA + 65
        flowCounterB = next % 128
        next = flowCounterA + 79
        flowCounterB = next % 128
        return true
    }

    @JvmStatic
    fun applyDefaults(builder: NotificationItem.Builder): NotificationItem.Builder {
        val step = flowCounterA + 117
        flowCounterB = step % 128
        if (step % 2 == 0) {
            // Both branches decode the same characters and differ only in the key passed to
            // decodeString.
            val chars = charArrayOf('\u3afe', '\u4da3', '\ud449', '\u5ce1', '\ue797', '\u6e23', '\uf6cf')
            val out = arrayOfNulls<Any>(1)
            decodeString(chars, 24553, out)
            // The decoded identifier is interned, so repeated calls hand the builder the same
            // String instance.
            builder.setIdentifier((out[0] as String).intern())
            builder.setValue(ResourceLookup.resolve(AppResources.Strings.defaultValue))
        } else {
            val chars = charArrayOf('\u3afe', '\u4da3', '\ud449', '\u5ce1', '\ue797', '\u6e23', '\uf6cf')
            val out = arrayOfNulls<Any>(1)
            decodeString(chars, 30559, out)
            builder.setIdentifier((out[0] as String).intern())
            builder.setValue(ResourceLookup.resolve(AppResources.Strings.defaultValue))
        }
        return builder
    }

    private fun resetCounterState() {
        val step = flowCounterA + 75
        flowCounterB = step % 128
        // Reads a static field, named as written, from the class ReflectionRegistry loads; it is
        // the receiver for the no-argument lookup below.
        val holder = (ReflectionRegistry.loadClass('\u0000', 3360, 30) as Class<*>)
            .getField("IconCompatParcelizer").get(null)
        val target: Any?
        val current: CounterState?
        try {
            var lookup = ReflectionRegistry.cache.get(1846808193)
            if (lookup == null) {
                lookup = (ReflectionRegistry.loadClass('\u0000', 3390, 54) as Class<*>)
                    .getMethod("ActivityViewModelLazyKt")
                ReflectionRegistry.cache.put(1846808193, lookup)
            }
            // The object returned here is the receiver for every setter and getter that follows.
            target = (lookup as Method).invoke(holder)
            var firstSetter = ReflectionRegistry.cache.get(1159465291)
            if (firstSetter == null) {
                firstSetter = (ReflectionRegistry.loadClass('\u0000', 3360, 30) as Class<*>)
                    .getMethod("IconCompatParcelizer", Long::class.javaPrimitiveType)
                ReflectionRegistry.cache.put(1159465291, firstSetter)
            }
            (firstSetter as Method).invoke(target, 0L)
            var secondSetter = ReflectionRegistry.cache.get(-1914462264)
            if (secondSetter == null) {
                secondSetter = (ReflectionRegistry.loadClass('\u0000', 3360, 30) as Class<*>)
                    .getMethod("RemoteActionCompatParcelizer", Long::class.javaPrimitiveType)
                ReflectionRegistry.cache.put(-1914462264, secondSetter)
            }
            (secondSetter as Method).invoke(target, 0L)
            var getter = ReflectionRegistry.cache.get(131067484)
            if (getter == null) {
                getter = (ReflectionRegistry.loadClass('\u0000', 3360, 30) as Class<*>)
                    .getMethod("lambdanew2androidxactivityComponentActivity")
                ReflectionRegistry.cache.put(131067484, getter)
            }
            current = (getter as Method).invoke(target) as CounterState?
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        val snapshot: CounterState?
        if (current != null) {
            snapshot = CounterState.withCount(current, 0L)
            val next = flowCounterA + 119
            flowCounterB = next % 128
        } else {
            snapshot = null
        }
        try {
            var setter = ReflectionRegistry.cache.get(-1666323342)
            if (setter == null) {
                setter = (ReflectionRegistry.loadClass('\u0000', 3360, 30) as Class<*>)
                    .getMethod("RemoteActionCompatParcelizer", CounterState::class.java)
                ReflectionRegistry.cache.put(-1666323342, setter)
            }
            (setter as Method).invoke(target, snapshot)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // Reset is published only after every reflective call succeeds, since any failure rethrows
        // before this line.
        EventDispatcher.publish(AppEvents.Event.Reset)
    }

    @JvmStatic
    fun isChannelEnabled(channel: NotificationChannel): Boolean {
        val step = flowCounterB + 15
        flowCounterA = step % 128
        // Both conditions are needed: notifications enabled app-wide and a channel importance
        // above IMPORTANCE_NONE; either one failing returns false.
        if (NotificationSettings.getInstance().areNotificationsEnabled() &&
            channel.importance != NotificationManager.IMPORTANCE_NONE
        ) {
            return true
        }
        val next = flowCounterB + 95
        flowCounterA = next % 128
        return false
    }

    @JvmStatic
    fun buildNotification(item: NotificationItem, context: Context): Notification {
        // The two integers sum to 0, so dispatch builds the notification. The timestamp salt does
        // not affect the choice.
        return dispatch(arrayOf<Any?>(item, context), -410697862, 410697862,
            System.currentTimeMillis().toInt()) as Notification
    }

    @JvmStatic
    fun resetCounters() {
        // The two integers sum to 1, so dispatch takes the reset path with an empty args array,
        // which that path never reads.
        dispatch(arrayOf<Any?>(), -410648871, 410648872, System.currentTimeMillis().toInt())
    }
}
