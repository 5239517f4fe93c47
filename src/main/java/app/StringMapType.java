package app;

import java.util.Map;

public final class StringMapType extends GenericType<Map<String, String>> {
}
