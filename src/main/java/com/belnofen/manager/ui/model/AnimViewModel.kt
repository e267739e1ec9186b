/*
 * Builds a fixed catalogue of feature entries as a list of ResultFunctionBean values, and offers a
 * LiveData slot that holds lists of the same type. The catalogue is created the first time
 * outcomeData is read and is then kept for as long as the ViewModel lives. Each entry ties one
 * FunctionEnum value to its string resources and a drawable. Nothing in this class sets
 * outcomeItems, so its observers only receive values that other code posts to it.
 */
package com.belnofen.manager.ui.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.model.ResultFunctionBean
import app.ui.getGlobalString
import com.belnofen.manager.R
import com.belnofen.manager.data.FunctionEnum

/**
 * Being a ViewModel, it keeps both properties through configuration changes, so the catalogue is
 * built once per ViewModel instance rather than once per screen rotation.
 */
class AnimViewModel : ViewModel() {

    /**
     * Starts with no value, so observers get no callback until a list is set or posted to it from
     * outside this class.
     */
    val outcomeItems = MutableLiveData<List<ResultFunctionBean>>()

    /**
     * Because the property is lazy, every string is resolved through getGlobalString only once, on
     * the thread of the first read. The list is then cached, so later changes to whatever
     * getGlobalString resolves against are not picked up while this ViewModel lives. The default
     * lazy mode is synchronized, so concurrent first reads still build the list only once.
     */
    val outcomeData by lazy {
        // Holds 15 entries in a fixed order, each keyed by a different FunctionEnum value. The
        // constructor arguments are positional: a string, the FunctionEnum, two more strings and a
        // drawable id. The compiler cannot catch two string arguments being swapped. The fourth
        // argument is shared across entries: one_outcome_15 appears six times, one_outcome_12 four
        // times and one_outcome_14 three times. That leaves one_outcome_13 and one_outcome_19 each
        // used once.
        listOf(
            ResultFunctionBean(
                getGlobalString(R.string.one_outcome_17),
                FunctionEnum.DetailClean,
                getGlobalString(R.string.one_outcome_1),
                getGlobalString(R.string.one_outcome_12),
                R.drawable.one_cleanup
            ),
            ResultFunctionBean(
                getGlobalString(R.string.one_virus_1),
                FunctionEnum.Virus,
                getGlobalString(R.string.one_outcome_2),
                getGlobalString(R.string.one_outcome_13),
                R.drawable.one_virus_scan
            ),
            ResultFunctionBean(
                getGlobalString(R.string.one_bigfile_clean),
                FunctionEnum.BigFile,
                getGlobalString(R.string.one_outcome_3),
                getGlobalString(R.string.one_outcome_12),
                R.drawable.one_bigfile_clean
            ),
            ResultFunctionBean(
                getGlobalString(R.string.one_simpic_1),
                FunctionEnum.SimilarPicture,
                getGlobalString(R.string.one_outcome_4),
                getGlobalString(R.string.one_outcome_14),
                R.drawable.one_simpic
            ),
            ResultFunctionBean(
                getGlobalString(R.string.one_photo_slimming),
                FunctionEnum.CompressionPicture,
                getGlobalString(R.string.one_outcome),
                getGlobalString(R.string.one_outcome_14),
                R.drawable.one_photo_slimming
            ),
            ResultFunctionBean(
                getGlobalString(R.string.one_software),
                FunctionEnum.SoftWare,
                getGlobalString(R.string.one_outcome_7),
                getGlobalString(R.string.one_outcome_15),
                R.drawable.one_software
            ),
            ResultFunctionBean(
                getGlobalString(R.string.one_video),
                FunctionEnum.Video,
                getGlobalString(R.string.one_outcome_9),
                getGlobalString(R.string.one_outcome_15),
                R.drawable.one_video_anim
            ),
            ResultFunctionBean(
                getGlobalString(R.string.one_audio),
                FunctionEnum.Audio,
                getGlobalString(R.string.one_outcome_10),
                getGlobalString(R.string.one_outcome_15),
                R.drawable.one_audio_anim
            ),
            ResultFunctionBean(
                getGlobalString(R.string.one_image),
                FunctionEnum.Image,
                getGlobalString(R.string.one_outcome_8),
                getGlobalString(R.string.one_outcome_15),
                R.drawable.one_image_anim
            ),
            ResultFunctionBean(
                getGlobalString(R.string.one_notfi_lock_1),
                FunctionEnum.NotificationLock,
                getGlobalString(R.string.one_outcome_11),
                getGlobalString(R.string.one_outcome_15),
                R.drawable.one_notfi_lock_main
            ),
            ResultFunctionBean(
                getGlobalString(R.string.one_applock13),
                FunctionEnum.AppLock,
                getGlobalString(R.string.one_outcome_5),
                getGlobalString(R.string.one_outcome_15),
                R.drawable.one_app_lock2
            ),
            ResultFunctionBean(
                getGlobalString(R.string.one_bowser),
                FunctionEnum.Browser,
                getGlobalString(R.string.one_outcome_6),
                getGlobalString(R.string.one_outcome_14),
                R.drawable.one_browser
            ),
            ResultFunctionBean(
                getGlobalString(R.string.one_whats),
                FunctionEnum.WhatsApp,
                getGlobalString(R.string.one_whats5),
                getGlobalString(R.string.one_outcome_12),
                R.drawable.one_whatsapp
            ),
            ResultFunctionBean(
                getGlobalString(R.string.one_photo_clear),
                FunctionEnum.PhotoClear,
                getGlobalString(R.string.one_photo_privacy_result_des),
                getGlobalString(R.string.one_outcome_12),
                R.drawable.one_photo_clear
            ),
            ResultFunctionBean(
                getGlobalString(R.string.one_permission_manager),
                FunctionEnum.PermissionManager,
                getGlobalString(R.string.one_ermission_manager_result_des),
                getGlobalString(R.string.one_outcome_19),
                R.drawable.one_permission_manager
            )
        )
    }
}
