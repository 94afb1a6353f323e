package com.fensazo.wsjtds.picedit.marker.models;

/**
 * A tab of the editor's bottom bar: its title and its icons when selected and not.
 */
public class BottomFuc {
    private final String title;
    private final int selectDrawable;
    private final int unSelectDrawable;

    public BottomFuc(String title, int selectDrawable, int unSelectDrawable) {
        this.title = title;
        this.selectDrawable = selectDrawable;
        this.unSelectDrawable = unSelectDrawable;
    }

    public String getTitle() {
        return title;
    }

    public int getSelectDrawable() {
        return selectDrawable;
    }

    public int getUnSelectDrawable() {
        return unSelectDrawable;
    }
}
