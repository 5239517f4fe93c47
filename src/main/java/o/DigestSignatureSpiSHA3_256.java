package o;

import android.content.Context;

import ro.fenbeto.repository.di.RepoSourceModule;

public final class DigestSignatureSpiSHA3_256 implements breakIfDocTypeMissing<BaseCipherSpi1> {
  private RepoSourceModule repoSourceModule;

  private CapturePresenterstartDocumentVideoRecordingTimer6<Context> contextProvider;

  @Override
  public BaseCipherSpi1 get() {
    // The module and the context provider are never assigned, so this always fails.
    throw new NullPointerException();
  }

  public static BaseCipherSpi1 provide(RepoSourceModule instance, Context context) {
    return accessrunDocAutoCaptureAccessiblityEvents.IconCompatParcelizer(instance.IconCompatParcelizer(context));
  }
}
