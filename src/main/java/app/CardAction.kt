/*
 * Holds a card action's text fields, an integer display order and five nullable Boolean flags
 * named for card states, with getters, equality, hashing and a readable string form. Most
 * accessors also advance two shared companion counters, and getOrder reaches the field through
 * dispatch and orderOf. toString builds its text at run time through decodeText and decodeChars,
 * which write their output into slot 0 of an array the caller passes in. Those decoders find
 * helper methods by reflection, cache each Method in MethodRegistry.methodCache under a fixed key,
 * and build the method names through decodeKey.
 */
package app

import java.lang.reflect.Method
import o.CharCursor as TextDecodeState

class CardAction {
  /**
   * The three text fields are nullable: toString prints null for an unset value, and equals treats
   * two nulls as equal.
   */
  private var action: String? = null

  private var description: String? = null

  private var label: String? = null

  /**
   * A plain Int starting at 0, and the only field that getOrder reads through dispatch and orderOf
   * rather than directly.
   */
  private var order = 0

  /**
   * Each showFor flag has three states (true, false and unset), and equals tells null apart from
   * false.
   */
  private var showForCardExpired: Boolean? = null

  private var showForCardNotActivated: Boolean? = null

  private var showForCardPermanentlyBlocked: Boolean? = null

  private var showForCardTemporarilyBlocked: Boolean? = null

  private var showForCardTokenFailed: Boolean? = null

  public override fun toString(): String {
    // Each field is read once into a local before any decoding runs.
    val action = this.action
    val description = this.description
    val label = this.label
    val order = this.order
    val showForCardExpired = this.showForCardExpired
    val showForCardNotActivated = this.showForCardNotActivated
    val showForCardPermanentlyBlocked = this.showForCardPermanentlyBlocked
    val showForCardTemporarilyBlocked = this.showForCardTemporarilyBlocked
    val showForCardTokenFailed = this.showForCardTokenFailed
    // One output slot is reused by every decoder call below, and each call overwrites out[0], so
    // its value must be used before the next call.
    val out = arrayOfNulls<Any>(1)
    decodeText(269335865, (-89).toByte(), 1255227024, (-31).toShort(), -37, out)
    // Each decoded piece is interned and appended just before the matching field value, so the
    // output alternates decoded text and values and ends with one more decoded piece after
    // showForCardTokenFailed.
    val builder = StringBuilder((out[0] as String).intern()).append(action)
    decodeText(269335841, (-83).toByte(), 1255227057, 43.toShort(), -37, out)
    builder.append((out[0] as String).intern()).append(description)
    decodeChars(charArrayOf(), 0, out)
    builder.append((out[0] as String).intern()).append(label)
    decodeChars(charArrayOf(), 0, out)
    builder.append((out[0] as String).intern()).append(order)
    decodeText(269335841, (-32).toByte(), 1255227071, (-106).toShort(), -37, out)
    builder.append((out[0] as String).intern()).append(showForCardExpired)
    decodeChars(charArrayOf(), 0, out)
    builder.append((out[0] as String).intern()).append(showForCardNotActivated)
    decodeText(269335841, (-90).toByte(), 1255227092, 84.toShort(), -37, out)
    builder.append((out[0] as String).intern()).append(showForCardPermanentlyBlocked)
    decodeChars(charArrayOf(), 0, out)
    builder.append((out[0] as String).intern()).append(showForCardTemporarilyBlocked)
    decodeChars(charArrayOf(), 0, out)
    builder.append((out[0] as String).intern()).append(showForCardTokenFailed)
    decodeText(269335838, 13.toByte(), 1255227124, 53.toShort(), -37, out)
    val text = builder.append((out[0] as String).intern()).toString()
    // This advances the shared counters: with accessCounterA at 0 the step is 113, so
    // accessCounterB becomes 113.
    val step = accessCounterA + 113
    accessCounterB = step % 128
    if (step % 2 == 0) throw NullPointerException()
    return text
  }

  public override fun hashCode(): Int {
    val entry = accessCounterA + 35
    accessCounterB = entry % 128
    var result = action?.hashCode() ?: run {
      val step = accessCounterB + 109
      accessCounterA = step % 128
      if (step % 2 != 0) 1 else 0
    }
    // Fields are combined in declaration order with the multiply-by-31 scheme: a running result of
    // 2 and a field hash of 5 give 31 * 2 + 5 = 67, and Int overflow wraps.
    result = 31 * result + (description?.hashCode() ?: 0)
    result = 31 * result + (label?.hashCode() ?: 0)
    // An Int's hashCode is the value itself, so order 3 adds 3.
    result = 31 * result + order.hashCode()
    result = 31 * result + (showForCardExpired?.hashCode() ?: 0)
    result = 31 * result + (showForCardNotActivated?.hashCode() ?: 0)
    result = 31 * result + (showForCardPermanentlyBlocked?.hashCode() ?: run {
      val step = accessCounterB + 25
      accessCounterA = step % 128
      0
    })
    result = 31 * result + (showForCardTemporarilyBlocked?.hashCode() ?: 0)
    result = 31 * result + (showForCardTokenFailed?.hashCode() ?: 0)
    val exit = accessCounterB + 91
    accessCounterA = exit % 128
    if (exit % 2 != 0) throw NullPointerException()
    return result
  }

  public override fun equals(other: Any?): Boolean {
    val entry = accessCounterA + 109
    accessCounterB = entry % 128
    if (entry % 2 == 0) throw ArithmeticException("/ by zero")
    // The identity check comes first, then the type check, so only another CardAction can be
    // equal.
    if (this === other) return true
    if (other !is CardAction) {
      val step = accessCounterB + 29
      accessCounterA = step % 128
      return false
    }

    // Fields are compared in declaration order and the first mismatch returns false; != on String?
    // and Boolean? uses equals, so null matches only null.
    if (action != other.action) return false
    if (description != other.description) return false
    if (label != other.label) return false
    if (order != other.order) {
      val step = accessCounterB + 75
      accessCounterA = step % 128
      return false
    }
    if (showForCardExpired != other.showForCardExpired) {
      val step = accessCounterB + 9
      accessCounterA = step % 128
      return false
    }
    if (showForCardNotActivated != other.showForCardNotActivated) {
      val step = accessCounterB + 77
      accessCounterA = step % 128
      return false
    }
    if (showForCardPermanentlyBlocked != other.showForCardPermanentlyBlocked) return false
    if (showForCardTemporarilyBlocked != other.showForCardTemporarilyBlocked) {
      val step = accessCounterB + 107
      accessCounterA = step % 128
      return false
    }
    if (showForCardTokenFailed != other.showForCardTokenFailed) {
      val step = accessCounterB + 91
      accessCounterA = step % 128
      return false
    }

    return true
  }

  fun getShowForCardTokenFailed(): Boolean? {
    // The counter updates around the read change only companion state, never the returned value.
    val entry = accessCounterA + 69
    accessCounterB = entry % 128
    val value = showForCardTokenFailed
    val exit = accessCounterA + 97
    accessCounterB = exit % 128
    return value
  }

  fun getShowForCardTemporarilyBlocked(): Boolean? {
    val entry = accessCounterB + 43
    accessCounterA = entry % 128
    val value = showForCardTemporarilyBlocked
    if (entry % 2 != 0) throw ArithmeticException("/ by zero")
    val exit = accessCounterB + 31
    accessCounterA = exit % 128
    return value
  }

  fun getShowForCardPermanentlyBlocked(): Boolean? {
    val entry = accessCounterA + 87
    accessCounterB = entry % 128
    val value = showForCardPermanentlyBlocked
    if (entry % 2 == 0) throw NullPointerException()
    return value
  }

  fun getShowForCardNotActivated(): Boolean? {
    val entry = accessCounterB + 7
    accessCounterA = entry % 128
    val value = showForCardNotActivated
    if (entry % 2 != 0) throw ArithmeticException("/ by zero")
    return value
  }

  fun getShowForCardExpired(): Boolean? {
    val entry = accessCounterA + 103
    accessCounterB = entry % 128
    val value = showForCardExpired
    if (entry % 2 == 0) throw NullPointerException()
    return value
  }

  fun getOrder(): Int {
    // The array must hold this CardAction at index 0, because dispatch answers through orderOf,
    // and the boxed result is cast back to Int.
    return dispatch(arrayOf<Any?>(this), 2131575814, -2131575814, System.identityHashCode(this)) as Int
  }

  fun getLabel(): String? {
    val entry = accessCounterA + 75
    accessCounterB = entry % 128
    val value = label
    if (entry % 2 == 0) throw NullPointerException()
    return value
  }

  fun getDescription(): String? {
    val entry = accessCounterB + 17
    accessCounterA = entry % 128
    val value = description
    if (entry % 2 != 0) throw NullPointerException()
    return value
  }

  fun getAction(): String? {
    val entry = accessCounterB + 11
    accessCounterA = entry % 128
    val value = action
    val exit = accessCounterA + 51
    accessCounterB = exit % 128
    return value
  }

  companion object {
    /**
     * This starts as an empty, non-null array, so decodeText takes its byte-based branches; a null
     * value would route it to shortTable instead.
     */
    private var cipherBytes: ByteArray? = byteArrayOf()

    /**
     * accessCounterA and accessCounterB start at 0 and 1 and are only ever set to a non-negative
     * sum modulo 128, so both stay in 0..127.
     */
    private var accessCounterA: Int = 0

    /**
     * It is read only with !!, and only on paths taken when cipherBytes is null.
     */
    private var shortTable: ShortArray? = null

    private var accessCounterB: Int = 1

    /**
     * appendKey goes to the helper that appends the first character; lengthKey feeds the length
     * lookup and, masked, is added to the fallback length.
     */
    private var appendKey: Int = 447507541

    private var lengthKey: Int = -178376838

    /**
     * This is empty, and decodeKey reads it only when its computed length exceeds 1.
     */
    private val keyBytes: ByteArray = byteArrayOf()

    /**
     * With keyBase 1, every caller passes first = 0 to decodeKey, which gives a name length of 1 -
     * 0 * 3 = 1.
     */
    private val keyBase: Int = 1

    /**
     * Like the access counters, these stay in 0..127 through modulo 128, and only the decoders
     * update them.
     */
    private var decodeCounterA: Int = 0

    private var decodeCounterB: Int = 1

    /**
     * charKey is used twice in decodeChars: xored with a constant for the initial decode, and
     * passed as-is to the per-character helper.
     */
    private var charKey: Long = -6148160013148164538L

    private var indexKey: Int = 1081142830

    /**
     * A reflective helper gives the character count end, and stored data replaces it when the
     * helper returns -1. A second helper supplies the first character, and each later one is
     * derived from the one before, with the text placed in result[0].
     */
    private fun decodeText(startIndex: Int, xorKey: Byte, offset: Int, addend: Short, lengthSeed: Int, result: Array<Any?>) {
      val dg = TextDecodeState()
      val sb = StringBuilder()
      var end = try {
        // The first call resolves the class and name and caches the Method; later calls reuse it.
        // Method.invoke wraps exceptions from the target in InvocationTargetException, so the
        // catch rethrows the underlying cause when there is one.
        var method = MethodRegistry.methodCache[-2013912985]
        if (method == null) {
          val cls = MethodRegistry.loadClass('\u3a43', 1518, 41) as Class<*>
          val first = (keyBase - 1).toByte()
          val second = first
          val name = arrayOfNulls<Any>(1)
          decodeKey(first.toShort(), second.toShort(), second, name)
          method = cls.getMethod(name[0] as String, Integer.TYPE, Integer.TYPE)
          MethodRegistry.methodCache[-2013912985] = method
        }
        (method as Method).invoke(null, lengthSeed, lengthKey) as Int
      } catch (e: Throwable) {
        throw e.cause ?: e
      }
        var isFallback = false
      // A result of -1 selects the fallback path, where end is recomputed from stored data and the
      // start index later shifts by one.
      if (end == -1) {
        decodeCounterA = (decodeCounterB + 85) % 128
        isFallback = true
      }
      if (isFallback) {
        val source = cipherBytes
        val converted: ByteArray?
        if (source != null) {
          decodeCounterA = (decodeCounterB + 31) % 128
          // Each byte is mapped through a one-argument reflective helper into a new array; with
          // the initial empty array the loop body never runs.
          converted = ByteArray(source.size)
          for (k in source.indices) {
            converted[k] = try {
              var method = MethodRegistry.methodCache[26780931]
              if (method == null) {
                val cls = MethodRegistry.loadClass('\u0000', 2057, 20) as Class<*>
                val first = (keyBase - 1).toByte()
                val second = keyBase.toByte()
                val name = arrayOfNulls<Any>(1)
                decodeKey(first.toShort(), second.toShort(), (second - 1).toByte(), name)
                method = cls.getMethod(name[0] as String, Integer.TYPE)
                MethodRegistry.methodCache[26780931] = method
              }
              (method as Method).invoke(null, source[k].toInt()) as Byte
            } catch (e: Throwable) {
              throw e.cause ?: e
            }
          }
        } else {
          converted = source
        }
        // converted is null only when cipherBytes is null, and then the length comes from
        // shortTable instead.
        end = if (converted == null) {
          ((shortTable!![(indexKey.toLong() xor 0x264559edf55e2f5eL).toInt() + offset].toLong() xor 0x264559edf55e2f5eL)
            .toInt().toShort() + (lengthKey.toLong() xor 0x264559edf55e2f5eL).toInt()).toShort().toInt()
        } else {
          // The byte index comes from the same two-int helper used for end, called here with
          // offset and indexKey.
          val fb = cipherBytes
          val index = try {
            var method = MethodRegistry.methodCache[-2013912985]
            if (method == null) {
              val cls = MethodRegistry.loadClass('\u3a43', 1518, 41) as Class<*>
              val first = (keyBase - 1).toByte()
              val second = first
              val name = arrayOfNulls<Any>(1)
              decodeKey(first.toShort(), second.toShort(), second, name)
              method = cls.getMethod(name[0] as String, Integer.TYPE, Integer.TYPE)
              MethodRegistry.methodCache[-2013912985] = method
            }
            (method as Method).invoke(null, offset, indexKey) as Int
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
          ((fb!![index].toLong() xor 0x264559edf55e2f5eL).toInt().toByte() +
            (lengthKey.toLong() xor 0x264559edf55e2f5eL).toInt()).toByte().toInt()
        }
      }
      if (end > 0) {
        decodeCounterA = (decodeCounterB + 73) % 128
        // The start index is offset + end - 2 plus the unmasked indexKey, plus one on the fallback
        // path; for example, offset 10 and end 5 give a span of 13.
        val span = offset + end - 2
        val sIdx = (indexKey.toLong() xor 0x264559edf55e2f5eL).toInt() + span
        dg.index = (if (isFallback) 1 else 0) + sIdx
        // This helper receives the state object, startIndex, appendKey and sb, and its return
        // value is used as the StringBuilder that receives dg.current.
        val appended = try {
          var method = MethodRegistry.methodCache[-225920088]
          if (method == null) {
            val cls = MethodRegistry.loadClass('\u0000', 2057, 20) as Class<*>
            val first = (keyBase - 1).toByte()
            val second = keyBytes.size.toByte()
            val name = arrayOfNulls<Any>(1)
            decodeKey(first.toShort(), second.toShort(), (second - 4).toByte(), name)
            method = cls.getMethod(name[0] as String, Any::class.java, Integer.TYPE, Integer.TYPE, Any::class.java)
            MethodRegistry.methodCache[-225920088] = method
          }
          (method as Method).invoke(null, dg, startIndex, appendKey, sb)
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
        (appended as StringBuilder).append(dg.current)
        // The first character becomes previous because every later character is built relative to
        // the one before it.
        dg.previous = dg.current
        var bytes = cipherBytes
        if (bytes != null) {
          decodeCounterB = (decodeCounterA + 55) % 128
          val copy = ByteArray(bytes.size)
          for (k in copy.indices) {
            copy[k] = (bytes[k].toLong() xor 0x264559edf55e2f5eL).toInt().toByte()
          }
          bytes = copy
        }
        val hasBytes = bytes != null
        // count starts at 1, so the loop adds end - 1 characters after the one already appended.
        dg.count = 1
        // Each character is derived from a table entry and the previously decoded character
        while (dg.count < end) {
          if (!hasBytes) {
            // Each step reads the entry at dg.index and then decrements it, so the table is walked
            // backwards. The entry is unmasked, added to addend, narrowed to 16 bits, xored with
            // xorKey and added to the previous character's code.
            dg.current = ((((shortTable!![dg.index--].toLong() xor 0x264559edf55e2f5eL).toInt().toShort() + addend)
              .toShort().toInt() xor xorKey.toInt()) + dg.previous.code).toChar()
          } else {
            val step = decodeCounterB + 33
            decodeCounterA = step % 128
            if (step % 2 != 0) {
              throw ArithmeticException("/ by zero")
            }
            // This is the same formula on cipherBytes, but the sum is narrowed to 8 bits instead
            // of 16 before the xor.
            dg.current = ((((cipherBytes!![dg.index--].toLong() xor 0x264559edf55e2f5eL).toInt().toByte() + addend)
              .toByte().toInt() xor xorKey.toInt()) + dg.previous.code).toChar()
          }
          sb.append(dg.current)
          dg.previous = dg.current
          dg.count++
        }
      }
      val decoded = sb.toString()
      decodeCounterB = (decodeCounterA + 113) % 128
      // result[0] is written even when end is 0 or less, and in that case it holds an empty
      // string.
      result[0] = decoded
    }

    @JvmStatic
    public fun dispatch(args: Array<Any?>, left: Int, right: Int, hash: Int): Any? {
      val mixed: Int = left * 595 + right * -1187 +
        ((left.inv() or right).inv() or (hash.inv() or right).inv()) * -1188 +
        ((left.inv() or right).inv() or (right.inv() or hash).inv() or (hash.inv() or left).inv()) * 594 +
        ((right.inv() or hash.inv()).inv() or (right.inv() or left).inv() or (hash.inv() or left).inv()) * 594

      // Whatever left, right and hash are, the call is answered by orderOf, which expects args[0]
      // to be a CardAction.
      return orderOf(args)
    }

    private fun decodeChars(chars: CharArray, start: Int, result: Array<Any?>) {
      val data = MRTDData()
      // Positions 0..3 of the decoded array act as a repeating key: each later character is xored
      // with the one at position % 4, and the prefix is dropped from the result.
      val decoded = MRTDData.decode(charKey xor -0x3d9cc8e7288da91cL, chars, start)
      data.position = 4
      decodeCounterB = (decodeCounterA + 5) % 128
      while (data.position < decoded.size) {
        decodeCounterB = (decodeCounterA + 25) % 128
        // offset is the character's index in the returned text, so position 6 gives offset 2.
        data.offset = data.position - 4
        val index = data.position
        val mixed = (decoded[data.position].code xor decoded[data.position % 4].code).toLong()
        val shift = data.offset.toLong()
        val value = try {
          var method = MethodRegistry.methodCache[-1783642377]
          if (method == null) {
            method = (MethodRegistry.loadClass('\u0000', 109, 14) as Class<*>)
              .getMethod("", java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE)
            MethodRegistry.methodCache[-1783642377] = method
          }
          (method as Method).invoke(null, mixed, shift, charKey) as Char
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
        // The helper's result replaces the character in place, so the final string holds the
        // converted value.
        decoded[index] = value
        // Nothing else in this loop changes data.position, so the loop ends only if this call
        // moves it forward.
        try {
          var method = MethodRegistry.methodCache[-551961777]
          if (method == null) {
            method = (MethodRegistry.loadClass('\u0000', 109, 14) as Class<*>)
              .getMethod("", Any::class.java, Any::class.java)
            MethodRegistry.methodCache[-551961777] = method
          }
          (method as Method).invoke(null, data, data)
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
        decodeCounterB = (decodeCounterA + 107) % 128
      }
      // The four prefix characters are skipped; if decoded has fewer than 4 characters, this
      // constructor throws an index exception.
      result[0] = String(decoded, 4, decoded.size - 4)
    }

    @JvmStatic
    private fun orderOf(args: Array<Any?>): Any? {
      // Any other value in args[0] throws ClassCastException before the counters move.
      val data = args[0] as CardAction
      val first = accessCounterB + 55
      accessCounterA = first % 128
      val order = data.order
      if (first % 2 != 0) throw NullPointerException()
      val second = accessCounterA + 35
      accessCounterB = second % 128
      if (second % 2 == 0) throw NullPointerException()
      return order
    }

    // Builds a reflective method name from keyBytes; each byte keeps only its low eight bits as a char
    private fun decodeKey(first: Short, second: Short, third: Byte, result: Array<Any?>) {
      // With first = 0 the length is 1, so the loop writes only the starting key value and returns
      // before reading keyBytes. A longer name would subtract source[index] from key for each
      // further character, with index starting at third * 3 + 4.
      var index = third * 3 + 4
      val length = 1 - first * 3
      var key = second * 2 + 102
      val source = keyBytes
      val bytes = ByteArray(length)
      var written = 0
      if (source == null) {
        key = index + -key
        index++
      }
      while (true) {
        val next = written + 1
        bytes[written] = key.toByte()
        if (next == length) {
          result[0] = String(CharArray(length) { (bytes[it].toInt() and 0xff).toChar() })
          return
        }
        val b = source[index]
        written = next
        key += -b
        index++
      }
    }
  }
}
