package o;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

/** The ease-in-out interpolator of {@link CaptureEventsDocumentConfirmationWarning#EASE_IN_OUT}: the library's fast-out-slow-in curve. */
public class isActiveNetworkValidated extends FastOutSlowInInterpolator {
}
