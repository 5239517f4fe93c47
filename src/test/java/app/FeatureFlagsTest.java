/*
 * Parses one JSON answer twice with Gson and requires the two FeatureFlags objects to be equal.
 * This means equals must compare field values rather than identity.
 */
package app;

import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import org.junit.Test;

public class FeatureFlagsTest {

    @Test
    public void flagsReadFromTheSameAnswerAreEqual() {
        String answer = "{\"active\":true,\"inactiveReason\":\"maintenance\"}";
        Gson gson = new Gson();

        assertTrue(gson.fromJson(answer, FeatureFlags.class).equals(gson.fromJson(answer, FeatureFlags.class)));
    }
}
