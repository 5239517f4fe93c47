/*
 * Binds the repository's companyNameStateFlow to an EditText it is given, within the coroutine
 * scope supplied when the callback is built; invoke only forwards to onEditText.
 */
package o

import android.view.View
import android.widget.EditText
import kotlinx.coroutines.CoroutineScope

internal class CompanyNameEditTextLambda(private val host: ViewModelHost, private val coroutine: CoroutineScope) :
        Function1<EditText, Unit> {

    override operator fun invoke(p1: EditText): Unit {
        this.onEditText(p1)
    }

    fun onEditText(editText: EditText) {
        (ViewModelHost.repository(host).companyNameStateFlow as TextFieldBinder).bind(
            editText as View,
            coroutine as CoroutineScope
        )

    }
}
