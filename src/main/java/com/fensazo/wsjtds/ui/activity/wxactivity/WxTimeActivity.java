/*
 * Lets the user write or edit a time divider line in a one-to-one or group transcript, either by
 * typing it or by filling it from a picker. initData loads the existing text when the intent
 * carries a message id, and it prepares a date picker that writes only hours and minutes. The
 * 12-hour and 24-hour buttons open a DatePickerWithPart, and TimeToStringUtils turns the picked
 * result into chat time text. Confirming calls savaData, which stores the text with sender flag 1
 * and the time label, updating by id or adding a new row, then closes the screen.
 */
package com.fensazo.wsjtds.ui.activity.wxactivity;

import android.view.View;
import android.widget.EditText;

import com.fensazo.wsjtds.R;
import com.fensazo.wsjtds.base.Base2Activity;
import com.fensazo.wsjtds.bean.MsgGroupBean;
import com.fensazo.wsjtds.model.MsgAloneModel;
import com.fensazo.wsjtds.model.MsgGroupModel;
import com.fensazo.wsjtds.util.TimeToStringUtils;
import com.fensazo.wsjtds.widget.CustomDatePicker;
import com.fensazo.wsjtds.widget.DatePickerWithPart;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class WxTimeActivity extends Base2Activity implements View.OnClickListener {
    private EditText et_input;
    private CustomDatePicker customDatePicker;
    private int num = 1;
    /**
     * Current time as yyyy-MM-dd HH:mm, captured in initDataPick; it is the date picker's upper
     * bound and the time the part pickers open on.
     */
    private String now;
    private MsgGroupModel groupModel;
    private MsgAloneModel aloneModel;
    private String msgtype="";
    private long id;

    @Override
    protected void initData() {
        msgtype="";
        id=getIntent().getLongExtra("chat_msg_id",-1L);
        // Any chat_type other than the group value falls through to one-to-one mode.
        switch (getIntent().getStringExtra("chat_type")){
            case "chat_wx_group":
                msgtype="chat_wx_group";
                groupModel=MsgGroupModel.getInstance(mContext);
                if (id!=-1L){
                    et_input.setText(groupModel.getMsgStringById(id));
                }
                break;
            default:
                msgtype="chat_wx_alone";
                aloneModel = MsgAloneModel.getInstance(mContext);
                if (id!=-1L){
                    et_input.setText(aloneModel.getMsgStringById(id));
                }
                break;
        }

        // The picker needs et_input, which initView has already looked up.
        initDataPick();
    }

    @Override
    protected void savaData() {
        String s = et_input.getText().toString();
        // Empty input only shows a toast, and the screen stays open.
        if (s.isEmpty()) {
            showToastShort("输入的时间不能为空哦");
        } else {
            switch (msgtype){
                case "chat_wx_alone":
                    if (id!=-1L){
                        // Time rows always use sender flag 1, and in group mode they carry no
                        // sender id.
                        aloneModel.updata(id,1,s);
                    }else {
                        aloneModel.addAloneMsg(1, "[时间]", s);
                    }
                    break;
                case "chat_wx_group":
                    if (id!=-1L){
                        groupModel.updata(new MsgGroupBean(id,1,"[时间]",s,null,null));
                    }else {
                        groupModel.addMsgGroupBean(new MsgGroupBean(null,1,"[时间]",s,null,null));
                    }
                    break;
            }

            finish();
        }
    }

    private void initDataPick() {
        // Locale.CHINA fixes the format's locale whatever the device settings are.
        SimpleDateFormat timeFmt = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        now = timeFmt.format(new Date());
        customDatePicker = new CustomDatePicker(this, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time, Calendar calendar) {
                SimpleDateFormat format = new SimpleDateFormat("HH:mm", Locale.CHINA);
                // Only the hours and minutes of the picked moment are kept; a pick at 9:05 yields
                // 09:05.
                et_input.setText(format.format(calendar.getTime()));
            }
        }, "2010-01-01 00:00", now);
        customDatePicker.showSpecificTime(true);
        customDatePicker.setIsLoop(true);
    }

    @Override
    protected void initView() {
        setTitle("时间", "确定", this);
        et_input = findViewById(R.id.et_time_text);
        findViewById(R.id.bt_time_12).setOnClickListener(this);
        findViewById(R.id.bt_time_24).setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_title_left:
                finish();
                break;
            case R.id.tv_title_right:
                savaData();
                break;
            case R.id.bt_time_12:
                DatePickerWithPart datePickerWithPart = new DatePickerWithPart(mContext,
                        new DatePickerWithPart.ResultHandler() {
                            @Override

                            public void handle(String time, Calendar calendar, String part) {
                                // The 12-hour button passes -1 both to this picker and to
                                // getWxChatTimeString, while the 24-hour button passes 1 and 4
                                // instead.
                                et_input.setText(TimeToStringUtils.getWxChatTimeString(
                                        calendar, part, -1));
                            }
                        }, "2012-1-1 01:01", TimeToStringUtils.
                        getCurentTime("yyyy-MM-dd HH:mm"), -1);
                datePickerWithPart.setIsLoop(true);
                // Opens on the time captured in initDataPick, not on the moment of the click.
                datePickerWithPart.show(now);
                break;
            case R.id.bt_time_24:
                DatePickerWithPart datePickerWithPart1 = new DatePickerWithPart(mContext,
                        new DatePickerWithPart.ResultHandler() {
                            @Override
                            public void handle(String time, Calendar calendar, String part) {
                                et_input.setText(TimeToStringUtils.getWxChatTimeString(
                                        calendar, part, 4));
                            }
                        }, "2012-1-1 01:01", TimeToStringUtils.
                        getCurentTime("yyyy-MM-dd HH:mm"), 1);
                datePickerWithPart1.setIsLoop(true);
                datePickerWithPart1.show(now);
                break;

        }
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_wx_time;
    }
}
