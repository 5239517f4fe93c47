/*
 * Holds a read-only option entry: identifiers, labels, flags for visibility, enabling and checked
 * state, a nested option list, an optional tag and a read marker. Either constructor sets every
 * field once, and accessors expose them, two of them as OptionItem overrides.
 */
package o

import app.OptionItem

class ListOption : OptionItem {

    private val id: Int
    private val name: String
    private val title: String
    private val visible: Boolean
    private val enabled: Boolean
    private val checked: Boolean
    private val items: OptionList
    private val tag: String?
    private val hasBeenRead: Boolean

    /**
     * The parameter order puts enabled and checked before visible, unlike the field order.
     */
    constructor(
        id: Int,
        name: String,
        title: String,
        enabled: Boolean,
        checked: Boolean,
        visible: Boolean,
        items: OptionList,
        tag: String?,
        hasBeenRead: Boolean
    ) {
        this.id = id
        this.name = name
        this.title = title
        this.enabled = enabled
        this.checked = checked
        this.visible = visible
        this.items = items
        this.tag = tag
        this.hasBeenRead = hasBeenRead
    }

    /**
     * Shorter form for callers without read state, where hasBeenRead defaults to false.
     */
    constructor(
        id: Int,
        name: String,
        title: String,
        enabled: Boolean,
        checked: Boolean,
        visible: Boolean,
        items: OptionList,
        tag: String?
    ) : this(id, name, title, enabled, checked, visible, items, tag, false)

    override fun isEnabled(): Boolean = enabled

    fun id(): Int = id

    override fun items(): OptionList = items

    fun title(): String = title

    fun name(): String = name

    fun isVisible(): Boolean = visible
}
