package shared

import app.PersonalDataOptions
import ro.fenbeto.commons.components.ComposeViewModel

/**
 * Get personal data options: the identity documents that the user may pick for the update of the personal data.
 * Its data source is bound by the dependency-injection component, which supplies [run].
 */
interface GetPersonalDataOptionsUseCase : BaseUseCase<Unit, PersonalDataOptions, Nothing> {

    /**
     * Loads the options for [viewModel] with its progress shown; a result that [shouldUpdate] accepts is folded
     * into the view model's state by [onFinished].
     */
    operator fun <S : ViewState> invoke(
        viewModel: ComposeViewModel<S, *, *>,
        shouldUpdate: (Resource<PersonalDataOptions>) -> Boolean,
        onFinished: (S, Resource<PersonalDataOptions>) -> S,
    ) = BaseUseCase.execute(this, viewModel, Unit, shouldUpdate, null, true, null, null, onFinished, 0)
}
