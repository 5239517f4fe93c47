/*
 * Renders a list of deposit periods as Compose UI. When items is non-empty, depositList emits a
 * column node holding a flow-layout node, and inside it one period option per item. Each option is
 * labelled with the period in months and a formatted interest rate, and is marked selected when
 * that period's text equals selectedPeriod. The function follows the Compose runtime's group
 * protocol: it opens a restart group, balances every replaceable group and node it starts, and
 * registers itself to be called again on recomposition. The trace section name comes from
 * decodeString, which drives a CipherState through reflectively found methods cached in
 * ReflectionCache; decodeName builds some of those method names.
 */
package o

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import ro.fenbeto.businessmodel.savings.model.DepositItem

object MotionScreen {

    /**
     * Each of the three key fields is XORed with this mask before being mixed into every decoded
     * char, so changing the mask or a key field changes every output char.
     */
    private const val XOR_MASK = 0x7E2D2A1262C5630AL

    /**
     * Supplies the per-step increments that decodeName adds when it builds a name longer than one
     * byte.
     */
    private val encodedBytes = byteArrayOf()

    private val encodedBytesSeed = 95

    /**
     * Rewritten with mod 128 arithmetic on each pass of decodeString; neither value feeds the
     * decoded output.
     */
    private var stateA = 0
    private var stateB = 1

    /**
     * tempWrite is never assigned in this object, so it stays 0; tempRead receives values derived
     * from it modulo 128.
     */
    private var tempWrite = 0
    private var tempRead = 1

    private val keyLong = 0x7E2D2A1262C5630AL

    private val keyInt = 1657103114

    private val keyChar = '\u354c'

    /**
     * Bits in defaults can replace selectedPeriod, selected and onCheckedChange with defaults;
     * changed carries the caller's change flags and is handed to tracing and, with bit 1 set, to
     * the restart call.
     */
    @JvmStatic
    fun depositList(
        items: List<DepositItem>,
        selectedPeriod: String?,
        selected: Boolean,
        onCheckedChange: ((Boolean) -> Unit)?,
        onPeriodSelected: (String) -> Unit,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        var selectedPeriod = selectedPeriod
        var selected = selected
        var onCheckedChange = onCheckedChange
        // With tempWrite fixed at 0, counter is 17, so counter % 2 is 1 and the else branch below
        // decides the selectedPeriod default from bit 2 of defaults.
        val counter = tempWrite + 17
        tempRead = counter % 128
        val groupComposer = composer.startRestartGroup(-733477150)
        // Bits of "defaults" mark parameters that take their default value
        if (counter % 2 == 0) {
            if ((defaults and 5) != 0) {
                selectedPeriod = ""
            }
        } else if ((defaults and 2) != 0) {
            selectedPeriod = ""
        }
        // Bit 4 defaults selected to false and bit 8 replaces onCheckedChange with a lambda that
        // ignores its argument; a clear bit keeps the caller's value.
        if ((defaults and 4) != 0) {
            selected = false
        }
        if ((defaults and 8) != 0) {
            onCheckedChange = { _: Boolean -> }
        }
        // The trace event opened here is closed just before endRestartGroup, whether or not the
        // list is emitted.
        if (isTraceInProgress()) {
            // decodeString writes its result into slot 0 of traceName, which is then cast to
            // String and interned.
            val traceName = arrayOfNulls<Any>(1)
            decodeString(charArrayOf(), 0, charArrayOf(), '\ufe25', charArrayOf(), traceName)
            traceEventStart(-733477150, changed, -1, (traceName[0] as String).intern())
        }
        groupComposer.startReplaceableGroup(-1969184305)
        // The remembered state is created once from selected on the first composition; later calls
        // reuse the stored object, so a changed selected argument does not replace it.
        var remembered = groupComposer.rememberedValue()
        if (remembered === Composer.Empty) {
            remembered = StateFactory.create(selected)
            groupComposer.updateRememberedValue(remembered)
        }
        val selectionState = remembered as RememberedState
        groupComposer.endReplaceableGroup()

        // An empty list emits no nodes, but the restart group and trace still open and close.
        if (items.isNotEmpty()) {
            val columnModifier = ModifierDefaults.applyDefaults(UiModifier.Companion)
            val columnAlignment = LayoutAlignment.columnHorizontal()
            groupComposer.startReplaceableGroup(-483455358)
            val columnPolicy = ColumnPolicies.measurePolicy(Arrangements.vertical(), columnAlignment, groupComposer, 48)
            groupComposer.startReplaceableGroup(-1323940314)
            val columnKeyHash = ComposeNodes.compositeKeyHash(groupComposer)
            val columnLocals = groupComposer.currentCompositionLocalMap
            val columnFactory = UiNode.factory()
            val columnMaterializer = Materializers.forModifier(columnModifier)
            if (groupComposer.applier !is Applier<*>) {
                ComposeNodes.reportInvalidApplier()
            }
            groupComposer.startReusableNode()
            // On first composition a new node is created from the factory; on recomposition the
            // existing node at this position is reused.
            if (groupComposer.inserting) {
                groupComposer.createNode(columnFactory)
                tempRead = (tempWrite + 7) % 128
            } else {
                groupComposer.useNode()
            }
            val columnUpdater = NodeUpdates.of(groupComposer)
            NodeUpdates.set(columnUpdater, columnPolicy, UiNode.setMeasurePolicy())
            NodeUpdates.set(columnUpdater, columnLocals, UiNode.setLocalMap())
            val columnKeyHashSetter = UiNode.setKeyHash()
            // The key hash is pushed to the node only when inserting or when it differs from the
            // remembered value, so an unchanged hash skips the setter on recomposition.
            if (columnUpdater.inserting || columnUpdater.rememberedValue() != columnKeyHash) {
                columnUpdater.updateRememberedValue(columnKeyHash)
                columnUpdater.apply(columnKeyHash, columnKeyHashSetter)
            }
            // The modifier is materialized onto this node through a wrapped updater before its
            // child content is composed.
            columnMaterializer.invoke(NodeUpdater.box(NodeUpdater.create(groupComposer)), groupComposer, 0)
            groupComposer.startReplaceableGroup(2058660585)

            // Flow children get a 20 dp bottom padding (the other three padding arguments are 0),
            // size changes animated with a 300 ms tween, and horizontal alignment within the
            // column.
            val flowModifier = ColumnAligner.align(
                SizeAnimations.animateSizeDefault(
                    Paddings.paddingDefault(
                        ModifierDefaults.applyDefaults(UiModifier.Companion),
                        0.0f,
                        0.0f,
                        0.0f,
                        Dimensions.dp(20.0f),
                        7
                    ),
                    Tweens.tweenDefault(300, 0, Easings.defaultEasing(), 2),
                    2
                ),
                LayoutAlignment.gridHorizontal()
            )
            groupComposer.startReplaceableGroup(1098475987)
            val flowPolicy = FlowPolicies.measurePolicy(Arrangements.horizontal(), Arrangements.vertical(), groupComposer, 0)
            groupComposer.startReplaceableGroup(-1323940314)
            val flowKeyHash = ComposeNodes.compositeKeyHash(groupComposer)
            val flowLocals = groupComposer.currentCompositionLocalMap
            val flowFactory = UiNode.factory()
            val flowMaterializer = Materializers.forModifier(flowModifier)
            if (groupComposer.applier !is Applier<*>) {
                ComposeNodes.reportInvalidApplier()
            }
            groupComposer.startReusableNode()
            if (groupComposer.inserting) {
                groupComposer.createNode(flowFactory)
            } else {
                groupComposer.useNode()
            }
            val flowUpdater = NodeUpdates.of(groupComposer)
            NodeUpdates.set(flowUpdater, flowPolicy, UiNode.setMeasurePolicy())
            NodeUpdates.set(flowUpdater, flowLocals, UiNode.setLocalMap())
            val flowKeyHashSetter = UiNode.setKeyHash()
            // Same key-hash rule as the column: inserting forces the update, otherwise the hash is
            // compared with the remembered one.
            var updateKeyHash = flowUpdater.inserting
            if (!updateKeyHash) {
                tempRead = (tempWrite + 17) % 128
                updateKeyHash = flowUpdater.rememberedValue() != flowKeyHash
            }
            if (updateKeyHash) {
                flowUpdater.updateRememberedValue(flowKeyHash)
                flowUpdater.apply(flowKeyHash, flowKeyHashSetter)
            }
            flowMaterializer.invoke(NodeUpdater.box(NodeUpdater.create(groupComposer)), groupComposer, 0)
            groupComposer.startReplaceableGroup(2058660585)
            val flowScope = FlowLayoutScope
            groupComposer.startReplaceableGroup(906710140)
            val count = items.size
            for (index in 0 until count) {
                val periodInMonths = items[index].periodInMonths
                val rate = BackendDocumentValidationsManager.formatRate(items[index].interestRate)
                // Selection is a string comparison, so a selectedPeriod of "12" matches an item
                // with periodInMonths 12, and a null selectedPeriod matches nothing.
                val isSelected = items[index].periodInMonths.toString() == selectedPeriod
                // The click lambda captures index and reads items[index] only when invoked,
                // passing that period as text to onPeriodSelected.
                PeriodOptionView.periodOption(
                    periodInMonths.toString(),
                    rate,
                    isSelected,
                    { onPeriodSelected(items[index].periodInMonths.toString()) },
                    groupComposer,
                    0,
                    0
                )
            }
            // These closing calls mirror the opens in reverse order, and the two endNode calls
            // match the two startReusableNode calls; dropping or reordering one unbalances the
            // composer's groups.
            groupComposer.endReplaceableGroup()
            groupComposer.endReplaceableGroup()
            groupComposer.endNode()
            groupComposer.endReplaceableGroup()
            groupComposer.endReplaceableGroup()
            groupComposer.endReplaceableGroup()
            groupComposer.endNode()
            groupComposer.endReplaceableGroup()
            groupComposer.endReplaceableGroup()
        }
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        // endRestartGroup returns null when no restart scope is needed; otherwise the scope is
        // given a lambda that recomposes this function.
        val scope = groupComposer.endRestartGroup()
        if (scope != null) {
            val period = selectedPeriod
            val isSelected = selected
            val checkedChange = onCheckedChange
            // The restart captures the values after defaults were applied, but it passes the same
            // defaults mask again, so each defaulted parameter is reset to its default on restart.
            scope.updateScope { nextComposer: Composer, _: Int ->
                depositList(
                    items,
                    period,
                    isSelected,
                    checkedChange,
                    onPeriodSelected,
                    nextComposer,
                    ChangedFlags.update(changed or 1),
                    defaults
                )
            }
        }
    }

    // Decodes an obfuscated string through reflectively resolved helper methods
    private fun decodeString(
        keyChars: CharArray,
        offset: Int,
        encoded: CharArray,
        mask: Char,
        seedChars: CharArray,
        out: Array<Any?>,
    ) {
        val state = CipherState()
        val seed = CharArray(seedChars.size)
        val key = CharArray(keyChars.size)
        // Works on copies, so the caller's arrays stay unchanged. seedChars needs at least one
        // char and keyChars at least three, because seed[0] and key[2] are written before the
        // loop; seed[index % 4] needs four chars once the loop runs.
        System.arraycopy(seedChars, 0, seed, 0, seed.size)
        System.arraycopy(keyChars, 0, key, 0, key.size)
        // The mask char is XORed into the first seed char and offset is added to the third key
        // char, so the same arrays decode differently for different mask and offset values.
        seed[0] = (seed[0].code xor mask.code).toChar()
        key[2] = (key[2].code + offset).toChar()

        val length = encoded.size
        val decodedChars = CharArray(length)
        state.index = 0
        stateA = (stateB + 81) % 128

        // Produces exactly one output char per encoded char; state.index advances only after that
        // char is stored.
        while (state.index < length) {
            stateB = (stateA + 75) % 128
            try {
                // Each helper Method is looked up once, stored in ReflectionCache.methods under a
                // fixed int key, and reused on later iterations and calls.
                var keyIndexMethod = ReflectionCache.methods[-818761910]
                if (keyIndexMethod == null) {
                    val type = ReflectionCache.loadClass('\uc39f', 589, 59) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeName(0, 0, 0, name)
                    keyIndexMethod = type.getMethod(name[0] as String, Any::class.java)
                    ReflectionCache.methods[-818761910] = keyIndexMethod
                }
                // keyIndex and seedIndex are both computed from the current CipherState and pick
                // the key and seed positions for this step.
                val keyIndex = (keyIndexMethod as Method).invoke(null, state) as Int

                var seedIndexMethod = ReflectionCache.methods[-1356573093]
                if (seedIndexMethod == null) {
                    seedIndexMethod = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                        .getMethod("", Any::class.java)
                    ReflectionCache.methods[-1356573093] = seedIndexMethod
                }
                val seedIndex = (seedIndexMethod as Method).invoke(null, state) as Int

                // The state update receives the seed char at index % 4 multiplied by 32718,
                // together with the key char at keyIndex.
                val scaledSeed = seed[state.index % 4].code * 32718
                val firstKeyChar = key[keyIndex]
                var updateMethod = ReflectionCache.methods[1813657188]
                if (updateMethod == null) {
                    updateMethod = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                        .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methods[1813657188] = updateMethod
                }
                (updateMethod as Method).invoke(null, state, scaledSeed, firstKeyChar.code)

                val scaledKey = seed[seedIndex].code * 32718
                val secondKeyChar = key[keyIndex]
                var mixMethod = ReflectionCache.methods[-1139470247]
                if (mixMethod == null) {
                    val type = ReflectionCache.loadClass('\uf425', 1336, 16) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeName(0, 1, 0, name)
                    mixMethod = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methods[-1139470247] = mixMethod
                }
                val mixedChar = (mixMethod as Method).invoke(null, scaledKey, secondKeyChar.code) as Char

                // The mixed char replaces key[seedIndex] and the state's value replaces
                // seed[seedIndex], so each step changes what later steps read; the output XOR
                // below uses this updated seed char.
                key[seedIndex] = mixedChar
                seed[seedIndex] = state.value
                decodedChars[state.index] = (encoded[state.index].code.toLong()
                        xor seed[seedIndex].code.toLong()
                        xor (keyLong xor XOR_MASK)
                        xor (keyInt.toLong() xor XOR_MASK).toInt().toLong()
                        xor (keyChar.code.toLong() xor XOR_MASK).toInt().toChar().code.toLong()).toInt().toChar()

                state.index++
                stateB = (stateA + 119) % 128
            } catch (e: Throwable) {
                // Method.invoke wraps exceptions thrown by the target in
                // InvocationTargetException, so rethrowing the cause surfaces the helper's own
                // exception; when there is no cause, the exception itself is rethrown.
                throw e.cause ?: e
            }
        }

        out[0] = String(decodedChars)
    }

    // Builds a method name from the encoded byte table
    private fun decodeName(lengthKey: Int, startKey: Byte, offsetKey: Byte, out: Array<Any?>) {
        // length is 1 - 4 * lengthKey, the first byte is startKey * 7 + 114, and reading starts at
        // position 4 - 3 * offsetKey. With lengthKey 0, as in both calls shown, the result is one
        // byte and the loop returns before reading source.
        val length = 1 - lengthKey * 4
        var value = startKey * 7 + 114
        var position = 4 - offsetKey * 3
        val source = encodedBytes
        val result = ByteArray(length)
        val last = length - 1
        var index = 0
        if (source == null) {
            value += position
            position++
        }
        // Each later byte is the previous one plus the next table entry, a running sum from
        // position onward; the bytes become a String through the constructor that uses 0 as every
        // char's high byte.
        while (true) {
            result[index] = value.toByte()
            if (index == last) {
                out[0] = java.lang.String(result, 0).toString()
                return
            }
            val step = source[position]
            index++
            value += step
            position++
        }
    }
}
