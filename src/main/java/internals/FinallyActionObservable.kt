/*
 * Wraps an upstream observable so that a supplied action runs once after the stream ends with an
 * error or completion, is disposed, or has its synchronously fused queue drained.
 * subscribeObserver gives each downstream observer its own FinallyActionObserver. That observer
 * forwards every signal, then calls runFinally, whose compareAndSet(0, 1) on the inherited integer
 * state lets only the first caller run the action. Fusion requests go through to the upstream
 * FusedQueueDisposable, and the granted mode is kept so that poll can tell when the data has
 * ended. The companion holds string-building and reflective helpers, used by recordEvent, which
 * records a combined long and, when enough time has passed since the last stored stamp, hands that
 * value with an activity title and class label to a tracker object.
 */
package internals

import android.app.Activity
import android.content.Context
import java.lang.reflect.Method

/**
 * One onFinally action is shared by every subscription, but each subscription gets a new observer
 * with its own once-guard, so the action can run once per subscriber.
 */
class FinallyActionObservable<T>(
    source: io.reactivex.rxjava3.core.ObservableSource<T>,
    internal val onFinally: RunnableAction
) : UpstreamObservable<T, T>(source) {

    override fun subscribeObserver(observer: StreamObserver<in T>) {
        // Subscribes the upstream with the wrapper, not the caller's observer, so that every
        // termination and disposal passes through runFinally.
        source.subscribe(FinallyActionObserver(observer, onFinally))
        val flow = subscribeFlowIndex + 35
        subscribeFlowState = flow % 128
        if (flow % 2 != 0) {
        }
    }

    /**
     * Acts both as the observer of the upstream and as the disposable and queue handed to the
     * downstream. Its inherited integer state, moved from 0 to 1, is the only record of whether
     * the action has run.
     */
    internal class FinallyActionObserver<T> internal constructor(
        internal val downstream: StreamObserver<in T>,
        internal val onFinally: RunnableAction
    ) : IntQueueDisposable<T>(), StreamObserver<T> {

        /**
         * Assigned only in onSubscribe. dispose and isDisposed dereference it with !!, so calling
         * either before onSubscribe throws NullPointerException.
         */
        internal var upstream: io.reactivex.rxjava3.disposables.Disposable? = null

        /**
         * Non-null only when the upstream disposable is a FusedQueueDisposable. clear, isEmpty and
         * poll dereference it with !!, so they may only be used after fusion was set up.
         */
        internal var queue: FusedQueueDisposable<T>? = null

        /**
         * True when the upstream granted mode 1. In that mode a null from poll means the data has
         * ended, so poll runs the action there.
         */
        internal var synchronousMode: Boolean = false

        override fun onSubscribe(disposable: io.reactivex.rxjava3.disposables.Disposable) {
            // Fields are set and the downstream is notified only when validate accepts this
            // upstream against the one already stored.
            if (DisposableChecks.validate(upstream, disposable)) {
                upstream = disposable
                // The queue is captured before downstream.onSubscribe because the downstream may
                // call negotiateMode from inside that call, and negotiateMode needs the queue
                // already set.
                if (disposable is FusedQueueDisposable<*>) {
                    @Suppress("UNCHECKED_CAST")
                    queue = disposable as FusedQueueDisposable<T>
                }
                // Passes this wrapper rather than the upstream, so that downstream disposal,
                // fusion and polling all go through code that can trigger the action.
                downstream.onSubscribe(this)
            }
        }

        override fun onNext(value: T) {
            downstream.onNext(value)
        }

        override fun onError(e: Throwable) {
            // The downstream handles the error first and the action runs after it. If
            // downstream.onError throws, runFinally is not reached from here.
            downstream.onError(e)
            runFinally()
        }

        override fun onComplete() {
            // Completion follows the same order as onError: deliver to the downstream, then run
            // the action.
            downstream.onComplete()
            runFinally()
        }

        override fun dispose() {
            // Cancels the upstream before running the action. If the stream already terminated,
            // the guard in runFinally keeps the action from running a second time.
            upstream!!.dispose()
            runFinally()
        }

        override fun isDisposed(): Boolean {
            return upstream!!.isDisposed()
        }

        override fun negotiateMode(mode: Int): Int {
            // A result of 0 means no fusion. It is returned when the upstream offered no queue, or
            // when the requested mode has bit 4 set.
            var result = 0
            val queue = this.queue
            // Mode bit 4 is never passed on to the upstream queue.
            if (queue != null && (mode and 4) == 0) {
                // Example: a request of mode 3 that the upstream answers with 1 sets
                // synchronousMode to true and returns 1. An answer of 2 sets it to false and
                // returns 2.
                result = queue.negotiateMode(mode)
                // A refusal (0) leaves synchronousMode as it was and is passed back unchanged.
                if (result != 0) {
                    synchronousMode = result == 1
                }
            }
            return result
        }

        override fun clear() {
            queue!!.clear()
        }

        override fun isEmpty(): Boolean {
            return queue!!.isEmpty()
        }

        @Throws(Throwable::class)
        override fun poll(): T? {
            val value = queue!!.poll()
            // In non-synchronous mode, null only means no item is ready yet, so the action is not
            // run there.
            if (value == null && synchronousMode) {
                runFinally()
            }
            return value
        }

        // Runs the final action only once, whichever way the stream ends.
        internal fun runFinally() {
            // Only the call that moves the state from 0 to 1 runs the action. Later calls from
            // onError, onComplete, dispose or poll do nothing.
            if (compareAndSet(0, 1)) {
                try {
                    onFinally.run()
                } catch (e: Throwable) {
                    // Fatal throwables propagate. Any other failure is reported and swallowed, so
                    // a terminal signal already delivered to the downstream is not followed by a
                    // thrown exception.
                    FatalErrors.rethrowIfFatal(e)
                    ErrorReporter.report(e)
                }
            }
        }
    }

    companion object {
        private val encodedShortNameBytes = byteArrayOf()
        private val shortNameSeed = 248
        private var decodeFlowIndex = 0
        private var decodeFlowState = 1
        private val encodedNameBytes = byteArrayOf()
        private val nameSeed = 151
        private var subscribeFlowState = 0
        private var subscribeFlowIndex = 1
        private var encodedChars = charArrayOf()
        private var tableKey = 4040495323841173599L
        private var charKey = 8092297888107116508L

        /**
         * Builds a string from the array returned by CharCipherState.prepare. The first four chars
         * act as a key block. Each later char is XORed with chars[index % 4], passed with its
         * offset and charKey to a reflected method, and overwritten with the result. A second
         * reflected call then advances the state. The output skips the first four chars, so a
         * prepared array of 10 chars yields a 6-char string.
         */
        private fun decryptChars(encrypted: CharArray, start: Int, out: Array<Any?>) {
            val state = CharCipherState()
            val chars = CharCipherState.prepare(charKey xor 0xc2633718d77256e4uL.toLong(), encrypted, start)
            state.index = 4
            while (state.index < chars.size) {
                val flow = decodeFlowIndex + 111
                decodeFlowState = flow % 128
                if (flow % 2 == 0) {
                }
                state.offset = state.index - 4
                val position = state.index
                val mixed = (chars[state.index].code xor chars[state.index % 4].code).toLong()
                val offset = state.offset.toLong()
                val key = charKey
                val decoded = try {
                    // Each reflected method is looked up once and cached in
                    // ReflectionCache.methodCache under a fixed int id, so later calls skip class
                    // loading and getMethod.
                    var method = ReflectionCache.methodCache.get(-1783642377)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(-1783642377, method)
                    }
                    (method as Method).invoke(null, mixed, offset, key) as Char
                } catch (e: Throwable) {
                    // Reflection wraps exceptions thrown by the target. Rethrowing the cause gives
                    // callers the original throwable.
                    throw e.cause ?: e
                }
                // The decoded char replaces the encrypted one in place, so the final String is
                // built from the same array.
                chars[position] = decoded
                try {
                    var method = ReflectionCache.methodCache.get(-551961777)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-551961777, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val step = decodeFlowIndex + 39
                decodeFlowState = step % 128
                val parity = step % 2
            }
            // Drops the four-char key block from the result.
            out[0] = String(chars, 4, chars.size - 4)
        }

        /**
         * Reads count chars from encodedChars, starting at start. Each one is widened to a long by
         * one reflected call, then mixed with its index, tableKey and the key char by a second
         * call. A second pass narrows each long to a char. recordEvent uses back-to-back ranges:
         * 0–14, 15–20, 21–28, 29–40, 41–49 and 50–66.
         */
        private fun decryptTable(key: Char, start: Int, count: Int, out: Array<Any?>) {
            val state = LongCipherState()
            val values = LongArray(count)
            state.index = 0
            while (state.index < count) {
                val position = state.index
                val encoded = encodedChars[state.index + start]
                val widened = try {
                    var method = ReflectionCache.methodCache.get(-1906896943)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\u8dcc', 1202, 60) as Class<*>
                        val seed: Byte = 0
                        val size = (seed - 1).toByte()
                        val nameOut = arrayOfNulls<Any>(1)
                        buildShortName(seed.toShort(), size.toInt(), (size + 1).toByte(), nameOut)
                        method = owner.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(-1906896943, method)
                    }
                    (method as Method).invoke(null, encoded.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val index = state.index.toLong()
                val mixed = try {
                    var method = ReflectionCache.methodCache.get(-1618389283)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\ue40a', 123, 24) as Class<*>)
                            .getMethod(
                                "",
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                        ReflectionCache.methodCache.put(-1618389283, method)
                    }
                    (method as Method).invoke(null, widened, index, tableKey, key.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Values are stored by position, which is captured before advanceTable moves the
                // state index on.
                values[position] = mixed
                advanceTable(state)
            }
            val chars = CharArray(values.size)
            state.index = 0
            while (state.index < count) {
                val flow = decodeFlowState + 59
                decodeFlowIndex = flow % 128
                // Only the low 16 bits of each mixed long survive the Int-to-Char narrowing.
                chars[state.index] = values[state.index].toInt().toChar()
                advanceTable(state)
                if (flow % 2 != 0) {
                    throw NullPointerException()
                }
                val step = decodeFlowIndex + 75
                decodeFlowState = step % 128
                val parity = step % 2
            }
            out[0] = String(chars)
        }

        // Moves the table cipher state on to its next position.
        private fun advanceTable(state: LongCipherState) {
            // Uses the same cached-lookup pattern as the other reflective calls, under id
            // -583565890, with a method name built by buildShortName.
            try {
                var method = ReflectionCache.methodCache.get(-583565890)
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                    val seed: Byte = 1
                    val size = (-seed).toByte()
                    val nameOut = arrayOfNulls<Any>(1)
                    buildShortName(seed.toShort(), size.toInt(), (size + 1).toByte(), nameOut)
                    method = owner.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.methodCache.put(-583565890, method)
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        @JvmStatic
        fun recordEvent(low: Long, high: Long) {
            // Example: low = 5 and high = 1 give 0x1_0000_0005 = 4294967301. A negative low is
            // sign-extended, so its upper 32 bits flip those of high.
            val combined = low xor (high shl 32)
            // Everything below runs under a lock on one loaded class. Concurrent callers are
            // serialized, so the read and update of the stored stamp cannot interleave.
            synchronized(ReflectionCache.loadClass('\u0000', 2817, 55) as Class<*>) {
                val recorder = ValueRecorder::class.java.getField("ActivityViewModelLazyKt").get(null)
                val prefixOut = arrayOfNulls<Any>(1)
                decryptTable('\u7798', 0, 15, prefixOut)
                val prefix = prefixOut[0] as String
                // The combined value is appended to a builder that starts with the decoded prefix,
                // and the result of a no-arg builder method becomes the value passed to the
                // recorder's read method with the decoded key.
                val builder = try {
                    StringBuilder::class.java.getDeclaredConstructor(String::class.java).newInstance(prefix)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val keyOut = arrayOfNulls<Any>(1)
                decryptChars(charArrayOf(), 0, keyOut)
                val recordKey = keyOut[0] as String
                val withValue = try {
                    val nameOut = arrayOfNulls<Any>(1)
                    decryptTable('\u0000', 15, 6, nameOut)
                    StringBuilder::class.java.getMethod(nameOut[0] as String, Long::class.javaPrimitiveType)
                        .invoke(builder, combined)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val recordValue = try {
                    val nameOut = arrayOfNulls<Any>(1)
                    decryptTable('\u0626', 21, 8, nameOut)
                    StringBuilder::class.java.getMethod(nameOut[0] as String).invoke(withValue)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                try {
                    ValueRecorder::class.java.getMethod("read", String::class.java, String::class.java)
                        .invoke(recorder, recordKey, recordValue)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // tracker is a static field on the locked class. It is used below both to get the
                // context and as the receiver of the final reflected call.
                val tracker = (ReflectionCache.loadClass('\u0000', 2817, 55) as Class<*>)
                    .getField("IconCompatParcelizer").get(null)
                val context = try {
                    var method = ReflectionCache.methodCache.get(-910379969)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\u0000', 2817, 55) as Class<*>
                        val shift = (-encodedNameBytes[10]).toByte()
                        val size = (shift - 1).toByte()
                        val nameOut = arrayOfNulls<Any>(1)
                        buildName(shift.toInt(), size.toInt(), size.toShort(), nameOut)
                        method = owner.getMethod(nameOut[0] as String)
                        ReflectionCache.methodCache.put(-910379969, method)
                    }
                    (method as Method).invoke(tracker)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val stamp = try {
                    val nameOut = arrayOfNulls<Any>(1)
                    decryptChars(charArrayOf(), 0, nameOut)
                    System::class.java.getMethod(nameOut[0] as String).invoke(null) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Throttles events against the stamp kept on the tracker class.
                if (stamp - (ReflectionCache.loadClass('\u0000', 2817, 55) as Class<*>)
                        .getField("RemoteActionCompatParcelizer").getLong(null) > 5000L
                ) {
                    (ReflectionCache.loadClass('\u0000', 2817, 55) as Class<*>)
                        .getField("RemoteActionCompatParcelizer").set(null, stamp)
                    val title: String
                    // Without an Activity there is no resource lookup, and the title stays empty.
                    if (context == null || context !is Activity) {
                        title = ""
                    } else {
                        val activity = context
                        val titleId = ResourceIds.Strings::class.java.getField("setTitle").getInt(null)
                        val formatArgs = arrayOfNulls<Any>(1)
                        TitleArgumentProvider::class.java.getField("RemoteActionCompatParcelizer").get(null)
                        val current = try {
                            TitleArgumentProvider::class.java.getMethod("RemoteActionCompatParcelizer").invoke(null)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // When no provider is installed yet, one is created and installed through
                        // the static setter, and the getter below reads back whichever provider is
                        // now current.
                        if (current == null) {
                            val created = try {
                                TitleArgumentProvider::class.java.getDeclaredConstructor().newInstance()
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            try {
                                TitleArgumentProvider::class.java
                                    .getMethod("ActivityViewModelLazyKt", TitleArgumentProvider::class.java)
                                    .invoke(null, created)
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                        }
                        val provider = try {
                            TitleArgumentProvider::class.java.getMethod("RemoteActionCompatParcelizer").invoke(null)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // The same one-argument Intrinsics method is also applied to title and
                        // contextLabel below.
                        try {
                            val nameOut = arrayOfNulls<Any>(1)
                            decryptTable('\u0000', 29, 12, nameOut)
                            kotlin.jvm.internal.Intrinsics::class.java.getMethod(nameOut[0] as String, Any::class.java)
                                .invoke(null, provider)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        val argument = try {
                            TitleArgumentProvider::class.java.getMethod("ActivityViewModelLazyKtviewModels2")
                                .invoke(provider)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // The provider's value is the single format argument for the string
                        // resource with id titleId.
                        formatArgs[0] = argument
                        // The title comes from a reflected Activity method that takes the resource
                        // id and the argument array.
                        title = try {
                            val nameOut = arrayOfNulls<Any>(1)
                            decryptTable('\u0000', 41, 9, nameOut)
                            Activity::class.java
                                .getMethod(nameOut[0] as String, Int::class.javaPrimitiveType, Array<Any>::class.java)
                                .invoke(activity, titleId, formatArgs) as String
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    try {
                        val nameOut = arrayOfNulls<Any>(1)
                        decryptTable('\u0000', 29, 12, nameOut)
                        kotlin.jvm.internal.Intrinsics::class.java.getMethod(nameOut[0] as String, Any::class.java)
                            .invoke(null, title)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val kindOut = arrayOfNulls<Any>(1)
                    decryptTable('\u0000', 50, 17, kindOut)
                    // The event kind is read from a static EventKind field whose name is decoded
                    // from range 50–66.
                    val kind = EventKind::class.java.getField(kindOut[0] as String).get(null) as EventKind
                    val contextLabel: String
                    if (context != null && context is Activity) {
                        // The label comes from two chained no-arg reflected calls: one on the
                        // context, then one on the returned object as a Class.
                        val contextDetail = try {
                            val nameOut = arrayOfNulls<Any>(1)
                            decryptChars(charArrayOf(), 0, nameOut)
                            Any::class.java.getMethod(nameOut[0] as String).invoke(context)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        contextLabel = try {
                            val nameOut = arrayOfNulls<Any>(1)
                            decryptChars(charArrayOf(), 0, nameOut)
                            Class::class.java.getMethod(nameOut[0] as String).invoke(contextDetail) as String
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        // Matches the empty title used above for a non-Activity context.
                        contextLabel = ""
                    }
                    try {
                        val nameOut = arrayOfNulls<Any>(1)
                        decryptTable('\u0000', 29, 12, nameOut)
                        kotlin.jvm.internal.Intrinsics::class.java.getMethod(nameOut[0] as String, Any::class.java)
                            .invoke(null, contextLabel)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    try {
                        var method = ReflectionCache.methodCache.get(1712381975)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass('\u0000', 2817, 55) as Class<*>
                            val shift = (encodedNameBytes[10] + 1).toByte()
                            val size = (-encodedNameBytes[10]).toByte()
                            val nameOut = arrayOfNulls<Any>(1)
                            buildName(shift.toInt(), size.toInt(), size.toShort(), nameOut)
                            method = owner.getMethod(
                                nameOut[0] as String,
                                Context::class.java,
                                String::class.java,
                                EventKind::class.java,
                                Long::class.javaPrimitiveType,
                                String::class.java
                            )
                            ReflectionCache.methodCache.put(1712381975, method)
                        }
                        (method as Method).invoke(tracker, context, title, kind, combined, contextLabel)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }
        }

        /**
         * Produces a string of lengthSeed * 15 + 5 bytes, for example 5 when lengthSeed is 0. The
         * first byte is 119 - valueSeed * 46, and each later byte adds the next entry of
         * encodedNameBytes, starting just past 7 - shift * 4. ISO-8859-1 maps each byte to exactly
         * one char.
         */
        private fun buildName(shift: Int, lengthSeed: Int, valueSeed: Short, out: Array<Any?>) {
            val source: ByteArray? = encodedNameBytes
            val length = lengthSeed * 15 + 5
            var index = 7 - shift * 4
            var value = 119 - valueSeed * 46
            val bytes = ByteArray(length)
            var position: Int
            if (source == null) {
                position = 0
                value = index + length
            } else {
                position = 0
            }
            while (true) {
                val next = position + 1
                index++
                bytes[position] = value.toByte()
                // The check comes after the write, so exactly length bytes are written and no
                // source byte is read after the last one.
                if (next == length) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                val step = source!![index]
                position = next
                value += step
            }
        }

        /**
         * Produces lengthSeed * 3 + 1 bytes, starting from valueSeed * 4 + 112. Both callers pass
         * a lengthSeed of 0, so the name is a single byte: the loop writes it and returns before
         * reading encodedShortNameBytes.
         */
        private fun buildShortName(valueSeed: Short, shift: Int, lengthSeed: Byte, out: Array<Any?>) {
            var index = shift + 4
            val length = lengthSeed * 3 + 1
            val source: ByteArray? = encodedShortNameBytes
            var value = valueSeed * 4 + 112
            val bytes = ByteArray(length)
            val last = length - 1
            var position: Int
            if (source == null) {
                value = last + value
                position = 0
            } else {
                position = 0
            }
            while (true) {
                index++
                bytes[position] = value.toByte()
                val next = position + 1
                if (position == last) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                // Each later byte is the previous value plus the source entry at the incremented
                // index, wrapping when converted with toByte.
                value += source!![index]
                position = next
            }
        }
    }
}
