/*
 * Takes the id, default flag and config from an Alias, along with its three signals. It registers
 * each signal with the registry and subscribes itself to all three. A change on any signal reaches
 * onChanged, which relays it to every listener added through addListener, in the order they were
 * added. Listeners can only be added, never removed, and neither the registry nor the alias is
 * kept after construction.
 */
package o;

import java.util.ArrayList;
import java.util.List;

/** Forwards changes of its three float signals to its own listeners. */
public final class RcaPaymentSDKModelCreator implements Identified, Signal.Listener {

  /**
   * Kept in the order they were added. Duplicates are allowed, so a listener added twice is
   * notified twice per change.
   */
  private final List<Signal.Listener> listeners = new ArrayList<>();
  private final String id;
  private final boolean defaultEnabled;
  private final Alias.Config config;
  private final Signal<?, Float> firstSignal;
  private final Signal<?, Float> secondSignal;
  private final Signal<?, Float> thirdSignal;

  /**
   * Constructs a new instance from the given {@link Alias}, registering its signals.
   */
  public RcaPaymentSDKModelCreator(final SignalRegistry signalRegistry,
                                   final Alias alias) {
    this.id = alias.getId();
    this.defaultEnabled = alias.isDefault();
    this.config = alias.getConfig();
    this.firstSignal = alias.getFirst().getSignal();
    this.secondSignal = alias.getSecond().getSignal();
    this.thirdSignal = alias.getThird().getSignal();
    signalRegistry.register(firstSignal);
    signalRegistry.register(secondSignal);
    signalRegistry.register(thirdSignal);
    // Each signal is registered before this object subscribes to it.
    firstSignal.addListener(this);
    secondSignal.addListener(this);
    thirdSignal.addListener(this);
  }

  @Override
  public void onChanged() {
    // The size is read again on every iteration, so a listener added during dispatch is still
    // called in the same pass.
    for (int i = 0; i < listeners.size(); i++) {
      listeners.get(i).onChanged();
    }
  }

  @Override
  public void onItemsChanged(List<Identified> removeItems, List<Identified> insertedItems) {

  }

  /**
   * Package-private. There is no matching removal, so listeners stay for the life of this object.
   */
  void addListener(final Signal.Listener listener) {
    listeners.add(listener);
  }

  public boolean isDefault() {
    return defaultEnabled;
  }

  Alias.Config getConfig() {
    return config;
  }

  public Signal<?, Float> getFirstSignal() {
    return firstSignal;
  }

  public Signal<?, Float> getThirdSignal() {
    return thirdSignal;
  }

  @Override
  public String getId() {
    return id;
  }

  public Signal<?, Float> getSecondSignal() {
    return secondSignal;
  }
}
