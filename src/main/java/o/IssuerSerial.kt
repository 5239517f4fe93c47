/*
 * Builds a text form for a list of IssuingDistributionPoint values and bases equality and hashing
 * on that list. toString takes its leading and trailing text from decodeChars. decodeChars takes a
 * span of stored characters and maps each one through a reflectively found method. It can then
 * chain each char with the one before, rotate, reverse and shift them, writing the result into a
 * one-slot array. Reflected methods are kept in ReflectionCache.cache under fixed integer keys,
 * and decodeString builds method names from encodedBytes.
 */
package o

import shared.LoopCounter as ErrorHandler

import java.lang.reflect.Method

data class IssuerSerial(val points: List<IssuingDistributionPoint>) {
  override fun toString(): String {
    val prefix = arrayOfNulls<Any>(1)
    decodeChars(false, byteArrayOf(), intArrayOf(), prefix)
    // The decoder hands back its text through slot 0 of prefix, and intern() returns the pooled
    // copy of that string.
    val string = (prefix[0] as String).intern()
    val suffix = arrayOfNulls<Any>(1)
    return StringBuilder(string)
      .append(points)
      .apply {
        // Passing byteArrayOf(1) as bytes turns on the chaining pass, whose first position then
        // takes the flag-1 branch.
        decodeChars(false, byteArrayOf(1), intArrayOf(), suffix)
        append((suffix[0] as String).intern())
      }
      .toString()
  }

  /**
   * Only points feeds the hash, matching equals so that equal instances hash alike.
   */
  override fun hashCode(): Int {
    return points.hashCode()
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) {
      return true
    }
    // Two instances are equal exactly when their lists hold equal elements in the same order.
    return other is IssuerSerial &&
      points == other.points
  }
  private companion object {
    private val encodedBytes: ByteArray
    private var encodedChars: CharArray
    private fun decodeChars(
  decodeInForeground: Boolean,
  bytes: ByteArray?,
  values: IntArray,
  output: Array<Any?>,
) {
    val errorHandler = ErrorHandler()
    // values is read as four ints: the start and length of the slice in encodedChars, a per-char
    // subtraction amount and a left-rotation count.
    val offsetStart = values[0]
    val textLength = values[1]
    val decodeIndex = values[2]
    val offsetEnd = values[3]
    val charArray = encodedChars
    var throwable: Throwable? = null
    try {
        // The whole stored array is mapped first, and then textLength chars from offsetStart are
        // copied out; an out-of-range slice throws here.
        val decodedArray = mapEncodedChars(charArray).let { rawCharArray ->
            CharArray(textLength).apply {
                System.arraycopy(rawCharArray, offsetStart, this, 0, size)
            }
        }
        val isEncodingEnabled = bytes?.let { byteArray ->
            val encodedOutput = CharArray(decodedArray.size)
            var previous = '\u0000'
            errorHandler.index = 0
            while (errorHandler.index < decodedArray.size) {
                val encodedByte = decodedArray[errorHandler.index]
                encodedOutput[errorHandler.index] = if (byteArray[errorHandler.index].toInt() == 1) {
                    invokeCharOp(1317125068, '\u0000', 1962, 56, 0, encodedByte, previous)
                } else {
                    invokeCharOp(253592377, '\ufcc6', 1160, 42, 1, encodedByte, previous)
                }
                previous = encodedOutput[errorHandler.index]
                stepHandler(errorHandler)
            }
            encodedOutput
        } ?: decodedArray
        val processedOutput = when {
            offsetEnd > 0 -> {
                // Rotates the characters left by offsetEnd places.
                val remainder = isEncodingEnabled.size - offsetEnd
                val copy = CharArray(isEncodingEnabled.size)
                System.arraycopy(isEncodingEnabled, 0, copy, 0, isEncodingEnabled.size)
                System.arraycopy(copy, 0, isEncodingEnabled, remainder, offsetEnd)
                System.arraycopy(copy, offsetEnd, isEncodingEnabled, 0, remainder)
                isEncodingEnabled
            }
            else -> isEncodingEnabled
        }
        // When set, the chars are reversed into a new array, so "abc" becomes "cba".
        val offsetApplied = if (decodeInForeground) {
            CharArray(processedOutput.size).apply {
                errorHandler.index = 0
                while (errorHandler.index < size) {
                    this[errorHandler.index] = processedOutput[size - errorHandler.index - 1]
                    errorHandler.index++
                }
            }
        } else processedOutput
        if (decodeIndex > 0) {
            errorHandler.index = 0
            while (errorHandler.index < offsetApplied.size) {
                // This subtracts values[2], the same value as decodeIndex, so 'd' with 3 becomes
                // 'a'.
                offsetApplied[errorHandler.index] = offsetApplied[errorHandler.index] - values[2]
                errorHandler.index++
            }
        }
        // output is written only when every step has succeeded.
        output[0] = String(offsetApplied)
    } catch (exception: Throwable) {
        throwable = exception
    }
    // A failure is kept and then rethrown unchanged, so callers see the original exception.
    throwable?.let { throw it }
}

private fun mapEncodedChars(original: CharArray): CharArray {
    return original.map { char ->
        try {
            // The method is resolved once under this key, with its name built by decodeString, and
            // later chars reuse it.
            ReflectionCache.cache.getOrPut(26989468) {
                val declaringClass = ReflectionCache.decodeClass('\u0000', 2057, 20) as Class<*>
                val length = encodedBytes.size.toByte()
                val name = arrayOfNulls<Any>(1)
                decodeString(0, length.toShort(), (length - 4).toByte(), name)
                declaringClass.getMethod(name[0] as String, Int::class.java)
            }.run {
                this as Method
                invoke(null, char.code) as Char
            }
        } catch (exception: Throwable) {
            // Reflection wraps the target's exceptions, so the cause is rethrown when there is
            // one.
            throw exception.cause ?: exception
        }
    }.toCharArray()
}

private fun invokeCharOp(
      cacheKey: Int,
      classKey: Char,
      classOffset: Int,
      classLength: Int,
      nameShift: Short,
      arg1: Char,
      arg2: Char,
    ): Char {
      try {
        // Once a cacheKey has an entry, later calls reuse that Method without another lookup.
        return ReflectionCache.cache.getOrPut(cacheKey) {
          val declaringClass = ReflectionCache.decodeClass(classKey, classOffset, classLength) as Class<*>
          val name = arrayOfNulls<Any>(1)
          decodeString(0, nameShift, 0, name)
          declaringClass.getMethod(name[0] as String, Int::class.java, Int::class.java)
        }.run {
          this as Method
          // Both chars are passed as their codes, and the result is cast back to Char.
          invoke(null, arg1.code, arg2.code) as Char
        }
      } catch (exception: Throwable) {
        throw exception.cause ?: exception
      }
    }

    // The decoding loop relies on this call to move errorHandler.index forward.
    private fun stepHandler(errorHandler: ErrorHandler) {
      try {
        val method = ReflectionCache.cache.getOrPut(-1571968791) {
          (ReflectionCache.decodeClass('\u951e', 3067, 54) as Class<*>)
            .getMethod("", Any::class.java, Any::class.java)
        } as Method
        // The same handler object is passed as both arguments.
        method.invoke(null, errorHandler, errorHandler)
      } catch (exception: Throwable) {
        throw exception.cause ?: exception
      }
    }

    private fun decodeString(
  modulo: Byte,
  addition: Short,
  count: Byte,
  output: Array<Any?>,
) {
    // modulo sets the output length: 0 gives 1 byte and -1 gives 4. count sets where the deltas
    // start in encodedBytes, at 4*(count+1), so count 0 starts at 4.
    val arraySize = 1 - (modulo * 3)
    val startIndex = 4 * (count + 1)
    val initialShift = (addition + 107).toLong()
    val resultArray = ByteArray(arraySize)

    fun buildResultArray(
      arrSize: Int,
      keyStart: Int,
    ) {
      var byteIndex = 0
      var offset = keyStart
      // Each byte is the running sum of addition+107 and the deltas so far, cut to 8 bits. For
      // example, addition 0 with deltas 2 and 3 gives 107, 109, 112. The loop reads only arrSize-1
      // deltas.
      var accumulator = initialShift

      while (true) {
        resultArray[byteIndex] = accumulator.toByte()
        if (byteIndex == arrSize - 1) {
          return
        }
        accumulator += encodedBytes[offset].toLong()
        offset++
        byteIndex++
      }
    }

    buildResultArray(arraySize, startIndex)

    // Each byte becomes the char with the same unsigned value.
    output[0] = String(resultArray, 0, resultArray.size, Charsets.ISO_8859_1)
}
    init {
      encodedBytes = byteArrayOf()
      encodedChars = "".toCharArray()
}
  }
}
