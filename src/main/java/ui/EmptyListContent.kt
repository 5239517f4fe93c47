/*
 * Draws an empty-list state as a three-argument composable lambda: invoke forwards to content,
 * which may skip when the composer allows, then calls header, a text built from a string resource,
 * and footer, in that order. When tracing is active, content wraps this in trace events whose name
 * comes from decrypt. decrypt runs a sixteen-round Feistel-style loop over pairs of ints with an
 * eighteen-entry round-key array, mapping keys through a static method found by reflection and
 * cached in MethodCache. read builds that method's name from nameBytes. Several counters are
 * updated mod 128 as shared state across calls.
 */
package ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

/**
 * Arity 3 matches Function3, so the object can be passed wherever a content lambda taking
 * ContentScope, Composer and the changed flags is expected.
 */
public object EmptyListContent : Lambda<Unit>(3), Function3<ContentScope, Composer, Int, Unit> {
    /**
     * Set by initKeys, which init runs before decrypt can read it; decrypt takes the round-key
     * count from its size.
     */
    private var keySchedule: IntArray? = null
    private val nameBytes: ByteArray = byteArrayOf()
    private const val NAME_SEED: Int = 169
    /**
     * Each counter update adds a constant and reduces mod 128, keeping values in 0..127; the
     * parity of callSeed plus an odd constant picks the branch in invoke and content.
     */
    private var loopState: Int = 0
    private var loopSeed: Int = 1
    private var callSeed: Int = 0
    private var callState: Int = 1

    init {
        initKeys()
        val next = callSeed + 25
        callState = next % 128
    }

    internal fun initKeys() {
        keySchedule = intArrayOf()
    }

    // Decodes a string stored as pairs of packed ints, using an 18-entry key schedule.
    private fun decrypt(outputIds: IntArray, count: Int, filteredValues: Array<Any?>): Unit {
        val state = CipherState()
        val reusableArray = CharArray(4)
        val readyValues = CharArray(outputIds.size * 2)
        var keys = keySchedule
        if (keys != null) {
            val mapped = IntArray(keys.size)
            for (k in keys.indices) {
                val value: Int
                try {
                    // On a cache miss, the method is resolved once from a loaded class, using a
                    // name from read and one int parameter, then stored under the same key so
                    // later iterations reuse it.
                    var method = MethodCache.cache.get(-1907295932)
                    if (method == null) {
                        val owner = MethodCache.loadClass('\u7705', 867, 40) as Class<*>
                        val zero = 0.toByte()
                        val name = arrayOfNulls<Any>(1)
                        read(zero.toInt(), zero.toInt(), zero, name)
                        method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        MethodCache.cache.put(-1907295932, method)
                    }
                    value = (method as Method).invoke(null, keys[k]) as Int
                } catch (e: Throwable) {
                    // Reflection wraps thrown exceptions, so the cause is rethrown to surface the
                    // invoked method's own error.
                    throw e.cause ?: e
                }
                mapped[k] = value
                val step = loopSeed + 111
                loopState = step % 128
            }
            keys = mapped
        }
        // The length of a comes from the first mapped array; its contents are copied from the
        // second mapping of keySchedule below, which must be at least as long.
        val a: IntArray = IntArray(keys!!.size)
        var sourceKeys = keySchedule
        if (sourceKeys != null) {
            val step = loopState + 19
            loopSeed = step % 128
            val mapped = IntArray(sourceKeys.size)
            for (k in sourceKeys.indices) {
                val next = loopSeed + 65
                loopState = next % 128
                val value: Int
                try {
                    var method = MethodCache.cache.get(-1907295932)
                    if (method == null) {
                        val owner = MethodCache.loadClass('\u7705', 867, 40) as Class<*>
                        val zero = 0.toByte()
                        val name = arrayOfNulls<Any>(1)
                        read(zero.toInt(), zero.toInt(), zero, name)
                        method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        MethodCache.cache.put(-1907295932, method)
                    }
                    value = (method as Method).invoke(null, sourceKeys[k]) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                mapped[k] = value
            }
            sourceKeys = mapped
        }
        System.arraycopy(sourceKeys, 0, a, 0, a.size)
        state.index = 0
        // outputIds is read in pairs (index and index+1), so its length must be even; nothing in
        // this body assigns state.index directly, only the call at the end of each pass receives
        // state.
        while (state.index < outputIds.size) {
            // Each int is split into high and low 16-bit chars and rebuilt unchanged, e.g.
            // 0x00010002 gives chars 1 and 2, and (1 shl 16) + 2 = 0x00010002.
            reusableArray[0] = (outputIds[state.index] shr 16).toChar()
            reusableArray[1] = outputIds[state.index].toChar()
            reusableArray[2] = (outputIds[state.index + 1] shr 16).toChar()
            reusableArray[3] = outputIds[state.index + 1].toChar()
            state.left = (reusableArray[0].code shl 16) + reusableArray[1].code
            state.right = (reusableArray[2].code shl 16) + reusableArray[3].code
            CipherState.prepareKeys(a)
            // Each round xors the left half with a round key, mixes it, combines it through the
            // reflected call, then moves right to left and the result to right.
            for (round in 0 until 16) {
                state.left = state.left xor a[round]
                val mixed = CipherState.mix(state.left)
                val result: Int
                try {
                    var method = MethodCache.cache.get(-1961624268)
                    if (method == null) {
                        method = (MethodCache.loadClass('\u4bbe', 65, 17) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        MethodCache.cache.put(-1961624268, method)
                    }
                    result = (method as Method).invoke(null, state, mixed, state, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                state.left = state.right
                state.right = result
            }
            // Undoes the last round's swap, then xors with a[16] and a[17], so a needs at least
            // eighteen entries.
            val swap = state.left
            state.left = state.right
            state.right = swap
            state.right = state.right xor a[16]
            state.left = state.left xor a[17]
            val halves = intArrayOf(state.left, state.right)
            // ushr keeps the split unsigned, so negative halves still give four 16-bit chars.
            reusableArray[0] = (state.left ushr 16).toChar()
            reusableArray[1] = state.left.toChar()
            reusableArray[2] = (state.right ushr 16).toChar()
            reusableArray[3] = state.right.toChar()
            CipherState.prepareKeys(a)
            // The pair starting at index k fills chars 2k to 2k+3, which stays inside readyValues
            // because index+1 is below outputIds.size.
            readyValues[state.index * 2] = reusableArray[0]
            readyValues[state.index * 2 + 1] = reusableArray[1]
            readyValues[state.index * 2 + 2] = reusableArray[2]
            readyValues[state.index * 2 + 3] = reusableArray[3]
            try {
                var method = MethodCache.cache.get(1839068945)
                if (method == null) {
                    method = (MethodCache.loadClass('\u0000', 3321, 39) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    MethodCache.cache.put(1839068945, method)
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // Only the first count chars become the string, so trailing chars from the last block are
        // dropped; count must not exceed readyValues.size.
        filteredValues[0] = String(readyValues, 0, count)
    }

    // Builds a member name from the encoded byte table.
    private fun read(i: Int, length: Int, valueHigh: Byte, items: Array<Any?>): Unit {
        // With the zero arguments decrypt passes, index is 3, size is 1 and value is 103, so one
        // byte is written and the loop returns before reading nameBytes.
        var index = 3 - valueHigh * 4
        val size = i * 4 + 1
        var value = length * 4 + 103
        val dest: ByteArray = nameBytes
        val dest1 = ByteArray(size)
        val last = size - 1
        var pos = 0
        if (dest == null) {
            value = last + -index
        }
        while (true) {
            dest1[pos] = value.toByte()
            if (pos == last) {
                items[0] = String(dest1, Charsets.ISO_8859_1)
                return
            }
            index++
            val b = dest[index]
            pos++
            value += -b
        }
    }

    /**
     * Both branches call content with the same arguments; only the counter update and the branch
     * taken differ.
     */
    override fun invoke(locked: ContentScope, composer: Composer, i: Int): Unit {
        val next = callSeed + 93
        callState = next % 128
        if (next % 2 == 0) {
            content(locked, composer, i)
            (null as Array<Any?>?)!!.size
        } else {
            content(locked, composer, i)
        }
    }

    public fun content(locked: ContentScope, composer: Composer, i: Int): Unit {
        // Skipping is considered only when the masked flag bits equal 16; even then the body runs
        // unless the composer reports it may skip.
        if ((i and 0x51) == 16) {
            val next = callSeed + 87
            callState = next % 128
            val skipping: Boolean
            if (next % 2 == 0) {
                skipping = composer.skipping
                (null as Any?)!!.hashCode()
            } else {
                skipping = composer.skipping
            }
            if (skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        // The trace name is produced only while tracing is active, and interned before being
        // passed as the event name.
        if (isTraceInProgress()) {
            val name = arrayOfNulls<Any>(1)
            decrypt(intArrayOf(), 125, name)
            traceEventStart(-150332169, i, -1, (name[0] as String).intern())
        }
        // Composable calls run in a fixed order, header, title text, footer, so each call lands in
        // the same composition slot on every recomposition.
        EmptyStateParts.header(composer, 0)
        val title = ResourceText.load(ro.fenbeto.pay.R.string.p2p_contact_other_list, composer, 0)
        EmptyStateText.show(title, null, false, composer, 0, 6)
        EmptyStateParts.footer(composer, 0)
        // The same tracing check guards the end event, pairing it with the start emitted above.
        if (isTraceInProgress()) {
            traceEventEnd()
            val next = callState + 81
            callSeed = next % 128
        }
    }
}
