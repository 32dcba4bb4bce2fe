/*
 * Plain holder for one downloadable song: numeric file id, name, link, singer and duration, each
 * passed straight through its getter and setter.
 */
package com.quavoza.www.bean;

/**
 * One song of the room music list the server offers for download.
 */
public class MusicListBean {

    private int file_id;
    private String file_name;
    /**
     * The link is stored as text and not checked.
     */
    private String file_url;
    private String singer;
    /**
     * Duration is a long with no unit defined here; an unset value reads as 0.
     */
    private long duration;

    public int getFile_id() {
        return file_id;
    }

    public void setFile_id(int file_id) {
        this.file_id = file_id;
    }

    public String getFile_name() {
        return file_name;
    }

    public void setFile_name(String file_name) {
        this.file_name = file_name;
    }

    public String getFile_url() {
        return file_url;
    }

    public void setFile_url(String file_url) {
        this.file_url = file_url;
    }

    public String getSinger() {
        return singer;
    }

    public void setSinger(String singer) {
        this.singer = singer;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }
}
