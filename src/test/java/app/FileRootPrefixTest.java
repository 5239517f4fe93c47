/*
 * A colon inside a relative file name must not make FileRootPrefix.isAbsolute report the file as
 * absolute.
 */
package app;

import static org.junit.Assert.assertFalse;

import java.io.File;
import org.junit.Test;

public class FileRootPrefixTest {

    @Test
    public void relativeNameWithAColonIsNotAbsolute() {
        assertFalse(FileRootPrefix.isAbsolute(new File("report:2024.txt")));
    }
}
