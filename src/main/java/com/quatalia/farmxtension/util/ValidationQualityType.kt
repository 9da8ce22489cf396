/*
 * Keeps process-wide validation flags for quality inputs in a companion object and updates them
 * through two methods. onValidasiGetData sets the empty-field flags and isGrade, choosing the
 * item's isTransaction or isProcessing switch by the shared from value, so from has to be assigned
 * before it is called. validationLimitValue compares a whole-number entry with the item's limitmin
 * and limitmax and sets the matching isLimitMin and isLimitMax flags. Items are matched by id: 1,
 * 2 and 6 for the three number fields and 3 for the grade, and any other id changes nothing. The
 * flags are only written here and keep their values between calls until a later call overwrites
 * them.
 */
package com.quatalia.farmxtension.util

import com.quatalia.farmxtension.data.model.setting.QualityItem

/**
 * Has no instance members, so callers use the companion directly and every screen shares one set
 * of flags.
 */
class ValidationQualityType {

    companion object{

        /**
         * Set only for id 3: true when a mandatory grade has chooseSeaweedGrade equal to 0.
         */
        var isGrade: Boolean = false
        /**
         * True when the id 6 field is mandatory for the current from mode and its text was empty
         * at the last check.
         */
        var isSelfContent: Boolean = false
        var isMoisture: Boolean = false
        var isImpuritis: Boolean = false
        /**
         * The limit flags below are written only by validationLimitValue, one min/max pair per id
         * 1, 2 and 6.
         */
        var isLimitMinImpuritis: Boolean = false
        var isLimitMaxImpuritis: Boolean = false
        var isLimitMinMoisture: Boolean = false
        var isLimitMaxMoisture: Boolean = false
        var isLimitMinSelfContent: Boolean = false
        var isLimitMaxSelfContent: Boolean = false

        /**
         * Picks the switch to test: "transaction" in any letter case selects isTransaction, and
         * any other value, including the default empty string, selects isProcessing.
         */
        var from: String = ""

        /**
         * Both checks run on every call: the number-field block first, then the grade block, so
         * one item can touch two flags.
         */
        fun onValidasiGetData(qualityItem: QualityItem, editText: String, chooseSeaweedGrade : Int) {
            //NumberField
            if (qualityItem.type.equals("numberfield")) {

                // Unlike the case-sensitive type check above, from is compared ignoring case.
                if (from.equals("transaction", true)){

                    // Ids outside 1, 2 and 6 fall through without changing any flag.
                    when (qualityItem.id) {
                        2 -> {
                            // The flag is written only when mandatory and isTransaction are both
                            // 1; otherwise it keeps whatever an earlier call left in it.
                            if (qualityItem.mandatory == 1) {
                                if (qualityItem.isTransaction == 1) {
                                    // isEmpty does not trim, so "" sets the flag true while a
                                    // single space clears it.
                                    isImpuritis = editText.isEmpty()
                                }
                            }
                        }

                        1 -> {
                            if (qualityItem.mandatory == 1) {
                                if (qualityItem.isTransaction == 1) {
                                    isMoisture = editText.isEmpty()
                                }
                            }
                        }

                        6 -> {
                            if (qualityItem.mandatory == 1) {
                                if (qualityItem.isTransaction == 1) {
                                    isSelfContent = editText.isEmpty()
                                }
                            }
                        }
                    }

                }else{
                    // Same id mapping as the transaction branch, gated on isProcessing instead of
                    // isTransaction.
                    when (qualityItem.id) {
                        2 -> {
                            if (qualityItem.mandatory == 1) {
                                if (qualityItem.isProcessing == 1) {
                                    isImpuritis = editText.isEmpty()
                                }
                            }
                        }

                        1 -> {
                            if (qualityItem.mandatory == 1) {
                                if (qualityItem.isProcessing == 1) {
                                    isMoisture = editText.isEmpty()
                                }
                            }
                        }

                        6 -> {
                            if (qualityItem.mandatory == 1) {
                                if (qualityItem.isProcessing == 1) {
                                    isSelfContent = editText.isEmpty()
                                }
                            }
                        }
                    }
                }

            }

            //Combobox Grade
            if (qualityItem.id == 3) {

                // The grade check does not test qualityItem.type, so it runs for any item with id
                // 3.
                if (from.equals("transaction", true)){
                    if (qualityItem.mandatory == 1) {
                        if (qualityItem.isTransaction == 1) {
                            // Example: chooseSeaweedGrade 0 sets isGrade true, and 2 sets it
                            // false.
                            isGrade = chooseSeaweedGrade == 0
                        }
                    }
                }else{
                    if (qualityItem.mandatory == 1) {
                        if (qualityItem.isProcessing == 1) {
                            isGrade = chooseSeaweedGrade == 0
                        }
                    }
                }


            }

        }

        /**
         * A null or empty textQuality returns without changing any flag. Otherwise textQuality
         * must be a whole number in Int range, because toInt throws NumberFormatException on text
         * such as "7.5".
         */
        fun validationLimitValue(textQuality: String?, qualityItem: QualityItem) {

            //Validasi Limit
            if (!textQuality.isNullOrEmpty()) {

                // Combobox items get no limit check and keep their limit flags as they are.
                when (qualityItem.type) {
                    "combobox" -> {}

                    else -> {
                        // Four cases follow: both limits, only limitmin, only limitmax, or
                        // neither.
                        if (!qualityItem.limitmin.isNullOrEmpty() && !qualityItem.limitmax.isNullOrEmpty()) {
                            // Only element 0 of the split is compared, so limitmin "10.5" gives 10
                            // and limitmax "20.9" gives 20, which means 20 passes and 21 is over.
                            val delimeterMin: List<String> =
                                qualityItem.limitmin.split(".") // menghilangkan titik
                            val delimeterMax: List<String> =
                                qualityItem.limitmax.split(".") // menghilangkan titik

                            //kurang
                            if (textQuality.toInt() < delimeterMin[0].toInt()) {

                                // Below the minimum only the min flag is set, and the max flag for
                                // that id keeps its earlier value.
                                when (qualityItem.id) {
                                    1 -> { //Moisture
                                        isLimitMinMoisture = true
                                    }

                                    2 -> { //impuritis
                                        isLimitMinImpuritis = true
                                    }

                                    6 -> { //SelfContent
                                        isLimitMinSelfContent = true
                                    }
                                }

                            }
                            //Lebih
                            else  if (textQuality.toInt() > delimeterMax[0].toInt()) {

                                // Reached only when the value is not below the minimum; for
                                // example, with limits 10 and 20, an entry of 25 sets the max flag
                                // for that id.
                                when (qualityItem.id) {
                                    1 -> { //Moisture
                                        isLimitMaxMoisture = true
                                    }

                                    2 -> { //impuritis
                                        isLimitMaxImpuritis = true
                                    }

                                    6 -> { //SelfContent
                                        isLimitMaxSelfContent = true
                                    }
                                }

                            } else {

                                // Only an in-range value clears both flags for the id; for
                                // example, 15 with limits 10 and 20.
                                when (qualityItem.id) {
                                    1 -> { //Moisture
                                        isLimitMinMoisture = false
                                        isLimitMaxMoisture = false
                                    }

                                    2 -> { //impuritis
                                        isLimitMinImpuritis = false
                                        isLimitMaxImpuritis = false
                                    }

                                    6 -> { //SelfContent
                                        isLimitMinSelfContent = false
                                        isLimitMaxSelfContent = false
                                    }
                                }



                            }
                        } else if (!qualityItem.limitmin.isNullOrEmpty()) {

                            // limitmin is present and limitmax is missing or empty.
                            val delimeterMin: List<String> =
                                qualityItem.limitmin.split(".") // menghilangkan titik

                            // Example: limitmin "5.0" and entry 3 give 3 < 5, so the min flag for
                            // that id is set.
                            if (textQuality.toInt() < delimeterMin[0].toInt()) {

                                when (qualityItem.id) {
                                    1 -> { //Moisture
                                        isLimitMinMoisture = true
                                    }

                                    2 -> { //impuritis
                                        isLimitMinImpuritis = true
                                    }

                                    6 -> { //SelfContent
                                        isLimitMinSelfContent = true
                                    }
                                }


                            } else {
                                // The value meets the minimum, so the min flag is cleared before
                                // the max side is checked.
                                when (qualityItem.id) {
                                    1 -> { //Moisture
                                        isLimitMinMoisture = false
                                    }

                                    2 -> { //impuritis
                                        isLimitMinImpuritis = false
                                    }

                                    6 -> { //SelfContent
                                        isLimitMinSelfContent = false
                                    }
                                }

                                // Cannot be true here, because the first branch already handles
                                // items with both limits, so this path always goes to the else
                                // below.
                                if (!qualityItem.limitmax.isNullOrEmpty()) {
                                    val delimeterMax: List<String> =
                                        qualityItem.limitmax.split(".") // menghilangkan titik

                                    // The comparison result is assigned directly, so the flag is
                                    // either set or cleared.
                                    when (qualityItem.id) {
                                        1 -> { //Moisture
                                            isLimitMaxMoisture =
                                                textQuality.toInt() > delimeterMax[0].toInt()
                                        }

                                        2 -> { //impuritis
                                            isLimitMaxImpuritis =
                                                textQuality.toInt() > delimeterMax[0].toInt()
                                        }

                                        6 -> { //SelfContent
                                            isLimitMaxSelfContent =
                                                textQuality.toInt() > delimeterMax[0].toInt()
                                        }
                                    }



                                } else {

                                    // With no maximum the max flag is cleared.
                                    when (qualityItem.id) {
                                        1 -> { //Moisture
                                            isLimitMaxMoisture = false
                                        }

                                        2 -> { //impuritis
                                            isLimitMaxImpuritis = false
                                        }

                                        6 -> { //SelfContent
                                            isLimitMaxSelfContent = false
                                        }


                                    }
                                }

                            }

                        } else if (!qualityItem.limitmax.isNullOrEmpty()) {

                            // Only a maximum is defined; the min flags for the id are not touched
                            // in this branch.
                            val delimeterMax: List<String> =
                                qualityItem.limitmax.split(".") // menghilangkan titik

                            // Example: limitmax "30" and entry 31 give 31 > 30, so the max flag
                            // becomes true, and an entry of 30 makes it false.
                            when (qualityItem.id) {
                                1 -> { //Moisture
                                    isLimitMaxMoisture = textQuality.toInt() > delimeterMax[0].toInt()
                                }

                                2 -> { //impuritis
                                    isLimitMaxImpuritis = textQuality.toInt() > delimeterMax[0].toInt()
                                }

                                6 -> { //SelfContent
                                    isLimitMaxSelfContent = textQuality.toInt() > delimeterMax[0].toInt()
                                }
                            }
                        } else {

                            // Neither limit is set, so only the max flags are cleared; any min
                            // flag set by an earlier call stays true.
                            when (qualityItem.id) {
                                1 -> { //Moisture
                                    isLimitMaxMoisture = false
                                }

                                2 -> { //impuritis
                                    isLimitMaxImpuritis = false
                                }

                                6 -> { //SelfContent
                                    isLimitMaxSelfContent = false
                                }
                            }
                        }
                    }
                }

            }

        }
    }
}
