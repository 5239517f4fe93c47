/*
 * Collects Gson settings in mutable fields and turns them into a Gson instance in create. Adapters
 * from registerTypeAdapter go into the factory list, which create copies in reverse so the most
 * recently registered adapter comes first, followed by the reversed hierarchy factories and then
 * any date factories. Gson receives new lists and a new map, so changing the builder afterwards
 * does not change an instance it has already built.
 */
package app;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class JsonConfigBuilder {
	private com.google.gson.internal.Excluder excluder = com.google.gson.internal.Excluder.DEFAULT;
	private LongSerializationMode longSerializationPolicy = LongSerializationMode.DEFAULT;
	private NamingStrategy fieldNamingStrategy = NamingPolicy.IDENTITY;
	private final Map<Type, InstanceProvider<?>> instanceCreators = new HashMap<>();
	private final List<AdapterFactory> factories = new ArrayList<>();
	private final List<AdapterFactory> hierarchyFactories = new ArrayList<>();
	private boolean serializeNulls = false;
	private String datePattern = Gson.RemoteActionCompatParcelizer;
	private int dateStyle = 2;
	private int timeStyle = 2;
	private boolean escapeHtmlChars = false;
	private boolean prettyPrinting = false;
	private boolean lenient = true;
	private JsonOption objectToNumberStrategy = Gson.IconCompatParcelizer;
	private boolean disableHtmlEscaping = false;
	private ParseMode fieldNamingPolicy = Gson.ActivityViewModelLazyKtviewModels2;
	private boolean serializeSpecialFloatingPointValues = true;
	private NumberStrategy numberToNumberStrategy = Gson.read;
	private NumberStrategy dateAdapterStrategy = Gson.ActivityViewModelLazyKt;
	private final ArrayDeque<AccessFilter> reflectionFilters = new ArrayDeque<>();

	@Deprecated
	public JsonConfigBuilder lenient() {
		// Deprecated overload that forwards ParseMode.LENIENT to the overload below.
		return lenient(ParseMode.LENIENT);
	}

	public JsonConfigBuilder lenient(ParseMode lambda) {
		// A null mode throws NullPointerException here instead of failing later inside Gson.
		fieldNamingPolicy = Objects.requireNonNull(lambda);
		return this;
	}

	public JsonConfigBuilder registerTypeAdapter(Type type, Object typeAdapter) {
		Objects.requireNonNull(type);
		Checks.checkArgument(true);
		// Only Class instances are checked, so registering Object.class or any JsonNode subclass
		// throws IllegalArgumentException, while a parameterized type passes.
		if (isBuiltInAdapterType(type)) {
			throw new IllegalArgumentException("Cannot override built-in adapter for "+String.valueOf(type));
		}
		TypeKey typeToken = TypeKey.of(type);
		// Wraps the adapter in a tree adapter factory keyed by the exact type token.
		this.factories.add(com.google.gson.internal.bind.TreeTypeAdapter.read(typeToken, typeAdapter));
		return this;
	}

	private static boolean isBuiltInAdapterType(Type type) {
		return type instanceof Class
				&& (type==Object.class || JsonNode.class.isAssignableFrom((Class<?>)type));
	}

	public Gson create() {
		List<AdapterFactory> factories = this.factories;
		// The extra capacity of 3 leaves room for the date, timestamp and SQL date factories added
		// below.
		List<AdapterFactory> factories2 = new ArrayList<>(factories.size() + this.hierarchyFactories.size() + 3);
		factories2.addAll(factories);
		Collections.reverse(factories2);
		ArrayList<AdapterFactory> factories3 = new ArrayList<>(hierarchyFactories);
		Collections.reverse(factories3);
		factories2.addAll(factories3);
		// Date factories are appended after every user and hierarchy factory.
		addDefaultDateFormats(datePattern, dateStyle, timeStyle, factories2);
		return new Gson(excluder, fieldNamingStrategy, new HashMap<>(instanceCreators), serializeNulls, escapeHtmlChars,
					disableHtmlEscaping, lenient, objectToNumberStrategy, fieldNamingPolicy, prettyPrinting,
					serializeSpecialFloatingPointValues, longSerializationPolicy, datePattern, dateStyle, timeStyle,
					new ArrayList<>(factories), new ArrayList<>(hierarchyFactories), factories2,
					numberToNumberStrategy, dateAdapterStrategy, new ArrayList<>(reflectionFilters));
	}

	// Adds the date adapter factories; no adapters are added when neither a pattern nor a non-default style is set.
	private static void addDefaultDateFormats(String datePattern, int dateStyle, int timeStyle, List<AdapterFactory> factories) {
		boolean sqlTypesSupported = SqlDateSupport.SUPPORTED;
		AdapterFactory factory;
		AdapterFactory factory2 = null;
		AdapterFactory factory3 = null;
		// A non-blank pattern takes precedence over the styles; e.g. " yyyy" trims to a non-empty
		// string and takes this branch, while "   " falls through to the style check.
		if (datePattern != null && !datePattern.trim().isEmpty()) {
			AdapterFactory factory4 =
					com.google.gson.internal.bind.DefaultDateTypeAdapter.DateType.DATE.createAdapterFactory(datePattern);
			if (sqlTypesSupported) {
				factory2 = SqlDateSupport.TIMESTAMP_TYPE.createAdapterFactory(datePattern);
				factory3 = SqlDateSupport.DATE_TYPE.createAdapterFactory(datePattern);
			}
			factory = factory4;
		} else {
			// Both styles equal to 2 count as unset and add nothing; dateStyle 2 with timeStyle 3
			// still adds style-based factories.
			if (dateStyle == 2 && timeStyle == 2) {
				return;
			}
			AdapterFactory factory5 =
					com.google.gson.internal.bind.DefaultDateTypeAdapter.DateType.DATE.createAdapterFactory(dateStyle, timeStyle);
			if (sqlTypesSupported) {
				factory2 = SqlDateSupport.TIMESTAMP_TYPE.createAdapterFactory(dateStyle, timeStyle);
				factory3 = SqlDateSupport.DATE_TYPE.createAdapterFactory(dateStyle, timeStyle);
			}
			factory = factory5;
		}
		factories.add(factory);
		// The list grows by three factories when SQL types are supported and by one otherwise.
		if (sqlTypesSupported) {
			factories.add(factory2);
			factories.add(factory3);
		}
	}
}
