package pelvero.app.chen.weights.mention.model;

/** A stretch [from, to) of the edited text that moves and is removed as a whole. */
public class Range implements Comparable<Range> {

    protected int from;
    protected int to;

    public Range(int from, int to) {
        this.from = from;
        this.to = to;
    }

    public int getFrom() {
        return from;
    }

    public int getTo() {
        return to;
    }

    /** True when [start, end] covers the whole range. */
    public boolean isWrapped(int start, int end) {
        return from >= start && to <= end;
    }

    /** True when start or end falls strictly inside the range. */
    public boolean isWrappedBy(int start, int end) {
        return (start > from && start < to) || (end > from && end < to);
    }

    /** True when the range lies within [start, end]'s neighbourhood: it contains both. */
    public boolean contains(int start, int end) {
        return from <= start && to >= end;
    }

    public boolean isEqual(int start, int end) {
        return (from == start && to == end) || (from == end && to == start);
    }

    /** The range's edge nearest to value (the cursor never stops inside a range). */
    public int getAnchorPosition(int value) {
        return (value - from) - (to - value) >= 0 ? to : from;
    }

    public void setOffset(int offset) {
        from += offset;
        to += offset;
    }

    @Override
    public int compareTo(Range o) {
        return from - o.from;
    }
}
