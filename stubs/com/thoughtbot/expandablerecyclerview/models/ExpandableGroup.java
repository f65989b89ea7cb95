// Stand-in for expandablerecyclerview's ExpandableGroup (the served 1.0 is a support-library
// build): a group of child items (the title is given but nothing reads it).
package com.thoughtbot.expandablerecyclerview.models;

import java.util.List;

public class ExpandableGroup<T> {
    private final List<T> items;

    public ExpandableGroup(String title, List<T> items) {
        this.items = items;
    }

    public int getItemCount() {
        return items == null ? 0 : items.size();
    }
}
