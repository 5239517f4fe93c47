package o;

import java.util.Map;

public final class StringMapModel extends GenericTypeCapture<Map<String, String>> {
}
