/*
 * Exposes a getOption collection through getTextLabelStyle, passing its size and i to the
 * superclass and reading items by index.
 */
package o;

final class getBackgroundRes extends getTextLabelStyle {
    private final getOption options;

    getBackgroundRes(getOption getoption, int i) {
        super(getoption.size(), i);
        this.options = getoption;
    }

    @Override
    protected final Object RemoteActionCompatParcelizer(int i) {
        return this.options.get(i);
    }
}
