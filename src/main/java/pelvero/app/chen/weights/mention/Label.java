package pelvero.app.chen.weights.mention;

import android.graphics.Color;

import pelvero.app.chen.weights.mention.edit.listener.InsertData;
import pelvero.app.chen.weights.mention.model.FormatRange;

/**
 * A mention of a fund, combination, tool or user (type) in a post: shown as "$name$" in blue, sent as
 * a span carrying its type and id.
 */
public class Label implements InsertData {

    private final CharSequence tagLable;
    private final String tagId;
    private final String tagType;

    public Label(CharSequence tagLable, String tagId, String tagType) {
        this.tagLable = tagLable;
        this.tagId = tagId;
        this.tagType = tagType;
    }

    public CharSequence getTagLable() {
        return tagLable;
    }

    public String getTagId() {
        return tagId;
    }

    public String getTagType() {
        return tagType;
    }

    @Override
    public CharSequence charSequence() {
        return "$" + tagLable + "$";
    }

    @Override
    public FormatRange.FormatData formatData() {
        return () -> "<span class='jiuquan-text-tags' type='" + tagType + "' tag_id='" + tagId + "'>" + charSequence() + "</span>";
    }

    @Override
    public int color() {
        return Color.parseColor("#4B7BEC");
    }
}
