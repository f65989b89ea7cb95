// Stand-in for GSYVideoPlayer's global render setting; the value is kept for the render view.
package com.shuyu.gsyvideoplayer.utils;

public class GSYVideoType {
    private static int renderType;

    public static void setRenderType(int type) {
        renderType = type;
    }
}
