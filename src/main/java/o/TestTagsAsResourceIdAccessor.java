package o;

import kotlin.reflect.KProperty;

public final class TestTagsAsResourceIdAccessor {

    static final KProperty<Object>[] properties = new KProperty[]{
            PropertyReflection.property((PropertyReference) new PropertyReferenceImpl(TestTagsAsResourceIdAccessor.class, "testTagsAsResourceId", "getTestTagsAsResourceId(Landroidx/compose/ui/semantics/SemanticsPropertyReceiver;)Z", 1))
    };

    static {
        // Initializes the semantics holder together with this class.
        TestTagSemantics semantics = TestTagSemantics.INSTANCE;
    }

    /**
     * Sets testTagsAsResourceId to true.
     *
     * @param receiver The {@link StateOwner} of the node to set the property
     */
    public static final void setTestTagsAsResourceId(StateOwner receiver) {
        SavedStateHandle<Boolean> handle = TestTagSemantics.INSTANCE.testTagsAsResourceIdKey();
        KProperty<Object> property = properties[0];
        handle.setValue(receiver, Boolean.TRUE);
    }
}
