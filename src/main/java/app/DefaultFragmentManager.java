/*
 * Final FragmentManager subclass that adds no members of its own.
 */
package app;

import androidx.fragment.app.FragmentManager;

public final class DefaultFragmentManager extends FragmentManager {
}
