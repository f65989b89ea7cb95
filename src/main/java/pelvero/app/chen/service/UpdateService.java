/*
 * Downloads an update APK through the system DownloadManager and opens the package installer when
 * it finishes, falling back to a browser page when the download fails. download first checks
 * whether the system download provider is disabled; if it is, download only shows a dialog leading
 * to that provider's settings. Otherwise download clears the app's external "files" directory,
 * enqueues the request and registers a receiver. The receiver ignores completions for other IDs,
 * unregisters itself, then checkStatus reads the final state and either calls installAPK or counts
 * the failure. download relies on the Context passed to the second constructor.
 */
package pelvero.app.chen.service;

import android.app.DownloadManager;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;

import com.blankj.utilcode.util.FileUtils;
import com.hjq.toast.ToastUtils;

import java.io.File;

import pelvero.app.chen.utils.SharedPreferencesUtils;

public class UpdateService {
    private DownloadManager mDownloadManager;
    private Context mContext;
    private String apkName;
    private String url;
    /**
     * Id returned by enqueue; the receiver and checkStatus use it to pick this download out of
     * every completion broadcast.
     */
    private long downloadId;

    public UpdateService() {
    }

    public UpdateService(Context mContext) {
        this.mContext = mContext;
    }

    public void download(String url, String name) {
        ToastUtils.show("后台静默下载中");
        this.url = url;
        PackageManager manager = mContext.getPackageManager();
        int state;
        try {
            // A missing provider package throws IllegalArgumentException and is treated as the
            // default state, so the download is still attempted.
            state = manager.getApplicationEnabledSetting("com.android.providers.downloads");
        } catch (IllegalArgumentException e) { // no such package on this device
            state = PackageManager.COMPONENT_ENABLED_STATE_DEFAULT;
        }
        // Any of the three disabled states stops here: nothing is enqueued and no receiver is
        // registered, so the user must re-enable the provider and trigger download again.
        if (state == PackageManager.COMPONENT_ENABLED_STATE_DISABLED
                || state == PackageManager.COMPONENT_ENABLED_STATE_DISABLED_USER
                || state == PackageManager.COMPONENT_ENABLED_STATE_DISABLED_UNTIL_USED) {
            new AlertDialog.Builder(mContext)
                    .setTitle("温馨提示")
                    .setMessage("系统下载管理器被禁止，需手动打开")
                    .setPositiveButton("确定", (di, i) -> {
                                di.dismiss();
                                // 跳转应用设置界面
                                try {
                                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                    intent.setData(Uri.parse("package:com.android.providers.downloads"));
                                    mContext.startActivity(intent);
                                } catch (ActivityNotFoundException e) {
                                    Intent intent = new Intent(Settings.ACTION_MANAGE_APPLICATIONS_SETTINGS);
                                    mContext.startActivity(intent);
                                }
                            }
                    )
                    .setNegativeButton("取消", (di, i) -> di.dismiss())
                    .create()
                    .show();


        } else {
            // Empties the same directory the APK is saved into, so an older file with this name is
            // gone before the new one is written.
            FileUtils.deleteFilesInDir(mContext.getExternalFilesDir("files"));
            apkName = name;
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
            request.setAllowedOverRoaming(false);
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            request.setTitle("");
            request.setDescription("正在下载中...");
            request.setVisibleInDownloadsUi(true);
            // Saved as getExternalFilesDir("files")/name, the same path installAPK rebuilds from
            // apkName.
            request.setDestinationInExternalFilesDir(mContext, "files", apkName);
            mDownloadManager = (DownloadManager) mContext.getSystemService(Context.DOWNLOAD_SERVICE);
            downloadId = mDownloadManager.enqueue(request);
            // Registered after enqueue and unregistered in onReceive only when the matching ID
            // completes.
            mContext.registerReceiver(mReceiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        }

    }

    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The -1 default makes a broadcast that carries no ID count as a non-match, so it is
            // ignored.
            if (intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1) != downloadId) {
                return;
            }
            mContext.unregisterReceiver(this);
            checkStatus();
        }
    };

    private void checkStatus() {
        DownloadManager.Query query = new DownloadManager.Query();
        query.setFilterById(downloadId);
        Cursor c = mDownloadManager.query(query);
        // An empty cursor, or any status other than successful or failed (paused, for instance),
        // leads to no action beyond closing the cursor.
        if (c.moveToFirst()) {
            int status = c.getInt(c.getColumnIndex(DownloadManager.COLUMN_STATUS));
            switch (status) {
                case DownloadManager.STATUS_SUCCESSFUL:
                    installAPK();
                    break;
                case DownloadManager.STATUS_FAILED:
                    int failed_count = 0;
                    try {
                        // The stored value is cast to Integer with 0 as its default; if the read
                        // or cast throws, counting restarts from 0, so the saved value becomes 1.
                        failed_count = (Integer) SharedPreferencesUtils.INSTANCE.getParam(mContext, "failed_count", 0);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    SharedPreferencesUtils.INSTANCE.setParam(mContext, "failed_count", failed_count + 1);
                    ToastUtils.show("更新失败,将打开浏览器进行更新操作");
                    Intent intent = new Intent();
                    intent.setData(Uri.parse("https://updates.example/html/down.html"));
                    intent.setAction(Intent.ACTION_VIEW);
                    mContext.startActivity(intent);
                    break;
            }
        }
        c.close();
    }

    private void installAPK() {
        File apk = new File(mContext.getExternalFilesDir("files"), apkName);
        Intent i = new Intent(Intent.ACTION_VIEW);
        // NEW_TASK is set because mContext need not be an Activity.
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (Build.VERSION.SDK_INT >= 24) {
            Uri apkUri = FileProvider.getUriForFile(mContext, mContext.getPackageName() + ".provider", apk);
            i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            i.setDataAndType(apkUri, "application/vnd.android.package-archive");
        } else {
            i.setDataAndType(Uri.fromFile(apk), "application/vnd.android.package-archive");
        }
        mContext.startActivity(i);
    }
}
