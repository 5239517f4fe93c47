/*
 * Keeps a bounded key-value cache with least-recently-used eviction, with all state guarded by one
 * SyncLock. A HashMap holds the entries and a LinkedHashSet records access order, eldest first.
 * Put and a successful get move a key to the end, and put then calls trimToSize, which evicts from
 * the front until the count fits maxSize. Hit, miss, put and eviction counters sit alongside, and
 * toString reports the hit rate. Lookups and lock access go through static companion helpers that
 * take the cache as an argument, and the consistency-error message comes from a companion string
 * decoder that calls methods found by reflection.
 */
package shared

import java.lang.reflect.Method
import java.util.LinkedHashSet

class LockedLruCache<K, V> {
    private val map: HashMap<K, V>
    /**
     * Access order of keys, eldest first; trimToSize always evicts keyOrder.first().
     */
    private val keyOrder: LinkedHashSet<K>
    /**
     * Entry count kept by hand rather than read from map; put, remove and eviction each adjust it
     * while holding the lock.
     */
    private var currentSize: Int = 0
    private var evictionCount: Int = 0
    /**
     * Single monitor for all mutable state; the companion reaches it through lockOf and
     * cache.lock.
     */
    private val lock: SyncLock
    /**
     * Incremented by getInternal on hits and misses and read by toString.
     */
    private var hitCount: Int = 0
    private var missCount: Int = 0
    /**
     * No member reassigns this, so every put trims the cache back to 16 entries.
     */
    private var maxSize: Int = 16
    private var putCount: Int = 0

    init {
        val construct = SyncLockFactory.create()
        lock = construct
        // An initial capacity of 0 with load factor 0.75 lets the table allocate on the first put.
        map = HashMap(0, 0.75f)
        keyOrder = LinkedHashSet()
    }

    /**
     * Takes the same lock through lockOf; JVM monitors are reentrant, so put and trimToSize can
     * call size() while already holding the lock.
     */
    fun size(): Int = synchronized(lockOf(this)) {
        currentSize
    }

    /**
     * Rejects a null key or value with NullPointerException. The count is raised by one and
     * lowered again if map.put returned an old value, so replacing a key keeps the size: with 3
     * entries, a new key gives 4, but an existing key gives 3+1-1 = 3. Trimming runs after the
     * lock is released, and the method returns the previous value or null.
     */
    fun put(key: K, value: V): V? {
        if (key == null || value == null) {
            throw NullPointerException()
        }
        var mapValue: V? = null
        synchronized(lock) {
            putCount++
            currentSize = size() + 1
            mapValue = map.put(key, value)
            if (mapValue != null) {
                currentSize = size() - 1
            }
            // LinkedHashSet.add leaves an existing key where it is, so removing it first is what
            // moves a re-put key to the most-recent end.
            if (keyOrder.contains(key)) {
                keyOrder.remove(key)
            }
            keyOrder.add(key)
        }
        trimToSize(maxSize)
        return mapValue
    }

    /**
     * Evicts one eldest entry per pass, taking the lock separately each time, until size is at
     * most targetSize or the map is empty. Example: with maxSize 16 and 17 entries, the first pass
     * removes keyOrder.first() and drops the size to 16, and the second pass sees 16 <= 16 and
     * returns.
     */
    fun trimToSize(targetSize: Int) {
        var removeValue: V? = null
        var removeKey: K? = null
        while (true) {
            synchronized(lock) {
                // Throws IllegalStateException if the count is negative, if the map is empty while
                // the count is nonzero, or if map and keyOrder disagree on emptiness.
                if (size() < 0 || map.isEmpty() && size() != 0 || map.isEmpty() != keyOrder.isEmpty()) {
                    val message = arrayOfNulls<Any>(1)
                    decodeString(1376727775, 123.toByte(), -1680669851, 0.toShort(), -126, message)
                    throw IllegalStateException((message[0] as String).intern())
                }
                // Nulling both locals is the exit signal, checked after the lock is released.
                if (size() <= targetSize || map.isEmpty()) {
                    removeKey = null
                    removeValue = null
                } else {
                    val eldestKey = keyOrder.first()
                    // Throws if keyOrder names a key that map no longer holds.
                    val eldestValue = map[eldestKey] ?: throw IllegalStateException("inconsistent state")
                    map.remove(eldestKey)
                    keyOrder.remove(eldestKey)
                    removeKey = eldestKey
                    removeValue = eldestValue
                    val currentCount = size()
                    currentSize = currentCount - 1
                    evictionCount++
                }
            }
            if (removeKey == null && removeValue == null) {
                return
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun get(key: K): V? {
        // Packs the cache and key into an array for invokeGet; the three integers only feed that
        // method's unused calculation, and the result is cast back to V.
        return invokeGet(arrayOf<Any?>(this, key), -2008600661, 2008600661, System.identityHashCode(this)) as V?
    }

    /**
     * Removes the key from both structures and lowers the count only when a value was present; a
     * missing key returns null and leaves the count unchanged.
     */
    fun remove(key: K): V? {
        var removeValue: V? = null
        synchronized(lock) {
            removeValue = map.remove(key)
            keyOrder.remove(key)
            if (removeValue != null) {
                currentSize = size() - 1
            }
        }
        return removeValue
    }

    /**
     * Reads the counters under the lock so they belong to one moment. The hit rate is an integer
     * percent: 3 hits and 1 miss give 3*100/4 = 75, and with no lookups it reports 0 rather than
     * dividing by zero.
     */
    override fun toString(): String {
        val summaryLabel: String
        synchronized(lock) {
            val hits = hitCount
            val totalOperations = missCount + hits
            val hitRate = if (totalOperations != 0) hits * 100 / totalOperations else 0
            summaryLabel = "LruCache[maxSize=" + maxSize + ",hits=" + hitCount + ",misses=" + missCount + ",hitRate=" + hitRate + "%]"
        }
        return summaryLabel
    }

    companion object {
        private var decoderShorts: ShortArray? = null
        private val nameBytes = byteArrayOf()
        private const val byteMask: Int = 252
        /**
         * Rolling counters kept within 0..127; the parity of stateA and stateB chooses between
         * branches in decodeString.
         */
        private var stateA: Int = 0
        private var stateB: Int = 1
        private var accessStateA: Int = 0
        private var accessStateB: Int = 1
        private var decoderOffset: Int = -1854745659
        private var decoderBase: Int = -178376925
        private var decoderSeed: Int = 1487856336
        private var decoderBytes: ByteArray? = byteArrayOf()

        // Looks up args[1] in the cache args[0]; the mixed value is not used.
        @Suppress("UNUSED_VARIABLE")
        @JvmStatic
        fun invokeGet(args: Array<Any?>, first: Int, second: Int, third: Int): Any? {
            val mixed = first * 595 + second * -1187 +
                    ((first.inv() or second).inv() or (third.inv() or second).inv()) * -1188 +
                    ((first.inv() or second).inv() or (second.inv() or third).inv() or (third.inv() or first).inv()) * 594 +
                    ((second.inv() or third.inv()).inv() or (second.inv() or first).inv() or (third.inv() or first).inv()) * 594
            return getInternal(args)
        }

        /**
         * Returns the cache's lock. The counter updates keep accessStateA and accessStateB within
         * 0..127 and do not change the result.
         */
        @JvmStatic
        fun lockOf(cache: LockedLruCache<*, *>): SyncLock {
            val first = accessStateB + 123
            accessStateA = first % 128
            val cacheLock = cache.lock
            val second = accessStateA + 69
            accessStateB = second % 128
            return cacheLock
        }

        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        private fun getInternal(args: Array<Any?>): Any? {
            val cache = args[0] as LockedLruCache<Any?, Any?>
            val key = args[1]
            var mapValue: Any? = null
            synchronized(cache.lock) {
                mapValue = cache.map[key]
                if (mapValue != null) {
                    cache.keyOrder.remove(key)
                    cache.keyOrder.add(key)
                    cache.hitCount++
                } else {
                    cache.missCount++
                    mapValue = null
                }
            }
            return mapValue
        }

        // Decodes an encoded string and stores it in out[0].
        @JvmStatic
        private fun decodeString(key: Int, mask: Byte, offset: Int, shift: Short, seed: Int, out: Array<Any?>) {
            val state = DecoderState()
            val builder = StringBuilder()
            val base = decoderBase
            var length: Int = try {
                // Each reflective Method is looked up once and stored in ReflectionCache.methods
                // under an integer key, and later calls reuse it.
                var method = ReflectionCache.methods.get(-2013912985)
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                    val first: Byte = 0
                    val second: Byte = first
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeName(first.toShort(), second, (second - 1).toByte(), nameOut)
                    method = owner.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(-2013912985, method)
                }
                (method as Method).invoke(null, seed, base) as Int
            } catch (e: Throwable) {
                // Rethrows the cause of a wrapping exception from Method.invoke, so the invoked
                // method's own exception propagates.
                throw e.cause ?: e
            }
            // A computed length of -1 switches to reading the length from the stored byte or short
            // table.
            val fromTable = length == -1
            if (fromTable) {
                val selector = stateA + 77
                stateB = selector % 128
                var bytes: ByteArray? = decoderBytes
                // An even selector throws NullPointerException; only an odd one continues.
                if (selector % 2 == 0) {
                    throw NullPointerException()
                }
                // Each stored byte is passed through a single-argument reflected method into a
                // fresh array.
                if (bytes != null) {
                    val size = bytes.size
                    val decoded = ByteArray(size)
                    for (index in 0 until size) {
                        val value = bytes[index]
                        decoded[index] = try {
                            var method = ReflectionCache.methods.get(26780931)
                            if (method == null) {
                                val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                                val first: Byte = 0
                                val second = (first + 1).toByte()
                                val nameOut = arrayOfNulls<Any>(1)
                                decodeName(first.toShort(), second, (-second).toByte(), nameOut)
                                method = owner.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(26780931, method)
                            }
                            (method as Method).invoke(null, value.toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    bytes = decoded
                }
                // With byte data, the length comes from one masked byte plus the masked base;
                // otherwise it is read from decoderShorts.
                if (bytes != null) {
                    val source = decoderBytes!!
                    val offsetBase = decoderOffset
                    val position = try {
                        var method = ReflectionCache.methods.get(-2013912985)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                            val first: Byte = 0
                            val second: Byte = first
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeName(first.toShort(), second, (second - 1).toByte(), nameOut)
                            method = owner.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(-2013912985, method)
                        }
                        (method as Method).invoke(null, offset, offsetBase) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    length = ((source[position].toLong() xor 0x264559edf55e2f5eL).toInt().toByte() +
                            (decoderBase.toLong() xor 0x264559edf55e2f5eL).toInt()).toByte().toInt()
                } else {
                    length = ((decoderShorts!![(decoderOffset.toLong() xor 0x264559edf55e2f5eL).toInt() + offset].toLong()
                            xor 0x264559edf55e2f5eL).toInt().toShort() +
                            (decoderBase.toLong() xor 0x264559edf55e2f5eL).toInt()).toShort().toInt()
                }
            }
            // A length of zero or less leaves the builder empty, so out[0] receives an empty
            // string.
            if (length > 0) {
                val start = (decoderOffset.toLong() xor 0x264559edf55e2f5eL).toInt() + (offset + length - 2)
                val adjust: Int
                if (fromTable) {
                    val next = stateB + 53
                    stateA = next % 128
                    adjust = if (next % 2 != 0) 0 else 1
                } else {
                    adjust = 0
                }
                // Reading starts at the end of the encoded run and moves backwards, because
                // state.index is decremented for each character.
                state.index = adjust + start
                val seedValue = decoderSeed
                val target = try {
                    var method = ReflectionCache.methods.get(-225920088)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val nameLength = nameBytes.size.toByte()
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeName(0, nameLength, (nameLength - 5).toByte(), nameOut)
                        method = owner.getMethod(nameOut[0] as String, Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java)
                        ReflectionCache.methods.put(-225920088, method)
                    }
                    (method as Method).invoke(null, state, key, seedValue, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (target as StringBuilder).append(state.current)
                state.previous = state.current
                val bytes = decoderBytes
                val decoded: ByteArray?
                if (bytes != null) {
                    val selector = stateA + 51
                    stateB = selector % 128
                    val size = bytes.size
                    decoded = ByteArray(size)
                    var index = if (selector % 2 == 0) 1 else 0
                    while (index < size) {
                        val step = stateB + 69
                        stateA = step % 128
                        decoded[index] = (bytes[index].toLong() xor 0x264559edf55e2f5eL).toInt().toByte()
                        index++
                    }
                } else {
                    decoded = bytes
                }
                val useBytes = decoded != null
                state.position = 1
                // Each further character is the masked element plus shift, XORed with mask and
                // added to the previous character's code, so every character depends on the one
                // before it.
                while (state.position < length) {
                    val selector = stateA + 69
                    stateB = selector % 128
                    if (selector % 2 == 0) {
                        throw NullPointerException()
                    }
                    if (useBytes) {
                        state.current = ((((decoderBytes!![state.index--].toLong() xor 0x264559edf55e2f5eL).toInt().toByte() + shift)
                                .toByte().toInt() xor mask.toInt()) + state.previous.code).toChar()
                    } else {
                        state.current = ((((decoderShorts!![state.index--].toLong() xor 0x264559edf55e2f5eL).toInt().toShort() + shift)
                                .toShort().toInt() xor mask.toInt()) + state.previous.code).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.position++
                }
            }
            // Hands the result back through the one-element array, which is how callers read it.
            out[0] = builder.toString()
        }

        // Builds a method name for reflective lookup and stores it in out[0].
        @JvmStatic
        private fun decodeName(length: Short, start: Byte, offset: Byte, out: Array<Any?>) {
            val source: ByteArray? = nameBytes
            val size = length * 4 + 1
            var index = offset + 4
            var value = start * 2 + 102
            val result = ByteArray(size)
            val last = size - 1
            var position: Int
            if (source == null) {
                position = 0
                value = index + -last
            } else {
                position = 0
            }
            while (true) {
                index++
                result[position] = value.toByte()
                // The check comes right after the write, so with length 0 the single byte is
                // written and returned before nameBytes is read.
                if (position == last) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                val step = source!![index]
                position++
                value += -step
            }
        }
    }
}
