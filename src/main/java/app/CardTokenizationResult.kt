/*
 * Holds a card instance identifier and a tokenization flag, and gives them value equality, a hash
 * and a text form. toString builds its text from three fragments that the companion's decode
 * produces on every call. decode looks up helper methods by reflection, caches each under a fixed
 * integer key, and reads character data backward from companion tables. Every method steps shared
 * counters kept in 0..127 by modulo 128, and those counters are shared by all instances.
 */
package app

import java.lang.reflect.Method
import o.DocumentProcessingUseCaseResult

/**
 * Both properties carry a DocumentProcessingUseCaseResult annotation whose key matches the
 * property name. They are private and are read only by equals, hashCode and toString.
 */
public class CardTokenizationResult(
  @field:DocumentProcessingUseCaseResult(RemoteActionCompatParcelizer = "cardInstanceUuid")
  private val cardInstanceUuid: String,
  @field:DocumentProcessingUseCaseResult(RemoteActionCompatParcelizer = "tokenizationSuccessful")
  private val tokenizationSuccessful: Boolean,
) {

  /**
   * The same reference is equal, and any other type is unequal. For another instance, the final
   * return gives true only when both the uuid and the flag match.
   */
  override fun equals(other: Any?): Boolean {
    var equal = false
    val step = callTock + 125
    callTick = step % 128
    if (this === other) {
      equal = true
    } else if (other is CardTokenizationResult) {
      if (cardInstanceUuid != other.cardInstanceUuid) {
        val mismatch = callTick + 53
        callTock = mismatch % 128
        return mismatch % 2 == 0
      }
      if (tokenizationSuccessful != other.tokenizationSuccessful) {
        val mismatch = callTick + 85
        callTock = mismatch % 128
      } else {
        equal = true
      }
    }
    return equal
  }

  /**
   * The uuid hash is multiplied by 31 and the flag's hash is added. For example, a uuid hash of 2
   * with true gives 62 + 1231 = 1293, because Boolean.hashCode is 1231 for true and 1237 for
   * false.
   */
  override fun hashCode(): Int {
    val step = callTick + 1
    callTock = step % 128
    val uuidHash = cardInstanceUuid.hashCode() * 31
    val flagHash = tokenizationSuccessful.hashCode()
    val result = uuidHash + flagHash
    val after = callTock + 81
    callTick = after % 128
    if (after % 2 != 0) {
      throw NullPointerException()
    }
    return result
  }

  /**
   * Produces prefix + uuid + separator + flag + suffix. Each fragment is decoded again on every
   * call, and intern makes repeated calls share one String instance per fragment text.
   */
  override fun toString(): String {
    val cardInstanceUuid = this.cardInstanceUuid
    val tokenizationSuccessful = this.tokenizationSuccessful
    val prefix = arrayOfNulls<Any>(1)
    decode(-2112110152, -125, -1897720285, 0, -110, prefix)
    val builder = StringBuilder((prefix[0] as String).intern()).append(cardInstanceUuid)
    val separator = arrayOfNulls<Any>(1)
    decode(-2112110192, 8, -1897720242, 0, -110, separator)
    val withFlag = builder.append((separator[0] as String).intern()).append(tokenizationSuccessful)
    val suffix = arrayOfNulls<Any>(1)
    decode(-2112110195, -19, -1897720217, 0, -110, suffix)
    val text = withFlag.append((suffix[0] as String).intern()).toString()
    val step = callTick + 117
    callTock = step % 128
    return text
  }

  /**
   * All state here is shared by every CardTokenizationResult instance.
   */
  private companion object {
    /**
     * Read only on the branches taken when byteTable is null.
     */
    private var shortTable: ShortArray? = null
    /**
     * Empty, so its size of zero is the length passed to decodeName.
     */
    private val nameBytes: ByteArray = byteArrayOf()
    private val nameSeed: Int = 143

    // Counters stepped by the decoding and object methods.
    private var decodeTick: Int = 0
    private var decodeTock: Int = 1
    private var callTick: Int = 0
    private var callTock: Int = 1

    /**
     * Each key is XORed with the same 64-bit constant and truncated to Int before it is used as an
     * index or an addend.
     */
    private var indexKey: Int = -2075998589
    private var valueKey: Int = -178376909
    private var charKey: Int = -2001071678
    private var byteTable: ByteArray? = byteArrayOf()

    // Decodes an obfuscated string into result[0].
    private fun decode(
      charSeed: Int,
      xorMask: Byte,
      startIndex: Int,
      offset: Short,
      lengthSeed: Int,
      result: Array<Any?>,
    ) {
      // First finds a length, then emits the first character through a reflective call. It then
      // appends length - 1 more characters, walking the table backward, and stores the text in
      // result[0].
      val state = CipherState()
      val builder = StringBuilder()
      val valueSeed = valueKey
      var length: Int = try {
        // The Method is stored under this key after the first lookup, so later calls skip the
        // class load and name building.
        var method = ReflectionCache.methodCache[-2013912985]
        if (method == null) {
          val type = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
          val nameStart: Byte = 0
          val nameLength = nameBytes.size.toByte()
          val name = arrayOfNulls<Any>(1)
          decodeName(nameStart, (nameStart - 1).toShort(), nameLength.toShort(), name)
          method = type.getMethod(name[0] as String, Int::class.java, Int::class.java)
          ReflectionCache.methodCache[-2013912985] = method
        }
        (method as Method).invoke(null, lengthSeed, valueSeed) as Int
      } catch (e: Throwable) {
        // Reflection wraps the callee's exception in InvocationTargetException, so the cause is
        // rethrown to surface the real exception.
        throw e.cause ?: e
      }
      val sentinel = if (length == -1) 1 else 0
      if (sentinel != 0) {
        val step = decodeTock + 123
        decodeTick = step % 128
        var table: ByteArray? = byteTable
        if (step % 2 != 0) {
          throw NullPointerException()
        }
        if (table != null) {
          val decoded = ByteArray(table.size)
          for (index in table.indices) {
            val loopStep = decodeTick + 75
            decodeTock = loopStep % 128
            val value = try {
              var method = ReflectionCache.methodCache[26780931]
              if (method == null) {
                val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                val nameStart: Byte = 0
                val nameEnd = (nameStart - 1).toByte()
                val name = arrayOfNulls<Any>(1)
                decodeName(nameStart, nameEnd.toShort(), (nameEnd + 4).toByte().toShort(), name)
                method = type.getMethod(name[0] as String, Int::class.java)
                ReflectionCache.methodCache[26780931] = method
              }
              (method as Method).invoke(null, table[index].toInt()) as Byte
            } catch (e: Throwable) {
              throw e.cause ?: e
            }
            decoded[index] = value
          }
          val endStep = decodeTick + 5
          decodeTock = endStep % 128
          table = decoded
        }
        // The null check on the local table picks the byte source or the short source for the
        // stored length.
        length = if (table != null) {
          val pickStep = decodeTock + 117
          decodeTick = pickStep % 128
          val bytes = byteTable
          val startKey = indexKey
          val index = try {
            var method = ReflectionCache.methodCache[-2013912985]
            if (method == null) {
              val type = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
              val nameStart: Byte = 0
              val nameLength = nameBytes.size.toByte()
              val name = arrayOfNulls<Any>(1)
              decodeName(nameStart, (nameStart - 1).toShort(), nameLength.toShort(), name)
              method = type.getMethod(name[0] as String, Int::class.java, Int::class.java)
              ReflectionCache.methodCache[-2013912985] = method
            }
            (method as Method).invoke(null, startIndex, startKey) as Int
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
          ((bytes!![index].toLong() xor 0x264559edf55e2f5eL).toInt().toByte() +
            (valueKey.toLong() xor 0x264559edf55e2f5eL).toInt()).toByte().toInt()
        } else {
          ((shortTable!![(indexKey.toLong() xor 0x264559edf55e2f5eL).toInt() + startIndex].toLong()
            xor 0x264559edf55e2f5eL).toInt().toShort() +
            (valueKey.toLong() xor 0x264559edf55e2f5eL).toInt()).toShort().toInt()
        }
      }
      // When length is zero or negative, nothing is appended and result[0] gets an empty string.
      if (length > 0) {
        // The start is the unmasked indexKey plus startIndex + length - 2 plus the sentinel. Reads
        // then move toward lower indices through index--.
        state.index = sentinel + ((indexKey.toLong() xor 0x264559edf55e2f5eL).toInt() + (startIndex + length - 2))
        val charSeedKey = charKey
        val appended = try {
          var method = ReflectionCache.methodCache[-225920088]
          if (method == null) {
            val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
            val nameStart: Byte = 0
            val nameEnd = (nameStart - 1).toByte()
            val name = arrayOfNulls<Any>(1)
            decodeName(nameStart, nameEnd.toShort(), (nameEnd + 1).toByte().toShort(), name)
            method = type.getMethod(
              name[0] as String,
              Any::class.java,
              Int::class.java,
              Int::class.java,
              Any::class.java,
            )
            ReflectionCache.methodCache[-225920088] = method
          }
          (method as Method).invoke(null, state, charSeed, charSeedKey, builder)
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
        (appended as StringBuilder).append(state.current)
        state.previous = state.current
        // Only whether the table exists matters below. It picks the byteTable branch or the
        // shortTable branch.
        var table = byteTable
        if (table != null) {
          val copy = ByteArray(table.size)
          for (index in table.indices) {
            copy[index] = (table[index].toLong() xor 0x264559edf55e2f5eL).toInt().toByte()
          }
          table = copy
        }
        val useBytes = if (table != null) 1 else 0
        state.count = 1
        // count starts at 1 because one character is already appended. So exactly length
        // characters are produced in total.
        while (state.count < length) {
          if (useBytes != 0) {
            val step = decodeTick + 75
            decodeTock = step % 128
            // The unmasked table value is added to offset, XORed with xorMask, and added to the
            // previous character's code. For example, with values 5, 0 and 3 and a previous code
            // of 65, this gives (5 xor 3) + 65 = 71.
            state.current = ((((byteTable!![state.index--].toLong() xor 0x264559edf55e2f5eL).toInt().toByte() +
              offset).toByte().toInt() xor xorMask.toInt()) + state.previous.code).toChar()
            val after = decodeTock + 91
            decodeTick = after % 128
          } else {
            state.current = ((((shortTable!![state.index--].toLong() xor 0x264559edf55e2f5eL).toInt().toShort() +
              offset).toShort().toInt() xor xorMask.toInt()) + state.previous.code).toChar()
          }
          builder.append(state.current)
          state.previous = state.current
          state.count++
        }
      }
      result[0] = builder.toString()
    }

    // Builds a reflective method name from nameBytes into result[0].
    private fun decodeName(count: Byte, position: Short, base: Short, result: Array<Any?>) {
      // Every caller passes count 0, so size is 1. The loop writes one byte and returns before any
      // element of source is read.
      val size = count * 2 + 1
      var value = 110 - base * 2
      var index = position + 4
      val source = nameBytes
      val bytes = ByteArray(size)
      val last = size - 1
      var written = 0
      if (source == null) {
        value = index + value
      }
      while (true) {
        bytes[written] = value.toByte()
        if (written == last) {
          result[0] = String(bytes, Charsets.ISO_8859_1)
          return
        }
        index++
        val next = source[index]
        written++
        value += next
      }
    }
  }
}
