/*
 * One-method interface whose implementers return an Android InputConnection on request.
 */
package o;

import android.view.inputmethod.InputConnection;

/**
 * Supplies an InputConnection.
 */
public interface InputConnectionProvider {
  InputConnection getInputConnection();
}
