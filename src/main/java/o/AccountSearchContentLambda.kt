/*
 * Draws account search results as a composable lambda. invoke unpacks the content scope, the
 * composer and the change flags and hands them to content. content lays out a column with a gap
 * before and after, and adds one account row for each BeneficiariesAccountModel in the Shown
 * search state, telling each row whether its index differs from the host's selected index. The
 * companion's decodeString supplies the trace section name, using methods found by reflection and
 * cached in MethodCache.
 */
package o

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import ro.fenbeto.businessmodel.accounts.model.BeneficiariesAccountModel
import ro.fenbeto.enrollment.viewmodel.AccountTransferMoneyViewModel
import ro.fenbeto.pay.R

/**
 * Holds the search state to draw and the host whose actions the rows call. Lambda(3) records an
 * arity of three, which matches invoke.
 */
internal class AccountSearchContentLambda(private val state: AccountTransferMoneyViewModel.SearchState, private val helper: AccountSearchHost) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    /**
     * The arguments arrive untyped: the first must be a ContentScope, the second a Composer and
     * the third a Number of change flags, or the casts throw ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val step = stepState + 49
        stepCounter = step % 128
        content(p1 as ContentScope, p2 as Composer, (p3 as Number).toInt())
        val unit = Unit
        val next = stepCounter + 21
        stepState = next % 128
        return unit
    }

    fun content(scope: ContentScope, bottomBar: Composer, i: Int) {
        val entry = stepCounter + 27
        stepState = entry % 128
        // The change flags decide whether the body can be skipped. With i = 16, i and 81 is 16, so
        // a composer that is skipping jumps to the group end. With i = 17 the result is 17, and
        // the body runs.
        if ((i and 81) == 16 && bottomBar.skipping) {
            val skip = stepState + 77
            stepCounter = skip % 128
            bottomBar.skipToGroupEnd()
            if (skip % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            return
        }
        // The trace section opens only while a trace is running, with i as the first dirty value
        // and -1 as the second. The traceEventEnd at the end makes the same check, so each start
        // has a matching end.
        if (isTraceInProgress()) {
            val traceName = arrayOfNulls<Any>(1)
            decodeString(-1489026850, (-115).toByte(), -1403227544, (-13).toShort(), 1464365119, traceName)
            traceEventStart(372454007, i, -1, (traceName[0] as String).intern())
        }
        // The modifier is built from the inside out: the root is first set to full width, then
        // clipped to a shape rounded by 10 dp, and the padding call with 20 dp wraps both.
        val modifier = ModifierPaddings.padding(
            ModifierShapes.clipTo(
                ModifierSizes.fillWidth(UiModifier.ROOT as UiModifier),
                UiShapes.rounded(Dimensions.dp(10.0f)) as UiShape
            ),
            Dimensions.dp(20.0f), 0.0f, 2
        )
        val shown = this.state
        val host = this.helper
        bottomBar.startReplaceableGroup(-483455358)
        // The column places its children from the top and aligns them at the start.
        val policy = ColumnLayouts.policy(VerticalArrangements.INSTANCE.top(), HorizontalAlignments.INSTANCE.start(), bottomBar, 0)
        bottomBar.startReplaceableGroup(-1323940314)
        val keyHash = NodeComposition.keyHash(bottomBar)
        val currentCompositionLocalMap = bottomBar.currentCompositionLocalMap
        val factory = UiNode.OPERATIONS.factory()
        val materializer = LayoutMaterializer.of(modifier)
        // If the composer's applier is not an Applier, invalidApplier is called before any node is
        // made.
        if (bottomBar.applier !is Applier<*>) {
            val check = stepState + 63
            stepCounter = check % 128
            NodeComposition.invalidApplier()
        }
        bottomBar.startReusableNode()
        // A new node is created from the factory only while the composer is inserting; on
        // recomposition the existing node is reused.
        if (bottomBar.inserting) {
            val insert = stepCounter + 67
            stepState = insert % 128
            bottomBar.createNode(factory)
        } else {
            bottomBar.useNode()
        }
        val updater = NodeUpdater.wrap(bottomBar)
        NodeUpdater.set(updater, policy, UiNode.OPERATIONS.measurePolicySetter())
        NodeUpdater.set(updater, currentCompositionLocalMap, UiNode.OPERATIONS.localsSetter())
        val keyHashSetter = UiNode.OPERATIONS.keyHashSetter()
        // The key hash is written on first insertion, and after that only when the remembered
        // value differs, so an unchanged hash causes no update.
        if (!updater.inserting) {
            val check = stepState + 1
            stepCounter = check % 128
            if (check % 2 != 0) {
                val matches = updater.rememberedValue() == keyHash
                throw ArithmeticException("/ by zero")
            } else if (updater.rememberedValue() != keyHash) {
                updater.updateRememberedValue(keyHash)
                updater.apply(keyHash, keyHashSetter)
            }
        } else {
            updater.updateRememberedValue(keyHash)
            updater.apply(keyHash, keyHashSetter)
        }
        materializer.invoke(SkippableNodeUpdates.box(SkippableNodeUpdates.wrap(bottomBar)), bottomBar, 0)
        bottomBar.startReplaceableGroup(2058660585)
        val column = ColumnScopes.INSTANCE as ColumnContent
        // One gap is emitted before the rows and another after them, so both appear even when no
        // row is drawn.
        Spacers.gap(bottomBar, 0)
        bottomBar.startReplaceableGroup(1981385096)
        var index = 0
        // The state is cast to Shown only here, after the column has begun, so any other search
        // state throws ClassCastException.
        for (element in (shown as AccountTransferMoneyViewModel.SearchState.Shown).elements) {
            val step = stepState + 55
            stepCounter = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            // position is the index before the increment and counts every element, not only
            // account models. If the count passes Int.MAX_VALUE the index wraps, so the element
            // after index 2147483647 gets a negative position and an ArithmeticException is
            // thrown.
            val position = index++
            if (position < 0) {
                val overflow = stepCounter + 23
                stepState = overflow % 128
                throw ArithmeticException()
            }
            // Each element gets its own replaceable group, even one that is not a
            // BeneficiariesAccountModel and draws nothing.
            bottomBar.startReplaceableGroup(1981385178)
            if (element is BeneficiariesAccountModel) {
                // The selected index is read through Dispatcher.call with the host and its
                // identity hash. The result must be a DispatchResult that is also a
                // SearchResultsState, and the current value of its selectedIndex must be a Number.
                val selected = (Dispatcher.call(arrayOf<Any>(host), -1157186570, 1157186579, System.identityHashCode(host)) as DispatchResult as SearchResultsState)
                    .selectedIndex().current() as Number
                // With a selected index of 2, row 0 gets notSelected true and row 2 gets false.
                val notSelected = position != selected.toInt()
                val item = SelectableItem<BeneficiariesAccountModel>(element)
                val hasAlias = element.alias.isNotEmpty()
                // These three actions are built anew on every pass, unlike the select and host
                // actions below, which are remembered.
                val primaryAction: Function0<Unit> = PrimaryAccountAction(host, element)
                val secondaryAction: Function0<Unit> = SecondaryAccountAction(host, element)
                val tertiaryAction: Function0<Unit> = TertiaryAccountAction(host, element)
                bottomBar.startReplaceableGroup(-95211366)
                // Both changed calls run on every pass, because or here does not short-circuit.
                // The select action is rebuilt when the position or the host changed, or when
                // nothing was remembered yet, which Composer.Empty marks.
                val changedIndex = bottomBar.changed(position)
                val changedHost = bottomBar.changed(host)
                var rememberedSelect = bottomBar.rememberedValue()
                if (changedIndex or changedHost || rememberedSelect === Composer.Empty) {
                    val selectAction: Function1<Int, Unit> = IndexedAccountAction(position, host)
                    bottomBar.updateRememberedValue(selectAction)
                    rememberedSelect = selectAction
                }
                @Suppress("UNCHECKED_CAST")
                val onSelect = rememberedSelect as Function1<Int, Unit>
                bottomBar.endReplaceableGroup()
                bottomBar.startReplaceableGroup(-95210750)
                val changedHostAgain = bottomBar.changed(host)
                var rememberedHostAction = bottomBar.rememberedValue()
                // The host action depends only on the host, so it is kept across passes until the
                // host changes.
                if (changedHostAgain || rememberedHostAction === Composer.Empty) {
                    val hostAction: Function0<Unit> = HostAction(host)
                    bottomBar.updateRememberedValue(hostAction)
                    rememberedHostAction = hostAction
                }
                @Suppress("UNCHECKED_CAST")
                val onHostAction = rememberedHostAction as Function0<Unit>
                bottomBar.endReplaceableGroup()
                // The last flags argument is evaluated left to right, because or and shl are infix
                // calls of equal precedence: it is ((SelectableItem.stability or
                // BeneficiariesAccountModel.$stable) shl 9) or 0x180. That gives 384 when both
                // stabilities are 0 and 896 when they combine to 1.
                AccountRows.accountRow(
                    position, notSelected, true, item,
                    R.drawable.ic_account, hasAlias, primaryAction, secondaryAction, tertiaryAction, onSelect,
                    onHostAction, bottomBar,
                    (SelectableItem.stability or BeneficiariesAccountModel.`$stable`) shl 9 or 0x180, 0, 0
                )
            }
            bottomBar.endReplaceableGroup()
        }
        // The closing calls mirror the openings in reverse: first the loop group, then the
        // trailing gap, group 2058660585, the node, and last the groups -1323940314 and
        // -483455358.
        bottomBar.endReplaceableGroup()
        Spacers.gap(bottomBar, 0)
        bottomBar.endReplaceableGroup()
        bottomBar.endNode()
        bottomBar.endReplaceableGroup()
        bottomBar.endReplaceableGroup()
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    companion object {

        private var shortTable: ShortArray? = null
        private val byteTable: ByteArray = byteArrayOf()
        private val ENCODED_SEED: Int = 17

        // Branch counters; their parity never changes, so the throwing branches are never taken.
        private var pendingCounter: Int = 0
        private var sequenceSlot: Int = 1
        private var stepCounter: Int = 0
        private var stepState: Int = 1

        private var indexMask: Int = -1493327162
        private var keyMask: Int = 1575599872
        private var charSeed: Int = -1382117174
        private var encodedBytes: ByteArray? = byteArrayOf()

        // Rebuilds an encoded string into out[0], looking up the decoding methods by reflection.
        private fun decodeString(i: Int, b: Byte, i1: Int, s: Short, i2: Int, os: Array<Any?>) {
            val dg = CharDecodeState()
            val builder = StringBuilder()
            val key = keyMask
            // The length comes from a method found by reflection that takes i2 and keyMask. Each
            // such method is cached in MethodCache.methods under a fixed key, so the lookup and
            // the decoding of its name happen only on first use.
            var length: Int = try {
                var method = MethodCache.methods.get(-2013912985)
                if (method == null) {
                    val owner = MethodCache.loadClass('\u3a43', 1518, 41) as Class<*>
                    val zero: Byte = 0
                    val minusOne = (zero - 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeName(zero, minusOne.toShort(), (minusOne + 1).toByte().toShort(), name)
                    method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    MethodCache.methods.put(-2013912985, method)
                }
                (method as Method).invoke(null, i2, key) as Int
            } catch (e: Throwable) {
                // A failure inside a method called by reflection arrives wrapped, with the real
                // error as the cause, so the cause is rethrown when there is one.
                throw e.cause ?: e
            }
            // A length of -1 means the length is stored with the encoded data. It is then read
            // from encodedBytes at a reflected position, or from shortTable when encodedBytes is
            // null.
            val useTable = if (length == -1) 1 else 0
            if (useTable != 0) {
                var table = encodedBytes
                if (table != null) {
                    val decoded = ByteArray(table.size)
                    for (k in 0 until table.size) {
                        val value = table[k]
                        decoded[k] = try {
                            var method = MethodCache.methods.get(26780931)
                            if (method == null) {
                                val owner = MethodCache.loadClass('\u0000', 2057, 20) as Class<*>
                                val zero: Byte = 0
                                val minusOne = (zero - 1).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeName(zero, minusOne.toShort(), (-minusOne).toByte().toShort(), name)
                                method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                MethodCache.methods.put(26780931, method)
                            }
                            (method as Method).invoke(null, value.toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    val step = pendingCounter + 61
                    sequenceSlot = step % 128
                    table = decoded
                }
                if (table != null) {
                    val raw = encodedBytes
                    val position: Int = try {
                        var method = MethodCache.methods.get(-2013912985)
                        if (method == null) {
                            val owner = MethodCache.loadClass('\u3a43', 1518, 41) as Class<*>
                            val zero: Byte = 0
                            val minusOne = (zero - 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(zero, minusOne.toShort(), (minusOne + 1).toByte().toShort(), name)
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            MethodCache.methods.put(-2013912985, method)
                        }
                        (method as Method).invoke(null, i1, indexMask) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    length = ((raw!![position].toLong() xor 0x264559edf55e2f5eL).toInt().toByte()
                            + (keyMask.toLong() xor 0x264559edf55e2f5eL).toInt()).toByte().toInt()
                } else {
                    length = ((shortTable!![(indexMask.toLong() xor 0x264559edf55e2f5eL).toInt() + i1].toLong()
                            xor 0x264559edf55e2f5eL).toInt().toShort()
                            + (keyMask.toLong() xor 0x264559edf55e2f5eL).toInt()).toShort().toInt()
                }
            }
            if (length > 0) {
                val end = i1 + length - 2
                val start = (indexMask.toLong() xor 0x264559edf55e2f5eL).toInt() + end
                val extra: Int
                if (useTable != 0) {
                    val step = sequenceSlot + 121
                    pendingCounter = step % 128
                    extra = 1
                } else {
                    extra = 0
                }
                dg.index = extra + start
                // The first character comes from a reflected method that receives dg, i, charSeed
                // and the builder; its result is cast to StringBuilder and gets dg.current
                // appended.
                val appended = try {
                    var method = MethodCache.methods.get(-225920088)
                    if (method == null) {
                        val owner = MethodCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val zero: Byte = 0
                        val size = byteTable.size.toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(zero, (zero - 1).toByte().toShort(), size.toShort(), name)
                        method = owner.getMethod(name[0] as String, Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java)
                        MethodCache.methods.put(-225920088, method)
                    }
                    (method as Method).invoke(null, dg, i, charSeed, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (appended as StringBuilder).append(dg.current)
                // Each later character is built from the one before it through dg.previous, so the
                // characters must be produced in order and none can be skipped.
                dg.previous = dg.current
                // This xored copy only decides whether the loop reads bytes or shorts; the loop
                // itself reads encodedBytes directly.
                val table = encodedBytes
                val decoded: ByteArray?
                if (table != null) {
                    decoded = ByteArray(table.size)
                    for (k in 0 until table.size) {
                        decoded[k] = (table[k].toLong() xor 0x264559edf55e2f5eL).toInt().toByte()
                    }
                } else {
                    decoded = table
                }
                val fromBytes: Int
                if (decoded != null) {
                    val step = pendingCounter + 19
                    sequenceSlot = step % 128
                    fromBytes = 1
                } else {
                    fromBytes = 0
                }
                dg.count = 1
                // dg.count starts at 1 because the first character is already in the builder, so
                // the loop adds length - 1 more; for a length of 3 it runs twice, reading dg.index
                // downward.
                while (dg.count < length) {
                    val step = sequenceSlot + 63
                    pendingCounter = step % 128
                    if (step % 2 != 0) {
                        throw NullPointerException()
                    }
                    if (fromBytes != 0) {
                        dg.current = (((((encodedBytes!![dg.index--].toLong() xor 0x264559edf55e2f5eL).toInt().toByte() + s)
                                .toByte().toInt()) xor b.toInt()) + dg.previous.code).toChar()
                    } else {
                        dg.current = (((((shortTable!![dg.index--].toLong() xor 0x264559edf55e2f5eL).toInt().toShort() + s)
                                .toShort().toInt()) xor b.toInt()) + dg.previous.code).toChar()
                    }
                    builder.append(dg.current)
                    dg.previous = dg.current
                    dg.count++
                }
                os[0] = builder.toString()
                return
            }
            // With a length of zero or less nothing is appended, and os[0] gets an empty builder's
            // string.
            os[0] = builder.toString()
        }

        // Builds a short method name from the byte table into out[0].
        private fun decodeName(count: Byte, offset: Short, base: Short, out: Array<Any?>) {
            // The output has count * 2 + 1 bytes, so a count of 0 gives a single byte, and the
            // loop returns after its first write without reading source.
            val length = count * 2 + 1
            var current = base * 2 + 102
            var position = -1
            val source = byteTable
            var index = offset + 4
            val buffer = ByteArray(length)
            val last = length - 1
            if (source == null) {
                current += -index
            }
            while (true) {
                position++
                buffer[position] = current.toByte()
                if (position == last) {
                    out[0] = java.lang.String(buffer, 0)
                    return
                }
                index++
                current += -source[index]
            }
        }
    }
}
