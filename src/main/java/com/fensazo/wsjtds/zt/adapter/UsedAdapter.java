/*
 * Binds each activation code to a row with copy and share buttons. Copy puts the code on the
 * system clipboard and shows a toast. Share sends text made of the saved share URL and a prompt to
 * enter this code to activate membership.
 */
package com.fensazo.wsjtds.zt.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gtdev5.geetolsdk.mylibrary.util.DataSaveUtils;
import com.gtdev5.geetolsdk.mylibrary.util.GTShareUtils;
import com.fensazo.wsjtds.R;
import com.fensazo.wsjtds.zt.bean.CditemBean;

import java.util.List;

public class UsedAdapter extends BaseQuickAdapter<CditemBean, BaseViewHolder> {


    public UsedAdapter(int layoutResId, List<CditemBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CditemBean items) {

        final String cd = items.getCd();
        // A null or empty code returns before any binding, so a reused row keeps its old text and
        // its old button listeners.
        if (TextUtils.isEmpty(cd)) {
            return;
        }
        helper.setText(R.id.tv_activation_code_content, "" + cd);
        ((TextView)helper.getView(R.id.tv_oneclick_copy)).setOnClickListener(view -> {
            // The code is copied as plain text with the label "content", and the toast confirms
            // the copy.
            ClipboardManager cmb = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
            // 将文本内容放到系统剪贴板里。
            cmb.setPrimaryClip(ClipData.newPlainText("content", cd));
            Toast.makeText(mContext, "内容已复制到剪切板", Toast.LENGTH_LONG).show();
        });
        ((TextView)helper.getView(R.id.tv_another)).setOnClickListener(view -> {
            // The share URL comes from the update data saved by DataSaveUtils, and the shared text
            // is that URL followed directly by the prompt that contains the code.
            String share_url = DataSaveUtils.getInstance().getUpdate().getShare_url();
            GTShareUtils.shareText(mContext, "",share_url+"填写激活码："+cd+"即可激活会员");

        });
    }
}
