/*
 * Maps a source flow into results for an EditText-backed field and stores them in a private buffer
 * flow, and optionally in the target flow. share starts a coroutine that maps every source value
 * into the buffer, and also into the target when writeThrough is set. installListeners hooks the
 * EditText: losing focus re-evaluates the current source value and writes it to both flows, while
 * text that differs from the source clears both to null.
 */
package domain

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class EditTextValidatedField<T, E> @JvmOverloads constructor(
    source: StateFlow<T>,
    mappers: List<ValueMapper<T, E>>,
    target: MutableStateFlow<E>?,
    private val writeThrough: Boolean = false,
): ValidatedField<T, E>(source, mappers, target) {

  private val buffer = StateFlowFactory.create<E>(null)

  /**
   * The returned flow is the buffer, not a flow built from source; it updates only while the
   * launched collector runs in scope, and each call launches another collector.
   */
  override fun share(scope: CoroutineScope): StateFlow<E> {
    scope.launch {
      source.collect { value ->
        val mapped = mapValue(value)
        this@EditTextValidatedField.publish(mapped, writeThrough)
      }
    }
    return buffer
  }

  // Stores the value in the buffer and, when asked, in the target flow too.
  private fun EditTextValidatedField<T, E>.publish(
    value: E?,
    toTarget: Boolean,
  ) {
    if (toTarget) {
      val flow = target
      if (flow != null) {
        while (true) {
          val expect = flow.value
          if (flow.compareAndSet(expect, value as E)) break
        }
      }
    }
    val flow = this.buffer
    while (true) {
      val expect = flow.value
      if (flow.compareAndSet(expect, value as E)) break
    }
  }

  fun installListeners(text: EditText, dispatchBlur: Boolean) {
    // The previous focus listener is captured and called after this one, so existing focus
    // handling is chained rather than replaced.
    val fx = text.onFocusChangeListener
    val onFocusChanged = View.OnFocusChangeListener { _, selected ->
      if (!selected) {
        val current = ValidatedField.evaluate(this)
        this.publish(current, true)
      }
      if (fx != null) {
        fx.onFocusChange(text, selected)
      }
    }
    text.setOnFocusChangeListener(onFocusChanged)
    text.addTextChangedListener(object : TextWatcher {
      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
      override fun afterTextChanged(s: Editable?) {
        // Editing away from the source value clears the published result.
        val unchanged = s?.toString() == source.value.toString()
        // Example: with source value 42, the text "42" leaves both flows alone, while typing "421"
        // writes null to the buffer and the target.
        if (!unchanged) {
          this@EditTextValidatedField.publish(null, true)
        }
      }
    })
  }

  companion object {
    @JvmStatic
    fun <T, E> bindEditText(view: EditTextValidatedField<T, E>, text: EditText) {
      view.installListeners(text, dispatchBlur = true)
    }
  }
}
