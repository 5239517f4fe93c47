/*
 * Holds one immutable label string, which toString returns as is.
 */
package app.icon.path;

public class IconLabel {
    public final String label;


    public IconLabel(String label, boolean lightKey) {
        this.label = label;
    }

    @Override
    public String toString() {
        return label;
    }
}
