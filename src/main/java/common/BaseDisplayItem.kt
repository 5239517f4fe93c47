/*
 * Base for display items keyed by a fixed string, where sameness means equal annotations, so
 * annotations must be assigned before isSameAs is called.
 */
package common

abstract class BaseDisplayItem(override val key: String) : DisplayItem {
    override lateinit var annotations: ItemIdentity
    override var canEqualTo: Int = 0
        // Any assignment stores 1, whatever value is passed.
        set(value) {
            field = 1
        }
    override val decrypt: String = ""
    open lateinit var defaultText: CharSequence

    override fun isSameAs(other: DisplayItem?) = annotations == other?.annotations
}
