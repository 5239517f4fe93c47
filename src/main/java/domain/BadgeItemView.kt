package domain

/**
 * A preference row that shows a badge beside its title, such as the "new" mark of a setting the
 * user has not opened yet.
 */
interface BadgeItemView {

    /** The badge of this row. */
    fun badge(): Badge

    /** The badge label: the text it shows and whether it is shown. */
    interface Badge {
        var text: CharSequence?

        fun setVisible(visible: Boolean)
    }
}
