/*
 * Package-private subclass that gives FaceConfirmationTickBase a public no-argument constructor.
 */
package o;

class OverlayFaceConfirmationTick extends FaceConfirmationTickBase {
  public OverlayFaceConfirmationTick() {}
}
