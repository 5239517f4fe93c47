/*
 * Builds the composable content for a DigitScreen: one layout node with a remembered alignment
 * policy, holding either the screen's current text or a padded, aligned fallback image when that
 * text is empty. Each start group call is closed in reverse order at the end of content, so the
 * nesting must stay balanced when branches change. While a trace is running, the trace name comes
 * from decodeString. decodeString builds that name from a character table, using static methods
 * found by reflection and cached in ReflectionCache under fixed ids. The shared
 * flowIndex/flowState counters choose between equivalent branches.
 */
package o

import shared.IndexHolder

import domain.CallDispatcher
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method

internal class DigitContentLambda(private val owner: DigitScreen) : Function3<ContentScope, Composer, Int, Unit> {

    /**
     * Sets flowState to (flowIndex + 101) % 128 and runs content in either branch; with flowIndex
     * 0, i is 101, which is odd, so the else branch calls content once.
     */
    override fun invoke(scope: ContentScope, composer: Composer, changed: Int): Unit {
        val i = flowIndex + 101
        flowState = i % 128
        if (i % 2 == 0) {
            content(scope, composer, changed)
            val nothing: Any? = null
            nothing!!.hashCode()
        } else {
            content(scope, composer, changed)
        }
    }

    fun content(scope: ContentScope, composer: Composer, changed: Int) {
        // Worked example: changed 16 gives 16 and 0x51 = 16, so a skipping composer jumps to the
        // group end; changed 17 gives 17, so the body always composes.
        if ((changed and 0x51) == 16) {
            val i2 = flowIndex + 33
            flowState = i2 % 128
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        if (isTraceInProgress()) {
            val out = arrayOfNulls<Any>(1)
            // The 96 characters rebuilt from the table, interned, name the trace section paired
            // with traceEventEnd below.
            decodeString(96, '\u20ae', 0, out)
            traceEventStart(1603798003, changed, -1, (out[0] as String).intern())
        }
        val digit = owner
        composer.startReplaceableGroup(733328855)
        val modifier: NodeModifier = NodeModifier.EMPTY
        // The policy is obtained through the composer, so it can be reused across recompositions
        // rather than rebuilt from the default box alignment each time.
        val policy = LayoutPolicies.rememberPolicy(AlignmentSet.DEFAULT.boxAlignment(), false, composer, 0)
        composer.startReplaceableGroup(-1323940314)
        // The key hash and composition locals are read before the node starts so the updater below
        // can write them onto it.
        val keyHash = NodeSupport.currentKeyHash(composer)
        val currentCompositionLocalMap = composer.currentCompositionLocalMap
        val factory = UiNode.operations.nodeFactory()
        val nodeContent = ModifierContent.contentOf(modifier)
        if (composer.applier !is Applier<*>) {
            NodeSupport.invalidApplier()
        }
        composer.startReusableNode()
        // A new node comes from the factory only while inserting; otherwise the existing node at
        // this position is reused.
        if (composer.inserting) {
            composer.createNode(factory)
            val i3 = flowState + 99
            flowIndex = i3 % 128
        } else {
            composer.useNode()
            val i3 = flowState + 123
            flowIndex = i3 % 128
        }
        val updater = NodeUpdater.wrap(composer)
        // Policy and locals are handed to NodeUpdater.set on every pass, while the key hash is
        // handled separately just below.
        NodeUpdater.set(updater, policy, UiNode.operations.setPolicy())
        NodeUpdater.set(updater, currentCompositionLocalMap, UiNode.operations.setLocals())
        val setHash = UiNode.operations.setKeyHash()
        // On insert the key hash is always stored and applied; on reuse it is stored and applied
        // only when it differs from the remembered value, so an unchanged hash costs nothing.
        if (!updater.inserting) {
            val i3 = flowState + 11
            flowIndex = i3 % 128
            if (i3 % 2 != 0) {
                val areEqual = updater.rememberedValue() == keyHash
                val nothing: Any? = null
                nothing!!.hashCode()
                if (!areEqual) {
                    updater.updateRememberedValue(keyHash)
                    updater.apply(keyHash, setHash)
                }
            } else if (updater.rememberedValue() != keyHash) {
                updater.updateRememberedValue(keyHash)
                updater.apply(keyHash, setHash)
            }
        } else {
            updater.updateRememberedValue(keyHash)
            updater.apply(keyHash, setHash)
        }
        // Applies the modifier-derived content to the node through a scope built from this
        // composer.
        nodeContent.invoke(NodeScopeUpdater.box(NodeScopeUpdater.from(composer)), composer, 0)
        composer.startReplaceableGroup(2058660585)
        val alignScope: AlignScope = ContentScopes.DEFAULT
        // The text comes from CallDispatcher with the screen and its identity hash; it is fetched
        // again for display, so both calls must return the same state.
        if (((CallDispatcher.call(arrayOf<Any>(digit), -1157186570, 1157186579, System.identityHashCode(digit)) as TextStateSource)
                .state().value() as CharSequence).length > 0
        ) {
            // Distinct group keys for the text and fallback branches keep their slots separate
            // when the text switches between empty and non-empty.
            composer.startReplaceableGroup(-1985104957)
            DigitScreen.showText(
                digit,
                (CallDispatcher.call(arrayOf<Any>(digit), -1157186570, 1157186579, System.identityHashCode(digit)) as TextStateSource)
                    .state().value() as String,
                composer,
                64
            )
            composer.endReplaceableGroup()
        } else {
            composer.startReplaceableGroup(-1985104864)
            // With empty text, the fallback image is drawn padded by 20 units and aligned by the
            // default content alignment.
            FallbackContent.draw(
                alignScope.align(
                    PaddingModifiers.withPadding(NodeModifier.EMPTY, Dimensions.of(20.0f), 0.0f, 2),
                    AlignmentSet.DEFAULT.contentAlignment()
                ),
                ResourceLoader.load(ResourceIds.images.fallback),
                composer,
                0
            )
            composer.endReplaceableGroup()
        }
        // Closes the inner group, the node, then both outer groups, in the reverse order they were
        // opened.
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        // traceEventEnd is called only when a trace is running, matching the conditional start.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        val i3 = flowIndex + 51
        flowState = i3 % 128
    }

    companion object {
        private val encodedBytes = byteArrayOf()
        private val decodeSeed = 234

        // Opaque branch counters; the branches that dereference null are never taken.
        private var decodeCounter = 0
        private var decodeState = 1
        private var flowIndex = 0
        private var flowState = 1

        private val charTable = charArrayOf()
        private val charKey = -678356688407554924L

        // Rebuilds a string from the character table, transforming each character through reflected methods.
        private fun decodeString(count: Int, key: Char, offset: Int, out: Array<Any?>) {
            val holder = IndexHolder()
            val values = LongArray(count)
            holder.index = 0
            val i2 = decodeCounter + 57
            decodeState = i2 % 128
            // Each pass maps one table character through lookupChar, mixes it with its index and
            // key, and relies on advance to move holder.index forward, or the loop would not end.
            while (holder.index < count) {
                val i3 = decodeCounter + 49
                decodeState = i3 % 128
                val position = holder.index
                val code = if (i3 % 2 == 0) {
                    charTable[offset / holder.index]
                } else {
                    charTable[holder.index + offset]
                }
                val looked = lookupChar(code)
                values[position] = mixChar(looked, holder.index.toLong(), key)
                advance(holder)
            }
            // A second pass narrows each mixed long to a char by taking its low 16 bits.
            val chars = CharArray(values.size)
            holder.index = 0
            while (holder.index < count) {
                chars[holder.index] = values[holder.index].toInt().toChar()
                advance(holder)
            }
            val result = String(chars)
            // In the branch that returns normally, out[0] receives the finished string.
            val i3 = decodeCounter + 123
            decodeState = i3 % 128
            if (i3 % 2 == 0) {
                val nothing: Array<Any?>? = null
                nothing!!.size
                out[0] = result
            } else {
                out[0] = result
            }
        }

        /**
         * Finds a static one-int method on first use, caches it under a fixed id and returns its
         * long result for the given char code.
         */
        private fun lookupChar(code: Char): Long {
            try {
                val args = arrayOf<Any?>(code.code)
                var method = ReflectionCache.methods.get(-1906896943)
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\u8dcc', 1202, 60) as Class<*>
                    val b: Byte = 0
                    val b1 = (b - 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeName(b.toShort(), b1, (b1 + 1).toByte().toInt(), name)
                    method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(-1906896943, method)
                }
                return (method as Method).invoke(null, *args) as Long
            } catch (t: Throwable) {
                // Rethrows the underlying cause so reflection wrapper exceptions do not hide the
                // real error.
                throw t.cause ?: t
            }
        }

        /**
         * Arguments are passed as value, index, charKey and the key's code, matching the long,
         * long, long, int signature looked up.
         */
        private fun mixChar(value: Long, index: Long, key: Char): Long {
            try {
                val args = arrayOfNulls<Any>(4)
                args[3] = key.code
                args[2] = charKey
                args[1] = index
                args[0] = value
                var method = ReflectionCache.methods.get(-1618389283)
                if (method == null) {
                    method = (ReflectionCache.loadClass('\ue40a', 123, 24) as Class<*>)
                        .getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                    ReflectionCache.methods.put(-1618389283, method)
                }
                return (method as Method).invoke(null, *args) as Long
            } catch (t: Throwable) {
                throw t.cause ?: t
            }
        }

        /**
         * Passes the same holder as both arguments to a cached reflected method; decodeString
         * depends on this call to move the index forward.
         */
        private fun advance(holder: IndexHolder) {
            try {
                val args = arrayOfNulls<Any>(2)
                args[1] = holder
                args[0] = holder
                var method = ReflectionCache.methods.get(-583565890)
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                    val b: Byte = 1
                    val b1 = (-b).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeName(b.toShort(), b1, (b1 + 1).toByte().toInt(), name)
                    method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(-583565890, method)
                }
                (method as Method).invoke(null, *args)
            } catch (t: Throwable) {
                throw t.cause ?: t
            }
        }

        /**
         * Produces size * 3 + 1 characters: size 2 gives length 7, with last index 6.
         */
        private fun decodeName(seed: Short, start: Byte, size: Int, out: Array<Any?>) {
            val length = size * 3 + 1
            val source = encodedBytes
            // Each written byte is the low eight bits of a running value that starts at seed * 4 +
            // 112.
            var value = seed * 4 + 112
            // position is incremented before each read, so the first byte read is
            // encodedBytes[start + 5].
            var position = start + 4
            val bytes = ByteArray(length)
            val last = length - 1
            var index: Int
            if (source == null) {
                value += last
                index = 0
            } else {
                index = 0
            }
            while (true) {
                position++
                bytes[index] = value.toByte()
                val next = index + 1
                // The string is returned right after the byte at the last index is written, so no
                // source byte is read beyond that point.
                if (index == last) {
                    // Each byte becomes the low eight bits of a char.
                    out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xFF).toChar() })
                    return
                }
                value += source[position]
                index = next
            }
        }
    }
}
