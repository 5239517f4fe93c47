package o;

import java.io.IOException;

final class GroupCountsSerializer implements vibrateForError {
    static final GroupCountsSerializer INSTANCE = new GroupCountsSerializer();

    // Always throws a NullPointerException.
    @Override
    public final void read(Object obj, Object obj2) throws IOException {
        // The casts run first, so an argument of the wrong type fails with ClassCastException
        // instead.
        GroupCounts groupCounts = (GroupCounts) obj;
        waveFormVibrateApiLevelO context = (waveFormVibrateApiLevelO) obj2;
        throw null;
    }

    /**
     * The constructor is private, so INSTANCE stays the only instance.
     */
    private GroupCountsSerializer() {
    }

    static {
        // Each field name gets its own tag number: totalGroups is 1, addedGroups is 2 and
        // removedGroups is 3. Keep these numbers distinct and unchanged.
        r8lambdaXipSLEaI9vdB4E2igLTflNWndOY.read totalGroupsBuilder = r8lambdaXipSLEaI9vdB4E2igLTflNWndOY.ActivityViewModelLazyKt("totalGroups");
        TextMetaData totalGroupsTag = new TextMetaData();
        totalGroupsTag.write(1);
        totalGroupsBuilder.read(totalGroupsTag.RemoteActionCompatParcelizer()).IconCompatParcelizer();
        r8lambdaXipSLEaI9vdB4E2igLTflNWndOY.read addedGroupsBuilder = r8lambdaXipSLEaI9vdB4E2igLTflNWndOY.ActivityViewModelLazyKt("addedGroups");
        TextMetaData addedGroupsTag = new TextMetaData();
        addedGroupsTag.write(2);
        addedGroupsBuilder.read(addedGroupsTag.RemoteActionCompatParcelizer()).IconCompatParcelizer();
        r8lambdaXipSLEaI9vdB4E2igLTflNWndOY.read removedGroupsBuilder = r8lambdaXipSLEaI9vdB4E2igLTflNWndOY.ActivityViewModelLazyKt("removedGroups");
        TextMetaData removedGroupsTag = new TextMetaData();
        removedGroupsTag.write(3);
        removedGroupsBuilder.read(removedGroupsTag.RemoteActionCompatParcelizer()).IconCompatParcelizer();
    }
}
