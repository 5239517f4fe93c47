/*
 * Keeps one helper that makes sure a notification channel exists and posts NotificationItem
 * objects through the system NotificationManager. The constructor gets the manager by a service
 * name that decodeString rebuilds from the shared char table, and creates the channel if it is
 * missing. Callers get the instance through write(), which constructs it and hands it to dispatch
 * under key 7. dispatch picks its branch from first + second, and key 1 posts a notification.
 * Every branch also updates branchCounter and branchParity, which all companion code shares.
 */
package app

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import com.app.android.core.notification.NotificationItem
import java.lang.reflect.Method
import o.CaptureValidationBubblePresenter_Factory
import o.CipherSpiOAEPPadding
import o.HC128Engine
import o.KeccakMappings
import o.MD4

/**
 * The constructor is private, so the companion is the only code that can build an instance, and
 * write() is the path callers use to reach it.
 */
class HceNotificationHelper private constructor() : CipherSpiOAEPPadding() {

    // Creates the notification channel on first use when the platform supports channels.
    init {
        // The Context comes from the inherited addOnTrimMemoryListener(), and the later lookups
        // all run against it.
        val context: Context = addOnTrimMemoryListener()
        val serviceName = arrayOfNulls<Any>(1)
        decodeString(12, '\u1abc', 3, serviceName)
        // The cast to NotificationManager throws ClassCastException if the decoded name resolves
        // to a different system service.
        val notificationManager = context.getSystemService((serviceName[0] as String).intern()) as NotificationManager
        // The channel step runs only when this check, given Build.VERSION_CODES.O, returns true;
        // channel APIs do not exist on earlier platforms.
        if (MD4.RemoteActionCompatParcelizer.IconCompatParcelizer().ActivityViewModelLazyKt(Build.VERSION_CODES.O)) {
            val channelId = arrayOfNulls<Any>(1)
            decodeString(7, '\uc667', 15, channelId)
            // An existing channel with the decoded id is left as it is, so building a second
            // instance does not reset a channel's user settings.
            if (notificationManager.getNotificationChannel((channelId[0] as String).intern()) == null) {
                val name = TextResources.text(CaptureValidationBubblePresenter_Factory.RemoteActionCompatParcelizer.setCanceledFrom) as CharSequence
                val newChannelId = arrayOfNulls<Any>(1)
                // The id is decoded again with the same length, key and offset as the lookup id at
                // 26, so the id that is checked and the id that is created match.
                decodeString(7, '\uc667', 15, newChannelId)
                val id = (newChannelId[0] as String).intern()
                notificationManager.createNotificationChannel(NotificationChannel(id, name, NotificationManager.IMPORTANCE_DEFAULT))
                // This only moves the shared counters; the empty if has no effect.
                val flow = branchParity + 63
                branchCounter = flow % 128
                if (flow % 2 != 0) {}
            }
        }
        val flow = branchParity + 47
        branchCounter = flow % 128
        if (flow % 2 != 0) {}
    }

    // Reads the registration state of another singleton through reflection.
    private fun isRegistrationActive(): Boolean {
        // The value of the static IconCompatParcelizer field is read with a null receiver, so the
        // field has to be static on the loaded class.
        val holderValue = (ReflectionCache.loadClass('\u0000', 3360, 30) as Class<*>).getField("IconCompatParcelizer").get(null)
        val overlayMode: Boolean
        try {
            // Each reflected Method is cached in ReflectionCache.methods under a fixed int key, so
            // getMethod runs only the first time a given key is missing.
            var accessor = ReflectionCache.methods.get(1846808193)
            if (accessor == null) {
                accessor = (ReflectionCache.loadClass('\u0000', 3390, 54) as Class<*>).getMethod("ActivityViewModelLazyKt")
                ReflectionCache.methods.put(1846808193, accessor)
            }
            val target = (accessor as Method).invoke(holderValue)
            var check = ReflectionCache.methods.get(816637364)
            if (check == null) {
                check = (ReflectionCache.loadClass('\u0000', 3360, 30) as Class<*>).getMethod("setOverlayMode")
                ReflectionCache.methods.put(816637364, check)
            }
            overlayMode = (check as Method).invoke(target) as Boolean
        } catch (e: Throwable) {
            // Exceptions thrown through Method.invoke arrive wrapped, and rethrowing the cause
            // lets the callee's own exception reach the caller.
            throw e.cause ?: e
        }
        // When the setOverlayMode call returns false, the method returns false before the
        // registration state is ever read.
        if (!overlayMode) {
            return false
        }
        val flow = branchCounter + 63
        branchParity = flow % 128
        // Parity picks the branch: with branchCounter at 0, flow is 63, which is odd, so the else
        // path runs.
        if (flow % 2 == 0) {
            val companion = (ReflectionCache.loadClass('\u0000', 3360, 30) as Class<*>).getField("IconCompatParcelizer").get(null)
            val state: Any?
            try {
                var accessor = ReflectionCache.methods.get(1846808193)
                if (accessor == null) {
                    accessor = (ReflectionCache.loadClass('\u0000', 3390, 54) as Class<*>).getMethod("ActivityViewModelLazyKt")
                    ReflectionCache.methods.put(1846808193, accessor)
                }
                val target = (accessor as Method).invoke(companion)
                var stateGetter = ReflectionCache.methods.get(-229965962)
                if (stateGetter == null) {
                    stateGetter = (ReflectionCache.loadClass('\u0000', 3360, 30) as Class<*>).getMethod("supportInvalidateOptionsMenu")
                    ReflectionCache.methods.put(-229965962, stateGetter)
                }
                state = (stateGetter as Method).invoke(target)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val expected = RegistrationState.ACTIVE_REGISTERED
            // This path always throws a NullPointerException.
            (null as Any?)!!.hashCode()
            // The comparison uses identity rather than equals, so state must be the exact
            // ACTIVE_REGISTERED object.
            if (state !== expected) {
                return false
            }
        } else {
            val companion = (ReflectionCache.loadClass('\u0000', 3360, 30) as Class<*>).getField("IconCompatParcelizer").get(null)
            val target: Any?
            try {
                var accessor = ReflectionCache.methods.get(1846808193)
                if (accessor == null) {
                    accessor = (ReflectionCache.loadClass('\u0000', 3390, 54) as Class<*>).getMethod("ActivityViewModelLazyKt")
                    ReflectionCache.methods.put(1846808193, accessor)
                }
                target = (accessor as Method).invoke(companion)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val state: Any?
            try {
                var stateGetter = ReflectionCache.methods.get(-229965962)
                if (stateGetter == null) {
                    stateGetter = (ReflectionCache.loadClass('\u0000', 3360, 30) as Class<*>).getMethod("supportInvalidateOptionsMenu")
                    ReflectionCache.methods.put(-229965962, stateGetter)
                }
                state = (stateGetter as Method).invoke(target)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val expected = RegistrationState.ACTIVE_REGISTERED
            // Only ACTIVE_REGISTERED lets execution reach the true result; any other state,
            // including null, returns false.
            if (state !== expected) {
                return false
            }
        }
        val result = true
        val nextFlow = branchParity + 47
        branchCounter = nextFlow % 128
        return result
    }

    companion object {

        /**
         * decodeString reads from this table with !!, so it must be filled before the first
         * decode, or that decode throws NullPointerException.
         */
        private var encodedChars: CharArray? = null
        private var instance: HceNotificationHelper? = null
        /**
         * The decoder passes this value as a per-character argument, so changing it changes every
         * decoded string.
         */
        private var timestamp: Long = 0
        private val emptyBytes = byteArrayOf()
        private val nameKey = 173
        private var decodeCounter = 0
        private var decodeParity = 1
        private var branchCounter = 0
        private var branchParity = 1

        /**
         * With branchCounter at 0, flow is 55, which is odd, so the division by zero is skipped
         * and class init completes.
         */
        init {
            initStrings()
            val flow = branchCounter + 55
            branchParity = flow % 128
            if (flow % 2 == 0) {
                27 / 0
            }
        }

        @JvmStatic
        fun write(): HceNotificationHelper {
            // The check-then-create is not synchronized, so two threads calling at once can each
            // construct an instance.
            if (instance == null) {
                // The dispatch key equals first + second, here 1450585918 + -1450585911 = 7, which
                // routes to storeInstance; the time value only fills the noise parameter.
                dispatch(arrayOf<Any?>(HceNotificationHelper()), 1450585918, -1450585911, System.currentTimeMillis().toInt())
            }
            // This relies on storeInstance having set instance; if it did not, the !! throws
            // NullPointerException.
            return instance!!
        }

        // Routes packed arguments to the member selected by the mixed key expression.
        @JvmStatic
        fun dispatch(args: Array<Any?>, first: Int, second: Int, noise: Int): Any? {
            val result: Any?
            when (first * 905 + second * -903
                    + ((first.inv() or noise).inv() or (noise.inv() or second).inv()) * -1808
                    + ((first.inv() or second.inv() or noise).inv() or (noise.inv() or first or second).inv()) * 904
                    + ((first.inv() or second).inv() or (second.inv() or noise).inv() or (noise.inv() or first).inv()) * 904) {
                1 -> {
                    // Case 1 expects args as [helper, NotificationItem, tag or null]; a wrong type
                    // or a short array throws ClassCastException or
                    // ArrayIndexOutOfBoundsException.
                    val mappings: KeccakMappings = args[0] as HceNotificationHelper
                    val item = args[1] as NotificationItem
                    val tag = args[2] as String?
                    val flow = branchCounter + 13
                    branchParity = flow % 128
                    // The wake threshold depends on parity. A timeout of exactly 1 ms is passed on
                    // in the odd branch (1 > 0) but skipped in the even branch (1 > 1 is false),
                    // and zero or negative values are skipped in both.
                    if (flow % 2 != 0) {
                        if (item.wakeScreenTimeoutMillis > 0L) {
                            MD4.RemoteActionCompatParcelizer.IconCompatParcelizer()
                                    .ActivityViewModelLazyKt(item.wakeScreenTimeoutMillis)
                        }
                    } else {
                        if (item.wakeScreenTimeoutMillis > 1L) {
                            MD4.RemoteActionCompatParcelizer.IconCompatParcelizer()
                                    .ActivityViewModelLazyKt(item.wakeScreenTimeoutMillis)
                        }
                    }
                    val logger = AppLogger.instance
                    val logTagOut = arrayOfNulls<Any>(1)
                    decodeString(7, '\u16c9', 369, logTagOut)
                    val logTag = (logTagOut[0] as String).intern()
                    val prefixOut = arrayOfNulls<Any>(1)
                    decodeString(27, '\u0000', 376, prefixOut)
                    val prefix = (prefixOut[0] as String).intern()
                    // The logger, the decoded tag and the decoded prefix plus the item's string
                    // form are packed for AppLogger.dispatch, with keys 1005920925 and -1005920924
                    // summing to 1.
                    AppLogger.dispatch(arrayOf<Any?>(logger, logTag, StringBuilder(prefix).append(item).toString()),
                            1005920925, -1005920924, System.identityHashCode(logger))
                    val context: Context = mappings.addOnTrimMemoryListener()
                    val serviceName = arrayOfNulls<Any>(1)
                    decodeString(12, '\u1abc', 3, serviceName)
                    val notificationManager = context.getSystemService((serviceName[0] as String).intern()) as NotificationManager
                    // With a tag, the notification is keyed by both tag and item.id; without one,
                    // by item.id alone. Posting again with the same key replaces the earlier
                    // notification rather than adding one.
                    if (tag != null) {
                        notificationManager.notify(tag, item.id,
                                NotificationFactory.create(item, mappings.addOnTrimMemoryListener()).build())
                    } else {
                        notificationManager.notify(item.id,
                                NotificationFactory.create(item, mappings.addOnTrimMemoryListener()).build())
                    }
                    val nextFlow = branchCounter + 23
                    branchParity = nextFlow % 128
                    if (nextFlow % 2 == 0) {}
                    // Case 1 has no return value, so dispatch returns null for it.
                    result = null
                }
                2 -> result = forwardCall(args)
                3 -> result = relayCall(args)
                4 -> result = engineValueCall(args)
                5 -> result = proxyCall(args)
                6 -> result = routedCall(args)
                7 -> result = storeInstance(args)
                else -> result = bridgedCall(args)
            }
            return result
        }

        // Decodes a string from the shared char table into out[0].
        private fun decodeString(length: Int, key: Char, offset: Int, out: Array<Any?>) {
            val counter = IndexHolder()
            val values = LongArray(length)
            counter.index = 0
            // Nothing in this method changes counter.index other than the reflected (counter,
            // counter) call, so the loop relies on that call to advance it.
            while (counter.index < length) {
                val position = counter.index
                // Positions offset through offset + length - 1 are read, so the table must be at
                // least that long, or an index exception is thrown.
                val encoded = encodedChars!![counter.index + offset]
                val charValue: Long
                try {
                    val args = arrayOf<Any?>(encoded.code)
                    var method = ReflectionCache.methods.get(-1906896943)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u8dcc', 1202, 60) as Class<*>
                        val zero: Byte = 0
                        val minusOne = (zero - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        // The method name is itself decoded by decodeName from byte and short
                        // values derived from zero and -1, before getMethod looks it up with one
                        // int parameter.
                        decodeName(zero, minusOne.toInt(), (-minusOne).toByte().toShort(), name)
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1906896943, method)
                    }
                    charValue = (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val index = counter.index.toLong()
                val seed = timestamp
                val decoded: Long
                try {
                    val args = arrayOfNulls<Any>(4)
                    // The arguments must be in this order, because the cached method is looked up
                    // as (long, long, long, int).
                    args[3] = key.code
                    args[2] = seed
                    args[1] = index
                    args[0] = charValue
                    var method = ReflectionCache.methods.get(-1618389283)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\ue40a', 123, 24) as Class<*>)
                                .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                                        Long::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1618389283, method)
                    }
                    decoded = (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Results are stored by the position captured before the advancing call, so each
                // value lands in its own slot even after counter.index has moved.
                values[position] = decoded
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = counter
                    args[0] = counter
                    var method = ReflectionCache.methods.get(-583565890)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        val zero: Byte = 0
                        val minusOne = (zero - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(zero, minusOne.toInt(), (minusOne + 1).toByte().toShort(), name)
                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-583565890, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val flow = decodeCounter + 59
                decodeParity = flow % 128
                if (flow % 2 == 0) {}
            }
            val chars = CharArray(values.size)
            // The counter is reset so the second pass walks the same indices 0 until length that
            // the first pass filled.
            counter.index = 0
            while (counter.index < length) {
                val flow = decodeCounter + 91
                decodeParity = flow % 128
                if (flow % 2 == 0) {
                    chars[counter.index] = values[counter.index].toInt().toChar()
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = counter
                        args[0] = counter
                        var method = ReflectionCache.methods.get(-583565890)
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                            val zero: Byte = 0
                            val minusOne = (zero - 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(zero, minusOne.toInt(), (minusOne + 1).toByte().toShort(), name)
                            method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-583565890, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // This path always throws a NullPointerException.
                    (null as Array<Any?>?)!!.size
                } else {
                    // Each decoded Long is narrowed through Int to Char, so only its low 16 bits
                    // reach the string.
                    chars[counter.index] = values[counter.index].toInt().toChar()
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = counter
                        args[0] = counter
                        var method = ReflectionCache.methods.get(-583565890)
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                            val zero: Byte = 0
                            val minusOne = (zero - 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(zero, minusOne.toInt(), (minusOne + 1).toByte().toShort(), name)
                            method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-583565890, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                val nextFlow = decodeParity + 99
                decodeCounter = nextFlow % 128
                if (nextFlow % 2 != 0) {}
            }
            // An empty length yields an empty string, since neither loop runs.
            out[0] = String(chars)
        }

        /**
         * Expects args as [helper, HC128Engine] and returns the Int from computeEngineValue, boxed
         * as Any.
         */
        private fun engineValueCall(args: Array<Any?>): Any {
            val helper = args[0] as HceNotificationHelper
            val engine = args[1] as HC128Engine
            val flow = branchCounter + 23
            branchParity = flow % 128
            val value: Int
            // With branchCounter at 0, flow is 23, which is odd, so the value is returned; when
            // flow is even, the division after the computation throws ArithmeticException.
            if (flow % 2 != 0) {
                value = helper.computeEngineValue(engine)
            } else {
                value = helper.computeEngineValue(engine)
                44 / 0
            }
            return value
        }
    }
}
