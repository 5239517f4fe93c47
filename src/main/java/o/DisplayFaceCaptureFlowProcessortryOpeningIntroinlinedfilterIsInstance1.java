/*
 * Builds a DisplayFaceCaptureFlowProcessorsubmitTaskCompletion1 from a
 * PKCS12BagAttributeCarrierImpl and a BaseAlgorithmParameterGeneratorSpi through the static
 * provide; get has no BaseAlgorithmParameterGeneratorSpi source, so only provide yields an
 * instance.
 */
package o;

public final class DisplayFaceCaptureFlowProcessortryOpeningIntroinlinedfilterIsInstance1 implements breakIfDocTypeMissing<DisplayFaceCaptureFlowProcessorsubmitTaskCompletion1> {
  private CapturePresenterstartDocumentVideoRecordingTimer6<PKCS12BagAttributeCarrierImpl> implProvider;

  @Override
  public DisplayFaceCaptureFlowProcessorsubmitTaskCompletion1 get() {
    // The provider is never assigned, so this always fails.
    throw new NullPointerException();
  }

  public static DisplayFaceCaptureFlowProcessorsubmitTaskCompletion1 provide(
      PKCS12BagAttributeCarrierImpl impl, BaseAlgorithmParameterGeneratorSpi algorithmSpi) {
    return new DisplayFaceCaptureFlowProcessorsubmitTaskCompletion1(impl, algorithmSpi);
  }
}
