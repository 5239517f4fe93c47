/*
 * Builds a position-dependent value from a value of type r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA, a
 * Composer and a change mask, with the ListItemPosition held in module as its only input. invoke
 * hands off to buildModifier. buildModifier opens a replaceable group and, while tracing, starts a
 * trace event labelled with a string from decodeString. It then derives spacing amounts and a
 * corner set from the position, combines them, and closes the group and trace event in reverse
 * order. decodeString rebuilds strings from the companion tables through helper methods found by
 * reflection and cached in ReflectionCache.methodCache, and decodeName builds those helper names
 * from keyBytes.
 */
package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

/**
 * Keeps one ListItemPosition for its lifetime. Every branch in buildModifier reads only this field
 * and the call arguments, so one instance always produces output for the same position.
 */
internal class ItemPositionModifier(
    
    @JvmField
    internal val module: ListItemPosition,

) : Lambda<r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA>(3),
    Function3<r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA, Composer, Int, r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA> {

    /**
     * Entry point for the three-argument function type. It forwards all arguments unchanged, so
     * calling through the function type or calling buildModifier directly gives the same result.
     */
    override fun invoke(
        p1: r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA,
        p2: Composer,
        p3: Int,
    ): r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA {
        val result = buildModifier(p1, p2, p3)
        return result
    }

    fun buildModifier(
        modifier: r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA,
        composer: Composer,
        changed: Int,
    ): r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA {
        // The group key equals the trace key below. This group must be closed by
        // endReplaceableGroup before returning, or the composer's group structure is left
        // unbalanced.
        composer.startReplaceableGroup(1622009237)
        if (isTraceInProgress()) {
            // A one-slot array receives the decoded label. Decoding runs only while tracing is on,
            // so untraced calls pay nothing for it.
            val label = arrayOfNulls<Any>(1)
            decodeString(2126195238, 0, -1538982443, -99, -7, label)
            traceEventStart(1622009237, changed, -1, (label[0] as String).intern())
        }
        // Only the fourth amount depends on position: 10f for LAST, and 0f for FIRST, MIDDLE and
        // SINGLE.
        val padded = create.`IconCompatParcelizer`(
                    accessmergedWriteObserver.`write`(modifier), 0f, 0f, 0f,
                    getTransactionExecutor.`ActivityViewModelLazyKt`(if (module == ListItemPosition.LAST) 10f else 0f), 7)
                // This is 5f when the item has a neighbour above it (LAST or MIDDLE) and 0f for
                // FIRST and SINGLE.
                val stackedOffset = getTransactionExecutor.`ActivityViewModelLazyKt`(if (module == ListItemPosition.LAST || module == ListItemPosition.MIDDLE) 5f else 0f)
                // MIDDLE maps to 7 and so to 0f. Every other position maps to 30 and takes the
                // else branch, giving 10f.
                val edgeSize = when (if (module == ListItemPosition.MIDDLE) 7 else 30) {
                    7 -> {
                        0f
                    }
                    else -> {
                        10f
                    }
                }
                // edgeSize goes in the third slot and stackedOffset in the fifth, with zeros
                // elsewhere. For example, LAST gives padding 10, edge 10, offset 5; MIDDLE gives
                // 0, 0, 5; FIRST and SINGLE give 0, 10, 0.
                val decorated = ModifierDecorations.decorate(padded, 0L, 0.0f,
            getTransactionExecutor.`ActivityViewModelLazyKt`(edgeSize), 0.0f, stackedOffset, 0.0f, 0.0f, 107)
                // Starts from a base shape read through the composer. The when below replaces it
                // according to the position.
                var shape: getList = doStopCurrentWork.`ActivityViewModelLazyKt`.`RemoteActionCompatParcelizer`(composer, doStopCurrentWork.`IconCompatParcelizer`).`RemoteActionCompatParcelizer`()
                // Used as an expression without else, so it must cover every ListItemPosition
                // entry and shape is always reassigned.
                shape = when (module) {
                    // FIRST builds both corner values from 0f, passes them as the last two
                    // arguments and leaves the first two null.
                    ListItemPosition.FIRST -> {
                        val corner = nextIndex.`RemoteActionCompatParcelizer`(getTransactionExecutor.`ActivityViewModelLazyKt`(0.0f))
                        getList.`ActivityViewModelLazyKt`(shape, null, null, nextIndex.`RemoteActionCompatParcelizer`(getTransactionExecutor.`ActivityViewModelLazyKt`(0.0f)), corner, 3)
                    }
                    // MIDDLE builds all four corners from 0f, so no corner keeps its base value.
                    ListItemPosition.MIDDLE -> {
                        val firstCorner = nextIndex.`RemoteActionCompatParcelizer`(getTransactionExecutor.`ActivityViewModelLazyKt`(0.0f))
                        val secondCorner = nextIndex.`RemoteActionCompatParcelizer`(getTransactionExecutor.`ActivityViewModelLazyKt`(0.0f))
                        val fourthCorner = nextIndex.`RemoteActionCompatParcelizer`(getTransactionExecutor.`ActivityViewModelLazyKt`(0.0f))
                        shape.`IconCompatParcelizer`(firstCorner, secondCorner,
                            nextIndex.`RemoteActionCompatParcelizer`(getTransactionExecutor.`ActivityViewModelLazyKt`(0.0f)), fourthCorner)
                    }
                    // LAST mirrors FIRST: the first two corners come from 0f and the last two are
                    // null.
                    ListItemPosition.LAST -> {
                        getList.`ActivityViewModelLazyKt`(shape,
                            nextIndex.`RemoteActionCompatParcelizer`(getTransactionExecutor.`ActivityViewModelLazyKt`(0.0f)),
                            nextIndex.`RemoteActionCompatParcelizer`(getTransactionExecutor.`ActivityViewModelLazyKt`(0.0f)),
                            null, null, 12)
                    }
                    // SINGLE keeps the base shape as read from the composer.
                    ListItemPosition.SINGLE -> {
                        shape
                    }
                }
                // Applies the shape to the decorated value, then passes the result through
                // removeScope.read together with a second value read through the composer.
                val result = removeScope.`read`(CredentialProviderCreatePublicKeyCredentialControllerhandleResponse7.`IconCompatParcelizer`(decorated, shape), doStopCurrentWork.`ActivityViewModelLazyKt`.`write`(composer, doStopCurrentWork.`IconCompatParcelizer`).`viewModelsdefault`())
        // Closes the trace section opened before the spacing was computed.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        composer.endReplaceableGroup()
        return result
    }

    public companion object {
        /**
         * Every table read is xored with this constant and then truncated to Int and to Byte or
         * Short, so only its low bits affect the outcome.
         */
        private const val XOR_KEY: Long = 0x264559edf55e2f5eL

        /**
         * Read with !! only on the paths taken when byteTable is null.
         */
        private var shortTable: ShortArray? = null

        /**
         * decodeName subtracts entries of this array, and its size supplies the first name length.
         */
        private val keyBytes: ByteArray = byteArrayOf()

        private val tableSize: Int = 130

        /**
         * Xored with XOR_KEY, it gives the base index into shortTable and a term of the start
         * position. It is also passed to the cached index helper.
         */
        private var indexSeed: Int = (-1360712331).toInt()

        /**
         * Xored with XOR_KEY and added to a table entry to form the string length.
         */
        private var lengthSeed: Int = (-178376957).toInt()

        /**
         * Passed unchanged to the reflected character helper.
         */
        private var decoderSeed: Int = 1947924754.toInt()

        /**
         * When non-null, characters come from this array instead of shortTable.
         */
        private var byteTable: ByteArray? = byteArrayOf()

        // Rebuilds a string from the encoded tables, using helper methods looked up by reflection.
        private fun decodeString(key: Int, mask: Byte, offset: Int, delta: Short, lengthKey: Int, result: Array<Any?>) {
            // Carries position, counter and the current and previous characters between the
            // reflected helper and the loop below.
            val state = DecoderState()
            val builder = StringBuilder()
            var length: Int = try {
                // Helpers are looked up once per id and then reused from the cache, so the
                // reflection cost is paid only on the first call.
                var method = ReflectionCache.methodCache.get(-2013912985)
                if (method == null) {
                    val c = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                    val nameLength = keyBytes.size.toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeName(0, nameLength, (nameLength - 4).toByte().toInt(), name)
                    method = c.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(-2013912985, method)
                }
                (method as Method).invoke(null, lengthKey, lengthSeed) as Int
            } catch (e: Throwable) {
                // Rethrows the helper's own exception rather than the reflection wrapper, falling
                // back to e when there is no cause.
                throw e.cause ?: e
            }
            // A length of -1 means the length must instead be read from a table entry.
            val fromTable = if (length == -1) 1 else 0
            if (fromTable != 0) {
                var table = byteTable
                if (table != null) {
                    val source = table
                    val decoded = ByteArray(source.size)
                    // Maps each byte through the cached one-Int helper into a new array; byteTable
                    // itself is not modified.
                    for (index in 0 until source.size) {
                        val value: Byte = try {
                            var method = ReflectionCache.methodCache.get(26780931)
                            if (method == null) {
                                val c = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                                val first: Byte = 0
                                val second = (first + 3).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeName(first.toShort(), second, (second - 3).toByte().toInt(), name)
                                method = c.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(26780931, method)
                            }
                            (method as Method).invoke(null, source[index].toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[index] = value
                    }
                    table = decoded
                }
                if (table != null) {
                    val source = byteTable!!
                    // Asks the two-Int helper for the table index of the length entry.
                    val position: Int = try {
                        var method = ReflectionCache.methodCache.get(-2013912985)
                        if (method == null) {
                            val c = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                            val nameLength = keyBytes.size.toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0, nameLength, (nameLength - 4).toByte().toInt(), name)
                            method = c.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(-2013912985, method)
                        }
                        (method as Method).invoke(null, offset, indexSeed) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The sum is truncated to a Byte, so the length falls in -128..127. A result
                    // of zero or less skips decoding.
                    length = ((source[position].toLong() xor XOR_KEY).toInt().toByte()
                            + (lengthSeed.toLong() xor XOR_KEY).toInt()).toByte().toInt()
                } else {
                    // Reads the length from shortTable at the base index plus offset, truncated to
                    // a Short.
                    length = ((shortTable!![(indexSeed.toLong() xor XOR_KEY).toInt() + offset].toLong() xor XOR_KEY).toInt().toShort()
                            + (lengthSeed.toLong() xor XOR_KEY).toInt()).toShort().toInt()
                }
            }
            // A non-positive length skips decoding and yields builder's current contents.
            if (length > 0) {
                val adjust = if (fromTable == 0) 0 else 1
                // adjust is 1 only when the length came from a table.
                state.position = offset + length - 2 + (indexSeed.toLong() xor XOR_KEY).toInt() + adjust
                val returned: Any? = try {
                    var method = ReflectionCache.methodCache.get(-225920088)
                    if (method == null) {
                        val c = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val first: Byte = 0
                        val second = first
                        val name = arrayOfNulls<Any>(1)
                        decodeName(first.toShort(), second, second.toInt(), name)
                        method = c.getMethod(name[0] as String, Any::class.java, Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType, Any::class.java)
                        ReflectionCache.methodCache.put(-225920088, method)
                    }
                    (method as Method).invoke(null, state, key, decoderSeed, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (returned as StringBuilder).append(state.currentChar)
                state.previousChar = state.currentChar
                var table = byteTable
                if (table != null) {
                    val source = table
                    val copy = ByteArray(source.size)
                    var index = 0
                    while (index < source.size) {
                        copy[index] = (source[index].toLong() xor XOR_KEY).toInt().toByte()
                        index++
                    }
                    table = copy
                }
                // Records only whether byteTable exists. The loop reads byteTable itself, not the
                // copy.
                val fromBytes = if (table != null) 1 else 0
                state.counter = 1
                // Reads length-1 more entries walking downward from state.position. Each character
                // is ((entry xor key) + delta) xor mask plus the previous character's code, so
                // every character depends on the one before it. For example, entry 5, delta 3,
                // mask 0 and previous 'A' (65) give 73, 'I'.
                while (state.counter < length) {
                    if (fromBytes == 0) {
                        // Post-decrement reads the current position and then moves one step lower,
                        // the same order as the byte branch.
                        state.currentChar = ((((shortTable!![state.position--].toLong() xor XOR_KEY).toInt().toShort() + delta)
                                .toShort().toInt() xor mask.toInt()) + state.previousChar.code).toChar()
                    } else {
                        val source = byteTable!!
                        val index = state.position
                        state.position = index - 1
                        state.currentChar = ((((source[index].toLong() xor XOR_KEY).toInt().toByte() + delta)
                                .toByte().toInt() xor mask.toInt()) + state.previousChar.code).toChar()
                    }
                    builder.append(state.currentChar)
                    state.previousChar = state.currentChar
                    state.counter++
                }
                result[0] = builder.toString()
                return
            }
            result[0] = builder.toString()
        }

        // Builds the name of a looked-up method from keyBytes.
        private fun decodeName(count: Short, start: Byte, index: Int, result: Array<Any?>) {
            // position starts at 4 - 3*index and advances one step per character after the first.
            var position = 4 - index * 3
            val source = keyBytes
            // The first byte is 110 - 2*start. Each later byte is the previous byte minus the next
            // keyBytes entry.
            var value = 110 - start * 2
            // Produces count*4+1 characters. A count of 0 gives a single character and never reads
            // keyBytes.
            val size = count * 4 + 1
            var written = -1
            val bytes = ByteArray(size)
            val last = size - 1
            if (source == null) {
                value += -position
                position++
            }
            while (true) {
                written++
                bytes[written] = value.toByte()
                // Stops right after writing the last byte, so keyBytes is read size-1 times.
                if (written == last) {
                    // One char per byte with a zero high byte.
                    result[0] = String(CharArray(size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                value += -source[position]
                position++
            }
        }
    }

}
