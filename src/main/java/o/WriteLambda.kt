/*
 * Hosts several composable bodies and the runtime string decoders they use. The instance body and
 * the companion body over EmptyLambdaParam each skip when Compose reports no change; otherwise
 * they only open and close a trace section named by a decoded string. Content is the body that
 * draws. It remembers a boolean holder, sets it when z is true, and scans state entries for one
 * both created and enabled. From that result and a reflective check it picks a button label, then
 * renders ActionButton. The decoders mix char tables with keys through cached reflective methods.
 */
package o

import app.Content
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import ro.fenbeto.pay.R
import ro.fenbeto.enrollment.model.AccountTransferMoneyCarrierModel
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.Applier
import androidx.lifecycle.LiveData

internal class WriteLambda : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    /**
     * guardMirror is derived from guardCounter before render; after the static init guardCounter
     * is 66, so guardMirror becomes 75.
     */
    override fun invoke(composer: Composer, changed: Int) {
        guardMirror = (guardCounter + 9) % 128
        render(composer, changed)
        val step = guardCounter + 109
        guardMirror = step % 128
        if (step % 2 == 0) {
            val length = (null as Array<Any?>?)!!.size
        }
    }

    fun render(composer: Composer, changed: Int) {
        // The masked bits must equal 2 for a skip: changed 6 qualifies (6 and 0xb = 2), while
        // changed 3 does not.
        if ((changed and 0xb) == 2) {
            val step = guardCounter + 21
            guardMirror = step % 128
            val skipping: Boolean
            if (step % 2 == 0) {
                skipping = composer.skipping
                val quotient = 7 / 0
            } else {
                skipping = composer.skipping
            }
            if (skipping) {
                composer.skipToGroupEnd()
                val skipStep = guardCounter + 59
                guardMirror = skipStep % 128
                if (skipStep % 2 == 0) {
                    val quotient = 20 / 0
                }
                return
            }
        }
        if (isTraceInProgress()) {
            guardMirror = (guardCounter + 3) % 128
            val result = arrayOfNulls<Any>(1)
            decryptChars(
                charArrayOf(),
                -1411544901, charArrayOf(),
                '\u0000', charArrayOf(), result
            )
            // 1738085260 matches the key that ScreenLambdas uses when wrapping this instance.
            traceEventStart(
                1738085260,
                changed, -1, (result[0] as String?)!!.intern()
            )
        }
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    companion object : Function3<EmptyLambdaParam, Composer, Int, Unit> {
        /**
         * charKey, intKey and longKey are set by initCipher and folded into every char that
         * decryptChars produces.
         */
        private var charKey = '\u0000'

        private var intKey = 0

        private var longKey = 0L

        private val encodedBytes = byteArrayOf()

        private val seedValue = 221

        /**
         * Each of these is computed from the other inside decryptChars.
         */
        private var stateSlotA = 0

        private var stateSlotB = 1

        /**
         * They start at 0 and 1; invoke, render and the static init advance them modulo 128.
         */
        private var guardCounter = 0

        private var guardMirror = 1

        @JvmField
        val instance: WriteLambda

        init {
            // initCipher runs before instance is created, so the keys are ready for any decode.
            initCipher()
            instance = WriteLambda()
            guardCounter = (guardMirror + 65) % 128
        }

        fun initCipher() {
            longKey = 9091969481185780490L
            intKey = -1052215256
            charKey = '\u630a'
        }

        /**
         * Decodes input one char at a time, mutating copies of keyBlock and seed so the caller's
         * arrays stay unchanged. keyBlock must hold at least one char and seed at least three,
         * since block[0] and mixer[2] are written before the loop. At each step two reflective
         * readers pick indices and the state is updated; then a new mixer char and a new block
         * char are written at the second index.
         */
        private fun decryptChars(
            seed: CharArray,
            offset: Int, input: CharArray,
            key: Char, keyBlock: CharArray, out: Array<Any?>
        ) {
            val state = StreamCipherState()
            val block = CharArray(keyBlock.size)
            val mixer = CharArray(seed.size)
            System.arraycopy(keyBlock, 0, block, 0, block.size)
            System.arraycopy(seed, 0, mixer, 0, mixer.size)
            // block[0] is mixed with key, and mixer[2] is raised by offset narrowed to a char,
            // before any output is produced.
            block[0] = (block[0].code xor key.code).toChar()
            mixer[2] = (mixer[2].code + offset.toChar().code).toChar()
            val length = input.size
            val output = CharArray(length)
            state.index = 0
            while (state.index < length) {
                stateSlotA = (stateSlotB + 91) % 128
                val firstIndex = readFirstIndex(state)
                val secondIndex = readSecondIndex(state)
                // block is read at index % 4, so only its first four entries feed this product.
                val blockValue = block[state.index % 4].code * 32718
                advanceState(state, blockValue, mixer[firstIndex].code)
                val mixedValue = block[secondIndex].code * 32718
                mixer[secondIndex] = combineChars(mixedValue, mixer[firstIndex].code)
                // state.lastValue is read back after advanceState has worked on the state.
                block[secondIndex] = state.lastValue
                // The five terms are XORed as longs and narrowed to a char at the end, so only the
                // low 16 bits of each term matter.
                output[state.index] = (input[state.index].code.toLong()
                        xor block[secondIndex].code.toLong()
                        xor (longKey xor 0x7e2d2a1262c5630aL)
                        xor (intKey.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong()
                        xor (charKey.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong())
                    .toInt().toChar()
                state.index++
            }
            val text = String(output)
            stateSlotB = (stateSlotA + 87) % 128
            out[0] = text
        }

        /**
         * Cached under -818761910, with the name decoded only on the first call; returns the mixer
         * index read from state.
         */
        private fun readFirstIndex(state: StreamCipherState): Int {
            try {
                var method = ReflectionCache.methodCache.get(-818761910)
                if (method == null) {
                    val name = arrayOfNulls<Any>(1)
                    decodeBytes(0, 0.toShort(), 0, name)
                    method = (ReflectionCache.loadClass('\uc39f', 589, 59) as Class<*>)
                        .getMethod(name[0] as String, Any::class.java)
                    ReflectionCache.methodCache.put(-818761910, method)
                }
                return (method as Method).invoke(null, state) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Cached under -1356573093; returns the index at which mixer and block are rewritten.
         */
        private fun readSecondIndex(state: StreamCipherState): Int {
            try {
                var method = ReflectionCache.methodCache.get(-1356573093)
                if (method == null) {
                    method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                        .getMethod("", Any::class.java)
                    ReflectionCache.methodCache.put(-1356573093, method)
                }
                return (method as Method).invoke(null, state) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Cached under 1813657188 and called for its effect on state, whose lastValue the caller
         * reads next.
         */
        private fun advanceState(state: StreamCipherState, value: Int, mixerChar: Int) {
            try {
                var method = ReflectionCache.methodCache.get(1813657188)
                if (method == null) {
                    method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                        .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(1813657188, method)
                }
                (method as Method).invoke(null, state, value, mixerChar)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Cached under -1139470247; the returned char replaces mixer[secondIndex].
         */
        private fun combineChars(value: Int, mixerChar: Int): Char {
            try {
                var method = ReflectionCache.methodCache.get(-1139470247)
                if (method == null) {
                    val name = arrayOfNulls<Any>(1)
                    decodeBytes(0, 1.toShort(), 0, name)
                    method = (ReflectionCache.loadClass('\uf425', 1336, 16) as Class<*>)
                        .getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(-1139470247, method)
                }
                return (method as Method).invoke(null, value, mixerChar) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Builds a reflective method name from the encoded byte table.
        private fun decodeBytes(
            lengthSeed: Int,
            valueSeed: Short,
            offsetSeed: Short,
            out: Array<Any?>
        ) {
            val bs = encodedBytes
            var value = valueSeed * 7 + 114
            // size is 1 - 2 * lengthSeed, so lengthSeed 0 gives size 1 and last 0, and the loop
            // stores valueSeed * 7 + 114 and returns before reading bs.
            val size = 1 - lengthSeed * 2
            var position = 3 - offsetSeed * 3
            val bytes = ByteArray(size)
            val last = size - 1
            var written: Int
            if (bs == null) {
                written = 0
                value += -last
            } else {
                written = 0
            }
            while (true) {
                bytes[written] = value.toByte()
                position++
                if (written == last) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                // Each later byte is the previous value minus the table byte at the advanced
                // position.
                written++
                value += -bs[position]
            }
        }

        private var savedIndexA: Int

        private var savedIndexB: Int = 1

        private var lambdaCounter: Int

        private var slotIndex = 1

        /**
         * Companion initializers run in declaration order, so this block runs after the first init
         * block and the field initializers between them.
         */
        init {
            savedIndexA = 0
            lambdaCounter = 0
            seedValue = -3869560067789290757L
        }

        // Decodes an obfuscated string into result[0] using reflectively loaded helpers.
        private fun decodeString(chars: CharArray, i: Int, result: Array<Any?>) {
            val mRTDData = MRTDData()
            // MRTDData.prepare expands chars using seedValue XORed with a fixed constant; the
            // first four chars of its result act as a header.
            val charArray = MRTDData.prepare(seedValue xor 0xc2633718d77256e4uL.toLong(), chars, i)
            mRTDData.position = 4
            val i1 = savedIndexB + 105
            savedIndexA = i1 % 128
            while (mRTDData.position < charArray.size) {
                val i4 = savedIndexA + 31
                savedIndexB = i4 % 128
                mRTDData.offset = mRTDData.position - 4
                val i2 = mRTDData.position
                // Each char past the header is XORed with header char position % 4; position 5
                // uses header char 1 and offset 1.
                val jLi = (charArray[mRTDData.position].code xor charArray[mRTDData.position % 4].code).toLong()
                val i3 = mRTDData.offset.toLong()
                val j = seedValue
                try {
                    val objArr2 = arrayOf<Any>(jLi, i3, j)
                    var method = ReflectionCache.methodCache.get(-1783642377)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(0.toChar(), 109, 14) as Class<*>).getMethod("", java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE)
                        ReflectionCache.methodCache.put(-1783642377, method)
                    }
                    // The cached helper takes the XORed value, its offset and seedValue, and its
                    // char replaces the input in place.
                    charArray[i2] = (method as Method).invoke(null, *objArr2) as Char
                    // mRTDData.position changes only through the helper cached under -551961777,
                    // so the loop needs that helper to advance it.
                    val objArr3 = arrayOf<Any>(mRTDData, mRTDData)
                    var method2 = ReflectionCache.methodCache.get(-551961777)
                    if (method2 == null) {
                        method2 = (ReflectionCache.loadClass(0.toChar(), 109, 14) as Class<*>).getMethod("", java.lang.Object::class.java, java.lang.Object::class.java)
                        ReflectionCache.methodCache.put(-551961777, method2)
                    }
                    (method2 as Method).invoke(null, *objArr3)
                } catch (th: Throwable) {
                    throw th.cause ?: th
                }
            }
            // Drops the four-char header from the result.
            result[0] = String(charArray, 4, charArray.size - 4)
        }

        private const val KEY_SEED: Int = 196

        private var cursorA: Int = 0

        private var cursorB: Int = 1

        private var sequence: Int = 0

        private var lastSequence: Int = 1

        /**
         * decode maps this char by char through a reflective helper before using it as a lookup
         * table.
         */
        private var charTable: CharArray = CharArray(0)

        /**
         * Passed to the shift helper in decode; the returned Int is subtracted from every mapped
         * char.
         */
        private var magicInt: Int = -1975575304

        /**
         * decode checks useSwitchA first for the byte path, then useForward for the char path;
         * only when both are false does it reach the int path. Both start true.
         */
        private var useForward: Boolean = true

        private var useSwitchA: Boolean = true

  /**
   * Set by initSeeds and folded into every char that decodeString2 writes.
   */
  private var seedLong: Long = 0

  private var seedChar: Char = 0.toChar()

  private var seedInt: Int = 0

  private val byteTable: ByteArray = byteArrayOf()

  /**
   * decodeString2 uses only its low bit, and 199 and 1 is 1.
   */
  private val byteTableLength: Int = 199

  // counters that steer the opaque branches below
  private var counterA: Int = 0

  private var counterB: Int = 1

  private var counterC: Int = 0

  private var counterD: Int = 1

  /**
   * initSeeds runs first so the seeds are set before content can decode; counterC becomes 80.
   */
  init {
    initSeeds()
    val first = counterD + 79
    counterC = first % 128
  }

  /**
   * Sets counterD from counterC before forwarding; after init, counterC 80 gives 205 % 128 = 77.
   */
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
    // The skip mask depends on parity. On the first call after init, counterD 77 gives first =
    // 156, which is even, so the test is (changed and 0x51) == 16.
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
      // 331750067 is this body's trace key.
      traceEventStart(331750067, changed, -1, (info[0] as String).intern())
    }
    if (isTraceInProgress()) {
      traceEventEnd()
    }
  }

  /**
   * Uses the same per-char scheme as decryptChars: copies of array2 and array1 serve as key block
   * and mixer. The four reflective steps are done inline and cached in ReflectionCache.methods
   * under the same int keys that the helpers above use with methodCache. Each output char is the
   * witness char XORed with the updated block char and the three seeds.
   */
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
    // array2 must be non-empty and array1 must hold at least three chars, since these two writes
    // index them directly.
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
          // flag is 199 and 1 = 1 and previous is 0, so decodeBytes is asked for size 0 * 2 + 1 =
          // 1 with its table cursor starting at -1 + 4 = 3.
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
      // As in decryptChars, the block char at position % 4 is scaled by 32718 before the state
      // update.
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
      // state.current is read back after the mixer call has updated the state.
      subArray2input1[keyIndex] = state.current
      // Narrowing to a char at the end keeps only the low 16 bits of the XOR.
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

  /**
   * Called from init before any decode reads the seeds.
   */
  internal fun initSeeds() {
    seedLong = -7752364290411919841L
    seedInt = 1657103114
    seedChar = '\u630a'
  }

  /**
   * bytesIndex starts at param2Int + 4 and advances before each read; currentValue starts at 121 -
   * 7 * param1Int, and size is 2 * param1Byte + 1. Size 1 returns after the first byte without
   * indexing the table.
   */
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
      // Each later byte adds the table byte at the advanced index.
      index++
      currentValue += table!![bytesIndex]
    }
  }

        /**
         * A second instance, separate from the instance created in the first init block.
         */
        @JvmField
        val INSTANCE = WriteLambda()

        private var slotA = 0

        private var slotB = 1

        private var tickA = 0

        private var tickB = 1

        /**
         * XORed with a fixed constant before MRTDData.prepare, and passed unchanged to the
         * per-char helper.
         */
        private var decryptKey = 1215829345520708826L

        // Decodes an obfuscated string into os[0]; each char is transformed by a reflectively loaded helper.
        private fun decryptString(cs: CharArray, i: Int, os: Array<Any?>) {
            val data = MRTDData()
            val chars = MRTDData.prepare(decryptKey xor 0xC2633718D77256E4uL.toLong(), cs, i)
            // Skips the four-char header; each later char is XORed with header char position % 4,
            // so position 7 uses char 3 and offset 3.
            data.position = 4
            while (data.position < chars.size) {
                val step = slotA + 69
                slotB = step % 128
                data.offset = data.position - 4
                val index = data.position
                val mixed = (chars[data.position].code xor chars[data.position % 4].code).toLong()
                val offset = data.offset.toLong()
                val key = decryptKey
                val charValue = try {
                    // Cached in ReflectCache.methods under -1783642377, the same key the other
                    // decoders use with their own caches.
                    var method = ReflectCache.methods.get(-1783642377)
                    if (method == null) {
                        method = (ReflectCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE)
                        ReflectCache.methods.put(-1783642377, method)
                    }
                    (method as Method).invoke(null, mixed, offset, key) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                chars[index] = charValue
                try {
                    // data.position changes only through this helper, so the loop depends on it to
                    // advance.
                    var method = ReflectCache.methods.get(-551961777)
                    if (method == null) {
                        method = (ReflectCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectCache.methods.put(-551961777, method)
                    }
                    (method as Method).invoke(null, data, data)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Drops the four-char header from the result.
            val text = String(chars, 4, chars.size - 4)
            val done = slotB + 41
            slotA = done % 128
            os[0] = text
        }

        /**
         * decodeName reads this only past its first byte.
         */
        private val nameTable = byteArrayOf()

        private const val NAME_SEED = 219

        private var decodeStepA = 0

        private var decodeStepB = 1

        private var flowCounter = 0

        private var flowCounterMirror = 1

        /**
         * Passed to the shift helper in decodeString below.
         */
        private var charShiftKey = -1975575373

        /**
         * Both start true, so decodeString takes the byte path unless they are changed.
         */
        private var useCharInput = true

        private var useByteInput = true

        // Rebuilds a string from one of the index arrays using the character table and a shift looked up by reflection
        private fun decodeString(intInput: IntArray?, offset: Int, charInput: CharArray?, byteInput: ByteArray?, out: Array<Any?>) {
            try {
                val state = DecodeState()
                // Each charTable entry goes through the helper cached under 678113782; a null
                // table leaves mapped null.
                val table = charTable
                val mapped: CharArray?
                if (table != null) {
                    val length = table.size
                    val chars = CharArray(length)
                    var i = 0
                    while (i < length) {
                        val step = decodeStepA + 81
                        decodeStepB = step % 128
                        var mapMethod = ReflectionCache.methods.get(678113782)
                        if (mapMethod == null) {
                            val type = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                            val size = nameTable.size.toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0, size.toInt(), (size - 4).toByte().toShort(), name)
                            mapMethod = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(678113782, mapMethod)
                        }
                        chars[i] = (mapMethod as Method).invoke(null, table[i].code) as Char
                        if (step % 2 == 0) {
                            i = i shl 0
                        } else {
                            i++
                        }
                    }
                    mapped = chars
                } else {
                    mapped = table
                }
                var shiftMethod = ReflectionCache.methods.get(1899903855)
                if (shiftMethod == null) {
                    val type = ReflectionCache.loadClass('\u0000', 1410, 37) as Class<*>
                    val start: Byte = 0
                    val end = (start + 3).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeName(start, end.toInt(), (end - 3).toByte().toShort(), name)
                    shiftMethod = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(1899903855, shiftMethod)
                }
                // One shift serves the whole call. It comes from charShiftKey through the helper
                // cached under 1899903855 and is subtracted from every mapped char.
                val shift = (shiftMethod as Method).invoke(null, charShiftKey) as Int
                if (!useByteInput) {
                    if (!useCharInput) {
                        // Int path: reads intInput from its end, so result[0] comes from
                        // intInput[length - 1], and each value minus offset indexes mapped.
                        state.length = intInput!!.size
                        val result = CharArray(state.length)
                        state.index = 0
                        while (state.index < state.length) {
                            val step = decodeStepA + 121
                            decodeStepB = step % 128
                            result[state.index] = (mapped!![intInput[state.length - 1 - state.index] - offset].code - shift).toChar()
                            state.index++
                        }
                        out[0] = String(result)
                        return
                    }
                    val step = decodeStepB + 113
                    decodeStepA = step % 128
                    // Char path: uses the same reversed read, with each char code minus offset as
                    // the table index; state.index advances only through the helper cached under
                    // -1584789702.
                    state.length = charInput!!.size
                    val result = CharArray(state.length)
                    state.index = 0
                    while (state.index < state.length) {
                        result[state.index] = (mapped!![charInput[state.length - 1 - state.index].code - offset].code - shift).toChar()
                        var advanceMethod = ReflectionCache.methods.get(-1584789702)
                        if (advanceMethod == null) {
                            val type = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                            val start: Byte = 0
                            val name = arrayOfNulls<Any>(1)
                            decodeName(start, start.toInt(), start.toShort(), name)
                            advanceMethod = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-1584789702, advanceMethod)
                        }
                        (advanceMethod as Method).invoke(null, state, state)
                    }
                    val text = String(result)
                    val tail = decodeStepA + 67
                    decodeStepB = tail % 128
                    out[0] = text
                    return
                }
                val step = decodeStepB + 95
                decodeStepA = step % 128
                val result: CharArray
                if (step % 2 != 0) {
                    state.length = byteInput!!.size
                    result = CharArray(state.length)
                    state.index = 1
                } else {
                    state.length = byteInput!!.size
                    result = CharArray(state.length)
                    state.index = 0
                }
                while (state.index < state.length) {
                    // Byte path adds offset to each byte instead of subtracting it; with length 3,
                    // result[0] comes from byteInput[2].
                    result[state.index] = (mapped!![byteInput[state.length - 1 - state.index] + offset].code - shift).toChar()
                    var advanceMethod = ReflectionCache.methods.get(-1584789702)
                    if (advanceMethod == null) {
                        val type = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                        val start: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        decodeName(start, start.toInt(), start.toShort(), name)
                        advanceMethod = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1584789702, advanceMethod)
                    }
                    (advanceMethod as Method).invoke(null, state, state)
                }
                out[0] = String(result)
            } catch (e: Throwable) {
                // Reflection failures surface their underlying cause
                throw e.cause ?: e
            }
        }

        // Builds a method name from the name table, one byte per character
        private fun decodeName(start: Byte, seed: Int, position: Short, out: Array<Any?>) {
            val table = nameTable
            // start 0 gives length 1, so the loop stores seed + 97 and returns before reading the
            // table; pos starts at 3 - 2 * position and advances before each read.
            val length = 1 - start * 4
            var pos = 3 - position * 2
            var value = seed + 97
            val result = ByteArray(length)
            var index: Int
            if (table == null) {
                index = 0
                value = length + -pos
            } else {
                index = 0
            }
            while (true) {
                val next = index + 1
                result[index] = value.toByte()
                pos++
                if (next == length) {
                    // Each byte becomes the character with the same unsigned value
                    out[0] = String(CharArray(length) { (result[it].toInt() and 0xff).toChar() })
                    return
                }
                // Each later byte is the previous value minus the table byte.
                val tableByte = table[pos]
                index = next
                value += -tableByte
            }
        }
    
    
    
    
    
    }

    @Suppress("FunctionName")
    fun Content(imperativeAction: SnapshotContextElementKt, z: Boolean, composer: Composer, i: Int) {
        var i2: Int
        var i3 = i
        // Bits 4 to 6 (mask 112) hold z's change state. When the caller left them unset,
        // composer.changed(z) supplies 32 if z changed (38 on odd counter steps) or 16 if it did
        // not.
        if ((i3 and 112) == 0) {
            if (composer.changed(z)) {
                val i4 = slotIndex + 11
                lambdaCounter = i4 % 128
                i2 = if (i4 % 2 != 0) 38 else 32
            } else {
                i2 = 16
            }
            i3 = i3 or i2
        }
        i2 = i3
        // Skips only when (i2 and 721) == 144 and Compose is skipping. A caller value of 128 with
        // z unchanged gives 144 and may skip. A changed z gives 160 and 721 = 128, so it renders.
        if ((i2 and 721) == 144 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            val i5 = lambdaCounter + 63
            slotIndex = i5 % 128
            val decoded = arrayOfNulls<Any>(1)
            decodeString(charArrayOf(), 1, decoded)
            // 869863501 is this body's trace key.
            traceEventStart(869863501, i2, -1, (decoded[0] as String).intern())
        }
        // The holder is created once per group position. On first composition rememberedValue is
        // Composer.Empty, so a new holder starting at FALSE is stored; later compositions reuse
        // it.
        composer.startReplaceableGroup(1998937176)
        var composerImplReuseobject: Any? = composer.rememberedValue()
        if (composerImplReuseobject === Composer.Empty) {
            val i6 = lambdaCounter + 115
            slotIndex = i6 % 128
            composerImplReuseobject = CredentialProviderPlayServicesImplonClearCredential4.read(java.lang.Boolean.FALSE)
            composer.updateRememberedValue(composerImplReuseobject)
        }
        val mutable = composerImplReuseobject as CreatePublicKeyCredentialException
        composer.endReplaceableGroup()
        // Here z only ever sets the holder to TRUE; nothing in this method sets it back.
        if (z) {
            mutable.read(java.lang.Boolean.TRUE)
            val i7 = slotIndex + 75
            lambdaCounter = i7 % 128
        }
        // The handle is passed to dispatch along with its identity hash code; the result is cast
        // to ScreenStateOwner, and its state's entries are scanned.
        val person = `$handle`
        val objArr = arrayOf<Any>(person)
        val handleHash = System.identityHashCode(person)
        val entries: Iterable<ListEntry> = (BiometricTokenEncryptionResponse.dispatch(objArr, -1157186570, 1157186579, handleHash) as ScreenStateOwner).state().write()
        var i10: Int
        // z2 is true only if some entry returns true from both onCreate() and isEnabled(). An
        // empty Collection gives false without iterating, and the scan stops at the first match.
        val z2: Boolean = if (entries is Collection<*> && entries.isEmpty()) {
            i10 = lambdaCounter + 35
            slotIndex = i10 % 128
            false
        } else {
            val iterator = entries.iterator()
            i10 = lambdaCounter + 57
            slotIndex = i10 % 128
            var hasNext = false
            while (iterator.hasNext()) {
                val i12 = slotIndex + 119
                lambdaCounter = i12 % 128
                val oidEntryDossier = iterator.next()
                if (oidEntryDossier.onCreate() && oidEntryDossier.isEnabled()) {
                    i10 = lambdaCounter + 49
                    slotIndex = i10 % 128
                    hasNext = true
                    break
                }
            }
            hasNext
        }
        val objArr2 = arrayOf<Any>(`$handle`)
        val handleHash2 = System.identityHashCode(`$handle`)
        // A second dispatch on the same handle gives the state that ScreenState.evaluate checks;
        // its Boolean result is aBoolean.
        val writeString = (BiometricTokenEncryptionResponse.dispatch(objArr2, -1157186570, 1157186579, handleHash2) as ScreenStateOwner).state()
        val aBoolean = ScreenState.evaluate(
            arrayOf<Any>(writeString),
            954340017,
            -954340017,
            System.identityHashCode(writeString)
        ) as Boolean
        // Either aBoolean or z2 selects R.string.start_salary_porting; only when both are false is
        // the other label used.
        val label = if (aBoolean) {
            ResourceStrings.get(R.string.start_salary_porting)
        } else if (z2) {
            ResourceStrings.get(R.string.start_salary_porting)
        } else {
            ResourceStrings.get(R.string.card_presentment_add_card_other_bank_button)
        }
        // Reads the holder's current value, so any TRUE already written because of z selects the
        // Active style.
        val contentPadding = if (mutable.read() as Boolean) {
            ButtonStyle.Active
        } else {
            ButtonStyle.Inactive
        }
        // ActionButton gets the label, the base modifier with Dimens.of(20.0f), the style, and a
        // ResidencyActionLambda built from z2 and the handle; 48 is its changed-flag argument.
        ActionButton.read(
            label,
            ModifierBuilder.build(
                ModifierHolder.base,
                Dimens.of(20.0f)
            ),
            contentPadding,
            ResidencyActionLambda(z2, `$handle`),
            composer,
            48,
            0
        )
        if (isTraceInProgress()) {
            val i13 = lambdaCounter + 125
            slotIndex = i13 % 128
            if (i13 % 2 != 0) {
                traceEventEnd()
            } else {
                traceEventEnd()
                val length = (null as Array<Any?>?)!!.size
            }
        }
    }

    /**
     * size is 1 - 4 * i, the first value is 101 - i1, and the table cursor starts at 4 - 3 * s.
     * With i 0 the size is 1, so the result is a single char and bs is not read.
     */
    private fun decodeString(i: Int, s: Short, i1: Int): String {
        val bs = encodedBytes
        var i2 = -1
        var i3 = 101 - i1
        var i4 = 4 - s * 3
        val i5 = 1 - i * 4
        val bs1 = ByteArray(i5)
        val i6 = i5 - 1
        if (bs == null) {
            i3 = i4 + -i6
            i4++
        }
        while (true) {
            i2++
            bs1[i2] = i3.toByte()
            if (i2 == i6) {
                // Each byte becomes one char with a zero high byte
                return String(CharArray(bs1.size) { (bs1[it].toInt() and 0xFF).toChar() })
            }
            // Each later byte is the previous value minus the next table byte.
            i3 += -bs[i4]
            i4++
        }
    }

    /**
     * Decodes the same way as the table-based decodeString above. Here, though, methods are cached
     * with getOrPut on DecodeRegistry.methodCache, which runs the lookup only when the key is
     * missing, and useSwitchA and useForward pick the byte and char paths.
     */
    private fun decode(
        intArr: IntArray?,
        i: Int,
        charArr: CharArray?,
        byteArr: ByteArray?,
        out: Array<Any?>
    ) {
        val state = DecodeState()
        // Map to translate char -> internal char
        val table = charTable
        val mapped: CharArray? = table?.let { t ->
            CharArray(t.size).also { arr ->
                for (k in t.indices) {
                    val c = t[k]
                    arr[k] = try {
                        val method = DecodeRegistry.methodCache.getOrPut(678113782) {
                            (DecodeRegistry.findClass('\u0000', 456, 37) as Class<*>)
                                .getMethod(decodeString(0, 0, 0), Int::class.javaPrimitiveType)
                        } as Method
                        method.invoke(null, c.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }
        }
        // magicInt goes through the helper under 1899903855 to give the shift subtracted from each
        // mapped char.
        val idxM = magicInt
        val shift = try {
            val method = DecodeRegistry.methodCache.getOrPut(1899903855) {
                (DecodeRegistry.findClass('\u0000', 1410, 37) as Class<*>)
                    .getMethod(decodeString(0, 0, 1), Int::class.javaPrimitiveType)
            } as Method
            method.invoke(null, idxM) as Int
        } catch (e: Throwable) {
            throw e.cause ?: e
        }

        // useSwitchA starts true, so the byte path runs unless it is changed; bytes are read from
        // the end and offset by adding i.
        if (useSwitchA) {
            val i2 = cursorA + 29
            cursorB = i2 % 128
            state.length = byteArr!!.size
            val result = CharArray(state.length)
            state.index = 0
            while (state.index < state.length) {
                result[state.index] =
                    (mapped!![byteArr[state.length - 1 - state.index] + i].code - shift).toChar()
                // The position is advanced by a reflectively resolved method
                try {
                    val method = DecodeRegistry.methodCache.getOrPut(-1584789702) {
                        (DecodeRegistry.findClass('\u0000', 1597, 19) as Class<*>)
                            .getMethod(decodeString(0, 0, encodedBytes.size), Any::class.java, Any::class.java)
                    } as Method
                    method.invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(result)
            return
        }
        // Char path: i is subtracted from each char code before the lookup.
        if (useForward) {
            state.length = charArr!!.size
            val result = CharArray(state.length)
            state.index = 0
            while (state.index < state.length) {
                result[state.index] =
                    (mapped!![charArr[state.length - 1 - state.index].code - i].code - shift).toChar()
                try {
                    val method = DecodeRegistry.methodCache.getOrPut(-1584789702) {
                        (DecodeRegistry.findClass('\u0000', 1597, 19) as Class<*>)
                            .getMethod(decodeString(0, 0, encodedBytes.size), Any::class.java, Any::class.java)
                    } as Method
                    method.invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(result)
            return
        }
        // The int path is reached only when both flags are false.
        state.length = intArr!!.size
        val result = CharArray(state.length)
        state.index = 0
        while (state.index < state.length) {
            val i2 = cursorA + 53
            cursorB = i2 % 128
            if (i2 % 2 == 0) {
                result[state.index] =
                    (mapped!![intArr[state.length shr 0 ushr state.index] % i].code shl shift).toChar()
                state.index *= 0
                continue
            }
            // Reads intArr from the end and subtracts i before the table lookup and the shift.
            result[state.index] =
                (mapped!![intArr[state.length - 1 - state.index] - i].code - shift).toChar()
            state.index++
        }
        out[0] = String(result)
    }
}
