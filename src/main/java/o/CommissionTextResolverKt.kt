/*
 * Turns a commission key into localized title and subtitle text inside Compose. Each known case is
 * checked first against the key's hash and then against a string built by decryptString.
 * decryptString pairs input ints into blocks, runs a sixteen-round mix over each block against a
 * key schedule built from dataArray, and copies the resulting chars out up to the requested
 * length. The key-word transform, the round function and the per-block step are static methods
 * found by reflection on first use and kept in ReflectionCache.methodCache under fixed ids.
 */
package o

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import java.lang.reflect.Method
import ro.fenbeto.pay.R
import app.BlockCipher

@Composable
fun resolveCommissionTitle(key: String): String {
    // Сначала сравнивается хеш ключа, затем сама строка
    val hash = key.hashCode()
    // Because && short-circuits, decryptString runs only in a branch whose hash equals the key's
    // hash, so a key whose hash matches no case never triggers decryption.
    return when {
        hash == -1783576767 && key == decryptString(intArrayOf(), 6).intern() -> {
 stringResource(R.string.instant_payment_commission_urgent_title)
        }
        hash == -1619414591 && key == decryptString(intArrayOf(), 7).intern() -> {
 stringResource(R.string.instant_payment_commission_instant_title)
        }
        // Two ints make one block of four chars, and length 3 keeps the first three.
        hash == 78510 && key == decryptString(intArrayOf(-915487488, -1226513277), 3).intern() -> {
 stringResource(R.string.alias_pay_commission_instant_title)
        }
        hash == 1804446588 && key == decryptString(intArrayOf(), 7).intern() -> {
 stringResource(R.string.instant_payment_commission_normal_title)
        }
        else -> {
 stringResource(R.string.empty)
        }
    }
}

/**
 * Uses the same hashes and decrypted keys in the same order as resolveCommissionTitle.
 */
@Composable
fun resolveCommissionSubtitle(key: String): String {
    // Сначала сравнивается хеш ключа, затем сама строка
    val hash = key.hashCode()
    return when {
        hash == -1783576767 && key == decryptString(intArrayOf(), 6).intern() -> {
 stringResource(R.string.instant_payment_commission_urgent_subtitle)
        }
        hash == -1619414591 && key == decryptString(intArrayOf(), 7).intern() -> {
 stringResource(R.string.instant_payment_commission_instant_subtitle)
        }
        hash == 78510 && key == decryptString(intArrayOf(-915487488, -1226513277), 3).intern() -> {
 stringResource(R.string.alias_pay_commission_instant_subtitle)
        }
        hash == 1804446588 && key == decryptString(intArrayOf(), 7).intern() -> {
 stringResource(R.string.instant_payment_commission_normal_subtitle)
        }
        else -> {
 stringResource(R.string.empty)
        }
    }
}
/**
 * It is dereferenced with !!, and the rounds read schedule words up to index 17, so it must be
 * non-null and hold at least eighteen entries whenever a block is processed.
 */
private var dataArray: IntArray? = intArrayOf()

private const val KEY_SEED = 141
private val EMPTY_BYTES = byteArrayOf()
private fun decryptString(data: IntArray, length: Int): String {
    val block = BlockCipher()
    val aBlockString = CharArray(4)
    val hexResult = CharArray(data.size * 2)
    val encryptedWords = IntArray(dataArray!!.size)

    // Подготовка ключа
    for (i in dataArray!!.indices) {
        encryptedWords[i] = transformKeyWord(dataArray!![i])
    }

    val keyData = IntArray(dataArray!!.size) {
        transformKeyWord(dataArray!![it])
    }
    System.arraycopy(keyData, 0, encryptedWords, 0, encryptedWords.size)

    // Основной цикл обработки
    block.nonce = 0
    // Each pass reads data[nonce] and data[nonce + 1]. This file sets nonce only just above, so
    // the loop ends only if the reflective calls that receive block advance it to data.size.
    while (block.nonce < data.size) {
        // Splitting into 16-bit chars and rebuilding loses nothing: for 0x00010002 the chars are
        // 0x0001 and 0x0002, and value becomes (1 shl 16) + 2.
        aBlockString[0] = (data[block.nonce] shr 16).toChar()
        aBlockString[1] = data[block.nonce].toChar()
        aBlockString[2] = (data[block.nonce + 1] shr 16).toChar()
        aBlockString[3] = data[block.nonce + 1].toChar()
        block.value = (aBlockString[0].code shl 16) + aBlockString[1].code
        block.increment = (aBlockString[2].code shl 16) + aBlockString[3].code

        // The same schedule array goes through transformKey before and after each block, so any
        // change it makes carries into the next block.
        BlockCipher.transformKey(encryptedWords)

        // Раунды обработки
        for (round in 0 until 16) {
            block.value = block.value xor encryptedWords[round]
            val mixed = roundFunction(block, BlockCipher.transformWord(block.value))
            block.value = block.increment
            block.increment = mixed
        }

        // Завершение блока
        val swapped = block.value
        block.value = block.increment
        block.increment = swapped
        block.increment = block.increment xor encryptedWords[16]
        block.value = block.value xor encryptedWords[17]

        val blockString = intArrayOf(block.value, block.increment)
        aBlockString[0] = (block.value ushr 16).toChar()
        aBlockString[1] = block.value.toChar()
        aBlockString[2] = (block.increment ushr 16).toChar()
        aBlockString[3] = block.increment.toChar()

        BlockCipher.transformKey(encryptedWords)

        hexResult[block.nonce * 2] = aBlockString[0]
        hexResult[block.nonce * 2 + 1] = aBlockString[1]
        hexResult[block.nonce * 2 + 2] = aBlockString[2]
        hexResult[block.nonce * 2 + 3] = aBlockString[3]

        process(block)
    }

    // length must not exceed twice data.size, or the String constructor throws.
    return String(hexResult, 0, length)
}

/**
 * Resolves a static method that takes one int on first use, caches it, and invokes it with a null
 * receiver.
 */
private fun transformKeyWord(p1: Int): Int {
    try {
        var method = ReflectionCache.methodCache[-1907295932] as Method?

        if (method == null) {
            val clazz = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
            val methodName = buildString(0, 0, 0)

            method = clazz.getMethod(methodName, Int::class.javaPrimitiveType)
            ReflectionCache.methodCache[-1907295932] = method
        }

        return method.invoke(null, p1) as Int
    } catch (t: Throwable) {
        // Rethrows the target's own exception instead of the reflective wrapper, or the throwable
        // itself when it has no cause.
        throw t.cause ?: t
    }
}

/**
 * Builds 1 - 3*p2 bytes, starting from 3*p1 + 103 and subtracting successive bytes read from index
 * 4 - 4*p3 onward. With p2 = 0 the length is 1, so it returns after one byte without reading
 * bytes.
 */
private fun buildString(p1: Byte, p2: Byte, p3: Int): String {
    val bytes = EMPTY_BYTES
    val length = 1 - p2 * 3
    var counter = p1 * 3 + 103
    var index = 3 - p3 * 4

    val result = ByteArray(length)
    var i = 0

    if (bytes == null) {
        counter = index + -length
    }

    while (true) {
        index++
        val next = i + 1
        result[i] = counter.toByte()
        if (next == length) {
            // Как String(byte[], 0): каждый байт даёт один символ
            return String(CharArray(length) { (result[it].toInt() and 0xff).toChar() })
        }
        val nextByte = bytes[index]
        i = next
        counter += -nextByte
    }
}

private fun roundFunction(block: BlockCipher, p0: Int): Int = try {
    var method = ReflectionCache.methodCache[-1961624268] as Method?

    if (method == null) {
        val clazz = ReflectionCache.loadClass('\u4bbe', 65, 17) as Class<*>
        method = clazz.getMethod(
            "", Any::class.java, Int::class.java, Any::class.java, Any::class.java
        )
        ReflectionCache.methodCache[-1961624268] = method
    }
    method.invoke(null, block, p0, block, block) as Int
} catch (t: Throwable) {
    throw t.cause ?: t
}

private fun process(block: BlockCipher) {
    try {
        var method = ReflectionCache.methodCache[1839068945] as Method?

        if (method == null) {
            method = (ReflectionCache.loadClass('\u0000', 3321, 39) as Class<*>).getMethod(
                "", Any::class.java, Any::class.java
            )
            ReflectionCache.methodCache[1839068945] = method
        }
        // The return value is dropped, so this call matters only through its side effects, such as
        // changes to block.
        method.invoke(null, block, block)

    } catch (t: Throwable) {
        throw t.cause ?: t
    }
}
