/*
 * Implements a suspending function with a DetachScope receiver as a resumable state machine.
 * invoke casts its two arguments and calls write, which uses create to build a fresh instance
 * holding the scope and the given continuation, then starts it through invokeSuspend. At state 0
 * the step records state 1 and hands the scope, the stored action and itself as continuation to
 * PlaybackLauncher.write. If that call suspends, resuming re-enters invokeSuspend in state 1,
 * which rethrows any failure or returns Unit. The companion's helpers produce the message thrown
 * for an unknown state.
 */
package o

import java.lang.reflect.Method
import kotlin.coroutines.Continuation

internal final class CoroutineTranslations constructor(private val action:(ReadTarget) -> Unit, continuation:Continuation<in CoroutineTranslations>?) : ConfirmationStepButtonsCompanion(2, continuation as Continuation<Any?>?), Function2<Any?, Any?, Any?> {
    /**
     * Scope given to create; read once, when the step at state 0 runs.
     */
    private var receiver:Any? = null
    /**
     * 0 means not started and 1 means waiting on PlaybackLauncher.write; any other value reaches
     * the throwing branch.
     */
    internal var state:Int = 0


    public override fun invoke(p1: Any?, p2: Any?): Any? {
        return this.write(p1 as DetachScope, p2 as Continuation<in Unit>)
    }

    public fun write(p1: DetachScope, p2: Continuation<in Unit>): Any? {
        // A new instance is made per call, so this one's receiver and state are never advanced;
        // the first step runs with a successful Unit result.
        return (create(p1, p2) as CoroutineTranslations).invokeSuspend(Result.success(Unit))
    }

    public override fun create(p1: Any?, p2: Continuation<*>): Continuation<Unit> {
        // The copy keeps the same action and takes p2 as the continuation it reports to.
        val coroutineTranslations = CoroutineTranslations(this.action, p2 as Continuation<in CoroutineTranslations>?)
        coroutineTranslations.receiver = p1
        return coroutineTranslations as Continuation<Unit>
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val obj = CoroutineMarkers.suspendedMarker()
        when (this.state) {
            0 -> {
                // Rethrows a failed starting result before any work is done.
                result.getOrThrow()
                val scope = this.receiver as DetachScope
                // Set before the call so a resume after suspension lands in branch 1 rather than
                // repeating the launch.
                this.state = 1
                // Identity check against the marker: a suspended call makes this step return the
                // marker too, otherwise the coroutine finishes here with Unit without passing
                // through state 1.
                return if (PlaybackLauncher.write(
                        scope,
                        this.action,
                        null,
                        null,
                        this,
                        13
                    ) === obj
                ) obj else Unit
            }
            1 -> {
                // The resumed value is dropped; only a failure matters, and it is rethrown.
                result.getOrThrow()
                return Unit
            }
            else -> {
                // The helper writes its string into this one-slot array, which becomes the
                // exception message.
                val out = arrayOfNulls<Any>(1)
                decrypt(intArrayOf(), 47, out)
                throw IllegalStateException((out[0] as java.lang.String).intern())
            }
        }
    }

    companion object {
        private val NAME_KEY = byteArrayOf()
        private val keyTable: IntArray? = intArrayOf()

        // Passes one key entry through a transform looked up by reflection.
        private fun transformKey(value: Int): Int {
            try {
                // The method is cached under a fixed int key, so the class is loaded and the
                // method resolved only when the cache has no entry.
                var method = ReflectionCache.methods.get(-1907295932)
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeName(0, 0, 0, name)
                    method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(-1907295932, method)
                }
                return (method as Method).invoke(null, value) as Int
            } catch (e: Throwable) {
                // Rethrows the cause carried by a reflective invocation failure, or the throwable
                // itself when it has none.
                throw e.cause ?: e
            }
        }

        // Block-decodes the encoded ints and stores the first `length` chars in out[0].
        private fun decrypt(data: IntArray, length: Int, out: Array<Any?>) {
            val state = CipherState()
            val block = CharArray(4)
            val chars = CharArray(data.size * 2)
            val table = keyTable
            val transformed = if (table != null) IntArray(table.size) { transformKey(table[it]) } else null
            val keys = IntArray(transformed!!.size)
            var source = keyTable
            if (source != null) {
                val original = source
                source = IntArray(original.size) { transformKey(original[it]) }
            }
            System.arraycopy(source, 0, keys, 0, keys.size)
            state.index = 0
            while (state.index < data.size) {
                // Each step reads two ints and splits each into high and low 16-bit chars; for
                // example 0x00410042 gives 0x0041 and 0x0042, which the next lines recombine into
                // the same int.
                block[0] = (data[state.index] shr 16).toChar()
                block[1] = data[state.index].toChar()
                block[2] = (data[state.index + 1] shr 16).toChar()
                block[3] = data[state.index + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.read = (block[2].code shl 16) + block[3].code
                CipherState.write(keys)
                // Sixteen rounds use keys 0 to 15, and the final XORs use keys 16 and 17, so keys
                // needs at least 18 entries.
                for (round in 0 until 16) {
                    state.left = state.left xor keys[round]
                    val mixed = CipherState.write(state.left)
                    val next = try {
                        var method = ReflectionCache.methods.get(-1961624268)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u4bbe', 65, 17) as Class<*>)
                                .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-1961624268, method)
                        }
                        (method as Method).invoke(null, state, mixed, state, state) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.read
                    state.read = next
                }
                val swap = state.left
                state.left = state.read
                state.read = swap
                state.read = state.read xor keys[16]
                state.left = state.left xor keys[17]
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.read ushr 16).toChar()
                block[3] = state.read.toChar()
                CipherState.write(keys)
                // Nothing else in this loop changes state.index, so moving to the next block
                // depends on the reflective call below, which receives state.
                chars[state.index * 2] = block[0]
                chars[state.index * 2 + 1] = block[1]
                chars[state.index * 2 + 2] = block[2]
                chars[state.index * 2 + 3] = block[3]
                try {
                    var method = ReflectionCache.methods.get(1839068945)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 3321, 39) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(1839068945, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(chars, 0, length)
        }

        // Builds a name from NAME_KEY, one byte per char, and stores it in out[0].
        private fun decodeName(seed: Int, offset: Int, size: Int, out: Array<Any?>) {
            var index = 3 - offset * 2
            val source = NAME_KEY
            val count = size * 2 + 1
            var value = seed * 4 + 103
            val bytes = ByteArray(count)
            val last = count - 1
            var pos = 0
            while (true) {
                bytes[pos] = value.toByte()
                val next = pos + 1
                index++
                if (pos == last) {
                    // Each byte is masked to 0..255 before becoming a char, so negative bytes do
                    // not sign-extend.
                    out[0] = String(CharArray(count) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                value += -source[index]
                pos = next
            }
        }
    }
}
