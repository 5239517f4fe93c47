package app;

/** The base of the app's screen contracts (MVP): a contract names the view and the presenter of one screen. */
public interface BaseContract {

    /** The view side of a contract: what the presenter calls on the screen. */
    interface View {
    }

    /** The presenter side of a contract: what the screen calls on its presenter. */
    interface Presenter {
    }

    /** The screen of a contract, as some contracts name their view side. */
    interface Screen {
    }
}
