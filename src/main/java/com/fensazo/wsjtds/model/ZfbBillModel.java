/*
 * Builds and keeps the zfb bill list. getInstance reuses one shared model but regroups every
 * stored bill on each call, and getPreviewDatas returns that same list until the next getInstance.
 * group copies the bills, sorts them newest first and walks them once, starting a group when the
 * month label changes. Every bill is listed, while its trade state and type decide which total, if
 * any, its amount joins.
 */
package com.fensazo.wsjtds.model;

import android.content.Context;

import com.fensazo.wsjtds.bean.ZfbBillBean;
import com.fensazo.wsjtds.bean.ZfbBillListAdapterBean;
import com.fensazo.wsjtds.dao.SQLdaoManager;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The zfb bill list: the bills grouped by month ("yyyy年M月"), newest first, with each month's
 * income (type 0) and spending (types 2, 3 and 5); a closed trade counts for neither. The
 * grouping is made when a screen takes the model and kept while it scrolls.
 */
public class ZfbBillModel {
    /**
     * Shared by all callers. It is created once, but its list is replaced on every getInstance.
     */
    private static ZfbBillModel instance;
    private List<ZfbBillListAdapterBean> previewDatas = new ArrayList<>();

    public static synchronized ZfbBillModel getInstance(Context context) {
        if (instance == null) {
            instance = new ZfbBillModel();
        }
        // Regrouping assigns a new list object, so a list handed out earlier keeps its old
        // grouping.
        instance.previewDatas = group(SQLdaoManager.queryAllZfbBillBean());
        return instance;
    }

    public List<ZfbBillListAdapterBean> getPreviewDatas() {
        return previewDatas;
    }

    private static Date parse(String time) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).parse(time);
        } catch (ParseException | NullPointerException e) {
            // Null or unparseable times become the epoch and sort last.
            return new Date(0);
        }
    }

    /**
     * Works on any list it is given. The input is copied before sorting, so the caller's order is
     * left untouched.
     */
    static List<ZfbBillListAdapterBean> group(List<ZfbBillBean> bills) {
        List<ZfbBillBean> sorted = new ArrayList<>(bills);
        Collections.sort(sorted, (a, b) -> parse(b.getTime()).compareTo(parse(a.getTime())));
        SimpleDateFormat month = new SimpleDateFormat("yyyy年M月", Locale.CHINA);
        List<ZfbBillListAdapterBean> groups = new ArrayList<>();
        ZfbBillListAdapterBean current = null;
        for (ZfbBillBean bill : sorted) {
            String label = month.format(parse(bill.getTime()));
            // Sorting puts equal labels next to each other, so each month gets exactly one group.
            if (current == null || !current.get_time().equals(label)) {
                current = new ZfbBillListAdapterBean();
                current.set_time(label);
                groups.add(current);
            }
            current.addBean(bill);
            // A closed trade is still listed under its month but is skipped before the totals.
            if ("交易关闭".equals(bill.getDeal_state())) {
                continue;
            }
            float charge;
            try {
                charge = Float.parseFloat(bill.getCharge());
            } catch (NumberFormatException | NullPointerException e) {
                // A missing or non-numeric charge counts as 0.
                charge = 0;
            }
            int type = bill.getBill_type();
            // Type 0 goes to Add and types 2, 3 and 5 go to Rdu. Any other type, such as 1 or 4,
            // is listed but counted in neither total.
            if (type == 0) {
                current.Add(charge);
            } else if (type == 2 || type == 3 || type == 5) {
                current.Rdu(charge);
            }
        }
        return groups;
    }
}
