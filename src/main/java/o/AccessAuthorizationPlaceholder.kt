/*
 * Lays out a drawable image, a title text and a subtitle text inside a constraint-style layout
 * whose measure policy is built inline. Each content pass resets the remembered layout scope,
 * takes three references, chains them in the order image, title, subtitle, and creates a guideline
 * from guidelineFraction. Each item then gets a remembered constraint lambda that links its
 * anchors to the parent, its neighbours or the guideline. Measurement hands the incoming
 * constraints, the shared constraint set and the measurables to the remembered measurer, and
 * placement goes through the same measurer. When the helper hash differs after a content pass, a
 * callback flips a boolean state read during measurement so the layout is measured again.
 */
package o

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/**
 * Shows a placeholder image with a title and a subtitle, chained vertically.
 * The subtitle's bottom is linked to a guideline created from [guidelineFraction].
 */
@Composable
fun AccessAuthorizationPlaceholder(guidelineFraction: Float) {
    val modifier: r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA = r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4
    // Read on every composition, but the measurer below is remembered without keys, so it keeps
    // the value from its first composition even if this later changes.
    val density: getQueryExecutor = accessviewModelslambda1.read().current
    val measurer: setTranslateY = remember { setTranslateY(density) }
    val layoutScope: setStrokeColor = remember { setStrokeColor() }
    // Starts as false; only its flips matter, because the read inside measurement is what ties it
    // to a new measurement.
    val remeasureRequesterState: CreatePublicKeyCredentialException =
        remember { CredentialProviderPlayServicesImplonClearCredential4.read(false) }
    // Wraps the same layoutScope the content lambda fills, so the measure policy sees the
    // references and helpers built during composition.
    val constraintSet: setTrimPathStart = remember { setTrimPathStart(layoutScope) }
    // Holds Unit and is rewritten with Unit at the start of every content pass, so each content
    // pass is followed by a measurement that reads it.
    val contentTracker: CreatePublicKeyCredentialException = remember {
        CredentialProviderPlayServicesImplonClearCredential4.write(
            Unit,
            CredentialProviderPlayServicesImplonClearCredential4.IconCompatParcelizer()
        )
    }
    // Created as a new object on every composition, since it is not wrapped in remember; it
    // captures only remembered values.
    val measurePolicy = object : getSharedElementTargetNames {
        override fun ActivityViewModelLazyKt(
            measureScope: getSharedElementEnterTransition,
            measurables: List<getSharedElementSourceNames>,
            constraints: Long
        ): getString {
            // Both states are read so that changing them triggers a new measurement.
            contentTracker.read()
            // The value 257 is passed through as given; the returned layoutSize is then split by
            // two calls into the two size arguments of the layout result.
            val layoutSize = measurer.write(
                constraints,
                measureScope.RemoteActionCompatParcelizer(),
                constraintSet,
                measurables,
                257
            )
            remeasureRequesterState.read()
            // Placement reuses the same measurables list that was measured, letting the measurer
            // position the children it has just sized.
            return getSharedElementEnterTransition.IconCompatParcelizer(
                measureScope,
                onDestructiveMigration.read(layoutSize),
                onDestructiveMigration.write(layoutSize)
            ) { placementScope: isResumed.ActivityViewModelLazyKt ->
                measurer.read(placementScope, measurables)
            }
        }
    }
    // Toggles the state read during measurement so that the layout is measured again.
    val onHelpersChanged: () -> Unit = {
        remeasureRequesterState.read(!(remeasureRequesterState.read() as Boolean))
        constraintSet.IconCompatParcelizer()
    }
    // The modifier gets properties that reference the measurer, the second lambda supplies the
    // content, and measurePolicy drives measuring and placement.
    getPopEnterAnim.read(
        onActivityPostStarted.RemoteActionCompatParcelizer(modifier) { properties: r8lambdaaMir0GWwzPQviKVGE0DPm0kayew ->
            setAlpha.read(properties, measurer)
        },
        {
            // Written before the references are rebuilt so the measurement reading this state
            // follows this content pass.
            contentTracker.read(Unit)
            // Saved before the reset so the end of this pass can tell whether the helpers built
            // here differ from the previous ones.
            val previousHelpersHashCode = layoutScope.IconCompatParcelizer()
            layoutScope.ActivityViewModelLazyKt()
            val refs = layoutScope.RemoteActionCompatParcelizer()
            val imageRef = refs.RemoteActionCompatParcelizer()
            val titleRef = refs.IconCompatParcelizer()
            val subtitleRef = refs.read()
            // The array order fixes the chain order, so the image comes first, then the title,
            // then the subtitle; 0.55f is passed along with the chain.
            layoutScope.write(
                arrayOf<setTranslateX>(imageRef, titleRef, subtitleRef),
                getStrokeWidth.IconCompatParcelizer.ActivityViewModelLazyKt(0.55f)
            )
            // The subtitle's constraints use this guideline as the target for its bottom anchor.
            val subtitleGuideline = layoutScope.write(guidelineFraction)
            val imageSizeModifier = accessmergedWriteObserver.invoke(
                r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4,
                getTransactionExecutor.ActivityViewModelLazyKt(160.0f)
            )
            // Keyed on titleRef so the lambda is rebuilt only when that reference changes; it
            // links one image anchor to the parent, another to the title's anchor, then pairs two
            // more anchors with parent values.
            val imageConstraints: (getTrimPathStart) -> Unit = remember(titleRef) {
                { ref: getTrimPathStart ->
                    setRotation.write(ref.invoke(), ref.write().RemoteActionCompatParcelizer())
                    setRotation.write(ref.read(), titleRef.RemoteActionCompatParcelizer())
                    getPathName.IconCompatParcelizer(ref.IconCompatParcelizer(), ref.write().read())
                    getPathName.IconCompatParcelizer(ref.RemoteActionCompatParcelizer(), ref.write().ActivityViewModelLazyKt())
                }
            }
            // Binds the sized modifier to imageRef through imageConstraints, so the image takes
            // part in the chain and its links.
            val imageModifier = layoutScope.write(imageSizeModifier, imageRef, imageConstraints)
            // Draws the placeholder drawable with a string resource as its content description.
            advanceruntime_release.write(
                hasObservers.IconCompatParcelizer(ro.fenbeto.pay.R.drawable.ic_access_authorization_placeholder),
                getOriginalDocumentPresentannotations.ActivityViewModelLazyKtviewModels1(ro.fenbeto.pay.R.string.fx_select_account_image_placeholder_description),
                imageModifier
            )
            val titleBaseModifier: r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA = r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4
            // Keyed on both neighbours because the title is linked to the image's anchor on one
            // side and to the subtitle's anchor on the other.
            val titleConstraints: (getTrimPathStart) -> Unit = remember(imageRef, subtitleRef) {
                { ref: getTrimPathStart ->
                    setRotation.write(ref.invoke(), imageRef.write())
                    setRotation.write(ref.read(), subtitleRef.RemoteActionCompatParcelizer())
                    getPathName.IconCompatParcelizer(ref.IconCompatParcelizer(), ref.write().read())
                    getPathName.IconCompatParcelizer(ref.RemoteActionCompatParcelizer(), ref.write().ActivityViewModelLazyKt())
                }
            }
            val titleModifier = create.RemoteActionCompatParcelizer(
                accessmergedWriteObserver.write(layoutScope.write(titleBaseModifier, titleRef, titleConstraints)),
                getTransactionExecutor.ActivityViewModelLazyKt(20.0f)
            )
            val titleStyle = _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_KeyModule.RemoteActionCompatParcelizer()
            val titleColors = _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_BindsModule.RemoteActionCompatParcelizer(
                doStopCurrentWork.ActivityViewModelLazyKt
            )
            // The result is cast to Long; any other result type, or null, makes the cast throw.
            val titleColor = _ro_fenbeto_enrollment_viewmodel_UserConsentViewModel_HiltModules_BindsModule.write(
                arrayOf<Any>(titleColors), -262854451, 262854453, System.identityHashCode(titleColors)
            ) as Long
            // Uses the same text alignment expression as the subtitle, so the two texts line up
            // the same way.
            getBridge.IconCompatParcelizer(
                getOriginalDocumentPresentannotations.ActivityViewModelLazyKtviewModels1(ro.fenbeto.pay.R.string.bt_pay_kids_access_authorization_placeholder_title),
                titleModifier,
                titleColor,
                textAlign = doesTransientStatePreventRecycling.write(doesTransientStatePreventRecycling.RemoteActionCompatParcelizer.ActivityViewModelLazyKt()),
                style = titleStyle,
            )
            val subtitleBaseModifier: r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA = r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4
            // Keyed on titleRef and the guideline: one subtitle anchor links to the title and the
            // other to the guideline, so a new guidelineFraction moves the subtitle's bottom.
            val subtitleConstraints: (getTrimPathStart) -> Unit = remember(titleRef, subtitleGuideline) {
                { ref: getTrimPathStart ->
                    setRotation.write(ref.invoke(), titleRef.write())
                    setRotation.write(ref.read(), subtitleGuideline)
                    getPathName.IconCompatParcelizer(ref.IconCompatParcelizer(), ref.write().read())
                    getPathName.IconCompatParcelizer(ref.RemoteActionCompatParcelizer(), ref.write().ActivityViewModelLazyKt())
                }
            }
            // The spacing values and the trailing 2 are applied on top of the constrained
            // modifier, in the same order as for the title.
            val subtitleModifier = create.IconCompatParcelizer(
                accessmergedWriteObserver.write(layoutScope.write(subtitleBaseModifier, subtitleRef, subtitleConstraints)),
                getTransactionExecutor.ActivityViewModelLazyKt(50.0f),
                0.0f,
                getTransactionExecutor.ActivityViewModelLazyKt(50.0f),
                getTransactionExecutor.ActivityViewModelLazyKt(20.0f),
                2
            )
            val subtitleStyle = _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_KeyModule.ComponentActivity()
            val subtitle = getOriginalDocumentPresentannotations.ActivityViewModelLazyKtviewModels1(ro.fenbeto.pay.R.string.bt_pay_kids_access_authorization_confirmation_screen_subtitle)
            val subtitleColors = _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_BindsModule.RemoteActionCompatParcelizer(
                doStopCurrentWork.ActivityViewModelLazyKt
            )
            getBridge.IconCompatParcelizer(
                subtitle,
                subtitleModifier,
                _ro_fenbeto_enrollment_viewmodel_UserConsentViewModel_HiltModules_BindsModule.write(
                    arrayOf<Any>(subtitleColors), 333131969, -333131966, System.identityHashCode(subtitleColors)
                ) as Long,
                textAlign = doesTransientStatePreventRecycling.write(doesTransientStatePreventRecycling.RemoteActionCompatParcelizer.ActivityViewModelLazyKt()),
                style = subtitleStyle,
            )
            // If the helpers built in this pass hash differently from those saved at its start,
            // onHelpersChanged is handed on, flipping the remeasure state and updating the
            // constraint set; an unchanged hash skips it.
            if (layoutScope.IconCompatParcelizer() != previousHelpersHashCode) {
                ClearCredentialInterruptedException.write(onHelpersChanged)
            }
        },
        measurePolicy
    )
}
