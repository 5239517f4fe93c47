/*
 * Renders one content block as a full-size column: a padded image, a profession screen filled with
 * values read from the block's view model, and an optional information banner. invoke hands off to
 * write, which follows the lowered Compose pattern: a skip check, optional tracing, nested
 * replaceable groups, node creation or reuse, then the groups closed in reverse order. Every start
 * call must stay paired with its end call, or the composer's slot table falls out of step. The
 * companion holds counters shared across calls and a routine that builds the trace label through
 * reflectively resolved methods, which are cached by integer key.
 */
@file:OptIn(ComposeCompilerApi::class)

package app

import o.LayerModifiers
import androidx.compose.runtime.Applier
import androidx.compose.runtime.ComposeCompilerApi
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import o.CredentialProviderCreatePasswordController
import o.DESEngine
import o.SharedElementCallback
import o.SnapshotApplyConflictException
import o.SnapshotContextElementImpl
import o.SnapshotContextElementKt
import ro.fenbeto.businessmodel.loans.model.LoanOriginationProfessionResponseModel

/**
 * A three-argument composable lambda that captures the screen block and the shared-element
 * callback and passes both into the rendered profession screen.
 */
internal class BlockContent(
    private val block: ProfessionScreen,
    private val callback: SharedElementCallback
) : Lambda<Unit>(3), Function3<ContentScope, Composer, Int, Unit> {

    /**
     * Delegates all rendering to write; the counter updates around the call keep renderCounter in
     * the range 0..127 through the modulo.
     */
    override fun invoke(scope: ContentScope, composer: Composer, changed: Int) {
        val entry = renderState + 31
        renderCounter = entry % 128
        write(scope, composer, changed)
        val exit = renderState + 31
        renderCounter = exit % 128
        if (exit % 2 != 0) {
            val missing: Array<Any?>? = null
            missing!!.size
        }
    }

    fun write(
        scope: ContentScope,
        composer: Composer,
        changed: Int
    ) {
        // Skipping is possible only when bit 4 of changed is set and bits 0 and 6 are clear,
        // because 81 masks bits 0, 4 and 6. For example, changed = 16 passes and 17 fails. If the
        // composer also reports skipping, the whole body is jumped over and nothing below runs.
        if ((changed and 81) == 16) {
            val flow = renderState + 11
            renderCounter = flow % 128
            val skipping = composer.skipping
            if (flow % 2 != 0) {
                val quotient = 12 / 0
            }
            if (skipping) {
                val step = renderState + 93
                renderCounter = step % 128
                composer.skipToGroupEnd()
                return
            }
        }
        // The trace label is built by getDataModel into token[0], read as a String and interned.
        // This traceEventStart is paired with the traceEventEnd at the bottom, which also checks
        // isTraceInProgress.
        if (isTraceInProgress()) {
            val input = byteArrayOf()
            val token = arrayOfNulls<Any>(1)
            getDataModel(null, 127, null, input, token)
            traceEventStart(-1831669276, changed, -1, (token[0] as String).intern())
        }
        val backgroundPageModifier = PaddingModifiers.padding(
            SizeModifiers.fillMaxSize(UiModifier.EMPTY),
            Dimensions.dp(20f),
            0f,
            2
        )
        val arrangement = SnapshotApplyConflictException.read.read() as SnapshotApplyConflictException.ActivityViewModelLazyKtviewModels3
        val scrollState = CredentialProviderCreatePasswordController.read.ActivityViewModelLazyKtviewModels1()
        // Opens the outer group; the matching endReplaceableGroup is the last of the four end
        // calls at the bottom.
        composer.startReplaceableGroup(-483455358)
        val legacyColumnMeasurePolicy = SnapshotContextElementImpl.write(
            arrangement,
            scrollState,
            composer,
            54
        )
        composer.startReplaceableGroup(-1323940314)
        // The composite key hash is read here, before the node is emitted, and written onto the
        // node further down only when it is new.
        val compositionContext = ComposeNodes.compositeKeyHash(composer)
        val currentCompositionLocalMap = composer.currentCompositionLocalMap
        val factory = UiNode.Operations.nodeFactory()
        val materialized = NodeLayouts.materializerOf(backgroundPageModifier)
        // Emitting a node needs an applier of the expected type; otherwise the invalid-applier
        // path is reported before node emission continues.
        if (composer.applier !is Applier<*>) {
            val flow = renderCounter + 11
            renderState = flow % 128
            ComposeNodes.invalidApplier()
            if (flow % 2 == 0) {
                val missing: Any? = null
                missing!!.hashCode()
            }
        }
        // On the first composition the composer is inserting, so a fresh node is built from the
        // factory; on later passes the existing node is reused.
        composer.startReusableNode()
        if (composer.inserting) {
            val flow = renderCounter + 15
            renderState = flow % 128
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        // The updater writes the measure policy and the current composition-local map onto the
        // emitted node.
        val updater = NodeUpdater.write(composer)
        NodeUpdater.setValue(updater, legacyColumnMeasurePolicy, UiNode.Operations.read())
        NodeUpdater.setValue(updater, currentCompositionLocalMap, UiNode.Operations.setLocalValues())
        val setCompositeKeyHash = UiNode.Operations.setKeyHash()
        // On the first composition inserting is true, so the hash is remembered and applied. On
        // later passes it is reapplied only when the remembered value differs from the current
        // hash.
        if (updater.inserting || updater.rememberedValue() != compositionContext) {
            updater.updateRememberedValue(compositionContext)
            updater.apply(compositionContext, setCompositeKeyHash)
        }
        // Applies the materialized background modifier to the node, passing 0 as its changed
        // flags.
        materialized.invoke(SkippableNodeUpdater.read(SkippableNodeUpdater.write(composer)), composer, 0)
        composer.startReplaceableGroup(2058660585)
        val columnScope = ColumnScopeHolder.INSTANCE as SnapshotContextElementKt
        // Modifier for the image, adding 30 dp of padding through the second dimension argument.
        val backgroundImageModifier = PaddingModifiers.padding(
            UiModifier.EMPTY,
            0f,
            Dimensions.dp(30f),
            1
        )
        // The image has no content description (null). The flags 48 xor 392 evaluate to 440, since
        // the two values share no set bits.
        ImageComposables.image(
            ResourcePainters.fromResource(ro.fenbeto.pay.R.drawable.onboarding_additional_user_data_image, composer, 0),
            null,
            backgroundImageModifier,
            null,
            null,
            0f,
            null,
            composer,
            48 xor 392,
            120
        )
        // Every view-model read below repeats the same dispatch on block with this constant,
        // 1157186579 and block's identity hash, then casts the result to DESEngine.
        val consentsScreenIdentityFormFactory = -1157186570
        // The toolbar title must be a LoanOriginationProfessionResponseModel, or the cast throws.
        val consentsScreenIdentityFormToolbarTitle = (BiometricTokenEncryptionResponse.dispatch(
            arrayOf<Any?>(block),
            consentsScreenIdentityFormFactory,
            1157186579,
            System.identityHashCode(block)
        ) as BaseViewModel as DESEngine)
            .ActivityViewModelLazyKtviewModelsfactoryPromise2()
            .write() as LoanOriginationProfessionResponseModel
        // Uses a safe call, so the subtitle is null when BackEventCompat() returns null.
        val consentsScreenIdentityFormSubtitle = (BiometricTokenEncryptionResponse.dispatch(
            arrayOf<Any?>(block),
            consentsScreenIdentityFormFactory,
            1157186579,
            System.identityHashCode(block)
        ) as BaseViewModel as DESEngine).BackEventCompat()
            ?.write()
        // The result is cast to a non-null String, so a null or non-String value throws here.
        val isWifiConnectedLegacy = (BiometricTokenEncryptionResponse.dispatch(
            arrayOf<Any?>(block),
            consentsScreenIdentityFormFactory,
            1157186579,
            System.identityHashCode(block)
        ) as BaseViewModel as DESEngine).ActivityViewModelLazyKtviewModelsfactoryPromise1()
            .write() as String
        val isConnected = (BiometricTokenEncryptionResponse.dispatch(
            arrayOf<Any?>(block),
            consentsScreenIdentityFormFactory,
            1157186579,
            System.identityHashCode(block)
        ) as BaseViewModel as DESEngine).ActivityViewModelLazyKtviewModels3()
        val match = BiometricTokenEncryptionResponse.dispatch(
            arrayOf<Any?>(block),
            consentsScreenIdentityFormFactory,
            1157186579,
            System.identityHashCode(block)
        ) as BaseViewModel as DESEngine
        // This flag comes from a second dispatch on the already-fetched view model and is
        // unwrapped from a ValueHolder as a Boolean.
        val match2 = (DESEngine.RemoteActionCompatParcelizer(
            arrayOf<Any?>(match),
            -1662571817,
            1662571819,
            System.identityHashCode(match)
        ) as ValueHolder<*>).write() as Boolean
        val doesMatch = (BiometricTokenEncryptionResponse.dispatch(
            arrayOf<Any?>(block),
            consentsScreenIdentityFormFactory,
            1157186579,
            System.identityHashCode(block)
        ) as BaseViewModel as DESEngine)
            .RemoteActionCompatParcelizer().write() as Boolean
        val hasFingerprintRegistered = (BiometricTokenEncryptionResponse.dispatch(
            arrayOf<Any?>(block),
            consentsScreenIdentityFormFactory,
            1157186579,
            System.identityHashCode(block)
        ) as BaseViewModel as DESEngine).write().write() as Boolean
        // These stable flags are combined into the changed argument passed to
        // ProfessionScreen.write.
        val modelStableFlags = LoanOriginationProfessionResponseModel.`$stable`
        val holderStableFlags = ValueHolder.read
        val eventStableFlags = ScreenEvent.stableFlags

        // In the packed flags the model flags occupy the low bits, 0x8000000 sets bit 27, the
        // holder flags move up 9 bits and the callback flags up 12. For example, model 0, holder 1
        // and callback 1 give 0x8000000 or 0x200 or 0x1000 = 0x8001200.
        ProfessionScreen.write(
            block,
            consentsScreenIdentityFormToolbarTitle,
            consentsScreenIdentityFormSubtitle,
            isWifiConnectedLegacy,
            isConnected,
            callback,
            match2,
            doesMatch,
            hasFingerprintRegistered,
            composer,
            modelStableFlags or 0x8000000 or (holderStableFlags shl 9) or (SharedElementCallback.write_5 shl 12)
        )
        // This group wraps the conditional banner, so the slot table keeps the same shape whether
        // the banner shows or not.
        composer.startReplaceableGroup(2101306512)
        val isEnabled = (BiometricTokenEncryptionResponse.dispatch(
            arrayOf<Any?>(block),
            consentsScreenIdentityFormFactory,
            1157186579,
            System.identityHashCode(block)
        ) as BaseViewModel as DESEngine).read()
            .write() as Boolean
        // The banner is emitted only when the view model's flag reads true; otherwise the group
        // stays empty.
        if (isEnabled) {
            val flow = renderState + 5
            renderCounter = flow % 128
            // The banner's modifier chain is a size modifier, then 20 dp padding, then a layer
            // with all-default arguments (mask 127), then the theme's surface background.
            val infoDialogData = BackgroundModifiers.background(
                LayerModifiers.read(
                    PaddingModifiers.padding(
                        SizeModifiers.write(UiModifier.EMPTY),
                        0f,
                        Dimensions.dp(20f),
                        1
                    ),
                    0L,
                    0f,
                    0f,
                    0f,
                    0f,
                    0f,
                    0f,
                    127
                ),
                AppTheme.INSTANCE.styles(composer, AppTheme.stableFlags).surface() as SurfaceStyle
            )
            // Insets taken from the theme dimensions are applied on top of the background
            // modifier.
            val viewModel = InsetModifiers.read(
                infoDialogData,
                ThemeDimensions.dimensions(
                    AppTheme.INSTANCE,
                    composer,
                    AppTheme.stableFlags
                ).getDefaultViewModelCreationExtras()
            )
            // The banner text is a string resource; InfoBanners.write receives 0 for both its flag
            // arguments.
            val tooltipTitle = UiTexts.fromResource(ro.fenbeto.pay.R.string.loan_origination_extra_information_bt_salary_info)
            InfoBanners.write(
                tooltipTitle,
                viewModel,
                composer,
                0,
                0
            )
        }
        // The end calls close, in reverse order, the banner group, the 2058660585 group, the
        // reusable node, and then the -1323940314 and -483455358 groups.
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    companion object {
        private const val KEY_SEED = 190
        private val KEY_BYTES = byteArrayOf()
        /**
         * These counters are shared by every instance and every call, and each update keeps them
         * in 0..127 through a modulo.
         */
        private var decodeCounter = 0
        private var decodeState = 1
        private var renderCounter = 0
        private var renderState = 1
        /**
         * Character table used by getDataModel; when it is non-null, each entry is mapped through
         * a reflective call before use.
         */
        private var charTable: CharArray? = charArrayOf()
        private var charOffsetSeed = -1975575540
        /**
         * These two flags choose which of getDataModel's three inputs it reads: input bytes when
         * decodeBytes is true, data chars when only decodeChars is true, and the key ints
         * otherwise.
         */
        private var decodeChars = true
        private var decodeBytes = true

        // Decodes an obfuscated string into token[0].
        private fun getDataModel(key: IntArray?, offset: Int, data: CharArray?, input: ByteArray?, token: Array<Any?>) {
            // The state carries the output length and the write position. It is passed to a
            // reflective call on each step of two of the loops, which do not advance the write
            // position themselves.
            val state = CipherState()
            val table = charTable
            val chars: CharArray?
            if (table != null) {
                val length = table.size
                val decoded = CharArray(length)
                var index = 0
                while (index < length) {
                    val flow = decodeState + 115
                    decodeCounter = flow % 128
                    val character = table[index]
                    val value = unwrapped {
                        val nameSeed = KEY_BYTES.size.toByte()
                        val nameLength = (nameSeed - 4).toByte()
                        cachedMethod(678113782, 456, 37, nameSeed, nameLength, Int::class.javaPrimitiveType!!)
                            .invoke(null, character.code) as Char
                    }
                    decoded[index] = value
                    if (flow % 2 != 0) {
                        index /= 1
                    } else {
                        index++
                    }
                }
                chars = decoded
            } else {
                chars = table
            }
            // The shift subtracted from every output char comes from the method cached under
            // 1899903855, applied to charOffsetSeed.
            val seed = charOffsetSeed
            val shift = unwrapped {
                cachedMethod(1899903855, 1410, 37, 3.toByte(), 0.toByte(), Int::class.javaPrimitiveType!!)
                    .invoke(null, seed) as Int
            }
            // Each branch walks its source from the last element to the first, indexes chars at
            // element plus or minus offset, subtracts shift and stores the result as a char.
            // Output length equals source length.
            if (!decodeBytes) {
                if (decodeChars) {
                    val flow = decodeCounter + 1
                    decodeState = flow % 128
                    state.length = data!!.size
                    val result = CharArray(state.length)
                    state.write = 0
                    while (state.write < state.length) {
                        val step = decodeCounter + 21
                        decodeState = step % 128
                        result[state.write] = (chars!![data[state.length - 1 - state.write].code - offset].code - shift).toChar()
                        unwrapped {
                            cachedMethod(-1584789702, 1597, 19, 0.toByte(), 0.toByte(), Any::class.java, Any::class.java)
                                .invoke(null, state, state)
                        }
                    }
                    token[0] = String(result)
                    return
                }
                // The key-int path advances state.write itself, by one on the even-step branch and
                // by a right shift on the odd one.
                state.length = key!!.size
                val result = CharArray(state.length)
                state.write = 0
                val flow = decodeCounter + 95
                decodeState = flow % 128
                while (state.write < state.length) {
                    val step = decodeState + 89
                    decodeCounter = step % 128
                    if (step % 2 != 0) {
                        result[state.write] = (chars!![key[(state.length shl 1) - state.write] shl offset].code ushr shift).toChar()
                        state.write = state.write shr 1
                        continue
                    }
                    result[state.write] = (chars!![key[state.length - 1 - state.write] - offset].code - shift).toChar()
                    state.write++
                }
                token[0] = String(result)
                return
            }
            // Here the reverse-order read uses input bytes plus offset; an empty input array
            // yields a zero-length result without entering the loop.
            state.length = input!!.size
            val result = CharArray(state.length)
            state.write = 0
            while (state.write < state.length) {
                result[state.write] = (chars!![input[state.length - 1 - state.write] + offset].code - shift).toChar()
                unwrapped {
                    cachedMethod(-1584789702, 1597, 19, 0.toByte(), 0.toByte(), Any::class.java, Any::class.java)
                        .invoke(null, state, state)
                }
            }
            token[0] = String(result)
        }

        // Rethrows the cause of a reflective failure when there is one.
        private inline fun <T> unwrapped(action: () -> T): T {
            // Reflective calls wrap the thrown exception, so its cause is rethrown when present
            // and the exception itself otherwise. Because the function is inline, the action's
            // value returns directly.
            try {
                return action()
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Resolves a reflective method once and keeps it in the shared cache.
        private fun cachedMethod(
            cacheKey: Int,
            classKey: Int,
            classKeyLength: Int,
            nameSeed: Byte,
            nameLength: Byte,
            vararg parameterTypes: Class<*>
        ): Method {
            // A cache hit returns the stored method no matter which class or name arguments are
            // passed, so each cacheKey must always go with one method.
            var method = MethodCache.methods.get(cacheKey)
            if (method == null) {
                // On a miss the owner class is loaded by key, the method name is built, and
                // getMethod resolves it; only public methods can be found this way.
                val owner = MethodCache.loadClass('\u0000', classKey, classKeyLength) as Class<*>
                val name = arrayOfNulls<Any>(1)
                buildMethodName(nameSeed, nameLength, nameLength.toInt(), name)
                method = owner.getMethod(name[0] as String, *parameterTypes)
                MethodCache.methods.put(cacheKey, method)
            }
            return method as Method
        }

        private fun buildMethodName(seed: Byte, lengthKey: Byte, offsetKey: Int, result: Array<Any?>) {
            // With offsetKey 0, reading starts at index 4 of KEY_BYTES.
            val start = 4 - offsetKey * 4
            // The name length is 1 - 2 * lengthKey; lengthKey 0 gives length 1, so only seed + 97
            // is written and the loop returns before reading KEY_BYTES.
            val length = 1 - lengthKey * 2
            var value = seed + 97
            val bytes: ByteArray? = KEY_BYTES
            val output = ByteArray(length)
            var count = 0
            var position = start
            if (bytes == null) {
                position++
                value += -start
            }
            while (true) {
                val next = count + 1
                // toByte keeps only the low 8 bits of the running value.
                output[count] = value.toByte()
                if (next == length) {
                    // Every byte becomes one char with a zero high byte.
                    result[0] = String(output, Charsets.ISO_8859_1)
                    return
                }
                // Each later byte is the previous value minus the next KEY_BYTES entry, read
                // forward from start.
                val delta = bytes!![position]
                count = next
                position++
                value += -delta
            }
        }
    }
}
