package app

import java.lang.reflect.Method
import java.math.BigDecimal

class FundAccountDto {
  @JsonName(value = "fundId")
  private var fundId: Int? = null

  @JsonName(value = "fundName")
  private var fundName: String? = null

  @JsonName(value = "imgUuidAccountBackground")
  private var imgUuidAccountBackground: String? = null

  @JsonName(value = "accountValue")
  private var accountValue: BigDecimal? = null

  @JsonName(value = "units")
  private var units: BigDecimal? = null

  @JsonName(value = "unitPrice")
  private var unitPrice: BigDecimal? = null

  @JsonName(value = "contributions")
  private var contributions: List<FundContributionDto>? = null

  fun toDomain(): FundAccount {
    // A missing id becomes 0, so callers cannot tell an absent id from a real id of 0.
    val fundId = fundId ?: 0
    val fundName = fundName ?: ""
    // If imgUuidAccountBackground is null, Kotlin string concatenation appends the text "null"
    // after the decoded prefix instead of failing.
    val backgroundImageUuid = decodeString(46735585, 778513487, -5) + imgUuidAccountBackground
    val totalEquity = accountValue ?: BigDecimal(0)
    val quantity = units ?: BigDecimal(0)
    val unitPrice = unitPrice ?: BigDecimal(0)
    val contributions =
      contributions?.map { contribution ->
        contribution.toDomain() }
        ?: listOf()
    return FundAccount(
      fundId,
      fundName,
      backgroundImageUuid,
      totalEquity,
      quantity,
      unitPrice,
      contributions
    )
  }

  override fun toString(): String {
    // The labels are decoded again on every call, and null fields are appended as "null".
    return StringBuilder(decodeString(46735551, 778513533, -24))
      .append(fundId)
      .append(decodeString(46735525, 778513560, -41))
      .append(fundName)
      .append(decodeString(46735525, 778513570, -25))
      .append(imgUuidAccountBackground)
      .append(decodeString(46735525, 778513596, -37))
      .append(accountValue)
      .append(decodeString(46735525, 778513610, -44))
      .append(units)
      .append(decodeString(46735525, 778513617, -40))
      .append(unitPrice)
      .append(decodeString(46735525, 778513628, -36))
      .append(contributions)
      .append(decodeString(46735522, 778513643, -51))
      .toString()
  }

  override fun hashCode(): Int {
    // Fields are combined with multiplier 31 in the same order equals compares them, and a null
    // field adds 0, so objects that are equal get equal hashes.
    var result = fundId?.hashCode() ?: 0
    result = 31 * result + (fundName?.hashCode() ?: 0)
    result = 31 * result + (imgUuidAccountBackground?.hashCode() ?: 0)
    result = 31 * result + (accountValue?.hashCode() ?: 0)
    result = 31 * result + (units?.hashCode() ?: 0)
    result = 31 * result + (unitPrice?.hashCode() ?: 0)
    result = 31 * result + (contributions?.hashCode() ?: 0)
    return result
  }

  override fun equals(other: Any?): Boolean {
    return when {
      this === other -> true
      // The smart cast after the type check lets the later branches read the other object's
      // private fields.
      other !is FundAccountDto -> false
      fundId != other.fundId -> false
      fundName != other.fundName -> false
      imgUuidAccountBackground != other.imgUuidAccountBackground -> false
      // BigDecimal equality counts scale, so 1.0 and 1.00 make two DTOs unequal.
      accountValue != other.accountValue -> false
      units != other.units -> false
      unitPrice != other.unitPrice -> false
      else -> contributions == other.contributions
    }
  }

  private companion object {
    private const val KEY_SEED: Int = 78

    private const val XOR_KEY: Long = 0x264559edf55e2f5eL

    private val encodedBytes: ByteArray = byteArrayOf()

    @JvmStatic
    private var iconSeed: Int = 617020655

    @JvmStatic
    private var activitySeed: Int = -178376854

    @JvmStatic
    private var writeSeed: Int = 141095129

    @JvmStatic
    private var byteTable: ByteArray? = byteArrayOf()

    @JvmStatic
    private var shortTable: ShortArray? = null

    private fun decodeString(seed1: Int, seed3: Int, seed5: Int): String {
      // A one-element array acts as the out-parameter that decode fills.
      val output = arrayOfNulls<Any>(1)
      decode(seed1, 0, seed3, 0, seed5, output)
      // Interning makes repeated decodes of the same seeds share one String instance.
      return (output[0] as String).intern()
    }

    // Decodes an obfuscated string into output[0].
    private fun decode(seed1: Int, seed2: Byte, seed3: Int, seed4: Short, seed5: Int, output: Array<Any?>): Unit {
      val state = DecoderState()
      val builder = StringBuilder()
      var length: Int = try {
        // The length comes from a reflectively invoked two-int method.
        intPairMethod().invoke(null, seed5, activitySeed) as Int
      } catch (e: Throwable) {
        // Reflection wraps thrown exceptions, so the cause is rethrown and callers see the
        // original exception.
        throw e.cause ?: e
      }
      // -1 means the length is taken from the tables themselves
      val fromTable = length == -1
      // A length of -1 means the real length is read from byteTable, or from shortTable when
      // byteTable is null.
      if (fromTable) {
        val table = byteTable
        val decoded: ByteArray?
        if (table != null) {
          decoded = ByteArray(table.size)
          for (index in table.indices) {
            decoded[index] = try {
              byteMethod().invoke(null, table[index].toInt()) as Byte
            } catch (e: Throwable) {
              throw e.cause ?: e
            }
          }
        } else {
          decoded = null
        }
        // decoded only marks whether byteTable exists; the length comes from the raw byteTable
        // entry XORed with XOR_KEY, plus activitySeed XORed with the key, cut down to a byte.
        length = if (decoded != null) {
          val position = try {
            intPairMethod().invoke(null, seed3, iconSeed) as Int
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
          ((byteTable!![position].toLong() xor XOR_KEY).toInt().toByte() +
            (activitySeed.toLong() xor XOR_KEY).toInt()).toByte().toInt()
        } else {
          ((shortTable!![(iconSeed.toLong() xor XOR_KEY).toInt() + seed3].toLong() xor XOR_KEY).toInt().toShort() +
            (activitySeed.toLong() xor XOR_KEY).toInt()).toShort().toInt()
        }
      }
      if (length > 0) {
        // The start index is (iconSeed xor XOR_KEY) + seed3 + length - 2, plus 1 when the length
        // came from a table; the loop then walks the table downward through state.index--.
        state.index = (if (fromTable) 1 else 0) + ((iconSeed.toLong() xor XOR_KEY).toInt() + (seed3 + length - 2))
        val target = try {
          // The reflective helper takes the state, seed1, writeSeed and the builder, and returns
          // the builder that receives the first character.
          appendMethod().invoke(null, state, seed1, writeSeed, builder)
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
        (target as StringBuilder).append(state.current)
        // Each later character is ((entry xor key) + seed4) xor seed2 plus the previous
        // character's code, so changing one character shifts all that follow.
        state.previous = state.current
        val table = byteTable
        val decoded: ByteArray? = if (table != null) {
          ByteArray(table.size) { index -> (table[index].toLong() xor XOR_KEY).toInt().toByte() }
        } else {
          null
        }
        val useBytes = decoded != null
        // count starts at 1 because the first character is already appended, so the loop adds
        // length - 1 more.
        state.count = 1
        while (state.count < length) {
          state.current = if (useBytes) {
            ((((byteTable!![state.index--].toLong() xor XOR_KEY).toInt().toByte() + seed4).toByte().toInt()
              xor seed2.toInt()) + state.previous.code).toChar()
          } else {
            ((((shortTable!![state.index--].toLong() xor XOR_KEY).toInt().toShort() + seed4).toShort().toInt()
              xor seed2.toInt()) + state.previous.code).toChar()
          }
          builder.append(state.current)
          state.previous = state.current
          state.count++
        }
      }
      // When length is 0 or less, nothing is appended and the result is an empty string.
      output[0] = builder.toString()
    }

    private fun intPairMethod(): Method {
      // The lookup is cached under a fixed key, so only the first call loads the class and builds
      // the name, and later calls reuse the Method.
      var method: Any? = RuntimeClasses.methodCache.get(-2013912985)
      if (method == null) {
        val type = RuntimeClasses.load('\u3a43', 1518, 41) as Class<*>
        val seed: Byte = 0
        val name = arrayOfNulls<Any>(1)
        lookupName(seed.toShort(), seed.toInt(), seed.toShort(), name)
        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
        RuntimeClasses.methodCache.put(-2013912985, method)
      }
      return method as Method
    }

    private fun byteMethod(): Method {
      var method: Any? = RuntimeClasses.methodCache.get(26780931)
      if (method == null) {
        val type = RuntimeClasses.load('\u0000', 2057, 20) as Class<*>
        val seed: Byte = 0
        // next is 1, so lookupName gets seed2 = 1 and seed3 = 0.
        val next = (seed + 1).toByte()
        val name = arrayOfNulls<Any>(1)
        lookupName(seed.toShort(), next.toInt(), (next - 1).toByte().toShort(), name)
        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
        RuntimeClasses.methodCache.put(26780931, method)
      }
      return method as Method
    }

    private fun appendMethod(): Method {
      var method: Any? = RuntimeClasses.methodCache.get(-225920088)
      if (method == null) {
        val type = RuntimeClasses.load('\u0000', 2057, 20) as Class<*>
        val size = encodedBytes.size.toByte()
        val name = arrayOfNulls<Any>(1)
        lookupName(0, size.toInt(), (size - 4).toByte().toShort(), name)
        method = type.getMethod(
          name[0] as String,
          Any::class.java,
          Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType,
          Any::class.java
        )
        RuntimeClasses.methodCache.put(-225920088, method)
      }
      return method as Method
    }

    // Builds a method name for reflective lookup from encodedBytes.
    private fun lookupName(seed1: Short, seed2: Int, seed3: Short, output: Array<Any?>): Unit {
      val source: ByteArray? = encodedBytes
      // The first byte is seed2 * 2 + 102, the length is 1 - seed1 * 4, and reading starts at
      // seed3 * 3 + 4.
      var value: Int = seed2 * 2 + 102
      val size: Int = 1 - seed1 * 4
      val start: Int = seed3 * 3 + 4
      val result = ByteArray(size)
      var position = 0
      var cursor: Int
      if (source == null) {
        cursor = start
        cursor++
        value = start + -size
      } else {
        cursor = start
      }
      // With seed1 = 0 the size is 1, so one byte is written and the loop returns before the
      // source is indexed.
      while (true) {
        result[position] = value.toByte()
        position++
        if (position == size) {
          // ISO_8859_1 maps each byte to exactly one character in the 0–255 range.
          output[0] = String(result, Charsets.ISO_8859_1)
          return
        }
        // Each later byte is the previous value minus the next source byte.
        val delta: Byte = source!![cursor]
        cursor++
        value += -delta
      }
    }
  }
}
