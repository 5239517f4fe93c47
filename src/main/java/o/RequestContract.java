package o;

/**
 * The contract of the request screen: its View and Presenter, as RequestPresenterFactory names them.
 */
public interface RequestContract {
    interface View {
    }

    interface Presenter {
    }
}
