/*
 * Base type for JSON values. The is-predicates test the runtime subclass, the as-casts return this
 * value as that subclass or throw IllegalStateException, and the scalar accessors throw
 * UnsupportedOperationException unless a subclass overrides them. toString serializes the value
 * through a lenient stream writer into a string.
 */
package o;

import app.JsonStrictness;

import java.io.IOException;
import java.io.StringWriter;
import java.math.BigDecimal;
import java.math.BigInteger;

public abstract class JsonValue {
   @Deprecated
   public JsonValue() {
   }

   /**
    * Arrays are represented by DocumentPositionUseCase_Factory, so the check is an instanceof test
    * on that type.
    */
   public boolean isArray() {
      return this instanceof DocumentPositionUseCase_Factory;
   }

   public boolean isObject() {
      return this instanceof JsonObjectValue;
   }

   public boolean isPrimitive() {
      return this instanceof JsonPrimitiveValue;
   }

   public boolean isNull() {
      return this instanceof JsonNullValue;
   }

   /**
    * Callers should check isObject first; a mismatch raises IllegalStateException whose message
    * includes this value's toString output.
    */
   public JsonObjectValue asObject() {
      if (this.isObject()) {
         return (JsonObjectValue) this;
      } else {
         throw new IllegalStateException("Not a JSON Object: " + this);
      }
   }

   public DocumentPositionUseCase_Factory asArray() {
      if (this.isArray()) {
         return (DocumentPositionUseCase_Factory) this;
      } else {
         throw new IllegalStateException("Not a JSON Array: " + this);
      }
   }

   public JsonPrimitiveValue asPrimitive() {
      if (this.isPrimitive()) {
         return (JsonPrimitiveValue) this;
      } else {
         throw new IllegalStateException("Not a JSON Primitive: " + this);
      }
   }

   /**
    * The message carries only the runtime class's simple name, e.g. calling asBoolean on a
    * JsonObjectValue reports "JsonObjectValue".
    */
   public boolean asBoolean() {
      throw new UnsupportedOperationException(this.getClass().getSimpleName());
   }

   public Number asNumber() {
      throw new UnsupportedOperationException(this.getClass().getSimpleName());
   }

   public String asString() {
      throw new UnsupportedOperationException(this.getClass().getSimpleName());
   }

   public double asDouble() {
      throw new UnsupportedOperationException(this.getClass().getSimpleName());
   }

   public long asLong() {
      throw new UnsupportedOperationException(this.getClass().getSimpleName());
   }

   public int asInt() {
      throw new UnsupportedOperationException(this.getClass().getSimpleName());
   }

   public BigDecimal asBigDecimal() {
      throw new UnsupportedOperationException(this.getClass().getSimpleName());
   }

   public BigInteger asBigInteger() {
      throw new UnsupportedOperationException(this.getClass().getSimpleName());
   }

   @Override
   public String toString() {
      try {
         StringWriter stringWriter = new StringWriter();
         JsonStreamWriter jsonWriter = new JsonStreamWriter(stringWriter);
         jsonWriter.setStrictness(JsonStrictness.LENIENT);
         HasNfcDependenciesUseCase.read(this, jsonWriter);
         return stringWriter.toString();
      } catch (IOException e) {
         // Output goes to an in-memory StringWriter, so an IOException is treated as unexpected
         // and rethrown unchecked as an AssertionError.
         throw new AssertionError(e);
      }
   }
}
