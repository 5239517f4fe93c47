/*
 * Supplies a Typeface, on top of the BaseProvider contract.
 */
package o;

import android.graphics.Typeface;
import o.WorkflowComponentFactory.BaseProvider;

public interface TypefaceProvider extends BaseProvider {
    Typeface getTypeface();
}
