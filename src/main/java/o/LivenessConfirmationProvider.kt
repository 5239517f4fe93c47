/*
 * Supplies a result source by mapping each item of the owner's content to a ToolbarItem.
 */
package o

internal class LivenessConfirmationProvider @CapturePresenterstartLivenessProcessing2 constructor(
    private val owner: ContentHolder
) : ResultProvider<ToolbarItem?>() {

    override fun createSource() = owner.content().map { it.toToolbarItem() }
}
