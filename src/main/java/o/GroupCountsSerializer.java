/*
 * Singleton Firebase ObjectEncoder for GroupCounts values. Its static block builds protobuf field
 * descriptors for totalGroups, addedGroups and removedGroups, tagged 1, 2 and 3 in that order.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;

final class GroupCountsSerializer implements com.google.firebase.encoders.ObjectEncoder {
    static final GroupCountsSerializer INSTANCE = new GroupCountsSerializer();

    // Always throws a NullPointerException.
    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // A wrong argument type fails here with ClassCastException rather than reaching the throw.
        GroupCounts groupCounts = (GroupCounts) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        throw null;
    }

    private GroupCountsSerializer() {
    }

    static {
        // Tags follow declaration order, 1 to 3; a further field needs a tag none of these uses,
        // since protobuf tells fields apart by tag.
        FieldDescriptor.Builder totalGroupsBuilder = FieldDescriptor.builder("totalGroups");
        AtProtobuf totalGroupsTag = new AtProtobuf();
        totalGroupsTag.tag(1);
        totalGroupsBuilder.withProperty(totalGroupsTag.build()).build();
        FieldDescriptor.Builder addedGroupsBuilder = FieldDescriptor.builder("addedGroups");
        AtProtobuf addedGroupsTag = new AtProtobuf();
        addedGroupsTag.tag(2);
        addedGroupsBuilder.withProperty(addedGroupsTag.build()).build();
        FieldDescriptor.Builder removedGroupsBuilder = FieldDescriptor.builder("removedGroups");
        AtProtobuf removedGroupsTag = new AtProtobuf();
        removedGroupsTag.tag(3);
        removedGroupsBuilder.withProperty(removedGroupsTag.build()).build();
    }
}
