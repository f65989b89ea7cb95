/*
 * Shows a foreground media notification built from extras sent with each start intent: title, user
 * name, cover URL, play state, position and duration. onStartCommand stores these in fields and
 * calls updateNotification. That method fills a large and a compact RemoteViews and links the
 * buttons to broadcasts for MusicPlaybackReceiver. It links the body to PortsDetailActivity, then
 * posts the notification and puts the service in the foreground. Cover images load on background
 * threads, and showCover applies them on the main thread. It does so only if notificationVersion
 * still equals the version taken when loading began, so covers from older updates or after
 * onDestroy are dropped.
 */
package pelvero.app.chen.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import com.bumptech.glide.Glide
import java.util.concurrent.TimeUnit
import pelvero.app.chen.R
import pelvero.app.chen.receiver.MusicPlaybackReceiver
import pelvero.app.chen.ui.page.portsdetail.PortsDetailActivity

class NotificationService : Service() {

    private val NOTIFICATION_CHANNEL_ID = "107450"
    private val NOTIFICATION_ID = 1
    private var musicTitle = ""
    private var userName = ""
    private var header = ""
    private var isPlaying = false
    private var position = 0L
    private var duration = 0L
    /**
     * Raised by every update and by onDestroy; showCover compares it to discard stale cover loads.
     */
    private var notificationVersion = 0
    /**
     * Kept so showCover can rebuild and re-post the notification once the cover bitmap has been
     * set into its RemoteViews.
     */
    private var currentBuilder: NotificationCompat.Builder? = null

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // 从Intent中获取歌曲的名称、歌手、播放状态、进度等信息
        if (intent != null) {
            // A missing extra becomes the text "null", because toString is called on a nullable
            // value.
            musicTitle = intent.getStringExtra("musicTitle").toString()
            userName = intent.getStringExtra("userName").toString()
            header = intent.getStringExtra("header").toString()
            isPlaying = intent.getBooleanExtra("isPlaying", false)
            position = intent.getLongExtra("position", 0L)
            duration = intent.getLongExtra("duration", 0L)

            // 创建/更新通知
            updateNotification()
        }
        // With START_STICKY the system may restart the service with a null intent; then no update
        // happens.
        return START_STICKY
    }

    override fun onDestroy() {
        super.onDestroy()
        // Bumping the version makes any cover still loading skip its update after the notification
        // is cancelled.
        notificationVersion++
        // 在Service销毁时取消前台通知
        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.cancel(NOTIFICATION_ID)
    }


    /**
     * 监听通知栏按钮点击事件
     */
    fun getActionIntent(context: Context, mediaKeyEvent: Int): PendingIntent {
        val intent = Intent(context, MusicPlaybackReceiver::class.java)
        // Setting the package keeps the broadcast inside this app.
        intent.setPackage(context.packageName)
        intent.putExtra(Intent.EXTRA_KEY_EVENT, mediaKeyEvent)
        val flags = PendingIntent.FLAG_IMMUTABLE
        // Using the key code as the request code gives codes 99, 100 and 101 separate
        // PendingIntents. Otherwise they would match and share one set of extras.
        return PendingIntent.getBroadcast(context, mediaKeyEvent, intent, flags)
    }


    private fun updateNotification() {
        // 在此处构建通知消息，根据需要定制通知的样式和内容
        val version = ++notificationVersion
        val n1 = RemoteViews(packageName, R.layout.notification_layout)
        val n2 = RemoteViews(packageName, R.layout.notification_layout_small)
        // Glide's get() blocks, so the load runs on its own thread. A failure is swallowed and
        // leaves the cover unset.
        Thread {
            try {
                val image: Bitmap = Glide.with(this).asBitmap().load(header)
                    .submit()
                    .get()
                showCover(version, n1, image)
            } catch (e: Exception) {
            }
        }.start()

        n1.setTextViewText(R.id.notification_title, musicTitle)
        n1.setTextColor(R.id.notification_title, Color.BLACK)
        n1.setTextViewText(R.id.notification_artist, userName)
        n1.setTextColor(R.id.notification_artist, Color.BLACK)


        Thread {

            try {
                val image: Bitmap = Glide.with(this).asBitmap().load(header)
                    .submit()
                    .get()
                showCover(version, n2, image)
            } catch (e: Exception) {
            }
        }.start()
        n2.setTextViewText(R.id.notification_title, musicTitle)
        n2.setTextColor(R.id.notification_title, Color.BLACK)
        n2.setImageViewResource(
            R.id.notification_play_pause,
            if (isPlaying) R.mipmap.ic_pause else R.mipmap.ic_play
        )
        // Code 99 is the play/pause action, used by both layouts.
        n2.setOnClickPendingIntent(R.id.notification_play_pause, getActionIntent(this, 99))


        // The millisecond values are converted to Int for the progress bar, with duration as the
        // maximum.
        n1.setProgressBar(
            R.id.notification_progress,
            duration.toInt(),
            position.toInt(),
            false
        )
        n1.setTextViewText(R.id.notification_position, formatTime(position))
        n1.setTextColor(R.id.notification_position, Color.BLACK)
        n1.setTextViewText(R.id.notification_duration, formatTime(duration))
        n1.setTextColor(R.id.notification_duration, Color.BLACK)
        n1.setOnClickPendingIntent(R.id.notification_layout, getPendingIntent())
        n2.setOnClickPendingIntent(R.id.notification_layout_small, getPendingIntent())

        // 设置通知栏中的点击事件等
        val mediaStyle = androidx.media.app.NotificationCompat.DecoratedMediaCustomViewStyle()


        n1.setImageViewResource(
            R.id.notification_play_pause,
            if (isPlaying) R.mipmap.ic_pause else R.mipmap.ic_play
        )
        n1.setOnClickPendingIntent(R.id.notification_play_pause, getActionIntent(this, 99))
        // Codes 100 and 101 mark the left and right buttons for MusicPlaybackReceiver.
        n1.setOnClickPendingIntent(R.id.iv_l15, getActionIntent(this, 100))
        n1.setOnClickPendingIntent(R.id.iv_r15, getActionIntent(this, 101))


        // 获取与音乐媒体显示通知对应的Builder
        val builder = NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID)
            .setCustomContentView(n2)
            .setCustomBigContentView(n1)
            .setSmallIcon(R.mipmap.icon)
            .setContentIntent(null)
            .setOngoing(true)
            .setAutoCancel(false)
            .setGroup("JQ_MUSIC")
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .setDefaults(Notification.DEFAULT_ALL) // 用于配置通知的声音、颜色等效果。

        val notification = builder.build()
        // This is stored only after the views are configured, so a cover arriving later re-posts a
        // complete notification.
        currentBuilder = builder

        // 显示通知
        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        // The channel must exist before notify on API 26 and above. Creating it again with the
        // same ID has no effect.
        createNotificationChannel(notificationManager)
        notificationManager.notify(NOTIFICATION_ID, notification)
        // It uses the same ID as notify, so the foreground notification and the posted one are the
        // same entry.
        startForeground(NOTIFICATION_ID, notification)//服务在前台，playercontrolnotification不被杀死
    }


    private fun showCover(version: Int, views: RemoteViews, image: Bitmap) {
        Handler(Looper.getMainLooper()).post {
            // A newer update or onDestroy has changed the version, so this bitmap is stale and is
            // dropped.
            if (version != notificationVersion) return@post
            views.setImageViewBitmap(R.id.notification_icon, image)
            val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            // Rebuilding from the saved builder picks up the bitmap just set, because the builder
            // holds these same RemoteViews.
            currentBuilder?.let { notificationManager.notify(NOTIFICATION_ID, it.build()) }
        }
    }

    private fun createNotificationChannel(notificationManager: NotificationManager) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                NOTIFICATION_CHANNEL_ID,
                "Music Player Channel",
                NotificationManager.IMPORTANCE_DEFAULT
            )
            notificationManager.createNotificationChannel(channel)
        }
    }

    private fun getPendingIntent(): PendingIntent {
        val intent = Intent(this, PortsDetailActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP
        // Request code 0 with FLAG_IMMUTABLE; both layouts share this one intent for opening
        // PortsDetailActivity.
        return PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_IMMUTABLE)
    }

    /**
     * Example: 125000 ms gives 2 minutes and 125 − 120 = 5 seconds, so "02:05". Minutes are not
     * wrapped into hours: 3725000 ms gives "62:05".
     */
    fun formatTime(milliseconds: Long): String {
        val minutes = TimeUnit.MILLISECONDS.toMinutes(milliseconds)
        val seconds = TimeUnit.MILLISECONDS.toSeconds(milliseconds) -
                TimeUnit.MINUTES.toSeconds(minutes)
        return String.format("%02d:%02d", minutes, seconds)
    }


}
