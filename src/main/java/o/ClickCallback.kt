package o

class ClickCallback(
    private val onSelect: (CardTheme) -> Unit,
    private val theme: CardTheme
) : () -> Unit {
    override fun invoke() {
        onClick()
    }

    fun onClick() {
        onSelect.invoke(theme)
    }
}
