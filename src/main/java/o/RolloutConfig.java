/*
 * Value type for a rollout assignment holding rollout id, variant id, parameter key and value, and
 * template version; the concrete class is getDg11annotations. create cuts parameterValue to at
 * most 256 chars before constructing. parse reads the five fields from a JSON string and goes
 * through create, so parsed values are cut too. toPayload copies the fields into a builder-made
 * payload, with the rollout and variant ids grouped in a nested object.
 */
package o;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class RolloutConfig {
    public static final VibratorService PARSER =
            new VibratorServiceExternalSyntheticLambda0()
                    .RemoteActionCompatParcelizer(getAaSignedChallengeannotations.read)
                    .read();

    public abstract String variantId();

    public abstract String parameterKey();

    public abstract String parameterValue();

    public abstract long templateVersion();

    public abstract String rolloutId();

    public static RolloutConfig create(
            String rolloutId,
            String parameterKey,
            String parameterValue,
            String variantId,
            long templateVersion) {
        parameterValue = truncate(parameterValue);
        return new getDg11annotations(rolloutId, parameterKey, parameterValue, variantId, templateVersion);
    }

    /**
     * getString and getLong throw JSONException when a key is missing or cannot be converted, so
     * all five keys are required.
     */
    static RolloutConfig parse(String serializedRolloutConfig) throws JSONException {
        JSONObject json = new JSONObject(serializedRolloutConfig);
        return create(
                json.getString("rolloutId"),
                json.getString("parameterKey"),
                json.getString("parameterValue"),
                json.getString("variantId"),
                json.getLong("templateVersion"));
    }

    public PerformanceAnalyticsRepositorytrack2.IconCompatParcelizer.ActivityViewModelLazyKt.IconCompatParcelizer_2 toPayload() {
        return PerformanceAnalyticsRepositorytrack2.IconCompatParcelizer.ActivityViewModelLazyKt.IconCompatParcelizer_2.write()
                .read(
                        PerformanceAnalyticsRepositorytrack2.IconCompatParcelizer.ActivityViewModelLazyKt.IconCompatParcelizer_2.read.read()
                                .write(rolloutId()).IconCompatParcelizer(variantId())
                                .write())
                .RemoteActionCompatParcelizer(parameterKey())
                .IconCompatParcelizer(parameterValue())
                .read(templateVersion())
                .write();
    }

    /**
     * A 300-char value keeps chars 0..255 (length 256), a value of exactly 256 chars is returned
     * unchanged, and null throws NullPointerException.
     */
    private static String truncate(String parameterValue) {
        return parameterValue.length() > 256 ? parameterValue.substring(0, 256) : parameterValue;
    }
}
