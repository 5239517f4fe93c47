package app;

public final class EmptyHolder extends Holder {
    protected EmptyHolder() {
        super(null, 0);
    }
}
