/*
 * Serves a lazy list its item count, per-index composable content, keys and content types by
 * finding the interval that holds a global index and turning that index into an offset within the
 * interval (index minus the interval's start). Item wraps the interval's content lambda in a
 * Compose restart group. It derives dirty bits from the caller's changed flags, skips when nothing
 * changed, and re-registers itself for recomposition with the same index and key. The companion
 * counters are shared by every instance and are updated on each call.
 */
package app

import java.lang.reflect.Method

/**
 * The type parameter ties the content lambda to the same interval type stored in intervals, so
 * each looked-up interval's content can be passed straight to it.
 */
internal class ItemProviderImpl<IntervalContent : LazyContent.Interval>(
    private val content: ComposableFunction4<IntervalContent, Int, androidx.compose.runtime.Composer, Int, Unit>,
    private val intervals: IndexedIntervals<IntervalContent>,
) : LazyItemProvider {

    override fun itemCount(): Int {
        val i = evenCounter + 125
        oddCounter = i % 128
        // The count is the summed size of all intervals, not the number of intervals.
        val count = intervals.totalSize()
        if (i % 2 == 0) {
            val i1 = 15 / 0
        }
        return count
    }

    /**
     * Emits the composable for one global index; key is not used here apart from being passed
     * again when the scope is re-invoked.
     */
    override fun Item(index: Int, key: Any, composer: androidx.compose.runtime.Composer, changed: Int) {
        var flag = 2
        val i3 = oddCounter + 11
        evenCounter = i3 % 128
        val composer1 = composer.startRestartGroup(-1466235997)
        var dirty: Int
        // When the index bits of changed (mask 0xe) are zero, the caller has not said whether
        // index is stable, so the composer is asked and the result is merged into dirty.
        if ((changed and 0xe) == 0) {
            val i5 = evenCounter + 65
            oddCounter = i5 % 128
            if (composer1.changed(index)) {
                val i6 = evenCounter + 99
                oddCounter = i6 % 128
                if (i6 % 2 != 0) {
                    flag = 4
                }
                val i7 = evenCounter + 121
                oddCounter = i7 % 128
            }
            dirty = flag or changed
        } else {
            val i5 = evenCounter + 45
            oddCounter = i5 % 128
            dirty = changed
        }
        // Bits under 0x380 describe the receiver: 256 marks it changed, 128 unchanged.
        if ((changed and 0x380) == 0) {
            dirty = (if (composer1.changed(this)) 256 else 128) or dirty
        }
        // The body is skipped only when the masked dirty value is exactly 130 and the composer
        // allows skipping; for example, dirty = 130 gives 130 and 651 = 130.
        if ((dirty and 651) != 130 || !composer1.skipping) {
            if (androidx.compose.runtime.isTraceInProgress()) {
                val i5 = oddCounter + 35
                evenCounter = i5 % 128
                val cs = CharArray(0)
                val os = arrayOfNulls<Any>(1)
                decodeString(cs, 42473, os)
                androidx.compose.runtime.traceEventStart(-1466235997, dirty, -1, (os[0] as String).intern())
            }
            // Example: an interval starting at 10 and index 13 give the content local index 3.
            val slot = intervals.intervalAt(index)
            val start = slot.startIndex()
            val item = slot.content()
            content.invoke(item, index - start, composer1, 0)
            if (androidx.compose.runtime.isTraceInProgress()) {
                androidx.compose.runtime.traceEventEnd()
            }
        } else {
            composer1.skipToGroupEnd()
        }
        // A non-null scope means the group can be restarted, so it is given a lambda that
        // recomposes this item with changed ORed with 1.
        val endRestartGroup = composer1.endRestartGroup()
        if (endRestartGroup != null) {
            endRestartGroup.updateScope { c, _ ->
                Item(index, key, c, ChangedFlags.update(changed or 1))
            }
        }
        val i5 = evenCounter + 107
        oddCounter = i5 % 128
        if (i5 % 2 == 0) {
            (null as Any?)!!.hashCode()
        }
    }

    override fun getKey(index: Int): Any? {
        val i2 = oddCounter + 71
        evenCounter = i2 % 128
        // The same interval lookup as Item, so the key factory receives the same local index.
        val slot = intervals.intervalAt(index)
        val start = slot.startIndex()
        val keyFactory = slot.content().keyFactory()
        if (i2 % 2 != 0) {
            (null as Any?)!!.hashCode()
        }
        var key: Any? = if (keyFactory != null) keyFactory.invoke(index - start) else null
        // Falls back to the default key when there is no factory or it yields null
        if (key == null) {
            key = DefaultItemKey.create(index)
        }
        val i3 = evenCounter + 73
        oddCounter = i3 % 128
        if (i3 % 2 == 0) {
            val length = (null as Array<Any>?)!!.size
        }
        return key
    }

    override fun getContentType(index: Int): Any? {
        val i2 = oddCounter + 115
        evenCounter = i2 % 128
        // Content types are looked up per interval through its contentTypeFactory.
        val slot = intervals.intervalAt(index)
        val start = slot.startIndex()
        val type = if (i2 % 2 == 0) {
            slot.content().contentTypeFactory().invoke(index - start)
        } else {
            slot.content().contentTypeFactory().invoke(start + index)
        }
        val i3 = oddCounter + 83
        evenCounter = i3 % 128
        if (i3 % 2 != 0) {
            val i4 = 26 / 0
        }
        return type
    }

    /**
     * State is held in the companion, so all instances share these counters.
     */
    companion object {
        // Branch counters: evenCounter always holds an even value, oddCounter an odd one
        private var evenCounter = 0
        private var oddCounter = 1
        /**
         * The cursor pair is advanced only by decodeString.
         */
        private var cursorB = 1
        private var cursorA = 0
        private const val DECODE_KEY = -659077935030963045L

        // Decodes the characters through reflectively resolved helpers and stores the result in os[0]
        private fun decodeString(cs: CharArray, key: Int, os: Array<Any?>) {
            // DecodeState carries the key and the current index between the reflective helpers.
            val dg = DecodeState()
            dg.key = key
            val ls = LongArray(cs.size)
            dg.index = 0
            while (dg.index < cs.size) {
                val i1 = cursorB + 113
                cursorA = i1 % 128
                val position = dg.index
                val c = cs[dg.index]
                val cl = try {
                    // Methods are cached by integer id so each helper is resolved through
                    // reflection only once.
                    var o = ReflectionCache.methods.get(1402162071) as Method?
                    if (o == null) {
                        o = (ReflectionCache.loadClass('\ue275', 3643, 40) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(1402162071, o)
                    }
                    o!!.invoke(null, c.code, dg, dg) as Long
                } catch (e: Throwable) {
                    // This unwraps the reflective call's wrapper so the helper's own exception
                    // propagates.
                    throw e.cause ?: e
                }
                ls[position] = cl xor (DECODE_KEY xor 0xee1ef0123c7519ceUL.toLong())
                try {
                    // The second helper is invoked with the state after each character; the loop
                    // relies on it to move dg.index forward.
                    var o2 = ReflectionCache.methods.get(-1754542114) as Method?
                    if (o2 == null) {
                        o2 = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1754542114, o2)
                    }
                    o2!!.invoke(null, dg, dg)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val i3 = cursorA + 65
                cursorB = i3 % 128
            }
            // The second pass narrows each long to a char, keeping only its low 16 bits.
            val cs2 = CharArray(ls.size)
            dg.index = 0
            val i = cursorB + 119
            cursorA = i % 128
            while (dg.index < cs.size) {
                cs2[dg.index] = ls[dg.index].toInt().toChar()
                try {
                    var o3 = ReflectionCache.methods.get(-1754542114) as Method?
                    if (o3 == null) {
                        o3 = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1754542114, o3)
                    }
                    o3!!.invoke(null, dg, dg)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            os[0] = String(cs2)
        }
    }
}
