/*
 * Edits a list of comment strings that travels in and out as one packed string extra. initData
 * unpacks the incoming FunctionCons.MOMENTSTRING with PasueString into results, which backs the
 * adapter. The add button or a row tap opens WxMomentBaseSuggestAddActivity under request code 3.
 * Its result either appends a string or replaces one. The title action packs the adapter's items
 * with PasueListString and returns them with RESULT_OK.
 */
package com.fensazo.wsjtds.ui.activity.wxactivity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fensazo.wsjtds.R;
import com.fensazo.wsjtds.adapter.WxMomentSuggestSetAdapter;
import com.fensazo.wsjtds.base.BaseActivity;
import com.fensazo.wsjtds.constant.FunctionCons;

import java.util.ArrayList;
import java.util.List;

/**
 * 设置评论页
 */
public class WxMomentSuggestSetActivity extends BaseActivity {


    /**
     * Filled by ButterKnife.bind in initView, so it is null until then. initData relies on it
     * being bound.
     */
    @BindView(R.id.bt_add)
    Button btAdd;
    @BindView(R.id.list)
    ListView list;

    private WxMomentSuggestSetAdapter adapter;
    /**
     * The same list is handed to the adapter. onActivityResult compares the returned position
     * against its size.
     */
    private List<String> results;

    @Override
    protected void initView() {
        ButterKnife.bind(this);

        initStatuBar();
        setTitle("设置评论", "确定", v -> {
            SavaAllSuggest();
        });
        btAdd.setOnClickListener(v -> {
            GotoBaseAddpage(null, null);
        });
    }

    /**
     * Null arguments leave the matching extras out, so the editor starts empty and without a
     * position.
     */
    private void GotoBaseAddpage(Integer position, String suggeststring) {
        Intent intent = new Intent();
        if (position != null) {
            intent.putExtra(FunctionCons.MOMENTSTRING_POSITION, position.intValue());
        }
        if (suggeststring != null) {
            intent.putExtra(FunctionCons.MOMENTSTRING, suggeststring);
        }
        intent.setClass(mContext, WxMomentBaseSuggestAddActivity.class);
        // Request code 3 is the only one handled in onActivityResult.
        startActivityForResult(intent, 3);
    }

    private void SavaAllSuggest() {
        Intent intent = new Intent();
        // Packs the adapter's current items, including any edits, into one string returned under
        // FunctionCons.MOMENTSTRING.
        String pausestring = WxMomentSuggestSetAdapter.PasueListString(adapter.getDatas());
        intent.putExtra(FunctionCons.MOMENTSTRING, pausestring);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected void initData() {

        results = new ArrayList<>();
        results.clear();
        String t_string = getIntent().getStringExtra(FunctionCons.MOMENTSTRING);
        // A missing extra passes null to PasueString. The list then starts with whatever it
        // returns for that input.
        results.addAll(WxMomentSuggestSetAdapter.PasueString(t_string));
        adapter = new WxMomentSuggestSetAdapter(mContext, results);

        adapter.setListener(new WxMomentSuggestSetAdapter.MyPositionListener() {
            @Override
            public void jumpPosition(int position) {

            }
        });

        list.setAdapter(adapter);

        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Sends both the row's index and its text, so the editor can prefill the text and
                // the result can name which row to replace.
                GotoBaseAddpage(position, (String) adapter.getItem(position));

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // A cancelled editor, or a result without data, leaves the list unchanged.
            if (data == null) return;
            switch (requestCode) {
                case 3:
                    int position = data.getIntExtra(FunctionCons.MOMENTSTRING_POSITION, -1);
                    String suggest_string = data.getStringExtra(FunctionCons.MOMENTSTRING);

                    // With 3 strings, a position of -1 or of 3 or more appends the new string. A
                    // position of 1 replaces the second string.
                    if (position >= results.size() || position == -1) {
                        adapter.addString(suggest_string);
                    } else {
                        adapter.updataString(position, suggest_string);
                    }
                    break;
            }
        }
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_wx_moment_suggest_set;
    }
}
