/*
 * Composes a column that fills the available size with 10 dp padding on every side, arranged from
 * the top and aligned to the start, and puts DocumentList inside it with a height taken from the
 * screen height. invoke forwards to columnContent. columnContent returns early when Compose
 * reports nothing changed; otherwise it opens the replaceable groups, creates or reuses the layout
 * node, updates its policy, locals and key hash, applies the modifier and closes everything in
 * reverse order. When tracing is active, the section name comes from decode, which builds text
 * from the fields set by initKeys using reflective helpers cached in ReflectionSupport.methods.
 * The counter fields are shared by every call on this singleton.
 */
package o

import app.Updaters
import android.content.res.Configuration
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

internal object DocumentTypeSelectionStateCountrySelectedColumnContent : Lambda<Unit>(3),
    Function3<ContentScope, Composer, Int, Unit> {

    /**
     * Zero until initKeys runs from init. decode XORs tableOffset and baseKey with a fixed 64-bit
     * constant and keeps the low 32 bits before using them as an index offset and an additive key.
     */
    private var tableOffset: Int = 0
    /**
     * Fallback character source for decode when no byte table copy exists; each entry read from it
     * gets the same XOR with the 64-bit constant.
     */
    private var shortTable: ShortArray? = null
    private var textKey: Int = 0
    private var baseKey: Int = 0
    /**
     * Set by initKeys. When non-null, decode copies it byte by byte through a reflective helper
     * and reads characters from byteTable instead of shortTable.
     */
    private var byteTable: ByteArray? = null
    /**
     * buildName subtracts these bytes one after another, and its size also seeds the name built
     * for the helper cached under -2013912985.
     */
    private val nameBytes: ByteArray = byteArrayOf()
    private val nameSeed: Int = 139
    /**
     * branchState, flowIndex and flowCounter are overwritten with (field + constant) % 128 on many
     * paths. They therefore stay in 0..127 for non-negative values and are shared by every caller
     * of this object.
     */
    private var branchSeed: Int = 0
    private var branchState: Int = 1
    private var flowIndex: Int = 0
    private var flowCounter: Int = 1

    /**
     * Loads the keys before any decode call can run, because decode reads tableOffset, baseKey,
     * textKey and byteTable.
     */
    init {
        initKeys()
        val step = flowCounter + 49
        flowIndex = step % 128
        if (step % 2 != 0) {
            (null as Any?)!!.hashCode()
        }
    }

    /**
     * Three-argument Compose entry point; both branches call columnContent with the same scope,
     * composer and change flags.
     */
    override fun invoke(scope: ContentScope, composer: Composer, changed: Int) {
        val step = flowCounter + 23
        flowIndex = step % 128
        if (step % 2 != 0) {
            columnContent(scope, composer, changed)
            val zero = 2 / 0
        } else {
            columnContent(scope, composer, changed)
        }
    }

    public fun columnContent(scope: ContentScope, composer: Composer, changed: Int) {
        // Skips only when bits 0 and 6 of changed are clear, bit 4 is set and the composer is
        // skipping. For example, changed = 16 skips, while 17 or 80 compose again.
        if ((changed and 0x51) == 16 && composer.skipping) {
            val step = flowCounter + 71
            flowIndex = step % 128
            if (step % 2 != 0) {
            }
            composer.skipToGroupEnd()
            return
        }
        // The section name is decoded only while a trace is running. The key -1558631273 is the
        // same one columnContentLambda was built with.
        if (isTraceInProgress()) {
            val out = arrayOfNulls<Any>(1)
            decode(-69551915, (-115).toByte(), -1162199137, (-14).toShort(), 2063581934, out)
            traceEventStart(-1558631273, changed, -1, (out[0] as String).intern())
        }
        // All four paddings are 10 dp; fill is applied to the already padded modifier, and the
        // result is the single modifier later given to the node's materializer.
        val baseModifier: UiModifier.Empty = UiModifier.EMPTY
        val topPadding = Dimensions.dp(10.0f)
        val startPadding = Dimensions.dp(10.0f)
        val endPadding = Dimensions.dp(10.0f)
        val bottomPadding = Dimensions.dp(10.0f)
        val modifier = SizeModifiers.fill(
            PaddingModifiers.padding(baseModifier as UiModifier, startPadding, topPadding, endPadding, bottomPadding)
        )
        // Opens the outer replaceable group. Every start here has a matching end further down,
        // closed in reverse order, and the reusable node is closed by endNode before the two outer
        // groups end.
        composer.startReplaceableGroup(-483455358)
        val policy: LayoutPolicy = ColumnLayouts.columnPolicy(
            Arrangements.instance.top(),
            Alignments.instance.start(), composer, 0
        )
        composer.startReplaceableGroup(-1323940314)
        // The key hash, composition locals, node factory and modifier materializer are captured
        // before the node starts because the node updates below use them.
        val keyHash = CompositionKeys.currentKeyHash(composer)
        val localMap: LocalValues = composer.currentCompositionLocalMap
        val factory: Function0<UiNode> = UiNode.companion.factory()
        val materializer: Function3<NodeUpdater<UiNode>, Composer, Int, Unit> = Materializers.of(modifier)
        // Guard before emitting a node: when the composer's applier is not an Applier,
        // CompositionKeys.invalidApplier is called.
        if (composer.applier !is Applier<*>) {
            val step = flowCounter + 13
            flowIndex = step % 128
            if (step % 2 != 0) {
                CompositionKeys.invalidApplier()
                (null as Any?)!!.hashCode()
            } else {
                CompositionKeys.invalidApplier()
            }
        }
        composer.startReusableNode()
        // On first composition a new node is created from the factory; on recomposition the
        // existing node is reused and only updated below.
        if (composer.inserting) {
            val step = flowIndex + 39
            flowCounter = step % 128
            if (step % 2 == 0) {
            }
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        val updater: Composer = Updaters.wrap(composer)
        // Policy and locals go through Updaters.set on every pass, while the key hash below is
        // written only when inserting or when the remembered value differs.
        Updaters.set(updater, policy, UiNode.companion.setPolicy())
        Updaters.set(updater, localMap, UiNode.companion.setLocals())
        val setKeyHash = UiNode.companion.setKeyHash()
        var update = true
        // Example: on recomposition with an unchanged keyHash, the remembered value equals it,
        // update stays false and setKeyHash is not applied again.
        if (!updater.inserting) {
            val step = flowIndex + 3
            flowCounter = step % 128
            if (step % 2 != 0) {
                if (updater.rememberedValue() == keyHash) {
                    update = false
                }
            } else {
                val same = updater.rememberedValue() == keyHash
                (null as Any?)!!.hashCode()
                if (same) {
                    update = false
                }
            }
        }
        if (update) {
            updater.updateRememberedValue(keyHash)
            updater.apply(keyHash, setKeyHash)
        }
        // Applies the modifier to the node through a wrapped updater, so it has to run after the
        // node has been created or reused.
        materializer.invoke(NodeUpdater.box(NodeUpdater.wrap(composer)), composer, 0)
        composer.startReplaceableGroup(2058660585)
        val columnScope = LayoutScopes.instance as LayoutScope
        // The height is screenHeightDp minus 88 and minus 130, which is 218 dp less than the
        // screen; for example, an 800 dp tall screen gives 582 dp.
        DocumentList.show(
            Dimensions.dp(
                (composer.consume(AndroidLocals.configuration() as LocalKey) as Configuration).screenHeightDp
                        - 88.0f - 130.0f
            ), composer, 0
        )
        // Closing order mirrors the opening order: inner group, node, then the two outer groups.
        // Reordering these calls leaves the composer's groups unbalanced.
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        // Ends the trace section only when one is active, pairing with the traceEventStart above.
        if (isTraceInProgress()) {
            val step = flowCounter + 117
            flowIndex = step % 128
            if (step % 2 != 0) {
            }
            traceEventEnd()
        }
    }

    // Decodes a string from byteTable (or shortTable) with the reflective helpers.
    private fun decode(seed: Int, mask: Byte, offset: Int, shift: Short, start: Int, out: Array<Any?>) {
        // The helper cached under -2013912985 returns a length for start and baseKey, and -1 means
        // the length must be read from the tables instead. A positive length L yields L
        // characters: the first is added after the helper cached under -225920088 runs, and the
        // other L-1 are read backwards from a table. A zero or negative length leaves nothing
        // appended.
        val cursor = TextCursor()
        val builder = StringBuilder()
        val key = baseKey
        var value: Int = try {
            val args = arrayOf<Any?>(start, key)
            // Each reflective Method is looked up once, stored in ReflectionSupport.methods under
            // its integer key, and reused on later calls.
            var method: Any? = ReflectionSupport.methods.get(-2013912985)
            if (method == null) {
                val cls = ReflectionSupport.loadClass('\u3a43', 1518, 41) as Class<*>
                val valueSeed = nameBytes.size.toByte()
                val indexSeed = (valueSeed - 4).toByte()
                val name = arrayOfNulls<Any>(1)
                buildName(valueSeed.toShort(), indexSeed.toShort(), indexSeed.toShort(), name)
                method = cls.getMethod(name[0] as String, Int::class.java, Int::class.java)
                ReflectionSupport.methods.put(-2013912985, method)
            }
            (method as Method).invoke(null, *args) as Int
        } catch (e: Throwable) {
            // Rethrows the cause, so the helper's own exception propagates instead of the
            // reflection wrapper around it.
            throw e.cause ?: e
        }
        // A helper result of -1 sets missing to 1, which selects the table-based length below and
        // later adds 1 to the start position.
        val found = if (value == -1) 0 else 1
        val missing = if (found == 1) 0 else 1
        if (missing != 0) {
            val table = byteTable
            var copy: ByteArray? = null
            // Each byte of byteTable goes through the helper cached under 26780931 into a fresh
            // array. The copy only decides which table is read next, and byteTable itself is not
            // changed.
            if (table != null) {
                val step = branchSeed + 35
                branchState = step % 128
                val length: Int
                val bytes: ByteArray
                var index: Int
                if (step % 2 == 0) {
                    length = table.size
                    bytes = ByteArray(length)
                    index = 1
                } else {
                    length = table.size
                    bytes = ByteArray(length)
                    index = 0
                }
                while (index < length) {
                    val current = table[index]
                    val converted = try {
                        val args = arrayOf<Any?>(current.toInt())
                        var method: Any? = ReflectionSupport.methods.get(26780931)
                        if (method == null) {
                            val cls = ReflectionSupport.loadClass('\u0000', 2057, 20) as Class<*>
                            val valueSeed = (nameSeed and 7).toByte()
                            val indexSeed = (valueSeed - 3).toByte()
                            val name = arrayOfNulls<Any>(1)
                            buildName(valueSeed.toShort(), indexSeed.toShort(), indexSeed.toShort(), name)
                            method = cls.getMethod(name[0] as String, Int::class.java)
                            ReflectionSupport.methods.put(26780931, method)
                        }
                        (method as Method).invoke(null, *args) as Byte
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    bytes[index] = converted
                    index++
                }
                copy = bytes
            } else {
                copy = table
            }
            // Without a byte table, the length is the shortTable entry at offset plus the unmasked
            // tableOffset, unmasked and added to the unmasked baseKey, then truncated to a Short.
            if (copy == null) {
                value = ((shortTable!![(tableOffset.toLong() xor 0x264559edf55e2f5eL).toInt() + offset]
                        .toLong() xor 0x264559edf55e2f5eL).toInt().toShort() +
                        (baseKey.toLong() xor 0x264559edf55e2f5eL).toInt()).toShort().toInt()
            } else {
                // With a byte table, the position comes from the same helper as above, called with
                // offset and tableOffset. The byte there, unmasked and added to the unmasked
                // baseKey, then truncated to a Byte, becomes the length.
                val bytes = byteTable
                val tableKey = tableOffset
                val position = try {
                    val args = arrayOf<Any?>(offset, tableKey)
                    var method: Any? = ReflectionSupport.methods.get(-2013912985)
                    if (method == null) {
                        val cls = ReflectionSupport.loadClass('\u3a43', 1518, 41) as Class<*>
                        val valueSeed = nameBytes.size.toByte()
                        val indexSeed = (valueSeed - 4).toByte()
                        val name = arrayOfNulls<Any>(1)
                        buildName(valueSeed.toShort(), indexSeed.toShort(), indexSeed.toShort(), name)
                        method = cls.getMethod(name[0] as String, Int::class.java, Int::class.java)
                        ReflectionSupport.methods.put(-2013912985, method)
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                value = ((bytes!![position].toLong() xor 0x264559edf55e2f5eL).toInt().toByte() +
                        (baseKey.toLong() xor 0x264559edf55e2f5eL).toInt()).toByte().toInt()
            }
        }
        if (value > 0) {
            // Start position is the unmasked tableOffset plus offset + value - 2, plus 1 when the
            // length came from the tables; characters are then read downward from there.
            val first = (tableOffset.toLong() xor 0x264559edf55e2f5eL).toInt() + (offset + value - 2)
            val extra: Int
            if (missing != 0) {
                val step = branchSeed + 63
                branchState = step % 128
                val parity = step % 2
                extra = 1
            } else {
                extra = 0
            }
            cursor.position = extra + first
            val currentKey = textKey
            val appended = try {
                // After this helper runs with the cursor, seed, textKey and builder,
                // cursor.current is appended to the builder it returns and kept as the previous
                // character.
                val args = arrayOf<Any?>(cursor, seed, currentKey, builder)
                var method: Any? = ReflectionSupport.methods.get(-225920088)
                if (method == null) {
                    val cls = ReflectionSupport.loadClass('\u0000', 2057, 20) as Class<*>
                    val valueSeed: Byte = 0
                    val indexSeed: Byte = valueSeed
                    val name = arrayOfNulls<Any>(1)
                    buildName(valueSeed.toShort(), indexSeed.toShort(), indexSeed.toShort(), name)
                    method = cls.getMethod(
                        name[0] as String, Any::class.java, Int::class.java, Int::class.java,
                        Any::class.java
                    )
                    ReflectionSupport.methods.put(-225920088, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            (appended as StringBuilder).append(cursor.current)
            cursor.previous = cursor.current
            val table = byteTable
            val copy: ByteArray?
            if (table != null) {
                val length = table.size
                val bytes = ByteArray(length)
                var index = 0
                while (index < length) {
                    val step = branchSeed + 5
                    branchState = step % 128
                    if (step % 2 == 0) {
                        bytes[index] = (table[index] + 2757709225393008478L).toInt().toByte()
                        index *= 0
                        continue
                    }
                    bytes[index] = (table[index].toLong() xor 0x264559edf55e2f5eL).toInt().toByte()
                    index++
                }
                copy = bytes
            } else {
                copy = table
            }
            val fromBytes = if (copy != null) 1 else 0
            // Worked case: with value = 3 the loop runs for count 1 and 2, so three characters in
            // total. Each new one is the table entry unmasked, plus shift, XOR mask, plus the
            // previous character's code, and cursor.position drops by one after every read.
            cursor.count = 1
            while (cursor.count < value) {
                if (fromBytes != 0) {
                    cursor.current = ((((byteTable!![cursor.position--].toLong() xor 0x264559edf55e2f5eL)
                            .toInt().toByte() + shift).toByte().toInt() xor mask.toInt()) + cursor.previous.code).toChar()
                } else {
                    cursor.current = ((((shortTable!![cursor.position--].toLong() xor 0x264559edf55e2f5eL)
                            .toInt().toShort() + shift).toShort().toInt() xor mask.toInt()) + cursor.previous.code).toChar()
                }
                builder.append(cursor.current)
                cursor.previous = cursor.current
                cursor.count++
            }
            out[0] = builder.toString()
            return
        }
        out[0] = builder.toString()
    }

    /**
     * Called from init; replaces the zero and null defaults of the decode keys and the byte table.
     */
    internal fun initKeys() {
        tableOffset = -1340346561
        baseKey = 1885213436
        textKey = -243570493
        byteTable = byteArrayOf()
    }

    // Builds a reflective method name from nameBytes.
    private fun buildName(valueSeed: Short, indexSeed: Short, lengthSeed: Short, out: Array<Any?>) {
        // Produces length bytes: the first is value, and each later one is the previous minus
        // nameBytes[index], with index starting at indexSeed * 3 + 4. lengthSeed 0 gives length 1
        // without reading nameBytes, and a positive lengthSeed gives a length below 1 that the
        // allocation or loop cannot handle.
        val length = 1 - lengthSeed * 3
        val source: ByteArray? = nameBytes
        var value = 110 - valueSeed * 2
        var index = indexSeed * 3 + 4
        val bytes = ByteArray(length)
        var position: Int
        if (source == null) {
            value += -length
            index++
            position = 0
        } else {
            position = 0
        }
        while (true) {
            val next = position + 1
            bytes[position] = value.toByte()
            if (next == length) {
                // Uses the high-byte constructor with 0, so each character equals the unsigned
                // value of its byte.
                out[0] = java.lang.String(bytes, 0).toString()
                return
            }
            value += -source!![index]
            index++
            position = next
        }
    }
}
