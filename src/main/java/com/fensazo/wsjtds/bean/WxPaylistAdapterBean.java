/*
 * Groups TransactionRecordBean items under one time label and keeps two running float totals, fed
 * through Add and Rdu; callers update the totals separately from the list, and nothing ties them
 * to the items added.
 */
package com.fensazo.wsjtds.bean;

import java.util.ArrayList;
import java.util.List;

public class WxPaylistAdapterBean {

    private List<TransactionRecordBean> _datainfos;
    private float _add;
    private float _rdu;
    private String _time;

    /**
     * Starts with an empty list, zero totals and an empty label, so get_time is not null unless
     * set_time is given null.
     */
    public WxPaylistAdapterBean() {
        this._datainfos =new ArrayList<>();
        this._add =0;
        this._rdu=0;
        this._time ="";
    }

    /**
     * Sums in float, so decimal amounts can pick up rounding; adding 0.1 ten times need not give
     * exactly 1.0.
     */
    public void Add(float a){
        _add+=a;
    }

    public void Rdu(float a){
        _rdu+=a;
    }
    public String get_time() {
        return _time;
    }

    public void set_time(String _time) {
        this._time = _time;
    }

    public float get_add() {
        return _add;
    }

    public void set_add(float _add) {
        this._add = _add;
    }

    public float get_rdu() {
        return _rdu;
    }

    public void set_rdu(float _rdu) {
        this._rdu = _rdu;
    }

    public List<TransactionRecordBean> get_datainfos() {
        return _datainfos;
    }

    public void set_datainfos(List<TransactionRecordBean> _datainfos) {
        this._datainfos = _datainfos;
    }
    /**
     * Recreates the list if set_datainfos stored null there, so adding does not throw on a null
     * list.
     */
    public  void addBean(TransactionRecordBean bean){
        if(_datainfos==null){
            _datainfos=new ArrayList<>();
        }
        this._datainfos.add(bean);
    }
}
