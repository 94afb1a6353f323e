package com.fensazo.wsjtds.bean;

/**
 * A shared article, kept as JSON in the text of a "[转发]" chat line.
 */
public class WxArticleBean {
    private String image_path;
    private String title;
    private String context;

    public String getImage_path() {
        return image_path;
    }

    public String getTitle() {
        return title;
    }

    public String getContext() {
        return context;
    }
}
