/*
 * Declares an annotation holding a required int value plus an integer encoding type that defaults
 * to IntEncoding.DEFAULT.
 */
package app;

import com.google.firebase.encoders.proto.Protobuf.IntEncoding;

public @interface PluralFormatArgs {
    IntEncoding type() default IntEncoding.DEFAULT;

    int value();
}
