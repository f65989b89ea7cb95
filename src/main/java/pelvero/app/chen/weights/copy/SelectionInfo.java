/*
 * Holds selected text content with its start and end positions.
 */
package pelvero.app.chen.weights.copy;

public class SelectionInfo{
    public String mSelectionContent;
    public int mStart;
    public int mEnd;
}
