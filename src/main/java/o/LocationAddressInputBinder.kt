/*
 * Given an EditText, casts the view model's address input to BindableInput and binds the view to
 * it in the supplied scope; if the input is not a BindableInput, the cast throws.
 */
package o

import android.widget.EditText
import kotlinx.coroutines.CoroutineScope

class LocationAddressInputBinder(
    private val screen: LocationTypeScreen,
    private val scope: CoroutineScope,
) : (EditText) -> Unit{

    override fun invoke(view: EditText) = bindAddressInput(view)

    private fun bindAddressInput(text: EditText)
    {
        (screen.viewModel.locationAddressInput as BindableInput).bind(view = text, scope = scope)
    }
}
