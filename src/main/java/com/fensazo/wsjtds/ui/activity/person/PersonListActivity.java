/*
 * Lists roles from two sources as one list sorted by pinyin, with a letter side bar for jumping:
 * ShopUserModel entries under the rb_wx tab and ZfbShopUserModel entries under rb_zfb. initData
 * and onResume read both sources. On resume a single-thread executor builds and sorts the list off
 * the main thread, and the handler installs it only if its tab is still checked. Switching tabs
 * rebuilds the list synchronously in onCheckedChanged. When getStartClassName() is non-null the
 * screen acts as a picker: tabs are locked and a tap returns person_id as the result. Otherwise a
 * tap opens the matching editor.
 */
package com.fensazo.wsjtds.ui.activity.person;

import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.gtdev5.geetolsdk.mylibrary.util.Utils;
import com.fensazo.wsjtds.R;
import com.fensazo.wsjtds.adapter.SortAdapter;
import com.fensazo.wsjtds.base.BaseActivity;
import com.fensazo.wsjtds.bean.PersonBean;
import com.fensazo.wsjtds.bean.ShopUserBean;
import com.fensazo.wsjtds.bean.ZfbShopUserBean;
import com.fensazo.wsjtds.model.ShopUserModel;
import com.fensazo.wsjtds.model.ZfbShopUserModel;
import com.fensazo.wsjtds.util.PinyinComparator;
import com.fensazo.wsjtds.util.PinyinUtils;
import com.fensazo.wsjtds.widget.SideBar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class PersonListActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener, RadioGroup.OnCheckedChangeListener {

    private ListView lv_person;
    private SideBar sideBar;
    private ImageView iv_dis;
    private RadioGroup radioGroup;
    private ImageView iv_add_person;
    private TextView tv_center_tip;
    private TextView tv_title;
    /**
     * The list the adapter currently shows and onItemClick indexes into; replaced by the handler
     * and by onCheckedChanged.
     */
    private List<PersonBean> datas;
    private SortAdapter sortadapter;
    /**
     * Source snapshots refreshed in initData and onResume, and read by both the background
     * runnable and onCheckedChanged.
     */
    private List<ShopUserBean> shop_user;
    private List<ZfbShopUserBean> zfb_shop_user;
    /**
     * Created in initData and shut down in onDestroy.
     */
    private ExecutorService threadpool;
    private ProgressBar progressBar;

    private ShopUserModel wxusermodel;

    /**
     * The Handler is built during activity construction, so it runs on the main thread. That is
     * needed to touch sortadapter and progressBar. The message's what value is the tab the list
     * was built for.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            int what = msg.what;
            // If the tab changed while a load ran, onCheckedChanged has already shown the other
            // tab's list, so this stale result is dropped. The progress bar is hidden either way.
            if (what == radioGroup.getCheckedRadioButtonId()) {
                datas = (List<PersonBean>) msg.obj;
                sortadapter.setDatas(datas);
            }
            progressBar.setVisibility(View.GONE);
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        shop_user = wxusermodel.getShop_user_data();
        zfb_shop_user = ZfbShopUserModel.getInstance(mContext).GetDatas();
        // In picker mode the tab is forced from the intent, and both radio buttons are disabled so
        // the source of the returned id cannot change. check() fires onCheckedChanged when it
        // changes the selection, which also rebuilds the list synchronously here.
        if (getStartClassName() != null) {
            if (getIntent().getBooleanExtra("is_zfb_person_id", false)) {
                radioGroup.check(R.id.rb_zfb);
            } else {
                radioGroup.check(R.id.rb_wx);
            }
            radioGroup.getChildAt(0).setEnabled(false);
            radioGroup.getChildAt(1).setEnabled(false);
        }

        progressBar.setVisibility(View.VISIBLE);
        // The executor has a single thread, so repeated resumes queue their loads in order. The
        // list is built there and handed to the handler in the message.
        threadpool.execute(runnable);
        // Set on every resume; each call replaces the previous listener.
        lv_person.setOnItemClickListener(this);
    }

    /**
     * 做一个耗时操作
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            try {
                // The tab is read on the executor thread and sent as the message's what value,
                // which is what the handler compares against.
                int checkedId = radioGroup.getCheckedRadioButtonId();
                List<PersonBean> list = null;
                switch (checkedId) {
                    case R.id.rb_wx:
                        list = getData(shop_user);
                        break;
                    case R.id.rb_zfb:
                        list = getZfbData(zfb_shop_user);
                        break;
                }
                Collections.sort(list, new PinyinComparator());
                handler.sendMessage(handler.obtainMessage(checkedId, list));
            } catch (Exception ignored) {
            }
        }
    };


    /**
     * 设置微信角色数据
     */
    private List<PersonBean> getData(List<ShopUserBean> shopUsers) {
        // Builds one PersonBean per shop user, with its id, name, image, full pinyin and an index
        // letter. The try sits inside the loop, so a failure on one entry drops only that entry.
        String pingYin = "";
        String firstLetter = "";
        PersonBean person;
        List<PersonBean> personlist = new ArrayList<>();
        for (int i = 0; i < shopUsers.size(); i++) {
            try {
                pingYin = PinyinUtils.getPingYin(shopUsers.get(i).getName());
                // Example: "zhang" gives "Z", and a one-letter pinyin such as "a" gives "A".
                firstLetter = TextUtils.isEmpty(pingYin) ? "" : pingYin.substring(0, 1).toUpperCase();  //拼音的首字母
                person = new PersonBean();
                person.setId(shopUsers.get(i).get_id());
                person.setName(shopUsers.get(i).getName());
                person.setPinYin(pingYin);
                person.setImag(shopUsers.get(i).getImage());
                // The letter must be a single A–Z after upper-casing; anything else, such as empty
                // pinyin or a leading digit, goes under "#". Example: pinyin "1abc" gives "1",
                // which is filed under "#".
                if (firstLetter.matches("[A-Z]")) {
                    person.setFirstPinYin(firstLetter);
                } else {
                    person.setFirstPinYin("#");
                }
                personlist.add(person);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        return personlist;
    }

    /**
     * 设置支付宝数据
     */
    private List<PersonBean> getZfbData(List<ZfbShopUserBean> zfbshopUsers) {
        // A null or empty input gives an empty list. Here the try wraps the whole loop, so one
        // exception stops it and returns only the entries built so far.
        List<PersonBean> personlist = new ArrayList<>();
        if (zfbshopUsers == null) {
            return personlist;
        }
        if (zfbshopUsers.size() <= 0) {
            return personlist;
        }
        String pingYin = "";
        String firstLetter = "";
        PersonBean person;
        try {
            for (int i = 0; i < zfbshopUsers.size(); i++) {
                // Entries with an empty name are left out.
                if (Utils.isNotEmpty(zfbshopUsers.get(i).getName())) {
                    pingYin = PinyinUtils.getPingYin(zfbshopUsers.get(i).getName());
                    firstLetter = TextUtils.isEmpty(pingYin) ? "" : pingYin.substring(0, 1).toUpperCase();  //拼音的首字母
                    person = new PersonBean();
                    person.setId(zfbshopUsers.get(i).get_id());
                    person.setName(zfbshopUsers.get(i).getName());
                    person.setPinYin(pingYin);
                    person.setImag(zfbshopUsers.get(i).getImage());
                    if (firstLetter.matches("[A-Z]")) {
                        person.setFirstPinYin(firstLetter);
                    } else {
                        person.setFirstPinYin("#");
                    }
                    personlist.add(person);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return personlist;
    }

    @Override
    protected void initData() {
        threadpool = Executors.newSingleThreadExecutor();
        setTitle("角色库", "添加", view -> addUser());

        wxusermodel = ShopUserModel.getInstanse(mContext);
        // The adapter starts with no data; the first list comes from onResume or onCheckedChanged.
        sortadapter = new SortAdapter(mContext, null);
        lv_person.setAdapter(sortadapter);
        sideBar.setTextView(tv_center_tip);
        sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                // Maps the touched letter to the first row in that section; -1 means no row has
                // it, so the list is left where it is.
                int position = sortadapter.getPositionForSelection(s.charAt(0));
                if (position != -1) {
                    lv_person.setSelection(position);
                }
            }
        });
        TextView textView_center = new TextView(mContext);
        textView_center.setGravity(4);
        textView_center.setPadding(200, 50, 200, 50);
        textView_center.setBackgroundColor(Color.parseColor("#e6e6e6"));
        textView_center.setText("注意：卸载应用会导致你添加的角色数据丢失，仅保留默认角色。");
        textView_center.setOnClickListener(this);
        // The notice is added as a footer, so it sits at position datas.size(), one past the last
        // role; onItemClick checks for this in picker mode.
        lv_person.addFooterView(textView_center);

        shop_user = wxusermodel.getShop_user_data();
        zfb_shop_user = ZfbShopUserModel.getInstance(mContext).GetDatas();

    }

    /**
     * 添加用户
     */
    private void addUser() {
        // Opens the editor for the current tab without a person_id, so the editor starts in create
        // mode.
        switch (radioGroup.getCheckedRadioButtonId()) {
            case R.id.rb_wx:
                startActivity(new Intent(mContext, PersonSetActivity.class));
                break;
            case R.id.rb_zfb:
                startActivity(new Intent(mContext, ZfbPersonSetActivity.class));
                break;
        }
    }

    @Override
    protected void initView() {
        initStatuBar();
        lv_person = (ListView) findViewById(R.id.lv_person_list);
        sideBar = (SideBar) findViewById(R.id.sidebar);
        tv_center_tip = (TextView) findViewById(R.id.tv_dialog);
        radioGroup = (RadioGroup) findViewById(R.id.rg_personlist);
        // Checked before the listener is attached, so this first selection does not trigger
        // onCheckedChanged.
        radioGroup.check(R.id.rb_wx);
        radioGroup.setOnCheckedChangeListener(this);
        progressBar = (ProgressBar) findViewById(R.id.progressBar);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_person_list;
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (getStartClassName() != null) {
            Intent intent = new Intent();
            // A position at or past the data size is the footer row.
            if (position >= datas.size()) {
                return;
            }
            intent.putExtra("person_id", datas.get(position).getId());
            // Only the rb_zfb tab adds the flag, so its absence tells the caller the id comes from
            // the rb_wx source.
            switch (radioGroup.getCheckedRadioButtonId()) {
                case R.id.rb_zfb:
                    intent.putExtra("is_zfb_person_id", true);
                    break;
            }
            setResult(RESULT_OK, intent);
            finish();
            return;
        }
        // Outside picker mode, the editor matching the tab opens with the tapped role's id, which
        // puts it in edit mode.
        Intent intent = new Intent();
        switch (radioGroup.getCheckedRadioButtonId()) {
            case R.id.rb_wx:
                intent.setClass(mActivity, PersonSetActivity.class);
                break;
            case R.id.rb_zfb:
                intent.setClass(mActivity, ZfbPersonSetActivity.class);
                break;
        }
        intent.putExtra("person_id", datas.get(position).getId());
        startActivity(intent);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.rb_wx:
                //微信列表显示
                datas = getData(shop_user);
                break;
            case R.id.rb_zfb:
                datas = getZfbData(zfb_shop_user);
                break;
        }
        // Runs on the main thread, so the list is rebuilt and sorted before the adapter is
        // updated.
        Collections.sort(datas, new PinyinComparator());
        sortadapter.setDatas(datas);
    }


    @Override
    protected void onDestroy() {
        // Already queued loads may still finish, but no new ones are accepted.
        threadpool.shutdown();
        super.onDestroy();
    }


}
