/*
 * When an animation ends, fetches a list of items from WaitingScreen.dispatch for the screen it
 * was built with. It then hands each item to the ItemReceiver found for that screen.
 */
package o;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import java.util.List;

final class WaitingScreenEndListener extends AnimatorListenerAdapter {
    final WaitingScreen waitingScreen;

    WaitingScreenEndListener(WaitingScreen waitingScreen) {
        this.waitingScreen = waitingScreen;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        // The receiver is looked up once per animation end, before any item is fetched.
        ItemReceiver receiver = ItemReceivers.forHost(this.waitingScreen);
        // The dispatch result is cast unchecked to a list, and its items are handed to the
        // receiver in list order.
        for (HostItem item : (List<HostItem>) WaitingScreen.dispatch(new Object[]{this.waitingScreen},
                1379971156, -1379971152, (int) System.currentTimeMillis())) {
            receiver.receive(item);
        }
    }
}
