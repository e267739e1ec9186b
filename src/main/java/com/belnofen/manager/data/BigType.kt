/*
 * Lists file categories, each with an icon and a label resource; ALL and OTHER share one icon.
 */
package com.belnofen.manager.data

/**
 * isSelect is mutable state on a shared enum constant, so a selection made on one screen stays
 * visible everywhere until it is reset.
 */
enum class BigType(val drawable: Int, val desc: Int, var isSelect: Boolean = false){
    ALL(com.belnofen.manager.R.drawable.one_big_iten_unkio,com.belnofen.manager.R.string.one_all_type),
    IMAGE(com.belnofen.manager.R.drawable.one_big_iten_image,com.belnofen.manager.R.string.one_image),
    VIDEO(com.belnofen.manager.R.drawable.one_big_iten_video,com.belnofen.manager.R.string.one_video),
    AUDIO(com.belnofen.manager.R.drawable.one_big_iten_audio,com.belnofen.manager.R.string.one_audio),
    FILE(com.belnofen.manager.R.drawable.one_big_iten_file,com.belnofen.manager.R.string.one_file_file),
    OTHER(com.belnofen.manager.R.drawable.one_big_iten_unkio,com.belnofen.manager.R.string.one_other_file);
}
