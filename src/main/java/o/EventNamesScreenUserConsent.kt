/*
 * Runs a continuation on a finished Play services Task and separately sends a throttled report
 * about the current screen. run() passes the finished task's result to the continuation held by
 * selection. Any failure or cancellation goes back to that same selection. Otherwise selection is
 * registered as success, failure and cancel listener on the returned task. trackEvent folds two
 * longs into one id and logs a key and a prefixed id through a tracker. Holding a class monitor,
 * and only when more than 5000 ms have passed since the stored timestamp, it reports the current
 * object's label and class name. Method and string names for both come from the private decoders,
 * with looked-up methods cached under int keys.
 */
package o

import android.app.Activity
import android.content.Context
import com.google.android.gms.tasks.RuntimeExecutionException
import com.google.android.gms.tasks.Task
import java.lang.reflect.Method
import java.util.concurrent.CancellationException

/**
 * selection both supplies the continuation and receives its outcome; task is the completed task
 * whose result feeds that continuation.
 */
class EventNamesScreenUserConsent internal constructor(
    @JvmField internal val selection: EventNamesScreenPoaDocumentTypeSelection,
    @JvmField internal val task: Task<*>
) : Runnable {

    override fun run() {
        // branchSeed is never reassigned in this class, so it stays 1. counter is therefore 98,
        // branchState becomes 98 and branch is 0.
        val counter = branchSeed + 97
        branchState = counter % 128
        val branch = if (counter % 2 != 0) 9 else 0
        val continued: Task<*>? = try {
            // For a Play services Task, reading result throws RuntimeExecutionException wrapping
            // the error when the task failed, and CancellationException when it was cancelled.
            // Doing the read inside this try routes those outcomes into the catches below; on
            // success the value goes straight into the continuation's then().
            EventNamesScreenPoaDocumentTypeSelection.continuationOf(selection).then(task.result)
        } catch (e: RuntimeExecutionException) {
            // Unwraps the task's own exception so the selection sees the original error rather
            // than the wrapper. A null cause, or one that is an Error rather than an Exception,
            // falls through and the wrapper itself is reported.
            val cause = e.cause
            if (cause is Exception) {
                selection.onFailure(cause)
                // Same parity counter as above: 1 + 115 is 116, which is even, so control reaches
                // the return right after the failure is reported.
                val check = branchSeed + 115
                branchState = check % 128
                if (check % 2 != 0) {
                    // Opaque branch: always throws a NullPointerException
                    val missing: Array<Any>? = null
                    missing!!.size
                }
                return
            }
            selection.onFailure(e)
            return
        } catch (e: CancellationException) {
            // Cancellation goes to cancel() instead of onFailure, keeping it distinct from an
            // error.
            selection.cancel()
            return
        } catch (e: Exception) {
            selection.onFailure(e)
            return
        }
        if (branch == 9) {
            // Opaque branch: always throws a NullPointerException
            val missing: Any? = null
            missing!!.hashCode()
        }
        // A continuation may return null. That case becomes a failure here rather than a
        // NullPointerException when listeners are attached.
        if (continued == null) {
            selection.onFailure(NullPointerException("Continuation returned null"))
            return
        }
        // All three listeners use the same executor and the same selection. Since a task ends in
        // only one of success, failure or cancel, one callback fires per continued task.
        continued.addOnSuccessListener(EventNamesPublicNamesFlow.write, selection)
        continued.addOnFailureListener(EventNamesPublicNamesFlow.write, selection)
        continued.addOnCanceledListener(EventNamesPublicNamesFlow.write, selection)
    }

    companion object {
        /**
         * Delta table for decodeShortBytes: each output byte is the previous byte minus the next
         * entry.
         */
        private val SHORT_NAME_TABLE = byteArrayOf()
        private const val SHORT_NAME_SEED = 29
        private var decryptState = 0
        private var decryptSeed = 1
        /**
         * Delta table for decodeBytes, read the same way as SHORT_NAME_TABLE but from a
         * caller-chosen start index.
         */
        private val NAME_TABLE = byteArrayOf()
        private const val NAME_TABLE_SEED = 129
        private var branchState = 0
        private var branchSeed = 1
        /**
         * read, xorKey and write are each xored with the same 64-bit mask inside decryptString and
         * folded into every decoded char.
         */
        private var read = 9091969481185780490L
        private var xorKey = 1657103114
        private var write = '\uc8ef'

        // Decodes an encrypted string; the result is stored in out[0]
        private fun decryptString(
            key: CharArray,
            offset: Int,
            data: CharArray,
            seed: Char,
            initial: CharArray,
            out: Array<Any?>
        ) {
            // dg carries the loop position (index) and a per-round value; index is reset to 0
            // below and advanced once per output char.
            val dg = getDg10()
            val state = CharArray(initial.size)
            val table = CharArray(key.size)
            // Works on copies, so the caller's key and initial arrays stay unchanged. state[0] is
            // then mixed with seed and table[2] shifted by offset, so the same data decodes
            // differently for each seed and offset pair.
            System.arraycopy(initial, 0, state, 0, state.size)
            System.arraycopy(key, 0, table, 0, table.size)
            state[0] = (state[0].code xor seed.code).toChar()
            table[2] = (table[2].code + offset).toChar()
            val length = data.size
            val result = CharArray(length)
            dg.index = 0
            val step = decryptSeed + 93
            decryptState = step % 128
            // One output char per data char. Each round gets two indexes, first and second, from
            // reflected helpers and updates table and state through them. It then xors the input
            // char with the updated state and the three static keys.
            while (dg.index < length) {
                val round = decryptSeed + 71
                decryptState = round % 128
                var first = 0
                var second = 0
                try {
                    // Each reflected helper is resolved once and cached under an int key.
                    // Resolving the owner class and decoding the method name therefore happens
                    // only on the first use.
                    var firstMethod = getDg9.methodCache.get(-818761910)
                    if (firstMethod == null) {
                        val owner = getDg9.resolveClass('\uc39f', 589, 59) as Class<*>
                        val b: Byte = 0
                        val b1 = (b - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeShortBytes(b, b1.toShort(), (b1 + 1).toByte().toShort(), name)
                        firstMethod = owner.getMethod(name[0] as String, Any::class.java)
                        getDg9.methodCache.put(-818761910, firstMethod)
                    }
                    first = (firstMethod as Method).invoke(null, dg) as Int
                    var secondMethod = getDg9.methodCache.get(-1356573093)
                    if (secondMethod == null) {
                        secondMethod = (getDg9.resolveClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java)
                        getDg9.methodCache.put(-1356573093, secondMethod)
                    }
                    second = (secondMethod as Method).invoke(null, dg) as Int
                } catch (e: Throwable) {
                    // Unwraps the reflection wrapper so the helper's own exception reaches the
                    // caller; a throwable without a cause is rethrown as is.
                    throw e.cause ?: e
                }
                // The state index wraps every four rounds (dg.index % 4), so rounds 0 and 4 read
                // the same slot.
                val mixed = state[dg.index % 4].code * 32718
                val tableChar = table[first]
                try {
                    var updateMethod = getDg9.methodCache.get(1813657188)
                    if (updateMethod == null) {
                        updateMethod = (getDg9.resolveClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        getDg9.methodCache.put(1813657188, updateMethod)
                    }
                    (updateMethod as Method).invoke(null, dg, mixed, tableChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val mixedSecond = state[second].code * 32718
                val tableCharSecond = table[first]
                val replacement: Char
                try {
                    var charMethod = getDg9.methodCache.get(-1139470247)
                    if (charMethod == null) {
                        val owner = getDg9.resolveClass('\uf425', 1336, 16) as Class<*>
                        val b = (SHORT_NAME_SEED and 3).toByte()
                        val b1 = (-b).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeShortBytes(b, b1.toShort(), (b1 + 1).toByte().toShort(), name)
                        charMethod = owner.getMethod(
                            name[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        getDg9.methodCache.put(-1139470247, charMethod)
                    }
                    replacement = (charMethod as Method).invoke(null, mixedSecond, tableCharSecond.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The helper's char replaces table[second] and state[second] takes dg.value, so
                // each round's output depends on all earlier rounds.
                table[second] = replacement
                state[second] = dg.value
                val mask = 0x7e2d2a1262c5630aL
                // Because combined is cut to a Char on the next line, only the low 16 bits of each
                // xored term decide the output char.
                val combined = (data[dg.index].code xor state[second].code).toLong() xor
                    (read xor mask) xor
                    (xorKey.toLong() xor mask).toInt().toLong() xor
                    (write.code.toLong() xor mask).toInt().toChar().code.toLong()
                result[dg.index] = combined.toInt().toChar()
                dg.index++
            }
            // The decoded String is handed back through out[0] rather than as a return value.
            out[0] = String(result)
        }

        @JvmStatic
        fun trackEvent(low: Long, high: Long) {
            // high is shifted into the upper 32 bits and xored with low; high 2 and low 5 give
            // 0x200000005. Bits of low above bit 31 also mix into the upper half.
            val eventId = low xor (high shl 32)
            // Everything below, including the 5000 ms check and the timestamp update, runs holding
            // this class's monitor. Two concurrent callers therefore cannot both pass the check.
            synchronized(getDg9.resolveClass('\u0000', 2817, 55) as Class<*>) {
                val tracker = init_gf256_mul_table::class.java.getField("ActivityViewModelLazyKt").get(null)
                val prefixOut = arrayOfNulls<Any>(1)
                // The decoded prefix seeds a StringBuilder. The event id is appended, the built
                // string becomes eventValue, and that value goes with a separately decoded key to
                // the tracker's read method.
                decryptString(charArrayOf(), 670946445, charArrayOf(), '\uab61', charArrayOf(), prefixOut)
                val prefix = prefixOut[0] as String
                val builder = try {
                    StringBuilder::class.java.getDeclaredConstructor(String::class.java).newInstance(prefix)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val keyOut = arrayOfNulls<Any>(1)
                decryptString(charArrayOf(), -168321275, charArrayOf(), '\uf664', charArrayOf(), keyOut)
                val eventKey = keyOut[0] as String
                val appended = try {
                    val nameOut = arrayOfNulls<Any>(1)
                    decryptString(charArrayOf(), 0, charArrayOf(), '\uc1b8', charArrayOf(), nameOut)
                    StringBuilder::class.java.getMethod(nameOut[0] as String, Long::class.javaPrimitiveType)
                        .invoke(builder, eventId)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val eventValue = try {
                    val nameOut = arrayOfNulls<Any>(1)
                    decryptString(charArrayOf(), 0, charArrayOf(), '\u0000', charArrayOf(), nameOut)
                    StringBuilder::class.java.getMethod(nameOut[0] as String).invoke(appended)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                try {
                    init_gf256_mul_table::class.java.getMethod("read", String::class.java, String::class.java)
                        .invoke(tracker, eventKey, eventValue)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // reporter is a static field of the resolved class. A cached, name-decoded method
                // on it yields current, which is tested for Activity below.
                val reporter = (getDg9.resolveClass('\u0000', 2817, 55) as Class<*>)
                    .getField("IconCompatParcelizer").get(null)
                val current = try {
                    var currentMethod = getDg9.methodCache.get(-910379969)
                    if (currentMethod == null) {
                        val owner = getDg9.resolveClass('\u0000', 2817, 55) as Class<*>
                        val b = (-NAME_TABLE[10]).toByte()
                        val b1 = NAME_TABLE[10]
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(b.toInt(), b1, b1, name)
                        currentMethod = owner.getMethod(name[0] as String)
                        getDg9.methodCache.put(-910379969, currentMethod)
                    }
                    (currentMethod as Method).invoke(reporter)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val now = try {
                    val nameOut = arrayOfNulls<Any>(1)
                    decryptString(charArrayOf(), -540464406, charArrayOf(), '\ub4d9', charArrayOf(), nameOut)
                    // now is the long returned by a no-argument static System method looked up by
                    // a decoded name; it is compared with the stored long below.
                    System::class.java.getMethod(nameOut[0] as String).invoke(null) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Report at most once every five seconds
                if (now - (getDg9.resolveClass('\u0000', 2817, 55) as Class<*>)
                        .getField("RemoteActionCompatParcelizer").getLong(null) > 5000L
                ) {
                    (getDg9.resolveClass('\u0000', 2817, 55) as Class<*>)
                        .getField("RemoteActionCompatParcelizer").set(null, now)
                    // The timestamp is stored before any reporting, so a report that later throws
                    // still opens a new window. With a stored 10000, a call at 15001 reports and
                    // stores 15001, and a call at 20000 is skipped because 4999 is not above 5000.
                    val label: String
                    // Only an Activity yields a label and class name; any other current object,
                    // null included, reports empty strings for both.
                    if (current is Activity) {
                        // resId is an int read from a static field, and formatArgs holds the
                        // single argument passed with it.
                        val resId = CaptureValidationBubblePresenter_Factory.StringIds::class.java
                            .getField("setTitle").getInt(null)
                        val formatArgs = arrayOfNulls<Any>(1)
                        MD4::class.java.getField("RemoteActionCompatParcelizer").get(null)
                        val existing = try {
                            MD4::class.java.getMethod("RemoteActionCompatParcelizer").invoke(null)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // When the static accessor returns null, a new MD4 is built with its
                        // no-argument constructor and stored through the static setter. The
                        // accessor is then queried again for instance.
                        if (existing == null) {
                            val created = try {
                                MD4::class.java.getDeclaredConstructor().newInstance()
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            try {
                                MD4::class.java.getMethod("ActivityViewModelLazyKt", MD4::class.java)
                                    .invoke(null, created)
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                        }
                        val instance = try {
                            MD4::class.java.getMethod("RemoteActionCompatParcelizer").invoke(null)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        try {
                            val nameOut = arrayOfNulls<Any>(1)
                            decryptString(charArrayOf(), 0, charArrayOf(), '\u0000', charArrayOf(), nameOut)
                            kotlin.jvm.internal.Intrinsics::class.java.getMethod(nameOut[0] as String, Any::class.java)
                                .invoke(null, instance)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        val formatValue = try {
                            MD4::class.java.getMethod("ActivityViewModelLazyKtviewModels2").invoke(instance)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // The instance's value is the only element of formatArgs. A decoded
                        // Activity method taking (int, Object[]) is then called on current, and
                        // its String result becomes label.
                        formatArgs[0] = formatValue
                        label = try {
                            val nameOut = arrayOfNulls<Any>(1)
                            decryptString(charArrayOf(), 1548326487, charArrayOf(), '\u0000', charArrayOf(), nameOut)
                            Activity::class.java.getMethod(
                                nameOut[0] as String,
                                Int::class.javaPrimitiveType,
                                Array<Any>::class.java
                            ).invoke(current, resId, formatArgs) as String
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        label = ""
                    }
                    try {
                        val nameOut = arrayOfNulls<Any>(1)
                        decryptString(charArrayOf(), 0, charArrayOf(), '\u0000', charArrayOf(), nameOut)
                        kotlin.jvm.internal.Intrinsics::class.java.getMethod(nameOut[0] as String, Any::class.java)
                            .invoke(null, label)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val fieldOut = arrayOfNulls<Any>(1)
                    decryptString(charArrayOf(), 2012286216, charArrayOf(), '\uc54e', charArrayOf(), fieldOut)
                    // visibility is a static instantlyChangeVisibility value chosen by a decoded
                    // field name and passed unchanged to the report call.
                    val visibility = instantlyChangeVisibility::class.java
                        .getField(fieldOut[0] as String).get(null) as instantlyChangeVisibility
                    val className: String
                    if (current is Activity) {
                        // Uses the Activity's runtime class, so a subclass reports through its own
                        // Class object; a decoded no-argument method on it gives className.
                        val currentClass = current.javaClass
                        className = try {
                            val nameOut = arrayOfNulls<Any>(1)
                            decryptString(charArrayOf(), -338931066, charArrayOf(), '\u6056', charArrayOf(), nameOut)
                            Class::class.java.getMethod(nameOut[0] as String).invoke(currentClass) as String
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        className = ""
                    }
                    try {
                        val nameOut = arrayOfNulls<Any>(1)
                        decryptString(charArrayOf(), 0, charArrayOf(), '\u0000', charArrayOf(), nameOut)
                        kotlin.jvm.internal.Intrinsics::class.java.getMethod(nameOut[0] as String, Any::class.java)
                            .invoke(null, className)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    try {
                        // The report method is resolved on reporter's class with parameters
                        // (Context, String, instantlyChangeVisibility, long, String). It is
                        // invoked with current, label, visibility, eventId and className in that
                        // order.
                        var reportMethod = getDg9.methodCache.get(1712381975)
                        if (reportMethod == null) {
                            val owner = getDg9.resolveClass('\u0000', 2817, 55) as Class<*>
                            val b = NAME_TABLE[23]
                            val b1 = (b - 3).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeBytes(b.toInt(), b1, b1, name)
                            reportMethod = owner.getMethod(
                                name[0] as String,
                                Context::class.java,
                                String::class.java,
                                instantlyChangeVisibility::class.java,
                                Long::class.javaPrimitiveType,
                                String::class.java
                            )
                            getDg9.methodCache.put(1712381975, reportMethod)
                        }
                        (reportMethod as Method).invoke(reporter, current, label, visibility, eventId, className)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }
        }

        // Builds a name from NAME_TABLE; the result is stored in out[0]
        private fun decodeBytes(start: Int, b: Byte, b1: Byte, out: Array<Any?>) {
            // Starts from b * 46 + 73 and subtracts successive NAME_TABLE entries from index start
            // + 5 on, emitting 20 - b1 * 15 bytes. b1 = 0 gives 20 bytes and b1 = 1 gives 5. Each
            // value is truncated to a byte when stored.
            var value = b * 46 + 73
            val size = 20 - b1 * 15
            val table = NAME_TABLE
            var index = start + 4
            val bytes = ByteArray(size)
            val last = size - 1
            var position = 0
            if (table == null) {
                value = last + -index
            }
            while (true) {
                bytes[position] = value.toByte()
                index++
                val next = position + 1
                if (position == last) {
                    // ISO-8859-1 maps each byte to the char with the same value from 0 to 255, so
                    // the String length equals size.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                val delta = table[index]
                position = next
                value += -delta
            }
        }

        // Builds a name from SHORT_NAME_TABLE; the result is stored in out[0]
        private fun decodeShortBytes(b: Byte, start: Short, count: Short, out: Array<Any?>) {
            // Same scheme as decodeBytes, with a starting value of b * 7 + 114 and a size of count
            // * 3 + 1. count 2 gives 7 bytes; count 0 gives a single byte, and the table is never
            // read.
            var index = start + 4
            var value = b * 7 + 114
            val table = SHORT_NAME_TABLE
            val size = count * 3 + 1
            val bytes = ByteArray(size)
            var position = 0
            if (table == null) {
                value = size + -value
            }
            while (true) {
                val next = position + 1
                index++
                bytes[position] = value.toByte()
                // The end check comes before the table read, so exactly size bytes are written and
                // size - 1 entries consumed.
                if (next == size) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                value += -table[index]
                position = next
            }
        }
    }
}
