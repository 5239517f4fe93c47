/*
 * Holds one repayment-schedule row as twelve nullable fields: eight Double amounts and four
 * strings. It gives them value equality, a matching hash and a labelled string form. Two getters
 * read their field through the static dispatch selector rather than directly. The labels in
 * toString are built at runtime by the companion's decoders, which call helper methods looked up
 * by reflection, cache them by integer key and rethrow reflection failures as their cause.
 */
package core

import java.lang.reflect.Method

public class RepaymentScheduleItem {
  /**
   * Every field starts as null, and each getter returns the stored value unchanged, null included.
   */
  private var deferredCommissionAmount: Double? = null
  private var deferredInterestAmount: Double? = null
  private var deferredPrincipalAmount: Double? = null
  private var loanBalance: Double? = null
  private var scheduledCommissionAmount: Double? = null
  private var scheduledInterestAmount: Double? = null
  private var scheduledPrincipalAmount: Double? = null
  private var scheduledTotalAmount: Double? = null
  private var settlementCcy: String? = null
  private var branchCode: String? = null
  private var repaymentId: String? = null
  private var scheduledDueDate: String? = null

  /**
   * Alternates a runtime-decoded label with each of the twelve fields in alphabetical field order
   * and ends with one more label; null fields are appended as the text "null" by StringBuilder.
   */
  public override fun toString(): String {
    return StringBuilder(decodeChars(charArrayOf(), 1).intern()).append(branchCode)
      .append(decodeChars(charArrayOf(), 1).intern()).append(deferredCommissionAmount)
      .append(decodeInts(intArrayOf(), 25).intern()).append(deferredInterestAmount)
      .append(decodeInts(intArrayOf(), 26).intern()).append(deferredPrincipalAmount)
      .append(decodeInts(intArrayOf(), 14).intern()).append(loanBalance)
      .append(decodeChars(charArrayOf(), 1).intern()).append(repaymentId)
      .append(decodeChars(charArrayOf(), 1).intern()).append(scheduledCommissionAmount)
      .append(decodeChars(charArrayOf(), 1).intern()).append(scheduledDueDate)
      .append(decodeInts(intArrayOf(), 26).intern()).append(scheduledInterestAmount)
      .append(decodeChars(charArrayOf(), 1).intern()).append(scheduledPrincipalAmount)
      .append(decodeChars(charArrayOf(), 1).intern()).append(scheduledTotalAmount)
      .append(decodeChars(charArrayOf(), 1).intern()).append(settlementCcy)
      .append(decodeChars(charArrayOf(), 1).intern())
      .toString()
  }

  /**
   * Uses the usual 31-multiplier polynomial over all twelve fields, with null counting as 0, so
   * equal items hash alike. Boxed Double.hashCode follows Double.equals, which fits how equals
   * compares the amounts.
   */
  public override fun hashCode(): Int {
    var result = branchCode?.hashCode() ?: 0
    result = 31 * result + (deferredCommissionAmount?.hashCode() ?: 0)
    result = 31 * result + (deferredInterestAmount?.hashCode() ?: 0)
    result = 31 * result + (deferredPrincipalAmount?.hashCode() ?: 0)
    result = 31 * result + (loanBalance?.hashCode() ?: 0)
    result = 31 * result + (repaymentId?.hashCode() ?: 0)
    result = 31 * result + (scheduledCommissionAmount?.hashCode() ?: 0)
    result = 31 * result + (scheduledDueDate?.hashCode() ?: 0)
    result = 31 * result + (scheduledInterestAmount?.hashCode() ?: 0)
    result = 31 * result + (scheduledPrincipalAmount?.hashCode() ?: 0)
    result = 31 * result + (scheduledTotalAmount?.hashCode() ?: 0)
    result = 31 * result + (settlementCcy?.hashCode() ?: 0)
    return result
  }

  // Amounts are compared as Any? so that equals() semantics apply instead of IEEE comparison.
  public override fun equals(other: Any?): Boolean {
    // A non-RepaymentScheduleItem, including null, returns false before any field is read; after
    // this block the smart cast lets other's private fields be read directly.
    if (other is RepaymentScheduleItem) {
      val ownBranchCode = branchCode
      val otherBranchCode = other.branchCode
      // The identity test covers the both-null case; the second clause runs equals only when this
      // side is non-null, so a null on just one side yields false.
      val sameBranchCode = ownBranchCode === otherBranchCode
          || ownBranchCode != null && ownBranchCode == otherBranchCode
      if (!sameBranchCode) return false
    } else return false

    // Fields are checked one at a time and the first mismatch returns false. The order differs
    // from hashCode, but the same twelve fields are covered, so the two stay consistent.
    val ownDeferredCommission: Any? = deferredCommissionAmount
    val otherDeferredCommission: Any? = other.deferredCommissionAmount
    val sameDeferredCommission = ownDeferredCommission === otherDeferredCommission
        || ownDeferredCommission != null && ownDeferredCommission == otherDeferredCommission
    if (!sameDeferredCommission) return false
    val ownDeferredInterest: Any? = deferredInterestAmount
    val otherDeferredInterest: Any? = other.deferredInterestAmount
    val sameDeferredInterest = ownDeferredInterest === otherDeferredInterest
        || ownDeferredInterest != null && ownDeferredInterest == otherDeferredInterest
    if (!sameDeferredInterest) return false
    val ownDeferredPrincipal: Any? = deferredPrincipalAmount
    val otherDeferredPrincipal: Any? = other.deferredPrincipalAmount
    val sameDeferredPrincipal = ownDeferredPrincipal === otherDeferredPrincipal
        || ownDeferredPrincipal != null && ownDeferredPrincipal == otherDeferredPrincipal
    if (!sameDeferredPrincipal) return false

    val ownLoanBalance: Any? = loanBalance
    val otherLoanBalance: Any? = other.loanBalance
    val sameLoanBalance = ownLoanBalance === otherLoanBalance
        || ownLoanBalance != null && ownLoanBalance == otherLoanBalance
    if (!sameLoanBalance) return false
    val ownScheduledInterest: Any? = scheduledInterestAmount
    val otherScheduledInterest: Any? = other.scheduledInterestAmount
    val sameScheduledInterest = ownScheduledInterest === otherScheduledInterest
        || ownScheduledInterest != null && ownScheduledInterest ==
        otherScheduledInterest
    if (!sameScheduledInterest) return false
    val ownScheduledPrincipal: Any? = scheduledPrincipalAmount
    val otherScheduledPrincipal: Any? = other.scheduledPrincipalAmount
    val sameScheduledPrincipal = ownScheduledPrincipal === otherScheduledPrincipal
        || ownScheduledPrincipal != null && ownScheduledPrincipal ==
        otherScheduledPrincipal
    if (!sameScheduledPrincipal) return false

    val ownScheduledTotal: Any? = scheduledTotalAmount
    val otherScheduledTotal: Any? = other.scheduledTotalAmount
    val sameScheduledTotal = ownScheduledTotal === otherScheduledTotal
        || ownScheduledTotal != null && ownScheduledTotal == otherScheduledTotal
    if (!sameScheduledTotal) return false
    val ownScheduledCommission: Any? = scheduledCommissionAmount
    val otherScheduledCommission: Any? = other.scheduledCommissionAmount
    val sameScheduledCommission =
      ownScheduledCommission === otherScheduledCommission
          || ownScheduledCommission != null && ownScheduledCommission == otherScheduledCommission
    if (!sameScheduledCommission) return false

    val ownSettlementCcy = settlementCcy
    val otherSettlementCcy = other.settlementCcy
    val sameSettlementCcy =
      ownSettlementCcy === otherSettlementCcy
          || ownSettlementCcy != null && ownSettlementCcy == otherSettlementCcy
    if (!sameSettlementCcy) return false
    val ownScheduledDueDate = scheduledDueDate
    val otherScheduledDueDate = other.scheduledDueDate
    val sameScheduledDueDate = ownScheduledDueDate === otherScheduledDueDate
        || ownScheduledDueDate != null && ownScheduledDueDate == otherScheduledDueDate
    if (!sameScheduledDueDate) return false

    val ownRepaymentId = repaymentId
    val otherRepaymentId = other.repaymentId
    // Reached only when all eleven earlier fields matched, so the result depends on repaymentId
    // alone.
    return if (!(ownRepaymentId === otherRepaymentId || ownRepaymentId != null && ownRepaymentId ==
            otherRepaymentId)
    ) return false else true
  }

  public fun getSettlementCcy(): String? = settlementCcy

  public fun getScheduledTotalAmount(): Double? = scheduledTotalAmount

  public fun getScheduledPrincipalAmount(): Double? = scheduledPrincipalAmount

  public fun getScheduledDueDate(): String? = scheduledDueDate

  public fun getLoanBalance(): Double? = loanBalance

  public fun getDeferredInterestAmount(): Double? = deferredInterestAmount

  public fun getDeferredPrincipalAmount(): Double? = deferredPrincipalAmount

  public fun getScheduledCommissionAmount(): Double? = scheduledCommissionAmount

  public fun getRepaymentId(): String? = repaymentId

  public fun getBranchCode(): String? = branchCode

  /**
   * The two constants sum to 1, so dispatch routes this call to getDeferredCommission. The
   * identity hash passed third has no effect on the route.
   */
  public fun getDeferredCommissionAmount(): Double? =
    dispatch(arrayOf<Any?>(this), -1479045687, 1479045688, System.identityHashCode(this)) as Double?

  public fun getScheduledInterestAmount(): Double? =
    dispatch(arrayOf<Any?>(this), 601192362, -601192362, System.identityHashCode(this)) as Double?

  public companion object {
    // Used in two ways by decodeChars: XORed with a fixed mask when the char table is prepared,
    // and passed unchanged to the per-char helper.
    private const val CHAR_KEY: Long = -7007591668503545287L

    // Source words for the round keys in decodeInts. They are transformed into a new array first,
    // so the key schedule never changes this array.
    private val BLOCK_KEY: IntArray = intArrayOf()

    // Table of per-step byte deltas read by decodeName.
    private val NAME_BYTES: ByteArray = byteArrayOf()

    // The selector evaluates to first + second; the third value does not change the result.
    @JvmStatic
    public fun dispatch(
      args: Array<Any?>,
      first: Int,
      second: Int,
      third: Int,
    ): Any? {
      val both = (first.inv() or second.inv()).inv()
      // Worked through bit by bit, this expression reduces to first + second. For example,
      // -1479045687 + 1479045688 = 1 and 601192362 + (-601192362) = 0.
      val selector = first * -755 + second * -755 + both * 1512 +
          (both or (first or second or third).inv()) * -756 +
          (first or second or third.inv()) * 756
      // Only a selector of exactly 1 reads the deferred commission; every other value reads the
      // scheduled interest.
      if (1 == selector) return getDeferredCommission(args)

      return getScheduledInterest(args)
    }

    private fun getDeferredCommission(args: Array<Any?>): Any? {
      // args[0] must be a RepaymentScheduleItem, otherwise the cast throws ClassCastException.
      val item = args[0] as RepaymentScheduleItem
      return item.deferredCommissionAmount
    }

    private fun getScheduledInterest(args: Array<Any?>): Any? {
      val item = args[0] as RepaymentScheduleItem
      return item.scheduledInterestAmount
    }

    // Reflection failures are rethrown as their underlying cause when there is one.
    private inline fun <T> unwrapping(block: () -> T): T =
      try {
        block()
      } catch (e: Throwable) {
        throw e.cause ?: e
      }

    private inline fun cachedMethod(cacheKey: Int, lookup: () -> Method): Method {
      // The lookup runs only on a cache miss, and later calls with the same key reuse the stored
      // Method. Each key must therefore always stand for the same lookup.
      var method = ReflectionCache.methodCache.get(cacheKey)
      if (method == null) {
        method = lookup()
        ReflectionCache.methodCache.put(cacheKey, method)
      }
      return method as Method
    }

    // Decodes a string stored as characters; the first four characters act as the rolling key.
    private fun decodeChars(chars: CharArray, length: Int): String {
      val state = CharCipherState()
      // prepare receives the masked key, the stored chars and the requested length, and returns
      // the working array that is decoded in place.
      val decoded = CharCipherState.prepare(CHAR_KEY xor 0xC2633718D77256E4uL.toLong(), chars, length)
      // Positions 0 to 3 hold the key and are not rewritten, so decoding starts at index 4.
      state.position = 4
      // Nothing in this loop sets position itself; it moves forward only if the second invoked
      // method changes the state it receives.
      while (state.position < decoded.size) {
        state.offset = state.position - 4
        val position = state.position
        // Each char is first XORed with one of the four key chars, chosen by position mod 4. For
        // example, position 9 uses key char 1.
        val mixed = (decoded[position].code xor decoded[position % 4].code).toLong()
        val offset = state.offset.toLong()
        val key = CHAR_KEY
        decoded[position] = unwrapping {
          val method = cachedMethod(-1783642377) {
            (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
              .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                Long::class.javaPrimitiveType)
          }
          // The three-long helper turns the mixed value, the zero-based offset past the key and
          // CHAR_KEY into the final char for this slot.
          method.invoke(null, mixed, offset, key) as Char
        }
        unwrapping {
          val method = cachedMethod(-551961777) {
            (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
              .getMethod("", Any::class.java, Any::class.java)
          }
          method.invoke(null, state, state)
        }
      }
      // Drops the four key chars. A 10-char working array yields a 6-char string.
      return String(decoded, 4, decoded.size - 4)
    }

    // Runs every key word through a transformation resolved at runtime.
    private fun transformKey(key: IntArray): IntArray {
      // The output has the same length as the input, and each word is mapped on its own.
      val result = IntArray(key.size)
      for (index in key.indices) {
        result[index] = unwrapping {
          val method = cachedMethod(-1907295932) {
            (ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>)
              .getMethod(decodeName(0, 0.toByte(), 0), Int::class.javaPrimitiveType)
          }
          method.invoke(null, key[index]) as Int
        }
      }
      return result
    }

    // Decodes a string stored as pairs of ints run through a 16-round Feistel network.
    private fun decodeInts(blocks: IntArray, length: Int): String {
      val state = BlockCipherState()
      val chunk = CharArray(4)
      // Each pair of input ints yields four chars, so the output holds two chars per int.
      val output = CharArray(blocks.size * 2)
      val sizedKey = transformKey(BLOCK_KEY)
      val roundKeys = IntArray(sizedKey.size)
      // A fresh copy of the transformed key, so permuteKey can reorder it per block without
      // touching BLOCK_KEY. It must hold at least 18 words, because indices 0 to 17 are read.
      System.arraycopy(transformKey(BLOCK_KEY), 0, roundKeys, 0, roundKeys.size)
      state.index = 0
      while (state.index < blocks.size) {
        // Splits both ints of the pair into high and low 16-bit halves; the next two lines put the
        // halves back together into left and right.
        chunk[0] = (blocks[state.index] shr 16).toChar()
        chunk[1] = blocks[state.index].toChar()
        chunk[2] = (blocks[state.index + 1] shr 16).toChar()
        chunk[3] = blocks[state.index + 1].toChar()
        state.left = (chunk[0].code shl 16) + chunk[1].code
        state.right = (chunk[2].code shl 16) + chunk[3].code
        // The key order is changed once before and once after each block, so the key layout
        // differs from block to block.
        BlockCipherState.permuteKey(roundKeys)
        for (round in 0 until 16) {
          // Each round XORs the left half with that round's key, applies the round function,
          // combines the result through the reflected helper, and then shifts the halves.
          state.left = state.left xor roundKeys[round]
          val mixed = BlockCipherState.roundFunction(state.left)
          val next = unwrapping {
            val method = cachedMethod(-1961624268) {
              (ReflectionCache.loadClass('\u4bbe', 65, 17) as Class<*>)
                .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                  Any::class.java)
            }
            method.invoke(null, state, mixed, state, state) as Int
          }
          state.left = state.right
          state.right = next
        }
        // This swap undoes the half exchange made by the final round, before the last two key
        // words are XORed in.
        val swap = state.left
        state.left = state.right
        state.right = swap
        state.right = state.right xor roundKeys[16]
        state.left = state.left xor roundKeys[17]
        chunk[0] = (state.left ushr 16).toChar()
        chunk[1] = state.left.toChar()
        chunk[2] = (state.right ushr 16).toChar()
        chunk[3] = state.right.toChar()
        BlockCipherState.permuteKey(roundKeys)
        // Writes the four chars at offsets index*2 to index*2+3. Index 0 fills output slots 0 to
        // 3.
        output[state.index * 2] = chunk[0]
        output[state.index * 2 + 1] = chunk[1]
        output[state.index * 2 + 2] = chunk[2]
        output[state.index * 2 + 3] = chunk[3]
        // The loop never changes index itself; it moves forward only through this call on the
        // state.
        unwrapping {
          val method = cachedMethod(1839068945) {
            (ReflectionCache.loadClass('\u0000', 3321, 39) as Class<*>)
              .getMethod("", Any::class.java, Any::class.java)
          }
          method.invoke(null, state, state)
        }
      }
      // Keeps only the first length chars. For example, length 25 drops any padding past char 25
      // of the output.
      return String(output, 0, length)
    }

    // Builds a member name from the packed byte table; each byte maps to the char of the same value.
    private fun decodeName(start: Int, seed: Byte, count: Int): String {
      // A count of 0 gives a one-byte array, so the table is never read.
      val size = 1 - count * 4
      val source = NAME_BYTES
      // The first byte is seed*2+103, and each later byte is the previous value minus the next
      // table byte, read from index start*3+4 onward.
      var value = seed * 2 + 103
      var sourceIndex = start * 3 + 4
      val bytes = ByteArray(size)
      val last = size - 1
      var index = 0
      while (true) {
        bytes[index] = value.toByte()
        if (index == last) {
          // The bytes are read as ISO-8859-1, so each byte maps to the char with the same code.
          return String(bytes, Charsets.ISO_8859_1)
        }
        val delta = source[sourceIndex]
        index++
        sourceIndex++
        value -= delta
      }
    }
  }
}
