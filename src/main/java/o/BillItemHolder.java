/*
 * Binds an inflated bill item view by looking up six child views by id and exposes them together
 * with the root layout. When a child is absent it throws a NullPointerException whose message ends
 * with the resource name of the first id it could not find. The constructor is private, so bind is
 * the only way to get an instance. Static counters shared by all instances are advanced modulo 128
 * on each bind, getRoot and getFormed call. decodeString builds the message prefix by passing each
 * char through two methods that are looked up reflectively and cached in ReflectionCache.
 */
package o;

import android.view.View;
import android.widget.ImageView;

import app.ViewLookup;

import java.lang.reflect.Method;

public final class BillItemHolder implements RootViewProvider {
   // Counters that only steer branch parity.
   private static int decodeCounter = 0;
   private static int decodeSeed = 1;
   /**
    * Set in the static initializer and XORed with a fixed constant in decodeString to form the
    * mask applied to every reflected result.
    */
   private static long decodeKey;
   private static int branchCounter = 0;
   private static int branchSeed = 1;
   public final View address;
   public final View billsStatus;
   public final View bottomButton;
   public final ImageView icon;
   /**
    * The view passed to bind, cast to BindingRootLayout; getFormed returns it and getRoot returns
    * it through getFormed.
    */
   private final BindingRootLayout root;
   public final View separatorView;
   public final View title;

   @Override
   public View getRoot() {
      int step = branchSeed + 47;
      // With branchSeed at 1, this stores 48 % 128 = 48 in branchCounter; the empty if that
      // follows ignores the parity.
      branchCounter = step % 128;
      if (step % 2 != 0) {}
      // Delegates to getFormed, so getRoot and getFormed hand back the same root layout.
      BindingRootLayout formed = getFormed();
      int next = branchCounter + 15;
      branchSeed = next % 128;
      if (next % 2 == 0) {}
      return formed;
   }

   private BillItemHolder(BindingRootLayout root, View address, View billsStatus, View bottomButton, ImageView icon, View separatorView, View title) {
      this.root = root;
      this.address = address;
      this.billsStatus = billsStatus;
      this.bottomButton = bottomButton;
      this.icon = icon;
      this.separatorView = separatorView;
      this.title = title;
   }

   // Decodes the given chars through reflectively resolved steps and stores the result in out[0].
   private static void decodeString(char[] chars, int key, Object[] out) {
      try {
         DecodeState state = new DecodeState();
         state.key = key;
         // Holds one long per input char; the first loop fills it and the second loop narrows each
         // value back to a char.
         long[] mixed = new long[chars.length];
         state.index = 0;
         // This loop never increments state.index itself, so it relies on the second reflected
         // call, which receives state, to move the index forward.
         while (state.index < chars.length) {
            int index = state.index;
            char c = chars[state.index];
            long value;
            try {
               Object[] args = new Object[3];
               args[2] = state;
               args[1] = state;
               args[0] = (int) c;
               // Each Method is resolved once per cache key and then reused on later iterations
               // and later calls.
               Object method = ReflectionCache.methodCache.get(1402162071);
               if (method == null) {
                  method = ((Class) ReflectionCache.loadClass('\ue275', 3643, 40))
                        .getMethod("", int.class, Object.class, Object.class);
                  ReflectionCache.methodCache.put(1402162071, method);
               }
               // The static method receives the char as an int plus the shared state twice and
               // returns a boxed Long, which is unboxed here.
               value = (Long) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
               // Reflection wraps exceptions from the invoked method in InvocationTargetException;
               // rethrowing its cause surfaces the original exception, and the outer catch passes
               // it on unchecked.
               Throwable cause = e.getCause();
               if (cause != null) {
                  throw cause;
               }
               throw e;
            }
            // Every char is masked with the same value, decodeKey XOR a fixed constant.
            mixed[index] = value ^ (decodeKey ^ 0xee1ef0123c7519ceL);
            try {
               Object[] args = new Object[2];
               args[1] = state;
               args[0] = state;
               Object method = ReflectionCache.methodCache.get(-1754542114);
               if (method == null) {
                  method = ((Class) ReflectionCache.loadClass('\u951e', 3067, 54))
                        .getMethod("", Object.class, Object.class);
                  ReflectionCache.methodCache.put(-1754542114, method);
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

         char[] decoded = new char[mixed.length];
         state.index = 0;
         int step = decodeCounter + 35;
         decodeSeed = step % 128;
         while (state.index < chars.length) {
            int next = decodeSeed + 111;
            decodeCounter = next % 128;
            // The cast keeps only the low 16 bits of each masked long.
            decoded[state.index] = (char) mixed[state.index];
            try {
               Object[] args = new Object[2];
               args[1] = state;
               args[0] = state;
               Object method = ReflectionCache.methodCache.get(-1754542114);
               if (method == null) {
                  method = ((Class) ReflectionCache.loadClass('\u951e', 3067, 54))
                        .getMethod("", Object.class, Object.class);
                  ReflectionCache.methodCache.put(-1754542114, method);
               }
               ((Method) method).invoke(null, args);
            } catch (Throwable e) {
               Throwable cause = e.getCause();
               if (cause != null) {
                  throw cause;
               }
               throw e;
            }
            if (next % 2 != 0) {
               // Always throws a NullPointerException.
               int length = ((Object[]) null).length;
            }
         }
         // The result leaves through the one-element array instead of a return value, and bind
         // reads out[0] right after the call.
         out[0] = new String(decoded);
      } catch (Throwable thrown) {
         // sneakyThrow lets checked throwables leave this method without a throws clause.
         throw sneakyThrow(thrown);
      }
   }

   public static BillItemHolder bind(View view) {
      // missingId starts at the address id and is moved to each later id before or after its
      // failed lookup. When the chain falls through, it therefore holds the id of the view that
      // was null.
      int missingId = ro.fenbeto.pay.R.id.address;
      int step = branchSeed + 25;
      branchCounter = step % 128;
      View address;
      if (step % 2 != 0) {
         address = ViewLookup.findChildViewById(view, ro.fenbeto.pay.R.id.address);
         // Always throws an ArithmeticException.
         int trap = 25 / 0;
      } else {
         address = ViewLookup.findChildViewById(view, ro.fenbeto.pay.R.id.address);
      }

      // The nested checks stop at the first null lookup. Only when all six children are found is a
      // holder built and returned; otherwise control falls to the error path below.
      if (address != null) {
         View billsStatus = ViewLookup.findChildViewById(view, ro.fenbeto.pay.R.id.billsStatus);
         if (billsStatus != null) {
            View bottomButton = ViewLookup.findChildViewById(view, ro.fenbeto.pay.R.id.bottomButton);
            if (bottomButton != null) {
               ImageView icon = (ImageView) ViewLookup.findChildViewById(view, common.ui.R.id.icon);
               if (icon != null) {
                  int next = branchSeed + 65;
                  branchCounter = next % 128;
                  if (next % 2 != 0) {}
                  missingId = ro.fenbeto.pay.R.id.separatorView;
                  View separatorView = ViewLookup.findChildViewById(view, ro.fenbeto.pay.R.id.separatorView);
                  if (separatorView != null) {
                     int after = branchCounter + 23;
                     branchSeed = after % 128;
                     if (after % 2 == 0) {}
                     missingId = common.ui.R.id.title;
                     View title = ViewLookup.findChildViewById(view, common.ui.R.id.title);
                     if (title != null) {
                        // The bound view itself becomes the root, so a view of another type makes
                        // this cast throw ClassCastException.
                        BindingRootLayout root = (BindingRootLayout) view;
                        BillItemHolder holder = new BillItemHolder(root, address, billsStatus, bottomButton, icon, separatorView, title);
                        int last = branchCounter + 29;
                        branchSeed = last % 128;
                        if (last % 2 == 0) {}
                        return holder;
                     }
                  }
               } else {
                  missingId = common.ui.R.id.icon;
               }
            } else {
               missingId = ro.fenbeto.pay.R.id.bottomButton;
            }
         } else {
            missingId = ro.fenbeto.pay.R.id.billsStatus;
         }
      }

      // getResourceName turns the missing id into its full resource name. That name is appended to
      // the decoded prefix, so the exception message identifies which child view was absent.
      String resourceName = view.getResources().getResourceName(missingId);
      char[] chars = {};
      Object[] out = new Object[1];
      decodeString(chars, 55967, out);
      throw new NullPointerException(((String) out[0]).intern().concat(resourceName));
   }

   public BindingRootLayout getFormed() {
      // With branchCounter at 48, this stores 67 in branchSeed; 67 is odd, so the else branch
      // runs, and branchSeed then feeds the +91 step below.
      int step = branchCounter + 19;
      branchSeed = step % 128;
      BindingRootLayout formed;
      if (step % 2 == 0) {
         formed = this.root;
         // Always throws a NullPointerException.
         ((Object) null).hashCode();
      } else {
         formed = this.root;
      }

      int next = branchSeed + 91;
      branchCounter = next % 128;
      if (next % 2 != 0) {}
      return formed;
   }

   /**
    * The cast to T is erased at runtime, so the throwable is rethrown unchanged while the compiler
    * treats it as unchecked. The RuntimeException return type lets callers write throw
    * sneakyThrow(...).
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   static {
      // Runs when the class is initialized, so decodeKey is set before any decodeString call.
      decodeKey = -8781794548789485659L;
   }
}
