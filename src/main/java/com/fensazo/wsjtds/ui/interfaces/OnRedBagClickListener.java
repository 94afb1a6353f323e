package com.fensazo.wsjtds.ui.interfaces;

import com.fensazo.wsjtds.bean.MsgAloneBean;

/**
 * A tap on a red packet or transfer line of the chat preview.
 */
public interface OnRedBagClickListener {
    void onRedBagClick(MsgAloneBean bean);
}
