/*
 * Extension setters for YellowDropInputField that run through runWhenReady before reaching the
 * model. The getter reads the model directly.
 */
package domain

import android.text.TextUtils

fun YellowDropInputField.setError(text: String?) {
    runWhenReady {
        model().setError(text)
    }
}

fun YellowDropInputField.setHint(text: String?) {
    runWhenReady {
        model().setHint(text)
    }
}

/**
 * This getter is not wrapped in runWhenReady, so it may not yet reflect a setInputText call that
 * is still waiting.
 */
fun YellowDropInputField.getInputText(): String? {
    return model().getInputText()
}

fun YellowDropInputField.setInputText(text: String?) {
    runWhenReady {
        model().setInputText(text)
    }
}

/**
 * This variant sets the model's clickable flag, while DropInputField.setClickable enables its
 * model.
 */
fun YellowDropInputField.setClickable() {
    runWhenReady {
        model().setClickable(true)
    }
}

fun YellowDropInputField.setMaxLength(maxLength:Int?) {
    runWhenReady {
        model().setMaxLength(maxLength)
    }
}

fun YellowDropInputField.setEnabled(enabled:Boolean?) {
    runWhenReady {
        model().setEnabled(enabled)
    }
}

/**
 * A null value is passed to the model's setEllipsize unchanged.
 */
fun YellowDropInputField.postEllipsize(ellipsize: TextUtils.TruncateAt?) {
    runWhenReady {
        model().setEllipsize(ellipsize)
    }
}
