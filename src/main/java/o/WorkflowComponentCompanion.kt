/*
 * Wraps one Android Intent in a fluent builder: each setter changes that single intent and returns
 * the same companion so calls can be chained, and a final call (start, startForResult,
 * sendBroadcast, startService or toIntent) hands it to the platform. The context passed in decides
 * several branches: when it is an Activity, start and startForResult copy two string extras from
 * that activity's own intent onto the new one, and the clear methods remove those extras from it.
 * Extra keys, an action and error messages are rebuilt at call time by the private decoders in the
 * companion object, which find their helper methods reflectively and cache them in
 * ReflectionCache. Because every setter writes into the same Intent, the builder should be
 * complete before a final call.
 */
package o

import shared.IntentExtras
import shared.TextMatcher

import android.app.Activity
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable
import java.lang.reflect.Method

/**
 * Holds one Intent for its whole life; the primary constructor takes it as given, while the
 * private constructors build it from an action or a target class.
 */
class WorkflowComponentCompanion(
    private val context: Context,
    intent: Intent,
) {
    private val intent: Intent

    /**
     * When the incoming action matches the action string from decodeWithKey, the intent is pinned
     * to this app's package before it is stored, so later starts or broadcasts resolve only inside
     * the app; an intent with no action is stored unchanged.
     */
    init {
        val action = intent.action
        if (action != null &&
            TextMatcher.matches(
                action,
                decodeWithKey(charArrayOf(), 0, charArrayOf(), '\u0000', charArrayOf()).intern(),
            )
        ) {
            intent.setPackage(context.packageName)
        }
        // The parameter itself is kept, not a copy, so changes the caller makes to it afterwards
        // show up here too.
        this.intent = intent
    }

    private constructor(context: Context, action: String) : this(context, Intent(action))

    /**
     * The class already names the target; setting the package as well keeps the intent within this
     * app.
     */
    private constructor(context: Context, kClass: Class<*>) : this(
        context,
        Intent(context, kClass).apply {
            setPackage(context.packageName)
        },
    )

    /**
     * Replaces every existing flag, unlike addFlags, so calling setFlags after addFlags discards
     * the flags added earlier.
     */
    fun setFlags(flags: Int): WorkflowComponentCompanion {
        intent.setFlags(flags)
        return this
    }

    /**
     * Each flag is ORed in on its own, so addFlags(A, B) has the same effect as
     * addFlags(A).addFlags(B); an empty vararg leaves the flags as they were.
     */
    fun addFlags(vararg flags: Int): WorkflowComponentCompanion {
        for (flag in flags) {
            intent.addFlags(flag)
        }
        return this
    }

    fun putString(key: String, value: String?): WorkflowComponentCompanion {
        intent.putExtra(key, value)
        return this
    }

    fun putInt(key: String, value: Int?): WorkflowComponentCompanion {
        // The cast picks the Serializable overload, which lets a null be stored; readers must
        // fetch the value as a Serializable rather than as a primitive int.
        intent.putExtra(key, value as Serializable?)
        return this
    }

    fun putLong(key: String, value: Long?): WorkflowComponentCompanion {
        // Same as putInt: the boxed, possibly null Long goes through the Serializable overload.
        intent.putExtra(key, value as Serializable?)
        return this
    }

    fun putBoolean(key: String, value: Boolean): WorkflowComponentCompanion {
        intent.putExtra(key, value)
        return this
    }

    fun putParcelable(key: String, value: Parcelable): WorkflowComponentCompanion {
        IntentExtras.putParcelable(intent, key, value)
        return this
    }

    fun putBundledParcelable(key: String, value: Parcelable): WorkflowComponentCompanion {
        // Only preview builds of API 35+ take the parcelable directly; otherwise it is wrapped in a bundle.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM && Build.VERSION.PREVIEW_SDK_INT > 0) {
            intent.putExtra(key, value)
            return this
        }
        // On every other build a reader must first get the Bundle under this key and then take the
        // parcelable out of it with the same key.
        val bundle = Bundle()
        bundle.putParcelable(key, value)
        intent.putExtra(key, bundle)
        return this
    }

    fun putSerializable(key: String, value: Serializable): WorkflowComponentCompanion {
        intent.putExtra(key, value)
        return this
    }

    fun putExtras(bundle: Bundle?): WorkflowComponentCompanion {
        // A null bundle is ignored; otherwise its entries are merged in and overwrite any extras
        // with the same keys.
        if (bundle != null) {
            intent.putExtras(bundle)
        }
        return this
    }

    fun setData(uri: Uri): WorkflowComponentCompanion {
        intent.data = uri
        return this
    }

    fun setExtrasClassLoader(loader: ClassLoader): WorkflowComponentCompanion {
        intent.setExtrasClassLoader(loader)
        return this
    }

    fun putFlagExtra(): WorkflowComponentCompanion {
        // Stores true under the key from decodeShifted.
        intent.putExtra(decodeShifted(charArrayOf(), 0).intern(), true)
        return this
    }

    fun withoutAnimation(): WorkflowComponentCompanion {
        val current = context
        // Needs an Activity context: the intent is marked to open without animation and the
        // current pending transition is cleared with zero resources; any other context throws
        // IllegalArgumentException with a decoded message.
        if (current is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            current.overridePendingTransition(0, 0)
            return this
        }
        throw IllegalArgumentException(decodeShifted(charArrayOf(), 0).intern())
    }

    fun putFirstForwardedExtra(value: String?): WorkflowComponentCompanion {
        // Writes under the key from decodeWithKey with shift 522232368, the same key that start
        // and startForResult read from the calling activity and that clearFirstForwardedExtra
        // removes.
        intent.putExtra(
            decodeWithKey(charArrayOf(), 522232368, charArrayOf(), '\u0000', charArrayOf()).intern(),
            value,
        )
        return this
    }

    fun putSecondForwardedExtra(value: String?): WorkflowComponentCompanion {
        // Writes under the key from decodeShifted that start and startForResult forward and
        // clearSecondForwardedExtra removes.
        intent.putExtra(decodeShifted(charArrayOf(), 0).intern(), value)
        return this
    }

    fun clearFirstForwardedExtra(): WorkflowComponentCompanion {
        val current = context
        if (current !is Activity) {
            return this
        }
        // Removes the extra from the calling activity's own intent, not from the built one, so a
        // later start or startForResult no longer forwards it; with a non-Activity context nothing
        // changes.
        current.intent.removeExtra(
            decodeWithKey(charArrayOf(), 522232368, charArrayOf(), '\u0000', charArrayOf()).intern(),
        )
        return this
    }

    fun clearSecondForwardedExtra(): WorkflowComponentCompanion {
        val current = context
        if (current !is Activity) {
            return this
        }
        current.intent.removeExtra(decodeShifted(charArrayOf(), 0).intern())
        return this
    }

    /**
     * Returns the wrapped intent itself, so builder calls made after this still change it.
     */
    fun toIntent(): Intent = intent

    /** Starts the activity, carrying over the forwarded extras of the calling activity. */
    fun start(options: Bundle?) {
        val current = context
        // Forwarding happens only for an Activity context and only when the stored string is
        // non-null and non-empty; an empty string on the caller therefore never overwrites a value
        // already put on the new intent.
        if (current is Activity) {
            if (current.intent.hasExtra(
                    decodeWithKey(charArrayOf(), 522232368, charArrayOf(), '\u0000', charArrayOf()).intern(),
                )
            ) {
                val value: CharSequence? = current.intent.getStringExtra(
                    decodeWithKey(charArrayOf(), 522232368, charArrayOf(), '\u0000', charArrayOf()).intern(),
                )
                if (value != null && value.isNotEmpty()) {
                    putFirstForwardedExtra(
                        current.intent.getStringExtra(
                            decodeWithKey(charArrayOf(), 522232368, charArrayOf(), '\u0000', charArrayOf()).intern(),
                        ),
                    )
                }
            }
            if (current.intent.hasExtra(decodeShifted(charArrayOf(), 0).intern())) {
                val value: CharSequence? = current.intent.getStringExtra(decodeShifted(charArrayOf(), 0).intern())
                if (value != null && value.isNotEmpty()) {
                    putSecondForwardedExtra(current.intent.getStringExtra(decodeShifted(charArrayOf(), 0).intern()))
                }
            }
        }
        // Runs for every kind of context; only the forwarding above is skipped when the context is
        // not an Activity.
        context.startActivity(intent, options)
    }

    fun startForResult(requestCode: Int) {
        val current = context
        // Same forwarding as start, but an Activity is required because the result comes back to
        // it under requestCode; any other context throws IllegalArgumentException.
        if (current is Activity) {
            if (current.intent.hasExtra(
                    decodeWithKey(charArrayOf(), 522232368, charArrayOf(), '\u0000', charArrayOf()).intern(),
                )
            ) {
                val value: CharSequence? = current.intent.getStringExtra(
                    decodeWithKey(charArrayOf(), 522232368, charArrayOf(), '\u0000', charArrayOf()).intern(),
                )
                if (value != null && value.isNotEmpty()) {
                    putFirstForwardedExtra(
                        current.intent.getStringExtra(
                            decodeWithKey(charArrayOf(), 522232368, charArrayOf(), '\u0000', charArrayOf()).intern(),
                        ),
                    )
                }
            }
            if (current.intent.hasExtra(decodeShifted(charArrayOf(), 0).intern())) {
                val value: CharSequence? = current.intent.getStringExtra(decodeShifted(charArrayOf(), 0).intern())
                if (value != null && value.isNotEmpty()) {
                    putSecondForwardedExtra(current.intent.getStringExtra(decodeShifted(charArrayOf(), 0).intern()))
                }
            }
            current.startActivityForResult(intent, requestCode)
            // After the launch, when the action equals a string from decodeShifted, the transition
            // is suppressed: API 34 and later use overrideActivityTransition, older versions
            // overridePendingTransition, both with zero arguments.
            val action = intent.action
            if (action != null && action == decodeShifted(charArrayOf(), 0).intern()) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    current.overrideActivityTransition(0, 0, 0)
                } else {
                    current.overridePendingTransition(0, 0)
                }
            }
            return
        }
        throw IllegalArgumentException(decodeShifted(charArrayOf(), 0).intern())
    }

    fun sendBroadcast() {
        // From API 26 on, delivery goes through sendExplicitBroadcasts rather than a single send
        // of this intent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            sendExplicitBroadcasts(context, intent)
        } else {
            context.sendBroadcast(intent)
        }
    }

    /** Sends the broadcast to each matching receiver explicitly, or locally when none is found. */
    private fun sendExplicitBroadcasts(context: Context, intent: Intent) {
        // The package manager is queried with no flags for receivers that match this intent.
        val list = context.packageManager.queryBroadcastReceivers(intent, 0)
        // With no match, the builder's own intent goes to LocalBroadcastManager, so only receivers
        // registered in-process with that manager see it.
        if (list.size <= 0) {
            LocalBroadcastManager.getInstance(this.context).sendBroadcast(this.intent)
            return
        }
        for (info in list) {
            // Each receiver gets its own copy with its component set, so two matching receivers
            // lead to two separate sends and the builder's intent is left untouched.
            val explicitIntent = Intent(intent)
            val packageName = info.activityInfo.applicationInfo.packageName
            val name = info.activityInfo.name
            explicitIntent.component = ComponentName(packageName, name)
            context.sendBroadcast(explicitIntent)
        }
    }

    fun startService() {
        // From API 26, as reported by SdkChecker, the service is started as a foreground service,
        // which must then call startForeground itself; older versions use plain startService.
        if (SdkChecker.instance().isAtLeast(Build.VERSION_CODES.O)) {
            context.startForegroundService(intent)
        } else {
            context.startService(intent)
        }
    }

    companion object {
        /**
         * Constants fed to the decoders: decodeWithKey XORs the first three with the same 64-bit
         * mask before folding them into each output char, and decodeShifted uses SHIFT_SEED both
         * masked and raw.
         */
        private const val KEY_LONG = 9091969481185780490L
        private const val KEY_INT = 336369652
        private const val KEY_CHAR = '\u630a'
        private const val SHIFT_SEED = 1247797690208555306L
        /**
         * Byte steps read by decodeName, starting at index 4 - offset * 4.
         */
        private val NAME_BYTES = byteArrayOf()

        /**
         * The factories are the public way in, since both secondary constructors are private.
         */
        fun forAction(context: Context, action: String): WorkflowComponentCompanion {
            return WorkflowComponentCompanion(context, action)
        }

        fun forClass(context: Context, kClass: Class<*>): WorkflowComponentCompanion {
            return WorkflowComponentCompanion(context, kClass)
        }

        /**
         * Launches with no options; JvmStatic lets Java callers invoke it as a plain static
         * method.
         */
        @JvmStatic
        fun launch(builder: WorkflowComponentCompanion) {
            builder.start(null)
        }

        /**
         * Method.invoke wraps anything the target throws, so rethrowing the cause surfaces the
         * helper's own exception; a throwable with no cause is rethrown as it is.
         */
        private inline fun <T> rethrowingCause(block: () -> T): T =
            try {
                block()
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

        /** Decodes an obfuscated string with a keyed stream cipher. */
        private fun decodeWithKey(table: CharArray, shift: Int, data: CharArray, seed: Char, keys: CharArray): String {
            // Works on copies of keys and table, so the caller's arrays are never written; the
            // first key char is XORed with seed and table entry 2 is raised by shift.
            val state = StreamCipherState()
            val keyState = CharArray(keys.size)
            val tableState = CharArray(table.size)
            System.arraycopy(keys, 0, keyState, 0, keyState.size)
            System.arraycopy(table, 0, tableState, 0, tableState.size)
            keyState[0] = (keyState[0].code xor seed.code).toChar()
            tableState[2] = tableState[2] + shift
            val length = data.size
            val result = CharArray(length)
            state.index = 0
            while (state.index < length) {
                // Each output char draws two indices from the shared state through reflective
                // helpers; each Method is looked up once per id and stored in ReflectionCache, so
                // later calls skip getMethod.
                val first = rethrowingCause {
                    val method = (
                        ReflectionCache.methods[-818761910]
                            ?: (ReflectionCache.loadClass('\uc39f', 589, 59) as Class<*>)
                                .getMethod(decodeName(0, 0, 0), Any::class.java)
                                .also { ReflectionCache.methods[-818761910] = it }
                        ) as Method
                    method.invoke(null, state) as Int
                }
                val second = rethrowingCause {
                    val method = (
                        ReflectionCache.methods[-1356573093]
                            ?: (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                                .getMethod("", Any::class.java)
                                .also { ReflectionCache.methods[-1356573093] = it }
                        ) as Method
                    method.invoke(null, state) as Int
                }
                // The key char at index mod 4 is scaled by 32718 and passed with the table char at
                // first to a third helper whose return value is not used.
                val mixedKey = keyState[state.index % 4].code * 32718
                val firstChar = tableState[first]
                rethrowingCause {
                    val method = (
                        ReflectionCache.methods[1813657188]
                            ?: (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                                .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                .also { ReflectionCache.methods[1813657188] = it }
                        ) as Method
                    method.invoke(null, state, mixedKey, firstChar.code)
                }
                val nextKey = keyState[second].code * 32718
                val nextChar = tableState[first]
                val swapped = rethrowingCause {
                    val method = (
                        ReflectionCache.methods[-1139470247]
                            ?: (ReflectionCache.loadClass('\uf425', 1336, 16) as Class<*>)
                                .getMethod(decodeName(0, 1, 0), Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                .also { ReflectionCache.methods[-1139470247] = it }
                        ) as Method
                    method.invoke(null, nextKey, nextChar.code) as Char
                }
                // The helper's char result replaces the table entry at second and the key entry
                // there takes the state's value, so later positions see the updated arrays.
                tableState[second] = swapped
                keyState[second] = state.value
                // The data char is XORed with the fresh key entry and then with the three masked
                // constants; narrowing Long to Int to Char keeps only the low 16 bits.
                result[state.index] = (
                    (data[state.index].code xor keyState[second].code).toLong()
                        xor (KEY_LONG xor 0x7e2d2a1262c5630aL)
                        xor (KEY_INT.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong()
                        xor (KEY_CHAR.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong()
                    ).toInt().toChar()
                state.index++
            }
            return String(result)
        }

        /** Decodes an obfuscated string whose first four chars act as the key. */
        private fun decodeShifted(data: CharArray, offset: Int): String {
            // Each char from index 4 on is XORed with the char at its index mod 4 and passed with
            // its distance from that prefix; for example index 6 uses the char at index 2 and
            // offset 2.
            val state = ShiftCipherState()
            // prepare receives SHIFT_SEED under a 64-bit mask, while the loop hands the raw
            // SHIFT_SEED to the helper.
            val chars = ShiftCipherState.prepare(SHIFT_SEED xor 0xC2633718D77256E4uL.toLong(), data, offset)
            state.index = 4
            // The loop body never increments index itself; the helper invoked with the state twice
            // has to move it forward for the loop to end.
            while (state.index < chars.size) {
                state.offset = state.index - 4
                val position = state.index
                val mixed = (chars[state.index].code xor chars[state.index % 4].code).toLong()
                val shift = state.offset.toLong()
                val seed = SHIFT_SEED
                val decoded = rethrowingCause {
                    val method = (
                        ReflectionCache.methods[-1783642377]
                            ?: (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                                .getMethod(
                                    "",
                                    Long::class.javaPrimitiveType,
                                    Long::class.javaPrimitiveType,
                                    Long::class.javaPrimitiveType,
                                )
                                .also { ReflectionCache.methods[-1783642377] = it }
                        ) as Method
                    method.invoke(null, mixed, shift, seed) as Char
                }
                chars[position] = decoded
                rethrowingCause {
                    val method = (
                        ReflectionCache.methods[-551961777]
                            ?: (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                                .also { ReflectionCache.methods[-551961777] = it }
                        ) as Method
                    method.invoke(null, state, state)
                }
            }
            // The four prefix chars are dropped, so the result is four chars shorter than the
            // prepared array.
            return String(chars, 4, chars.size - 4)
        }

        /** Builds a method name from the encoded name bytes. */
        private fun decodeName(offset: Int, seed: Int, sizeFactor: Int): String {
            // Each byte is the previous one minus the next source byte, starting from seed * 7 +
            // 114.
            var value = seed * 7 + 114
            var index = 4 - offset * 4
            // Length is 1 - sizeFactor * 4, so sizeFactor 0 gives one byte, and the first byte is
            // returned before source is ever read.
            val size = 1 - sizeFactor * 4
            val source = NAME_BYTES
            val bytes = ByteArray(size)
            val last = size - 1
            var position = 0
            while (true) {
                bytes[position] = value.toByte()
                if (position == last) {
                    // ISO-8859-1 turns each byte into the char with the same low 8-bit value, so
                    // the name matches the bytes one to one.
                    return String(bytes, Charsets.ISO_8859_1)
                }
                val next = source[index]
                position++
                value += -next
                index++
            }
        }
    }
}
