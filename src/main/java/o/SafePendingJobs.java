/*
 * Holds a protobuf message together with a lazily built serialized form of it, and uses the
 * instance lock for writes. The first delegate passed to initDelegate or attachDelegate sticks,
 * and later ones are ignored. swapDelegate replaces the delegate unconditionally and clears the
 * cached bytes, so state() serializes the new message on its next call. equals compares delegates
 * when both sides have one and bytes when neither has one; otherwise it may attach a default
 * message to the side that lacks one.
 */
package o;

import androidx.health.platform.client.proto.ByteString;
import androidx.health.platform.client.proto.InvalidProtocolBufferException;
import androidx.health.platform.client.proto.MessageLite;

public class SafePendingJobs {

  protected volatile MessageLite delegate;
  /**
   * Null means not yet computed; being volatile lets the unlocked fast paths in state() and
   * count() see a value published inside the lock.
   */
  private volatile ByteString cachedState;
  private ByteString fallbackState;

  /**
   * Double-checked initialisation: the unlocked test skips the lock once a delegate exists, and
   * the second test stops two racing callers from both installing theirs; the winner sets the
   * cached bytes to empty rather than serializing the message.
   */
  protected void initDelegate(MessageLite delegate) {
    if (this.delegate == null) {
      synchronized (this) {
        if (this.delegate == null) {
          try {
            // never taken; keeps the checked exception declared for the handler below
            if (false) {
              throw (InvalidProtocolBufferException) null;
            }
            ByteString state = fallbackState;
            this.delegate = delegate;
            this.cachedState = ByteString.EMPTY;
          } catch (InvalidProtocolBufferException e) {
            this.delegate = delegate;
            this.cachedState = ByteString.EMPTY;
          }
        }
      }
    }
  }

  /**
   * Returns the delegate actually held, which is the argument only if none was set before, so
   * callers must use the return value.
   */
  public MessageLite attachDelegate(MessageLite delegate) {
    initDelegate(delegate);
    return this.delegate;
  }

  public ByteString state() {
    if (cachedState != null) {
      return cachedState;
    }
    ByteString state = fallbackState;
    synchronized (this) {
      // Rechecked under the lock so threads that raced past the first test reuse one serialization
      // instead of each calling toByteString.
      if (cachedState != null) {
        return cachedState;
      }
      if (delegate == null) {
        cachedState = ByteString.EMPTY;
      } else {
        cachedState = delegate.toByteString();
      }
      return cachedState;
    }
  }

  /**
   * Gives the byte size without serializing: cached size, else the delegate's serialized size,
   * else 0; it takes no lock.
   */
  public int count() {
    if (cachedState != null) {
      return cachedState.size();
    }
    ByteString state = fallbackState;
    return delegate != null ? delegate.getSerializedSize() : 0;
  }

  /**
   * Clearing both caches makes the next state() or count() reflect the new message; returns the
   * previous delegate, null if none.
   */
  public synchronized MessageLite swapDelegate(MessageLite delegate) {
    MessageLite previous = this.delegate;
    this.fallbackState = null;
    this.cachedState = null;
    this.delegate = delegate;
    return previous;
  }

  @Override
  public int hashCode() {
    // Every instance hashes alike, so equal objects always share a hash code.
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
    MessageLite mine = this.delegate;
    MessageLite theirs = other.delegate;
    if (mine == null && theirs == null) {
      return state().equals(other.state());
    } else if (mine != null && theirs != null) {
      return mine.equals(theirs);
    } else if (mine != null) {
      return mine.equals(other.attachDelegate(mine.getDefaultInstanceForType()));
    } else {
      return attachDelegate(theirs.getDefaultInstanceForType()).equals(theirs);
    }
  }
}
