package o;

import android.content.Context;

import ro.fenbeto.repository.di.RepoSourceModule;

public final class DigestSignatureSpinoneRSA implements breakIfDocTypeMissing<convertCurve> {
  private RepoSourceModule repoSourceModule;

  private CapturePresenterstartDocumentVideoRecordingTimer6<Context> contextProvider;

  @Override
  public convertCurve get() {
    // The module and the context provider are never assigned, so this always fails.
    throw new NullPointerException();
  }

  public static convertCurve provide(RepoSourceModule instance, Context context) {
    return accessrunDocAutoCaptureAccessiblityEvents.IconCompatParcelizer(instance.ActivityViewModelLazyKt(context));
  }
}
