package pelvero.app.chen.weights.mention.model;

/**
 * A range standing for an inserted mention: convert gives the markup it becomes when the text is sent;
 * isTopic marks the post's topic; txt is the text shown.
 */
public class FormatRange extends Range {

    public interface FormatData {
        CharSequence formatCharSequence();
    }

    private FormatData convert;
    private CharSequence rangeCharSequence;
    private final boolean isTopic;
    private final String txt;

    public FormatRange(int from, int to, boolean isTopic, String txt) {
        super(from, to);
        this.isTopic = isTopic;
        this.txt = txt;
    }

    public FormatData getConvert() {
        return convert;
    }

    public void setConvert(FormatData convert) {
        this.convert = convert;
    }

    public CharSequence getRangeCharSequence() {
        return rangeCharSequence;
    }

    public void setRangeCharSequence(CharSequence rangeCharSequence) {
        this.rangeCharSequence = rangeCharSequence;
    }

    public boolean isTopic() {
        return isTopic;
    }

    public String getTxt() {
        return txt;
    }
}
