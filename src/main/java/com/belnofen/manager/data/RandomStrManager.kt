/*
 * Holds fixed lists of Android string resource IDs, grouped by topic, and hands out one CharList
 * per list through a shared cache. Each list is a read-only List<Int> built lazily: it is created
 * the first time its property is read and reused after that. getCachedCharList accepts any list
 * and keys the cache by that list, so the CharList for equal contents is built only once. Lists
 * whose names contain Fcm, plus virusFmcArrays, hold a separate set of IDs from their plain
 * counterparts.
 */
package com.belnofen.manager.data

import com.belnofen.manager.R
import w5.CharList

/**
 * As a Kotlin object, all lists and the cache are single, process-wide instances shared by every
 * caller.
 */
object RandomStrManager {

    /**
     * Ten IDs, more than any other list here, which all hold six. The spread operator passes the
     * array's elements to listOf. by lazy uses the default synchronized mode, so concurrent first
     * reads still build the list only once.
     */
    val cleanArrays by lazy {
        listOf(*
            arrayOf(
                R.string.one_not_clean1,
                R.string.one_not_clean2,
                R.string.one_not_clean3,
                R.string.one_not_clean4,
                R.string.one_not_clean5,
                R.string.one_not_clean6,
                R.string.one_not_clean7,
                R.string.one_not_clean8,
                R.string.one_not_clean9,
                R.string.one_not_clean10
            )
        )
    }

    val bigFileArrays by lazy {
        listOf(*
            arrayOf(
                R.string.one_not_bigfile1,
                R.string.one_not_bigfile2,
                R.string.one_not_bigfile3,
                R.string.one_not_bigfile4,
                R.string.one_not_bigfile5,
                R.string.one_not_bigfile6
            )
        )
    }

    val virusArrays by lazy {
        listOf(*
            arrayOf(
                R.string.one_not_virus1,
                R.string.one_not_virus2,
                R.string.one_not_virus3,
                R.string.one_not_virus4,
                R.string.one_not_virus5,
                R.string.one_not_virus6
            )
        )
    }

    /**
     * Each property from here on follows the same pattern: six IDs, built once on first access.
     */
    val similarPictureArrays by lazy {
        listOf(*
            arrayOf(
                R.string.one_not_simpic1,
                R.string.one_not_simpic2,
                R.string.one_not_simpic3,
                R.string.one_not_simpic4,
                R.string.one_not_simpic5,
                R.string.one_not_simpic6
            )
        )
    }

    val compressionPictureArrays by lazy {
        listOf(*
            arrayOf(
                R.string.one_not_compre1,
                R.string.one_not_compre2,
                R.string.one_not_compre3,
                R.string.one_not_compre4,
                R.string.one_not_compre5,
                R.string.one_not_compre6
            )
        )
    }


    /**
     * Starts at one_bowser2; the later IDs with this prefix, one_bowser8 to one_bowser13, are in
     * browserFcmArrays.
     */
    val browserArrays by lazy {
        listOf(*
            arrayOf(
                R.string.one_bowser2,
                R.string.one_bowser3,
                R.string.one_bowser4,
                R.string.one_bowser5,
                R.string.one_bowser6,
                R.string.one_bowser7
            )
        )
    }

    val appLockArrays by lazy {
        listOf(*
            arrayOf(
                R.string.one_applock1,
                R.string.one_applock2,
                R.string.one_applock3,
                R.string.one_applock4,
                R.string.one_applock5,
                R.string.one_applock6
            )
        )
    }

    val notificationArrays by lazy {
        listOf(*
            arrayOf(
                R.string.one_not_not1,
                R.string.one_not_not2,
                R.string.one_not_not3,
                R.string.one_not_not4,
                R.string.one_not_not5,
                R.string.one_not_not6
            )
        )
    }

    val photoPrivacyArrays by lazy {
        listOf(*
            arrayOf(
                R.string.one_photo_clear1,
                R.string.one_photo_clear2,
                R.string.one_photo_clear3,
                R.string.one_photo_clear4,
                R.string.one_photo_clear5,
                R.string.one_photo_clear6
            )
        )
    }

    val permissionArrays by lazy {
        listOf(*
            arrayOf(
                R.string.one_permission_1,
                R.string.one_permission_2,
                R.string.one_permission_3,
                R.string.one_permission_4,
                R.string.one_permission_5,
                R.string.one_permission_6
            )
        )
    }

    val permissionsFcmArrays by lazy {
        listOf(*
            arrayOf(
                R.string.one_permission_fcm_1,
                R.string.one_permission_fcm_2,
                R.string.one_permission_fcm_3,
                R.string.one_permission_fcm_4,
                R.string.one_permission_fcm_5,
                R.string.one_permission_fcm_6
            )
        )
    }

    val photoPrivacyFcmArrays by lazy {
        listOf(*
            arrayOf(
                R.string.one_photo_fcm_clear1,
                R.string.one_photo_fcm_clear2,
                R.string.one_photo_fcm_clear3,
                R.string.one_photo_fcm_clear4,
                R.string.one_photo_fcm_clear5,
                R.string.one_photo_fcm_clear6

            )
        )
    }

    /**
     * Takes one_not_not8 to one_not_not13, so it shares no ID with notificationArrays, which holds
     * 1 to 6.
     */
    val notificationLockFcmArrays by lazy {
        listOf(*
            arrayOf(
                R.string.one_not_not8,
                R.string.one_not_not9,
                R.string.one_not_not10,
                R.string.one_not_not11,
                R.string.one_not_not12,
                R.string.one_not_not13
            )
        )
    }

    /**
     * one_applock7 to 12 follow the 1 to 6 held by appLockArrays, with no overlap.
     */
    val appLockFcmArrays by lazy {
        listOf(*
            arrayOf(
                R.string.one_applock7,
                R.string.one_applock8,
                R.string.one_applock9,
                R.string.one_applock10,
                R.string.one_applock11,
                R.string.one_applock12
            )
        )
    }

    val browserFcmArrays by lazy {
        listOf(*
            arrayOf(
                R.string.one_bowser8,
                R.string.one_bowser9,
                R.string.one_bowser10,
                R.string.one_bowser11,
                R.string.one_bowser12,
                R.string.one_bowser13
            )
        )
    }

    /**
     * Holds six one_fcm_clean IDs, against the ten one_not_clean IDs in cleanArrays.
     */
    val clearFcmArrays by lazy {
        listOf(*
            arrayOf(
                R.string.one_fcm_clean_1,
                R.string.one_fcm_clean_2,
                R.string.one_fcm_clean_3,
                R.string.one_fcm_clean_4,
                R.string.one_fcm_clean_5,
                R.string.one_fcm_clean_6
            )
        )
    }

    val bigFileFcmArrays by lazy {
        listOf(*
            arrayOf(
                R.string.one_fcm_bigf_1,
                R.string.one_fcm_bigf_2,
                R.string.one_fcm_bigf_3,
                R.string.one_fcm_bigf_4,
                R.string.one_fcm_bigf_5,
                R.string.one_fcm_bigf_6
            )
        )
    }

    val virusFmcArrays by lazy {
        listOf(*
            arrayOf(
                R.string.one_fcm_virus_1,
                R.string.one_fcm_virus_2,
                R.string.one_fcm_virus_3,
                R.string.one_fcm_virus_4,
                R.string.one_fcm_virus_5,
                R.string.one_fcm_virus_6
            )
        )
    }

    val similarPictureFcmArrays by lazy {
        listOf(*
            arrayOf(
                R.string.one_fcm_sim_1,
                R.string.one_fcm_sim_2,
                R.string.one_fcm_sim_3,
                R.string.one_fcm_sim_4,
                R.string.one_fcm_sim_5,
                R.string.one_fcm_sim_6
            )
        )
    }

    val compressionPictureFcmArrays by lazy {
        listOf(*
            arrayOf(
                R.string.one_fcm_pre_1,
                R.string.one_fcm_pre_2,
                R.string.one_fcm_pre_3,
                R.string.one_fcm_pre_4,
                R.string.one_fcm_pre_5,
                R.string.one_fcm_pre_6
            )
        )
    }

    // One CharList per source list, created on first request
    val charListCache = LinkedHashMap<List<*>, CharList>()

    /**
     * getOrPut returns the stored CharList when an equal key exists; otherwise it builds
     * CharList(charList), stores it and returns it. Keys compare by List equality, not identity.
     * Two separate lists such as listOf(R.string.one_not_clean1) yield the same CharList, because
     * they have equal elements and equal hash codes. Each lookup hashes the whole list, one
     * hashCode call per element.
     */
    fun getCachedCharList(charList: List<*>): CharList {
        // For example, the first call with bigFileArrays grows the map from 0 to 1 entry. A later
        // call with the same list returns that entry without running the CharList constructor
        // again.
        return charListCache.getOrPut(charList) { CharList(charList) }
    }
}
