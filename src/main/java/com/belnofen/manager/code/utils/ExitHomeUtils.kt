/*
 * Supplies a fixed catalogue of exit hints, each pairing two localized strings and a drawable with
 * the FunctionEnum feature it points to. Callers read exitData.value to get the list, which is
 * built once and then shared as is.
 */
package com.belnofen.manager.code.utils

import app.model.ExitHintBean
import app.ui.getGlobalString
import com.belnofen.manager.R
import com.belnofen.manager.data.FunctionEnum

/**
 * lazy uses its default synchronized mode, so even concurrent first reads build the list only once
 * and every caller gets the same instance.
 */
object ExitHomeUtils {
    /**
     * Lazy, so getGlobalString runs only on the first read of exitData.value. Later locale changes
     * are not reflected. Ids run 1 to 6. Entries 4 to 6 reuse the one_exit_hint drawable.
     */
    val exitData = lazy {
        // Order follows the ids, so index i holds id i + 1; for example index 2 is the BigFile
        // hint with one_exit_hint2. listOf gives a read-only list.
        listOf(
            ExitHintBean(
                1,
                getGlobalString(R.string.one_outcome_17),
                getGlobalString(R.string.one_exit),
                R.drawable.one_exit_hint,
                FunctionEnum.DetailClean
            ),
            ExitHintBean(
                2,
                getGlobalString(R.string.one_virus_1),
                getGlobalString(R.string.one_exit1),
                R.drawable.one_exit_hint1,
                FunctionEnum.Virus
            ),
            ExitHintBean(
                3,
                getGlobalString(R.string.one_bigfile_clean),
                getGlobalString(R.string.one_exit2),
                R.drawable.one_exit_hint2,
                FunctionEnum.BigFile
            ),

            ExitHintBean(
                4,
                getGlobalString(R.string.one_simpic_1),
                getGlobalString(R.string.one_exit3),
                R.drawable.one_exit_hint,
                FunctionEnum.SimilarPicture
            ),

            ExitHintBean(
                5,
                getGlobalString(R.string.one_photo_slimming),
                getGlobalString(R.string.one_exit4),
                R.drawable.one_exit_hint,
                FunctionEnum.CompressionPicture
            ),

            ExitHintBean(
                6,
                getGlobalString(R.string.one_notfi_lock_1),
                getGlobalString(R.string.one_notfi_lock_3),
                R.drawable.one_exit_hint,
                FunctionEnum.NotificationLock
            ),
        )
    }
}
