/*
 * Holds the parsed JSON of a signalling invitation, filled by Gson by field name, so each field
 * name must match its JSON key exactly. The nested data carries the command, a seat number kept as
 * text and the numeric room id.
 */
package com.quavoza.www.room.model.impl.room.impl;

/**
 * The JSON body of a voice-room signalling invitation: which business and platform sent it, and
 * what it asks for (cmd, the seat, the room).
 */
public class SignallingData {
    private int version;
    private String businessID;
    private String platform;
    private DataInfo data;

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public String getBusinessID() {
        return businessID;
    }

    public void setBusinessID(String businessID) {
        this.businessID = businessID;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public DataInfo getData() {
        return data;
    }

    public void setData(DataInfo data) {
        this.data = data;
    }

    /**
     * Body of the invitation. Gson leaves it null when the JSON has no data object, so getData()
     * needs a null check.
     */
    public static class DataInfo {
        private String cmd;
        private String seatNumber;
        private int roomID;

        public String getCmd() {
            return cmd;
        }

        public void setCmd(String cmd) {
            this.cmd = cmd;
        }

        public String getSeatNumber() {
            return seatNumber;
        }

        public void setSeatNumber(String seatNumber) {
            this.seatNumber = seatNumber;
        }

        public int getRoomID() {
            return roomID;
        }

        public void setRoomID(int roomID) {
            this.roomID = roomID;
        }
    }
}
