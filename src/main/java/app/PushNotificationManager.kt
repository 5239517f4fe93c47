/*
 * Turns incoming push messages into posted notifications and builds the pending intents that open
 * the app's home destination; reportPair separately sends an alias and token pair to a remote
 * report API. resolveSlot parses the message code, maps it to an id through lookupCode, builds a
 * notification item from the title and body, attaches a content intent from buildPendingIntent
 * when read(nCode) allows it, and hands the result to dispatch. Instances come from the companion
 * write(), which creates one through dispatch when instance is null. The companion counters
 * sequenceCounter and tailMarker are shared by every instance and changed by most calls, so the
 * order of calls affects their values.
 */
package app

import android.app.PendingIntent
import android.app.TaskStackBuilder
import android.content.Context
import android.content.Intent
import com.app.android.core.notification.NotificationItem
import java.lang.reflect.Method
import ro.fenbeto.commons.CommonApp
import ro.fenbeto.pay.R

/**
 * Builds push notifications and the pending intents they open.
 */
class PushNotificationManager private constructor() : ContextComponent() {

    /**
     * Returns the id of the notification it posted, or 0 when the title or body is empty. An empty
     * read() string gives code 0 without parsing, while a non-numeric one makes Integer.parseInt
     * throw NumberFormatException out of this method.
     */
    private fun resolveSlot(request: PushMessage): Int {
        var result = 0
        val entryStep = sequenceCounter + 79
        tailMarker = entryStep % 128
        val nCode: Int
        if (request.read().length > 0) {
            val parseStep = sequenceCounter + 63
            tailMarker = parseStep % 128
            nCode = Integer.parseInt(request.read())
            if (parseStep % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
        } else {
            nCode = 0
        }
        // For case indices 7, 8, 39, 40 and 42 to 47, lookupCode returns the current time as the
        // id, so repeated messages of those types get distinct ids; every other code is used as
        // its own id.
        val mapped = lookupCode(nCode)

        if (request.title.length > 0) {
            // The body is required: an empty body posts nothing and leaves result at 0.
            val body = PushMessage.write(arrayOf<Any?>(request), 1142375960, -1142375960, System.identityHashCode(request)) as String
            if (body.length > 0) {
                // Sets the mapped id and the notification icon on a fresh builder, then the title;
                // the body is added in the next step.
                val innerCallback = (NotificationItem.Builder.dispatch(
                    arrayOf<Any?>(
                        NotificationItem.Builder.dispatch(
                            arrayOf<Any?>(NotificationItem.Builder(), mapped),
                            2044929935, -2044929934, mapped
                        ) as NotificationItem.Builder,
                        R.mipmap.app_icon_notification
                    ),
                    1006367308, -1006367306, R.mipmap.app_icon_notification
                ) as NotificationItem.Builder)
                    .read(request.title)

                val loader = (NotificationItem.Builder.dispatch(
                    arrayOf<Any?>(
                        innerCallback,
                        PushMessage.write(arrayOf<Any?>(request), 1142375960, -1142375960, System.identityHashCode(request)) as String
                    ),
                    1513691093, -1513691090, System.identityHashCode(innerCallback)
                ) as NotificationItem.Builder)
                    .build()
                    .withDefaults(NotificationDefaults.create())
                val listener = NotificationBuilderFactory.read(loader)
                // Only codes accepted by read(nCode) get a tap action, and the others post with no
                // content intent.
                if (read(nCode)) {
                    listener.setContentIntent(buildPendingIntent(nCode, request.write()))
                }
                // The raw code goes out as a string, while the return value is mapped; the two
                // differ whenever lookupCode substituted a timestamp.
                dispatch(arrayOf<Any?>(this, listener.read(), nCode.toString()), -1065105210, 1065105211, System.identityHashCode(this))
                result = mapped
            }
        }
        return result
    }

    /**
     * Maps a message code to a notification id. An unknown code (write returns null) gets index -1
     * and comes back unchanged. For example, a type whose caseByOrdinal entry is 8 returns the
     * current time, while an entry of 12 returns input.
     */
    private fun lookupCode(input: Int): Int {
        val ext = PushMessageType.write(input)
        // Branch index of the message type, or -1 when the code is unknown.
        val caseIndex: Int
        if (ext == null) {
            val step = tailMarker + 93
            sequenceCounter = step % 128
            caseIndex = -1
        } else {
            caseIndex = TypeSwitchMap.caseByOrdinal[ext.ordinal]
        }
        if (caseIndex != 7) {
            val step = sequenceCounter + 39
            tailMarker = step % 128
            if (caseIndex != 8) {
                val next = tailMarker + 63
                sequenceCounter = next % 128
                if (caseIndex != 39 && caseIndex != 40) {
                    val last = sequenceCounter + 75
                    tailMarker = last % 128
                    if (last % 2 == 0) {
                        throw ArithmeticException("/ by zero")
                    }
                    when (caseIndex) {
                        42, 43, 44, 45, 46, 47 -> {
                        }
                        else -> return input
                    }
                }
            }
        }
        // Truncating the millisecond clock to Int wraps, so this id can be negative.
        return System.currentTimeMillis().toInt()
    }

    /**
     * Builds one ReportEntry from a decoded label, a key read reflectively from the current app
     * object, and the given alias and token, then sends it asynchronously; the method returns
     * before the request finishes.
     */
    fun reportPair(alias: String, token: String) {
        val app = ((ClassResolver.resolveClass('\u2f89', 3205, 83) as Class<*>).getField("ActivityViewModelLazyKt").get(null)
                as _ro_fenbeto_p2p_viewmodel_AddMoneyAccountChooseAmountViewModel_HiltModules_KeyModule.Companion).current()

        val apiKey: String
        try {
            // Resolved Method objects are cached under an integer key, so the getMethod lookup
            // runs only the first time for each key.
            var method: Any? = ClassResolver.methodCache.get(1231981860)
            if (method == null) {
                method = (ClassResolver.resolveClass('\u2f89', 3205, 83) as Class<*>).getMethod("addMenuProvider")
                ClassResolver.methodCache.put(1231981860, method)
            }
            // Method.invoke wraps any exception the target throws, which is why the catch rethrows
            // the cause.
            apiKey = (method as Method).invoke(app) as String
        } catch (e: Throwable) {
            // Reflective calls wrap the real failure; surface it instead.
            throw e.cause ?: e
        }
        val os = arrayOfNulls<Any>(1)
        // decodeString writes its result into the one-element array, and the result is read back
        // from slot 0.
        decodeString(4, '\u0000', 1446, os)
        val label = (os[0] as String).intern()
        val entry = ReportEntry(label, apiKey, alias, token)

        val repo = (ClassResolver.resolveClass('\u0000', 3531, 16) as Class<*>).getField("ActivityViewModelLazyKt").get(null)
        val client: ReportApi
        try {
            var method: Any? = ClassResolver.methodCache.get(2138546452)
            if (method == null) {
                method = (ClassResolver.resolveClass('\u7f14', 3547, 21) as Class<*>).getMethod("read")
                ClassResolver.methodCache.put(2138546452, method)
            }
            client = (method as Method).invoke(repo) as ReportApi
        } catch (e: Throwable) {
            throw e.cause ?: e
        }

        // The request runs on BackgroundScheduler, and its outcome is delivered on the scheduler
        // from MainThreadScheduler.read(), so both callbacks below run there.
        val call = client.send(ReportRequest(listOf(entry)))
            .read(BackgroundScheduler.get())
            .deliverOn(MainThreadScheduler.read())
        // On success, resetTables logs an event through EventLogger.
        val onComplete = CompletionAction {
            val step = tailMarker + 45
            sequenceCounter = step % 128
            resetTables()
            if (step % 2 != 0) {
                throw NullPointerException()
            }
        }
        val onError: (Any?) -> Unit = { }
        // A failure is passed to dispatch together with onError, a lambda that does nothing.
        call.subscribe(onComplete) { error ->
            val entryStep = sequenceCounter + 67
            tailMarker = entryStep % 128
            dispatch(arrayOf<Any?>(onError, error), 1128665160, -1128665157, System.currentTimeMillis().toInt())
            val exitStep = sequenceCounter + 19
            tailMarker = exitStep % 128
            if (exitStep % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
        }
        val step = sequenceCounter + 23
        tailMarker = step % 128
        if (step % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    /**
     * Builds an activity intent to the navigator's home destination that carries the code under
     * one decoded extra key and, when present, the argument JSON under another.
     */
    private fun buildPendingIntent(requestCodeOffset: Int, argsJson: String?): PendingIntent {
        val entryStep = tailMarker + 57
        sequenceCounter = entryStep % 128
        val navigator = Navigator.Companion
        val launch: Intent = (Navigator.Companion.dispatch(
            arrayOf<Any?>(navigator, appContext),
            457363630, -457363630, System.identityHashCode(navigator)
        ) as Navigator)
            .homeDestination().createIntent()
        val os = arrayOfNulls<Any>(1)
        decodeString(28, '\u6733', 22, os)
        launch.putExtra((os[0] as String).intern(), requestCodeOffset)

        // Null or empty argsJson adds no extra. When it is present, the parity of step chooses
        // which decoded key it is stored under.
        if (argsJson != null && argsJson.length != 0) {
            val step = tailMarker + 119
            sequenceCounter = step % 128
            val keyOs = arrayOfNulls<Any>(1)
            if (step % 2 != 0) {
                decodeString(115, '\u0000', 0, keyOs)
            } else {
                decodeString(31, '\u0000', 95, keyOs)
            }
            launch.putExtra((keyOs[0] as String).intern(), argsJson)
            val exitStep = sequenceCounter + 125
            tailMarker = exitStep % 128
        }

        // The context comes from CommonApp rather than appContext, but the intent itself was built
        // from appContext.
        val context = CommonApp.read.write() as Context
        // Using the current time as the request code gives each call its own PendingIntent. With a
        // fixed code, FLAG_UPDATE_CURRENT would overwrite the extras of an earlier, still-pending
        // notification.
        val base = System.currentTimeMillis().toInt()
        // FLAG_IMMUTABLE is needed because Android 12 and later require mutability flags on every
        // PendingIntent.
        val pi = PendingIntent.getActivity(
            context, base, launch,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
        return pi
    }

    /**
     * Like buildPendingIntent, but it adds the type, action and message extras and wraps the
     * intent in a synthetic back stack. The type extra uses the same decoded key that
     * buildPendingIntent uses for its code.
     */
    private fun buildResultIntent(action: Int, what: PushMessageType, msg: String?): PendingIntent {
        val entryStep = tailMarker + 27
        sequenceCounter = entryStep % 128
        val navigator = Navigator.Companion
        val launch: Intent = (Navigator.Companion.dispatch(
            arrayOf<Any?>(navigator, appContext),
            457363630, -457363630, System.identityHashCode(navigator)
        ) as Navigator)
            .homeDestination().createIntent()
        val typeKey = arrayOfNulls<Any>(1)
        decodeString(28, '\u6733', 22, typeKey)
        launch.putExtra((typeKey[0] as String).intern(), what.read())
        val actionKey = arrayOfNulls<Any>(1)
        decodeString(20, '\ud73a', 50, actionKey)
        launch.putExtra((actionKey[0] as String).intern(), action)
        val messageKey = arrayOfNulls<Any>(1)
        decodeString(24, '\u10fb', 70, messageKey)
        launch.putExtra((messageKey[0] as String).intern(), msg)

        val builder = TaskStackBuilder.create(appContext)
        // Adds the parent activities declared in the manifest ahead of launch, so pressing Back
        // moves up through the app rather than leaving it.
        builder.addNextIntentWithParentStack(launch)
        // The request code is fixed by type plus action: type 3 with action 2 gives 5. Calls that
        // produce the same code therefore reuse one PendingIntent and update its extras.
        val pendingIntent = builder.getPendingIntent(
            what.read() + action,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )

        val exitStep = tailMarker + 89
        sequenceCounter = exitStep % 128
        return pendingIntent
    }

    companion object {
        // Rolling counters; their parity selects the branches taken in this class.
        private var sequenceCounter = 0
        private var tailMarker = 0

        /**
         * Creates the instance on first use through dispatch and then returns instance!!, which
         * throws NullPointerException if dispatch left instance null.
         */
        @JvmStatic
        fun write(): PushNotificationManager {
            if (instance == null) {
                dispatch(arrayOf<Any?>(PushNotificationManager()), 1450585918, -1450585911, System.currentTimeMillis().toInt())
            }
            return instance!!
        }

        /**
         * Logs one event through EventLogger with two decoded strings; the parity of step chooses
         * which pair of decode arguments is used.
         */
        private fun resetTables() {
            val step = tailMarker + 45
            sequenceCounter = step % 128
            val companion = EventLogger.Companion
            val first = arrayOfNulls<Any>(1)
            val second = arrayOfNulls<Any>(1)
            if (step % 2 != 0) {
                decodeString(68, '\u0000', 94, first)
                decodeString(121, '\ud3ef', 14146, second)
            } else {
                decodeString(12, '\u0000', 126, first)
                decodeString(27, '\ud3ef', 403, second)
            }
            EventLogger.write(
                arrayOf<Any?>(companion, (first[0] as String).intern(), (second[0] as String).intern()),
                1005920925, -1005920924, System.identityHashCode(companion)
            )
            val exitStep = sequenceCounter + 49
            tailMarker = exitStep % 128
        }

        @Suppress("UNCHECKED_CAST")
        private fun invokeFunction(args: Array<Any?>): Any? {
            val function = args[0] as (Any?) -> Any?
            val value = args[1]
            val step = sequenceCounter + 31
            tailMarker = step % 128
            function.invoke(value)
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            return null
        }
    }
}
