/*
 * Converts a domain consent page into its view models. The page's accepted state and, when
 * present, its loading state each hold an options object, which is copied flag by flag into an
 * options model. Every mapper is a static function that keeps no state, so the calls can be made
 * in any order.
 */
package o

import domain.ConsentPage

object ConsentMappers {
    @JvmStatic
    fun toModel(userConsentPage: ConsentPage): ConsentPageModel {
        // This stays null when the page reports no loading state, and the page model then carries
        // a null loading model.
        var loadingModel: LoadingModel? = null
        val accepted: ConsentAccepted =
            toConsentAccepted(userConsentPage.acceptedState())
        val loadingState: LoadingState? = userConsentPage.loadingState()
        if (loadingState != null) {
            loadingModel = toLoadingModel(loadingState)
        }
        return ConsentPageModel(accepted, loadingModel)
    }

    @JvmStatic
    fun toConsentAccepted(consentResult: ConsentAcceptedState): ConsentAccepted {
        // Both wrapper mappers delegate to the options overload, which is picked by the argument's
        // static type.
        return ConsentAccepted(toModel(consentResult.content()))
    }

    @JvmStatic
    fun toLoadingModel(loadingState: LoadingState): LoadingModel {
        return LoadingModel(toModel(loadingState.content()))
    }

    @JvmStatic
    fun toModel(pageState: ConsentOptions): ConsentOptionsModel {
        // The flags are passed by position and all share the Boolean type, so reordering the
        // getters would swap fields without any compile error. The "as Boolean" cast throws if
        // dispatch returns null or a non-Boolean value.
        return ConsentOptionsModel(
            pageState.isVisible(),
            ConsentOptions.dispatch(
                arrayOf<Any?>(pageState), 184578087, -184578087,
                System.identityHashCode(pageState),
            ) as Boolean,
            pageState.isEnabled(),
            pageState.isChecked(),
            pageState.isRequired(),
        )
    }

    @JvmStatic
    fun toModel(renderState: ConsentState): Consent {
        // There are seven positional flags here, and the second one comes from
        // ConsentState.dispatch with the same cast rule as the options mapper.
        return Consent(
            renderState.isGranted(),
            ConsentState.dispatch(
                arrayOf<Any?>(renderState), 219185495, -219185495,
                System.identityHashCode(renderState),
            ) as Boolean,
            renderState.isRequired(),
            renderState.isEnabled(),
            renderState.isChecked(),
            renderState.isDefault(),
            renderState.isVisible(),
        )
    }
}
