/*
 * Abstract value type for a menu's update time, its options and the selected option, whose create
 * factory returns a HistoryMenuImpl built from the three arguments.
 */
package o;

public abstract class HistoryMenu {

    public static HistoryMenu create(long timeUpdated,
                              HistoryMenuOptions options,
                              HistoryMenuOption optionSelected) {
        return new HistoryMenuImpl(timeUpdated, options, optionSelected);
    }

    public abstract long getTimeUpdated();

    public abstract HistoryMenuOptions getOptions();

    public abstract HistoryMenuOption getOptionSelected();
}
