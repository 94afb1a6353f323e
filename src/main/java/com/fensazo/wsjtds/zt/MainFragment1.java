package com.fensazo.wsjtds.zt;

import android.content.Intent;
import android.view.View;

import com.fensazo.wsjtds.R;
import com.fensazo.wsjtds.add.activity.WebScreenSetActivity;
import com.fensazo.wsjtds.base.BaseFragment;
import com.fensazo.wsjtds.ui.activity.person.PersonListActivity;
import com.fensazo.wsjtds.ui.fragment.OtherShotListFragment;
import com.fensazo.wsjtds.ui.fragment.OtherShotListFragment2;
import com.fensazo.wsjtds.ui.fragment.WebPageFragment;

/**
 * The home screen's fourth tab: the zfb grid and the qq grid, the role library, and the tools
 * home (photo tools, calculator, QR code, amount in words), the web-page screenshot.
 */
public class MainFragment1 extends BaseFragment {

    @Override
    protected int getLayoutID() {
        return R.layout.fragment_main1;
    }

    @Override
    protected void initview(View view) {
        view.findViewById(R.id.ll_main1_tools).setOnClickListener(v -> startActivity(new Intent(getActivity(), WebPageFragment.class)));
        view.findViewById(R.id.ll_main1_roles).setOnClickListener(v -> startActivity(new Intent(getActivity(), PersonListActivity.class)));
        view.findViewById(R.id.ll_main1_webshot).setOnClickListener(v -> startActivity(new Intent(getActivity(), WebScreenSetActivity.class)));
    }

    @Override
    protected void initData() {
        getChildFragmentManager().beginTransaction()
                .replace(R.id.fl_main1_zfb, new OtherShotListFragment())
                .replace(R.id.fl_main1_qq, new OtherShotListFragment2())
                .commit();
    }
}
