package common

import android.text.TextUtils
import java.lang.reflect.Method
import ro.fenbeto.pay.R

private val emptyBytes = byteArrayOf()

private const val seedKey = 82

private var counterA = 0

private var counterB = 1

private var stateIndex = 0

private var stateStep = 1

private var charTable = charArrayOf()

private var fallbackChar = '\u54b1'

fun createDispatch(utils: LabelSource): LabelItem {
    val flavorName = utils.getTitle()
    val buildType = utils.getSuffix()
    val encoded = charArrayOf()
    val _out = arrayOfNulls<Any>(1)
    decodeString(91, 67, encoded, _out)
    val decodedTag = (_out[0] as String).intern()
    val actionString = StringBuilder(decodedTag).append(buildType).toString()
    val resolvedIcon = if (TextUtils.isEmpty(utils.getColorValue())) {
        val defaultColor = ColorResolver.fromResource(R.color.purple)
        stateStep = (stateIndex + 91) % 128
        defaultColor
    } else {
        stateIndex = (stateStep + 77) % 128
        ColorResolver.fromString(utils.getColorValue()!!)
    }
    return LabelItem(flavorName, actionString, resolvedIcon)
}

private fun reflectChar(value: Char): Char {
    try {
        val _args = arrayOf<Any?>(value.code)
        var method = ReflectionCache.methodCache[592732776]
        if (method == null) {
            val ownerClass = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
            val _ret = arrayOfNulls<Any>(1)
            decodeBytes(0, 0, 0x35, _ret)
            val methodName = _ret[0] as String
            method = ownerClass.getMethod(methodName, Int::class.javaPrimitiveType)
            ReflectionCache.methodCache[592732776] = method
        }
        return (method as Method).invoke(null, *_args) as Char
    } catch (e: Throwable) {
        throw e.cause ?: e
    }
}

// Decodes a digraph-substituted string over the reflected char table, then XORs every char.
private fun decodeString(key: Byte, length: Int, encoded: CharArray, _out: Array<Any?>) {
    val dg = CipherState()
    val charTableSnapshot = charTable
    val encodedTagSnapshot = CharArray(charTableSnapshot.size) { idx: Int ->
        counterA = (counterB + 69) % 128
        reflectChar(charTableSnapshot[idx])
    }
    val reflectedFallback = reflectChar(fallbackChar)
    val cMod = reflectedFallback.code
    val decoded = CharArray(length)
    var len = length
    if (len % 2 != 0) {
        len--
        decoded[len] = (encoded[len].code - key).toChar()
    }
    if (len > 1) {
        dg.index = 0
        while (dg.index < len) {
            dg.firstChar = encoded[dg.index]
            dg.secondChar = encoded[dg.index + 1]
            if (dg.firstChar == dg.secondChar) {
                val step = counterB + 31
                counterA = step % 128
                if (step % 2 != 0) {
                    decoded[dg.index] = (dg.firstChar.code - key).toChar()
                    decoded[dg.index ushr 1] = (dg.secondChar.code shr key.toInt()).toChar()
                } else {
                    decoded[dg.index] = (dg.firstChar.code - key).toChar()
                    decoded[dg.index + 1] = (dg.secondChar.code - key).toChar()
                }
            } else {
                val cipherResult = reflectIntA(dg, cMod)
                if (cipherResult == dg.secondColumn) {
                    counterA = (counterB + 75) % 128
                    val tableIndex = reflectIntB(dg, cMod)
                    val secondIndex = dg.secondRow * cMod + dg.secondColumn
                    decoded[dg.index] = encodedTagSnapshot[tableIndex]
                    decoded[dg.index + 1] = encodedTagSnapshot[secondIndex]
                } else {
                    if (dg.firstRow == dg.secondRow) {
                        dg.firstColumn = (dg.firstColumn + cMod - 1) % cMod
                        dg.secondColumn = (dg.secondColumn + cMod - 1) % cMod
                        decoded[dg.index] = encodedTagSnapshot[dg.firstRow * cMod + dg.firstColumn]
                        decoded[dg.index + 1] = encodedTagSnapshot[dg.secondRow * cMod + dg.secondColumn]
                    } else {
                        decoded[dg.index] = encodedTagSnapshot[dg.firstRow * cMod + dg.secondColumn]
                        decoded[dg.index + 1] = encodedTagSnapshot[dg.secondRow * cMod + dg.firstColumn]
                    }
                }
            }
            dg.index += 2
        }
    }
    for (i in decoded.indices) {
        decoded[i] = (decoded[i].code xor 0x0000359A).toChar()
    }
    _out[0] = String(decoded)
}

private fun reflectIntA(dg: CipherState, cMod: Int): Int {
    try {
        val _args = arrayOf<Any?>(dg, dg, cMod, dg, dg, cMod, dg, dg, cMod, dg, dg, cMod, dg)
        var method = ReflectionCache.methodCache[-40273166]
        if (method == null) {
            val ownerClass = ReflectionCache.loadClass('\ue776', 1352, 16) as Class<*>
            val _ret = arrayOfNulls<Any>(1)
            decodeBytes(0, 0, 0, _ret)
            val methodName = _ret[0] as String
            method = ownerClass.getMethod(
                methodName,
                Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Any::class.java
            )
            ReflectionCache.methodCache[-40273166] = method
        }
        return (method as Method).invoke(null, *_args) as Int
    } catch (e: Throwable) {
        throw e.cause ?: e
    }
}

private fun reflectIntB(dg: CipherState, cMod: Int): Int {
    try {
        val _args = arrayOf<Any?>(dg, dg, cMod, cMod, dg, dg, cMod, cMod, dg, cMod, dg)
        var method = ReflectionCache.methodCache[2034981593]
        if (method == null) {
            val ownerClass = ReflectionCache.loadClass('\u0000', 147, 14) as Class<*>
            val _ret = arrayOfNulls<Any>(1)
            decodeBytes(0, 0, 2, _ret)
            val methodName = _ret[0] as String
            method = ownerClass.getMethod(
                methodName,
                Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                Any::class.java, Int::class.javaPrimitiveType, Any::class.java
            )
            ReflectionCache.methodCache[2034981593] = method
        }
        return (method as Method).invoke(null, *_args) as Int
    } catch (e: Throwable) {
        throw e.cause ?: e
    }
}

// Rebuilds a name by accumulating byte deltas from the table; each byte becomes one char.
private fun decodeBytes(lengthKey: Byte, offsetKey: Short, seed: Int, _out: Array<Any?>) {
    val len = 1 - (lengthKey * 4)
    var i = 3 - (offsetKey * 3)
    val _src = emptyBytes
    var idx = -1
    var decodeDelta = seed + 65
    val _arr = ByteArray(len)
    val last = len - 1
    if (_src == null) {
        decodeDelta = last + i
    }
    while (true) {
        idx++
        i++
        _arr[idx] = decodeDelta.toByte()
        if (idx == last) {
            _out[0] = String(_arr, Charsets.ISO_8859_1)
            break
        }
        decodeDelta += _src[i]
    }
}
