package o;

import androidx.viewbinding.ViewBinding;

/** The type of the generated view bindings: their root view. */
public interface tryDelegateConstrainedWorkSpec extends ViewBinding {
}
