package o;

/**
 * Empty final class that FaceConfirmationState hands out as view data.
 */
public final class LayoutChangeSubscription {
}
