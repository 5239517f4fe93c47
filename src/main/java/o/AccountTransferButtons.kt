/*
 * Renders a family of rounded Compose buttons. AccountTransferContent resolves default arguments
 * and builds the modifier, shape and colors, then hands the button to
 * setTransitionListener.RemoteActionCompatParcelizer. AccountTransferHeader, AccountTransferRoute
 * and AccountTransferPreview each remember a click wrapper and call AccountTransferContent with
 * prebuilt content and precomputed change masks. Every composable computes a dirty mask from
 * changed and defaults, skips when nothing changed, and registers a restart lambda that calls
 * itself again with the resolved values. The private decoders build trace section names only while
 * a trace is being recorded, resolving helper methods by reflection and caching them in
 * ReflectionCache.methods.
 */
package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method

/**
 * All four composables share one parameter protocol. changed holds three bits per parameter
 * starting at bit 1: within a slot, 1 means same, 2 means different and 3 means static, so slot 0
 * reads 2, 4 or 6. Bit 0 marks a re-run from the restart lambda. Each bit of defaults marks a
 * parameter whose passed value must be replaced.
 */
object AccountTransferButtons {
    /**
     * Table of byte deltas that decodeMethodName adds into its running value, reading from index
     * offset*3+4 onward.
     */
    private val encodedNameBytes = byteArrayOf()
    /**
     * Passed as the second int argument, together with each character, to the reflectively
     * resolved helper in decodeString.
     */
    private const val STRING_KEY = 661538749

    /** Rounded button with padding and colors; the composer bookkeeping is written out by hand. */
    @JvmStatic
    fun AccountTransferContent(
        modifier: r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA?,
        usePlatformDefaultWidth: Boolean,
        maxHeight: Long,
        dismissOnBackPress: () -> Unit,
        snapPosition: binarySearch?,
        content: (accessgetEmptyLambdap, Composer, Int) -> Unit,
        composer: Composer,
        changed: Int,
        defaults: Int
    ) {
        // This group key identifies the call site in the slot table and is reused as the trace key
        // in traceEventStart. The group is closed by endRestartGroup on both the skip path and the
        // compose path.
        val restartComposer = composer.startRestartGroup(866874594)
        val modifierDefault = defaults and 1
        // Slot 0 (mask 0xe) belongs to modifier. A defaulted modifier is marked static (6). When
        // the caller left the slot uncertain, the stored value is compared, giving 4 if it differs
        // and 2 if it is the same. Otherwise the caller's bits are kept.
        var dirty = if (modifierDefault != 0) {
            changed or 6
        } else if ((changed and 0xe) == 0) {
            (if (restartComposer.changed(modifier)) 4 else 2) or changed
        } else {
            changed
        }
        // Bit 2 of defaults covers usePlatformDefaultWidth, which becomes enabled. Because the
        // default is the constant true, the slot is marked static (0x30).
        val enabledDefault = defaults and 2
        if (enabledDefault != 0) {
            dirty = dirty or 0x30
        } else if ((changed and 0x70) == 0) {
            dirty = dirty or (if (restartComposer.changed(usePlatformDefaultWidth)) 32 else 16)
        }
        if ((changed and 0x380) == 0) {
            // A defaulted maxHeight is marked same (128) without being compared, because its real
            // value comes from the theme in the defaults block, where the slot is cleared again.
            dirty = dirty or (if ((defaults and 4) == 0 && restartComposer.changed(maxHeight)) 256 else 128)
        }
        if ((defaults and 8) != 0) {
            dirty = dirty or 0xc00
        } else if ((changed and 0x1c00) == 0) {
            // Function parameters are compared with changedInstance rather than changed.
            dirty = dirty or (if (restartComposer.changedInstance(dismissOnBackPress)) 2048 else 1024)
        }
        if ((changed and 0xe000) == 0) {
            // Handles snapPosition in the same way as maxHeight: a defaulted value is marked same
            // (8192) and cleared once the default is computed.
            dirty = dirty or (if ((defaults and 0x10) == 0 && restartComposer.changed(snapPosition)) 16384 else 8192)
        }
        if ((defaults and 0x20) != 0) {
            dirty = dirty or 196608
        } else if ((changed and 0x70000) == 0) {
            dirty = dirty or (if (restartComposer.changedInstance(content)) 131072 else 65536)
        }
        // These locals hold the resolved values. The restart lambda captures them, so a re-run
        // reuses the resolved defaults instead of computing them again.
        var buttonModifier = modifier
        var enabled = usePlatformDefaultWidth
        var color = maxHeight
        var padding = snapPosition
        // Mask 0x5b6db checks bit 0 and two bits of each of the six slots. Skipping requires every
        // slot to read same or static. Example: all six unchanged gives 2+16+128+1024+8192+65536 =
        // 74898, which matches, so the body is skipped while the composer is skipping.
        if ((0x5b6db and dirty) == 74898 && restartComposer.skipping) {
            restartComposer.skipToGroupEnd()
        } else {
            // startDefaults and endDefaults bracket default resolution as a single group, so that
            // group can be skipped on a re-run.
            restartComposer.startDefaults()
            // Bit 0 of changed is set by the restart lambda, which passes changed or 1 to ...read.
            // When defaults are still valid, the previous results are kept and the default work is
            // skipped.
            if ((changed and 1) != 0 && !restartComposer.defaultsInvalid) {
                restartComposer.skipToGroupEnd()
                if ((defaults and 4) != 0) {
                    // Clearing the slot leaves it uncertain (0), so callees that receive this slot
                    // compare the value themselves.
                    dirty = dirty and 0x380.inv()
                }
                if ((defaults and 0x10) != 0) {
                    dirty = dirty and 0xe000.inv()
                }
            } else {
                if (modifierDefault != 0) {
                    buttonModifier = r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4 as r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA
                }
                if (enabledDefault != 0) {
                    enabled = true
                }
                if ((defaults and 4) != 0) {
                    // The default color is read from the theme object obtained through
                    // restartComposer, via onBackPressed().
                    color = _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_BindsModule.RemoteActionCompatParcelizer(
                        doStopCurrentWork.ActivityViewModelLazyKt, restartComposer, doStopCurrentWork.IconCompatParcelizer
                    ).onBackPressed()
                    dirty = dirty and 0x380.inv()
                }
                if ((defaults and 0x10) != 0) {
                    padding = setTransitionDuration.RemoteActionCompatParcelizer.IconCompatParcelizer()
                    dirty = dirty and 0xe000.inv()
                }
            }
            restartComposer.endDefaults()
            // Trace names are decoded only while a trace is being recorded, so the decoding cost
            // is paid only then. The decoded name is interned before use.
            if (isTraceInProgress()) {
                val decoded = arrayOfNulls<Any>(1)
                decodeString(true, 24, charArrayOf(), 74, 251, decoded)
                traceEventStart(866874594, dirty, -1, (decoded[0] as String).intern())
            }
            // Wraps the modifier twice: the inner call passes 20 as its fourth value with mask 11,
            // and the outer call passes 8 as its third value with mask 1.
            val paddedModifier = create.IconCompatParcelizer(
                create.IconCompatParcelizer(buttonModifier, 0.0f, 0.0f, getTransactionExecutor.ActivityViewModelLazyKt(20.0f), 0.0f, 11),
                0.0f, getTransactionExecutor.ActivityViewModelLazyKt(8.0f), 1
            )
            val shape = getValue.write(getTransactionExecutor.ActivityViewModelLazyKt(8.0f))
            val buttonDefaults = setTransitionDuration.RemoteActionCompatParcelizer
            // The content color comes from the same theme object, this time through
            // ComponentActivity().
            val contentColor = _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_BindsModule.RemoteActionCompatParcelizer(
                doStopCurrentWork.ActivityViewModelLazyKt, restartComposer, doStopCurrentWork.IconCompatParcelizer
            ).ComponentActivity()
            // (dirty shr 6) and 0xe moves color's slot (bits 7-9) down to slot 0, because color is
            // the first argument here. The mask 10 sets bits 1 and 3, the positions of the two 0L
            // arguments.
            val colors = buttonDefaults.IconCompatParcelizer(color, 0L, contentColor, 0L, restartComposer, (dirty shr 6) and 0xe, 10)
            // Forwards only slot 0 of rowChanged, which belongs to the row scope. The lambda is
            // then wrapped under key 1702936306 before it is passed on.
            val rowContent: (accessgetEmptyLambdap, Composer, Int) -> Unit = { rowScope, rowComposer, rowChanged ->
                content(rowScope, rowComposer, rowChanged and 0xe)
            }
            // Remaps slots for the callee. dismissOnBackPress moves from bits 10-12 to slot 0 (shr
            // 9). enabled moves from slot 1 to slot 2 (shl 3). padding moves from slot 4 to slot 8
            // (shl 12). 0x6000 marks argument 4 (null) as static and 0x30000000 marks the content
            // lambda at slot 9 as static. The mask 72 (bits 3 and 6) leaves the other two null
            // arguments to their defaults.
            setTransitionListener.RemoteActionCompatParcelizer(
                dismissOnBackPress, paddedModifier, enabled, null, null, shape as toIpcFriendlyResultReceiver, null, colors, padding,
                CredentialProviderBeginSignInControllerhandleResponse1.IconCompatParcelizer(restartComposer, 1702936306, rowContent)
                    as (accessgetEmptyLambdap, Composer, Int) -> Unit,
                restartComposer,
                ((dirty shr 9) and 0xe) or 0x30006000 or ((dirty shl 3) and 0x380) or (0xe000000 and (dirty shl 12)),
                72
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        // endRestartGroup returns null when no restart scope was recorded. Otherwise the lambda
        // lets the runtime recompose this function on its own with the captured values.
        val scope = restartComposer.endRestartGroup()
        if (scope != null) {
            scope.updateScope { nextComposer: Composer, _: Int ->
                AccountTransferContent(
                    buttonModifier, enabled, color, dismissOnBackPress, padding, content, nextComposer,
                    CredentialProviderPlayServicesImplExternalSyntheticLambda1.read(changed or 1), defaults
                )
            }
        }
    }

    /** Button showing [index] as its label, colored by [sheetSize]. */
    @JvmStatic
    fun AccountTransferHeader(
        modifier: r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA?,
        index: String,
        sheetSize: Boolean,
        content: () -> Unit,
        composer: Composer,
        changed: Int,
        defaults: Int
    ) {
        // Slot layout: modifier is slot 0, index is slot 1, sheetSize (later enabled) is slot 2
        // and content is slot 3.
        val restartComposer = composer.startRestartGroup(-1744229078)
        val modifierDefault = defaults and 1
        var dirty = if (modifierDefault != 0) {
            changed or 6
        } else if ((changed and 0xe) == 0) {
            (if (restartComposer.changed(modifier)) 4 else 2) or changed
        } else {
            changed
        }
        if ((defaults and 2) != 0) {
            dirty = dirty or 0x30
        } else if ((changed and 0x70) == 0) {
            dirty = (if (restartComposer.changed(index)) 32 else 16) or dirty
        }
        val sheetSizeDefault = defaults and 4
        if (sheetSizeDefault != 0) {
            // A defaulted sheetSize becomes the constant true, so it is marked static (0x180).
            dirty = dirty or 0x180
        } else if ((changed and 0x380) == 0) {
            dirty = (if (restartComposer.changed(sheetSize)) 256 else 128) or dirty
        }
        if ((defaults and 8) != 0) {
            dirty = dirty or 0xc00
        } else if ((changed and 0x1c00) == 0) {
            dirty = (if (restartComposer.changedInstance(content)) 2048 else 1024) or dirty
        }
        var buttonModifier = modifier
        var enabled = sheetSize
        // Mask 0x16db covers bit 0 and four slots. Skipping needs 1170, which is 2+16+128+1024,
        // meaning every argument reports same.
        if ((dirty and 0x16db) == 1170 && restartComposer.skipping) {
            restartComposer.skipToGroupEnd()
        } else {
            if (modifierDefault != 0) {
                buttonModifier = r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4 as r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA
            }
            if (sheetSizeDefault != 0) {
                enabled = true
            }
            if (isTraceInProgress()) {
                val decoded = arrayOfNulls<Any>(1)
                decodeString(false, 3, charArrayOf(), 66, 251, decoded)
                traceEventStart(-1744229078, dirty, -1, (decoded[0] as String).intern())
            }
            // The replaceable group keeps the remembered click wrapper at a stable slot position.
            restartComposer.startReplaceableGroup(-1557740289)
            // 2048 is the "different" state of slot 3 (bits 10-12). The wrapper is rebuilt when
            // content changed, or when the stored value is identical to the sentinel returned by
            // Composer.Companion.ActivityViewModelLazyKt(), meaning nothing was stored yet.
            val contentChanged = (dirty and 0x1c00) == 2048
            var onClick = restartComposer.rememberedValue()
            if (contentChanged || onClick === Composer.Companion.ActivityViewModelLazyKt()) {
                val clickWrapper: () -> Unit = { content() }
                restartComposer.updateRememberedValue(clickWrapper)
                onClick = clickWrapper
            }
            val clickHandler = onClick as () -> Unit
            restartComposer.endReplaceableGroup()
            // Copies enabled into a val so the label lambda captures a fixed value.
            val textEnabled = enabled
            val label: (accessgetEmptyLambdap, Composer, Int) -> Unit = { _, textComposer, textChanged ->
                if ((textChanged and 0x51) == 16 && textComposer.skipping) {
                    textComposer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        val decoded = arrayOfNulls<Any>(1)
                        LabelTraceDecoder.decode(78, '\u0000', 0, decoded)
                        traceEventStart(-399823671, textChanged, -1, (decoded[0] as String).intern())
                    }
                    val textColor: Long
                    if (textEnabled) {
                        // The enabled and disabled branches use different group keys, so the slot
                        // table can tell which branch ran last.
                        textComposer.startReplaceableGroup(1790644505)
                        textColor = _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_BindsModule.RemoteActionCompatParcelizer(
                            doStopCurrentWork.ActivityViewModelLazyKt, textComposer, doStopCurrentWork.IconCompatParcelizer
                        ).initializeViewTreeOwners()
                    } else {
                        textComposer.startReplaceableGroup(1790644557)
                        val themeColors = _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_BindsModule.RemoteActionCompatParcelizer(
                            doStopCurrentWork.ActivityViewModelLazyKt, textComposer, doStopCurrentWork.IconCompatParcelizer
                        )
                        // The disabled color is the Long returned by the write helper, given the
                        // theme object, two fixed ints and the theme object's identity hash.
                        textColor = _ro_fenbeto_enrollment_viewmodel_UserConsentViewModel_HiltModules_BindsModule.write(
                            arrayOf<Any?>(themeColors), 333131969, -333131966, System.identityHashCode(themeColors)
                        ) as Long
                    }
                    textComposer.endReplaceableGroup()
                    val textStyle = _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_KeyModule.IconCompatParcelizer()
                    // Passes index, textColor and textStyle to getBridge.IconCompatParcelizer. The
                    // remaining arguments are left at zero or null, and the three trailing ints
                    // act as its masks.
                    getBridge.IconCompatParcelizer(
                        index, null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 1, 0, null, textStyle, textComposer, 0, 1575936, 57338
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            // Builds changed for the callee. 0x30000 marks the label lambda as static, (dirty and
            // 0xe) forwards modifier, and (dirty shr 3) and 0x70 moves sheetSize from slot 2 to
            // slot 1. The defaults value 20 (bits 2 and 4) makes AccountTransferContent replace
            // the passed 0L and null with the theme color and default padding.
            AccountTransferContent(
                buttonModifier, enabled, 0L, clickHandler, null,
                CredentialProviderBeginSignInControllerhandleResponse1.IconCompatParcelizer(restartComposer, -399823671, label)
                    as (accessgetEmptyLambdap, Composer, Int) -> Unit,
                restartComposer, 0x30000 or (dirty and 0xe) or ((dirty shr 3) and 0x70), 20
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        val scope = restartComposer.endRestartGroup()
        if (scope != null) {
            scope.updateScope { nextComposer: Composer, _: Int ->
                AccountTransferHeader(
                    buttonModifier, index, enabled, content, nextComposer,
                    CredentialProviderPlayServicesImplExternalSyntheticLambda1.read(changed or 1), defaults
                )
            }
        }
    }

    /**
     * Button that calls onDismissRequest, using a fixed color and the prebuilt content from
     * routeContent(). Slot 0 is modifier and slot 1 is the callback.
     */
    @JvmStatic
    fun AccountTransferRoute(
        modifier: r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA?,
        onDismissRequest: () -> Unit,
        composer: Composer,
        changed: Int,
        defaults: Int
    ) {
        val restartComposer = composer.startRestartGroup(-1411991759)
        val modifierDefault = defaults and 1
        var dirty = if (modifierDefault != 0) {
            changed or 6
        } else if ((changed and 0xe) == 0) {
            (if (restartComposer.changed(modifier)) 4 else 2) or changed
        } else {
            changed
        }
        if ((defaults and 2) != 0) {
            dirty = dirty or 0x30
        } else if ((changed and 0x70) == 0) {
            dirty = (if (restartComposer.changedInstance(onDismissRequest)) 32 else 16) or dirty
        }
        var buttonModifier = modifier
        // Skips only when both slots report same: 2+16 = 18. If onDismissRequest differs, dirty
        // becomes 2|32 = 34, and 34 and 0x5b = 2, so the body runs.
        if ((dirty and 0x5b) == 18 && restartComposer.skipping) {
            restartComposer.skipToGroupEnd()
        } else {
            if (modifierDefault != 0) {
                buttonModifier = r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4 as r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA
            }
            if (isTraceInProgress()) {
                val decoded = arrayOfNulls<Any>(1)
                decodeString(false, 28, charArrayOf(), 70, 251, decoded)
                traceEventStart(-1411991759, dirty, -1, (decoded[0] as String).intern())
            }
            val buttonColor = _ro_fenbeto_enrollment_viewmodel_rca_RcaViewModel_HiltModules_KeyModule.ComponentActivity()
            restartComposer.startReplaceableGroup(-1736196270)
            // 32 is the "different" state of slot 1, and in that case the click wrapper is
            // rebuilt.
            val onClickChanged = (dirty and 0x70) == 32
            var onClick = restartComposer.rememberedValue()
            if (onClickChanged || onClick === Composer.Companion.ActivityViewModelLazyKt()) {
                val clickWrapper: () -> Unit = { onDismissRequest() }
                restartComposer.updateRememberedValue(clickWrapper)
                onClick = clickWrapper
            }
            val clickHandler = onClick as () -> Unit
            restartComposer.endReplaceableGroup()
            // 0x301b0 marks content (0x30000), color (0x180) and enabled (0x30) as static, and
            // forwards modifier through dirty and 0xe. The defaults value 16 leaves only padding
            // to the callee's default.
            AccountTransferContent(
                buttonModifier, true, buttonColor, clickHandler, null,
                AccountTransferButtonContents.INSTANCE.routeContent(),
                restartComposer, 0x301b0 or (dirty and 0xe), 16
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        val scope = restartComposer.endRestartGroup()
        if (scope != null) {
            scope.updateScope { nextComposer: Composer, _: Int ->
                AccountTransferRoute(
                    buttonModifier, onDismissRequest, nextComposer,
                    CredentialProviderPlayServicesImplExternalSyntheticLambda1.read(changed or 1), defaults
                )
            }
        }
    }

    /**
     * Button whose width or size value is set to 145, with padding 4, a fixed color and the
     * content from previewContent(). Slot 0 is modifier and slot 1 is onClick.
     */
    @JvmStatic
    fun AccountTransferPreview(
        modifier: r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA?,
        onClick: () -> Unit,
        composer: Composer,
        changed: Int,
        defaults: Int
    ) {
        val restartComposer = composer.startRestartGroup(-497335425)
        val modifierDefault = defaults and 1
        var dirty = if (modifierDefault != 0) {
            changed or 6
        } else if ((changed and 0xe) == 0) {
            (if (restartComposer.changed(modifier)) 4 else 2) or changed
        } else {
            changed
        }
        if ((defaults and 2) != 0) {
            dirty = dirty or 0x30
        } else if ((changed and 0x70) == 0) {
            dirty = (if (restartComposer.changedInstance(onClick)) 32 else 16) or dirty
        }
        var buttonModifier = modifier
        // Uses the same two-slot skip rule as AccountTransferRoute: 18 means both modifier and
        // onClick report same.
        if ((dirty and 0x5b) == 18 && restartComposer.skipping) {
            restartComposer.skipToGroupEnd()
        } else {
            if (modifierDefault != 0) {
                buttonModifier = r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4 as r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA
            }
            if (isTraceInProgress()) {
                val decoded = arrayOfNulls<Any>(1)
                decodeString(true, 24, charArrayOf(), 72, 250, decoded)
                traceEventStart(-497335425, dirty, -1, (decoded[0] as String).intern())
            }
            // Replaces the caller's modifier with one that carries 145 as its second argument
            // (mask 2). Because of this, modifier's slot is not forwarded.
            val sizedModifier = accessmergedWriteObserver.read(buttonModifier, getTransactionExecutor.ActivityViewModelLazyKt(145.0f), 0.0f, 2)
            val buttonColor = _ro_fenbeto_enrollment_viewmodel_rca_RcaViewModel_HiltModules_KeyModule.ComponentActivity()
            val contentPadding = create.RemoteActionCompatParcelizer(getTransactionExecutor.ActivityViewModelLazyKt(4.0f))
            restartComposer.startReplaceableGroup(776720752)
            val onClickChanged = (dirty and 0x70) == 32
            var rememberedClick = restartComposer.rememberedValue()
            if (onClickChanged || rememberedClick === Composer.Companion.ActivityViewModelLazyKt()) {
                val clickWrapper: () -> Unit = { onClick() }
                restartComposer.updateRememberedValue(clickWrapper)
                rememberedClick = clickWrapper
            }
            val clickHandler = rememberedClick as () -> Unit
            restartComposer.endReplaceableGroup()
            // 221616 is 0x30000 + 0x6000 + 0x180 + 0x30, marking content, padding, color and
            // enabled as static. Slots 0 and 3 stay uncertain, so the callee compares modifier and
            // the click wrapper itself. The defaults value 0 keeps every passed value.
            AccountTransferContent(
                sizedModifier, true, buttonColor, clickHandler, contentPadding,
                AccountTransferButtonContents.INSTANCE.previewContent(),
                restartComposer, 221616, 0
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        val scope = restartComposer.endRestartGroup()
        if (scope != null) {
            scope.updateScope { nextComposer: Composer, _: Int ->
                AccountTransferPreview(
                    buttonModifier, onClick, nextComposer,
                    CredentialProviderPlayServicesImplExternalSyntheticLambda1.read(changed or 1), defaults
                )
            }
        }
    }

    /** Decodes an encoded string through reflectively resolved helpers, then rotates and optionally reverses it. */
    private fun decodeString(reverse: Boolean, rotation: Int, source: CharArray, length: Int, offset: Int, out: Array<Any?>) {
        // DecodeState holds the index, current character and shift shared with the reflective
        // advance helper. The loop ends only once advance has moved index up to length.
        val state = DecodeState()
        val decoded = CharArray(length)
        state.index = 0
        while (state.index < length) {
            state.current = source[state.index]
            // Each character starts as the source character plus offset, and is then replaced by
            // the helper's result for its code and STRING_KEY.
            decoded[state.index] = state.current + offset
            val position = state.index
            val mixed = try {
                // The Method is looked up once under a fixed cache key. Later calls reuse it from
                // ReflectionCache.methods.
                var method = ReflectionCache.methods.get(2055536084)
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeMethodName(0, 0, 0, name)
                    method = owner.getMethod(name[0] as String, Int::class.java, Int::class.java)
                    ReflectionCache.methods.put(2055536084, method)
                }
                (method as Method).invoke(null, decoded[position].code, STRING_KEY) as Char
            } catch (e: Throwable) {
                // Method.invoke wraps exceptions from the target in InvocationTargetException.
                // Rethrowing the cause surfaces the helper's own exception.
                throw e.cause ?: e
            }
            decoded[position] = mixed
            advance(state)
        }
        // Rotates left by rotation. Example: length 5 and rotation 2 turn abcde into cdeab, since
        // copy[0..2) goes to the end and copy[2..5) to the front. rotation must not exceed length,
        // or arraycopy throws.
        if (rotation > 0) {
            state.shift = rotation
            val copy = CharArray(length)
            System.arraycopy(decoded, 0, copy, 0, length)
            System.arraycopy(copy, 0, decoded, length - state.shift, state.shift)
            System.arraycopy(copy, state.shift, decoded, 0, length - state.shift)
        }
        val result: CharArray
        // Optional reversal: result[i] takes decoded[length-1-i], so abc becomes cba.
        if (reverse) {
            result = CharArray(length)
            state.index = 0
            while (state.index < length) {
                result[state.index] = decoded[length - state.index - 1]
                advance(state)
            }
        } else {
            result = decoded
        }
        // The result is returned through the one-element array the caller supplies.
        out[0] = String(result)
    }

    /** Moves the decoder to its next position through a reflectively resolved helper. */
    private fun advance(state: DecodeState) {
        // Uses the same lookup-once cache as decodeString, under its own key, and passes state as
        // both arguments.
        try {
            var method = ReflectionCache.methods.get(-508744446)
            if (method == null) {
                method = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                    .getMethod("", Any::class.java, Any::class.java)
                ReflectionCache.methods.put(-508744446, method)
            }
            (method as Method).invoke(null, state, state)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }

    /**
     * Builds length bytes as a running sum: the first byte is seed*4+122, and each later byte adds
     * the next table entry, truncated by toByte. length = 1 - lengthSeed*4, so only lengthSeed ≤ 0
     * gives a positive length. Example: lengthSeed -1 gives 5 bytes.
     */
    private fun decodeMethodName(seed: Short, offset: Int, lengthSeed: Int, out: Array<Any?>) {
        var value = seed * 4 + 122
        val length = 1 - lengthSeed * 4
        var position = offset * 3 + 4
        val bytes = ByteArray(length)
        var index = 0
        while (true) {
            val next = index + 1
            bytes[index] = value.toByte()
            if (next == length) {
                // ISO_8859_1 maps each byte to exactly one char, so the string has length
                // characters.
                out[0] = String(bytes, Charsets.ISO_8859_1)
                return
            }
            value += encodedNameBytes[position]
            position++
            index = next
        }
    }

    /** Decoder for the label content's trace name. */
    private object LabelTraceDecoder {
        /**
         * Byte deltas that this object's decodeMethodName subtracts from its running value.
         */
        private val encodedNameBytes = byteArrayOf()
        /**
         * Encoded characters read by decode, starting at offset.
         */
        private val encodedChars = charArrayOf()
        /**
         * Passed as the third argument, with each position, to the four-argument mixing helper.
         */
        private const val KEY = -2151844049784727966L

        /**
         * Works in two passes. The first maps each encoded character through a one-int helper,
         * then mixes the result with its position, KEY and salt through a four-argument helper.
         * The second narrows each Long to a char. Both helpers are resolved reflectively and
         * cached.
         */
        fun decode(count: Int, salt: Char, offset: Int, out: Array<Any?>) {
            val cursor = DecodeCursor()
            val values = LongArray(count)
            cursor.index = 0
            while (cursor.index < count) {
                val position = cursor.index
                // offset shifts the reading window, so the input covers encodedChars[offset until
                // offset+count].
                val encoded = encodedChars[cursor.index + offset]
                val mapped = try {
                    var method = ReflectionCache.methods.get(-1906896943)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\u8dcc', 1202, 60) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(0, 0, 0, name)
                        method = owner.getMethod(name[0] as String, Int::class.java)
                        ReflectionCache.methods.put(-1906896943, method)
                    }
                    (method as Method).invoke(null, encoded.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val mixed = try {
                    var method = ReflectionCache.methods.get(-1618389283)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\ue40a', 123, 24) as Class<*>)
                            .getMethod("", Long::class.java, Long::class.java, Long::class.java, Int::class.java)
                        ReflectionCache.methods.put(-1618389283, method)
                    }
                    (method as Method).invoke(null, mapped, cursor.index.toLong(), KEY, salt.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                values[position] = mixed
                advance(cursor)
            }
            // The second pass runs only after every value is computed, and it reuses the same
            // cursor reset to 0.
            val chars = CharArray(values.size)
            cursor.index = 0
            while (cursor.index < count) {
                // toInt().toChar() keeps only the low 16 bits of each mixed Long.
                chars[cursor.index] = values[cursor.index].toInt().toChar()
                advance(cursor)
            }
            out[0] = String(chars)
        }

        /** Moves the cursor to its next position through a reflectively resolved helper. */
        private fun advance(cursor: DecodeCursor) {
            // Resolves and caches its helper separately from the outer object's advance, under key
            // -583565890.
            try {
                var method = ReflectionCache.methods.get(-583565890)
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeMethodName(0, 0, 1, name)
                    method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(-583565890, method)
                }
                (method as Method).invoke(null, cursor, cursor)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Mirrors the outer decodeMethodName, but subtracts table entries. The first byte is
         * valueSeed*4+112, length = lengthSeed*2+1 and reading starts at start*4+4. Example:
         * lengthSeed 2 gives 5 bytes.
         */
        private fun decodeMethodName(start: Byte, lengthSeed: Short, valueSeed: Byte, out: Array<Any?>) {
            var position = start * 4 + 4
            var value = valueSeed * 4 + 112
            val length = lengthSeed * 2 + 1
            val bytes = ByteArray(length)
            var index = 0
            while (true) {
                bytes[index] = value.toByte()
                index++
                if (index == length) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                value -= encodedNameBytes[position]
                position++
            }
        }
    }
}
