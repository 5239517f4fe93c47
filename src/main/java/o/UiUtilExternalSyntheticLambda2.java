package o;

/** The value that the log encoder Position writes; the encoder only casts to it. */
public final class UiUtilExternalSyntheticLambda2 {
}
