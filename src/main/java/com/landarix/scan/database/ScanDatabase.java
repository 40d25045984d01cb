/*
 * Hands out one shared ScanDatabase, built on the first request using double-checked locking on
 * the class. It is stored in the file "scan.db", with main-thread queries disallowed and
 * destructive migration as the fallback.
 */
package com.landarix.scan.database;

import androidx.activity.o_2;

import app.callback3.RoomBuilder;
import app.callback3.RoomHelper;

import scan.db.GroupDao;
import scan.db.RecordDao;

public abstract class ScanDatabase extends RoomBuilder {
    public static ScanDatabase instance;

    public abstract RecordDao getRecordDao();

    public abstract GroupDao getGroupDao();

    public static ScanDatabase getInstance() {
        // The unlocked check skips synchronization once instance is set; the second check inside
        // the lock stops two threads that both saw null from building it twice.
        if (instance == null) {
            synchronized (ScanDatabase.class) {
                if (instance == null) {
                    Builder<ScanDatabase> builder = RoomHelper.databaseBuilder(o_2.a, ScanDatabase.class, "scan.db");
                    ((RoomBuilder.Builder<?>) builder).allowMainThreadQueries = false;
                    ((RoomBuilder.Builder<?>) builder).fallbackToDestructiveMigration = true;
                    instance = builder.build();
                }
            }
        }
        return instance;
    }
}
