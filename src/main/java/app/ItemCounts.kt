/*
 * Adds up items().size for each section, so sections of 2 and 3 items give 5 and an empty list
 * gives 0.
 */
@file:JvmName("ItemCounts")

package app

fun countItems(list: List<SectionModels.Section>): Int {
    var i = 0
    for (section in list) {
        i = section.items().size + i
    }
    return i
}
