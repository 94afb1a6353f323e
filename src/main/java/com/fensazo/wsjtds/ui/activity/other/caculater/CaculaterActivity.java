/*
 * Runs a button-driven calculator screen that can speak keys and results aloud. Each key press
 * goes through onClick, which edits the token list m_express (numbers, operators and brackets as
 * separate strings), asks Manger.checkInput how the new token fits, and redraws the expression
 * from the list. The "=" key hands the list to Manger.caculate and keeps the result as the only
 * token. Key sounds play at once through SoundUtils, while a result is read aloud from the sounds
 * queue, which a Timer drains one entry per 500 ms by posting to the main-thread handler. initData
 * loads the sound setting and starts the executor and timer, and onDestroy stops them.
 */
package com.fensazo.wsjtds.ui.activity.other.caculater;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.ClipboardManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.githang.statusbar.StatusBarCompat;
import com.fensazo.wsjtds.R;
import com.fensazo.wsjtds.base.BaseActivity;
import com.fensazo.wsjtds.util.SPUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CaculaterActivity extends BaseActivity implements View.OnClickListener {


    /**
     * Preference key under which ChangeSound stores the sound on/off flag and initData reads it
     * back.
     */
    public static  String IS_NEED_SOUND="is_need_sound";
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_nosound)
    ImageView ivNosound;
    @BindView(R.id.tv_curent_number)
    TextView text_express;
    @BindView(R.id.tv_numberrecord)
    TextView text_result;
    @BindView(R.id.tv_clear)
    TextView tvClear;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;



    @BindView(R.id.tv_copy)
    TextView tvCopy;
    @BindView(R.id.tv_kl)
    TextView tvKl;
    @BindView(R.id.tv_kr)
    TextView tvKr;
    @BindView(R.id.tv_b)
    TextView tvB;
    @BindView(R.id.tv_c)
    TextView tvC;
    @BindView(R.id.tv_7)
    TextView tv7;
    @BindView(R.id.tv_8)
    TextView tv8;
    @BindView(R.id.tv_9)
    TextView tv9;
    @BindView(R.id.tv_x)
    TextView tvX;
    @BindView(R.id.tv_4)
    TextView tv4;
    @BindView(R.id.tv_5)
    TextView tv5;
    @BindView(R.id.tv_6)
    TextView tv6;
    @BindView(R.id.tv_reduce)
    TextView tvReduce;
    @BindView(R.id.tv_1)
    TextView tv1;
    @BindView(R.id.tv_2)
    TextView tv2;
    @BindView(R.id.tv_3)
    TextView tv3;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.tv_0)
    TextView tv0;
    @BindView(R.id.tv_point)
    TextView tvPoint;
    @BindView(R.id.tv_equal)
    TextView tvEqual;




    /**
     * Token list for the current expression, one entry per number, operator or bracket, so delete
     * and checkInput work on whole tokens; initData, clear and the delete reset all set it to a
     * single "0".
     */
    ArrayList<String> m_express=new ArrayList<>();
    //当前输入的数值字符串
    String m_tmpStr="0";
    //是否为无输入状态
    boolean m_isNoInput=true;
    Manger m_manger=new Manger();
    //当前表达式的结果是否已经显示
    boolean isShowResult=false;

    /**
     * Assigned on the executor thread, so it stays null until that task finishes; every use checks
     * for null and skips the sound until then.
     */
    private SoundUtils soundUtils;
    private ExecutorService initexcutor;
    private  boolean isneedsound;
    //定时播放的声音队列
    private Timer SoundTimer;
    /**
     * Queue of raw resource ids for reading out a result; onClick and PlayResultSound fill it on
     * the main thread, the handler empties it, and the timer thread only checks its size.
     */
    private List<Integer> sounds;

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        //状态栏颜色
        if (Build.VERSION.SDK_INT > 19) {
            StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.daxiaoxie_statubar), true);
        }

        ivBack.setOnClickListener(view -> {
            finish();
        });



        ivNosound.setOnClickListener(view -> {
          ChangeSound();
        });

        tvClear.setOnClickListener(this);
        ivDelete.setOnClickListener(this);
        tvCopy.setOnClickListener(view -> {
            CopyResult();
        });
        tvKl.setOnClickListener(this);
        tvKr.setOnClickListener(this);
        tvB.setOnClickListener(this);
        tvC.setOnClickListener(this);
        tv7.setOnClickListener(this);
        tv8.setOnClickListener(this);
        tv9.setOnClickListener(this);
        tvX.setOnClickListener(this);
        tv4.setOnClickListener(this);
        tv5.setOnClickListener(this);
        tv6.setOnClickListener(this);
        tvReduce.setOnClickListener(this);
        tv1.setOnClickListener(this);
        tv2.setOnClickListener(this);
        tv3.setOnClickListener(this);
        tvAdd.setOnClickListener(this);
        tv0.setOnClickListener(this);
        tvPoint.setOnClickListener(this);
        tvEqual.setOnClickListener(this);


    }

    /**
     * Copies the record line (text_result), which after "=" holds the expression that was just
     * evaluated, then confirms with a toast.
     */
    private void CopyResult() {
          //获取剪贴板管理器
        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setText(text_result.getText());
        showToastShort("复制成功");

    }
    /**
     * Flips the flag, stores it so the next launch starts with the same choice, and swaps the icon
     * to match.
     */
    private void ChangeSound() {
        isneedsound=!isneedsound;
        SPUtil.put(mContext,IS_NEED_SOUND,isneedsound);

        if (isneedsound){
            ivNosound.setImageResource(R.mipmap.shenyin2);
        }else {
            ivNosound.setImageResource(R.mipmap.jinyin);
        }
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_caculater;
    }

    @Override
    protected void initData() {
        // Falls back to off when nothing has been stored yet.
        isneedsound=  (boolean) SPUtil.get(mContext,IS_NEED_SOUND,false);
        if (isneedsound==true){
            ivNosound.setImageResource(R.mipmap.shenyin2);
        }else {
            ivNosound.setImageResource(R.mipmap.jinyin);
        }

        // SoundUtils.getInstance runs on one background thread so that loading the sounds does not
        // hold up the screen.
        initexcutor = Executors.newSingleThreadExecutor();
        initexcutor.execute(new Runnable() {
            @Override
            public void run() {
                soundUtils = SoundUtils.getInstance(mContext);
            }
        });
        SoundTimer = new Timer();
        sounds = new ArrayList<>();
        // Checks every 500 ms from the timer thread and only posts a message; playback happens on
        // the main thread, so each queued sound follows the previous one by one tick.
        SoundTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (sounds.size() != 0) {
                    handler.sendEmptyMessage(0);
                }
            }
        }, 0, 500);

        // Seeds the token list with "0" to match the initial display, so the first key has a token
        // to extend or replace.
        m_express.add("0");
    }

    @Override
    protected void onDestroy() {
        // Stops the timer and the executor and drops pending messages, so that no queued sound
        // plays after the activity is gone.
        if (SoundTimer != null) {
            SoundTimer.cancel();
        }
        initexcutor.shutdown();
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                // The queue may have been cleared by onClick between the timer posting this
                // message and the message running.
                if (sounds.size() == 0) return;
                if (soundUtils != null) {
                    // Plays and removes only the head, one sound per message; for example, the
                    // result "12.5" queues equal, num1, num2, point and num5, which are heard over
                    // five ticks, about 2.5 s.
                    soundUtils.Play(sounds.get(0), isneedsound);
                }
                sounds.remove(0);
            }
        }
    };
    private void PlayResultSound(String input){

        // Accepts only an optional minus sign, digits and an optional decimal part, so "Error" or
        // any other text queues no digits.
        Pattern pattern = Pattern.compile("^(\\-?)\\d+(\\.\\d+)?$");
        Matcher matcher = pattern.matcher(input);// 验证字符串
        if(!matcher.matches()){
            // 结果不是数字
            return ;
        }
        char qc[] = input.toCharArray();
        if (sounds == null) {
            sounds = new ArrayList<Integer>();
        }
        // Characters without a case, such as a leading '-', add nothing to the queue.
        for (char s : qc) {//逐个字符加入播放队列
            switch (String.valueOf(s)){
                case "0":
                    sounds.add(R.raw.num0);
                    break;
                case "1":
                    sounds.add(R.raw.num1);
                    break;
                case "2":
                    sounds.add(R.raw.num2);
                    break;
                case "3":
                    sounds.add(R.raw.num3);
                    break;
                case "4":
                    sounds.add(R.raw.num4);
                    break;
                case "5":
                    sounds.add(R.raw.num5);
                    break;
                case "6":
                    sounds.add(R.raw.num6);
                    break;
                case "7":
                    sounds.add(R.raw.num7);
                    break;
                case "8":
                    sounds.add(R.raw.num8);
                    break;
                case "9":
                    sounds.add(R.raw.num9);
                    break;
                case ".":
                    sounds.add(R.raw.point);
                    break;
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Any key press drops whatever part of a result readout is still queued.
        sounds.clear();

        String id = "",id2="";
        switch (v.getId()) {
            case R.id.iv_delete:
                if (soundUtils != null) {
                    soundUtils.Play(R.raw.delete,isneedsound);
                }
                if(m_express.size()==1){
                    String temp = text_express.getText().toString();
                    // A one-character token, or a result that was just shown, is not shortened;
                    // the state is reset to "0" exactly as the clear key does.
                    if(String.valueOf(m_express.get(0)).length()==1||m_isNoInput) {
                        m_express.clear();
                        m_tmpStr="0";
                        m_express.add("0");
                        text_express.setText(m_tmpStr);
                        text_result.setText("");
                        m_isNoInput=true;
                        return;
                    }

                    // Otherwise the last character of the display text is trimmed, so "123"
                    // becomes "12", and stored back as the only token.
                    id = temp.substring(0,temp.length()-1);
                    m_tmpStr = id;
                    m_express.set(0,id);
                    text_express.setText(id);
                    text_result.setText("");
                    return;
                }
                else{
                    // With several tokens, a one-character last token such as "+" is removed and
                    // the previous token becomes current; a longer one is shortened, so
                    // ["12","+","34"] becomes ["12","+","3"] and shows "12+3".
                    String temp = m_express.get(m_express.size()-1);
                    if(temp.length()==1){
                        m_express.remove(m_express.size()-1);
                        m_tmpStr = m_express.get(m_express.size()-1);
                    }else{
                        temp.length();
                        m_tmpStr = temp.substring(0, temp.length()-1);
                        m_express.set(m_express.size()-1,m_tmpStr);
                    }
                }
                id ="";
                for(int i=0;i<m_express.size();i++){
                    id += m_express.get(i);
                }
                text_express.setText(id);
                id = "";
                break;

            case R.id.tv_clear:
                if (soundUtils != null) {
                    soundUtils.Play(R.raw.clear,isneedsound);
                }
                m_express.clear();
                m_tmpStr="0";
                m_express.add("0");
                text_express.setText(m_tmpStr);
                text_result.setText("");
                m_isNoInput=true;
                break;

            case R.id.tv_equal:
                // A lone token is not evaluated, but m_isNoInput is still set, so the next digit
                // replaces it.
                m_isNoInput=true;
                if(m_express.size()<=1) break;
                String result = m_manger.caculate(m_express);
                id = text_express.getText().toString();
                // Moves the expression just entered to the record line and shows the result in the
                // main line.
                text_result.setText(id);

                m_express.clear();
                text_express.setText(result);
                // The equals sound is queued ahead of the result digits, so the readout starts
                // with it.
                sounds.add(R.raw.equal);
                PlayResultSound(result);

                //如果当前表达式无法成功计算出结果，报“Error”错误
                if(result.equals("Error")){
                    Toast.makeText(CaculaterActivity.this,"输入错误",Toast.LENGTH_SHORT).show();
                    result = "0";
                }else if(result.equals("Error")){
                    Toast.makeText(CaculaterActivity.this,"错误",Toast.LENGTH_SHORT).show();
                    result = "0";
                }
                // The result becomes the only token; because m_isNoInput is true, typing a digit
                // next replaces it instead of appending to it.
                m_express.add(result);
                m_tmpStr = result;
                id = "";
                break;



            case R.id.tv_0:
            case R.id.tv_1:
            case R.id.tv_2:
            case R.id.tv_3:
            case R.id.tv_4:
            case R.id.tv_5:
            case R.id.tv_6:
            case R.id.tv_7:
            case R.id.tv_8:
            case R.id.tv_9:
            case R.id.tv_point:
            case R.id.tv_kl:
            case R.id.tv_c:
            case R.id.tv_add:
            case R.id.tv_reduce:
            case R.id.tv_kr:
            case R.id.tv_x:
                // The button's label is used as the token, so these labels must be the strings
                // that Manger parses.
                TextView tv = (TextView) v;
                String st = tv.getText().toString();
                PlaySound(st);
                id = st;
                break;

            case R.id.tv_b:
                // The π key supplies its token directly and plays no key sound.
                id="π";
                break;



            default:break;
        }
        if(!id.equals("")){
            // checkInput returns a mode from the current token and the new one; the switch below
            // treats 1 and 5 as append, 2 as extend the last token, 3 and 6 as replace the last
            // token, and 4 as reject with a toast.
            int mode = Manger.checkInput(m_tmpStr, id);
            if(")".equals(id) && mode==1){//若当前是输入右括号，在检查输入合法性后，还要看左括号是否比右括号多，否则无法输入“）”
                int tmpLeftBrackets = 0, tmpRightBrackets = 0;//左右括号数量
                // Example: ["(", "2", "+", "3"] has one "(" and no ")", so ")" is appended; a
                // second ")" then finds 1 <= 1 and is refused.
                for(int i=0;i<m_express.size();i++){
                    if("(".equals(m_express.get(i))){
                        tmpLeftBrackets += 1;
                    }
                    else if(")".equals(m_express.get(i))){
                        tmpRightBrackets += 1;
                    }
                }
                if(tmpLeftBrackets<=tmpRightBrackets){//左括号数量小于等于右括号数量，不能输入新的右括号
                    mode = 4;
                }
            }
            else if(m_isNoInput){
                if(Manger.isNum(id)&&mode==2){//若当前为无输入状态，且输入一个数字，则替换最后一项
                    mode = 3;
                }
                else if(mode == 4
                        && Manger.checkIs_ORDER_1(id)){
                    // Right after a result, a token that checkIs_ORDER_1 accepts is rejected by
                    // checkInput; it replaces the result instead, and modes 6 and 3 both do that
                    // in the switch below.
                    if(Manger.mustHasBracketBehind(id)){
                        mode = 6;
                    }else{
                        mode = 3;
                    }
                }
            }

            switch(mode){
                case 1:
                    m_express.add(id);
                    m_tmpStr = id;
                    break;

                case 2:
                    m_tmpStr = m_express.get(m_express.size()-1);
                    m_tmpStr += id;
                    m_express.set(m_express.size()-1,m_tmpStr);
                    break;

                case 3:
                    m_tmpStr = m_express.get(m_express.size()-1);
                    m_tmpStr = id;
                    m_express.set(m_express.size()-1,m_tmpStr);
                    break;

                case 4:
                    Toast.makeText(this,"不可输入",Toast.LENGTH_SHORT).show();
                    break;

                case 5:
                    m_express.add(id);
                    m_tmpStr = id;
                    break;

                case 6:
                    m_tmpStr = m_express.get(m_express.size()-1);
                    m_tmpStr = id;
                    m_express.set(m_express.size()-1,m_tmpStr);
                    break;

                default:break;
            }
            // Rebuilds the display from the tokens, so the screen shows the same list that
            // caculate will receive.
            id2="";
            for(int i=0;i<m_express.size();i++){
                id2 += m_express.get(i);
            }
            text_express.setText(id2);
            // Any handled key, even a rejected one, leaves the no-input state, so later digits
            // extend the token instead of replacing it.
            m_isNoInput=false;
        }
    }

    private void PlaySound(String st) {
        // Plays at once, not through the queue, and only when sound is on and loaded; brackets, π
        // and other labels without a case stay silent.
        if(isneedsound&&soundUtils!=null){
            switch (st){
                case "0":
                    soundUtils.Play(R.raw.num0);
                    break;
                case "1":
                    soundUtils.Play(R.raw.num1);
                    break;
                case "2":
                    soundUtils.Play(R.raw.num2);
                    break;
                case "3":
                    soundUtils.Play(R.raw.num3);
                    break;
                case "4":
                    soundUtils.Play(R.raw.num4);
                    break;
                case "5":
                    soundUtils.Play(R.raw.num5);
                    break;
                case "6":
                    soundUtils.Play(R.raw.num6);
                    break;
                case "7":
                    soundUtils.Play(R.raw.num7);
                    break;
                case "8":
                    soundUtils.Play(R.raw.num8);
                    break;
                case "9":
                    soundUtils.Play(R.raw.num9);
                    break;
                case ".":
                    soundUtils.Play(R.raw.point);
                    break;

                case "×":
                    soundUtils.Play(R.raw.multiply);
                    break;
                case "÷":
                    soundUtils.Play(R.raw.divide);
                    break;
                case "+":
                    soundUtils.Play(R.raw.add);
                    break;
                case "-":
                    soundUtils.Play(R.raw.minus);
                    break;
            }
        }
    }
}
