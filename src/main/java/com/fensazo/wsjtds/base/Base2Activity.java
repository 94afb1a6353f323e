/*
 * Base activity that keeps three shop users loaded from stored ids and offers getters that fall
 * back when a user is missing. It reads the ids through SPUtil and resolves them with
 * SQLdaoManager in onCreate and again in every onResume. The results go into static fields shared
 * by all subclasses. It also shows a dialog for picking a group member. It handles permission
 * results by showing a toast, or by opening app settings after a delay when the user denied with
 * don't-ask. Subclasses must implement savaData.
 */
package com.fensazo.wsjtds.base;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;

import com.fensazo.wsjtds.R;
import com.fensazo.wsjtds.adapter.minShopuserAdapter;
import com.fensazo.wsjtds.bean.ShopUserBean;
import com.fensazo.wsjtds.dao.SQLdaoManager;
import com.fensazo.wsjtds.model.GroupInfoModel;
import com.fensazo.wsjtds.ui.interfaces.OnGroupItemClick;
import com.fensazo.wsjtds.util.PermissionUtils;
import com.fensazo.wsjtds.util.SPUtil;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public abstract class Base2Activity extends BaseActivity implements View.OnClickListener {

    /**
     * Static, so every subclass sees the users loaded by whichever activity ran updatUserPerson
     * last.
     */
    public static ShopUserBean user1;
    public static ShopUserBean user2;
    public static ShopUserBean user3;
    private minShopuserAdapter adapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatuBar();
        updatUserPerson();
    }

    @Override
    protected void onResume() {
        super.onResume();
        updatUserPerson();
    }
    private void updatUserPerson() {
      // -1L is the default when no id is stored. The cast to Long requires the stored value to be
      // a long.
      long id1 = (Long) SPUtil.get(mContext, "person_1_id", -1L);
      long id2 = (Long) SPUtil.get(mContext, "person_2_id", -1L);
      long id3 = (Long) SPUtil.get(mContext, "person_group", -1L);
        user3 = SQLdaoManager.queryShopUserById(id3);
        user1 = SQLdaoManager.queryShopUserById(id1);
        user2 = SQLdaoManager.queryShopUserById(id2);
    }


    public String getUserName(ShopUserBean user){
        if (user!=null) {
            return  user.getName();
        }
        return getString(R.string.app_name);
    }

    public String getUserImage(ShopUserBean user){
        if (user!=null) {
            return  user.getImage();
        }
        // Falls back to the launcher icon's resource id turned into decimal text, so callers get a
        // number string rather than a path or URL.
        return String.valueOf(R.mipmap.ic_launcher);
    }

    public Long getUserId(ShopUserBean user){
        if (user!=null) {
            return  user.get_id();
        }
        // Returns null rather than -1, so a caller that unboxes the result into a long throws.
        return null;
    }

    public void showGroupUserChose(List<ShopUserBean> datas ,OnGroupItemClick clickListener ){
        View view1 = LayoutInflater.from(mContext).inflate(R.layout.dialog_chosegroup_user_layout, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setView(view1);
        builder.setCancelable(true);
        final AlertDialog mDialog = builder.create();
        mDialog.show();
        ListView lv =view1.findViewById(R.id.lv_group_user);
        // The adapter's third argument is the first user in GroupInfoModel's list, which must be
        // non-empty or get(0) throws. The adapter field is replaced on every call.
        adapter = new minShopuserAdapter(mContext,datas, GroupInfoModel.getInstance(mContext).getShopUserList().get(0));
        lv.setAdapter(adapter);
        lv.setOnItemClickListener((parent, view, position, id) -> {
            // position indexes datas directly, so the adapter must list datas in the same order.
            clickListener.OnItemClick(position,  datas.get(position).get_id());
            mDialog.dismiss();
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The check runs against PermissionUtils.permissions and ignores requestCode, so every
        // permission request ends up here.
        PermissionUtils.onRequestMorePermissionsResult(mContext, PermissionUtils.permissions,
                new PermissionUtils.PermissionCheckCallBack() {
                    @Override
                    public void onHasPermission() {

                    }

                    @Override
                    public void onUserHasAlreadyTurnedDown(String... permission) {
                        showToastShort("必须允许应用权限才能继续执行哦");
                    }

                    @Override
                    public void onUserHasAlreadyTurnedDownAndDontAsk(String... permission) {
                        showToastShort("检测到您已经拒绝授权，如需继续使用请在设置中心允许应用权限");
                        Timer timer = new Timer();
                        // Fires once, after 2000 ms, on the Timer's own thread. Cancelling inside
                        // run stops that thread, since nothing else is scheduled on it.
                        timer.schedule(new TimerTask() {
                            @Override
                            public void run() {
                                PermissionUtils.toAppSetting(mContext);
                                timer.cancel();
                            }
                        },2000);

                    }
                });
    }

    protected abstract void savaData();
}
