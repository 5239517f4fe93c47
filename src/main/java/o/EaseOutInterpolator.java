package o;

import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;

/** The ease-out interpolator of {@link CaptureEventsDocumentConfirmationWarning#EASE_OUT}: the library's linear-out-slow-in curve. */
public class EaseOutInterpolator extends LinearOutSlowInInterpolator {
}
