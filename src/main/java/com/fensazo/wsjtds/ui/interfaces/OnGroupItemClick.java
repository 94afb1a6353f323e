package com.fensazo.wsjtds.ui.interfaces;

/**
 * A member picked in the group-member chooser.
 */
public interface OnGroupItemClick {
    void OnItemClick(int position, Long daoId);
}
