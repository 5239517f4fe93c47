/*
 * Reads and merges protobuf unknown fields through an abstract builder type B and a finished type
 * T. parseFrom calls parseField repeatedly until the reader reports field number Integer.MAX_VALUE
 * or an end-group tag arrives. parseField decodes the wire type from the current tag and hands the
 * value to the matching put method. Groups recurse: a fresh builder from newGroup is filled by
 * parseFrom, checked against the expected end tag and then converted by extract. The remaining
 * abstract methods cover sizing, writing, merging and validation.
 */
package o;

import shared.FieldReader;

import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import java.io.IOException;

abstract class MessageParser<T, B> {
   final boolean parseField(B builder, FieldReader reader) throws IOException {
      boolean continueParsing = true;
      int tag = reader.getTag();
      int fieldNumber = DocumentSelectionScreenCompanion.getTagFieldNumber(tag);
      // The cases are protobuf wire types: 0 is varint, 1 is fixed64, 2 is length-delimited, 3
      // starts a group, 4 ends a group and 5 is fixed32.
      switch(DocumentSelectionScreenCompanion.getTagWireType(tag)) {
      case 0:
         this.putVarint(builder, fieldNumber, reader.readInt64());
         return continueParsing;
      case 1:
         this.putFixed64(builder, fieldNumber, reader.readFixed64());
         return continueParsing;
      case 2:
         this.putLengthDelimited(builder, fieldNumber, reader.readBytes());
         return continueParsing;
      case 3:
         B subBuilder = this.newGroup();
         // The end tag must carry the same field number as the start tag, with wire type 4.
         int endTag = DocumentSelectionScreenCompanion.makeTag(fieldNumber, 4);
         this.parseFrom(subBuilder, reader);
         // After the nested parseFrom returns, the reader's current tag must be that end tag, or
         // the input is rejected.
         if (endTag != reader.getTag()) {
            throw InvalidProtocolBufferException.invalidEndTag();
         } else {
            this.putGroup(builder, fieldNumber, this.extract(subBuilder));
            return continueParsing;
         }
      case 4:
         // Returning false stops the enclosing parseFrom loop, which ends the current group.
         continueParsing = false;
         return continueParsing;
      case 5:
         this.putFixed32(builder, fieldNumber, reader.readFixed32());
         return continueParsing;
      default:
         throw InvalidProtocolBufferException.invalidWireType();
      }
   }

   final void parseFrom(B builder, FieldReader reader) throws IOException {
      do {
         // Integer.MAX_VALUE as the field number marks the end of the input, so parsing stops
         // without error.
         if (reader.getFieldNumber() == Integer.MAX_VALUE) {
            return;
         }
      } while (this.parseField(builder, reader));

   }

   abstract T fromObject(Object message);

   abstract B newGroup();

   abstract void putVarint(B builder, int fieldNumber, long value);

   abstract void putFixed32(B builder, int fieldNumber, int value);

   abstract void putFixed64(B builder, int fieldNumber, long value);

   abstract void putLengthDelimited(B builder, int fieldNumber, ByteData value);

   abstract void putGroup(B builder, int fieldNumber, T value);

   abstract B toBuilder(Object message);

   abstract T combine(T first, T second);

   abstract T extract(B builder);

   abstract int computeSize(T fields);

   abstract int sizeOf(T fields);

   abstract void writeTo(T fields, DocumentSelectionScreen writer) throws IOException;

   abstract void writeFields(T fields, DocumentSelectionScreen writer) throws IOException;

   abstract void merge(Object message, T fields);

   abstract void mergeInto(Object message, B builder);

   abstract void validate(Object message);
}
