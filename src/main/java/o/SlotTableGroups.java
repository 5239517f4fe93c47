/*
 * Presents a slot table entry as a group node built from its source information: the key comes
 * from that information, getNode is always null and getData is always empty. getCompositionGroups
 * returns this object, so iterating the child groups goes through iterator, which walks the table
 * for the same source information.
 */
package o;

import androidx.compose.runtime.SlotTable;

import java.util.Iterator;

import kotlin.collections.CollectionsKt;

final class SlotTableGroups implements GroupNode, java.lang.Iterable<GroupNode>, MappedMarker {
    private final SlotTable table;
    private final GroupSourceInfo sourceInformation;
    private final Object key;
    private final java.lang.Iterable<Object> children;
    private final java.lang.Iterable<GroupNode> groups;

    public SlotTableGroups(SlotTable slotTable, GroupSourceInfo sourceInformation) {
        this.table = slotTable;
        this.sourceInformation = sourceInformation;
        this.key = sourceInformation.getKey();
        this.children = CollectionsKt.emptyList();
        // Child groups are the object itself, exposed through its Iterable implementation.
        this.groups = this;
    }

    @Override
    public final String getSourceInfo() {
        return this.sourceInformation.getSourceInformation();
    }

    @Override
    public final Iterator<GroupNode> iterator() {
        // Each call starts a fresh walk, so several iterations can run independently.
        return new SourceGroupIterator(this.table, this.sourceInformation);
    }

    @Override
    public final Object getNode() {
        return null;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final java.lang.Iterable<Object> getData() {
        return this.children;
    }

    @Override
    public final java.lang.Iterable<GroupNode> getCompositionGroups() {
        return this.groups;
    }
}
