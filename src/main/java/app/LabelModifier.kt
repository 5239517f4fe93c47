/*
 * Adds a label and the default element role to a UI modifier when the source has a label; with a
 * null label the modifier is returned unchanged. label() is read twice, once to decide and once
 * inside the block.
 */
package app

object LabelModifier {
    @JvmStatic
    fun withLabel(
        modifier: UiModifier,
        source: LabelSource
    ): UiModifier {
        return if (source.label() != null)
            PropertyModifiers.properties(
                modifier,
                { receiver: PropertyReceiver ->
                    PropertySetters.setLabel(
                        receiver,
                        source.label()
                    )
                    PropertySetters.setRole(
                        receiver,
                        ElementRole.Companion.defaultRole()
                    )
                })
        else modifier
    }
}
