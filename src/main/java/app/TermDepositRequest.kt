/*
 * Holds the fields of a term deposit request and gives it value equality and a readable text form.
 * equals and hashCode cover all twelve fields. toString puts each field after a label made at run
 * time by one of two companion decoders. Both decoders find their helper methods by reflection,
 * keep them in ReflectionCache.methodCache under fixed integer keys, and take helper method names
 * from decodeBytes. Each decoder writes its result into slot 0 of a one-element array, and the
 * caller casts and interns it.
 */
package app

import java.lang.reflect.Method

/**
 * The twelve properties are private, and all twelve take part in equals, hashCode and toString;
 * recurrence is the only one that may be null.
 */
public data class TermDepositRequest(
    private val  accountClass: String,
    private val  alias: String,
    private val  amount: Double,
    private val  capitalization: Boolean,
    private val  currency: String,
    private val  interestRate: String,
    private val  noOfMonths: String,
    private val  rollover: Boolean,
    private val  sourceAccountClass: String,
    private val  sourceAccountNumber: String,
    private val  sourceIban: String,
    private val  recurrence: Recurrence?,
) {
  /**
   * Adds thirteen decoded fragments to one StringBuilder, one before each field in declaration
   * order and one after recurrence; every fragment is interned before it is appended.
   */
  override fun toString(): String {
    val cs = charArrayOf()

    val cs1 = charArrayOf()

    val cs2 = charArrayOf()

    val os = arrayOfNulls<Any?>(1)
    // Arguments are seedCopy, an Int that is added to seedCopy[2], cipherText, a Char that is
    // XORed into cipherCopy[0], cipherCopy, and the output slot.
    decodeCharsWithKey(cs, -2141654057, cs1, '\u577F', cs2, os)
    val s = (os[0] as String).intern()

    val from = StringBuilder(s).append(accountClass)
    val os1 = arrayOfNulls<Any?>(1)
    // decodeString reads count characters of seedChars from the given start, and the calls use
    // back-to-back ranges: start 0 count 8, then 8 and 9, then 17 and 17, then 34 and 11, so each
    // start equals the previous start plus its count.
    decodeString('\u0000', 0, 8, os1)
    val from1 = from.append((os1[0] as String).intern()).append(alias)
    val os2 = arrayOfNulls<Any?>(1)
    decodeString('\u5216', 8, 9, os2)
    val from2 = from1.append((os2[0] as String).intern()).append(amount)
    val os3 = arrayOfNulls<Any?>(1)
    decodeString('\u0000', 17, 17, os3)
    val from3 = from2.append((os3[0] as String).intern()).append(capitalization)
    val os4 = arrayOfNulls<Any?>(1)
    decodeString('\uCCF7', 34, 11, os4)
    val from4 = from3.append((os4[0] as String).intern()).append(currency)

    val cs3 = charArrayOf()

    val cs4 = charArrayOf()

    val cs5 = charArrayOf()

    val os5 = arrayOfNulls<Any?>(1)
    decodeCharsWithKey(cs3, -783302964, cs4, '\uA3C2', cs5, os5)

    val from5 = from4.append((os5[0] as String).intern()).append(interestRate)
    val os6 = arrayOfNulls<Any?>(1)
    decodeString('\u0000', 45, 13, os6)

    val from6 = from5.append((os6[0] as String).intern()).append(noOfMonths)
    val os7 = arrayOfNulls<Any?>(1)
    decodeString('\u0000', 58, 11, os7)

    val from7 = from6.append((os7[0] as String).intern()).append(rollover)
    val os8 = arrayOfNulls<Any?>(1)
    decodeString('\u0000', 69, 21, os8)

    val from8 = from7.append((os8[0] as String).intern()).append(sourceAccountClass)
    val os9 = arrayOfNulls<Any?>(1)
    decodeString('\u0000', 90, 22, os9)

    val from9 = from8.append((os9[0] as String).intern()).append(sourceAccountNumber)
    val os10 = arrayOfNulls<Any?>(1)
    decodeString('\u0000', 112, 13, os10)

    val from10 = from9.append((os10[0] as String).intern()).append(sourceIban)

    val cs6 = charArrayOf()

    val cs7 = charArrayOf()

    val cs8 = charArrayOf()

    val os11 = arrayOfNulls<Any?>(1)
    decodeCharsWithKey(cs6, -317110771, cs7, '\uC9D0', cs8, os11)

    // When recurrence is null, StringBuilder.append(Object) adds the text "null" instead of
    // failing.
    val from11 = from10.append((os11[0] as String).intern()).append(recurrence)

    val cs9 = charArrayOf()

    val cs10 = charArrayOf('\uCAE8')

    val cs11 = charArrayOf()

    val os12 = arrayOfNulls<Any?>(1)
    decodeCharsWithKey(cs9, -494051126, cs10, '\u8F94', cs11, os12)

    val stringBuilder = from11.append((os12[0] as String).intern())
    return stringBuilder.toString()
  }

  /**
   * Folds each field's hash with the usual multiplier of 31 in declaration order, and a null
   * recurrence adds 0, so equal objects get equal hashes.
   */
  override fun hashCode(): Int {
    var result = accountClass.hashCode()
    result = 31 * result + alias.hashCode()
    result = 31 * result + amount.hashCode()
    result = 31 * result + capitalization.hashCode()
    result = 31 * result + currency.hashCode()
    result = 31 * result + interestRate.hashCode()
    result = 31 * result + noOfMonths.hashCode()
    result = 31 * result + rollover.hashCode()
    result = 31 * result + sourceAccountClass.hashCode()
    result = 31 * result + sourceAccountNumber.hashCode()
    result = 31 * result + sourceIban.hashCode()
    result = 31 * result + (recurrence?.hashCode() ?: 0)
    return result
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true

    if (other !is TermDepositRequest) {
      return false
    }

    if (accountClass != other.accountClass) return false

    if (alias != other.alias) return false

    // compareTo is used instead of != so NaN matches NaN and 0.0 differs from -0.0, which fits
    // Double.hashCode because it hashes the bit pattern.
    if (amount.compareTo(other.amount) != 0) return false

    if (capitalization != other.capitalization) return false

    if (currency != other.currency) return false

    if (interestRate != other.interestRate) return false

    if (noOfMonths != other.noOfMonths) return false

    if (rollover != other.rollover) return false

    if (sourceAccountClass != other.sourceAccountClass) return false

    if (sourceAccountNumber != other.sourceAccountNumber) return false

    if (sourceIban != other.sourceIban) return false

    // == is null-safe here: two null recurrences are equal, and otherwise the check uses
    // Recurrence.equals.
    if (recurrence != other.recurrence) return false

    return true
  }

  public companion object {
    /**
     * Byte table read by decodeBytes; its size also sets the arguments used to build one helper
     * method name.
     */
    private val cipherBytes = byteArrayOf()
    private const val cipherKey = 114
    /**
     * seedLong, seedInt and seedChar are each XORed with one 64-bit constant when every output
     * character is mixed in decodeCharsWithKey.
     */
    private const val seedLong = 9091969481185780490L
    private const val seedInt = 1657103114
    private const val seedChar = '\u57CE'
    /**
     * Source characters for decodeString, which reads them from the start index it is given.
     */
    private val seedChars = charArrayOf()
    private const val readSeed = -3507417475832546207L

    // Decodes [words] characters of [seedChars] starting at [size], keyed with [offset].
    private fun decodeString(offset: Char, size: Int, words: Int, output: Array<Any?>) {
      // The loop never raises cursor.index itself, so it relies on the reflective call that is
      // passed cursor twice to move it forward before the next check.
      val cursor = IndexHolder()

      val longs = LongArray(words)
      cursor.index = 0
      while (cursor.index < words) {
        // The index is saved before the reflective calls so that the result is stored in the slot
        // this pass began with.
        val position = cursor.index
        val seed = seedChars[cursor.index + size]
        val mixed = try {
          // Cache-or-resolve pattern: on a miss the class comes from ReflectionCache.loadClass,
          // decodeBytes supplies the method name, and the Method is stored so later passes skip
          // the lookup.
          var method = ReflectionCache.methodCache.get(-1906896943)
          if (method == null) {
            val type = ReflectionCache.loadClass('\u8DCC', 1202, 60) as Class<*>
            val name = arrayOfNulls<Any?>(1)
            decodeBytes(0, 0, -1, name)
            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
            ReflectionCache.methodCache.put(-1906896943, method)
          }
          (method as Method).invoke(null, seed.code) as Long
        } catch (e: Throwable) {
          // Method.invoke wraps errors from the target in InvocationTargetException, so rethrowing
          // the cause lets callers see the original exception.
          throw e.cause ?: e
        }
        val index = cursor.index.toLong()
        // The mixed seed, the current index as a Long, readSeed and the offset character's code
        // give the long value for this position.
        val value = try {
          var method = ReflectionCache.methodCache.get(-1618389283)
          if (method == null) {
            method = (ReflectionCache.loadClass('\uE40A', 123, 24) as Class<*>)
                .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType, Int::class.javaPrimitiveType)
            ReflectionCache.methodCache.put(-1618389283, method)
          }
          (method as Method).invoke(null, mixed, index, readSeed, offset.code) as Long
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
        longs[position] = value
        try {
          var method = ReflectionCache.methodCache.get(-583565890)
          if (method == null) {
            val type = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
            // Converting the table size to a byte truncates it, and pos is size minus 5, again
            // taken as a byte.
            val length = cipherBytes.size.toByte()
            val name = arrayOfNulls<Any?>(1)
            decodeBytes(0, length.toInt(), (length - 5).toByte().toInt(), name)
            method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
            ReflectionCache.methodCache.put(-583565890, method)
          }
          (method as Method).invoke(null, cursor, cursor)
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
      }

      // The second pass keeps the low 16 bits of each long; for example, 0x10041 becomes the char
      // with code 0x41.
      val chars = CharArray(longs.size)
      cursor.index = 0
      while (cursor.index < words) {
        chars[cursor.index] = longs[cursor.index].toInt().toChar()
        try {
          var method = ReflectionCache.methodCache.get(-583565890)
          if (method == null) {
            val type = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
            val length = cipherBytes.size.toByte()
            val name = arrayOfNulls<Any?>(1)
            decodeBytes(0, length.toInt(), (length - 5).toByte().toInt(), name)
            method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
            ReflectionCache.methodCache.put(-583565890, method)
          }
          (method as Method).invoke(null, cursor, cursor)
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
      }
      output[0] = String(chars)
    }

    // Decodes [cipherText] with a key stream built from [cipherCopy] and [seedCopy].
    private fun decodeCharsWithKey(seedCopy: CharArray, offset: Int, cipherText: CharArray, keyXor: Char, cipherCopy: CharArray, output: Array<Any?>) {
      val cursor = CipherState()

      // Works on copies so the caller's arrays stay unchanged while the key material is changed
      // during the loop.
      val chars = CharArray(cipherCopy.size)
      val chars1 = CharArray(seedCopy.size)
      System.arraycopy(cipherCopy, 0, chars, 0, chars.size)
      System.arraycopy(seedCopy, 0, chars1, 0, chars1.size)
      chars[0] = (chars[0].code xor keyXor.code).toChar()
      chars1[2] = (chars1[2].code + offset).toChar()

      val length = cipherText.size
      val chars2 = CharArray(length)
      cursor.index = 0

      while (cursor.index < length) {
        // Two reflective reads from the cursor give the indexes: objectValue1 into the seed copy
        // and objectValue into the key copy.
        val objectValue1 = try {
          var method = ReflectionCache.methodCache.get(-818761910)
          if (method == null) {
            val type = ReflectionCache.loadClass('\uC39F', 589, 59) as Class<*>
            val name = arrayOfNulls<Any?>(1)
            decodeBytes(0, 2, -1, name)
            method = type.getMethod(name[0] as String, Any::class.java)
            ReflectionCache.methodCache.put(-818761910, method)
          }
          (method as Method).invoke(null, cursor) as Int
        } catch (e: Throwable) {
          throw e.cause ?: e
        }

        val objectValue = try {
          var method = ReflectionCache.methodCache.get(-1356573093)
          if (method == null) {
            method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                .getMethod("", Any::class.java)
            ReflectionCache.methodCache.put(-1356573093, method)
          }
          (method as Method).invoke(null, cursor) as Int
        } catch (e: Throwable) {
          throw e.cause ?: e
        }

        // The modulo cycles the key over the first four entries of the key copy; for example,
        // index 6 reads slot 2.
        val product = chars[cursor.index % 4].code * 32718
        val seed = chars1[objectValue1]
        try {
          var method = ReflectionCache.methodCache.get(1813657188)
          if (method == null) {
            method = (ReflectionCache.loadClass('\u951E', 3067, 54) as Class<*>)
                .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
            ReflectionCache.methodCache.put(1813657188, method)
          }
          (method as Method).invoke(null, cursor, product, seed.code)
        } catch (e: Throwable) {
          throw e.cause ?: e
        }

        val product1 = chars[objectValue].code * 32718
        val seed1 = chars1[objectValue1]
        val mixed = try {
          var method = ReflectionCache.methodCache.get(-1139470247)
          if (method == null) {
            val type = ReflectionCache.loadClass('\uF425', 1336, 16) as Class<*>
            val name = arrayOfNulls<Any?>(1)
            decodeBytes(0, 9, -1, name)
            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
            ReflectionCache.methodCache.put(-1139470247, method)
          }
          (method as Method).invoke(null, product1, seed1.code) as Char
        } catch (e: Throwable) {
          throw e.cause ?: e
        }

        // The results are written back, so the key arrays change with each character and each
        // output depends on all earlier ones.
        chars1[objectValue] = mixed
        chars[objectValue] = cursor.value
        // The input character is XORed with the evolving key entry and the three masked seeds, and
        // the last toInt().toChar() keeps only the low 16 bits.
        chars2[cursor.index] = ((cipherText[cursor.index].code xor chars[objectValue].code).toLong()
            xor (seedLong xor 0x7E2D2A1262C5630AL)
            xor (seedInt.toLong() xor 0x7E2D2A1262C5630AL).toInt().toLong()
            xor (seedChar.code.toLong() xor 0x7E2D2A1262C5630AL).toInt().toChar().code.toLong()).toInt().toChar()
        // Unlike decodeString, this loop increments its own index.
        cursor.index++
      }
      output[0] = String(chars2)
    }

    // Builds a short string from the running sum of [cipherBytes].
    private fun decodeBytes(len: Short, offset: Int, pos: Int, output: Array<Any?>) {
      // The running key starts at offset + 112; each byte written is this value truncated to a
      // byte.
      var key = offset + 112
      var i = -1
      // With len 0, as in every call shown, size is 1, so one byte is written and the loop returns
      // before it reads cipherBytes.
      val size = 1 - len * 2
      // position is incremented before the first read, so the first byte read is at pos + 5; pos
      // -1 gives index 4.
      var position = pos + 4
      val bytes = cipherBytes
      val result = ByteArray(size)
      val last = size - 1
      if (bytes == null) {
        key += -last
      }

      while (true) {
        i++
        position++
        result[i] = key.toByte()
        if (i == last) {
          output[0] = String(result, Charsets.ISO_8859_1)
          return
        }
        // Each later byte equals the previous key minus the table byte at the next position.
        key += -bytes[position]
      }
    }
  }
}
