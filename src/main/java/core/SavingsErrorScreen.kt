/*
 * Draws a savings failure screen in Compose. content() opens a restart group and skips when its
 * change flags allow. Otherwise it registers a back handler, reads an enabled flag from the
 * current state, and hands two composable slots to ScreenScaffold.render. ContentBody lays out a
 * column with an illustration, a title and a message, each picked from SavingsErrorState.
 * FooterBody shows one button whose remembered callback sends the Acknowledge action. Each class
 * has a companion that holds counters updated on each call, plus helpers that build trace labels
 * through methods resolved by reflection and cached in ReflectionCache under fixed integer keys.
 */
package core

import app.Layouts
import shared.AppStrings
import app.ImageComposables
import o.Texts
import o.TextAlignment
import o.ScreenScaffold
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import app.BaseComposeScreen as BaseScreen

/**
 * Binds the screen to SavingsErrorState and the Failure step and action types, so currentState()
 * and dispatch return savings error data and the footer callback can send a Failure action.
 */
class SavingsErrorScreen : BaseScreen<SavingsErrorState, SavingsFlow.Step, SavingsFlow.Step.Failure, SavingsFlow.Step.Failure.Action>() {

    /**
     * The changed argument carries the caller's change bits. When the group is invalidated, the
     * restart scope registered at the end calls this method again with bit 1 forced on.
     */
    override fun content(composer: Composer, changed: Int) {
        // The counters only steer opaque branches; odd or even values pick a path.
        val entryCount = nextCounter + 21
        lastCounter = entryCount % 128
        if (entryCount % 2 != 0) {
        }
        // The group key -1872790394 is the same key given to traceEventStart below, which ties the
        // trace event to this restart group.
        val restartComposer = composer.startRestartGroup(-1872790394)
        val dirty: Int
        // When changed has none of the bits in mask 0xe set, the stability of this receiver is
        // unknown, so the composer is asked whether the screen instance changed: 4 means changed
        // and 2 means the same. For example, changed = 0 with the same instance gives dirty = 2.
        if ((changed and 0xe) == 0) {
            dirty = (if (restartComposer.changed(this)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        var skipped = false
        // The group may be skipped only when dirty masked with 0xb is exactly 2, meaning unchanged
        // and not forced. With dirty = 2 from the example above, this branch is entered.
        if ((dirty and 0xb) == 2) {
            val skipCount = nextCounter + 9
            lastCounter = skipCount % 128
            val skipping: Boolean
            if (skipCount % 2 != 0) {
                skipping = restartComposer.skipping
                (null as Array<Any>?)!!.size
            } else {
                skipping = restartComposer.skipping
            }
            // When skipping, skipToGroupEnd keeps the previous output of the group. The skipped
            // flag then stops anything from being emitted, but the restart group is still closed
            // below.
            if (skipping) {
                val endCount = lastCounter + 89
                nextCounter = endCount % 128
                if (endCount % 2 == 0) {
                }
                restartComposer.skipToGroupEnd()
                skipped = true
            }
        }
        if (!skipped) {
            // The trace label is built only while a trace is running, so the decode work is paid
            // only then.
            if (isTraceInProgress()) {
                val cipher = charArrayOf()
                val out = arrayOfNulls<Any>(1)
                decode(cipher, 1, out)
                traceEventStart(-1872790394, dirty, -1, (out[0] as String).intern())
            }
            // Registers a back handler with false as its first argument and a callback that does
            // nothing. 48 and 1 are passed through as the packed flags the callee expects.
            BackHandling.register(false, SavingsErrorScreenNoOp.instance, restartComposer, 48, 1)
            val horizontalAlignment = Alignments.Presets.horizontalAlignment()
            val verticalArrangement = Arrangements.Presets.verticalArrangement()
            // The enabled flag comes from dispatching on the current state together with its
            // identity hash. The StateValue result is cast to Boolean, and any other type throws
            // ClassCastException here.
            val state = currentState()
            val enabled = (SavingsErrorState.dispatch(arrayOf<Any?>(state),
                    -1689956407, 1689956407, System.identityHashCode(state)) as StateValue).value() as Boolean
            // The body slot is wrapped under key 585420157 and the footer slot under key
            // -1569715179. These match the trace keys used inside ContentBody and FooterBody. Both
            // bodies hold this screen so they can read its state when invoked.
            ScreenScaffold.render(null,
                    ScreenDefaults.Values.background(), null,
                    ComposableLambdas.create(restartComposer,
                            585420157, ContentBody(this)) as Function3<*, *, *, *>,
                    ComposableLambdas.create(restartComposer,
                            -1569715179, FooterBody(this)) as ComposableSlot, null, enabled, false,
                    verticalArrangement, horizontalAlignment, 0L, null, null,
                    restartComposer, 905997360, 0, 7333)
            if (isTraceInProgress()) {
                val traceCount = nextCounter + 113
                lastCounter = traceCount % 128
                if (traceCount % 2 != 0) {
                    traceEventEnd()
                    (null as Array<Any>?)!!.size
                } else {
                    traceEventEnd()
                }
            }
        }
        // endRestartGroup returns null when nothing read inside the group can invalidate it. Only
        // a non-null scope gets the lambda that recomposes this screen.
        val scope = restartComposer.endRestartGroup()
        if (scope != null) {
            scope.updateScope { updateComposer: Composer, _: Int ->
                content(updateComposer, ChangedFlags.update(changed or 1))
            }
        }
    }

    /**
     * The scaffold body slot as a three-argument lambda. It keeps the screen so it can read
     * SavingsErrorState through dispatch on each composition.
     */
    private class ContentBody(private val screen: SavingsErrorScreen) : Lambda<Unit>(3),
            Function3<ScaffoldScope, Composer, Int, Unit> {

        /**
         * Forwards to content, which does all the layout work. The counter updates around it only
         * touch this companion's shared state.
         */
        override fun invoke(scope: ScaffoldScope, composer: Composer, changed: Int) {
            val entryCount = counterA + 81
            counterB = entryCount % 128
            if (entryCount % 2 != 0) {
                content(scope, composer, changed)
            } else {
                content(scope, composer, changed)
                (null as Any?)!!.hashCode()
            }
            val exitCount = counterA + 117
            counterB = exitCount % 128
            if (exitCount % 2 == 0) {
                37 / 0
            }
        }

        /**
         * Emits a column layout node by hand. The steps are: open groups, create or reuse the
         * node, set its measure policy, local map and key hash, apply the modifier, then add the
         * children and close everything in reverse order.
         */
        fun content(scope: ScaffoldScope, composer: Composer, changed: Int) {
            val entryCount = counterB + 39
            counterA = entryCount % 128
            if (entryCount % 2 != 0) {
            }
            // When changed masked with 0x51 is exactly 16 and the composer is skipping, the whole
            // column is skipped and the previous output is kept.
            if ((changed and 0x51) == 16 && composer.skipping) {
                composer.skipToGroupEnd()
                val skipCount = counterA + 1
                counterB = skipCount % 128
                if (skipCount % 2 == 0) {
                }
            } else {
                if (isTraceInProgress()) {
                    val cipher = intArrayOf()
                    val out = arrayOfNulls<Any>(1)
                    decode(cipher, 90, out)
                    traceEventStart(585420157, changed, -1, (out[0] as String).intern())
                }
                // The column fills the maximum size. Its arrangement and alignment come from the
                // same presets the scaffold uses.
                val modifier = Sizes.fillMax(UiModifier.Empty)
                val horizontalAlignment = Alignments.Presets.horizontalAlignment()
                val verticalArrangement = Arrangements.Presets.verticalArrangement()
                val owner = screen
                // Three replaceable groups are opened here and below, with keys -483455358,
                // -1323940314 and 2058660585. They are closed in reverse order after the children,
                // with endNode between the first and second close. A mismatch in that order would
                // leave the composer's group stack unbalanced.
                composer.startReplaceableGroup(-483455358)
                val measurePolicy = ColumnLayouts.measurePolicy(verticalArrangement, horizontalAlignment, composer, 54)
                composer.startReplaceableGroup(-1323940314)
                // The key hash is stored on the node only when the node is new or the remembered
                // hash differs, so an unchanged hash costs no node update.
                val keyHash = ComposeNodes.currentKeyHash(composer)
                val localMap = composer.currentCompositionLocalMap
                val factory = UiNode.Factory.creator()
                val materializer = Layouts.materializerOf(modifier)
                // The applier must be an Applier before a node can be created. Otherwise
                // invalidApplier is called.
                if (composer.applier !is Applier<*>) {
                    val applierCount = counterA + 75
                    counterB = applierCount % 128
                    if (applierCount % 2 == 0) {
                        ComposeNodes.invalidApplier()
                        74 / 0
                    }
                    ComposeNodes.invalidApplier()
                }
                composer.startReusableNode()
                // While inserting, a new node is built with the factory. During recomposition the
                // existing node is reused.
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                val updater = NodeUpdater.wrap(composer)
                // The measure policy and composition local map are pushed to the node through the
                // updater using the factory's setters.
                NodeUpdater.set(updater, measurePolicy, UiNode.Factory.setMeasurePolicy())
                NodeUpdater.set(updater, localMap, UiNode.Factory.setLocalMap())
                val setKeyHash = UiNode.Factory.setKeyHash()
                if (updater.inserting || updater.rememberedValue() != keyHash) {
                    updater.updateRememberedValue(keyHash)
                    updater.apply(keyHash, setKeyHash)
                }
                // The materializer applies the fill-size modifier to the node through a skippable
                // updater before the children are composed.
                materializer.invoke(SkippableNodeUpdater.box(SkippableNodeUpdater.wrap(composer)), composer, 0)
                composer.startReplaceableGroup(2058660585)
                val columnScope = ColumnScopes.instance
                val illustration: Int
                // The state's isGenericError() picks the illustration: true shows the generic
                // error drawable, false shows the processing-failed drawable.
                if ((BaseScreen.dispatch(arrayOf<Any?>(owner),
                                -1157186570, 1157186579, System.identityHashCode(owner)) as SavingsErrorState).isGenericError()) {
                    illustration = ro.fenbeto.pay.R.drawable.empty_page_illustration_error
                    val illustrationCount = counterB + 1
                    counterA = illustrationCount % 128
                    if (illustrationCount % 2 != 0) {
                    }
                } else {
                    illustration = ro.fenbeto.pay.R.drawable.ic_savings_processing_failed
                }
                // The image has no content description, because null is passed in its second
                // argument.
                ImageComposables.image(Painters.resource(illustration, composer, 0), null, null,
                        null, null, 0.0f, null, composer, 56, 124)
                // The title gets zero padding in the first dimension and 20 dp in the second. The
                // message modifier below swaps these two values.
                val titleModifier = Paddings.symmetric(UiModifier.Empty,
                        0.0f, Dps.of(20.0f), 1)
                val title: String
                // The title depends on whether the state's detail text is empty. For example, an
                // empty detail has length 0 and selects savings_error_processing_failed, while any
                // non-empty detail selects insufficient_funds_title. A detail value that is not a
                // CharSequence throws here.
                if (((BaseScreen.dispatch(arrayOf<Any?>(owner),
                                -1157186570, 1157186579, System.identityHashCode(owner)) as SavingsErrorState).detail().value() as CharSequence).length == 0) {
                    val titleCount = counterA + 11
                    counterB = titleCount % 128
                    if (titleCount % 2 != 0) {
                        title = AppStrings.get(ro.fenbeto.pay.R.string.savings_error_processing_failed)
                    } else {
                        title = AppStrings.get(ro.fenbeto.pay.R.string.savings_error_processing_failed)
                        (null as Any?)!!.hashCode()
                    }
                } else {
                    title = AppStrings.get(ro.fenbeto.pay.R.string.insufficient_funds_title)
                }
                val titleStyle = AppTypography.title()
                // The title is centred and uses the title typography and title colour. 48 and
                // 65016 are the packed flags passed to Texts.text.
                Texts.text(title, titleModifier,
                        AppColors.titleColor(),
                        0L, null, null, null, 0L, null,
                        TextAlignment.box(TextAlignment.Companion.center()),
                        0L, 0, false, 0, 0, null, titleStyle, composer, 48, 0, 65016)
                val messageModifier = Paddings.symmetric(UiModifier.Empty,
                        Dps.of(20.0f), 0.0f, 2)
                // The message is read fresh from the state on each composition and cast to String,
                // so a null or non-String value throws ClassCastException or NullPointerException.
                val message = (BaseScreen.dispatch(arrayOf<Any?>(owner),
                        -1157186570, 1157186579, System.identityHashCode(owner)) as SavingsErrorState).message().value() as String
                val messageStyle = AppTypography.body()
                // The message is centred body text under the title, drawn with body typography and
                // colour.
                Texts.text(message, messageModifier,
                        AppColors.bodyColor(), 0L,
                        null, null, null, 0L, null,
                        TextAlignment.box(TextAlignment.Companion.center()),
                        0L, 0, false, 0, 0, null, messageStyle, composer, 48, 0, 65016)
                // Closes the children group, then the node, then the two outer groups, in the
                // reverse of the order they were opened above.
                composer.endReplaceableGroup()
                composer.endNode()
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
        }

        /**
         * Static state shared by every ContentBody instance. decodeKeys feeds the key schedule
         * used by decode.
         */
        companion object {
            private val nameTable = byteArrayOf()
            private val nameSeed = 57
            private var decodeCounterA = 0
            private var decodeCounterB = 1
            private var counterA = 0
            private var counterB = 1
            private var decodeKeys: IntArray? = intArrayOf()

            // Decodes an obfuscated string with a block cipher whose round steps are looked up by reflection.
            private fun decode(cipher: IntArray, length: Int, out: Array<Any?>) {
                // BlockCipherState holds the block halves and the cursor. The reflected calls
                // below read and update it in place.
                val state = BlockCipherState()
                val block = CharArray(4)
                val decoded = CharArray(cipher.size * 2)
                // decodeKeys is converted entry by entry through the reflected method cached under
                // -1907295932. This first converted array only fixes the length of the schedule.
                var keys = decodeKeys
                if (keys != null) {
                    val keysCount = decodeCounterB + 51
                    decodeCounterA = keysCount % 128
                    val converted = IntArray(keys.size)
                    for (k in keys.indices) {
                        val key = keys[k]
                        converted[k] = try {
                            var method = ReflectionCache.methods.get(-1907295932)
                            if (method == null) {
                                val owner = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                                val shift: Byte = 0
                                val count: Byte = shift
                                val names = arrayOfNulls<Any>(1)
                                methodName(shift, count.toShort(), count.toInt(), names)
                                method = owner.getMethod(names[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(-1907295932, method)
                            }
                            (method as Method).invoke(null, key) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    keys = converted
                }
                val schedule = IntArray(keys!!.size)
                // decodeKeys is converted a second time, and these values are copied into the
                // schedule. The rounds below index up to schedule[17], so the schedule needs at
                // least 18 entries.
                var source = decodeKeys
                if (source != null) {
                    val sourceCount = decodeCounterA + 23
                    decodeCounterB = sourceCount % 128
                    val converted = IntArray(source.size)
                    for (k in source.indices) {
                        val key = source[k]
                        converted[k] = try {
                            var method = ReflectionCache.methods.get(-1907295932)
                            if (method == null) {
                                val owner = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                                val shift: Byte = 0
                                val count: Byte = shift
                                val names = arrayOfNulls<Any>(1)
                                methodName(shift, count.toShort(), count.toInt(), names)
                                method = owner.getMethod(names[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(-1907295932, method)
                            }
                            (method as Method).invoke(null, key) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    source = converted
                }
                System.arraycopy(source, 0, schedule, 0, schedule.size)
                state.position = 0
                // Each step reads two ints, cipher[position] and cipher[position + 1], as four
                // 16-bit chars. The cursor moves forward only inside the reflected call at the end
                // of the step, so the loop ends only if that call advances state.position.
                while (state.position < cipher.size) {
                    val stepCount = decodeCounterA + 47
                    decodeCounterB = stepCount % 128
                    if (stepCount % 2 == 0) {
                    }
                    block[0] = (cipher[state.position] shr 16).toChar()
                    block[1] = cipher[state.position].toChar()
                    block[2] = (cipher[state.position + 1] shr 16).toChar()
                    block[3] = cipher[state.position + 1].toChar()
                    // Each half is rebuilt from two 16-bit chars. For example, the int 0x00410042
                    // splits into chars 0x0041 and 0x0042, which give left = 0x00410042.
                    state.left = (block[0].code shl 16) + block[1].code
                    state.right = (block[2].code shl 16) + block[3].code
                    // The schedule is shuffled before and after each block, so its order carries
                    // over from one block to the next.
                    BlockCipherState.shuffle(schedule)
                    // In each of the 16 rounds, left is mixed with the round key, the reflected
                    // call derives the new right from the mixed value, and the halves swap places.
                    for (round in 0 until 16) {
                        state.left = state.left xor schedule[round]
                        val mixed = BlockCipherState.mix(state.left)
                        val next = try {
                            var method = ReflectionCache.methods.get(-1961624268)
                            if (method == null) {
                                method = (ReflectionCache.loadClass('\u4bbe', 65, 17) as Class<*>)
                                        .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                                        Any::class.java)
                                ReflectionCache.methods.put(-1961624268, method)
                            }
                            (method as Method).invoke(null, state, mixed, state, state) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        state.left = state.right
                        state.right = next
                    }
                    // After the rounds the last swap is undone, and the halves are mixed with
                    // schedule[16] and schedule[17].
                    val swap = state.left
                    state.left = state.right
                    state.right = swap
                    state.right = state.right xor schedule[16]
                    state.left = state.left xor schedule[17]
                    val result = intArrayOf(state.left, state.right)
                    block[0] = (state.left ushr 16).toChar()
                    block[1] = state.left.toChar()
                    block[2] = (state.right ushr 16).toChar()
                    block[3] = state.right.toChar()
                    BlockCipherState.shuffle(schedule)
                    // Each block writes four chars at position * 2, so decoded is twice the size
                    // of cipher. For example, 2 ints yield 4 chars.
                    decoded[state.position * 2] = block[0]
                    decoded[state.position * 2 + 1] = block[1]
                    decoded[state.position * 2 + 2] = block[2]
                    decoded[state.position * 2 + 3] = block[3]
                    try {
                        var method = ReflectionCache.methods.get(1839068945)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0000', 3321, 39) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(1839068945, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // Only the first length chars are kept, so length must not exceed cipher.size * 2.
                out[0] = String(decoded, 0, length)
            }

            // Builds a reflective method name from the name table.
            private fun methodName(shift: Byte, count: Short, seed: Int, out: Array<Any?>) {
                // The name has count * 4 + 1 bytes. With count 0, as every caller here passes, the
                // loop stores one byte and returns before it reads the table.
                val size = count * 4 + 1
                val table: ByteArray? = nameTable
                var value = 103 - seed * 3
                var index = 3 - shift * 2
                val bytes = ByteArray(size)
                val last = size - 1
                var position = 0
                // A null table shifts the start value by index. The table is read only once a
                // second byte is needed.
                if (table == null) {
                    value = index + value
                }
                while (true) {
                    bytes[position] = value.toByte()
                    index++
                    if (position == last) {
                        out[0] = String(bytes, Charsets.ISO_8859_1)
                        return
                    }
                    val step = table!![index]
                    position++
                    value += step
                }
            }
        }
    }

    /**
     * The scaffold footer slot. It receives four untyped arguments and keeps the screen for the
     * dismiss callback.
     */
    private class FooterBody(private val screen: SavingsErrorScreen) : Lambda<Unit>(4), ComposableSlot {

        /**
         * The arguments are cast to their real types. The visible argument is not read.
         */
        override fun invoke(scope: Any?, visible: Any?, composer: Any?, changed: Any?): Any? {
            val entryCount = counterA + 23
            counterB = entryCount % 128
            val unit: Unit
            if (entryCount % 2 != 0) {
                footer(scope as ColumnContentScope, composer as Composer, (changed as Number).toInt())
                unit = Unit
            } else {
                footer(scope as ColumnContentScope, composer as Composer, (changed as Number).toInt())
                unit = Unit
                79 / 0
            }
            val exitCount = counterA + 29
            counterB = exitCount % 128
            if (exitCount % 2 == 0) {
                81 / 0
            }
            return unit
        }

        fun footer(scope: ColumnContentScope, composer: Composer, changed: Int) {
            // When changed masked with 0x281 is exactly 128 and the composer is skipping, the
            // footer keeps its previous output.
            if ((changed and 0x281) == 128) {
                val skipCount = counterA + 63
                counterB = skipCount % 128
                if (skipCount % 2 == 0) {
                }
                if (composer.skipping) {
                    composer.skipToGroupEnd()
                    val endCount = counterA + 21
                    counterB = endCount % 128
                    if (endCount % 2 == 0) {
                        return
                    }
                    return
                }
            }
            // The trace label is built only while tracing. Which decode arguments are used depends
            // on the counter's parity.
            if (isTraceInProgress()) {
                val traceCount = counterB + 63
                counterA = traceCount % 128
                if (traceCount % 2 != 0) {
                    val cipher = charArrayOf()
                    val out = arrayOfNulls<Any>(1)
                    decode(4.toByte(), 112, cipher, out)
                    traceEventStart(-1569715179, changed, -1, (out[0] as String).intern())
                } else {
                    val cipher = charArrayOf()
                    val out = arrayOfNulls<Any>(1)
                    decode(2.toByte(), 90, cipher, out)
                    traceEventStart(-1569715179, changed, -1, (out[0] as String).intern())
                }
            }
            // The button has 20 dp of padding on every side, uses the primary variant, and takes
            // its label from the understand string.
            val buttonModifier = Paddings.all(UiModifier.Empty, Dps.of(20.0f))
            val label = AppStrings.get(ro.fenbeto.pay.R.string.understand)
            val variant = ButtonVariant.Variants.primary
            // The click callback is remembered inside replaceable group -386645209. It is rebuilt
            // only when the composer reports that the screen changed or when nothing is remembered
            // yet (Composer.Empty). Otherwise the same instance is reused, so the button receives
            // a stable callback.
            composer.startReplaceableGroup(-386645209)
            val screenChanged = composer.changed(screen)
            val owner = screen
            var remembered = composer.rememberedValue()
            var create = true
            if (!screenChanged) {
                val rememberCount = counterA + 11
                counterB = rememberCount % 128
                if (rememberCount % 2 == 0) {
                }
                create = remembered === Composer.Empty
            }
            if (create) {
                remembered = SavingsErrorScreenDismiss(owner)
                composer.updateRememberedValue(remembered)
            }
            val onDismiss = remembered as Function0<Unit>
            composer.endReplaceableGroup()
            val stability = ButtonVariant.Variants.stability
            // The button is drawn with the remembered callback as its click action, which sends
            // Acknowledge through SavingsErrorScreenDismiss.
            AppButton.show(label, buttonModifier, variant, onDismiss, composer, 48, 0)
            if (isTraceInProgress()) {
                val endCount = counterB + 61
                counterA = endCount % 128
                if (endCount % 2 != 0) {
                    traceEventEnd()
                    (null as Array<Any>?)!!.size
                } else {
                    traceEventEnd()
                }
            }
        }

        /**
         * Static state for FooterBody. alphabet is the lookup grid and widthSeed yields its row
         * width once converted.
         */
        companion object {
            private val nameTable = byteArrayOf()
            private val nameSeed = 151
            private var decodeCounterA = 0
            private var decodeCounterB = 1
            private var counterA = 0
            private var counterB = 1
            private var alphabet: CharArray? = charArrayOf()
            private var widthSeed = '\u54b2'

            // Decodes an obfuscated string with a character-pair table cipher.
            private fun decode(shift: Byte, length: Int, cipher: CharArray, out: Array<Any?>) {
                val state = TableCipherState()
                // Each alphabet char is converted through the reflected method cached under
                // 592732776. A null alphabet leaves lookup null.
                val table = alphabet
                val lookup: CharArray?
                if (table == null) {
                    lookup = table
                } else {
                    val size = table.size
                    lookup = CharArray(size)
                    val tableCount = decodeCounterB + 125
                    decodeCounterA = tableCount % 128
                    for (k in 0 until size) {
                        val entry = table[k]
                        lookup[k] = try {
                            var method = ReflectionCache.methods.get(592732776)
                            if (method == null) {
                                val owner = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                                val nameShift = (nameTable[2] + 1).toByte()
                                val nameCount = nameShift
                                val names = arrayOfNulls<Any>(1)
                                methodName(nameShift.toShort(), nameCount.toInt(), (nameCount.toInt() or 0x35).toByte(), names)
                                method = owner.getMethod(names[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(592732776, method)
                            }
                            (method as Method).invoke(null, entry.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                }
                // The same reflected method converts widthSeed into the grid width w used for the
                // row and column arithmetic below.
                val seed = widthSeed
                val width = try {
                    var method = ReflectionCache.methods.get(592732776)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                        val nameShift = (nameTable[2] + 1).toByte()
                        val nameCount = nameShift
                        val names = arrayOfNulls<Any>(1)
                        methodName(nameShift.toShort(), nameCount.toInt(), (nameCount.toInt() or 0x35).toByte(), names)
                        method = owner.getMethod(names[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(592732776, method)
                    }
                    (method as Method).invoke(null, seed.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val result = CharArray(length)
                var size = length
                // An odd length leaves one char without a pair, and that char is only shifted
                // back. For example, length 5 sets size to 4, result[4] becomes cipher[4] - shift,
                // and the pairs are 0-1 and 2-3.
                if (size % 2 != 0) {
                    size--
                    result[size] = (cipher[size].code - shift).toChar()
                }
                if (size > 1) {
                    val startCount = decodeCounterB + 33
                    decodeCounterA = startCount % 128
                    state.index = 0
                    while (state.index < size) {
                        val stepCount = decodeCounterB + 87
                        decodeCounterA = stepCount % 128
                        val samePair: Boolean
                        if (stepCount % 2 != 0) {
                            state.first = cipher[state.index]
                            state.second = cipher[state.index shl 0]
                            samePair = state.first == state.second
                        } else {
                            state.first = cipher[state.index]
                            state.second = cipher[state.index + 1]
                            samePair = state.first == state.second
                        }
                        // A pair of equal chars is not looked up in the grid. Each char is just
                        // reduced by shift.
                        if (samePair) {
                            result[state.index] = (state.first.code - shift).toChar()
                            result[state.index + 1] = (state.second.code - shift).toChar()
                        } else {
                            val w = width.code
                            // The reflected call fills in the grid coordinates of the pair in
                            // state and returns a column that is compared with the second char's
                            // column. The grid index is always row * w + column.
                            val column = try {
                                var method = ReflectionCache.methods.get(-40273166)
                                if (method == null) {
                                    val owner = ReflectionCache.loadClass('\ue776', 1352, 16) as Class<*>
                                    val nameShift = (nameTable[2] + 1).toByte()
                                    val nameCount = nameShift
                                    val names = arrayOfNulls<Any>(1)
                                    methodName(nameShift.toShort(), nameCount.toInt(), nameCount, names)
                                    method = owner.getMethod(names[0] as String, Any::class.java, Any::class.java,
                                            Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                            Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                            Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                            Int::class.javaPrimitiveType, Any::class.java)
                                    ReflectionCache.methods.put(-40273166, method)
                                }
                                (method as Method).invoke(null, state, state, w, state, state, w, state, state, w,
                                        state, state, w, state) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            if (column == state.secondColumn) {
                                val position = try {
                                    var method = ReflectionCache.methods.get(2034981593)
                                    if (method == null) {
                                        val owner = ReflectionCache.loadClass('\u0000', 147, 14) as Class<*>
                                        val nameShift = (nameTable[2] + 1).toByte()
                                        val nameCount = nameShift
                                        val names = arrayOfNulls<Any>(1)
                                        methodName(nameShift.toShort(), nameCount.toInt(), (nameCount + 2).toByte(), names)
                                        method = owner.getMethod(names[0] as String, Any::class.java,
                                                Any::class.java, Int::class.javaPrimitiveType,
                                                Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                                Any::class.java, Int::class.javaPrimitiveType, Any::class.java)
                                        ReflectionCache.methods.put(2034981593, method)
                                    }
                                    (method as Method).invoke(null, state, state, w, w, state, state, w, w, state,
                                            w, state) as Int
                                } catch (e: Throwable) {
                                    throw e.cause ?: e
                                }
                                val second = state.secondRow * w + state.secondColumn
                                result[state.index] = lookup!![position]
                                result[state.index + 1] = lookup[second]
                            } else if (state.firstRow == state.secondRow) {
                                // When the pair shares a row, both columns move back by one and
                                // wrap around. For example, with w = 5, column 0 becomes (0 + 5 -
                                // 1) % 5 = 4.
                                state.firstColumn = (state.firstColumn + w - 1) % w
                                state.secondColumn = (state.secondColumn + w - 1) % w
                                val first = state.firstRow * w + state.firstColumn
                                val second = state.secondRow * w + state.secondColumn
                                result[state.index] = lookup!![first]
                                result[state.index + 1] = lookup[second]
                            } else {
                                // When the row and column both differ, each char takes its own row
                                // and the other char's column.
                                val first = state.firstRow * w + state.secondColumn
                                val second = state.secondRow * w + state.firstColumn
                                result[state.index] = lookup!![first]
                                result[state.index + 1] = lookup[second]
                            }
                        }
                        state.index += 2
                    }
                }
                // As a final step, every char, including the unpaired one, is XORed with 0x359a.
                for (k in result.indices) {
                    result[k] = (result[k].code xor 0x359a).toChar()
                }
                out[0] = String(result)
            }

            // Builds a reflective method name from the name table.
            private fun methodName(start: Short, length: Int, seed: Byte, out: Array<Any?>) {
                // The name has length * 3 + 1 bytes. Each later byte subtracts the next table
                // entry from the running value.
                val size = length * 3 + 1
                var value = seed + 65
                val table: ByteArray? = nameTable
                var index = start * 4 + 4
                val bytes = ByteArray(size)
                var position = 0
                // A null table shifts the start value by the negated seed and skips one index. The
                // table is read only after the first byte.
                if (table == null) {
                    value = index + -value
                    index++
                }
                while (true) {
                    bytes[position] = value.toByte()
                    position++
                    if (position == size) {
                        out[0] = String(bytes, Charsets.ISO_8859_1)
                        return
                    }
                    value += -table!![index]
                    index++
                }
            }
        }
    }

    /**
     * traceKey, XORed with a fixed constant, seeds CipherState.prepare. It is also passed
     * unchanged to each per-char reflected call.
     */
    companion object {
        private var decodeCounterA = 0
        private var decodeCounterB = 1
        private var lastCounter = 0
        private var nextCounter = 1
        private var traceKey = 2318167007180205001L

        // Decodes an obfuscated string; each character step is resolved by reflection.
        private fun decode(cipher: CharArray, length: Int, out: Array<Any?>) {
            // The prepared array has four leading chars that act as a rolling key. Each char from
            // index 4 onward is XORed with chars[position % 4] and then passed, with its offset
            // and traceKey, to the reflected call.
            val state = CipherState()
            val chars = CipherState.prepare(traceKey xor 0xc2633718d77256e4uL.toLong(), cipher, length)
            state.position = 4
            val entryCount = decodeCounterB + 37
            decodeCounterA = entryCount % 128
            // state.position moves forward only inside the second reflected call, so the loop
            // relies on that call to reach chars.size.
            while (state.position < chars.size) {
                val stepCount = decodeCounterB + 103
                decodeCounterA = stepCount % 128
                if (stepCount % 2 != 0) {
                }
                state.offset = state.position - 4
                val index = state.position
                val mixed = (chars[state.position].code xor chars[state.position % 4].code).toLong()
                val offset = state.offset.toLong()
                val key = traceKey
                val decoded = try {
                    var method = ReflectionCache.methods.get(-1783642377)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                                .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1783642377, method)
                    }
                    (method as Method).invoke(null, mixed, offset, key) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                chars[index] = decoded
                try {
                    var method = ReflectionCache.methods.get(-551961777)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-551961777, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The four key chars are dropped from the result. For example, a prepared array of 10
            // chars yields a 6-char string.
            out[0] = String(chars, 4, chars.size - 4)
        }
    }
}
