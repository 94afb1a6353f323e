/*
 * Builds a chat-list preview from rows stored in the database and an unread count passed by
 * WxMainPageSetActivity. initData loads every MsgWxMainBean once and writes the title, the
 * bracketed count and the tab text. It then sets an inline BaseAdapter that fills one recycled row
 * view per message. The adapter reads the list loaded here directly, so it shows the table as it
 * was when the screen opened.
 */
package com.fensazo.wsjtds.ui.activity.wxpreview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.fensazo.wsjtds.R;
import com.fensazo.wsjtds.base.BaseActivity;
import com.fensazo.wsjtds.bean.MsgWxMainBean;
import com.fensazo.wsjtds.dao.SQLdaoManager;
import com.fensazo.wsjtds.ui.activity.wxactivity.WxMainPageSetActivity;
import com.fensazo.wsjtds.util.UserDataUtils;

import java.util.List;

import butterknife.BindView;

/**
 * The wx chat list as wx shows it: the title with its unread count and the rows with theirs.
 */
public class WxMainPagePreviewActivity extends BaseActivity {
    @BindView(R.id.tv_title_text)
    TextView tvTitleText;
    @BindView(R.id.tv_msgnum)
    TextView tvMsgnum;
    @BindView(R.id.tv_msgnum2)
    TextView tvMsgnum2;
    @BindView(R.id.lv_datas)
    ListView lvDatas;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_wx_main_page_preview;
    }

    @Override
    protected void initView() {
        initStatuBar(R.color.color_wx_7_0_0, true);
    }

    @Override
    protected void initData() {
        List<MsgWxMainBean> rows = SQLdaoManager.queryAllMsgWxMainBean();
        // The setup screen sends the count under its TITLE_UNREAD key. A missing extra reads as 0.
        int unread = getIntent().getIntExtra(WxMainPageSetActivity.TITLE_UNREAD, 0);
        tvTitleText.setText(getString(R.string.wx_title));
        // Only a positive count is shown: 5 gives "(5)", while 0 gives an empty string.
        tvMsgnum.setText(unread > 0 ? "(" + unread + ")" : "");
        tvMsgnum2.setText(getString(R.string.wx_tabs));
        lvDatas.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return rows.size();
            }

            @Override
            public Object getItem(int position) {
                return rows.get(position);
            }

            @Override
            public long getItemId(int position) {
                // The row position doubles as the id; the rows have no stable ids here.
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // A recycled row is reused when ListView passes one. Inflating with attachToRoot
                // false leaves it to the ListView to attach the row.
                if (convertView == null) {
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.item_wx_main_page_row, parent, false);
                }
                MsgWxMainBean row = rows.get(position);
                UserDataUtils.setImgUrl(mContext, (ImageView) convertView.findViewById(R.id.iv_row_icon), row.getMsg_icon());
                ((TextView) convertView.findViewById(R.id.tv_row_name)).setText(row.getMsg_name());
                ((TextView) convertView.findViewById(R.id.tv_row_text)).setText(row.getMsg_text());
                ((TextView) convertView.findViewById(R.id.tv_row_time)).setText(row.getMsg_sendtime());
                // Every view in the row is set on each call, including the badge visibility,
                // because a recycled row still carries the previous message's values.
                TextView badge = convertView.findViewById(R.id.tv_row_unread);
                // The badge is visible only for counts above 0. Its text is set either way, which
                // has no effect while it is hidden.
                badge.setVisibility(row.getMsg_num() > 0 ? View.VISIBLE : View.GONE);
                badge.setText(String.valueOf(row.getMsg_num()));
                return convertView;
            }
        });
    }
}
