/*
 * InputConnection contract with one extra method, releaseDelegate, which takes no arguments.
 */
package app;

import android.view.inputmethod.InputConnection;

public interface ReleasableInputConnection extends InputConnection {
   void releaseDelegate();
}
