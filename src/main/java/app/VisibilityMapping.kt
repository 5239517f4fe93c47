/*
 * Copies a toolbar setting's kind, its minimum (widened to Long) and its maximum into a
 * Visibility.
 */
package app

fun toVisibility(
    buildingBlock: WorkflowToolbarUpdateListener.Settings
): Visibility {
    val tests = buildingBlock.kind()
    val min = buildingBlock.minimum().toLong()
    val max = buildingBlock.maximum()
    return Visibility(tests, min, max)
}
