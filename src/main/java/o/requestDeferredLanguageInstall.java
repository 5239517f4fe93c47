/*
 * A singleton Firebase ObjectEncoder for getAssetsPath values. Its static block builds descriptors
 * for four fields, errorCode, isColdCall, imageInfo and options, with protobuf tags 1 to 4 in that
 * order.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;

final class requestDeferredLanguageInstall implements com.google.firebase.encoders.ObjectEncoder {
   static final requestDeferredLanguageInstall INSTANCE = new requestDeferredLanguageInstall();

   static {
      // Each descriptor is built from its name plus an AtProtobuf property that carries its tag.
      // The built descriptors are not stored.
      FieldDescriptor.Builder errorCode = FieldDescriptor.builder("errorCode");
      AtProtobuf errorCodeProperty = new AtProtobuf();
      errorCodeProperty.tag(1);
      errorCode.withProperty(errorCodeProperty.build()).build();
      FieldDescriptor.Builder isColdCall = FieldDescriptor.builder("isColdCall");
      AtProtobuf isColdCallProperty = new AtProtobuf();
      isColdCallProperty.tag(2);
      isColdCall.withProperty(isColdCallProperty.build()).build();
      FieldDescriptor.Builder imageInfo = FieldDescriptor.builder("imageInfo");
      AtProtobuf imageInfoProperty = new AtProtobuf();
      imageInfoProperty.tag(3);
      imageInfo.withProperty(imageInfoProperty.build()).build();
      FieldDescriptor.Builder options = FieldDescriptor.builder("options");
      AtProtobuf optionsProperty = new AtProtobuf();
      optionsProperty.tag(4);
      options.withProperty(optionsProperty.build()).build();
   }

   private requestDeferredLanguageInstall() {
   }

   @Override
   public final void encode(Object value, Object context) throws IOException {
      // A value of any other type throws ClassCastException here, before the throw null below is
      // reached.
      getAssetsPath path = (getAssetsPath)value;
      ObjectEncoderContext output = (ObjectEncoderContext)context;
      // Every call that gets past the casts ends in a NullPointerException.
      throw null;
   }
}
