/*
 * Lays out two pieces of UI by calling the Compose runtime directly, and decodes the names used
 * for trace sections. The first piece is a row with a prefix image and text next to an input
 * field. The second is a box that holds an info row with an icon and a hint text. Each composable
 * opens a restart group, builds a dirty bitmask from its changed and defaults flags to decide
 * whether it may skip, emits nested layout nodes through NodeUpdater, and registers a restart
 * lambda that calls it again. The three private decoders find helper methods by reflection and
 * cache them in ReflectionCache.methods under integer keys, so each lookup runs only on a miss.
 * The counter fields are shared mutable state, updated with no synchronization on many paths.
 */
package o

import app.PainterResources
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import ro.fenbeto.pay.R

/**
 * As a Kotlin object this holds one set of counters, keys and tables per loaded class, shared by
 * every composable call and every decode.
 */
object CipherKeyGenerator {

    // Counters for the control-flow checks in the string decoders
    private var decodeIndexA: Int = 0
    /**
     * Each update takes a sum modulo 128, so both stay in 0..127. decodeIndexA is always written
     * from decodeIndexB and the other way round, so each step depends on the other counter.
     */
    private var decodeIndexB: Int = 1

    // Counters for the control-flow checks in the composables
    private var counterA: Int = 0
    /**
     * Like the decode counters, these are written modulo 128, and the parity of a step picks
     * between branches.
     */
    private var counterB: Int = 1

    // Data for the method-name decoder
    private val DATA_BYTES: ByteArray = byteArrayOf()
    private val DATA_LENGTH: Int = 185

    // Substitution table for the pair decoder
    private var tableChars: CharArray? = charArrayOf()

    // Keys for the string decoders
    private var keyA: Char = '\u54b3'
    private var keyB: Char = '\ufa85'
    private var keyC: Char = '\ud34d'
    private var keyD: Char = '\ub1a0'
    private var keyE: Char = '\ud190'

    // Mask applied to keyB and keyD in the block decoder rounds
    private val KEY_MASK: Long = 0xbe1ed7534af03308UL.toLong()

    /**
     * Calls the cached round function of the block decoder, loading it on first use.
     */
    private fun invokeHelper(args: Array<Any?>, methodId: Int): Char {
        // On the first call for a methodId, this loads the owner class, resolves a method taking
        // four primitive ints and stores it. Later calls reuse the cached Method and skip the
        // reflective lookup.
        try {
            var method = ReflectionCache.methods.get(methodId)
            if (method == null) {
                val intType = Int::class.javaPrimitiveType
                method = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>)
                    .getMethod("", intType, intType, intType, intType)
                ReflectionCache.methods.put(methodId, method)
            }
            // A null receiver means the resolved method must be static; its boxed result is cast
            // to Char and becomes one half of the block.
            return (method as Method).invoke(null, *args) as Char
        } catch (e: Throwable) {
            // A reflective call wraps the helper's exception in an InvocationTargetException.
            // Rethrowing the cause lets callers see the helper's own exception, and the throwable
            // itself is rethrown when it has no cause.
            throw e.cause ?: e
        }
    }

    /**
     * JvmStatic exposes this entry as a static method to Java callers. The private read overload's
     * restart lambda also comes back here.
     */
    @JvmStatic
    fun write(modifier: UiModifier, composer: Composer, changed: Int) {
        // Advances counterB from counterA before delegating; both branches call the private read
        // with the same arguments.
        val step = counterA + 49
        counterB = step % 128
        if (step % 2 == 0) {
            read(modifier, composer, changed)
            (null as Any?)!!.hashCode()
        } else {
            read(modifier, composer, changed)
        }
        // Advances counterA from counterB after the call, so the next call starts from a new step.
        val next = counterB + 69
        counterA = next % 128
        if (next % 2 != 0) {
            (null as Array<Any?>?)!!.size
        }
    }

    /**
     * Decodes a string with a 16-round block cipher over pairs of chars.
     */
    private fun decodeString(
        encodedChars: CharArray,
        outputLength: Int,
        result: Array<Any?>
    ) {
        // The cursor holds the block position. It is passed to a reflected helper after each
        // block, so the helper can see and move it.
        val state = DecodeCursor()

        // The output array is as long as the input, and padding is trimmed only when the result
        // string is built at the end.
        val outputChars = CharArray(encodedChars.size)
        state.index = 0

        val blockBuffer = CharArray(2)

        // This method never increments state.index itself. The loop goes forward only through the
        // reflected call made after each block.
        while (state.index < encodedChars.size) {
            val step = decodeIndexB + 35
            decodeIndexA = step % 128

            if (step % 2 != 0) {
                blockBuffer[1] = encodedChars[state.index]
                blockBuffer[0] = encodedChars[state.index * 0]
            } else {
                // A block is two neighbouring chars, so the encoded input must have an even length
                // or reading index + 1 runs past the end.
                blockBuffer[0] = encodedChars[state.index]
                blockBuffer[1] = encodedChars[state.index + 1]
            }

            // The round value starts at 58224 and drops by 40503 each round. Rounds 0, 1 and 2
            // therefore use 58224, 17721 and -22782, and after 16 rounds it has fallen to -589824,
            // well within Int range.
            var counter = 58224

            var roundCount = 0
            // Each round rewrites the two halves in turn. The second half reads the value the
            // first half has just written, so the two steps can't be swapped.
            while (roundCount < 16) {
                // First half - uses keyD, keyE and blockBuffer[0]
                val right = blockBuffer[1]
                // This mixes the left half with the round value and with the left half shifted
                // left by 4 plus the masked keyD. Int arithmetic keeps the shift from wrapping
                // inside 16 bits.
                val mixedRight = (blockBuffer[0].code + counter) xor
                        ((blockBuffer[0].code shl 4) + (keyD.code.toLong() xor KEY_MASK).toInt().toChar().code)
                // A char code is at most 65535, so this shift gives 0..2047.
                val shiftedRight = blockBuffer[0].code ushr 5
                // The helper receives the old right half, the two mixed terms and keyE, and its
                // Char result becomes the new right half.
                blockBuffer[1] = invokeHelper(
                    arrayOf<Any?>(right.code, mixedRight, shiftedRight, keyE.code),
                    1430812162
                )

                // Second half - uses keyB, keyC and blockBuffer[1]
                val left = blockBuffer[0]
                // Mirrors the first half with the roles swapped: it uses the new right half, the
                // masked keyB, and keyC in the helper call.
                val mixedLeft = (blockBuffer[1].code + counter) xor
                        ((blockBuffer[1].code shl 4) + (keyB.code.toLong() xor KEY_MASK).toInt().toChar().code)
                val shiftedLeft = blockBuffer[1].code ushr 5
                blockBuffer[0] = invokeHelper(
                    arrayOf<Any?>(left.code, mixedLeft, shiftedLeft, keyC.code),
                    1430812162
                )

                // Step 40503 is subtracted after both halves, so the two halves of one round share
                // the same round value.
                counter = counter - 40503
                roundCount++
            }

            // Store decoded block
            outputChars[state.index] = blockBuffer[0]
            outputChars[state.index + 1] = blockBuffer[1]

            try {
                val args = arrayOf<Any?>(state, state)
                // The moving helper is cached under its own key, apart from the round helper, so
                // each is resolved once.
                var method = ReflectionCache.methods.get(-1313859182)
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    // All the shown callers of decodeKeyPart pass a lengthSeed of 0, which gives 1
                    // - 0 * 3 = 1, so the helper name is one char long.
                    decodeKeyPart(0, 0x2e, (-1).toByte(), name)
                    method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(-1313859182, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // As in invokeHelper, the cause of a reflective failure is rethrown so the real
                // error reaches the caller.
                throw e.cause ?: e
            }

            // The counter steps once per block, after the cursor has been moved.
            val next = decodeIndexA + 87
            decodeIndexB = next % 128
        }

        // Only the first outputLength chars are kept, so trailing block padding is dropped. The
        // call throws if outputLength is larger than the input length.
        result[0] = String(outputChars, 0, outputLength)
    }

    /**
     * Decodes a method name from DATA_BYTES.
     */
    private fun decodeKeyPart(
        lengthSeed: Int,
        valueSeed: Int,
        offsetSeed: Byte,
        result: Array<Any?>
    ) {
        // With the offsetSeed of -1 used by every shown caller, the offset starts at 3.
        var offset = offsetSeed + 4
        // The length is 1 - 3 * lengthSeed, so a lengthSeed of 0 gives one byte. A positive seed
        // gives zero or less, and ByteArray then throws for a negative size.
        val length = 1 - lengthSeed * 3
        // The first byte is 118 minus valueSeed; for example, a valueSeed of 0x35 (53) gives 65.
        var value = 118 - valueSeed
        val data = DATA_BYTES
        val outputBytes = ByteArray(length)
        var index = 0
        if (data == null) {
            value += -offset
        }
        // With length 1 the loop stores one byte and returns before it reaches DATA_BYTES, so the
        // shown calls never read the array.
        while (true) {
            outputBytes[index] = value.toByte()
            offset++
            index++
            if (index == length) {
                // Each byte becomes one char with a zero high byte
                result[0] = String(CharArray(outputBytes.size) { (outputBytes[it].toInt() and 0xFF).toChar() })
                return
            }
            // For longer names, each next value is the previous value minus the byte at the
            // advancing offset. Only the low 8 bits of the running Int are kept by toByte().
            value += -data[offset]
        }
    }

    /**
     * JvmStatic makes this composable a static method. Its restart lambda calls it again with the
     * same arguments and changed | 1.
     */
    @JvmStatic
    fun read(
        labelRes: Int,
        value: String?,
        state: InputState,
        inputOption: Int,
        onValueChange: (String) -> Unit,
        onFocusChange: (Boolean) -> Unit,
        prefix: PrefixInfo?,
        trailingContent: (Composer, Int) -> Unit,
        composer: Composer,
        changed: Int,
        defaults: Int
    ) {
        var text = value
        var currentPrefix = prefix
        // The restart group key must match endRestartGroup below; the same key is used for the
        // trace event.
        val restartComposer = composer.startRestartGroup(-423322837)
        var dirty: Int
        if (defaults and 1 == 0) {
            // Each parameter has three bits in changed, beginning at bit 1 (bit 0 is the force
            // flag). When labelRes's bits are zero, the composer is asked: 4 means changed and 2
            // means the same.
            dirty = if (changed and 0xe == 0) {
                (if (restartComposer.changed(labelRes)) 4 else 2) or changed
            } else {
                changed
            }
        } else {
            val step = counterA + 71
            counterB = step % 128
            // When defaults bit 0 is set, labelRes's slot is filled with a fixed code and no
            // comparison is made.
            dirty = if (step % 2 == 0) changed or 0x79 else changed or 6
        }
        // Defaults bit 1 means the caller left value out, so it will be replaced with an empty
        // string below.
        val valueDefaulted = defaults and 2
        if (valueDefaulted != 0) {
            // 0x30 is the static code (6) shifted into slot 1.
            dirty = dirty or 0x30
        } else if (changed and 0x70 == 0) {
            // Slot 1 codes are 32 for changed and 16 for the same, which is the slot 0 code
            // shifted left by 3.
            dirty = dirty or (if (restartComposer.changed(text)) 32 else 16)
        }
        if (defaults and 4 != 0) {
            dirty = dirty or 0x180
        } else if (changed and 0x380 == 0) {
            // State occupies slot 2 (0x380); 256 means changed and 128 means the same.
            dirty = dirty or (if (restartComposer.changed(state)) 256 else 128)
        }
        if (defaults and 8 != 0) {
            dirty = dirty or 0xc00
        } else if (changed and 0x1c00 == 0) {
            val step = counterB + 97
            counterA = step % 128
            // inputOption is slot 3 (0x1c00), so its codes are 2048 and 1024.
            dirty = dirty or (if (restartComposer.changed(inputOption)) 2048 else 1024)
        }
        if (defaults and 0x10 != 0) {
            val step = counterB + 119
            counterA = step % 128
            dirty = dirty or 0x6000
        } else if (0xe000 and changed == 0) {
            // Lambdas are compared with changedInstance, which checks identity rather than equals;
            // onValueChange is slot 4 (0xe000).
            dirty = dirty or (if (restartComposer.changedInstance(onValueChange)) 16384 else 8192)
        }
        if (defaults and 0x20 == 0) {
            if (0x70000 and changed == 0) {
                val step = counterA + 79
                counterB = step % 128
                // onFocusChange is slot 5 (0x70000), with 131072 for changed and 65536 for the
                // same.
                dirty = dirty or (if (restartComposer.changedInstance(onFocusChange)) 131072 else 65536)
            }
        } else {
            val step = counterB + 23
            counterA = step % 128
            dirty = dirty or 196608
        }
        // prefix is slot 6 (0x380000). When it is defaulted it is marked the same (524288) without
        // a comparison, because a new PrefixInfo replaces it and its bits are cleared below.
        if (0x380000 and changed == 0) {
            dirty = dirty or if (defaults and 0x40 == 0) {
                if (restartComposer.changed(currentPrefix)) 1048576 else 524288
            } else {
                524288
            }
        }
        if (defaults and 0x80 != 0) {
            val step = counterB + 23
            counterA = step % 128
            dirty = dirty or 12582912
        } else if (0x1c00000 and changed == 0) {
            // trailingContent is slot 7 (0x1c00000), with 8388608 for changed and 4194304 for the
            // same.
            dirty = dirty or (if (restartComposer.changedInstance(trailingContent)) 8388608 else 4194304)
        }

        val resultText: String?
        val resultPrefix: PrefixInfo?
        if (0x16db6db and dirty == 4793490 && restartComposer.skipping) {
            // When skipped, the parameters as received are passed on to the restart lambda
            // unchanged.
            restartComposer.skipToGroupEnd()
            resultText = text
            resultPrefix = currentPrefix
        } else {
            restartComposer.startDefaults()
            // Bit 0 of changed is set only by the restart lambda. Defaults are worked out again on
            // a first call or when the composer says the stored defaults are invalid.
            if (changed and 1 == 0 || restartComposer.defaultsInvalid) {
                if (valueDefaulted != 0) {
                    text = ""
                }
                if (defaults and 0x40 != 0) {
                    currentPrefix = PrefixInfo()
                    // Clearing slot 6 makes the new prefix count as uncertain for any use of dirty
                    // that follows.
                    dirty = dirty and 0x380000.inv()
                } else {
                    val step = counterA + 75
                    counterB = step % 128
                }
            } else {
                // On a forced restart with valid defaults, the composer moves past the stored
                // defaults group rather than recomputing the defaults.
                restartComposer.skipToGroupEnd()
                if (defaults and 0x40 != 0) {
                    val step = counterB + 23
                    counterA = step % 128
                    if (step % 2 != 0) {
                        dirty = dirty and 0x380000.inv()
                        68 / 0
                    }
                    dirty = dirty and 0x380000.inv()
                }
                val step = counterA + 75
                counterB = step % 128
            }
            // endDefaults must pair with startDefaults whichever branch ran.
            restartComposer.endDefaults()
            if (isTraceInProgress()) {
                val name = arrayOfNulls<Any>(1)
                decodeString(charArrayOf(), 115, name)
                // The decoded name is interned before it is used as the trace section name;
                // traceEventEnd at the end of this branch closes the section.
                traceEventStart(-423322837, dirty, -1, (name[0] as String).intern())
            }
            // The outer row's vertical alignment depends on the Boolean that InputState.write
            // returns for this state. The same test picks the prefix's bottom inset below.
            val rowAlignment: CredentialProviderCreatePasswordController.IconCompatParcelizer =
                if (!(InputState.write(arrayOf<Any?>(state), -675104041, 675104042,
                        System.identityHashCode(state)) as Boolean)
                ) {
                    CredentialProviderCreatePasswordController.read.read()
                } else {
                    CredentialProviderCreatePasswordController.read.invoke()
                }
            // The node pattern is: open the layout and reusable groups, then create a node on
            // insertion or reuse the existing one. Next, set the measure policy and composition
            // locals, then the key hash, and run the modifier content. Every group opened here is
            // closed in reverse order after the children.
            restartComposer.startReplaceableGroup(693286680)
            val modifier = UiModifier.Companion as UiModifier
            val rowPolicy = RowPolicies.read(SnapshotApplyConflictException.read.invoke(), rowAlignment,
                restartComposer, 0)
            restartComposer.startReplaceableGroup(-1323940314)
            val keyHash = NodeSupport.currentKeyHash(restartComposer)
            val localMap = restartComposer.currentCompositionLocalMap
            val nodeFactory = LayoutNodeHandle.Companion.nodeFactory()
            val content = LayoutMaterializer.modifierContent(modifier)
            // The node may only be emitted when the composer's applier is an Applier; otherwise
            // NodeSupport.invalidApplier is called.
            if (restartComposer.applier !is Applier<*>) {
                NodeSupport.invalidApplier()
            }
            restartComposer.startReusableNode()
            if (restartComposer.inserting) {
                restartComposer.createNode(nodeFactory)
            } else {
                restartComposer.useNode()
            }
            val updater = NodeUpdater.write(restartComposer)
            NodeUpdater.update(updater, rowPolicy, LayoutNodeHandle.Companion.read())
            NodeUpdater.update(updater, localMap, LayoutNodeHandle.Companion.localMapSetter())
            val keyHashSetter = LayoutNodeHandle.Companion.keyHashSetter()
            if (!updater.inserting) {
                val step = counterB + 19
                counterA = step % 128
                if (step % 2 != 0) {
                    val sameKeyHash = updater.rememberedValue() == keyHash
                    66 / 0
                    if (!sameKeyHash) {
                        updater.updateRememberedValue(keyHash)
                        updater.apply(keyHash, keyHashSetter)
                    }
                } else if (updater.rememberedValue() != keyHash) {
                    updater.updateRememberedValue(keyHash)
                    updater.apply(keyHash, keyHashSetter)
                }
            } else {
                // On first insertion the key hash is always written. On recomposition it is
                // written only when it differs from the remembered value.
                updater.updateRememberedValue(keyHash)
                updater.apply(keyHash, keyHashSetter)
            }
            // The modifier content must run after the node is set up and before the row scope
            // group, because it materializes the modifier on the current node.
            content.invoke(SkippableUpdaterHandle.read(SkippableUpdaterHandle.write(restartComposer)),
                restartComposer, 0)
            restartComposer.startReplaceableGroup(2058660585)
            val rowScope = RowScopeHolder.INSTANCE as RowScopeHandle

            // Prefix row with image and text
            val prefixModifier = SizeModifiers.height(UiModifier.Companion as UiModifier, Dimensions.dp(36.0f))
            val prefixInset = if (!(InputState.write(arrayOf<Any?>(state), -675104041, 675104042,
                    System.identityHashCode(state)) as Boolean)
            ) {
                // A bottom inset of 2dp is used when InputState.write returns false, and 0dp when
                // it returns true.
                Dimensions.dp(2.0f)
            } else {
                Dimensions.dp(0.0f)
            }
            val paddedPrefix = PaddingModifiers.padding(prefixModifier, 0.0f, 0.0f, Dimensions.dp(5.0f),
                prefixInset, 3)
            val prefixArrangement = SnapshotApplyConflictException.read.invoke()
            val prefixAlignment = CredentialProviderCreatePasswordController.read.invoke()
            restartComposer.startReplaceableGroup(693286680)
            val prefixPolicy = RowPolicies.read(prefixArrangement, prefixAlignment, restartComposer, 54)
            restartComposer.startReplaceableGroup(-1323940314)
            val prefixKeyHash = NodeSupport.currentKeyHash(restartComposer)
            val prefixLocalMap = restartComposer.currentCompositionLocalMap
            val prefixNodeFactory = LayoutNodeHandle.Companion.nodeFactory()
            val prefixContent = LayoutMaterializer.modifierContent(paddedPrefix)
            if (restartComposer.applier !is Applier<*>) {
                NodeSupport.invalidApplier()
                val step = counterB + 117
                counterA = step % 128
            }
            restartComposer.startReusableNode()
            if (restartComposer.inserting) {
                restartComposer.createNode(prefixNodeFactory)
            } else {
                restartComposer.useNode()
            }
            val prefixUpdater = NodeUpdater.write(restartComposer)
            NodeUpdater.update(prefixUpdater, prefixPolicy, LayoutNodeHandle.Companion.read())
            NodeUpdater.update(prefixUpdater, prefixLocalMap, LayoutNodeHandle.Companion.localMapSetter())
            val prefixKeyHashSetter = LayoutNodeHandle.Companion.keyHashSetter()
            if (prefixUpdater.inserting || prefixUpdater.rememberedValue() != prefixKeyHash) {
                prefixUpdater.updateRememberedValue(prefixKeyHash)
                prefixUpdater.apply(prefixKeyHash, prefixKeyHashSetter)
            }
            prefixContent.invoke(SkippableUpdaterHandle.read(SkippableUpdaterHandle.write(restartComposer)),
                restartComposer, 0)
            restartComposer.startReplaceableGroup(2058660585)
            val prefixRowScope = RowScopeHolder.INSTANCE as RowScopeHandle
            val imageModifier = SizeModifiers.invoke(UiModifier.Companion as UiModifier, Dimensions.dp(27.0f))
            // The prefix must be non-null by this point. A null passed without defaults bit 0x40
            // makes the !! throw here. The image is 27dp square, and its painter comes from the id
            // the prefix's read() gives.
            ImageViews.write(PainterResources.load(currentPrefix!!.read(), restartComposer, 0), null,
                imageModifier, null, ContentScales.Companion.read(), 0.0f, null, restartComposer, 25016, 104)
            val prefixText = currentPrefix.viewModels()
            val prefixStyle = TextStyles.addOnConfigurationChangedListener()
            val palette = ThemeColors.current(AppTheme.instance, restartComposer, AppTheme.stability)
            Texts.text(prefixText, null,
                ColorPalette.write(arrayOf<Any?>(palette), -262854451, 262854453,
                    System.identityHashCode(palette)) as Long, 0L, null, null, null,
                0L, null, null, 0L, 0, false, 0, 0, null, prefixStyle, restartComposer, 0, 0, 65530)
            // These close the prefix row's scope group, its node, and its reusable and layout
            // groups, in reverse of the order they were opened.
            restartComposer.endReplaceableGroup()
            restartComposer.endNode()
            restartComposer.endReplaceableGroup()
            restartComposer.endReplaceableGroup()

            // Input field next to the prefix
            val label = StringResources.resolve(labelRes)
            // The options come from a base value with the selected input kind. The last argument,
            // 19, tells which of the earlier arguments to take from the defaults.
            val options = InputOptions.write(InputOptions.Companion.base(),
                0, false, InputKinds.Companion.selected(),
                AsyncListDifferListListener.ActivityViewModelLazyKt.RemoteActionCompatParcelizer(), null,
                19)
            // The field's flags are rebuilt from this call's slots. State keeps 0x380. Text moves
            // from slot 1 to slot 4 through shl 9, and inputOption, onValueChange and
            // onFocusChange move up three bits each through shl 6. trailingContent moves from
            // 0x1c00000 to 0x70 in the second int through shr 18.
            val shifted = dirty shl 6
            InputFields.inputField(null, label, state, false, text, inputOption,
                onValueChange, onFocusChange, options, false, null, trailingContent, restartComposer,
                (dirty and 0x380) or 0 or ((dirty shl 9) and 0xe000) or (0x70000 and shifted) or
                        (0x380000 and shifted) or (shifted and 0x1c00000),
                (dirty shr 18) and 0x70, 1545)
            // Closes the outer row's scope group, node and two groups, matching the opens at 314
            // to 356.
            restartComposer.endReplaceableGroup()
            restartComposer.endNode()
            restartComposer.endReplaceableGroup()
            restartComposer.endReplaceableGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
            // These copies go to the restart lambda, so a recomposition reuses the text and prefix
            // as defaulted here.
            resultText = text
            resultPrefix = currentPrefix
        }
        // endRestartGroup returns a scope only when the composition needs to restart this
        // function. The lambda then replays the call with the force bit set.
        val scope = restartComposer.endRestartGroup()
        if (scope != null) {
            scope.updateScope { nextComposer: Composer, _: Int ->
                read(labelRes, resultText, state, inputOption, onValueChange, onFocusChange, resultPrefix,
                    trailingContent, nextComposer, ChangedFlags.read(changed or 1), defaults)
            }
        }
    }

    private fun read(modifier: UiModifier, composer: Composer, changed: Int) {
        // Advances counterB from counterA on every call, before the restart group opens.
        val step = counterA + 57
        counterB = step % 128
        val restartComposer = composer.startRestartGroup(415132771)
        // Modifier is the only parameter and sits in slot 0. The composer reports 4 when it
        // changed and 2 when it is the same.
        val dirty = if (changed and 0xe == 0) {
            (if (restartComposer.changed(modifier)) 4 else 2) or changed
        } else {
            changed
        }
        // 0xb keeps the force bit and the two bits that make up the same code. A result of 2 means
        // an unchanged modifier, no force, and a composer that may skip.
        if (dirty and 0xb == 2 && restartComposer.skipping) {
            restartComposer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                val name = arrayOfNulls<Any>(1)
                decodeBytes(30.toByte(), 81, CharArray(0), name)
                traceEventStart(415132771, dirty, -1, (name[0] as String).intern())
            }
            val modifierBits = dirty and 0xe
            restartComposer.startReplaceableGroup(733328855)
            val boxAlignment = CredentialProviderCreatePasswordController.read.ActivityViewModelLazyKtviewModels4()
            // modifierBits is at most 14, so shifting right by 3 leaves 0 or 1. Both masks then
            // clear that bit, so the box policy always receives 0.
            val shiftedBits = modifierBits shr 3
            val boxPolicy = BoxPolicies.write(boxAlignment, false, restartComposer,
                (shiftedBits and 0xe) or (shiftedBits and 0x70))
            restartComposer.startReplaceableGroup(-1323940314)
            val keyHash = NodeSupport.currentKeyHash(restartComposer)
            val localMap = restartComposer.currentCompositionLocalMap
            val nodeFactory = LayoutNodeHandle.Companion.nodeFactory()
            val content = LayoutMaterializer.modifierContent(modifier)
            if (restartComposer.applier !is Applier<*>) {
                NodeSupport.invalidApplier()
            }
            restartComposer.startReusableNode()
            if (restartComposer.inserting) {
                val insertStep = counterB + 113
                counterA = insertStep % 128
                restartComposer.createNode(nodeFactory)
            } else {
                restartComposer.useNode()
            }
            val updater = NodeUpdater.write(restartComposer)
            NodeUpdater.update(updater, boxPolicy, LayoutNodeHandle.Companion.read())
            NodeUpdater.update(updater, localMap, LayoutNodeHandle.Companion.localMapSetter())
            val keyHashSetter = LayoutNodeHandle.Companion.keyHashSetter()
            if (updater.inserting || updater.rememberedValue() != keyHash) {
                updater.updateRememberedValue(keyHash)
                updater.apply(keyHash, keyHashSetter)
            }
            content.invoke(SkippableUpdaterHandle.read(SkippableUpdaterHandle.write(restartComposer)),
                restartComposer, ((((((modifierBits shl 3) and 0x70) shl 9) and 0x1c00) or 6) shr 3) and 0x70)
            restartComposer.startReplaceableGroup(2058660585)
            val boxScope = BoxScopeHolder.instance as SnapshotContextElementDefaultImpls

            // Info row with icon and text
            val filled = SizeModifiers.write(UiModifier.Companion as UiModifier)
            val vertical = Dimensions.dp(20.0f)
            val padded = PaddingModifiers.paddingSymmetric(filled, Dimensions.dp(20.0f), vertical)
            val rowAlignment = CredentialProviderCreatePasswordController.read.invoke()
            val arrangement = SnapshotApplyConflictException.read.read()
            restartComposer.startReplaceableGroup(693286680)
            // The arrangement is cast to SnapshotApplyConflictException.read, and RowPolicies.read
            // receives it with flag 54.
            val rowPolicy = RowPolicies.read(arrangement as SnapshotApplyConflictException.read, rowAlignment,
                restartComposer, 54)
            restartComposer.startReplaceableGroup(-1323940314)
            val rowKeyHash = NodeSupport.currentKeyHash(restartComposer)
            val rowLocalMap = restartComposer.currentCompositionLocalMap
            val rowNodeFactory = LayoutNodeHandle.Companion.nodeFactory()
            val rowContent = LayoutMaterializer.modifierContent(padded)
            if (restartComposer.applier !is Applier<*>) {
                val applierStep = counterB + 99
                counterA = applierStep % 128
                if (applierStep % 2 == 0) {
                    NodeSupport.invalidApplier()
                } else {
                    NodeSupport.invalidApplier()
                    (null as Array<Any?>?)!!.size
                }
            }
            restartComposer.startReusableNode()
            if (restartComposer.inserting) {
                restartComposer.createNode(rowNodeFactory)
            } else {
                restartComposer.useNode()
            }
            val rowUpdater = NodeUpdater.write(restartComposer)
            NodeUpdater.update(rowUpdater, rowPolicy, LayoutNodeHandle.Companion.read())
            NodeUpdater.update(rowUpdater, rowLocalMap, LayoutNodeHandle.Companion.localMapSetter())
            val rowKeyHashSetter = LayoutNodeHandle.Companion.keyHashSetter()
            if (!rowUpdater.inserting) {
                // The key hash is written again only when the remembered value differs, and always
                // on insertion.
                if (rowUpdater.rememberedValue() != rowKeyHash) {
                    rowUpdater.updateRememberedValue(rowKeyHash)
                    rowUpdater.apply(rowKeyHash, rowKeyHashSetter)
                }
            } else {
                rowUpdater.updateRememberedValue(rowKeyHash)
                rowUpdater.apply(rowKeyHash, rowKeyHashSetter)
            }
            rowContent.invoke(SkippableUpdaterHandle.read(SkippableUpdaterHandle.write(restartComposer)),
                restartComposer, 0)
            restartComposer.startReplaceableGroup(2058660585)
            val rowScope = RowScopeHolder.INSTANCE as RowScopeHandle
            // Draws the info icon with the delivery-address info string as its description. The
            // flags 8 and 12 are passed through to the callee.
            ComponentActivityExtraData.RemoteActionCompatParcelizer(
                PainterResources.load(R.drawable.ic_info, restartComposer, 0),
                StringResources.resolve(R.string.onboarding_delivery_address_info),
                null, 0L, restartComposer, 8, 12)
            val textModifier = PaddingModifiers.padding(UiModifier.Companion as UiModifier,
                Dimensions.dp(10.0f), 0.0f, 0.0f, 0.0f, 14)
            val infoStyle = TextStyles.infoStyle()
            // The hint text uses infoStyle and the theme's info color. The 48 in the flags refers
            // to the modifier passed in slot 1.
            Texts.text(StringResources.resolve(R.string.recharge_sim_insert_nr_info),
                textModifier,
                ThemeColors.current(AppTheme.instance, restartComposer, AppTheme.stability).infoColor(),
                0L, null, null, null, 0L, null,
                null, 0L, 0, false, 0, 0, null, infoStyle, restartComposer, 48, 0, 65528)
            // The first four closes end the info row's scope group, node and two groups. The next
            // four end the box's, which opened at 466 to 497.
            restartComposer.endReplaceableGroup()
            restartComposer.endNode()
            restartComposer.endReplaceableGroup()
            restartComposer.endReplaceableGroup()
            restartComposer.endReplaceableGroup()
            restartComposer.endNode()
            restartComposer.endReplaceableGroup()
            restartComposer.endReplaceableGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        // The restart lambda goes back through the public write, so the counters move again before
        // read runs.
        val scope = restartComposer.endRestartGroup()
        if (scope != null) {
            scope.updateScope { nextComposer: Composer, _: Int ->
                write(modifier, nextComposer, ChangedFlags.read(changed or 1))
            }
        }
    }


    /**
     * Decodes a string with a pair substitution over tableChars, then XORs every char.
     */
    private fun decodeBytes(
        offset: Byte,
        stateB: Int,
        encodedChars: CharArray,
        result: Array<Any?>
    ) {
        // The tracker carries the pair position, the two chars, and their rows and columns between
        // this method and the reflected helpers.
        val tracker = PairDecodeState()

        val table = tableChars
        val tableCopy: CharArray?
        if (table != null) {
            tableCopy = CharArray(table.size)
            var idx = 0
            while (idx < table.size) {
                val step = decodeIndexB + 123
                decodeIndexA = step % 128
                val mapped = try {
                    val args = arrayOf<Any?>(table[idx].code)
                    // The char-mapping helper is cached under 592732776 and shared with the width
                    // lookup below, so whichever runs first resolves it.
                    var method = ReflectionCache.methods.get(592732776)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeKeyPart(0, 0, (-1).toByte(), name)
                        method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(592732776, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                tableCopy[idx] = mapped
                idx++
            }
        } else {
            tableCopy = table
        }

        // The width is keyA passed through the same helper. It is used as the row length of the
        // table, so a table position is row * width + column.
        val width = try {
            val args = arrayOf<Any?>(keyA.code)
            var method = ReflectionCache.methods.get(592732776)
            if (method == null) {
                val owner = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                val name = arrayOfNulls<Any>(1)
                decodeKeyPart(0, 0, (-1).toByte(), name)
                method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                ReflectionCache.methods.put(592732776, method)
            }
            (method as Method).invoke(null, *args) as Char
        } catch (e: Throwable) {
            throw e.cause ?: e
        }

        // stateB is the decoded length. The encoded input must hold at least that many chars.
        var outputLength = stateB
        val decodedChars = CharArray(outputLength)

        // Handle odd-length strings
        if (outputLength % 2 != 0) {
            outputLength = outputLength - 1
            decodedChars[outputLength] = (encodedChars[outputLength].code - offset).toChar()
        }

        // Process pairs of characters
        if (outputLength > 1) {
            tracker.position = 0

            // The position moves by 2 each time, and the loop reads position + 1, so outputLength
            // must be even here; the odd-length step above makes sure it is.
            while (tracker.position < outputLength) {
                val step = decodeIndexA + 107
                decodeIndexB = step % 128

                tracker.first = encodedChars[tracker.position]
                tracker.second = encodedChars[tracker.position + 1]

                // A pair of two equal chars skips the table; each char is only shifted down by
                // offset.
                if (tracker.first != tracker.second) {
                    // This method reads the tracker's rows and secondColumn without setting them
                    // first, so those fields come from the reflected calls, which all receive the
                    // tracker.
                    val column = try {
                        val args = arrayOf<Any?>(tracker, tracker, width.code, tracker, tracker, width.code,
                            tracker, tracker, width.code, tracker, tracker, width.code, tracker)
                        var method = ReflectionCache.methods.get(-40273166)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass('\ue776', 1352, 16) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeKeyPart(0, 0x35, (-1).toByte(), name)
                            val intType = Int::class.javaPrimitiveType
                            method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java, intType,
                                Any::class.java, Any::class.java, intType, Any::class.java, Any::class.java,
                                intType, Any::class.java, Any::class.java, intType, Any::class.java)
                            ReflectionCache.methods.put(-40273166, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    if (column == tracker.secondColumn) {
                        // Same column
                        val firstIndex = try {
                            val args = arrayOf<Any?>(tracker, tracker, width.code, width.code, tracker, tracker,
                                width.code, width.code, tracker, width.code, tracker)
                            var method = ReflectionCache.methods.get(2034981593)
                            if (method == null) {
                                val owner = ReflectionCache.loadClass('\u0000', 147, 14) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeKeyPart(0, 0x33, (-1).toByte(), name)
                                val intType = Int::class.javaPrimitiveType
                                method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java,
                                    intType, intType, Any::class.java, Any::class.java, intType, intType,
                                    Any::class.java, intType, Any::class.java)
                                ReflectionCache.methods.put(2034981593, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // In the same-column case, the second char's index uses its row and column
                        // as they are, while the first char's index comes from the reflected
                        // helper.
                        val secondIndex = tracker.secondRow * width.code + tracker.secondColumn
                        decodedChars[tracker.position] = tableCopy!![firstIndex]
                        decodedChars[tracker.position + 1] = tableCopy[secondIndex]
                    } else if (tracker.firstRow == tracker.secondRow) {
                        // Same row: shift both columns back by one
                        tracker.firstColumn = (tracker.firstColumn + width.code - 1) % width.code
                        tracker.secondColumn = (tracker.secondColumn + width.code - 1) % width.code
                        val firstIndex = tracker.firstRow * width.code + tracker.firstColumn
                        val secondIndex = tracker.secondRow * width.code + tracker.secondColumn
                        decodedChars[tracker.position] = tableCopy!![firstIndex]
                        decodedChars[tracker.position + 1] = tableCopy[secondIndex]
                    } else {
                        // Rectangle: swap the columns
                        val firstIndex = tracker.firstRow * width.code + tracker.secondColumn
                        val secondIndex = tracker.secondRow * width.code + tracker.firstColumn
                        decodedChars[tracker.position] = tableCopy!![firstIndex]
                        decodedChars[tracker.position + 1] = tableCopy[secondIndex]
                    }
                } else {
                    // Same character case
                    decodedChars[tracker.position] = (tracker.first.code - offset).toChar()
                    decodedChars[tracker.position + 1] = (tracker.second.code - offset).toChar()
                }

                // The counter steps once per pair, after the pair has been written.
                tracker.position = tracker.position + 2
                val next = decodeIndexB + 47
                decodeIndexA = next % 128
            }
        }

        // Apply final XOR transformation
        for (idx in decodedChars.indices) {
            // Every char gets this XOR, including the odd tail and the pairs of equal chars, so it
            // runs after all the table and offset steps.
            decodedChars[idx] = (decodedChars[idx].code xor 0x359a).toChar()
        }

        // The whole array becomes the string, so an odd tail char is kept.
        result[0] = String(decodedChars)
    }
}
