/*
 * Turns a details-text change into a new transfer state. The event's text is fetched through
 * CallDispatcher, stripped of matches of a decoded pattern, capped at 100 characters and checked
 * by isValidInput. A valid result replaces transferDetails, clears detailsValidated and recomputes
 * the button through the view model, while an invalid one only sets detailsValidated to false. The
 * companion's decodeString builds the pattern and the replacement at call time, resolving helper
 * methods by reflection through buildLookupName and caching them in ReflectionCache. Its index
 * counters are shared across calls and change as a side effect of decoding.
 */
package ro.fenbeto.enrollment.viewmodel

import o.BackendDocumentValidationsManager_Factory
import domain.CallDispatcher
import domain.DecodeCursor
import domain.InputFieldState
import domain.ReflectionCache
import domain.TextFilter
import domain.TextLimiter
import domain.TransferDetailsEvent
import domain.TransferDetailsState
import domain.ViewField
import java.lang.reflect.Method

/**
 * Holds the event and the view model so the object can be passed wherever a state reducer is
 * expected; invoke is its only entry point.
 */
internal class AccountTransferMoneyForeignCurrencyDetailsViewModelHandleEvent7(
  private val event: TransferDetailsEvent.Details,
  private val viewModel: AccountTransferMoneyForeignCurrencyDetailsViewModel,
) : Function1<TransferDetailsState, TransferDetailsState> {

  override fun invoke(it: TransferDetailsState): TransferDetailsState {
    // The cast requires the event to be TextChanged, and any other Details subtype throws
    // ClassCastException here; the dispatcher's result must be a CharSequence.
    val invokeValue: CharSequence = (CallDispatcher.call(
        arrayOf<Any?>((event as TransferDetailsEvent.Details.TextChanged).text),
        -1916829610,
        1916829615,
        System.currentTimeMillis().toInt(),
    ) as CharSequence).toString()
    val patternResult = arrayOfNulls<Any>(1)
    decodeString(null, 127, null, byteArrayOf(), patternResult)
    // intern returns the pooled String for the decoded pattern, so repeated events hand TextFilter
    // the same instance.
    val pattern: String = (patternResult[0] as String).intern()
    val filter = TextFilter(pattern)
    val replacementResult = arrayOfNulls<Any>(1)
    decodeString(null, 127, null, byteArrayOf(-124), replacementResult)
    // Matches of the pattern are replaced with the second decoded string, and the result is then
    // cut to at most 100 characters, so the stored text never exceeds that length.
    val details: String =
        TextLimiter.limit(filter.replace(invokeValue, (replacementResult[0] as String).intern()), 100)
    val isValid: Boolean = BackendDocumentValidationsManager_Factory.isValidInput(details)
    val newState: TransferDetailsState
    // On invalid input the old transferDetails is kept, so the field still holds the last accepted
    // text while the validation flag is set to false.
    if (!isValid) {
      newState = it.copy(detailsValidated = ViewField(false))
    } else {
      val setExpanded = InputFieldState(details, false)
      val slCloserFinalInd = ViewField(setExpanded)
      val modalTimeoutInd = ViewField(false)
      // The button state is computed from the state as it was before this update, together with
      // the new text, because transferDetails has not been replaced yet.
      val buttonEnabled: Boolean = viewModel.setStateButtonForTransferDetails(it, details)
      newState = it.copy(
          buttonState = ViewField(buttonEnabled),
          transferDetails = slCloserFinalInd,
          detailsValidated = modalTimeoutInd,
      )
    }
    val step = invokeIndex + 79
    lazyCounter = step % 128
    if (step % 2 != 0) {
      (null as Any?)!!.hashCode()
    }
    return newState
  }

  private companion object {
    private const val decodeKey: Int = 48
    private val decodeBytes: ByteArray = byteArrayOf()
    private val decodedChars: CharArray = charArrayOf()
    private var slotIndex: Int = 1
    private var nextSlotIndex: Int = 0
    private var lazyCounter: Int = 0
    private var invokeIndex: Int = 1
    private var lazyOwnerIndex: Int = -1975575498
    private var invokeOwnerIndex: Boolean = true
    private var invokeOwnerIndex2: Boolean = true

    // Decodes an encoded string and stores it in result[0]
    private fun decodeString(
      intCodes: IntArray?,
      offset: Int,
      codes: CharArray?,
      shifts: ByteArray?,
      result: Array<Any?>,
    ) {
      // Any exception thrown inside, including one wrapped by Method.invoke, is rethrown as its
      // cause when it has one.
      try {
        val cursor = DecodeCursor()
        val table = decodedChars
        // With slotIndex at its start value 1, the step is 30, so nextSlotIndex becomes 30 and,
        // being even, the table copy starts from index 0.
        val step = slotIndex + 29
        nextSlotIndex = step % 128
        val chars = CharArray(table.size)
        var charIndex = if (step % 2 != 0) 1 else 0
        while (charIndex < table.size) {
          // Each helper is looked up only once and kept in methodCache under a fixed key, and
          // later calls reuse the cached Method.
          var charMethod = ReflectionCache.methodCache.get(678113782)
          if (charMethod == null) {
            val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
            val name = arrayOfNulls<Any>(1)
            buildLookupName(0, 0, decodeBytes.size.toByte(), name)
            charMethod = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
            ReflectionCache.methodCache.put(678113782, charMethod)
          }
          // Each table character is passed to the reflected static method as its code, and the
          // returned Char is stored at the same index.
          chars[charIndex] = (charMethod as Method).invoke(null, table[charIndex].code) as Char
          charIndex++
        }
        var keyMethod = ReflectionCache.methodCache.get(1899903855)
        if (keyMethod == null) {
          val owner = ReflectionCache.loadClass('\u0000', 1410, 37) as Class<*>
          val name = arrayOfNulls<Any>(1)
          buildLookupName(0, 0, 3.toByte(), name)
          keyMethod = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
          ReflectionCache.methodCache.put(1899903855, keyMethod)
        }
        // The integer subtracted from every decoded character comes from lazyOwnerIndex through
        // another reflected static method.
        val key = (keyMethod as Method).invoke(null, lazyOwnerIndex) as Int
        // One branch runs per call, chosen by the flags: shifts when invokeOwnerIndex2 is set,
        // otherwise codes when invokeOwnerIndex is set, otherwise intCodes. The array for the
        // chosen branch must be non-null.
        if (invokeOwnerIndex2) {
          cursor.length = shifts!!.size
          val decoded = CharArray(cursor.length)
          cursor.index = 0
          while (cursor.index < cursor.length) {
            // Input is read from its last element backwards, so output position i takes
            // shifts[length - 1 - i], adds the offset to index the transformed table, then
            // subtracts the key.
            decoded[cursor.index] =
                (chars[shifts[cursor.length - 1 - cursor.index] + offset].code - key).toChar()
            // The loop has no increment of its own, because the reflected advance method receives
            // the cursor and has to move cursor.index forward for the loop to end.
            var advanceMethod = ReflectionCache.methodCache.get(-1584789702)
            if (advanceMethod == null) {
              val owner = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
              val name = arrayOfNulls<Any>(1)
              buildLookupName(0, 0, 0.toByte(), name)
              advanceMethod = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
              ReflectionCache.methodCache.put(-1584789702, advanceMethod)
            }
            (advanceMethod as Method).invoke(null, cursor, cursor)
          }
          result[0] = String(decoded)
          return
        }
        if (invokeOwnerIndex) {
          cursor.length = codes!!.size
          val decoded = CharArray(cursor.length)
          cursor.index = 0
          while (cursor.index < cursor.length) {
            // This works like the shifts branch, except that the offset is subtracted from each
            // character code instead of added.
            decoded[cursor.index] =
                (chars[codes[cursor.length - 1 - cursor.index].code - offset].code - key).toChar()
            var advanceMethod = ReflectionCache.methodCache.get(-1584789702)
            if (advanceMethod == null) {
              val owner = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
              val name = arrayOfNulls<Any>(1)
              buildLookupName(0, 0, 0.toByte(), name)
              advanceMethod = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
              ReflectionCache.methodCache.put(-1584789702, advanceMethod)
            }
            (advanceMethod as Method).invoke(null, cursor, cursor)
          }
          result[0] = String(decoded)
          return
        }
        cursor.length = intCodes!!.size
        val decoded = CharArray(cursor.length)
        cursor.index = 0
        while (cursor.index < cursor.length) {
          // Each pass rewrites slotIndex from nextSlotIndex, so decoding changes counters that
          // later calls read.
          val loopStep = nextSlotIndex + 117
          slotIndex = loopStep % 128
          if (loopStep % 2 != 0) {
            decoded[cursor.index] =
                (chars[intCodes[cursor.length - 1 - cursor.index] - offset].code - key).toChar()
            cursor.index++
          } else {
            decoded[cursor.index] =
                (chars[intCodes[cursor.length shr 0 ushr cursor.index] + offset].code shr key).toChar()
            cursor.index /= 0
          }
        }
        val text = String(decoded)
        // After decoding, slotIndex is left at (nextSlotIndex + 79) mod 128.
        val endStep = nextSlotIndex + 79
        slotIndex = endStep % 128
        result[0] = text
      } catch (e: Throwable) {
        throw e.cause ?: e
      }
    }

    // Builds a reflective method name and stores it in result[0]
    private fun buildLookupName(
      count: Int,
      position: Int,
      base: Byte,
      result: Array<Any?>,
    ) {
      // The first output byte is base + 97, and each later byte subtracts the next decodeBytes
      // entry, read from index 4 - position * 4 onward.
      var startValue = base + 97
      val buffer = decodeBytes
      // The output length is count * 3 + 1, so a count of 0 yields a single character and never
      // reads decodeBytes.
      val size = count * 3 + 1
      var bufferIndex = 4 - position * 4
      val resultArray = ByteArray(size)
      var nameIndex = 0
      while (true) {
        val next = nameIndex + 1
        resultArray[nameIndex] = startValue.toByte()
        if (next == size) {
          // ISO-8859-1 maps each byte to one character, so every value from 0 to 255 becomes
          // exactly that code point.
          result[0] = String(resultArray, Charsets.ISO_8859_1)
          return
        }
        val delta = buffer[bufferIndex]
        nameIndex = next
        startValue += -delta
        bufferIndex++
      }
    }
  }
}
