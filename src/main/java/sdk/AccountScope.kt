/*
 * Holds a scope string paired with an Account, exposes both through accessors and gives the pair
 * value semantics through equals and hashCode. toString joins the two fields with three literal
 * pieces that decryptChars rebuilds at run time from character buffers, a key table derived from
 * alphabet and a grid width derived from gridKey. Character mapping, column lookup and same-column
 * indexing come from static methods found by reflection, named by decodeName and cached in
 * ReflectionCache.methodCache under fixed integer keys. The public methods also write the shared
 * companion counters evenCounter and oddCounter, each kept below 128.
 */
package sdk

import core.Account
import java.lang.reflect.Method
import o.DocumentProcessingUseCaseResult

class AccountScope(
  @field:DocumentProcessingUseCaseResult(name = "scope")
  private var scope: String,
  @field:DocumentProcessingUseCaseResult(name = "account")
  private var account: Account
) {
  /**
   * Appends a decoded prefix, the scope, a decoded separator, the account and a decoded suffix in
   * that order; each piece arrives in a one-slot array and is interned before use.
   */
  override fun toString(): String {
    val scope = this.scope
    val account = this.account
    val prefix = arrayOfNulls<Any>(1)
    decryptChars(6, 40, charArrayOf(), prefix)
    val builder = StringBuilder((prefix[0] as String).intern()).append(scope)
    val separator = arrayOfNulls<Any>(1)
    decryptChars(11, 10, charArrayOf(), separator)
    val builder1 = builder.append((separator[0] as String).intern()).append(account)
    val suffix = arrayOfNulls<Any>(1)
    // With a one-character buffer and length 1, decryptChars takes only its odd-length branch:
    // length drops to 0, the single char is shifted down by 20 and then XORed, and the pair loop
    // never runs.
    decryptChars(20, 1, charArrayOf('\u35c7'), suffix)
    val text = builder1.append((suffix[0] as String).intern()).toString()
    // With oddCounter at its initial 1, step is 26, so evenCounter becomes 26 and the odd branch
    // below is skipped.
    val step = oddCounter + 25
    evenCounter = step % 128
    if (step % 2 != 0) {
      (null as Any?)!!.hashCode()
    }
    return text
  }

  override fun hashCode(): Int {
    val step = oddCounter + 35
    evenCounter = step % 128
    var result: Int
    // With oddCounter at 1, step is 36 and the else branch runs, giving scope hash times 31 plus
    // account hash, which tracks the two fields that equals compares.
    if (step % 2 != 0) {
      result = (scope.hashCode() ushr 25) % account.hashCode()
    } else {
      result = scope.hashCode()
      result = result * 31 + account.hashCode()
    }
    val next = oddCounter + 1
    evenCounter = next % 128
    if (next % 2 != 0) {
      val trap = 36 / 0
    }
    return result
  }

  fun read(): String {
    // Writes oddCounter from evenCounter; from the initial 0, step is 5, so oddCounter becomes 5
    // and the even branch is skipped.
    val step = evenCounter + 5
    oddCounter = step % 128
    val scope = this.scope
    if (step % 2 == 0) {
      val trap = 69 / 0
    }
    return scope
  }

  fun account(): Account {
    val step = oddCounter + 27
    evenCounter = step % 128
    val account = this.account
    // Both steps read oddCounter and write evenCounter, so this value replaces the one from the
    // previous step.
    val next = oddCounter + 73
    evenCounter = next % 128
    return account
  }

  /**
   * Checks identity, then type, then scope, then account; the counters change only on the two
   * mismatch paths that step them.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is AccountScope) {
      val step = oddCounter + 27
      evenCounter = step % 128
      return false
    }
    if (scope != other.scope) return false
    if (account != other.account) {
      val step = evenCounter + 13
      oddCounter = step % 128
      return false
    }
    return true
  }

  public companion object {
    /**
     * Byte deltas that decodeName subtracts while building a method name.
     */
    private val nameBytes: ByteArray? = byteArrayOf()
    /**
     * sameColumnIndex masks this with 0xb: 134 and 11 is 2, so its seed is 2 and its offset 0.
     */
    private val mask: Int = 134

    // Control-flow counters used by the branch checks
    private var decryptEvenCounter: Int = 0
    private var decryptOddCounter: Int = 1
    private var evenCounter: Int = 0
    private var oddCounter: Int = 1

    /**
     * Each char is mapped through transformChar to build the key table that decryptChars indexes
     * by row times width plus column.
     */
    private var alphabet: CharArray? = charArrayOf()
    private var gridKey: Char = '\u54b1'

    // Decodes character pairs against a key table whose row width comes from gridKey
    private fun decryptChars(src: Byte, pos: Int, buffer: CharArray, output: Array<Any?>): Unit {
      var length = pos
      val state = CipherState()
      val source = alphabet
      val key: CharArray?
      if (source != null) {
        val step = decryptOddCounter + 77
        decryptEvenCounter = step % 128
        val size = source.size
        val table = CharArray(size)
        var index = if (step % 2 != 0) 1 else 0
        while (index < size) {
          val next = decryptEvenCounter + 125
          decryptOddCounter = next % 128
          table[index] = transformChar(source[index])
          if (next % 2 == 0) {
            index %= 0
          } else {
            index++
          }
        }
        key = table
      } else {
        key = source
      }
      // The row width of the key grid, so a cell's index is row times width plus column.
      val width = transformChar(gridKey).code
      val raw = CharArray(length)
      // An odd length decodes its last char alone by subtracting src, leaving an even count for
      // the pair loop.
      if (length % 2 != 0) {
        length--
        raw[length] = (buffer[length].code - src).toChar()
      }
      if (length > 1) {
        state.index = 0
        while (state.index < length) {
          state.first = buffer[state.index]
          state.second = buffer[state.index + 1]
          if (state.first == state.second) {
            raw[state.index] = (state.first.code - src).toChar()
            raw[state.index + 1] = (state.second.code - src).toChar()
          } else if (findPairColumn(state, width) == state.secondColumn) {
            val firstIndex = sameColumnIndex(state, width)
            val secondIndex = state.secondRow * width + state.secondColumn
            raw[state.index] = key!![firstIndex]
            raw[state.index + 1] = key[secondIndex]
            val step = decryptEvenCounter + 91
            decryptOddCounter = step % 128
          } else if (state.firstRow == state.secondRow) {
            // Same row: both columns move one left with wraparound; with width 5, column 0 becomes
            // (0 + 5 - 1) % 5 = 4.
            state.firstColumn = (state.firstColumn + width - 1) % width
            state.secondColumn = (state.secondColumn + width - 1) % width
            val firstIndex = state.firstRow * width + state.firstColumn
            val secondIndex = state.secondRow * width + state.secondColumn
            raw[state.index] = key!![firstIndex]
            raw[state.index + 1] = key[secondIndex]
            val step = decryptEvenCounter + 27
            decryptOddCounter = step % 128
          } else {
            // Different row and column: each char keeps its own row and takes the other char's
            // column.
            val firstIndex = state.firstRow * width + state.secondColumn
            val secondIndex = state.secondRow * width + state.firstColumn
            raw[state.index] = key!![firstIndex]
            raw[state.index + 1] = key[secondIndex]
          }
          state.index += 2
        }
      }
      for (i in raw.indices) {
        raw[i] = (raw[i].code xor 0x359a).toChar()
      }
      output[0] = String(raw)
    }

    /**
     * Finds the cached static method or loads it once with a one-int signature, then maps the char
     * code through it; rethrowing the cause surfaces the invoked method's own exception instead of
     * the reflection wrapper.
     */
    private fun transformChar(pValue: Char): Char {
      try {
        var method = ReflectionCache.methodCache.get(592732776)
        if (method == null) {
          val clazz = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
          val seed: Byte = 0
          val name = arrayOfNulls<Any>(1)
          decodeName(53, seed.toShort(), seed.toShort(), name)
          method = clazz.getMethod(name[0] as String, Int::class.java)
          ReflectionCache.methodCache.put(592732776, method)
        }
        return (method as Method).invoke(null, pValue.code) as Char
      } catch (e: Throwable) {
        throw e.cause ?: e
      }
    }

    /**
     * Resolves a thirteen-parameter static method, passing state and width in the order its
     * signature lists, and returns its int result for the column test.
     */
    private fun findPairColumn(state: CipherState, width: Int): Int {
      try {
        var method = ReflectionCache.methodCache.get(-40273166)
        if (method == null) {
          val clazz = ReflectionCache.loadClass('\ue776', 1352, 16) as Class<*>
          val seed: Byte = 0
          val offset: Byte = seed
          val name = arrayOfNulls<Any>(1)
          decodeName(seed.toInt(), offset.toShort(), offset.toShort(), name)
          method = clazz.getMethod(name[0] as String, Any::class.java, Any::class.java, Int::class.java, Any::class.java, Any::class.java, Int::class.java, Any::class.java, Any::class.java, Int::class.java, Any::class.java, Any::class.java, Int::class.java, Any::class.java)
          ReflectionCache.methodCache.put(-40273166, method)
        }
        return (method as Method).invoke(null, state, state, width, state, state, width, state, state, width, state, state, width, state) as Int
      } catch (e: Throwable) {
        throw e.cause ?: e
      }
    }

    /**
     * Same lookup-and-cache pattern as findPairColumn, with an eleven-parameter signature,
     * yielding the key-table index for the first char of a same-column pair.
     */
    private fun sameColumnIndex(state: CipherState, width: Int): Int {
      try {
        var method = ReflectionCache.methodCache.get(2034981593)
        if (method == null) {
          val clazz = ReflectionCache.loadClass('\u0000', 147, 14) as Class<*>
          val seed = (mask and 0xb).toByte()
          val offset = (seed - 2).toByte()
          val name = arrayOfNulls<Any>(1)
          decodeName(seed.toInt(), offset.toShort(), offset.toShort(), name)
          method = clazz.getMethod(name[0] as String, Any::class.java, Any::class.java, Int::class.java, Int::class.java, Any::class.java, Any::class.java, Int::class.java, Int::class.java, Any::class.java, Int::class.java, Any::class.java)
          ReflectionCache.methodCache.put(2034981593, method)
        }
        return (method as Method).invoke(null, state, state, width, width, state, state, width, width, state, width, state) as Int
      } catch (e: Throwable) {
        throw e.cause ?: e
      }
    }

    /**
     * Builds size = 1 - count * 4 bytes, starting at seed + 65 and subtracting successive
     * nameBytes entries from position offset * 4 + 4; with count 0, size is 1, so it returns after
     * storing the first byte without reading nameBytes.
     */
    private fun decodeName(seed: Int, offset: Short, count: Short, output: Array<Any?>) {
      val source = nameBytes
      var position = offset * 4 + 4
      var value = seed + 65
      val size = 1 - count * 4
      val bytes = ByteArray(size)
      val last = size - 1
      if (source == null) {
        value = last + -value
        position++
      }
      var index = 0
      while (true) {
        bytes[index] = value.toByte()
        val next = index + 1
        if (index == last) {
          // This constructor uses high byte 0, so each char equals its byte taken as unsigned.
          output[0] = java.lang.String(bytes, 0).toString()
          return
        }
        value += -source!![position]
        position++
        index = next
      }
    }
  }
}
