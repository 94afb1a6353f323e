/*
 * Holds nine integer sizes that are set once in the constructor and never changed, so one instance
 * can be shared by every view that uses the preset.
 */
package com.fensazo.wsjtds.bean;

import java.io.Serializable;

/**
 * One of the chat font presets (WxFontUtils.font1..font8): text sizes in sp, the avatar in dp.
 */
public class WxFontBean implements Serializable {
    /**
     * Fixing the id keeps a stored or passed form of this class readable after fields are added,
     * since the runtime would otherwise derive an id from the class shape.
     */
    private static final long serialVersionUID = 1L;
    private final int titleSize;
    private final int timeSize;
    private final int textSize;
    private final int tipSize;
    private final int headSize;
    private final int nameSize;
    private final int systemMsgSize;
    private final int shareInfoSize;
    private final int voiceSize;

    /**
     * All nine parameters are int, so swapping two of them still compiles and only shows up as
     * wrong sizes on screen.
     */
    public WxFontBean(int titleSize, int timeSize, int textSize, int tipSize, int headSize, int nameSize,
                      int systemMsgSize, int shareInfoSize, int voiceSize) {
        this.titleSize = titleSize;
        this.timeSize = timeSize;
        this.textSize = textSize;
        this.tipSize = tipSize;
        this.headSize = headSize;
        this.nameSize = nameSize;
        this.systemMsgSize = systemMsgSize;
        this.shareInfoSize = shareInfoSize;
        this.voiceSize = voiceSize;
    }

    public int getHeadSize() {
        return headSize;
    }

    public int getTimeSize() {
        return timeSize;
    }

    public int getSystemMsgSize() {
        return systemMsgSize;
    }

    public int getTextSize() {
        return textSize;
    }

    public int getShareInfoSize() {
        return shareInfoSize;
    }
}
