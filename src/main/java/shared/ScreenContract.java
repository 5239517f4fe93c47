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
}
