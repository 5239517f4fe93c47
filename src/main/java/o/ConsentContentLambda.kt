/*
 * Builds a consent screen as a Compose content lambda: a column holding a padded, clipped,
 * surface-coloured box with the item list and a footer, followed by optional text. invoke forwards
 * to read, which opens nested replaceable groups and nodes for the column and then the box, and
 * closes them in the reverse order. When tracing is on, the trace section name comes from
 * decodeString. decodeString runs a keyed, character-by-character transform whose helper methods
 * are looked up by reflection and cached by integer key, and decodeBytes builds some of those
 * method names. The companion counters are static, so every instance shares them, and both invoke
 * and read update them.
 */
package o

import common.ConsentItem

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

/**
 * Holds the values that read renders. text is shown below the box only when it is non-empty. items
 * and selectedItem go to ConsentItemList. flagState and selectedRef are wrapped in the selection
 * callback. The Lambda arity of 3 matches the three parameters of Function3.
 */
internal class ConsentContentLambda(
    private val text: String,
    private val items: List<ConsentItem>,
    private val selectedItem: ConsentItem,
    private val flagState: CreatePublicKeyCredentialException<Boolean>,
    private val selectedRef: Ref.ObjectRef<ConsentItem>
) : Lambda<Unit>(3), Function3<ContentScope, Composer, Int, Unit> {

    /**
     * Companion state is shared by every instance. counter, counterIndex, sequence and tick are
     * rewritten during rendering and decoding, but they do not affect the decoded text or the
     * emitted layout.
     */
    companion object {
        private var counter: Int = 0
        private var counterIndex = 1
        private var sequence: Int = 0
        private var tick: Int = 1
        private var xorMask = 9091969481185780490L
        private var keyMask: Int = 1657103114
        private val encodedBytes = byteArrayOf(
        )
        private var charKey = '\ubd45'
        private const val encodedLength = 248

        /**
         * The decoded string is returned through outputHolder[0]. Each payload char is combined
         * with a key char that evolves through the reflective helpers, so the chars must be
         * decoded strictly in order.
         */
        private fun decodeString(
            keyChars1: CharArray,
            keySeedInt: Int,
            payloadChars: CharArray,
            keySaltChar: Char,
            keyChars2: CharArray,
            outputHolder: Array<Any?>
        ) {
            // DecodeState carries index and value between the reflective helpers. Its index also
            // drives the loop, so the helpers read and advance the same position.
            val state = DecodeState()
            val multiplier = 32718

            // Build extended key from keyChars2
            val extKey = CharArray(keyChars2.size)
            // Build a copy of keyChars1 to mutate in place
            val mix = CharArray(keyChars1.size)

            // The key arrays are copied so that salting and the in-loop writes never change the
            // caller's arrays.
            System.arraycopy(keyChars2, 0, extKey, 0, extKey.size)
            System.arraycopy(keyChars1, 0, mix, 0, mix.size)

            // Salt the initial key chars (XOR + offset)
            extKey[0] = (extKey[0].code xor keySaltChar.code).toChar()
            // keyChars2 needs at least one element and keyChars1 at least three, or these writes
            // throw ArrayIndexOutOfBoundsException.
            mix[2] = (mix[2].code + keySeedInt).toChar()

            // The output length equals the payload length. An empty payload skips the loop, and no
            // helper is ever resolved.
            val circleLimit = payloadChars.size

            val decoded = CharArray(circleLimit)
            state.index = 0

            while (state.index < circleLimit) {
                counterIndex = (counter + 49) % 128

                // Each helper is cached under its integer key. On the first miss, its class is
                // loaded through ReflectionCache.loadClass and its method is looked up by name, so
                // later iterations only do the map lookup and invoke.
                val r1Idx = try {
                    var method = ReflectionCache.methods.get(-818761910)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\uc39f', 589, 59) as Class<*>
                        val nameHolder = arrayOfNulls<Any?>(1)
                        decodeBytes(0.toShort(), 1.toByte(), 0, nameHolder)
                        method = owner.getMethod(nameHolder[0] as String, Any::class.java)
                        ReflectionCache.methods.put(-818761910, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Reflection wraps exceptions thrown by the helper, so the cause is rethrown
                    // and callers see the helper's own exception.
                    throw e.cause ?: e
                }

                val r2Idx = try {
                    var method = ReflectionCache.methods.get(-1356573093)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java)
                        ReflectionCache.methods.put(-1356573093, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                // 1) Advance the decoder state with the scaled key char and the mixed char
                val mix1 = extKey[state.index % 4].code * multiplier
                val mixed = mix[r1Idx]
                try {
                    var method = ReflectionCache.methods.get(1813657188)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(1813657188, method)
                    }
                    (method as Method).invoke(null, state, mix1, mixed.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                // 2) Derive the next mix char
                val mix2 = extKey[r2Idx].code * multiplier
                val mixedNext = mix[r1Idx]
                val newChar = try {
                    var method = ReflectionCache.methods.get(-1139470247)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\uf425', 1336, 16) as Class<*>
                        val nameHolder = arrayOfNulls<Any?>(1)
                        decodeBytes(0.toShort(), 0.toByte(), 0, nameHolder)
                        method = owner.getMethod(
                            nameHolder[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methods.put(-1139470247, method)
                    }
                    (method as Method).invoke(null, mix2, mixedNext.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Both arrays are rewritten at r2Idx, so the key used for each char depends on
                // every earlier step.
                mix[r2Idx] = newChar
                extKey[r2Idx] = state.value

                // 3) Now decrypt current payload char
                val plain = payloadChars[state.index].code.toLong() xor
                    extKey[r2Idx].code.toLong() xor
                    (xorMask xor 0x7e2d2a1262c5630aL) xor
                    (keyMask.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong() xor
                    (charKey.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong()
                // Only the low 16 bits of the combined Long survive the conversion to Char.
                decoded[state.index] = plain.toInt().toChar()
                state.index++

                counterIndex = (counter + 123) % 128
            }

            outputHolder[0] = String(decoded)
        }

        /**
         * Writes a string of shortKey * 2 + 1 chars to outputHolder[0]. Each byte maps to a char
         * in the range 0 to 255.
         */
        private fun decodeBytes(
            shortKey: Short,
            byteKey: Byte,
            padLen: Int,
            outputHolder: Array<Any?>
        ) {
            // The first byte is 121 - byteKey * 7, and reading of encodedBytes starts at padLen *
            // 3 + 4.
            var accumulator = 121 - byteKey * 7
            var srcIndex = padLen * 3 + 4
            val size = shortKey * 2 + 1

            val data = encodedBytes
            val out = ByteArray(size)
            val lastIndex = size - 1

            var i: Int
            if (data == null) {
                i = 0
                accumulator += -srcIndex
                srcIndex++
            } else {
                i = 0
            }

            // Each iteration stores the accumulator, then subtracts the next data byte. With
            // shortKey 0, size is 1 and lastIndex is 0, so the loop returns after the first byte
            // without reading any data.
            while (true) {
                out[i] = accumulator.toByte()
                if (i == lastIndex) {
                    // Each byte becomes one char with a zero high byte
                    outputHolder[0] = String(CharArray(out.size) { (out[it].toInt() and 0xff).toChar() })
                    return
                }
                // Each next byte is subtracted by the next data byte
                val next = data[srcIndex]
                i++
                accumulator += -next
                srcIndex++
            }
        }
    }

    /**
     * Renders through read, then advances the shared counters.
     */
    override fun invoke(p1: ContentScope, p2: Composer, p3: Int) {
        sequence = (tick + 47) % 128
        read(p1, p2, p3)
        val next = sequence + 33
        tick = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
    }

    fun read(
        scope: ContentScope,
        composer: Composer,
        flags: Int
    ) {
        // When the masked flags equal 16 and the composer allows skipping, the whole group is
        // skipped. No nodes are emitted and no trace section is opened.
        if ((flags and 0x51) == 16) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                sequence = (tick + 5) % 128
                return
            }
        }

        // The trace section opened here is closed by traceEventEnd at the end of read, but only if
        // tracing is still in progress then.
        if (isTraceInProgress()) {
            sequence = (tick + 81) % 128
            val traceName = arrayOfNulls<Any?>(1)
            decodeString(
                charArrayOf(), -2067780412,
                charArrayOf(), '\u8795',
                charArrayOf(), traceName
            )
            traceEventStart(
                -1915609564,
                flags, -1,
                (traceName[0] as String).intern()
            )
            tick = (sequence + 49) % 128
        }

        // Outer column
        composer.startReplaceableGroup(-483455358)
        val modifier = UiModifier.Empty as UiModifier
        val columnPolicy = SnapshotContextElementImpl.write(
            SnapshotApplyConflictException.read.viewModelsdefault(),
            CredentialProviderCreatePasswordController.read.BackEventCompat(), composer, 0
        )
        composer.startReplaceableGroup(-1323940314)
        val columnKeyHash = ComposableSupport.currentKeyHash(composer)
        val columnLocalMap = composer.currentCompositionLocalMap
        val columnFactory = UiNode.Companion.nodeFactory()
        val columnContent = ModifierMaterializer.materializerOf(modifier)
        // Node creation needs an Applier, so anything else is reported through invalidApplier
        // before a node is started.
        if (composer.applier !is Applier<*>) {
            ComposableSupport.invalidApplier()
        }
        composer.startReusableNode()
        // A new node is created only while inserting; on recomposition the existing node is
        // reused.
        if (composer.inserting) {
            composer.createNode(columnFactory)
        } else {
            composer.useNode()
        }
        val columnUpdater = NodeUpdater.wrap(composer)
        NodeUpdater.set(columnUpdater, columnPolicy, UiNode.Companion.setLayoutPolicy())
        NodeUpdater.set(columnUpdater, columnLocalMap, UiNode.Companion.setLocalMap())
        val columnSetKeyHash = UiNode.Companion.setKeyHash()
        // On reuse, the key hash is written only when it differs from the remembered one. On
        // insertion, it is always written.
        if (!columnUpdater.inserting) {
            sequence = (tick + 55) % 128
            if (columnUpdater.rememberedValue() != columnKeyHash) {
                columnUpdater.updateRememberedValue(columnKeyHash)
                columnUpdater.apply(columnKeyHash, columnSetKeyHash)
            }
        } else {
            columnUpdater.updateRememberedValue(columnKeyHash)
            columnUpdater.apply(columnKeyHash, columnSetKeyHash)
        }
        // Applies the materialized modifier content to the node that was just set up.
        columnContent.invoke(SkipUpdater.box(SkipUpdater.wrap(composer)), composer, 0)
        composer.startReplaceableGroup(2058660585)
        val columnScope = ColumnScopeHolder.instance as SnapshotContextElementKt

        // Inner box holding the item list
        val boxModifier = PaddingModifiers.padding(
            BackgroundModifiers.background(
                ClipModifiers.clip(
                    LayerModifiers.layer(
                        PaddingModifiers.paddingAll(
                            SizeModifiers.fillWidth(UiModifier.Empty as UiModifier),
                            Dimens.dp(20.0f)
                        ),
                        0L, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 127
                    ),
                    AppTheme.instance.shapes(composer, AppTheme.stable).cardShape() as ThemeShape
                ),
                ThemeColors.colorsOf(AppTheme.instance, composer, AppTheme.stable).surface()
            ),
            Dimens.dp(20.0f),
            Dimens.dp(20.0f),
            Dimens.dp(20.0f), 0.0f, 8
        )
        composer.startReplaceableGroup(733328855)
        val boxPolicy = BoxLayout.measurePolicy(
            CredentialProviderCreatePasswordController.read.ActivityViewModelLazyKtviewModels4(),
            false, composer, 0
        )
        composer.startReplaceableGroup(-1323940314)
        val boxKeyHash = ComposableSupport.currentKeyHash(composer)
        val boxLocalMap = composer.currentCompositionLocalMap
        val boxFactory = UiNode.Companion.nodeFactory()
        val boxContent = ModifierMaterializer.materializerOf(boxModifier)
        if (composer.applier !is Applier<*>) {
            ComposableSupport.invalidApplier()
        }
        composer.startReusableNode()
        // Same create-or-reuse step as the column, this time for the box node.
        if (composer.inserting) {
            val next = sequence + 113
            tick = next % 128
            composer.createNode(boxFactory)
            if (next % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
        } else {
            composer.useNode()
        }
        val boxUpdater = NodeUpdater.wrap(composer)
        NodeUpdater.set(boxUpdater, boxPolicy, UiNode.Companion.setLayoutPolicy())
        NodeUpdater.set(boxUpdater, boxLocalMap, UiNode.Companion.setLocalMap())
        val boxSetKeyHash = UiNode.Companion.setKeyHash()
        // Same key-hash update rule as for the column node.
        if (!boxUpdater.inserting) {
            val next = tick + 53
            sequence = next % 128
            if (next % 2 != 0) {
                boxUpdater.rememberedValue()
                throw ArithmeticException("/ by zero")
            }
            if (boxUpdater.rememberedValue() != boxKeyHash) {
                boxUpdater.updateRememberedValue(boxKeyHash)
                boxUpdater.apply(boxKeyHash, boxSetKeyHash)
            }
        } else {
            boxUpdater.updateRememberedValue(boxKeyHash)
            boxUpdater.apply(boxKeyHash, boxSetKeyHash)
        }
        boxContent.invoke(SkipUpdater.box(SkipUpdater.wrap(composer)), composer, 0)
        composer.startReplaceableGroup(2058660585)
        val boxScope = BoxScopeHolder.instance as BoxContentScope
        // The list receives the items, the current selection and a callback holding flagState and
        // selectedRef. Its flags are ConsentItem.$stable shifted left by 3, ORed with 8.
        ConsentItemList.show(
            items,
            selectedItem,
            ConsentItemSelectedLambda(flagState, selectedRef),
            composer,
            (ConsentItem.`$stable` shl 3) or 8
        )
        // The footer is placed inside the box, after the list.
        ConsentFooter.show(composer, 0)
        // Closes the box's content group, its node and its two outer groups, in the reverse of the
        // order they were opened.
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()

        // The conditional text sits in its own group, so the group structure stays the same
        // whether or not text is shown.
        composer.startReplaceableGroup(1709538452)
        if (text.isNotEmpty()) {
            ConsentText.show(
                text,
                PaddingModifiers.paddingSymmetric(UiModifier.Empty as UiModifier, Dimens.dp(20.0f), 0.0f, 2),
                composer,
                48,
                0
            )
            sequence = (tick + 63) % 128
        }
        composer.endReplaceableGroup()
        // Closes the remaining column groups and the column node, matching the opening sequence.
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()

        // Tracing is checked again rather than remembered, so the end call follows the current
        // tracing state.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
