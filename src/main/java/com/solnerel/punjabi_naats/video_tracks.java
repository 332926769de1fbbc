package com.solnerel.punjabi_naats;

/**
 * One video item: its title, thumbnail URI, video URL and type (1 opens daily, 2 opens you).
 */
public class video_tracks {
    private String title, img, url;
    private int type;

    public video_tracks(String title, String img, String url, int type) {
        this.title = title;
        this.img = img;
        this.url = url;
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public String getImg() {
        return img;
    }

    public String getUrl() {
        return url;
    }

    public int getType() {
        return type;
    }
}
