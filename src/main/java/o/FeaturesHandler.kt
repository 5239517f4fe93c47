/*
 * Wraps each selected item in an ItemSelected action and passes it to the date's callback.
 */
package o

internal class FeaturesHandler(
    private val date: CertificateEffectiveDate,
) : (SelectedItem) -> Unit {
    override fun invoke(item: SelectedItem) {
        date.callback().invoke(
            HolderDetailsContract.Action.ItemSelected(item),
        )
    }
}
