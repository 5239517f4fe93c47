package common

/** The dialog that an info dialog's button was pressed on, handed to the button's action. */
interface DialogHandle
