/*
 * Holds an account number and gives it value-based equality, hashing and a text form that wraps
 * the number between two strings rebuilt at run time. toString calls decryptString twice; each
 * call XORs the source chars against a rolling key. The key positions and the mixed values come
 * from helper methods that are loaded through MethodCache and kept there by numeric id, and
 * decodeBytes rebuilds their names from encodedBytes. All instances share the companion's
 * counters, which toString, hashCode and equals each update, and its key fields feed every output
 * char.
 */
package o

import java.lang.reflect.Method

public class NfcTracker(
  private var accountNumber: String
) {
  /**
   * The marker is not used; the account number starts empty.
   */
  public constructor(marker: Byte) : this("")

  /**
   * Delegates through the Byte constructor, so the account number also starts empty.
   */
  public constructor() : this(0.toByte())

  private fun decryptString(
    keyA: CharArray,
    offset: Int,
    sourceChars: CharArray,
    xorKey: Char,
    keyB: CharArray,
    output: Array<Any?>
  ): Unit {
    // dg keeps the loop position in index and supplies mixed, which is read after the helper calls
    // that take dg as an argument.
    val dg = CipherState()

    // Working copies; the caller's arrays stay untouched.
    val workingB = CharArray(keyB.size)
    val workingA = CharArray(keyA.size)
    System.arraycopy(keyB, 0, workingB, 0, workingB.size)
    System.arraycopy(keyA, 0, workingA, 0, workingA.size)

    // These indexed writes need at least one char in keyB and at least three in keyA.
    workingB[0] = (workingB[0].code xor xorKey.code).toChar()
    workingA[2] = (workingA[2].code + offset).toChar()

    val length = sourceChars.size
    val out = CharArray(length)

    dg.index = 0
    while (dg.index < length) {
      // Each pass bumps the shared counters, and their values never reach out.
      val step = loopCountA + 77
      loopCountB = step % 128

      // Helper methods are resolved reflectively once and cached by id.
      val sourceIndex: Int
      val targetIndex: Int
      try {
        // On a cache miss the owner class is loaded, decodeBytes rebuilds the method name, and the
        // Method is stored so that later passes skip the lookup.
        var sourceMethod = MethodCache.methods.get(-818761910)
        if (sourceMethod == null) {
          val owner = MethodCache.loadClass('\uc39f', 589, 59) as Class<*>
          val b: Byte = -1
          val b1 = (-b).toByte()
          val name = arrayOfNulls<Any>(1)
          decodeBytes(b.toInt(), b1.toInt(), (b1 - 1).toByte().toInt(), name)
          sourceMethod = owner.getMethod(name[0] as String, Any::class.java)
          MethodCache.methods.put(-818761910, sourceMethod)
        }
        // sourceIndex picks the workingA char used for mixing, and targetIndex picks the slot
        // rewritten in both working arrays.
        sourceIndex = (sourceMethod as Method).invoke(null, dg) as Int
        var targetMethod = MethodCache.methods.get(-1356573093)
        if (targetMethod == null) {
          targetMethod = (MethodCache.loadClass('\u0000', 109, 14) as Class<*>)
            .getMethod("", Any::class.java)
          MethodCache.methods.put(-1356573093, targetMethod)
        }
        targetIndex = (targetMethod as Method).invoke(null, dg) as Int
      } catch (e: Throwable) {
        // Reflection wraps a helper's exception in InvocationTargetException, so the cause is
        // rethrown to surface the helper's own exception.
        throw e.cause ?: e
      }

      // dg.index % 4 cycles through the first four chars of workingB, so workingB needs that many
      // once the source has four or more chars.
      val mix = workingB[dg.index % 4].code * 32718
      val keyChar = workingA[sourceIndex]
      try {
        var mixMethod = MethodCache.methods.get(1813657188)
        if (mixMethod == null) {
          mixMethod = (MethodCache.loadClass('\u951e', 3067, 54) as Class<*>)
            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
          MethodCache.methods.put(1813657188, mixMethod)
        }
        (mixMethod as Method).invoke(null, dg, mix, keyChar.code)
      } catch (e: Throwable) {
        throw e.cause ?: e
      }

      val nextMix = workingB[targetIndex].code * 32718
      val nextChar = workingA[sourceIndex]
      val charValue: Char
      try {
        var charMethod = MethodCache.methods.get(-1139470247)
        if (charMethod == null) {
          val owner = MethodCache.loadClass('\uf425', 1336, 16) as Class<*>
          val b: Byte = -1
          val b1 = (b + 1).toByte()
          val name = arrayOfNulls<Any>(1)
          decodeBytes(b.toInt(), b1.toInt(), b1.toInt(), name)
          charMethod = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
          MethodCache.methods.put(-1139470247, charMethod)
        }
        charValue = (charMethod as Method).invoke(null, nextMix, nextChar.code) as Char
      } catch (e: Throwable) {
        throw e.cause ?: e
      }

      // Writing back at targetIndex changes the key, so each output char depends on every earlier
      // pass.
      workingA[targetIndex] = charValue
      workingB[targetIndex] = dg.mixed

      // The output char XORs the source char, the just-updated workingB entry and the three
      // companion keys, each unmasked with the same 64-bit constant. The int and char keys are
      // narrowed first, and the final toInt().toChar() keeps only the low 16 bits.
      out[dg.index] = (sourceChars[dg.index].code.toLong() xor workingB[targetIndex].code.toLong()
        xor (longKey xor 0x7e2d2a1262c5630aL)
        xor (intKey.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong()
        xor (charKey.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong()).toInt().toChar()

      dg.index++
      val next = loopCountA + 45
      loopCountB = next % 128
    }

    val text = String(out)
    val tail = loopCountA + 73
    loopCountB = tail % 128
    if (tail % 2 == 0) {
      @Suppress("DIVISION_BY_ZERO", "UNUSED_VARIABLE")
      val never = 1 / 0
    }
    // The result comes back through output[0], which callers read and cast to String.
    output[0] = text
  }

  private fun decodeBytes(
    indexSeed: Int,
    valueSeed: Int,
    lengthSeed: Int,
    output: Array<Any?>,
  ) {
    // Delta-decodes bytes from encodedBytes; each byte is the previous one plus the next stored step.
    var index = indexSeed + 4
    // Size is 1 - 3 * lengthSeed, and both call sites pass 0, so a single byte is stored and the
    // loop returns before it reads source.
    var value = 121 - valueSeed * 7
    var position = -1
    val source = encodedBytes
    val size = 1 - lengthSeed * 3
    val bytes = ByteArray(size)
    val last = size - 1
    // When encodedBytes is null the start value is shifted by last, but any later step still
    // dereferences source with !!.
    if (source == null) {
      value = last + value
    }
    while (true) {
      position++
      bytes[position] = value.toByte()
      if (position == last) {
        // Each byte is widened as unsigned, giving one char per byte in the range 0..255.
        output[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
        return
      }
      index++
      value += source!![index]
    }
  }

  public override fun toString(): String {
    val accountNumber = this.accountNumber
    // Both decrypted pieces are interned, so repeated calls share one String instance per piece.
    val decodedPrefix = run { val out = arrayOfNulls<Any>(1).also { decryptString(charArrayOf(), 0, charArrayOf(), '\u4118', charArrayOf(), it) }; (out[0] as String).intern() }

    val text = buildString {
      append(decodedPrefix)
      append(accountNumber)
      append(run { val out = arrayOfNulls<Any>(1).also { decryptString(charArrayOf(), -83991396, charArrayOf('\uc2b8'), '\ucb6f', charArrayOf(), it) }; (out[0] as String).intern() })
    }

    val step = callCountA + 101
    callCountB = step % 128
    if (step % 2 == 0) {
      (null as Any?)!!.hashCode()
    }
    return text
  }

  public override fun hashCode(): Int {
    val step = callCountB + 33
    callCountA = step % 128
    // The hash comes only from accountNumber, which matches equals.
    val hashCode = accountNumber.hashCode()
    val next = callCountA + 65
    callCountB = next % 128
    return hashCode
  }

  public override fun equals(other: Any?): Boolean {
    val step = callCountA + 113
    callCountB = step % 128
    if (this === other) return true
    // NfcTracker is final, so this is check admits only exact instances.
    if (other !is NfcTracker) return false
    if (accountNumber != other.accountNumber) {
      val miss = callCountA + 17
      callCountB = miss % 128
      return false
    }
    val hit = callCountA + 67
    callCountB = hit % 128
    return true
  }

  private companion object {
    /**
     * encodedBytes is the step table that decodeBytes reads.
     */
    private val encodedBytes: ByteArray? = byteArrayOf()

    // Counters driving the control-flow guards.
    private var loopCountA: Int = 0
    private var loopCountB: Int = 1
    private var callCountA: Int = 0
    private var callCountB: Int = 1

    /**
     * Every decryptString call shares these keys.
     */
    private var longKey: Long = 9091969481185780490L
    private var intKey: Int = 1657103114
    private var charKey: Char = '\u483a'
  }
}
