/*
 * Forwards event-source callbacks whose event name the reader tracks, putting the converted name
 * under the "events" key and sending that bundle with code 2 to the reader's receiver.
 */
package o;

import android.os.Bundle;

final class NfcEventForwarder implements EventSource.Listener {
  final JMRTDPassportNfcReaderStateful stateful;

  @Override
  public final void onBundleEvent(
    final String source,
    final String eventName,
    final Bundle extras,
    final long timestamp
  ) {
    // Untracked event names are dropped, and nothing is sent.
    if (stateful.trackedEvents.contains(eventName)) {
      final Bundle bundle = new Bundle();
      bundle.putString(
        "events",
        EventNames.convert(eventName)
      );
      JMRTDPassportNfcReaderStateful.receiverOf(stateful).send(2, bundle);
    }
  }

  public NfcEventForwarder(final JMRTDPassportNfcReaderStateful stateful) {
    this.stateful = stateful;
  }
}
