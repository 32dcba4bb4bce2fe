/*
 * Holds one collected room with public fields that also have getters and setters reading and
 * writing them directly.
 */
package com.quavoza.www.bean;

/** A collected (followed) room. */
public class CollectionListBean {
    /**
     * The room number is an int while nice_num beside it is text; both are kept as given, with no
     * link between them.
     */
    public int room_num;
    public String name;
    public String thumb;
    public String nice_num;
    /**
     * An int state whose values get no meaning or checks here.
     */
    public int room_state;

    public int getRoom_num() {
        return room_num;
    }

    public void setRoom_num(int room_num) {
        this.room_num = room_num;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getNice_num() {
        return nice_num;
    }

    public void setNice_num(String nice_num) {
        this.nice_num = nice_num;
    }

    public int getRoom_state() {
        return room_state;
    }

    public void setRoom_state(int room_state) {
        this.room_state = room_state;
    }
}
