/*
 * Parcelable order carrying type, id, nickname, timeout and a deadline endTime. Built at clock
 * value T with time_out 30000, endTime defaults to T + 30000.
 */
package com.quavoza.www.net.bean.resp

import android.os.Parcel
import android.os.Parcelable

/**
 * Calf love order.
 * @property endTime Long defaults to the current time plus [time_out]
 */
data class CalfLoveOrder(val type: Int, val id:String?, val nicnname:String?, val time_out: Long, val endTime: Long = (System.currentTimeMillis()+time_out)): Parcelable {
    /**
     * Reads the fields in the same order writeToParcel writes them. Changing one side alone shifts
     * every later field.
     */
    constructor(parcel: Parcel) : this(parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readLong(), parcel.readLong())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(type)
        parcel.writeString(id)
        parcel.writeString(nicnname)
        parcel.writeLong(time_out)
        // endTime is written so that a restored order keeps its deadline instead of recomputing
        // the current time plus time_out.
        parcel.writeLong(endTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CalfLoveOrder> {
        override fun createFromParcel(parcel: Parcel): CalfLoveOrder {
            return CalfLoveOrder(parcel)
        }

        override fun newArray(size: Int): Array<CalfLoveOrder?> {
            return arrayOfNulls(size)
        }
    }
}
