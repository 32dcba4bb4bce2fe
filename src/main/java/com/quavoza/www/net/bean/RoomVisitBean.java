/*
 * Holds one visited room as public fields with matching accessors that only read or assign the
 * field, so reading a field and calling its getter give the same value. Counts such as nice_num
 * and hot_num and the last visit time are kept as text, and is_lock is the only int field.
 */
package com.quavoza.www.net.bean;

/** A room in the visited-rooms (footprint) list. */
public class RoomVisitBean {
    public String room_num;
    public String name;
    public String thumb;
    public String nice_num;
    public String last_visitor_at;
    public String hot_num;
    /**
     * id has a getter but no setter, so code that fills it must write the public field directly;
     * it stays null until then.
     */
    public String id;
    public String type;
    /**
     * An int left unset stays 0, so a missing lock value reads the same as an explicit 0.
     */
    public int is_lock;

    public String getRoom_num() {
        return room_num;
    }

    public void setRoom_num(String room_num) {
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

    public String getLast_visitor_at() {
        return last_visitor_at;
    }

    public void setLast_visitor_at(String last_visitor_at) {
        this.last_visitor_at = last_visitor_at;
    }

    public String getHot_num() {
        return hot_num;
    }

    public void setHot_num(String hot_num) {
        this.hot_num = hot_num;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getIs_lock() {
        return is_lock;
    }

    public void setIs_lock(int is_lock) {
        this.is_lock = is_lock;
    }

    public String getId() {
        return id;
    }
}
