/*
 * Checks that a uri can be opened through the ContentResolver and returns the result as a Boolean.
 * Each outcome is logged through AppLogger. The log tag and messages are built at runtime by
 * decodeString. decodeString looks up its helper methods by reflection and caches them in
 * ReflectionCache.methods under fixed int keys. decodeMethodName supplies some of those method
 * names from METHOD_NAME_TABLE.
 */
package o

import shared.AppLogger
import android.content.Context
import android.net.Uri
import java.io.FileNotFoundException
import java.lang.reflect.Method

private val METHOD_NAME_TABLE = byteArrayOf()
private const val STRING_KEY = 6926608062000609708L
private const val STRING_KEY_INT = 1657103114
private const val STRING_KEY_CHAR = '\u630a'
private const val STRING_MASK = 0x7e2d2a1262c5630aL

internal suspend fun copyUriToDestination(
    context: Context,
    uri: Uri,
    fallbackContent: (() -> Unit)?
): Boolean {
    // The outcomes are as follows. A null stream returns false without logging. A stream that
    // opens is logged and returns true. FileNotFoundException logs, runs the fallback and returns
    // false. SecurityException or any other Exception only logs and returns false.
    return try {
        val stream = context
            .contentResolver
            .openInputStream(uri) ?: return false
        // Nothing is read from the stream; opening it is the whole check. `use` closes the stream
        // even if logging throws.
        stream.use {
            val prefix = decodeString(charArrayOf(), 0, charArrayOf(), '\u5ce7', charArrayOf())
            AppLogger.log(
                decodeString(charArrayOf(), -121486877, charArrayOf(), '\u0000', charArrayOf()),
                prefix + uri
            )
        }
        true
    } catch (error: FileNotFoundException) {
        AppLogger.log(
            decodeString(charArrayOf(), -121486877, charArrayOf(), '\u0000', charArrayOf()),
            decodeString(charArrayOf(), -273567240, charArrayOf(), '\u0000', charArrayOf()) + error.message
        )
        // Only the missing-file case invokes fallbackContent; permission and other failures do
        // not.
        fallbackContent?.invoke()
        false
    } catch (error: SecurityException) {
        AppLogger.log(
            decodeString(charArrayOf(), -121486877, charArrayOf(), '\u0000', charArrayOf()),
            decodeString(charArrayOf(), 0, charArrayOf(), '\uf777', charArrayOf()) + error.message
        )
        false
    } catch (error: Exception) {
        AppLogger.log(
            decodeString(charArrayOf(), -121486877, charArrayOf(), '\u0000', charArrayOf()),
            decodeString(charArrayOf(), 0, charArrayOf(), '\u0000', charArrayOf()) + error.message
        )
        false
    }
}

// Decodes an obfuscated string literal through reflectively resolved helpers.
private fun decodeString(key: CharArray, offset: Int, data: CharArray, seed: Char, state: CharArray): String {
    // The work is done on copies of state and key, so the caller's arrays are left unchanged. seed
    // is XORed into the state copy at index 0, and offset is added to the key copy at index 2.
    val cipher = CipherState()
    val stateCopy = CharArray(state.size)
    val keyCopy = CharArray(key.size)
    System.arraycopy(state, 0, stateCopy, 0, stateCopy.size)
    System.arraycopy(key, 0, keyCopy, 0, keyCopy.size)
    stateCopy[0] = (stateCopy[0].code xor seed.code).toChar()
    keyCopy[2] = (keyCopy[2].code + offset).toChar()
    val length = data.size
    val result = CharArray(length)
    cipher.position = 0
    // One output char is produced per data char, so an empty data array yields an empty string.
    while (cipher.position < length) {
        try {
            // Each helper method is resolved once and then stored under its int key, so later
            // characters and later calls skip reflection.
            var first = ReflectionCache.methods.get(-818761910)
            if (first == null) {
                val type = ReflectionCache.loadClass('\uc39f', 589, 59) as Class<*>
                first = type.getMethod(decodeMethodName(0, 0, 0), Any::class.java)
                ReflectionCache.methods.put(-818761910, first)
            }
            val sourceIndex = (first as Method).invoke(null, cipher) as Int

            var second = ReflectionCache.methods.get(-1356573093)
            if (second == null) {
                second = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                    .getMethod("", Any::class.java)
                ReflectionCache.methods.put(-1356573093, second)
            }
            val targetIndex = (second as Method).invoke(null, cipher) as Int

            // The state index cycles through 0 to 3: position 5 reads stateCopy[1].
            val product = stateCopy[cipher.position % 4].code * 32718
            val keyChar = keyCopy[sourceIndex]
            var update = ReflectionCache.methods.get(1813657188)
            if (update == null) {
                update = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                    .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                ReflectionCache.methods.put(1813657188, update)
            }
            (update as Method).invoke(null, cipher, product, keyChar.code)

            val mixProduct = stateCopy[targetIndex].code * 32718
            val mixChar = keyCopy[sourceIndex]
            var mix = ReflectionCache.methods.get(-1139470247)
            if (mix == null) {
                val type = ReflectionCache.loadClass('\uf425', 1336, 16) as Class<*>
                mix = type.getMethod(
                    decodeMethodName(1, 0, 0),
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType
                )
                ReflectionCache.methods.put(-1139470247, mix)
            }
            val mixed = (mix as Method).invoke(null, mixProduct, mixChar.code) as Char

            // Writing back the mixed key char and the cipher value makes each later character
            // depend on the earlier ones.
            keyCopy[targetIndex] = mixed
            stateCopy[targetIndex] = cipher.value
            // The output char is the data char XOR the updated state char, XOR a fixed term built
            // from the STRING_* constants each masked with STRING_MASK.
            result[cipher.position] = ((data[cipher.position].code xor stateCopy[targetIndex].code).toLong() xor
                (STRING_KEY xor STRING_MASK) xor
                (STRING_KEY_INT.toLong() xor STRING_MASK).toInt().toLong() xor
                (STRING_KEY_CHAR.code.toLong() xor STRING_MASK).toInt().toChar().code.toLong()).toInt().toChar()
            cipher.position++
        } catch (e: Throwable) {
            // Method.invoke wraps a helper's exception in InvocationTargetException. Rethrowing
            // the cause surfaces the helper's own exception.
            throw e.cause ?: e
        }
    }
    return String(result)
}

// Builds a reflected method name from the lookup table.
private fun decodeMethodName(seed: Byte, offset: Short, lengthSeed: Short): String {
    // The name has length 1 - lengthSeed*4, so lengthSeed 0 gives one byte. The first byte is
    // seed*7+114: seed 0 gives 114 and seed 1 gives 121.
    var index = offset * 4 + 4
    var value = seed * 7 + 114
    var position = -1
    val table = METHOD_NAME_TABLE
    val size = 1 - lengthSeed * 4
    val bytes = ByteArray(size)
    val last = size - 1
    while (true) {
        position++
        bytes[position] = value.toByte()
        // The check runs before the table is read, so a one-byte name never touches
        // METHOD_NAME_TABLE. Each further byte subtracts table[index] from the running value.
        if (position == last) {
            // ISO_8859_1 maps each byte to exactly one char.
            return String(bytes, Charsets.ISO_8859_1)
        }
        value += -table[index]
        index++
    }
}
