/*
 * Keeps an ordered list of callbacks and delivers each dispatch to them through an Invoker.
 * Callbacks may be unregistered while a dispatch runs: unregister then only marks the index in bit
 * words, dispatch skips marked entries, and the outermost dispatch removes them when it ends.
 * register, unregister, dispatch and copy all lock the dispatcher.
 */
package o;

import java.util.ArrayList;

public class CallbackDispatcher<C, T, A> implements Cloneable {
  private final Invoker<C, T, A> invoker;
  // Depth of dispatches in progress; removals are deferred while it is non-zero.
  private int suspendCount;

  @Override
  public Object clone() throws CloneNotSupportedException {
    return copy();
  }

  /**
   * The mark for index k is bit k of primaryBits when k < 64, otherwise bit k % 64 of extraBits
   * word k / 64 - 1. Marking instead of removing keeps indices stable during a dispatch, so the
   * marks stay valid.
   */
  private java.util.List<C> callbacks = new ArrayList<C>();
  // Removal marks for the first 64 callbacks.
  private long primaryBits = 0L;
  // Removal marks for the callbacks after the first 64, one word per 64 callbacks.
  private long[] extraBits;

  public CallbackDispatcher(Invoker<C, T, A> invoker) {
    this.invoker = invoker;
  }

  public void dispatch(T target, int arg1) {
    synchronized (this) {
      suspendCount++;
      dispatchPending(target, arg1, null);
      if (--suspendCount == 0) {
        // Outermost dispatch finished: drop the callbacks marked for removal.
        if (extraBits != null) {
          // Words are cleared from the highest down, and removeBits walks from high index to low.
          // Each removal therefore leaves unchanged the indices of the marks still to be handled.
          for (int i = extraBits.length - 1; i >= 0; i--) {
            if (extraBits[i] != 0L) {
              removeBits((i + 1) << 6, extraBits[i]);
              extraBits[i] = 0L;
            }
          }
        }
        if (primaryBits != 0L) {
          removeBits(0, primaryBits);
          primaryBits = 0L;
        }
      }
    }
  }

  private void dispatchFirstWord(T target, int arg1, A arg2) {
    dispatchRange(target, arg1, arg2, 0, Math.min(64, callbacks.size()), primaryBits);
  }

  private void dispatchPending(T target, int arg1, A arg2) {
    int size = callbacks.size();
    // The tail range starting at (i + 2) * 64 covers callbacks beyond every mark word, and nothing
    // in it is marked. For example, with no extra words the tail starts at index 64.
    int i = extraBits == null ? -1 : extraBits.length - 1;
    dispatchBits(target, arg1, null, i);
    dispatchRange(target, arg1, null, (i + 2) << 6, size, 0L);
  }

  private void dispatchBits(T target, int arg1, A arg2, int i) {
    if (i < 0) {
      dispatchFirstWord(target, arg1, arg2);
      return;
    }
    long bits = extraBits[i];
    int start = (i + 1) << 6;
    int end = Math.min(callbacks.size(), start + 64);
    // Recursing first runs the lower words before this one, which keeps callbacks in list order.
    dispatchBits(target, arg1, arg2, i - 1);
    dispatchRange(target, arg1, arg2, start, end, bits);
  }

  private void dispatchRange(T target, int arg1, A arg2, int start, int end, long bits) {
    long mask = 1;
    for (int i = start; i < end; i++) {
      // Bit k matches index start + k, and a set bit means the callback was unregistered during
      // this dispatch.
      if ((bits & mask) == 0L)
        invoker.invoke(callbacks.get(i), target, arg1, arg2);
      mask <<= 1;
    }
  }

  public void register(C callback) {
    synchronized (this) {
      if (callback == null)
        throw new IllegalArgumentException("callback cannot be null");
      int idx = callbacks.lastIndexOf(callback);
      // A callback already present is added again only if its last copy is marked, so the new copy
      // survives the purge.
      if (idx < 0 || isBitSet(idx))
        callbacks.add(callback);
    }
  }

  private boolean isBitSet(int idx) {
    if (idx < 64)
      return (1L << idx & primaryBits) != 0L;
    if (extraBits != null) {
      // For example, index 130 maps to word 1, bit 2.
      int bit = idx / 64 - 1;
      if (bit < extraBits.length)
        return (extraBits[bit] & 1L << (idx % 64)) != 0L;
    }
    return false;
  }

  private void removeBits(int offset, long bits) {
    long mask = Long.MIN_VALUE;
    // The mask starts at bit 63, the highest index of the word, and moves down together with i.
    for (int i = offset + 64 - 1; i >= offset; i--) {
      if ((bits & mask) != 0L)
        callbacks.remove(i);
      mask >>>= 1;
    }
  }

  public void unregister(C callback) {
    synchronized (this) {
      // Outside a dispatch, the first equal callback is removed at once; inside one, the last copy
      // is only marked.
      if (suspendCount == 0) {
        callbacks.remove(callback);
        return;
      }
      int idx = callbacks.lastIndexOf(callback);
      if (idx >= 0)
        setBit(idx);
    }
  }

  private void setBit(int idx) {
    if (idx < 64) {
      primaryBits |= 1L << idx;
      return;
    }
    int bit = idx / 64 - 1;
    if (extraBits == null) {
      // Sizing to callbacks.size() / 64 leaves room for bit, because idx < size gives size / 64 >=
      // idx / 64 = bit + 1.
      extraBits = new long[callbacks.size() / 64];
    } else if (extraBits.length <= bit) {
      long[] newBits = new long[callbacks.size() / 64];
      System.arraycopy(extraBits, 0, newBits, 0, extraBits.length);
      extraBits = newBits;
    }
    extraBits[bit] |= 1L << (idx % 64);
  }

  public CallbackDispatcher<C, T, A> copy() {
    synchronized (this) {
      CallbackDispatcher<C, T, A> cloned = null;
      try {
        cloned = (CallbackDispatcher<C, T, A>)super.clone();
        // The clone starts with no marks and zero depth, and gets a new list holding only the
        // unmarked callbacks.
        cloned.primaryBits = 0L;
        cloned.extraBits = null;
        cloned.suspendCount = 0;
        cloned.callbacks = new ArrayList<C>();
        int len = callbacks.size();
        for (int i = 0; i < len; i++) {
          if (!isBitSet(i))
            cloned.callbacks.add(callbacks.get(i));
        }
      } catch (CloneNotSupportedException e) {
        // On failure the stack trace is printed and null is returned.
        e.printStackTrace();
      }
      return cloned;
    }
  }

  public static abstract class Invoker<C, T, A> {
    public abstract void invoke(C callback, T target, int arg1, A arg2);
  }
}
