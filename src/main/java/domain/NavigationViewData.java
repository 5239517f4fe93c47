package domain;

/** The view data of the navigation screen, which holds no fields of its own. */
public final class NavigationViewData extends ScreenViewDataBase {
    public NavigationViewData(byte marker) {
        super(marker);
    }

    public NavigationViewData() {
        this((byte) 0);
    }
}
