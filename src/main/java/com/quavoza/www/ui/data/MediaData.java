/*
 * Value holder for one image or video from the media scan. Most fields are set only by the
 * constructor. Only the selection flag and selection position have setters, so selection is the
 * one state that changes on an existing object. isImage and isVideo test the MIME type prefix, and
 * formatDuration turns the millisecond duration into a clock string.
 */
package com.quavoza.www.ui.data;

import java.util.Locale;

/**
 * One image or video found by the media scan (ImageScanHelper / VideoScanHelper).
 */
public class MediaData {
    private Long id;
    private long createTime;
    /**
     * Milliseconds, as formatDuration reads it. Null counts as zero there.
     */
    private Long duration;
    private String albumName;
    private String filePath;
    private String thumbPath;
    private String mimeType;
    private Float latitude;
    private Float longitude;
    /**
     * Boxed, so it may be null. getIsSelect returns it as is, and unboxing a null into a boolean
     * throws.
     */
    private Boolean isSelect;
    private Integer selectPosition;
    private int width;
    private int height;

    public MediaData(Long id, long createTime, Long duration, String albumName, String filePath, String thumbPath,
                     String mimeType, Float latitude, Float longitude, Boolean isSelect, Integer selectPosition,
                     int width, int height) {
        this.id = id;
        this.createTime = createTime;
        this.duration = duration;
        this.albumName = albumName;
        this.filePath = filePath;
        this.thumbPath = thumbPath;
        this.mimeType = mimeType;
        this.latitude = latitude;
        this.longitude = longitude;
        this.isSelect = isSelect;
        this.selectPosition = selectPosition;
        this.width = width;
        this.height = height;
    }

    public boolean isImage() {
        // A null MIME type counts as neither image nor video.
        return mimeType != null && mimeType.startsWith("image");
    }

    public boolean isVideo() {
        return mimeType != null && mimeType.startsWith("video");
    }

    /** Video length as m:ss (h:mm:ss from an hour on). */
    public String formatDuration() {
        // Only whole seconds are kept: 59,999 ms gives 59.
        long seconds = duration == null ? 0 : duration / 1000;
        long h = seconds / 3600, m = seconds % 3600 / 60, s = seconds % 60;
        // Example: 3,725,000 ms is 3725 s, so h=1, m=2, s=5, giving 1:02:05, while 65,000 ms gives
        // 1:05. Locale.US keeps ASCII digits whatever the device locale.
        return h > 0 ? String.format(Locale.US, "%d:%02d:%02d", h, m, s) : String.format(Locale.US, "%d:%02d", m, s);
    }

    public Long getId() { return id; }
    public long getCreateTime() { return createTime; }
    public Long getDuration() { return duration; }
    public String getAlbumName() { return albumName; }
    public String getFilePath() { return filePath; }
    public String getThumbPath() { return thumbPath; }
    public String getMimeType() { return mimeType; }
    public Boolean getIsSelect() { return isSelect; }
    public void setIsSelect(Boolean isSelect) { this.isSelect = isSelect; }
    public Integer getSelectPosition() { return selectPosition; }
    public void setSelectPosition(Integer selectPosition) { this.selectPosition = selectPosition; }
    public int getWidth() { return width; }
    public int getHeight() { return height; }
}
