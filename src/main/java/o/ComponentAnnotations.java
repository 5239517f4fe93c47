/*
 * Implements ITaggable and holds a private string map that starts empty.
 */
package o;

import com.symantec.starmobile.stapler.ITaggable;

import java.util.HashMap;
import java.util.Map;

public final class ComponentAnnotations implements ITaggable {
    private Map<String, String> annotations = new HashMap<>();
}
