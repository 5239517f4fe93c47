/*
 * Builds a ModelError, passing model, result, size, pipelines, classes and options through
 * unchanged.
 */
package domain;

import java.util.Map;

class ErrorFactory {
    ErrorFactory() {
    }

    ModelError create(Object model, ResultEvent result, int width, int height, Map<Class<?>, ResourceTransformer<?>> pipelines, Class<?> resourceClass, Class<?> transcodedClass, Options options) {
        return new ModelError(model, result, width, height, pipelines, resourceClass, transcodedClass, options);
    }
}
