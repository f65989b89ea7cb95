package pelvero.app.chen.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;

import java.security.MessageDigest;

import pelvero.app.chen.R;

/**
 * Image loading through Glide: plain, round, rounded-corner, blurred, background and bitmap loads.
 * A source is anything Glide loads (url String, resource id, File, Uri).
 */
public class GlideUtils {

    private static final int PLACEHOLDER = Color.parseColor("#F2F2F2");

    public interface BitmapLoadListener {
        void onBitmapLoaded(Bitmap bitmap);

        default void onBitmapLoadFailed() {
        }
    }

    private static boolean usable(View view) {
        return view != null && view.getContext() != null;
    }

    private static Drawable placeholder() {
        return new ColorDrawable(PLACEHOLDER);
    }

    /** Round (circle-cropped) head image, with the default head while loading or on failure. */
    public static void loadImage(ImageView iv, Object source) {
        if (!usable(iv)) return;
        Glide.with(iv.getContext()).load(source)
                .apply(RequestOptions.circleCropTransform().placeholder(R.mipmap.icon_head).error(R.mipmap.icon_head))
                .into(iv);
    }

    /** Round head image of a person. */
    public static void loadPersonDefaultImage(ImageView iv, Object source) {
        loadImage(iv, source);
    }

    /** Round head image without a placeholder (own page and investment cards). */
    public static void loadImageOwn(ImageView iv, Object source) {
        if (!usable(iv)) return;
        Glide.with(iv.getContext()).load(source).transform(new CircleCrop()).into(iv);
    }

    /** Image as it is, with a plain placeholder while loading or on failure. */
    public static void loadDefaultImage(ImageView iv, Object source) {
        if (!usable(iv)) return;
        Glide.with(iv.getContext()).load(source).placeholder(placeholder()).error(placeholder()).into(iv);
    }

    /** Centre-cropped image, with a plain placeholder. */
    public static void loadRectDefaultImage(ImageView iv, Object source) {
        if (!usable(iv)) return;
        Glide.with(iv.getContext()).load(source).transform(new CenterCrop())
                .placeholder(placeholder()).error(placeholder()).into(iv);
    }

    /** Banner image (centre-cropped). */
    public static void loadBannerImage(ImageView iv, Object source) {
        loadRectDefaultImage(iv, source);
    }

    /** Centre-cropped image with rounded corners of the given radius (px). */
    public static void loadShapeImage(ImageView iv, Object source, int radius) {
        if (!usable(iv)) return;
        Glide.with(iv.getContext()).load(source).transform(new CenterCrop(), new RoundedCorners(Math.max(radius, 1)))
                .placeholder(placeholder()).error(placeholder()).into(iv);
    }

    /** Blurred, centre-cropped image (locked content). */
    public static void loadDefaultGaussianImage(ImageView iv, Object source) {
        if (!usable(iv)) return;
        Glide.with(iv.getContext()).load(source).transform(new CenterCrop(), new BlurTransformation())
                .placeholder(placeholder()).error(placeholder()).into(iv);
    }

    /** Loads a background image; returns false (and loads nothing) when there is no url. */
    public static boolean loadOwnDefaultImage(ImageView iv, String url) {
        if (TextUtils.isEmpty(url) || !usable(iv)) return false;
        Glide.with(iv.getContext()).load(url).into(iv);
        return true;
    }

    /** Sets the image at url as the background of view. */
    public static void setBackGround(String url, View view) {
        if (TextUtils.isEmpty(url) || !usable(view)) return;
        Glide.with(view.getContext()).load(url).into(new CustomViewTarget<View, Drawable>(view) {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                getView().setBackground(resource);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
            }

            @Override
            protected void onResourceCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    /** Loads url into Glide's caches ahead of use. */
    public static void preloadImg(String url) {
        if (TextUtils.isEmpty(url) || com.blankj.utilcode.util.Utils.getApp() == null) return;
        Glide.with(com.blankj.utilcode.util.Utils.getApp()).load(url).preload();
    }

    /**
     * Loads url as a bitmap and hands it to listener. Returns false, without calling back,
     * when there is nothing to load (no context or no url).
     */
    public static boolean getBitmapFromUrl(Context context, String url, BitmapLoadListener listener) {
        if (context == null || TextUtils.isEmpty(url)) return false;
        Glide.with(context).asBitmap().load(url).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                if (listener != null) listener.onBitmapLoaded(resource);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                if (listener != null) listener.onBitmapLoadFailed();
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
        return true;
    }

    /** Blur made by scaling down and back up (bilinear), repeated. */
    static class BlurTransformation extends BitmapTransformation {
        private static final String ID = "pelvero.app.chen.utils.GlideUtils.BlurTransformation";

        @Override
        protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
            int w = Math.max(toTransform.getWidth() / 16, 1);
            int h = Math.max(toTransform.getHeight() / 16, 1);
            Bitmap small = Bitmap.createScaledBitmap(toTransform, w, h, true);
            small = Bitmap.createScaledBitmap(small, Math.max(w / 2, 1), Math.max(h / 2, 1), true);
            small = Bitmap.createScaledBitmap(small, w, h, true);
            return Bitmap.createScaledBitmap(small, toTransform.getWidth(), toTransform.getHeight(), true);
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof BlurTransformation;
        }

        @Override
        public int hashCode() {
            return ID.hashCode();
        }

        @Override
        public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
            messageDigest.update(ID.getBytes(CHARSET));
        }
    }
}
