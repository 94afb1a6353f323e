package com.fensazo.wsjtds.messageevent;

import com.gtdev5.geetolsdk.mylibrary.beans.Vip;

/**
 * An EventBus message: the membership changed.
 */
public class MessageVip {
    private final Vip vip;

    public MessageVip(Vip vip) {
        this.vip = vip;
    }

    public Vip getVip() {
        return vip;
    }
}
