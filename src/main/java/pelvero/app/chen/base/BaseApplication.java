package pelvero.app.chen.base;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.TextUtils;

import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.hjq.toast.ToastUtils;
import com.tencent.mmkv.MMKV;

import java.io.OutputStream;
import java.util.UUID;

import cat.ereza.customactivityoncrash.config.CaocConfig;
import me.hgj.jetpackmvvm.base.BaseApp;
import pelvero.app.chen.ui.page.error.ErrorActivity;
import pelvero.app.chen.ui.page.splash.SplashActivity;
import pelvero.app.chen.utils.CacheUtil;
import pelvero.app.chen.utils.SharedPreferencesUtils;
import pelvero.app.chen.utils.WeChatShareUtils;
import pelvero.app.push.PushInit;

/**
 * The app's Application. It keeps the application context and this instance for static access,
 * sets up MMKV, the crash screen and the app status, and starts push and WeChat only once the user
 * has agreed to the privacy terms (setAgree, or an agreement stored by an earlier launch).
 */
public class BaseApplication extends BaseApp {

    public static Context context;

    public static BaseApplication _context;

    /** This install's device id, sent as only_dev_id with the web pages and requests. */
    public static String onlyDevId = "";

    /** Whether LocalWebHandleService may replace the local H5 package. */
    public static boolean canRes = true;

    private static boolean fold = false;

    private static boolean open = false;

    public static Context getContext() {
        return context;
    }

    public static BaseApplication get_context() {
        return _context;
    }

    public static String getOnlyDevId() {
        return onlyDevId;
    }

    public static void setCanRes(boolean can) {
        canRes = can;
    }

    /** A foldable whose screen is unfolded now. */
    public static boolean isFold() {
        return fold && open;
    }

    public static void setFold(boolean isFold) {
        fold = isFold;
    }

    public static void setOpen(boolean isOpen) {
        open = isOpen;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        _context = this;
        MMKV.initialize(this);
        onlyDevId = deviceId();
        CacheUtil.INSTANCE.setDeviceId(onlyDevId);
        CaocConfig.Builder.create()
                .errorActivity(ErrorActivity.class)
                .restartActivity(SplashActivity.class)
                .apply();
        AppStatusManager.getInstance().setAppStatus(AppStatusManager.STATUS_NORMAL);
        if (Boolean.TRUE.equals(SharedPreferencesUtils.INSTANCE.getParam(this, "agree", false))) {
            OneKeyLoginManager.getInstance().init(this, Config.ONEKEY, (code, result) -> { });
            setAgree();
        }
    }

    /** Starts what may run only after the privacy consent: vendor push and the WeChat API. */
    public void setAgree() {
        PushInit push = new PushInit(this, onlyDevId);
        push.FlymeInit();
        push.MIUIInit();
        push.HMSInit();
        push.VIVOInit();
        push.OPPOInit();
        WeChatShareUtils.Companion.getInstance();
    }

    /** The ANDROID_ID, or a random id kept in MMKV where the system gives none. */
    private String deviceId() {
        String id = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        if (TextUtils.isEmpty(id)) {
            id = MMKV.mmkvWithID("app").decodeString("deviceid");
        }
        if (TextUtils.isEmpty(id)) {
            id = UUID.randomUUID().toString();
        }
        return id;
    }

    /** Saves the picture to the gallery's Pictures folder as name (PNG for a .png name, else JPEG). */
    public static void saveImage(Bitmap bitmap, String name) {
        boolean png = name.toLowerCase().endsWith(".png");
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, name);
        values.put(MediaStore.Images.Media.MIME_TYPE, png ? "image/png" : "image/jpeg");
        values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
        ContentResolver resolver = context.getContentResolver();
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (uri == null) {
            ToastUtils.show("保存失败");
            return;
        }
        try (OutputStream out = resolver.openOutputStream(uri)) {
            bitmap.compress(png ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 100, out);
        } catch (Exception e) {
            resolver.delete(uri, null, null);
            ToastUtils.show("保存失败");
        }
    }
}
