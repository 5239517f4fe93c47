package o;

/** The model of a terms check row (getVersions): a format string and the argument that is put into it. */
public final class isEnableCameraXannotations {
    private final String format;
    private final String argument;

    public isEnableCameraXannotations(String format, String argument) {
        this.format = format;
        this.argument = argument;
    }

    /** The argument put into the format. */
    public final String ActivityViewModelLazyKt() {
        return this.argument;
    }

    /** The format the text is built from. */
    public final String write() {
        return this.format;
    }
}
