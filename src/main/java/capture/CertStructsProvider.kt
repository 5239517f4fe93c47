/*
 * Turns each options configuration from the injected source into a selection state that lists
 * every option as a radio item. The preselected value is the RON key when the configuration offers
 * it, and the first option otherwise.
 */
package capture

import o.CapturePresenterstartLivenessProcessing2

class CertStructsProvider @CapturePresenterstartLivenessProcessing2 constructor(private val output: OptionsSource) : StreamProvider<SelectionState>() {
    override fun stream(): DataStream<SelectionState> {
        return output.optionsConfig().map { config ->
            val residencePermit: String = if (config.options().contains(OptionKey.RON.key())) {
                OptionKey.RON.key()
            } else {
                // first() throws NoSuchElementException when the configuration has no options.
                config.options().first()
            }

            SelectionState(
                config.options()
                    .map { OptionItem(it, SelectionType.RADIO) }
                    .toMutableList(),
                residencePermit
            )
        }
    }
}
