package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method

internal object WriteLambda : Function3<EmptyLambdaParam, Composer, Int, Unit> {
  private var seedLong: Long = 0
  private var seedChar: Char = 0.toChar()
  private var seedInt: Int = 0
  private val byteTable: ByteArray = byteArrayOf()
  private val byteTableLength: Int = 199

  // counters that steer the opaque branches below
  private var counterA: Int = 0
  private var counterB: Int = 1
  private var counterC: Int = 0
  private var counterD: Int = 1

  init {
    initSeeds()
    val first = counterD + 79
    counterC = first % 128
  }

  override fun invoke(param1: EmptyLambdaParam, param2: Composer, param3: Int) {
    val first = counterC + 125
    counterD = first % 128
    content(param1, param2, param3)
    val second = counterD + 21
    counterC = second % 128
    if (second % 2 != 0) {
      throw NullPointerException()
    }
  }

  fun content(scope: EmptyLambdaParam, composer: Composer, changed: Int) {
    val first = counterD + 79
    counterC = first % 128
    val skippable = if (first % 2 != 0) {
      (changed and 0x4f) == 11
    } else {
      (changed and 0x51) == 16
    }
    if (skippable && composer.skipping) {
      val second = counterD + 103
      counterC = second % 128
      composer.skipToGroupEnd()
      if (second % 2 != 0) {
        throw NullPointerException()
      }
      val third = counterD + 107
      counterC = third % 128
      if (third % 2 != 0) {
        throw ArithmeticException("/ by zero")
      }
      return
    }
    if (isTraceInProgress()) {
      val fourth = counterD + 93
      counterC = fourth % 128
      val array1 = charArrayOf()
      val witness = charArrayOf()
      val array2 = charArrayOf()
      val info = arrayOfNulls<Any>(1)
      decodeString2(array1, 0, witness, '\u0576', array2, info)
      traceEventStart(331750067, changed, -1, (info[0] as String).intern())
    }
    if (isTraceInProgress()) {
      traceEventEnd()
    }
  }

  private fun decodeString2(
    array1: CharArray,
    seed1: Int,
    witness: CharArray,
    seed2: Char,
    array2: CharArray,
    result: Array<Any?>
  ) {
    val state = CipherState()
    val subArray2input1 = CharArray(array2.size)
    val subArray1input2 = CharArray(array1.size)
    System.arraycopy(array2, 0, subArray2input1, 0, subArray2input1.size)
    System.arraycopy(array1, 0, subArray1input2, 0, subArray1input2.size)
    subArray2input1[0] = (subArray2input1[0].code xor seed2.code).toChar()
    subArray1input2[2] = subArray1input2[2] + seed1.toChar().code
    val length = witness.size
    val decodedParam2 = CharArray(length)
    state.position = 0
    val entry = counterB + 69
    counterA = entry % 128
    while (state.position < length) {
      val step = counterA + 111
      counterB = step % 128
      val tableIndex = try {
        var first: Any? = ReflectionCache.methods[-818761910]
        if (first == null) {
          val owner = ReflectionCache.loadClass('\uc39f', 589, 59) as Class<*>
          val flag = (byteTableLength and 1).toByte()
          val previous = (flag - 1).toByte()
          val name = arrayOfNulls<Any>(1)
          decodeBytes(flag.toInt(), previous, (previous - 1).toByte().toInt(), name)
          first = owner.getMethod(name[0] as String, Any::class.java)
          ReflectionCache.methods[-818761910] = first
        }
        (first as Method).invoke(null, state) as Int
      } catch (e: Throwable) {
        throw e.cause ?: e
      }
      val keyIndex = try {
        var second: Any? = ReflectionCache.methods[-1356573093]
        if (second == null) {
          second = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
            .getMethod("", Any::class.java)
          ReflectionCache.methods[-1356573093] = second
        }
        (second as Method).invoke(null, state) as Int
      } catch (e: Throwable) {
        throw e.cause ?: e
      }
      val keyProduct = subArray2input1[state.position % 4].code * 32718
      val tableChar = subArray1input2[tableIndex]
      try {
        var mixer: Any? = ReflectionCache.methods[1813657188]
        if (mixer == null) {
          mixer = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>).getMethod(
            "",
            Any::class.java,
            Int::class.javaPrimitiveType,
            Int::class.javaPrimitiveType
          )
          ReflectionCache.methods[1813657188] = mixer
        }
        (mixer as Method).invoke(null, state, keyProduct, tableChar.code)
      } catch (e: Throwable) {
        throw e.cause ?: e
      }
      val swapProduct = subArray2input1[keyIndex].code * 32718
      val swapChar = subArray1input2[tableIndex]
      val swapped = try {
        var combiner: Any? = ReflectionCache.methods[-1139470247]
        if (combiner == null) {
          val owner = ReflectionCache.loadClass('\uf425', 1336, 16) as Class<*>
          val flag: Byte = 0
          val previous: Byte = flag
          val name = arrayOfNulls<Any>(1)
          decodeBytes(flag.toInt(), previous, (previous - 1).toByte().toInt(), name)
          combiner = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
          ReflectionCache.methods[-1139470247] = combiner
        }
        (combiner as Method).invoke(null, swapProduct, swapChar.code) as Char
      } catch (e: Throwable) {
        throw e.cause ?: e
      }
      subArray1input2[keyIndex] = swapped
      subArray2input1[keyIndex] = state.current
      decodedParam2[state.position] = (
        witness[state.position].code.toLong()
          xor subArray2input1[keyIndex].code.toLong()
          xor (seedLong xor 0x7e2d2a1262c5630aL)
          xor (seedInt.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong()
          xor (seedChar.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong()
        ).toInt().toChar()
      state.position++
      val next = counterB + 47
      counterA = next % 128
    }
    result[0] = String(decodedParam2)
  }

  internal fun initSeeds() {
    seedLong = -7752364290411919841L
    seedInt = 1657103114
    seedChar = '\u630a'
  }

  private fun decodeBytes(
    param1Int: Int,
    param1Byte: Byte,
    param2Int: Int,
    result: Array<Any?>
  ) {
    val table: ByteArray? = byteTable
    var bytesIndex: Int = param2Int + 4
    var currentValue: Int = 121 - param1Int * 7
    val size = param1Byte * 2 + 1
    val bytes = ByteArray(size)
    val lastIndex = size - 1
    var index = 0
    if (table == null) {
      currentValue += lastIndex
    }
    while (true) {
      bytesIndex++
      bytes[index] = currentValue.toByte()
      if (index == lastIndex) {
        // each byte becomes the low half of a char, the high half is zero
        result[0] = String(CharArray(size) { (bytes[it].toInt() and 0xFF).toChar() })
        return
      }
      index++
      currentValue += table!![bytesIndex]
    }
  }
}
