/*
 * Holds eleven account fields, ten of which have getters, with value-based equals and hashCode
 * over all of them and a toString that puts decoded strings between the field values. The
 * companion's decoders build those strings. decodeText and decodeChars transform char arrays
 * through static methods that callCached finds by reflection and caches by numeric id. decodeName
 * supplies some of those method names from encodedBytes. dispatch lets outside code read one of
 * two fields, chosen by arithmetic on three integer seeds.
 */
package app

import java.lang.reflect.Method

class AccountDetails {

  private val accountBalance: Double = 0.toDouble()

  /**
   * No getter returns this field; only equals, hashCode and toString read it.
   */
  private val accountBranchCode: String? = null

  private val accountClass: String? = null

  private val accountCurrency: String? = null

  private val accountDesc: String? = null

  private val accountHolderName: String? = null

  private val accountIbanNumber: String? = null

  private val accountNumber: String? = null

  private val accountOpenDate: String? = null

  private val imageUuid: String? = null

  private val alias: String? = null

  fun getImageUuid(): String? {
    return imageUuid
  }

  fun getAlias(): String? {
    return alias
  }

  fun getAccountOpenDate(): String? {
    return accountOpenDate
  }

  fun getAccountNumber(): String? {
    return accountNumber
  }

  fun getAccountIbanNumber(): String? {
    return accountIbanNumber
  }

  fun getAccountHolderName(): String? {
    return accountHolderName
  }

  fun getAccountDesc(): String? {
    return accountDesc
  }

  fun getAccountCurrency(): String? {
    return accountCurrency
  }

  fun getAccountClass(): String? {
    return accountClass
  }

  fun getAccountBalance(): Double {
    return accountBalance
  }

  /**
   * Two instances are equal when their balances compare as equal and each nullable field is either
   * null in both or equal by value. A non-AccountDetails argument, including null, returns false
   * at the type check.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is AccountDetails) return false
    // The type check above guarantees a non-null value here, so the !! assertions below cannot
    // throw.
    val that = other as AccountDetails?
    if(accountBalance.compareTo(that!!.accountBalance) != 0) return false
    if (if (accountBranchCode != null) accountBranchCode != that!!.accountBranchCode else that!!.accountBranchCode != null) return false
    if (if (accountClass != null) accountClass != that!!.accountClass else that!!.accountClass != null) return false
    if (if (accountCurrency != null) accountCurrency != that!!.accountCurrency else that!!.accountCurrency != null) return false
    if (if (accountDesc != null) accountDesc != that!!.accountDesc else that!!.accountDesc != null) return false
    if (if (accountHolderName != null) accountHolderName != that!!.accountHolderName else that!!.accountHolderName != null) return false
    if (if (accountIbanNumber != null) accountIbanNumber != that!!.accountIbanNumber else that!!.accountIbanNumber != null) return false
    if (if (accountNumber != null) accountNumber != that!!.accountNumber else that!!.accountNumber != null) return false
    if (if (accountOpenDate != null) accountOpenDate != that!!.accountOpenDate else that!!.accountOpenDate != null) return false
    if (if (imageUuid != null) imageUuid != that!!.imageUuid else that!!.imageUuid != null) return false
    return if (alias != null) alias == that!!.alias else that!!.alias == null
  }

  /**
   * Combines the same eleven fields that equals compares, so equal objects hash alike. With a zero
   * balance and every field null, the result is 0.
   */
  override fun hashCode(): Int {
    var result: Int
    var temp: Long
    temp = java.lang.Double.doubleToLongBits(accountBalance)
    // Folds the 64 balance bits into 32 by XORing the high half onto the low half. For a balance
    // of 1.0 the bits are 0x3FF0000000000000, which gives 0x3FF00000.
    result = (temp xor temp.ushr(32)).toInt()
    // Each step multiplies the running result by 31 before adding the field's hash, so field order
    // matters, and a null field adds 0.
    result = 31 * result + if (accountBranchCode != null) accountBranchCode.hashCode() else 0
    result = 31 * result + if (accountClass != null) accountClass.hashCode() else 0
    result = 31 * result + if (accountCurrency != null) accountCurrency.hashCode() else 0
    result = 31 * result + if (accountDesc != null) accountDesc.hashCode() else 0
    result = 31 * result + if (accountHolderName != null) accountHolderName.hashCode() else 0
    result = 31 * result + if (accountIbanNumber != null) accountIbanNumber.hashCode() else 0
    result = 31 * result + if (accountNumber != null) accountNumber.hashCode() else 0
    result = 31 * result + if (accountOpenDate != null) accountOpenDate.hashCode() else 0
    result = 31 * result + if (imageUuid != null) imageUuid.hashCode() else 0
    result = 31 * result + if (alias != null) alias!!.hashCode() else 0
    return result
  }

  /**
   * Alternates decoded strings with the field values in declaration order, balance first.
   * StringBuilder writes a null field as the text null.
   */
  override fun toString(): String {
    val sb = StringBuilder(decoded { decodeText(false, 8, charArrayOf(), 30, 133, it) })
    sb.append(accountBalance)
    sb.append(decoded { decodeText(true, 20, charArrayOf(), 20, 126, it) })
    sb.append(accountBranchCode)
    sb.append(decoded { decodeText(false, 11, charArrayOf(), 15, 126, it) })
    sb.append(accountClass)
    sb.append(decoded { decodeText(false, 16, charArrayOf(), 18, 130, it) })
    sb.append(accountCurrency)
    sb.append(decoded { decodeText(false, 9, charArrayOf(), 14, 124, it) })
    sb.append(accountDesc)
    sb.append(decoded { decodeChars(0, charArrayOf(), '\u0000', charArrayOf(), charArrayOf(), it) })
    sb.append(accountHolderName)
    sb.append(decoded { decodeChars(0, charArrayOf(), '\u0000', charArrayOf(), charArrayOf(), it) })
    sb.append(accountIbanNumber)
    sb.append(decoded { decodeChars(0, charArrayOf(), '\uc77b', charArrayOf(), charArrayOf(), it) })
    sb.append(accountNumber)
    sb.append(decoded { decodeText(true, 15, charArrayOf(), 18, 126, it) })
    sb.append(accountOpenDate)
    sb.append(decoded { decodeChars(0, charArrayOf(), '\u0000', charArrayOf(), charArrayOf(), it) })
    sb.append(imageUuid)
    sb.append(decoded { decodeChars(0, charArrayOf(), '\u0000', charArrayOf(), charArrayOf(), it) })
    sb.append(alias)
    // One more decoded string follows alias and ends the output.
    sb.append(decoded { decodeText(true, 1, charArrayOf('\u0000'), 1, 75, it) })
    return sb.toString()
  }

  companion object {

    /**
     * decodeName reads encodedBytes, decodeText reads keyInt, and decodeChars reads keyLong,
     * keyRead and keyChar. None of them is reassigned in this class.
     */
    private val encodedBytes = byteArrayOf()
    private var keyInt = 661538564
    private var keyLong = 9091969481185780490L
    private var keyRead = 1657103114
    private var keyChar = '\u6cf2'

    // Runs a decoder that writes its result into a one-element array and returns it interned.
    private fun decoded(block: (Array<Any?>) -> Unit): String {
      val out = arrayOfNulls<Any>(1)
      block(out)
      return (out[0] as String).intern()
    }

    /**
     * Returns the decodeName result without interning it, unlike decoded.
     */
    private fun nameOf(count: Byte, offset: Int, start: Int): String {
      val out = arrayOfNulls<Any>(1)
      decodeName(count, offset, start, out)
      return out[0] as String
    }

    // Looks up a static method through the shared cache (loading and caching it on first use)
    // and invokes it; an exception thrown inside the call is rethrown as its cause.
    private fun callCached(
      id: Int,
      classKey: Char,
      classOffset: Int,
      classLength: Int,
      name: () -> String,
      parameterTypes: Array<Class<*>?>,
      vararg args: Any?
    ): Any? {
      try {
        var method = MethodCache.methods.get(id)
        if (method == null) {
          // classKey, classOffset and classLength pass unchanged to MethodCache.loadClass. The
          // name lambda runs only on a cache miss.
          val owner = MethodCache.loadClass(classKey, classOffset, classLength) as Class<*>
          method = owner.getMethod(name(), *parameterTypes)
          MethodCache.methods.put(id, method)
        }
        // A null receiver means the cached method must be static.
        return (method as Method).invoke(null, *args)
      } catch (e: Throwable) {
        throw e.cause ?: e
      }
    }

    /**
     * Works on copies of key and extra, so the caller's arrays stay unchanged. Before the loop,
     * key[0] is XORed with initial and extra[2] is raised by seed.
     */
    private fun decodeChars(seed: Int, key: CharArray, initial: Char, data: CharArray, extra: CharArray, out: Array<Any?>) {
      val state = CipherState()
      val keyCopy = key.clone()
      val extraCopy = extra.clone()

      keyCopy[0] = (keyCopy[0].code xor initial.code).toChar()
      extraCopy[2] = (extraCopy[2].code + seed).toChar()

      val length = data.size
      val result = CharArray(length)
      state.index = 0
      // Each pass asks two cached methods for the indexes first and second, taken from state, and
      // updates state through a third call. It then writes a mixed value into extraCopy[second]
      // and copies state.current into keyCopy[second], so later chars depend on earlier ones.
      while (state.index < length) {
        val first = callCached(
          -818761910, '\uc39f', 589, 59, { nameOf(0, 8, 0) },
          arrayOf(Any::class.java), state
        ) as Int
        val second = callCached(
          -1356573093, '\u0000', 109, 14, { "" },
          arrayOf(Any::class.java), state
        ) as Int

        // The key position cycles through 0 to 3, as state.index modulo 4.
        val keyValue = keyCopy[state.index % 4].code * 32718
        callCached(
          1813657188, '\u951e', 3067, 54, { "" },
          arrayOf(Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType),
          state, keyValue, extraCopy[first].code
        )

        val mixValue = keyCopy[second].code * 32718
        extraCopy[second] = callCached(
          -1139470247, '\uf425', 1336, 16, { nameOf(0, 1, 0) },
          arrayOf(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType),
          mixValue, extraCopy[first].code
        ) as Char
        keyCopy[second] = state.current

        // The output char is the data char XORed with the updated key char and with keyLong,
        // keyRead and keyChar, each first XORed against the same mask. keyRead is cut to 32 bits
        // and keyChar to 16 before they join.
        val mixed = data[state.index].code.toLong() xor
          keyCopy[second].code.toLong() xor
          (keyLong xor 0x7e2d2a1262c5630aL) xor
          (keyRead.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong() xor
          (keyChar.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong()
        // toInt().toChar() keeps only the low 16 bits of the mixed value.
        result[state.index] = mixed.toInt().toChar()
        state.index++
      }

      out[0] = String(result)
    }

    /**
     * Decodes length chars of encoded, which must hold at least length chars. Each char is shifted
     * by shift and passed with keyInt through a cached method; the result is then optionally
     * rotated left by rotation and reversed.
     */
    private fun decodeText(
      reverse: Boolean,
      rotation: Int,
      encoded: CharArray,
      length: Int,
      shift: Int,
      out: Array<Any?>
    ) {
      val state = DecoderState()
      val decoded = CharArray(length)
      state.index = 0
      while (state.index < length) {
        state.current = encoded[state.index]
        decoded[state.index] = (state.current.code + shift).toChar()
        val position = state.index
        decoded[position] = callCached(
          2055536084, '\u0000', 2057, 20, { nameOf(0, 0, 0) },
          arrayOf(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType),
          decoded[position].code, keyInt
        ) as Char
        // advances state.index
        callCached(
          -508744446, '\u0000', 3762, 51, { "" },
          arrayOf(Any::class.java, Any::class.java), state, state
        )
      }

      // Rotates left, moving the first rotation chars to the end. For length 5 and rotation 2,
      // abcde becomes cdeab. rotation must not exceed length, and zero skips this step.
      if (rotation > 0) {
        state.rotation = rotation
        val temp = CharArray(length)
        System.arraycopy(decoded, 0, temp, 0, length)
        // The temp snapshot is needed because copying within decoded in place would overlap source
        // and destination.
        System.arraycopy(temp, 0, decoded, length - state.rotation, state.rotation)
        System.arraycopy(temp, state.rotation, decoded, 0, length - state.rotation)
      }

      val finalResult: CharArray
      // Reversal turns cdeab into baedc. The loop ends only because the cached call advances
      // state.index.
      if (reverse) {
        finalResult = CharArray(length)
        state.index = 0
        while (state.index < length) {
          finalResult[state.index] = decoded[length - state.index - 1]
          callCached(
            -508744446, '\u0000', 3762, 51, { "" },
            arrayOf(Any::class.java, Any::class.java), state, state
          )
        }
      } else {
        finalResult = decoded
      }

      out[0] = String(finalResult)
    }

    /**
     * Builds count*4+1 bytes as a running sum. The first byte is 122 minus offset, each later one
     * adds the next byte of encodedBytes, and every value wraps to a byte when stored. With count
     * 0 the size is 1, so it returns before reading the table.
     */
    private fun decodeName(count: Byte, offset: Int, start: Int, out: Array<Any?>) {
      var value = 122 - offset
      val data = encodedBytes
      // index is incremented before each read, so reading starts at position 4 - start*4.
      var index = 3 - start * 4
      val size = count * 4 + 1
      val target = ByteArray(size)
      var position = 0

      while (true) {
        target[position] = value.toByte()
        position++
        index++
        if (position == size) {
          // each byte becomes the char with the same low eight bits
          out[0] = String(target, Charsets.ISO_8859_1)
          return
        }
        value += data[index]
      }
    }

    // Selects a field getter from the mixed-arithmetic value of the three seeds.
    @JvmStatic
    fun dispatch(args: Array<Any?>, seed1: Int, seed2: Int, seed3: Int): Any? {
      // Mixes the seeds with bitwise terms. Seeds 1, 0, 0 give 253 + 504 - 252 - 504 = 1, which
      // selects accountIbanNumber; seeds 0, 0, 0 give 252 - 252 = 0 and fall through to
      // accountCurrency.
      val key = seed1 * 253 + seed2 * 253 +
        ((seed1.inv() or seed2.inv()).inv() or (seed2.inv() or seed3.inv()).inv() or (seed1 or seed2 or seed3).inv()) * -252 +
        (seed1 or seed2) * -252 +
        ((seed2.inv() or seed3.inv() or seed1).inv() or (seed1 or seed2 or seed3).inv()) * 252

      // args[0] must be an AccountDetails. Any key other than 1 returns accountCurrency.
      return when (key) {
        1 -> { (args[0] as AccountDetails).accountIbanNumber }
        else -> { (args[0] as AccountDetails).accountCurrency }
      }
    }
  }
}
