package o;

/** The value that the log encoder MotionHostViewModelViewEventError writes; the encoder only casts to it. */
public final class MotionUploadErrorFragmentspecialinlinedviewModelsdefault2 {
}
