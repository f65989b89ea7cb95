// Stand-in for expandablerecyclerview's MultiTypeExpandableRecyclerViewAdapter, on AndroidX
// RecyclerView: shows each group as a row, followed by its children while it is expanded. Groups
// take the view types getGroupViewType gives; children all take CHILD_VIEW_TYPE. Which groups are
// expanded is kept across instance-state save and restore.
package com.thoughtbot.expandablerecyclerview;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;
import com.thoughtbot.expandablerecyclerview.viewholders.ChildViewHolder;
import com.thoughtbot.expandablerecyclerview.viewholders.GroupViewHolder;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;

public abstract class MultiTypeExpandableRecyclerViewAdapter<GVH extends GroupViewHolder, CVH extends ChildViewHolder>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int CHILD_VIEW_TYPE = 1;
    private static final String EXPANDED_STATE = "expandable_recyclerview_adapter_expand_state";

    private final List<? extends ExpandableGroup> groups;
    private final Set<ExpandableGroup> expanded = Collections.newSetFromMap(new IdentityHashMap<>());

    public MultiTypeExpandableRecyclerViewAdapter(List<? extends ExpandableGroup> groups) {
        this.groups = groups;
    }

    public abstract GVH onCreateGroupViewHolder(ViewGroup parent, int viewType);

    public abstract CVH onCreateChildViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindGroupViewHolder(GVH holder, int flatPosition, ExpandableGroup group);

    public abstract void onBindChildViewHolder(CVH holder, int flatPosition, ExpandableGroup group, int childIndex);

    /** The view type of the group row; must not be CHILD_VIEW_TYPE (1). */
    public abstract int getGroupViewType(int position, ExpandableGroup group);

    public List<? extends ExpandableGroup> getGroups() {
        return groups;
    }

    public void toggleGroup(ExpandableGroup group) {
        int groupIndex = indexOf(group);
        if (groupIndex < 0) return;
        int flatPosition = flatPositionOf(groupIndex);
        int count = group.getItemCount();
        if (expanded.remove(group)) {
            notifyItemChanged(flatPosition);
            notifyItemRangeRemoved(flatPosition + 1, count);
        } else {
            expanded.add(group);
            notifyItemChanged(flatPosition);
            notifyItemRangeInserted(flatPosition + 1, count);
        }
    }

    public void expandGroup(ExpandableGroup group) {
        if (!expanded.contains(group)) toggleGroup(group);
    }

    public void onSaveInstanceState(Bundle outState) {
        boolean[] state = new boolean[groups.size()];
        for (int i = 0; i < state.length; i++) state[i] = expanded.contains(groups.get(i));
        outState.putBooleanArray(EXPANDED_STATE, state);
    }

    public void onRestoreInstanceState(Bundle savedInstanceState) {
        boolean[] state = savedInstanceState == null ? null : savedInstanceState.getBooleanArray(EXPANDED_STATE);
        if (state == null || state.length != groups.size()) return;
        expanded.clear();
        for (int i = 0; i < state.length; i++) if (state[i]) expanded.add(groups.get(i));
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (ExpandableGroup group : groups) count += 1 + childCount(group);
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        int[] at = locate(position);
        // Every child row takes type 1 here, so a subclass cannot give children different layouts.
        // The library's multi-type adapter instead lets a subclass choose child types through
        // getChildViewType, and it tells groups from children with isGroup and isChild. This stub
        // has none of these.
        return at[1] < 0 ? getGroupViewType(at[0], groups.get(at[0])) : CHILD_VIEW_TYPE;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The library's adapter sets itself as each group holder's click listener, so tapping a
        // group row toggles it. This stub wires no click, so groups open or close only through
        // toggleGroup, expandGroup or a restored state.
        return viewType == CHILD_VIEW_TYPE ? onCreateChildViewHolder(parent, viewType) : onCreateGroupViewHolder(parent, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int[] at = locate(position);
        ExpandableGroup group = groups.get(at[0]);
        if (at[1] >= 0) {
            onBindChildViewHolder((CVH) holder, position, group, at[1]);
            return;
        }
        onBindGroupViewHolder((GVH) holder, position, group);
        if (expanded.contains(group)) ((GVH) holder).expand(); else ((GVH) holder).collapse();
    }

    private int childCount(ExpandableGroup group) {
        return expanded.contains(group) ? group.getItemCount() : 0;
    }

    /** {group index, child index or -1 for the group row} of a flat position. */
    private int[] locate(int position) {
        for (int i = 0; i < groups.size(); i++) {
            int rows = 1 + childCount(groups.get(i));
            if (position < rows) return new int[]{i, position - 1};
            position -= rows;
        }
        throw new IndexOutOfBoundsException("no row at " + position);
    }

    private int flatPositionOf(int groupIndex) {
        int position = 0;
        for (int i = 0; i < groupIndex; i++) position += 1 + childCount(groups.get(i));
        return position;
    }

    private int indexOf(ExpandableGroup group) {
        for (int i = 0; i < groups.size(); i++) if (groups.get(i) == group) return i;
        return -1;
    }
}
