package o;

/** The presenter that CountyChangeListener tells when another county is checked. */
public interface CountyPresenter {
    void onCountyChanged();

    static void notifyCountyChanged(CountyPresenter presenter) {
        presenter.onCountyChanged();
    }
}
