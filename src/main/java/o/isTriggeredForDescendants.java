/*
 * Holds the settings of a notification reply input (result key, label, choices, free-form flag,
 * extras, allowed data types and edit-choices mode) and converts them to platform
 * android.app.RemoteInput objects. Conversion goes through the nested write.build, which feeds the
 * getters into a RemoteInput.Builder and adds the data-type and edit-choices settings only on
 * platform versions that support them.
 */
package o;

import android.app.RemoteInput;
import android.os.Build;
import android.os.Bundle;

import java.util.Set;

public final class isTriggeredForDescendants {
    private CharSequence[] choices;
    private CharSequence label;
    private Bundle extras;
    private int editChoicesBeforeSending;
    private boolean allowFreeFormInput;
    private String resultKey;
    private Set<String> allowedDataTypes;

    // True when only data types are accepted: no free-form input and no choices.
    public boolean isDataOnly() {
        // Example: free-form off, choices null or empty and a set holding one MIME type give true;
        // a null or empty data-type set gives false even with no choices.
        return !write() && (RemoteActionCompatParcelizer() == null || RemoteActionCompatParcelizer().length == 0) && read() != null && !read().isEmpty();
    }

    /**
     * A null array maps to null and an empty one to an empty array; elements are converted in
     * order, so index i of the result matches index i of the input.
     */
    static RemoteInput[] toRemoteInputs(isTriggeredForDescendants[] istriggeredfordescendantsArr) {
        if (istriggeredfordescendantsArr == null) {
            return null;
        }
        RemoteInput[] remoteInputArr = new RemoteInput[istriggeredfordescendantsArr.length];
        for (int i = 0; i < istriggeredfordescendantsArr.length; i++) {
            remoteInputArr[i] = toRemoteInput(istriggeredfordescendantsArr[i]);
        }
        return remoteInputArr;
    }

    static RemoteInput toRemoteInput(isTriggeredForDescendants istriggeredfordescendants) {
        return write.build(istriggeredfordescendants);
    }

    public String invoke() {
        return this.resultKey;
    }

    public CharSequence viewModels() {
        return this.label;
    }

    public Bundle getExtras() {
        return this.extras;
    }

    public int IconCompatParcelizer() {
        return this.editChoicesBeforeSending;
    }

    public CharSequence[] RemoteActionCompatParcelizer() {
        return this.choices;
    }

    public Set<String> read() {
        return this.allowedDataTypes;
    }

    public boolean write() {
        return this.allowFreeFormInput;
    }

    static class write {
        public static RemoteInput build(isTriggeredForDescendants istriggeredfordescendants) {
            // The result key goes to the Builder constructor; label, choices, free-form flag and
            // extras are set on every version.
            RemoteInput.Builder addExtras = new RemoteInput.Builder(istriggeredfordescendants.invoke()).setLabel(istriggeredfordescendants.viewModels()).setChoices(istriggeredfordescendants.RemoteActionCompatParcelizer()).setAllowFreeFormInput(istriggeredfordescendants.write()).addExtras(istriggeredfordescendants.getExtras());
            // Allowed data types need API 26; older versions drop them, and a null set adds
            // nothing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                Set<String> set = istriggeredfordescendants.read();
                if (set != null) {
                    for (String str : set) {
                        ActivityViewModelLazyKt.setAllowDataType(addExtras, str, true);
                    }
                }
            }
            // Edit-choices-before-sending needs API 29, so older versions build without it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                IconCompatParcelizer.setEditChoicesBeforeSendingApi(addExtras, istriggeredfordescendants.IconCompatParcelizer());
            }
            return addExtras.build();
        }
    }

    static class ActivityViewModelLazyKt {
        static RemoteInput.Builder setAllowDataType(RemoteInput.Builder builder, String str, boolean z) {
            return builder.setAllowDataType(str, z);
        }
    }

    static class IconCompatParcelizer {
        static RemoteInput.Builder setEditChoicesBeforeSendingApi(RemoteInput.Builder builder, int i) {
            return builder.setEditChoicesBeforeSending(i);
        }
    }
}
