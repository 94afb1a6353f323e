/*
 * Stores the group chat's member list in the database and its display settings in preferences
 * through SPUtil. getShopUserList first seeds the members, once only, then maps each member row to
 * its role and skips rows whose role no longer exists. getRandomGroupUser picks from that list.
 * Members are added and removed by role id, and a GroupInfo object reads the settings fresh each
 * time.
 */
package com.fensazo.wsjtds.model;

import android.content.Context;

import com.fensazo.wsjtds.bean.GroupUserBean;
import com.fensazo.wsjtds.bean.ShopUserBean;
import com.fensazo.wsjtds.constant.Constants;
import com.fensazo.wsjtds.dao.SQLdaoManager;
import com.fensazo.wsjtds.util.SPUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * The group chat: its members (GroupUserBean rows, the own role first) and its settings.
 * The first use fills the group with the own role ("person_group") and two more roles.
 */
public class GroupInfoModel {
    private static GroupInfoModel instance;
    private final Context context;
    private final Random random = new Random();

    public static synchronized GroupInfoModel getInstance(Context context) {
        // Rebuilt whenever the given context's application context differs from the stored one.
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new GroupInfoModel(context.getApplicationContext());
        }
        return instance;
    }

    private GroupInfoModel(Context context) {
        this.context = context;
    }

    /** The group's settings. */
    public class GroupInfo {
        public String getChat_background_path() {
            // Each getter reads preferences on every call, so a GroupInfo never holds stale
            // values; defaults apply until something is saved, such as 3 for the member count.
            return (String) SPUtil.get(context, Constants.GROUP_CHAT_BACKGROUND, "");
        }

        public boolean isIs_show_name() {
            return (boolean) SPUtil.get(context, Constants.GROUP_CHAT_SHOW_NAME, true);
        }

        public String getName() {
            return (String) SPUtil.get(context, Constants.GROUP_CHAT_NAME, "群聊");
        }

        public int getNum() {
            return (int) SPUtil.get(context, Constants.GROUP_CHAT_NUM, 3);
        }
    }

    public GroupInfo getGroupInfo() {
        return new GroupInfo();
    }

    private void initMembers() {
        // Seeding runs once. After the flag is saved, later calls return here, even if every
        // member has been removed since.
        if ((boolean) SPUtil.get(context, Constants.IS_INIT_GROUP_USER, false)) {
            return;
        }
        // -1 is the default when no own role is stored; the own role joins only if a role with
        // that id exists.
        long own = (Long) SPUtil.get(context, Constants.PERSON_GROUP, -1L);
        List<Long> ids = new ArrayList<>();
        if (SQLdaoManager.queryShopUserById(own) != null) {
            ids.add(own);
        }
        // Seeds at most three members: with an own role, it adds two more roles in database order,
        // and without one it adds the first three. With fewer roles there are fewer members, and
        // the flag is still set.
        for (ShopUserBean user : SQLdaoManager.queryAllShopUser()) {
            if (ids.size() >= 3) {
                break;
            }
            // Skips the own role when it appears again in the full list.
            if (!ids.contains(user.get_id())) {
                ids.add(user.get_id());
            }
        }
        for (Long id : ids) {
            addGroupUser(id);
        }
        SPUtil.put(context, Constants.IS_INIT_GROUP_USER, true);
    }

    /** The members' roles, the own role first; members whose role is gone are left out. */
    public List<ShopUserBean> getShopUserList() {
        initMembers();
        List<ShopUserBean> users = new ArrayList<>();
        for (GroupUserBean member : SQLdaoManager.queryAllGroupUserBean()) {
            ShopUserBean user = SQLdaoManager.queryShopUserById(member.getUid());
            if (user != null) {
                users.add(user);
            }
        }
        return users;
    }

    public ShopUserBean getRandomGroupUser() {
        List<ShopUserBean> users = getShopUserList();
        // Each member is equally likely. The result is null when no member has a role that still
        // exists.
        return users.isEmpty() ? null : users.get(random.nextInt(users.size()));
    }

    public void addGroupUser(Long uid) {
        GroupUserBean member = new GroupUserBean();
        member.setUid(uid);
        // Nothing stops the same role being added twice; each call inserts a new row.
        SQLdaoManager.insert(member);
    }

    public void removeGroupUser(Long uid) {
        // Deletes every member row with that role id, duplicates included; rows with a null uid
        // never match.
        for (GroupUserBean member : SQLdaoManager.queryAllGroupUserBean()) {
            if (member.getUid() != null && member.getUid().equals(uid)) {
                SQLdaoManager.deleteGroupUser(member.get_id());
            }
        }
    }
}
