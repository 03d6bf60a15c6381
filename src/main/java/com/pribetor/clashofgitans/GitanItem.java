package com.pribetor.clashofgitans;

/**
 * One item of the bundled JSON: the asset names of its sound and image, and its caption.
 */
public class GitanItem {

    /**
     * All three are fixed at construction, and mp3 and img are opened as asset paths exactly as
     * given.
     */
    private final String mp3;
    private final String img;
    private final String txt;

    public GitanItem(String mp3, String img, String txt) {
        this.mp3 = mp3;
        this.img = img;
        this.txt = txt;
    }

    public String getMp3() {
        return mp3;
    }

    public String getImg() {
        return img;
    }

    public String getTxt() {
        return txt;
    }
}
