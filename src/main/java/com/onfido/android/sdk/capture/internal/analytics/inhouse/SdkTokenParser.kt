/*
 * Extracts the applicant and client identifiers from an SDK token. The token is split on a
 * delimiter built by decodeString, and its second segment is treated as a JWT whose payload is
 * decoded and parsed with the injected Json. decodeString passes each key char through a helper
 * method that is found by reflection and cached in ReflectionCache.methodCache, then builds output
 * chars by reading index arrays in reverse through that key table. decodeBytes supplies the
 * reflected method names, and the file-level counters are rewritten as calls go.
 */
package com.onfido.android.sdk.capture.internal.analytics.inhouse

import com.onfido.android.sdk.capture.internal.analytics.inhouse.domain.ApplicantInfo
import java.lang.reflect.Method
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import shared.DecodeState
import shared.ReflectionCache
import shared.getDecodedJwtPayload

@Suppress("UnusedPrivateProperty")
private const val seedKey = 153
/**
 * Source chars for the key table; its length sets the key table size.
 */
private var keyChars: CharArray = charArrayOf('\u1cd9')
/**
 * Passed to the second reflected helper, whose result is subtracted from every decoded char.
 */
private var magicKey: Int = -1975575377
/**
 * These two flags choose which index array decodeString reads; the byte flag is checked first.
 */
private var useCharIndices: Boolean = true
private var useByteIndices: Boolean = true
/**
 * The counters are always reduced mod 128, so they stay in 0..127.
 */
private var decodeCounter: Int = 0
private var decodeCounterNext: Int = 1
private var parseCounter: Int = 0
private var parseCounterNext: Int = 1
private val emptyBytes: ByteArray = byteArrayOf()

class SdkTokenParser(private val jsonParser: Json) {

    fun getApplicantInfo(sdkToken: String): ApplicantInfo? {
        // Split the token on the decoded delimiter; with no delimiter in the token (including an
        // empty token), split gives one part and the method returns null.
        parseCounter = (parseCounterNext + 113) % 128
        val delimiter = arrayOfNulls<Any>(1)
        decodeString(null, 127, null, byteArrayOf(-127), delimiter)
        val tokenParts = sdkToken.split((delimiter[0] as String).intern())
        if (tokenParts.size == 1) {
            parseCounterNext = (parseCounter + 89) % 128
            return null
        }

        val jwtToken = tokenParts[1]
        // A null payload makes the !! below throw, and malformed JSON makes decodeFromString
        // throw; neither case returns null.
        val tokenPayload = jwtToken.getDecodedJwtPayload()

        val payload = jsonParser.decodeFromString<SdkTokenPayload>(tokenPayload!!).payload

        return ApplicantInfo(
            applicantId = payload.applicantUuid,
            sdkClientId = payload.clientUuid,
        )
    }

    // Decodes an obfuscated string from one of the index arrays through the key table
    private fun decodeString(
        intIndices: IntArray?,
        offset: Int,
        charIndices: CharArray?,
        byteIndices: ByteArray?,
        objectArray: Array<Any?>
    ) {
        val decodeState = DecodeState()
        decodeCounter = (decodeCounterNext + 41) % 128
        // One key table slot per key char; index values computed below must land in 0 until this
        // size.
        val keyTable = CharArray(keyChars.count())
        repeat(keyChars.count()) {
            decodeCounterNext = (decodeCounter + 109) % 128
            val keyChar = try {
                // The helper method is resolved once and kept in the shared cache
                var method: Any? = ReflectionCache.methodCache.get(678113782)
                if (method == null) {
                    val loadedClass = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                    val methodName = arrayOfNulls<Any>(1)
                    decodeBytes(0, -1, emptyBytes.size.toByte(), methodName)
                    method = loadedClass.getMethod(methodName[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(678113782, method)
                }
                (method as Method).invoke(null, keyChars[it].code) as Char
            } catch (e: Throwable) {
                // Reflection wraps the helper's exceptions, so the cause is rethrown to surface
                // the original error.
                throw e.cause ?: e
            }
            keyTable[it] = keyChar
        }
        val charShift = try {
            var method: Any? = ReflectionCache.methodCache.get(1899903855)
            if (method == null) {
                val loadedClass = ReflectionCache.loadClass('\u0000', 1410, 37) as Class<*>
                val methodName = arrayOfNulls<Any>(1)
                decodeBytes(0, -1, 3, methodName)
                method = loadedClass.getMethod(methodName[0] as String, Int::class.javaPrimitiveType)
                ReflectionCache.methodCache.put(1899903855, method)
            }
            (method as Method).invoke(null, magicKey) as Int
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        if (useByteIndices) {
            // The chosen branch's array must be non-null, or !! throws.
            decodeState.length = byteIndices!!.size
            val decoded = CharArray(decodeState.length)

            decodeState.index = 0
            while (decodeState.index < decodeState.length) {
                // Reads indices from last to first. Example: byteIndices [-127] with offset 127
                // gives index -127 + 127 = 0, so keyTable[0] is used.
                val codePoint = keyTable[byteIndices[decodeState.length - 1 - decodeState.index] + offset]
                decoded[decodeState.index] = (codePoint.code - charShift).toChar()
                // The loop body never increments index itself, so ending the loop depends on this
                // call moving decodeState forward.
                advance(decodeState)
                decodeCounterNext = (decodeCounter + 69) % 128
            }
            objectArray[0] = String(decoded)

        } else if (useCharIndices) {
            decodeState.length = charIndices!!.size
            val decoded = CharArray(decodeState.length)

            decodeState.index = 0
            while (decodeState.index < decodeState.length) {
                val codePoint = keyTable[charIndices[decodeState.length - 1 - decodeState.index].code - offset]
                decoded[decodeState.index] = (codePoint.code - charShift).toChar()
                advance(decodeState)
            }
            objectArray[0] = String(decoded)

        } else {
            decodeState.length = intIndices!!.size
            val decoded = CharArray(decodeState.length)

            decodeState.index = 0
            while (decodeState.index < decodeState.length) {
                // Unlike the other branches, this one subtracts the offset and steps index
                // directly instead of calling advance.
                val codePoint = keyTable[intIndices[decodeState.length - 1 - decodeState.index] - offset]
                decoded[decodeState.index] = (codePoint.code - charShift).toChar()
                decodeState.index++
            }
            objectArray[0] = String(decoded)
        }
    }

    // Moves the decode state forward through the cached helper method
    private fun advance(decodeState: DecodeState) {
        try {
            var method: Any? = ReflectionCache.methodCache.get(-1584789702)
            if (method == null) {
                val loadedClass = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                val methodName = arrayOfNulls<Any>(1)
                decodeBytes(0, -1, 0, methodName)
                // The helper takes two Object arguments, and decodeState is passed as both.
                method = loadedClass.getMethod(methodName[0] as String, Any::class.java, Any::class.java)
                ReflectionCache.methodCache.put(-1584789702, method)
            }
            (method as Method).invoke(null, decodeState, decodeState)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }

    private fun decodeBytes(sizeFactor: Short, int: Int, byte: Byte, objectArray: Array<Any?>) {
        var position = int + 4
        // With sizeFactor 0 the length is 1, so only the first byte, byte + 97, is written, and
        // the loop breaks before reading emptyBytes.
        val length = 1 - sizeFactor * 3
        var key = byte + 97

        var counter = -1
        val target = ByteArray(length)
        while (true) {
            counter++
            position++
            target[counter] = key.toByte()
            if (counter == length - 1) break

            // Each later byte adds the next emptyBytes entry to the running key; this is reached
            // only when length is above 1.
            key += emptyBytes[position]
        }
        // Each byte becomes one char with a zero high byte
        objectArray[0] = String(CharArray(target.size) { (target[it].toInt() and 0xFF).toChar() })
    }
}
