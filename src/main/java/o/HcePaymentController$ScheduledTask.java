/*
 * Timer task bound to one HcePaymentController; each time the timer fires, run() calls
 * HcePaymentController.access$3800 with that controller.
 */
package o;

import java.util.TimerTask;

final class HcePaymentController$ScheduledTask extends TimerTask {
    final HcePaymentController controller;

    HcePaymentController$ScheduledTask(HcePaymentController controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        HcePaymentController.access$3800(this.controller);
    }
}
