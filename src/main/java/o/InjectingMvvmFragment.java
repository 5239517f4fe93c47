/*
 * A fragment base class that puts a component-aware wrapper around its context when it is
 * attached, and then injects its own members once through the generated component. getContext and
 * onGetLayoutInflater both return that wrapper, so lookups and inflated views see it in place of
 * the raw context. The component holder is created lazily under a lock, and injection reaches it
 * through getGeneratedComponent. The default view-model factory is built from the superclass
 * factory. The static counters are shared by every instance and are updated by nearly every
 * method.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import java.lang.reflect.Method;

/** Fragment base that wraps its context and injects its members on attach. */
public abstract class InjectingMvvmFragment<VD, VM extends MvvmViewModel<VD>, VDB extends BindingBase>
    extends BaseMvvmFragment<VD, VM, VDB> implements ComponentManagerHolder {
  /**
   * Built on the first call to ensureContextWrapper and reused afterwards, so a second attach
   * keeps the wrapper made during the first one.
   */
  private ContextWrapper contextWrapper;

  // When true, getContext() returns the wrapper even while super.getContext() is null.
  private boolean hasBaseContext;

  /**
   * Volatile so that a thread that sees a non-null holder outside the lock also sees it fully
   * constructed.
   */
  private volatile FragmentComponentHolder componentHolder;
  private final Object holderLock = new Object();

  /**
   * Per-instance flag; both onAttach overloads call injectInternal, so only the first attach
   * injects.
   */
  private boolean injected = false;

  @Override
  public void onAttach(Activity activity) {
    int counter = cursorA + 19;
    cursorB = counter % 128;
    super.onAttach(activity);
    if (counter % 2 == 0) {
      int length = ((Object[]) null).length;
    }

    // The context wrapper, if present, must belong to the activity being attached.
    boolean validContext = true;
    if (contextWrapper != null) {
      int step = cursorB + 37;
      cursorA = step % 128;
      // A wrapper left over from an earlier attach is checked against the activity now attaching,
      // and a mismatch clears validContext before checkState receives it.
      if (FragmentComponentHolder.findActivity(contextWrapper) != activity) {
        validContext = false;
      }
    }
    if (validContext) {
      int step = cursorB + 65;
      cursorA = step % 128;
    }
    char[] encoded = {};
    Object[] decoded = new Object[1];
    // The message passed to checkState is the string that decryptChars produces.
    decryptChars(encoded, 93, decoded);
    StateChecks.checkState(validContext, ((String) decoded[0]).intern());
    // The wrapper is created before injection runs, in the same order as onAttach(Context).
    ensureContextWrapper();
    injectInternal();
  }

  @Override
  public void onAttach(Context context) {
    int counter = cursorA + 67;
    cursorB = counter % 128;
    super.onAttach(context);
    ensureContextWrapper();
    injectInternal();
    if (counter % 2 == 0) {
      ((Object) null).hashCode();
    }
    int step = cursorA + 95;
    cursorB = step % 128;
    if (step % 2 == 0) {
      ((Object) null).hashCode();
    }
  }

  /**
   * Only the first call does any work, and it records hasBaseContext from GetContextFix at the
   * same moment the wrapper is built.
   */
  private void ensureContextWrapper() {
    cursorB = (cursorA + 101) % 128;
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentHolder.wrapContext(super.getContext(), this);
      hasBaseContext = GetContextFix.isDisabled(super.getContext());
    }
    int counter = cursorB + 37;
    cursorA = counter % 128;
    if (counter % 2 != 0) {
      ((Object) null).hashCode();
    }
  }

  @Override
  public Context getContext() {
    int counter = cursorB + 61;
    cursorA = counter % 128;
    if (counter % 2 != 0) {
      Context context = super.getContext();
      int length = ((Object[]) null).length;
    }
    // While attached, super.getContext() is non-null, and callers receive the wrapper instead of
    // the raw context.
    if (super.getContext() != null) {
      ensureContextWrapper();
      return contextWrapper;
    }
    int step = cursorB + 13;
    cursorA = step % 128;
    if (step % 2 != 0) {
      ((Object) null).hashCode();
    }
    // Once super.getContext() is null, this returns null unless hasBaseContext was set when the
    // wrapper was created.
    if (!hasBaseContext) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    int counter = cursorB + 25;
    cursorA = counter % 128;
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // cloneInContext returns a new inflater bound to the wrapped context, so views inflated
    // through it see the wrapper, and the superclass inflater itself is left unchanged.
    LayoutInflater wrapped = inflater.cloneInContext(FragmentComponentHolder.wrapInflaterContext(inflater, this));
    if (counter % 2 != 0) {
      ((Object) null).hashCode();
    }
    cursorA = (cursorB + 31) % 128;
    return wrapped;
  }

  private static final int KEY_SEED = 110;

  // Counters mixed into the control flow; some parities dereference null on purpose.
  private static int decodeCursorA = 0;
  private static int decodeCursorB = 1;
  private static int cursorA = 0;
  private static int cursorB = 1;

  private static char keyCharA = '\u0516';
  private static char keyCharB = '\u14b2';
  private static char keyCharC = '\u2ca8';
  private static char keyCharD = '\uc55b';

  /**
   * Reads the input two chars at a time, runs each pair through 16 rounds, and stores the first
   * shift chars of the result in out[0].
   */
  private static void decryptChars(char[] in, int shift, Object[] out) {
    try {
      DecodeState state = new DecodeState();
      char[] result = new char[in.length];
      state.write = 0;
      char[] tmp = new char[2];
      decodeCursorA = (decodeCursorB + 77) % 128;
      // Each pass consumes two chars, so an odd input length would index past the end at in[write
      // + 1].
      while (state.write < in.length) {
        decodeCursorB = (decodeCursorA + 69) % 128;
        tmp[0] = in[state.write];
        tmp[1] = in[state.write + 1];
        int key = 58224;
        decodeCursorA = (decodeCursorB + 65) % 128;
        // In each round, the right half is replaced by a helper's result computed from the left
        // half, its shift by 5, the key and a key char. The left half is then updated the same way
        // from the new right half, and after that the key drops by 40503.
        for (int i = 0; i < 16; ++i) {
          char right = tmp[1];
          int mixed = tmp[0] + key
              ^ (tmp[0] << 4) + (char) (int) (keyCharC ^ 0xbe1ed7534af03308L);
          int shifted = tmp[0] >>> 5;
          char rightValue;
          try {
            Object[] args = {(int) right, mixed, shifted, (int) keyCharD};
            Object method = ReflectionCache.methodCache.get(1430812162);
            if (method == null) {
              method = ((Class) ReflectionCache.loadClass('\u0011', 0, 8))
                  .getMethod("", int.class, int.class, int.class, int.class);
              ReflectionCache.methodCache.put(1430812162, method);
            }
            rightValue = (Character) ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            // Unwraps the exception thrown by Method.invoke so that the helper's own exception
            // propagates instead of the reflective wrapper.
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          tmp[1] = rightValue;
          char left = tmp[0];
          mixed = tmp[1] + key
              ^ (tmp[1] << 4) + (char) (int) (keyCharA ^ 0xbe1ed7534af03308L);
          shifted = tmp[1] >>> 5;
          char leftValue;
          try {
            Object[] args = {(int) left, mixed, shifted, (int) keyCharB};
            Object method = ReflectionCache.methodCache.get(1430812162);
            if (method == null) {
              method = ((Class) ReflectionCache.loadClass('\u0011', 0, 8))
                  .getMethod("", int.class, int.class, int.class, int.class);
              ReflectionCache.methodCache.put(1430812162, method);
            }
            leftValue = (Character) ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          tmp[0] = leftValue;
          key -= 40503;
        }
        result[state.write] = tmp[0];
        result[state.write + 1] = tmp[1];
        // Advances the read position through a reflectively resolved helper.
        try {
          Object[] args = {state, state};
          Object method = ReflectionCache.methodCache.get(-1313859182);
          if (method == null) {
            Class owner = (Class) ReflectionCache.loadClass('\0', 456, 37);
            byte seed = (byte) 0;
            Object[] name = new Object[1];
            decryptBytes(seed, seed, seed, name);
            method = owner.getMethod((String) name[0], Object.class, Object.class);
            ReflectionCache.methodCache.put(-1313859182, method);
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
      // Only the first shift chars of the result are kept.
      out[0] = new String(result, 0, shift);
    } catch (Throwable thrown) {
      // Any Throwable, checked or not, passes through this call without being declared.
      throw rethrow(thrown);
    }
  }

  private static final byte[] encodedBytes = {};

  private static void decryptBytes(int key, byte offset, byte length, Object[] output) {
    // Writes cursor as the first byte, then subtracts each following encoded byte to produce the
    // next one. The buffer holds 1 - 2 * length bytes, so when length is 0 only one byte, (byte)
    // (72 - 2 * key), is written and the method returns at once.
    int cursor = 72 - key * 2;
    int source = offset * 4 + 4;
    int size = 1 - length * 2;
    byte[] encoded = encodedBytes;
    byte[] buffer = new byte[size];
    int last = size - 1;
    int write = 0;
    if (encoded == null) {
      cursor = source + -last;
      source++;
    }
    while (true) {
      buffer[write] = (byte) cursor;
      if (write == last) {
        // The String(byte[], int) constructor uses the given value as the high byte of every char,
        // so 0 maps each byte straight to a char.
        output[0] = new String(buffer, 0);
        return;
      }
      byte next = encoded[source];
      write++;
      cursor += -next;
      source++;
    }
  }

  /**
   * Returns the generated component.
   */
  @Override
  public final Object getGeneratedComponent() {
    cursorA = (cursorB + 85) % 128;
    Object component = getComponentHolder().getGeneratedComponent();
    cursorA = (cursorB + 125) % 128;
    return component;
  }

  /**
   * Creates the component holder.
   */
  protected FragmentComponentHolder createComponentHolder() {
    // Runs at most once per instance, through getComponentHolder, and subclasses may override it
    // to supply their own holder.
    FragmentComponentHolder componentHolder = new FragmentComponentHolder(this);
    cursorB = (cursorA + 25) % 128;
    return componentHolder;
  }

  /**
   * Returns the component holder, creating it lazily.
   */
  public final FragmentComponentHolder getComponentHolder() {
    // Double-checked locking: the unlocked read skips synchronization once the holder exists, and
    // the second read under holderLock stops two threads from each creating one.
    if (componentHolder == null) {
      synchronized (holderLock) {
        if (componentHolder == null) {
          componentHolder = createComponentHolder();
        }
      }
    }
    return componentHolder;
  }

  /**
   * Injects the fragment if it has not been injected yet.
   */
  protected void injectInternal() {
    cursorA = (cursorB + 5) % 128;
    // The flag is set before write is called, so a repeated attach cannot inject twice, and it
    // stays true even if write throws.
    if (!injected) {
      injected = true;
      ((InjectedFragmentInjector) getGeneratedComponent())
          .write(
              (InjectedFragment) Casts.unsafeCast(this));
      cursorB = (cursorA + 71) % 128;
    }
    cursorA = (cursorB + 97) % 128;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    cursorB = (cursorA + 57) % 128;
    // The superclass factory is handed to Hilt's fragment factory, which uses it as the fallback.
    ViewModelProvider.Factory fragmentFactory = DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
    cursorA = (cursorB + 13) % 128;
    return fragmentFactory;
  }

  /**
   * The unchecked cast to T hides the checked type from the compiler, so the throwable escapes
   * undeclared and the declared RuntimeException return is never reached.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
