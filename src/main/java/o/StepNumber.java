/*
 * Holds a name and a value string, both set once in the constructor.
 */
package o;

public final class StepNumber {
    private String name;
    private String value;

    public StepNumber(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
