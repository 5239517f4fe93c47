/*
 * A three-argument Compose content lambda that lays out a padded full-width column. The column
 * holds a text input field in a box, a selection field showing either the chosen day or a prompt,
 * and a centered column with the operation title and description. The untyped invoke casts its
 * arguments and hands them to the typed invoke, which opens every group and node it needs and
 * closes them in reverse order. The companion builds the trace label through two decoding routines
 * that reach helper methods by reflection and cache them by integer key. Static counters in the
 * companion are updated on each call, and their parity picks between code paths.
 */
package o

import app.BoxScopes
import app.SalaryPortingRecurrenceScreen

import shared.ValueState

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

/**
 * Holds the values the content reads when it runs: the screen, the selected-day state, the input
 * value, the field text and options, the selection controller and scope, and the operation state.
 * The arity of 3 matches the scope, composer and changed-flags arguments.
 */
internal class SalaryPortingRecurrenceLambda internal constructor(
    internal val screen: SalaryPortingRecurrenceScreen,
    internal val selectedDay: ValueState<String>,
    internal val inputValue: InputValue,
    internal val fieldText: String,
    internal val fieldOptions: FieldOptions,
    internal val selectionController: SelectionController,
    internal val selectionScope: SelectionScope,
    internal val operation: ValueState<OperationDetails>
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    /**
     * Its state is shared by every instance and every call, so the counters keep their values from
     * one composition to the next.
     */
    companion object {
        private val encodedTable = byteArrayOf()
        private val encodedSeed = 61
        private var sequenceIndex = 0
        private var sequenceCounter = 1
        /**
         * stateA and stateB feed each other: each step adds a constant to one, stores the sum
         * modulo 128 in the other, and uses the sum's parity to choose a branch. For example,
         * stateB = 1 gives 1 + 15 = 16, so stateA becomes 16 and the even branch runs.
         */
        private var stateA = 0
        private var stateB = 1
        private var keyCharA = '\u4eb6'
        private var keyCharB = '\uf48b'
        private var keyCharC = '\ue3ae'
        private var keyCharD = '\u20c8'

        // Decrypts the char pairs of cs block by block and stores the first i chars as a string in os[0].
        private fun decodeString(cs: CharArray, i: Int, os: Array<Any?>) {
            // Works on the input two chars at a time. Each pair goes through a fixed number of
            // rounds, is written back to the same offsets in cs1, and then a reflected helper is
            // called with the cipher state.
            val dg = CipherState()
            val cs1 = CharArray(cs.size)
            dg.position = 0
            val cs2 = CharArray(2)
            // dg.position is changed only by the reflected call at the end of each block, so that
            // call is what moves this loop forward.
            while (dg.position < cs.size) {
                val i1 = sequenceIndex + 45
                sequenceCounter = i1 % 128
                var i2: Int
                var i3: Int
                // sequenceIndex is not written in this method, so this branch is the same for
                // every block. With sequenceIndex = 0, 0 + 45 = 45 is odd, so the else branch
                // loads cs[pos] and cs[pos + 1] and starts the round count at 0, which gives 16
                // rounds. The even branch starts at 1 and gives 15 rounds.
                if (i1 % 2 == 0) {
                    cs2[1] = cs[dg.position]
                    cs2[1] = cs[dg.position shr 0]
                    i2 = 58224
                    i3 = 1
                } else {
                    cs2[0] = cs[dg.position]
                    cs2[1] = cs[dg.position + 1]
                    i2 = 58224
                    i3 = 0
                }
                val i4 = sequenceIndex + 119
                sequenceCounter = i4 % 128
                if (i4 % 2 == 0) {
                }
                // Each round first updates the second char from the first, using keyCharC and
                // keyCharD. It then updates the first char from the new second char, using
                // keyCharA and keyCharB. Between rounds i2 drops by 40503: 58224, then 17721, then
                // -22782, and so on.
                while (i3 < 16) {
                    val i5 = sequenceIndex + 123
                    sequenceCounter = i5 % 128
                    if (i5 % 2 == 0) {
                    }
                    val c = cs2[1]
                    // i6 mixes the first char plus the round value with the first char shifted
                    // left by 4 plus a key-derived value. i7 is the first char shifted right by 5
                    // with zero fill. Both are passed to the helper together with the second char
                    // and keyCharD.
                    val i6 = (cs2[0].code + i2) xor ((cs2[0].code shl 4)
                            + (keyCharC.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                    val i7 = cs2[0].code ushr 5
                    val c1 = keyCharD
                    val charValue: Char = try {
                        val os1 = arrayOfNulls<Any>(4)
                        os1[3] = c1.code
                        os1[2] = i7
                        os1[1] = i6
                        os1[0] = c.code
                        // The helper Method is looked up once under a fixed integer key and reused
                        // from the cache on later rounds and calls.
                        var o1: Any? = ReflectionCache.methodCache.get(1430812162)
                        if (o1 == null) {
                            o1 = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(1430812162, o1)
                        }
                        (o1 as Method).invoke(null, *os1) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps exceptions from the target in
                        // InvocationTargetException. Rethrowing the cause lets the caller see the
                        // original exception.
                        throw e.cause ?: e
                    }
                    cs2[1] = charValue
                    val c2 = cs2[0]
                    // This is the same mixing step as the first half of the round, now driven by
                    // the freshly updated second char.
                    val i8 = (cs2[1].code + i2) xor ((cs2[1].code shl 4)
                            + (keyCharA.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                    val i9 = cs2[1].code ushr 5
                    val keyB = keyCharB
                    val charValue1: Char = try {
                        val os1 = arrayOfNulls<Any>(4)
                        os1[3] = keyB.code
                        os1[2] = i9
                        os1[1] = i8
                        os1[0] = c2.code
                        var o1: Any? = ReflectionCache.methodCache.get(1430812162)
                        if (o1 == null) {
                            o1 = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(1430812162, o1)
                        }
                        (o1 as Method).invoke(null, *os1) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    cs2[0] = charValue1
                    i2 -= 40503
                    i3++
                }
                // The pair is written back at its own offsets, so cs must have an even length. An
                // odd length would make cs[pos + 1] go out of bounds.
                cs1[dg.position] = cs2[0]
                cs1[dg.position + 1] = cs2[1]
                try {
                    val os1 = arrayOfNulls<Any>(2)
                    os1[1] = dg
                    os1[0] = dg
                    // The name of this second helper comes from decodeName called with all-zero
                    // arguments. The resulting Method is cached under its own key, so the name is
                    // built only on the first use.
                    var o1: Any? = ReflectionCache.methodCache.get(-1313859182)
                    if (o1 == null) {
                        val c = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        val b: Byte = 0
                        val b1: Byte = b
                        val os2 = arrayOfNulls<Any>(1)
                        decodeName(b.toInt(), b1.toShort(), b1, os2)
                        o1 = c.getMethod(os2[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-1313859182, o1)
                    }
                    (o1 as Method).invoke(null, *os1)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // String(cs1, 0, i) needs i to be no larger than the array length. Otherwise the
            // constructor throws.
            os[0] = String(cs1, 0, i)
        }

        // Builds a method name from the encoded byte table and stores it in os[0].
        private fun decodeName(i: Int, s: Short, b: Byte, os: Array<Any?>) {
            val bs = encodedTable
            // The output length is s * 4 + 1 bytes, and the first byte is i * 4 + 72. With i = 0
            // and s = 0, one byte is written and the loop returns before it reads the table at
            // all.
            var i1 = i * 4 + 72
            var i2 = 4 - b * 4
            val i3 = s * 4 + 1
            val bs1 = ByteArray(i3)
            var i4: Int
            if (bs == null) {
                i2++
                i1 += -i3
                i4 = 0
            } else {
                i4 = 0
            }
            while (true) {
                val i5 = i4 + 1
                bs1[i4] = i1.toByte()
                if (i5 == i3) {
                    // The Java String(bytes, hibyte) constructor turns each byte into a char with
                    // a high byte of 0. Every char therefore lies in the range 0 to 255.
                    os[0] = java.lang.String(bs1, 0).toString()
                    return
                }
                // Each later byte is the running value minus the next table byte, taken from
                // offset i2 onward.
                val b1 = bs[i2]
                i2++
                i1 += -b1
                i4 = i5
            }
        }
    }

    /**
     * A generic Function3 entry point. Both parity branches cast the first argument to
     * ContentScope, the second to Composer and the third to Number, and delegate to the typed
     * invoke. Arguments of any other type throw ClassCastException.
     */
    override fun invoke(o1: Any?, o2: Any?, o3: Any?): Any? {
        val i = stateB + 15
        stateA = i % 128
        val unit: Unit
        if (i % 2 == 0) {
            invoke(o1 as ContentScope, o2 as Composer, (o3 as Number).toInt())
            unit = Unit
        } else {
            val e = o1 as ContentScope
            val composer = o2 as Composer
            val number = o3 as Number
            invoke(e, composer, number.toInt())
            unit = Unit
            val length = (null as Array<Any?>?)!!.size
        }
        val i1 = stateA + 23
        stateB = i1 % 128
        if (i1 % 2 == 0) {
        }
        return unit
    }

    fun invoke(securityIcon: ContentScope, composer: Composer, i: Int) {
        // The content is skipped only when the masked changed flags equal 16 and the composer
        // allows skipping. For example, i = 16 gives 16 & 0x51 = 16, so it skips. i = 17 gives 17,
        // so it recomposes.
        if ((i and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // A trace section is opened only while tracing is active. Its label comes from
            // decodeString, and it is closed by the matching traceEventEnd at the end.
            if (isTraceInProgress()) {
                val i1 = stateA + 81
                stateB = i1 % 128
                if (i1 % 2 != 0) {
                    val cs = charArrayOf()
                    val os = arrayOfNulls<Any>(1)
                    decodeString(cs, 134, os)
                    traceEventStart(-538562452, i, -1, (os[0] as String).intern())
                } else {
                    val cs = charArrayOf()
                    val os = arrayOfNulls<Any>(1)
                    decodeString(cs, 31927, os)
                    traceEventStart(-538562452, i, -1, (os[0] as String).intern())
                }
            }
            // The outer column fills the width and is padded by 20dp. Its children are stacked
            // from the top and aligned to the start.
            val a = PaddingModifiers.padding(SizeModifiers.fillMaxWidth(LayoutModifier.BASE as LayoutModifier),
                Dimensions.dp(20.0f))
            val models = Arrangements.Defaults.top() as Arrangements.Vertical
            val read1 = Alignments.Defaults.start()
            val screen = this.screen
            val selectedDay = this.selectedDay
            val inputValue = this.inputValue
            val fieldText = this.fieldText
            val fieldOptions = this.fieldOptions
            val selectionController = this.selectionController
            val selectionScope = this.selectionScope
            val operation = this.operation
            // Opens the outer column's groups. They are closed in reverse order at the end of this
            // method, and the start and end calls must stay balanced, or composition fails.
            composer.startReplaceableGroup(-483455358)
            val names = ColumnLayouts.measurePolicy(models, read1, composer, 54)
            composer.startReplaceableGroup(-1323940314)
            val i1 = CompositionKeys.currentKeyHash(composer)
            val currentCompositionLocalMap = composer.currentCompositionLocalMap
            val function = UiNode.FACTORY.nodeConstructor()
            val function1 = LayoutMaterializers.materializerOf(a)
            // If the composer's applier is not an Applier, CompositionKeys.invalidApplier is
            // called before the node is created.
            if (composer.applier !is Applier<*>) {
                val i2 = stateB + 15
                stateA = i2 % 128
                if (i2 % 2 != 0) {
                }
                CompositionKeys.invalidApplier()
            }
            composer.startReusableNode()
            // On first insertion a new node is built by the factory. On recomposition the existing
            // node at this position is reused.
            if (composer.inserting) {
                composer.createNode(function)
            } else {
                composer.useNode()
            }
            val composer1 = NodeUpdater.of(composer)
            NodeUpdater.set(composer1, names, UiNode.FACTORY.setMeasurePolicy())
            NodeUpdater.set(composer1, currentCompositionLocalMap, UiNode.FACTORY.setLocalValues())
            val function2 = UiNode.FACTORY.setKeyHash()
            // The key hash is written only on insertion or when it differs from the remembered
            // value, so an unchanged node is not updated.
            if (composer1.inserting || composer1.rememberedValue() != i1) {
                composer1.updateRememberedValue(i1)
                composer1.apply(i1, function2)
            }
            // Applies the column modifier to the node before its children are emitted.
            function1.invoke(SkippableNodeUpdater.box(SkippableNodeUpdater.create(composer)), composer, 0)
            composer.startReplaceableGroup(2058660585)
            val kt = ColumnScopes.DEFAULT as ColumnContentScope
            val a1 = PaddingModifiers.paddingDefault(LayoutModifier.BASE as LayoutModifier,
                0.0f, 0.0f, 0.0f, Dimensions.dp(20.0f), 7)
            val controller = Alignments.Defaults.topStart()
            // The box wraps the input field and, like the column, opens two groups, a reusable
            // node and a content group. These are closed by the four calls after the input field.
            composer.startReplaceableGroup(733328855)
            val names1 = BoxLayouts.measurePolicy(controller, false, composer, 6)
            composer.startReplaceableGroup(-1323940314)
            val i2 = CompositionKeys.currentKeyHash(composer)
            val currentCompositionLocalMap1 = composer.currentCompositionLocalMap
            val function3 = UiNode.FACTORY.nodeConstructor()
            val function4 = LayoutMaterializers.materializerOf(a1)
            if (composer.applier !is Applier<*>) {
                val i3 = stateA + 27
                stateB = i3 % 128
                if (i3 % 2 == 0) {
                }
                CompositionKeys.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(function3)
            } else {
                composer.useNode()
            }
            val composer2 = NodeUpdater.of(composer)
            NodeUpdater.set(composer2, names1, UiNode.FACTORY.setMeasurePolicy())
            NodeUpdater.set(composer2, currentCompositionLocalMap1, UiNode.FACTORY.setLocalValues())
            val function5 = UiNode.FACTORY.setKeyHash()
            // On insertion the key hash is always stored. Otherwise it is stored only when it
            // differs from the remembered value, so the result matches the combined test used for
            // the outer column.
            if (!composer2.inserting) {
                val i3 = stateB + 25
                stateA = i3 % 128
                if (i3 % 2 != 0) {
                }
                if (composer2.rememberedValue() != i2) {
                    composer2.updateRememberedValue(i2)
                    composer2.apply(i2, function5)
                }
            } else {
                composer2.updateRememberedValue(i2)
                composer2.apply(i2, function5)
            }
            function4.invoke(SkippableNodeUpdater.box(SkippableNodeUpdater.create(composer)), composer, 0)
            composer.startReplaceableGroup(2058660585)
            val impls = BoxScopes.INSTANCE as BoxContentScope
            val f = Dimensions.dp(0.0f)
            val f1 = Dimensions.dp(0.0f)
            val f2 = Dimensions.dp(50.0f)
            val start = CornerSpec(f, f1, f2, 0.toByte())
            val manager = InputFlags(false, false, false)
            // Only the third color, the palette background, is set; the other colors are passed as
            // 0L.
            val start1 = InputFields.colors(0L, 0L, Palette.SHARED.background(), 0L, 0L,
                0L, 0L, 0L, 0L, composer, 384, 507)
            val extension = manager as InputBehavior
            composer.startReplaceableGroup(-1585981512)
            // The value-change callback is rebuilt only when screen has changed or nothing is
            // remembered yet (Composer.Empty). Otherwise the stored instance is reused, so the
            // input field receives the same callback on each recomposition.
            val changed = composer.changed(screen)
            var o3 = composer.rememberedValue()
            run {
                if (!changed) {
                    val i3 = stateB + 49
                    stateA = i3 % 128
                    if (i3 % 2 != 0) {
                    }
                    if (o3 !== Composer.Empty) {
                        return@run
                    }
                }
                val newOnValueChange = SalaryPortingRecurrenceValueChange(screen) as Function1<String, Unit>
                composer.updateRememberedValue(newOnValueChange)
                o3 = newOnValueChange
            }
            val function6 = o3 as Function1<String, Unit>
            composer.endReplaceableGroup()
            val i3 = InputValue.stability
            val i4 = InputColors.stability
            val i5 = CornerSpec.stability
            // The field shows inputValue with fieldText and fieldOptions, styled by the colors and
            // corner shape built above. Text changes go to the remembered callback.
            InputFields.inputField(inputValue, null, 0, null, fieldText, null, fieldOptions, start1, start, false,
                0, extension, false, null, function6, composer, 0, 0, 13870)
            // Closes the box's content group, node and two outer groups, in the reverse of the
            // order they were opened.
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            val a2 = PaddingModifiers.paddingDefault(LayoutModifier.BASE as LayoutModifier,
                0.0f, 0.0f, 0.0f, Dimensions.dp(20.0f), 7)
            val s1: String
            // An empty selected day shows the recurrence prompt. Any other value is formatted into
            // the day-selected string. The prompt and the formatted string sit under different
            // group keys, so switching between them replaces that slot instead of reusing it.
            if (selectedDay.current() != "") {
                val i6 = stateA + 61
                stateB = i6 % 128
                // The counter's parity picks between two paths, and both format
                // pensions_day_selected with the current day.
                if (i6 % 2 == 0) {
                    composer.startReplaceableGroup(1852973227)
                    val o4 = selectedDay.current()
                    val os = arrayOfNulls<Any>(0)
                    os[1] = o4
                    s1 = TextResources.formatString(ro.fenbeto.pay.R.string.pensions_day_selected, os,
                        composer, 78)
                    composer.endReplaceableGroup()
                } else {
                    composer.startReplaceableGroup(1852973227)
                    s1 = TextResources.formatString(ro.fenbeto.pay.R.string.pensions_day_selected,
                        arrayOf<Any?>(selectedDay.current()), composer, 64)
                    composer.endReplaceableGroup()
                }
            } else {
                composer.startReplaceableGroup(1852973396)
                s1 = TextResources.string(ro.fenbeto.pay.R.string.pensions_select_recurrence, composer, 0)
                composer.endReplaceableGroup()
            }
            // The click handler is built from screen, selectionController and selectionScope, and
            // a new instance is created on each run.
            screen.selectionField(a2, s1,
                SalaryPortingRecurrenceClick(screen, selectionController, selectionScope) as Function0<Unit>,
                composer, 6, 0)
            // The inner column fills the width, uses 20dp as its second padding value, and centers
            // its children vertically.
            val a3 = PaddingModifiers.paddingSymmetricDefault(
                SizeModifiers.fillMaxWidth(LayoutModifier.BASE as LayoutModifier),
                0.0f, Dimensions.dp(20.0f), 1)
            val read2 = Alignments.Defaults.start()
            composer.startReplaceableGroup(-483455358)
            val names2 = ColumnLayouts.measurePolicy(Arrangements.Defaults.center(), read2, composer, 48)
            composer.startReplaceableGroup(-1323940314)
            val i6 = CompositionKeys.currentKeyHash(composer)
            val currentCompositionLocalMap2 = composer.currentCompositionLocalMap
            val function7 = UiNode.FACTORY.nodeConstructor()
            val function8 = LayoutMaterializers.materializerOf(a3)
            // In the applier check, the parity of the counter decides what follows the
            // invalidApplier call, and both branches make that call.
            if (composer.applier !is Applier<*>) {
                val i7 = stateB + 39
                stateA = i7 % 128
                if (i7 % 2 != 0) {
                    CompositionKeys.invalidApplier()
                    val i8 = 62 / 0
                } else {
                    CompositionKeys.invalidApplier()
                }
                val i8 = stateA + 43
                stateB = i8 % 128
                if (i8 % 2 == 0) {
                }
            }
            composer.startReusableNode()
            // Insertion builds the node, and recomposition reuses it. Only the reuse path also
            // advances the counters.
            if (composer.inserting) {
                composer.createNode(function7)
            } else {
                composer.useNode()
                val i7 = stateA + 93
                stateB = i7 % 128
            }
            val composer3 = NodeUpdater.of(composer)
            NodeUpdater.set(composer3, names2, UiNode.FACTORY.setMeasurePolicy())
            NodeUpdater.set(composer3, currentCompositionLocalMap2, UiNode.FACTORY.setLocalValues())
            val function9 = UiNode.FACTORY.setKeyHash()
            if (!composer3.inserting) {
                if (composer3.rememberedValue() != i6) {
                    composer3.updateRememberedValue(i6)
                    composer3.apply(i6, function9)
                }
            } else {
                composer3.updateRememberedValue(i6)
                composer3.apply(i6, function9)
            }
            function8.invoke(SkippableNodeUpdater.box(SkippableNodeUpdater.create(composer)), composer, 0)
            composer.startReplaceableGroup(2058660585)
            val kt1 = ColumnScopes.DEFAULT as ColumnContentScope
            // The title shows a fixed resource string. The description below it is formatted with
            // the display name of the current operation, so it recomposes when the operation state
            // changes.
            val s2 = TextResources.string(ro.fenbeto.pay.R.string.pensions_operation_type, composer, 0)
            val companion = TextAlignments.titleAlignment()
            Texts.text(s2, null,
                TextStyles.current(AppTheme.DEFAULT, composer, AppTheme.stability).title(), 0L, null,
                null, null, 0L, null, null, 0L, 0, false, 0, 0, null, companion, composer, 0, 0, 65530)
            val s3 = TextResources.formatString(ro.fenbeto.pay.R.string.pensions_operation_description,
                arrayOf<Any?>(operation.current().displayName()), composer, 64)
            val companion1 = TextAlignments.descriptionAlignment()
            Texts.text(s3, null,
                TextStyles.current(AppTheme.DEFAULT, composer, AppTheme.stability).body(), 0L, null, null, null,
                0L, null, null, 0L, 0, false, 0, 0, null, companion1, composer, 0, 0, 65530)
            // Closes the inner column: its content group, node and two outer groups.
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            // Closes the outer column's content group, node and two outer groups. This balances
            // the four opening calls made at the start.
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            // Ends the trace section opened at the start, checking the same tracing condition.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
