/*
 * Callbacks for room activity changes, visibility, and hiding a view icon.
 */
package com.quavoza.www.room.observer;

public interface RoomActivityListener {

    void onActivityChange();

    void onActivityVisible(boolean visible);

    /**
     *  隐藏view icon
     */
    void hideDispathIcon(boolean visible);
}
