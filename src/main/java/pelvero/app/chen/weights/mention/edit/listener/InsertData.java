package pelvero.app.chen.weights.mention.edit.listener;

import pelvero.app.chen.weights.mention.model.FormatRange;

/** Something inserted into a MentionEditText: its shown text, its colour and its sent markup. */
public interface InsertData {
    CharSequence charSequence();

    FormatRange.FormatData formatData();

    int color();
}
