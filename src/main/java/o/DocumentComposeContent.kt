/*
 * Renders a Document through a Compose composer: invoke hands each call to render, which may skip
 * when the change mask allows. Otherwise render builds a modifier chain from the theme and opens a
 * layout node with a column measure policy. It then passes DocumentPanel.render the stored flags,
 * the actions, a content lambda built from availability and label, and a remembered index
 * callback. The companion holds counters shared by every instance and a string decoder whose
 * helper methods are found by reflection and cached in MethodCache.methods by integer key.
 */
package o

import ui.CornerShape
import com.onfido.android.sdk.capture.upload.Document

import domain.Availability

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method

/**
 * Everything except the Document is fixed at construction; as a Function3 it is called with each
 * Document, the composer and the change mask.
 */
internal class DocumentComposeContent(
    internal val someInt: Int,
    internal val someFlag: Boolean,
    internal val condition: Boolean,
    internal val anotherFlag: Boolean,
    internal val primaryAction: Function0<Unit>,
    internal val secondaryAction: Function0<Unit>,
    internal val tertiaryAction: Function0<Unit>,
    internal val onIndexSelected: Function1<Int, Unit>,
    internal val availability: Availability<Document>,
    internal val label: String
) : Function3<Document, Composer, Int, Unit> {

    override fun invoke(document: Document, composer: Composer, changed: Int) {
        // Nothing in this file writes invokeStep, so it stays 0 and the shared invokeTick is set
        // to 89 before render and to 17 after it on every call.
        val entry = invokeStep + 89
        invokeTick = entry % 128
        render(document, composer, changed)
        val exit = invokeStep + 17
        invokeTick = exit % 128
    }

    fun render(document: Document, composer: Composer, changed: Int) {
        // Skips only when bit 0x10 of changed is set, bits 0x01 and 0x40 are clear, and the
        // composer allows skipping. For example, changed = 0x10 gives 0x10 and may skip, while
        // 0x11 gives 0x11 and composes. No group is open yet, so returning here leaves nothing
        // unbalanced.
        if ((changed and 0x00000051) == 0x00000010 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }

        if (isTraceInProgress()) {
            val traceName = arrayOfNulls<Any>(1)
            decodeString(null, 127, null, byteArrayOf(), traceName)
            // Key 1578921540 identifies this composable in the trace; changed goes in as the first
            // dirty mask and -1 as the second, and traceEventEnd at the bottom closes the section.
            traceEventStart(1578921540, changed, -1, (traceName[0] as String).intern())
            val step = invokeStep + 43
            invokeTick = step % 128
        }

        // Each call's result is the first argument of the call around it, so the chain starts from
        // UiModifier.EMPTY and is built innermost first; the clip shape and the background color
        // both come from AppTheme.current through the composer.
        val modifier = Spacing.padding(
            Backgrounds.background(
                Clipping.clip(
                    Layers.layer(
                        Spacing.padding(
                            Sizing.fillWidth(UiModifier.EMPTY as UiModifier),
                            Dimensions.dp(20.0f), 0.0f, 2
                        ),
                        0L, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 127
                    ),
                    AppTheme.current.shapes(composer, AppTheme.stableFlags).cardShape() as CornerShape
                ),
                ThemeColors.of(AppTheme.current, composer, AppTheme.stableFlags).surface()
            ),
            0.0f, Dimensions.dp(5.0f), 1
        )

        val number = someInt
        val flag = someFlag
        val conditionValue = condition
        val otherFlag = anotherFlag
        val primary = primaryAction
        val secondary = secondaryAction
        val tertiary = tertiaryAction
        val indexCallback = onIndexSelected
        val docs = availability
        val text = label

        // Groups nest strictly: -483455358 opens first and closes last, then -1323940314, the
        // reusable node, 2058660585 and 1352978298 open in turn, and the end calls below close
        // them in reverse order. An early return between a start and its end would leave the
        // composer unbalanced.
        composer.startReplaceableGroup(-483455358)
        val policy = ColumnLayouts.policy(Arrangements.shared.top(), Alignments.shared.start(), composer, 0)
        composer.startReplaceableGroup(-1323940314)
        val keyHash = ComposeSupport.currentKeyHash(composer)
        val localMap = composer.currentCompositionLocalMap
        val nodeFactory = UiNode.SETTERS.factory()
        val materialized = Materializer.of(modifier)
        if (composer.applier !is Applier<*>) {
            val step = invokeStep + 25
            invokeTick = step % 128
            if (step % 2 == 0) {
                ComposeSupport.invalidApplier()
                8 / 0
            } else {
                ComposeSupport.invalidApplier()
            }
        }
        // Paired with endNode below: while inserting, a new node is created from nodeFactory, and
        // on recomposition the existing node is reused through useNode.
        composer.startReusableNode()
        if (composer.inserting) {
            val step = invokeStep + 79
            invokeTick = step % 128
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        val updater = NodeUpdater.of(composer)
        NodeUpdater.set(updater, policy, UiNode.SETTERS.setMeasurePolicy())
        NodeUpdater.set(updater, localMap, UiNode.SETTERS.setLocals())
        val setKeyHash = UiNode.SETTERS.setKeyHash()
        // The key hash is applied only for a new node or when the remembered hash differs, so with
        // an unchanged keyHash on recomposition neither branch runs, unlike the measure policy and
        // locals set just above.
        if (updater.inserting) {
            updater.updateRememberedValue(keyHash)
            updater.apply(keyHash, setKeyHash)
        } else if (updater.rememberedValue() != keyHash) {
            updater.updateRememberedValue(keyHash)
            updater.apply(keyHash, setKeyHash)
        }
        materialized.invoke(SkippableBox.box(SkippableBox.wrap(composer)), composer, 0)

        composer.startReplaceableGroup(2058660585)
        val scope = ColumnScopes.instance as ColumnContentScope

        // The content lambda is keyed -1817173296 and built from docs and text alone.
        val content = ComposableLambdas.create(
            composer,
            -1817173296,
            DocumentContent(docs, text)
        ) as Function3<Any?, Composer, Int, Unit>
        val dismiss = ComposeContentDismiss.instance as Function0<Unit>

        composer.startReplaceableGroup(1352978298)
        // A new IndexCallback is made and remembered only on first composition, when
        // rememberedValue is Composer.Empty, or when indexCallback is a different instance from
        // last time. Otherwise the stored wrapper is reused, so DocumentPanel gets the same
        // instance across recompositions.
        val onSelect = composer.changedInstance(indexCallback).let { instanceChanged ->
            var value = composer.rememberedValue()
            if (instanceChanged || value == Composer.Empty) {
                val callback = IndexCallback(indexCallback) as Function1<Int, Unit>
                composer.updateRememberedValue(callback)
                value = callback
            }
            value as Function1<Int, Unit>
        }
        composer.endReplaceableGroup()

        DocumentPanel.render(
            number, flag, conditionValue, otherFlag, false, content, dismiss,
            primary, secondary, tertiary, onSelect, composer, 1769472, 0, 16
        )

        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()

        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    companion object {
        private val nameBytes = byteArrayOf()
        private val nameSeed = 205
        private var decodeStep = 0
        private var decodeTick = 1
        private var invokeStep = 0
        private var invokeTick = 1
        private var alphabet: CharArray? = charArrayOf()
        private var alphabetOffset = -1975575536
        private var useCharIndices = true
        private var useByteIndices = true

        // Builds a string by reading the indices backwards and looking each one up in a
        // character table that is mapped through reflectively resolved methods.
        private fun decodeString(
            intIndices: IntArray?,
            shift: Int,
            charIndices: CharArray?,
            byteIndices: ByteArray?,
            out: Array<Any?>
        ) {
            val cursor = DecodeCursor()
            val source = alphabet
            val table: CharArray?
            if (source != null) {
                // Each alphabet char goes, as its code, through a static int method found by
                // reflection, and the returned Char lands at the same index in mapped; the lookup
                // happens once and is then cached under 678113782.
                val size = source.size
                val mapped = CharArray(size)
                var index = 0
                while (index < size) {
                    val step = decodeStep + 105
                    decodeTick = step % 128
                    val mappedChar = try {
                        var method: Any? = MethodCache.methods.get(678113782)
                        if (method == null) {
                            val owner = MethodCache.loadClass('\u0000', 456, 37) as Class<*>
                            val tableSize = nameBytes.size.toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeBytes(0, tableSize, (tableSize - 4).toByte(), name)
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            MethodCache.methods.put(678113782, method)
                        }
                        (method as Method).invoke(null, source[index].code) as Char
                    } catch (error: Throwable) {
                        // Reflection wraps a thrown exception in InvocationTargetException, so
                        // rethrowing its cause surfaces the original exception; one with no cause
                        // is rethrown as is.
                        throw error.cause ?: error
                    }
                    mapped[index] = mappedChar
                    if (step % 2 != 0) {
                        index++
                    }
                }
                table = mapped
            } else {
                table = source
            }

            // Another cached reflective int method turns alphabetOffset into the offset that is
            // subtracted from every looked-up char code.
            val offset = try {
                var method: Any? = MethodCache.methods.get(1899903855)
                if (method == null) {
                    val owner = MethodCache.loadClass('\u0000', 1410, 37) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeBytes(0, 3, 0, name)
                    method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    MethodCache.methods.put(1899903855, method)
                }
                (method as Method).invoke(null, alphabetOffset) as Int
            } catch (error: Throwable) {
                throw error.cause ?: error
            }

            // Branch order is fixed: byte indices when useByteIndices is true, else char indices
            // when useCharIndices is true, else int indices; only the chosen array is
            // dereferenced, so the others may be null.
            if (useByteIndices) {
                val step = decodeTick + 57
                decodeStep = step % 128
                cursor.length = byteIndices!!.size
                val result = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    // Reads back to front: with three indices, result[0] takes byteIndices[2] and
                    // result[2] takes byteIndices[0]. The signed byte plus shift is the table
                    // index, so -3 with shift 127 reads table[124].
                    result[cursor.index] =
                        (table!![byteIndices[cursor.length - 1 - cursor.index] + shift].code - offset).toChar()
                    // Nothing else in this loop changes cursor.index; it moves only through the
                    // reflected method, which receives the cursor as both arguments.
                    try {
                        var method: Any? = MethodCache.methods.get(-1584789702)
                        if (method == null) {
                            val owner = MethodCache.loadClass('\u0000', 1597, 19) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeBytes(0, 0, 0, name)
                            method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            MethodCache.methods.put(-1584789702, method)
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (error: Throwable) {
                        throw error.cause ?: error
                    }
                }
                out[0] = String(result)
                return
            }

            if (useCharIndices) {
                val entry = decodeTick + 73
                decodeStep = entry % 128
                cursor.length = charIndices!!.size
                val result = CharArray(cursor.length)
                cursor.index = 0
                val step = decodeTick + 79
                decodeStep = step % 128
                while (cursor.index < cursor.length) {
                    result[cursor.index] =
                        (table!![charIndices[cursor.length - 1 - cursor.index].code - shift].code - offset).toChar()
                    try {
                        var method: Any? = MethodCache.methods.get(-1584789702)
                        if (method == null) {
                            val owner = MethodCache.loadClass('\u0000', 1597, 19) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeBytes(0, 0, 0, name)
                            method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            MethodCache.methods.put(-1584789702, method)
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (error: Throwable) {
                        throw error.cause ?: error
                    }
                }
                out[0] = String(result)
                return
            }

            cursor.length = intIndices!!.size
            val result = CharArray(cursor.length)
            cursor.index = 0
            val entry = decodeTick + 59
            decodeStep = entry % 128
            while (cursor.index < cursor.length) {
                val step = decodeStep + 53
                decodeTick = step % 128
                result[cursor.index] =
                    (table!![intIndices[cursor.length - 1 - cursor.index] - shift].code - offset).toChar()
                cursor.index++
            }
            out[0] = String(result)
        }

        // Produces a short method name from a start value and the running sums of the name table.
        private fun decodeBytes(offsetSeed: Int, start: Byte, lengthSeed: Byte, out: Array<Any?>) {
            // With offsetSeed 0, position starts at 4. The first char is start + 97, and each
            // later one adds the next nameBytes entry to the running value, stored as its low 8
            // bits.
            var position = 4 - offsetSeed * 4
            var value = start + 97
            // length = 1 - 2 * lengthSeed: lengthSeed 0 yields one char and returns before
            // nameBytes is read, as in decodeBytes(0, 3, 0), while lengthSeed -2 yields five.
            val length = 1 - lengthSeed * 2
            val encoded = nameBytes
            val decoded = ByteArray(length)
            var k = 0
            while (true) {
                val next = k + 1
                decoded[k] = value.toByte()
                if (next == length) {
                    out[0] = String(CharArray(decoded.size) { (decoded[it].toInt() and 0xff).toChar() })
                    return
                }
                value += encoded[position]
                position++
                k = next
            }
        }
    }
}
