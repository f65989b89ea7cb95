/*
 * Text span, based on UnderlineSpan, that carries a URL plus link and type strings and colours its
 * text. On click it maps the URL's scheme to a numeric ClickBean kind for the caller. Schemes are
 * matched by prefix in a fixed order, giving kinds 1 to 8, with 0 when handling fails.
 */
package pelvero.app.chen.weights.biz;

import android.graphics.Color;
import android.net.Uri;
import android.os.Parcel;
import android.text.ParcelableSpan;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.UnderlineSpan;
import android.view.View;

import pelvero.app.chen.model.ClickBean;

public class MyURLSpan extends UnderlineSpan implements ParcelableSpan {
    public static final String SPAN_LINK_COLOR = "#006AEA";
    private final String mURL;
    private final String mLink;
    private final String mType;
    /**
     * Defaults to SPAN_LINK_COLOR; only the four-argument constructor overrides it, and only with
     * a non-empty value.
     */
    private String mColor = SPAN_LINK_COLOR;

    public MyURLSpan(Parcel src) {
        mURL = src.readString();
        mLink = src.readString();
        mType = src.readString();
    }

    public MyURLSpan(String url, String link, String type) {
        mURL = url;
        mLink = link;
        mType = type;
    }

    public MyURLSpan(String url, String color, String link, String type) {
        mURL = url;
        mLink = link;
        mType = type;
        if (!TextUtils.isEmpty(color))
            mColor = color;
    }

    public int getSpanTypeId() {
        return 11;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mURL);
    }

    public String getURL() {
        return mURL;
    }

    /**
     * Returns null when the URL is empty or its scheme matches none of the prefixes. A URL without
     * a scheme makes getScheme return null, and the resulting exception is caught to yield kind 0
     * with an empty value.
     */
    public ClickBean onClick(View widget) {
        ClickBean clickBean = null;
        if (!TextUtils.isEmpty(getURL())) {
            // Invisible and control characters are stripped only for parsing; the topic branch
            // still slices the raw URL.
            Uri uri = Uri.parse(getURL().replaceAll("\\p{C}", ""));
            try {
                if (uri.getScheme().startsWith("pelvero.app.chen.topic")) {
                    String url = getURL();
                    // 去掉 "pelvero.app.chen.topic://" 前缀
                    String topicStr = url.substring(27, url.length());
                    clickBean = new ClickBean(widget, 1, topicStr, mLink, mType);
                } else if (uri.getScheme().startsWith("pelvero.app.chen.at")) {
                    clickBean = new ClickBean(widget, 2, uri.getHost(), mLink, mType);
                } else if (uri.getScheme().startsWith("pelvero.app.chen.user")) {
                    clickBean = new ClickBean(widget, 3, uri.getHost(), mLink, mType);
                } else if (uri.getScheme().startsWith("pelvero.app.chen.other")) {
                    clickBean = new ClickBean(widget, 4, uri.getHost(), mLink, mType);
                } else if (uri.getScheme().startsWith("pelvero.app.chen.screen")) {
                    clickBean = new ClickBean(widget, 5, uri.getHost(), mLink, mType);
                } else if (uri.getScheme().startsWith("pelvero.app.chen.img")) {
                    clickBean = new ClickBean(widget, 6, uri.getHost(), mLink, mType);
                } else if (uri.getScheme().startsWith("pelvero.app.chen.name")) {
                    clickBean = new ClickBean(widget, 7, uri.getHost(), mLink, mType);
                } else if (uri.getScheme().startsWith("pelvero.app.chen.all")) {
                    // Keeps the whole rest of the URL, path and query included, rather than only
                    // the host as kinds 2 to 7 do.
                    clickBean = new ClickBean(widget, 8, uri.toString().replace("pelvero.app.chen.all://", ""), mLink, mType);
                }
            } catch (Exception e) {
                clickBean = new ClickBean(widget, 0, "", mLink, mType);
            }
        }
        return clickBean;
    }

    @Override
    public void updateDrawState(TextPaint tp) {
        // Only sets the colour, without calling super; Color.parseColor throws on a malformed
        // colour string, which the constructor checks only for emptiness.
        tp.setColor(Color.parseColor(mColor));
    }
}
