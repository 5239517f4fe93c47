/*
 * Runs, as a coroutine body, the collection of an event flow built from observer into a
 * SelectedEmitCollector, which receives the three state holders and onEvent. A call enters through
 * invoke, which casts its arguments and passes them to execute. execute uses create to build a
 * fresh instance bound to the caller's continuation, then starts it with invokeSuspend.
 * invokeSuspend runs as a two-step state machine keyed on label: first it starts collection, and
 * on resumption it finishes. The companion keeps counters that every call updates, and it holds
 * string-decoding helpers that call reflected methods cached in ReflectionCache.
 */
package o

import java.lang.reflect.Method
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Suspend lambda that collects the flow built from [observer] into a
 * [SelectedEmitCollector], which forwards events to [onEvent].
 */
internal class MessageFlowCollector(
    private val observer: StateObserver,
    private val qualityAnnotations: StateHolder<List<QualityAnnotation>>,
    private val flag: StateHolder<Boolean>,
    private val modelResult: StateHolder<ModelDownloadResult?>,
    private val onEvent: (KnowledgeProof.ProofEvent) -> Unit,
    continuation: Continuation<in MessageFlowCollector>?,
) : CoroutineLambda(2, continuation), Function2<Any?, Any?, Any?> {

    /**
     * Resume point of the state machine: 0 means collection has not started, and 1 means collect
     * was called and this invocation is a resumption.
     */
    var label = 0

    /**
     * Returns the suspension marker while collect is suspended, and Unit once the body is done.
     */
    public override fun invokeSuspend(result: Any?): Any? {
        val key = cursorA + 89
        cursorB = key % 128
        val suspended = CoroutineSuspension.marker()
        // The label is read before any branch, so the path taken depends on the state at entry
        // rather than on later assignments.
        val currentLabel = label
        if (key % 2 == 0) {
            throw NullPointerException()
        }
        if (currentLabel == 0) {
            // On the first run, a failed Result passed in is rethrown before any flow is built.
            throwOnFailure(result)
            @Suppress("UNCHECKED_CAST")
            val events = ObservedFlows.observe(ObserverCountLambda(observer)) as Flow<Any?>
            @Suppress("UNCHECKED_CAST")
            val selectedEmitCollector = SelectedEmitCollector(qualityAnnotations, flag, modelResult, onEvent) as FlowCollector<Any?>
            // label is set before collect is called, so that if collect suspends, the resumed call
            // takes the completion path below instead of starting collection again.
            label = 1
            // Calls the suspending collect with this object as its continuation.
            @Suppress("UNCHECKED_CAST")
            val collect = Flow<Any?>::collect as (Flow<Any?>, FlowCollector<Any?>, Continuation<Any?>) -> Any?
            if (collect(events, selectedEmitCollector, this as Continuation<Any?>) === suspended) {
                // Hands the marker back to the caller; the coroutine machinery later calls
                // invokeSuspend again with collect's outcome as result.
                return suspended
            }
            return Unit
        }
        val resumeKey = cursorA + 95
        cursorB = resumeKey % 128
        val resumable = if (resumeKey % 2 == 0) currentLabel == 0 else currentLabel == 1
        // A label the machine does not expect is rejected with an IllegalStateException whose
        // message comes from decodeString.
        if (!resumable) {
            val message = arrayOfNulls<Any>(1)
            decodeString(true, byteArrayOf(), intArrayOf(), message)
            throw IllegalStateException((message[0] as String).intern())
        }
        val finishKey = cursorB + 121
        cursorA = finishKey % 128
        // On resumption, result carries collect's outcome, so an exception thrown during
        // collection surfaces here.
        throwOnFailure(result)
        if (finishKey % 2 != 0) {
            throw NullPointerException()
        }
        return Unit
    }

    /**
     * Standard coroutine start: a new instance bound to continuation runs its body immediately,
     * and its return value, either Unit or the suspension marker, is passed through.
     */
    fun execute(scope: CoroutineScope, continuation: Continuation<in Unit>): Any? {
        val key = cursorB + 67
        cursorA = key % 128
        // create is used so that this receiver, which may serve as a factory, is never reused as a
        // running state machine.
        val result = (create(scope, continuation) as MessageFlowCollector).invokeSuspend(Unit)
        if (key % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return result
    }

    /**
     * Untyped Function2 entry point; a scope that is not a CoroutineScope fails with
     * ClassCastException here.
     */
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val key = cursorB + 41
        cursorA = key % 128
        @Suppress("UNCHECKED_CAST")
        val result = execute(scope as CoroutineScope, continuation as Continuation<in Unit>)
        if (key % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return result
    }

    /**
     * Copies every captured property into the new instance, so each run has its own label starting
     * at 0; value is not used.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        @Suppress("UNCHECKED_CAST")
        val continuation = MessageFlowCollector(
            observer,
            qualityAnnotations,
            flag,
            modelResult,
            onEvent,
            completion as Continuation<MessageFlowCollector>
        ) as Continuation<Unit>
        val key = cursorA + 73
        cursorB = key % 128
        if (key % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return continuation
    }

    /**
     * Counters here are shared by all instances and updated on every call, each kept in 0..127 by
     * % 128; for example, cursorA 0 gives key 89 and cursorB 89.
     */
    companion object {
        private const val KEY_SEED = 86

        // Control-flow counters.
        private var stateA = 0
        private var stateB = 1
        private var cursorA = 0
        private var cursorB = 1
        private var lookupChars: CharArray? = charArrayOf()
        private val encodedBytes = byteArrayOf()

        @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
        private fun throwOnFailure(result: Any?) {
            if (result is Result.Failure) throw result.exception
        }

        /**
         * Looks up a Method in ReflectionCache.members by its integer key, and on a miss runs
         * factory once and stores the result so that later calls skip the lookup.
         */
        private fun cachedMethod(key: Int, factory: () -> Method): Method {
            return (ReflectionCache.members[key]
                ?: factory().also { ReflectionCache.members[key] = it }) as Method
        }

        /**
         * Builds a string by starting at 107 + startValue and adding successive bytes from
         * encodedBytes as deltas, keeping one byte per step.
         */
        private fun decodeName(lengthSeed: Short, startValue: Int, indexSeed: Byte, out: Array<Any?>) {
            var cursor = 4 + (indexSeed * 2)
            // With lengthSeed 0 the output length is 1, so the loop writes the starting byte and
            // stops before reading encodedBytes.
            val destLength = 1 - (lengthSeed * 2)
            var step = 107 + startValue
            val bytes: ByteArray? = encodedBytes
            val dest = ByteArray(destLength)
            val lastIndex = destLength - 1
            var index = 0
            if (bytes == null) {
                step += lastIndex
                cursor++
            }
            while (true) {
                dest[index] = step.toByte()
                if (index == lastIndex) break
                index++
                step += bytes!![cursor]
                cursor++
            }
            // Each byte is widened as unsigned, so 0x80..0xff map to chars 128..255 rather than to
            // negative codes.
            out[0] = String(CharArray(dest.size) { (dest[it].toInt() and 0xff).toChar() })
        }

        // Decodes a protected string into out[0].
        private fun decodeString(reverse: Boolean, mask: ByteArray?, params: IntArray, out: Array<Any?>) {
            val cursor = Cursor()
            val start = params[0]
            val count = params[1]
            val shift = params[2]
            val rotation = params[3]
            var source = lookupChars
            // When lookupChars is present, each of its chars is mapped through a reflected
            // one-argument method; the field itself is not reassigned, so the mapping is repeated
            // on every call.
            if (source != null) {
                val key = stateB + 45
                stateA = key % 128
                val length = source.size
                val decoded = CharArray(length)
                var index = 0
                while (index < length) {
                    val loopKey = stateB + 101
                    stateA = loopKey % 128
                    val c = source[index]
                    val charValue = try {
                        cachedMethod(26989468) {
                            val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                            val size = encodedBytes.size.toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0.toShort(), size.toInt(), (size - 4).toByte(), name)
                            type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        }.invoke(null, c.code) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps exceptions from the target in
                        // InvocationTargetException, so the cause is rethrown to surface the
                        // target's own exception.
                        throw e.cause ?: e
                    }
                    decoded[index] = charValue
                    index++
                }
                source = decoded
            }
            val chars = CharArray(count)
            // Takes the slice [start, start + count) of the source; a range outside the source
            // throws IndexOutOfBoundsException.
            System.arraycopy(source, start, chars, 0, count)
            val mixed: CharArray
            if (mask != null) {
                val key = stateA + 119
                stateB = key % 128
                mixed = CharArray(count)
                var previous = '\u0000'
                cursor.position = 0
                while (cursor.position < count) {
                    val flag = mask[cursor.position]
                    val index = cursor.position
                    val current = chars[cursor.position]
                    val charValue = try {
                        if (flag.toInt() == 1) {
                            cachedMethod(1317125068) {
                                val type = ReflectionCache.loadClass('\u0000', 1962, 56) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeName(0.toShort(), 0, 0.toByte(), name)
                                type.getMethod(
                                    name[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                            }.invoke(null, current.code, previous.code) as Char
                        } else {
                            cachedMethod(253592377) {
                                val type = ReflectionCache.loadClass('\ufcc6', 1160, 42) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeName(0.toShort(), 1, 0.toByte(), name)
                                type.getMethod(
                                    name[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                            }.invoke(null, current.code, previous.code) as Char
                        }
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    mixed[index] = charValue
                    // Chaining on the output rather than the input means each char depends on
                    // everything mixed before it.
                    previous = mixed[cursor.position]
                    try {
                        // Nothing else in this loop changes cursor.position, so progress through
                        // the mask depends on this reflected call receiving cursor.
                        cachedMethod(-1571968791) {
                            (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                        }.invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            } else {
                mixed = chars
            }
            // Rotates left by rotation: count 5 and rotation 2 turn "abcde" into "cdeab", with
            // "ab" copied to positions 3 and 4 and "cde" to positions 0 to 2.
            if (rotation > 0) {
                val copy = CharArray(count)
                System.arraycopy(mixed, 0, copy, 0, count)
                System.arraycopy(copy, 0, mixed, count - rotation, rotation)
                System.arraycopy(copy, rotation, mixed, 0, count - rotation)
            }
            val ordered: CharArray
            // When reverse is set, each pass picks its branch from the parity of the counter key;
            // the odd branch copies from the mirrored index, so index 0 takes mixed[count - 1].
            if (reverse) {
                ordered = CharArray(count)
                cursor.position = 0
                val key = stateB + 85
                stateA = key % 128
                while (cursor.position < count) {
                    val loopKey = stateA + 109
                    stateB = loopKey % 128
                    if (loopKey % 2 == 0) {
                        ordered[cursor.position] = mixed[count ushr cursor.position ushr 1]
                        cursor.position = cursor.position shr 1
                    } else {
                        ordered[cursor.position] = mixed[(count - cursor.position) - 1]
                        cursor.position++
                    }
                }
            } else {
                ordered = mixed
            }
            // Each pass again branches on the counter parity; the odd branch subtracts params[2]
            // from the char code and moves to the next position.
            if (shift > 0) {
                cursor.position = 0
                while (cursor.position < count) {
                    val loopKey = stateA + 83
                    stateB = loopKey % 128
                    if (loopKey % 2 == 0) {
                        ordered[cursor.position] = (ordered[cursor.position].code + params[2]).toChar()
                        cursor.position = cursor.position shl 0
                    } else {
                        ordered[cursor.position] = (ordered[cursor.position].code - params[2]).toChar()
                        cursor.position++
                    }
                }
            }
            // The result is stored through out rather than returned, so callers pass a one-element
            // array and read element 0.
            out[0] = String(ordered)
        }
    }

}
