package o;

/** Prepares the arguments of a formatted string resource for the bindings: a missing argument is shown as an empty text. */
public final class FormatArguments {
    private FormatArguments() {
    }

    /** The arguments, each null one replaced by an empty string. */
    public static String[] prepare(String[] args) {
        if (args == null) {
            return new String[0];
        }
        String[] prepared = new String[args.length];
        for (int i = 0; i < args.length; i++) {
            prepared[i] = args[i] != null ? args[i] : "";
        }
        return prepared;
    }
}
