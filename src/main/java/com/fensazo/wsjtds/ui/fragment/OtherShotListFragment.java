/*
 * Lists functions from FunctionModel in a grid and opens the screen FunctionModel maps to the
 * tapped item. initData fills both grids from the views found in initview, so initview must
 * already have run. Only the first grid is shown, because the second grid and both titles are
 * hidden.
 */
package com.fensazo.wsjtds.ui.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.fensazo.wsjtds.R;
import com.fensazo.wsjtds.adapter.FunctionListAllAdapter;
import com.fensazo.wsjtds.base.BaseFragment;
import com.fensazo.wsjtds.model.FunctionModel;
import com.fensazo.wsjtds.widget.MaxGridView;

public class OtherShotListFragment extends BaseFragment implements AdapterView.OnItemClickListener {
    private MaxGridView gv_zfb;
    private MaxGridView gv_qq;
    private FunctionListAllAdapter qq_adapter;
    private FunctionListAllAdapter zfb_adapter;
    private FunctionModel functionModel;

    @Override
    protected void initData() {
        functionModel = FunctionModel.getInstance(getActivity());

        zfb_adapter = new FunctionListAllAdapter(getActivity());
        qq_adapter = new FunctionListAllAdapter(getActivity());
        // FunctionModel builds the list from this ampersand-separated id string.
        zfb_adapter.setDatas(functionModel.getFunctionList("26&27&28&29&30&40&41"));// 支付宝

        gv_zfb.setAdapter(zfb_adapter);
        qq_adapter.setDatas(functionModel.getFunctionList("31&32&33&34&"));//QQ
        gv_qq.setAdapter(qq_adapter);
    }

    @Override
    protected void initview(View view) {
        gv_zfb = (MaxGridView) view.findViewById(R.id.gv_wx_chat);
        gv_qq = (MaxGridView) view.findViewById(R.id.gv_wx_cash);
        // This grid stays filled but hidden, so only the first list can be tapped.
        gv_qq.setVisibility(View.GONE);
        gv_zfb.setOnItemClickListener(this);
        gv_qq.setOnItemClickListener(this);
        TextView tv1 = (TextView) view.findViewById(R.id.tv_funlist_titile1);
        tv1.setVisibility(View.GONE);
        TextView tv2 = (TextView) view.findViewById(R.id.tv_funlist_titile2);
        tv2.setVisibility(View.GONE);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_wx_shot_list;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent();
        if (functionModel.getIntent(id) != null) {
            intent.setClass(getActivity(), functionModel.getIntent(id));
            intent.putExtra("fun_id", id);
            startActivity(intent);
        }
    }
}
