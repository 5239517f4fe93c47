/*
 * Adds two icon items to an IconScope, one Primary and one Secondary, each using a painter loaded
 * from the same drawable. invoke casts its three arguments and passes them to content, which skips
 * work Compose marks as unchanged and brackets the emission with trace events while tracing is
 * active. The companion holds counters that invoke, content and init update on each call, plus key
 * fields that initKeys sets before INSTANCE is built. The trace label is produced by decodeString,
 * which reads those keys and tables and calls helpers found by reflection and cached in
 * ReflectionCache.methodCache.
 */
package o

import core.IconItem

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

/**
 * Arity 3 lets Compose call the single shared INSTANCE as a content lambda taking the scope, the
 * composer and the changed bitmask.
 */
internal class FaceLivenessIntroScreenCreatorIcons : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // The counters live in the companion, so every invocation shares them; with flowState 1
        // this gives (1 + 63) % 128 = 64.
        val counter = flowState + 63
        flowCounter = counter % 128
        // Arguments of the wrong type throw ClassCastException here; the bitmask may be any Number
        // and is narrowed to Int.
        content(p1 as IconScope, p2 as Composer, (p3 as Number).toInt())
        val unit = Unit
        val next = flowCounter + 95
        flowState = next % 128
        if (next % 2 == 0) {
            (null as Any?)!!.hashCode()
        }
        // Function3 requires a return value, so Unit is returned boxed as Any?.
        return unit
    }

    fun content(scope: IconScope, composer: Composer, changed: Int) {
        // dirty starts from the caller's changed bits and gains bits recording whether scope
        // itself changed.
        var dirty = changed
        val counter = flowCounter + 73
        flowState = counter % 128
        // The mask depends on parity: with flowCounter 64, 64 + 73 = 137 is odd, so 0xe is used;
        // an even sum selects 0x19.
        val mask = if (counter % 2 == 0) 0x19 else 0xe
        if ((dirty and mask) == 0) {
            // Only when no masked bit is known does the composer compare scope with the previous
            // composition, adding 4 if it differs and 2 if it matches.
            dirty = dirty or if (composer.changed(scope)) 4 else 2
            val next = flowCounter + 105
            flowState = next % 128
        }
        // The masked value equals 18 only when bit 2 (scope unchanged) and bit 16 are the only set
        // bits under 0x5b; then a skipping composer reuses the earlier output and no items are
        // added.
        if ((dirty and 0x5b) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            val info = arrayOfNulls<Any>(1)
            // The label is decoded into info[0] only while tracing, so normal composition never
            // pays the decoding cost.
            decodeString(-1975215416, 0, 198980678, 0, 115, info)
            // Each start must be matched by the traceEventEnd below; the label is interned before
            // it is passed.
            traceEventStart(-67266214, dirty, -1, (info[0] as String).intern())
        }
        // Items are added in call order, Primary first and Secondary second, each with its own
        // painter call on the same composer.
        scope.addItem(IconItem.Primary(ImageResources.loadPainter(ro.fenbeto.pay.R.drawable.ic_profile, composer, 0)))
        scope.addItem(IconItem.Secondary(ImageResources.loadPainter(ro.fenbeto.pay.R.drawable.ic_profile, composer, 0)))
        if (isTraceInProgress()) {
            val next = flowCounter + 35
            flowState = next % 128
            traceEventEnd()
        }
    }

    companion object {
        /**
         * The constant is xor'ed with widened values and then narrowed, so for byte entries only
         * its low 8 bits affect the result.
         */
        private const val MASK = 0x264559edf55e2f5eL

        private var byteTable: ByteArray? = null
        private var shortTable: ShortArray? = null
        private var lengthMask = 0
        private var charKey = 0
        private var offsetKey = 0
        private val nameBytes = byteArrayOf()
        private val nameSeed: Int
        /**
         * Only decodeString uses branchCounter and branchState; the flow counters are used by
         * invoke, content and init.
         */
        private var branchCounter = 0
        private var branchState = 0
        private var flowCounter = 0
        private var flowState = 0

        @JvmField
        val INSTANCE: FaceLivenessIntroScreenCreatorIcons

        /**
         * Keys must be set by initKeys before INSTANCE exists, because any traced call to content
         * reads them through decodeString.
         */
        init {
            nameSeed = 190
            branchCounter = 0
            branchState = 1
            flowCounter = 0
            flowState = 1
            initKeys()
            INSTANCE = FaceLivenessIntroScreenCreatorIcons()
            val counter = flowState + 109
            flowCounter = counter % 128
        }

        internal fun initKeys() {
            offsetKey = 25027812
            lengthMask = -178376870
            charKey = -2132456716
            byteTable = byteArrayOf()
        }

        // Decodes an obfuscated string from the key tables into out[0].
        private fun decodeString(seed: Int, xorKey: Byte, offset: Int, addKey: Short, lengthSeed: Int, out: Array<Any?>) {
            val state = DecodeState()
            val builder = StringBuilder()
            val mask = lengthMask
            // reflectIndex returns -1 when the length is not given directly; in that case it is
            // re-read from the tables below.
            var length = reflectIndex(lengthSeed, mask)
            val lengthMissing = if (length == -1) 1 else 0
            val shifted: Int
            if (lengthMissing == 0) {
                shifted = 0
            } else {
                val counter = branchCounter + 65
                branchState = counter % 128
                // shifted is 1 only on an odd counter; it both enables the table lookup and moves
                // the start index by one.
                shifted = if (counter % 2 == 0) 0 else 1
            }
            if (shifted != 0) {
                var table = byteTable
                if (table != null) {
                    val size = table.size
                    val transformed = ByteArray(size)
                    var index = 0
                    while (index < size) {
                        val counter = branchCounter + 25
                        branchState = counter % 128
                        // Each entry passes through reflectByte into a new array, so byteTable
                        // itself is left unchanged.
                        transformed[index] = reflectByte(table[index].toInt())
                        if (counter % 2 == 0) {
                            index += 0
                        } else {
                            index++
                        }
                    }
                    table = transformed
                }
                if (table != null) {
                    val counter = branchCounter + 37
                    branchState = counter % 128
                    val source = byteTable
                    val position = reflectIndex(offset, offsetKey)
                    length = if (counter % 2 != 0) {
                        ((source!![position].toLong() xor MASK).toInt().toByte() + (lengthMask.toLong() xor MASK).toInt()).toByte().toInt()
                    } else {
                        ((source!![position].toLong() or MASK).toInt().toByte().toInt() ushr (lengthMask.toLong() and MASK).toInt()).toByte().toInt()
                    }
                } else {
                    // Without a byte table, the length comes from shortTable at (offsetKey xor
                    // MASK) + offset, plus the masked lengthMask, narrowed to Short.
                    length = ((shortTable!![(offsetKey.toLong() xor MASK).toInt() + offset].toLong() xor MASK).toInt().toShort() + (lengthMask.toLong() xor MASK).toInt()).toShort().toInt()
                }
            }
            // A length of zero or less leaves the builder empty, and the empty string is still
            // stored in out[0].
            if (length > 0) {
                // The index starts at the end of the encoded run and is decremented on each read,
                // so entries are consumed backwards.
                state.index = shifted + ((offsetKey.toLong() xor MASK).toInt() + (offset + length - 2))
                // The reflected helper sets state.current to the first character; the builder it
                // returns is the same one passed in.
                val appended = reflectAppend(state, seed, charKey, builder)
                (appended as StringBuilder).append(state.current)
                state.previous = state.current
                val table = byteTable
                val copy: ByteArray?
                if (table != null) {
                    val size = table.size
                    copy = ByteArray(size)
                    var index = 0
                    while (index < size) {
                        val counter = branchCounter + 91
                        branchState = counter % 128
                        copy[index] = (table[index].toLong() xor MASK).toInt().toByte()
                        if (counter % 2 == 0) {
                            index *= 0
                        } else {
                            index++
                        }
                    }
                } else {
                    copy = table
                }
                val useBytes: Int
                if (copy != null) {
                    val counter = branchCounter + 45
                    branchState = counter % 128
                    useBytes = 1
                } else {
                    useBytes = 0
                }
                state.position = 1
                while (state.position < length) {
                    if (useBytes != 0) {
                        // Each character is the narrowed entry plus addKey, xor xorKey, plus the
                        // previous character's code, so every character depends on all earlier
                        // ones; an entry of 3 with both keys 0 after 'a' (97) gives 100.
                        state.current = ((((byteTable!![state.index--].toLong() xor MASK).toInt().toByte() + addKey).toByte().toInt() xor xorKey.toInt()) + state.previous.code).toChar()
                    } else {
                        state.current = ((((shortTable!![state.index--].toLong() xor MASK).toInt().toShort() + addKey).toShort().toInt() xor xorKey.toInt()) + state.previous.code).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.position++
                }
            }
            // out[0] is always written, so callers can cast it without a null check.
            out[0] = builder.toString()
        }

        // Looks up (and caches) the reflective index method, then calls it.
        private fun reflectIndex(first: Int, second: Int): Int {
            try {
                // The integer key identifies the method in the shared cache, so lookup and name
                // building happen only on the first call.
                var method = ReflectionCache.methodCache[-2013912985]
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeName(0, 0, -1, name)
                    method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache[-2013912985] = method
                }
                // A null receiver means the resolved method must be static; its boxed result is
                // cast back to Int.
                return (method as Method).invoke(null, first, second) as Int
            } catch (e: Throwable) {
                // Unwrapping the cause rethrows the helper's own exception instead of the
                // reflection wrapper; a Throwable without a cause is rethrown unchanged.
                throw e.cause ?: e
            }
        }

        // Looks up (and caches) the reflective byte transform, then calls it.
        private fun reflectByte(value: Int): Byte {
            try {
                // This follows the same cache-then-invoke pattern as reflectIndex, with its own
                // key and a one-int signature.
                var method = ReflectionCache.methodCache[26780931]
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeName(0, 1, -1, name)
                    method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache[26780931] = method
                }
                return (method as Method).invoke(null, value) as Byte
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Looks up (and caches) the reflective first-character step, then calls it.
        private fun reflectAppend(state: DecodeState, seed: Int, key: Int, builder: StringBuilder): Any? {
            try {
                var method = ReflectionCache.methodCache[-225920088]
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                    // The name arguments are derived from the size of nameBytes.
                    val size = nameBytes.size.toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeName(0, size.toInt(), (size - 5).toByte(), name)
                    method = owner.getMethod(name[0] as String, Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java)
                    ReflectionCache.methodCache[-225920088] = method
                }
                return (method as Method).invoke(null, state, seed, key, builder)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Builds a reflective method name from nameBytes into out[0].
        private fun decodeName(s: Short, i: Int, b: Byte, out: Array<Any?>) {
            // The first byte is i * 2 + 102, so i = 1 gives 104; length is 1 - s * 4, so s = 0
            // yields one byte and returns before nameBytes is read.
            var value = i * 2 + 102
            var pos = b + 4
            val length = 1 - s * 4
            val source = nameBytes
            val chars = ByteArray(length)
            var index: Int
            if (source == null) {
                value += -length
                index = 0
            } else {
                index = 0
            }
            while (true) {
                val next = index + 1
                chars[index] = value.toByte()
                if (next == length) {
                    // This constructor puts each byte in the low half of a char and sets the high
                    // byte to 0.
                    out[0] = java.lang.String(chars, 0).toString()
                    return
                }
                pos++
                value += -source[pos]
                index = next
            }
        }
    }
}
