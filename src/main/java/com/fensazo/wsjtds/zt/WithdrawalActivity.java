/*
 * Supplies the withdrawal layout id, looks up the title-bar back icon, title text, a number label
 * and a list view in initView, and sets the title text to the withdrawal-details heading in
 * initData. initData writes to a view found in initView, so initView has to run first. The back
 * icon is the only view given a click listener, and clicking it closes the activity.
 */
package com.fensazo.wsjtds.zt;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fensazo.wsjtds.R;
import com.fensazo.wsjtds.base.BaseActivity;

public class WithdrawalActivity extends BaseActivity implements View.OnClickListener {


    private  ImageView iv_title_left;
    private  TextView tv_title_tetxt;
    private  TextView tv_number;
    private  RecyclerView recyclerview;
    @Override
    protected void initView() {
        iv_title_left= this.findViewById(R.id.iv_title_left);
        tv_title_tetxt= this.findViewById(R.id.tv_title_tetxt);
        tv_number= this.findViewById(R.id.tv_number);
        recyclerview= this.findViewById(R.id.recyclerview);
        iv_title_left.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        tv_title_tetxt.setText("提现详情");
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_withdrawal;
    }

    @Override
    public void onClick(View v) {
        // Only the back icon is registered with this listener, so any other id matches no case and
        // does nothing.
        switch (v.getId()){
            case R.id.iv_title_left:
                finish();
                break;
        }
    }
}
