package o;

import android.database.ContentObserver;
import android.os.Handler;

final class CertificateChainCleaner extends ContentObserver {
  CertificateChainCleaner(Handler handler) {
    // The handler is ignored. With no handler, onChange runs on a binder thread, which is why an
    // atomic flag is used.
    super(null);
  }

  // Marks the cached settings as stale so the next lookup clears them.
  @Override
  public final void onChange(boolean selfChange) {
    CertificateChainCleanerCompanion.invalidated.set(true);
  }
}
