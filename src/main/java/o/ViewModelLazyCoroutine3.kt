/*
 * Wraps a suspending function of a value and a continuation as a two-argument coroutine body. On
 * first entry the value comes from the held receiver, which is cast to ValueReceiverHolder. invoke
 * casts its arguments, and runScope starts a copy made by create with Unit. label moves from 0 to
 * 1 before the call, so a resumption after suspension only checks the result. The companion
 * decoder works on a buffer prepared from the masked key, the chars and the seed. Its first four
 * entries serve as a repeating mask for the rest, and each character is finished by a cached
 * reflective call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package o

import java.lang.reflect.Method
import kotlin.coroutines.Continuation
import kotlin.throwOnFailure
import kotlinx.coroutines.CoroutineScope

/**
 * Arity 2 matches Function2; receiver is carried unchanged into every copy made by create.
 */
internal class ViewModelLazyCoroutine3(
    private val write: ((Any?, Any?) -> Any?)?,
    private val receiver: ReceiverHolder,
    completion: Continuation<Any?>?
) : CoroutineLambda(2, completion), Function2<Any?, Any?, Any?> {
    private var label: Int = 0

    /**
     * runScope passes Unit here rather than a Result, so the success check on first entry sees a
     * plain value.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineMarkers.suspended()
        when (this.label) {
            0 -> {
                result.throwOnFailure()
                // A null write ends the body with null before the receiver is read.
                val function = this.write ?: return null
                val i = author + 27
                numeric = i % 128
                // The value is read only on first entry, so a resumption does not read it again; a
                // receiver of another type fails this cast.
                val value = (this.receiver as ValueReceiverHolder).currentValue()
                label = 1
                // A suspended return leaves label at 1, so the next resumption takes branch 1.
                if (function.invoke(value, this) === suspended) {
                    return suspended
                }
            }
            1 -> {
                result.throwOnFailure()
                val i = author + 5
                numeric = i % 128
            }
            else -> throw IllegalStateException(decode(charArrayOf(), 0).intern())
        }

        return Unit
    }

    fun runScope(scope: CoroutineScope, continuation: Continuation<*>): Any? {
        val i = author + 13
        numeric = i % 128
        // Runs on a fresh instance, leaving this object's label at 0.
        val result = (create(scope, continuation) as ViewModelLazyCoroutine3).invokeSuspend(Unit)
        if (i % 2 == 0) throw NullPointerException()
        return result
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val i = numeric + 69
        author = i % 128
        val result = runScope(p1 as CoroutineScope, p2 as Continuation<*>)
        if (i % 2 != 0) throw NullPointerException()
        val i1 = numeric + 29
        author = i1 % 128
        if (i1 % 2 != 0) throw NullPointerException()
        return result
    }

    override fun create(value: Any?, continuation: Continuation<*>): Continuation<Unit> {
        // Both the function and the receiver are shared with the copy; only the continuation
        // differs.
        val coroutine = ViewModelLazyCoroutine3(
            this.write,
            this.receiver,
            continuation as Continuation<Any?>
        )
        val i = author + 87
        numeric = i % 128
        if (i % 2 == 0) throw NullPointerException()
        return coroutine
    }

    companion object {
        // Counters of the obfuscated control flow and the key of the string decoding
        private var alignment = 0
        private var x = 1
        private var numeric = 1
        private var author = 0
        private var description = -2328358587855484250L

        /**
         * Characters from index 4 on are each xored with one of the first four and passed to a
         * reflective call, together with their offset past the header and the key. Whatever char
         * that call returns replaces the character in place. The returned text leaves out the four
         * header characters.
         */
        private fun decode(chars: CharArray, seed: Int): String {
            val state = KeyedDecodeState()
            val decoded = KeyedDecodeState.prepare(description xor 0xc2633718d77256e4uL.toLong(), chars, seed)
            // Positions 0 to 3 are only read as the mask, so decoding starts after them.
            state.index = 4
            while (state.index < decoded.size) {
                val i = alignment + 41
                x = i % 128
                state.offset = state.index - 4
                val position = state.index
                // The mask repeats every four characters: at index 6 the mask is decoded[2] and
                // the offset is 2.
                val mixed = (decoded[state.index].code xor decoded[state.index % 4].code).toLong()
                val offset = state.offset.toLong()
                val key = description
                decoded[position] = invokeCached(
                    -1783642377, '\u0000', 109, 14,
                    arrayOf<Class<*>?>(
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType
                    ),
                    mixed, offset, key
                ) as Char
                // This second call receives state and advances state.index; the loop ends only
                // through it.
                invokeCached(
                    -551961777, '\u0000', 109, 14,
                    arrayOf<Class<*>?>(Any::class.java, Any::class.java),
                    state, state
                )
            }
            // Only the characters after the four-character header form the result.
            val text = String(decoded, 4, decoded.size - 4)
            val i = alignment + 67
            x = i % 128
            return text
        }

        // Looks the method up once, caches it and rethrows the cause of a failed call
        private fun invokeCached(
            key: Int,
            classChar: Char,
            classOffset: Int,
            classLength: Int,
            parameterTypes: Array<Class<*>?>,
            vararg args: Any?
        ): Any? {
            try {
                // The class load and method lookup run only on a cache miss for this key; later
                // calls reuse the cached Method.
                var method = ReflectionCache.methods.get(key)
                if (method == null) {
                    method = (ReflectionCache.loadClass(classChar, classOffset, classLength) as Class<*>)
                        .getMethod("", *parameterTypes)
                    ReflectionCache.methods.put(key, method)
                }
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // When the thrown exception has a cause, such as a wrapped failure from the
                // invoked method, the cause is thrown instead of the wrapper.
                throw e.cause ?: e
            }
        }
    }
}
