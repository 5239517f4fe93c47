package o;

/** The value that the log encoder MotionHostViewModelViewEventLoading writes; the encoder only casts to it. */
public final class MotionUploadErrorFragmentspecialinlinedviewModelsdefault1 {
}
