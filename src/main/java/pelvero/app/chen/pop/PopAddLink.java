/*
 * Popup that collects a link and a display name from two text fields and, once they pass
 * validation, hands both values, trimmed, to a registered callback. The constructor inflates the
 * layout and wires both buttons to onClick. setLinkdolistener must be called before the confirm
 * button is tapped, because onClick calls the listener without a null check.
 */
package pelvero.app.chen.pop;

import android.content.Context;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.hjq.toast.ToastUtils;

import pelvero.app.chen.R;

import razerdp.basepopup.BasePopupWindow;

public class PopAddLink extends BasePopupWindow implements View.OnClickListener {
    private EditText et_link, et_name;
    private TextView tv_dismiss, tv_do;
    private linkdolistener linkdolistener;

    public void setLinkdolistener(PopAddLink.linkdolistener linkdolistener) {
        this.linkdolistener = linkdolistener;
    }

    public PopAddLink(Context context
    ) {
        super(context);
        setContentView(R.layout.pop_link);
        et_link = (EditText) findViewById(R.id.et_link);
        et_name = (EditText) findViewById(R.id.et_name);
        tv_dismiss = (TextView) findViewById(R.id.tv_dismiss);
        tv_do = (TextView) findViewById(R.id.tv_do);
        tv_dismiss.setOnClickListener(this);
        tv_do.setOnClickListener(this);


    }

    /**
     * True only for a non-empty string that matches Android's WEB_URL pattern as a whole, since
     * String.matches anchors the entire input; "example.com" passes while "see example.com" does
     * not.
     */
    private boolean isValidUrl(String link) {
        return !TextUtils.isEmpty(link) && link.matches(Patterns.WEB_URL.pattern());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_dismiss:
                dismiss();
                break;
            case R.id.tv_do:
                // Checks run in order and stop at the first failure, each with its own toast:
                // empty link, then empty name, then URL form. The emptiness checks look at the
                // untrimmed text, while the URL check and the values passed on are trimmed.
                if (et_link.getText().toString().isEmpty()) {
                    ToastUtils.show("请输入链接");
                    return;
                }
                if (et_name.getText().toString().isEmpty()) {
                    ToastUtils.show("请输入链接名称");
                    return;
                }
                if (!isValidUrl(et_link.getText().toString().trim())) {
                    ToastUtils.show("请输入正确链接");
                    return;
                }
                linkdolistener.link(et_link.getText().toString().trim(), et_name.getText().toString().trim());
                // The popup closes only on success; every validation failure returns early and
                // keeps it open for correction.
                dismiss();
                break;


        }
    }

    public interface linkdolistener {
        void link(String link, String name);
    }
}
