/*
 * Pulls a desc value out of the first matching string in a list, capped at fifty characters.
 */
package o;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class DescriptionExtractor {
    private final int maxLength;
    private final Pattern pattern;

    public DescriptionExtractor() {
        // Captures lazily after "dtSInfo;desc=" and an optional quote, up to a quote, semicolon or
        // end: "dtSInfo;desc=abc;x" yields "abc".
        this("(?:dtSInfo;desc=\"?)(.*?)(?:\"|;|$)");
    }

    protected DescriptionExtractor(String str) {
        this.pattern = Pattern.compile(str);
        this.maxLength = 50;
    }

    public String write(List<String> list) {
        if (list != null) {
            for (String str : list) {
                Matcher matcher = this.pattern.matcher(str);
                if (matcher.find()) {
                    String group = matcher.group(1);
                    // Only the first string that matches counts; longer values are cut to
                    // maxLength.
                    return (group == null || group.length() <= this.maxLength) ? group : group.substring(0, this.maxLength);
                }
            }
        }
        // Reached when the list is null or no element matches.
        return null;
    }
}
