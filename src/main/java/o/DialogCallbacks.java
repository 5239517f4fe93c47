package o;

/** What a dialog's owner does when the dialog is clicked or cancelled; CancelDelegate and ClickDelegate forward to it. */
public interface DialogCallbacks {
    void onDialogClick();

    void onDialogCancel();
}
