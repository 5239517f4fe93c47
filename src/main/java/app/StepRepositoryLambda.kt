/*
 * Implements a three-argument suspend lambda that takes a flow collector and a StepInput, then
 * emits into that collector a flow holding one Pair of the step's source and a string slot. invoke
 * casts its arguments and passes them to start, which builds a fresh instance carrying the
 * collector and input and runs invokeSuspend once. invokeSuspend is a label-driven state machine:
 * at label 0 it resolves a key through StepRepository, wraps the observed key flow with the shared
 * Ref and emits; at label 1 it only checks the resumed result. The companion holds padding
 * counters and a reflective string decoder used for the unexpected-label error message.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app

import java.lang.reflect.Method

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class StepRepositoryLambda(continuation: Continuation<*>?, internal val repository: StepRepository) : BaseSuspendLambda(3, continuation), Function3<Any?, Any?, Any?, Any?> {
   /**
    * Set by start before invokeSuspend runs, and cast to FlowCollector at label 0.
    */
   private var collector: Any? = null
   /**
    * Holds the StepInput passed as the second argument, not the value the coroutine resumes with.
    */
   internal var result: Any? = null
   /**
    * 0 means not yet started and 1 means suspended inside emitAll; any other value ends in
    * IllegalStateException.
    */
   internal var label: Int = 0

   override fun invokeSuspend(`$result`: Any?): Any? {
      // Keeps flowCounterA in 0..127; with flowCounterB at 1 the counter is 70, which is stored as
      // is, and its parity picks the branch below.
      val counter: Int = flowCounterB + 69
      flowCounterA = counter % 128
      val suspended: Any?
      val currentLabel: Int
      if (counter % 2 != 0) {
         suspended = CoroutineMarkers.suspended()
         currentLabel = label
         (null as Any?)!!.hashCode()
      } else {
         suspended = CoroutineMarkers.suspended()
         currentLabel = label
      }
      if (currentLabel != 0) {
         if (currentLabel == 1) {
            val resumed: Int = flowCounterB + 77
            flowCounterA = resumed % 128
            // Reached on resume after emitAll: a failed result is rethrown, otherwise the lambda
            // completes with Unit.
            Result<Any?>(`$result`).throwOnFailure()
            return Unit
         }
         val message: Array<Any?> = arrayOfNulls<Any>(1)
         decryptString(CharArray(0), -1527746852, CharArray(0), '\u0000', CharArray(0), message)
         throw IllegalStateException((message[0] as String).intern())
      }
      // On first entry, a failure passed in is rethrown before any work is done.
      Result<Any?>(`$result`).throwOnFailure()
      val flowCollector = collector as FlowCollector<*>
      val value: Any? = result
      @Suppress("UNCHECKED_CAST")
      val continuation = this as Continuation<Any?>
      val step = value as StepInput
      val ref = Ref.ObjectRef<Any?>()
      // The pair's second element is read from this ref after the block, so with no source or no
      // key it stays the empty string.
      ref.element = ""
      val source = step.getSource() as StepSource?
      if (source != null) {
         val keyCounter: Int = flowCounterA + 45
         flowCounterB = keyCounter % 128
         val key: String?
         if (keyCounter % 2 == 0) {
            key = StepRepository.resolveKey(repository, source)
            (null as Array<Any>?)!!.size
         } else {
            key = StepRepository.resolveKey(repository, source)
         }
         // A null key skips observing, so no key flow is wrapped.
         if (key != null) {
            val keyFlow = StepRepository.observe(repository, key)
            // The wrapper gets the same ref whose element is later read into the pair.
            StepRepositoryKeyFlow(keyFlow, ref)
         }
      }
      val first: Any? = step.getSource()
      val second: Any? = ref.element
      val pairFlow = FlowSupport.of(Pair(first, second))
      // Set before emitAll so that a resume after suspension lands in the label 1 branch.
      label = 1
      // Returning the marker hands control back to the caller; the continuation later resumes here
      // with label 1.
      if (FlowSupport.emitAll(flowCollector, pairFlow, continuation) === suspended) {
         return suspended
      }
      return Unit
   }

   fun start(flowCollector: FlowCollector<*>?, value: Any?, continuation: Continuation<*>?): Any? {
      // A new instance per call keeps collector, result and label private to one run.
      val lambda = StepRepositoryLambda(continuation, repository)
      lambda.collector = flowCollector
      lambda.result = value
      // Unit is passed as the initial result, so the failure check at label 0 does not throw.
      val outcome: Any? = lambda.invokeSuspend(Unit)
      val counter: Int = flowCounterB + 59
      flowCounterA = counter % 128
      return outcome
   }

   override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
      val counter: Int = flowCounterB + 51
      flowCounterA = counter % 128
      // p1 is the collector, p2 the step input and p3 the continuation.
      val outcome: Any? = this.start(p1 as FlowCollector<*>?, p2, p3 as Continuation<*>?)
      val next: Int = flowCounterB + 53
      flowCounterA = next % 128
      return outcome
   }

   companion object {
      private val NAME_BYTES: ByteArray = byteArrayOf()
      private val NAME_SEED: Int = 111

      // Counters that only feed the branch padding.
      private var cipherCounterA: Int = 0
      private var cipherCounterB: Int = 1
      private var flowCounterA: Int = 0
      private var flowCounterB: Int = 1

      /**
       * Each of these is combined with the same fixed mask while output characters are built in
       * decryptString.
       */
      private var keyLong: Long = 9091969481185780490L
      private var keyInt: Int = -247822439
      private var keyChar: Char = '\u630a'

      // Decodes an obfuscated string into out[0], using reflectively resolved helpers.
      private fun decryptString(cs: CharArray, i: Int, cs1: CharArray, c: Char, cs2: CharArray, os: Array<Any?>) {
         // Works on copies of cs and cs2, so the caller's arrays are not changed, then builds one
         // output character per character of cs1 by stepping CipherState through four reflectively
         // found helpers.
         val state = CipherState()
         val mix = CharArray(cs2.size)
         val table = CharArray(cs.size)
         System.arraycopy(cs2, 0, mix, 0, mix.size)
         System.arraycopy(cs, 0, table, 0, table.size)
         mix[0] = (mix[0].code xor c.code).toChar()
         table[2] = (table[2].code + i.toChar().code).toChar()
         val length: Int = cs1.size
         val output = CharArray(length)
         state.index = 0
         while (state.index < length) {
            try {
               // Each helper is looked up once and cached under an int key in
               // ReflectionCache.methods; later passes reuse it.
               var first = ReflectionCache.methods.get(-818761910)
               if (first == null) {
                  val cls = ReflectionCache.loadClass('\uc39f', 589, 59) as Class<*>
                  val zero: Byte = 0
                  val zeroCopy: Byte = zero
                  val names: Array<Any?> = arrayOfNulls<Any>(1)
                  decodeName(zero.toInt(), zeroCopy.toInt(), zeroCopy, names)
                  first = cls.getMethod(names[0] as String, Any::class.java)
                  ReflectionCache.methods.put(-818761910, first)
               }
               val tableIndex: Int = (first as Method).invoke(null, state) as Int
               var second = ReflectionCache.methods.get(-1356573093)
               if (second == null) {
                  second = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                     .getMethod("", Any::class.java)
                  ReflectionCache.methods.put(-1356573093, second)
               }
               val mixIndex: Int = (second as Method).invoke(null, state) as Int
               // The mix slot cycles with the position; at index 5 it reads mix[1].
               val product: Int = mix[state.index % 4].code * 32718
               val tableChar: Char = table[tableIndex]
               var update = ReflectionCache.methods.get(1813657188)
               if (update == null) {
                  update = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                     .getMethod("", Any::class.java, Int::class.java, Int::class.java)
                  ReflectionCache.methods.put(1813657188, update)
               }
               (update as Method).invoke(null, state, product, tableChar.code)
               val mixProduct: Int = mix[mixIndex].code * 32718
               val tableChar2: Char = table[tableIndex]
               var combine = ReflectionCache.methods.get(-1139470247)
               if (combine == null) {
                  val cls = ReflectionCache.loadClass('\uf425', 1336, 16) as Class<*>
                  val low: Byte = (NAME_SEED and 1).toByte()
                  val lowLess: Byte = (low - 1).toByte()
                  val names: Array<Any?> = arrayOfNulls<Any>(1)
                  decodeName(low.toInt(), lowLess.toInt(), lowLess, names)
                  combine = cls.getMethod(names[0] as String, Int::class.java, Int::class.java)
                  ReflectionCache.methods.put(-1139470247, combine)
               }
               val charValue: Char = (combine as Method).invoke(null, mixProduct, tableChar2.code) as Char
               table[mixIndex] = charValue
               mix[mixIndex] = state.value
               // Each output character is the input character xored with the updated mix character
               // and the three masked key values.
               output[state.index] = (cs1[state.index].code.toLong()
                  xor mix[mixIndex].code.toLong()
                  xor (keyLong xor 0x7e2d2a1262c5630aL)
                  xor (keyInt.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong()
                  xor (keyChar.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong()).toInt().toChar()
               state.index++
               val step: Int = cipherCounterB + 99
               cipherCounterA = step % 128
            } catch (e: Throwable) {
               val cause = e.cause
               if (cause != null) {
                  throw cause
               }
               throw e
            }
         }
         val decoded = String(output)
         val tail: Int = cipherCounterA + 117
         cipherCounterB = tail % 128
         os[0] = decoded
      }

      // Builds a method name for reflective lookup into out[0].
      private fun decodeName(valueSeed: Int, indexSeed: Int, lengthSeed: Byte, out: Array<Any?>) {
         // index starts at 4 minus three times indexSeed and length is 1 minus three times
         // lengthSeed; with both seeds 0 the length is 1, so one byte is written and the loop
         // returns before reading NAME_BYTES.
         var index: Int = 4 - indexSeed * 3
         val bytes = NAME_BYTES
         val length: Int = 1 - lengthSeed * 3
         var value: Int = valueSeed * 7 + 114
         val decoded = ByteArray(length)
         var position: Int
         if (bytes == null) {
            position = 0
            value = index + -value
            index++
         } else {
            position = 0
         }
         while (true) {
            // Each pass stores the running value, then subtracts the next table byte to get the
            // following one.
            decoded[position] = value.toByte()
            position++
            if (position == length) {
               // The hibyte constructor with 0 turns each byte into a character whose high byte is
               // zero.
               out[0] = java.lang.String(decoded, 0)
               return
            }
            value += -bytes[index]
            index++
         }
      }
   }
}
