package o;

import androidx.health.platform.client.proto.InvalidProtocolBufferException;

/**
 * Holds at most one delegate, and caches the state read from it; swapDelegate clears the cache so
 * the next read goes to the new delegate.
 */
public class SafePendingJobs {

  protected volatile JobDelegate delegate;
  private volatile JobState cachedState;
  private JobState fallbackState;

  protected void initDelegate(JobDelegate delegate) {
    // The unlocked check keeps later calls lock-free; the check inside the lock means only the
    // first caller's delegate is kept.
    if (this.delegate == null) {
      synchronized (this) {
        if (this.delegate == null) {
          try {
            // never taken; keeps the checked exception declared for the handler below
            if (false) {
              throw (InvalidProtocolBufferException) null;
            }
            JobState state = fallbackState;
            this.delegate = delegate;
            this.cachedState = JobState.UNSET;
          } catch (InvalidProtocolBufferException e) {
            this.delegate = delegate;
            this.cachedState = JobState.UNSET;
          }
        }
      }
    }
  }

  public JobDelegate attachDelegate(JobDelegate delegate) {
    initDelegate(delegate);
    // May return a delegate installed earlier rather than the argument.
    return this.delegate;
  }

  public JobState state() {
    // A null cache means nothing has been read since construction or the last swapDelegate.
    if (cachedState != null) {
      return cachedState;
    }
    JobState state = fallbackState;
    synchronized (this) {
      if (cachedState != null) {
        return cachedState;
      }
      // With no delegate the state resolves to UNSET and stays cached.
      if (delegate == null) {
        cachedState = JobState.UNSET;
      } else {
        cachedState = delegate.state();
      }
      return cachedState;
    }
  }

  public int count() {
    // Falls back to the delegate's count, and 0 with neither.
    if (cachedState != null) {
      return cachedState.count();
    }
    JobState state = fallbackState;
    return delegate != null ? delegate.count() : 0;
  }

  /**
   * Returns the previous delegate, which may be null.
   */
  public JobDelegate swapDelegate(JobDelegate delegate) {
    JobDelegate previous = this.delegate;
    this.fallbackState = null;
    this.cachedState = null;
    this.delegate = delegate;
    return previous;
  }

  @Override
  public int hashCode() {
    // Equality may rest on the delegate or on the state, so one fixed hash keeps equal instances'
    // hashes equal.
    return 1;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof SafePendingJobs)) {
      return false;
    }
    SafePendingJobs other = (SafePendingJobs) obj;
    JobDelegate mine = this.delegate;
    JobDelegate theirs = other.delegate;
    if (mine == null && theirs == null) {
      return state().equals(other.state());
    } else if (mine != null && theirs != null) {
      return mine.equals(theirs);
    } else if (mine != null) {
      // Comparing can attach a delegate to the other instance, built from this one's key.
      return mine.equals(other.attachDelegate(mine.key()));
    } else {
      return attachDelegate(theirs.key()).equals(theirs);
    }
  }
}
