/*
 * Emits one composable block: invoke casts its three arguments to a scope, a Composer and a change
 * mask and hands them to content, which places a box node with a filled, 20 dp padded modifier
 * holding one aligned inner element between leading and trailing framing calls. The object fields
 * act as shared counters, each update adding a constant and reducing modulo 128, and their parity
 * picks branches. The trace label is built only while tracing, by decodeString, which looks up
 * helper methods by numeric key in ReflectionCache and gets their names from decodeBytes.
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
 * Implementing Function3 lets this singleton be passed as a three-argument content lambda; as an
 * object, every caller shares one set of counters.
 */
internal object PaddedBoxContent : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    /**
     * init sets this true, so decodeString takes its byte-array branch unless it is later reset.
     */
    private var useByteKeys: Boolean = false
    private var decodeStep: Int = 0
    private var decodeParity: Int = 1

    private val keyMask: Int = 122

    private var useCharKeys: Boolean = false

    /**
     * Source alphabet: decodeString maps each char through a reflective int-to-char method to
     * build its lookup table.
     */
    private var charTable: CharArray? = charArrayOf()

    private val byteTable: ByteArray = byteArrayOf()

    /**
     * Passed through a reflective int-to-int method; the result is subtracted from every decoded
     * char.
     */
    private var seedValue: Int = 0

    private var index: Int = 1
    private var stateIndex: Int = 0

    init {

        seedValue = -1975575436
        useCharKeys = true

        useByteKeys = true
        charTable = charArrayOf()

        // With index 1 this gives 110, so stateIndex starts at 110.
        val i = index + 109
        stateIndex = i % 128

    }

    /**
     * Writes its result into os[0] and reads the chosen source from its last element to its first,
     * using each value, shifted by i, as an index into the mapped alphabet.
     */
    private fun decodeString(isArr: IntArray?, i: Int, cs: CharArray?, bs: ByteArray?, os: Array<Any?>) {
        val dg = DecodeCursor()
        val read: CharArray? = charTable

        val cs1: CharArray?

        if (read != null) {
            val length = read.size
            cs1 = CharArray(length)
            var i1 = 0
            while (i1 < length) {
                val c = read[i1]
                val charValue: Char = try {
                    // Cache keyed by int: on a miss the class is loaded, the method name comes
                    // from decodeBytes, and the Method is stored so later calls skip the lookup.
                    var method = ReflectionCache.methods.get(678113782)
                    if (method == null) {
                        val c1 = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        val os2 = arrayOfNulls<Any>(1)
                        decodeBytes(0, 0, byteTable.size.toByte().toInt(), os2)
                        method = c1.getMethod(os2[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(678113782, method)
                    }
                    (method as Method).invoke(null, c.code) as Char
                } catch (e: Throwable) {
                    // Rethrows the cause of a reflective failure, such as the target's own
                    // exception, or the original error if it has none.
                    throw e.cause ?: e
                }
                cs1[i1] = charValue
                i1++
            }
        } else {
            cs1 = read
        }

        val i2 = seedValue
        val intValue: Int = try {
            var method = ReflectionCache.methods.get(1899903855)
            if (method == null) {
                val c = ReflectionCache.loadClass('\u0000', 1410, 37) as Class<*>
                val os2 = arrayOfNulls<Any>(1)
                decodeBytes(0, 0, 3, os2)
                method = c.getMethod(os2[0] as String, Int::class.javaPrimitiveType)
                ReflectionCache.methods.put(1899903855, method)
            }
            (method as Method).invoke(null, i2) as Int
        } catch (e: Throwable) {
            throw e.cause ?: e
        }

        if (useByteKeys) {
            // This branch needs a non-null bs; `!!` throws NullPointerException otherwise.
            dg.length = bs!!.size
            val read3 = CharArray(dg.length)
            dg.position = 0
            // decodeStep is not changed inside the loop, so step has the same value on each pass
            // and one formula serves the whole string. With decodeParity 1, decodeStep is 124 and
            // step is 227, which is odd, so the second formula is used.
            val first = decodeParity + 123
            decodeStep = first % 128
            while (dg.position < dg.length) {
                val step = decodeStep + 103
                decodeParity = step % 128
                if (step % 2 == 0) {
                    read3[dg.position] = (cs1!![bs[dg.length % 1 / dg.position] - i].code ushr intValue).toChar()
                } else {
                    // Position 0 reads bs[length - 1]; the byte plus i indexes the alphabet, and
                    // intValue is subtracted from that char's code.
                    read3[dg.position] = (cs1!![bs[dg.length - 1 - dg.position] + i].code - intValue).toChar()
                }
                // the cursor is advanced by a reflectively resolved method
                try {
                    var method = ReflectionCache.methods.get(-1584789702)
                    if (method == null) {
                        val c = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                        val os2 = arrayOfNulls<Any>(1)
                        decodeBytes(0, 0, 0, os2)
                        // The resolved method takes two Object parameters; the same cursor is
                        // passed for both.
                        method = c.getMethod(os2[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1584789702, method)
                    }
                    (method as Method).invoke(null, dg, dg)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            os[0] = String(read3)
        } else if (useCharKeys) {
            // decodeStep does not change in this branch, so both writes to decodeParity store the
            // same value.
            val step = decodeStep + 91
            decodeParity = step % 128
            dg.length = cs!!.size
            val read3 = CharArray(dg.length)
            dg.position = 0
            while (dg.position < dg.length) {
                read3[dg.position] = (cs1!![cs[dg.length - 1 - dg.position].code - i].code - intValue).toChar()
                // the cursor is advanced by a reflectively resolved method
                try {
                    var method = ReflectionCache.methods.get(-1584789702)
                    if (method == null) {
                        val c = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                        val os2 = arrayOfNulls<Any>(1)
                        decodeBytes(0, 0, 0, os2)
                        method = c.getMethod(os2[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1584789702, method)
                    }
                    (method as Method).invoke(null, dg, dg)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val read4 = String(read3)
            val next = decodeStep + 91
            decodeParity = next % 128
            os[0] = read4
        } else {
            // Unlike the other branches, this one advances the cursor directly instead of through
            // the reflective method.
            dg.length = isArr!!.size
            val read3 = CharArray(dg.length)
            dg.position = 0
            while (dg.position < dg.length) {
                val step = decodeStep + 111
                decodeParity = step % 128
                read3[dg.position] = (cs1!![isArr[dg.length - 1 - dg.position] - i].code - intValue).toChar()
                dg.position++
            }
            os[0] = String(read3)
        }
    }

    /**
     * Builds b*3+1 bytes: the first is i+97 and each next one is the previous value minus
     * byteTable[p3], with p3 starting at b1*3+4. Every caller here passes b as 0, so p2 is 1 and
     * the method returns a single byte's string without reading byteTable.
     */
    private fun decodeBytes(b: Byte, b1: Byte, i: Int, os: Array<Any?>) {
        val p2: Int = (b * 3 + 1)
        val bs: ByteArray? = byteTable
        var p3: Int = (b1 * 3 + 4)
        var i5: Int = i + 97
        val bs1 = ByteArray(p2)
        var i6: Int
        if (bs == null) {
            // A null table changes the first byte to p2 minus (i+97).
            i5 = p2 + -i5
            p3++
            i6 = 0
        } else {
            i6 = 0
        }

        while (true) {
            val ls = i6 + 1
            bs1[i6] = i5.toByte()
            if (ls == p2) {
                // every byte becomes the char with the same low eight bits
                os[0] = String(bs1, Charsets.ISO_8859_1)
                return
            }
            i5 += -bs!![p3]
            p3++
            i6 = ls
        }
    }

    override fun invoke(o1: Any?, o2: Any?, o3: Any?): Any? {
        val i = index + 85
        stateIndex = i % 128
        // A wrong argument type fails with ClassCastException before content runs; o3 may be any
        // Number and is narrowed to Int.
        content(o1 as ContainerScope, o2 as Composer, (o3 as Number).toInt())
        val unit = Unit
        if (i % 2 != 0) {
            // throws NullPointerException on an odd step
            (null as Array<Any>?)!!.size
        }
        return unit
    }

    fun content(scope: ContainerScope, composer: Composer, changed: Int) {
        val i2 = index + 37
        stateIndex = i2 % 128
        // The mask tested depends on the parity of i2. With index 1, i2 is 38, which is even, so
        // changed 16 counts as skippable.
        val skippable = if (i2 % 2 != 0) (changed and 0x5e) == 62 else (changed and 0x51) == 16
        if (skippable && composer.skipping) {
            val i3 = index + 9
            stateIndex = i3 % 128
            // Keeps the previous output for this group when nothing relevant changed.
            composer.skipToGroupEnd()
            val i4 = index + 89
            stateIndex = i4 % 128
            return
        }
        if (isTraceInProgress()) {
            // Unlike the other updates, this one writes index from stateIndex.
            val i3 = stateIndex + 27
            index = i3 % 128
            val os = arrayOfNulls<Any>(1)
            decodeString(null, 127, null, byteArrayOf(), os)
            traceEventStart(-2082954014, changed, -1, (os[0] as String).intern())
        }
        FramingContent.leading(composer, 0)
        val modifier = PaddingModifiers.padding(SizeModifiers.fill(UiModifier.EMPTY), DpUnits.dp(20.0f), 0.0f, 2)
        // Groups close in reverse order of opening: 2058660585 at the first endReplaceableGroup,
        // then endNode for startReusableNode, then -1323940314, then 733328855. Changing this
        // nesting breaks the composition's slot structure.
        composer.startReplaceableGroup(733328855)
        val measurePolicy = BoxPolicies.remember(Alignments.DEFAULT.boxAlignment(), false, composer, 0)
        composer.startReplaceableGroup(-1323940314)
        val keyHash = CompositionHelpers.currentKeyHash(composer)
        val currentCompositionLocalMap = composer.currentCompositionLocalMap
        val factory = UiNodes.HOOKS.factory()
        val materialized = Materializers.forModifier(modifier)
        if (composer.applier !is Applier<*>) {
            CompositionHelpers.invalidApplier()
        }
        composer.startReusableNode()
        // A new node is created from the factory only while inserting; during recomposition the
        // existing node is reused.
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        val nodeComposer = NodeUpdater.of(composer)
        NodeUpdater.set(nodeComposer, measurePolicy, UiNodes.HOOKS.setPolicy())
        NodeUpdater.set(nodeComposer, currentCompositionLocalMap, UiNodes.HOOKS.setLocals())
        val setKeyHash = UiNodes.HOOKS.setKeyHash()
        // The key hash is written and applied when inserting, or afterwards only when it differs
        // from the remembered value.
        if (!nodeComposer.inserting) {
            if (nodeComposer.rememberedValue() != keyHash) {
                nodeComposer.updateRememberedValue(keyHash)
                nodeComposer.apply(keyHash, setKeyHash)
            }
        } else {
            nodeComposer.updateRememberedValue(keyHash)
            nodeComposer.apply(keyHash, setKeyHash)
        }
        // Applies the materialized modifier to the node that was just set up.
        materialized.invoke(SkippableUpdate.box(SkippableUpdate.of(composer)), composer, 0)
        composer.startReplaceableGroup(2058660585)
        InnerContent.render(
            96,
            16,
            (AlignScopeInstance.INSTANCE as AlignScope).align(UiModifier.EMPTY, Alignments.DEFAULT.contentAlignment()),
            composer,
            54,
            0
        )
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        FramingContent.trailing(composer, 0)
        // Closes the trace section opened above; the check is repeated because tracing may have
        // stopped during composition.
        if (isTraceInProgress()) {
            val i4 = index + 93
            stateIndex = i4 % 128
            traceEventEnd()
            if (i4 % 2 != 0) {
                // throws NullPointerException on an odd step
                (null as Any?)!!.hashCode()
            }
        }
        // Advances the shared counters once more before returning.
        val i4 = index + 77
        stateIndex = i4 % 128
    }

}
