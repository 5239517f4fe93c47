/*
 * Given an EditText, casts the view model's name input to BindableInput and binds the view to it
 * in the supplied scope; if the input is not a BindableInput, the cast throws.
 */
package o

import android.widget.EditText
import kotlinx.coroutines.CoroutineScope

class LocationNameInputBinder (
    private val screen: LocationTypeScreen,
    private val scope: CoroutineScope,
) : (EditText) -> Unit {

    override fun invoke(view: EditText) = bindNameInput(view)

    private fun bindNameInput(text: EditText){
        (screen.viewModel.locationNameInput as BindableInput).bind(view = text, scope = scope)
    }
}
