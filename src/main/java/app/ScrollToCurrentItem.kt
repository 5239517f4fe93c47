/*
 * Runs one coroutine step that scrolls a ListScroller to the SelectionModel's selected index,
 * acting as a two-argument suspend lambda that takes a CoroutineScope. invoke(p1, p2) casts its
 * arguments, create builds a fresh instance bound to the completion, and invokeSuspend does the
 * work. invokeSuspend uses label to tell a first run from a resume after scrollTo suspends. Every
 * read of the selection goes through StateDispatcher.dispatch on the model, so each check sees the
 * state current at that moment. The companion holds shared counters updated modulo 128 and two
 * string builders, one of which looks up and caches methods by reflection.
 */
package app

import java.lang.reflect.Method
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// Scrolls the list to the model's selected index when the list has items and that index is in range.
@Suppress("UNCHECKED_CAST")
internal class ScrollToCurrentItem internal constructor(
    internal val observer: ListScroller,
    internal val curves: SelectionModel,
    continuation: Continuation<in ScrollToCurrentItem>
) : CoroutineLambda(2, continuation as Continuation<Any?>), Function2<Any?, Any?, Any?> {
    /**
     * Resume point for invokeSuspend: 0 means not yet started, 1 means resumed after scrollTo
     * suspended, and any other value makes it throw IllegalStateException.
     */
    internal var label: Int = 0

    /**
     * Starts the coroutine: create makes a new instance for this completion, and its first step
     * runs with Result.success(Unit), so label starts at 0.
     */
    fun invoke(scope: CoroutineScope, continuation: Continuation<in Unit>): Any? {
        val next = stateB + 63
        stateA = next % 128
        val outcome = (create(scope, continuation) as ScrollToCurrentItem).invokeSuspend(Result.success(Unit))
        if (next % 2 != 0) {
            (null as Array<Any>?)!!.size
        }
        return outcome
    }

    /**
     * Entry point used through Function2, which only casts the untyped arguments and delegates to
     * the typed invoke.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val next = stateB + 43
        stateA = next % 128
        val outcome = invoke(p1 as CoroutineScope, p2 as Continuation<in Unit>)
        val after = stateA + 25
        stateB = after % 128
        if (after % 2 == 0) {
            (null as Array<Any>?)!!.size
        }
        return outcome
    }

    /**
     * Builds a new instance with the same observer and curves, so each launch has its own label.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val created = ScrollToCurrentItem(
            observer,
            curves,
            completion as Continuation<in ScrollToCurrentItem>
        ) as Continuation<Unit>
        val next = stateB + 101
        stateA = next % 128
        if (next % 2 != 0) {
            (null as Any?)!!.hashCode()
        }
        return created
    }

    /**
     * Each read of the counters takes them modulo 128, which keeps them in 0..127.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        val next = stateB + 1
        stateA = next % 128
        val suspended: Any?
        val currentLabel: Int
        if (next % 2 == 0) {
            suspended = CoroutineMarkers.suspended()
            currentLabel = label
        } else {
            suspended = CoroutineMarkers.suspended()
            currentLabel = label
            @Suppress("DIVISION_BY_ZERO")
            val trap = 58 / 0
        }
        // Any label except 0 or 1 means the coroutine was resumed in a state it never sets.
        if (currentLabel != 0) {
            if (currentLabel != 1) {
                val out = arrayOfNulls<Any>(1)
                decodeString(false, 42, charArrayOf(), 47, 140, out)
                val message = (out[0] as String).intern()
                throw IllegalStateException(message)
            }
            // Label 1: scrollTo has finished after suspending, so getOrThrow rethrows its failure
            // or completes with Unit.
            val resumed = stateA + 37
            stateB = resumed % 128
            if (resumed % 2 == 0) {
                result.getOrThrow()
                (null as Array<Any>?)!!.size
            }
            result.getOrThrow()
        } else {
            // Label 0: the first run, so a failed incoming result is rethrown before any work
            // starts.
            result.getOrThrow()
            // An empty list has no index to scroll to, so the step ends at once.
            if (observer.itemCount() > 0) {
                val model = curves
                // A negative selected index means nothing is selected, so no scroll happens.
                if ((((StateDispatcher.dispatch(arrayOf<Any?>(model),
                        -1157186570, 1157186579, System.identityHashCode(model)) as StateHolder) as SelectionState)
                        .selectedIndex().value() as Number).toInt() >= 0) {
                    val model1 = curves
                    val selected = (((StateDispatcher.dispatch(arrayOf<Any?>(model1),
                            -1157186570, 1157186579, System.identityHashCode(model1)) as StateHolder) as SelectionState)
                            .selectedIndex().value() as Number).toInt()
                    val model2 = curves
                    // The upper bound is checked against the model's own items list rather than
                    // itemCount. For example, selected 3 with 3 items is skipped.
                    if (selected < (((StateDispatcher.dispatch(arrayOf<Any?>(model2),
                            -1157186570, 1157186579, System.identityHashCode(model2)) as StateHolder) as SelectionState)
                            .items().value() as List<*>).size) {
                        val counted = stateA + 89
                        stateB = counted % 128
                        if (counted % 2 == 0) {
                        }
                        val scroller = observer
                        val model3 = curves
                        // The index is read again here, so scrollTo gets the value current at the
                        // time of the call.
                        val index = (((StateDispatcher.dispatch(arrayOf<Any?>(model3),
                                -1157186570, 1157186579, System.identityHashCode(model3)) as StateHolder) as SelectionState)
                                .selectedIndex().value() as Number).toInt()
                        // label is set to 1 before the call, so when scrollTo suspends and later
                        // resumes this object, invokeSuspend takes the label-1 branch.
                        val continuation = this as Continuation<Any?>
                        label = 1
                        if (ListScroller.scrollTo(scroller, index, continuation) == suspended) {
                            return suspended
                        }
                    }
                }
            }
        }
        // Reached when no scroll was needed or scrollTo finished without suspending.
        val unit: Any = Unit
        val after = stateB + 113
        stateA = after % 128
        if (after % 2 != 0) {
            (null as Any?)!!.hashCode()
        }
        return unit
    }

    companion object {
        private val encodedData: ByteArray = byteArrayOf()
        private val encodedKey: Int = 234

        // Parity counters that steer the branches above and below.
        private var loopCounter: Int = 0
        private var loopIndex: Int = 1
        /**
         * stateA and stateB feed each other modulo 128, and the parity of each sum picks a branch.
         */
        private var stateA: Int = 0
        private var stateB: Int = 1
        /**
         * Passed as the second argument to the reflected char-mapping method for every char.
         */
        private var hashSeed: Int = 661538582

        // Shifts each char by addend, maps it through a looked-up method, then rotates by offset
        // and optionally reverses the result; the string goes to out[0].
        @JvmStatic
        private fun decodeString(
            shouldReverse: Boolean,
            offset: Int,
            source: CharArray,
            length: Int,
            addend: Int,
            out: Array<Any?>
        ) {
            val state = CharDecodeState()
            var chars = CharArray(length)
            state.index = 0
            // The loop relies on the second reflected call, which gets state, to advance
            // state.index, since nothing else in the loop changes it.
            while (state.index < length) {
                state.current = source[state.index]
                chars[state.index] = (state.current.code + addend).toChar()
                val position = state.index
                val plain = chars[position]
                val seed = hashSeed
                val mapped: Char = try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = seed
                    args[0] = plain.code
                    // The method is looked up once, stored in ReflectionCache.methods under this
                    // key, and reused on later calls.
                    var method = ReflectionCache.methods.get(2055536084)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val zero = 0.toByte()
                        val minusOne = (zero - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(zero.toInt(), minusOne, (minusOne + 1).toByte().toInt(), name)
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(2055536084, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps exceptions in InvocationTargetException, so the cause is
                    // rethrown to surface the original error.
                    throw e.cause ?: e
                }
                chars[position] = mapped
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    var method = ReflectionCache.methods.get(-508744446)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-508744446, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Rotates left by offset, which must be at most length for the copies to fit. For
            // example, length 5 "abcde" with offset 2 becomes "cdeab".
            if (offset > 0) {
                state.shift = offset
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - state.shift, state.shift)
                System.arraycopy(copy, state.shift, chars, 0, length - state.shift)
            }
            if (shouldReverse) {
                val counted = loopCounter + 35
                loopIndex = counted % 128
                if (counted % 2 == 0) {
                }
                // Fills reversed from the end of chars. For example, "abc" becomes "cba".
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = chars[length - state.index - 1]
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = state
                        args[0] = state
                        var method = ReflectionCache.methods.get(-508744446)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-508744446, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                val countedAgain = loopCounter + 1
                loopIndex = countedAgain % 128
                chars = reversed
            }
            out[0] = String(chars)
        }

        // Builds a string from encodedData, starting at a value derived from dataSegment; the string goes to out[0].
        @JvmStatic
        @Suppress("DEPRECATION", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
        private fun decodeBytes(
            dataSegment: Int,
            lengthByte: Byte,
            dataLength: Int,
            out: Array<Any?>
        ) {
            // Each output byte is the running value: the first is current, and each later one
            // subtracts the next encodedData entry.
            var current = 122 - dataSegment * 2
            var index = lengthByte + 4
            // size is the number of bytes to produce, derived from dataLength. For example,
            // dataLength 0 gives size 1.
            val size = 1 - dataLength * 3
            val data: ByteArray? = encodedData
            val buffer = ByteArray(size)
            var position: Int
            // With no data, the start value is taken from size and index instead.
            if (data == null) {
                position = 0
                current = size + -index
            } else {
                position = 0
            }
            while (true) {
                // index is incremented before each read, so the first byte read is at lengthByte +
                // 5.
                index++
                val nextPosition = position + 1
                buffer[position] = current.toByte()
                if (nextPosition == size) {
                    // The deprecated String(byte[], hibyte) constructor with hibyte 0 turns each
                    // byte into the char with the same low eight bits.
                    out[0] = java.lang.String(buffer, 0).toString()
                    return
                }
                val value = data!![index]
                position = nextPosition
                current += -value
            }
        }
    }
}
