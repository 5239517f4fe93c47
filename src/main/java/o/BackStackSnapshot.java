/*
 * Parcelable snapshot of fragment identifiers and child transaction states. resolve rebuilds live
 * objects from it in two passes. First it gathers a fragment for each identifier, reusing one from
 * the given map or recreating it from saved state reached through the manager. Then it
 * instantiates each child against that gathered map.
 */
package o;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class BackStackSnapshot implements Parcelable {
    public static final Parcelable.Creator<BackStackSnapshot> CREATOR = new Parcelable.Creator<BackStackSnapshot>(){

        @Override
        public final BackStackSnapshot createFromParcel(Parcel parcel) {
            return new BackStackSnapshot(parcel);
        }

        @Override
        public final BackStackSnapshot[] newArray(int n) {
            return new BackStackSnapshot[n];
        }
    };
    public final List<String> workIds;
    final List<TransactionState> children;

    /**
     * Returns one WorkContinuationImpl per child, in child order. An identifier with neither a
     * live fragment nor a saved bundle is left out of the map the children receive.
     */
    public final List<WorkContinuationImpl> resolve(FragmentManager fragment, Map<String, Fragment> map) {
        HashMap<String, Fragment> hashMap = new HashMap<String, Fragment>(this.workIds.size());
        for (String who : this.workIds) {
            Fragment existing = map.get(who);
            if (existing != null) {
                hashMap.put(existing.mWho, existing);
                continue;
            }
            // The identifier is not in the given map, so saved state for it is looked up through
            // the manager; null means nothing was saved, and the identifier is skipped.
            Bundle state = fragment.addOnContextAvailableListener().agN_(who, null);
            if (state == null) continue;
            ClassLoader classLoader = fragment.addOnConfigurationChangedListener().viewModelsdefault().getClassLoader();
            Fragment restored = ((WorkDatabase_AutoMigration_13_14_Impl)state.getParcelable("state")).instantiate(fragment.addContentView(), classLoader);
            restored.mSavedFragmentState = state;
            // Ensures a savedInstanceState bundle exists, so later reads of it get an empty Bundle
            // rather than null.
            if (restored.mSavedFragmentState.getBundle("savedInstanceState") == null) {
                restored.mSavedFragmentState.putBundle("savedInstanceState", new Bundle());
            }
            Bundle arguments = state.getBundle("arguments");
            // Arguments get the fragment class loader so that custom Parcelable values inside them
            // can be unmarshalled.
            if (arguments != null) {
                arguments.setClassLoader(classLoader);
            }
            restored.setArguments(arguments);
            hashMap.put(restored.mWho, restored);
        }
        ArrayList<WorkContinuationImpl> list = new ArrayList<WorkContinuationImpl>();
        Iterator<TransactionState> iterator = this.children.iterator();
        while (iterator.hasNext()) {
            WorkContinuationImpl continuation = iterator.next().instantiate(fragment, hashMap);
            list.add(continuation);
        }
        return list;
    }

    public BackStackSnapshot(List<String> list, List<TransactionState> list2) {
        this.workIds = list;
        this.children = list2;
    }

    /**
     * Reads the fields in the same order writeToParcel writes them; changing one without the other
     * breaks restored snapshots.
     */
    BackStackSnapshot(Parcel parcel) {
        this.workIds = parcel.createStringArrayList();
        this.children = parcel.createTypedArrayList(TransactionState.CREATOR);
    }

    public final int describeContents() {
        return 0;
    }

    public final void writeToParcel(Parcel parcel, int n) {
        parcel.writeStringList(this.workIds);
        parcel.writeTypedList(this.children);
    }

}
