/*
 * parseMajor reads the old 1.x scheme by its second number, so 1.8.0_292 gives 8. It reads the
 * newer scheme by its first number, so 11.0.2 gives 11.
 */
package app;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class RuntimeVersionTest {

    @Test
    public void legacyVersionParsesAsItsMinor() {
        assertEquals(8, RuntimeVersion.parseMajor("1.8.0_292"));
    }

    @Test
    public void modernVersionParsesAsItsMajor() {
        assertEquals(11, RuntimeVersion.parseMajor("11.0.2"));
    }
}
