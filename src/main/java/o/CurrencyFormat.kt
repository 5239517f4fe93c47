/*
 * Formats a Double as an amount followed by a currency suffix taken from the theme settings.
 * formatValue delegates to formatWithUnit, which builds the number with a DecimalFormat whose
 * pattern and trailing text come from decryptString. decryptString runs a 16-round Feistel-style
 * transform over packed int pairs. Its round keys are mapped from table through reflectInt, each
 * round calls out through reflectRound, and reflectVoid advances the block index. Each reflect
 * helper looks up a static Method once, caches it in ReflectionCache.methodCache under a fixed int
 * key, and reuses it on later calls.
 */
package o

import domain.CurrencyType
import java.lang.reflect.Method
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

private val encodedBytes: ByteArray = ByteArray(0)
private val xorKey: Int = 28
private var counterA: Int = 0
private var counterB: Int = 1
private var stateA: Int = 0
private var stateB: Int = 1
private var table: IntArray = IntArray(0)

fun formatValue(d: Double): String {
    stateB = (
        stateA + 55
    ) % 128
    
    val built = formatWithUnit(d, false)
    
    stateB = (stateA + 11) % 128
    
    return built
}

/**
 * Both branches end with the currency suffix. Non-zero input, including NaN, goes through
 * DecimalFormat, while 0.0 and -0.0 both compare equal to zero and take the fixed-text branch.
 */
fun formatWithUnit(d: Double, z: Boolean): String {
    stateA = (stateB + 83) % 128
    
    val currencySuffix = currencySuffix(d)
    var formatted: String
    
    if (d != 0.0) {
        val locale = Locale.getDefault()
        val symbols = DecimalFormatSymbols(locale)
        // The decimal separator is forced to a comma whatever the default locale, which matches
        // the literal "0,00" used for zero; the other symbols still follow the locale.
        symbols.decimalSeparator = ','
        
        val decrypted = arrayOfNulls<Any>(1)
        // Turns a two-int block into four chars and keeps all 4 as the number pattern; intern()
        // returns the pooled instance of that text.
        decryptString(intArrayOf(-1725428565, 970045781), 4, decrypted)
        val pattern = (decrypted[0] as String).intern()
        
        val oval = DecimalFormat(pattern, symbols)
        val builder = oval.format(d)
        
        val decrypted2 = arrayOfNulls<Any>(1)
        decryptString(intArrayOf(1489351279, 911056866), 1, decrypted2)
        val pattern2 = (decrypted2[0] as String).intern()
        
        // The joined text is itself used as a format string with d as its only argument, so any
        // '%' in the number, the pattern or the suffix is read as a format specifier.
        formatted = String.format(builder + pattern2 + currencySuffix, d)
    } else {
        stateA = (stateB + 49) % 128
        
        // String.format is called with no arguments here. For example, with the LEI suffix "" the
        // result is "0,00 ".
        formatted = String.format("0,00 " + currencySuffix)
    }
    
    stateA = (stateB + 15) % 128
    
    return formatted
}

/**
 * Maps the theme's currency to suffix text: RON uses its display name, and LEI yields an empty
 * string whatever d is. The when has no else branch, so as an expression it must cover every
 * CurrencyType.
 */
private fun currencySuffix(d: Double): String {
    val cv = SettingsManager.Companion.getInstance().theme.currencyValue
    
    var result: String
    
    result = when (cv) {
        CurrencyType.RON -> CurrencyType.RON.displayName()
        
        CurrencyType.LEI -> {
            stateB = (stateA + 15) % 128
            if (d == 1.0) {
                stateB = (stateA + 39) % 128
            }
            
            ""
        }
    }
    
    return result
}

/**
 * Calls a static Int-to-Int method found by reflection. On a cache miss, the class comes from
 * ReflectionCache.loadClass and the method name from decodeBytes; later calls reuse the cached
 * Method. A failure is rethrown as its cause when it has one, so an exception raised inside the
 * invoked method surfaces without its InvocationTargetException wrapper.
 */
private fun reflectInt(value: Int): Int {
    try {
        val args = arrayOf<Any?>(value)
        
        val cache = ReflectionCache.methodCache
        val methodNameKey = -1907295932
        
        var method = cache[methodNameKey]
        if (method == null) {
            val clazz = ReflectionCache.loadClass(
                '\u7705',
                867,
                40
            ) as Class<*>
            
            val c: Byte = 0
            val i: Byte = c
            
            val decrypted = arrayOfNulls<Any>(1)
            decodeBytes(
                c.toShort(),
                i,
                i.toInt(),
                decrypted
            )
            
            method = clazz.getMethod(
                decrypted[0] as String,
                Int::class.java
            )
            
            cache[methodNameKey] = method
        }
        
        val m = method as Method
        val result = m.invoke(null, *args)
        
        return result as Int
    } catch (e: Throwable) {
        throw e.cause ?: e
    }
}

/**
 * Follows the same cached-reflection pattern as reflectInt, passing dg three times and w once to a
 * four-parameter static method. decryptString uses the Int it returns as the new right half of a
 * round.
 */
private fun reflectRound(dg: CipherState, w: Int): Int {
    try {
        val args = arrayOf<Any?>(dg, w, dg, dg)
        
        val cache = ReflectionCache.methodCache
        val methodNameKey = -1961624268
        
        var method = cache[methodNameKey]
        if (method == null) {
            val clazz = ReflectionCache.loadClass(
                '\u4bbe',
                65,
                17
            ) as Class<*>
            
            method = clazz.getMethod(
                "",
                Any::class.java,
                Int::class.java,
                Any::class.java,
                Any::class.java
            )
            
            cache[methodNameKey] = method
        }
        
        val m = method as Method
        val result = m.invoke(null, *args)
        
        return result as Int
    } catch (e: Throwable) {
        throw e.cause ?: e
    }
}

/**
 * Invokes a cached static two-parameter method with dg in both slots. decryptString relies on this
 * call to move dg.index on, so its block loop ends only through it.
 */
private fun reflectVoid(dg: CipherState) {
    try {
        val args = arrayOf<Any?>(dg, dg)
        
        val cache = ReflectionCache.methodCache
        val methodNameKey = 1839068945
        
        var method = cache[methodNameKey]
        if (method == null) {
            val clazz = ReflectionCache.loadClass(
                0.toChar(),
                3321,
                39
            ) as Class<*>
            
            method = clazz.getMethod(
                "",
                Any::class.java,
                Any::class.java
            )
            
            cache[methodNameKey] = method
        }
        
        val m = method as Method
        m.invoke(null, *args)
    } catch (e: Throwable) {
        throw e.cause ?: e
    }
}

/**
 * Writes into os[0] the first i chars produced from data, which is read as consecutive pairs of
 * ints. Each int yields two 16-bit chars, so data of size 2 gives 4 chars and i must not exceed
 * data.size * 2. The rounds read intArr[0] to intArr[17], so table needs at least 18 entries.
 */
private fun decryptString(data: IntArray, i: Int, os: Array<Any?>) {
    val dg = CipherState()
    val cArr = CharArray(4)
    val cArr2 = CharArray(data.size * 2)
    
    val firstPass = IntArray(table.size)
    var idx = 0
    for (i3 in table) {
        counterB = (counterA + 3) % 128
        val value = reflectInt(i3)
        firstPass[idx++] = value
        counterB = (counterA + 51) % 128
    }
    
    val intArr = IntArray(firstPass.size)
    counterB = (counterA + 47) % 128
    val secondPass = IntArray(table.size)
    for (n in table.indices) {
        counterB = (counterA + 85) % 128
        secondPass[n] = reflectInt(table[n])
    }
    System.arraycopy(secondPass, 0, intArr, 0, intArr.size)
    
    dg.index = 0
    counterB = (
        counterA + 69
    ) % 128
    
    // dg.index is advanced by the reflective call at the end of each block
    while (dg.index < data.size) {
        counterB = (
            counterA + 33
        ) % 128
        
        // Splitting an int into 16-bit chars and rejoining them gives back the same bits:
        // 0x12345678 becomes 0x1234 and 0x5678, then 0x12345678 again.
        cArr[0] = (data[dg.index] shr 16).toChar()
        cArr[1] = data[dg.index].toChar()
        cArr[2] = (data[dg.index + 1] shr 16).toChar()
        cArr[3] = data[dg.index + 1].toChar()
        
        dg.left = (
            cArr[0].code shl 16
        ) + cArr[1].code
        
        dg.right = (
            cArr[2].code shl 16
        ) + cArr[3].code
        
        CipherState.scheduleKeys(intArr)
        
        // Process through 16 rounds
        for (t in 0 until 16) {
            // Each round XORs the left half with key t, passes it through roundFunction and
            // reflectRound, then moves right into left and puts the result into right.
            val p0 = dg.left
            val p1 = intArr[t]
            dg.left = p0 xor p1
            
            val w = dg.left
            val wResult = CipherState.roundFunction(w)
            
            val newP = reflectRound(dg, wResult)
            
            dg.left = dg.right
            dg.right = newP
        }
        
        // Swap
        val temp = dg.left
        // Undoes the exchange made in the last round, before the two closing XORs with keys 16 and
        // 17.
        dg.left = dg.right
        dg.right = temp
        
        // Final XOR with remaining keys
        dg.right = dg.right xor intArr[16]
        dg.left = dg.left xor intArr[17]
        
        // Convert back to chars
        val r = dg.left
        // toChar keeps only the low 16 bits, so each half of an int becomes one char.
        cArr[0] = (r ushr 16).toChar()
        cArr[1] = r.toChar()
        val l = dg.right
        cArr[2] = (l ushr 16).toChar()
        cArr[3] = l.toChar()
        
        CipherState.scheduleKeys(intArr)
        
        // Append to output
        cArr2[dg.index * 2] = cArr[0]
        cArr2[dg.index * 2 + 1] = cArr[1]
        cArr2[dg.index * 2 + 2] = cArr[2]
        cArr2[dg.index * 2 + 3] = cArr[3]
        
        reflectVoid(dg)
    }
    
    // i caps the output; for example, i = 1 keeps only the first char of a four-char block.
    val result = String(cArr2, 0, i)
    
    counterB = (
        counterA + 27
    ) % 128
    
    os[0] = result
}

/**
 * Builds 1 - 4*s bytes. The first is 4*i + 103 cut to a byte, and each later one adds the next
 * encodedBytes entry, starting at index 4 - 2*b, to the running value. With s = 0, as passed by
 * reflectInt, the loop stores one byte and breaks before it reads encodedBytes.
 */
private fun decodeBytes(s: Short, b: Byte, i: Int, os: Array<Any?>) {
    var value = (
        i * 4 + 103
    )
    
    val bArr = encodedBytes
    
    val id = (
        1 - s * 4
    )
    
    var off = (
        3 - b * 2
    )
    
    // s must be 0 or negative; a positive s gives a negative size, and the array allocation throws
    // NegativeArraySizeException.
    val decoded = ByteArray(id)
    
    var j = 0
    val k = id - 1
    
    while (true) {
        off++
        
        decoded[j] = value.toByte()
        
        if (j == k) break
        
        val byteVal = bArr[off]
        j = j + 1
        value += byteVal
    }
    
    val result = StringBuilder()
    for (byte in decoded) {
        // Each byte is read as unsigned, so the chars fall between 0 and 255 rather than going
        // negative.
        val c = (
            byte.toUByte().toInt()
        ).toChar()
        result.append(c)
    }
    
    os[0] = result.toString()
}
