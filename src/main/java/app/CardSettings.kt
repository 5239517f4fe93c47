/*
 * Holds eight nullable settings (six Boolean flags, a MatrixHCECard and a WorkflowElement) and
 * gives them value-style equality, hashing and a text form. toString builds its text by asking
 * decryptString for each label, which writes the decoded label into a one-slot array.
 * decryptString looks up its per-character transform and its loop step by reflection through
 * MethodCache, keyed by fixed integers, and stores each found Method so later calls skip the
 * lookup. decryptName supplies the transform's method name from encodedBytes.
 */
package app

import java.lang.reflect.Method

public class CardSettings(
  public var defaultFlag: Boolean?,
  public var readFlag: Boolean?,
  public var remoteFlag: Boolean?,
  public var writeFlag: Boolean?,
  public var lazyFlag: Boolean?,
  public var card: com.insidesecure.hce.MatrixHCECard?,
  public var element: WorkflowElement?,
  public var viewFlag: Boolean?
) {
  /**
   * The marker byte is ignored; every property starts as null.
   */
  public constructor(marker: Byte) : this(null, null, null, null, null, null, null, null)

  /**
   * Delegates to the marker constructor with 0, so an instance built with no arguments also has
   * every property null.
   */
  public constructor() : this(0.toByte())

  public override fun toString(): String {
    // Each label gets its own one-slot array that decryptString fills at index 0; the label is
    // interned, then the matching property is appended, keeping a fixed label-then-value order for
    // all eight properties.
    val out = arrayOfNulls<Any?>(1)
    decryptString(true, 59, charArrayOf(), 59, 237, out)
    val builder = StringBuilder((out[0] as String).intern()).append(defaultFlag)
    val out1 = arrayOfNulls<Any?>(1)
    decryptString(false, 9, charArrayOf(), 27, 232, out1)
    builder.append((out1[0] as String).intern()).append(readFlag)
    val out2 = arrayOfNulls<Any?>(1)
    decryptString(false, 7, charArrayOf(), 21, 232, out2)
    builder.append((out2[0] as String).intern()).append(remoteFlag)
    val out3 = arrayOfNulls<Any?>(1)
    decryptString(true, 8, charArrayOf(), 23, 232, out3)
    builder.append((out3[0] as String).intern()).append(writeFlag)
    val out4 = arrayOfNulls<Any?>(1)
    decryptString(true, 3, charArrayOf(), 24, 233, out4)
    builder.append((out4[0] as String).intern()).append(lazyFlag)
    val out5 = arrayOfNulls<Any?>(1)
    decryptString(true, 3, charArrayOf(), 16, 227, out5)
    builder.append((out5[0] as String).intern()).append(card)
    val out6 = arrayOfNulls<Any?>(1)
    decryptString(false, 14, charArrayOf(), 15, 228, out6)
    builder.append((out6[0] as String).intern()).append(element)
    val out7 = arrayOfNulls<Any?>(1)
    decryptString(true, 1, charArrayOf(), 27, 225, out7)
    builder.append((out7[0] as String).intern()).append(viewFlag)
    val out8 = arrayOfNulls<Any?>(1)
    // This call passes a single char with length 1 and produces the closing text after viewFlag.
    decryptString(true, 1, charArrayOf('\u0000'), 1, 178, out8)
    return builder.append((out8[0] as String).intern()).toString()
  }

  public override fun hashCode(): Int {
    val i2 = defaultFlag?.hashCode() ?: 0
    val i3 = readFlag?.hashCode() ?: 0
    val i4 = remoteFlag?.hashCode() ?: 0
    val i5 = writeFlag?.hashCode() ?: 0
    val i = lazyFlag?.hashCode() ?: 0
    val i6 = card?.hashCode() ?: 0
    val i7 = element?.hashCode() ?: 0
    val i1 = viewFlag?.hashCode() ?: 0
    // Each null property adds 0, so an all-null instance hashes to 0. If only viewFlag is true,
    // the result is Boolean true's hash, 1231. Field order matters, and the multiplications wrap
    // on Int overflow.
    return ((((((i2 * 31 + i3) * 31 + i4) * 31 + i5) * 31 + i) * 31 + i6) * 31 + i7) * 31 + i1
}

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (!(other is CardSettings)) return false

    if (defaultFlag != other.defaultFlag) return false
    if (readFlag != other.readFlag) return false
    if (remoteFlag != other.remoteFlag) return false
    if (writeFlag != other.writeFlag) return false
    if (lazyFlag != other.lazyFlag) return false
    if (card != other.card) return false
    // element is compared by reference, so two distinct but equal WorkflowElement objects make the
    // settings unequal.
    if (element !== other.element) return false
    if (viewFlag != other.viewFlag) return false

    return true
}

  private companion object {
    private val encodedBytes: ByteArray = byteArrayOf()

    /**
     * Passed as the second int argument to the transform for every decoded character.
     */
    private var seedValue: Int = 661538735

    // Decodes an obfuscated string into out[0].
    @JvmStatic
    private fun decryptString(reverse: Boolean, rotation: Int, chars: CharArray, length: Int, offset: Int, out: Array<Any?>) {
      val decodeState = DecodeState()
      val decoded = CharArray(length)
      decodeState.index = 0
      // The loop never increments index itself; it moves forward only through the reflective step
      // invoked at the end of each pass.
      while (decodeState.index < length) {
        decodeState.current = chars[decodeState.index]
        // Each source char is shifted by offset before the transform sees it.
        decoded[decodeState.index] = (decodeState.current.code + offset).toChar()
        val position = decodeState.index
        val value = decoded[position]
        val charValue = try {
          // A cache miss resolves the class and the method name once, then stores the Method under
          // the same key.
          var transform = MethodCache.methodToInvoke.get(2055536084)
          if (transform == null) {
            val type = MethodCache.resolveClass('\u0000', 2057, 20) as java.lang.Class<*>
            val zero = 0.toByte()
            val nameOut = arrayOfNulls<Any?>(1)
            decryptName(zero, zero, zero.toInt(), nameOut)
            transform = type.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
            MethodCache.methodToInvoke.put(2055536084, transform)
          }
          (transform as Method).invoke(null, value.code, seedValue) as Char
        } catch (e: Throwable) {
          // Reflective calls wrap failures in InvocationTargetException; rethrowing the cause lets
          // callers see the underlying error.
          val cause = e.cause
          if (cause != null) throw cause
          throw e
        }
        decoded[position] = charValue

        // reflective step on the decode state
        try {
          var step = MethodCache.methodToInvoke.get(-508744446)
          if (step == null) {
            step = (MethodCache.resolveClass('\u0000', 3762, 51) as java.lang.Class<*>)
              .getMethod("", Any::class.java, Any::class.java)
            MethodCache.methodToInvoke.put(-508744446, step)
          }
          (step as Method).invoke(null, decodeState, decodeState)
        } catch (e: Throwable) {
          val cause = e.cause
          if (cause != null) throw cause
          throw e
        }
      }
      // Rotates left by rotation, which must lie between 1 and length. Example: "abcde" with
      // rotation 2 copies "cde" to the front and "ab" to the end, giving "cdeab".
      if (rotation > 0) {
        decodeState.shift = rotation
        val copy = CharArray(length)
        System.arraycopy(decoded, 0, copy, 0, length)
        System.arraycopy(copy, 0, decoded, length - decodeState.shift, decodeState.shift)
        System.arraycopy(copy, decodeState.shift, decoded, 0, length - decodeState.shift)
      }
      val result: CharArray
      // Reversal fills result from the end of decoded and again depends on the reflective step to
      // advance index.
      if (reverse) {
        result = CharArray(length)
        decodeState.index = 0
        while (decodeState.index < length) {
          result[decodeState.index] = decoded[length - decodeState.index - 1]
          // reflective step on the decode state
          try {
            var step = MethodCache.methodToInvoke.get(-508744446)
            if (step == null) {
              step = (MethodCache.resolveClass('\u0000', 3762, 51) as java.lang.Class<*>)
                .getMethod("", Any::class.java, Any::class.java)
              MethodCache.methodToInvoke.put(-508744446, step)
            }
            (step as Method).invoke(null, decodeState, decodeState)
          } catch (e: Throwable) {
            val cause = e.cause
            if (cause != null) throw cause
            throw e
          }
        }
      } else {
        result = decoded
      }
      out[0] = String(result)
    }

    // Decodes an obfuscated method name into out[0].
    @JvmStatic
    private fun decryptName(base: Byte, lengthByte: Byte, index: Int, out: Array<Any?>) {
      // With lengthByte 0 this gives a length of 1, so the loop stores the starting value and
      // returns before reading encodedBytes.
      val length = 1 - lengthByte * 2
      val bs = encodedBytes
      var position = index * 4 + 4
      // The first output byte comes from base alone; later bytes come from encodedBytes, starting
      // at index*4+4.
      var value = base * 4 + 122
      val bytes = ByteArray(length)
      var count: Int
      if (bs == null) {
        count = 0
        value = length + -position
        position = position + 1
      } else {
        count = 0
      }
      while (true) {
        val next = count + 1
        bytes[count] = value.toByte()
        if (next == length) {
          // each byte becomes one char with a zero high byte
          out[0] = String(CharArray(length) { (bytes[it].toInt() and 0xff).toChar() })
          return
        }
        // Each later byte is the previous value minus the byte at position, and position then
        // moves on by one.
        val step = bs[position]
        count = next
        value += -step
        position = position + 1
      }
    }
  }
}
