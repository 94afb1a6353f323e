/*
 * Screen that shows a grid of screenshot functions and opens the activity mapped to whichever
 * entry is tapped. initView wires two grids from a shared layout, initData fills each grid through
 * FunctionModel using a string of ids, and onItemClick asks the same model which activity class
 * belongs to the tapped row id. Because initData reads the grids set in initView, the base class
 * must call initView first.
 */
package com.fensazo.wsjtds.zt;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.fensazo.wsjtds.R;
import com.fensazo.wsjtds.adapter.FunctionListAllAdapter;
import com.fensazo.wsjtds.base.BaseActivity;
import com.fensazo.wsjtds.model.FunctionModel;
import com.fensazo.wsjtds.widget.MaxGridView;

/**
 * function:QQ截图
 */
public class QQActivity extends BaseActivity implements AdapterView.OnItemClickListener {

    private MaxGridView gv_qq;
    private MaxGridView gv_zfb;
    private FunctionListAllAdapter qq_adapter;
    private FunctionListAllAdapter zfb_adapter;

    private FunctionModel functionModel;

    @Override
    protected void initView() {
        setTitle("QQ截图");
        initStatuBar();
        // The layout is shared with another screen, so the grids are reached through that layout's
        // ids; the first is hidden right after, leaving only the second grid visible.
        gv_zfb      = (MaxGridView) findViewById(R.id.gv_wx_chat);
        gv_qq      = (MaxGridView) findViewById(R.id.gv_wx_cash);
        gv_zfb.setOnItemClickListener(this);
        gv_zfb.setVisibility(View.GONE);
        gv_qq.setOnItemClickListener(this);
        ((TextView)findViewById(R.id.tv_funlist_titile1)).setText("支付宝截图");
        ((TextView)findViewById(R.id.tv_funlist_titile2)).setText("QQ截图");
        findViewById(R.id.rl_liaotian).setVisibility(View.GONE);
    }

    @Override
    protected void initData() {
        functionModel=FunctionModel.getInstance(this);
        zfb_adapter = new FunctionListAllAdapter(this);
        qq_adapter =new FunctionListAllAdapter(this);

        // The ampersand-separated strings select which function entries each adapter gets; the
        // hidden grid is still filled.
        zfb_adapter.setDatas(functionModel.getFunctionList("26&27&28&29&30&40&41"));
        gv_zfb.setAdapter(zfb_adapter);
        qq_adapter.setDatas(functionModel.getFunctionList("31&32&33&34&"));
        gv_qq.setAdapter(qq_adapter);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent=new Intent();
        // A row id with no mapped activity class is ignored, so tapping such an entry does
        // nothing.
        if(functionModel.getIntent(id)!=null){
            intent.setClass(this,functionModel.getIntent(id));
            // The row id goes out as a long extra under "fun_id" for the opened activity to read.
            intent.putExtra("fun_id",id);
            startActivity(intent);
        }
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_wx_shot_list;
    }



}
