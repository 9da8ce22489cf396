/*
 * Holds the app's shared string constants: step and key names, type tags, bean type labels, two
 * boolean encodings, and server identifiers for programs, data elements and option sets. The
 * identifiers are what the SQL in UidAndId compares with stored event and data value rows. Each
 * entry is a const val, so its value is inlined where it is used, and changing one needs every
 * caller to be recompiled.
 */
package com.quatalia.farmxtension.util

object FgCtConstant {
    const val PURCHASE = "PURCHASE"
    const val PROCESSING = "PROCESSING"
    const val FERMENTATION = "FERMENTATION"
    const val PAYMENT = "PAYMENT"
    const val PACKAGING = "PACKAGING"
    const val KEYDATAPARAM = "KEYDATAPARAM"

    const val BEANTYPE = "BEANTYPE"
    const val FARMERID = "IDFARMER"
    const val FINALPRODUCT = "FINALPRODUCT"
    const val KEYFROMEDIT = "KEYFROMEDIT"
    const val CT_USER = "CT_USER"
    const val CT_LOGIN = "CT_LOGIN"
    const val CT_FARMER = "CT_FARMER"
    const val DATA_FARMER = "DATA_FARMER"
    const val CT_PROCESS = "CT_PROCESS"
    const val CT_PROCESS_FERMENTATION = "CT_PROCESS_FERMENTATION"
    const val CT_PROCESS_FINAL = "CT_PROCESS_FINAL"
    const val CT_DELIVERY_DETAIL = "CT_DELIVERY_DETAIL"
    const val CT_PROCESS_PURCHASE = "CT_PROCESS_PURCHASE"
    const val CT_PICK_BATCH_DELIVERY = "CT_PICK_BATCH_DELIVERY"
    const val CT_PICK_TRANS_DELIVERY = "CT_PICK_TRANS_DELIVERY"
    const val CT_DELIVERY_INFO = "CT_DELIVERY_INFO"
    const val CT_DELIVERY_ADD = "CT_DELIVERY_ADD"
    const val CT_TRANS = "CT_TRANS"
    const val CT_TRANS_WEIGHTPACK = "CT_TRANS_WEIGHTPACK"
    const val CT_TRANS_PAYMENT = "CT_TRANS_PAYMENT"
    const val CT_TRANS_FARMER = "CT_TRANS_FARMER"
    const val CT_DATA_TRANS = "CT_DATA_TRANS"
    const val CT_PURCHASE_TRANS = "CT_PURCHASE_TRANS"
    /**
     * KEYDOUBLE, KEYINT, KEYBOOLEAN, KEYSTRING and the KEYLONG below hold type names without the
     * KEY prefix, so code that matches on them compares against values such as "DOUBLE", not
     * against the constant names.
     */
    const val KEYDOUBLE = "DOUBLE"
    const val KEYINT = "INT"
    const val KEYBOOLEAN = "BOOLEAN"
    const val KEYSTRING = "STRING"
    const val TRANS_KEY_ADD = "TRANS_KEY_ADD"
    const val TRANS_KEY_UID = "TRANS_KEY_UID"
    const val TRANS_KEY_EDIT = "TRANS_KEY_EDIT"
    const val TRANS_KEY_VIEW = "TRANS_KEY_VIEW"
    /**
     * Bean type labels are display text with mixed case and spaces, so an equality check against
     * stored or typed text is sensitive to both case and spacing.
     */
    const val BEANTP_CHERRIE = "Cherries"
    const val BEANTP_WETPARCHMENT = "Wet Parchment"
    const val BEANTP_GREENBEAN = "Green bean"
    /**
     * There are two boolean encodings: INTEGER_* as "1"/"0" and STRING_* as "true"/"false". A
     * value written in one form never equals the constant of the other form.
     */
    const val INTEGER_TRUE = "1"
    const val INTEGER_FALSE = "0"
    const val STRING_TRUE = "true"
    const val STRING_FALSE = "false"
    const val KEYLONG = "LONG"
    const val KEYACT = "ACT"
    /**
     * These program identifiers filter eventflow.program in the UidAndId queries. The String
     * extension functions there repeat several of these values as literals, so changing a value
     * here leaves those queries unchanged.
     */
    const val PROGRAM_SME_UID = "ACKvO7JxdCu"
    const val PROGRAM_FARMER_UID = "w7yJZihCl4r"
    const val PROGRAM_PLANTATION_UID = "e5u8kDjncav"
    const val PROGRAM_COLLECTING_POINT_UID = "A6mQfuKq1Ni"

    /**
     * These are data element identifiers matched against trackedentitydatavalueflow.dataElement.
     * The UidAndId class methods read FIELD_UID_FARMER_CODE and FIELD_UID_FARMER_UID.
     */
    const val FIELD_UID_COMMODITY_TYPE = "CICOJ4tOTFJ"
    const val FIELD_UID_FARMER_ID = "WSgxCBozxdW"
    const val FIELD_UID_FARMER_CODE = "WSgxCBozxdW"
    const val FIELD_UID_FARMER_CPGID = "jrYFScRbl0c"
    const val FIELD_UID_FARMER_PARTNERID = "jklp0SJu0Fd"
    const val FIELD_UID_FARMER_NAME = "hgRo1qiF4rQ"
    const val FIELD_UID_FARMER_GROUP = "tNIZMwk8UDN"
    const val FIELD_UID_FARMER_FARMERCODEEXt = "fspItN7DaAt"
    const val FIELD_UID_FARMER_ADDRESS = "HMTQaZJXSYt"
    const val FIELD_UID_FARMER_PROVINCE = "HSG4EWo7p3R"
    const val FIELD_UID_FARMER_DISTRICT = "Q86P1cUzRyh"
    const val FIELD_UID_FARMER_SUBDISTRICT = "AzyWu2YL5np"
    const val FIELD_UID_FARMER_VILLAGE = "N3mOHozcJqX"
    const val FIELD_UID_FARMER_VILLAGECODE = "KjKLXUitC0N"
    const val FIELD_UID_FARMER_GENDER = "x9BFASr6QF1"
    const val FIELD_UID_FARMER_COORDINATE = "assGa7u5u9A"
    const val FIELD_UID_FARMER_BEANTYPE = "e7V6Wz5z7Ot"
    const val FIELD_UID_FARMER_CERT_HOLDER = "eJeYsJ0PujB"
    const val FIELD_UID_FARMER_CERT_START = "C5OJhulB7vh"
    const val FIELD_UID_FARMER_CERT_END = "wsSvIQIKIwQ"
    const val FIELD_UID_FARMER_QUOTA = "FNj21yTgpzf"
    const val FIELD_UID_FARMER_FARMERFOTO = "loDLFgaUFk3"
    const val FIELD_UID_FARMER_HANDPHONETYPE = "d75R0NSAder"
    const val FIELD_UID_FARMER_SALESQUOTA = "txXB0GHfV5t"
    const val FIELD_UID_FARMER_ISCERTIFIED = "M89fd9IzJbV"
    const val FIELD_UID_HANDPHONE = "HPWIySnKrLy"
    const val FIELD_UID_FARMER_UID = "PlHXCnPekD0"

    const val OPTSET_COFFEETYPE = "HQRxUJv71qi"

    const val OPTSET_BEANTYPE = "oFGt9FzUCej"
    /**
     * This is the content type value for JSON request bodies encoded as UTF-8.
     */
    const val CT_CONTENT_TYPE_JSON_CHARSET = "application/json; charset=utf-8"
    const val CT_USER_NAME = "demo.user"
    const val CT_PASSWORD = "_____"

}
