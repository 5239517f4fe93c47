/*
 * Adapts a composable content function that expects a BoxContentScope into a Function3 that takes
 * ContentPadding, producing a box node with that top and bottom padding around the content. render
 * follows the Compose group protocol: compute dirty bits, skip when allowed, else open replaceable
 * groups, create or reuse the node, push its layout policy, composition locals and key hash, run
 * the content, then close everything in reverse. The companion's decodeString builds the trace
 * label, resolving helper methods reflectively once and caching them in ReflectionCache under
 * integer keys.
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
 * The wrapped function receives BoxContentScopeInstance.instance as its scope and 6 as its changed
 * flags, never the padding itself.
 */
internal class ConfirmTransactionLambda(private val function: Function3<BoxContentScope, Composer, Int, Unit>) : Lambda<Unit>(3), Function3<ContentPadding, Composer, Int, Unit> {
    companion object {
        /**
         * Key bytes walked by decodeMethodName; its size also serves as the offset argument for
         * one method-name lookup.
         */
        private val nameKey: ByteArray? = byteArrayOf()
        private val nameSeed = 16
        private var decodeCounter = 0
        private var decodeState = 1
        private var invokeCounter = 0
        private var invokeState = 1
        /**
         * Source table for decodeString; when non-null, every char is first mapped through a
         * reflective helper before slicing.
         */
        private var encodedChars: CharArray? = charArrayOf()

        // Rebuilds a string from the encoded char table: per-char mapping, optional flag-driven mixing,
        // rotation, optional reversal and a final shift.
        private fun decodeString(reverse: Boolean, flags: ByteArray?, params: IntArray, out: Array<Any?>) {
            // params is read as offset, length, shift, rotation, so it needs at least four
            // entries; the result goes to out[0].
            val cursor = DecodeCursor()
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            val source = encodedChars
            var chars: CharArray? = source
            if (source != null) {
                val size = source.size
                val mapped = CharArray(size)
                var i = 0
                while (i < size) {
                    decodeCounter = (decodeState + 75) % 128
                    val c = source[i]
                    val mappedChar = try {
                        var method = ReflectionCache.methods.get(26989468)
                        // The Method is resolved and stored only on a cache miss; later iterations
                        // and calls reuse the cached entry.
                        if (method == null) {
                            val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                            val base: Byte = -1
                            val zero = (base + 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(base, zero.toShort(), zero, name)
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(26989468, method)
                        }
                        (method as Method).invoke(null, c.code) as Char
                    } catch (e: Throwable) {
                        // Reflective calls wrap the callee's exception, so its cause is rethrown
                        // to surface the original error.
                        throw e.cause ?: e
                    }
                    mapped[i] = mappedChar
                    i++
                }
                chars = mapped
            }
            var result = CharArray(length)
            // Takes length chars starting at offset; if offset + length exceeds the table,
            // arraycopy throws IndexOutOfBoundsException.
            System.arraycopy(chars, offset, result, 0, length)
            if (flags != null) {
                decodeCounter = (decodeState + 17) % 128
                val mixed = CharArray(length)
                var previous = '\u0000'
                cursor.index = 0
                while (cursor.index < length) {
                    if (flags[cursor.index] == 1.toByte()) {
                        val at = cursor.index
                        val current = result[cursor.index]
                        val mixedChar = try {
                            var method = ReflectionCache.methods.get(1317125068)
                            if (method == null) {
                                val owner = ReflectionCache.loadClass('\u0000', 1962, 56) as Class<*>
                                val base: Byte = -1
                                val keySize = nameKey!!.size.toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeMethodName(base, (base + 1).toByte().toShort(), keySize, name)
                                method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(1317125068, method)
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        mixed[at] = mixedChar
                    } else {
                        val at = cursor.index
                        val current = result[cursor.index]
                        val mixedChar = try {
                            var method = ReflectionCache.methods.get(253592377)
                            if (method == null) {
                                val owner = ReflectionCache.loadClass('\ufcc6', 1160, 42) as Class<*>
                                val base: Byte = -1
                                val zero = (base + 1).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeMethodName(base, zero.toShort(), (zero + 3).toByte(), name)
                                method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(253592377, method)
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        mixed[at] = mixedChar
                    }
                    // Chaining uses the produced char, not the input, so each output depends on
                    // the one produced before it.
                    previous = mixed[cursor.index]
                    // Advances the cursor.
                    try {
                        // Nothing else in this loop changes cursor.index, so the loop only ends if
                        // this call moves it forward.
                        var method = ReflectionCache.methods.get(-1571968791)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-1571968791, method)
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                result = mixed
            }
            // Left-rotates by rotation: length 5 and rotation 2 turn abcde into cdeab, since
            // copy[0..2) lands at the end and copy[2..5) at the front; rotation must not exceed
            // length.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                System.arraycopy(copy, 0, result, length - rotation, rotation)
                System.arraycopy(copy, rotation, result, 0, length - rotation)
            }
            // Reversal runs after rotation, so step order matters: cdeab reversed becomes baedc.
            if (reverse) {
                decodeCounter = (decodeState + 49) % 128
                val reversed = CharArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    reversed[cursor.index] = result[length - cursor.index - 1]
                    cursor.index++
                }
                result = reversed
            }
            // Every char is lowered by shift code points, e.g. 'd' with shift 3 becomes 'a'; a
            // shift of zero or less changes nothing.
            if (shift > 0) {
                cursor.index = 0
                while (cursor.index < length) {
                    result[cursor.index] = result[cursor.index] - shift
                    cursor.index++
                }
            }
            out[0] = String(result)
        }

        // Builds a reflective method name from the key bytes.
        private fun decodeMethodName(base: Byte, count: Short, offset: Byte, out: Array<Any?>) {
            // Produces count * 3 + 1 bytes: the first is 111 - offset and each later one subtracts
            // a key byte, read from index base + 5 upward because keyIndex is incremented before
            // each read. With count 0 the loop writes one byte and returns before touching the
            // key.
            val key = nameKey
            val size = count * 3 + 1
            var value = 111 - offset
            var keyIndex = base + 4
            val bytes = ByteArray(size)
            val last = size - 1
            var i = 0
            if (key == null) {
                value = last + -keyIndex
            }
            while (true) {
                keyIndex++
                bytes[i] = value.toByte()
                val next = i + 1
                if (i == last) {
                    out[0] = String(CharArray(size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                val delta = key!![keyIndex]
                i = next
                value += -delta
            }
        }
    }

    /**
     * Delegates the work to render and advances the companion counters around that call.
     */
    override fun invoke(padding: ContentPadding, composer: Composer, changed: Int) {
        val first = invokeState + 23
        invokeCounter = first % 128
        render(padding, composer, changed)
        if (first % 2 != 0) {
            throw NullPointerException()
        }
        val second = invokeCounter + 5
        invokeState = second % 128
        if (second % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    fun render(padding: ContentPadding, composer: Composer, changed: Int) {
        // When the padding bits (mask 0xe) arrive as zero, composer.changed decides them: 4 means
        // the padding changed, 2 means it is the same.
        var dirty = changed
        if ((dirty and 0xe) == 0) {
            dirty = dirty or if (composer.changed(padding)) 4 else 2
        }
        // Skips only when the masked bits equal 18 (bits 1 and 4 set, bits 0, 3 and 6 clear) and
        // the composer allows skipping; e.g. changed 0 with unchanged padding gives dirty 2, which
        // does not skip.
        if ((dirty and 0x5b) == 18 && composer.skipping) {
            invokeCounter = (invokeState + 115) % 128
            composer.skipToGroupEnd()
            return
        }
        // The label is decoded only while tracing, so ordinary composition never calls
        // decodeString.
        if (isTraceInProgress()) {
            val out = arrayOfNulls<Any>(1)
            decodeString(true, byteArrayOf(), intArrayOf(), out)
            traceEventStart(-1822584379, dirty, -1, (out[0] as String).intern())
        }
        // Only vertical padding is applied; start and end are passed as 0.
        val modifier = ContentModifiers.styled(PaddingModifiers.paddingWithDefaults(UiModifier.companion as UiModifier,
                0.0f, padding.topPadding(), 0.0f, padding.bottomPadding(), 5))
        val function = this.function
        // This group and the one opened next are closed in reverse order by the two
        // endReplaceableGroup calls after endNode; the start and end calls must stay balanced.
        composer.startReplaceableGroup(733328855)
        val policy = BoxLayout.rememberPolicy(LayoutAlignment.defaults.topStart(), false, composer, 0)
        composer.startReplaceableGroup(-1323940314)
        val keyHash = ComposeRuntimeHelpers.currentKeyHash(composer)
        val localValues = composer.currentCompositionLocalMap
        val nodeFactory = UiNode.companion.nodeConstructor()
        val materializer = LayoutMaterializer.materializerOf(modifier)
        // The node type expects an Applier; otherwise the helper reports an invalid applier before
        // any node is started.
        if (composer.applier !is Applier<*>) {
            ComposeRuntimeHelpers.invalidApplier()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        val updater = NodeUpdater.create(composer)
        NodeUpdater.set(updater, policy, UiNode.companion.setLayoutPolicy())
        NodeUpdater.set(updater, localValues, UiNode.companion.setLocalValues())
        val setKeyHash = UiNode.companion.setKeyHash()
        // While reusing a node, the key hash is pushed only when it differs from the remembered
        // one; on insertion it is always stored and applied.
        if (!updater.inserting) {
            invokeState = (invokeCounter + 75) % 128
            if (updater.rememberedValue() != keyHash) {
                updater.updateRememberedValue(keyHash)
                updater.apply(keyHash, setKeyHash)
            }
        } else {
            updater.updateRememberedValue(keyHash)
            updater.apply(keyHash, setKeyHash)
        }
        // Runs the materializer built from modifier with a fresh updater for this node, ahead of
        // the content.
        materializer.invoke(SkippableNodeUpdater.box(SkippableNodeUpdater.create(composer)), composer, 0)
        composer.startReplaceableGroup(2058660585)
        // Content runs inside its own replaceable group, with changed 6 rather than the incoming
        // dirty bits.
        function.invoke(BoxContentScopeInstance.instance as BoxContentScope, composer, 6)
        composer.endReplaceableGroup()
        // Closes the node begun by startReusableNode, then the two outer groups in reverse order
        // of opening.
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        // Ends the trace section opened above, so the start and end events pair up.
        if (isTraceInProgress()) {
            traceEventEnd()
            invokeState = (invokeCounter + 101) % 128
        }
    }
}
