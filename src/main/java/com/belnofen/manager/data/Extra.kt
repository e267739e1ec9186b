package com.belnofen.manager.data

import app.ui.ResourceUtils
import com.belnofen.manager.R

/**
 * Every eager property is decrypted once, in declaration order, the first time Extra is touched,
 * and is kept for the process lifetime. If one getDecryptedString call throws, the object fails to
 * initialise and Extra cannot be used.
 */
object Extra {

    val configStr = ResourceUtils.getDecryptedString(R.string.config_str)

    /**
     * appId and appKey are plain literals wrapped in lazy; they go through no decryption.
     */
    val appId by lazy { "YOUR_APP_ID" }
    val appKey by lazy { "YOUR_APP_KEY" }

/*
* 设置的文案
* */

    val setting1Desc = ResourceUtils.getDecryptedString(R.string.set_1_destr)
    /**
     * The numbers follow the resource names, so numbers with no resource (5, 10, 11, 20, 21) have
     * no property.
     */
    val setting2Desc = ResourceUtils.getDecryptedString(R.string.set_2_destr)
    val setting3Desc = ResourceUtils.getDecryptedString(R.string.set_3_destr)
    val setting4Desc = ResourceUtils.getDecryptedString(R.string.set_4_destr)
    val setting6Desc = ResourceUtils.getDecryptedString(R.string.set_6_destr)

    val setting7Desc = ResourceUtils.getDecryptedString(R.string.set_7_destr)
    val setting8Desc = ResourceUtils.getDecryptedString(R.string.set_8_destr)
    val setting9Desc = ResourceUtils.getDecryptedString(R.string.set_9_destr)
    val setting12Desc = ResourceUtils.getDecryptedString(R.string.set_12_destr)
    val setting13Desc = ResourceUtils.getDecryptedString(R.string.set_13_destr)

    val setting14Desc = ResourceUtils.getDecryptedString(R.string.set_14_destr)
    val setting15Desc = ResourceUtils.getDecryptedString(R.string.set_15_destr)
    val setting16Desc = ResourceUtils.getDecryptedString(R.string.set_16_destr)
    val setting17Desc = ResourceUtils.getDecryptedString(R.string.set_17_destr)
    val setting18Desc = ResourceUtils.getDecryptedString(R.string.set_18_destr)
    val setting19Desc = ResourceUtils.getDecryptedString(R.string.set_19_destr)

    val setting22Desc = ResourceUtils.getDecryptedString(R.string.set_22_destr)
    val setting23Desc = ResourceUtils.getDecryptedString(R.string.set_23_destr)
    val setting24Desc = ResourceUtils.getDecryptedString(R.string.set_24_destr)
    val setting25Desc = ResourceUtils.getDecryptedString(R.string.set_25_destr)
    val setting26Desc = ResourceUtils.getDecryptedString(R.string.set_26_destr)

    val setting27Desc = ResourceUtils.getDecryptedString(R.string.set_27_destr)
    val setting28Desc = ResourceUtils.getDecryptedString(R.string.set_28_destr)
    val setting29Desc = ResourceUtils.getDecryptedString(R.string.set_29_destr)
    val setting30Desc = ResourceUtils.getDecryptedString(R.string.set_30_destr)
    val setting31Desc = ResourceUtils.getDecryptedString(R.string.set_31_destr)

    val setting32Desc = ResourceUtils.getDecryptedString(R.string.set_32_destr)

    val setting33Desc = ResourceUtils.getDecryptedString(R.string.set_33_destr)

    val setting34Desc = ResourceUtils.getDecryptedString(R.string.set_34_destr)

    /**
     * Loaded eagerly like the settings strings, so it adds to first-access cost even when unused.
     */
    val riziData11 = ResourceUtils.getDecryptedString(R.string.rizi_data11)

    val tagBody1 = ResourceUtils.getDecryptedString(R.string.tag_body1)


    /*
  * 用户页
  * */

    val userText2 = ResourceUtils.getDecryptedString(R.string.user_2)

    /**
     * The user page strings start at 2; 22 and 23 have no property.
     */
    val userText3 = ResourceUtils.getDecryptedString(R.string.user_3)

    val userText4 = ResourceUtils.getDecryptedString(R.string.user_4)

    val userText5 = ResourceUtils.getDecryptedString(R.string.user_5)

    val userText6 = ResourceUtils.getDecryptedString(R.string.user_6)

    val userText7 = ResourceUtils.getDecryptedString(R.string.user_7)

    val userText8 = ResourceUtils.getDecryptedString(R.string.user_8)

    val userText9 = ResourceUtils.getDecryptedString(R.string.user_9)

    val userText10 = ResourceUtils.getDecryptedString(R.string.user_10)
    val userText11 = ResourceUtils.getDecryptedString(R.string.user_11)
    val userText12 = ResourceUtils.getDecryptedString(R.string.user_12)
    val userText13 = ResourceUtils.getDecryptedString(R.string.user_13)
    val userText14 = ResourceUtils.getDecryptedString(R.string.user_14)

    val userText15 = ResourceUtils.getDecryptedString(R.string.user_15)

    val userText16 = ResourceUtils.getDecryptedString(R.string.user_16)

    val userText17 = ResourceUtils.getDecryptedString(R.string.user_17)

    val userText18 = ResourceUtils.getDecryptedString(R.string.user_18)

    val userText19 = ResourceUtils.getDecryptedString(R.string.user_19)

    val userText20 = ResourceUtils.getDecryptedString(R.string.user_20)

    val userText21 = ResourceUtils.getDecryptedString(R.string.user_21)

    /**
     * Split over two lines only for length; it is decrypted the same way as the others.
     */
    val userText24 =
        ResourceUtils.getDecryptedString(R.string.user_24)
    val userText25 = ResourceUtils.getDecryptedString(R.string.user_25)

    val userText26 =
        ResourceUtils.getDecryptedString(R.string.user_26)

    val userText27 =
        ResourceUtils.getDecryptedString(R.string.user_27)

    val userText28 = ResourceUtils.getDecryptedString(R.string.user_28)

    val userText29 = ResourceUtils.getDecryptedString(R.string.user_29)

    val userText30 = ResourceUtils.getDecryptedString(R.string.user_30)

    val userText31 = ResourceUtils.getDecryptedString(R.string.user_31)

    val userText32 = ResourceUtils.getDecryptedString(R.string.user_32)

    val userText33 = ResourceUtils.getDecryptedString(R.string.user_33)

}
