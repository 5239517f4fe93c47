/*
 * Holds a name string and a value string, set only through the constructor and read through two
 * getters.
 */
package o;

public final class NameValue {

    private String name;
    private String value;

    public NameValue(String name, String value) {
        this.name   = name;
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    public String getName() {
        return name;
    }
}
