/*
 * Collects user feedback. The user picks a type (suggestion, bug or other; suggestion is
 * preselected), enters text and contact details, and submits. Submission checks both fields,
 * prefixes the text with a tag for the chosen type, and posts it with HttpUtils.postFeedBack while
 * a progress dialog is shown. The screen closes only when the server reports success.
 */
package com.fensazo.wsjtds.ui.activity.main;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.RadioGroup;

import com.gtdev5.geetolsdk.mylibrary.beans.ResultBean;
import com.gtdev5.geetolsdk.mylibrary.callback.BaseCallback;
import com.gtdev5.geetolsdk.mylibrary.http.HttpUtils;
import com.gtdev5.geetolsdk.mylibrary.util.Utils;
import com.fensazo.wsjtds.R;
import com.fensazo.wsjtds.base.BaseActivity;

import okhttp3.Request;
import okhttp3.Response;

public class SuggestionActivity extends BaseActivity {
    private RadioGroup radioGroup;
    private EditText et_suggestion;
    private EditText et_context_address;
    private ProgressDialog progressDialog;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_suggestion;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView must run first, because initData uses the radioGroup it looks up.
        initView();
        initData();
    }

    @Override
    protected void initData() {
        radioGroup.check(R.id.rb_suggest_jianyi);
    }

    @Override
    protected void initView() {
        setTitle("反馈");
        initStatuBar();
        radioGroup = (RadioGroup) findViewById(R.id.rg_suggestion_type);
        et_suggestion = (EditText) findViewById(R.id.et_suggest_input);
        et_context_address = (EditText) findViewById(R.id.et_suggest_address_input);
        findViewById(R.id.bt_suggest_comit).setOnClickListener(view -> {
            ComitSuggestion();
        });
    }

    private void ComitSuggestion() {
        String suggestionTitle = "";
        // A missing or unknown selection falls to an empty tag, so the text is sent without a
        // prefix.
        switch (radioGroup.getCheckedRadioButtonId()) {
            case R.id.rb_suggest_jianyi:
                suggestionTitle = "【建议】";
                break;
            case R.id.rb_suggest_bug:
                suggestionTitle = "【BUG】";
                break;
            case R.id.Rb_suggest_ohter:
                suggestionTitle = "【OTHER】";
                break;
            default:
                suggestionTitle = "";
        }
        // Content is checked before contact details, and each failure returns with its own toast,
        // so no request is made.
        if (Utils.isEmpty(et_suggestion.getText().toString())) {
            showToastShort("建议内容不能为空哦");
            return;
        }
        if (Utils.isEmpty(et_context_address.getText().toString())) {
            showToastShort("请填写您的联系方式哦");
            return;
        }
        // For example, with bug selected and the text "crash", the message sent is "【BUG】crash".
        StringBuilder suggestionInput = new StringBuilder(suggestionTitle).append(et_suggestion.getText().toString());
        if (Utils.isNetworkAvailable(mContext)) {
            HttpUtils.getInstance().postFeedBack(suggestionInput.toString(), et_context_address.getText().toString(), new BaseCallback<ResultBean>() {
                @Override
                public void onRequestBefore() {
                    // The dialog is created here, and the other callbacks dismiss it, which relies
                    // on this callback running first.
                    progressDialog = new ProgressDialog(mContext);
                    progressDialog.show();
                    progressDialog.setMessage("提交中...");

                }

                @Override
                public void onFailure(Request request, Exception e) {
                    progressDialog.dismiss();
                    showToastShort("提交失败，错误码：" + e.toString());
                }

                @Override
                public void onSuccess(Response response, ResultBean backMeassage) {
                    progressDialog.dismiss();
                    // Both the HTTP status and the server's issucc flag must be true. Only then
                    // does the screen close; otherwise the user can retry.
                    if (response.isSuccessful() && backMeassage.isIssucc()) {
                        showToastShort("提交成功,感谢您的反馈,有你我们会做的更好");
                        finish();
                    } else {
                        showToastShort("提交失败");
                    }
                }

                @Override
                public void onError(Response response, int errorCode, Exception e) {
                    progressDialog.dismiss();
                    // Shows the numeric error code, whereas onFailure shows the exception's text.
                    showToastShort("提交失败，错误码：" + errorCode);
                }
            });
        } else {
            showToastShort("网络连接失败");
        }
    }
}
