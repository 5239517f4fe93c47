/*
 * Keeps an immutable registry in an AtomicReference. Writers, under the lock, build a copy of the
 * current registry with one addition and then swap it in. Readers take the reference without
 * locking, so each lookup sees one complete snapshot, either the old one or the new one. The
 * global instance starts from an empty builder.
 */
package o;

import java.security.GeneralSecurityException;
import java.util.concurrent.atomic.AtomicReference;

/** Thread-safe holder of the current {@link ImmutablePrimitiveRegistry}. */
public final class PrimitiveRegistry {

  /**
   * The single shared instance, returned by getInstance.
   */
  private static PrimitiveRegistry INSTANCE = new PrimitiveRegistry();

  private final AtomicReference<ImmutablePrimitiveRegistry> registryRef;

  PrimitiveRegistry() {
    ImmutablePrimitiveRegistry.Builder builder = new ImmutablePrimitiveRegistry.Builder();
    registryRef = new AtomicReference<>(builder.build());
  }

  /** Replaces the registry with a copy that also holds the given constructor. */
  public <KeyT extends CryptoKey, PrimitiveT> void register(
      KeyPrimitiveConstructor<KeyT, PrimitiveT> keyManager)
      throws GeneralSecurityException {
    // The lock makes each read, copy and set one step. Without it, two concurrent registrations
    // could copy the same snapshot, and one of them would be lost.
    synchronized (this) {
      // If the builder throws a GeneralSecurityException, set is never reached and the current
      // registry stays as it was.
      ImmutablePrimitiveRegistry newRegistry = new ImmutablePrimitiveRegistry.Builder(registryRef.get()).registerConstructor(keyManager).build();
      registryRef.set(newRegistry);
    }
  }

  /** Replaces the registry with a copy that also holds the given factory. */
  public <InputPrimitiveT, WrapperPrimitiveT> void registerPrimitiveFactory(
      PrimitiveFactory2<InputPrimitiveT, WrapperPrimitiveT> factory) throws GeneralSecurityException {
    synchronized (this) {
      ImmutablePrimitiveRegistry newRegistry = new ImmutablePrimitiveRegistry.Builder(registryRef.get()).registerWrapper(factory).build();
      registryRef.set(newRegistry);
    }
  }

  public <KeyT extends CryptoKey, PrimitiveT>
      PrimitiveT getPrimitive(KeyT setup, Class<PrimitiveT> primitiveClass)
          throws GeneralSecurityException {
    // The lookup runs on whichever snapshot is current at the moment of the call, so a
    // registration made later does not affect it.
    return registryRef.get().getPrimitive(setup, primitiveClass);
  }

  public <WrapperPrimitiveT> Class<?> getPrimitiveClass(Class<WrapperPrimitiveT> wrappedPrimitiveClass)
      throws GeneralSecurityException {
    return registryRef.get().getInputPrimitiveClass(wrappedPrimitiveClass);
  }

  public <InputPrimitiveT, WrapperPrimitiveT> WrapperPrimitiveT wrap(
      PrimitiveCollection<InputPrimitiveT> primitives,
      Class<WrapperPrimitiveT> wrappedPrimitiveClass)
      throws GeneralSecurityException {
    return registryRef.get().wrap(primitives, wrappedPrimitiveClass);
  }

  /** Returns the global instance of this class. */
  public static PrimitiveRegistry getInstance() {
    return INSTANCE;
  }
}
