package app

import java.lang.reflect.Method

internal class CardLimit(
  private var cardLimitType: CardLimitType,
  private var endDate: Long?,
  private var limitMaxValue: Double?,
  private var limitValue: Double
) {

  constructor() : this(CardLimitType.LIMIT_ON_TRANSACTIONS_COUNT, 0L, null, 0.0)

  override fun toString(): String {
    val result = StringBuilder(decode(charArrayOf(), 30).intern()).append(cardLimitType)
      .append(decode(charArrayOf(), 10).intern()).append(endDate)
      .append(decode(charArrayOf(), 16).intern()).append(limitMaxValue)
      .append(decode(charArrayOf(), 13).intern()).append(limitValue)
      .append(decode(charArrayOf('\u71d8', '\u8d04'), 1).intern()).toString()
    val step = evenCounter + 53
    oddCounter = step % 128
    if (step % 2 == 0) 39 / 0
    return result
  }

  override fun hashCode(): Int {
    val step = oddCounter + 33
    evenCounter = step % 128
    val endDateHash = endDate?.hashCode() ?: 0
    var maxValueHash = 0
    val maxValue = limitMaxValue
    if (maxValue != null) {
      maxValueHash = maxValue.hashCode()
      evenCounter = (oddCounter + 5) % 128
    }
    return 31 * (31 * (31 * cardLimitType.hashCode() + endDateHash) + maxValueHash) + limitValue.hashCode()
  }

  override fun equals(other: Any?): Boolean = when {
    this === other -> {
      oddCounter = (evenCounter + 79) % 128
      true
    }
    other !is CardLimit -> {
      evenCounter = (oddCounter + 99) % 128
      false
    }
    else -> when {
      cardLimitType != other.cardLimitType -> false
      endDate != other.endDate -> false
      limitMaxValue != other.limitMaxValue -> false
      limitValue.compareTo(other.limitValue) != 0 -> {
        val step = evenCounter + 29
        oddCounter = step % 128
        step % 2 == 0
      }
      else -> true
    }
  }

  fun setEndDate(endDate: Long?) {
    val step = evenCounter + 97
    oddCounter = step % 128
    this.endDate = endDate
    if (step % 2 == 0) (null as Array<Any?>?)!!.size
  }

  fun getLimitMaxValue(): Double? {
    val step = evenCounter + 39
    oddCounter = step % 128
    val limitMaxValue = this.limitMaxValue
    if (step % 2 == 0) (null as Any?)!!.hashCode()
    val next = evenCounter + 111
    oddCounter = next % 128
    if (next % 2 == 0) 63 / 0
    return limitMaxValue
  }

  fun getLimitValue(): Double {
    val step = evenCounter + 45
    oddCounter = step % 128
    val limitValue = this.limitValue
    if (step % 2 == 0) 3 / 0
    val next = evenCounter + 125
    oddCounter = next % 128
    if (next % 2 == 0) (null as Any?)!!.hashCode()
    return limitValue
  }

  fun getEndDate(): Long? =
    dispatch(arrayOf<Any?>(this), -1700277148, 1700277148, System.identityHashCode(this)) as Long?

  fun getCardLimitType(): CardLimitType {
    val step = oddCounter + 19
    evenCounter = step % 128
    val cardLimitType = this.cardLimitType
    if (step % 2 != 0) (null as Array<Any?>?)!!.size
    return cardLimitType
  }
  companion object {
    private val methodNameBytes: ByteArray = byteArrayOf()

    private val nameSeed: Int = 183

    private var decodeCounter: Int = 0

    private var decodeStep: Int = 1

    // Branch guards: evenCounter stays even and oddCounter odd, so the throwing branches never run.
    private var evenCounter: Int = 0

    private var oddCounter: Int = 1

    private var secondAddKey: Char = '\ue366'

    private var secondMixKey: Char = '\u5263'

    private var firstAddKey: Char = '\udd08'

    private var firstMixKey: Char = '\u7f3e'

    @JvmStatic
    fun dispatch(args: Array<Any?>, first: Int, second: Int, identity: Int): Any? {
      val selector = first * -574 + second * -574 +
        ((first.inv() or identity.inv()).inv() or (second.inv() or identity).inv()) * 1150 +
        ((second.inv() or identity).inv() or (identity.inv() or second).inv()) * -575 +
        ((first.inv() or identity).inv() or (identity.inv() or first).inv()) * 575
      return readEndDate(args)
    }

    private fun readEndDate(args: Array<Any?>): Any? {
      val limit = args[0] as CardLimit
      evenCounter = (oddCounter + 109) % 128
      val endDate = limit.endDate
      val step = oddCounter + 59
      evenCounter = step % 128
      if (step % 2 != 0) (null as Any?)!!.hashCode()
      return endDate
    }

    // Decrypts an encoded string two chars at a time in 16 rounds per pair.
    private fun decode(encoded: CharArray, length: Int): String {
      val state = DecodeState()
      val decoded = CharArray(encoded.size)
      state.index = 0
      val block = CharArray(2)
      decodeCounter = (decodeStep + 121) % 128
      while (state.index < encoded.size) {
        block[0] = encoded[state.index]
        block[1] = encoded[state.index + 1]
        var sum = 58224
        for (round in 0 until 16) {
          decodeCounter = (decodeStep + 3) % 128
          block[1] = invokeMixer(
            block[1].code,
            (block[0].code + sum) xor
              ((block[0].code shl 4) + (firstAddKey.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code),
            block[0].code ushr 5,
            firstMixKey.code
          )
          block[0] = invokeMixer(
            block[0].code,
            (block[1].code + sum) xor
              ((block[1].code shl 4) + (secondAddKey.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code),
            block[1].code ushr 5,
            secondMixKey.code
          )
          sum -= 40503
        }
        decoded[state.index] = block[0]
        decoded[state.index + 1] = block[1]
        advanceIndex(state)
      }
      return String(decoded, 0, length)
    }

    private fun invokeMixer(value: Int, sum: Int, shifted: Int, key: Int): Char = try {
      var method = ReflectionCache.methods[1430812162]
      if (method == null) {
        method = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>).getMethod(
          "",
          Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType
        )
        ReflectionCache.methods[1430812162] = method
      }
      (method as Method).invoke(null, value, sum, shifted, key) as Char
    } catch (e: Throwable) {
      throw e.cause ?: e
    }

    private fun advanceIndex(state: DecodeState) {
      try {
        var method = ReflectionCache.methods[-1313859182]
        if (method == null) {
          val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
          method = owner.getMethod(decodeLabel(0, 0, 0), Any::class.java, Any::class.java)
          ReflectionCache.methods[-1313859182] = method
        }
        (method as Method).invoke(null, state, state)
      } catch (e: Throwable) {
        throw e.cause ?: e
      }
    }

    // Builds a reflected method name from the seed bytes.
    private fun decodeLabel(indexSeed: Short,
        valueSeed: Short,
        lengthSeed: Byte): String {
        val byteBuffer: ByteArray = methodNameBytes
        var index = indexSeed * 3 + 4
        var position = 72 - valueSeed * 4
        val length = lengthSeed * 2 + 1
        val decryptedBytes = ByteArray(length)
        var byteIndex = 0

        while (true) {
            val next = byteIndex + 1
            decryptedBytes[byteIndex] = position.toByte()
            if (next == length) {
                return String(CharArray(length) { (decryptedBytes[it].toInt() and 0xff).toChar() })
            }
            position += -byteBuffer[index]
            byteIndex = next
            index++
        }
    }

  }
}
