/*
 * A singleton Firebase ObjectEncoder for requestCellularDataConfirmation values, built like its
 * install counterpart but with three fields.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;

final class requestDeferredLanguageUninstall implements com.google.firebase.encoders.ObjectEncoder {
   static final requestDeferredLanguageUninstall INSTANCE = new requestDeferredLanguageUninstall();

   static {
      FieldDescriptor.Builder errorCode = FieldDescriptor.builder("errorCode");
      AtProtobuf errorCodeProperty = new AtProtobuf();
      errorCodeProperty.tag(1);
      errorCode.withProperty(errorCodeProperty.build()).build();
      // Here imageInfo takes tag 2 and isColdCall takes tag 3, the reverse of the install
      // encoder's order.
      FieldDescriptor.Builder imageInfo = FieldDescriptor.builder("imageInfo");
      AtProtobuf imageInfoProperty = new AtProtobuf();
      imageInfoProperty.tag(2);
      imageInfo.withProperty(imageInfoProperty.build()).build();
      FieldDescriptor.Builder isColdCall = FieldDescriptor.builder("isColdCall");
      AtProtobuf isColdCallProperty = new AtProtobuf();
      isColdCallProperty.tag(3);
      isColdCall.withProperty(isColdCallProperty.build()).build();
   }

   private requestDeferredLanguageUninstall() {
   }

   @Override
   public final void encode(Object value, Object context) throws IOException {
      // A value of any other type throws ClassCastException here, before the throw null below is
      // reached.
      requestCellularDataConfirmation confirmation = (requestCellularDataConfirmation)value;
      ObjectEncoderContext output = (ObjectEncoderContext)context;
      throw null;
   }
}
