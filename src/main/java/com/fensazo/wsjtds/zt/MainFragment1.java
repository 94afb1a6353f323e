package com.fensazo.wsjtds.zt;

import android.content.Intent;
import android.view.View;

import com.fensazo.wsjtds.R;
import com.fensazo.wsjtds.add.activity.MakeGifActivity;
import com.fensazo.wsjtds.add.activity.VideoBackRunActivity;
import com.fensazo.wsjtds.add.activity.VideoClipActivity;
import com.fensazo.wsjtds.add.activity.VideoMirrorActivity;
import com.fensazo.wsjtds.add.activity.VideoSelectActivity;
import com.fensazo.wsjtds.add.activity.VideoSpeedActivity;
import com.fensazo.wsjtds.add.activity.WebScreenSetActivity;
import com.fensazo.wsjtds.base.BaseFragment;
import com.fensazo.wsjtds.picedit.marker.models.EventStrings;
import com.fensazo.wsjtds.ui.activity.person.PersonListActivity;
import com.fensazo.wsjtds.ui.fragment.OtherShotListFragment;
import com.fensazo.wsjtds.ui.fragment.OtherShotListFragment2;
import com.fensazo.wsjtds.ui.fragment.WebPageFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The home screen's fourth tab: the zfb grid and the qq grid, the role library, and the tools
 * home (photo tools, calculator, QR code, amount in words), the web-page screenshot and the video
 * tools. A video tool's tile opens the picker, whose pick comes back as an "event_jump" event.
 */
public class MainFragment1 extends BaseFragment {
    /** Each video tool's screen; its index is the jump type handed to the picker. */
    private static final Class<?>[] VIDEO_TOOLS = {MakeGifActivity.class, VideoBackRunActivity.class,
            VideoSpeedActivity.class, VideoClipActivity.class, VideoMirrorActivity.class};

    @Override
    protected int getLayoutID() {
        return R.layout.fragment_main1;
    }

    @Override
    protected void initview(View view) {
        view.findViewById(R.id.ll_main1_tools).setOnClickListener(v -> startActivity(new Intent(getActivity(), WebPageFragment.class)));
        view.findViewById(R.id.ll_main1_roles).setOnClickListener(v -> startActivity(new Intent(getActivity(), PersonListActivity.class)));
        view.findViewById(R.id.ll_main1_webshot).setOnClickListener(v -> startActivity(new Intent(getActivity(), WebScreenSetActivity.class)));
        int[] tiles = {R.id.ll_main1_gif, R.id.ll_main1_backrun, R.id.ll_main1_speed, R.id.ll_main1_clip, R.id.ll_main1_mirror};
        for (int i = 0; i < tiles.length; i++) {
            int jumpType = i;
            view.findViewById(tiles[i]).setOnClickListener(v -> VideoSelectActivity.startJump(getActivity(), 1, 3, jumpType));
        }
    }

    @Override
    protected void initData() {
        getChildFragmentManager().beginTransaction()
                .replace(R.id.fl_main1_zfb, new OtherShotListFragment())
                .replace(R.id.fl_main1_qq, new OtherShotListFragment2())
                .commit();
    }

    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    /** The picked video opens in the tool that asked for it. */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEventMainThread(EventStrings event) {
        if ("event_jump".equals(event.getEvent())) {
            EventBus.getDefault().removeStickyEvent(event);
            startActivity(new Intent(getActivity(), VIDEO_TOOLS[event.getJumpType()]).putExtra("path", event.getPath()));
        }
    }
}
