package pelvero.app.chen.weights.biz;

import android.content.Context;
import android.net.Uri;
import android.text.SpannableString;
import android.text.Spanned;

import java.util.List;

/**
 * Makes the marked parts of a post's text tappable. A part is text between two equal markers:
 * U+200D (a link, topic or other target: click type 8), U+200B (a user name: type 3) or U+200A (a name:
 * type 7). The n-th marked part takes the n-th entry of clickable, "link^type", as its target.
 */
public class TimeLineUtility {

    public enum TimeLineStatus {
        FEED
    }

    private static final String MARKERS = "\u200d\u200b\u200a";

    public static SpannableString convertNormalStringToSpannableString(Context context, String text, List<String> clickable, TimeLineStatus status) {
        String source = text == null ? "" : text;
        SpannableString result = new SpannableString(source);
        int index = 0;
        int i = 0;
        while (i < source.length()) {
            char marker = source.charAt(i);
            int end = MARKERS.indexOf(marker) >= 0 ? source.indexOf(marker, i + 1) : -1;
            if (end < 0) {
                i++;
                continue;
            }
            String part = source.substring(i + 1, end);
            String target = clickable != null && index < clickable.size() ? clickable.get(index) : "";
            index++;
            String link = target == null ? "" : target;
            String type = "";
            int caret = link.lastIndexOf('^');
            if (caret >= 0) {
                type = link.substring(caret + 1);
                link = link.substring(0, caret);
            }
            String url;
            if (marker == '\u200b') {
                url = "pelvero.app.chen.user://" + Uri.encode(part.trim());
            } else if (marker == '\u200a') {
                url = "pelvero.app.chen.name://" + Uri.encode(part.trim());
            } else {
                url = "pelvero.app.chen.all://" + part;
            }
            result.setSpan(new MyURLSpan(url, link, type), i, end + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            i = end + 1;
        }
        return result;
    }
}
