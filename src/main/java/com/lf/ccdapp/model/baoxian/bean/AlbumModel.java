package com.lf.ccdapp.model.baoxian.bean;

/**
 * One album of the device's pictures: its name, how many pictures it holds, the path of its cover
 * picture and whether it is the album being shown.
 */
public class AlbumModel {

    private String name;
    private int count;
    private String recent;
    private boolean checked;

    public AlbumModel(String name, int count, String recent) {
        this.name = name;
        this.count = count;
        this.recent = recent;
    }

    public AlbumModel(String name, int count, String recent, boolean checked) {
        this(name, count, recent);
        this.checked = checked;
    }

    public void increaseCount() {
        count++;
    }
}
