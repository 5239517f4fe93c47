/*
 * Collects device, display, key-store and DRM facts for the app through one lazily created
 * instance that reads system services from the applicationContext supplied by ContextHolder. Most
 * service names, provider names, labels and log tags are not literals; they are rebuilt on every
 * use by three private decoders in the companion. Those decoders call helper methods found by
 * reflection and cached by an integer key in ReflectionCache through invokeCached. The display
 * getters query the window manager afresh on each access, so their values follow the current
 * display. canHideOverlays is the only value cached on the instance, and only hideOverlays reads
 * or writes it.
 */
package o

import domain.AppContext

import shared.AppLogger

import android.app.Activity
import android.content.Context
import android.graphics.Point
import android.media.MediaDrm
import android.media.MediaDrmResetException
import android.nfc.NfcAdapter
import android.nfc.NfcManager
import android.os.Build
import android.os.PowerManager
import android.os.Vibrator
import android.provider.Settings
import android.security.keystore.KeyInfo
import android.util.Base64
import android.util.DisplayMetrics
import android.util.Log
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import java.lang.reflect.Method
import java.security.KeyStore
import java.security.PrivateKey
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.UUID

class DeviceInfo2 : ContextHolder<Context>() {

    companion object {

        /**
         * Filled by the first getInstance call and then handed to every later caller for the life
         * of the process.
         */
        private var Instance: DeviceInfo2? = null
        /**
         * seedLong and seedChars feed decodeString: position p reads seedChars[offset + p], so
         * seedChars must hold at least offset + length entries.
         */
        private var seedLong: Long = 5552877139191374370L
        private var seedChars: CharArray = charArrayOf()
        private var tableChars: CharArray = charArrayOf()
        /**
         * Its code is passed through the same char lookup as tableChars, and the result becomes
         * the grid width in decodeStringAlt.
         */
        private var tableChar: Char = '\u54b2'
        /**
         * decodeStringLegacy reads this as a run of successive subtractions, starting at index b *
         * 2 + 4.
         */
        private val encodedBytes: ByteArray = byteArrayOf()
        /**
         * Vibrator patterns alternate wait and vibrate durations in milliseconds, so this one
         * waits 0, buzzes 300 and then pauses 300.
         */
        private val vibratePattern = longArrayOf(0, 300, 300)
        private val vibratePatternLong = longArrayOf(0, 500, 300)
        private val emptyPattern = longArrayOf()

        @JvmStatic
        fun getInstance(): DeviceInfo2 {
            if (Instance == null) {
                Instance = DeviceInfo2()
            }
            return Instance!!
        }

        /**
         * Hands out the shared array itself, so a caller that writes into it changes what later
         * code sees.
         */
        fun getPatternEmpty(): LongArray {
            return emptyPattern
        }

        /**
         * vibrateShort plays this same array, so a change made through this getter also changes
         * that buzz.
         */
        fun getPatternLong(): LongArray {
            return vibratePatternLong
        }

        // Looks a method up once, caches it under the key and rethrows the invoked method's own exception
        private fun invokeCached(key: Int, lookup: () -> Method, receiver: Any?, vararg args: Any?): Any? {
            try {
                // The lookup runs only when the key is missing; a lookup that throws stores
                // nothing, so the next call tries again.
                var method = ReflectionCache.methods[key]
                if (method == null) {
                    method = lookup()
                    ReflectionCache.methods[key] = method
                }
                return (method as Method).invoke(receiver, *args)
            } catch (e: Throwable) {
                // A failed lookup carries no cause, so the original lookup exception is what
                // propagates in that case.
                throw e.cause ?: e
            }
        }

        /**
         * With length 0 and pointer 0 the legacy decoder writes a single byte and stops, so a code
         * c gives a one-char name whose code is (c + 65) and 0xff.
         */
        private fun methodName(code: Int): String {
            val out = arrayOfNulls<Any>(1)
            decodeStringLegacy(0, 0, code.toShort(), out)
            return out[0] as String
        }

        private fun decoded(length: Int, key: Char, offset: Int): String {
            val out = arrayOfNulls<Any>(1)
            decodeString(length, key, offset, out)
            // Interning makes equal decoded strings share one instance across the many calls that
            // rebuild the same name.
            return (out[0] as String).intern()
        }

        private fun decodedAlt(length: Int, chars: CharArray, key: Byte): String {
            val out = arrayOfNulls<Any>(1)
            decodeStringAlt(length, chars, key, out)
            return (out[0] as String).intern()
        }

        // Moves the cursor to the next position
        private fun advance(cursor: DecodeCursor) {
            // The step is done by a reflected static method that is given the cursor twice; the
            // decoding loops never touch index themselves and end only through it.
            invokeCached(-583565890, {
                (ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>)
                    .getMethod(methodName(0x33), Any::class.java, Any::class.java)
            }, null, cursor, cursor)
        }

        /**
         * Each output position p takes the seed char at p + i1, passes its code through one
         * reflected mixer, then mixes that result with p, seedLong and the key char c in a second
         * reflected call.
         */
        private fun decodeString(i: Int, c: Char, i1: Int, os: Array<Any?>) {
            val cursor = DecodeCursor()
            // i is both the output length and the number of seed chars consumed.
            val encoded = LongArray(i)
            cursor.index = 0
            while (cursor.index < i) {
                val position = cursor.index
                val mixed = invokeCached(-1906896943, {
                    (ReflectionCache.loadClass('\u8dcc', 1202, 60) as Class<*>)
                        .getMethod(methodName(0x2f), Int::class.javaPrimitiveType)
                }, null, seedChars[cursor.index + i1].code) as Long
                encoded[position] = invokeCached(-1618389283, {
                    (ReflectionCache.loadClass('\ue40a', 123, 24) as Class<*>).getMethod(
                        "", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType, Int::class.javaPrimitiveType
                    )
                }, null, mixed, cursor.index.toLong(), seedLong, c.code) as Long
                advance(cursor)
            }
            val decoded = CharArray(encoded.size)
            cursor.index = 0
            while (cursor.index < i) {
                // toInt().toChar() keeps only the low 16 bits of each mixed long.
                decoded[cursor.index] = encoded[cursor.index].toInt().toChar()
                advance(cursor)
            }
            os[0] = String(decoded)
        }

        /**
         * Produces i * 4 + 1 chars: the first has the code s + 65, and each later one is the
         * previous value minus the next byte from encodedBytes. For example, i = 1 gives five
         * chars and reads four bytes starting at b * 2 + 4.
         */
        private fun decodeStringLegacy(i: Int, b: Byte, s: Short, os: Array<Any?>) {
            val bytes = encodedBytes
            var value = s + 65
            val size = i * 4 + 1
            var pointer = b * 2 + 4
            val out = ByteArray(size)
            val limit = size - 1
            var written = 0
            while (true) {
                // value is an Int that can drift outside the byte range; only its low 8 bits are
                // stored.
                out[written] = value.toByte()
                if (written == limit) {
                    // Each byte becomes one char with a zero high byte
                    os[0] = String(CharArray(out.size) { (out[it].toInt() and 0xff).toChar() })
                    return
                }
                written++
                value -= bytes[pointer]
                pointer++
            }
        }

        /**
         * Decodes cs two chars at a time against a grid whose cells are tableChars mapped through
         * a reflected char lookup, with width cells per row; a grid index is row * width + column.
         */
        private fun decodeStringAlt(i: Int, cs: CharArray, b: Byte, os: Array<Any?>) {
            var length = i
            val state = PairDecodeState()
            val table = tableChars
            val objType = Any::class.java
            val intType = Int::class.javaPrimitiveType
            val charLookup = {
                (ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>)
                    .getMethod(methodName(0x35), intType)
            }
            val alphabet = CharArray(table.size)
            for (idx in table.indices) {
                alphabet[idx] = invokeCached(592732776, charLookup, null, table[idx].code) as Char
            }
            val width = (invokeCached(592732776, charLookup, null, tableChar.code) as Char).code
            val builder = CharArray(length)
            // An odd trailing char has no partner, so it is only shifted down by b and the pair
            // loop stops one char earlier.
            if (length % 2 != 0) {
                length--
                builder[length] = (cs[length].code - b).toChar()
            }
            if (length > 1) {
                state.position = 0
                while (state.position < length) {
                    state.first = cs[state.position]
                    state.second = cs[state.position + 1]
                    // A pair of identical chars skips the grid and each char is only shifted down
                    // by b.
                    if (state.first == state.second) {
                        builder[state.position] = (state.first.code - b).toChar()
                        builder[state.position + 1] = (state.second.code - b).toChar()
                    } else {
                        // The row and column fields read below are not assigned anywhere else in
                        // this method; the reflected call receives state and the width, and its
                        // result is compared with col2.
                        val column = invokeCached(-40273166, {
                            (ReflectionCache.loadClass('\ue776', 1352, 16) as Class<*>).getMethod(
                                methodName(0), objType, objType, intType, objType, objType, intType,
                                objType, objType, intType, objType, objType, intType, objType
                            )
                        }, null, state, state, width, state, state, width, state, state, width,
                            state, state, width, state) as Int
                        // Same column: the first index comes from another reflected call, and the
                        // second is read straight from row2 and col2.
                        if (column == state.col2) {
                            val index1 = invokeCached(2034981593, {
                                (ReflectionCache.loadClass('\u0000', 147, 14) as Class<*>).getMethod(
                                    methodName(2), objType, objType, intType, intType, objType, objType,
                                    intType, intType, objType, intType, objType
                                )
                            }, null, state, state, width, width, state, state, width, width,
                                state, width, state) as Int
                            val index2 = state.row2 * width + state.col2
                            builder[state.position] = alphabet[index1]
                            builder[state.position + 1] = alphabet[index2]
                        } else if (state.row1 != state.row2) {
                            // Different rows and columns swap columns: with width 5, row1 1, col1
                            // 2, row2 3 and col2 4, this gives indices 1*5+4 = 9 and 3*5+2 = 17.
                            val index1 = state.row1 * width + state.col2
                            val index2 = state.row2 * width + state.col1
                            builder[state.position] = alphabet[index1]
                            builder[state.position + 1] = alphabet[index2]
                        } else {
                            // Same row shifts both columns left by one, wrapping, so with width 5
                            // column 0 becomes (0 + 4) % 5 = 4.
                            state.col1 = (state.col1 + width - 1) % width
                            state.col2 = (state.col2 + width - 1) % width
                            val index1 = state.row1 * width + state.col1
                            val index2 = state.row2 * width + state.col2
                            builder[state.position] = alphabet[index1]
                            builder[state.position + 1] = alphabet[index2]
                        }
                    }
                    state.position += 2
                }
            }
            for (idx in builder.indices) {
                // The XOR applies to every char, including the odd tail and the identical pairs
                // that bypassed the grid.
                builder[idx] = (builder[idx].code xor 0x359A).toChar()
            }
            os[0] = String(builder)
        }
    }

    /**
     * null means not yet determined; hideOverlays sets it from a reflected flag and clears it
     * again on any exception so the next call asks again.
     */
    private var canHideOverlays: Boolean? = null

    val androidId: String
        get() {
            // The value comes from the secure settings store, read under a decoded key name.
            return Settings.Secure.getString(applicationContext.contentResolver, decoded(10, '\u0000', 14))
        }

    /**
     * With no default display the metrics keep their zero fields, so this returns 0.0.
     */
    val screenWidthPx: Double
        get() {
            (applicationContext.getSystemService(decoded(6, '\u0000', 28)) as WindowManager)
                .run { DisplayMetrics().apply { defaultDisplay?.getMetrics(this) } }
                .let { return it.widthPixels.toDouble() }
        }

    val screenWidth: Int
        get() {
            // The Point stays at x = 0 when there is no default display.
            val size = Point()
            (applicationContext.getSystemService(decoded(6, '\u0000', 28)) as WindowManager)
                .defaultDisplay?.getSize(size)
            return size.x
        }

    val screenHeight: Double
        get() {
            (applicationContext.getSystemService(decoded(6, '\u0000', 28)) as WindowManager)
                .run { DisplayMetrics().apply { defaultDisplay?.getMetrics(this) } }
                .let { return it.heightPixels.toDouble() }
        }

    val densityBucket: DensityBucket
        get() {
            // Reads density from AppContext.current() rather than applicationContext. Each bound
            // is inclusive, so 3.0 is XXHDPI while 2.75 falls through to XHDPI.
            val density = AppContext.current().resources.displayMetrics.density.toDouble()
            return when {
                density >= 4.0 -> DensityBucket.XXXHDPI
                density >= 3.0 -> DensityBucket.XXHDPI
                density >= 2.0 -> DensityBucket.XHDPI
                density >= 1.5 -> DensityBucket.HDPI
                else -> DensityBucket.MDPI
            }
        }

    val deviceModel: String
        get() = Build.MANUFACTURER + decodedAlt(1, charArrayOf('\u3624'), 106) + Build.MODEL

    val osVersion: String
        get() = Build.VERSION.RELEASE

    /**
     * Looks up the private key stored under alias s and maps its security level to a decoded
     * label. A missing key, any exception, level -2 or an unknown level all give the fallback
     * label.
     */
    fun keyAttestation(s: String): String {
        val fallback = decodedAlt(22, charArrayOf(), 79)
        val level = try {
            // Loading with null parameters opens the platform key store without a password.
            val ks = KeyStore.getInstance(decoded(15, '\u0000', 54)).also { it.load(null) }
            val key = ks.getKey(s, null) ?: return fallback
            val priv = key as PrivateKey
            val algo = priv.algorithm
            val factory = java.security.KeyFactory.getInstance(algo, decoded(15, '\u0000', 54))
            val info = factory.getKeySpec(priv, KeyInfo::class.java)
            // The check is strictly greater than S, so S itself still takes the older two-value
            // branch.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S) {
                info.securityLevel
            } else {
                // Older releases only tell whether the key is in secure hardware
                if (info.isInsideSecureHardware) 1 else 0
            }
        } catch (e: Exception) {
            return fallback
        }
        // On the older branch only 0 or 1 can arrive here.
        return when (level) {
            -2 -> fallback
            -1 -> decoded(29, '\u0000', 93)
            0 -> decodedAlt(23, charArrayOf(), 12)
            1 -> decodedAlt(34, charArrayOf(), 120)
            2 -> decoded(24, '\u4aa6', 69)
            else -> fallback
        }
    }

    val fingerprint: String
        get() = "$screenWidthPx${decodedAlt(1, charArrayOf('\u35d9'), 23)}$screenHeight"

    val screenDiagonal: String
        get() {
            val format: NumberFormat = DecimalFormat(decoded(4, '\u6293', 24))
            val metrics = DisplayMetrics()
            (applicationContext.getSystemService(decoded(6, '\u0000', 28)) as WindowManager)
                .defaultDisplay?.getMetrics(metrics)
            val width = metrics.widthPixels.toDouble()
            val height = metrics.heightPixels.toDouble()
            // Inches are sqrt((w / xdpi)^2 + (h / ydpi)^2). For example, 1080 px at 400 xdpi gives
            // 2.7 and 2340 px at 400 ydpi gives 5.85, so the result is sqrt(41.5125), about 6.44,
            // before the decoded pattern formats it.
            val pow = Math.pow(width / metrics.xdpi, 2.0)
            return format.format(Math.sqrt(Math.pow(height / metrics.ydpi, 2.0) + pow))
        }

    val themeMode: String
        get() {
            // A reflected static field supplies the receiver for the provider call; its Boolean
            // result gates everything below.
            val holder = (ReflectionCache.loadClass('\u0000', 3360, 30) as Class<*>)
                .getField("IconCompatParcelizer").get(null)
            val provider = invokeCached(1846808193, {
                (ReflectionCache.loadClass('\u0000', 3390, 54) as Class<*>)
                    .getMethod("ActivityViewModelLazyKt")
            }, holder)
            val enabled = invokeCached(2112323891, {
                (ReflectionCache.loadClass('\u0000', 3360, 30) as Class<*>)
                    .getMethod("addOnConfigurationChangedListener")
            }, provider) as Boolean
            // When the gate is false, LIGHT is returned whatever the stored setting says.
            if (!enabled) {
                return ThemeMode.LIGHT.key
            }
            val mode = ThemeSettings.getInstance().themeMode
            if (mode != ThemeMode.SYSTEM.key) {
                return mode
            }
            // Follow the system night mode
            return if ((applicationContext.resources.configuration.uiMode and 0x30) == 32) {
                ThemeMode.DARK.key
            } else {
                ThemeMode.LIGHT.key
            }
        }

    /**
     * Passes a non-null s to ContextUpdater.update with the given context and returns s unchanged,
     * so a call can sit inline in an expression; a null s skips the update.
     */
    fun updateContext(s: String?, context: Context): String? {
        if (s != null) {
            ContextUpdater.update(context, s)
        }
        return s
    }

    fun hasHighDisplayDetails(): Boolean {
        // True on API 26 exactly, not from 26 upward.
        return Build.VERSION.SDK_INT == Build.VERSION_CODES.O
    }

    val hasNfc: Boolean
        get() {

            val nfcManager = applicationContext.getSystemService(decoded(3, '\u19c6', 134)) as NfcManager
            val adapter: NfcAdapter? = nfcManager.defaultAdapter
            // A device with no default adapter reports false, the same as an adapter that is
            // switched off.
            val enabled = adapter != null && adapter.isEnabled
            val logger = AppLogger.instance
            val tag = decoded(6, '\u0000', 48)
            val prefix = decoded(16, '\u0000', 137)
            logger.log(tag, StringBuilder(prefix).append(enabled).toString())
            return enabled
        }

    fun vibrateShort() {
        (applicationContext.getSystemService(decoded(8, '\ue34b', 153)) as Vibrator)
            .vibrate(vibratePatternLong, -1)
    }

    fun vibrateWithPattern() {
        (applicationContext.getSystemService(decoded(8, '\ue34b', 153)) as Vibrator)
            .vibrate(vibratePattern, -1)
    }

    /**
     * Each call makes a new wake lock and keeps no reference to it; the timeout l in milliseconds
     * is what releases it. ACQUIRE_CAUSES_WAKEUP turns the screen on as the lock is taken.
     */
    fun acquireWakeLock(l: Long) {

        (applicationContext.getSystemService(decodedAlt(5, charArrayOf(), 126)) as PowerManager)
            .run {
                newWakeLock(
                    PowerManager.ACQUIRE_CAUSES_WAKEUP or PowerManager.SCREEN_BRIGHT_WAKE_LOCK,
                    decoded(6, '\u0000', 161)
                )
            }.acquire(l)
    }

    /**
     * Does nothing when the activity has no focused view; otherwise it hides the keyboard using
     * that view's window token with flags 0.
     */
    fun hideSoftInput(activity: Activity) {
        activity.run { currentFocus }

            .let {
                activity.run {
                    (getSystemService(
                        decoded(12, '\u0000', 122)
                    ) as InputMethodManager)
                }
                    .apply {
                        let { imm ->
                            it?.let { fv ->

                                imm.hideSoftInputFromWindow(
                                    fv.windowToken,
                                    0
                                )


                            }
                        }
                    }
            }
    }

    fun sdkAtLeast(i: Int): Boolean {

        // Inclusive: an i equal to the running API level returns true.
        return Build.VERSION.SDK_INT >= i
    }

    fun describe(s: String): String {

        // Each call runs the full DRM sequence in deviceId again.
        return s + deviceId()
    }

    fun deviceId(): String {

        val textUuid = UUID(-2129748144642739255L, 8654423357094679310L)
        val textUuid2 = UUID(-1301668207276963122L, -6645017420763422227L)
        var mediaDrm: MediaDrm? = null
        try {
            // The first attempt uses textUuid2. A reset error releases the object and retries with
            // the same UUID, while any other error tries textUuid.
            mediaDrm = MediaDrm(textUuid2)
            readDrmId(mediaDrm)
        } catch (exception: Exception) {
            try {

                val logger = AppLogger.instance
                val message = StringBuilder(decoded(14, '\u0000', 34))
                AppLogger.dispatch(
                    arrayOf<Any?>(logger, decoded(6, '\u0000', 48), message.append(exception).toString()),
                    595851564, -595851564, System.identityHashCode(logger)
                )
                // A reset scheme is retried, any other failure falls back to the second scheme
                if (exception is MediaDrmResetException) {
                    releaseDrm(mediaDrm)
                    mediaDrm = MediaDrm(textUuid2)
                    readDrmId(mediaDrm)
                } else {
                    mediaDrm = MediaDrm(textUuid)
                    readDrmId(mediaDrm)
                }


            } catch (exception2: Exception) {

                // A failure on the second attempt is only logged, and whatever DRM object was last
                // created is released.
                Log.e(decoded(6, '\u0000', 48), exception2.toString())
                releaseDrm(mediaDrm)
            }
        }
        // The value returned is the Android ID read after the DRM attempts, whatever they
        // produced.
        val textAndroidId = androidId


        val androidId = textAndroidId

        return androidId
    }

    private fun readDrmId(drm: MediaDrm): String {

        // If this read throws, the object is not released here; that is left to the catch blocks
        // in deviceId.
        val bytes: ByteArray = drm.getPropertyByteArray(decoded(14, '\udf17', 0))
        // Base64.DEFAULT wraps lines and ends the text with a newline.
        val id = Base64.encodeToString(bytes, Base64.DEFAULT)
        // The object is released before returning, so a caller must not use drm after this call.
        releaseDrm(drm)
        return id
    }

    private fun releaseDrm(drm: MediaDrm?) {
        drm?.release()
    }

    fun isOldDevice(): Boolean {

        // True up to and including API 29.
        return Build.VERSION.SDK_INT <= 29
    }

    fun hideOverlays(window: Window) {
        try {
            // setHideOverlayWindows exists only from S on, so earlier releases return before any
            // reflection.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                return
            }
            if (canHideOverlays == null) {
                val holder = (ReflectionCache.loadClass('\u0000', 3360, 30) as Class<*>)
                    .getField("IconCompatParcelizer").get(null)
                val provider = invokeCached(1846808193, {
                    (ReflectionCache.loadClass('\u0000', 3390, 54) as Class<*>)
                        .getMethod("ActivityViewModelLazyKt")
                }, holder)
                // The reflected flag is read only while canHideOverlays is null; later calls reuse
                // the cached answer.
                canHideOverlays = invokeCached(-430070788, {
                    (ReflectionCache.loadClass('\u0000', 3360, 30) as Class<*>)
                        .getMethod("setSupportCompoundDrawablesTintMode")
                }, provider) as Boolean
            }
            if (canHideOverlays != true) {
                return
            }
            window.setHideOverlayWindows(true)
        } catch (e: Exception) {
            canHideOverlays = null
        }
    }
}
