package o;

/**
 * The activity that SelfieCaptureViewModel_Factory_Impl hands to its injector: SelfieCaptureViewModel_Factory_Impl casts itself to it before injecting.
 */
public interface uploadSelfie {
}
