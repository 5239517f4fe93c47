/*
 * A TextElement built over a string's characters. equals also accepts any StringElement with equal
 * content, while hashCode remains the parent's.
 */
package app;

public final class StringElement extends TextElement {
    public static StringElement parse(String value) {
        StringElement element = new StringElement(value.toCharArray());
        element.markStart();
        // The end is the last index, so "abc" ends at 2 and an empty string ends at -1.
        element.markEnd(value.length() - 1);
        return element;
    }

    public StringElement(char[] chars) {
        super(chars);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // If the contents differ, the parent's equals still decides.
        if (obj instanceof StringElement && content().equals(((StringElement) obj).content())) {
            return true;
        }
        return super.equals(obj);
    }

    @Override
    public final int hashCode() {
        return super.hashCode();
    }
}
