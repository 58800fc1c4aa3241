/*
 * Declares the Room database type that hands out the EcodeDao.
 */
package com.alrolin.halalfood.database;

import androidx.room.RoomDatabase;

public abstract class EcodeDatabase extends RoomDatabase {
    public abstract EcodeDao ecodeDao();
}
