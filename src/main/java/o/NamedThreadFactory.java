/*
 * Thread factory that wraps each task in a PagoBorderV2 and hands it to the JDK default factory.
 * It then names the thread prefix[n], where n counts up from 0 for each factory instance.
 */
package o;

import shared.Checks;

import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

public final class NamedThreadFactory implements java.util.concurrent.ThreadFactory {
   private final java.util.concurrent.ThreadFactory defaultFactory = Executors.defaultThreadFactory();
   private final String namePrefix;
   private final AtomicInteger threadCounter = new AtomicInteger();

   public NamedThreadFactory(String name) {
      Checks.checkNotNull(name, "Name must not be null");
      this.namePrefix = name;
   }

   @Override
   public final java.lang.Thread newThread(Runnable runnable) {
      PagoBorderV2 wrapped = new PagoBorderV2(runnable, 0);
      java.lang.Thread thread = this.defaultFactory.newThread(wrapped);
      // getAndIncrement keeps indices unique across concurrent callers: the first thread gets [0],
      // the next [1].
      int index = this.threadCounter.getAndIncrement();
      thread.setName(this.namePrefix + "[" + index + "]");
      return thread;
   }
}
