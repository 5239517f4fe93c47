package o;

import app.RandomSource;

public final class ConfigurationValidator {

    static RandomSource randomSource = new RandomSource();
    /**
     * Validates a {@link Configuration} and returns a status code.
     * An invalid configuration gets a random negative status code.
     *
     * @param configuration  The configuration to validate against
     * @return  Configuration status code
     */
    public int validate(Configuration configuration) {
        if (configuration != null
                && configuration.invalid) {
            return -randomSource.getRandom()
                    .nextInt(Short.MAX_VALUE) - 2;
        }

        return 1;
    }
}
