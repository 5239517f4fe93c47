/*
 * Builds a fixed Compose preview of the retry workflow screen for the account transfer workflow,
 * with every visible text stored in encoded form and decoded on each composition. Content is the
 * composable body and invoke simply forwards to it, so the object can be passed wherever a
 * Composer-and-Int lambda is expected. Each label goes through decodeText, which runs
 * decodeString: it builds a substitution table through reflectively resolved helpers, undoes
 * two-character substitution pairs, then XORs every character. Resolved Method objects are cached
 * in ReflectionCache.methodCache under fixed integer keys, so only the first decode pays for the
 * lookup.
 */
package app

import androidx.compose.runtime.Composer
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

/**
 * A singleton of arity 2 that is both a Kotlin Lambda and a Function2, so it can be handed to
 * Compose as a composable lambda without allocating per call.
 */
@Suppress("ObjectLiteralToLambda")
internal object ComposeSingletonLambda : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

   override fun invoke(p1: Composer, p2: Int) {

      Content(p1, p2)
   }


   fun Content(
      composer: Composer,
      i: Int,
   ) {

      // The bits in 0xb equal 2 only when the caller reports no changed inputs; if the composer is
      // also skipping, the whole group is reused and nothing below runs.
      if ((i and 0xb) == 2 && composer.skipping) {
         composer.skipToGroupEnd()
         return
      }

      // Trace events are emitted only while a trace is recording, and the end event below mirrors
      // this start so the sections stay balanced.
      if (androidx.compose.runtime.isTraceInProgress()) {
         androidx.compose.runtime.traceEventStart(
            -245928516,
            i,
            -1,
            decodeText(64, 111),
         )
      }
      var title: String = decodeText(95, 32)
      var baseText: String =
         decodeText(117, 36)
      var cancelActionLabel: String =
         decodeText(91, 3)
      var okActionLabel: String =
         decodeText(97, 3)
      var retryActionLabel: String =
         decodeText(51, 24)
      // The two error states share title, body, cancel and retry texts; only the OK label is
      // decoded from different arguments.
      var retryErrorViewState: NfcCanMaxAttemptsFragment = NfcCanMaxAttemptsFragment(
         title,
         baseText,
         cancelActionLabel,
         okActionLabel,
         retryActionLabel,
      )
      var canPinTitle: String = decodeText(95, 32)
      var canPinBaseText: String = decodeText(117, 36)
      var canPinCancelActionLabel: String = decodeText(91, 3)
      var canPinOkActionLabel: String = decodeText(48, 3)
      var canPinRetryActionLabel: String = decodeText(51, 24)

      var canPinErrorViewState: NfcCanMaxAttemptsFragment = NfcCanMaxAttemptsFragment(
         canPinTitle,
         canPinBaseText,
         canPinCancelActionLabel,
         canPinOkActionLabel,
         canPinRetryActionLabel,
      )
      // All callbacks are no-op singletons and the int argument is 0, so the preview renders but
      // reacts to nothing. The change mask ORs constant bits with the state class's $stable value
      // at shift 0 and shift 3.
      RetryWorkflowScreenCreator.RetryWorkflowScreen(
         retryErrorViewState,
         canPinErrorViewState,
         0,
         NoOpFunctionTwo.INSTANCE,
         NoOpFunctionFour.INSTANCE,
         NoOpFunctionThree.INSTANCE,
         WorkflowType.ACCOUNT_TRANSFER,
         composer,
         0x1b6d80 or (NfcCanMaxAttemptsFragment.`$stable` shl 3) or NfcCanMaxAttemptsFragment.`$stable`,
         0
      )
      if (androidx.compose.runtime.isTraceInProgress()) {
         androidx.compose.runtime.traceEventEnd()
      }
   }

   /**
    * decodeString writes its result into slot 0 of a one-element array, and intern makes equal
    * labels share a single String instance.
    */
   private fun decodeText(b: Byte, i: Int): String {
      val obj = arrayOfNulls<Any>(1)
      decodeString(b, i, CharArray(0), obj)
      return (obj[0] as String).intern()
   }

   private fun decodeName(
      i: Byte,
      i2: Byte,
      i3: Short,
      objArr: Array<Any?>,
   ) {
      // Output bytes come from a running sum: the first is 118 minus i2, and each later byte adds
      // the next keyBytes entry starting at index i*4+4. With i3 of 0 the array holds one byte, so
      // the loop stores it and returns at once.
      val i4 = i * 4 + 4
      val bArr = keyBytes
      var i5 = 118 - i2
      val bArr2 = ByteArray((i3 * 4) + 1)
      val length = bArr2.size - 1
      var i6 = 0
      var i7 = i4
      while (true) {
         bArr2[i6] = i5.toByte()
         if (i6 == length) {
            // Each byte becomes one char with a zero high byte
            objArr[0] = String(CharArray(bArr2.size) { (bArr2[it].toInt() and 0xff).toChar() })
            return
         }
         i6++
         i5 = bArr[i7].toInt() + i5
         i7++
      }
   }

   /**
    * i is the output length and b the offset subtracted from unpaired or doubled characters; each
    * char in cArr is read as encoded input.
    */
   private fun decodeString(b: Byte, i: Int, cArr: CharArray, objArr: Array<Any?>) {
      val dgVar = DigraphState()

      var count = i
      // If decodedChars is null the substitution table stays null, and only the paths that never
      // index it can finish.
      val cArr2 = decodedChars
      val substitution: CharArray?
      if (cArr2 != null) {
         val hashCode = cArr2.size
         val converted = CharArray(hashCode)
         var i2 = 0
         while (i2 < hashCode) {
            seedB = (seedA + 85) % 128
            converted[i2] = try {
               // The method is resolved once and cached under this key, and the same key and
               // lookup are reused below for the table width.
               var r3: Any? = ReflectionCache.methodCache.get(592732776)
               if (r3 == null) {
                  val nameHolder = arrayOfNulls<Any>(1)
                  decodeName(0, 0, 0, nameHolder)
                  r3 = (ReflectionCache.loadClass(
                     '\ud32b',
                     419,
                     37
                  ) as Class<*>).getMethod(
                     nameHolder[0] as String,
                     Integer.TYPE
                  )
                  ReflectionCache.methodCache.put(592732776, r3)
               }
               (r3 as Method).invoke(null, cArr2[i2].code) as Char
            } catch (e: Throwable) {
               // Rethrowing the cause surfaces the helper's own exception instead of the
               // reflection wrapper around it.
               throw e.cause ?: e
            }
            i2++
         }
         substitution = converted
      } else {
         substitution = cArr2
      }
      val charValue: Char = try {
         var r3: Any? = ReflectionCache.methodCache.get(592732776)
         if (r3 == null) {
            val nameHolder = arrayOfNulls<Any>(1)
            decodeName(0, 0, 0, nameHolder)
            r3 = (ReflectionCache.loadClass(
               '\ud32b',
               419,
               37
            ) as Class<*>).getMethod(
               nameHolder[0] as String,
               Integer.TYPE
            )
            ReflectionCache.methodCache.put(592732776, r3)
         }
         (r3 as Method).invoke(null, xorKeyChar.code) as Char
      } catch (e: Throwable) {
         throw e.cause ?: e
      }
      val cArr3 = CharArray(count)
      // With an odd length the last character has no partner, so it is decoded alone by
      // subtracting b and excluded from pairing.
      if (count % 2 != 0) {
         count--
         cArr3[count] = (cArr[count].code - b).toChar()
      }
      if (count > 1) {
         dgVar.index = 0

         // Decode two characters at a time through the substitution table
         while (dgVar.index < count) {
            dgVar.first = cArr[dgVar.index]
            dgVar.second = cArr[dgVar.index + 1]
            // A pair of identical characters cannot be looked up as a digraph, so both are shifted
            // back by b instead.
            if (dgVar.first == dgVar.second) {
               seedB = (seedA + 65) % 128
               cArr3[dgVar.index] = (dgVar.first.code - b).toChar()
               cArr3[dgVar.index + 1] = (dgVar.second.code - b).toChar()
            } else {
               // This helper receives the shared DigraphState and the width, presumably filling in
               // the pair's rows and columns, and its result selects the branch below.
               val intValue = try {
                  var r3: Any? = ReflectionCache.methodCache.get(-40273166)
                  if (r3 == null) {
                     val nameHolder = arrayOfNulls<Any>(1)
                     decodeName(0, 0x35, 0, nameHolder)
                     r3 = (ReflectionCache.loadClass(
                        '\ue776',
                        1352,
                        16
                     ) as Class<*>).getMethod(
                        nameHolder[0] as String,
                        Any::class.java,
                        Any::class.java,
                        Integer.TYPE,
                        Any::class.java,
                        Any::class.java,
                        Integer.TYPE,
                        Any::class.java,
                        Any::class.java,
                        Integer.TYPE,
                        Any::class.java,
                        Any::class.java,
                        Integer.TYPE,
                        Any::class.java
                     )
                     ReflectionCache.methodCache.put(-40273166, r3)
                  }
                  (r3 as Method).invoke(
                     null,
                     dgVar,
                     dgVar,
                     charValue.code,
                     dgVar,
                     dgVar,
                     charValue.code,
                     dgVar,
                     dgVar,
                     charValue.code,
                     dgVar,
                     dgVar,
                     charValue.code,
                     dgVar
                  ) as Int
               } catch (e: Throwable) {
                  throw e.cause ?: e
               }
               // When the helper's result matches the second column, another helper supplies the
               // first output index, and the second is computed from the second row and column.
               if (intValue == dgVar.secondColumn) {
                  val intValue1 = try {
                     var r3: Any? = ReflectionCache.methodCache.get(2034981593)
                     if (r3 == null) {
                        val nameHolder = arrayOfNulls<Any>(1)
                        decodeName(0, 0x33, 0, nameHolder)
                        r3 = (ReflectionCache.loadClass(
                           '\u0000',
                           147,
                           14
                        ) as Class<*>).getMethod(
                           nameHolder[0] as String,
                           Any::class.java,
                           Any::class.java,
                           Integer.TYPE,
                           Integer.TYPE,
                           Any::class.java,
                           Any::class.java,
                           Integer.TYPE,
                           Integer.TYPE,
                           Any::class.java,
                           Integer.TYPE,
                           Any::class.java
                        )
                        ReflectionCache.methodCache.put(2034981593, r3)
                     }
                     (r3 as Method).invoke(
                        null,
                        dgVar,
                        dgVar,
                        charValue.code,
                        charValue.code,
                        dgVar,
                        dgVar,
                        charValue.code,
                        charValue.code,
                        dgVar,
                        charValue.code,
                        dgVar
                     ) as Int
                  } catch (e: Throwable) {
                     throw e.cause ?: e
                  }
                  val i2 = dgVar.secondRow * charValue.code + dgVar.secondColumn
                  cArr3[dgVar.index] = substitution!![intValue1]
                  cArr3[dgVar.index + 1] = substitution[i2]
               } else if (dgVar.firstRow == dgVar.secondRow) {
                  // Same row: each column moves one step left with wraparound; adding width minus
                  // 1 keeps the value non-negative, for example width 5 and column 0 give (0 + 4)
                  // % 5 = 4.
                  dgVar.firstColumn = (dgVar.firstColumn + charValue.code - 1) % charValue.code
                  dgVar.secondColumn = (dgVar.secondColumn + charValue.code - 1) % charValue.code
                  val i2 = dgVar.firstRow * charValue.code + dgVar.firstColumn
                  val i3 = dgVar.secondRow * charValue.code + dgVar.secondColumn
                  cArr3[dgVar.index] = substitution!![i2]
                  cArr3[dgVar.index + 1] = substitution[i3]
               } else {
                  // Different rows and columns: the columns are swapped, for example rows 1 and 2,
                  // columns 3 and 0, width 5 give indices 1*5+0 = 5 and 2*5+3 = 13.
                  val i2 = dgVar.firstRow * charValue.code + dgVar.secondColumn
                  val i3 = dgVar.secondRow * charValue.code + dgVar.firstColumn
                  cArr3[dgVar.index] = substitution!![i2]
                  cArr3[dgVar.index + 1] = substitution[i3]
               }
            }

            // Advancing by two keeps index on even positions, so index + 1 stays below the even
            // count.
            dgVar.index += 2
         }
      }
      var i3 = 0
      while (i3 < cArr3.size) {
         seedB = (seedA + 89) % 128
         // The final XOR with 0x359a applies to every output character, including one decoded
         // alone for odd length.
         cArr3[i3] = (cArr3[i3].code xor 0x359a).toChar()
         i3++
      }
      objArr[0] = String(cArr3)
   }



   /**
    * Encoded characters that, once mapped through the reflective helper, make up the substitution
    * table read by the pair decoding.
    */
   private var decodedChars: CharArray? =
      charArrayOf()
   /**
    * Encoded form of the table width; it is mapped through the same helper as the table characters
    * before use.
    */
   private var xorKeyChar: Char = '\u54bc'
   /**
    * Byte steps read by decodeName to build the names of the reflectively invoked methods.
    */
   private val keyBytes: ByteArray =
      byteArrayOf()
   private val bytesSeed: Int = 171
   private var stateCounter: Int = 0
   private var readIndex: Int = 1
   private var seedA: Int = 0
   private var seedB: Int = 1
}
