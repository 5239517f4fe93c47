/*
 * When performed, runs the options' onAction callback and then dismisses the dialog only if it is
 * still showing, so an already closed dialog is left alone.
 */
package o;

import android.app.Dialog;

final class DialogDismisser extends TermsConditionsViewModelspecialinlinedfilter121
{
    final DialogOptions message;
    final Dialog dialog;
    
    @Override
    public final void perform() {
        this.message.onAction.invoke();
        if (this.dialog.isShowing()) {
            this.dialog.dismiss();
        }
    }
    
    DialogDismisser(final DialogOptions message, final Dialog dialog) {
        this.message = message;
        this.dialog = dialog;
    }
}
