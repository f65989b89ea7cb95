package pelvero.app.chen.utils;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import pelvero.app.chen.base.Config;

/**
 * WeChat sign-in: login() asks WeChat for an authorisation code, WXEntryActivity hands WeChat's answer
 * to processResult(), which gives the code (or the error code) to the waiting callback.
 */
public class WechatLoginUtils {

    /** errCode given to onFailed when WeChat is not installed or the request could not be sent. */
    public static final int ERR_NOT_SENT = -100;

    public interface ResultCallback {
        void onSuccess(String code);

        void onFailed(int errorCode);
    }

    private static volatile WechatLoginUtils instance;

    private final IWXAPI wxapi;
    private ResultCallback callback;

    private WechatLoginUtils() {
        wxapi = WXAPIFactory.createWXAPI(com.blankj.utilcode.util.Utils.getApp(), Config.WECHATAPPID, true);
        wxapi.registerApp(Config.WECHATAPPID);
    }

    public static WechatLoginUtils getInstance() {
        if (instance == null) {
            synchronized (WechatLoginUtils.class) {
                if (instance == null) instance = new WechatLoginUtils();
            }
        }
        return instance;
    }

    public IWXAPI getWxapi() {
        return wxapi;
    }

    public void login(ResultCallback callback) {
        this.callback = callback;
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "wechat_login_" + System.currentTimeMillis();
        if (!wxapi.isWXAppInstalled() || !wxapi.sendReq(req)) {
            this.callback = null;
            if (callback != null) callback.onFailed(ERR_NOT_SENT);
        }
    }

    public void processResult(BaseResp resp) {
        ResultCallback cb = callback;
        callback = null;
        if (cb == null || resp == null) return;
        if (resp.errCode == BaseResp.ErrCode.ERR_OK && resp instanceof SendAuth.Resp) {
            cb.onSuccess(((SendAuth.Resp) resp).code);
        } else {
            cb.onFailed(resp.errCode);
        }
    }
}
