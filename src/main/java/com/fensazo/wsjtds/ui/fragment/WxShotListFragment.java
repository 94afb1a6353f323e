/*
 * Screen with two grids of function tiles, each filled from FunctionModel using its own identifier
 * string. initview binds both grids and their click listener, then initData builds one adapter per
 * grid, so the views must be bound before the data arrives. A tile tap in either grid resolves its
 * item id to a target activity and opens it with that id attached.
 */
package com.fensazo.wsjtds.ui.fragment;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import com.fensazo.wsjtds.R;
import com.fensazo.wsjtds.adapter.FunctionListAllAdapter;
import com.fensazo.wsjtds.base.BaseFragment;
import com.fensazo.wsjtds.bean.FunctionBean;
import com.fensazo.wsjtds.model.FunctionModel;
import com.fensazo.wsjtds.widget.MaxGridView;

import java.util.List;

public class WxShotListFragment extends BaseFragment implements AdapterView.OnItemClickListener {

    private MaxGridView gv_chat;
    private FunctionListAllAdapter cash_adapter;
    private FunctionListAllAdapter chat_adapter;
    private MaxGridView gv_cash;
    private FunctionModel functionModel;

    @Override
    protected void initData() {
        functionModel = FunctionModel.getInstance(getActivity());
        chat_adapter = new FunctionListAllAdapter(getActivity());
        // The two id strings are passed to FunctionModel unchanged; each grid gets its own adapter
        // so their lists stay separate.
        List<FunctionBean> functionList = functionModel.getFunctionList("9&11&12&13&14&15&16&17&");
        Log.e("zzdatas",functionList.toString());
        chat_adapter.setDatas(functionList);
        gv_chat.setAdapter(chat_adapter);
        List<FunctionBean> functionList1 = functionModel.getFunctionList("18&19&20&21&22&23&24&25");
        Log.e("zzdata2",functionList1.toString());
        cash_adapter = new FunctionListAllAdapter(getActivity());
        cash_adapter.setDatas(functionList1);
        gv_cash.setAdapter(cash_adapter);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_wx_shot_list;
    }

    @Override
    protected void initview(View view) {

        gv_chat = view.findViewById(R.id.gv_wx_chat);
        gv_chat.setOnItemClickListener(this);
        gv_cash = view.findViewById(R.id.gv_wx_cash);
        gv_cash.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {

        Intent intent = new Intent();

        // One handler serves both grids, so it works from the item id rather than the position;
        // when FunctionModel has no activity for that id, the tap does nothing.
        if (functionModel.getIntent(id) != null) {
            intent.setClass(getActivity(), functionModel.getIntent(id));
            intent.putExtra("fun_id", id);
            startActivity(intent);
        }
    }
}
