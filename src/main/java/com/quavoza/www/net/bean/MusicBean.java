package com.quavoza.www.net.bean;

import org.litepal.crud.LitePalSupport;

/**
 * A song in the user's own music list, kept in the local database: name, singer, local file path
 * (songUrl), duration in ms, size text and, for a downloaded song, the server's file id.
 */
public class MusicBean extends LitePalSupport {
    private long id;
    private String name;
    private String singer;
    private String songUrl;
    private long duration;
    private String size;
    private int file_id;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSinger() {
        return singer;
    }

    public void setSinger(String singer) {
        this.singer = singer;
    }

    public String getSongUrl() {
        return songUrl;
    }

    public void setSongUrl(String songUrl) {
        this.songUrl = songUrl;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public int getFile_id() {
        return file_id;
    }

    public void setFile_id(int file_id) {
        this.file_id = file_id;
    }
}
