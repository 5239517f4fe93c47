package o

internal class ValueObserver(
    private var onChange: (ValueState) -> Unit) : Observers.BaseObserver(), ValueListener {
    private var current : ValueState? = null
    override fun onValueChanged(value: ValueState) {
        // Repeated equal values are dropped; the first value always notifies.
        if (current != value) {
            current = value
            onChange.invoke(value)
        }
    }

    fun setOnChange(onChange: (ValueState) -> Unit) {
        this.onChange = onChange
    }
}
