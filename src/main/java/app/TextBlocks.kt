/*
 * TextBlocks draws one line of themed text under Compose's restart-group protocol, and builds its
 * trace label at runtime from a char array. ThemedText turns the caller's changed mask into dirty
 * bits. It then either skips to the group end, or gathers the theme colors, a start alignment and
 * the default style and passes them to TextElements.label, and finally registers a lambda that
 * redraws it. decode calls decodeName to get the method names it looks up by reflection and keeps
 * in ReflectionCache.methods. Both of them update the shared counter fields each time they run.
 */
package app

import o.TextAlignment
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method

object TextBlocks {
  private val NAME_DATA = byteArrayOf()
  private const val NAME_BASE = 64

  // Opaque counters stepped along the decoding and rendering paths.
  private var decodeState: Int = 0
  private var decodeSeed: Int = 1
  private var renderState: Int = 0
  private var renderSeed: Int = 1

  /**
   * decode builds its lookup table from this array. Each char is sent through a reflective call,
   * and the table keeps the same length.
   */
  private var alphabet: CharArray? = charArrayOf()
  /**
   * decode maps this char through the same reflective call, and the result's code is the row width
   * used in every row * width + column index.
   */
  private var gridKey: Char = '\u54b2'

  @JvmStatic
  fun ThemedText(modifier: UiModifier, text: String, composer: Composer, changed: Int) {
    // The same group key is passed to traceEventStart below.
    val restartComposer = composer.startRestartGroup(-1701793030)
    var dirty: Int
    // Bits 0xe of changed cover modifier. When they are zero the composer is asked: 4 means it
    // changed and 2 means it is unchanged.
    if ((changed and 0xe) == 0) {
      val flag: Int
      if (restartComposer.changed(modifier)) {
        flag = 4
        val step = renderSeed + 77
        renderState = step % 128
      } else {
        flag = 2
      }
      dirty = flag or changed
    } else {
      dirty = changed
    }
    // Bits 0x70 cover text in the same way, with 32 meaning changed and 16 meaning unchanged.
    if ((changed and 0x70) == 0) {
      val flag: Int = if (restartComposer.changed(text)) 32 else 16
      dirty = flag or dirty
    }
    var skipped = false
    // Skipping is only possible when both arguments are unchanged and no forcing bit is set. With
    // dirty = 2|16 = 18, 18 and 0x5b is 18, so the body may be skipped. With dirty = 2|32 = 34,
    // the result is 2, so the body runs.
    if ((dirty and 0x5b) == 18) {
      val step = renderSeed + 47
      renderState = step % 128
      val skipping: Boolean
      if (step % 2 != 0) {
        skipping = restartComposer.skipping
        val divisor = 0
        42 / divisor
      } else {
        skipping = restartComposer.skipping
      }
      if (skipping) {
        val next = renderState + 77
        renderSeed = next % 128
        if (next % 2 == 0) {
          restartComposer.skipToGroupEnd()
          val missing: Any? = null
          missing!!.hashCode()
        }
        // Setting skipped stops the body below from running again after the group has been
        // skipped.
        restartComposer.skipToGroupEnd()
        skipped = true
      }
    }
    if (!skipped) {
      // The label is decoded only while tracing is active, so normal composition never pays for
      // decode.
      if (isTraceInProgress()) {
        val encoded = charArrayOf()
        val decoded = arrayOfNulls<Any>(1)
        decode(100.toByte(), 77, encoded, decoded)
        traceEventStart(-1701793030, dirty, -1, (decoded[0] as String).intern())
      }
      val alignment = TextAlignment.Companion.start()
      val style = TextStyles.defaultStyle()
      val colors = ThemeColors.current(AppTheme.instance, restartComposer, AppTheme.stableFlags)
      // The first of the last three ints moves the dirty bits into label's parameter order. Bits
      // for text go to 0xe and bits for modifier go to 0x70. For example, dirty = 34 gives (4) or
      // (16) = 20, which means text changed and modifier unchanged.
      TextElements.label(
          text, modifier,
          (ColorPalette.dispatch(arrayOf<Any?>(colors), -262854451, 262854453,
              System.identityHashCode(colors)) as Long), 0L, null, null, null, 0L,
          null, TextAlignment.box(alignment), 0L, 0, false, 0, 0, null, style, restartComposer,
          dirty shr 3 and 0xe or (dirty shl 3 and 0x70), 1572864, 65016
      )
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    }
    // endRestartGroup returns null when nothing needs a restart scope. Otherwise the lambda calls
    // ThemedText again with the same arguments and with bit 0 added to the caller's mask.
    val scope = restartComposer.endRestartGroup()
    if (scope != null) {
      scope.updateScope { composer2: Composer, _: Int ->
        ThemedText(modifier, text, composer2, ChangedFlags.update(changed or 1))
      }
    }
  }

  // Recovers an encoded string: reflective character mapping, pairwise table lookups, then an XOR mask.
  private fun decode(offset: Byte, length: Int, data: CharArray, out: Array<Any?>) {
    // count is decreased by one for an odd length, so that the pair loop sees only whole pairs.
    var count = length
    val state = CipherState()
    val source = alphabet
    val table: CharArray?
    if (source != null) {
      val step = decodeState + 85
      decodeSeed = step % 128
      val size: Int
      var pos: Int
      if (step % 2 == 0) {
        size = source.size
        table = CharArray(size)
        pos = 1
      } else {
        size = source.size
        table = CharArray(size)
        pos = 0
      }
      while (pos < size) {
        val current = source[pos]
        val mapped = try {
          val args = arrayOf<Any?>(current.code)
          // The Method is stored under this key, so loadClass and decodeName run only on the first
          // lookup.
          var method: Any? = ReflectionCache.methods[592732776]
          if (method == null) {
            val type = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
            val zero: Byte = 0
            val other: Byte = zero
            val names = arrayOfNulls<Any>(1)
            decodeName(zero.toShort(), other.toInt(), other, names)
            method = type.getMethod(names[0] as String, Int::class.javaPrimitiveType)
            ReflectionCache.methods[592732776] = method
          }
          (method as Method).invoke(null, *args) as Char
        } catch (e: Throwable) {
          // The cause is unwrapped, so that callers get the invoked method's own exception instead
          // of the reflective wrapper.
          throw e.cause ?: e
        }
        table[pos] = mapped
        pos++
      }
    } else {
      table = source
    }
    // width comes from gridKey's mapped code. The cell indexes below assume that table holds width
    // columns in each row.
    val key = gridKey
    val width = try {
      val args = arrayOf<Any?>(key.code)
      var method: Any? = ReflectionCache.methods[592732776]
      if (method == null) {
        val type = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
        val zero: Byte = 0
        val other: Byte = zero
        val names = arrayOfNulls<Any>(1)
        decodeName(zero.toShort(), other.toInt(), other, names)
        method = type.getMethod(names[0] as String, Int::class.javaPrimitiveType)
        ReflectionCache.methods[592732776] = method
      }
      (method as Method).invoke(null, *args) as Char
    } catch (e: Throwable) {
      throw e.cause ?: e
    }
    val result = CharArray(count)
    // An odd trailing char is only shifted by offset and skips the grid. For length 5, index 4 is
    // handled here and the loop handles the pairs 0-1 and 2-3.
    if (count % 2 != 0) {
      count--
      result[count] = (data[count].code - offset).toChar()
    }
    if (count > 1) {
      val start = decodeState + 61
      decodeSeed = start % 128
      if (start % 2 == 0) {
        state.index = 1
      } else {
        state.index = 0
      }
      while (state.index < count) {
        val step = decodeState + 93
        decodeSeed = step % 128
        if (step % 2 == 0) {
          state.first = data[state.index]
          state.second = data[state.index - 1]
          // A pair of equal chars is shifted by offset and copied without any table lookup.
          if (state.first == state.second) {
            result[state.index] = (state.first.code - offset).toChar()
            result[state.index + 1] = (state.second.code - offset).toChar()
            state.index += 2
            continue
          }
        } else {
          state.first = data[state.index]
          state.second = data[state.index + 1]
          if (state.first == state.second) {
            result[state.index] = (state.first.code - offset).toChar()
            result[state.index + 1] = (state.second.code - offset).toChar()
            state.index += 2
            continue
          }
        }
        // The branches below read row1, row2, column1 and column2 from state after this call,
        // which receives state and width as its arguments.
        val position = try {
          val args = arrayOf<Any?>(
              state, state, width.code, state, state, width.code, state, state, width.code,
              state, state, width.code, state
          )
          var method: Any? = ReflectionCache.methods[-40273166]
          if (method == null) {
            val type = ReflectionCache.loadClass('\ue776', 1352, 16) as Class<*>
            val zero: Byte = 0
            val names = arrayOfNulls<Any>(1)
            decodeName(zero.toShort(), (zero.toInt() or 0x35).toByte().toInt(), 0.toByte(), names)
            method = type.getMethod(
                names[0] as String, Any::class.java, Any::class.java,
                Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                Int::class.javaPrimitiveType, Any::class.java
            )
            ReflectionCache.methods[-40273166] = method
          }
          (method as Method).invoke(null, *args) as Int
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
        // When the returned position equals column2, the first char comes from a second reflective
        // call, and the second char is read at row2 * width + column2.
        if (position == state.column2) {
          val cell = try {
            val args = arrayOf<Any?>(
                state, state, width.code, width.code, state, state, width.code, width.code,
                state, width.code, state
            )
            var method: Any? = ReflectionCache.methods[2034981593]
            if (method == null) {
              val type = ReflectionCache.loadClass('\u0000', 147, 14) as Class<*>
              val zero: Byte = 0
              val names = arrayOfNulls<Any>(1)
              decodeName(zero.toShort(), (zero.toInt() or 0x33).toByte().toInt(), 0.toByte(), names)
              method = type.getMethod(
                  names[0] as String, Any::class.java, Any::class.java,
                  Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java,
                  Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                  Any::class.java, Int::class.javaPrimitiveType, Any::class.java
              )
              ReflectionCache.methods[2034981593] = method
            }
            (method as Method).invoke(null, *args) as Int
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
          val second = state.row2 * width.code + state.column2
          result[state.index] = table!![cell]
          result[state.index + 1] = table[second]
          val next = decodeSeed + 75
          decodeState = next % 128
          state.index += 2
          continue
        }
        // When both chars share a row, each column moves one step left and wraps around. With
        // width 5, column 0 becomes (0 + 5 - 1) % 5 = 4.
        if (state.row1 == state.row2) {
          state.column1 = (state.column1 + width.code - 1) % width.code
          state.column2 = (state.column2 + width.code - 1) % width.code
          val first = state.row1 * width.code + state.column1
          val second = state.row2 * width.code + state.column2
          result[state.index] = table!![first]
          result[state.index + 1] = table[second]
          state.index += 2
          continue
        }
        // Otherwise the two columns are swapped: the first char takes row1 with column2, and the
        // second takes row2 with column1.
        val first = state.row1 * width.code + state.column2
        val second = state.row2 * width.code + state.column1
        result[state.index] = table!![first]
        result[state.index + 1] = table[second]
        state.index += 2
      }
    }
    // Every char is XORed with 0x359a after the grid step, including the odd trailing char.
    for (i in result.indices) {
      val step = decodeSeed + 119
      decodeState = step % 128
      result[i] = (result[i].code xor 0x359a).toChar()
    }
    out[0] = String(result)
  }

  // Rebuilds a reflected method name from the byte deltas in NAME_DATA.
  private fun decodeName(base: Short, shift: Int, lengthKey: Byte, out: Array<Any?>) {
    val data = NAME_DATA
    // value is the first byte written. Each later byte is the previous value minus the next delta
    // in NAME_DATA.
    var value = 118 - shift
    // pos is the read index into NAME_DATA: base 0 starts reading at 4, and each unit of base
    // moves the start back by 4.
    var pos = 4 - base * 4
    // size is the name's length: lengthKey 0 gives 1 byte and lengthKey -1 gives 5. When size is
    // 1, the loop returns before it reads NAME_DATA at all.
    val size = 1 - lengthKey * 4
    val bytes = ByteArray(size)
    var count: Int
    if (data == null) {
      pos++
      value = size + -value
      count = 0
    } else {
      count = 0
    }
    while (true) {
      val next = count + 1
      bytes[count] = value.toByte()
      // The loop writes the byte before it checks the length, so a size of 1 still produces one
      // byte.
      if (next == size) {
        // This String constructor uses a high byte of 0, so each byte becomes a char from 0 to
        // 255.
        out[0] = java.lang.String(bytes, 0).toString()
        return
      }
      val delta = data[pos]
      pos++
      value += -delta
      count = next
    }
  }
}
