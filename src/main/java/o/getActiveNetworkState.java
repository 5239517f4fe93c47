package o;

import androidx.interpolator.view.animation.FastOutLinearInInterpolator;

/** The ease-in interpolator of {@link CaptureEventsDocumentConfirmationWarning#EASE_IN}: the library's fast-out-linear-in curve. */
public class getActiveNetworkState extends FastOutLinearInInterpolator {
}
