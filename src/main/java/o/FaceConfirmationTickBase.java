package o;

/**
 * Base of OverlayFaceConfirmationTick; it declares no members of its own.
 */
abstract class FaceConfirmationTickBase {
}
