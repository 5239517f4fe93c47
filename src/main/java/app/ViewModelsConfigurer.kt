/*
 * Copies a CardDetails record field by field into a CardSetup, then reports the setup to the
 * callback from CardProvisioning as complete or incomplete. Some fields are read or written
 * through dispatch calls with fixed integer selectors, the rest through plain getters and setters.
 * The setup object is held for the life of this instance and mutated in place, so each invocation
 * overwrites the values from the previous one.
 */
package app

import java.util.ArrayList

internal class ViewModelsConfigurer(
    documentStepViewModelAssistedFactory: CardSetup,
    documentStepNavigationHandler: CardProvisioning
) : (CardDetails) -> Unit {
    private val setup: CardSetup = documentStepViewModelAssistedFactory
    private val provisioning: CardProvisioning = documentStepNavigationHandler

    // Copies the card details into the setup, then hands it on depending on whether it is complete.
    override fun invoke(details: CardDetails) {
        setup.setId(details.id())
        setup.setName(details.name())
        setup.setEnabled(details.isEnabled())
        setup.setBrand(
            CardDetails.dispatch(
                arrayOf<Any?>(details),
                1581313949,
                -1581313948,
                System.identityHashCode(details)
            ) as CardBrand?
        )
        setup.setState(CardState.valueOf(details.state()))
        CardSetup.dispatch(arrayOf<Any?>(setup, details.label()), -385408909, 385408912, System.identityHashCode(setup))
        val list: List<String>? = details.tags()
        // A null tag list becomes an empty ArrayList, so setTags never receives null.
        setup.setTags(list ?: ArrayList())
        CardSetup.dispatch(arrayOf<Any?>(setup, details.description()), 1443811395, -1443811389, System.identityHashCode(setup))
        setup.setHolder(details.holder())
        setup.setType(
            CardType.Companion.fromValue(
                CardDetails.dispatch(
                    arrayOf<Any?>(details),
                    -673890241,
                    673890241,
                    System.identityHashCode(details)
                ) as String?
            )
        )
        // Overrides the enabled flag copied from details earlier, so the setup always reaches the
        // completeness check enabled.
        setup.setEnabled(true)
        // The result of isComplete decides whether onComplete or onIncomplete receives the same
        // setup object.
        if (DocumentValidationWarningsBundleImageQuality.isComplete(setup)) {
            CardProvisioning.callback(provisioning).onComplete(setup)
        } else {
            CardProvisioning.callback(provisioning).onIncomplete(setup)
        }
    }
}
