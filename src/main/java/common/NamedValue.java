/*
 * Reads a name, then a value, from the source's two providers once at construction. Only the value
 * stays mutable.
 */
package common;

final class NamedValue {
    final String name;
    long value;

    NamedValue(ValueSource source, SourceOptions options) {
        this(source, source.nameProvider().provideName());
    }

    private NamedValue(ValueSource source, String name) {
        this.name = name;
        this.value = source.valueProvider().provideValue();
    }
}
