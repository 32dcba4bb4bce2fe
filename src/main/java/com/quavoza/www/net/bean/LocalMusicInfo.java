/*
 * Extends LitePalSupport, so LitePal can save and query each instance in the local database. The
 * fields are its columns, and the getters and setters only read and write them.
 */
package com.quavoza.www.net.bean;

import org.litepal.crud.LitePalSupport;

/**
 * A song found on the device by the media scan and kept in the local database until it is added
 * to the user's music list.
 */
public class LocalMusicInfo extends LitePalSupport {
    /**
     * LitePal maps a field named id to the row id it assigns on save.
     */
    private long id;
    private String albumId;
    /**
     * Size is stored as text, so it is shown as given and not summed or compared as a number here.
     */
    private String size;
    private String songUrl;
    private String name;
    private long duration;
    private String songId;
    /**
     * Unlike the other fields, singer is public, so it can be changed without going through
     * setSinger.
     */
    public String singer;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getAlbumId() {
        return albumId;
    }

    public void setAlbumId(String albumId) {
        this.albumId = albumId;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getSongUrl() {
        return songUrl;
    }

    public void setSongUrl(String songUrl) {
        this.songUrl = songUrl;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public String getSongId() {
        return songId;
    }

    public void setSongId(String songId) {
        this.songId = songId;
    }

    public String getSinger() {
        return singer;
    }

    public void setSinger(String singer) {
        this.singer = singer;
    }
}
