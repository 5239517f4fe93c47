/*
 * Abstract binding base holding a requestor name; subclasses implement its setter.
 */
package o;

import android.view.View;

public abstract class TBSRequest extends updateWork {

    protected String requestorName;

    protected TBSRequest(Object obj, View view) {
        super(obj, view, 0);
    }

    public abstract void setRequestorName(String str);
}
