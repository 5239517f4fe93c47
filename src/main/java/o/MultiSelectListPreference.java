package o;

public interface MultiSelectListPreference {
   void onPreferenceSelected(SwitchPreferenceCompat preference);
}
