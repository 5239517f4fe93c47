/*
 * Holds a fixed set of display values for a priced entry and implements DisplayItem. Every value
 * is set once in the primary constructor and read back through getters, since there are no
 * setters. The secondary constructor supplies 2 and false for the leading version and trailing
 * expanded parameters.
 */
package core

// The version and expanded arguments are ignored; those fields always start out as 2 and false.
class PriceItem(version: Int, scaleX: Double, scaleY: Double, title: String, subtitle: String, enabled: Boolean, visible: Boolean, selected: Boolean, status: Status, description: String, note: String?, currency: CurrencyType, expanded: Boolean) : DisplayItem {
    private var version: Int = 2
    private var scaleX: Double = scaleX
    private var scaleY: Double = scaleY
    private var title: String = title
    private var subtitle: String = subtitle
    private var enabled: Boolean = enabled
    private var visible: Boolean = visible
    private var selected: Boolean = selected
    /**
     * This is the only field declared val, but no member writes to any of the var fields after
     * construction either.
     */
    private val status: Status = status
    private var description: String = description
    private var note: String? = note
    private var currency: CurrencyType = currency
    private var expanded: Boolean = false

    constructor(scaleX: Double, scaleY: Double, title: String, subtitle: String, enabled: Boolean, visible: Boolean, selected: Boolean, status: Status, description: String, note: String?, currency: CurrencyType) : this(2, scaleX, scaleY, title, subtitle, enabled, visible, selected, status, description, note, currency, false)

    /**
     * This, getCurrency and getSubtitle implement DisplayItem. The remaining getters belong to
     * this class alone.
     */
    override fun isEnabled(): Boolean {
        return enabled
    }

    fun getScaleY(): Double {
        return scaleY
    }

    fun isVisible(): Boolean {
        return visible
    }

    override fun getCurrency(): CurrencyType {
        return currency
    }

    fun getDescription(): String {
        return description
    }

    fun getScaleX(): Double {
        return scaleX
    }

    override fun getSubtitle(): String {
        return subtitle
    }

    fun isSelected(): Boolean {
        return selected
    }

    fun getStatus(): Status {
        return status
    }

    fun getTitle(): String {
        return title
    }
}
