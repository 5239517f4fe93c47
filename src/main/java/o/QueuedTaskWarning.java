/*
 * Task that, when run, logs a warning through the companion's computation thread logger that tasks
 * have been queued for a long time.
 */
package o;

final class QueuedTaskWarning extends ThreadTask {

  final DocumentConfigurationManagerCompanion companion;

  QueuedTaskWarning(DocumentConfigurationManagerCompanion companion, ComputationThread thread) {
    super(thread);
    this.companion = companion;
  }

  @Override
  public final void run() {
    this.companion.computationThread.getIssueDateSource().getLogger().log("Tasks have been queued for a long time");
  }
}
