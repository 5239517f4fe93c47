/*
 * Supplies the item content for an entry list: when invoked on a list scope, it walks the given
 * entries and adds one composable item per entry. The first entry is drawn by FirstEntryContent,
 * the last by LastEntryContent and any between by MiddleEntryContent, each built from the same
 * screen and string.
 */
package ui

import androidx.compose.runtime.Composer

internal class EntryListContent(
    private val secondaryRules: List<ListEntry>?,
    private val backIconOnly: EntryListScreen,
    private val navHome: String
) : (EntryListScope) -> Unit {

    /**
     * The lambda that ComposableLambdas.create returns is cast to the three-argument item function
     * type, and that cast is unchecked at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(spec: EntryListScope) {
        // A null list adds no items, and an empty list adds none either, because forEachIndexed
        // never runs.
        secondaryRules?.let { rules ->
            rules.forEachIndexed { index, rule ->
                when (index) {
                    // Index 0 is tested before lastIndex, so a one-entry list takes only the
                    // first-entry branch; three entries give first, middle, last.
                    0 -> EntryListScope.addItem(
                        spec,
                        ComposableLambdas.create(
                            -1587299366,
                            true,
                            FirstEntryContent(backIconOnly, rule, navHome)
                        ) as (EntryItemScope, Composer, Int) -> Unit
                    )
                    rules.lastIndex -> EntryListScope.addItem(
                        spec,
                        ComposableLambdas.create(
                            2043051025,
                            true,
                            LastEntryContent(backIconOnly, rule, navHome)
                        ) as (EntryItemScope, Composer, Int) -> Unit
                    )
                    else -> EntryListScope.addItem(
                        spec,
                        ComposableLambdas.create(
                            -900359055,
                            true,
                            MiddleEntryContent(backIconOnly, rule, navHome)
                        ) as (EntryItemScope, Composer, Int) -> Unit
                    )
                }
            }
        }
    }
}
