package com.kh.product;

/**
 * One page of the home slider: a drawable, or a video (img 0) with its URL.
 */
public class Slider {
    private int img;
    /**
     * Read directly within the package; only img has a getter.
     */
    boolean isVideo;
    String urlVideo;

    public Slider(int img, boolean isVideo, String urlVideo) {
        this.img = img;
        this.isVideo = isVideo;
        this.urlVideo = urlVideo;
    }

    public int getImg() {
        return img;
    }
}
