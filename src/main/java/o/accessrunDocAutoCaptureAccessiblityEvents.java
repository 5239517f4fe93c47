package o;

/** The null checks of dagger.internal.Preconditions under the name the generated factories use. */
public final class accessrunDocAutoCaptureAccessiblityEvents {
  private accessrunDocAutoCaptureAccessiblityEvents() {
  }

  public static <T> T IconCompatParcelizer(T reference) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(reference);
  }

  public static <T> T checkNotNull(T reference) {
    return dagger.internal.Preconditions.checkNotNull(reference);
  }
}
