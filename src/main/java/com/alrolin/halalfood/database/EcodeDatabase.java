package com.alrolin.halalfood.database;

import androidx.room.o_2;

public abstract class EcodeDatabase extends o_2 {
    /**
     * EcodeDatabase_Impl builds this object once and then always returns that same instance.
     */
    public abstract EcodeDao ecodeDao();
}
