/*
 * Collects device and runtime checks plus locale switching. isEmulator tests Build properties
 * against emulator signatures, isDeviceNameMatched reports tracing, an attached debugger or a
 * debuggable app, and updateLocale goes through invokeApplyLocale to applyLocale. Some comparison
 * strings are built at run time by decryptString, which transforms a char array through helper
 * methods found by reflection and cached in ReflectionCache. All functions share the module-level
 * counters. Each update adds an odd constant to the other counter modulo 128, so each counter
 * keeps its parity and the branches it selects never change.
 */
@file:JvmName("DeviceChecks")

package common

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import app.pago.core.config.PagoLocale
import java.lang.reflect.Method
import java.util.Locale

// Counters that steer the branch selection below; the "even" ones only ever hold even values, the "odd" ones odd values.
private var decodeEvenCounter: Int = 0
private var decodeOddCounter: Int = 1
private var evenCounter: Int = 0
private var oddCounter: Int = 1
/**
 * Seed for decryptString. It is combined with a fixed constant for prepareChars and is also
 * passed, as it stands, to each per-char transform call.
 */
private var decodeKey: Long = 676932715658129655L

fun invokeApplyLocale(args: Array<Any?>, first: Int, second: Int, third: Int): Any? {
    val selector = first * 371 + second * 371 +
        ((second.inv() or third.inv()).inv() or (first.inv() or third).inv()) * -370 +
        ((first.inv() or third.inv()).inv() or (second.inv() or third).inv() or (first or second).inv()) * -370 +
        (first or second).inv() * 370
    // Always hands off to applyLocale, whatever the integer arguments are.
    return applyLocale(args)
}

fun isEmulatorContext(context: Context): Boolean {
    val result = DeviceInspector(context).inspect()
    // Example: with evenCounter 0 this stores 55. Any even value plus 55 stays odd after % 128,
    // because 128 is even.
    oddCounter = (evenCounter + 55) % 128
    return result
}

fun updateLocale(resources: Resources, pagoLocale: PagoLocale) {
    // The resources and locale travel in an array. applyLocale never reads the three ints; the
    // last one is the clock time truncated to Int.
    invokeApplyLocale(arrayOf<Any?>(resources, pagoLocale), -1250320955, 1250320955, System.currentTimeMillis().toInt())
}

/**
 * Returns true when the process is traced, a debugger is attached, or the app is debuggable. The
 * tracing check runs even if the other two calls threw.
 */
fun isDeviceNameMatched(): Boolean {
    var attached = false
    var debuggable: Boolean
    try {
        attached = DebuggerChecks.instance.isDebuggerConnected()
        debuggable = DebuggerChecks.instance.isDebuggable()
    } catch (e: Exception) {
        // If isDebuggerConnected succeeded but isDebuggable threw, attached keeps its real value.
        // If the first call threw, both flags stay false.
        var message = e.message
        if (message == null) {
            evenCounter = (oddCounter + 3) % 128
            message = ""
        }
        AppLogger.instance.log("Debugger exception", message)
        debuggable = false
    }
    if (DebuggerChecks.instance.isBeingTraced()) {
        return true
    }
    val i = oddCounter + 123
    evenCounter = i % 128
    // oddCounter stays odd, so i is even and the second branch is the one taken.
    if (i % 2 != 0) {
        if (attached) {
            return false
        }
    } else if (attached) {
        return true
    }
    if (debuggable) {
        return true
    }
    oddCounter = (evenCounter + 33) % 128
    return false
}

fun isEmulator(): Boolean {
    // Windows Subsystem for Android
    val isWindowsSubsystem: Boolean
    // Lowercased with Locale.ROOT so the match does not depend on the device language.
    val manufacturer = Build.MANUFACTURER.lowercase(Locale.ROOT)
    // The Windows subsystem case needs both the manufacturer and the lowercased model to match.
    // Its result is used only in the final check.
    if (StringChecks.containsText(manufacturer, "microsoft corporation")) {
        val i1 = evenCounter + 27
        oddCounter = i1 % 128
        val model = Build.MODEL.lowercase(Locale.ROOT)
        // evenCounter stays even, so this branch is not taken.
        if (i1 % 2 == 0) {
            val matched = StringChecks.containsText(model, "subsystem for android")
            (null as Any?)!!.hashCode()
            isWindowsSubsystem = matched
        } else {
            isWindowsSubsystem = StringChecks.containsText(model, "subsystem for android")
        }
    } else {
        isWindowsSubsystem = false
    }

    // Emulator system images: the fingerprint prefix and a decoded fingerprint pattern must match,
    // then the manufacturer, product, decoded brand and model must all agree before true is
    // returned.
    if (StringChecks.startsWithText(Build.FINGERPRINT, "google/sdk_gphone")) {
        val fingerprintOut = arrayOfNulls<Any>(1)
        decryptString(
            charArrayOf(
                '\uba95', '\u2ff5', '\ubaaf', '\uc993', '\ub05b', '\u7c0e', '\u2f2e', '\u22ab',
                '\u5185', '\u9d72', '\ud45b', '\ud792', '\u8a61', '\u393b', '\u4c84', '\u7fd0', '\u7214',
                '\u812f', '\u253a', '\ue60a', '\udbdc', '\u68c5'
            ),
            1,
            fingerprintOut
        )
        if (StringChecks.matchesText(Build.FINGERPRINT, (fingerprintOut[0] as String).intern())) {
            evenCounter = (oddCounter + 15) % 128
            if (Build.MANUFACTURER == "Google" && StringChecks.startsWithText(Build.PRODUCT, "sdk_gphone")) {
                val brandOut = arrayOfNulls<Any>(1)
                decryptString(
                    charArrayOf(
                        '\ucdf1', '\ue233', '\ucd96', '\u044f', '\u2459', '\ue810', '\u128e',
                        '\u55d1', '\u9c09', '\ua0d0'
                    ),
                    1,
                    brandOut
                )
                if (Build.BRAND == (brandOut[0] as String).intern() &&
                    StringChecks.startsWithText(Build.MODEL, "sdk_gphone")
                ) {
                    return true
                }
            }
        }
    }

    // Fingerprints starting with generic or unknown skip this whole block and fall through to
    // return true.
    if (!StringChecks.startsWithText(Build.FINGERPRINT, "generic") &&
        !StringChecks.startsWithText(Build.FINGERPRINT, "unknown")
    ) {
        val i1 = evenCounter + 35
        oddCounter = i1 % 128
        // evenCounter stays even, so this branch is not taken.
        if (i1 % 2 == 0) {
            val matched = StringChecks.containsText(Build.MODEL, "google_sdk")
            (null as Array<Any>?)!!.size
            if (matched) {
                return true
            }
        } else if (StringChecks.containsText(Build.MODEL, "google_sdk")) {
            return true
        }
        // Each clause rules out one emulator signature. A QC_Reference_Phone board is accepted
        // only when StringChecks.equalsText matches Xiaomi against the manufacturer.
        if (!StringChecks.containsText(Build.MODEL, "sdk_goog3") &&
            !StringChecks.containsText(Build.MODEL.lowercase(Locale.ROOT), "emulator") &&
            !StringChecks.containsText(Build.MODEL, "Android SDK built for x86") &&
            ("QC_Reference_Phone" != Build.BOARD || StringChecks.equalsText("Xiaomi", Build.MANUFACTURER, true)) &&
            !StringChecks.containsText(Build.MANUFACTURER, "Genymotion") &&
            Build.HOST != "Build2" &&
            !(StringChecks.startsWithText(Build.BRAND, "generic") && StringChecks.startsWithText(Build.DEVICE, "generic")) &&
            Build.PRODUCT != "google_sdk" &&
            !StringChecks.containsText(Build.PRODUCT.lowercase(Locale.ROOT), "emulator") &&
            !StringChecks.containsText(Build.USER.lowercase(Locale.ROOT), "emulator") &&
            !StringChecks.containsText(Build.BOARD.lowercase(Locale.ROOT), "emulator")
        ) {
            evenCounter = (oddCounter + 81) % 128
            // False comes only when every clause passed, the fingerprint lacks "emulator" and the
            // device is not the Windows subsystem.
            if (!StringChecks.containsText(Build.FINGERPRINT.lowercase(Locale.ROOT), "emulator") && !isWindowsSubsystem) {
                return false
            }
        }
    }
    // Reached whenever any heuristic above matched or the fingerprint prefix check skipped the
    // block.
    return true
}

/**
 * Writes the decoded text into out[0]; the single-slot array serves as an output parameter.
 */
private fun decryptString(chars: CharArray, offset: Int, out: Array<Any?>) {
    val state = DecoderState()
    // The transform works in place on the array that prepareChars returns.
    val decoded = DecoderState.prepareChars(decodeKey xor 0xc2633718d77256e4uL.toLong(), chars, offset)
    // The first four chars are never transformed. They act as a repeating mask through position %
    // 4 and are dropped from the result.
    state.position = 4
    decodeOddCounter = (decodeEvenCounter + 63) % 128
    while (state.position < decoded.size) {
        decodeOddCounter = (decodeEvenCounter + 87) % 128
        state.length = state.position - 4
        val index = state.position
        // Example: at position 6 the char is XORed with decoded[2] before the helper call.
        val mixed = (decoded[state.position].code xor decoded[state.position % 4].code).toLong()
        val length = state.length.toLong()
        val key = decodeKey
        try {
            // Both helper Methods are looked up once by integer id, then reused from
            // ReflectionCache on later iterations and calls.
            var charMethod = ReflectionCache.methods.get(-1783642377)
            if (charMethod == null) {
                charMethod = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                    .getMethod("u", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                ReflectionCache.methods.put(-1783642377, charMethod)
            }
            decoded[index] = (charMethod as Method).invoke(null, mixed, length, key) as Char
            var stepMethod = ReflectionCache.methods.get(-551961777)
            if (stepMethod == null) {
                stepMethod = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                    .getMethod("w", Any::class.java, Any::class.java)
                ReflectionCache.methods.put(-551961777, stepMethod)
            }
            (stepMethod as Method).invoke(null, state, state)
        } catch (e: Throwable) {
            // Method.invoke wraps helper failures in InvocationTargetException, so the underlying
            // cause is rethrown when there is one.
            val cause = e.cause
            if (cause != null) {
                throw cause
            }
            throw e
        }
    }
    // Only the characters from index 4 to the end form the string.
    out[0] = String(decoded, 4, decoded.size - 4)
}

private fun applyLocale(args: Array<Any?>): Any? {
    // Arguments are read by position: index 0 must be Resources and index 1 the locale holder, or
    // the cast throws.
    val resources = args[0] as Resources
    val pagoLocale = args[1] as PagoLocale
    val i = evenCounter + 75
    oddCounter = i % 128
    val locale: Locale
    val configuration: Configuration?
    try {
        locale = pagoLocale.locale
        // The JVM default locale is set before the configuration is read. If that read fails, the
        // default stays changed.
        Locale.setDefault(locale)
        configuration = resources.configuration
    } catch (e: Exception) {
        // Failures are printed and swallowed; the caller gets null in every returning path.
        e.printStackTrace()
        return null
    }
    // evenCounter stays even, so this branch is not taken.
    if (i % 2 == 0) {
        (null as Any?)!!.hashCode()
    }
    try {
        // A null configuration skips setLocale but is still passed to updateConfiguration.
        configuration?.setLocale(locale)
        resources.updateConfiguration(configuration, resources.displayMetrics)
    } catch (e: Exception) {
        e.printStackTrace()
        return null
    }
    evenCounter = (oddCounter + 45) % 128
    return null
}

fun protectedString(): String {
    evenCounter = (oddCounter + 89) % 128
    val out = arrayOfNulls<Any>(1)
    decryptString(
        charArrayOf('\uc661', '\u54f9', '\uc633', '\ub2a5', '\u5c7e', '\u9016', '\u8707'),
        1,
        out
    )
    // Interning means repeated calls return the same String instance for equal text.
    return (out[0] as String).intern()
}
