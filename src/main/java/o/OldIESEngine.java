/*
 * Supplies an RFC3394WrapEngine use case for injection, with get() forwarding to provideUseCase().
 * The static overload asks a NotificationsUseCaseModule for the use case built from a
 * GOST3411HashMac and passes the result through IconCompatParcelizer.
 */
package o;

import ro.fenbeto.notification.di.module.NotificationsUseCaseModule;

public final class OldIESEngine implements breakIfDocTypeMissing<RFC3394WrapEngine> {
  private CapturePresenterstartDocumentVideoRecordingTimer6<GOST3411HashMac> macSource;

  private NotificationsUseCaseModule useCaseModule;

  @Override
  public Object get() {
    return provideUseCase();
  }

  public RFC3394WrapEngine provideUseCase() {
    NotificationsUseCaseModule module = useCaseModule;
    CapturePresenterstartDocumentVideoRecordingTimer6<GOST3411HashMac> source = macSource;
    throw new NullPointerException();
  }

  public static RFC3394WrapEngine provideUseCase(
      NotificationsUseCaseModule instance, GOST3411HashMac mac) {
    return accessrunDocAutoCaptureAccessiblityEvents.IconCompatParcelizer(instance.provideUseCase(mac));
  }
}
