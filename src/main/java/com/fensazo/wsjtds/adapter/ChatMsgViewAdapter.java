/*
 * Turns a list of MsgAloneBean chat records into list rows, one bubble layout for each record,
 * placed on the left or the right. getItemViewType picks the right-hand layout when getNum() is 1
 * and the left-hand one otherwise. getView inflates a new row or reuses a recycled one, and caches
 * its child views in a ViewHolder through setViewId, which also applies the stored font sizes.
 * disAllView then hides every optional widget, and setViewContent shows and fills only the widgets
 * that match the record's mold string. Depending on the mold, the text is read as plain text, a
 * number, a Gson JSON payload, a contact id looked up through SQLdaoManager, or an image source
 * loaded with Glide.
 */
package com.fensazo.wsjtds.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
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
import com.fensazo.wsjtds.bean.MsgAloneBean;
import com.fensazo.wsjtds.bean.ShopUserBean;
import com.fensazo.wsjtds.bean.TransferBean;
import com.fensazo.wsjtds.bean.WxArticleBean;
import com.fensazo.wsjtds.bean.WxFontBean;
import com.fensazo.wsjtds.bean.WxRedBagBean;
import com.fensazo.wsjtds.dao.SQLdaoManager;
import com.fensazo.wsjtds.model.GroupInfoModel;
import com.fensazo.wsjtds.ui.interfaces.OnRedBagClickListener;
import com.fensazo.wsjtds.util.DensityUtils;
import com.fensazo.wsjtds.util.UserDataUtils;
import com.fensazo.wsjtds.util.WxFontUtils;

import java.util.LinkedList;
import java.util.List;
import java.util.regex.Pattern;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * BaseAdapter for one chat screen; every row is rebuilt from its MsgAloneBean on each bind, so no
 * message state is kept in the views beyond what the click handlers change.
 */
public class ChatMsgViewAdapter extends BaseAdapter {
    private static final String TAG = "ChatMsgViewAdapter";
    /**
     * The caller's list itself, read on every call, so positions index straight into it and its
     * size is the row count.
     */
    private List<MsgAloneBean> aloneItems;
    private LayoutInflater mInflater;
    /**
     * Avatar source for right-hand rows, passed to UserDataUtils.setImgUrl in getView.
     */
    private String image1;
    /**
     * Avatar source for left-hand rows.
     */
    private String image2;
    /**
     * Inviter name shown on right-hand "[邀请入群]" rows.
     */
    private String name1;
    /**
     * Other party's name, used in red-bag, transfer and left-hand invite texts, and compared with
     * the first group user's name.
     */
    private String name2;
    private Context ctx;
    /**
     * Only its non-emptiness is checked: when set, time, system and red-bag-claimed notices switch
     * to dark text on shape_time_bg2.
     */
    private String wximage;


    public ChatMsgViewAdapter(Context context, List<MsgAloneBean> list, String image1, String image2, String name1, String name2, String wximage) {
        ctx = context;
        aloneItems = list;
        this.image1 = image1;
        this.image2 = image2;
        this.name1 = name1;
        this.name2 = name2;
        this.wximage = wximage;
        mInflater = LayoutInflater.from(context);
    }

    public int getCount() {
        return aloneItems.size();
    }

    public Object getItem(int position) {
        return aloneItems.get(position);
    }

    /**
     * The position doubles as the id, so ids are not stable when the list changes.
     */
    public long getItemId(int position) {
        return position;
    }

    /**
     * 这里的Type要和layout_xml文件的id一一对应
     */
    public int getViewTypeCount() {
        // The list recycles views per type, so this count must cover both IMsgViewType values, 0
        // and 1, and getItemViewType must never return anything outside 0..1.
        return 2;
    }

    /**
     * Only getNum() == 1 maps to the right-hand type; 0 and every other value fall to the
     * left-hand type.
     */
    public int getItemViewType(int position) {
        int i = aloneItems.get(position).getNum();
        if (i == 1) {
            return IMsgViewType.IMVT_TO_MSG;
        } else {
            return IMsgViewType.IMVT_COM_MSG;
        }
    }

    // 这里对应两套不同的ui布局,所以有两套VIewHolder
    public View getView(int position, View convertView, ViewGroup parent) {
        // Exactly one of the two holders is set in a call, matching the row's type; the other
        // stays null.
        ChatMsgViewAdapter.ViewHolder holder1 = null;
        ChatMsgViewAdapter.ViewHolder holder2 = null;
        MsgAloneBean data = aloneItems.get(position);
        int type = getItemViewType(position);
        if (convertView == null) {
            if (type == IMsgViewType.IMVT_COM_MSG) {
                convertView = mInflater.inflate(R.layout.chatting_item_msg_text_left, null);
                holder2 = new ChatMsgViewAdapter.ViewHolder();
                setViewId(holder2, convertView);
                // Each side stores its holder under its own tag key, and a recycled convertView is
                // only handed back for the same type, so the getTag lookups below find the key
                // they expect.
                convertView.setTag(R.id.tag_second, holder2);
                holder2.isRight = false;

            } else if (type == IMsgViewType.IMVT_TO_MSG) {
                convertView = mInflater.inflate(R.layout.chatting_item_msg_text_right, null);
                holder1 = new ChatMsgViewAdapter.ViewHolder();
                holder1.isRight = true;
                setViewId(holder1, convertView);
                convertView.setTag(R.id.tag_first, holder1);
            }
        } else {
            if (type == IMsgViewType.IMVT_COM_MSG) {
                holder2 = (ChatMsgViewAdapter.ViewHolder) convertView.getTag(R.id.tag_second);
            } else if (type == IMsgViewType.IMVT_TO_MSG) {
                holder1 = (ChatMsgViewAdapter.ViewHolder) convertView.getTag(R.id.tag_first);
            }
        }


        // The avatar is loaded before disAllView, which makes it visible again; setViewContent may
        // then hide it for notice-style rows.
        switch (type) {
            //左
            case IMsgViewType.IMVT_COM_MSG:
                UserDataUtils.setImgUrl(ctx, holder2.ivUserhead, image2);
                if (holder2 != null) {
                    disAllView(holder2);
                    setViewContent(holder2, data, type);
                }
                break;

            //右
            case IMsgViewType.IMVT_TO_MSG:
                UserDataUtils.setImgUrl(ctx, holder1.ivUserhead, image1);
                if (holder1 != null) {
                    disAllView(holder1);
                    setViewContent(holder1, data, type);
                }
                break;
        }


        return convertView;
    }

    /**
     * Runs once per inflated row. Besides caching views, it snapshots the red-bag bubble's
     * background, state visibility and state text, and the transfer bubble's background, so that
     * setViewContent can undo click changes when the holder is reused for another message.
     */
    private void setViewId(ViewHolder viewHolderl, View convertView) {
        viewHolderl.tvSendTime = convertView.findViewById(R.id.tv_sendtime);
        viewHolderl.tv_msgsystem = convertView.findViewById(R.id.tv_msgsystemmsg);
        viewHolderl.tvUserName = convertView.findViewById(R.id.tv_username);
        viewHolderl.tvContent = convertView.findViewById(R.id.tv_chatcontent);
        viewHolderl.ivUserhead = convertView.findViewById(R.id.iv_userhead);
        viewHolderl.ll_hongbao_lingqu = convertView.findViewById(R.id.ll_hongbao_lingqu);
        viewHolderl.tv_hongbao_lingqu = convertView.findViewById(R.id.tv_hongbao_lingqu);
        viewHolderl.tv_hongbao_lingqu_you = convertView.findViewById(R.id.tv_hongbao_lingqu_you);
        viewHolderl.ll_duihua_yuying = convertView.findViewById(R.id.ll_duihua_yuying);
        viewHolderl.iv_yuying = convertView.findViewById(R.id.iv_yuying);
        viewHolderl.tvyuyingTime = convertView.findViewById(R.id.tv_yuying_time);
        viewHolderl.iv_yuying_weidui = convertView.findViewById(R.id.iv_yuying_weidu);
        viewHolderl.ll_duihua_hb = convertView.findViewById(R.id.ll_duihua_hb);
        viewHolderl.tv_duihua_hb = convertView.findViewById(R.id.tv_duihua_hb);
        viewHolderl.tv_duihua_hb_state = convertView.findViewById(R.id.tv_duihua_hb_state);
        viewHolderl.hbBackground = viewHolderl.ll_duihua_hb.getBackground();
        viewHolderl.hbStateVisibility = viewHolderl.tv_duihua_hb_state.getVisibility();
        viewHolderl.hbStateText = viewHolderl.tv_duihua_hb_state.getText();
        viewHolderl.ll_duihua_zz = convertView.findViewById(R.id.ll_duihua_zz);
        viewHolderl.zzBackground = viewHolderl.ll_duihua_zz.getBackground();
        viewHolderl.tv_duihua_zz = convertView.findViewById(R.id.tv_duihua_zz);
        viewHolderl.tv_duihua_zz2 = convertView.findViewById(R.id.tv_duihua_zz2);
        viewHolderl.ll_duihua_sp = convertView.findViewById(R.id.ll_duihua_sp);
        viewHolderl.tv_duihua_sp = convertView.findViewById(R.id.tv_duihua_sp);
        viewHolderl.iv_duihua_sp = convertView.findViewById(R.id.iv_shipingicon);
        viewHolderl.iv_tupian = convertView.findViewById(R.id.iv_tupian);
        viewHolderl.cl_vedio = convertView.findViewById(R.id.cl_msg_vedio);
        viewHolderl.iv_vedioimag = convertView.findViewById(R.id.iv_video_imag);
        viewHolderl.tv_vedio_time = convertView.findViewById(R.id.tv_vedio_time);
        viewHolderl.iv_bigemoji = convertView.findViewById(R.id.iv_bigemoji);

        viewHolderl.cl_personcard = convertView.findViewById(R.id.cl_personcard);
        viewHolderl.iv_personcard_head = convertView.findViewById(R.id.iv_personcard_head);
        viewHolderl.tv_personcard_name = convertView.findViewById(R.id.tv_personcard_name);
        viewHolderl.tv_personcard_number = convertView.findViewById(R.id.tv_personcard_number);

        viewHolderl.cl_zhuanfa = convertView.findViewById(R.id.cl_zhuanfa);
        viewHolderl.iv_zhuanfa_icon = convertView.findViewById(R.id.iv_zhuanfa_icon);
        viewHolderl.tv_zhuanfa_title = convertView.findViewById(R.id.tv_zhuanfa_title);
        viewHolderl.tv_zhuanfa_text = convertView.findViewById(R.id.tv_zhuanfa_text);
        viewHolderl.relativeLayout = convertView.findViewById(R.id.rl_chat_imageview);


        //设置字体大小
        WxFontBean wxFont = WxFontUtils.getWxFont(ctx);
        // With no stored font setting, the sizes come from the preset returned by
        // WxFontUtils.font2().
        if (wxFont == null) {
            wxFont = WxFontUtils.font2();
        }
        //头像
        if (viewHolderl.ivUserhead != null) {
            // The avatar becomes a square of getHeadSize() dp converted to pixels; LinearLayout
            // params are used, so the avatar's parent must be a LinearLayout in both layouts.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DensityUtils.Dp2Px(ctx, wxFont.getHeadSize()),
                    DensityUtils.Dp2Px(ctx, wxFont.getHeadSize()));
            viewHolderl.ivUserhead.setLayoutParams(params);
        }
        //时间
        if (viewHolderl.tvSendTime != null) {
            // setTextSize(float) takes scaled-pixel units, so the font bean's sizes are sp values.
            viewHolderl.tvSendTime.setTextSize(wxFont.getTimeSize());
        }
        //系统消息
        if (viewHolderl.tv_msgsystem != null) {
            viewHolderl.tv_msgsystem.setTextSize(wxFont.getTimeSize());
        }
        //系统提示
        if (viewHolderl.tv_hongbao_lingqu != null) {
            viewHolderl.tv_hongbao_lingqu.setTextSize(wxFont.getSystemMsgSize());
        }
        //领取红包 对方
        if (viewHolderl.tv_hongbao_lingqu_you != null) {
            viewHolderl.tv_hongbao_lingqu_you.setTextSize(wxFont.getSystemMsgSize());
        }
        //文字
        if (viewHolderl.tvContent != null) {
            viewHolderl.tvContent.setTextSize(wxFont.getTextSize());
        }
        //语音时间
        if (viewHolderl.tvyuyingTime != null) {
            viewHolderl.tvyuyingTime.setTextSize(wxFont.getTextSize());
        }
        //文章/链接标题
        if (viewHolderl.tv_zhuanfa_title != null) {
            viewHolderl.tv_zhuanfa_title.setTextSize(wxFont.getTextSize());
        }
        //文章/链接简介
        if (viewHolderl.tv_zhuanfa_text != null) {
            viewHolderl.tv_zhuanfa_text.setTextSize(wxFont.getShareInfoSize());
        }


    }

    /**
     * 隐藏所有view
     *
     * @param viewHolderl
     */
    private void disAllView(ViewHolder viewHolderl) {
        // Every optional widget is set GONE so a recycled row shows nothing left over from its
        // previous message. All these views are used without null checks, so both row layouts must
        // contain every id; any widget added to ViewHolder needs resetting here too.
        viewHolderl.relativeLayout.setVisibility(View.GONE);
        viewHolderl.tvSendTime.setVisibility(View.GONE);
        viewHolderl.tvUserName.setVisibility(View.GONE);
        viewHolderl.tvContent.setVisibility(View.GONE);
        viewHolderl.ivUserhead.setVisibility(View.VISIBLE);
        viewHolderl.ll_hongbao_lingqu.setVisibility(View.GONE);
        viewHolderl.ll_duihua_yuying.setVisibility(View.GONE);
        viewHolderl.iv_yuying.setVisibility(View.GONE);
        viewHolderl.tvyuyingTime.setVisibility(View.GONE);
        viewHolderl.ll_duihua_hb.setVisibility(View.GONE);
        viewHolderl.ll_duihua_zz.setVisibility(View.GONE);
        viewHolderl.ll_duihua_sp.setVisibility(View.GONE);
        viewHolderl.iv_tupian.setVisibility(View.GONE);
        viewHolderl.cl_vedio.setVisibility(View.GONE);
        viewHolderl.iv_bigemoji.setVisibility(View.GONE);
        viewHolderl.cl_personcard.setVisibility(View.GONE);
        viewHolderl.cl_zhuanfa.setVisibility(View.GONE);

        viewHolderl.tv_msgsystem.setVisibility(View.GONE);

    }

    /**
     * 设置item中的显示内容
     */
    private void setViewContent(ViewHolder viewHolderl, MsgAloneBean aloneBean, int TYPE) {
        // The bubble container is visible by default; only the time row hides it again.
        viewHolderl.relativeLayout.setVisibility(View.VISIBLE);
        // Records which message this holder currently shows; the asynchronous image callback
        // compares against it.
        viewHolderl.boundBean = aloneBean;
        // A mold string that matches no case leaves only the avatar and the empty container
        // visible.
        switch (aloneBean.getMold()) {
            //时间
            case "[时间]":
                // Time rows are a centred label with no avatar and no bubble container.
                viewHolderl.ivUserhead.setVisibility(View.GONE);
                viewHolderl.relativeLayout.setVisibility(View.GONE);
                viewHolderl.tvSendTime.setVisibility(View.VISIBLE);
                viewHolderl.tvSendTime.setText(aloneBean.getText());
                if (Utils.isNotEmpty(wximage)) {
                    viewHolderl.tvSendTime.setTextColor(Color.parseColor("#353535"));
                    viewHolderl.tvSendTime.setBackgroundResource(R.drawable.shape_time_bg2);
                }
                break;

            //系统通知
            case "[系统提示]":
                viewHolderl.tvUserName.setVisibility(View.GONE);
                viewHolderl.ivUserhead.setVisibility(View.GONE);
                viewHolderl.tv_msgsystem.setVisibility(View.VISIBLE);
                //如果是自己撤回
                String text = aloneBean.getText();
                // A self-recall notice gets a coloured " 重新编辑" suffix in an HTML font tag; the
                // whole text then goes through Html.fromHtml, so any markup already in the text is
                // rendered too.
                if (text.equals("你撤回了一条消息")) {
                    text = text + "<font color='#838CAA'>" + " 重新编辑" + "</font>";
                }
                viewHolderl.tv_msgsystem.setText(Html.fromHtml(text));
                if (Utils.isNotEmpty(wximage)) {
                    viewHolderl.tv_msgsystem.setTextColor(Color.parseColor("#353535"));
                    viewHolderl.tv_msgsystem.setBackgroundResource(R.drawable.shape_time_bg2);
                }
                break;

            //名片
            case "[名片]":
                // The text must be a numeric contact id. getImageById gives either a resource id
                // in decimal or a stored image path: Integer.valueOf succeeds for the resource id,
                // which Glide loads as a resource, and a path throws, so the catch loads it as a
                // string.
                viewHolderl.cl_personcard.setVisibility(View.VISIBLE);
                try {
                    Glide.with(ctx).load(Integer.valueOf(getImageById(Long.valueOf(aloneBean.getText())))).into(viewHolderl.iv_personcard_head);
                } catch (Exception e) {
                    Glide.with(ctx).load(getImageById(Long.valueOf(aloneBean.getText()))).into(viewHolderl.iv_personcard_head);
                }
                viewHolderl.tv_personcard_name.setText(getNameById(Long.valueOf(aloneBean.getText())));
                // The card's second line shows getOtherString() unchanged.
                viewHolderl.tv_personcard_number.setText(aloneBean.getOtherString());


                break;

            //转发
            case "[转发]":
                viewHolderl.cl_zhuanfa.setVisibility(View.VISIBLE);
                Gson gson = new Gson();
                // The text holds a WxArticleBean as JSON; its image path uses the same convention,
                // a numeric resource id or else a string source.
                WxArticleBean wxArticleBean = gson.fromJson(aloneBean.getText(), WxArticleBean.class);
                try {
                    Glide.with(ctx).load(Integer.valueOf(wxArticleBean.getImage_path())).into(viewHolderl.iv_zhuanfa_icon);
                } catch (Exception e) {
                    Glide.with(ctx).load(wxArticleBean.getImage_path()).into(viewHolderl.iv_zhuanfa_icon);
                }
                viewHolderl.tv_zhuanfa_title.setText(wxArticleBean.getTitle());
                viewHolderl.tv_zhuanfa_text.setText(wxArticleBean.getContext());
                break;


            //文本
            case "[文本]":
                viewHolderl.tvContent.setVisibility(View.VISIBLE);
                String content = aloneBean.getText();
                // Coloured only when the text has at least seven consecutive ASCII digits
                // somewhere; (?s) lets the dot match newlines, so multi-line text is tested too.
                if (content.matches("(?s)^.*\\d{7}.*$")) {
                    List<String> list = new LinkedList<>();
                    final String[] nums = {"0", "1", "2", "3", "4", "5", "6", "7", "8", "9"};
                    // Matched against a single character, "[0-9]*" is true only for one ASCII
                    // digit.
                    Pattern pattern = Pattern.compile("[0-9]*");

                    String num = "";
                    Integer maxIndex = 0;
                    //判断有多少数字，且大于等于7位

                    for (int i = 0; i < content.length(); i++) {
                        String str = content.charAt(i) + "";
                        if (pattern.matcher(str).matches()) {
                            num = num + str;
                            maxIndex = i;
                        } else {
                            //此时已经是最后一个数字了
                            if (i - 1 == maxIndex) {
                                if (num.length() >= 7) {
                                    list.add(num);
                                }
                                num = "";
                            }
                        }
                    }

                    // A run that reaches the end of the text is not closed inside the loop, so it
                    // is checked here; "call 99" at the end stays uncoloured because it has only
                    // two digits.
                    if (num.length() >= 7) {
                        list.add(num);
                    }


                    // Each kept run is found again in order. from moves past the previous match,
                    // so a repeated number colours successive occurrences: in "1234567 1234567"
                    // the second search starts at 7 and finds index 8.
                    SpannableStringBuilder style = new SpannableStringBuilder();
                    style.append(content);
                    //如果还有数字
                    int from = 0;
                    for (int i = 0; i < list.size(); i++) {
                        //自定义span
                        ForegroundColorSpan textSpan = new ForegroundColorSpan(Color.parseColor("#596b93"));
                        //开始传入的参数需要进行判断，以确保字符串输入完全
                        int start = content.indexOf(list.get(i), from);
                        style.setSpan(textSpan, start, start + list.get(i).length(),
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        from = start + list.get(i).length();
                    }
                    //当点击区域是背景时，背景仍然穿过文字上设置监听
                    viewHolderl.tvContent.setMovementMethod(LinkMovementMethod.getInstance());
                    viewHolderl.tvContent.setHighlightColor(Color.parseColor("#00000000"));
                    viewHolderl.tvContent.setText(style);
                } else {
                    // Text without a seven-digit run is shown as is.
                    viewHolderl.tvContent.setText(aloneBean.getText());
                }


                break;


            //图片
            case "[图片]":
                viewHolderl.iv_tupian.setVisibility(View.VISIBLE);
                // The image is first decoded as a bitmap only to measure it. The callback can
                // arrive after this holder has been recycled for another message, and the
                // boundBean check drops such stale results.
                Glide.with(ctx).asBitmap()
                        .load(aloneBean.getText())
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                if (viewHolderl.boundBean != aloneBean) {
                                    return;
                                }
                                int height = resource.getHeight();
                                int width = resource.getWidth();
                                //判断是否一致,当有差值时认定为长图
                                int heiCha = Math.abs(height - width);
                                if (heiCha < 10) {
                                    // The cast requires the image's parent to be a RelativeLayout.
                                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) viewHolderl.iv_tupian.getLayoutParams();
                                    layoutParams.width = DensityUtils.Dp2Px(ctx, 150);
                                    layoutParams.height = DensityUtils.Dp2Px(ctx, 150);
                                    viewHolderl.iv_tupian.setLayoutParams(layoutParams);
                                } else {
                                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) viewHolderl.iv_tupian.getLayoutParams();
                                    layoutParams.width = RelativeLayout.LayoutParams.WRAP_CONTENT;
                                    layoutParams.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
                                    viewHolderl.iv_tupian.setLayoutParams(layoutParams);
                                }
                                //按加载比例来缩
                                Glide.with(ctx).load(aloneBean.getText())
                                        .override(DensityUtils.Dp2Px(ctx, 100))
                                        .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(DensityUtils.Dp2Px(ctx, 4), 0))).into(viewHolderl.iv_tupian);
                            }
                        });

                break;


            //语音
            case "[语音]":
                viewHolderl.ll_duihua_yuying.setVisibility(View.VISIBLE);
                //背景
                viewHolderl.iv_yuying.setVisibility(View.VISIBLE);
                // The text must be a whole number of seconds. Width = 73 dp + seconds x 187 dp /
                // 60, with integer division after the multiply; at 1 px per dp, 30 s gives 73 +
                // 5610/60 = 73 + 93 = 166 px and 60 s gives 260 px. There is no upper clamp.
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) viewHolderl.iv_yuying.getLayoutParams();
                layoutParams.width = DensityUtils.Dp2Px(ctx, 73) + ((Integer.valueOf(aloneBean.getText())) * (DensityUtils.Dp2Px(ctx, 187))) / 60;
                viewHolderl.iv_yuying.setLayoutParams(layoutParams);

                //时间
                viewHolderl.tvyuyingTime.setVisibility(View.VISIBLE);
                // The duration label is the seconds followed by a double-quote mark.
                viewHolderl.tvyuyingTime.setText(aloneBean.getText() + "\"");
                /**
                 * 如果接收到的语音未读，则显示小红点
                 */
                if (!viewHolderl.isRight && !aloneBean.getHasread()) {
                    viewHolderl.iv_yuying_weidui.setVisibility(View.VISIBLE);
                } else {
                    viewHolderl.iv_yuying_weidui.setVisibility(View.GONE);
                }
                break;

            //发红包：有未领取的红包，有已领取的红包，领取后更改显示内容
            case "[发红包]":
                // The snapshot from setViewId restores the unclaimed look, because a click on a
                // recycled holder may have changed it.
                viewHolderl.ll_duihua_hb.setVisibility(View.VISIBLE);
                viewHolderl.ll_duihua_hb.setBackground(viewHolderl.hbBackground);
                viewHolderl.tv_duihua_hb_state.setVisibility(viewHolderl.hbStateVisibility);
                viewHolderl.tv_duihua_hb_state.setText(viewHolderl.hbStateText);
                // With an empty or null text the caption is left as it is; otherwise the text is a
                // WxRedBagBean JSON payload.
                if (aloneBean.getText() != null && !aloneBean.getText().equals("")) {
                    Gson gsonhb = new Gson();
                    WxRedBagBean wxRedBagBean = gsonhb.fromJson(aloneBean.getText(), WxRedBagBean.class);
                    viewHolderl.tv_duihua_hb.setText(wxRedBagBean.getBag_context());
                }
                /**
                 * 点击红包改变状态
                 */
                viewHolderl.ll_duihua_hb.setOnClickListener(v -> {
                    if (viewHolderl.isRight) {
                        viewHolderl.ll_duihua_hb.setBackgroundResource(R.mipmap.yilingquhongbao);
                        viewHolderl.tv_duihua_hb_state.setVisibility(View.VISIBLE);
                        viewHolderl.tv_duihua_hb_state.setText("已领取");
                    } else {
                        viewHolderl.tv_duihua_hb_state.setVisibility(View.VISIBLE);
                        viewHolderl.ll_duihua_hb.setBackgroundResource(R.mipmap.zuo_hongbao_yilingqu);
                        viewHolderl.tv_duihua_hb_state.setText("已领取");
                    }

                });


                break;

            //收钱：显示已收款
            case "[收钱]":
                // Shown as already received, with the amount in the number font and a background
                // chosen by side.
                viewHolderl.ll_duihua_zz.setVisibility(View.VISIBLE);
                if (aloneBean.getText() != null && !aloneBean.getText().equals("")) {
                    Gson gsonsq = new Gson();
                    TransferBean transferBean = gsonsq.fromJson(aloneBean.getText(), TransferBean.class);
                    viewHolderl.tv_duihua_zz.setText("已收款");
                    viewHolderl.tv_duihua_zz2.setText("¥" + transferBean.getTran_change());
                    //  读取字体文件
                    Typeface typeface = Typeface
                            .createFromAsset(ctx.getAssets(), "WeChatNum.ttf");
                    viewHolderl.tv_duihua_zz2.setTypeface(typeface);

                    if (viewHolderl.isRight) {
                        viewHolderl.ll_duihua_zz.setBackgroundResource(R.mipmap.you_zhuanzhang_yilingqu);
                    } else {
                        viewHolderl.ll_duihua_zz.setBackgroundResource(R.mipmap.zuo_zhuanzhang_yilingqu);
                    }

                }
                // Clears a transfer click handler the holder may still carry from a recycled
                // "[转账]" row.
                viewHolderl.ll_duihua_zz.setOnClickListener(null);
                break;

            //转账：未被领取和已被领取的显示
            case "[转账]":
                viewHolderl.ll_duihua_zz.setVisibility(View.VISIBLE);
                // Restores the transfer background snapshot, undoing a claimed look left by an
                // earlier click or a "[收钱]" bind.
                viewHolderl.ll_duihua_zz.setBackground(viewHolderl.zzBackground);
                //设置一下转账信息，金额
                if (aloneBean.getText() != null && !aloneBean.getText().equals("")) {
                    Gson gsonzz = new Gson();
                    TransferBean transferBean = gsonzz.fromJson(aloneBean.getText(), TransferBean.class);
                    // Caption order: the payload's own note if present, else "转账给" plus name2 on
                    // the right, else "转账给你" on the left.
                    if (Utils.isNotEmpty(transferBean.getTran_context())) {
                        viewHolderl.tv_duihua_zz.setText(transferBean.getTran_context());
                    } else if (viewHolderl.isRight) {
                        viewHolderl.tv_duihua_zz.setText("转账给" + name2);
                    } else {
                        viewHolderl.tv_duihua_zz.setText("转账给你");
                    }
                    viewHolderl.tv_duihua_zz2.setText("¥" + transferBean.getTran_change());
                    //  读取字体文件
                    Typeface typeface = Typeface
                            .createFromAsset(ctx.getAssets(), "WeChatNum.ttf");
                    viewHolderl.tv_duihua_zz2.setTypeface(typeface);
                }

                /**
                 * 转账被点击样式更改
                 * 1.居右居左背景不一致
                 * 2.点击后字体变成 已被领取+说的话
                 */
                viewHolderl.ll_duihua_zz.setOnClickListener(v -> {
                    if (viewHolderl.isRight) {
                        viewHolderl.ll_duihua_zz.setBackgroundResource(R.mipmap.you_zhuanzhang_yilingqu);
                    } else {
                        viewHolderl.ll_duihua_zz.setBackgroundResource(R.mipmap.zuo_zhuanzhang_yilingqu);
                    }
                    //字体
                    Gson gsonzz2 = new Gson();
                    TransferBean transferBean2 = gsonzz2.fromJson(aloneBean.getText(), TransferBean.class);
                    if (Utils.isNotEmpty(transferBean2.getTran_context())) {
                        viewHolderl.tv_duihua_zz.setText("已被领取-" + transferBean2.getTran_context());
                    } else {
                        viewHolderl.tv_duihua_zz.setText("已被领取");
                    }

                });


                break;

            //收红包
            case "[收红包]":
                viewHolderl.ivUserhead.setVisibility(View.GONE);
                viewHolderl.ll_hongbao_lingqu.setVisibility(View.VISIBLE);
                // IMVT_TO_MSG is the right side. Any exception while comparing the first group
                // user's name, such as an empty list or a null name, falls back to the plain
                // "你领取了name2的" text.
                if (TYPE == IMsgViewType.IMVT_TO_MSG) {
                    try {
                        if (GroupInfoModel.getInstance(ctx).getShopUserList().get(0).getName().equals(name2)) {
                            viewHolderl.tv_hongbao_lingqu.setText("你领取了自己的");
                        } else {
                            viewHolderl.tv_hongbao_lingqu.setText("你领取了" + name2 + "的");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        viewHolderl.tv_hongbao_lingqu.setText("你领取了" + name2 + "的");
                    }
                } else {
                    // Left-hand rows always read name2 followed by "领取了你的".
                    viewHolderl.tv_hongbao_lingqu.setText(name2 + "领取了你的");
                }

                // As with time and system rows, a non-empty wximage switches to dark text on the
                // shape_time_bg2 background.
                if (Utils.isNotEmpty(wximage)) {
                    viewHolderl.tv_hongbao_lingqu.setTextColor(Color.parseColor("#111111"));
                    viewHolderl.ll_hongbao_lingqu.setBackgroundResource(R.drawable.shape_time_bg2);
                }
                break;

            //视频
            case "[视频]":
                // The text is the thumbnail source, drawn with 2 dp rounded corners;
                // getOtherString() supplies the duration label.
                viewHolderl.cl_vedio.setVisibility(View.VISIBLE);
                RequestOptions requestOptions1 = new RequestOptions()
                        .transform(new RoundedCorners(DensityUtils.Dp2Px(ctx, 2)));
                Glide.with(ctx).load(aloneBean.getText()).apply(requestOptions1).into(viewHolderl.iv_vedioimag);
                viewHolderl.tv_vedio_time.setText(aloneBean.getOtherString());
                break;
            //表情
            case "[表情]":
                // The text is the sticker image source, loaded as is.
                viewHolderl.iv_bigemoji.setVisibility(View.VISIBLE);
                Glide.with(ctx).load(aloneBean.getText()).into(viewHolderl.iv_bigemoji);
                break;
            //邀请入群
            case "[邀请入群]":
                // Reuses the forwarded-article card: the text is the icon source, and
                // getOtherString() is placed inside the invitation sentence after a fixed phrase.
                viewHolderl.cl_zhuanfa.setVisibility(View.VISIBLE);
                viewHolderl.tv_zhuanfa_title.setText("邀请你加入群聊");
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("“");
                // The inviter is name1 on right-hand rows and name2 on left-hand rows.
                stringBuilder.append(viewHolderl.isRight ? name1 : name2);
                stringBuilder.append("”  ");
                stringBuilder.append("邀请你加入群聊");
                stringBuilder.append(aloneBean.getOtherString());
                stringBuilder.append("，进入可查看详情。");
                viewHolderl.tv_zhuanfa_text.setText(stringBuilder.toString());
                Glide.with(ctx).load(aloneBean.getText()).into(viewHolderl.iv_zhuanfa_icon);
                break;

            //语音聊天
            case "[语音聊天]":
                // The text becomes the call label, with icon_dianhua used on both sides.
                viewHolderl.ll_duihua_sp.setVisibility(View.VISIBLE);
                viewHolderl.tv_duihua_sp.setText(aloneBean.getText());
                if (viewHolderl.isRight) {
                    viewHolderl.iv_duihua_sp.setImageResource(R.mipmap.icon_dianhua);
                } else {
                    viewHolderl.iv_duihua_sp.setImageResource(R.mipmap.icon_dianhua);
                }
                break;
            //视频聊天
            case "[视频聊天]":
                // Right-hand rows use icon_shipin and left-hand rows icon_you_shipin.
                viewHolderl.ll_duihua_sp.setVisibility(View.VISIBLE);
                viewHolderl.tv_duihua_sp.setText(aloneBean.getText());
                if (viewHolderl.isRight) {
                    viewHolderl.iv_duihua_sp.setImageResource(R.mipmap.icon_shipin);
                } else {
                    viewHolderl.iv_duihua_sp.setImageResource(R.mipmap.icon_you_shipin);
                }
                break;


        }


    }

    public void setListener(OnRedBagClickListener listener) {
        this.listener = listener;
    }

    private OnRedBagClickListener listener;

    /**
     * A null id gives null, an id with no stored user gives the app name, and otherwise the stored
     * name is returned.
     */
    private String getNameById(Long daoid) {
        if (daoid != null) {
            ShopUserBean shopUserBean = SQLdaoManager.queryShopUserById(daoid);
            if (shopUserBean == null) {
                return ctx.getString(R.string.app_name);
            } else {
                return shopUserBean.getName();
            }
        } else {
            return null;
        }
    }

    /**
     * An id with no stored user falls back to the launcher icon's resource id as a decimal string,
     * which setViewContent recognises through Integer.valueOf and loads as a resource.
     */
    private String getImageById(Long daoid) {
        if (daoid != null) {
            ShopUserBean shopUserBean = SQLdaoManager.queryShopUserById(daoid);
            if (shopUserBean == null) {
                return String.valueOf(R.mipmap.ic_launcher);
            } else {
                return shopUserBean.getImage();
            }
        } else {
            return null;
        }
    }


    /**
     * One holder per inflated row, stored in the row's tag. isRight is fixed at inflation, and the
     * snapshot fields keep the layout's initial bubble state.
     */
    static class ViewHolder {
        public ImageView iv_tupian;

        public TextView tvSendTime;
        private TextView tv_msgsystem;
        public TextView tvUserName;
        public TextView tvContent;
        public LinearLayout ll_duihua_sq;
        public TextView tv_duihua_sq;
        public ImageView ivUserhead;
        public ImageView iv_video;
        public LinearLayout ll_hongbao_lingqu;
        public TextView tv_hongbao_lingqu;
        public TextView tv_hongbao_lingqu_you;
        public LinearLayout ll_duihua_yuying;
        public ImageView iv_yuying;
        public TextView tvyuyingTime;
        public ImageView iv_yuying_weidui;
        public LinearLayout ll_duihua_hb;
        public TextView tv_duihua_hb;
        private TextView tv_duihua_hb_state;
        public LinearLayout ll_duihua_zz;
        public TextView tv_duihua_zz;
        public TextView tv_duihua_zz2;
        public LinearLayout ll_duihua_sp;
        public TextView tv_duihua_sp;
        private ImageView iv_duihua_sp;
        private ImageView iv_vedioimag;
        private TextView tv_vedio_time;
        private ConstraintLayout cl_vedio;
        private ImageView iv_bigemoji;

        private ConstraintLayout cl_personcard;
        private ImageView iv_personcard_head;
        private TextView tv_personcard_name;
        private TextView tv_personcard_number;
        private ConstraintLayout cl_zhuanfa;
        private ImageView iv_zhuanfa_icon;
        private TextView tv_zhuanfa_title;
        private TextView tv_zhuanfa_text;
        private RelativeLayout relativeLayout;
        /**
         * True for rows inflated from the right-hand layout; it selects side-specific backgrounds,
         * icons and texts.
         */
        public boolean isRight;
        /**
         * Initial red-bag bubble background, captured before any click changes it.
         */
        private Drawable hbBackground;
        /**
         * Initial visibility of the red-bag state label.
         */
        private int hbStateVisibility;
        /**
         * Initial text of the red-bag state label.
         */
        private CharSequence hbStateText;
        /**
         * Initial transfer bubble background, restored on every "[转账]" bind.
         */
        private Drawable zzBackground;
        /**
         * The message currently bound, compared by reference in the image callback.
         */
        private MsgAloneBean boundBean;
    }


    /**
     * These values are also the view types returned by getItemViewType, so they must stay within
     * 0..getViewTypeCount() - 1.
     */
    public interface IMsgViewType {
        int IMVT_COM_MSG = 0;
        int IMVT_TO_MSG = 1;
    }


    public void main(String msg) {

    }

}
