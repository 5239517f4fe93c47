/*
 * Draws a vertical screen in Compose and wires its button to a continue callback. The layout has
 * an outer full-width column holding two columns. The inner column shows the optional
 * descriptionText, cardNumber, cardHolder, expirationDate and cvv lines, where tapping the cvv
 * line runs onLinkClick. The bottom column holds a button labelled title that runs onContinue
 * through a remembered guard object. Content first builds the dirty mask from changed and
 * defaults, then fills omitted arguments, emits three layout nodes and finally registers a restart
 * lambda that calls Content again. decodeString and decodeMethodName run only while tracing is
 * active, to build the trace section name, and decodeString caches the reflected helper methods it
 * uses in a shared map.
 */
package o

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method

/**
 * A singleton with no instance data. Its counters and arrays are process-wide and are shared by
 * every call to Content and decodeString.
 */
public object ContinueInfoContent {

    private const val decodeBase: Int = 17

    /**
     * A byte table that decodeMethodName walks. decodeString reads its size and its first and
     * third entries to build the arguments for decodeMethodName.
     */
    private val decodeBytes: ByteArray = byteArrayOf()

    // Branch counters of the obfuscated control flow: the first of each pair stays even and the
    // second stays odd, so every parity check on them always takes the same branch.
    private var decodeCounter: Int = 0
    private var decodeParity: Int = 1
    /**
     * Content alone updates flowCounter and flowParity, and decodeString alone updates
     * decodeCounter and decodeParity. Each update takes a value modulo 128 from non-negative sums,
     * so these fields stay in 0..127.
     */
    private var flowCounter: Int = 0
    private var flowParity: Int = 1

    /**
     * The character source of decodeString. Each character is first mapped through a reflected
     * helper, and the result is then sliced with the start and length taken from params.
     */
    private var encodedChars: CharArray? = charArrayOf()

    /**
     * Follows the Compose calling convention. In changed, bit 0 is a force flag and each parameter
     * has a 3-bit slot starting at bit 1, so cardNumber uses bits 1–3 and onContinue uses bits
     * 25–27. defaults has one bit per parameter in declaration order, from 0x1 for cardNumber to
     * 0x100 for onContinue. A set defaults bit means the caller omitted that argument.
     */
    @JvmStatic
    public fun Content(
        cardNumber: String?,
        cardHolder: String?,
        expirationDate: String?,
        cvv: String?,
        title: String?,
        module: _ro_fenbeto_enrollment_viewmodel_AccountSettingsViewModel_HiltModules_KeyModule?,
        descriptionText: String?,
        onLinkClick: () -> Unit,
        onContinue: () -> Unit,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        // Opens the restart group that the endRestartGroup call at the end closes on both the skip
        // path and the full path. The key must stay the same so the slot table matches this call
        // site across compositions.
        val composer = composer.startRestartGroup(-515247814)
        // Mutable copies let the default-filling step replace omitted arguments. The restart
        // lambda later captures these resolved values rather than the raw parameters.
        var cardNumber = cardNumber
        var cardHolder = cardHolder
        var expirationDate = expirationDate
        var cvv = cvv
        var title = title
        var module = module
        var descriptionText = descriptionText
        // Each slot of dirty holds 1 (same), 2 (different) or 3 (static), shifted to the slot's
        // position. For slot 0 that gives 2, 4 or 6.
        var dirty: Int
        // An omitted cardNumber is marked static (6), so it never forces recomposition on its own.
        if ((defaults and 1) != 0) {
            dirty = changed or 6
        } else if ((changed and 0xe) == 0) {
            dirty = (if (composer.changed(cardNumber)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        // cardHolder occupies bits 4–6: 0x30 means static, 32 means different and 16 means same.
        if ((defaults and 2) != 0) {
            dirty = dirty or 0x30
        } else if ((changed and 0x70) == 0) {
            dirty = dirty or if (composer.changed(cardHolder)) 32 else 16
        }
        // expirationDate occupies bits 7–9: 0x180 means static, 256 means different and 128 means
        // same.
        if ((defaults and 4) != 0) {
            dirty = dirty or 0x180
        } else if ((changed and 0x380) == 0) {
            dirty = dirty or if (composer.changed(expirationDate)) 256 else 128
        }
        // cvv occupies bits 10–12: 0xc00 means static, 2048 means different and 1024 means same.
        if ((defaults and 8) != 0) {
            dirty = dirty or 0xc00
        } else if ((changed and 0x1c00) == 0) {
            dirty = dirty or if (composer.changed(cvv)) 2048 else 1024
        }
        // title has no separate static branch. When defaults bit 0x10 is set, the &&
        // short-circuits, composer.changed is not called and the slot gets 8192 (same). The slot
        // is cleared again when the default title is filled in.
        if ((0xe000 and changed) == 0) {
            dirty = dirty or if ((defaults and 0x10) == 0 && composer.changed(title)) 16384 else 8192
        }
        // module occupies bits 16–18. An omitted module ORs 0x30000 (static); otherwise
        // composer.changed picks 131072 (different) or 65536 (same).
        if ((defaults and 0x20) != 0) {
            val step = flowCounter + 61
            flowParity = step % 128
            if (step % 2 == 0) {
                dirty = dirty or 0x30000
                (null as Any?)!!.hashCode()
            } else {
                dirty = dirty or 0x30000
            }
        } else if ((0x70000 and changed) == 0) {
            dirty = dirty or if (composer.changed(module)) 131072 else 65536
        }
        // descriptionText occupies bits 19–21: 0x180000 means static, 1048576 means different and
        // 524288 means same.
        if ((defaults and 0x40) != 0) {
            val step = flowCounter + 63
            flowParity = step % 128
            dirty = dirty or 0x180000
        } else if ((0x380000 and changed) == 0) {
            dirty = dirty or if (composer.changed(descriptionText)) 1048576 else 524288
        }
        // onLinkClick occupies bits 22–24, and 12582912 is 3 shifted left by 22, which means
        // static.
        if ((defaults and 0x80) != 0) {
            val step = flowCounter + 119
            flowParity = step % 128
            val flag: Int
            if (step % 2 == 0) {
                flag = 12582912
                53 / 0
            } else {
                flag = 12582912
            }
            dirty = dirty or flag
        } else if ((0x1c00000 and changed) == 0) {
            // changedInstance compares the lambdas by instance. A new lambda object passed on each
            // recomposition therefore reads as different (8388608), even if it does the same
            // thing.
            dirty = dirty or if (composer.changedInstance(onLinkClick)) 8388608 else 4194304
        }
        // onContinue occupies bits 25–27: 100663296 (3 shl 25) means static, 67108864 means
        // different and 33554432 means same.
        if ((defaults and 0x100) != 0) {
            dirty = 100663296 or dirty
        } else if ((0xe000000 and changed) == 0) {
            val step = flowParity + 47
            flowCounter = step % 128
            dirty = (if (composer.changedInstance(onContinue)) 67108864 else 33554432) or dirty
        }
        // The mask keeps the force bit plus the low and top bit of each of the nine slots. The
        // result must equal 0x2492492, meaning the force bit is clear and every slot is same or
        // static. For example, a different cardNumber clears bit 1 and the body runs.
        if ((0xb6db6db and dirty) == 38347922 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // startDefaults and endDefaults bracket the default filling. This lets the composer
            // tell whether defaults from an earlier pass are still valid.
            composer.startDefaults()
            // Bit 0 of changed is set on restart calls made through the restart lambda. If the
            // composer still trusts the earlier defaults, it keeps the values captured there
            // instead of filling them in again.
            if ((changed and 1) != 0 && !composer.defaultsInvalid) {
                val step = flowParity + 37
                flowCounter = step % 128
                if (step % 2 != 0) {
                    composer.skipToGroupEnd()
                    if ((defaults and 0x25) != 0) {
                        dirty = dirty and 0xe000.inv()
                    }
                } else {
                    composer.skipToGroupEnd()
                    if ((defaults and 0x10) != 0) {
                        dirty = dirty and 0xe000.inv()
                    }
                }
            } else {
                // On a fresh call, each omitted text argument becomes null, and a null argument
                // hides that line further down.
                if ((defaults and 1) != 0) {
                    cardNumber = null
                }
                if ((defaults and 2) != 0) {
                    cardHolder = null
                }
                if ((defaults and 4) != 0) {
                    val step = flowParity + 85
                    flowCounter = step % 128
                    expirationDate = null
                }
                if ((defaults and 8) != 0) {
                    cvv = null
                }
                // The default title is the continue_label string resource read through the
                // composer. Clearing bits 13–15 sets the title slot back to uncertain, so the
                // button call below does not receive a "same" claim for a value computed here.
                if ((defaults and 0x10) != 0) {
                    val step = flowCounter + 117
                    flowParity = step % 128
                    if (step % 2 == 0) {
                        title = observeForever.ActivityViewModelLazyKt(ro.fenbeto.pay.R.string.continue_label, composer, 1)
                        dirty = 0xe000.inv() and dirty
                    } else {
                        title = observeForever.ActivityViewModelLazyKt(ro.fenbeto.pay.R.string.continue_label, composer, 0)
                        dirty = 0xe000.inv() and dirty
                    }
                }
                // The default module is read from a static holder and cast. If that holder returns
                // any other type, a ClassCastException is thrown.
                if ((defaults and 0x20) != 0) {
                    val step = flowCounter + 69
                    flowParity = step % 128
                    if (step % 2 == 0) {
                        val defaultModule =
                            _ro_fenbeto_enrollment_viewmodel_AccountSettingsViewModel_HiltModules_KeyModule.read.read as _ro_fenbeto_enrollment_viewmodel_AccountSettingsViewModel_HiltModules_KeyModule
                        54 / 0
                        module = defaultModule
                    } else {
                        module =
                            _ro_fenbeto_enrollment_viewmodel_AccountSettingsViewModel_HiltModules_KeyModule.read.read as _ro_fenbeto_enrollment_viewmodel_AccountSettingsViewModel_HiltModules_KeyModule
                    }
                }
                if ((defaults and 0x40) != 0) {
                    descriptionText = null
                }
            }
            // Closes the defaults bracket before any UI is emitted. Both branches above must reach
            // this line.
            composer.endDefaults()
            // The trace name is decoded only while a trace is recording, so normal runs never
            // touch decodeString. The key passed to traceEventStart matches startRestartGroup, and
            // the resolved dirty mask is passed with it.
            if (isTraceInProgress()) {
                val flags = byteArrayOf()
                val params = intArrayOf()
                val out = arrayOfNulls<Any>(1)
                decodeString(false, flags, params, out)
                traceEventStart(-515247814, dirty, -1, (out[0] as String).intern())
            }
            // Remembers one guard object across recompositions. onButtonClick always routes taps
            // through this same instance.
            composer.startReplaceableGroup(1511356529)
            var rememberedGuard = composer.rememberedValue()
            // A new guard is built and stored only when the slot holds the marker returned by
            // Composer.Companion.ActivityViewModelLazyKt(). On every later pass the stored object
            // is reused.
            if (rememberedGuard == Composer.Companion.ActivityViewModelLazyKt()) {
                rememberedGuard =
                    _ro_fenbeto_enrollment_viewmodel_TransactionHistoryChildViewModel_HiltModules_KeyModule.ActivityViewModelLazyKt(
                        _ro_fenbeto_enrollment_viewmodel_SecurityPolicyViewModel_HiltModules_KeyModule.ActivityViewModelLazyKt
                    )
                composer.updateRememberedValue(rememberedGuard)
            }
            // A cast failure here would mean the remembered slot holds another type, for example
            // because the group keys drifted.
            val clickGuard = rememberedGuard as _ro_fenbeto_enrollment_viewmodel_SecurityPolicyViewModel_HiltModules_KeyModule
            composer.endReplaceableGroup()

            // Outer column filling the width
            val outerModifier = accessmergedWriteObserver.write(r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4)
            val outerArrangement =
                SnapshotApplyConflictException.read.write() as SnapshotApplyConflictException.ActivityViewModelLazyKtviewModels3
            val outerAlignment = CredentialProviderCreatePasswordController.read.ActivityViewModelLazyKtviewModels1()
            // These group keys open the outer column. The endReplaceableGroup calls at the very
            // end close them in reverse order, and the order must mirror the opening.
            composer.startReplaceableGroup(-483455358)
            // Builds the column measure policy from the arrangement and the alignment. The value
            // 54 is the flag mask for that call.
            val outerPolicy = SnapshotContextElementImpl.write(outerArrangement, outerAlignment, composer, 54)
            composer.startReplaceableGroup(-1323940314)
            // A key derived from the composer's position. It is written into the node only when it
            // changes, as checked below.
            val outerHash = pageScroll.ActivityViewModelLazyKt(composer)
            val outerLocals = composer.currentCompositionLocalMap
            val outerFactory = performOptionsItemSelected.IconCompatParcelizer_4.IconCompatParcelizer()
            val outerContent = getPopEnterAnim.RemoteActionCompatParcelizer(outerModifier)
            if (composer.applier !is Applier<*>) {
                pageScroll.RemoteActionCompatParcelizer()
            }
            // When the composer is inserting, a new node is created with the factory; otherwise
            // the existing node at this position is reused. The endNode call near the end closes
            // it.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(outerFactory)
            } else {
                composer.useNode()
            }
            // The policy and the composition locals are pushed into the node on every pass. The
            // position key is pushed only when inserting or when the remembered key differs, which
            // avoids redundant node updates.
            val outerUpdater = r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.write(composer)
            r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(
                outerUpdater,
                outerPolicy,
                performOptionsItemSelected.IconCompatParcelizer_4.read(),
            )
            r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(
                outerUpdater,
                outerLocals,
                performOptionsItemSelected.IconCompatParcelizer_4.ActivityViewModelLazyKtviewModels2(),
            )
            val outerSetHash = performOptionsItemSelected.IconCompatParcelizer_4.RemoteActionCompatParcelizer()
            if (outerUpdater.inserting || outerUpdater.rememberedValue() != outerHash) {
                outerUpdater.updateRememberedValue(outerHash)
                outerUpdater.apply(outerHash, outerSetHash)
            }
            // Runs the column's modifier-bound content with a skippable updater built from the
            // same composer.
            outerContent.invoke(
                cancellationReviewerWithCallbackcredentials_play_services_auth_release.read(
                    cancellationReviewerWithCallbackcredentials_play_services_auth_release.write(composer)
                ),
                composer,
                0,
            )
            // Opens the scope for the column's children. It is closed after the bottom column.
            composer.startReplaceableGroup(2058660585)

            // Inner column with the texts
            val innerModifier = create.IconCompatParcelizer(
                accessmergedWriteObserver.write(r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4),
                getTransactionExecutor.ActivityViewModelLazyKt(30.0f),
                0.0f,
                2,
            )
            val innerAlignment = CredentialProviderCreatePasswordController.read.ActivityViewModelLazyKtviewModels1()
            val innerArrangement = SnapshotApplyConflictException.read.read()
            // Same node sequence as the outer column, applied to the inner modifier and
            // arrangement.
            composer.startReplaceableGroup(-483455358)
            val innerPolicy = SnapshotContextElementImpl.write(
                innerArrangement as SnapshotApplyConflictException.ActivityViewModelLazyKtviewModels3,
                innerAlignment,
                composer,
                54,
            )
            composer.startReplaceableGroup(-1323940314)
            val innerHash = pageScroll.ActivityViewModelLazyKt(composer)
            val innerLocals = composer.currentCompositionLocalMap
            val innerFactory = performOptionsItemSelected.IconCompatParcelizer_4.IconCompatParcelizer()
            val innerContent = getPopEnterAnim.RemoteActionCompatParcelizer(innerModifier)
            if (composer.applier !is Applier<*>) {
                pageScroll.RemoteActionCompatParcelizer()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(innerFactory)
            } else {
                composer.useNode()
            }
            val innerUpdater = r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.write(composer)
            r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(
                innerUpdater,
                innerPolicy,
                performOptionsItemSelected.IconCompatParcelizer_4.read(),
            )
            r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(
                innerUpdater,
                innerLocals,
                performOptionsItemSelected.IconCompatParcelizer_4.ActivityViewModelLazyKtviewModels2(),
            )
            val innerSetHash = performOptionsItemSelected.IconCompatParcelizer_4.RemoteActionCompatParcelizer()
            if (innerUpdater.inserting || innerUpdater.rememberedValue() != innerHash) {
                innerUpdater.updateRememberedValue(innerHash)
                innerUpdater.apply(innerHash, innerSetHash)
            }
            innerContent.invoke(
                cancellationReviewerWithCallbackcredentials_play_services_auth_release.read(
                    cancellationReviewerWithCallbackcredentials_play_services_auth_release.write(composer)
                ),
                composer,
                0,
            )
            composer.startReplaceableGroup(2058660585)
            // Each optional line sits in its own replaceable group with a distinct key. Showing or
            // hiding one line therefore does not shift the slots of the lines after it.
            composer.startReplaceableGroup(-525343453)
            // The description block appears only for non-null text, with a fixed 160.0f height and
            // 20.0f/10.0f spacing values. The trailing 196656 and 4056 are flag masks for that
            // call.
            if (descriptionText != null) {
                val heightModifier = accessmergedWriteObserver.ActivityViewModelLazyKt(
                    r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4,
                    getTransactionExecutor.ActivityViewModelLazyKt(160.0f),
                )
                val bottomPadding = getTransactionExecutor.ActivityViewModelLazyKt(10.0f)
                RcaValidateCnpDto.read(
                    descriptionText,
                    create.IconCompatParcelizer(
                        heightModifier,
                        getTransactionExecutor.ActivityViewModelLazyKt(20.0f),
                        0.0f,
                        getTransactionExecutor.ActivityViewModelLazyKt(20.0f),
                        bottomPadding,
                        2,
                    ),
                    null,
                    CredentialProviderCreatePasswordController.read.RemoteActionCompatParcelizer(),
                    null,
                    0.0f,
                    0,
                    false,
                    null,
                    composer,
                    196656,
                    4056,
                )
            }
            composer.endReplaceableGroup()
            composer.startReplaceableGroup(-525343082)
            // The cardNumber line is shown only when the value is non-null. A defaulted cardNumber
            // is null, so it is hidden.
            if (cardNumber != null) {
                val step = flowCounter + 107
                flowParity = step % 128
                val widthModifier = accessmergedWriteObserver.write(r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4)
                val bottomPadding = getTransactionExecutor.ActivityViewModelLazyKt(10.0f)
                val textModifier = create.IconCompatParcelizer(
                    widthModifier,
                    getTransactionExecutor.ActivityViewModelLazyKt(20.0f),
                    0.0f,
                    getTransactionExecutor.ActivityViewModelLazyKt(20.0f),
                    bottomPadding,
                    2,
                )
                val textStyle = _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_KeyModule.RemoteActionCompatParcelizer()
                // The colors object is read through the composer on every pass. Its identity hash
                // is one of the arguments to the colour lookup below.
                val colors = _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_BindsModule.RemoteActionCompatParcelizer(
                    doStopCurrentWork.ActivityViewModelLazyKt,
                    composer,
                    doStopCurrentWork.IconCompatParcelizer,
                )
                // The third argument comes from .write(...) with a fixed pair of numbers and the
                // colors' identity hash. Any non-Long result fails the cast with a
                // ClassCastException.
                getBridge.IconCompatParcelizer(
                    cardNumber,
                    textModifier,
                    (_ro_fenbeto_enrollment_viewmodel_UserConsentViewModel_HiltModules_BindsModule.write(
                        arrayOf<Any?>(colors),
                        -262854451,
                        262854453,
                        System.identityHashCode(colors),
                    ) as Long),
                    0L, null, null, null, 0L, null,
                    doesTransientStatePreventRecycling.write(doesTransientStatePreventRecycling.RemoteActionCompatParcelizer.ActivityViewModelLazyKt()),
                    0L, 0, false, 0, 0, null,
                    textStyle,
                    composer,
                    0,
                    1572864,
                    65016,
                )
            }
            composer.endReplaceableGroup()
            composer.startReplaceableGroup(-525342647)
            // Same layout as the cardNumber line, but with the text style from
            // addOnConfigurationChangedListener() instead of RemoteActionCompatParcelizer().
            if (cardHolder != null) {
                val widthModifier = accessmergedWriteObserver.write(r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4)
                val bottomPadding = getTransactionExecutor.ActivityViewModelLazyKt(10.0f)
                val textModifier = create.IconCompatParcelizer(
                    widthModifier,
                    getTransactionExecutor.ActivityViewModelLazyKt(20.0f),
                    0.0f,
                    getTransactionExecutor.ActivityViewModelLazyKt(20.0f),
                    bottomPadding,
                    2,
                )
                val textStyle = _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_KeyModule.addOnConfigurationChangedListener()
                val colors = _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_BindsModule.RemoteActionCompatParcelizer(
                    doStopCurrentWork.ActivityViewModelLazyKt,
                    composer,
                    doStopCurrentWork.IconCompatParcelizer,
                )
                getBridge.IconCompatParcelizer(
                    cardHolder,
                    textModifier,
                    (_ro_fenbeto_enrollment_viewmodel_UserConsentViewModel_HiltModules_BindsModule.write(
                        arrayOf<Any?>(colors),
                        -262854451,
                        262854453,
                        System.identityHashCode(colors),
                    ) as Long),
                    0L, null, null, null, 0L, null,
                    doesTransientStatePreventRecycling.write(doesTransientStatePreventRecycling.RemoteActionCompatParcelizer.ActivityViewModelLazyKt()),
                    0L, 0, false, 0, 0, null,
                    textStyle,
                    composer,
                    0,
                    1572864,
                    65016,
                )
            }
            composer.endReplaceableGroup()
            composer.startReplaceableGroup(-525342206)
            // Here the spacing values are applied to the base modifier first and then wrapped, the
            // reverse of the order used for the other lines. The colour lookup also uses a
            // different number pair.
            if (expirationDate != null) {
                val step = flowParity + 77
                flowCounter = step % 128
                val modifierCompanion = r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4
                val bottomPadding = getTransactionExecutor.ActivityViewModelLazyKt(10.0f)
                val startPadding = getTransactionExecutor.ActivityViewModelLazyKt(20.0f)
                val endPadding = getTransactionExecutor.ActivityViewModelLazyKt(20.0f)
                val textModifier = accessmergedWriteObserver.write(
                    create.IconCompatParcelizer(modifierCompanion, startPadding, 0.0f, endPadding, bottomPadding, 2)
                )
                val textStyle = _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_KeyModule.ComponentActivity()
                val colors = _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_BindsModule.RemoteActionCompatParcelizer(
                    doStopCurrentWork.ActivityViewModelLazyKt,
                    composer,
                    doStopCurrentWork.IconCompatParcelizer,
                )
                getBridge.IconCompatParcelizer(
                    expirationDate,
                    textModifier,
                    (_ro_fenbeto_enrollment_viewmodel_UserConsentViewModel_HiltModules_BindsModule.write(
                        arrayOf<Any?>(colors),
                        333131969,
                        -333131966,
                        System.identityHashCode(colors),
                    ) as Long),
                    0L, null, null, null, 0L, null,
                    doesTransientStatePreventRecycling.write(doesTransientStatePreventRecycling.RemoteActionCompatParcelizer.ActivityViewModelLazyKt()),
                    0L, 0, false, 0, 0, null,
                    textStyle,
                    composer,
                    0,
                    1572864,
                    65016,
                )
            }
            composer.endReplaceableGroup()
            composer.startReplaceableGroup(1004555033)
            // The cvv line is the only tappable line, and tapping it runs onLinkClick.
            if (cvv != null) {
                val widthModifier = accessmergedWriteObserver.write(r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4)
                val bottomPadding = getTransactionExecutor.ActivityViewModelLazyKt(10.0f)
                val paddedModifier = create.IconCompatParcelizer(
                    widthModifier,
                    getTransactionExecutor.ActivityViewModelLazyKt(20.0f),
                    0.0f,
                    getTransactionExecutor.ActivityViewModelLazyKt(20.0f),
                    bottomPadding,
                    2,
                )
                composer.startReplaceableGroup(-1418288201)
                // True only when the onLinkClick slot reads different (2 shl 22 = 8388608). In
                // that case, or on the first pass, a new lambda is stored. With a same or static
                // slot the old lambda is kept, which holds the onLinkClick captured when it was
                // stored.
                val linkChanged = (0x1c00000 and dirty) == 8388608
                var rememberedClick = composer.rememberedValue()
                if (linkChanged || rememberedClick == Composer.Companion.ActivityViewModelLazyKt()) {
                    rememberedClick = { onLinkClick.invoke() }
                    composer.updateRememberedValue(rememberedClick)
                }
                @Suppress("UNCHECKED_CAST")
                val onLinkTap = rememberedClick as () -> Unit
                composer.endReplaceableGroup()
                // Wraps the padded modifier with the remembered tap handler. The 7 is the flag
                // mask for that call.
                val clickableModifier = takeNestedSnapshot.ActivityViewModelLazyKt(paddedModifier, false, onLinkTap, 7)
                val textStyle = _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_KeyModule.addOnConfigurationChangedListener()
                // Unlike the other lines, the colour here comes from a fixed source and not from
                // the composer. The value 384 is this call's own changed mask.
                getBridge.IconCompatParcelizer(
                    cvv,
                    clickableModifier,
                    getJSON_KEY_TRANSPORTScredentials_play_services_auth_release.IconCompatParcelizer.write(),
                    0L, null, null, null, 0L, null,
                    doesTransientStatePreventRecycling.write(doesTransientStatePreventRecycling.RemoteActionCompatParcelizer.ActivityViewModelLazyKt()),
                    0L, 0, false, 0, 0, null,
                    textStyle,
                    composer,
                    384,
                    1572864,
                    65016,
                )
            }
            // Closes, in order: the cvv group, the inner children scope, the inner node, and then
            // the two inner layout groups.
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()

            // Bottom column holding the continue button
            val bottomModifier = removeScope.read(
                accessmergedWriteObserver.ActivityViewModelLazyKt(
                    accessmergedWriteObserver.write(r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4),
                    getTransactionExecutor.ActivityViewModelLazyKt(84.0f),
                ),
                _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_BindsModule.RemoteActionCompatParcelizer(
                    doStopCurrentWork.ActivityViewModelLazyKt,
                    composer,
                    doStopCurrentWork.IconCompatParcelizer,
                ).getLastCustomNonConfigurationInstance(),
            )
            val bottomAlignment = CredentialProviderCreatePasswordController.read.ActivityViewModelLazyKtviewModels1()
            val bottomArrangement = SnapshotApplyConflictException.read.IconCompatParcelizer()
            // Same node sequence as the other two columns, for the bottom column with its own
            // arrangement.
            composer.startReplaceableGroup(-483455358)
            val bottomPolicy = SnapshotContextElementImpl.write(bottomArrangement, bottomAlignment, composer, 54)
            composer.startReplaceableGroup(-1323940314)
            val bottomHash = pageScroll.ActivityViewModelLazyKt(composer)
            val bottomLocals = composer.currentCompositionLocalMap
            val bottomFactory = performOptionsItemSelected.IconCompatParcelizer_4.IconCompatParcelizer()
            val bottomContent = getPopEnterAnim.RemoteActionCompatParcelizer(bottomModifier)
            if (composer.applier !is Applier<*>) {
                pageScroll.RemoteActionCompatParcelizer()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(bottomFactory)
            } else {
                composer.useNode()
            }
            val bottomUpdater = r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.write(composer)
            r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(
                bottomUpdater,
                bottomPolicy,
                performOptionsItemSelected.IconCompatParcelizer_4.read(),
            )
            r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(
                bottomUpdater,
                bottomLocals,
                performOptionsItemSelected.IconCompatParcelizer_4.ActivityViewModelLazyKtviewModels2(),
            )
            val bottomSetHash = performOptionsItemSelected.IconCompatParcelizer_4.RemoteActionCompatParcelizer()
            if (bottomUpdater.inserting || bottomUpdater.rememberedValue() != bottomHash) {
                bottomUpdater.updateRememberedValue(bottomHash)
                bottomUpdater.apply(bottomHash, bottomSetHash)
            }
            bottomContent.invoke(
                cancellationReviewerWithCallbackcredentials_play_services_auth_release.read(
                    cancellationReviewerWithCallbackcredentials_play_services_auth_release.write(composer)
                ),
                composer,
                0,
            )
            composer.startReplaceableGroup(2058660585)
            // The lambda is rebuilt on each pass. Each tap hands a ReadCallbackAdapter around the
            // current onContinue to the remembered guard, which decides how to invoke it.
            val onButtonClick: () -> Unit = { clickGuard.read(ReadCallbackAdapter(onContinue)) }
            // The changed mask moves the title slot from bits 13–15 to bits 1–3 and module from
            // bits 16–18 to bits 7–9, and marks the second argument static with 0x30. For example,
            // title different (16384) becomes 4 and module different (131072) becomes 256, giving
            // 308.
            _ro_fenbeto_enrollment_viewmodel_AccountRecurrencePaymentsViewModel_HiltModules_BindsModule.read(
                title,
                create.RemoteActionCompatParcelizer(
                    r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4,
                    getTransactionExecutor.ActivityViewModelLazyKt(20.0f),
                ),
                module,
                onButtonClick,
                composer,
                ((dirty shr 12) and 0xe) or 0x30 or ((dirty shr 9) and 0x380),
                0,
            )
            // Closes the bottom children scope, the bottom node and its two layout groups, then
            // the outer children scope, the outer node and its two layout groups.
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            // Pairs with traceEventStart and only runs when tracing is active, so the trace begin
            // and end events stay balanced.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        // endRestartGroup returns a scope only when recomposition could be needed. The lambda
        // re-enters Content with the resolved arguments and the original defaults. It passes
        // changed with bit 0 set through the read(...) call, and that bit controls whether
        // defaults are kept on the restart.
        composer.endRestartGroup()
            ?.updateScope { restartComposer: Composer, _: Int ->
                Content(
                    cardNumber,
                    cardHolder,
                    expirationDate,
                    cvv,
                    title,
                    module,
                    descriptionText,
                    onLinkClick,
                    onContinue,
                    restartComposer,
                    CredentialProviderPlayServicesImplExternalSyntheticLambda1.read(changed or 1),
                    defaults,
                )
            }
    }

    // Decodes an obfuscated string from encodedChars; params hold start, length, shift and rotation.
    private fun decodeString(
        reverse: Boolean,
        flags: ByteArray?,
        params: IntArray,
        out: Array<Any?>,
    ) {
        // state.read serves as the loop index in every pass below, so each loop resets it to 0
        // first.
        val state = ErrorHandlerhandleError21()
        val start = params[0]
        val length = params[1]
        val shift = params[2]
        val rotation = params[3]
        var source = encodedChars
        // When a source exists, every char is mapped through a helper taking one int. The mapped
        // copy replaces source for this call only, and encodedChars is left unchanged.
        if (source != null) {
            val step = decodeCounter + 37
            decodeParity = step % 128
            val size = source.size
            val copy = CharArray(size)
            var index = 0
            while (index < size) {
                val next = decodeParity + 79
                decodeCounter = next % 128
                if (next % 2 != 0) {
                    val current = source[index]
                    copy[index] = try {
                        // The reflected Method is cached in a shared map under a fixed integer
                        // key. Only the first call pays for class lookup, name decoding and
                        // getMethod.
                        var method = getDg9.addOnMultiWindowModeChangedListener.get(26989468)
                        if (method == null) {
                            val owner = getDg9.ActivityViewModelLazyKt('\u0000', 2057, 20) as Class<*>
                            val first = decodeBytes[0]
                            val second = first
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeMethodName(first.toShort(), second.toShort(), second, nameOut)
                            method = owner.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                            getDg9.addOnMultiWindowModeChangedListener.put(26989468, method)
                        }
                        (method as Method).invoke(null, current.code) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps the helper's exception in an InvocationTargetException.
                        // Rethrowing its cause makes callers see the helper's own exception.
                        throw e.cause ?: e
                    }
                    index = index shl 1
                    continue
                }
                val current = source[index]
                copy[index] = try {
                    var method = getDg9.addOnMultiWindowModeChangedListener.get(26989468)
                    if (method == null) {
                        val owner = getDg9.ActivityViewModelLazyKt('\u0000', 2057, 20) as Class<*>
                        val first = decodeBytes[0]
                        val second = first
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeMethodName(first.toShort(), second.toShort(), second, nameOut)
                        method = owner.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                        getDg9.addOnMultiWindowModeChangedListener.put(26989468, method)
                    }
                    (method as Method).invoke(null, current.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                index++
            }
            source = copy
        }
        // Takes length chars starting at start. If start + length exceeds the source size,
        // System.arraycopy throws IndexOutOfBoundsException.
        val chars = CharArray(length)
        System.arraycopy(source, start, chars, 0, length)
        var result: CharArray
        // When flags is given, each char goes through one of two two-int helpers, chosen by
        // whether its flag byte equals 1. Each helper also receives the previous output char, so
        // every result depends on the one before it.
        if (flags != null) {
            result = CharArray(length)
            var previous = '\u0000'
            state.read = 0
            while (state.read < length) {
                if (flags[state.read] == 1.toByte()) {
                    val position = state.read
                    val current = chars[state.read]
                    result[position] = try {
                        var method = getDg9.addOnMultiWindowModeChangedListener.get(1317125068)
                        if (method == null) {
                            val owner = getDg9.ActivityViewModelLazyKt('\u0000', 1962, 56) as Class<*>
                            val first = decodeBytes.size.toByte()
                            val second = decodeBytes[0]
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeMethodName(first.toShort(), second.toShort(), second, nameOut)
                            method = owner.getMethod(
                                nameOut[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                            )
                            getDg9.addOnMultiWindowModeChangedListener.put(1317125068, method)
                        }
                        (method as Method).invoke(null, current.code, previous.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                } else {
                    val position = state.read
                    val current = chars[state.read]
                    result[position] = try {
                        var method = getDg9.addOnMultiWindowModeChangedListener.get(253592377)
                        if (method == null) {
                            val owner = getDg9.ActivityViewModelLazyKt('\ufcc6', 1160, 42) as Class<*>
                            val first = decodeBytes[2]
                            val second = decodeBytes[0]
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeMethodName(first.toShort(), second.toShort(), second, nameOut)
                            method = owner.getMethod(
                                nameOut[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                            )
                            getDg9.addOnMultiWindowModeChangedListener.put(253592377, method)
                        }
                        (method as Method).invoke(null, current.code, previous.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val step = decodeParity + 81
                    decodeCounter = step % 128
                }
                // Feeds the output char just produced into the next position's helper call. The
                // first position uses the null char.
                previous = result[state.read]
                // The loop has no increment of its own for state.read, so it only ends if this
                // reflected call, which receives state, changes state.read.
                try {
                    var method = getDg9.addOnMultiWindowModeChangedListener.get(-1571968791)
                    if (method == null) {
                        method = (getDg9.ActivityViewModelLazyKt('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        getDg9.addOnMultiWindowModeChangedListener.put(-1571968791, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
        } else {
            result = chars
        }
        // Rotates left by rotation. For example, "abcde" with rotation 2: temp[0..2) goes to the
        // end and temp[2..5) to the front, giving "cdeab". A rotation larger than length makes a
        // negative copy length and throws.
        if (rotation > 0) {
            val temp = CharArray(length)
            System.arraycopy(result, 0, temp, 0, length)
            System.arraycopy(temp, 0, result, length - rotation, rotation)
            System.arraycopy(temp, rotation, result, 0, length - rotation)
        }
        // Reverses the chars in place of result, for example "cde" becomes "edc".
        if (reverse) {
            val reversed = CharArray(length)
            state.read = 0
            while (state.read < length) {
                reversed[state.read] = result[length - state.read - 1]
                state.read++
            }
            result = reversed
        }
        // Subtracts shift from every char, for example 'd' (100) with shift 3 becomes 'a' (97).
        // Values below zero wrap around the 16-bit char range.
        if (shift > 0) {
            val step = decodeCounter + 95
            decodeParity = step % 128
            state.read = 0
            while (state.read < length) {
                val next = decodeParity + 57
                decodeCounter = next % 128
                result[state.read] = result[state.read] - params[2]
                state.read++
            }
        }
        // The finished string goes back through out[0], because the function itself returns
        // nothing.
        out[0] = String(result)
    }

    // Builds a method name from decodeBytes; each byte becomes one char with a zero high byte.
    private fun decodeMethodName(
        first: Short,
        second: Short,
        third: Byte,
        out: Array<Any?>,
    ) {
        // The first byte is 111 - first, and each later byte subtracts the next table entry from
        // the running value. For example, first = 1 starts the value at 110.
        var value = 111 - first
        val bytes = decodeBytes
        // index is incremented before each table read, so the first delta comes from bytes[4 - 2 *
        // second].
        var index = 3 - second * 2
        // The output length is 1 - 4 * third. For example, third = -2 gives 9 bytes and third = 0
        // gives a single byte. A third of 1 or more gives a negative size and throws
        // NegativeArraySizeException.
        val size = 1 - third * 4
        val buffer = ByteArray(size)
        var written: Int
        if (bytes == null) {
            written = 0
            value += -index
        } else {
            written = 0
        }
        // Each pass writes the current value's low 8 bits and stops as soon as size bytes are
        // written. With a size of 1, the loop returns before reading the table at all.
        while (true) {
            index++
            val next = written + 1
            buffer[written] = value.toByte()
            if (next == size) {
                // The mask with 0xff maps negative bytes to chars 128–255 rather than to negative
                // code points.
                out[0] = String(CharArray(buffer.size) { (buffer[it].toInt() and 0xff).toChar() })
                return
            }
            val delta = bytes[index]
            written = next
            // The running value can go negative, but toByte keeps only its low 8 bits. For
            // example, a value of 10 minus a delta of 20 gives -10, which is stored as byte -10
            // and becomes char 246.
            value += -delta
        }
    }
}
