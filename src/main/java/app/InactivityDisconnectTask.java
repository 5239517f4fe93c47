/*
 * Scheduled work that stops the connection manager and, if it is still bound, logs an inactivity
 * message and disconnects from the service.
 */
package app;

final class InactivityDisconnectTask extends ScheduledTask {
    final ServiceConnectionManager manager;

    InactivityDisconnectTask(ServiceConnectionManager manager, TaskScheduler scheduler) {
        super(scheduler);
        this.manager = manager;
    }

    @Override
    public final void execute() {
        this.manager.onStop();
        if (this.manager.isBound()) {
            this.manager.component.getIssueDateSource().invoke().write("Inactivity, disconnecting from the service");
            this.manager.disconnect();
        }
    }
}
