/*
 * A future that is both a Guava ListenableFuture and a java.util.concurrent ScheduledFuture.
 */
package internal;

import java.util.concurrent.ScheduledFuture;

import com.google.common.util.concurrent.ListenableFuture;

public interface ScheduledListenableFuture<V> extends ListenableFuture<V>, ScheduledFuture<V> {
}
