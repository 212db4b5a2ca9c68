/*
 * Immutable holder for one banner's fields, filled once through the constructor and read through
 * getters, such as getImage() for the address the carousel loads.
 */
package com.example.tripggroup.mian.model;

/**
 * One home banner as the carousel request returns it.
 */
public class HMAdviceInfo {
    /**
     * MainPresenter fills these with optString, so a key missing from the reply gives an empty
     * string rather than null.
     */
    private final String image, url, iconUrl, titleName, content;
    private final boolean adFlag;

    public HMAdviceInfo(String image, String url, String iconUrl, String titleName, String content, boolean adFlag) {
        this.image = image;
        this.url = url;
        this.iconUrl = iconUrl;
        this.titleName = titleName;
        this.content = content;
        this.adFlag = adFlag;
    }

    public String getImage() {
        return image;
    }

    public String getUrl() {
        return url;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getTitleName() {
        return titleName;
    }

    public String getContent() {
        return content;
    }

    public boolean isAdFlag() {
        return adFlag;
    }
}
