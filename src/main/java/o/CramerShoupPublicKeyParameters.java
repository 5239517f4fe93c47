/*
 * Base fragment that lazily builds a component manager and a wrapped context, then injects itself
 * once when attached. Both onAttach overloads let the superclass attach first, then
 * ensureComponentContext wraps super.getContext() and injectIfNeeded hands the fragment to the
 * component returned by getViewModelInstance, which comes from viewModels(). getContext and
 * onGetLayoutInflater expose the wrapped context, so lookups and inflated views go through the
 * component. Many methods step static counters modulo 128, and decryptString builds the message
 * text for the activity check in onAttach(Activity).
 */
package o;

import domain.FragmentHost;

import shared.IndexHolder;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import java.lang.reflect.Method;

import ro.fenbeto.commons.viewmodel.CameraAccessViewModel;

/**
 * Base fragment that sets up the component context and injects itself when attached.
 *
 * @param <VD>  the view data type of the fragment
 * @param <VM>  the view model type of the fragment
 */
public abstract class CramerShoupPublicKeyParameters<VD extends ViewDataBase, VM extends CameraAccessViewModel<VD>> extends ComponentFragment<VD, VM> implements FragmentHost {
  /**
   * Table that decodeBytes walks to build a method name; each entry read is subtracted from the
   * running byte value.
   */
  private static final byte[] BYTE_TABLE = {};

  private static final int STRING_SEED;

  // Counters that drive the opaque branches of the string decryption
  private static int decryptSeed;

  private static int decryptCounter;

  // Counters that drive the opaque branches of the fragment methods
  private static int branchSeed;

  private static int branchCounter;

  /**
   * First of four key chars used in each round of decryptString: cipherKey2 and cipherKey3 feed
   * the first half-round, cipherKey0 and cipherKey1 the second.
   */
  private static char cipherKey0;

  private static char cipherKey1;

  private static char cipherKey2;

  private static char cipherKey3;

  /**
   * Created at most once by viewModels(); volatile, so a thread that reads it as non-null also
   * sees the fully built manager.
   */
  private volatile ComponentManager componentManager;

  /**
   * Set from ViewDefaults.isEnabled when the wrapper is created; without a host context,
   * getContext returns the wrapper only when this is true.
   */
  private boolean useComponentContext;

  /**
   * Wrapper around the host context, built once by ensureComponentContext and compared with the
   * attaching activity in onAttach(Activity).
   */
  private ContextWrapper componentContext;

  /**
   * Monitor for the second null check in viewModels().
   */
  private final Object lock = new Object();

  /**
   * Becomes true before the injection call, so later attaches skip injection.
   */
  private boolean injected = false;

  static {
    STRING_SEED = 164;
    decryptSeed = 0;
    decryptCounter = 1;
    branchSeed = 0;
    branchCounter = 1;
    cipherKey0 = '\u9fa9';
    cipherKey1 = '\u2094';
    cipherKey2 = '\u7578';
    cipherKey3 = '\uf861';
  }

  @Override
  public void onAttach(Context context) {
    // Both branches run the same three attach steps; the counter update keeps branchSeed within
    // 0..127.
    int counter = branchCounter + 17;
    branchSeed = counter % 128;
    if (counter % 2 == 0) {
      // The superclass attaches first so super.getContext() is set before ensureComponentContext
      // wraps it, and injection then runs with the wrapper in place.
      super.onAttach(context);
      this.ensureComponentContext();
      this.injectIfNeeded();
    } else {
      super.onAttach(context);
      this.ensureComponentContext();
      this.injectIfNeeded();
      int temp1 = 72 / 0;
    }
  }

  @Override
  public void onAttach(Activity activity) {
    int counter = branchCounter + 59;
    branchSeed = counter % 128;
    boolean sameActivity;
    super.onAttach(activity);
    ContextWrapper current = this.componentContext;
    if (counter % 2 != 0) {
      int temp1 = 33 / 0;
    }
    // No wrapper yet counts as a match; the check fails only when a wrapper exists and
    // ComponentManager.getActivity reports a different activity, such as after a reattach to a new
    // activity.
    if (current == null) {
      sameActivity = true;
    } else if (ComponentManager.getActivity(current) != activity) {
      int next = branchCounter + 43;
      branchSeed = next % 128;
      sameActivity = false;
    } else {
      sameActivity = true;
    }
    // The failure message is written by decryptString into message[0] and interned before the
    // state check.
    Object[] message = new Object[1];
    decryptString(new char[] {}, 93, message);
    StateChecks.checkState(sameActivity, ((String) message[0]).intern());
    this.ensureComponentContext();
    this.injectIfNeeded();
    int last = branchCounter + 121;
    branchSeed = last % 128;
  }

  /**
   * The wrapper is built only on the first call, so repeated attaches and getContext calls reuse
   * one instance; useComponentContext is read at the same moment from the unwrapped context.
   */
  private void ensureComponentContext() {
    int counter = branchCounter + 31;
    branchSeed = counter % 128;
    boolean missing;
    if (counter % 2 != 0) {
      ContextWrapper current = this.componentContext;
      int temp1 = 19 / 0;
      missing = current == null;
    } else {
      missing = this.componentContext == null;
    }
    if (missing) {
      this.componentContext = ComponentManager.createContextWrapper(super.getContext(), this);
      this.useComponentContext = ViewDefaults.isEnabled(super.getContext());
    }
    int next = branchSeed + 67;
    branchCounter = next % 128;
    if (next % 2 == 0) {
      ((Object) null).hashCode();
    }
  }

  @Override
  public Context getContext() {
    // Before a host context exists, the wrapper is returned only when useComponentContext is set,
    // otherwise null; once attached, the wrapper is always returned, built on demand.
    if (super.getContext() == null) {
      int counter = branchSeed + 61;
      branchCounter = counter % 128;
      if (counter % 2 == 0) {
        boolean use = this.useComponentContext;
        int temp1 = 81 / 0;
        if (use) {
          this.ensureComponentContext();
          return this.componentContext;
        }
      } else if (this.useComponentContext) {
        this.ensureComponentContext();
        return this.componentContext;
      }
      int next = branchCounter + 3;
      branchSeed = next % 128;
      if (next % 2 != 0) {
        int length = ((Object[]) null).length;
      }
      return null;
    }
    this.ensureComponentContext();
    return this.componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    int counter = branchCounter + 109;
    branchSeed = counter % 128;
    LayoutInflater superLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned in a context from ComponentManager.cloneInflater, so views inflated
    // by this fragment resolve against the component context rather than the plain host.
    LayoutInflater inflater = superLayoutInflater.cloneInContext(ComponentManager.cloneInflater(superLayoutInflater, this));
    if (counter % 2 != 0) {
      int length = ((Object[]) null).length;
    }
    int next = branchSeed + 61;
    branchCounter = next % 128;
    return inflater;
  }

  /** Decrypts the encoded characters and stores the first {@code length} of them as a string in out[0]. */
  private static void decryptString(char[] in, int length, Object[] out) {
    try {
      IndexHolder holder = new IndexHolder();
      // Input is read two chars at a time, so in.length must be even, and length must not exceed
      // in.length because only that many chars of result become the string.
      char[] result = new char[in.length];
      holder.index = 0;
      char[] data = new char[2];
      int counter = decryptSeed + 87;
      decryptCounter = counter % 128;
      while (holder.index < in.length) {
        int next = decryptSeed + 29;
        decryptCounter = next % 128;
        data[0] = in[holder.index];
        data[1] = in[holder.index + 1];
        // Each pair gets 16 rounds; sum starts at 58224 and drops by 40503 per round, ending at
        // 58224 - 16 * 40503 = -589824.
        int sum = 58224;
        for (int round = 0; round < 16; round++) {
          char right = data[1];
          // Since + binds tighter than ^, this is (data[0] + sum) ^ ((data[0] << 4) + masked key
          // char); with the old right char, the shift and cipherKey3 it goes to a cached
          // reflective method whose char result replaces data[1].
          int mixed = data[0] + sum ^ (data[0] << 4) + (char) (int) (cipherKey2 ^ 0xbe1ed7534af03308L);
          int shifted = data[0] >>> 5;
          char key = cipherKey3;
          char value;
          try {
            Object[] args = new Object[4];
            args[3] = (int) key;
            args[2] = shifted;
            args[1] = mixed;
            args[0] = (int) right;
            // The Method is looked up once under its int key and kept in MethodCache.methods for
            // all later rounds and calls.
            Object method = MethodCache.methods.get(1430812162);
            if (method == null) {
              method = ((Class<?>) MethodCache.resolveClass('\u0011', 0, 8))
                  .getMethod("", int.class, int.class, int.class, int.class);
              MethodCache.methods.put(1430812162, method);
            }
            value = (Character) ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          data[1] = value;
          char left = data[0];
          // Second half-round mirrors the first, taking the new right char with cipherKey0 and
          // cipherKey1 and producing the new left char.
          int mixed1 = data[1] + sum ^ (data[1] << 4) + (char) (int) (cipherKey0 ^ 0xbe1ed7534af03308L);
          int shifted1 = data[1] >>> 5;
          char key1 = cipherKey1;
          char value1;
          try {
            Object[] args = new Object[4];
            args[3] = (int) key1;
            args[2] = shifted1;
            args[1] = mixed1;
            args[0] = (int) left;
            Object method = MethodCache.methods.get(1430812162);
            if (method == null) {
              method = ((Class<?>) MethodCache.resolveClass('\u0011', 0, 8))
                  .getMethod("", int.class, int.class, int.class, int.class);
              MethodCache.methods.put(1430812162, method);
            }
            value1 = (Character) ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          data[0] = value1;
          sum -= 40503;
          int roundCounter = decryptCounter + 7;
          decryptSeed = roundCounter % 128;
        }
        result[holder.index] = data[0];
        result[holder.index + 1] = data[1];
        // advances the holder's index through a reflective call
        try {
          Object[] args = new Object[2];
          args[1] = holder;
          args[0] = holder;
          Object method = MethodCache.methods.get(-1313859182);
          if (method == null) {
            // The owner class is resolved and the method name built by decodeBytes only on a cache
            // miss.
            Class<?> owner = (Class<?>) MethodCache.resolveClass('\0', 456, 37);
            byte zero = (byte) 0;
            Object[] name = new Object[1];
            decodeBytes(zero, zero, zero, name);
            method = owner.getMethod((String) name[0], Object.class, Object.class);
            MethodCache.methods.put(-1313859182, method);
          }
          ((Method) method).invoke(null, args);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
      }
      out[0] = new String(result, 0, length);
    } catch (Throwable thrown) {
      // rethrow lets checked throwables from reflection leave this method without a throws clause.
      throw rethrow(thrown);
    }
  }

  @Override
  public final Object getViewModelInstance() {
    int counter = branchSeed + 117;
    branchCounter = counter % 128;
    // The manager behind this is created by viewModels() on first use.
    Object component = this.viewModels().generatedComponent();
    if (counter % 2 == 0) {
      int temp1 = 36 / 0;
    }
    return component;
  }

  /** Creates the component manager of this fragment. */
  protected ComponentManager createComponentManager() {
    ComponentManager manager = new ComponentManager(this);
    int counter = branchCounter + 39;
    branchSeed = counter % 128;
    return manager;
  }

  /** Returns the component manager, creating it once under the lock. */
  public final ComponentManager viewModels() {
    // Double-checked locking: the unlocked read skips the monitor after creation, and the second
    // read inside the lock stops two threads from both creating a manager.
    if (this.componentManager == null) {
      synchronized (this.lock) {
        if (this.componentManager == null) {
          this.componentManager = this.createComponentManager();
        }
      }
    }
    return this.componentManager;
  }

  /** Injection method */
  protected void injectIfNeeded() {
    int counter = branchCounter + 79;
    branchSeed = counter % 128;
    if (!this.injected) {
      // Setting the flag before calling into the component means an attach that happens during
      // injection does not inject a second time.
      this.injected = true;
      ((DHKeyParameters) getViewModelInstance()).RemoteActionCompatParcelizer((DHMQVPrivateParameters) FragmentHelper.cast(this));
      int next = branchCounter + 125;
      branchSeed = next % 128;
    }
    int last = branchCounter + 25;
    branchSeed = last % 128;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    int counter = branchCounter + 39;
    branchSeed = counter % 128;
    ViewModelProvider.Factory factory;
    if (counter % 2 == 0) {
      // Hilt's DefaultViewModelFactories wraps the superclass factory so view models for this
      // fragment are created through the component.
      factory = DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    } else {
      factory = DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
      int length = ((Object[]) null).length;
    }
    int next = branchCounter + 91;
    branchSeed = next % 128;
    return factory;
  }

  /** Decodes a byte string from the byte table into out[0]. */
  private static void decodeBytes(byte sizeSeed, byte valueSeed, byte offsetSeed, Object[] out) {
    byte[] table = BYTE_TABLE;
    // Output has 1 - 3 * sizeSeed bytes; the first byte is 72 - 3 * valueSeed and reading starts
    // at table index 4 * offsetSeed + 4.
    int value = 72 - valueSeed * 3;
    int position = offsetSeed * 4 + 4;
    int size = 1 - sizeSeed * 3;
    byte[] decoded = new byte[size];
    int last = size - 1;
    int index = 0;
    if (table == null) {
      value += -last;
      position++;
    }
    while (true) {
      // Each later byte is the previous one minus the next table entry; the loop stops right after
      // writing index last.
      decoded[index] = (byte) value;
      int nextIndex = index + 1;
      if (index == last) {
        // String(byte[], int) with a high byte of 0 turns each byte into a char from 0 to 255.
        out[0] = new String(decoded, 0);
        return;
      }
      value += -table[position];
      position++;
      index = nextIndex;
    }
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
