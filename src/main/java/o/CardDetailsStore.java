package o;

import common.CardDetails;

import androidx.lifecycle.LiveData;

/**
 * Store for card details.
 */
public interface CardDetailsStore extends BaseStore<CardDetails> {

  /**
   * Writes the data.
   */
  void write();

  /**
   * Returns the observable card details.
   *
   * @return the observable card details
   */
  LiveData<CardDetails> observe();
}
