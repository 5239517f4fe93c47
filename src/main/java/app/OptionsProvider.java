/*
 * Supplies an Options value with a priority. Default returns one instance built from a fresh
 * Builder, with priority 0.
 */
package app;

public interface OptionsProvider {

    public static final class Default implements OptionsProvider {
        /**
         * Built once per Default instance, so every getOptions call returns the same object.
         */
        private final Options options = new Options.Builder().build();

        @Override
        public Options getOptions() {
            return this.options;
        }

        @Override
        public int getPriority() {
            return 0;
        }
    }

    int getPriority();

    Options getOptions();
}
