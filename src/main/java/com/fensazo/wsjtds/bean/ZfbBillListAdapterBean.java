/*
 * Groups ZfbBillBean items under one time label with two running float totals that Add and Rdu
 * increase; the totals are kept by callers apart from the list, and nothing links them to the
 * items added.
 */
package com.fensazo.wsjtds.bean;

import java.util.ArrayList;
import java.util.List;

public class ZfbBillListAdapterBean {
    private List<ZfbBillBean> _datainfos;
    private float _add;
    private float _rdu;
    private String _time;

    /**
     * Begins with an empty list, zero totals and an empty label rather than nulls.
     */
    public ZfbBillListAdapterBean() {
        this._datainfos =new ArrayList<>();
        this._add =0;
        this._rdu=0;
        this._time ="";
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

    public List<ZfbBillBean> get_datainfos() {
        return _datainfos;
    }
    public void Add(float a){
        _add+=a;
    }

    public void Rdu(float a){
        _rdu+=a;
    }

    public void set_datainfos(List<ZfbBillBean> _datainfos) {
        this._datainfos = _datainfos;
    }
    /**
     * Rebuilds the list when set_datainfos left it null, so adding still works.
     */
    public  void addBean(ZfbBillBean bean){
        if(_datainfos==null){
            _datainfos=new ArrayList<>();
        }
        this._datainfos.add(bean);
    }
}
