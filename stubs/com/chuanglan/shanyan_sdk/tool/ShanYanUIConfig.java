// Stand-in for the one-key-login SDK's auth page settings. No auth page exists here, so the
// builder only keeps each value it is handed (by setting name) and the custom views.
package com.chuanglan.shanyan_sdk.tool;

import android.graphics.drawable.Drawable;
import android.view.View;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Each setter stores its arguments under a fixed setting name in an insertion-ordered map, so a
 * second call to the same setter keeps only the later values, while custom views pile up in a list
 * in the order added. build() gives the config the builder's own map and list rather than copies,
 * so calls made on the builder after build() show up in that config. The config has no getter, so
 * nothing stored here can be read back.
 */
public class ShanYanUIConfig {
    private final Map<String, Object[]> settings;
    private final List<Object[]> customViews;

    private ShanYanUIConfig(Builder builder) {
        settings = builder.settings;
        customViews = builder.customViews;
    }

    public static class Builder {
        private final Map<String, Object[]> settings = new LinkedHashMap<>();
        private final List<Object[]> customViews = new ArrayList<>();

        private Builder keep(String name, Object... values) {
            settings.put(name, values);
            return this;
        }

        public Builder setActivityTranslateAnim(String enterAnim, String exitAnim) { return keep("activityTranslateAnim", enterAnim, exitAnim); }
        public Builder setDialogTheme(boolean isDialog, int width, int height, int offsetX, int offsetY, boolean isBottom) { return keep("dialogTheme", isDialog, width, height, offsetX, offsetY, isBottom); }
        public Builder setAuthNavHidden(boolean hidden) { return keep("authNavHidden", hidden); }
        public Builder setNavReturnImgHidden(boolean hidden) { return keep("navReturnImgHidden", hidden); }
        public Builder setAuthBGImgPath(Drawable background) { return keep("authBGImg", background); }
        public Builder setLogoHidden(boolean hidden) { return keep("logoHidden", hidden); }
        public Builder setLogoImgPath(Drawable logo) { return keep("logoImg", logo); }
        public Builder setLogoWidth(int width) { return keep("logoWidth", width); }
        public Builder setLogoHeight(int height) { return keep("logoHeight", height); }
        public Builder setLogoOffsetY(int offsetY) { return keep("logoOffsetY", offsetY); }
        public Builder setNumFieldOffsetY(int offsetY) { return keep("numFieldOffsetY", offsetY); }
        public Builder setNumberBold(boolean bold) { return keep("numberBold", bold); }
        public Builder setNumberSize(int size) { return keep("numberSize", size); }
        public Builder setLogBtnImgPath(Drawable background) { return keep("logBtnImg", background); }
        public Builder setLogBtnText(String text) { return keep("logBtnText", text); }
        public Builder setLogBtnTextSize(int size) { return keep("logBtnTextSize", size); }
        public Builder setLogBtnTextBold(boolean bold) { return keep("logBtnTextBold", bold); }
        public Builder setLogBtnWidth(int width) { return keep("logBtnWidth", width); }
        public Builder setLogBtnHeight(int height) { return keep("logBtnHeight", height); }
        public Builder setLogBtnOffsetY(int offsetY) { return keep("logBtnOffsetY", offsetY); }
        public Builder setSloganHidden(boolean hidden) { return keep("sloganHidden", hidden); }
        public Builder setSloganOffsetY(int offsetY) { return keep("sloganOffsetY", offsetY); }
        public Builder setSloganTextSize(int size) { return keep("sloganTextSize", size); }
        public Builder setAppPrivacyOne(String name, String url) { return keep("appPrivacyOne", name, url); }
        public Builder setAppPrivacyTwo(String name, String url) { return keep("appPrivacyTwo", name, url); }
        public Builder setAppPrivacyColor(int textColor, int linkColor) { return keep("appPrivacyColor", textColor, linkColor); }
        public Builder setPrivacyText(String part1, String part2, String part3, String part4, String part5) { return keep("privacyText", part1, part2, part3, part4, part5); }
        public Builder setPrivacyTextSize(int size) { return keep("privacyTextSize", size); }
        public Builder setPrivacyOffsetBottomY(int offsetY) { return keep("privacyOffsetBottomY", offsetY); }
        public Builder setPrivacyOffsetY(int offsetY) { return keep("privacyOffsetY", offsetY); }
        public Builder setPrivacyOffsetX(int offsetX) { return keep("privacyOffsetX", offsetX); }
        public Builder setPrivacyOffsetGravityLeft(boolean left) { return keep("privacyOffsetGravityLeft", left); }
        public Builder setPrivacyState(boolean checked) { return keep("privacyState", checked); }
        public Builder setPrivacySmhHidden(boolean hidden) { return keep("privacySmhHidden", hidden); }
        public Builder setOperatorPrivacyAtLast(boolean atLast) { return keep("operatorPrivacyAtLast", atLast); }
        public Builder setPrivacyCustomToastText(String text) { return keep("privacyCustomToastText", text); }
        public Builder setCheckedImgPath(Drawable checked) { return keep("checkedImg", checked); }
        public Builder setUncheckedImgPath(Drawable unchecked) { return keep("uncheckedImg", unchecked); }
        public Builder setCheckBoxWH(int width, int height) { return keep("checkBoxWH", width, height); }
        public Builder setcheckBoxOffsetXY(int offsetX, int offsetY) { return keep("checkBoxOffsetXY", offsetX, offsetY); }

        public Builder addCustomView(View view, boolean finishOnClick, boolean inTitleBar, ShanYanCustomInterface onClick) {
            customViews.add(new Object[]{view, finishOnClick, inTitleBar, onClick});
            return this;
        }

        public ShanYanUIConfig build() {
            return new ShanYanUIConfig(this);
        }
    }
}
