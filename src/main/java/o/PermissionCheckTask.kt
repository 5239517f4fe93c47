/*
 * Running the check goes invoke, then invokeWithScope, then create, then invokeSuspend. Each call
 * builds a fresh task that carries the same client and fragment and starts it with Unit.
 * invokeSuspend is a two-state machine keyed by label. State 0 asks the client's controller for
 * the granted set and may suspend. State 1 resumes with that set as its result. Both paths then
 * compare the set with the fragment's required permissions. The companion's counters and decode
 * data are shared by all instances. decodeString builds the message of the IllegalStateException
 * through reflected methods cached in ReflectionCache.
 */
package o

import java.lang.reflect.Method
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import app.IndexCursor

/**
 * Coroutine body that checks the granted permissions: when all required ones are granted the
 * handler continues, otherwise the permission launcher is started with the required permissions.
 */
internal class PermissionCheckTask(
    internal val client: GrantClient,
    internal val fragment: FitnessOffersFragment,
    continuation: Continuation<Any?>?
) : SuspendingTask(2, continuation), Function2<Any?, Any?, Any?> {

    // Resume point of the state machine.
    internal var label = 0

    /**
     * Label 0 is the first entry and label 1 is the resumption after fetchGranted suspended; any
     * other label throws IllegalStateException with a message that decodeString builds.
     */
    @Suppress("UNCHECKED_CAST")
    public override fun invokeSuspend(result: Any?): Any? {
        // Returning the suspension marker tells the caller that this coroutine suspended and will
        // be resumed later with the granted set.
        var outcome: Any? = SuspensionMarker.value()
        val state = label
        val granted: Any?
        if (state != 0) {
            if (state != 1) {
                val message = arrayOfNulls<Any>(1)
                decodeString(47, '\uc6bf', 0, message)
                throw IllegalStateException((message[0] as String).intern())
            }
            val seed = flowSeed + 71
            flowPhase = seed % 128
            if (seed % 2 != 0) {
                (null as Any?)!!.hashCode()
            }
            // On resumption, the value the continuation was resumed with is the granted set that
            // fetchGranted produced.
            granted = result
        } else {
            val controller = client.grantController()
            // Label is set to 1 before the call so that, if fetchGranted suspends, the resumption
            // enters the state-1 branch instead of asking again.
            label = 1
            granted = controller.fetchGranted(this)
            // An identity match with the marker means fetchGranted suspended, so this invocation
            // ends here and the check finishes on resumption.
            if (granted === outcome) {
                val seed = flowPhase + 43
                flowSeed = seed % 128
                return outcome
            }
        }
        // The result is treated as a Set; containsAll is true when every required permission is in
        // it, so an empty required list counts as all granted.
        if ((granted as Set<Any?>).containsAll(FitnessOffersFragment.requiredPermissions(fragment) as Collection<Any?>)) {
            GrantHandler.onAllGranted(fragment.invoke() as GrantHandler)
        } else {
            val launcher = FitnessOffersFragment.permissionLauncher(fragment)
            // When the fragment has no launcher, missing permissions lead to no request, and the
            // task still ends with Unit.
            if (launcher != null) {
                launcher.launch(FitnessOffersFragment.requiredPermissions(fragment))
            }
        }
        // Unit signals normal completion, as opposed to the suspension marker.
        outcome = Unit
        return outcome
    }

    /**
     * Each invocation gets its own task from create, started at once with Unit, so the state
     * always begins at label 0.
     */
    fun invokeWithScope(scope: CoroutineScope, continuation: Continuation<in Unit>): Any? {
        val seed = flowSeed + 107
        flowPhase = seed % 128
        val outcome: Any?
        if (seed % 2 != 0) {
            outcome = (create(scope, continuation) as PermissionCheckTask).invokeSuspend(Unit)
            (null as Array<Any>?)!!.size
        } else {
            outcome = (create(scope, continuation) as PermissionCheckTask).invokeSuspend(Unit)
        }
        val nextSeed = flowPhase + 77
        flowSeed = nextSeed % 128
        if (nextSeed % 2 == 0) {
            7 / 0
        }
        return outcome
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val seed = flowPhase + 89
        flowSeed = seed % 128
        val outcome: Any?
        if (seed % 2 != 0) {
            outcome = invokeWithScope(p1 as CoroutineScope, p2 as Continuation<in Unit>)
        } else {
            outcome = invokeWithScope(p1 as CoroutineScope, p2 as Continuation<in Unit>)
            3 / 0
        }
        return outcome
    }

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = PermissionCheckTask(client, fragment, completion as Continuation<Any?>) as Continuation<Unit>
        val seed = flowSeed + 83
        flowPhase = seed % 128
        if (seed % 2 != 0) {
            (null as Array<Any>?)!!.size
        }
        return continuation
    }

    private companion object {
        private val decodeTable = byteArrayOf()
        private const val decodeKey = 209
        private var decodeSeed = 0
        private var decodeState = 1
        /**
         * The methods advance flowPhase and flowSeed modulo 128; neither holds any result of the
         * permission check.
         */
        private var flowPhase = 0
        private var flowSeed = 1
        private var encodedChars = charArrayOf()
        private var charKey = -2764849662374986286L

        // Decodes `length` characters of encodedChars starting at `offset`; the result goes to out[0].
        private fun decodeString(length: Int, key: Char, offset: Int, out: Array<Any?>) {
            // Both loops end only if the reflected step call advances cursor.index, since nothing
            // else here changes it.
            val cursor = IndexCursor()
            val values = LongArray(length)
            cursor.index = 0
            val seed = decodeSeed + 69
            decodeState = seed % 128
            try {
                while (cursor.index < length) {
                    val position = cursor.index
                    val encoded = encodedChars[cursor.index + offset]
                    // Each reflected method is looked up once and kept in ReflectionCache.methods
                    // under a fixed int key, so later characters reuse the same Method.
                    var method = ReflectionCache.methods.get(-1906896943)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\u8dcc', 1202, 60) as Class<*>
                        // With decodeKey 209, 209 and 7 gives 1, so nameStart is 1 and nameShift
                        // is 0.
                        val nameStart = (decodeKey and 7).toByte()
                        val nameShift = (nameStart - 1).toByte()
                        val names = arrayOfNulls<Any>(1)
                        decodeName(nameStart, nameShift, nameShift.toInt(), names)
                        method = owner.getMethod(names[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1906896943, method)
                    }
                    // First pass: each encoded char goes through the reflected method, and the
                    // combine method then mixes that with the index, charKey and the key argument
                    // into values.
                    val mixed = (method as Method).invoke(null, encoded.code) as Long
                    val index = cursor.index.toLong()
                    val keyValue = charKey
                    var combine = ReflectionCache.methods.get(-1618389283)
                    if (combine == null) {
                        combine = (ReflectionCache.loadClass('\ue40a', 123, 24) as Class<*>)
                            .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1618389283, combine)
                    }
                    values[position] = (combine as Method).invoke(null, mixed, index, keyValue, key.code) as Long
                    var step = ReflectionCache.methods.get(-583565890)
                    if (step == null) {
                        val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        val nameStart = 0.toByte()
                        val nameShift = nameStart
                        val names = arrayOfNulls<Any>(1)
                        decodeName(nameStart, nameShift, nameShift.toInt(), names)
                        step = owner.getMethod(names[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-583565890, step)
                    }
                    (step as Method).invoke(null, cursor, cursor)
                }
                // Second pass narrows each long to a char; values keeps the full results until
                // this point.
                val chars = CharArray(values.size)
                cursor.index = 0
                while (cursor.index < length) {
                    val nextSeed = decodeSeed + 97
                    decodeState = nextSeed % 128
                    chars[cursor.index] = values[cursor.index].toInt().toChar()
                    var step = ReflectionCache.methods.get(-583565890)
                    if (step == null) {
                        val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        val nameStart = 0.toByte()
                        val nameShift = nameStart
                        val names = arrayOfNulls<Any>(1)
                        decodeName(nameStart, nameShift, nameShift.toInt(), names)
                        step = owner.getMethod(names[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-583565890, step)
                    }
                    (step as Method).invoke(null, cursor, cursor)
                }
                out[0] = String(chars)
            } catch (e: Throwable) {
                // Reflection wraps the real failure; rethrow its cause when present.
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
        }

        // Builds a method name from decodeTable; the result goes to out[0].
        private fun decodeName(base: Byte, start: Byte, size: Int, out: Array<Any?>) {
            // Starts from a value derived from base and adds one table byte per further output
            // byte, writing size * 2 + 1 bytes; for example, size 2 writes five bytes and reads
            // four table entries starting at start * 2 + 4.
            var value = 116 - base * 4
            val table = decodeTable
            val length = size * 2 + 1
            var tableIndex = start * 2 + 4
            val bytes = ByteArray(length)
            val last = length - 1
            var position: Int
            if (table == null) {
                position = 0
                value = tableIndex + value
                tableIndex++
            } else {
                position = 0
            }
            while (true) {
                bytes[position] = value.toByte()
                // The loop stops after writing the last position, so size 0 writes a single byte
                // and reads no table entry.
                if (position == last) {
                    // The high-byte constructor is given 0, so each byte becomes the char with
                    // that unsigned value.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                val delta = table[tableIndex]
                position++
                value += delta
                tableIndex++
            }
        }
    }
}
