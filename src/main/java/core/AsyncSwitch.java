/*
 * Interface with two calls that switch something on or off, each returning a Guava
 * ListenableFuture of Void.
 */
package core;

import com.google.common.util.concurrent.ListenableFuture;

public interface AsyncSwitch {
    ListenableFuture<Void> activate();

    ListenableFuture<Void> deactivate();
}
