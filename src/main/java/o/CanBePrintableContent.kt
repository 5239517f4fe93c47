/*
 * Renders the screen where the user picks an identity document: an illustration, a title, a
 * description and an option list built from the current document types. invoke hands its arguments
 * to content, which opens replaceable groups and a reusable layout node, sets the node's measure
 * policy, composition locals and key hash, emits the children, then closes everything in reverse
 * order. The document-type list and the selection flag are read from their ObservableValue holders
 * during composition. A chosen option goes to OptionSelectedCallback together with the list and
 * the screen. The companion holds counters shared by every instance and the routines that produce
 * the trace label.
 */
package o

import app.ImageComposables
import app.OptionItem

import app.ObservableValue

import domain.DocumentType
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import java.util.ArrayList
import ro.fenbeto.pay.R

/**
 * Implements Function3 so it can be passed wherever content taking a scope, the composer and a
 * change-flags int is expected; the three constructor values are captured once and read on every
 * composition pass.
 */
internal class CanBePrintableContent(
    val documentTypes: ObservableValue<List<DocumentType>>,
    val selectionEnabled: ObservableValue<Boolean>,
    val printable: ChooseIdScreen
) : Function3<ContentScope, Composer, Int, Unit> {
    /**
     * Calls content with the same three arguments; the counter update before it changes only the
     * shared companion state.
     */
    override fun invoke(
        it: ContentScope,
        composer: Composer,
        i: Int
    ) {
        val i1 = stateC + 61
        stateD = i1 % 128
        if (i1 % 2 == 0) {
            content(it, composer, i)
            val i2 = 2 / 0
        } else {
            content(it, composer, i)
        }
    }

    /**
     * Emits the UI for one composition pass. Every start call made here is matched by an end call
     * later in the method, so an early return inside the list block would leave the composer
     * unbalanced.
     */
    fun content(
        it: ContentScope,
        composer: Composer,
        i: Int
    ) {
        // Skips the body only when the masked flags equal 16 and the composer allows skipping. For
        // example, i = 16 with skipping true goes to skipToGroupEnd, while i = 17 gives 17 and 81
        // = 17, so the body runs.
        if ((i and 81) != 16 || !composer.skipping) {
            // The trace label is produced only while a trace is recording, so its cost is paid
            // only then; decodeString returns it through the one-element os array.
            if (isTraceInProgress()) {
                val cs = charArrayOf()
                val os = arrayOfNulls<Any>(1)
                decodeString(cs, 138, os)
                traceEventStart(
                    337274383, i, -1, (os[0] as String).intern()
                )
            }
            // When the list is null nothing is emitted, but the trace end below still runs, so the
            // trace start and end stay paired.
            val list = documentTypes.current()
            if (list != null) {
                val noPadding = this.selectionEnabled
                val screen = this.printable
                // Outer column modifier: fills the available space and gets symmetric padding of
                // 20 dp and 0.
                val modifier = PaddingModifier.paddingSymmetric(
                    SizeModifier.fill(LayoutModifier.BASE),
                    Dimension.dp(20.0f), 0.0f, 2
                )
                val paddingValues = Alignments.Horizontal.defaultAlignment()
                val layoutDirection = Arrangements.Defaults.defaultSpacing()
                // This group, the one at -1323940314 and the one at 2058660585 are closed by the
                // three endReplaceableGroup calls at the end of the block, with endNode closing
                // the node between them; reordering those calls would break the composer's group
                // structure.
                composer.startReplaceableGroup(-483455358)
                val rowMeasurePolicy = ColumnLayout.measurePolicy(
                    layoutDirection as Arrangements.Vertical, paddingValues, composer, 54
                )
                composer.startReplaceableGroup(-1323940314)
                val compositeKeyHash = CompositionHelpers.compositeKeyHash(composer)
                val currentCompositionLocalMap = composer.currentCompositionLocalMap
                val write = UiNode.FACTORY.nodeConstructor()
                val materializer = ModifierMaterializer.materialize(modifier)
                // Runs before any node is created, so a composer whose applier is not an Applier
                // is reported before it can receive a node.
                if (composer.applier !is Applier<*>) {
                    val i2 = stateC + 57
                    stateD = i2 % 128
                    CompositionHelpers.invalidApplier()
                }
                composer.startReusableNode()
                // On the first composition (inserting) a new node is built from the factory
                // constructor; on later passes the existing node is reused through useNode.
                if (composer.inserting) {
                    val i2 = stateD + 75
                    stateC = i2 % 128
                    if (i2 % 2 != 0) {
                        composer.createNode(write)
                        val length = (null as Array<Any>?)!!.size
                    } else {
                        composer.createNode(write)
                    }
                } else {
                    composer.useNode()
                }
                // The updater writes the measure policy and the current composition locals onto
                // the node that was just created or reused.
                val composer1 = NodeUpdater.of(composer)
                NodeUpdater.set(
                    composer1, rowMeasurePolicy, UiNode.FACTORY.measurePolicySetter()
                )
                NodeUpdater.set(
                    composer1, currentCompositionLocalMap, UiNode.FACTORY.localMapSetter()
                )
                val write2 = UiNode.FACTORY.keyHashSetter()
                // The key hash is stored and applied only on insertion or when it differs from the
                // remembered value. For example, a remembered 42 and a new hash of 42 skip the
                // write, while a new hash of 43 stores and applies it.
                if (composer1.inserting) {
                    composer1.updateRememberedValue(compositeKeyHash)
                    composer1.apply(compositeKeyHash, write2)
                } else if (composer1.rememberedValue() != Integer.valueOf(compositeKeyHash)) {
                    composer1.updateRememberedValue(compositeKeyHash)
                    composer1.apply(compositeKeyHash, write2)
                }
                // Materializes the modifier chain onto the node. It must run after the node exists
                // and before the children below are emitted.
                materializer.invoke(
                    SkippableNodeUpdater.boxed(
                        SkippableNodeUpdater.fromComposer(composer)
                    ), composer, 0
                )
                composer.startReplaceableGroup(2058660585)
                // Column scope whose align call positions the title inside the column.
                val h = ColumnScopeHolder.INSTANCE as ColumnScopeApi
                val modifier5 = PaddingModifier.paddingSides(
                    LayoutModifier.BASE, 0.0f,
                    Dimension.dp(80.0f), 0.0f, 0.0f, 13
                )
                // Illustration with no content description, default scaling, and the 80 dp value
                // given as the second padding argument.
                ImageComposables.image(
                    Painters.fromResource(
                        R.drawable.ic_electonic_id_illustration, composer, 0
                    ), null, modifier5, null,
                    ContentScaling.Presets.defaultScale() as ContentScaling, 0.0f, null, composer, 25016, 104
                )
                // The text colour is resolved from the theme on each pass and converted to a Long
                // colour; the description below repeats the same resolution separately.
                val module = ThemeColors.resolve(
                    ColorRoles.TEXT, composer, ColorRoles.TEXT_FLAGS
                )
                val b = (ColorToken.colorValue(
                    arrayOf<Any?>(module), -262854451, 262854453, System.identityHashCode(module)
                ) as Long)
                val moduleKey = StringResources.get(
                    R.string.personal_data_choose_id_title, composer, 0
                )
                val from = TextAlignment.Companion.start()
                val moduleInstance = TextStyles.titleStyle()
                val rMtrx = LayoutModifier.BASE
                val height = Dimension.dp(5.0f)
                val width = Dimension.dp(20.0f)
                // Title: uses the title style and start alignment, is padded with 20 dp and 5 dp
                // through paddingSides, and is aligned with the default horizontal alignment
                // inside the column scope.
                Texts.text(
                    moduleKey, h.align(
                        PaddingModifier.paddingSides(
                            rMtrx, 0.0f,
                            width, 0.0f, height, 5
                        ), Alignments.Horizontal.defaultAlignment()
                    ), b, 0L, null, null, null, 0L, null, TextAlignment.box(from), 0L, 0,
                    false, 0, 0, null, moduleInstance, composer, 0, 0, 65016
                )
                val module2 = ThemeColors.resolve(
                    ColorRoles.TEXT, composer, ColorRoles.TEXT_FLAGS
                )
                val b2 = (ColorToken.colorValue(
                    arrayOf<Any?>(module2), 333131969, -333131966, System.identityHashCode(module2)
                ) as Long)
                val moduleKey2 = StringResources.get(
                    R.string.personal_data_choose_id_description, composer, 0
                )
                val from2 = TextAlignment.Companion.start()
                val moduleInstance2 = TextStyles.bodyStyle()
                // Description: uses the body style, with 20 dp symmetric padding plus 40 dp as the
                // last side padding.
                Texts.text(
                    moduleKey2, PaddingModifier.paddingSides(
                        PaddingModifier.paddingSymmetric(
                            LayoutModifier.BASE,
                            Dimension.dp(20.0f), 0.0f, 2
                        ), 0.0f, 0.0f, 0.0f,
                        Dimension.dp(40.0f), 7
                    ), b2, 0L, null, null, null, 0L, null, TextAlignment.box(from2), 0L, 0,
                    false, 0, 0, null, moduleInstance2, composer, 48, 0, 65016
                )
                // The selection flag is read at this point in the pass and becomes the first entry
                // in the option-list argument array.
                val booleanValue: Boolean = noPadding.current()
                // One OptionItem per document type, using its label and two empty strings, in the
                // same order as list, which is also the list handed to the callback. An empty list
                // gives an empty option list.
                val collection = ArrayList<OptionItem>(list.size)
                for (resource in list) {
                    val s2 = resource.label()
                    collection.add(OptionItem(s2, "", ""))
                    val i4 = stateD + 27
                    stateC = i4 % 128
                }
                // The callback captures the same list instance used to build the options, together
                // with the screen.
                val onSelected = OptionSelectedCallback(list, screen)
                // The option list's arguments are packed into an array: the flag, the options,
                // three false flags, the callback, the composer and two ints.
                OptionList.render(
                    arrayOf<Any?>(
                        booleanValue, collection, false, false, false, onSelected,
                        composer, 25024, 8
                    ), 783080495, -783080495, 25024
                )
                // Closes the groups and the node in the reverse of the order in which they were
                // opened above.
                composer.endReplaceableGroup()
                composer.endNode()
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
            }
            // Closes the trace section, but only while a trace is in progress, matching the start
            // call at the top.
            if (isTraceInProgress()) {
                val i1 = stateC + 87
                stateD = i1 % 128
                if (i1 % 2 == 0) {
                    traceEventEnd()
                    val length = (null as Array<Any>?)!!.size
                } else {
                    traceEventEnd()
                }
            }
        } else {
            // Nothing relevant changed, so the composer jumps past this group and keeps the
            // previous output.
            composer.skipToGroupEnd()
        }
    }

    /**
     * State shared by every instance: counters updated by invoke, content and decodeString, the
     * key characters used in decodeString's rounds, and the byte table read by decodeBytes.
     */
    internal companion object {
        private val encodedBytes: ByteArray = byteArrayOf()
        private val decodeKeyLength: Int = 52

        // Parity counters pick one of two branches; the other branch fails.
        private var cursorA: Int = 0
        private var cursorB: Int = 1
        private var stateC: Int = 0
        private var stateD: Int = 1
        /**
         * keyA to keyD feed the pair rounds in decodeString; in this code they are only read,
         * never assigned.
         */
        private var keyA: Char = '\uaf20'
        private var keyB: Char = '\u4053'
        private var keyC: Char = '\u261d'
        private var keyD: Char = '\u86eb'

        // Decodes an enciphered char array in pairs, using round functions resolved by reflection.
        private fun decodeString(
            chars: CharArray, i: Int, objArr: Array<Any?>
        ) {
            // The output has the same size as the input. Characters are processed two at a time,
            // so the input length must be even or reading index + 1 fails.
            val dg = DecodeState()
            val cs = CharArray(chars.size)
            dg.index = 0
            val csArray = CharArray(2)
            // dg.index is never advanced in this loop; it moves only through the reflected call at
            // the end of each pass, which receives dg twice.
            while (dg.index < chars.size) {
                val i1 = cursorA + 73
                cursorB = i1 % 128
                csArray[0] = chars[dg.index]
                csArray[1] = chars[dg.index + 1]
                var i4 = 58224
                val i3 = cursorA + 17
                cursorB = i3 % 128
                var k = 0
                // Each pair goes through sixteen rounds. In each round the second char is updated
                // from the first, then the first is updated from the new second. i4 starts at
                // 58224 and drops by 40503 per round (58224, 17721, -22782, …).
                while (k < 16) {
                    val c = csArray[1]
                    // Combines the first char plus i4 with the first char shifted left by 4 plus a
                    // value derived from keyC. This and the first char shifted right by 5 go,
                    // together with the second char and keyD, to a reflected method that takes
                    // four ints.
                    val i5 = (csArray[0].code + i4) xor
                        ((csArray[0].code shl 4) + (keyC.code.toLong() xor -0x41e128acb50fccf8L).toInt().toChar().code)
                    val i6 = csArray[0].code ushr 5
                    val charValue = try {
                        val args = arrayOf<Any?>(c.code, i5, i6, keyD.code)
                        // The method is looked up once and cached under a fixed key, so later
                        // rounds and pairs reuse it.
                        var method = ReflectionCache.methodCache.get(1430812162)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>).getMethod(
                                "",
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methodCache.put(1430812162, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps the callee's exception, so its cause is rethrown when
                        // present.
                        throw e.cause ?: e
                    }
                    csArray[1] = charValue
                    val c2 = csArray[0]
                    val i7 = (csArray[1].code + i4) xor
                        ((csArray[1].code shl 4) + (keyA.code.toLong() xor -0x41e128acb50fccf8L).toInt().toChar().code)
                    val i8 = csArray[1].code ushr 5
                    val charValue1 = try {
                        val args = arrayOf<Any?>(c2.code, i7, i8, keyB.code)
                        var method = ReflectionCache.methodCache.get(1430812162)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>).getMethod(
                                "",
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methodCache.put(1430812162, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    csArray[0] = charValue1
                    i4 -= 40503
                    k++
                }
                // The pair produced by the sixteen rounds is written to the same two positions in
                // cs.
                cs[dg.index] = csArray[0]
                cs[dg.index + 1] = csArray[1]
                try {
                    val args = arrayOf<Any?>(dg, dg)
                    var method = ReflectionCache.methodCache.get(-1313859182)
                    if (method == null) {
                        val clazz = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        val b: Byte = 0
                        val b1 = (b - 1).toByte()
                        val os2 = arrayOfNulls<Any>(1)
                        // The method name comes from decodeBytes, called with 0, -1 and 0 (b is 0,
                        // b1 wraps to -1, and b1 + 1 is 0).
                        decodeBytes(b.toInt(), b1.toShort(), (b1 + 1).toByte().toInt(), os2)
                        method = clazz.getMethod(os2[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-1313859182, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Keeps only the first i chars, so i must not exceed chars.size.
            val s = String(cs, 0, i)
            val i1 = cursorA + 89
            cursorB = i1 % 128
            if (i1 % 2 == 0) {
                val length = (null as Array<Any>?)!!.size
                objArr[0] = s
            } else {
                objArr[0] = s
            }
        }

        // Builds a short Latin-1 name from encodedBytes.
        private fun decodeBytes(
            i: Int, i2: Short, i3: Int, objArr: Array<Any?>
        ) {
            val bArr = encodedBytes
            // Builds 2 * i3 + 1 bytes. The first byte is s, and each later byte adds the next
            // table entry, starting at index i2 + 5. With i3 = 0 the length is 1, so the loop
            // returns after one byte without reading the table.
            val len = i3 * 2 + 1
            var s = 72 - i * 4
            var length = i2 + 4
            val bytes = ByteArray(len)
            val i4 = len - 1
            var i5 = 0
            if (bArr == null) {
                s = length + i4
            }
            while (true) {
                length++
                bytes[i5] = s.toByte()
                val i8 = i5 + 1
                if (i5 == i4) {
                    objArr[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                val b = bArr[length]
                i5 = i8
                s += b
            }
        }
    }
}
