package com.quavoza.www.util.task

import android.app.Activity
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Holds every tracked screen; all list changes go through the shared Mutex, so operations on both
 * lists never interleave.
 */
object ActivityTaskManager {

    val activityArray = CopyOnWriteArrayList<Activity?>()


    val singleInstanceActivityArray = CopyOnWriteArrayList<Activity?>()


    private val muteX = Mutex()

    /**
     * Index 0 is the earliest added activity that is still tracked.
     */
    val topActivity: Activity?
        get() = if (activityArray.isEmpty()) {
            null
        } else activityArray[0]

    /**
     * The most recently added activity that is still tracked.
     */
    val lastActivity: Activity?
        get() = if (activityArray.isEmpty()) {
            null
        } else activityArray[activityArray.size - 1]

    /**
     * 上上个界面
     */
    val lastSecond: Activity?
        get() = if (activityArray.isEmpty() || activityArray.size < 2) {
            null
        } else activityArray[activityArray.size - 2]


    /**
     * Adds the activity to the task list unless it is already present.
     */
    fun put(targetActivity: Activity?) {
        // The add may happen later on an IO coroutine if the lock is busy, so the getters may not
        // show it as soon as this call returns.
        GlobalScope.launch(Dispatchers.IO, start = CoroutineStart.UNDISPATCHED) {
            muteX.withLock {
                // Duplicates are found by identity, not equals.
                val exists = activityArray.any { it === targetActivity }
                if (!exists) {
                    activityArray.add(targetActivity)
                }
            }
        }
    }

    /**
     * Removes the activity from the task list.
     */
    fun remove(targetActivity: Activity?) {
        GlobalScope.launch(Dispatchers.IO, start = CoroutineStart.UNDISPATCHED) {
            muteX.withLock {
                activityArray.forEach {
                    // A null target is ignored; only the first identical entry is removed.
                    if (targetActivity != null && targetActivity === it) {
                        activityArray.remove(targetActivity)
                        return@withLock
                    }
                }
            }
        }
    }


    /**
     * Adds the activity to the single-instance list unless it is already present.
     */
    fun putSingleInstanceActivity(targetActivity: Activity?) {
        GlobalScope.launch(Dispatchers.IO) {
            muteX.withLock {
                val exists = singleInstanceActivityArray.any { it === targetActivity }
                if (!exists) {
                    singleInstanceActivityArray.add(targetActivity)
                }
            }
        }
    }


    /**
     * Removes the activity from the single-instance list.
     */
    fun removeSingleInstanceActivity(targetActivity: Activity?) {
        GlobalScope.launch(Dispatchers.IO) {
            muteX.withLock {
                singleInstanceActivityArray.forEach {
                    if (targetActivity != null && targetActivity === it) {
                        singleInstanceActivityArray.remove(targetActivity)
                        return@withLock
                    }
                }
            }
        }
    }


    /**
     * 关闭指定的Activity
     * @param activityClass 指定的Activity
     */
    fun finishActivity(activityClass: Class<*>) {
        GlobalScope.launch(Dispatchers.IO) {
            muteX.withLock {
                val finishList = arrayListOf<Activity>()
                activityArray.forEach {
                    // Exact class equality, so subclasses of activityClass are not matched.
                    if (it!!.javaClass == activityClass) {
                        finishList.add(it)
                    }
                }
                // Entries are collected first, then removed from the list before finish() is
                // called on each.
                finishList.forEach {
                    activityArray.remove(it)
                    it.finish()
                }
            }
        }
    }

}
