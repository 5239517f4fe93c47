/*
 * Static setters that push a title, a subtitle and a start-visible flag into an EligibleCardView's
 * binding.
 */
package app

public object EligibleCardViewBinder {
    @JvmStatic
    fun writeValue(view: EligibleCardView, text: String?) {
        view.binding.setTitle(text)
    }

    @JvmStatic
    fun readValue(view: EligibleCardView, text: String?) {
        view.binding.setSubtitle(text)
    }

    @JvmStatic
    fun applyFlag(view: EligibleCardView, startVisible: Boolean?) {
        view.binding.setStartVisible(startVisible)
        // The flag is read back from the binding. Only true shows the indicator; false and null
        // both take the other branch.
        val isChecked: Boolean? = view.binding.getStartVisible()
        if (isChecked == true) {
            view.binding.indicator.show()
        } else {
            val indicator: AnimatedIndicatorView = view.binding.indicator
            AnimatedIndicatorView.dispatch(arrayOf<Any?>(indicator), 1695877310, -1695877309, System.identityHashCode(indicator))
        }
    }
}
