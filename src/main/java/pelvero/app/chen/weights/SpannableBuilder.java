/*
 * Collects text pieces in order and turns them into one styled string in which each piece has its
 * own color and absolute size. append and appendln return the new Unit so callers can chain its
 * setters, and build reads every Unit only later, so styling may be set after appending.
 */
package pelvero.app.chen.weights;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

import java.util.ArrayList;

public class SpannableBuilder {
    /**
     * Kept in insertion order; build reads it without clearing, so a second build repeats the same
     * text.
     */
    ArrayList<Unit> mList = new ArrayList<>();

    public Unit append(String text) {
        Unit unit = new Unit();
        unit.text = text;
        unit.isInline = true;
        mList.add(unit);
        return unit;
    }

    public Unit appendln(String text) {
        Unit unit = new Unit();
        unit.text = text;
        unit.isInline = false;
        mList.add(unit);
        return unit;
    }

    public SpannableStringBuilder build() {
        SpannableStringBuilder builder = new SpannableStringBuilder();

        for (int i = 0; i < mList.size(); i++) {
            Unit unit = mList.get(i);
            int startIndex = builder.length();
            builder.append(unit.text);
            // endIndex is taken before the newline is added, so the line break from appendln gets
            // no span.
            int endIndex = builder.length();
            if (!unit.isInline) {
                builder.append("\n");
            }
            //设置颜色
            builder.setSpan(new ForegroundColorSpan(unit.textColor), startIndex, endIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            //设置文字大小
            builder.setSpan(new AbsoluteSizeSpan(unit.textSize, true), startIndex, endIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        return builder;
    }

    public static class Unit {
        private String text;
        private int textColor;
        private int textSize;
        private boolean isInline;

        public Unit text(String text) {
            this.text = text;
            return this;
        }

        public Unit textColor(int textColor) {
            this.textColor = textColor;
            return this;
        }

        public Unit textColor(String textColor) {
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
            this.textColor = Color.parseColor(textColor);
            return this;
        }

        public Unit textSize(int textSize) {
            this.textSize = textSize;
            return this;
        }
    }
}
