/*
 * Shows two grids of function entries, one for chat items and one for cash items. Each grid is
 * filled by FunctionModel.getFunctionList from a fixed &-separated id list. Both grids share one
 * click handler, which asks FunctionModel for the target activity class of the clicked item and
 * starts it with the item id as "fun_id".
 */
package com.fensazo.wsjtds.ui.activity.main;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import com.fensazo.wsjtds.R;
import com.fensazo.wsjtds.adapter.FunctionListAllAdapter;
import com.fensazo.wsjtds.base.BaseActivity;
import com.fensazo.wsjtds.bean.FunctionBean;
import com.fensazo.wsjtds.model.FunctionModel;
import com.fensazo.wsjtds.widget.MaxGridView;

import java.util.List;

public class WxShotListActivity extends BaseActivity implements AdapterView.OnItemClickListener {
    private MaxGridView gv_chat;
    private MaxGridView gv_cash;
    private FunctionListAllAdapter chat_adapter;
    private FunctionListAllAdapter cash_adapter;
    private FunctionModel functionModel;


    @Override
    protected int getLayoutID() {
        return R.layout.activity_wx_shot_list;
    }

    @Override
    protected void initView() {
        setTitle("微信截图");
        initStatuBar(R.color.colorPrimary);
        gv_chat = findViewById(R.id.gv_wx_chat);
        gv_cash = findViewById(R.id.gv_wx_cash);
        gv_chat.setOnItemClickListener(this);
        gv_cash.setOnItemClickListener(this);
    }

    @Override
    protected void initData() {
        functionModel = FunctionModel.getInstance(this);
        chat_adapter = new FunctionListAllAdapter(this);
        cash_adapter = new FunctionListAllAdapter(this);
        // The id list uses the same &-separated form as the fun_vip_name value built on the splash
        // screen.
        List<FunctionBean> chat_datas = functionModel.getFunctionList("9&11&12&13&14&15&16&17&");
        Log.e("zzdatas", chat_datas.toString());
        chat_adapter.setDatas(chat_datas);
        gv_chat.setAdapter(chat_adapter);
        cash_adapter.setDatas(functionModel.getFunctionList("18&19&20&21&22&23&24&25"));
        Log.e("zzdata2", functionModel.getFunctionList("18&19&20&21&22&23&24&25").toString());

        gv_cash.setAdapter(cash_adapter);
    }


    /**
     * The id comes from the grid's adapter, so the same handler works for both grids. When
     * FunctionModel has no class for an id, the click does nothing.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent();
        if (functionModel.getIntent(id) != null) {
            intent.setClass(this, functionModel.getIntent(id));
            // Passed as a long, so the receiving screen must read "fun_id" with a long getter.
            intent.putExtra("fun_id", id);
            startActivity(intent);
        }
    }

}
