/*
 * Shows the link passed in the "url" extra and, on tap, hands it to an external app with
 * ACTION_VIEW before closing itself. The title layout binds to the view model's titleViewModel,
 * whose text initHead sets; its back button only finishes.
 */
package pelvero.app.chen.ui.page.jumpbrowser

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View

import androidx.activity.viewModels

import com.gyf.immersionbar.ImmersionBar

import pelvero.app.chen.R
import pelvero.app.chen.base.BaseActivity
import pelvero.app.chen.databinding.ActivityJumpBrowserBinding

/**
 * 跳转浏览器
 */
class JumpBrowserActivity : BaseActivity<JumpBrowserViewModel, ActivityJumpBrowserBinding>() {

    val viewmodel: JumpBrowserViewModel by viewModels()

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this, false)
            .statusBarColor(R.color.white)
            .autoDarkModeEnable(true)
            .navigationBarColor(R.color.white)
            .init()

        mDatabind.title.viewmodel = viewmodel.titleViewModel

        mDatabind.title.back.setOnClickListener(View.OnClickListener {
            finish()
        })
        viewmodel.initHead("\u97ed\u5708\u513f")

        // A missing extra gives null here, so the text view shows nothing.
        mDatabind.tvLink.text = intent.getStringExtra("url")

        mDatabind.tvGo.setOnClickListener {
            try {
                var intent = Intent(Intent.ACTION_VIEW);
                // The link is read back from the text view, so the opened address is exactly the
                // one shown.
                intent.data = Uri.parse(mDatabind.tvLink.text.toString());
                // If no app can handle the link, startActivity throws, and the empty catch leaves
                // this screen open without finishing.
                startActivity(intent);
                finish()
            } catch (e: Exception) {

            }
        }

    }
}
