/*
 * Tracks one launched flow job per loader instance and decides, on each observe call, whether to
 * start it, replace it, defer a restart until it completes, or relaunch it. The decision uses the
 * stored job's state and two flags. observe stores the arguments, wraps createFlow in a launcher
 * for the given view model, and routes through the job field. Log messages around each branch are
 * built at run time by the companion's character routines. Those routines resolve static helpers
 * by reflection through ReflectionCache, keyed by fixed integers, so each lookup runs once per
 * key.
 */
package o

import common.ViewEffect

import shared.AppLogger
import core.DataResult
import java.lang.reflect.Method
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import ro.fenbeto.commons.components.ComposeViewModel

 /**
  * Subclasses supply createFlow; Args is what it receives, DataType the payload of its results and
  * ModelType the state type handed to the callbacks.
  */
 abstract class MRZData<Args : Any, DataType, ModelType> : BaseDataLoader<DataType, ModelType>() {

     /**
      * Most recently launched job; null until the first observe call, after which each branch of
      * observe reassigns it (the deferred branch only once the old job completes).
      */
     private var job: Job? = null
     /**
      * No code here sets it back to false, so once markReplaceActiveJob runs, every later observe
      * call cancels and replaces a job whose read() is true, even without launchEvenIfObserved.
      */
     private var replaceActiveJob: Boolean = false
     companion object {
         /**
          * Step table for decodeName: each entry is subtracted from the running byte value.
          */
         private val encodedBytes: ByteArray = byteArrayOf()
         private var decodeRaw: Char = '\u54b2'
         private var decodeKey: Long = 6490105221819226225L
         /**
          * Source characters mapped one by one into the grid used by decryptString; decodeRaw,
          * mapped the same way, gives the grid width.
          */
         private var decodeText: CharArray = charArrayOf()
         /**
          * completionBytes feeds decodeCompletionName the way encodedBytes feeds decodeName;
          * completionText and completionKey feed decryptCompletionString.
          */
         private val completionBytes: ByteArray = byteArrayOf()
         private var completionText: CharArray = charArrayOf()
         private var completionKey: Long = 2982537161430618211L

         // Resolves a static method once through the shared cache and invokes it, rethrowing the underlying cause.
         private fun invokeCached(key: Int, arguments: Array<Any?>, lookup: () -> Method): Any? {
             // Failures in both lookup and invoke land in the catch, so callers see the cause of a
             // reflection wrapper exception rather than the wrapper.
             try {
                 var method = ReflectionCache.methods.get(key)
                 // Lookup runs only on a cache miss, and the first stored method is reused for
                 // every later call with the same key.
                 if (method == null) {
                     method = lookup()
                     ReflectionCache.methods.put(key, method)
                 }
                 // A null receiver means every resolved method is invoked as static.
                 return (method as Method).invoke(null, *arguments)
             } catch (e: Throwable) {
                 throw e.cause ?: e
             }
         }

         private fun decodeName(start: Int, lengthFactor: Int, seed: Byte): String {
             // Length grows in steps of four: lengthFactor 0 gives 1 byte, 2 gives 9.
             val length = lengthFactor * 4 + 1
             var value = seed + 65
             // index is incremented before each read, so the first entry read is start + 5; start
             // -1 reads from entry 4 onward.
             var index = start + 4
             val bytes = ByteArray(length)
             var position = 0
             while (true) {
                 index++
                 bytes[position] = value.toByte()
                 // The byte is written before this check, so a length of 1 reads no table entry at
                 // all.
                 if (position == length - 1) {
                     // ISO-8859-1 turns each byte into exactly one character, so the string length
                     // equals the byte count.
                     return String(bytes, Charsets.ISO_8859_1)
                 }
                 position++
                 value -= encodedBytes[index]
             }
         }

         /**
          * Maps one character to another through a cached static method that takes its code as an
          * int.
          */
         private fun mapDecodeChar(value: Char): Char = invokeCached(592732776, arrayOf<Any?>(value.code)) {
             (ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>)
                 .getMethod(decodeName(-1, 0, 0x35), Int::class.javaPrimitiveType)
         } as Char

         // Pairwise substitution over a grid of mapped characters, followed by an XOR pass.
         private fun decryptString(count: Int, source: CharArray, shift: Byte): String {
             var length = count
             val state = CipherState()
             // The grid is rebuilt on every call, mapping each decodeText character through the
             // cached method; cell (row, column) sits at row * width + column.
             val alphabet = CharArray(decodeText.size) { mapDecodeChar(decodeText[it]) }
             val width = mapDecodeChar(decodeRaw).code
             val result = CharArray(length)
             // An odd count leaves the last character unpaired: it is only shifted back and kept
             // out of the pair loop, so count 11 handles index 10 here and pairs 0 to 9.
             if (length % 2 != 0) {
                 length--
                 result[length] = (source[length].code - shift).toChar()
             }
             if (length > 1) {
                 state.position = 0
                 while (state.position < length) {
                     state.first = source[state.position]
                     state.second = source[state.position + 1]
                     if (state.first == state.second) {
                         // Doubled characters are only shifted back.
                         result[state.position] = (state.first.code - shift).toChar()
                         result[state.position + 1] = (state.second.code - shift).toChar()
                     } else {
                         // The branches below read row and column fields from state that this
                         // method never assigns before this call.
                         val firstIndex = invokeCached(
                             -40273166,
                             arrayOf<Any?>(state, state, width, state, state, width, state, state, width, state, state, width, state),
                         ) {
                             (ReflectionCache.loadClass('\ue776', 1352, 16) as Class<*>).getMethod(
                                 decodeName(-1, 0, 0),
                                 Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                 Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                 Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                 Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                 Any::class.java,
                             )
                         } as Int
                         // When the returned index equals the second character's column, a second
                         // cached call picks the first output cell and the second comes straight
                         // from its own row and column.
                         if (firstIndex == state.secondColumn) {
                             val index = invokeCached(
                                 2034981593,
                                 arrayOf<Any?>(state, state, width, width, state, state, width, width, state, width, state),
                             ) {
                                 (ReflectionCache.loadClass('\u0000', 147, 14) as Class<*>).getMethod(
                                     decodeName(-1, 0, 2),
                                     Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                     Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                     Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java,
                                     Int::class.javaPrimitiveType, Any::class.java,
                                 )
                             } as Int
                             val secondIndex = state.secondRow * width + state.secondColumn
                             result[state.position] = alphabet[index]
                             result[state.position + 1] = alphabet[secondIndex]
                         } else if (state.firstRow == state.secondRow) {
                             // Same row: both columns move one step left with wrap-around; adding
                             // width - 1 keeps the value non-negative, so with width 5 column 0
                             // becomes 4.
                             state.firstColumn = (state.firstColumn + width - 1) % width
                             state.secondColumn = (state.secondColumn + width - 1) % width
                             result[state.position] = alphabet[state.firstRow * width + state.firstColumn]
                             result[state.position + 1] = alphabet[state.secondRow * width + state.secondColumn]
                         } else {
                             // Different rows and columns: each character keeps its row and takes
                             // the other's column, the opposite corners of their rectangle.
                             result[state.position] = alphabet[state.firstRow * width + state.secondColumn]
                             result[state.position + 1] = alphabet[state.secondRow * width + state.firstColumn]
                         }
                     }
                     state.position += 2
                 }
             }
             for (index in result.indices) {
                 // The XOR pass covers every slot, including the unpaired last one.
                 result[index] = (result[index].code xor 0x359a).toChar()
             }
             return String(result)
         }

         // Key-stream decoding; the first four characters only seed the stream.
         private fun decodeChars(source: CharArray, count: Int): String {
             val state = MRTDData()
             // prepare receives decodeKey mixed with a constant and returns the working array,
             // whose first four characters act as a seed.
             val chars = MRTDData.prepare(decodeKey xor 0xc2633718d77256e4UL.toLong(), source, count)
             state.index = 4
             while (state.index < chars.size) {
                 state.offset = state.index - 4
                 val target = state.index
                 // Each character from index 4 is XORed with a seed character chosen by index % 4,
                 // so index 9 uses chars[1].
                 val mixed = (chars[state.index].code xor chars[state.index % 4].code).toLong()
                 // The mixed value, its zero-based offset past the seed and decodeKey go to a
                 // cached helper that returns the final character.
                 chars[target] = invokeCached(-1783642377, arrayOf<Any?>(mixed, state.offset.toLong(), decodeKey)) {
                     (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>).getMethod(
                         "", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                     )
                 } as Char
                 // The loop body never changes state.index itself, so this cached call over state
                 // must advance it for the loop to end.
                 invokeCached(-551961777, arrayOf<Any?>(state, state)) {
                     (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                         .getMethod("", Any::class.java, Any::class.java)
                 }
             }
             // The four seed characters are dropped from the result.
             return String(chars, 4, chars.size - 4)
         }

         private fun decodeCompletionName(start: Short, valueFactor: Int, lengthFactor: Byte): String {
             // index starts at start * 4 + 4 and moves one entry per byte after the first.
             var index = start * 4 + 4
             // Length shrinks as lengthFactor grows: 0 gives 1 byte, -1 gives 3.
             val length = 1 - lengthFactor * 2
             var value = 116 - valueFactor * 4
             val bytes = ByteArray(length)
             var position = 0
             while (true) {
                 val next = position + 1
                 bytes[position] = value.toByte()
                 if (next == length) {
                     return String(bytes, Charsets.ISO_8859_1)
                 }
                 val step = completionBytes[index]
                 position = next
                 index++
                 value -= step
             }
         }

         /**
          * Both loops in decryptCompletionString depend on this cached call, since neither changes
          * cursor.index directly.
          */
         private fun advanceCursor(cursor: CharIndex) {
             invokeCached(-583565890, arrayOf<Any?>(cursor, cursor)) {
                 (ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>)
                     .getMethod(decodeCompletionName(0, 0, 0), Any::class.java, Any::class.java)
             }
         }

         private fun decryptCompletionString(count: Int, key: Char, offset: Int): String {
             val cursor = CharIndex()
             // First pass: the character at offset + index goes through two cached calls, a
             // code-to-Long map and then a mix with the index, completionKey and key.
             val values = LongArray(count)
             cursor.index = 0
             while (cursor.index < count) {
                 val target = cursor.index
                 val source = completionText[cursor.index + offset]
                 val mapped = invokeCached(-1906896943, arrayOf<Any?>(source.code)) {
                     (ReflectionCache.loadClass('\u8dcc', 1202, 60) as Class<*>)
                         .getMethod(decodeCompletionName(0, 1, 0), Int::class.javaPrimitiveType)
                 } as Long
                 values[target] = invokeCached(
                     -1618389283,
                     arrayOf<Any?>(mapped, cursor.index.toLong(), completionKey, key.code),
                 ) {
                     (ReflectionCache.loadClass('\ue40a', 123, 24) as Class<*>).getMethod(
                         "", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                         Long::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                     )
                 } as Long
                 advanceCursor(cursor)
             }
             val chars = CharArray(values.size)
             cursor.index = 0
             while (cursor.index < count) {
                 // Second pass keeps only the low 16 bits of each value as the character.
                 chars[cursor.index] = values[cursor.index].toInt().toChar()
                 advanceCursor(cursor)
             }
             return String(chars)
         }

         /**
          * Static accessors let the completion callback in observe read and replace job;
          * markReplaceActiveJob is the only place here that sets replaceActiveJob.
          */
         @JvmStatic
         fun setActiveJob(tag: MRZData<*, *, *>, activity: Job?) { tag.job = activity }
         @JvmStatic
         fun activeJobOf(tag: MRZData<*, *, *>): Job? = tag.job; @JvmStatic
         fun markReplaceActiveJob(tag: MRZData<*, *, *>) { tag.replaceActiveJob = true }
     }
     /**
      * Set by each observe call before any job starts; startJob reads it when it runs, so a
      * restart deferred to completion uses the arguments of the latest observe call.
      */
     lateinit var args: Args
         protected set
     protected abstract fun createFlow(
         arg: Args,
     ): Flow<DataResult<DataType>>

     /**
      * Callbacks and shouldStart pass straight to launchFlow; launchEvenIfObserved only matters
      * when a job exists and read() is true; the loader itself is returned for chaining.
      */
     fun <VD : ViewState, Event : OnDeviceValidationTransformer, Effect : ViewEffect> observe(
         viewModelToObserve: ComposeViewModel<VD, Event, Effect>,
         args: Args,
         onSuccess: (ModelState<ModelType>) -> Boolean = { true },
         onPending: (ModelState<ModelType>) -> Boolean = { true },
         onError: ((ModelState<ModelType>) -> Effect)? = null,
         shouldStart: Boolean = true,
         launchEvenIfObserved: Boolean = false,
         shouldContinue: ((ModelState<ModelType>) -> Unit)? = null,
         onDataLoaded: ((ModelState<ModelType>) -> Event)? = null,
         stateReducer: ((VD, ModelState<ModelType>) -> VD)? = null,
     ): BaseDataLoader<DataType, ModelType> {
         this.args = args
         // Builds a fresh flow from args on each call, so every restart gets a new flow rather
         // than reusing one.
         val startJob: () -> Job? = {
             viewModelToObserve.launchFlow(
                 createFlow(arg = this.args),
                 onSuccess,
                 onPending,
                 onError,
                 stateReducer,
                 shouldStart,
                 shouldContinue,
                 onDataLoaded,
             )
         }
         val current = job
         // First call: launch and store the job, then call az_ on it; the !! throws if launchFlow
         // returned null.
         if (current == null) {
             val newJob = startJob()
             job = newJob
             newJob!!.az_()
         } else if (current.read()) {
             // A forced relaunch cancels the running job before starting the next, so the two are
             // never both stored.
             if (launchEvenIfObserved) {
                 AppLogger.log(
                     decryptString(11, charArrayOf(), 96).intern() + javaClass.simpleName +
                         decryptString(36, charArrayOf(), 46).intern()
                 )
                 job!!.cancel()
                 job = startJob()
                 job?.az_()
             } else if (replaceActiveJob) {
                 AppLogger.log(
                     decryptString(11, charArrayOf(), 96).intern() + javaClass.simpleName +
                         decodeChars(charArrayOf(), 1).intern()
                 )
                 job!!.cancel()
                 job = startJob()
                 job?.az_()
             } else {
                 AppLogger.log(
                     decryptString(11, charArrayOf(), 96).intern() + javaClass.simpleName +
                         decodeChars(charArrayOf(), 1).intern()
                 )
                 // Restart only once the running job has finished.
                 job?.invokeOnCompletion {
                     AppLogger.log(
                         decryptCompletionString(11, '\u561a', 0).intern() + this@MRZData.javaClass.simpleName +
                             decryptCompletionString(16, '\udf73', 11).intern()
                     )
                     // The new job is stored first, so az_ is called on the job just launched.
                     MRZData.setActiveJob(tag = this@MRZData, activity = startJob())
                     MRZData.activeJobOf(tag = this@MRZData)?.az_()
                 }
             }
         } else {
             // read() returned false: the old job is replaced without cancel, and the result of
             // ay_() is appended to the log line.
             val simpleName = javaClass.simpleName
             val finished = job!!.ay_()
             AppLogger.log(
                 decryptString(11, charArrayOf(), 96).intern() + simpleName +
                     decryptString(40, charArrayOf(), 124).intern() + finished
             )
             job = startJob()
             job?.az_()
         }
         return this
     }
 }
