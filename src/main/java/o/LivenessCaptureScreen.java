/*
 * Holds event-bus settings with their defaults. The executor is a shared cached thread pool, and
 * the throw, log and send options are on. sticky, subscribed, eventInheritance and the index,
 * logger and main-thread fields keep Java defaults.
 */
package o;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.greenrobot.eventbus.MainThreadSupport;
import org.greenrobot.eventbus.meta.SubscriberInfoIndex;

public final class LivenessCaptureScreen {
  /**
   * Both getters ignore the logger and mainThreadSupport fields and look up the BusConfig default
   * on every call.
   */
  MainThreadSupport getMainThreadSupport() {
    if (BusConfig.hasDefault()) {
      return BusConfig.getDefault().mainThreadSupport;
    }
    return null;
  }

  Logger getLogger() {
    return Logger.Factory.create();
  }

  boolean sticky;
  boolean subscribed;
 List<SubscriberInfoIndex> subscribers;
  ExecutorService executorService;

  private static final ExecutorService backgroundExecutor = Executors.newCachedThreadPool();
  boolean sendNoSubscriberEvent;
  boolean eventInheritance;
  boolean throwSubscriberException;
  boolean logNoSubscriberMessages;
  boolean logSubscriberExceptions;
  Logger logger;
  MainThreadSupport mainThreadSupport;
  boolean sendSubscriberExceptionEvent;

  LivenessCaptureScreen() {
    executorService = backgroundExecutor;
    throwSubscriberException = true;
    logSubscriberExceptions = true;
    logNoSubscriberMessages = true;
    sendSubscriberExceptionEvent =true;
    sendNoSubscriberEvent = true;
  }
}
