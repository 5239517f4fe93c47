/*
 * Receives string resource ids and writes the matching text into the address page's chooser
 * button.
 */
package o

internal class AliasTextCollectCoroutine(
    private val fragment: AddressDetailsPageFragment
) : suspend (Int) -> Unit {
    // textResId is a string resource id
    override suspend fun invoke(textResId: Int) {
        // The binding is fetched on every call rather than stored in this object.
        AddressDetailsPageFragment.getBinding(fragment).chooseButtonText.setText(fragment.getString(textResId))
    }
}
