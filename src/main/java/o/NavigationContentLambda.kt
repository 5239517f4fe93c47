/*
 * Composable content that builds the list of navigation items from the host's view model, keeps a
 * selection state over that list, and renders a ScreenLayout with three slot lambdas: empty
 * content, action bar and body. invoke unpacks Compose's boxed arguments and hands them to
 * Content. Content first derives the item list, then the selection state, the two selection
 * effects and the remembered invite flag, and only then renders, because every slot reads those
 * values. The items list, the selection state and six field handles are passed to both the
 * empty-content and body slots. The companion decodes the trace label with a pair-substitution
 * table, finding its helper methods by reflection and caching them in ReflectionCache.
 */
package o

import domain.ScreenHost

import shared.CallDispatcher
import shared.CharPairState
import app.ObservableValue

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

/**
 * Lambda<Unit>(3) gives the arity that matches Function3; the constructor values are only held
 * here and handed to the slot lambdas built in Content.
 */
class NavigationContentLambda(
    private val host: ScreenHost,
    private val textState: ObservableValue<String>,
    private val navigationItem: NavigationItem,
    private val actionHandler: ActionHandler,
    private val settings: ScreenSettings,
    private val sectionEvents: EventStream<Section>,
    private val sharedElementCallback: SharedElementCallback,
    private val noticeEvents: EventStream<Notice>
) :
    Lambda<Unit>(3),
    Function3<Boolean?, Composer?, Int?, Unit> {

    /**
     * p1 is not read; p2 and p3 go through !!, so a null composer or changed mask throws
     * NullPointerException.
     */
    override fun invoke(
        p1: Boolean?,
        p2: Composer?,
        p3: Int?
    ) {
        Content(
            p2!!,
            p3!!
        )
    }

    /**
     * i is Compose's changed mask: with i = 16, (16 and 0x51) = 16, so the group is skipped when
     * the composer allows it; with i = 17 the result is 17, so the body runs again.
     */
    fun Content(
        composer: Composer,
        i: Int
    ) {
        // Skips the group only when the parameters are unchanged and the composer allows skipping.
        if ((i and 0x51) != 16 || !composer.skipping) {
            // The trace label is decoded only while a trace is running, so normal compositions do
            // no decoding.
            if (isTraceInProgress()) {
                val traceInfo = arrayOfNulls<Any>(1)
                // decodeString writes its result into traceInfo[0], which is then cast to String
                // and interned for the trace event.
                decodeString(88.toByte(), 102, charArrayOf(), traceInfo)
                // The key, the changed mask and -1 as the third argument identify this group in
                // the trace; traceEventEnd at the bottom closes it.
                traceEventStart(
                    -123178269,
                    i,
                    -1,
                    (traceInfo[0] as String).intern()
                )
            }
            // Main is the first item, so index 0, which the selection state starts on, is Main;
            // every other item is appended after it.
            val items: MutableList<NavigationItem> =
                mutableListOf(NavigationItem.Main.INSTANCE)

            // The six handles are made in this order and passed in the same order to both
            // EngagementEmptyContent and BodyContentLambda, so the two slots get the same handles.
            val firstHandle: FieldHandle = FieldHandles.rememberHandle(composer)
            val secondHandle: FieldHandle = FieldHandles.rememberHandle(composer)
            val thirdHandle: FieldHandle = FieldHandles.rememberHandle(composer)
            val fourthHandle: FieldHandle = FieldHandles.rememberHandle(composer)
            val fifthHandle: FieldHandle = FieldHandles.rememberHandle(composer)
            val sixthHandle: FieldHandle = FieldHandles.rememberHandle(composer)
            // Configured is added only when the feature config allows it and the item settings are
            // enabled; the contains check adds it at most once.
            if ((CallDispatcher.dispatch(arrayOf<Any?>(host), -1157186570, 1157186579, System.identityHashCode(host)) as HostViewModel)
                    .featureConfig().currentValue().isConfiguredItemAllowed()
            ) {
                if ((CallDispatcher.dispatch(arrayOf<Any?>(host), -1157186570, 1157186579, System.identityHashCode(host)) as HostViewModel)
                        .itemSettings().currentValue().isEnabled() &&
                    !items.contains(NavigationItem.Configured.INSTANCE)
                ) {
                    items.add(
                        NavigationItem.Configured.INSTANCE
                    )
                }
            }
            // Optional is added only when the feature config allows it and the view model's
            // optional flag is true.
            if ((CallDispatcher.dispatch(arrayOf<Any?>(host), -1157186570, 1157186579, System.identityHashCode(host)) as HostViewModel)
                    .featureConfig().currentValue().isOptionalItemAllowed()
            ) {
                if ((CallDispatcher.dispatch(arrayOf<Any?>(host), -1157186570, 1157186579, System.identityHashCode(host)) as HostViewModel)
                        .optionalItemEnabled().currentValue() &&
                    !items.contains(
                        NavigationItem.Optional.INSTANCE
                    )
                ) {
                    items.add(
                        NavigationItem.Optional.INSTANCE
                    )
                }
            }
            // The feature config is read again here because its Extended check goes through
            // FeatureConfig.dispatch, which returns a Boolean rather than a named getter.
            val config: FeatureConfig =
                (CallDispatcher.dispatch(arrayOf<Any?>(host), -1157186570, 1157186579, System.identityHashCode(host)) as HostViewModel)
                    .featureConfig().currentValue()
            if (FeatureConfig.dispatch(arrayOf<Any?>(config), -1368191176, 1368191176, System.identityHashCode(config)) as Boolean) {
                if ((CallDispatcher.dispatch(arrayOf<Any?>(host), -1157186570, 1157186579, System.identityHashCode(host)) as HostViewModel)
                        .extendedItemEnabled().currentValue() &&
                    !items.contains(
                        NavigationItem.Extended.INSTANCE
                    )
                ) {
                    items.add(
                        NavigationItem.Extended.INSTANCE
                    )
                }
            }
            // Active is added for any activation status except INACTIVE.
            if ((CallDispatcher.dispatch(arrayOf<Any?>(host), -1157186570, 1157186579, System.identityHashCode(host)) as HostViewModel)
                    .activationStatus().currentValue() !=
                ActivationStatus.INACTIVE
            ) {
                if (!items.contains(
                        NavigationItem.Active.INSTANCE
                    )
                ) {
                    items.add(
                        NavigationItem.Active.INSTANCE
                    )
                }
            }
            // This dispatch returns an ObservableValue whose current value is cast to Boolean;
            // true adds Flagged. Traced example: Configured allowed and enabled, Optional not
            // allowed, Extended off, status INACTIVE, flag true gives [Main, Configured, Flagged].
            val viewModel: HostViewModel =
                CallDispatcher.dispatch(arrayOf<Any?>(host), -1157186570, 1157186579, System.identityHashCode(host)) as HostViewModel
            if ((HostViewModel.dispatch(arrayOf<Any?>(viewModel), -419242589, 419242605, System.identityHashCode(viewModel)) as ObservableValue<*>)
                    .currentValue() as Boolean
            ) {
                if (!items.contains(
                        NavigationItem.Flagged.INSTANCE
                    )
                ) {
                    items.add(
                        NavigationItem.Flagged.INSTANCE
                    )
                }
            }
            // The selection starts at index 0. ItemCountLambda wraps the items list, so the item
            // count comes from the list built above.
            val selectionState: SelectionState = SelectionStates.rememberSelectionState(
                0,
                ItemCountLambda(items),
                composer,
                0,
                3
            )
            // The first effect is keyed by selectionSyncKey and gets the host and the selection
            // state. The last argument combines the STABLE flags of ObservableValue and
            // NavigationItem with 64.
            EffectRunner.launch(
                (CallDispatcher.dispatch(arrayOf<Any?>(host), -1157186570, 1157186579, System.identityHashCode(host)) as HostViewModel)
                    .selectionSyncKey(),
                SelectionSyncEffect(host, selectionState, null),
                composer,
                ObservableValue.STABLE or NavigationItem.STABLE or 64
            )
            // The sections observable serves only as the remember key below; the flag is
            // recomputed when composer.changed reports a different observable.
            val sectionsState: ObservableValue<List<Section>> =
                (CallDispatcher.dispatch(arrayOf<Any?>(host), -1157186570, 1157186579, System.identityHashCode(host)) as HostViewModel)
                    .sections()
            // The replaceable group gives the remembered flag a fixed slot; it must be closed by
            // the endReplaceableGroup call below, on both the cached and the recomputed path.
            composer.startReplaceableGroup(-1673153617)
            val changed: Boolean = composer.changed(sectionsState)
            var rememberedValue: Any? = composer.rememberedValue()
            // Remembers whether any section holds an invite entry.
            if (changed || rememberedValue === Composer.Empty) {
                val sections: Iterable<Section> =
                    (CallDispatcher.dispatch(arrayOf<Any?>(host), -1157186570, 1157186579, System.identityHashCode(host)) as HostViewModel)
                        .sections().currentValue()
                // The flag is true when at least one entry of any section has type
                // INVITE_A_FRIEND; with no sections, or no such entry, any returns false.
                rememberedValue = sections.any { section ->
                    section.entries().any { entry ->
                        entry.type() == EntryType.INVITE_A_FRIEND
                    }
                }
                composer.updateRememberedValue(rememberedValue)
            }
            val hasInviteEntry = rememberedValue as Boolean
            composer.endReplaceableGroup()
            // The second effect is keyed by selectionChangeKey and also receives the items list,
            // so it sees the list that this composition built.
            EffectRunner.launch(
                (CallDispatcher.dispatch(arrayOf<Any?>(host), -1157186570, 1157186579, System.identityHashCode(host)) as HostViewModel)
                    .selectionChangeKey(),
                SelectionChangeEffect(selectionState, items, host, null),
                composer,
                ObservableValue.STABLE or NavigationItem.STABLE or 64
            )
            val screenState: ScreenState = host.screenState()
            // Sizes.of(0.0f) gives a shape with zero-sized corners, which is cast to SurfaceShape
            // for the layout.
            val shape: ShapeSpec = ShapeFactory.create(Sizes.of(0.0f))
            val interactive: Boolean =
                (CallDispatcher.dispatch(arrayOf<Any?>(host), -1157186570, 1157186579, System.identityHashCode(host)) as HostViewModel)
                    .isInteractive()
            // Each slot is made by ComposableLambdas.create with its own fixed key, and the lambda
            // is cast to the function type the layout expects. hasInviteEntry goes only to the
            // action bar. The three trailing integers are the change and default masks for
            // render's parameters.
            ScreenLayout.render(
                LayoutSpecs.expand(LayoutSpec.DEFAULT),
                screenState,
                ComposableLambdas.create(
                    composer,
                    -27894808,
                    EngagementEmptyContent(
                        host,
                        items,
                        selectionState,
                        textState,
                        navigationItem,
                        firstHandle,
                        secondHandle,
                        thirdHandle,
                        fourthHandle,
                        fifthHandle,
                        sixthHandle
                    )
                ) as Function2<Composer, Int, Unit>,
                null,
                null,
                null,
                0,
                false,
                ComposableLambdas.create(
                    composer,
                    -1375646978,
                    EngagementEmptyContentActionbar(
                        textState,
                        host,
                        hasInviteEntry,
                        actionHandler
                    )
                ) as Function3<Any?, Composer, Int, Unit>,
                interactive,
                shape as SurfaceShape,
                0.0f,
                0L,
                0L,
                0L,
                0L,
                0L,
                ComposableLambdas.create(
                    composer,
                    1928320289,
                    BodyContentLambda(
                        host,
                        items,
                        selectionState,
                        firstHandle,
                        secondHandle,
                        thirdHandle,
                        fourthHandle,
                        fifthHandle,
                        sixthHandle,
                        settings,
                        sectionEvents,
                        sharedElementCallback,
                        noticeEvents
                    )
                ) as Function3<Any?, Composer, Int, Unit>,
                composer,
                100663686,
                12582912,
                129272
            )
            // This closes the trace event opened by traceEventStart, under the same
            // isTraceInProgress check.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // When the group is skipped, nothing above runs and the composer keeps the previous
            // output.
            composer.skipToGroupEnd()
        }
    }

    /**
     * cipherTable, mapped character by character, is the substitution table; CIPHER_KEY, mapped
     * the same way, gives the table width; nameData holds the byte steps that decodeName uses.
     */
    companion object {
        private val nameData: ByteArray? = byteArrayOf()
        private val cipherTable: CharArray? = charArrayOf()
        private const val CIPHER_KEY: Char = '\u54b2'

        // Decodes an encoded string with a pair substitution table; the result is written to result[0].
        private fun decodeString(shift: Byte, length: Int, input: CharArray, result: Array<Any?>) {
            // count starts as the requested output length; it is lowered by one when odd, so that
            // the pair loop sees whole pairs only.
            var count = length
            val state = CharPairState()
            val source = cipherTable
            val table: CharArray?
            if (source != null) {
                val size = source.size
                table = CharArray(size)
                var position = 0
                while (position < size) {
                    val mapped: Char = try {
                        var method = ReflectionCache.methods.get(592732776)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0, 0x35, 0, name)
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(592732776, method)
                        }
                        (method as Method).invoke(null, source[position].code) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps what the target throws, so the cause is rethrown in
                        // place of the reflection wrapper.
                        throw e.cause ?: e
                    }
                    table[position] = mapped
                    position++
                }
            } else {
                table = source
            }
            // The width is CIPHER_KEY passed through the same cached method; each table position
            // below is row * width + column.
            val width: Char = try {
                var method = ReflectionCache.methods.get(592732776)
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeName(0, 0x35, 0, name)
                    method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(592732776, method)
                }
                (method as Method).invoke(null, CIPHER_KEY.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val output = CharArray(count)
            // With length 5, count becomes 4 and output[4] is input[4] minus shift; the pairs are
            // then 0–1 and 2–3.
            if (count % 2 != 0) {
                count--
                output[count] = (input[count].code - shift).toChar()
            }
            if (count > 1) {
                state.index = 0
                while (state.index < count) {
                    state.first = input[state.index]
                    state.second = input[state.index + 1]
                    // A pair of equal characters is not looked up in the table; each is just
                    // lowered by shift.
                    if (state.first == state.second) {
                        output[state.index] = (state.first.code - shift).toChar()
                        output[state.index + 1] = (state.second.code - shift).toChar()
                    } else {
                        // This reflective helper fills the row and column fields of state for both
                        // characters and returns the first column; it is cached under -40273166.
                        val column: Int = try {
                            var method = ReflectionCache.methods.get(-40273166)
                            if (method == null) {
                                val owner = ReflectionCache.loadClass('\ue776', 1352, 16) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeName(0, 0, 0, name)
                                method = owner.getMethod(
                                    name[0] as String,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java
                                )
                                ReflectionCache.methods.put(-40273166, method)
                            }
                            (method as Method).invoke(
                                null,
                                state, state, width.code,
                                state, state, width.code,
                                state, state, width.code,
                                state, state, width.code,
                                state
                            ) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // When both characters share a column, a third helper, cached under
                        // 2034981593, gives the first position, and the second is computed
                        // directly.
                        if (column == state.secondColumn) {
                            val firstPosition: Int = try {
                                var method = ReflectionCache.methods.get(2034981593)
                                if (method == null) {
                                    val owner = ReflectionCache.loadClass('\u0000', 147, 14) as Class<*>
                                    val name = arrayOfNulls<Any>(1)
                                    decodeName(0, 2, 0, name)
                                    method = owner.getMethod(
                                        name[0] as String,
                                        Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Int::class.javaPrimitiveType,
                                        Any::class.java
                                    )
                                    ReflectionCache.methods.put(2034981593, method)
                                }
                                (method as Method).invoke(
                                    null,
                                    state, state,
                                    width.code, width.code,
                                    state, state,
                                    width.code, width.code,
                                    state, width.code,
                                    state
                                ) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            // Example: with width 5, row 2 and column 3 give position 2 * 5 + 3 =
                            // 13.
                            val secondPosition = state.secondRow * width.code + state.secondColumn
                            output[state.index] = table!![firstPosition]
                            output[state.index + 1] = table[secondPosition]
                        } else if (state.firstRow == state.secondRow) {
                            state.firstColumn = (state.firstColumn + width.code - 1) % width.code
                            state.secondColumn = (state.secondColumn + width.code - 1) % width.code
                            val firstPosition = state.firstRow * width.code + state.firstColumn
                            val secondPosition = state.secondRow * width.code + state.secondColumn
                            output[state.index] = table!![firstPosition]
                            output[state.index + 1] = table[secondPosition]
                        } else {
                            // Otherwise each character takes its own row and the other character's
                            // column, the corners of the rectangle the pair spans.
                            val firstPosition = state.firstRow * width.code + state.secondColumn
                            val secondPosition = state.secondRow * width.code + state.firstColumn
                            output[state.index] = table!![firstPosition]
                            output[state.index + 1] = table[secondPosition]
                        }
                    }
                    state.index += 2
                }
            }
            // The last step XORs every output character, including the odd one left over, with
            // 0x359a.
            for (position in output.indices) {
                output[position] = (output[position].code xor 0x359a).toChar()
            }
            result[0] = String(output)
        }

        // Builds a reflective method name from the encoded byte data; the result is written to result[0].
        @Suppress("DEPRECATION", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
        private fun decodeName(lengthSeed: Int, start: Int, offsetSeed: Int, result: Array<Any?>) {
            // The name has 1 − 2 * lengthSeed bytes, so lengthSeed 0 gives one byte and −2 gives
            // five. The first byte is start + 65, and each later byte subtracts the next byte of
            // nameData, read from index 4 − 2 * offsetSeed.
            var index = 4 - offsetSeed * 2
            val data = nameData
            val length = 1 - lengthSeed * 2
            var position = -1
            var value = start + 65
            val bytes = ByteArray(length)
            val last = length - 1
            // When nameData is null, the starting value is lowered by last and the read index
            // moves one forward.
            if (data == null) {
                value += -last
                index++
            }
            while (true) {
                position++
                bytes[position] = value.toByte()
                if (position == last) {
                    // The deprecated String(bytes, hibyte) constructor with hibyte 0 turns each
                    // byte into the character with that byte's value, from 0 to 255.
                    result[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                value += -data!![index]
                index++
            }
        }
    }
}
