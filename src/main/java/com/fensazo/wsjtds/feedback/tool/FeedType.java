package com.fensazo.wsjtds.feedback.tool;

/**
 * A feedback category chip, and whether it is picked.
 */
public class FeedType {
    private final String type;
    private boolean checked;

    public FeedType(String type, boolean checked) {
        this.type = type;
        this.checked = checked;
    }

    public String getType() {
        return type;
    }

    public boolean isChecked() {
        return checked;
    }
}
