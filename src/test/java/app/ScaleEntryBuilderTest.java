/*
 * Checks the ScaleEntryBuilder setters by reading the message that the protobuf lite builder
 * holds, without calling build.
 */
package app;

import static org.junit.Assert.assertEquals;

import com.google.protobuf.GeneratedMessageLite;
import java.lang.reflect.Field;
import org.junit.Test;

public class ScaleEntryBuilderTest {

    /** setScale stores the scale that it is given. */
    @Test
    public void setScaleStoresTheGivenScale() throws Exception {
        // A delta of 0 means the float must be stored exactly.
        assertEquals(1.5f, entryOf(ScaleEntry.newBuilder().setScale(1.5f)).scale, 0f);
    }

    /** setValue stores the value that it is given. */
    @Test
    public void setValueStoresTheGivenValue() throws Exception {
        assertEquals("large", entryOf(ScaleEntry.newBuilder().setValue("large")).value);
    }

    /**
     * GeneratedMessageLite.Builder keeps the message it is building in its instance field. Reading
     * that field by reflection shows exactly what each setter wrote.
     */
    private static ScaleEntry entryOf(ScaleEntryBuilder builder) throws Exception {
        Field instance = GeneratedMessageLite.Builder.class.getDeclaredField("instance");
        instance.setAccessible(true);
        return (ScaleEntry) instance.get(builder);
    }
}
