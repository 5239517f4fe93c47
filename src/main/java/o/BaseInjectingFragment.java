/*
 * Base fragment that, when attached, wraps its context through FragmentContextManager and then
 * asks an injector component to inject the fragment. The manager is created lazily by getState.
 * Its component is returned by getViewModelState and cast to FragmentInjector in
 * dispatchCaptureState. getContext hands out the wrapper, and onGetLayoutInflater returns an
 * inflater cloned into a wrapping context. getDefaultViewModelProviderFactory passes the parent
 * factory through DefaultViewModelFactories. The static counters are stepped on each call, and
 * their parity picks which branch runs.
 */
package o;

import app.FragmentInjector;

import common.BaseViewModel;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import java.lang.reflect.Method;

public abstract class BaseInjectingFragment<VD extends BaseBinding, VM extends BaseViewModel<VD>> extends BaseFragment<VD, VM> implements ViewModelStateHolder {
   private static int decodeCounterA = 0;
   private static int decodeCounterB = 1;
   private static int counterA = 0;
   private static int counterB = 1;
   /**
    * Combined with a fixed mask in decode to change each transformed value.
    */
   private static long decodeKey = -6810114526286793220L;
   /**
    * Null until ensureContextWrapper first runs, then kept and reused for the life of the
    * fragment.
    */
   private ContextWrapper contextWrapper;
   /**
    * Volatile so that the unlocked first read in getState sees a manager that another thread has
    * fully built.
    */
   private volatile FragmentContextManager cachedState;
   /**
    * Taken from the same base context as the wrapper; getContext returns the wrapper without a
    * base context only when this is set.
    */
   private boolean usesDefaultContext;
   private final Object lock = new Object();
   /**
    * dispatchCaptureState injects only while this is false.
    */
   private boolean requestSent;

   protected BaseInjectingFragment() {
      this.requestSent = false;
   }

   @Override
   public void onAttach(Context context) {
      int next = counterA + 77;
      counterB = next % 128;
      if (next % 2 == 0) {
         // The parent attach runs first so that super.getContext() is set when
         // ensureContextWrapper builds the wrapper.
         super.onAttach(context);
         this.ensureContextWrapper();
         this.dispatchCaptureState();
         ((Object) null).hashCode();
      } else {
         super.onAttach(context);
         this.ensureContextWrapper();
         this.dispatchCaptureState();
      }
      int after = counterB + 109;
      counterA = after % 128;
      if (after % 2 != 0) {}
   }

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      // With no wrapper yet, the check passes; with one, the activity found behind it must be the
      // activity now attaching.
      ContextWrapper wrapper = this.contextWrapper;
      boolean attachedToActivity;
      checked: {
         if (wrapper != null) {
            int next = counterB + 91;
            counterA = next % 128;
            Context found;
            if (next % 2 != 0) {
               found = FragmentContextManager.findActivity(wrapper);
               int length = ((Object[]) null).length;
            } else {
               found = FragmentContextManager.findActivity(wrapper);
            }
            // A mismatch leaves the flag false, and that false value goes to
            // StateChecks.checkState.
            if (found != activity) {
               attachedToActivity = false;
               break checked;
            }
         }
         int next = counterA + 107;
         counterB = next % 128;
         if (next % 2 == 0) {}
         attachedToActivity = true;
      }

      // decode builds the check's message at run time, and the result is interned before use.
      char[] encoded = {};
      Object[] decoded = new Object[1];
      decode(encoded, 6361, decoded);
      StateChecks.checkState(attachedToActivity, ((String) decoded[0]).intern());
      this.ensureContextWrapper();
      this.dispatchCaptureState();
   }

   // Decodes an obfuscated character array into output[0].
   private static void decode(char[] input, int seed, Object[] output) {
      try {
         // DecodeState carries the seed and the running index, and both reflective helpers receive
         // it.
         DecodeState state = new DecodeState();
         state.seed = seed;
         long[] values = new long[input.length];
         state.index = 0;
         int next = decodeCounterB + 87;
         decodeCounterA = next % 128;
         if (next % 2 != 0) {}

         // First pass: each char is turned into a long by a helper found by reflection, then mixed
         // with decodeKey.
         while (state.index < input.length) {
            int round = decodeCounterA + 89;
            decodeCounterB = round % 128;
            int position = state.index;
            char current = input[state.index];
            long transformed;
            try {
               Object[] args = new Object[3];
               args[2] = state;
               args[1] = state;
               args[0] = (int) current;
               // The Method is looked up once, cached in ReflectionCache.methods under a fixed
               // key, and reused on later characters and later calls.
               Object method = ReflectionCache.methods.get(1402162071);
               if (method == null) {
                  method = ((Class) ReflectionCache.loadClass('\ue275', 3643, 40)).getMethod("", int.class, Object.class, Object.class);
                  ReflectionCache.methods.put(1402162071, method);
               }
               transformed = (Long) ((Method) method).invoke(null, args);
            } catch (Throwable thrown) {
               // Method.invoke wraps the helper's failures, so the cause is rethrown when present
               // to surface the helper's own exception.
               Throwable cause = thrown.getCause();
               if (cause != null) {
                  throw cause;
               }
               throw thrown;
            }

            // Round parity picks a remainder by decodeKey masked with AND, or an XOR with
            // decodeKey mixed with the same mask.
            if (round % 2 == 0) {
               values[position] = transformed % (decodeKey & 0xee1ef0123c7519ceL);
            } else {
               values[position] = transformed ^ (decodeKey ^ 0xee1ef0123c7519ceL);
            }

            try {
               Object[] args = new Object[2];
               args[1] = state;
               args[0] = state;
               // This method never advances state.index itself, so each loop depends on this
               // helper call to move the index forward.
               Object method = ReflectionCache.methods.get(-1754542114);
               if (method == null) {
                  method = ((Class) ReflectionCache.loadClass('\u951e', 3067, 54)).getMethod("", Object.class, Object.class);
                  ReflectionCache.methods.put(-1754542114, method);
               }
               ((Method) method).invoke(null, args);
            } catch (Throwable thrown) {
               Throwable cause = thrown.getCause();
               if (cause != null) {
                  throw cause;
               }
               throw thrown;
            }
         }

         // Second pass narrows each long to a char, stepping the index through the same helper.
         char[] chars = new char[values.length];
         state.index = 0;

         while (state.index < input.length) {
            chars[state.index] = (char) (int) values[state.index];
            try {
               Object[] args = new Object[2];
               args[1] = state;
               args[0] = state;
               Object method = ReflectionCache.methods.get(-1754542114);
               if (method == null) {
                  method = ((Class) ReflectionCache.loadClass('\u951e', 3067, 54)).getMethod("", Object.class, Object.class);
                  ReflectionCache.methods.put(-1754542114, method);
               }
               ((Method) method).invoke(null, args);
            } catch (Throwable thrown) {
               Throwable cause = thrown.getCause();
               if (cause != null) {
                  throw cause;
               }
               throw thrown;
            }
         }

         output[0] = new String(chars);
      } catch (Throwable undeclared) {
         // Checked throwables from reflection are rethrown unchecked through sneakyThrow.
         throw sneakyThrow(undeclared);
      }
   }

   private void ensureContextWrapper() {
      int next = counterB + 103;
      counterA = next % 128;
      // The wrapper is built only while contextWrapper is null, so a second attach keeps the first
      // wrapper.
      created: {
         if (next % 2 != 0) {
            ContextWrapper wrapper = this.contextWrapper;
            int divided = 71 / 0;
            if (wrapper != null) {
               break created;
            }
         } else if (this.contextWrapper != null) {
            break created;
         }
         Context context = super.getContext();
         // The wrapper and the usesDefaultContext flag are both derived from the parent's current
         // context.
         this.contextWrapper = FragmentContextManager.createContextWrapper(context, this);
         this.usesDefaultContext = BaseViewDefaultImpls.usesDefaultContext(super.getContext());
      }
      int after = counterB + 89;
      counterA = after % 128;
      if (after % 2 != 0) {}
   }

   @Override
   public Context getContext() {
      // Stays null, and null is returned, when there is neither a base context nor the
      // default-context flag.
      ContextWrapper wrapper = null;
      int next = counterA + 91;
      counterB = next % 128;
      if (next % 2 == 0) {
         Context context = super.getContext();
         int length = ((Object[]) null).length;
         if (context != null) {
            this.ensureContextWrapper();
            return this.contextWrapper;
         }
      } else if (super.getContext() != null) {
         this.ensureContextWrapper();
         return this.contextWrapper;
      }

      int after = counterA + 49;
      counterB = after % 128;
      if (after % 2 == 0) {
         boolean usesDefault = this.usesDefaultContext;
         int length = ((Object[]) null).length;
         if (!usesDefault) {
            return wrapper;
         }
      } else if (!this.usesDefaultContext) {
         return wrapper;
      }
      this.ensureContextWrapper();
      wrapper = this.contextWrapper;
      return wrapper;
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle bundle) {
      int next = counterB + 83;
      counterA = next % 128;
      if (next % 2 != 0) {}
      LayoutInflater inflater = super.onGetLayoutInflater(bundle);
      // Views inflated with the returned inflater see the context built by FragmentContextManager
      // rather than the parent's plain context.
      LayoutInflater cloned = inflater.cloneInContext(FragmentContextManager.createInflaterContextWrapper(inflater, this));
      int after = counterA + 79;
      counterB = after % 128;
      if (after % 2 == 0) {
         ((Object) null).hashCode();
      }
      return cloned;
   }

   @Override
   public final Object getViewModelState() {
      int next = counterB + 57;
      counterA = next % 128;
      int parity = next % 2;
      // The first call creates the manager through getState and createState.
      Object state = this.getState().getComponent();
      int after = counterB + 53;
      counterA = after % 128;
      int parityAfter = after % 2;
      return state;
   }

   protected FragmentContextManager createState() {
      // Hook for getState, which calls it at most once per fragment, under the lock.
      FragmentContextManager manager = new FragmentContextManager(this);
      int next = counterB + 31;
      counterA = next % 128;
      if (next % 2 != 0) {
         int divided = 29 / 0;
      }
      return manager;
   }

   // Lazily creates the manager with double-checked locking.
   public final FragmentContextManager getState() {
      // The second null check inside the lock stops two threads that both saw null from building
      // two managers.
      if (this.cachedState == null) {
         synchronized (this.lock) {
            if (this.cachedState == null) {
               this.cachedState = this.createState();
            }
         }
      }
      return this.cachedState;
   }

   protected void dispatchCaptureState() {
      // Both onAttach overloads call this after ensureContextWrapper. requestSent is written
      // before inject runs.
      if (!this.requestSent) {
         int next = counterA + 83;
         counterB = next % 128;
         if (next % 2 == 0) {
            this.requestSent = false;
         } else {
            this.requestSent = true;
         }
         ((FragmentInjector) this.getViewModelState()).inject((InjectionTarget) Casts.unsafeCast(this));
      }
      int after = counterB + 53;
      counterA = after % 128;
      if (after % 2 != 0) {
         int divided = 88 / 0;
      }
   }

   @Override
   public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      int next = counterA + 19;
      counterB = next % 128;
      // Hilt's DefaultViewModelFactories receives the parent's default factory and returns the
      // factory this fragment uses for view models.
      androidx.lifecycle.ViewModelProvider.Factory factory = DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
      if (next % 2 == 0) {
         int length = ((Object[]) null).length;
      }
      int after = counterB + 105;
      counterA = after % 128;
      if (after % 2 != 0) {
         ((Object) null).hashCode();
      }
      return factory;
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The return type lets callers write throw sneakyThrow(...) so the compiler treats that path
      // as ending.
      throw (T) thrown;
   }
}
