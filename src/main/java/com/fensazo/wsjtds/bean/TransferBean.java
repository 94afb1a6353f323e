package com.fensazo.wsjtds.bean;

/**
 * A transfer, kept as JSON in the text of a "[转账]" or "[收钱]" chat line: its amount and note.
 */
public class TransferBean {
    private String tran_change;
    private String tran_context;

    public String getTran_change() {
        return tran_change;
    }

    public String getTran_context() {
        return tran_context;
    }
}
