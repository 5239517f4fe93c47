/*
 * Runs a two-argument suspend step that sends a QualityUpdate action for quality through function.
 * invoke and execute build a fresh copy via create and start it with a success Unit result, and
 * invokeSuspend then uses resumeState to tell a first run from a resume. On the first run, a null
 * quality ends the step without reporting. When isEnabled is true, the step stores function and
 * quality in pendingResult and savedReceiver before awaiting observer, so the resumed run can
 * still report with a count of 0. The companion's decryptChars and decryptName build strings from
 * the companion's tables and flags, and the error branch uses them for its message.
 */
package app

import java.lang.reflect.Method
import kotlinx.coroutines.CoroutineScope

@Suppress("UNCHECKED_CAST")
internal class OnBackPressedResultLambda
 (
    private val quality: Payload?,
    private val isEnabled: Boolean,
    private val observer: ResultObserver,
    private val function: (BackPressEvents.Action) -> Unit,
    continuation: kotlin.coroutines.Continuation<OnBackPressedResultLambda>,
    ) : SuspendLambdaBase(2, continuation as kotlin.coroutines.Continuation<Any?>), kotlin.jvm.functions.Function2<CoroutineScope, kotlin.coroutines.Continuation<Unit>, Any?> {

   override fun invokeSuspend(result: Result<Any?>): Any? {
        // Returning this marker hands control back to the caller until the await resumes the step.
        val suspended = CoroutineMarkers.suspended()

        // A resumeState of 0 means a first run and 1 means a resume after the await; any other
        // value falls to the error branch.
        when (this.resumeState) {
            0 -> {
                result.getOrThrow()
                // A null quality ends the step at once, and no action is sent.
                val screenTransitionStartTimeNs = quality ?: return Unit
                var count = 0
                // count stays 0 on the enabled path. If the await finishes without suspending,
                // control falls through and sends 0, the same value the resumed path sends.
                if (isEnabled) {
                    val lastAutofilledScreenCount = function
                    // These are saved before awaiting so that branch 1 can recover them after the
                    // resume, when the locals of this run no longer exist.
                    this.pendingResult = lastAutofilledScreenCount
                    this.savedReceiver = screenTransitionStartTimeNs
                    // This is set before the await so that a later resume enters branch 1 instead
                    // of running branch 0 again.
                    this.resumeState = 1
                    if (ResultObserver.await(observer, 0, this) == suspended) {
                        return suspended
                    }
                } else {
                    // Only the disabled path reports the observer's count; for example, a count of
                    // 3 gives QualityUpdate(quality, 3).
                    count =  observer.count()
                }
                val autofillValue = function

                autofillValue(BackPressEvents.Action.QualityUpdate(screenTransitionStartTimeNs,
                  count))

                return Unit
            }
            1 -> {
                // Resumed after ResultObserver.await suspended
                val screenTransitionStartTimeNs = savedReceiver as Payload
                val autofillValue = pendingResult as (BackPressEvents.Action) -> Unit
                // Rethrows any failure the await resumed with, before anything is reported.
                result.getOrThrow()

                autofillValue(BackPressEvents.Action.QualityUpdate(screenTransitionStartTimeNs, 0))
                return Unit
            }
            else -> {
                // The exception message is built by decryptChars into resultHolder[0] with offset
                // 127, then interned.
                val resultHolder = arrayOfNulls<Any>(1)
                decryptChars(null, 127, null, byteArrayOf(), resultHolder)
                throw IllegalStateException((resultHolder[0] as String).intern())
            }
        }

    }


   override fun invoke(p1: CoroutineScope, p2: kotlin.coroutines.Continuation<Unit>): Any? {
       return execute(p1, p2)
   }

   fun execute(autofillValue: CoroutineScope, value: kotlin.coroutines.Continuation<Unit>): Any? {
      // Each call runs a new instance from create, so resumeState and the saved values start fresh
      // for every run.
      return (create(autofillValue, value) as OnBackPressedResultLambda).invokeSuspend(Result.success(Unit))
   }




    // Starts at 0 and is set to 1 just before the await.
    private var resumeState = 0

    // Holds function across the suspension; branch 1 reads it back and casts it.
    private var pendingResult: Any? = null

    // Holds the non-null quality across the suspension.
    private var savedReceiver: Any? = null

    // Copies the constructor values with the new continuation; the scope argument p1 is not used.
    override fun create(p1: Any?, p2: kotlin.coroutines.Continuation<*>): kotlin.coroutines.Continuation<Unit> {
        return OnBackPressedResultLambda(quality, isEnabled, observer, function, p2 as kotlin.coroutines.Continuation<OnBackPressedResultLambda>) as kotlin.coroutines.Continuation<Unit>
    }
    companion object {

    // Builds a string from one of the index tables; table entries and the key are resolved through reflective helpers
    private fun decryptChars(
        encodedChars: IntArray?,
        offset: Int,
        charIndices: CharArray?,
        keyIndices: ByteArray?,
        resultHolder: Array<Any?>
    ) {
        // Holds the shared index and length. Every decode loop runs while index is below length,
        // and in the first two branches the reflective helper is handed the cursor inside the
        // loop.
        val cursor = DecodeCursor()
        val source = chars
        // Maps each char of the chars table through a static method that takes an Int, giving the
        // lookup table used by every branch. A null table leaves lookup null.
        val lookup: CharArray? = if (source != null) {
            CharArray(source.size).also { mapped ->
                var index = 0
                while (index < source.size) {
                    mapped[index] = try {
                        // Methods are cached in ReflectionRegistry.methods under fixed keys, so
                        // getMethod runs only on the first use of each key.
                        var method = ReflectionRegistry.methods[678113782]
                        if (method == null) {
                            val owner = ReflectionRegistry.classAt(0.toChar(), 456, 37) as Class<*>
                            val nameHolder = arrayOfNulls<Any>(1)
                            decryptName(0, 0, 0, nameHolder)
                            method = owner.getMethod(nameHolder[0] as String, Int::class.javaPrimitiveType)
                            ReflectionRegistry.methods[678113782] = method
                        }
                        (method as Method).invoke(null, source[index].code) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps errors in an InvocationTargetException; rethrowing
                        // the cause surfaces the error the method itself threw.
                        throw e.cause ?: e
                    }
                    index++
                }
            }
        } else {
            source
        }

        // The key that is subtracted from every looked-up char comes from another static method
        // applied to keyValue.
        val key = try {
            var method = ReflectionRegistry.methods[1899903855]
            if (method == null) {
                val owner = ReflectionRegistry.classAt(0.toChar(), 1410, 37) as Class<*>
                val start = (KEY_SEED and 1).toByte()
                val span = (start - 1).toByte()
                val nameHolder = arrayOfNulls<Any>(1)
                decryptName(start.toInt(), span, span, nameHolder)
                method = owner.getMethod(nameHolder[0] as String, Int::class.javaPrimitiveType)
                ReflectionRegistry.methods[1899903855] = method
            }
            (method as Method).invoke(null, keyValue) as Int
        } catch (e: Throwable) {
            throw e.cause ?: e
        }

        // flagB is tested before flagA, and encodedChars is used only when both are false. Each
        // branch reads its index array back to front; for a size-3 array, output char 0 uses entry
        // 2.
        if (flagB) {
            cursor.length = keyIndices!!.size
            val decodedChars = CharArray(cursor.length)
            cursor.index = 0
            while (cursor.index < cursor.length) {
                // Each byte index is shifted up by offset before the lookup, and key is then
                // subtracted from the char found.
                decodedChars[cursor.index] =
                    (lookup!![keyIndices[cursor.length - 1 - cursor.index] + offset].code - key).toChar()
                // The reflective helper moves the cursor forward
                try {
                    var method = ReflectionRegistry.methods[-1584789702]
                    if (method == null) {
                        val owner = ReflectionRegistry.classAt(0.toChar(), 1597, 19) as Class<*>
                        val start = encodedBytes.size.toByte()
                        val span = (start - 4).toByte()
                        val nameHolder = arrayOfNulls<Any>(1)
                        decryptName(start.toInt(), span, span, nameHolder)
                        method = owner.getMethod(nameHolder[0] as String, Any::class.java, Any::class.java)
                        ReflectionRegistry.methods[-1584789702] = method
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            resultHolder[0] = String(decodedChars)
            return
        }

        if (flagA) {
            cursor.length = charIndices!!.size
            val decodedChars = CharArray(cursor.length)
            cursor.index = 0
            while (cursor.index < cursor.length) {
                // Here offset is subtracted from the char's code, while the byte branch adds it.
                decodedChars[cursor.index] =
                    (lookup!![charIndices[cursor.length - 1 - cursor.index].code - offset].code - key).toChar()
                // The reflective helper moves the cursor forward
                try {
                    var method = ReflectionRegistry.methods[-1584789702]
                    if (method == null) {
                        val owner = ReflectionRegistry.classAt(0.toChar(), 1597, 19) as Class<*>
                        val start = encodedBytes.size.toByte()
                        val span = (start - 4).toByte()
                        val nameHolder = arrayOfNulls<Any>(1)
                        decryptName(start.toInt(), span, span, nameHolder)
                        method = owner.getMethod(nameHolder[0] as String, Any::class.java, Any::class.java)
                        ReflectionRegistry.methods[-1584789702] = method
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            resultHolder[0] = String(decodedChars)
            return
        }

        // In this fallback branch, offset is subtracted from each Int index, and the loop advances
        // the cursor itself.
        cursor.length = encodedChars!!.size
        val decodedChars = CharArray(cursor.length)
        cursor.index = 0
        while (cursor.index < cursor.length) {
            decodedChars[cursor.index] =
                (lookup!![encodedChars[cursor.length - 1 - cursor.index] - offset].code - key).toChar()
            cursor.index++
        }
        resultHolder[0] = String(decodedChars)
    }



        // Builds a method name from the running sum of encodedBytes; each byte becomes a char with high byte 0
        private fun decryptName(seed: Int, start: Byte, span: Byte, resultHolder: Array<Any?>) {
            // value starts at 101 minus seed, and each later char adds the next entry of
            // encodedBytes, so every char is a running sum truncated to one byte.
            var value = 101 - seed
            val source = encodedBytes
            // Reading begins at start*4+4, and the name is 1 - span*3 chars long; for example,
            // span 0 gives one char and span -1 gives four.
            var position = start * 4 + 4
            val size = 1 - span * 3
            val bytes = ByteArray(size)
            val last = size - 1
            var index = 0
            if (source == null) {
                value = position + last
                position++
            }
            while (true) {
                bytes[index] = value.toByte()
                val next = index + 1
                // Each char is written before this check, so a name of n chars reads n-1 entries
                // from encodedBytes.
                if (index == last) {
                    resultHolder[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                val step = source[position]
                index = next
                value += step
                position++
            }
        }

        /**
         * Read by decryptName as the source of the steps added to the running sum.
         */
        private val encodedBytes: ByteArray =  byteArrayOf()

        private val KEY_SEED = 0xEF

        /**
         * Source of the lookup table built at the start of decryptChars.
         */
        private var chars: CharArray? = charArrayOf()

        private var keyValue: Int = -1975575372

        /**
         * flagA and flagB select the decode branch in decryptChars, and flagB takes precedence.
         */
        private var flagA = true

        private var flagB = true


    }
}
