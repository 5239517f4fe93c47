/*
 * Checked IOException carrying only a message string, passed unchanged to IOException.
 */
package com.fenvarel.mvip.utils.deserialize;

import java.io.IOException;

public class DeserializeException  extends IOException {
    public DeserializeException(String str) {
        super(str);
    }
}
