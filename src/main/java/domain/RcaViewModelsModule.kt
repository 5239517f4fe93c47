/*
 * Builds one definition for each of 28 view model classes and hands every definition to the scope
 * passed to invoke. Each block reads a factory from that view model's holder object and gets a
 * directory from DefinitionScopes.livenessDataDirectory(). It packs both, with
 * DefinitionKind.Factory, a null margins value and an empty with list, into a LivenessProcessing,
 * which is wrapped in a LivenessControlFlow. That one flow object goes first to attachFlow and
 * then, with the scope, to the MovementChallengeTimeout constructor. The blocks share no state
 * apart from the scope, and they run one after another, so definitions reach the scope in source
 * order.
 */
package domain

import app.pago.rca.ui.rcaOffers.RcaOffersSharedViewModel
import app.pago.rca.ui.rcaOffers.savedOffers.SavedOffersCalendarViewModel

/**
 * Registers a factory definition for every RCA screen view model in the given module.
 * Each definition is indexed in the module and wrapped in a definition handle.
 */
object RcaViewModelsModule : (LivenessCaptureScope) -> Unit {
    /**
     * Because the object implements the function type (LivenessCaptureScope) -> Unit, it can be
     * passed wherever such a lambda is accepted, or called directly as RcaViewModelsModule(scope).
     * One call runs all 28 blocks, so it builds 28 LivenessProcessing and 28 LivenessControlFlow
     * objects, calls livenessDataDirectory and attachFlow 28 times each, and constructs 28
     * MovementChallengeTimeout instances. A second call on the same scope repeats every step; what
     * the scope does with a class registered twice is decided there, not here.
     */
    override fun invoke(liveness: LivenessCaptureScope) {
        // Inside with(liveness) the scope is the implicit receiver, so unqualified calls such as
        // attachFlow can resolve against it. MovementChallengeTimeout still receives the scope
        // explicitly as its first argument.
        with(liveness) {
            // Each run block is its own lexical scope, so the locals fac, dir, inter, ch and flow
            // can be declared again in every block without clashing. Adding a view model means
            // copying a whole block and changing only the factory holder and the class literal.
            run {
                // The factory is read from the holder paired with RcaSummaryViewModel and passed
                // on unchanged; this file never calls it.
                val fac = RcaSummaryViewModelFactory.factory
                // The directory is fetched again in every block rather than once per invoke, so
                // each definition gets whatever the call returns at that moment.
                val dir = DefinitionScopes.livenessDataDirectory()
                // DefinitionKind.Factory goes into the interactor parameter in all 28 blocks; no
                // entry here uses another kind.
                val inter = DefinitionKind.Factory
                // emptyList<Nothing>() has type List<Nothing>, and because List is covariant that
                // type can be assigned to a list of any element type, so it fits the with
                // parameter whatever element type it declares.
                val ch = emptyList<Nothing>()
                // The LivenessProcessing is not kept in a local, so it can be reached only through
                // flow. Because margins is null in every block, none of these definitions carries
                // a margins value.
                val flow = LivenessControlFlow(
                    LivenessProcessing(
                        directory = dir,
                        viewModel = app.pago.rca.ui.summary.RcaSummaryViewModel::class,
                        margins = null,
                        factory = fac,
                        interactor = inter,
                        with = ch,
                    )
                )
                // attachFlow runs before the timeout object is built, and both receive the
                // identical flow instance, so the timeout refers to the definition already handed
                // to the scope.
                attachFlow(flow)
                // The new MovementChallengeTimeout is neither assigned nor returned, so whatever
                // it contributes has to happen inside its constructor.
                MovementChallengeTimeout(liveness, flow)
            }
            run {
                // This block follows the same pattern for CarListViewModel; only the factory
                // holder and the class literal differ from the first block.
                val fac = CarListViewModelFactory.factory
                val dir = DefinitionScopes.livenessDataDirectory()
                val inter = DefinitionKind.Factory
                val ch = emptyList<Nothing>()
                val flow = LivenessControlFlow(
                    LivenessProcessing(
                        directory = dir,
                        viewModel = app.pago.rca.ui.car.CarListViewModel::class,
                        margins = null,
                        factory = fac,
                        interactor = inter,
                        with = ch,
                    )
                )
                attachFlow(flow)
                MovementChallengeTimeout(liveness, flow)
            }
            run {
                // The holder here is PersonListFactory, without the ViewModel suffix most other
                // holders carry. The only thing that pairs it with PersonListViewModel is that
                // both appear in the same block.
                val fac = PersonListFactory.factory
                val dir = DefinitionScopes.livenessDataDirectory()
                val inter = DefinitionKind.Factory
                val ch = emptyList<Nothing>()
                val flow = LivenessControlFlow(
                    LivenessProcessing(
                        directory = dir,
                        viewModel = app.pago.rca.ui.person.list.PersonListViewModel::class,
                        margins = null,
                        factory = fac,
                        interactor = inter,
                        with = ch,
                    )
                )
                attachFlow(flow)
                MovementChallengeTimeout(liveness, flow)
            }
            run {
                val fac = PersonDetailFactory.factory
                val dir = DefinitionScopes.livenessDataDirectory()
                val inter = DefinitionKind.Factory
                val ch = emptyList<Nothing>()
                val flow = LivenessControlFlow(
                    LivenessProcessing(
                        directory = dir,
                        viewModel = app.pago.rca.ui.person.detail.PersonDetailViewModel::class,
                        margins = null,
                        factory = fac,
                        interactor = inter,
                        with = ch,
                    )
                )
                attachFlow(flow)
                MovementChallengeTimeout(liveness, flow)
            }
            run {
                // CameraViewModel is registered with the same kind, null margins and empty with
                // list as the list and detail screens; this file gives it no extra settings.
                val fac = CameraFactory.factory
                val dir = DefinitionScopes.livenessDataDirectory()
                val inter = DefinitionKind.Factory
                val ch = emptyList<Nothing>()
                val flow = LivenessControlFlow(
                    LivenessProcessing(
                        directory = dir,
                        viewModel = app.pago.rca.ui.camera.CameraViewModel::class,
                        margins = null,
                        factory = fac,
                        interactor = inter,
                        with = ch,
                    )
                )
                attachFlow(flow)
                MovementChallengeTimeout(liveness, flow)
            }
            run {
                // DemoViewModel comes from a demo package rather than ui, yet it is registered
                // exactly like the screen view models, so it is available whenever this module is
                // applied.
                val fac = DemoFactory.factory
                val dir = DefinitionScopes.livenessDataDirectory()
                val inter = DefinitionKind.Factory
                val ch = emptyList<Nothing>()
                val flow = LivenessControlFlow(
                    LivenessProcessing(
                        directory = dir,
                        viewModel = app.pago.rca.demo.DemoViewModel::class,
                        margins = null,
                        factory = fac,
                        interactor = inter,
                        with = ch,
                    )
                )
                attachFlow(flow)
                MovementChallengeTimeout(liveness, flow)
            }
            run {
                // The three address view models, AddressDetailsPageViewModel here,
                // AddressDataListViewModel next and AddressListViewModel further down, are
                // separate entries; nothing in this file links them.
                val fac = AddressDetailsPageViewModelFactory.factory
                val dir = DefinitionScopes.livenessDataDirectory()
                val inter = DefinitionKind.Factory
                val ch = emptyList<Nothing>()
                val flow = LivenessControlFlow(
                    LivenessProcessing(
                        directory = dir,
                        viewModel = app.pago.rca.ui.address.AddressDetailsPageViewModel::class,
                        margins = null,
                        factory = fac,
                        interactor = inter,
                        with = ch,
                    )
                )
                attachFlow(flow)
                MovementChallengeTimeout(liveness, flow)
            }
            run {
                val fac = AddressDataListViewModelFactory.factory
                val dir = DefinitionScopes.livenessDataDirectory()
                val inter = DefinitionKind.Factory
                val ch = emptyList<Nothing>()
                val flow = LivenessControlFlow(
                    LivenessProcessing(
                        directory = dir,
                        viewModel = app.pago.rca.ui.address.AddressDataListViewModel::class,
                        margins = null,
                        factory = fac,
                        interactor = inter,
                        with = ch,
                    )
                )
                attachFlow(flow)
                MovementChallengeTimeout(liveness, flow)
            }
            run {
                val fac = RadioGroupViewModelFactory.factory
                val dir = DefinitionScopes.livenessDataDirectory()
                val inter = DefinitionKind.Factory
                val ch = emptyList<Nothing>()
                val flow = LivenessControlFlow(
                    LivenessProcessing(
                        directory = dir,
                        viewModel = app.pago.rca.ui.picker.RadioGroupViewModel::class,
                        margins = null,
                        factory = fac,
                        interactor = inter,
                        with = ch,
                    )
                )
                attachFlow(flow)
                MovementChallengeTimeout(liveness, flow)
            }
            run {
                val fac = PeriodDetailsFactory.factory
                val dir = DefinitionScopes.livenessDataDirectory()
                val inter = DefinitionKind.Factory
                val ch = emptyList<Nothing>()
                val flow = LivenessControlFlow(
                    LivenessProcessing(
                        directory = dir,
                        viewModel = app.pago.rca.ui.periodDetails.PeriodDetailsViewModel::class,
                        margins = null,
                        factory = fac,
                        interactor = inter,
                        with = ch,
                    )
                )
                attachFlow(flow)
                MovementChallengeTimeout(liveness, flow)
            }
            run {
                val fac = CarIntroViewModelFactory.factory
                val dir = DefinitionScopes.livenessDataDirectory()
                val inter = DefinitionKind.Factory
                val ch = emptyList<Nothing>()
                val flow = LivenessControlFlow(
                    LivenessProcessing(
                        directory = dir,
                        viewModel = app.pago.rca.ui.car.carIntro.CarIntroViewModel::class,
                        margins = null,
                        factory = fac,
                        interactor = inter,
                        with = ch,
                    )
                )
                attachFlow(flow)
                MovementChallengeTimeout(liveness, flow)
            }
            run {
                val fac = CarTalonViewModelFactory.factory
                val dir = DefinitionScopes.livenessDataDirectory()
                val inter = DefinitionKind.Factory
                val ch = emptyList<Nothing>()
                val flow = LivenessControlFlow(
                    LivenessProcessing(
                        directory = dir,
                        viewModel = app.pago.rca.ui.car.carTalon.CarTalonViewModel::class,
                        margins = null,
                        factory = fac,
                        interactor = inter,
                        with = ch,
                    )
                )
                attachFlow(flow)
                MovementChallengeTimeout(liveness, flow)
            }
            run {
                // CarInputViewModel's class path sits under the carTalon package, but its block
                // does not depend on the CarTalonViewModel block above. Within this file, either
                // block can be removed without touching the other.
                val fac = CarInputViewModelFactory.factory
                val dir = DefinitionScopes.livenessDataDirectory()
                val inter = DefinitionKind.Factory
                val ch = emptyList<Nothing>()
                val flow = LivenessControlFlow(
                    LivenessProcessing(
                        directory = dir,
                        viewModel = app.pago.rca.ui.car.carTalon.carInput.CarInputViewModel::class,
                        margins = null,
                        factory = fac,
                        interactor = inter,
                        with = ch,
                    )
                )
                attachFlow(flow)
                MovementChallengeTimeout(liveness, flow)
            }
            run {
                // RcaActivityViewModel gets the same kind and empty with list as the screen
                // entries; the container's view model has no special treatment here.
                val fac = RcaActivityViewModelFactory.factory
                val dir = DefinitionScopes.livenessDataDirectory()
                val inter = DefinitionKind.Factory
                val ch = emptyList<Nothing>()
                val flow = LivenessControlFlow(
                    LivenessProcessing(
                        directory = dir,
                        viewModel = app.pago.rca.ui.container.RcaActivityViewModel::class,
                        margins = null,
                        factory = fac,
                        interactor = inter,
                        with = ch,
                    )
                )
                attachFlow(flow)
                MovementChallengeTimeout(liveness, flow)
            }
            run {
                val fac = AddressListViewModelFactory.factory
                val dir = DefinitionScopes.livenessDataDirectory()
                val inter = DefinitionKind.Factory
                val ch = emptyList<Nothing>()
                val flow = LivenessControlFlow(
                    LivenessProcessing(
                        directory = dir,
                        viewModel = app.pago.rca.ui.address.AddressListViewModel::class,
                        margins = null,
                        factory = fac,
                        interactor = inter,
                        with = ch,
                    )
                )
                attachFlow(flow)
                MovementChallengeTimeout(liveness, flow)
            }
            run {
                val fac = CarSummaryViewModelFactory.factory
                val dir = DefinitionScopes.livenessDataDirectory()
                val inter = DefinitionKind.Factory
                val ch = emptyList<Nothing>()
                val flow = LivenessControlFlow(
                    LivenessProcessing(
                        directory = dir,
                        viewModel = app.pago.rca.ui.car.summary.CarSummaryViewModel::class,
                        margins = null,
                        factory = fac,
                        interactor = inter,
                        with = ch,
                    )
                )
                attachFlow(flow)
                MovementChallengeTimeout(liveness, flow)
            }
            run {
                val fac = ActiveRcaViewModelFactory.factory
                val dir = DefinitionScopes.livenessDataDirectory()
                val inter = DefinitionKind.Factory
                val ch = emptyList<Nothing>()
                val flow = LivenessControlFlow(
                    LivenessProcessing(
                        directory = dir,
                        viewModel = app.pago.rca.ui.car.activeRca.ActiveRcaViewModel::class,
                        margins = null,
                        factory = fac,
                        interactor = inter,
                        with = ch,
                    )
                )
                attachFlow(flow)
                MovementChallengeTimeout(liveness, flow)
            }
            run {
                // RcaOffersSharedViewModel is named through its import rather than fully
                // qualified; both forms name the same class, so either style works when adding
                // entries.
                val fac = RcaOffersSharedViewModelFactory.factory
                val dir = DefinitionScopes.livenessDataDirectory()
                val inter = DefinitionKind.Factory
                val ch = emptyList<Nothing>()
                val flow = LivenessControlFlow(
                    LivenessProcessing(
                        directory = dir,
                        viewModel = RcaOffersSharedViewModel::class,
                        margins = null,
                        factory = fac,
                        interactor = inter,
                        with = ch,
                    )
                )
                attachFlow(flow)
                MovementChallengeTimeout(liveness, flow)
            }
            run {
                val fac = RcaOfferListViewModelFactory.factory
                val dir = DefinitionScopes.livenessDataDirectory()
                val inter = DefinitionKind.Factory
                val ch = emptyList<Nothing>()
                val flow = LivenessControlFlow(
                    LivenessProcessing(
                        directory = dir,
                        viewModel = app.pago.rca.ui.rcaOffers.RcaOfferListViewModel::class,
                        margins = null,
                        factory = fac,
                        interactor = inter,
                        with = ch,
                    )
                )
                attachFlow(flow)
                MovementChallengeTimeout(liveness, flow)
            }
            run {
                val fac = RcaOffersPageViewModelFactory.factory
                val dir = DefinitionScopes.livenessDataDirectory()
                val inter = DefinitionKind.Factory
                val ch = emptyList<Nothing>()
                val flow = LivenessControlFlow(
                    LivenessProcessing(
                        directory = dir,
                        viewModel = app.pago.rca.ui.rcaOffers.RcaOffersPageViewModel::class,
                        margins = null,
                        factory = fac,
                        interactor = inter,
                        with = ch,
                    )
                )
                attachFlow(flow)
                MovementChallengeTimeout(liveness, flow)
            }
            run {
                // TermsConditionsViewModel is one entry among the offers and email blocks; its
                // position only sets when it reaches attachFlow during invoke.
                val fac = TermsConditionsViewModelFactory.factory
                val dir = DefinitionScopes.livenessDataDirectory()
                val inter = DefinitionKind.Factory
                val ch = emptyList<Nothing>()
                val flow = LivenessControlFlow(
                    LivenessProcessing(
                        directory = dir,
                        viewModel = app.pago.rca.ui.termsConditions.TermsConditionsViewModel::class,
                        margins = null,
                        factory = fac,
                        interactor = inter,
                        with = ch,
                    )
                )
                attachFlow(flow)
                MovementChallengeTimeout(liveness, flow)
            }
            run {
                // RcaFlowViewModel is written without a package and has no import, so it resolves
                // within package domain. Moving this file to another package would leave the
                // reference unresolved unless an import is added.
                val fac = RcaFlowViewModelFactory.factory
                val dir = DefinitionScopes.livenessDataDirectory()
                val inter = DefinitionKind.Factory
                val ch = emptyList<Nothing>()
                val flow = LivenessControlFlow(
                    LivenessProcessing(
                        directory = dir,
                        viewModel = RcaFlowViewModel::class,
                        margins = null,
                        factory = fac,
                        interactor = inter,
                        with = ch,
                    )
                )
                attachFlow(flow)
                MovementChallengeTimeout(liveness, flow)
            }
            run {
                // The email input and email validation view models are registered in separate
                // blocks, with the saved offers calendar between them, so each reaches attachFlow
                // at its own point in the sequence.
                val fac = EmailInputFactory.factory
                val dir = DefinitionScopes.livenessDataDirectory()
                val inter = DefinitionKind.Factory
                val ch = emptyList<Nothing>()
                val flow = LivenessControlFlow(
                    LivenessProcessing(
                        directory = dir,
                        viewModel = app.pago.rca.ui.email.inputScreen.EmailInputViewModel::class,
                        margins = null,
                        factory = fac,
                        interactor = inter,
                        with = ch,
                    )
                )
                attachFlow(flow)
                MovementChallengeTimeout(liveness, flow)
            }
            run {
                // Like RcaOffersSharedViewModel, SavedOffersCalendarViewModel comes from an import
                // at the top of the file; its holder is SavedOffersCalendarFactory.
                val fac = SavedOffersCalendarFactory.factory
                val dir = DefinitionScopes.livenessDataDirectory()
                val inter = DefinitionKind.Factory
                val ch = emptyList<Nothing>()
                val flow = LivenessControlFlow(
                    LivenessProcessing(
                        directory = dir,
                        viewModel = SavedOffersCalendarViewModel::class,
                        margins = null,
                        factory = fac,
                        interactor = inter,
                        with = ch,
                    )
                )
                attachFlow(flow)
                MovementChallengeTimeout(liveness, flow)
            }
            run {
                val fac = EmailValidationFactory.factory
                val dir = DefinitionScopes.livenessDataDirectory()
                val inter = DefinitionKind.Factory
                val ch = emptyList<Nothing>()
                val flow = LivenessControlFlow(
                    LivenessProcessing(
                        directory = dir,
                        viewModel = app.pago.rca.ui.email.validationScreen.EmailValidationViewModel::class,
                        margins = null,
                        factory = fac,
                        interactor = inter,
                        with = ch,
                    )
                )
                attachFlow(flow)
                MovementChallengeTimeout(liveness, flow)
            }
            run {
                val fac = ConsentFactory.factory
                val dir = DefinitionScopes.livenessDataDirectory()
                val inter = DefinitionKind.Factory
                val ch = emptyList<Nothing>()
                val flow = LivenessControlFlow(
                    LivenessProcessing(
                        directory = dir,
                        viewModel = app.pago.rca.ui.consent.ConsentViewModel::class,
                        margins = null,
                        factory = fac,
                        interactor = inter,
                        with = ch,
                    )
                )
                attachFlow(flow)
                MovementChallengeTimeout(liveness, flow)
            }
            run {
                // Like every holder here, PDFViewModelFactory is named without a package and is
                // not imported, so it must resolve within package domain.
                val fac = PDFViewModelFactory.factory
                val dir = DefinitionScopes.livenessDataDirectory()
                val inter = DefinitionKind.Factory
                val ch = emptyList<Nothing>()
                val flow = LivenessControlFlow(
                    LivenessProcessing(
                        directory = dir,
                        viewModel = app.pago.rca.ui.pdf.PDFViewModel::class,
                        margins = null,
                        factory = fac,
                        interactor = inter,
                        with = ch,
                    )
                )
                attachFlow(flow)
                MovementChallengeTimeout(liveness, flow)
            }
            run {
                // The last entry is the only view model taken from the buffer package instead of
                // the rca packages. Once attachFlow and the timeout have run for it, invoke
                // returns with all 28 entries handed to the scope.
                val fac = BufferActivityViewModelFactory.factory
                val dir = DefinitionScopes.livenessDataDirectory()
                val inter = DefinitionKind.Factory
                val ch = emptyList<Nothing>()
                val flow = LivenessControlFlow(
                    LivenessProcessing(
                        directory = dir,
                        viewModel = app.pago.buffer.PagoActivityViewModel::class,
                        margins = null,
                        factory = fac,
                        interactor = inter,
                        with = ch,
                    )
                )
                attachFlow(flow)
                MovementChallengeTimeout(liveness, flow)
            }
        }
    }
}
