/*
 * Holds app-wide strings as properties of one object, most produced by getDecryptedString from a
 * string resource. As non-lazy object properties, they are all computed in declaration order the
 * first time any member of Extra is touched. An exception from any single call therefore fails the
 * whole object's initialization. appId and appKey are Lazy wrappers instead, so callers read
 * .value and nothing runs until then.
 */
package com.belnofen.manager.data

import app.ui.getDecryptedString
import com.belnofen.manager.R

object Extra {

    /**
     * configStr is initialized first, so if its getDecryptedString call throws, none of the text
     * properties below get values.
     */
    val configStr = getDecryptedString(R.string.config_str)

    /**
     * appId and appKey are plain placeholder literals wrapped in lazy; they go through no
     * decryption. appId must parse as an Int (the keys are made from it).
     */
    val appId = lazy { "1000" }
    val appKey = lazy { "YOUR_APP_KEY" }

/*
* 设置的文案
* */

    val setting1Desc = getDecryptedString(R.string.set_1_destr)
    /**
     * Setting texts follow the resource names set_N_destr, and the numbering has gaps (no 5, 10,
     * 11, 20 or 21). A new entry needs both a resource and a property with a matching number.
     */
    val setting2Desc = getDecryptedString(R.string.set_2_destr)
    val setting3Desc = getDecryptedString(R.string.set_3_destr)
    val setting4Desc = getDecryptedString(R.string.set_4_destr)
    val setting6Desc = getDecryptedString(R.string.set_6_destr)

    val setting7Desc = getDecryptedString(R.string.set_7_destr)
    val setting8Desc = getDecryptedString(R.string.set_8_destr)
    val setting9Desc = getDecryptedString(R.string.set_9_destr)
    val setting12Desc = getDecryptedString(R.string.set_12_destr)
    val setting13Desc = getDecryptedString(R.string.set_13_destr)

    val setting14Desc = getDecryptedString(R.string.set_14_destr)
    val setting15Desc = getDecryptedString(R.string.set_15_destr)
    val setting16Desc = getDecryptedString(R.string.set_16_destr)
    val setting17Desc = getDecryptedString(R.string.set_17_destr)
    val setting18Desc = getDecryptedString(R.string.set_18_destr)
    val setting19Desc = getDecryptedString(R.string.set_19_destr)

    val setting22Desc = getDecryptedString(R.string.set_22_destr)
    val setting23Desc = getDecryptedString(R.string.set_23_destr)
    val setting24Desc = getDecryptedString(R.string.set_24_destr)
    val setting25Desc = getDecryptedString(R.string.set_25_destr)
    val setting26Desc = getDecryptedString(R.string.set_26_destr)

    val setting27Desc = getDecryptedString(R.string.set_27_destr)
    val setting28Desc = getDecryptedString(R.string.set_28_destr)
    val setting29Desc = getDecryptedString(R.string.set_29_destr)
    val setting30Desc = getDecryptedString(R.string.set_30_destr)
    val setting31Desc = getDecryptedString(R.string.set_31_destr)

    val setting32Desc = getDecryptedString(R.string.set_32_destr)

    val setting33Desc = getDecryptedString(R.string.set_33_destr)

    val setting34Desc = getDecryptedString(R.string.set_34_destr)

    /**
     * riziData11 and tagBody1 are separate strings on the same getDecryptedString path; they sit
     * among the setting texts only by position.
     */
    val riziData11 = getDecryptedString(R.string.rizi_data11)

    val tagBody1 = getDecryptedString(R.string.tag_body1)


    /*
  * 用户页
  * */

    val userText2 = getDecryptedString(R.string.user_2)

    /**
     * User page texts mirror the resources user_N. userText2 sits just above, and 22 and 23 are
     * absent from the sequence.
     */
    val userText3 = getDecryptedString(R.string.user_3)

    val userText4 = getDecryptedString(R.string.user_4)

    val userText5 = getDecryptedString(R.string.user_5)

    val userText6 = getDecryptedString(R.string.user_6)

    val userText7 = getDecryptedString(R.string.user_7)

    val userText8 = getDecryptedString(R.string.user_8)

    val userText9 = getDecryptedString(R.string.user_9)

    val userText10 = getDecryptedString(R.string.user_10)
    val userText11 = getDecryptedString(R.string.user_11)
    val userText12 = getDecryptedString(R.string.user_12)
    val userText13 = getDecryptedString(R.string.user_13)
    val userText14 = getDecryptedString(R.string.user_14)

    val userText15 = getDecryptedString(R.string.user_15)

    val userText16 = getDecryptedString(R.string.user_16)

    val userText17 = getDecryptedString(R.string.user_17)

    val userText18 = getDecryptedString(R.string.user_18)

    val userText19 = getDecryptedString(R.string.user_19)

    val userText20 = getDecryptedString(R.string.user_20)

    val userText21 = getDecryptedString(R.string.user_21)

    val userText24 =
        getDecryptedString(R.string.user_24)
    val userText25 = getDecryptedString(R.string.user_25)

    val userText26 =
        getDecryptedString(R.string.user_26)

    val userText27 =
        getDecryptedString(R.string.user_27)

    val userText28 = getDecryptedString(R.string.user_28)

    val userText29 = getDecryptedString(R.string.user_29)

    val userText30 = getDecryptedString(R.string.user_30)

    val userText31 = getDecryptedString(R.string.user_31)

    val userText32 = getDecryptedString(R.string.user_32)

    /**
     * userText33 is the last property, so it is the last getDecryptedString call made while Extra
     * initializes.
     */
    val userText33 = getDecryptedString(R.string.user_33)

}
