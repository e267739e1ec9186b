/*
 * Lists permission categories, each with an icon, a label resource and a count. count is 0 for
 * every entry and, being a val, cannot change at runtime, so any per-category tally lives outside
 * this enum.
 */
package com.belnofen.manager.data

import com.belnofen.manager.R

enum class PermissionFiexedEnum(val drawable: Int, val typeName: Int, val count: Int){

    ACTIVITY(R.drawable.one_pm_tab2_1,R.string.one_activity_identification,0),
    BODY(R.drawable.one_pm_tab2_2,R.string.one_body_sensors,0),
    CALENDAR(R.drawable.one_pm_tab2_3,R.string.one_calendar,0),
    CAMERA(R.drawable.one_pm_tab2_4,R.string.one_camera,0),
    CONTACT(R.drawable.one_pm_tab2_5,R.string.one_contact,0),
    LOCATION(R.drawable.one_pm_tab2_6,R.string.one_location,0),
    CALL(R.drawable.one_pm_tab2_7,R.string.one_call,0),
    QUERY(R.drawable.one_pm_tab2_8,R.string.one_query_installed_apps,0),
    BOOT(R.drawable.one_pm_tab2_9,R.string.one_enable_phone_auto_start,0),
    AUDIO(R.drawable.one_pm_tab2_10,R.string.one_recording_audio,0),
    MESSAGE(R.drawable.one_pm_tab2_11,R.string.one_message,0),
}
