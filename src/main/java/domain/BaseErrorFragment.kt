/*
 * Base fragment that ties a screen view model to the fragment lifecycle and forwards every message
 * and dialog request to a delegate. The view model is attached to `lifecycleScope` in `onCreate`,
 * started in `onStart` and cleared in `onDestroy`. Because `onStart` can run many times, `start`
 * may repeat while attach and clear happen once per instance. Subclasses supply `binding()` and
 * `viewModel()`. Both are called again on each use, since this class keeps no reference of its
 * own.
 */
package domain

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.lifecycleScope

abstract class BaseErrorFragment<I: ScreenViewModel>: BaseFragment(),
    MessagePresenter {

    protected abstract fun binding(): MessageDelegate
    protected abstract fun viewModel(): I

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // `lifecycleScope` is cancelled when the fragment is destroyed, so coroutines the view
        // model launches in it end with the fragment.
        viewModel().attach(lifecycleScope)
    }

    override fun onStart() {
        super.onStart()
        viewModel().start()
    }

    override fun onDestroy() {
        super.onDestroy()
        // `clear` runs after `super.onDestroy()`, by which point `lifecycleScope` has already been
        // cancelled.
        viewModel().clear()
    }

    /**
     * Each presenter method passes its arguments unchanged to whatever `binding()` returns at the
     * moment of the call.
     */
    override fun showResId(textId: Int) = binding().showResId(textId)

    override fun showText(text: String) = binding().showText(text)

    override fun showResDialog(
        positiveResId: Int,
        negativeResId: Int,
        onPositive: Function1<DialogController, Unit>?,
        onNegative: Function1<DialogController, Unit>?
    ) {
        binding().showResDialog(positiveResId, negativeResId, onPositive, onNegative)
    }

    /**
     * The `read` overloads differ in whether the title, message and button labels arrive as
     * resource ids or as text. The callbacks may be null.
     */
    override fun read(
        titleResId: Int,
        messageResId: Int,
        positiveResId: Int,
        onPositive: Function1<DialogController, Unit>?,
        onNegative: Function1<DialogController, Unit>?
    ) {
        binding().read(titleResId, messageResId, positiveResId, onPositive, onNegative)
    }

    override fun read(
        title: CharSequence,
        message: CharSequence,
        onPositive: Function1<DialogController, Unit>?,
        onNegative: Function1<DialogController, Unit>?
    ) {
        binding().read(title, message, onPositive, onNegative)
    }

    override fun showTextDialog(
        title: CharSequence,
        message: CharSequence,
        positiveText: String,
        onPositive: Function1<DialogController, Unit>?,
        onCancel: Function1<DialogController, Unit>?
    ) {
        binding().showTextDialog(title, message, positiveText, onPositive, onCancel)
    }

    override fun read(
        title: CharSequence,
        message: CharSequence,
        positiveText: String,
        negativeText: String,
        onPositive: Function1<DialogController, Unit>?,
        onNegative: Function1<DialogController, Unit>?
    ) {
        binding().read(title, message, positiveText, negativeText, onPositive, onNegative)
    }
}
