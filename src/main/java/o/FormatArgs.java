package o;

public class FormatArgs extends FormatArgsBase {
    FormatArgs() {
    }

    /** The format arguments of a binding expression: the given values in order, an empty string where one is missing. */
    public static String[] from(String[] args) {
        String[] out = new String[args.length];
        for (int i = 0; i < args.length; i++) {
            out[i] = args[i] != null ? args[i] : "";
        }
        return out;
    }
}
