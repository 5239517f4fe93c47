/*
 * Renders one row of an item list as a Compose content lambda: invoke hands the index, composer
 * and change bits to render, which either skips or builds a padded, shadowed box node holding an
 * ActionRow wired to this row's index. The groups it opens must be closed in reverse order on the
 * same path. Trace names come from decode, which reads an index array backwards through a mapped
 * alphabet. Both decode and advance reach static methods through invokeStatic, which caches each
 * Method by id. Counters in the companion are shared by every instance and are changed along both
 * paths, steering some of their branches.
 */
package app

import o.NodeSetter
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method

/**
 * The same items list goes to every row's click action, paired with the index the composer passes
 * in.
 */
internal class ItemRowContent(
    private val items: List<ListEntry>,
) : (Int, Composer, Int) -> Unit {
    /**
     * Renders first, then throws ArithmeticException when renderStep + 33 is odd; with renderStep
     * 1 the sum is 34, so it returns normally.
     */
    override fun invoke(index: Int, composer: Composer, changed: Int) {
        val step = renderStep + 33
        renderParity = step % 128
        render(index, composer, changed)
        if (step % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    fun render(index: Int, composer: Composer, changed: Int) {
        var changed = changed
        // Bits 1 to 3 being zero means the caller sent no change info for index, so
        // composer.changed decides: 4 marks it changed, 2 marks it the same.
        if ((changed and 0xe) == 0) {
            val step = renderStep + 121
            renderParity = step % 128
            val flag =
                if (composer.changed(index)) {
                    val next = renderParity + 125
                    renderStep = next % 128
                    4
                } else {
                    2
                }
            changed = changed or flag
        }
        // Skips only when the masked bits equal 18 and the composer is skipping; a call that came
        // in with changed 0 leaves only 2 or 4 here, so it always recomposes.
        if ((changed and 0x5b) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The event name is written by decode into the one-slot array, then cast to String and
            // interned before it is passed with key 33278359 and the change bits.
            if (isTraceInProgress()) {
                val step = renderStep + 41
                renderParity = step % 128
                val bytes = byteArrayOf()
                val name = arrayOfNulls<Any>(1)
                decode(null, 127, null, bytes, name)
                traceEventStart(
                    33278359,
                    changed,
                    -1,
                    (name[0] as String).intern(),
                )
            }
            // Full width, with 15 dp as the fourth padding value and 0 for the other three.
            val paddedModifier: UiModifier =
                PaddingModifiers.padding(
                    SizeModifiers.fillWidth(
                        UiModifier.Empty,
                    ),
                    0f,
                    0f,
                    0f,
                    Dimensions.dp(15f),
                    7,
                )
            val shadowOffset: Float = Dimensions.dp(1f)
            // Wraps the padded modifier, so the 2 dp shadow with a 1 dp offset comes after the
            // width and padding in the chain.
            val cardModifier: UiModifier = ShadowModifiers.dropShadow(
                paddedModifier, 0L, 0.1f, Dimensions.dp(2f), 0f, 0f, shadowOffset, 0f, 89
            )
            val list: List<ListEntry> = this.items
            // This group, the next one and the 2058660585 group below are closed after the row in
            // reverse order, with endNode in between; any new exit path must close them the same
            // way.
            composer.startReplaceableGroup(733328855)
            val layoutPolicy = BoxLayouts.rememberPolicy(
                Alignments.Default.topStart(),
                false,
                composer,
                0,
            )
            composer.startReplaceableGroup(-1323940314)
            // The key hash and the composition locals are read here so that they can be written
            // onto the node below.
            val keyHash = CompositionSupport.currentKeyHash(composer)
            val currentCompositionLocalMap = composer.currentCompositionLocalMap
            val nodeFactory =
                UiNode.Setup.factory()
            val skippableContent =
                LayoutMaterializer.materializerOf(cardModifier)
            // Runs before any node is started, so an unexpected applier is reported before
            // anything is emitted.
            if (composer.applier !is Applier<*>) {
                CompositionSupport.invalidApplier()
            }
            composer.startReusableNode()
            // Inserting means no node exists at this slot yet, so one is built from the factory;
            // otherwise the existing node is reused. After createNode the branch throws when
            // renderStep + 75 is odd.
            if (composer.inserting) {
                val step = renderStep + 75
                renderParity = step % 128
                composer.createNode(nodeFactory)
                if (step % 2 != 0) {
                    throw NullPointerException()
                }
            } else {
                composer.useNode()
            }

            // Policy and locals go through NodeSetter.set on every pass, but the key hash is
            // applied only when inserting or when the remembered value differs, so an unchanged
            // hash causes no write.
            val updater = NodeSetter.from(composer)
            NodeSetter.set(
                updater,
                layoutPolicy,
                UiNode.Setup.setPolicy())
            NodeSetter.set(
                updater,
                currentCompositionLocalMap,
                UiNode.Setup.setLocals(),
            )
            val setKeyHash =
                UiNode.Setup.setKeyHash()
            if (!updater.inserting) {
                val step = renderStep + 31
                renderParity = step % 128
            }
            if (updater.inserting || updater.rememberedValue() != keyHash) {
                updater.updateRememberedValue(keyHash)
                updater.apply(keyHash, setKeyHash)
            }
            // Runs the card modifier's materialized content against this composer before the row's
            // children are emitted.
            skippableContent.invoke(
                SkippableScope.box(SkippableScope.wrap(composer)),
                composer,
                0,
            )
            composer.startReplaceableGroup(2058660585)
            val scope = ContainerScopes.instance as ContainerScope
            val rowModifier = SizeModifiers.fillSize(UiModifier.Empty)
            val icon =
                ImageResources.load(
                    AppAssets.Default.iconId(),
                    composer,
                )
            // ItemClickAction gets both the list and the index, so the click handler can tell
            // which entry was pressed.
            ActionRow.render(
                ItemClickAction(list, index),
                rowModifier,
                null,
                null,
                null,
                null,
                icon as ImagePainter,
                null,
                false,
                null,
                0,
                null,
                AppAssets.Default.accent(),
                null,
                composer,
                48,
                384,
                12220,
            )
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            // traceEventEnd is called only when tracing is active, the same check that guarded
            // traceEventStart.
            if (isTraceInProgress()) {
                traceEventEnd()
                val step = renderParity + 57
                renderStep = step % 128
            }
        }
    }

    /**
     * Everything here is static, so every row and every decode call share the tables and counters.
     */
    companion object {
        private val nameData = byteArrayOf()
        private const val NAME_SEED = 37

        // Counters that steer the opaque branches of the string decoder.
        private var decodeParity = 0
        private var decodeStep = 1

        // Counters that steer the opaque branches of the row rendering.
        private var renderParity = 0
        private var renderStep = 1

        /**
         * A null alphabet skips the mapping step and leaves the table null, which makes the table
         * lookups in decode throw.
         */
        private var alphabet: CharArray? = charArrayOf()
        private var alphabetKey = -1975575460
        /**
         * decode tries the byte source first, then the char source, and uses the int array only
         * when both flags are false.
         */
        private var useCharSource = true
        private var useByteSource = true

        // Rebuilds a string by reading the index array backwards through the alphabet table.
        private fun decode(ints: IntArray?, offset: Int, chars: CharArray?, bytes: ByteArray?, out: Array<Any?>) {
            val state = DecodeState()
            val source = alphabet
            // Each alphabet char goes through the static method cached under id 678113782, and the
            // result is stored at the same position.
            val table: CharArray? =
                if (source != null) {
                    val length = source.size
                    val mapped = CharArray(length)
                    var position = 0
                    while (position < length) {
                        val step = decodeStep + 65
                        decodeParity = step % 128
                        val nameStart = nameData.size.toByte()
                        mapped[position] = invokeStatic(
                            678113782,
                            456,
                            37,
                            nameStart,
                            (nameStart - 4).toByte().toInt(),
                            arrayOf<Class<*>>(Int::class.java),
                            arrayOf<Any?>(source[position].code),
                        ) as Char
                        position++
                    }
                    mapped
                } else {
                    source
                }
            // The key comes from alphabetKey through a reflected call and is subtracted from every
            // char looked up in the table.
            val key = invokeStatic(
                1899903855,
                1410,
                37,
                3,
                0,
                arrayOf<Class<*>>(Int::class.java),
                arrayOf<Any?>(alphabetKey),
            ) as Int
            // Output is the input reversed: for a length of 3, result[0] uses bytes[2]. The byte
            // path adds the offset to each byte before the table lookup.
            if (useByteSource) {
                state.length = bytes!!.size
                val result = CharArray(state.length)
                state.index = 0
                val step = decodeParity + 45
                decodeStep = step % 128
                while (state.index < state.length) {
                    val round = decodeStep + 23
                    decodeParity = round % 128
                    result[state.index] = table!![bytes[state.length - 1 - state.index] + offset] - key
                    advance(state)
                }
                val text = String(result)
                val round = decodeParity + 23
                decodeStep = round % 128
                // The throw comes after the string is built but before it is stored, so out[0] is
                // left unset whenever round is even.
                if (round % 2 == 0) {
                    throw ArithmeticException("/ by zero")
                }
                out[0] = text
            } else if (useCharSource) {
                state.length = chars!!.size
                val result = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    result[state.index] = table!![chars[state.length - 1 - state.index].code - offset] - key
                    advance(state)
                }
                out[0] = String(result)
            } else {
                // The int path moves state.index forward itself instead of calling advance.
                state.length = ints!!.size
                val result = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    result[state.index] = table!![ints[state.length - 1 - state.index] - offset] - key
                    state.index++
                }
                out[0] = String(result)
            }
        }

        /**
         * The decode loops end only if this reflected call changes state.index, because they never
         * increment it themselves.
         */
        private fun advance(state: DecodeState) {
            invokeStatic(
                -1584789702,
                1597,
                19,
                0,
                0,
                arrayOf<Class<*>>(Any::class.java, Any::class.java),
                arrayOf<Any?>(state, state),
            )
        }

        // Looks up a static method once, caches it and calls it; failures surface as their cause.
        private fun invokeStatic(
            methodId: Int,
            classId: Int,
            classLength: Int,
            nameStart: Byte,
            nameShift: Int,
            parameterTypes: Array<Class<*>>,
            arguments: Array<Any?>,
        ): Any? {
            try {
                // The cache is keyed only by methodId. On a miss, the class is loaded from classId
                // and classLength and the name comes from decodeName, so later calls skip both
                // steps.
                var method = ReflectionCache.methods[methodId]
                if (method == null) {
                    val type = ReflectionCache.loadClass('\u0000', classId, classLength) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeName(0, nameStart, nameShift, name)
                    // getMethod finds only public methods matching the exact parameter types
                    // given.
                    method = type.getMethod(name[0] as String, *parameterTypes)
                    ReflectionCache.methods[methodId] = method
                }
                // The receiver is null, so the resolved method has to be static.
                return (method as Method).invoke(null, *arguments)
            } catch (e: Throwable) {
                // A reflective call wraps the target's exception in InvocationTargetException, so
                // its cause is rethrown to show callers the original error; an error with no cause
                // is rethrown unchanged.
                throw e.cause ?: e
            }
        }

        private fun decodeName(start: Int, seed: Byte, shift: Int, out: Array<Any?>) {
            // The buffer holds start * 4 + 1 bytes. With start 0, as invokeStatic passes, the
            // length is 1, so the loop writes seed + 97 as the only byte and returns before
            // reading nameData.
            var value = seed + 97
            val bytes = nameData
            val length = start * 4 + 1
            val begin = 4 - shift * 3
            val buffer = ByteArray(length)
            var written = 0
            var position = begin
            if (bytes == null) {
                position++
                value = begin + -length
            }
            while (true) {
                val next = written + 1
                buffer[written] = value.toByte()
                if (next == length) {
                    // This String constructor takes each byte as the low 8 bits of a char, with 0
                    // as the high byte.
                    out[0] = java.lang.String(buffer, 0).toString()
                    return
                }
                // Each later byte is the previous value minus the next nameData entry, starting
                // from index 4 - shift * 3.
                val delta = bytes[position]
                written = next
                position++
                value += -delta
            }
        }
    }
}
