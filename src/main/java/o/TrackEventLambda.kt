/*
 * Callback that records a tracking event. invoke runs dispatch, which gets an EventTracker for the
 * owner's tracker key, starts an event, attaches the stored text under a parameter name produced
 * by decodeString, and then makes a final TrackingEvent call on the result. decodeString and its
 * helpers reach their methods by reflection: buildKey builds each method name from the key bytes,
 * and ReflectionCache.methodCache stores the resolved Method under a fixed key, so each lookup
 * happens only once. The companion counters are shared by every instance and are rewritten on
 * every call without locking.
 */
package o

import java.lang.reflect.Method

internal class TrackEventLambda(
    private val owner: ProductActionsProvider,
    private val text: String
) : () -> Unit {

    override fun invoke() {
        // The modulo keeps the counters in 0..127; on a first call stepB is 1, so i is 84, which
        // is even, and the else branch runs.
        val i = stepB + 83
        stepA = i % 128
        if (i % 2 != 0) {
            dispatch()
            // Guard branch; the counters never take this path.
            val trap = 98 / 0
        } else {
            dispatch()
        }
        // dispatch has already changed stepA; on a first call it leaves 98, so i2 is 209 and stepB
        // becomes 81.
        val i2 = stepA + 111
        stepB = i2 % 128
        if (i2 % 2 == 0) {
            // Guard branch; the counters never take this path.
            val size = (null as Array<Any?>?)!!.size
        }
    }

    fun dispatch() {
        val i = stepA + 53
        stepB = i % 128
        // The factory call is given the factory and the owner's tracker key; its result is cast to
        // EventTracker, and newEvent starts the event.
        val factory = EventTracker.FACTORY
        val event = (EventTracker.Factory
            .create(arrayOf<Any?>(factory, owner.trackerKey()), 457363630, -457363630, System.identityHashCode(factory))
                as EventTracker).newEvent()
        val value = text
        val os = arrayOfNulls<Any>(1)
        // Only bs is supplied, so decodeString relies on stepBDefault choosing the byte path,
        // because the other paths dereference cs or indices, which are null here; the name comes
        // back in os[0].
        decodeString(null, 127, null, ByteArray(0), os)
        val withParam = (TrackingEvent
            .call(arrayOf<Any?>(event, (os[0] as String).intern(), value), 334151375, -334151374, System.identityHashCode(event))
                as TrackingEvent)
        // The event that now carries the parameter is the only argument here; the last argument
        // changes with the current time.
        TrackingEvent.call(arrayOf<Any?>(withParam), -1674834824, 1674834826, System.currentTimeMillis().toInt())
        val i1 = stepB + 89
        stepA = i1 % 128
    }

    // Rebuilds a string from the key table; the path flags pick which index array is read.
    private fun decodeString(
        indices: IntArray?,
        i: Int,
        cs: CharArray?,
        bs: ByteArray?,
        os: Array<Any?>
    ) {
        // dg holds the loop length and index; the byte and char paths step it through advance,
        // while the index path increments it directly.
        val dg = DecodeState()
        val keys = keyChars
        val chars: CharArray?
        if (keys != null) {
            val n = keys.size
            val out = CharArray(n)
            // Each key char is mapped through a single-int method resolved by reflection, and the
            // result is stored at the same position.
            for (j in 0 until n) {
                val i2 = cursorA + 75
                cursorB = i2 % 128
                val c = keys[j]
                out[j] = try {
                    var method = ReflectionCache.methodCache[678113782]
                    if (method == null) {
                        val cls = ReflectionCache.resolveClass('\u0000', 456, 37) as Class<*>
                        val b: Byte = 0
                        val b1: Byte = b
                        val name = arrayOfNulls<Any>(1)
                        buildKey(b.toShort(), b1.toShort(), b1, name)
                        method = cls.getMethod(name[0] as String, Int::class.java)
                        ReflectionCache.methodCache[678113782] = method
                    }
                    (method as Method).invoke(null, c.code) as Char
                } catch (e: Throwable) {
                    // Reflection wraps exceptions thrown by the invoked method, so the cause is
                    // rethrown when there is one.
                    throw e.cause ?: e
                }
            }
            chars = out
        } else {
            // With no key table chars stays null, and any path that decodes a non-empty input then
            // throws on chars!!.
            chars = keys
        }
        // offsetSeed goes through another cached reflective method, and the result is subtracted
        // from every decoded char.
        val intValue: Int = try {
            var method = ReflectionCache.methodCache[1899903855]
            if (method == null) {
                val cls = ReflectionCache.resolveClass('\u0000', 1410, 37) as Class<*>
                val b: Byte = 0
                val b1 = (b + 1).toByte()
                val name = arrayOfNulls<Any>(1)
                buildKey(b.toShort(), b1.toShort(), (b1 - 1).toByte(), name)
                method = cls.getMethod(name[0] as String, Int::class.java)
                ReflectionCache.methodCache[1899903855] = method
            }
            (method as Method).invoke(null, offsetSeed) as Int
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // The flags pick exactly one path, in order: stepBDefault, then useSwitchPath, then the
        // index path. Each path writes its output in reverse, so for an input of length 3, output
        // position 0 reads input position 2.
        if (stepBDefault) {
            dg.length = bs!!.size
            val cs2 = CharArray(dg.length)
            dg.index = 0
            while (dg.index < dg.length) {
                // The input byte plus i indexes the mapped key table, and intValue is subtracted
                // from the char found there.
                cs2[dg.index] = chars!![bs[dg.length - 1 - dg.index] + i] - intValue
                advance(dg)
            }
            os[0] = String(cs2)
            return
        }
        if (useSwitchPath) {
            val i2 = cursorA + 49
            cursorB = i2 % 128
            dg.length = cs!!.size
            val cs2 = CharArray(dg.length)
            dg.index = 0
            while (dg.index < dg.length) {
                val i3 = cursorB + 53
                cursorA = i3 % 128
                if (i3 % 2 != 0) {
                    cs2[dg.index] = (chars!![cs[dg.length + 1 - dg.index].code % i].code shr intValue).toChar()
                } else {
                    cs2[dg.index] = chars!![cs[dg.length - 1 - dg.index].code - i] - intValue
                }
                advance(dg)
                val i4 = cursorA + 13
                cursorB = i4 % 128
            }
            os[0] = String(cs2)
            return
        }
        // The fallback path subtracts i from each index instead of adding it, and increments the
        // index itself instead of calling advance.
        dg.length = indices!!.size
        val cs2 = CharArray(dg.length)
        dg.index = 0
        val i2 = cursorB + 27
        cursorA = i2 % 128
        while (dg.index < dg.length) {
            val i3 = cursorB + 55
            cursorA = i3 % 128
            cs2[dg.index] = chars!![indices[dg.length - 1 - dg.index] - i] - intValue
            dg.index++
        }
        os[0] = String(cs2)
    }

    // Moves the decode state on through a reflectively resolved method.
    private fun advance(dg: DecodeState) {
        try {
            // The two-argument Method is looked up once, named by buildKey from the size of the
            // key byte table, and cached; dg is passed as both arguments.
            var method = ReflectionCache.methodCache[-1584789702]
            if (method == null) {
                val cls = ReflectionCache.resolveClass('\u0000', 1597, 19) as Class<*>
                val b = keyBytes.size.toByte()
                val name = arrayOfNulls<Any>(1)
                buildKey(0, b.toShort(), (b - 4).toByte(), name)
                method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                ReflectionCache.methodCache[-1584789702] = method
            }
            (method as Method).invoke(null, dg, dg)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }

    // Builds a reflective method name from the key bytes.
    private fun buildKey(s: Short, s1: Short, b: Byte, os: Array<Any?>) {
        // The name is s*2+1 bytes long: the first byte is 101 - s1, and each later byte adds the
        // next key byte read from offset b*3+4, so every byte is a running sum; for s = 0 the name
        // is one byte and no key byte is read.
        var i = 101 - s1
        val i2 = s * 2 + 1
        val data = keyBytes
        var off = b * 3 + 4
        val chars = ByteArray(i2)
        val last = i2 - 1
        var i3: Int
        // With no key bytes the first byte becomes off + last instead.
        if (data == null) {
            i3 = 0
            i = off + last
            off++
        } else {
            i3 = 0
        }
        while (true) {
            chars[i3] = i.toByte()
            if (i3 == last) {
                // toByte keeps only the low eight bits of each running sum, and ISO-8859-1 turns
                // each byte into exactly one char.
                os[0] = String(chars, Charsets.ISO_8859_1)
                return
            }
            val next = data[off]
            i3++
            i += next
            off++
        }
    }

    /**
     * State shared by all instances: the key tables feed buildKey and decodeString, the cursor and
     * step counters change on each call and stay under 128, and the two flags choose
     * decodeString's path.
     */
    companion object {
        private val keyBytes: ByteArray = byteArrayOf()
        private const val blockSize = 32
        private var cursorA = 0
        private var cursorB = 1
        private var stepA = 0
        private var stepB = 1
        private var keyChars: CharArray? = CharArray(0)
        private var offsetSeed = -1975575358
        private var stepBDefault = true
        private var useSwitchPath = true
    }
}
