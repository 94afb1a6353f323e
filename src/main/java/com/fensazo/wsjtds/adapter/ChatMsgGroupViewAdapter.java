/*
 * Renders a group chat as list rows, choosing a left-hand layout for messages from other members
 * and a right-hand layout for the local user's own messages or those with no sender id. getView
 * inflates or reuses a row and its ViewHolder, resets every optional part through disAllView, then
 * setViewContent switches on the message's mold string to show and fill just the matching part.
 * Sender names and avatars come from SQLdaoManager by user id; font sizes come from WxFontUtils
 * once per inflated row; group-wide settings such as the name display and chat background come
 * from GroupInfoModel. Image rows load asynchronously, and the holder's bound item guards against
 * filling a row that has since been recycled.
 */
package com.fensazo.wsjtds.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.gtdev5.geetolsdk.mylibrary.util.Utils;
import com.fensazo.wsjtds.R;
import com.fensazo.wsjtds.bean.MsgGroupBean;
import com.fensazo.wsjtds.bean.ShopUserBean;
import com.fensazo.wsjtds.bean.WxArticleBean;
import com.fensazo.wsjtds.bean.WxFontBean;
import com.fensazo.wsjtds.bean.WxRedBagBean;
import com.fensazo.wsjtds.dao.SQLdaoManager;
import com.fensazo.wsjtds.model.GroupInfoModel;
import com.fensazo.wsjtds.util.DensityUtils;
import com.fensazo.wsjtds.util.UserDataUtils;
import com.fensazo.wsjtds.util.WxFontUtils;

import java.util.LinkedList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class ChatMsgGroupViewAdapter extends BaseAdapter {
    private static final String TAG = "ChatMsgGroupViewAdapter";
    /**
     * Context used for inflation, string resources, Glide requests, density conversion and the
     * GroupInfoModel singleton.
     */
    private Context context;
    /**
     * Backing list read directly by position, so callers that change it must notify the adapter
     * themselves.
     */
    private List<MsgGroupBean> groupBeans;
    private LayoutInflater mInflater;
    /**
     * Local user whose id decides which messages take the right-hand layout.
     */
    private ShopUserBean myself;

    public ChatMsgGroupViewAdapter(Context context, List<MsgGroupBean> aloneItems, ShopUserBean myUser) {
        this.context = context;
        this.groupBeans = aloneItems;
        mInflater = LayoutInflater.from(context);
        myself = myUser;
    }

    @Override
    public int getCount() {
        return groupBeans.size();
    }

    @Override
    public Object getItem(int position) {
        return groupBeans.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * A null uid and a uid equal to the local user's id both give the right-hand type, and any
     * other uid gives the left-hand type. With uid 7 and a local id of 7 the row is right-hand;
     * with uid 8 it is left-hand.
     */
    @Override
    public int getItemViewType(int position) {
        MsgGroupBean item = groupBeans.get(position);
        if (item.getUid() == null) {
            return IMsgViewType.IMVT_TO_MSG;
        } else if (!item.getUid().equals(myself.get_id())) {
            return IMsgViewType.IMVT_COM_MSG;
        } else {
            return IMsgViewType.IMVT_TO_MSG;
        }
    }

    /**
     * Must match the number of IMsgViewType values, so ListView only hands back a convertView
     * inflated for the same type and the tag read in getView finds a holder.
     */
    @Override
    public int getViewTypeCount() {
        return 2;
    }

    /**
     * New rows are inflated per type and their holder is stored under a type-specific tag key;
     * recycled rows read that holder back. The row is then cleared with disAllView and filled with
     * setViewContent, and left-hand rows also show the sender name when the group setting asks for
     * it.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MsgGroupBean aloneItem = groupBeans.get(position);
        int viewTyep = getItemViewType(position);
        ViewHolder viewHolderToMsg = null;
        ViewHolder viewHolderComMsg = null;

        if (convertView == null) {
            switch (viewTyep) {
                case IMsgViewType.IMVT_COM_MSG:
                    // Inflated with a null parent, so the row's root layout params are left for
                    // the ListView to supply.
                    convertView = mInflater.inflate(R.layout.chatting_item_msg_text_left, null);
                    viewHolderComMsg = new ViewHolder();
                    setViewId(viewHolderComMsg, convertView);

                    // Left-hand holders use tag_second and right-hand ones use tag_first; the
                    // lookup in the else branch must use the same key for the same type.
                    convertView.setTag(R.id.tag_second, viewHolderComMsg);
                    viewHolderComMsg.isRight = false;
                    break;
                case IMsgViewType.IMVT_TO_MSG:
                    convertView = mInflater.inflate(R.layout.chatting_item_msg_text_right, null);
                    viewHolderToMsg = new ViewHolder();

                    setViewId(viewHolderToMsg, convertView);

                    convertView.setTag(R.id.tag_first, viewHolderToMsg);
                    viewHolderToMsg.isRight = true;
                    break;
                default:
                    break;
            }
        } else {
            switch (viewTyep) {
                case IMsgViewType.IMVT_COM_MSG:
                    viewHolderComMsg = (ViewHolder) convertView.getTag(R.id.tag_second);
                    break;
                case IMsgViewType.IMVT_TO_MSG:
                    viewHolderToMsg = (ViewHolder) convertView.getTag(R.id.tag_first);
                    break;
                default:
                    break;
            }
        }

        switch (viewTyep) {
            case IMsgViewType.IMVT_COM_MSG:
                // The avatar is set before the content; rows such as system or time messages hide
                // it later in setViewContent.
                UserDataUtils.setImgUrl(context, viewHolderComMsg.ivUserhead, getImageById(aloneItem.getUid()));
                if (viewHolderComMsg != null) {
                    disAllView(viewHolderComMsg);
                    // The sender name is only offered on left-hand rows; disAllView has just
                    // hidden it, so it stays hidden whenever the group setting is off.
                    if ((GroupInfoModel.getInstance(context).getGroupInfo().isIs_show_name())) {
                        viewHolderComMsg.tvUserName.setVisibility(View.VISIBLE);
                        viewHolderComMsg.tvUserName.setText(getNameById(aloneItem.getUid()));
                    }
                    setViewContent(viewHolderComMsg, aloneItem, viewTyep);
                }
                break;
            case IMsgViewType.IMVT_TO_MSG:
                UserDataUtils.setImgUrl(context, viewHolderToMsg.ivUserhead, getImageById(aloneItem.getUid()));
                if (viewHolderToMsg != null) {
                    disAllView(viewHolderToMsg);
                    setViewContent(viewHolderToMsg, aloneItem, viewTyep);
                }
                break;
            default:
                break;
        }
        return convertView;
    }

    /**
     * Looks up every child view once per inflated row and applies the current chat font sizes, so
     * later font changes only reach rows inflated after them. The null checks cover views that a
     * row layout may not contain.
     */
    private void setViewId(ViewHolder viewholder, View viewgroup) {
        viewholder.tvSendTime = viewgroup
                .findViewById(R.id.tv_sendtime);
        viewholder.tv_msgsystem = viewgroup
                .findViewById(R.id.tv_msgsystemmsg);
        viewholder.tvUserName = viewgroup
                .findViewById(R.id.tv_username);
        viewholder.tvContent = viewgroup
                .findViewById(R.id.tv_chatcontent);
        viewholder.tvyuyingTime = viewgroup
                .findViewById(R.id.tv_yuying_time);
        viewholder.ivUserhead = viewgroup
                .findViewById(R.id.iv_userhead);
        viewholder.ll_hongbao_lingqu = viewgroup
                .findViewById(R.id.ll_hongbao_lingqu);
        viewholder.tv_hongbao_lingqu = viewgroup
                .findViewById(R.id.tv_hongbao_lingqu);
        viewholder.tv_hongbao_lingqu_you = viewgroup
                .findViewById(R.id.tv_hongbao_lingqu_you);
        viewholder.ll_duihua_yuying = viewgroup
                .findViewById(R.id.ll_duihua_yuying);
        viewholder.iv_yuying = viewgroup
                .findViewById(R.id.iv_yuying);
        viewholder.iv_yuying_weidu = viewgroup
                .findViewById(R.id.iv_yuying_weidu);
        viewholder.ll_duihua_hb = viewgroup
                .findViewById(R.id.ll_duihua_hb);
        viewholder.tv_duihua_hb = viewgroup
                .findViewById(R.id.tv_duihua_hb);
        viewholder.tv_duihua_hb_state = viewgroup
                .findViewById(R.id.tv_duihua_hb_state);
        // Captures the red-packet bubble's background and state visibility as inflated; the
        // send-red-packet case restores these because its click handler replaces them, and the row
        // may be reused.
        viewholder.hbBackground = viewholder.ll_duihua_hb.getBackground();
        viewholder.hbStateVisibility = viewholder.tv_duihua_hb_state.getVisibility();
        viewholder.ll_duihua_zz = viewgroup
                .findViewById(R.id.ll_duihua_zz);
        viewholder.ll_duihua_sp = viewgroup
                .findViewById(R.id.ll_duihua_sp);
        viewholder.tv_duihua_sp = viewgroup
                .findViewById(R.id.tv_duihua_sp);
        viewholder.iv_tupian = viewgroup
                .findViewById(R.id.iv_tupian);
        viewholder.rl_allmsginfo = viewgroup
                .findViewById(R.id.rl_chat_imageview);
        viewholder.iv_bigemoji = viewgroup
                .findViewById(R.id.iv_bigemoji);
        viewholder.cl_personcard = viewgroup
                .findViewById(R.id.cl_personcard);
        viewholder.iv_personcard_head = viewgroup
                .findViewById(R.id.iv_personcard_head);
        viewholder.tv_personcard_name = viewgroup
                .findViewById(R.id.tv_personcard_name);
        viewholder.tv_personcard_number = viewgroup
                .findViewById(R.id.tv_personcard_number);
        viewholder.cl_zhuanfa = viewgroup
                .findViewById(R.id.cl_zhuanfa);
        viewholder.iv_zhuanfa_icon = viewgroup
                .findViewById(R.id.iv_zhuanfa_icon);
        viewholder.tv_zhuanfa_title = viewgroup
                .findViewById(R.id.tv_zhuanfa_title);
        viewholder.tv_zhuanfa_text = viewgroup
                .findViewById(R.id.tv_zhuanfa_text);
        viewholder.cl_vedio = viewgroup
                .findViewById(R.id.cl_msg_vedio);
        viewholder.iv_vedioimag = viewgroup
                .findViewById(R.id.iv_video_imag);
        viewholder.tv_vedio_time = viewgroup
                .findViewById(R.id.tv_vedio_time);
        // Falls back to WxFontUtils.font2 when no font setting is stored, so every size below
        // comes from a non-null bean.
        WxFontBean wxFont = WxFontUtils.getWxFont(context);
        if (wxFont == null) {
            wxFont = WxFontUtils.font2();
        }
        if (viewholder.ivUserhead != null) {
            // The avatar gets fresh LinearLayout params with a square side of the font's head size
            // converted from dp to pixels, replacing whatever the layout declared.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(DensityUtils.Dp2Px(context, wxFont.getHeadSize()), DensityUtils.Dp2Px(context, wxFont.getHeadSize()));
            viewholder.ivUserhead.setLayoutParams(layoutParams);
        }
        if (viewholder.tvSendTime != null) {
            viewholder.tvSendTime.setTextSize(wxFont.getTimeSize());
        }
        if (viewholder.tv_msgsystem != null) {
            viewholder.tv_msgsystem.setTextSize(wxFont.getTimeSize());
        }
        if (viewholder.tv_hongbao_lingqu != null) {
            viewholder.tv_hongbao_lingqu.setTextSize(wxFont.getSystemMsgSize());
        }
        if (viewholder.tv_hongbao_lingqu_you != null) {
            viewholder.tv_hongbao_lingqu_you.setTextSize(wxFont.getSystemMsgSize());
        }
        if (viewholder.tvContent != null) {
            viewholder.tvContent.setTextSize(wxFont.getTextSize());
        }
        if (viewholder.tvyuyingTime != null) {
            viewholder.tvyuyingTime.setTextSize(wxFont.getTextSize());
        }
        if (viewholder.tv_zhuanfa_title != null) {
            viewholder.tv_zhuanfa_title.setTextSize(wxFont.getTextSize());
        }
        if (viewholder.tv_zhuanfa_text != null) {
            viewholder.tv_zhuanfa_text.setTextSize(wxFont.getShareInfoSize());
        }

    }

    /**
     * Recycled rows keep the visibility of the previous message, so every optional part is hidden
     * and the avatar is made visible again before setViewContent shows what the new mold needs.
     */
    private void disAllView(ViewHolder viewHolderComMsg) {
        viewHolderComMsg.tvSendTime.setVisibility(View.GONE);
        viewHolderComMsg.tvUserName.setVisibility(View.GONE);
        viewHolderComMsg.tvContent.setVisibility(View.GONE);
        viewHolderComMsg.tvyuyingTime.setVisibility(View.GONE);
        viewHolderComMsg.ivUserhead.setVisibility(View.VISIBLE);
        viewHolderComMsg.ll_hongbao_lingqu.setVisibility(View.GONE);
        viewHolderComMsg.ll_duihua_yuying.setVisibility(View.GONE);
        viewHolderComMsg.ll_duihua_hb.setVisibility(View.GONE);
        viewHolderComMsg.ll_duihua_zz.setVisibility(View.GONE);
        viewHolderComMsg.ll_duihua_sp.setVisibility(View.GONE);
        viewHolderComMsg.iv_tupian.setVisibility(View.GONE);
        viewHolderComMsg.iv_bigemoji.setVisibility(View.GONE);
        viewHolderComMsg.cl_personcard.setVisibility(View.GONE);
        viewHolderComMsg.cl_zhuanfa.setVisibility(View.GONE);
        viewHolderComMsg.tv_msgsystem.setVisibility(View.GONE);
        viewHolderComMsg.cl_vedio.setVisibility(View.GONE);
        viewHolderComMsg.tvUserName.setVisibility(View.GONE);
    }

    /**
     * Dispatches on the mold label: each case makes its own part visible and fills it from the
     * item's text, other and num fields. boundItem is set first so that async callbacks started
     * here can check whether the holder still shows this item. Unknown molds show nothing beyond
     * the reset state.
     */
    private void setViewContent(final ViewHolder viewHolder, MsgGroupBean aloneItem, int viewType) {
        // The time case hides this container, so it is shown again for every row before the
        // switch.
        viewHolder.rl_allmsginfo.setVisibility(View.VISIBLE);
        viewHolder.boundItem = aloneItem;
        switch (aloneItem.getMold()) {
            // System notices hide the name and avatar and render their text as HTML so that the
            // font tags inserted below colour the names.
            case "[系统提示]":
                viewHolder.tvUserName.setVisibility(View.GONE);
                viewHolder.ivUserhead.setVisibility(View.GONE);
                viewHolder.tv_msgsystem.setVisibility(View.VISIBLE);
                String msg = aloneItem.getText();
                // The exact recall notice gets a coloured re-edit suffix appended as HTML.
                if (msg.equals("你撤回了一条消息")) {
                    msg = msg + "<font color='#838CAA'> 重新编辑</font>";
                }
                try {
                    // For an invite notice, the inviter is the text between index 1 and the first
                    // closing quote and the invitee is the text after the invite marker (skipping
                    // its 3 characters) up to the closing quote before the join marker; both are
                    // wrapped in colour tags. If a marker is absent, substring throws and msg
                    // keeps its previous value.
                    if (msg.contains("加入了群聊") && !msg.contains("二维码")) {
                        msg = "“<font color='#838CAA'>" + msg.substring(1, msg.indexOf("”")) + "</font>”邀请“" +
                                "<font color='#838CAA'>" + msg.substring(msg.indexOf("邀请“") + 3, msg.indexOf("”加入")) + "</font>”加入了群聊";
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                try {
                    // Same rebuild for joins through a shared QR code: the marker skipped here is
                    // 5 characters long, and the second name ends at the closing quote before the
                    // share marker.
                    if (msg.contains("分享的二维码加入群聊")) {
                        msg = "“<font color='#838CAA'>" + msg.substring(1, msg.indexOf("”")) + "</font>”通过扫描“" +
                                "<font color='#838CAA'>" + msg.substring(msg.indexOf("通过扫描“") + 5, msg.indexOf("”分享")) + "</font>”分享的二维码加入群聊";
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // For a rename notice, the part before the marker is the member's name, wrapped in
                // quotes and a colour tag, and the part after it is kept as the new group name.
                if (msg.contains("修改群名为")) {
                    String[] split = msg.split("修改群名为");
                    msg = "\"<font color='#576b95'>" + split[0] + "</font>\" 修改群名为" + split[1];
                }
                viewHolder.tv_msgsystem.setText(Html.fromHtml(msg));
                break;
            // Time separators hide the whole message container and show only the centred time
            // text.
            case "[时间]":
                viewHolder.tvUserName.setVisibility(View.GONE);
                viewHolder.rl_allmsginfo.setVisibility(View.GONE);
                viewHolder.ivUserhead.setVisibility(View.GONE);
                viewHolder.tvSendTime.setVisibility(View.VISIBLE);
                viewHolder.tvSendTime.setText(aloneItem.getText());
                // When the group has a custom chat background, the time label switches to black
                // text on an alternate background drawable.
                if(Utils.isNotEmpty(GroupInfoModel.getInstance(context).getGroupInfo().getChat_background_path())){
                    viewHolder.tvSendTime.setTextColor(Color.parseColor("#000000"));
                    viewHolder.tvSendTime.setBackgroundResource(R.drawable.shape_time_bg2);
                }
                break;
            case "[表情]":
                viewHolder.iv_bigemoji.setVisibility(View.VISIBLE);
                // The item's text is passed straight to Glide as the sticker source.
                Glide.with(context).load(aloneItem.getText()).into(viewHolder.iv_bigemoji);
                break;
            case "[文本]":
                viewHolder.tvContent.setVisibility(View.VISIBLE);
                String content = aloneItem.getText();
                // Only text containing seven consecutive digits anywhere takes the highlighting
                // path; (?s) lets the dots cross line breaks, so multi-line messages match too.
                if (!content.matches("(?s)^.*\\d{7}.*$")) {
                    viewHolder.tvContent.setText(aloneItem.getText());
                } else {
                    // Collect runs of at least 7 digits and highlight them
                    List<String> strList = new LinkedList<>();
                    // This array is never read; digit detection relies only on the pattern below.
                    String[] str = {"0", "1", "2", "3", "4", "5", "6", "7", "8", "9"};
                    Pattern pattern = Pattern.compile(
                            "[0-9]*");
                    String common = "";
                    // flag holds the index of the last digit seen. A non-digit directly after a
                    // digit closes the current run, which is kept only if it has at least 7
                    // digits. For example, "call 12345678 or 99" collects "12345678", while "99"
                    // is still in common when the loop ends and is dropped by the length check
                    // below.
                    int flag = 0;
                    for (int i = 0; i < content.length(); i++) {
                        String s = content.charAt(i) + "";
                        Matcher matcher2 = pattern.matcher(s);
                        if (matcher2.matches()) {
                            common += s;
                            flag = i;
                        } else {
                            if (i - 1 == flag) {
                                if (common.length() >= 7) {
                                    strList.add(common);
                                }
                                common = "";
                            }
                        }
                    }
                    //如果作为末尾的项符合要求则添加
                    if (common.length() >= 7) {
                        strList.add(common);
                    }
                    SpannableStringBuilder style = new SpannableStringBuilder();
                    style.append(content);
                    int from = 0;
                    // Each collected run is found from the end of the previous match, so repeated
                    // numbers such as "1234567 1234567" get separate spans rather than two spans
                    // on the first occurrence.
                    for (int i1 = 0; i1 < strList.size(); i1++) {
                        ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#596b93"));
                        // Each run is looked for after the previous one, in the order they were collected.
                        int contentIndexOf = content.indexOf(strList.get(i1), from);
                        style.setSpan(span, contentIndexOf, contentIndexOf + strList.get(i1).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        from = contentIndexOf + strList.get(i1).length();
                    }
                    // LinkMovementMethod lets the text view receive touches on spans, and the
                    // fully transparent highlight colour keeps a press from tinting the text.
                    viewHolder.tvContent.setMovementMethod(LinkMovementMethod.getInstance());
                    viewHolder.tvContent.setHighlightColor(Color.parseColor("#00000000"));
                    viewHolder.tvContent.setText(style);
                }
                break;
            case "[视频]":
                viewHolder.cl_vedio.setVisibility(View.VISIBLE);
                // For video rows the text field is the thumbnail source and the other field is the
                // duration label; the thumbnail gets 2 dp rounded corners.
                final RequestOptions requestOptions = new RequestOptions().transform(new RoundedCorners(DensityUtils.Dp2Px(context,2)));
                Glide.with(context).load(aloneItem.getText()).apply(requestOptions).into(viewHolder.iv_vedioimag);
                viewHolder.tv_vedio_time.setText(aloneItem.getOther());
                break;
            case "[转发]":
                viewHolder.cl_zhuanfa.setVisibility(View.VISIBLE);
                String zhuanfaText = aloneItem.getText();

                // Forwarded articles are stored as JSON in the text field and parsed into a
                // WxArticleBean.
                WxArticleBean wxArticleBean = new Gson().fromJson(zhuanfaText, WxArticleBean.class);
                try {
                    // An image path that parses as an integer is loaded as a resource id; any
                    // other value makes Integer.valueOf throw, and the catch loads it as a path or
                    // URL instead.
                    Glide.with(context).load(Integer.valueOf(wxArticleBean.getImage_path())).into(viewHolder.iv_zhuanfa_icon);
                } catch (Exception e) {
                    Glide.with(context).load(wxArticleBean.getImage_path()).into(viewHolder.iv_zhuanfa_icon);
                }
                viewHolder.tv_zhuanfa_title.setText(wxArticleBean.getTitle());
                viewHolder.tv_zhuanfa_text.setText(wxArticleBean.getContext());

                break;
            case "[图片]":
                viewHolder.iv_tupian.setVisibility(View.VISIBLE);
                // The bitmap is first fetched only to read its size, which then decides the view's
                // layout params before a second, styled load fills the view.
                Glide.with(context).asBitmap()
                        .load(aloneItem.getText())
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                // The row may have been recycled for another message while the
                                // bitmap loaded; comparing by identity with the item captured here
                                // drops stale results.
                                if (viewHolder.boundItem != aloneItem) {
                                    return;
                                }
                                int height = resource.getHeight();
                                int width = resource.getWidth();
                                // Images whose sides differ by under 10 pixels count as square and
                                // get a fixed 150 dp box. For example, 300x305 gets the box, while
                                // 300x400 uses wrap_content.
                                if (Math.abs(height - width) < 10) {
                                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) viewHolder.iv_tupian.getLayoutParams();
                                    layoutParams.width = DensityUtils.Dp2Px(context, 150);
                                    layoutParams.height = DensityUtils.Dp2Px(context, 150);
                                    viewHolder.iv_tupian.setLayoutParams(layoutParams);
                                } else {
                                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) viewHolder.iv_tupian.getLayoutParams();
                                    layoutParams.width = RelativeLayout.LayoutParams.WRAP_CONTENT;
                                    layoutParams.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
                                    viewHolder.iv_tupian.setLayoutParams(layoutParams);
                                }
                                RequestOptions options = new RequestOptions()
                                        .transform(new RoundedCornersTransformation(DensityUtils.Dp2Px(context, 4), 0));
                                // The displayed image is reloaded with a 100 dp override and 4 dp
                                // rounded corners, independent of the bitmap measured above.
                                Glide.with(context).load(aloneItem.getText()).override(DensityUtils.Dp2Px(context, 100)).apply(options).into(viewHolder.iv_tupian);

                            }
                        });


                break;
            case "[语音]":
                viewHolder.ll_duihua_yuying.setVisibility(View.VISIBLE);
                viewHolder.iv_yuying.setVisibility(View.VISIBLE);
                viewHolder.tvyuyingTime.setVisibility(View.VISIBLE);
                // The text field holds the voice length in seconds; a double-quote mark is
                // appended as the seconds sign.
                viewHolder.tvyuyingTime.setText(aloneItem.getText() + "\"");
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) viewHolder.iv_yuying.getLayoutParams();
                // The bubble width grows linearly with the length: the 80 dp base plus seconds
                // times the 124 dp pixel value over 60, multiplied before the integer division. If
                // Dp2Px gives 240 and 372, a 30 second clip is 240 + 30*372/60 = 426 pixels wide.
                // A non-numeric text makes Integer.valueOf throw.
                layoutParams.width = DensityUtils.Dp2Px(context, 80) + Integer.valueOf(aloneItem.getText()) * DensityUtils.Dp2Px(context, 124) / 60;
                viewHolder.iv_yuying.setLayoutParams(layoutParams);
                // The unread dot only appears on left-hand rows whose message has not been read.
                if (!viewHolder.isRight && !aloneItem.getHasread()) {
                    viewHolder.iv_yuying_weidu.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.iv_yuying_weidu.setVisibility(View.GONE);
                }
                if(Utils.isNotEmpty(GroupInfoModel.getInstance(context).getGroupInfo().getChat_background_path())){
                }
                break;
            case "[发红包]":
                viewHolder.ll_duihua_hb.setVisibility(View.VISIBLE);
                // Restores the inflated background and state visibility captured in setViewId,
                // undoing any change made by the click handler for an earlier item on this row.
                viewHolder.ll_duihua_hb.setBackground(viewHolder.hbBackground);
                viewHolder.tv_duihua_hb_state.setVisibility(viewHolder.hbStateVisibility);
                // The packet greeting comes from JSON in the text field; with null or empty text
                // the label keeps whatever it last showed.
                if (aloneItem.getText() != null && !aloneItem.getText().equals("")) {
                    WxRedBagBean wxRedBagBean = new Gson().fromJson(aloneItem.getText(), WxRedBagBean.class);
                    viewHolder.tv_duihua_hb.setText(wxRedBagBean.getBag_context());
                }

                // Tapping marks the packet as claimed by showing the state text and swapping the
                // bubble background, using a different image for right-hand and left-hand rows.
                viewHolder.ll_duihua_hb.setOnClickListener(v -> {
                    viewHolder.tv_duihua_hb_state.setVisibility(View.VISIBLE);
                    if (viewHolder.isRight) {
                        viewHolder.ll_duihua_hb.setBackgroundResource(R.mipmap.hongbao_m);
                        viewHolder.tv_duihua_hb_state.setText("已被领完");
                    } else {
                        viewHolder.ll_duihua_hb.setBackgroundResource(R.mipmap.hongbao);
                        viewHolder.tv_duihua_hb_state.setText("已被领完");
                    }
                });
                break;
            case "[收红包]":
                viewHolder.ivUserhead.setVisibility(View.GONE);
                viewHolder.ll_hongbao_lingqu.setVisibility(View.VISIBLE);
                // num 1 means the local user received a packet. Its sender's name is compared with
                // the name of the first shop user in GroupInfoModel to choose between the
                // own-packet and other-sender wording. Any other num means the member named by uid
                // claimed one of the local user's packets.
                if (aloneItem.getNum() == 1) {
                    String myName = ((ShopUserBean) GroupInfoModel.getInstance(context).getShopUserList().get(0)).getName();
                    String otherName = getNameById(aloneItem.getUid());
                    if (myName.equals(otherName)) {
                        viewHolder.tv_hongbao_lingqu.setText("你领取了自己发的");
                    } else {
                        viewHolder.tv_hongbao_lingqu.setText("你领取了" + otherName + "发的");
                    }
                } else {
                    viewHolder.tv_hongbao_lingqu.setText(getNameById(aloneItem.getUid()) + "领取了你的");
                }
                // With a custom chat background, the notice gets a different text colour and an
                // alternate background drawable, as time rows do.
                if(Utils.isNotEmpty(GroupInfoModel.getInstance(context).getGroupInfo().getChat_background_path())){
                    viewHolder.tv_hongbao_lingqu.setTextColor(Color.parseColor("#3c2c2e"));
                    viewHolder.ll_hongbao_lingqu.setBackgroundResource(R.drawable.shape_time_bg2);
                }
                break;
            // Voice and video call records share one bubble that shows the text field as is.
            case "[语音聊天]":
            case "[视频聊天]":
                viewHolder.ll_duihua_sp.setVisibility(View.VISIBLE);
                viewHolder.tv_duihua_sp.setText(aloneItem.getText());
                break;
            // For a contact card the text field is a user id: the avatar and name are looked up by
            // that id, and the number comes from the other field. As with forwarded articles, an
            // avatar value that parses as an integer is loaded as a resource id and anything else
            // as a path or URL.
            case "[名片]":
                viewHolder.cl_personcard.setVisibility(View.VISIBLE);
                try {
                    Glide.with(context).load(Integer.valueOf(getImageById(Long.valueOf(aloneItem.getText()))))
                            .into(viewHolder.iv_personcard_head);
                } catch (Exception e) {
                    Glide.with(context).load((getImageById(Long.valueOf(aloneItem.getText()))))
                            .into(viewHolder.iv_personcard_head);
                }
                viewHolder.tv_personcard_name.setText(getNameById(Long.valueOf(aloneItem.getText())));
                viewHolder.tv_personcard_number.setText(aloneItem.getOther());
                break;
            default:
                break;
        }
    }

    /**
     * Returns null for a null id and the app name when no stored user has the id, so a name is
     * shown even for users missing from the database.
     */
    private String getNameById(Long daoid) {
        if (daoid != null) {
            ShopUserBean info = SQLdaoManager.queryShopUserById(daoid);
            if (info != null) {
                return info.getName();
            } else {
                return context.getString(R.string.app_name);
            }
        }
        return null;
    }

    /**
     * Returns null for a null id and the result of UserDataUtils.randomImage1 when no stored user
     * has the id.
     */
    private String getImageById(Long daoid) {
        if (daoid != null) {
            ShopUserBean info = SQLdaoManager.queryShopUserById(daoid);
            if (info != null) {
                return info.getImage();
            } else {
                return UserDataUtils.randomImage1();
            }
        }
        return null;
    }

    /**
     * View type ids for BaseAdapter; they must stay within 0 to getViewTypeCount() minus 1.
     */
    public interface IMsgViewType {
        int IMVT_COM_MSG = 0;
        int IMVT_TO_MSG = 1;
    }

    /**
     * Holds the child views of one inflated row, together with the state that setViewContent and
     * async callbacks need across reuse.
     */
    static class ViewHolder {
        private TextView tvSendTime;
        private TextView tvUserName;
        private ImageView ivUserhead;
        private TextView tvContent;
        private TextView tvyuyingTime;
        private LinearLayout ll_hongbao_lingqu;
        private TextView tv_hongbao_lingqu;
        private TextView tv_msgsystem;
        public TextView tv_hongbao_lingqu_you;
        private LinearLayout ll_duihua_yuying;
        private ImageView iv_yuying;
        private ImageView iv_yuying_weidu;
        private LinearLayout ll_duihua_hb;
        private TextView tv_duihua_hb;
        private TextView tv_duihua_hb_state;
        private LinearLayout ll_duihua_zz;
        private LinearLayout ll_duihua_sp;
        private TextView tv_duihua_sp;
        private ImageView iv_tupian;
        private RelativeLayout rl_allmsginfo;
        private ImageView iv_bigemoji;
        private ConstraintLayout cl_personcard;
        private ImageView iv_personcard_head;
        private TextView tv_personcard_name;
        private TextView tv_personcard_number;
        private ConstraintLayout cl_zhuanfa;
        private ImageView iv_zhuanfa_icon;
        private TextView tv_zhuanfa_title;
        private TextView tv_zhuanfa_text;
        private ConstraintLayout cl_vedio;
        private ImageView iv_vedioimag;
        private TextView tv_vedio_time;
        /**
         * Red-packet bubble background as inflated, reapplied on each bind.
         */
        private Drawable hbBackground;
        /**
         * Visibility of the red-packet state text as inflated, reapplied on each bind.
         */
        private int hbStateVisibility;
        /**
         * Message most recently bound to this row, compared by identity in the image callback.
         */
        private MsgGroupBean boundItem;
        /**
         * True for holders built from the right-hand layout; it selects the red-packet image and
         * suppresses the unread voice dot.
         */
        private boolean isRight;
    }
}
