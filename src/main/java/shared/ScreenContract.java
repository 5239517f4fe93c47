package shared;

import app.BaseContract;

/**
 * Groups the presenter and screen types; adds nothing to the base contract.
 */
public interface ScreenContract {

    interface Presenter extends
            BaseContract.Presenter {
    }

    interface Screen extends
            BaseContract.Screen {
    }

    /** The panel's user actions, sent to the screen's action callback. */
    interface Panel {
        enum Action {
            Pressed,
            IconPressed
        }
    }
}
