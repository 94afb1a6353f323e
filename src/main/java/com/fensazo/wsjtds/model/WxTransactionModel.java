/*
 * Builds the wx bill list from every stored transaction record. The records are copied, sorted
 * newest first by their "yyyy-MM-dd HH:mm" time, and walked once. A new month group opens whenever
 * the month label changes, and each record and its amount go into the current group. A time that
 * is missing or won't parse counts as the epoch, so such records sort last and share one group.
 */
package com.fensazo.wsjtds.model;

import com.fensazo.wsjtds.bean.TransactionRecordBean;
import com.fensazo.wsjtds.bean.WxPaylistAdapterBean;
import com.fensazo.wsjtds.dao.SQLdaoManager;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The wx bill list: the records grouped by month ("yyyy年M月"), newest first, with each month's
 * income and spending.
 */
public class WxTransactionModel {

    private static Date parse(String time) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).parse(time);
        } catch (ParseException | NullPointerException e) {
            // A null or unparseable time falls back to the epoch, which sorts after every later
            // date in the newest-first order.
            return new Date(0);
        }
    }

    public static List<WxPaylistAdapterBean> getPreviewDatas() {
        List<TransactionRecordBean> records = new ArrayList<>(SQLdaoManager.queryAllTransactionRecordBean());
        // Comparing b to a gives descending order, newest first. The sort runs on the copy, so the
        // list from the DAO keeps its order.
        Collections.sort(records, (a, b) -> parse(b.getTime()).compareTo(parse(a.getTime())));
        SimpleDateFormat month = new SimpleDateFormat("yyyy年M月", Locale.CHINA);
        List<WxPaylistAdapterBean> groups = new ArrayList<>();
        WxPaylistAdapterBean current = null;
        for (TransactionRecordBean record : records) {
            String label = month.format(parse(record.getTime()));
            // The list is sorted, so equal labels sit next to each other and a group closes when
            // the label differs. Records labelled May, May and April give two groups.
            if (current == null || !current.get_time().equals(label)) {
                current = new WxPaylistAdapterBean();
                current.set_time(label);
                groups.add(current);
            }
            current.addBean(record);
            float charge;
            try {
                charge = Float.parseFloat(record.getCharge());
            } catch (NumberFormatException | NullPointerException e) {
                charge = 0;
            }
            // Records with getIsget true go to Add and all others go to Rdu, so every record
            // counts toward exactly one of the two totals.
            if (record.getIsget()) {
                current.Add(charge);
            } else {
                current.Rdu(charge);
            }
        }
        return groups;
    }
}
