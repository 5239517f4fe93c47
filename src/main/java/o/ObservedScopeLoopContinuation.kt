/*
 * Runs as a coroutine body that moves a PageState forward by one page while its current page is
 * below maxCount - 1, suspending in scrollToPage until the scroll ends. invoke casts its untyped
 * arguments and goes through read, which builds a fresh copy through create and starts it with a
 * successful Unit result. invokeSuspend is a two-state machine keyed by label. The companion holds
 * counters that are updated on each call, plus a string decoder that resolves its helper methods
 * by reflection and caches them.
 */
package o

import common.PageState

import java.lang.reflect.Method
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Suspend block that moves [observer] one page forward while it is still before the last of [maxCount] pages.
 */
@Suppress("UNCHECKED_CAST")
internal class ObservedScopeLoopContinuation(
    private val observer: PageState,
    private val maxCount: Int,
    continuation: Continuation<in ObservedScopeLoopContinuation>?
) : SuspendBlock(2, continuation as Continuation<Any?>?), Function2<Any?, Any?, Any?> {

    /**
     * 0 means the body has not run yet, and 1 means it is waiting on scrollToPage. Any other value
     * makes invokeSuspend throw.
     */
    private var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // The counters stay within 0..127 because of % 128; here their parity only selects a
        // branch.
        val i = branchToggle + 33
        branchCounter = i % 128
        val suspended: Any?
        val state: Int
        // Each branch fetches the suspension marker and takes a snapshot of label before the state
        // dispatch.
        if (i % 2 != 0) {
            suspended = SuspendMarker.coroutineSuspended()
            state = label
            (null as Array<Any?>?)!!.size
        } else {
            suspended = SuspendMarker.coroutineSuspended()
            state = label
        }
        if (state != 0) {
            // A resumed state other than 1 is rejected with a message produced by decodeString.
            if (state != 1) {
                val message = arrayOfNulls<Any>(1)
                decodeString(47, '\u0000', 0, message)
                throw IllegalStateException((message[0] as String).intern())
            }
            // This is the resume after scrollToPage: it rethrows any failure the scroll delivered,
            // and otherwise the step is complete.
            result.getOrThrow()
            return Unit
        }
        result.getOrThrow()
        // With maxCount 5, pages 0 to 3 advance and page 4 stops. With maxCount 0 or 1 no scroll
        // ever happens.
        if (observer.currentPage() < maxCount - 1) {
            val page = observer.currentPage()
            // label is set before the call so that a later resume takes the state-1 path.
            label = 1
            // If scrollToPage returns the suspension marker, the same marker is passed up so the
            // caller suspends. Any other return means the scroll finished at once.
            if (PageState.scrollToPage(observer, page + 1, this) === suspended) {
                val i2 = branchCounter + 37
                branchToggle = i2 % 128
                if (i2 % 2 == 0) {
                    54 / 0
                }
                return suspended
            }
            return Unit
        }
        return Unit
    }

    /**
     * Creates a copy bound to continuation and runs it immediately. It returns either Unit or the
     * suspension marker.
     */
    fun read(scope: CoroutineScope, continuation: Continuation<in Unit>): Any? {
        val i = branchCounter + 33
        branchToggle = i % 128
        val result = (create(scope, continuation) as ObservedScopeLoopContinuation).invokeSuspend(Result.success(Unit))
        val i1 = branchCounter + 95
        branchToggle = i1 % 128
        return result
    }

    /**
     * This is the Function2 entry point: it casts the scope and continuation and hands them to
     * read.
     */
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val i1 = branchToggle + 15
        branchCounter = i1 % 128
        val result: Any?
        if (i1 % 2 != 0) {
            result = read(scope as CoroutineScope, continuation as Continuation<in Unit>)
            92 / 0
        } else {
            result = read(scope as CoroutineScope, continuation as Continuation<in Unit>)
        }
        val i2 = branchToggle + 17
        branchCounter = i2 % 128
        if (i2 % 2 != 0) {
            66 / 0
        }
        return result
    }

    /**
     * Builds a new instance that shares observer and maxCount, so every run starts at label 0. The
     * value argument is not used.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = ObservedScopeLoopContinuation(
            observer,
            maxCount,
            completion as Continuation<in ObservedScopeLoopContinuation>
        ) as Continuation<Unit>
        val i = branchCounter + 49
        branchToggle = i % 128
        if (i % 2 == 0) {
            (null as Array<Any?>?)!!.size
        }
        return continuation
    }

    private companion object {
        private val nameBytes: ByteArray = byteArrayOf()
        private val nameSeed: Int = 66

        // Counters that only steer opaque branches.
        private var decodeCounter = 0
        private var decodeToggle = 1
        private var branchCounter = 0
        private var branchToggle = 1

        /**
         * decodeString reads this array at offset plus the cursor index.
         */
        private var encodedChars: CharArray = charArrayOf()
        /**
         * Passed unchanged to the second helper for every character.
         */
        private var decodeKey: Long = -1682667273297252857L

        /** Decodes [length] characters of [encodedChars] from [offset] through reflectively resolved helpers. */
        private fun decodeString(length: Int, key: Char, offset: Int, out: Array<Any?>) {
            // Neither loop changes cursor.index itself. Progress depends on the reflected call
            // that receives the cursor moving it forward.
            val cursor = DecodeCursor()
            val values = LongArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                val position = cursor.index
                val encoded = encodedChars[cursor.index + offset]
                val charValue: Long = try {
                    val args = arrayOf<Any?>(encoded.code)
                    // Each helper is looked up once, stored in ReflectionCache.methods under a
                    // fixed key, and reused on later calls.
                    var method = ReflectionCache.methods[-1906896943]
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\u8dcc', 1202, 60) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(-1, 0, 1, name)
                        method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methods[-1906896943] = method
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    // Reflective calls wrap thrown errors, so the cause is rethrown when present
                    // and the wrapper only when there is none.
                    throw e.cause ?: e
                }
                val index = cursor.index.toLong()
                val keyValue = decodeKey
                val decoded: Long = try {
                    // For each character this helper receives the first helper's result, the
                    // position, decodeKey and the code of key.
                    val args = arrayOf<Any?>(charValue, index, keyValue, key.code)
                    var method = ReflectionCache.methods[-1618389283]
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\ue40a', 123, 24) as Class<*>)
                            .getMethod(
                                "",
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                        ReflectionCache.methods[-1618389283] = method
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The result is stored at the position captured before the cursor moves.
                values[position] = decoded
                try {
                    val args = arrayOf<Any?>(cursor, cursor)
                    var method = ReflectionCache.methods[-583565890]
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(-1, 0, 0, name)
                        method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods[-583565890] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The second pass turns each decoded Long into a char, keeping only its low 16 bits.
            val chars = CharArray(values.size)
            cursor.index = 0
            val seed = decodeCounter + 89
            decodeToggle = seed % 128
            while (cursor.index < length) {
                val step = decodeCounter + 115
                decodeToggle = step % 128
                chars[cursor.index] = values[cursor.index].toInt().toChar()
                try {
                    val args = arrayOf<Any?>(cursor, cursor)
                    var method = ReflectionCache.methods[-583565890]
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(-1, 0, 0, name)
                        method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods[-583565890] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                if (step % 2 == 0) {
                    (null as Any?)!!.hashCode()
                }
            }
            // The text is returned through out[0] because the function itself returns nothing.
            out[0] = String(chars)
        }

        /** Builds a short method name from [nameBytes]. */
        @Suppress("DEPRECATION", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
        private fun decodeName(start: Int, sizeSeed: Byte, step: Short, out: Array<Any?>) {
            var value = 116 - step * 4
            // The length is 1 - 2 * sizeSeed, so a sizeSeed of 0 gives a single byte. In that case
            // the loop returns before it reads nameBytes.
            val size = 1 - sizeSeed * 2
            var pos = start + 4
            val source: ByteArray? = nameBytes
            val bytes = ByteArray(size)
            val last = size - 1
            var index: Int
            // nameBytes is declared non-null, so this first branch is not taken.
            if (source == null) {
                index = 0
                value += pos
            } else {
                index = 0
            }
            while (true) {
                pos++
                bytes[index] = value.toByte()
                val next = index + 1
                if (index == last) {
                    // The hibyte constructor with a high byte of 0 maps each byte to the char with
                    // the same low 8 bits.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                // Each further byte adds the next nameBytes entry, reading from index start + 5
                // onward.
                val delta = source!![pos]
                index = next
                value += delta
            }
        }
    }
}
