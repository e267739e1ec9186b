/*
 * Each constant pairs a drawable resource ID (res) with a string resource ID (typeName); VOICE and
 * AUDIO share one drawable.
 */
package com.belnofen.manager.data

import com.belnofen.manager.R

enum class WhatsAppType(val res: Int, val typeName: Int) {
    JUNK(R.drawable.one_whatsapp_6, R.string.one_whats1),
    VIDEO(R.drawable.one_whatsapp_2, R.string.one_video),
    IMAGE(R.drawable.one_whatsapp_1, R.string.one_image),
    VOICE(R.drawable.one_whatsapp_5, R.string.one_whats2),
    AUDIO(R.drawable.one_whatsapp_5, R.string.one_audio),
    FILE(R.drawable.one_whatsapp_3, R.string.one_whats3);
}
