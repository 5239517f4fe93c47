package o;

/** The value that the log encoder MarshmallowRecorderWrapperoutputPersistentSurface2 writes; the encoder only casts to it. */
public final class getBinding {
}
