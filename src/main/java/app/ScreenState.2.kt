package app

import java.lang.reflect.Method

class ScreenState(
  val primary: FieldState<Boolean>,
  val secondary: FieldState<Boolean>,
  val label: FieldState<String>,
  val details: DetailsState,
  val tertiary: FieldState<Boolean>,
  val quaternary: FieldState<Boolean>,
  val handlerA: FieldState<EntryState>,
  val handlerB: FieldState<EntryState>,
  val items: List<DetailsState>,
  val last: FieldState<Boolean>,
) : UiState {

  constructor(): this(
    primary = FieldState(false),
    secondary = FieldState(false),
    label = FieldState(""),
    details = DetailsState(),
    tertiary = FieldState(false),
    quaternary = FieldState(false),
    handlerA = FieldState(EntryState("", false)),
    handlerB = FieldState(EntryState("", false)),
    items = emptyList(),
    last = FieldState(false)
  )

  override fun toString(): String {
    return decryptChars(charArrayOf(), 1).intern().plus(other = primary)
      .plus(other = decryptChars(charArrayOf(), 1).intern())
      .plus(other = secondary)
      .plus(other = decryptTable(0, -70, 18, -1621903937, -610002372).intern())
      .plus(other = label)
      .plus(other = decryptChars(charArrayOf(), 1).intern())
      .plus(other = details)
      .plus(other = decryptTable(0, -70, 76, -1621903914, -610002372).intern())
      .plus(other = tertiary)
      .plus(other = decryptChars(charArrayOf(), 1).intern())
      .plus(other = quaternary)
      .plus(other = decryptChars(charArrayOf(), 1).intern())
      .plus(other = handlerA)
      .plus(other = decryptTable(0, -70, 103, -1621903879, -610002372).intern())
      .plus(other = handlerB)
      .plus(other = decryptChars(charArrayOf(), 1).intern())
      .plus(other = items)
      .plus(other = decryptChars(charArrayOf(), 1).intern())
      .plus(other = last)
      .plus(other = decryptChars(charArrayOf(), 1).intern())
  }

  override fun hashCode(): Int {
    var result = primary.hashCode()
    result = 31 * result + secondary.hashCode()
    result = 31 * result + label.hashCode()
    result = 31 * result + details.hashCode()
    result = 31 * result + tertiary.hashCode()
    result = 31 * result + quaternary.hashCode()
    result = 31 * result + handlerA.hashCode()
    result = 31 * result + handlerB.hashCode()
    result = 31 * result + items.hashCode()
    result = 31 * result + last.hashCode()
    return result
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }

    if (other !is ScreenState) {
      return false
    }

    if (this.primary != other.primary) {
      return false
    }

    if (this.secondary != other.secondary) {
      return false
    }

    if (this.label != other.label) {
      return false
    }

    if (this.details != other.details) {
      return false
    }

    if (this.tertiary != other.tertiary) {
      return false
    }

    if (this.quaternary != other.quaternary) {
      return false
    }

    if (this.handlerA != other.handlerA) {
      return false
    }

    if (this.handlerB != other.handlerB) {
      return false
    }

    if (this.items != other.items) {
      return false
    }

    if (this.last != other.last) {
      return false
    }

    return true
  }

  fun copy(
    primary: FieldState<Boolean> = this.primary,
    secondary: FieldState<Boolean> = this.secondary,
    label: FieldState<String> = this.label,
    details: DetailsState = this.details,
    tertiary: FieldState<Boolean> = this.tertiary,
    quaternary: FieldState<Boolean> = this.quaternary,
    handlerA: FieldState<EntryState> = this.handlerA,
    handlerB: FieldState<EntryState> = this.handlerB,
    items: List<DetailsState> = this.items,
    last: FieldState<Boolean> = this.last,
  ): ScreenState {
    return ScreenState(
      primary = primary,
      secondary = secondary,
      label = label,
      details = details,
      tertiary = tertiary,
      quaternary = quaternary,
      handlerA = handlerA,
      handlerB = handlerB,
      items = items,
      last = last
    )
  }

  private companion object {
    private const val TABLE_KEY = 0x264559edf55e2f5eL

    private val nameBytes = byteArrayOf()
    private val nameSeed = 239

    private var counterB = 5617408248145879323
    private var seedLong = -1779276513
    private var seedInt = -178376933
    private var seedA = -788149586
    private var byteTable: ByteArray? = byteArrayOf()
    private var shortTable: ShortArray? = null

    // Decodes a string from an encoded character array, one character at a time through reflected helpers.
    private fun decryptChars(input: CharArray, variant: Int): String {
      val state = CharCipherState()
      val chars = CharCipherState.unpack(counterB xor 0xc2633718d77256e4uL.toLong(), input, variant)
      state.index = 4
      while (state.index < chars.size) {
        state.offset = state.index - 4
        val position = state.index
        val mixed = (chars[state.index].code xor chars[state.index % 4].code).toLong()
        val offset = state.offset.toLong()
        val key = counterB
        try {
          var method = ReflectionCache.methods.get(-1783642377)
          if (method == null) {
            method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
              .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
            ReflectionCache.methods.put(-1783642377, method)
          }
          chars[position] = (method as Method).invoke(null, mixed, offset, key) as Char
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
        // Advances the cipher state.
        try {
          var method = ReflectionCache.methods.get(-551961777)
          if (method == null) {
            method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
              .getMethod("", Any::class.java, Any::class.java)
            ReflectionCache.methods.put(-551961777, method)
          }
          (method as Method).invoke(null, state, state)
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
      }
      return String(chars, 4, chars.size - 4)
    }

    // Decodes a string from the byte table, or from the short table when no byte table is set.
    private fun decryptTable(xorMask: Byte, lookupSeed: Int, shift: Short, start: Int, tableKey: Int): String {
      val state = TableCipherState()
      val builder = StringBuilder()
      val firstKey = seedInt
      var length = try {
        var method = ReflectionCache.methods.get(-2013912985)
        if (method == null) {
          val owner = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
          val first = nameBytes[0]
          val second = first
          method = owner.getMethod(
            decodeName(first.toInt(), second.toInt(), second),
            Int::class.javaPrimitiveType,
            Int::class.javaPrimitiveType
          )
          ReflectionCache.methods.put(-2013912985, method)
        }
        (method as Method).invoke(null, lookupSeed, firstKey) as Int
      } catch (e: Throwable) {
        throw e.cause ?: e
      }
      val fromBytes = length == -1
      if (fromBytes) {
        val bytes = byteTable
        var decoded: ByteArray? = bytes
        if (bytes != null) {
          val out = ByteArray(bytes.size)
          for (index in bytes.indices) {
            out[index] = try {
              var method = ReflectionCache.methods.get(26780931)
              if (method == null) {
                val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                val first = (nameSeed and 1).toByte()
                val second = nameBytes[0]
                method = owner.getMethod(
                  decodeName(first.toInt(), second.toInt(), second),
                  Int::class.javaPrimitiveType
                )
                ReflectionCache.methods.put(26780931, method)
              }
              (method as Method).invoke(null, bytes[index].toInt()) as Byte
            } catch (e: Throwable) {
              throw e.cause ?: e
            }
          }
          decoded = out
        }
        if (decoded != null) {
          val table = byteTable
          val firstIndex = seedLong
          val tableIndex = try {
            var method = ReflectionCache.methods.get(-2013912985)
            if (method == null) {
              val owner = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
              val first = nameBytes[0]
              val second = first
              method = owner.getMethod(
                decodeName(first.toInt(), second.toInt(), second),
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType
              )
              ReflectionCache.methods.put(-2013912985, method)
            }
            (method as Method).invoke(null, start, firstIndex) as Int
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
          length = ((table!![tableIndex].toLong() xor TABLE_KEY).toInt().toByte()
            + (seedInt.toLong() xor TABLE_KEY).toInt()).toByte().toInt()
        } else {
          length = ((shortTable!![(seedLong.toLong() xor TABLE_KEY).toInt() + start].toLong() xor TABLE_KEY).toInt().toShort()
            + (seedInt.toLong() xor TABLE_KEY).toInt()).toShort().toInt()
        }
      }
      if (length > 0) {
        val end = start + length - 2
        val base = (seedLong.toLong() xor TABLE_KEY).toInt() + end
        val adjust = if (fromBytes) 1 else 0
        state.position = adjust + base
        val target = try {
          var method = ReflectionCache.methods.get(-225920088)
          if (method == null) {
            val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
            val first = nameBytes.size.toByte()
            val second = nameBytes[0]
            method = owner.getMethod(
              decodeName(first.toInt(), second.toInt(), second),
              Any::class.java,
              Int::class.javaPrimitiveType,
              Int::class.javaPrimitiveType,
              Any::class.java
            )
            ReflectionCache.methods.put(-225920088, method)
          }
          (method as Method).invoke(null, state, tableKey, seedA, builder)
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
        (target as StringBuilder).append(state.current)
        state.previous = state.current
        var bytes = byteTable
        if (bytes != null) {
          val out = ByteArray(bytes.size)
          for (index in bytes.indices) {
            out[index] = (bytes[index].toLong() xor TABLE_KEY).toInt().toByte()
          }
          bytes = out
        }
        val useBytes = bytes != null
        state.count = 1
        while (state.count < length) {
          if (useBytes) {
            state.current = ((((byteTable!![state.position--].toLong() xor TABLE_KEY).toInt().toByte() + shift).toByte().toInt()
              xor xorMask.toInt()) + state.previous.code).toChar()
          } else {
            state.current = ((((shortTable!![state.position--].toLong() xor TABLE_KEY).toInt().toShort() + shift).toShort().toInt()
              xor xorMask.toInt()) + state.previous.code).toChar()
          }
          builder.append(state.current)
          state.previous = state.current
          state.count++
        }
      }
      return builder.toString()
    }

    // Rebuilds a reflected member name from the name table.
    private fun decodeName(first: Int, second: Int, third: Byte): String {
      val size = second * 2 + 1
      val bytes = nameBytes
      var index = -1
      var source = 4 - third * 3
      var value = first * 2 + 102
      val out = ByteArray(size)
      val last = size - 1
      if (bytes == null) {
        value = source + last
        source++
      }
      while (true) {
        index++
        out[index] = value.toByte()
        if (index == last) {
          return String(out, Charsets.ISO_8859_1)
        }
        value += bytes[source]
        source++
      }
    }
  }
}
