/*
 * A two-argument suspending lambda that, when run, calls LevelObserver.observe with the captured
 * observer and level and passes itself as the continuation. It resumes through a small label-based
 * state machine. invoke first makes a fresh copy through create, bound to the caller's
 * continuation, and then starts that copy with a Unit result. Any label other than 0 or 1 throws
 * an IllegalStateException. Its message is built by the companion, which reads index tables and
 * calls static methods it resolves by reflection and caches in ReflectionCache.
 */
package o

import java.lang.reflect.Method
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

@Suppress("UNCHECKED_CAST")
internal class ObservedScopeContinuation(
    private val observer: LevelObserver,
    private val scopeLevel: Int,
    completion: Continuation<in ObservedScopeContinuation>?,
) : CoroutineLambda(2, completion as Continuation<Any?>?), Function2<Any?, Any?, Any?> {

    /**
     * Resume point of the body: 0 before the first run and 1 once observe has been called.
     * invokeSuspend reads it to pick its branch.
     */
    private var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // The suspension sentinel, compared by identity against what observe returns.
        val suspended = CoroutineMarkers.suspended()
        when (label) {
            0 -> {
                // A failure handed in at start is rethrown before any work is done.
                result.getOrThrow()
                // The label is set before the call so that, if observe suspends and later resumes
                // this continuation, the body enters branch 1 instead of calling observe a second
                // time.
                label = 1
                // If observe suspends, the sentinel is passed up so the caller suspends too. Any
                // other return value falls through to return Unit.
                if (LevelObserver.observe(observer, scopeLevel, this as Continuation<Any?>) === suspended) {
                    return suspended
                }
            }
            1 -> {
                // On resumption, a failed result from observe is rethrown and a successful value
                // is discarded.
                result.getOrThrow()
            }
            else -> {
                // decode writes into a one-element holder, and the message it produces is interned
                // before the throw.
                val message = arrayOfNulls<Any>(1)
                decode(null, 127, null, byteArrayOf(), message)
                throw IllegalStateException((message[0] as String).intern())
            }
        }
        return Unit
    }

    fun invoke(coroutineScope: CoroutineScope?, continuation: Continuation<Unit>?): Any? {
        // The copy made by create starts with label 0, so the receiver's own state is left
        // untouched.
        val lambda = create(coroutineScope, continuation) as ObservedScopeContinuation
        return lambda.invokeSuspend(Result.success(Unit))
    }

    override fun invoke(p1: Any?, p2: Any?): Any? =
        invoke(p1 as CoroutineScope?, p2 as Continuation<Unit>?)

    /**
     * The scope argument is ignored. Only the observer and level are carried into the new
     * instance.
     */
    override fun create(value: Any?, completion: Continuation<*>?): Continuation<Unit> =
        ObservedScopeContinuation(
            observer,
            scopeLevel,
            completion as Continuation<ObservedScopeContinuation>?,
        ) as Continuation<Unit>

    private companion object {
        private val nameTable: ByteArray? = byteArrayOf()
        private val charTable: CharArray? = charArrayOf()
        private val keySeed: Int = -1975575445
        private val useByteTable: Boolean = true
        private val useCharTable: Boolean = true

        // Rebuilds a string from one of the index tables, reading it backwards through the mapped character table.
        private fun decode(indices: IntArray?, offset: Int, chars: CharArray?, bytes: ByteArray?, out: Array<Any?>) {
            // The output is built from the mapped table in reverse input order. For a three-entry
            // input, position 0 reads entry 2 and position 2 reads entry 0. Each read adds or
            // subtracts offset to form an index, then subtracts key from the char found there.
            val cursor = DecodeCursor()
            val table = charTable
            val mapped: CharArray? = if (table != null) {
                val result = CharArray(table.size)
                for (index in 0 until table.size) {
                    // Each table char's code point goes through a reflectively resolved static
                    // call, and the result is cast back to Char.
                    result[index] = invokeCached(
                        678113782, 456, 37, 0, 0,
                        arrayOf<Class<*>>(Int::class.javaPrimitiveType!!),
                        arrayOf<Any?>(table[index].code),
                    ) as Char
                }
                result
            } else {
                table
            }
            // The key is derived from keySeed through another cached reflective call.
            val key = invokeCached(
                1899903855, 1410, 37, 1, 0,
                arrayOf<Class<*>>(Int::class.javaPrimitiveType!!),
                arrayOf<Any?>(keySeed),
            ) as Int

            // The branches are tried in this order, and the first enabled one writes out[0] and
            // returns.
            if (useByteTable) {
                cursor.length = bytes!!.size
                val result = CharArray(cursor.length)
                cursor.position = 0
                while (cursor.position < cursor.length) {
                    result[cursor.position] =
                        (mapped!![bytes[cursor.length - 1 - cursor.position] + offset].code - key).toChar()
                    advance(cursor)
                }
                out[0] = String(result)
                return
            }
            if (useCharTable) {
                cursor.length = chars!!.size
                val result = CharArray(cursor.length)
                cursor.position = 0
                while (cursor.position < cursor.length) {
                    result[cursor.position] =
                        (mapped!![chars[cursor.length - 1 - cursor.position].code - offset].code - key).toChar()
                    advance(cursor)
                }
                out[0] = String(result)
                return
            }
            cursor.length = indices!!.size
            val result = CharArray(cursor.length)
            cursor.position = 0
            while (cursor.position < cursor.length) {
                result[cursor.position] =
                    (mapped!![indices[cursor.length - 1 - cursor.position] - offset].code - key).toChar()
                // Unlike the two branches above, this one steps the position directly instead of
                // through advance.
                cursor.position++
            }
            out[0] = String(result)
        }

        // Moves the cursor on to the next output character.
        private fun advance(cursor: DecodeCursor) {
            // The table size is truncated to a byte, and shift is that byte minus 4, truncated
            // again. Both select the method name that decodeName rebuilds.
            val seed = nameTable!!.size.toByte()
            val shift = (seed - 4).toByte()
            invokeCached(
                -1584789702, 1597, 19, seed.toInt(), shift,
                arrayOf<Class<*>>(Any::class.java, Any::class.java),
                arrayOf<Any?>(cursor, cursor),
            )
        }

        // Looks up a static method by its encoded name, caches it and calls it; failures are rethrown as their cause.
        private fun invokeCached(
            key: Int,
            classOffset: Int,
            classLength: Int,
            nameSeed: Int,
            nameShift: Byte,
            paramTypes: Array<Class<*>>,
            args: Array<Any?>,
        ): Any? {
            try {
                // Methods are cached under the int key. On a miss, the owner class is loaded, the
                // name is decoded and getMethod resolves a public method with paramTypes, which is
                // stored so later calls skip the lookup. Invoking with a null receiver means the
                // method is static.
                var method = ReflectionCache.methods.get(key)
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\u0000', classOffset, classLength) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeName(nameSeed, nameShift, nameShift.toShort(), name)
                    method = owner.getMethod(name[0] as String, *paramTypes)
                    ReflectionCache.methods.put(key, method)
                }
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Method.invoke wraps the callee's exception in InvocationTargetException, so
                // unwrapping the cause rethrows the callee's own exception. A throwable without a
                // cause is rethrown as it is.
                throw e.cause ?: e
            }
        }

        // Builds size*2+1 bytes. The first byte is 101-seed, and each later byte is the previous
        // one minus the table entry at the next index, starting at 4-shift*2. For example, seed 3,
        // shift 1 and size 1 give length 3, index 2 and a first byte of 98; the next two bytes
        // subtract table[2] and then table[3].
        private fun decodeName(seed: Int, shift: Byte, size: Short, out: Array<Any?>) {
            var index = 4 - shift * 2
            var value = 101 - seed
            val length = size * 2 + 1
            val table = nameTable
            val bytes = ByteArray(length)
            var position = 0
            if (table == null) {
                index++
                value = length + -value
            }
            while (true) {
                val next = position + 1
                bytes[position] = value.toByte()
                // A byte is written before the length check, so at least one byte is produced and
                // length-1 table entries are read.
                if (next == length) {
                    // Each byte becomes the char with the same low eight bits.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                val step = table!![index]
                index++
                value += -step
                position = next
            }
        }
    }

}
