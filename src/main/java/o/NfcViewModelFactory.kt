/*
 * Wraps a nullable list of NfcViewModelFactoryEntry fees with equality, hashing and a text form
 * that surrounds the list with two strings rebuilt at run time. To build them, decryptChars maps
 * each char of the companion's charKeys through one reflectively resolved helper and gets a shift
 * from another helper applied to seedInt. It then builds the output by reading one of three index
 * sources in reverse, chosen by useKeyedPath and useCharKeys. decodeShorts rebuilds the helper
 * names from encodedBytes, and MethodCache keeps each Method by id.
 */
package o

import java.lang.reflect.Method
import app.IndexCursor

public class NfcViewModelFactory {
  /**
   * While this is null, hashCode's !! throws, toString prints null and equals treats two nulls as
   * equal.
   */
  private var fees: List<NfcViewModelFactoryEntry>? = null

  private fun decryptChars(
    intKeys: IntArray?,
    offset: Int,
    keyChars: CharArray?,
    bytes: ByteArray,
    output: Array<Any?>
  ): Unit {
    // dg holds length and position; in the byte and keyChars branches only the helper that
    // receives dg advances position.
    val dg = IndexCursor()

    // Converts the stored key table through a reflectively resolved helper.
    val source = charKeys
    val keys: CharArray?
    if (source != null) {
      val length = source.size
      val converted = CharArray(length)
      // converted keeps the length of charKeys, and the conversion Method is resolved on the first
      // char and then reused.
      for (i in 0 until length) {
        val c = source[i]
        val charValue: Char
        try {
          var convertMethod = MethodCache.methods.get(678113782)
          if (convertMethod == null) {
            val owner = MethodCache.loadClass('\u0000', 456, 37) as Class<*>
            // The name seed comes from the size of encodedBytes.
            val b = encodedBytes!!.size.toByte()
            val name = arrayOfNulls<Any>(1)
            decodeShorts(0.toByte(), b.toShort(), (b - 4).toByte().toShort(), name)
            convertMethod = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
            MethodCache.methods.put(678113782, convertMethod)
          }
          charValue = (convertMethod as Method).invoke(null, c.code) as Char
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
        converted[i] = charValue
      }
      keys = converted
    } else {
      // With charKeys null, keys stays null, and every branch below dereferences it with !!.
      keys = source
    }

    val seed = seedInt
    val shift: Int
    try {
      var shiftMethod = MethodCache.methods.get(1899903855)
      if (shiftMethod == null) {
        val owner = MethodCache.loadClass('\u0000', 1410, 37) as Class<*>
        val b: Byte = 0
        val b1 = (b + 3).toByte()
        val name = arrayOfNulls<Any>(1)
        decodeShorts(b, b1.toShort(), (b1 - 3).toByte().toShort(), name)
        shiftMethod = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
        MethodCache.methods.put(1899903855, shiftMethod)
      }
      // shift is subtracted from each looked-up key char in all three branches.
      shift = (shiftMethod as Method).invoke(null, seed) as Int
    } catch (e: Throwable) {
      throw e.cause ?: e
    }

    if (useKeyedPath) {
      val step = loopCountA + 21
      loopCountB = step % 128
      dg.length = bytes.size
      val out = CharArray(dg.length)
      dg.position = 0
      while (dg.position < dg.length) {
        // bytes are read last to first, and the signed byte plus offset indexes keys; toString
        // passes byte -110 with offset 127, which gives key index 17.
        out[dg.position] = (keys!![bytes[dg.length - 1 - dg.position] + offset].code - shift).toChar()
        try {
          var advanceMethod = MethodCache.methods.get(-1584789702)
          if (advanceMethod == null) {
            val owner = MethodCache.loadClass('\u0000', 1597, 19) as Class<*>
            val b: Byte = 0
            val b1 = b
            val name = arrayOfNulls<Any>(1)
            decodeShorts(b, b1.toShort(), b1.toShort(), name)
            // position is not incremented in this loop, so it ends only if this helper advances
            // dg.
            advanceMethod = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
            MethodCache.methods.put(-1584789702, advanceMethod)
          }
          (advanceMethod as Method).invoke(null, dg, dg)
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
      }
      // Returns at once, so the flag checks below never run while useKeyedPath is true.
      output[0] = String(out)
      return
    }

    // Reached only when both flags are false: intKeys is read in reverse, offset is subtracted
    // rather than added, and position advances directly.
    if (!useCharKeys) {
      dg.length = intKeys!!.size
      val out = CharArray(dg.length)
      dg.position = 0
      while (dg.position < dg.length) {
        out[dg.position] = (keys!![intKeys[dg.length - 1 - dg.position] - offset].code - shift).toChar()
        dg.position++
      }
      output[0] = String(out)
      return
    }

    // With useCharKeys true, the same reversed lookup reads keyChars codes, and the helper again
    // advances position.
    dg.length = keyChars!!.size
    val out = CharArray(dg.length)
    dg.position = 0
    val step = loopCountA + 97
    loopCountB = step % 128
    while (dg.position < dg.length) {
      val inner = loopCountB + 1
      loopCountA = inner % 128
      out[dg.position] = (keys!![keyChars[dg.length - 1 - dg.position].code - offset].code - shift).toChar()
      try {
        var advanceMethod = MethodCache.methods.get(-1584789702)
        if (advanceMethod == null) {
          val owner = MethodCache.loadClass('\u0000', 1597, 19) as Class<*>
          val b: Byte = 0
          val b1 = b
          val name = arrayOfNulls<Any>(1)
          decodeShorts(b, b1.toShort(), b1.toShort(), name)
          advanceMethod = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
          MethodCache.methods.put(-1584789702, advanceMethod)
        }
        (advanceMethod as Method).invoke(null, dg, dg)
      } catch (e: Throwable) {
        throw e.cause ?: e
      }
    }
    val text = String(out)
    val done = loopCountA + 85
    loopCountB = done % 128
    output[0] = text
  }

  private fun decodeShorts(
    lengthSeed: Byte,
    valueSeed: Short,
    indexSeed: Short,
    output: Array<Any?>,
  ) {
    // Delta-decodes bytes from encodedBytes; each byte is the previous one minus the next stored step.
    val source = encodedBytes
    var index = indexSeed * 2 + 4
    // Size is 2 * lengthSeed + 1, and all three call sites pass 0, so one byte is stored and the
    // loop returns before it reads source.
    val size = lengthSeed * 2 + 1
    var value = valueSeed + 97
    val bytes = ByteArray(size)
    val last = size - 1
    var position = 0
    // When encodedBytes is null the start value drops by last and reading starts one step later.
    if (source == null) {
      value += -last
      index++
    }
    while (true) {
      bytes[position] = value.toByte()
      if (position == last) {
        output[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
        return
      }
      position++
      value += -source!![index]
      index++
    }
  }

  public override fun toString(): String {
    // Both pieces pass null intKeys and keyChars, so they depend on useKeyedPath; the list prints
    // through its own toString.
    val text = run { val out = arrayOfNulls<Any>(1).also { decryptChars(null, 0x7f, null, byteArrayOf(), it) }; (out[0] as String).intern() } + fees + run { val out = arrayOfNulls<Any>(1).also { decryptChars(null, 0x7f, null, byteArrayOf(-110), it) }; (out[0] as String).intern() }
    val step = callCountB + 45
    callCountA = step % 128
    if (step % 2 != 0) {
      @Suppress("DIVISION_BY_ZERO", "UNUSED_VARIABLE")
      val never = 62 / 0
    }
    return text
  }

  public override fun hashCode(): Int {
    val step = callCountB + 25
    callCountA = step % 128
    // The hash comes from fees alone, and !! throws while fees is null.
    val hashCode = fees!!.hashCode()
    if (step % 2 != 0) {
      (null as Array<Any>?)!!.size
    }
    return hashCode
  }

  public fun getFees(): List<NfcViewModelFactoryEntry>? {
    val step = callCountA + 111
    callCountB = step % 128
    // The stored list reference is returned directly.
    val fees = this.fees
    if (step % 2 == 0) {
      (null as Any?)!!.hashCode()
    }
    return fees
  }

  public override fun equals(other: Any?): Boolean {
    var result = true
    if (this === other) {
      val step = callCountB + 7
      callCountA = step % 128
    } else if (other !is NfcViewModelFactory) {
      val step = callCountA + 21
      callCountB = step % 128
      if (step % 2 != 0) {
        result = false
      }
    } else if (fees != other.fees) {
      result = false
    }
    return result
  }

  private companion object {
    private val encodedBytes: ByteArray? = byteArrayOf()

    // Counters driving the control-flow guards.
    private var loopCountA: Int = 0
    private var loopCountB: Int = 1
    private var callCountA: Int = 0
    private var callCountB: Int = 1

    /**
     * Every decryptChars call converts charKeys, seedInt feeds the shift helper, and the two flags
     * choose the branch.
     */
    private var charKeys: CharArray? = charArrayOf()
    private var seedInt: Int = -1975575297
    private var useCharKeys: Boolean = true
    private var useKeyedPath: Boolean = true
  }
}
