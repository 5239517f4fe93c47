/*
 * Static facade over kotlinx.serialization lookup: each method passes its arguments unchanged to
 * SerializerLookup or, for java.lang.reflect.Type inputs, to JavaTypeSerializerLookup, and returns
 * that result. It keeps no state of its own, so calls have no required order.
 */
package o;

import java.lang.reflect.Type;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KType;
import kotlinx.serialization.KSerializer;

public final class SerializerFactory {
    public static final KSerializer<Object> serializer(SerializerModule $this$serializer,
                                                        KType type) {
        return SerializerLookup.serializer($this$serializer, type);
    }

    /**
     * Resolves the serializer from the class alone, with no module supplied.
     */
    public static final <T> KSerializer<T> serializer(SerializableClass<T> kClass) {
        return SerializerLookup.classSerializer(kClass);
    }

    /**
     * Returns one serializer per type argument; isMarkedNullable is forwarded untouched for the
     * lookup to apply.
     */
    public static final List<KSerializer<Object>> serializers(SerializerModule $this$serializers, List<? extends KType> typeArgumentsList, boolean isMarkedNullable) {
        return SerializerLookup.serializers($this$serializers, typeArgumentsList, isMarkedNullable);
    }

    /**
     * serializerForJavaType and serializerForType both take a java.lang.reflect.Type but call
     * differently named JavaTypeSerializerLookup methods.
     */
    public static final KSerializer<Object> serializerForJavaType(SerializerModule $this$serializerForJavaType, Type type) {
        return JavaTypeSerializerLookup.serializerForJavaType($this$serializerForJavaType, type);
    }

    public static final KSerializer<Object> serializerForType(SerializerModule $this$serializerForType, Type type) {
        return JavaTypeSerializerLookup.serializerForType($this$serializerForType, type);
    }

    public static final KSerializer<Object> serializerForKType(SerializerModule $this$serializerForKType, KType type) {
        return SerializerLookup.serializerForKType($this$serializerForKType, type);
    }

    /**
     * Combines the class with already resolved type-argument serializers; classifierProvider is
     * handed over as a Function0, so the lookup obtains the classifier by calling it.
     */
    public static final KSerializer<? extends Object> serializerWith(SerializableClass<Object> kClass, List<? extends KSerializer<Object>> typeArgumentsSerializers, Function0<? extends TypeClassifier> classifierProvider) {
        return SerializerLookup.serializerWith(kClass, typeArgumentsSerializers, classifierProvider);
    }
}
