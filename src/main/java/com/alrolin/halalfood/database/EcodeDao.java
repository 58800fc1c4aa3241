package com.alrolin.halalfood.database;

import com.alrolin.halalfood.model.EcodeModel;

import java.util.List;

/**
 * Data access for the dbEcode table. EcodeDatabase_Impl creates one instance lazily and returns it
 * on every later call.
 */
public interface EcodeDao {

    /**
     * Load All EcodeList
     */
    List<EcodeModel> getAllEcodeList();

    /**
     * Get Last Time
     */
    List<EcodeModel> getLastTimeList();

    /**
     * Search Data
     */
    List<EcodeModel> searchEcode(String keyword);

    /**
     * Search Data
     */
    List<EcodeModel> searchIsHaram(String keyword);

    int getEcodeCount();

    int updateAllRecentDefault();

    int updateECodeLastTime(int id, long lastTime);

    /**
     * Insert Records
     */
    void addEcodeList(List<EcodeModel> ecodeList);

    /** Delete all records
     */
    void deleteAllEcode();

    int deleteEcode(int id);
}
