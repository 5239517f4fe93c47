/*
 * Draws a success screen with Compose: an animated check mark, a centred title, an optional
 * subtitle and an optional button, all inside a full-height container painted with the theme
 * background. successScreen resolves its defaults and change flags and builds the animation
 * composition and its progress state. It then passes a SuccessContent block to dispatch, which
 * goes through renderContainer to emit a layout node and run that block inside it. SuccessContent
 * lays out a column and remembers its finish effect, progress reader and click handler, so each is
 * rebuilt only when its inputs change. Trace names come from decodeName and decodeLabel, which
 * find helper methods by reflection and cache them in ReflectionCache.methods, while shared
 * counters advance on many calls and their parity picks between branches.
 */
package o

import app.pago.rca.sdkApi.listeners.PagoEmailValidationHandler

import common.Delays
import app.pago.rca.sdkApi.listeners.PagoAnalyticsHook
import app.pago.rca.sdkApi.listeners.PagoCarHook

import app.Defaults
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method

/**
 * All state lives in object-level fields, so every screen drawn through this object shares the
 * same counters, cipher tables and reflection cache keys.
 */
object _ro_fenbeto_bt_pay_kids_viewmodel_KiddoSelectCountyViewModel_HiltModules_BindsModule {

    /**
     * Byte table read by buildNameKey; each generated byte subtracts the entry at the cursor from
     * the running value, so the contents and order of this table decide every method name built
     * from it.
     */
    private val NAME_BYTES: ByteArray? = byteArrayOf()
    /**
     * Only its two low bits are used, when decodeName derives the first byte passed to
     * buildNameKey for the shift lookup.
     */
    private const val NAME_SEED = 45
    /**
     * decodeCounter and decodeResidue are only written as some value % 128 of non-negative sums,
     * so they stay in 0..127; their parity picks branches inside decodeName.
     */
    private var decodeCounter = 0
    private var decodeResidue = 1
    /**
     * primaryCounter and secondaryCounter are written the same way by the composables, so they
     * stay in 0..127; each update adds a fixed step, and whether the result is even or odd decides
     * which of two branches runs.
     */
    private var primaryCounter = 0
    private var secondaryCounter = 1
    /**
     * Source alphabet for decodeName; every character is mapped through a reflected method on each
     * call, and the mapped copy is used locally rather than stored back here.
     */
    private var cipherAlphabet: CharArray? = charArrayOf()
    /**
     * Passed to a reflected method whose Int result becomes the shift subtracted from every
     * decoded character.
     */
    private var cipherOffset = -1975575269
    /**
     * These two flags pick decodeName's input: useByteInput is checked first and selects the byte
     * array; otherwise useCharInput selects the char array; with both false the int codes are
     * read.
     */
    private var useCharInput = true
    private var useByteInput = true

    /**
     * Public entry for the container composable; it packs its arguments into an array and goes
     * through dispatch, the same route restartContainer takes, so first composition and
     * recomposition share one code path. The incoming changed value is also passed as the third
     * key.
     */
    @JvmStatic
    fun contentContainer(modifier: UiModifier, content: (Composer, Int) -> Unit, composer: Composer, changed: Int) {
        val step = primaryCounter + 71
        secondaryCounter = step % 128
        dispatch(arrayOf(modifier, content, composer, changed), 355634028, -355634028, changed)
        val next = primaryCounter + 17
        secondaryCounter = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * Takes its arguments as an untyped array that renderContainer unpacks by position: modifier,
     * content block, Composer, then the change flags as a Number. The keys feed a local checksum,
     * and the value returned is renderContainer's, which is null.
     */
    @JvmStatic
    fun dispatch(args: Array<Any?>, key1: Int, key2: Int, key3: Int): Any? {
        val checksum = key1 * 69 + key2 * -67 +
            ((key1.inv() or key2.inv() or key3.inv()).inv() or (key1 or key2).inv() or (key2 or key3).inv()) * -68 +
            (key1.inv() or key3.inv() or key2).inv() * -68 +
            (key1.inv() or (key2.inv() or key3.inv()).inv()) * 68
        return renderContainer(args)
    }

    /**
     * Reads the animation's current progress as a Float; SuccessContent wraps this in a remembered
     * lambda so the animation view reads progress when it calls the function, not a value fixed at
     * composition time.
     */
    @JvmStatic
    fun progressOf(hook: PagoCarHook): Float {
        val step = primaryCounter + 29
        secondaryCounter = step % 128
        val value: Float
        if (step % 2 == 0) {
            value = currentProgress(hook)
            val fault = 52 / 0
        } else {
            value = currentProgress(hook)
        }
        return value
    }

    /**
     * Composable entry for the success screen. Bits 1, 2, 4, 8 and 0x10 of defaults mark title,
     * subtitle, buttonLabel, showButton and onFinish as omitted, and changed carries the caller's
     * change flags in three-bit slots at 0xe, 0x70, 0x380, 0x1c00 and 0xe000.
     */
    @JvmStatic
    fun successScreen(
        title: String?,
        subtitle: StyledText?,
        buttonLabel: String?,
        showButton: Boolean,
        onFinish: (() -> Unit)?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        var showButtonValue = showButton
        var finishAction = onFinish
        // The same key is reported to traceEventStart below; a stable group key lets the runtime
        // match this call's slots again on recomposition.
        val restartComposer = composer.startRestartGroup(1607193755)
        val titleDefault = defaults and 1
        // dirty gathers one three-bit slot per parameter: the middle bit (4, 32, 256, 2048, 16384)
        // means changed, the low bit (2, 16, 128, 1024, 8192) means same, and both set marks a
        // defaulted, static argument.
        var dirty: Int
        if (titleDefault != 0) {
            val step = primaryCounter + 77
            secondaryCounter = step % 128
            dirty = changed or 6
        } else if ((changed and 0xe) == 0) {
            dirty = (if (restartComposer.changed(title)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        val subtitleDefault = defaults and 2
        if (subtitleDefault != 0) {
            dirty = dirty or 0x30
        } else if ((changed and 0x70) == 0) {
            val step = primaryCounter + 69
            secondaryCounter = step % 128
            dirty = dirty or if (restartComposer.changed(subtitle)) 32 else 16
        }
        // The label uses the third slot; on the odd-step path a changed label records 256 and an
        // unchanged one 128.
        val labelDefault = defaults and 4
        if (labelDefault != 0) {
            dirty = dirty or 0x180
        } else if ((changed and 0x380) == 0) {
            val flag: Int
            if (restartComposer.changed(buttonLabel)) {
                val step = primaryCounter + 121
                secondaryCounter = step % 128
                flag = if (step % 2 == 0) 3522 else 256
            } else {
                flag = 128
            }
            dirty = dirty or flag
        }
        // showButton and onFinish use the fourth and fifth slots; onFinish goes through
        // changedInstance, which compares lambda identity rather than equality.
        val showButtonDefault = defaults and 8
        if (showButtonDefault != 0) {
            val step = secondaryCounter + 85
            primaryCounter = step % 128
            dirty = dirty or 0xc00
        } else if ((changed and 0x1c00) == 0) {
            val step = primaryCounter + 117
            secondaryCounter = step % 128
            val flag: Int
            if (step % 2 == 0) {
                val changedFlag = restartComposer.changed(showButtonValue)
                val fault = 97 / 0
                flag = if (changedFlag) 2048 else 1024
            } else {
                flag = if (restartComposer.changed(showButtonValue)) 2048 else 1024
            }
            dirty = flag or dirty
        }
        val finishDefault = defaults and 0x10
        if (finishDefault != 0) {
            dirty = dirty or 0x6000
        } else if ((0xe000 and changed) == 0) {
            val step = secondaryCounter + 5
            primaryCounter = step % 128
            val flag: Int
            if (step % 2 != 0) {
                val changedFlag = restartComposer.changedInstance(finishAction)
                val fault = 44 / 0
                flag = if (changedFlag) 16384 else 8192
            } else {
                flag = if (restartComposer.changedInstance(finishAction)) 16384 else 8192
            }
            dirty = flag or dirty
        }
        val titleValue: String?
        val subtitleValue: StyledText?
        val labelValue: String?
        if ((0xb6db and dirty) == 9362 && restartComposer.skipping) {
            restartComposer.skipToGroupEnd()
            labelValue = buttonLabel
            subtitleValue = subtitle
            titleValue = title
        } else {
            // Defaults apply only when the body runs: title, subtitle and label fall back to null,
            // showButton to false and onFinish to an empty lambda.
            if (titleDefault != 0) {
                val step = primaryCounter + 33
                secondaryCounter = step % 128
                titleValue = null
            } else {
                titleValue = title
            }
            if (subtitleDefault != 0) {
                val step = secondaryCounter + 105
                primaryCounter = step % 128
                subtitleValue = null
            } else {
                subtitleValue = subtitle
            }
            labelValue = if (labelDefault != 0) null else buttonLabel
            if (showButtonDefault != 0) {
                val step = secondaryCounter + 89
                primaryCounter = step % 128
                showButtonValue = false
            }
            val finish: (() -> Unit)?
            if (finishDefault != 0) {
                val step = secondaryCounter + 23
                primaryCounter = step % 128
                finish = {}
                if (step % 2 != 0) {
                    throw NullPointerException()
                }
            } else {
                finish = finishAction
            }
            // The trace name is decoded only while a trace is recording, so decodeName's
            // reflective work is not done otherwise.
            if (isTraceInProgress()) {
                val bytes = byteArrayOf()
                val out = arrayOfNulls<Any>(1)
                decodeName(null, 127, null, bytes, out)
                traceEventStart(1607193755, dirty, -1, (out[0] as String).intern())
            }
            // Loads the animation composition from the raw check resource through the current
            // composer.
            val composition = AnimationCompositions.remember(
                AnimationSpecs.RawResource.box(AnimationSpecs.RawResource.of(ro.fenbeto.pay.R.raw.check)),
                restartComposer, 0
            )
            // Progress state for that composition, produced by PagoAnalyticsHook.dispatch from a
            // positional argument array and cast to PagoCarHook; currentProgress later casts the
            // same object to AnimationProgressState, so it must satisfy both types.
            val progress = PagoAnalyticsHook.dispatch(
                arrayOf(composition.getComposition(), true, false, false, null, 1.0f, 1, null, restartComposer, 1769912, 920),
                932269435, -932269435, 1
            ) as PagoCarHook
            // Container call: the modifier fills the height over the theme background, and content
            // is the SuccessContent block remembered under key -798429306. Flag 48 sets both bits
            // of the content slot, so renderContainer treats content as static and compares only
            // the modifier.
            @Suppress("UNCHECKED_CAST")
            dispatch(
                arrayOf(
                    SizeModifiers.fillMaxHeight(
                        Backgrounds.background(
                            UiModifier.EMPTY,
                            _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_BindsModule.current(
                                ThemeLocals.LOCAL, restartComposer, ThemeLocals.FLAGS
                            ).background()
                        )
                    ),
                    ComposableLambdas.remember(
                        restartComposer, -798429306,
                        SuccessContent(showButtonValue, finish, composition, progress, titleValue, subtitleValue, labelValue)
                    ) as (Composer, Int) -> Unit,
                    restartComposer,
                    48
                ),
                355634028, -355634028, 48
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
            // Stores the resolved lambda so the restart scope re-enters with the onFinish that was
            // actually drawn, including the empty default.
            finishAction = finish
        }
        // A null scope means there is nothing to restart; otherwise the lambda re-calls
        // successScreen with the captured, resolved values and the original defaults mask.
        val restartScope = restartComposer.endRestartGroup()
        if (restartScope != null) {
            val restartTitle = titleValue
            val restartSubtitle = subtitleValue
            val restartLabel = labelValue
            val restartShowButton = showButtonValue
            val restartFinish = finishAction
            // changed or 1 sets bit 0 before RecomposeFlags.update; if the value arriving as
            // changed keeps that bit, dirty keeps it too, the 9362 test fails and the body runs.
            restartScope.updateScope { nextComposer, _ ->
                successScreen(
                    restartTitle, restartSubtitle, restartLabel, restartShowButton, restartFinish, nextComposer,
                    RecomposeFlags.update(changed or 1), defaults
                )
            }
        }
    }

    /**
     * Casts the hook to AnimationProgressState and converts the Number from getValue to Float; a
     * hook of any other type throws ClassCastException here.
     */
    private fun currentProgress(hook: PagoCarHook): Float {
        val step = primaryCounter + 85
        secondaryCounter = step % 128
        val value: Float
        if (step % 2 != 0) {
            value = ((hook as AnimationProgressState).getValue() as Number).toFloat()
        } else {
            value = ((hook as AnimationProgressState).getValue() as Number).toFloat()
            throw NullPointerException()
        }
        val next = primaryCounter + 23
        secondaryCounter = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return value
    }

    // Decodes a name from the cipher alphabet; the input form is chosen by the two flags.
    private fun decodeName(codes: IntArray?, offset: Int, chars: CharArray?, bytes: ByteArray?, out: Array<Any?>) {
        // Each call first maps every cipherAlphabet character through a reflected Int-to-Char
        // method, then asks a second reflected method for the shift. The chosen input is read from
        // last element to first, so output position i comes from input position length - 1 - i.
        val state = ReverseCipherState()
        val source = cipherAlphabet
        val alphabet: CharArray?
        if (source != null) {
            val size = source.size
            val decoded = CharArray(size)
            var index = 0
            while (index < size) {
                val c = source[index]
                decoded[index] = try {
                    // Reflected methods are cached in ReflectionCache.methods under fixed integer
                    // keys; only the first lookup loads the class and builds the name with
                    // buildNameKey, and later calls reuse the stored Method.
                    var method = ReflectionCache.methods[678113782]
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        val first: Byte = 0
                        val second: Byte = first
                        val name = arrayOfNulls<Any>(1)
                        buildNameKey(first, second, second.toInt(), name)
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methods[678113782] = method
                    }
                    (method as Method).invoke(null, c.code) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps the target's exception in InvocationTargetException;
                    // rethrowing its cause lets callers see the original exception, and a
                    // throwable without a cause is rethrown unchanged.
                    throw e.cause ?: e
                }
                index++
                val step = decodeResidue + 25
                decodeCounter = step % 128
            }
            alphabet = decoded
        } else {
            alphabet = source
        }
        // shift is one value for the whole string: every output character is an alphabet character
        // minus shift.
        val key = cipherOffset
        val shift: Int = try {
            var method = ReflectionCache.methods[1899903855]
            if (method == null) {
                val type = ReflectionCache.loadClass('\u0000', 1410, 37) as Class<*>
                val first = (NAME_SEED and 3).toByte()
                val second = (first - 1).toByte()
                val name = arrayOfNulls<Any>(1)
                buildNameKey(first, second, second.toInt(), name)
                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                ReflectionCache.methods[1899903855] = method
            }
            (method as Method).invoke(null, key) as Int
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        if (!useByteInput) {
            if (useCharInput) {
                val step = decodeResidue + 23
                decodeCounter = step % 128
                state.length = chars!!.size
                val result = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    val next = decodeResidue + 15
                    decodeCounter = next % 128
                    if (next % 2 != 0) {
                        result[state.index] =
                            (alphabet!![chars[(state.length + 1) ushr state.index].code ushr offset].code - shift).toChar()
                    } else {
                        // Example with three chars: index 0 reads chars[2] and index 2 reads
                        // chars[0]; that char's code minus offset selects the alphabet entry.
                        result[state.index] =
                            (alphabet!![chars[state.length - 1 - state.index].code - offset].code - shift).toChar()
                    }
                    // state.index moves only through stepState, so this loop ends only if that
                    // reflected method advances the index.
                    stepState(state)
                }
                out[0] = String(result)
                return
            }
            state.length = codes!!.size
            val result = CharArray(state.length)
            state.index = 0
            while (state.index < state.length) {
                // Int-code input: index 0 reads codes[length - 1]; every code minus offset must
                // fall inside the alphabet, or the lookup throws ArrayIndexOutOfBoundsException.
                result[state.index] = (alphabet!![codes[state.length - 1 - state.index] - offset].code - shift).toChar()
                state.index++
            }
            val text = String(result)
            val step = decodeCounter + 59
            decodeResidue = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            out[0] = text
            return
        }
        val step = decodeResidue + 11
        decodeCounter = step % 128
        state.length = bytes!!.size
        val result = CharArray(state.length)
        state.index = 0
        while (state.index < state.length) {
            // Byte input adds offset instead of subtracting it; bytes are signed, so a byte of -1
            // with offset 127 selects alphabet index 126.
            result[state.index] = (alphabet!![bytes[state.length - 1 - state.index] + offset].code - shift).toChar()
            stepState(state)
        }
        val text = String(result)
        val next = decodeResidue + 35
        decodeCounter = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        out[0] = text
    }

    /**
     * Passes the same ReverseCipherState as both arguments to a cached reflected two-argument
     * method; the byte and char loops of decodeName rely on it to advance state.index.
     */
    private fun stepState(state: ReverseCipherState) {
        try {
            val args = arrayOf<Any?>(state, state)
            var method = ReflectionCache.methods[-1584789702]
            if (method == null) {
                val type = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                // The first name byte is derived from the length of NAME_BYTES, so changing that
                // table also changes which method name is built here.
                val first = NAME_BYTES!!.size.toByte()
                val second = (first - 4).toByte()
                val name = arrayOfNulls<Any>(1)
                buildNameKey(first, second, second.toInt(), name)
                method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                ReflectionCache.methods[-1584789702] = method
            }
            (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }

    /**
     * Emits one layout node for the container: it compares modifier and content, skips when both
     * are unchanged, otherwise creates or reuses the node, writes policy, composition locals and
     * key hash, applies the modifier and runs content as the node's children.
     */
    private fun renderContainer(args: Array<Any?>): Any? {
        val modifier = args[0] as UiModifier
        @Suppress("UNCHECKED_CAST")
        val content = args[1] as (Composer, Int) -> Unit
        val composer = args[2] as Composer
        val changed = (args[3] as Number).toInt()
        val restartComposer = composer.startRestartGroup(250077601)
        var dirty: Int
        // A nonzero modifier slot in changed is taken as known; only an empty slot calls
        // changed(modifier), giving 4 when different and 2 when equal.
        if ((changed and 0xe) != 0) {
            dirty = changed
        } else {
            val step = primaryCounter + 103
            secondaryCounter = step % 128
            val flag: Int
            if (step % 2 != 0) {
                flag = if (restartComposer.changed(modifier)) 4 else 2
            } else {
                val modifierChanged = restartComposer.changed(modifier)
                throw NullPointerException()
            }
            dirty = flag or changed
            val next = secondaryCounter + 57
            primaryCounter = next % 128
        }
        // content is compared by identity with changedInstance: 32 for a different lambda object,
        // 16 for the same one.
        if ((changed and 0x70) == 0) {
            val step = primaryCounter + 71
            secondaryCounter = step % 128
            val flag: Int
            if (restartComposer.changedInstance(content)) {
                val next = secondaryCounter + 71
                primaryCounter = next % 128
                flag = 32
            } else {
                flag = 16
            }
            dirty = flag or dirty
        }
        run body@{
            // 0x5b keeps bit 0 plus the low and top bits of both slots, and 18 is 2 + 16. Example:
            // modifier equal (2) and content same (16) gives dirty 18, so a skipping composer
            // jumps to the group end and leaves the node untouched.
            if ((dirty and 0x5b) == 18 && restartComposer.skipping) {
                val step = primaryCounter + 11
                secondaryCounter = step % 128
                restartComposer.skipToGroupEnd()
                return@body
            }
            if (isTraceInProgress()) {
                val bytes = byteArrayOf()
                val out = arrayOfNulls<Any>(1)
                decodeName(null, 127, null, bytes, out)
                traceEventStart(250077601, dirty, -1, (out[0] as String).intern())
            }
            // Layout policy object written into the node below; the same INSTANCE is used on every
            // pass.
            val policy = `_ro_fenbeto_bt_pay_kids_viewmodel_KiddoSelectCountyViewModel_HiltModules_BindsModule$ContainerPolicy`.INSTANCE as LayoutPolicy
            restartComposer.startReplaceableGroup(-1323940314)
            // Key hash, composition locals, node factory and modifier materializer are gathered
            // before the node starts, since the node writes below need all of them.
            val keyHash = ComposerChecks.compositeKeyHash(restartComposer)
            val locals = restartComposer.currentCompositionLocalMap
            val factory = UiNode.OPERATIONS.creator()
            val materialize = LayoutContent.materialize(modifier)
            // packed moves dirty's slots into the positions the node helpers read. Example: dirty
            // 36 (modifier 4, content 32) gives 2054, so materialize gets (2054 shr 3) and 0x70 =
            // 0 and content gets (2054 shr 9) and 0xe = 4; with content the same (dirty 20) packed
            // is 1030 and content gets 2.
            val packed = ((((dirty shr 3) and 0xe) or 0x180 or ((dirty shl 3) and 0x70)) shl 9 and 0x1c00) or 6
            if (restartComposer.applier !is Applier<*>) {
                val step = secondaryCounter + 79
                primaryCounter = step % 128
                if (step % 2 != 0) {
                    ComposerChecks.invalidApplier()
                    val fault = 57 / 0
                } else {
                    ComposerChecks.invalidApplier()
                }
            }
            restartComposer.startReusableNode()
            // inserting is true on first composition, when a fresh node is built from the factory;
            // on later passes useNode takes the existing node, so its state is kept.
            if (restartComposer.inserting) {
                val step = primaryCounter + 125
                secondaryCounter = step % 128
                restartComposer.createNode(factory)
                if (step % 2 == 0) {
                    throw NullPointerException()
                }
            } else {
                restartComposer.useNode()
            }
            val writer = NodeWriter.of(restartComposer)
            NodeWriter.set(writer, policy, UiNode.OPERATIONS.setPolicy())
            NodeWriter.set(writer, locals, UiNode.OPERATIONS.setLocals())
            val setKeyHash = UiNode.OPERATIONS.setKeyHash()
            // The key hash is written only on insert or when it differs from the remembered value,
            // so an unchanged hash causes no node update.
            if (writer.inserting || writer.rememberedValue() != keyHash) {
                writer.updateRememberedValue(keyHash)
                writer.apply(keyHash, setKeyHash)
            }
            materialize.invoke(NodeUpdater.box(NodeUpdater.of(restartComposer)), restartComposer, (packed shr 3) and 0x70)
            // content runs in its own replaceable group nested in the node, keeping its slots
            // apart from the container's.
            restartComposer.startReplaceableGroup(2058660585)
            content.invoke(restartComposer, (packed shr 9) and 0xe)
            // These ends close the content group, then the node, then the outer replaceable group,
            // the reverse of how they were opened; another order would leave the composer's groups
            // unbalanced.
            restartComposer.endReplaceableGroup()
            restartComposer.endNode()
            restartComposer.endReplaceableGroup()
            // Called after the node is closed, so it is not one of the container's children; it
            // receives false and an empty lambda.
            BackHandlers.handle(false, {}, restartComposer, 48, 1)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        val restartScope = restartComposer.endRestartGroup()
        // The restart re-enters through restartContainer and dispatch with bit 0 of changed set,
        // so recomposition unpacks its arguments the same way as the first call.
        restartScope?.updateScope { nextComposer, _ ->
            restartContainer(modifier, content, nextComposer, RecomposeFlags.update(changed or 1))
        }
        // Returns null, which dispatch hands back unchanged.
        return null
    }

    // Waits for the given time, then runs the action.
    @JvmStatic
    suspend fun runAfterDelay(delayMillis: Long, action: () -> Unit) {
        // action runs only after pause returns normally; if pause throws, action is never invoked.
        Delays.pause(delayMillis)
        action.invoke()
    }

    private fun restartContainer(modifier: UiModifier, content: (Composer, Int) -> Unit, composer: Composer, changed: Int) {
        // Uses the same keys as contentContainer, so a restarted container takes exactly the entry
        // path its caller used.
        dispatch(arrayOf(modifier, content, composer, changed), 355634028, -355634028, changed)
    }

    /**
     * Builds a method name into out[0]: the array holds size * 3 + 1 bytes, the first is 101 -
     * seed, and each later byte is the previous one minus the NAME_BYTES entry at a cursor that
     * starts at 4 - offset * 4 and rises by one per byte. Example: size 2 gives 7 bytes and reads
     * six table entries.
     */
    private fun buildNameKey(seed: Byte, size: Byte, offset: Int, out: Array<Any?>) {
        var cursor = 4 - offset * 4
        val source = NAME_BYTES
        val length = size * 3 + 1
        var value = 101 - seed
        val bytes = ByteArray(length)
        val last = length - 1
        var index: Int
        if (source == null) {
            index = 0
            value = cursor + -value
            cursor++
        } else {
            index = 0
        }
        while (true) {
            bytes[index] = value.toByte()
            val nextIndex = index + 1
            if (index == last) {
                // java.lang.String(bytes, 0) is the hibyte constructor: each byte becomes one char
                // with high byte 0 and its low eight bits taken unsigned.
                out[0] = java.lang.String(bytes, 0).toString()
                return
            }
            val delta = source!![cursor]
            index = nextIndex
            value += -delta
            cursor++
        }
    }

    /**
     * Content block for the container, holding the screen arguments that successScreen already
     * resolved; title, subtitle and buttonLabel may still be null here and are handled in render.
     */
    private class SuccessContent(
        private val showButton: Boolean,
        private val onFinish: (() -> Unit)?,
        private val composition: PagoFlowFinishedListener,
        private val progress: PagoCarHook,
        private val title: String?,
        private val subtitle: StyledText?,
        private val buttonLabel: String?,
    ) : (Composer, Int) -> Unit {

        /**
         * Function2 entry the container calls; it delegates to render with the same composer and
         * flags.
         */
        override fun invoke(composer: Composer, changed: Int) {
            val step = renderResidue + 45
            renderCounter = step % 128
            render(composer, changed)
            val next = renderResidue + 69
            renderCounter = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
        }

        fun render(composer: Composer, changed: Int) {
            // (changed and 0xb) == 2 means the lambda's slot reports same and bit 0 is clear; the
            // body is then skipped if the composer allows skipping.
            if ((changed and 0xb) == 2) {
                val step = renderCounter + 87
                renderResidue = step % 128
                if (composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
            }
            // The step's parity decides which of two argument sets decodeLabel receives; the
            // decoded text names the trace section.
            if (isTraceInProgress()) {
                val step = renderCounter + 21
                renderResidue = step % 128
                val out = arrayOfNulls<Any>(1)
                if (step % 2 == 0) {
                    decodeLabel(2.toByte(), 37, charArrayOf(), out)
                } else {
                    decodeLabel(32.toByte(), 101, charArrayOf(), out)
                }
                traceEventStart(-798429306, changed, -1, (out[0] as String).intern())
            }
            // The column fills width and height; its policy is built from the default vertical
            // arrangement and centred horizontal alignment, passed with flag 54.
            val columnModifier = SizeModifiers.fillMaxHeight(SizeModifiers.fillMaxWidth(UiModifier.EMPTY))
            val arrangement = SnapshotApplyConflictException.Defaults.vertical() as SnapshotApplyConflictException.Vertical
            val alignment = CredentialProviderCreatePasswordController.Horizontal.center()
            // Opens the column group and then the node group; both are closed at the end of render
            // in reverse order.
            composer.startReplaceableGroup(-483455358)
            val policy = SnapshotContextElementImpl.columnPolicy(arrangement, alignment, composer, 54)
            composer.startReplaceableGroup(-1323940314)
            val keyHash = ComposerChecks.compositeKeyHash(composer)
            val locals = composer.currentCompositionLocalMap
            val factory = UiNode.OPERATIONS.creator()
            val materialize = LayoutContent.materialize(columnModifier)
            if (composer.applier !is Applier<*>) {
                ComposerChecks.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            val writer = NodeWriter.of(composer)
            NodeWriter.set(writer, policy, UiNode.OPERATIONS.setPolicy())
            NodeWriter.set(writer, locals, UiNode.OPERATIONS.setLocals())
            val setKeyHash = UiNode.OPERATIONS.setKeyHash()
            if (writer.inserting || writer.rememberedValue() != keyHash) {
                writer.updateRememberedValue(keyHash)
                writer.apply(keyHash, setKeyHash)
            }
            materialize.invoke(NodeUpdater.box(NodeUpdater.of(composer)), composer, 0)
            composer.startReplaceableGroup(2058660585)
            val scope = ColumnScopes.INSTANCE as SnapshotContextElementKt
            composer.startReplaceableGroup(-585837052)
            // The finish effect is rebuilt when showButton or onFinish changes, or when the slot
            // still holds Composer.Empty on first composition; otherwise the remembered block is
            // reused.
            val showChanged = composer.changed(showButton)
            val finishChanged = composer.changedInstance(onFinish)
            var effect = composer.rememberedValue()
            run effectSlot@{
                if (!(showChanged or finishChanged)) {
                    val step = renderCounter + 43
                    renderResidue = step % 128
                    if (step % 2 == 0) {
                        val empty = Composer.Empty
                        throw NullPointerException()
                    }
                    if (effect !== Composer.Empty) {
                        return@effectSlot
                    }
                }
                // The new effect captures the current showButton and onFinish and is stored with
                // updateRememberedValue, so the next pass reads it back from the same slot.
                effect = `_ro_fenbeto_bt_pay_kids_viewmodel_KiddoSelectCountyViewModel_HiltModules_BindsModule$read$FinishEffect`(showButton, onFinish, null)
                composer.updateRememberedValue(effect)
                val next = renderResidue + 15
                renderCounter = next % 128
            }
            val effectBlock = effect as Function2<*, *, *>
            composer.endReplaceableGroup()
            // The remembered effectBlock is passed here, not a new lambda, so each pass hands over
            // the same instance until showButton or onFinish changes.
            ClearCredentialInterruptedException.launch(true, effectBlock, composer, 70)
            // Both spacers carry the same weight 1.0f, one before the animation and one after the
            // texts, so whatever weighted space the column assigns is split evenly between them.
            Spacers.spacer(SnapshotContextElementKt.weighted(scope, UiModifier.EMPTY, 1.0f), composer, 0)
            val animation = composition.getComposition()
            composer.startReplaceableGroup(-585836669)
            // progress is compared with changed; the reader lambda is rebuilt only for a different
            // progress object or on first composition, then stored in the slot.
            val progressChanged = composer.changed(progress)
            var progressReader = composer.rememberedValue()
            run progressSlot@{
                if (!progressChanged) {
                    val step = renderResidue + 37
                    renderCounter = step % 128
                    if (progressReader !== Composer.Empty) {
                        return@progressSlot
                    }
                }
                // The lambda reads progress only when called, so the animation view gets the
                // current value through progressOf instead of a fixed Float.
                progressReader = { progressOf(progress) }
                composer.updateRememberedValue(progressReader)
            }
            val progressFunction = progressReader as Function0<*>
            composer.endReplaceableGroup()
            // Animation view sized 240 by 240 dp on a full-width modifier with 35 dp as its first
            // padding value; it receives the remembered progress function.
            PagoEmailValidationHandler.render(
                animation, progressFunction,
                SizeModifiers.size(
                    Paddings.padding(SizeModifiers.fillMaxWidth(UiModifier.EMPTY), Dimensions.dp(35.0f), 0.0f, 0.0f, 0.0f, 14),
                    Dimensions.dp(240.0f),
                    Dimensions.dp(240.0f)
                ),
                false, false, false, false, null, false, null,
                CredentialProviderCreatePasswordController.Horizontal.boxCenter(),
                null, false, false, null, null, false, composer, 392, 6, 130040
            )
            val titleBase = SizeModifiers.fillMaxWidth(UiModifier.EMPTY)
            val titleTop = Dimensions.dp(30.0f)
            val titleModifier = Paddings.padding(titleBase, Dimensions.dp(20.0f), titleTop, Dimensions.dp(20.0f), 0.0f, 8)
            // A null title becomes empty text, so the title element is drawn on every pass that
            // reaches this point.
            val titleText = title ?: ""
            val titleColors = _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_BindsModule.current(
                ThemeLocals.LOCAL, composer, ThemeLocals.FLAGS
            )
            // The title colour comes from the current theme through the UserConsentViewModel
            // dispatch helper, cast to Long; the subtitle calls the same helper with different
            // keys for its own colour.
            val titleColor = _ro_fenbeto_enrollment_viewmodel_UserConsentViewModel_HiltModules_BindsModule.dispatch(
                arrayOf(titleColors), -262854451, 262854453, System.identityHashCode(titleColors)
            ) as Long
            val titleStyle = _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_KeyModule.titleStyle()
            Texts.text(
                titleText, titleModifier, titleColor, 0L, null, null, null, 0L, null,
                TextAlignments.box(TextAlignments.VALUES.center()),
                0L, 0, false, 0, 0, null, titleStyle, composer, 0, 1572864, 65016
            )
            // The subtitle sits in its own replaceable group, so its appearing or disappearing as
            // subtitle switches between null and non-null does not shift the slots of later calls.
            composer.startReplaceableGroup(-585836025)
            if (subtitle != null) {
                val subtitleBase = SizeModifiers.fillMaxWidth(UiModifier.EMPTY)
                val subtitleTop = Dimensions.dp(6.0f)
                val subtitleModifier = Paddings.padding(subtitleBase, Dimensions.dp(20.0f), subtitleTop, Dimensions.dp(20.0f), 0.0f, 8)
                val subtitleColors = _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_BindsModule.current(
                    ThemeLocals.LOCAL, composer, ThemeLocals.FLAGS
                )
                val subtitleColor = _ro_fenbeto_enrollment_viewmodel_UserConsentViewModel_HiltModules_BindsModule.dispatch(
                    arrayOf(subtitleColors), 333131969, -333131966, System.identityHashCode(subtitleColors)
                ) as Long
                val subtitleStyle = _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_KeyModule.bodyStyle()
                Texts.styledText(
                    subtitle, subtitleModifier, subtitleColor, 0L, null, null, null, 0L, null,
                    TextAlignments.box(TextAlignments.VALUES.center()),
                    0L, 0, false, 0, 0, null, null, subtitleStyle, composer, 0, 12582912, 130552
                )
            }
            composer.endReplaceableGroup()
            Spacers.spacer(SnapshotContextElementKt.weighted(scope, UiModifier.EMPTY, 1.0f), composer, 0)
            composer.startReplaceableGroup(751904376)
            // The button is wrapped in group 751904376 for the same reason; with showButton false,
            // nothing is drawn inside it.
            if (showButton) {
                val step = renderCounter + 89
                renderResidue = step % 128
                val buttonModifier: UiModifier
                var label = buttonLabel
                if (step % 2 == 0) {
                    buttonModifier = Paddings.paddingAll(UiModifier.EMPTY, Dimensions.dp(20.0f))
                    val fault = 90 / 0
                    if (label == null) {
                        label = ""
                    }
                } else {
                    buttonModifier = Paddings.paddingAll(UiModifier.EMPTY, Dimensions.dp(20.0f))
                    // A null label gives a button with empty text.
                    if (label == null) {
                        label = ""
                    }
                }
                val buttonStyle = _ro_fenbeto_enrollment_viewmodel_AccountSettingsViewModel_HiltModules_KeyModule.Defaults.INSTANCE as _ro_fenbeto_enrollment_viewmodel_AccountSettingsViewModel_HiltModules_KeyModule
                composer.startReplaceableGroup(-585835221)
                // The click handler is remembered keyed only on onFinish identity; it calls
                // onFinish if present, so a null onFinish gives a button that does nothing when
                // clicked.
                val clickChanged = composer.changedInstance(onFinish)
                var clickAction = composer.rememberedValue()
                run clickSlot@{
                    if (!clickChanged) {
                        val next = renderCounter + 67
                        renderResidue = next % 128
                        if (clickAction !== Composer.Empty) {
                            return@clickSlot
                        }
                    }
                    clickAction = { onFinish?.invoke() }
                    composer.updateRememberedValue(clickAction)
                }
                val clickFunction = clickAction as Function0<*>
                composer.endReplaceableGroup()
                _ro_fenbeto_enrollment_viewmodel_AccountRecurrencePaymentsViewModel_HiltModules_BindsModule.button(
                    label, buttonModifier, buttonStyle, clickFunction, composer, 432, 0
                )
                val after = renderResidue + 69
                renderCounter = after % 128
            }
            // These ends close, in order, the button group, the column content group, the node,
            // the node group and the column group opened above.
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }

        /**
         * Shared by all SuccessContent instances: counters for branch selection plus the tables
         * and reflection keys used to decode the trace label.
         */
        companion object {
            private val LABEL_BYTES: ByteArray? = byteArrayOf()
            private const val LABEL_SEED = 9
            private var nameCounter = 0
            private var nameResidue = 1
            private var renderCounter = 0
            private var renderResidue = 1
            private var labelAlphabet: CharArray? = charArrayOf()
            /**
             * Mapped through mapChar; the resulting code is the grid width used by decodeLabel.
             */
            private var labelWidth = '\u54b3'

            /**
             * Cached reflective Int-to-Char mapping, looked up once under key 592732776 with a
             * name from buildLabelKey; decodeLabel uses it for every labelAlphabet character and
             * for the width.
             */
            private fun mapChar(value: Int): Char {
                return try {
                    var method = ReflectionCache.methods[592732776]
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                        val first: Byte = 0
                        val second: Byte = first
                        val name = arrayOfNulls<Any>(1)
                        buildLabelKey(first.toInt(), second.toShort(), (second - 1).toByte().toShort(), name)
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methods[592732776] = method
                    }
                    (method as Method).invoke(null, value) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            // Decodes a label from character pairs laid out in a square of the label alphabet.
            private fun decodeLabel(shift: Byte, length: Int, input: CharArray, out: Array<Any?>) {
                // Reads input two characters at a time against a grid of width columns over the
                // mapped alphabet: equal pairs are only shifted, pairs in the same column or row
                // move within it, and other pairs swap columns. A final pass XORs the characters
                // with constants chosen by counter parity.
                var count = length
                val state = PairCipherState()
                val source = labelAlphabet
                val alphabet: CharArray?
                if (source != null) {
                    val step = nameCounter + 83
                    nameResidue = step % 128
                    val size = source.size
                    val decoded = CharArray(size)
                    var index = 0
                    while (index < size) {
                        decoded[index] = mapChar(source[index].code)
                        index++
                    }
                    alphabet = decoded
                } else {
                    alphabet = source
                }
                val width = mapChar(labelWidth.code).code
                val result = CharArray(count)
                // Example: length 5 makes count 4; result[4] is input[4] minus shift, and pairs
                // 0-1 and 2-3 go through the grid.
                if (count % 2 != 0) {
                    val step = nameCounter + 49
                    nameResidue = step % 128
                    count--
                    result[count] = (input[count].code - shift).toChar()
                }
                // state's row and column fields are read below, but before that this method writes
                // them only through the reflected calls that receive state, so those calls must
                // fill them.
                if (count > 1) {
                    state.index = 0
                    while (state.index < count) {
                        state.first = input[state.index]
                        state.second = input[state.index + 1]
                        // Equal characters cannot form a grid pair, so each is decoded alone by
                        // subtracting shift.
                        if (state.first == state.second) {
                            val step = nameResidue + 25
                            nameCounter = step % 128
                            result[state.index] = (state.first.code - shift).toChar()
                            result[state.index + 1] = (state.second.code - shift).toChar()
                        } else {
                            val sameColumn: Int = try {
                                val args = arrayOf<Any?>(
                                    state, state, width, state, state, width, state, state, width, state, state, width, state
                                )
                                var method = ReflectionCache.methods[-40273166]
                                if (method == null) {
                                    val type = ReflectionCache.loadClass('\ue776', 1352, 16) as Class<*>
                                    val zero: Byte = 0
                                    val name = arrayOfNulls<Any>(1)
                                    buildLabelKey(53, zero.toShort(), (zero - 1).toByte().toShort(), name)
                                    method = type.getMethod(
                                        name[0] as String, Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                                        Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Any::class.java
                                    )
                                    ReflectionCache.methods[-40273166] = method
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            // The reflected result is compared with state.secondColumn to detect
                            // the same-column case; the first index then comes from a second
                            // reflected method, while the second is row * width + column.
                            if (sameColumn == state.secondColumn) {
                                val step = nameResidue + 89
                                nameCounter = step % 128
                                val firstIndex: Int = try {
                                    val args = arrayOf<Any?>(
                                        state, state, width, width, state, state, width, width, state, width, state
                                    )
                                    var method = ReflectionCache.methods[2034981593]
                                    if (method == null) {
                                        val type = ReflectionCache.loadClass('\u0000', 147, 14) as Class<*>
                                        val zero: Byte = 0
                                        val name = arrayOfNulls<Any>(1)
                                        buildLabelKey(51, zero.toShort(), (zero - 1).toByte().toShort(), name)
                                        method = type.getMethod(
                                            name[0] as String, Any::class.java, Any::class.java,
                                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java,
                                            Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                            Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                                        )
                                        ReflectionCache.methods[2034981593] = method
                                    }
                                    (method as Method).invoke(null, *args) as Int
                                } catch (e: Throwable) {
                                    throw e.cause ?: e
                                }
                                val secondIndex = state.secondRow * width + state.secondColumn
                                result[state.index] = alphabet!![firstIndex]
                                result[state.index + 1] = alphabet[secondIndex]
                            } else if (state.firstRow == state.secondRow) {
                                // Same row: each column moves one step left with wraparound;
                                // adding width - 1 instead of subtracting 1 keeps the value
                                // non-negative. Example: width 5, column 0 gives (0 + 4) % 5 = 4.
                                state.firstColumn = (state.firstColumn + width - 1) % width
                                state.secondColumn = (state.secondColumn + width - 1) % width
                                val firstIndex = state.firstRow * width + state.firstColumn
                                val secondIndex = state.secondRow * width + state.secondColumn
                                result[state.index] = alphabet!![firstIndex]
                                result[state.index + 1] = alphabet[secondIndex]
                            } else {
                                // Different row and column: each character takes the other's
                                // column on its own row, the opposite corners of their rectangle.
                                val firstIndex = state.firstRow * width + state.secondColumn
                                val secondIndex = state.secondRow * width + state.firstColumn
                                result[state.index] = alphabet!![firstIndex]
                                result[state.index + 1] = alphabet[secondIndex]
                            }
                        }
                        // Pairs advance by two; count is even at this point, so state.index + 1
                        // stays inside input.
                        state.index += 2
                    }
                }
                var position = 0
                while (position < result.size) {
                    val step = nameCounter + 77
                    nameResidue = step % 128
                    if (step % 2 == 0) {
                        result[position] = (result[position].code xor 0x62e9).toChar()
                        position += 53
                        continue
                    }
                    result[position] = (result[position].code xor 0x359a).toChar()
                    position++
                }
                val text = String(result)
                val step = nameCounter + 71
                nameResidue = step % 128
                if (step % 2 == 0) {
                    throw NullPointerException()
                }
                out[0] = text
            }

            /**
             * Builds a name into out[0] from LABEL_BYTES: the length is 1 - size * 3, so size -2
             * gives 7 bytes; the first byte is 118 - seed, and each later byte subtracts the table
             * entry at a cursor that starts at offset + 4 and is incremented before each read.
             * Example: offset -1 starts the cursor at 3, so the first read is index 4.
             */
            private fun buildLabelKey(seed: Int, size: Short, offset: Short, out: Array<Any?>) {
                var cursor = offset + 4
                var index = -1
                val length = 1 - size * 3
                var value = 118 - seed
                val source = LABEL_BYTES
                val bytes = ByteArray(length)
                val last = length - 1
                if (source == null) {
                    value = last + -value
                }
                while (true) {
                    index++
                    bytes[index] = value.toByte()
                    if (index == last) {
                        // Same hibyte conversion as in buildNameKey: each byte becomes one char
                        // with high byte 0.
                        out[0] = java.lang.String(bytes, 0).toString()
                        return
                    }
                    cursor++
                    value += -source!![cursor]
                }
            }
        }
    }
}
