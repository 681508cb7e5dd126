/*
 * Room DAO for the country code table, with lookup by id, a full-table read, and single or bulk
 * inserts that replace rows sharing a primary key.
 */
package com.syvario.chatme.phone.repository.local.room

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface CountryCodeDao {

    /**
     * Returns null when no row has this id.
     */
    @Query("SELECT * FROM $COUNTRY_CODE_TABLE WHERE id = :id")
    fun readCountryCode(id: String): CountryCodeEntity?

    @Query("SELECT * FROM $COUNTRY_CODE_TABLE")
    fun readCountryCodeList(): List<CountryCodeEntity>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertCountryCode(countryCode: CountryCodeEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertCountryCodeList(productList: List<CountryCodeEntity>)

}
