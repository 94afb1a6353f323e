/*
 * Edits one comment row of a moment and returns it as the activity result. initData parses a row
 * passed in under MOMENTSTRING into the author, the optional replied-to person and the text. The
 * two person rows open showUserEditDialog, and onActivityResult looks the chosen role up by id.
 * save checks the fields, rebuilds the row in the same markup and returns it with the position it
 * was opened with. The radio group chooses between a plain comment and a reply, and only a reply
 * shows and requires the second person.
 */
package com.fensazo.wsjtds.ui.activity.wxactivity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fensazo.wsjtds.R;
import com.fensazo.wsjtds.base.BaseActivity;
import com.fensazo.wsjtds.bean.ShopUserBean;
import com.fensazo.wsjtds.constant.FunctionCons;
import com.fensazo.wsjtds.model.ShopUserModel;

import butterknife.BindView;

/**
 * One comment of a moment, or a reply to someone: its author, the one replied to and the text.
 * It returns the row (in the FONTSTART/FONTEND markup) and its position (-1 for a new one).
 */
public class WxMomentBaseSuggestAddActivity extends BaseActivity {
    /**
     * Request codes of the two role pickers; onActivityResult sends any code other than
     * REQUEST_USER to the replied-to field.
     */
    private static final int REQUEST_USER = 1;
    private static final int REQUEST_ORDER = 2;
    @BindView(R.id.tv_rbinclude_text)
    TextView tvRbincludeText;
    @BindView(R.id.rb_include_left)
    RadioButton rbIncludeLeft;
    @BindView(R.id.rb_include_right)
    RadioButton rbIncludeRight;
    @BindView(R.id.rg_include)
    RadioGroup rgInclude;
    @BindView(R.id.tv_suggestuser)
    TextView tvSuggestuser;
    @BindView(R.id.cl_suggestuser)
    ConstraintLayout clSuggestuser;
    @BindView(R.id.tv_suggestorder)
    TextView tvSuggestorder;
    @BindView(R.id.cl_suggestorder)
    ConstraintLayout clSuggestorder;
    @BindView(R.id.et_context)
    EditText etContext;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_wx_moment_base_suggest_add;
    }

    @Override
    protected void initView() {
        setTitle("评论", "确定", v -> save());
        tvRbincludeText.setText("类型");
        rbIncludeLeft.setText("评论");
        rbIncludeRight.setText("回复");
        // The listener is set before the default check below, so that check fires it and hides the
        // reply row; initData can later switch to the reply button, which shows the row again.
        rgInclude.setOnCheckedChangeListener((group, checkedId) ->
                clSuggestorder.setVisibility(checkedId == R.id.rb_include_right ? View.VISIBLE : View.GONE));
        rgInclude.check(R.id.rb_include_left);
        clSuggestuser.setOnClickListener(v -> showUserEditDialog(null, REQUEST_USER));
        clSuggestorder.setOnClickListener(v -> showUserEditDialog(null, REQUEST_ORDER));
    }

    @Override
    protected void initData() {
        String row = getIntent().getStringExtra(FunctionCons.MOMENTSTRING);
        if (row == null) {
            return;
        }
        // split takes FONTEND as a regular expression. A comment FONTSTART+A+FONTEND+"：hi" gives
        // two parts [FONTSTART+A, "：hi"], while a reply adds the middle part "回复"+FONTSTART+B, so
        // three parts mark a reply.
        String[] parts = row.split(FunctionCons.FONTEND);
        tvSuggestuser.setText(parts[0].replace(FunctionCons.FONTSTART, ""));
        if (parts.length > 2) {
            rgInclude.check(R.id.rb_include_right);
            tvSuggestorder.setText(parts[1].replace("回复" + FunctionCons.FONTSTART, ""));
        }
        // A row with no FONTEND leaves a single part, so only the author is filled and the text
        // box stays empty.
        if (parts.length > 1) {
            // The last part begins with the full-width colon that save puts before the text;
            // substring(1) drops it.
            etContext.setText(parts[parts.length - 1].substring(1));
        }
    }

    private void save() {
        String user = tvSuggestuser.getText().toString();
        String text = etContext.getText().toString().trim();
        boolean reply = rgInclude.getCheckedRadioButtonId() == R.id.rb_include_right;
        // The author is checked as shown, and the text after trimming; the second person counts
        // only when the reply button is checked.
        if (user.isEmpty() || text.isEmpty() || reply && tvSuggestorder.getText().length() == 0) {
            showToastShort("请填写完整的评论");
            return;
        }
        StringBuilder row = new StringBuilder(FunctionCons.FONTSTART).append(user).append(FunctionCons.FONTEND);
        if (reply) {
            row.append("回复").append(FunctionCons.FONTSTART).append(tvSuggestorder.getText()).append(FunctionCons.FONTEND);
        }
        row.append("：").append(text);
        Intent data = new Intent();
        data.putExtra(FunctionCons.MOMENTSTRING, row.toString());
        // The position is read back from the launching intent at save time rather than kept in a
        // field.
        data.putExtra(FunctionCons.MOMENTSTRING_POSITION, getIntent().getIntExtra(FunctionCons.MOMENTSTRING_POSITION, -1));
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        ShopUserBean user = ShopUserModel.getInstanse(mContext).getUserById(data.getLongExtra("person_id", -1));
        if (user != null) {
            (requestCode == REQUEST_USER ? tvSuggestuser : tvSuggestorder).setText(user.getName());
        }
    }
}
