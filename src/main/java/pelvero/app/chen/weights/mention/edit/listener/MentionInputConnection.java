/*
 * Wraps the keyboard's connection to a MentionEditText so that deleting into a mention takes two
 * steps. A backspace with a collapsed cursor at a mention's end selects the mention and is
 * consumed. The next backspace sees a non-empty selection, passes through and deletes it.
 */
package pelvero.app.chen.weights.mention.edit.listener;

import android.view.KeyEvent;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.widget.EditText;

import pelvero.app.chen.weights.mention.edit.MentionEditText;
import pelvero.app.chen.weights.mention.edit.util.RangeManager;
import pelvero.app.chen.weights.mention.model.Range;

/**
 * Input connection of a MentionEditText: a backspace just after a mention first selects the whole mention,
 * and the next one deletes it.
 */
public class MentionInputConnection extends InputConnectionWrapper {

    private final EditText editText;

    public MentionInputConnection(InputConnection target, boolean mutable, MentionEditText editText) {
        super(target, mutable);
        this.editText = editText;
    }

    @Override
    public boolean sendKeyEvent(KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_DEL) {
            RangeManager manager = ((MentionEditText) editText).getRangeManager();
            int start = editText.getSelectionStart();
            int end = editText.getSelectionEnd();
            // Only a collapsed cursor is checked; with a selection the key goes through and
            // deletes the selection.
            if (manager != null && start == end) {
                Range range = manager.getRangeOfClosestMentionString(start, end);
                // from < start skips empty ranges, and to == start means the cursor sits just
                // after the mention rather than inside it.
                if (range != null && range.getTo() == start && range.getFrom() < start) {
                    editText.setSelection(range.getFrom(), range.getTo());
                    return true;
                }
            }
        }
        return super.sendKeyEvent(event);
    }

    @Override
    public boolean deleteSurroundingText(int beforeLength, int afterLength) {
        if (beforeLength == 1 && afterLength == 0) {
            // Keyboards that delete one character through deleteSurroundingText are sent through
            // the same key handling. The up event is sent only when the down event returned true.
            return sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))
                    && sendKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL));
        }
        return super.deleteSurroundingText(beforeLength, afterLength);
    }
}
