/*
 * Names each animation by two asset paths: a JSON file and its matching image folder, both under
 * the same directory.
 */
package com.belnofen.manager.data

enum class AnimStyle(val json: String, val image: String) {
    ANIM_SCAN("scan_anim/anim.json", "scan_anim/file"), ANIM_CLEAN(
        "clean_up_anim/anim.json", "clean_up_anim/file"
    ),
    ANIM_LOCK("lock_anim/anim.json", "lock_anim/file"), ANIM_PHOTO_CLEAR(
        "photo_clear_anim/anim.json", "photo_clear_anim/file"
    )
}
