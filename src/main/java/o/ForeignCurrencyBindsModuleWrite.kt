/*
 * Builds a Compose column that holds two labeled buttons and two further clickable elements, with
 * each label text produced at run time by decodeString. Compose calls INSTANCE as a two-argument
 * lambda, which forwards to read. read opens nested replaceable groups and a layout node, writes
 * the measure policy, composition locals and key hash into the node, and runs the modifier
 * materializer. It then emits the children and closes every group in reverse order. The companion
 * keys are set by initKeys before decodeString can run, and resolved helper methods are kept in
 * RuntimeLinker.methodCache for reuse after the first lookup.
 */
package o

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

/**
 * Extends Lambda with arity 2 and implements Function2, so Compose can call it as a composable
 * lambda that takes the composer and the changed flags.
 */
internal class ForeignCurrencyBindsModuleWrite internal constructor() : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    companion object {
        /**
         * decodeString XORs table entries and stored keys with this mask before using them in
         * index or length arithmetic; the raw keys are passed unchanged to the reflective helpers.
         */
        private const val KEY_MASK = 0x264559edf55e2f5eL
        /**
         * These fields hold zero or null until initKeys runs.
         */
        private var lengthKey = 0
        private var shortTable: ShortArray? = null
        private var byteTable: ByteArray? = null
        private var offsetKey = 0
        private var stringKey = 0
        private val nameData = byteArrayOf()

        /**
         * Companion initializers run in declaration order, so the keys are set before INSTANCE is
         * created and before any decode.
         */
        init {
            initKeys()
        }

        @JvmField
        val INSTANCE = ForeignCurrencyBindsModuleWrite()

        // Decodes an obfuscated string into out[0]; the setup steps go through reflectively resolved helpers.
        private fun decodeString(key: Int, xorMask: Byte, offset: Int, shift: Short, lengthSeed: Int, out: Array<Any?>) {
            // state carries the running index, position, and previous and current characters
            // between the helper call and the loop below.
            val state = DecodeState()
            val builder = StringBuilder()
            val lengthKeyValue = lengthKey
            // On a cache miss, the helper's class is loaded, its name is built with decodeName,
            // and the Method is stored under the same cache key, so later calls skip the
            // reflective lookup.
            var length: Int = try {
                var lengthMethod = RuntimeLinker.methodCache.get(-2013912985)
                if (lengthMethod == null) {
                    val type = RuntimeLinker.loadClass('\u3a43', 1518, 41) as Class<*>
                    val size = nameData.size.toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeName(0, size.toShort(), (size - 4).toByte().toShort(), name)
                    lengthMethod = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    RuntimeLinker.methodCache.put(-2013912985, lengthMethod)
                }
                (lengthMethod as Method).invoke(null, lengthSeed, lengthKeyValue) as Int
            } catch (e: Throwable) {
                // Reflection wraps whatever the helper throws; rethrowing the cause surfaces the
                // helper's own exception, falling back to the wrapper when there is no cause.
                throw e.cause ?: e
            }
            // A helper result of -1 means the length must be read from a table; useTable also
            // moves the start index up by one further down.
            val useTable = length == -1
            if (useTable) {
                var bytes = byteTable
                if (bytes != null) {
                    val size = bytes.size
                    val transformed = ByteArray(size)
                    // Each byte passes through a one-int helper, but the copy only serves as the
                    // non-null test below; the length lookup still reads original, the
                    // untransformed byteTable.
                    for (index in 0 until size) {
                        val value = bytes[index]
                        val result = try {
                            var byteMethod = RuntimeLinker.methodCache.get(26780931)
                            if (byteMethod == null) {
                                val type = RuntimeLinker.loadClass('\u0000', 2057, 20) as Class<*>
                                val first: Byte = 0
                                val second = (first + 3).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeName(first.toShort(), second.toShort(), (second - 3).toByte().toShort(), name)
                                byteMethod = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                RuntimeLinker.methodCache.put(26780931, byteMethod)
                            }
                            (byteMethod as Method).invoke(null, value.toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        transformed[index] = result
                    }
                    bytes = transformed
                }
                if (bytes != null) {
                    val original = byteTable
                    val offsetKeyValue = offsetKey
                    // The same two-int helper used for the length now maps offset and offsetKey to
                    // a table index.
                    val tableIndex = try {
                        var lengthMethod = RuntimeLinker.methodCache.get(-2013912985)
                        if (lengthMethod == null) {
                            val type = RuntimeLinker.loadClass('\u3a43', 1518, 41) as Class<*>
                            val size = nameData.size.toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0, size.toShort(), (size - 4).toByte().toShort(), name)
                            lengthMethod = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            RuntimeLinker.methodCache.put(-2013912985, lengthMethod)
                        }
                        (lengthMethod as Method).invoke(null, offset, offsetKeyValue) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The masked entry is truncated to a byte, added to the masked lengthKey and
                    // truncated again, so the length stays in -128..127. For example, a masked
                    // entry of 5 plus a masked lengthKey of 3 gives 8.
                    length = ((original!![tableIndex].toLong() xor KEY_MASK).toInt().toByte()
                            + (lengthKey.toLong() xor KEY_MASK).toInt()).toByte().toInt()
                } else {
                    // The short path works the same way, except the index is the masked offsetKey
                    // plus offset, and the result is truncated to a short, giving a range of
                    // -32768..32767.
                    length = ((shortTable!![(offsetKey.toLong() xor KEY_MASK).toInt() + offset].toLong() xor KEY_MASK).toInt().toShort()
                            + (lengthKey.toLong() xor KEY_MASK).toInt()).toShort().toInt()
                }
            }
            // A zero or negative length skips decoding, and out[0] receives the empty builder's
            // text.
            if (length > 0) {
                // Characters are read backwards from end: for example, offset 10 and length 4 give
                // end 12. The start index is the masked offsetKey plus end, plus one on the table
                // path.
                val end = offset + length - 2
                state.index = (if (useTable) 1 else 0) + ((offsetKey.toLong() xor KEY_MASK).toInt() + end)
                val stringKeyValue = stringKey
                val target = try {
                    // The result of this four-argument helper is cast to StringBuilder, and
                    // state.current is appended to it, so the first character is whatever the
                    // helper leaves in state.
                    var seedMethod = RuntimeLinker.methodCache.get(-225920088)
                    if (seedMethod == null) {
                        val type = RuntimeLinker.loadClass('\u0000', 2057, 20) as Class<*>
                        val first: Byte = 0
                        val second = first
                        val name = arrayOfNulls<Any>(1)
                        decodeName(first.toShort(), second.toShort(), second.toShort(), name)
                        seedMethod = type.getMethod(name[0] as String, Any::class.java, Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType, Any::class.java)
                        RuntimeLinker.methodCache.put(-225920088, seedMethod)
                    }
                    (seedMethod as Method).invoke(null, state, key, stringKeyValue, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (target as StringBuilder).append(state.current)
                state.previous = state.current
                var bytes = byteTable
                if (bytes != null) {
                    val size = bytes.size
                    val transformed = ByteArray(size)
                    var index = 0
                    while (index < size) {
                        transformed[index] = (bytes[index].toLong() xor KEY_MASK).toInt().toByte()
                        index++
                    }
                    bytes = transformed
                }
                // hasBytes only chooses which table the loop reads; the loop indexes byteTable
                // itself, not the XORed copy.
                val hasBytes = bytes != null
                state.position = 1
                // Position starts at 1 because the first character is already appended, so length
                // - 1 more follow. Each step takes the masked entry plus shift, truncated to the
                // table's width, XORs it with xorMask and adds the previous char code; state.index
                // decreases by one per step.
                while (state.position < length) {
                    if (hasBytes) {
                        state.current = (((((byteTable!![state.index--].toLong() xor KEY_MASK).toInt().toByte() + shift)
                                .toByte().toInt()) xor xorMask.toInt()) + state.previous.code).toChar()
                    } else {
                        state.current = (((((shortTable!![state.index--].toLong() xor KEY_MASK).toInt().toShort() + shift)
                                .toShort().toInt()) xor xorMask.toInt()) + state.previous.code).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.position++
                }
                out[0] = builder.toString()
                // Returning here stops the trailing assignment from running again.
                return
            }
            out[0] = builder.toString()
        }

        // Sets the keys used by decodeString.
        internal fun initKeys() {
            // The keys are stored raw; decodeString applies KEY_MASK where it uses them.
            offsetKey = -1235368854
            lengthKey = -178376957
            stringKey = 708226192
            byteTable = byteArrayOf()
        }

        // Builds a reflective member name from nameData into out[0].
        private fun decodeName(lengthSeed: Short, valueSeed: Short, indexSeed: Short, out: Array<Any?>) {
            // Each output byte is the running value. It starts at 110 - 2*valueSeed and then grows
            // by successive nameData entries read from startIndex = 2*indexSeed + 4 upward. The
            // output length is 1 - 2*lengthSeed, so a lengthSeed of 0 yields one byte, and the
            // loop returns before reading nameData.
            var value = 110 - valueSeed * 2
            val startIndex = indexSeed * 2 + 4
            val length = 1 - lengthSeed * 2
            val data = nameData
            val result = ByteArray(length)
            val last = length - 1
            var position: Int
            var index: Int
            if (data == null) {
                position = 0
                index = startIndex
                index++
                value = last + startIndex
            } else {
                position = 0
                index = startIndex
            }
            while (true) {
                result[position] = value.toByte()
                val next = position + 1
                if (position == last) {
                    // The String(byte[], hibyte) constructor with high byte 0 makes each byte the
                    // low eight bits of one char.
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                val step = data[index]
                position = next
                index++
                value += step
            }
        }
    }

    /**
     * Compose's entry point; it delegates to read with the same composer and flags.
     */
    override fun invoke(composer: Composer, changed: Int) {
        read(composer, changed)
    }

    fun read(composer: Composer, changed: Int) {
        // Compose's standard skip check: when the masked flags equal 2 and the composer is
        // skipping, the body is skipped without opening any group.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // The trace name is decoded only while a trace is recording, so ordinary compositions pay
        // no decode cost.
        if (isTraceInProgress()) {
            val traceName = arrayOfNulls<Any>(1)
            decodeString(546798756, 120, -1124330292, -111, 18, traceName)
            traceEventStart(1507771635, changed, -1, (traceName[0] as String).intern())
        }
        // This outer group must be closed by the last endReplaceableGroup before the trace ends.
        composer.startReplaceableGroup(-483455358)
        val modifier: UiModifier = UiModifier.Companion
        // A column measure policy with top vertical arrangement and start horizontal alignment.
        val measurePolicy = ColumnLayout.measurePolicy(VerticalArrangement.INSTANCE.top(),
                HorizontalAlignment.Companion.start(), composer, 0)
        composer.startReplaceableGroup(-1323940314)
        val keyHash = ComposeNodes.currentKeyHash(composer)
        val localMap = composer.currentCompositionLocalMap
        val factory = UiNode.Companion.factory()
        val materializer = LayoutMaterializer.materializerOf(modifier)
        if (composer.applier !is Applier<*>) {
            ComposeNodes.invalidApplier()
        }
        composer.startReusableNode()
        // When inserting, a new node comes from factory; otherwise the node already at this slot
        // is reused.
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        val nodeComposer = NodeUpdater.create(composer)
        NodeUpdater.set(nodeComposer, measurePolicy, UiNode.Companion.setMeasurePolicy())
        NodeUpdater.set(nodeComposer, localMap, UiNode.Companion.setLocalMap())
        val setKeyHash = UiNode.Companion.setKeyHash()
        // The key hash is written only on insertion or when it differs from the remembered value,
        // which avoids a node update on every recomposition.
        if (nodeComposer.inserting || nodeComposer.rememberedValue() != keyHash) {
            nodeComposer.updateRememberedValue(keyHash)
            nodeComposer.apply(keyHash, setKeyHash)
        }
        // The materializer applies modifier to the node before the children are emitted.
        materializer.invoke(SkippableUpdate.box(SkippableUpdate.create(composer)), composer, 0)
        composer.startReplaceableGroup(2058660585)
        val columnScope = ColumnScopeHolder.INSTANCE
        val firstLabel = arrayOfNulls<Any>(1)
        // Both labels are requested with identical decode arguments; the two buttons differ only
        // in their boolean third argument.
        decodeString(546798725, -11, -1124330045, -34, -81, firstLabel)
        TransferActionButtons.labeledButton(null, (firstLabel[0] as String).intern(), true, {}, composer, 3504, 1)
        val secondLabel = arrayOfNulls<Any>(1)
        decodeString(546798725, -11, -1124330045, -34, -81, secondLabel)
        TransferActionButtons.labeledButton(null, (secondLabel[0] as String).intern(), false, {}, composer, 3504, 1)
        TransferActionButtons.primaryClickable(null, {}, composer, 48, 1)
        TransferActionButtons.secondaryClickable(null, {}, composer, 48, 1)
        // Closing mirrors opening: content group, node, layout group, then outer group. Mismatched
        // start and end calls would break the composer's group structure.
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        // Pairs with traceEventStart; it runs only when tracing is active.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
