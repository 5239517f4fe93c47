/*
 * A callback interface whose single method receives the selected SwitchPreferenceCompat.
 */
package o;

import androidx.preference.SwitchPreferenceCompat;

public interface MultiSelectListPreference {
   void onPreferenceSelected(SwitchPreferenceCompat preference);
}
