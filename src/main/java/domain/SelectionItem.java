package domain;

/** The selected item of the selection toolbar: its label and its details. */
public interface SelectionItem {
    String getLabel();

    String getDetails();
}
