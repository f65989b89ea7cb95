/*
 * Handles an ACTION_VIEW intent whose URI carries a "json" query parameter. The JSON is parsed
 * into a Payload, its fields are copied into an AllJumpBean and its nested Page, and the result is
 * passed to StateViewModel.typeJump. SplashActivity is opened instead when the parameter is absent
 * or when parsing or copying throws.
 */
package pelvero.app.chen.ui.page.scheme

import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.google.gson.Gson

import pelvero.app.chen.model.AllJumpBean
import pelvero.app.chen.model.Payload
import pelvero.app.chen.ui.page.splash.SplashActivity
import pelvero.app.chen.viewmodel.StateViewModel

class SchemeActivity : AppCompatActivity() {

    val stateViewModel = StateViewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val action = intent.action
        // Only ACTION_VIEW intents reach either branch below.
        if (action != null && action == Intent.ACTION_VIEW) {
            val uri = intent.data
            // The safe call yields null when the intent has no data URI, and getQueryParameter
            // yields null when "json" is absent; both cases take the splash branch.
            val params = uri?.getQueryParameter("json")
            if (params != null) {
                push(params)
            } else {
                var splashIntent = Intent(this, SplashActivity::class.java)
                startActivity(splashIntent)
                finish()
            }
        }
    }

    fun push(json: String) {
        // Malformed JSON, or a null payload, throws inside this block and falls back to
        // SplashActivity.
        try {
            val payload = Gson().fromJson(json, Payload::class.java)
            val allJumpBean = AllJumpBean()
            allJumpBean.type = payload.jump_type
            allJumpBean.setUrl(payload.url)
            val page = AllJumpBean.Page()
            page.type_params = payload.type_params
            page.setBook_id(payload.book_id)
            page.setName(payload.name)
            page.vid = payload.v_id
            page.page_id = payload.page_id
            page.comment_id = payload.comment_id
            page.text_id = payload.text_id
            page.parent_id = payload.parent_id
            page.push_notice_id = payload.push_notice_id
            page.d_id = payload.d_id
            page.video_id = payload.video_id
            allJumpBean.page = page
            // The literal "00000001" is passed through unchanged.
            stateViewModel.typeJump(allJumpBean, this, "00000001")
        } catch (e: java.lang.Exception) {
            var splashIntent = Intent(this, SplashActivity::class.java)
            startActivity(splashIntent)
        }
        // Runs after both the jump and the fallback, so push always ends this activity.
        finish()
    }
}
