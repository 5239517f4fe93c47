/*
 * Draws the country search top bar and wires its close and query callbacks to the owning screen.
 * Each callback is stored in the composer's remembered slots and rebuilt only when the owner
 * instance changes, so recompositions reuse the same lambda objects.
 */
package o

import androidx.compose.runtime.Composer
import ro.fenbeto.pay.R

class CountrySearchContent (private val owner: CountrySearchScreen) :
    Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Masking with 0xb keeps the flag bits checked here, and a result of 2 means nothing
        // relevant changed. For example, changed = 2 gives 2 and skips while the composer allows
        // skipping, but changed = 0 gives 0 and draws again.
        if (changed and 0xb == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val string = TextResources.string(
            R.string.onboarding_address_country_search
        )

        // Dismiss callback, recreated only when the owner changes.
        composer.startReplaceableGroup(-55416281)
        val ownerChanged = composer.changed(owner)
        var rememberedDismiss = composer.rememberedValue()
        // Composer.Empty marks a slot that has never been filled, which happens on the first
        // composition.
        if (ownerChanged || rememberedDismiss === Composer.Empty) {
            val created = CountrySearchDismiss(owner)
            composer.updateRememberedValue(created)
            rememberedDismiss = created
        }
        @Suppress("UNCHECKED_CAST")
        val onBack = rememberedDismiss as () -> Unit
        composer.endReplaceableGroup()

        // Query callback, recreated only when the owner changes.
        composer.startReplaceableGroup(-55416107)
        // The owner is checked again because this group has its own remembered slot.
        val ownerChangedForQuery = composer.changed(owner)
        var rememberedQuery = composer.rememberedValue()
        if (ownerChangedForQuery || rememberedQuery === Composer.Empty) {
            val created = CountrySearchQuery(owner)
            composer.updateRememberedValue(created)
            rememberedQuery = created
        }
        @Suppress("UNCHECKED_CAST")
        val queryCallback = rememberedQuery as (String) -> Unit
        composer.endReplaceableGroup()

        // Trailing arguments: composer, changed flags and the default mask
        // (parameters 1, 3, 5, 6 and 7 keep their defaults).
        SearchTopBar.render(
            R.string.onboarding_non_eu_countries,
            0.0f,
            onBack,
            null,
            R.drawable.ic_close,
            null,
            false,
            0,
            string,
            queryCallback,
            composer,
            0,
            234
        )
    }
}
