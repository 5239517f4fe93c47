/*
 * Maps enum values to decoded names, parses a name back into a
 * MotionCaptureVariantOptionsCompanion, and toggles BiometricStatus. Every name comes from
 * decodeString, which runs 16 rounds over each pair of chars. Each round uses the four char keys
 * and a round method that is looked up reflectively and cached in ReflectionCache. The keys are
 * set by initCharKeys from the initializer of the top-level securityLevelsOrdered. That
 * initializer runs when this file's class is first initialized, so the keys are set before any
 * function here decodes.
 */
package o

import domain.AuthenticationMethod
import java.lang.reflect.Method

private const val DECODE_SEED = 21

private val methodNameBytes: ByteArray = byteArrayOf()

/**
 * These keys get their working values only from initCharKeys. The Add keys feed the shifted term
 * of each half-round, and the Mix keys are passed as the fourth argument of the reflective round
 * call.
 */
private var leftAddKey: Char = '\u0000'
private var leftMixKey: Char = '\u0000'
private var rightAddKey: Char = '\u0000'
private var rightMixKey: Char = '\u0000'

/**
 * Building this list calls initCharKeys as a side effect, tying key setup to class initialization.
 */
private val securityLevelsOrdered: List<AuthenticationMethod> = run {
    initCharKeys()
    listOf(
        AuthenticationMethod.NOT_INITIALIZED,
        AuthenticationMethod.DEVICE_PIN_WITH_WEAK_BIOMETRICS,
        AuthenticationMethod.DEVICE_PIN,
        AuthenticationMethod.BLOCKED,
        AuthenticationMethod.APP_PIN
    )
}

/**
 * Delegates to parseCompanionArgs, which returns only MotionCaptureVariantOptionsCompanion values,
 * so the cast in parseCompanion holds.
 */
fun resolveCompanion(args: Array<Any?>, first: Int, second: Int, third: Int): Any =
    parseCompanionArgs(args)

/**
 * Decodes with the same lengths that parseCompanionArgs compares against (7 for SESSION, 5 for
 * SUPER), so a name produced here parses back to the same value.
 */
fun companionName(companion: MotionCaptureVariantOptionsCompanion): String =
    when (companion) {
        MotionCaptureVariantOptionsCompanion.SESSION -> {
            val decoded = arrayOfNulls<Any>(1)
            decodeString(charArrayOf(), 7, decoded)
            (decoded[0] as String).intern()
        }
        MotionCaptureVariantOptionsCompanion.SUPER -> {
            val decoded = arrayOfNulls<Any>(1)
            decodeString(charArrayOf(), 5, decoded)
            (decoded[0] as String).intern()
        }
    }

// Unknown or missing values fall back to SESSION.
private fun parseCompanionArgs(args: Array<Any?>): Any {
    // A non-String first element throws ClassCastException here, and null is compared as an empty
    // string.
    var str = args[0] as String?
    if (str == null) {
        str = ""
    }
    val sessionName = arrayOfNulls<Any>(1)
    decodeString(charArrayOf(), 7, sessionName)
    if (str != (sessionName[0] as String).intern()) {
        val superName = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), 5, superName)
        // Kotlin == on strings is a case-sensitive equals, so only an exact match of the length-5
        // name yields SUPER.
        if (str == (superName[0] as String).intern()) {
            return MotionCaptureVariantOptionsCompanion.SUPER
        }
        return MotionCaptureVariantOptionsCompanion.SESSION
    }
    return MotionCaptureVariantOptionsCompanion.SESSION
}

/**
 * Swaps ENABLED and DISABLED and sends ERROR to ENABLED, so applying it twice to ERROR yields
 * DISABLED.
 */
fun screenMode(screen: BiometricStatus): BiometricStatus =
    when (screen) {
        BiometricStatus.ENABLED  -> BiometricStatus.DISABLED
        BiometricStatus.DISABLED -> BiometricStatus.ENABLED
        BiometricStatus.ERROR    -> BiometricStatus.ENABLED
    }

fun isScreenEnabled(screen: BiometricStatus): Boolean     = screen == BiometricStatus.ENABLED
fun isScreenError(screen: BiometricStatus): Boolean       = screen == BiometricStatus.ERROR

/**
 * APP_PIN and BLOCKED share the length-11 name, so a name alone cannot tell them apart.
 */
fun builderName(builder: AuthenticationMethod): String =
    when (builder) {
        AuthenticationMethod.NOT_INITIALIZED -> {
            val decoded = arrayOfNulls<Any>(1)
            decodeString(charArrayOf(), 15, decoded)
            (decoded[0] as String).intern()
        }
        AuthenticationMethod.DEVICE_PIN_WITH_WEAK_BIOMETRICS -> {
            val decoded = arrayOfNulls<Any>(1)
            decodeString(charArrayOf(), 17, decoded)
            (decoded[0] as String).intern()
        }
        AuthenticationMethod.DEVICE_PIN -> {
            val decoded = arrayOfNulls<Any>(1)
            decodeString(charArrayOf(), 14, decoded)
            (decoded[0] as String).intern()
        }
        AuthenticationMethod.APP_PIN,
        AuthenticationMethod.BLOCKED -> {
            val decoded = arrayOfNulls<Any>(1)
            decodeString(charArrayOf(), 11, decoded)
            (decoded[0] as String).intern()
        }
    }

// Decrypts the string two chars at a time in 16 rounds; the round function and the
// cursor advance are looked up reflectively and cached.
private fun decodeString(encoded: CharArray, length: Int, objArr: Array<Any?>) {
    // Reads encoded two chars at a time at cursor.position and position+1, so an odd-sized array
    // throws ArrayIndexOutOfBoundsException on the last pair.
    val cursor = DecodeCursor()
    val decoded = CharArray(encoded.size)
    cursor.position = 0
    val block = CharArray(2)
    while (cursor.position < encoded.size) {
        block[0] = encoded[cursor.position]
        block[1] = encoded[cursor.position + 1]
        // sum is an Int that drops by 40503 after each round, for example 58224, then 17721, then
        // -22782.
        var sum = 58224
        var round = 0
        while (round < 16) {
            val right = block[1]
            // Converting the xor through toInt and toChar keeps only its low 16 bits, so the key
            // term is always 0..65535.
            val rightSum = (block[0].code + sum) xor
                ((block[0].code shl 4) + (rightAddKey.code.toLong() xor -0x41e128acb50fccf8L).toInt().toChar().code)
            // A char code is at most 65535, so this shift gives 0..2047.
            val rightShift = block[0].code ushr 5
            val mixedRight = try {
                val args = arrayOfNulls<Any>(4)
                args[3] = rightMixKey.code
                args[2] = rightShift
                args[1] = rightSum
                args[0] = right.code
                // The first call loads the class and resolves a static method taking four ints,
                // then caches it under this key so later half-rounds skip reflection. Invoking
                // with a null receiver works only because the method is static.
                var method: Any? = ReflectionCache.methods.get(1430812162)
                if (method == null) {
                    method = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>)
                        .getMethod(
                            "",
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                    ReflectionCache.methods.put(1430812162, method)
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                // Rethrowing the cause unwraps InvocationTargetException, so callers see the round
                // method's own exception; a throwable with no cause is rethrown as is.
                throw e.cause ?: e
            }
            block[1] = mixedRight

            // The left half reads the block[1] just written, so the right half must be mixed first
            // in each round.
            val left = block[0]
            val leftSum = (block[1].code + sum) xor
                ((block[1].code shl 4) + (leftAddKey.code.toLong() xor -0x41e128acb50fccf8L).toInt().toChar().code)
            val leftShift = block[1].code ushr 5
            val mixedLeft = try {
                val args = arrayOfNulls<Any>(4)
                args[3] = leftMixKey.code
                args[2] = leftShift
                args[1] = leftSum
                args[0] = left.code
                var method: Any? = ReflectionCache.methods.get(1430812162)
                if (method == null) {
                    method = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>)
                        .getMethod(
                            "",
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                    ReflectionCache.methods.put(1430812162, method)
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            block[0] = mixedLeft
            sum -= 40503
            round++
        }
        // The decoded pair is stored at the current position before the cursor moves.
        decoded[cursor.position] = block[0]
        decoded[cursor.position + 1] = block[1]
        // The outer loop's position only changes through this reflective call, which gets the
        // cursor as both arguments. Its method name comes from buildDecodeKey and is cached like
        // the round method.
        try {
            val args = arrayOfNulls<Any>(2)
            args[1] = cursor
            args[0] = cursor
            var method: Any? = ReflectionCache.methods.get(-1313859182)
            if (method == null) {
                val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                val methodName = arrayOfNulls<Any>(1)
                buildDecodeKey(0, 0, 0, methodName)
                method = owner.getMethod(methodName[0] as String, Any::class.java, Any::class.java)
                ReflectionCache.methods.put(-1313859182, method)
            }
            (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }
    // Only the first length decoded chars form the result, and any chars beyond that are dropped.
    objArr[0] = String(decoded, 0, length)
}

/**
 * Assigns fixed values each time it runs, so calling it again leaves the keys unchanged.
 */
internal fun initCharKeys() {
    leftAddKey = '\u7654'
    leftMixKey = '\uc40c'
    rightAddKey = '\u2d01'
    rightMixKey = '\u5d09'
}

fun parseCompanion(str: String?): MotionCaptureVariantOptionsCompanion =
    resolveCompanion(
        arrayOf<Any?>(str),
        574446343,
        -574446343,
        System.currentTimeMillis().toInt()
    ) as MotionCaptureVariantOptionsCompanion

// Builds the name of the reflective cursor-advance method from methodNameBytes.
private fun buildDecodeKey(first: Int, second: Int, third: Int, objArr: Array<Any?>) {
    // size is 1 - 2*first, so first = 0 gives a one-byte result that is returned before
    // methodNameBytes is read. Each later byte adds source[index] to the running value.
    val size = 1 - first * 2
    var index = second * 2 + 4
    val source = methodNameBytes
    var value = third * 4 + 72
    val bytes = ByteArray(size)
    var written: Int
    if (source == null) {
        value += size
        index++
        written = 0
    } else {
        written = 0
    }
    while (true) {
        val next = written + 1
        // toByte keeps the low 8 bits, and ISO-8859-1 maps each byte to one char, so the string
        // has exactly size chars.
        bytes[written] = value.toByte()
        if (next == size) {
            objArr[0] = String(bytes, Charsets.ISO_8859_1)
            return
        }
        value += source[index]
        index++
        written = next
    }
}
