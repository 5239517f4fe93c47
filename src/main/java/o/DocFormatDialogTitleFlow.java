package o;

public final class DocFormatDialogTitleFlow {
    private static final NamedSymbol NO_OWNER = new NamedSymbol("NO_OWNER");

    static {
        new NamedSymbol("ALREADY_LOCKED_BY_OWNER");
    }

    public static final Lock side(boolean locked) {
        return (Lock) new LockImpl(locked);
    }

    public static Lock defaultSide() {
        return side(false);
    }

    public static final NamedSymbol noOwner() {
        return NO_OWNER;
    }
}
