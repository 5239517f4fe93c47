package o;

public class FormatArgs extends FormatArgsBase {
    FormatArgs() {
    }
}
