/*
 * Holds the state of one screen as a data class of wrapped fields, exposes the private ones
 * through accessor functions and offers copy functions that rebuild the state with some fields
 * replaced. Equality and hashing look only at the nine public StateField properties, so two states
 * that differ only in other fields compare equal. toString builds its text by alternating field
 * values with separator strings that are decoded at run time by companion helpers. Those helpers
 * find static methods by reflection once, keep them in a shared cache keyed by an integer and
 * reuse them on later calls. The top-level functions at the end run the same two-pass character
 * decoding over a table that is loaded during initialisation.
 */
package ui

import java.lang.reflect.Method
import java.nio.ByteBuffer

/**
 * Properties with defaults come first; the private properties after them have no defaults and must
 * be supplied, which the secondary constructor does.
 */
public data class ScreenState(

    public val isReady: StateField<Boolean> = StateField(false),
    public val isBusy: StateField<Boolean> = StateField(false),
    public val count: StateField<Int> = StateField(0),
    public val label: StateField<String> = StateField(""),
    public val details: StateField<DetailsState> = StateField(DetailsState()),
    public val warning: StateField<WarningState> = StateField(WarningState(), null, true),
    public val drawable: StateField<DrawableState> = StateField(DrawableState()),
    public val isVisible: StateField<Boolean> = StateField(false),
    public val isEnabled: StateField<Boolean> = StateField(false),
    val flagA: Field<Boolean> = Field(false),
    val flagB: Field<Boolean> = Field(false),
    val config: Field<ScreenConfig> = Field(
        ScreenConfig(
            labelToHighlight = "",
            helpText = "",
            title = "",
            errorMessage = "",
            navigationBackOnBottomBar = true,
            stepStatus = StepStatus.ACTIVE,
            statusBarImage = 2131230878,
            hashIdentifier = "",
            navigationCancelOnBottomBar = true
        )
    ),
    val flagC: Field<Boolean> = Field(false),
    val mode: Field<Mode> = Field(Mode.UNKNOWN),
    val stage: Field<Stage> = Field(Stage.GENERAL),
    private val enabled: FieldState<Boolean>,
    private val page: PageState,
    private val items: List<ListItem>,
    private val itemsState: FieldState<List<ListItem>>,
    private val selectedOption: FieldState<SelectionOption>,
    private val inputText: FieldState<String>,
    private val primaryAction: FieldState<ActionState>,
    private val secondaryAction: FieldState<ActionState>,
    private val confirmAction: FieldState<ActionState>,
    private val dismissAction: FieldState<ActionState>,
    private val loading: FieldState<Boolean>,
    private val refreshing: FieldState<Boolean>,
    private val limit: Int,
    private val entries: FieldState<List<ListEntry>>,
    private val selectedEntries: FieldState<List<ListEntry>>,
    private val expanded: FieldState<Boolean>,
    private val checked: FieldState<Boolean>,
    private val dialogShown: FieldState<Boolean>,
    private val errorShown: FieldState<Boolean>,
    private val completed: FieldState<Boolean>,
    private val filteredEntries: FieldState<List<ListEntry>>,
    private val summary: Summary,
    private val message: FieldState<String>,

) : UiState, ViewState {

  // Folds the nine public StateField properties in declaration order with the usual multiply-by-31
  // scheme. It covers exactly the fields that equals compares, so equal states hash equally. No
  // other field, such as config or entries, affects either method.
  public override fun hashCode(): Int {
    var result = isReady.hashCode()
    result = result * 31 + isBusy.hashCode()
    result = result * 31 + count.hashCode()
    result = result * 31 + label.hashCode()
    result = result * 31 + details.hashCode()
    result = result * 31 + warning.hashCode()
    result = result * 31 + drawable.hashCode()
    result = result * 31 + isVisible.hashCode()
    result = result * 31 + isEnabled.hashCode()
    return result
  }

  // An identity match returns at once and a non-ScreenState returns false; after that the nine
  // fields are compared in the same order as in hashCode, stopping at the first difference.
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ScreenState) return false
    if (isReady != other.isReady) return false
    if (isBusy != other.isBusy) return false
    if (count != other.count) return false
    if (label != other.label) return false
    if (details != other.details) return false
    if (warning != other.warning) return false
    if (drawable != other.drawable) return false
    if (isVisible != other.isVisible) return false
    if (isEnabled != other.isEnabled) return false
    return true
  }

  public fun copy(
      flagA: Field<Boolean> = this.flagA,
      flagB: Field<Boolean> = this.flagB,
      config: Field<ScreenConfig> = this.config,
      label: Field<String> = this.label,
      flagC: Field<Boolean> = this.flagC,
      mode: Field<Mode> = this.mode,
      stage: Field<Stage> = this.stage
  ): ScreenState {
      return ScreenState(flagA, flagB, config, label, flagC, mode, stage)
  }

  // Each of the eight separators is decoded into a one-slot array by decodeDigraph or
  // decodeStream, interned, and appended before the next field value. The output is separator,
  // flagA, separator, flagB and so on up to stage, then a final separator with no value after it.
  // The separators are decoded again on every call; only the reflective method lookups are cached.
  public override fun toString(): String {
      val part0 = arrayOfNulls<Any>(1)
      decodeDigraph(43, 48, charArrayOf(), part0)
      val builder = StringBuilder((part0[0] as String).intern()).append(flagA)
      val part1 = arrayOfNulls<Any>(1)
      decodeDigraph(22, 20, charArrayOf(), part1)
      val builder1 = builder.append((part1[0] as String).intern()).append(flagB)
      val part2 = arrayOfNulls<Any>(1)
      decodeStream(charArrayOf(), 39157, part2)
      val builder2 = builder1.append((part2[0] as String).intern()).append(config)
      val part3 = arrayOfNulls<Any>(1)
      decodeDigraph(35, 16, charArrayOf(), part3)
      val builder3 = builder2.append((part3[0] as String).intern()).append(label)
      val part4 = arrayOfNulls<Any>(1)
      decodeDigraph(47, 34, charArrayOf(), part4)
      val builder4 = builder3.append((part4[0] as String).intern()).append(flagC)
      val part5 = arrayOfNulls<Any>(1)
      decodeDigraph(26, 17, charArrayOf(), part5)
      val builder5 = builder4.append((part5[0] as String).intern()).append(mode)
      val part6 = arrayOfNulls<Any>(1)
      decodeStream(charArrayOf(), 45341, part6)
      val builder6 = builder5.append((part6[0] as String).intern()).append(stage)
      val part7 = arrayOfNulls<Any>(1)
      decodeDigraph(30, 1, charArrayOf('\u35d1'), part7)
      return builder6.append((part7[0] as String).intern()).toString()
  }

  // Constant tables and keys shared by the decoding helpers below, which toString uses for its
  // separators.
  private companion object {
      private val NAME_DATA = byteArrayOf()
      private val table: CharArray? = charArrayOf()
      private const val TABLE_WIDTH = '\u54b2'
      /**
       * Used only in decodeStream, where it is xored with a fixed constant to form the
       * per-character mask.
       */
      private const val STREAM_KEY = 1530380178780072883L

      // Decodes a string from a keyed character stream, one character per step.
      private fun decodeStream(cs: CharArray, key: Int, out: Array<Any?>) {
          // Works in two passes over cs. The first pass turns each character into a Long through a
          // reflective helper that receives the character code and the cursor, masks it, and
          // stores it. A second helper then moves cursor.position on. The second pass narrows each
          // Long to a Char. The position only moves through that helper, so both loops end only if
          // the helper advances it.
          val cursor = StreamCursor()
          cursor.key = key
          val values = LongArray(cs.size)
          cursor.position = 0
          while (cursor.position < cs.size) {
              // The index is read before the helpers run because they receive the cursor and may
              // change its position before the value is stored.
              val position = cursor.position
              val c = cs[cursor.position]
              val value = try {
                  // The method is looked up once by key; on a miss its class is loaded and
                  // getMethod resolves it, and the result is stored so later characters skip both
                  // steps.
                  var method = MethodCache.methods.get(1402162071)
                  if (method == null) {
                      method = (MethodCache.loadClass('\ue275', 3643, 40) as Class<*>)
                          .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                      MethodCache.methods.put(1402162071, method)
                  }
                  (method as Method).invoke(null, c.code, cursor, cursor) as Long
              } catch (e: Throwable) {
                  // Reflection wraps exceptions from the target in InvocationTargetException.
                  // Rethrowing the cause passes on the helper's own exception, and e itself is
                  // thrown when there is no cause.
                  throw e.cause ?: e
              }
              // The mask is the xor of STREAM_KEY with a fixed constant, so every character uses
              // the same mask.
              values[position] = value xor (STREAM_KEY xor 0xee1ef0123c7519ceUL.toLong())
              try {
                  var method = MethodCache.methods.get(-1754542114)
                  if (method == null) {
                      method = (MethodCache.loadClass('\u951e', 3067, 54) as Class<*>)
                          .getMethod("", Any::class.java, Any::class.java)
                      MethodCache.methods.put(-1754542114, method)
                  }
                  (method as Method).invoke(null, cursor, cursor)
              } catch (e: Throwable) {
                  throw e.cause ?: e
              }
          }
          val result = CharArray(values.size)
          cursor.position = 0
          while (cursor.position < cs.size) {
              // toInt().toChar() keeps only the low 16 bits of each stored Long.
              result[cursor.position] = values[cursor.position].toInt().toChar()
              try {
                  var method = MethodCache.methods.get(-1754542114)
                  if (method == null) {
                      method = (MethodCache.loadClass('\u951e', 3067, 54) as Class<*>)
                          .getMethod("", Any::class.java, Any::class.java)
                      MethodCache.methods.put(-1754542114, method)
                  }
                  (method as Method).invoke(null, cursor, cursor)
              } catch (e: Throwable) {
                  throw e.cause ?: e
              }
          }
          // The result goes back through the one-slot out array, which the caller reads and casts
          // to String.
          out[0] = String(result)
      }

      // Decodes a string by substituting character pairs through the table, then unmasking each character.
      private fun decodeDigraph(offset: Byte, length: Int, cs: CharArray, out: Array<Any?>) {
          // Decodes pairs of input characters through a square grid. alphabet is table with each
          // character passed through a cached reflective helper, and width is TABLE_WIDTH passed
          // through the same helper. Equal pairs and an odd trailing character are only shifted
          // down by offset. Other pairs are placed in the grid and rewritten by one of three
          // rules. Every resulting character is finally xored with a fixed mask.
          val cursor = DigraphCursor()
          val source = table
          val alphabet: CharArray?
          if (source != null) {
              val size = source.size
              val decoded = CharArray(size)
              for (index in 0 until size) {
                  val c = source[index]
                  decoded[index] = try {
                      var method = MethodCache.methods.get(592732776)
                      if (method == null) {
                          val owner = MethodCache.loadClass('\ud32b', 419, 37) as Class<*>
                          val names = arrayOfNulls<Any>(1)
                          decodeName(0, 0x35, 0, names)
                          method = owner.getMethod(names[0] as String, Int::class.javaPrimitiveType)
                          MethodCache.methods.put(592732776, method)
                      }
                      (method as Method).invoke(null, c.code) as Char
                  } catch (e: Throwable) {
                      throw e.cause ?: e
                  }
              }
              alphabet = decoded
          } else {
              alphabet = source
          }
          // The same cached method as the alphabet step converts the width. Its code is used both
          // as the row stride and as the modulus for column shifts.
          val width = try {
              var method = MethodCache.methods.get(592732776)
              if (method == null) {
                  val owner = MethodCache.loadClass('\ud32b', 419, 37) as Class<*>
                  val names = arrayOfNulls<Any>(1)
                  decodeName(0, 0x35, 0, names)
                  method = owner.getMethod(names[0] as String, Int::class.javaPrimitiveType)
                  MethodCache.methods.put(592732776, method)
              }
              (method as Method).invoke(null, TABLE_WIDTH.code) as Char
          } catch (e: Throwable) {
              throw e.cause ?: e
          }
          // Precondition: cs must hold at least length characters. An odd length is handled first:
          // the last character is shifted alone and count drops by one so the pair loop never
          // reads past the end. For example, with length 5, index 4 is shifted and the pairs are
          // (0,1) and (2,3).
          var count = length
          val result = CharArray(count)
          if (count % 2 != 0) {
              count--
              result[count] = cs[count] - offset.toInt()
          }
          // The pair loop runs only when at least one full pair remains.
          if (count > 1) {
              cursor.position = 0
              while (cursor.position < count) {
                  cursor.first = cs[cursor.position]
                  cursor.second = cs[cursor.position + 1]
                  // Two equal characters are not looked up in the grid; each is only shifted down
                  // by offset.
                  if (cursor.first == cursor.second) {
                      result[cursor.position] = cursor.first - offset.toInt()
                      result[cursor.position + 1] = cursor.second - offset.toInt()
                  } else {
                      // A cached reflective helper receives the cursor and the width several times
                      // and returns an Int that is compared with cursor.secondColumn. The branches
                      // below read the row and column fields from cursor.
                      val column = try {
                          var method = MethodCache.methods.get(-40273166)
                          if (method == null) {
                              val owner = MethodCache.loadClass('\ue776', 1352, 16) as Class<*>
                              val names = arrayOfNulls<Any>(1)
                              decodeName(0, 0, 0, names)
                              method = owner.getMethod(
                                  names[0] as String, Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                  Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                                  Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                  Int::class.javaPrimitiveType, Any::class.java
                              )
                              MethodCache.methods.put(-40273166, method)
                          }
                          (method as Method).invoke(
                              null, cursor, cursor, width.code, cursor, cursor, width.code, cursor, cursor,
                              width.code, cursor, cursor, width.code, cursor
                          ) as Int
                      } catch (e: Throwable) {
                          throw e.cause ?: e
                      }
                      // In this branch the first output index comes from another reflective
                      // helper, and the second is computed as row times width plus column. For
                      // example, with width 5, secondRow 2 and secondColumn 3, the index is 2*5+3
                      // = 13.
                      if (column == cursor.secondColumn) {
                          val firstIndex = try {
                              var method = MethodCache.methods.get(2034981593)
                              if (method == null) {
                                  val owner = MethodCache.loadClass('\u0000', 147, 14) as Class<*>
                                  val names = arrayOfNulls<Any>(1)
                                  decodeName(0, 2, 0, names)
                                  method = owner.getMethod(
                                      names[0] as String, Any::class.java, Any::class.java,
                                      Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java,
                                      Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                      Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                                  )
                                  MethodCache.methods.put(2034981593, method)
                              }
                              (method as Method).invoke(
                                  null, cursor, cursor, width.code, width.code, cursor, cursor, width.code,
                                  width.code, cursor, width.code, cursor
                              ) as Int
                          } catch (e: Throwable) {
                              throw e.cause ?: e
                          }
                          val secondIndex = cursor.secondRow * width.code + cursor.secondColumn
                          result[cursor.position] = alphabet!![firstIndex]
                          result[cursor.position + 1] = alphabet[secondIndex]
                      } else if (cursor.firstRow == cursor.secondRow) {
                          // Same row: shift both columns back by one
                          cursor.firstColumn = (cursor.firstColumn + width.code - 1) % width.code
                          // Adding width before subtracting one keeps the modulus non-negative.
                          // With width 5, column 0 becomes (0+5-1)%5 = 4 and wraps to the last
                          // column of the row.
                          cursor.secondColumn = (cursor.secondColumn + width.code - 1) % width.code
                          val firstIndex = cursor.firstRow * width.code + cursor.firstColumn
                          val secondIndex = cursor.secondRow * width.code + cursor.secondColumn
                          result[cursor.position] = alphabet!![firstIndex]
                          result[cursor.position + 1] = alphabet[secondIndex]
                      } else {
                          // Different row and column: swap the columns
                          val firstIndex = cursor.firstRow * width.code + cursor.secondColumn
                          // Each character keeps its own row and takes the other's column. For
                          // example, with width 5, first (1,2) and second (3,4), the indices are
                          // 1*5+4 = 9 and 3*5+2 = 17.
                          val secondIndex = cursor.secondRow * width.code + cursor.firstColumn
                          result[cursor.position] = alphabet!![firstIndex]
                          result[cursor.position + 1] = alphabet[secondIndex]
                      }
                  }
                  // Steps by two because each pass consumes one pair.
                  cursor.position += 2
              }
          }
          for (index in result.indices) {
              // The xor runs over every slot, including an odd tail, after all pair rewriting.
              result[index] = (result[index].code xor 0x359a).toChar()
          }
          out[0] = String(result)
      }

      // Builds a short method name from NAME_DATA.
      private fun decodeName(count: Byte, start: Short, position: Int, out: Array<Any?>) {
          // Builds 1 - count*2 bytes. The first byte is start + 65, and each later byte is the
          // previous value minus the next NAME_DATA byte. With count 0 the array has one byte, so
          // the loop returns before reading NAME_DATA.
          var index = -1
          var value = start + 65
          val size = 1 - count * 2
          val data: ByteArray? = NAME_DATA
          val first = position * 3 + 4
          val bytes = ByteArray(size)
          val last = size - 1
          var cursor: Int
          if (data == null) {
              cursor = first
              cursor++
              value = first + -value
          } else {
              cursor = first
          }
          while (true) {
              index++
              bytes[index] = value.toByte()
              if (index == last) {
                  // The String(bytes, hibyte) constructor with hibyte 0 maps each byte to the char
                  // with the same unsigned value.
                  out[0] = java.lang.String(bytes, 0).toString()
                  return
              }
              // Read only when more than one byte is needed. The read index advances by one per
              // byte, starting at position*3 + 4.
              val next = data!![cursor]
              cursor++
              value += -next
          }
      }

      private val nameTable: ByteArray = byteArrayOf()

      private const val NAME_SEED: Int = 57

      private val charTable: CharArray

      private const val CHAR_KEY: Long = -3912454647325148945L

      /**
       * Fills charTable with 649 chars read big-endian from the ISO-8859-1 bytes of the string.
       * ISO-8859-1 turns each char below 256 into one byte, so get needs 1298 bytes; with fewer it
       * throws BufferUnderflowException during class initialisation.
       */
      init {
          val chars = CharArray(649)
          ByteBuffer.wrap(""
                  .toByteArray(Charsets.ISO_8859_1)).asCharBuffer().get(chars, 0, 649)
          charTable = chars
      }

      // Decodes `length` characters of the encoded table starting at `offset`, using reflective helpers.
      private fun decode(length: Int, key: Char, offset: Int): String {
          // Same two-pass shape as decodeStream, but it reads length characters of charTable
          // starting at offset. Precondition: offset + length must not exceed 649. Each character
          // is widened by one cached helper and then combined by another with its index, CHAR_KEY
          // and key before being narrowed to a Char.
          val counter = Counter()
          val values = LongArray(length)
          counter.index = 0
          while (counter.index < length) {
              // Captured before advance runs, because advance changes counter.index through
              // reflection.
              val index = counter.index
              val encoded = charTable[counter.index + offset]
              val widened: Long
              try {
                  var widen = ReflectionCache.methods[-1906896943]
                  if (widen == null) {
                      val type = ReflectionCache.loadClass('\u8dcc', 1202, 60) as Class<*>
                      // Calls the String-returning decodeName overload; with length 0 it builds a
                      // one-character name without reading nameTable.
                      widen = type.getMethod(decodeName(0, 0, 0), Int::class.javaPrimitiveType)
                      ReflectionCache.methods[-1906896943] = widen
                  }
                  widened = (widen as Method).invoke(null, encoded.code) as Long
              } catch (e: Throwable) {
                  throw e.cause ?: e
              }
              val position = counter.index.toLong()
              val mixed: Long
              try {
                  var mix = ReflectionCache.methods[-1618389283]
                  if (mix == null) {
                      mix = (ReflectionCache.loadClass('\ue40a', 123, 24) as Class<*>)
                              .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                                      Long::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                      ReflectionCache.methods[-1618389283] = mix
                  }
                  // The index is passed as a Long, so each character's result depends on its
                  // position as well as on key.
                  mixed = (mix as Method).invoke(null, widened, position, CHAR_KEY, key.code) as Long
              } catch (e: Throwable) {
                  throw e.cause ?: e
              }
              values[index] = mixed
              advance(counter)
          }
          val chars = CharArray(values.size)
          counter.index = 0
          while (counter.index < length) {
              chars[counter.index] = values[counter.index].toInt().toChar()
              advance(counter)
          }
          return String(chars)
      }

      // Moves the counter on through a reflectively resolved helper.
      private fun advance(counter: Counter) {
          // Resolves the stepping method once and caches it under its key. NAME_SEED 57 and 7
          // gives 1, and minus 1 gives 0, so the name comes from decodeName(1, 0, 0).
          try {
              var step = ReflectionCache.methods[-583565890]
              if (step == null) {
                  val type = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                  val seed = (NAME_SEED and 7).toByte()
                  val shift = (seed - 1).toByte()
                  step = type.getMethod(decodeName(seed.toInt(), shift, shift.toInt()), Any::class.java,
                          Any::class.java)
                  ReflectionCache.methods[-583565890] = step
              }
              (step as Method).invoke(null, counter, counter)
          } catch (e: Throwable) {
              throw e.cause ?: e
          }
      }

      // Builds a method name from the name table; each byte becomes one character.
      private fun decodeName(seed: Int, step: Byte, length: Int): String {
          // Builds length*3 + 1 bytes. The first byte is seed*4 + 112, and each later byte
          // subtracts the next nameTable byte, read starting one past 3 - step*2. With length 0 it
          // returns one character without reading the table.
          var position = 3 - step * 2
          val table = nameTable
          val size = length * 3 + 1
          var current = seed * 4 + 112
          val bytes = ByteArray(size)
          val last = size - 1
          var index = 0
          if (table == null) {
              current = position + -last
          }
          while (true) {
              position++
              bytes[index] = current.toByte()
              if (index == last) {
                  // Masking with 0xff makes each byte unsigned, so values from 128 to 255 become
                  // chars U+0080 to U+00FF instead of negative codes.
                  return String(CharArray(size) { (bytes[it].toInt() and 0xff).toChar() })
              }
              val next = table[position]
              index++
              current += -next
          }
      }
  }

  // Starts with enabled true, limit 5 and every other flag false. Lists and texts start empty, and
  // the four actions have an empty label and false. selectedEntries is the only FieldState here
  // created with required = true.
  constructor() : this(enabled = FieldState(true), page = PageState(), items = emptyList(), itemsState = FieldState(emptyList()), selectedOption = FieldState(SelectionOption.Companion.initial()), inputText = FieldState(""), primaryAction = FieldState(ActionState("", false)), secondaryAction = FieldState(ActionState("", false)), confirmAction = FieldState(ActionState("", false)), dismissAction = FieldState(ActionState("", false)), loading = FieldState(false), refreshing = FieldState(false), limit = 5, entries = FieldState(emptyList()), selectedEntries = FieldState(emptyList(), required = true), expanded = FieldState(false), checked = FieldState(false), dialogShown = FieldState(false), errorShown = FieldState(false), completed = FieldState(false), filteredEntries = FieldState(emptyList()), details = Details(), summary = Summary(), message = FieldState(""))

  // Each accessor returns the stored object itself, so callers share the same FieldState instances
  // as this state.
  public fun checked(): FieldState<Boolean> = checked

  public fun completed(): FieldState<Boolean> = completed

  public fun dialogShown(): FieldState<Boolean> = dialogShown

  public fun expanded(): FieldState<Boolean> = expanded

  public fun enabled(): FieldState<Boolean> = enabled

  public fun errorShown(): FieldState<Boolean> = errorShown

  public fun selectedOption(): FieldState<SelectionOption> = selectedOption

  public fun summary(): Summary = summary

  public fun inputText(): FieldState<String> = inputText

  public fun selectedEntries(): FieldState<List<ListEntry>> = selectedEntries

  public fun dismissAction(): FieldState<ActionState> = dismissAction

  public fun confirmAction(): FieldState<ActionState> = confirmAction

  public fun secondaryAction(): FieldState<ActionState> = secondaryAction

  public fun entries(): FieldState<List<ListEntry>> = entries

  public fun page(): PageState = page

  public fun details(): Details = details

  public fun limit(): Int = limit

  public fun itemsState(): FieldState<List<ListItem>> = itemsState

  public fun primaryAction(): FieldState<ActionState> = primaryAction

  public fun filteredEntries(): FieldState<List<ListEntry>> = filteredEntries

  public fun items(): List<ListItem> = items

  public fun loading(): FieldState<Boolean> = loading

  // Every parameter defaults to this state's current value, so callers name only the fields they
  // change. All unchanged wrappers are shared with the new state.
  public fun copy(
          enabled: FieldState<Boolean> = this.enabled, page: PageState = this.page,
          items: List<ListItem> = this.items,
          itemsState: FieldState<List<ListItem>> = this.itemsState,
          selectedOption: FieldState<SelectionOption> = this.selectedOption,
          inputText: FieldState<String> = this.inputText,
          primaryAction: FieldState<ActionState> = this.primaryAction,
          secondaryAction: FieldState<ActionState> = this.secondaryAction,
          confirmAction: FieldState<ActionState> = this.confirmAction,
          dismissAction: FieldState<ActionState> = this.dismissAction,
          loading: FieldState<Boolean> = this.loading,
          refreshing: FieldState<Boolean> = this.refreshing,
          limit: Int = this.limit,
          entries: FieldState<List<ListEntry>> = this.entries,
          selectedEntries: FieldState<List<ListEntry>> = this.selectedEntries,
          expanded: FieldState<Boolean> = this.expanded,
          checked: FieldState<Boolean> = this.checked,
          dialogShown: FieldState<Boolean> = this.dialogShown,
          errorShown: FieldState<Boolean> = this.errorShown,
          completed: FieldState<Boolean> = this.completed,
          filteredEntries: FieldState<List<ListEntry>> = this.filteredEntries,
          details: Details = this.details,
          summary: Summary = this.summary,
          message: FieldState<String> = this.message): ScreenState = ScreenState(enabled, page, items, itemsState,
          selectedOption, inputText, primaryAction, secondaryAction, confirmAction, dismissAction, loading, refreshing,
          limit, entries, selectedEntries, expanded, checked, dialogShown, errorShown, completed, filteredEntries,
          details, summary, message)
}

/**
 * Read only by decodeBytes, which adds its bytes one at a time when building method names.
 */
private val encodedBytes = byteArrayOf()

/**
 * Initialised when the file's top-level properties load, so any BufferUnderflowException from
 * loadEncodedChars appears then.
 */
private val encodedChars = loadEncodedChars()

/**
 * Passed as the third argument of the mixing helper in decodeString for every character.
 */
private val seed = 3769530557106774726L

/**
 * Reads 803 big-endian chars, so the ISO-8859-1 bytes of the string must number at least 1606,
 * otherwise get throws BufferUnderflowException.
 */
private fun loadEncodedChars(): CharArray {
    val c = CharArray(803)
    ByteBuffer.wrap("".toByteArray(
        Charsets.ISO_8859_1)).asCharBuffer().get(c, 0, 803)
    return c
}

/**
 * Interning makes equal decoded strings share one instance across calls.
 */
private fun decode(length: Int, key: Char, offset: Int): String {
    val out = arrayOfNulls<Any>(1)
    decodeString(length, key, offset, out)
    return (out[0] as String).intern()
}

/**
 * Returns the decodeBytes result without interning, unlike decode.
 */
private fun decodeName(start: Short, position: Short, count: Int): String {
    val out = arrayOfNulls<Any>(1)
    decodeBytes(start, position, count, out)
    return out[0] as String
}

// Looks up a static method once, caches it by key and invokes it, unwrapping any cause.
private fun invokeCached(key: Int, args: Array<Any?>, create: () -> Method): Any? {
    val cache = ReflectionCache.methodCache
    try {
        val m = cache.get(key) as Method? ?: create().also { cache.put(key, it) }
        return m.invoke(null, *args)
    } catch (e: Throwable) {
        throw e.cause ?: e
    }
}

/**
 * Builds 1 - count*4 bytes, starting at start*4 + 112 and adding encodedBytes entries from index
 * position + 5 onward. With count 0 the single byte is written and the loop stops before reading
 * the table. The ISO-8859-1 decoding maps each byte to one char with the same unsigned value.
 */
private fun decodeBytes(start: Short, position: Short, count: Int, out: Array<Any?>) = with(ByteArray(1 - count * 4)) {
    val bs = encodedBytes
    var j = -1
    var bOff = position + 4
    val len = size - 1
    var sB = start * 4 + 112
    while (true) {
        this[++j] = sB.toByte()
        if (j == len) break else sB += bs[++bOff]
    }
    out[0] = toString(Charsets.ISO_8859_1)
}

/**
 * Top-level counterpart of the companion's decode, built on invokeCached and reading encodedChars.
 * Precondition: offset + length must not exceed 803, or the read throws
 * ArrayIndexOutOfBoundsException.
 */
private fun decodeString(length: Int, key: Char, offset: Int, out: Array<Any?>) {
    val s = LoopCounter()
    val chars = LongArray(length)
    s.index = 0
    while (s.index < length) {
        // Saved before the stepping helper moves s.index, so the result is stored at the slot it
        // was read from.
        val m = s.index
        val c = encodedChars[s.index + offset]
        val decrypted = invokeCached(-1906896943, arrayOf<Any?>(c.code)) {
            (ReflectionCache.loadClass('\u8dcc', 1202, 60) as Class<*>)
                .getMethod(decodeName(0, -1, 0), Int::class.javaPrimitiveType!!)
        } as Long
        val l = s.index.toLong()
        // Uses the same cache keys as the companion's decode, so whichever runs first stores the
        // Method that both reuse.
        val ul = invokeCached(-1618389283, arrayOf<Any?>(decrypted, l, seed, key.code)) {
            (ReflectionCache.loadClass('\ue40a', 123, 24) as Class<*>)
                .getMethod("", Long::class.javaPrimitiveType!!, Long::class.javaPrimitiveType!!,
                    Long::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!)
        } as Long
        chars[m] = ul
        // Advances the counter.
        invokeCached(-583565890, arrayOf<Any?>(s, s)) {
            (ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>)
                .getMethod(decodeName(1, -1, 0), Any::class.java, Any::class.java)
        }
    }
    // The second pass keeps the low 16 bits of each Long as a Char, stepping the counter through
    // the same cached helper.
    val result = CharArray(chars.size)
    s.index = 0
    while (s.index < length) {
        result[s.index] = chars[s.index].toInt().toChar()
        invokeCached(-583565890, arrayOf<Any?>(s, s)) {
            (ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>)
                .getMethod(decodeName(1, -1, 0), Any::class.java, Any::class.java)
        }
    }
    // The caller reads the result from out[0]; decode then interns it.
    out[0] = String(result)
}
