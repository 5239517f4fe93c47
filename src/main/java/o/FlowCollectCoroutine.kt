/*
 * Runs one menu refresh as a suspendable block. invoke casts its two arguments and passes them to
 * execute, which makes a fresh instance through create and starts it with invokeSuspend. The state
 * field records progress: the first resume calls refresh on the refresher from the screen's view
 * model, and a resume with state 1 only rethrows a failed result and finishes with Unit. Companion
 * counters are shared by all instances and stepped modulo 128 on each call. decode, with its
 * decodeName helper, builds the message for an unexpected state through reflectively found methods
 * cached by key.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package o

import java.lang.reflect.Method
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Implements Function2 so a caller can pass a scope and a continuation; encoding is the screen
 * whose view model supplies the refresher.
 */
internal class FlowCollectCoroutine(private val encoding: MenuScreen, continuation: Continuation<in FlowCollectCoroutine>?) : SuspendBlock(2, continuation as Continuation<Any?>?), Function2<Any?, Any?, Any?> {
    /**
     * Resume label: 0 before refresh is started, 1 once it has been started; any other value
     * reaches the IllegalStateException branch.
     */
    private var state: Int = 0
    public override fun invokeSuspend(result: Any?): Any? {
        // Counters are stepped on every call; some parities lead to deliberate faults.
        val step = branchStep + 55
        // Kept within 0..127 so the sums never grow; e.g. branchStep 100 gives 155, so
        // branchParity becomes 27.
        branchParity = step % 128
        val suspended = CoroutineMarkers.suspended()
        // The local copy shadows the field, so the checks below see the value from the start of
        // this call even though the field is set to 1 before refresh.
        val state: Int = state
        if (state != 0) {
            if (state == 1) {
                val next = branchParity + 117
                branchStep = next % 128
                // Resumed after refresh suspended: a failure carried in result is rethrown here,
                // otherwise the block completes with Unit.
                result.throwOnFailure()
                return Unit
            }
            // Any label other than 0 or 1 ends here; decode fills out[0] with the message text
            // before the exception is raised.
            val table = charArrayOf()
            val input = charArrayOf()
            val key = charArrayOf()
            val out = arrayOfNulls<Any>(1)
            decode(table, -45553329, input, '\u0000', key, out)
            throw IllegalStateException((out[0] as String).intern()) }
        // First entry with state 0: a failure passed in is rethrown before any work starts.
        result.throwOnFailure()
        val refresher: MenuRefresher = encoding.viewModel().menuRefresher()
        // Set before calling refresh so that when refresh suspends and later resumes this
        // instance, the state 1 branch completes it instead of calling refresh again.
        this.state = 1
        // Passing this as the continuation lets refresh resume the block; the suspension marker is
        // returned upward, while any other result means refresh finished at once and the block
        // returns Unit.
        if (refresher.refresh(this) === suspended) {
            val next = branchParity + 15
            branchStep = next % 128
            if (next % 2 != 0) {
                val trap = 46 / 0
                return suspended }
            return suspended }
        return Unit }
    /**
     * Binds a new instance to continuation and runs it to its first suspension or completion; both
     * branches call create and invokeSuspend(Unit) in the same way.
     */
    fun execute(scope: CoroutineScope, continuation: Continuation<in Unit>): Any? {
        val step = branchParity + 51
        branchStep = step % 128
        if (step % 2 == 0) { return (create(scope, continuation) as FlowCollectCoroutine).invokeSuspend(Unit) }
        val result = (create(scope, continuation) as FlowCollectCoroutine).invokeSuspend(Unit)
        val trap = 43 / 0
        return result }
    /**
     * Each start gets a fresh instance with state 0 that shares the same screen; value, the scope,
     * is not stored.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val created = FlowCollectCoroutine(encoding, completion as Continuation<in FlowCollectCoroutine>) as Continuation<Unit>
        val step = branchStep + 33
        branchParity = step % 128
        if (step % 2 == 0) { (null as Array<Any?>?)!!.size }
        return created }
    /**
     * p1 must be a CoroutineScope and p2 a Continuation, otherwise the casts throw
     * ClassCastException.
     */
    public override fun invoke(p1: Any?, p2: Any?): Any? {
        val step = branchStep + 87
        branchParity = step % 128
        val result = execute(p1 as CoroutineScope, p2 as Continuation<in Unit>)
        val next = branchStep + 125
        branchParity = next % 128
        return result }
    private companion object {
        private val NAME_BYTES: ByteArray = byteArrayOf()
        private const val NAME_SEED: Int = 187
        /**
         * Counters shared by all instances and by decode; each update keeps them in 0..127.
         */
        private var decodeParity: Int = 0
        private var decodeStep: Int = 1
        private var branchStep: Int = 0
        private var branchParity: Int = 1
        /**
         * In decode, each key is first XORed with the same 64-bit mask before it is mixed into
         * every output char.
         */
        private const val LONG_KEY: Long = 9091969481185780490L
        private const val INT_KEY: Int = 1657103114
        private const val CHAR_KEY: Char = '\ub27e'

        // Rebuilds a string from the given tables through reflectively looked-up helper methods.
        fun decode(table: CharArray, offset: Int, input: CharArray, seed: Char, key: CharArray, out: Array<Any?>) {
            // Passed to each reflective helper as its argument; the loop reads index and value
            // back from it.
            val progress = DecodeState()
            // The loop writes into both arrays, so working on copies leaves the caller's arrays
            // unchanged.
            val keyCopy = CharArray(key.size)
            val tableCopy = CharArray(table.size)
            System.arraycopy(key, 0, keyCopy, 0, keyCopy.size)
            System.arraycopy(table, 0, tableCopy, 0, tableCopy.size)
            // seed alters only the first key char and offset only the third table char; all other
            // entries start as plain copies.
            keyCopy[0] = (keyCopy[0].code xor seed.code).toChar()
            tableCopy[2] = tableCopy[2] + offset
            // One output char per input char; an empty input skips the loop.
            val length = input.size
            val result = CharArray(length)
            progress.index = 0
            val start = decodeStep + 37
            decodeParity = start % 128
            while (progress.index < length) {
                val next = decodeStep + 53
                decodeParity = next % 128
                // Each method is cached under a fixed int key, so reflection runs only on the
                // first pass; a failure inside an invoked method is rethrown as its cause.
                val tableIndex = try {
                    var indexMethod = DecodeMethods.cache.get(-818761910)
                    if (indexMethod == null) {
                        val type = DecodeMethods.loadClass('\uc39f', 589, 59) as Class<*>
                        val nameStart = NAME_BYTES[3]
                        val nameEnd = (nameStart - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(nameStart.toShort(), nameEnd.toShort(), nameEnd.toInt(), name)
                        indexMethod = type.getMethod(name[0] as String, Any::class.java)
                        DecodeMethods.cache.put(-818761910, indexMethod)
                    }
                    (indexMethod as Method).invoke(null, progress) as Int
                } catch (e: Throwable) { throw e.cause ?: e }
                val keyIndex = try {
                    var keyMethod = DecodeMethods.cache.get(-1356573093)
                    if (keyMethod == null) {
                        keyMethod = (DecodeMethods.loadClass('\u0000', 109, 14) as Class<*>).getMethod("", Any::class.java)
                        DecodeMethods.cache.put(-1356573093, keyMethod)
                    }
                    (keyMethod as Method).invoke(null, progress) as Int
                } catch (e: Throwable) { throw e.cause ?: e }
                // The key slot cycles with index % 4; e.g. index 5 reads keyCopy[1].
                val product = keyCopy[progress.index % 4].code * 32718
                val current = tableCopy[tableIndex]
                // No return value is used here; the effect reaches the loop through progress,
                // whose value is read after the shuffle.
                try {
                    var updateMethod = DecodeMethods.cache.get(1813657188)
                    if (updateMethod == null) {
                        updateMethod = (DecodeMethods.loadClass('\u951e', 3067, 54) as Class<*>).getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        DecodeMethods.cache.put(1813657188, updateMethod)
                    }
                    (updateMethod as Method).invoke(null, progress, product, current.code)
                } catch (e: Throwable) { throw e.cause ?: e }
                val keyProduct = keyCopy[keyIndex].code * 32718
                val swapped = tableCopy[tableIndex]
                val shuffled = try {
                    var shuffleMethod = DecodeMethods.cache.get(-1139470247)
                    if (shuffleMethod == null) {
                        val type = DecodeMethods.loadClass('\uf425', 1336, 16) as Class<*>
                        val nameStart = (NAME_BYTES[3] - 1).toByte()
                        val nameEnd = nameStart
                        val name = arrayOfNulls<Any>(1)
                        decodeName(nameStart.toShort(), nameEnd.toShort(), nameEnd.toInt(), name)
                        shuffleMethod = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        DecodeMethods.cache.put(-1139470247, shuffleMethod)
                    }
                    (shuffleMethod as Method).invoke(null, keyProduct, swapped.code) as Char
                } catch (e: Throwable) { throw e.cause ?: e }
                // The shuffled char is written at keyIndex rather than tableIndex, so later passes
                // see a permuted table.
                tableCopy[keyIndex] = shuffled
                // The value left in progress replaces the key char that the current output char is
                // XORed with.
                keyCopy[keyIndex] = progress.value
                // The input char is XORed with the updated key char and three masked constants;
                // the Int and Char keys are narrowed to 32 and 16 bits before widening back, so
                // only their low bits take part.
                val mixed = input[progress.index].code.toLong() xor keyCopy[keyIndex].code.toLong() xor
                        (LONG_KEY xor 0x7e2d2a1262c5630aL) xor
                        (INT_KEY.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong() xor
                        (CHAR_KEY.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong()
                // toInt then toChar keeps only the low 16 bits of the mixed value.
                result[progress.index] = mixed.toInt().toChar()
                progress.index++
            }
            val text = String(result)
            val check = decodeParity + 69
            decodeStep = check % 128
            if (check % 2 == 0) {
                (null as Any?)!!.hashCode()
            }
            // The string is handed back through out, the same way decodeName returns its result.
            out[0] = text }

        // Builds a method name from NAME_BYTES.
        fun decodeName(first: Short, second: Short, third: Int, out: Array<Any?>) {
            val bytes = NAME_BYTES
            // The arguments set the output length, the first byte value and the read position;
            // e.g. third = -2 gives length 7.
            val length = 1 - third * 3
            // e.g. first = 10 gives a first byte value of 51.
            var value = 121 - first * 7
            var pos = second * 3 + 4
            val result = ByteArray(length)
            val last = length - 1
            var index: Int
            if (bytes == null) {
                index = 0
                value = pos + -value
                pos++
            } else {
                index = 0
            }
            // Each pass stores the running value as a byte and then subtracts the next source
            // byte; the loop ends after filling the last slot, so length bytes are written and
            // length - 1 source bytes read.
            while (true) {
                result[index] = value.toByte()
                val next = index + 1
                if (index == last) {
                    // With a high byte of 0, each byte becomes the char with the same unsigned
                    // value.
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                val b = bytes[pos]
                index = next
                value += -b
                pos++
            } }
    }}
