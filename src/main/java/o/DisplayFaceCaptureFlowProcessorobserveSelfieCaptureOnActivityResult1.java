/*
 * Hands a PKCS12BagAttributeCarrierImpl to the given
 * DisplayFaceCaptureFlowProcessorsubmitTaskCompletion1 by calling that instance's read method.
 */
package o;

public final class DisplayFaceCaptureFlowProcessorobserveSelfieCaptureOnActivityResult1 implements ZoomImageViewZoomVariables<DisplayFaceCaptureFlowProcessorsubmitTaskCompletion1> {
  public static void read(DisplayFaceCaptureFlowProcessorsubmitTaskCompletion1 instance,
      PKCS12BagAttributeCarrierImpl impl) {
    instance.read(impl);
  }
}
