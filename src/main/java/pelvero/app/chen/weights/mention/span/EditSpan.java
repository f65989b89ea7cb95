/*
 * Carries a URL with a text span and paints the spanned text in a hex color, falling back to the
 * default link color. Only the URL goes through a Parcel, so a span rebuilt from one draws in the
 * default color.
 */
package pelvero.app.chen.weights.mention.span;

import android.graphics.Color;
import android.os.Parcel;
import android.text.ParcelableSpan;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.UnderlineSpan;

public class EditSpan extends UnderlineSpan implements ParcelableSpan
{
    public static final String SPAN_LINK_COLOR = "#6a8cb3";
    private final String mURL;
    private String mColor=SPAN_LINK_COLOR;

    public EditSpan(Parcel src)
    {
        mURL = src.readString();
    }

    public EditSpan(String url)
    {
        mURL = url;
    }

    public EditSpan(String url,String color)
    {
        mURL = url;
        // A null or empty color leaves the default link color in place.
        if(!TextUtils.isEmpty(color))
        {
            mColor=color;
        }
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public int getSpanTypeId()
    {
        return 11;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeString(mURL);
    }

    public String getURL()
    {
        return mURL;
    }

    @Override
    public void updateDrawState(TextPaint ds)
    {
        // parseColor throws IllegalArgumentException if the stored string is not a valid color.
        ds.setColor(Color.parseColor(mColor));
    }
}
