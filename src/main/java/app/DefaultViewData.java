package app;

/** The default view data of the screens of this package; it holds no fields of its own. */
public class DefaultViewData {

    public DefaultViewData() {
    }
}
