package pelvero.app.chen.weights.mention.edit.util;

import java.util.Iterator;
import java.util.LinkedList;

import pelvero.app.chen.weights.mention.model.Range;

/** The mention ranges of an edit text, with the lookups the cursor handling needs. */
public class RangeManager {

    private final LinkedList<Range> ranges = new LinkedList<>();
    private Range lastSelectedRange;

    public void add(Range range) {
        ranges.add(range);
    }

    public LinkedList<Range> get() {
        return ranges;
    }

    public Iterator<Range> iterator() {
        return ranges.iterator();
    }

    public boolean isEmpty() {
        return ranges.isEmpty();
    }

    public void clear() {
        ranges.clear();
        lastSelectedRange = null;
    }

    /** True when the selection is exactly the range found last (nothing to adjust). */
    public boolean isEqual(int selStart, int selEnd) {
        return lastSelectedRange != null && lastSelectedRange.isEqual(selStart, selEnd);
    }

    /** The range that holds the whole selection, or null. */
    public Range getRangeOfClosestMentionString(int selStart, int selEnd) {
        for (Range range : ranges) {
            if (range.contains(selStart, selEnd)) return range;
        }
        return null;
    }

    /** The range a selection edge falls inside, or null; it is remembered for {@link #isEqual}. */
    public Range getRangeOfNearbyMentionString(int selStart, int selEnd) {
        for (Range range : ranges) {
            if (range.isWrappedBy(selStart, selEnd)) {
                lastSelectedRange = range;
                return range;
            }
        }
        return null;
    }
}
