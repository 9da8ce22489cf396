/*
 * Keeps local table names as string constants. The first group uses mixed-case names. The ktv_ct_
 * group uses lower snake case. The queries in UidAndId write names such as
 * trackedentitydatavalueflow and eventflow as literals instead of using these constants, so
 * renaming a table here does not reach those queries.
 */
package com.quatalia.farmxtension.util

object TableName {

    const val PROGRAM_FLOW = "ProgramFlow"
    const val PROGRAM_STAGE_FLOW = "ProgramStageFlow"
    const val TRACKED_ENTITY_DATA_VALUE_FLOW = "TrackedEntityDataValueFlow"
    const val EVENT_FLOW = "EventFlow"
    const val DATA_ELEMENT_FLOW = "DataElementFlow"
    const val STATE_FLOW = "StateFlow"
    const val PROGRAM_STAGE_DATA_ELEMENT_FLOW = "ProgramStageDataElementFlow"
    const val PROGRAM_STAGE_SECTION_FLOW = "ProgramStageSectionFlow"

    /**
     * The ktv_ct_ tables cover batches, transactions, deliveries, receipts, users and settings;
     * each constant's value is the literal table name.
     */
    const val KTV_CT_BATCH = "ktv_ct_batch"
    const val KTV_CT_BATCH_PROCESS = "ktv_ct_batch_process"

    const val KTV_CT_BATCH_TRANS = "ktv_ct_batch_trans"

    const val KTV_CT_BATCH_PICK_TRANS = "ktv_ct_batch_pick_trans"

    const val KTV_CT_DELIVERY_DOWNLOAD = "ktv_ct_delivery_download"

    const val KTV_CT_TRANS_DETAIL = "ktv_ct_trans_detail"

    const val KTV_CT_TRANS_PAYMENT = "ktv_ct_trans_payment"

    const val KTV_CT_TRANS_DOWNLOAD = "ktv_ct_trans_download"

    const val KTV_CT_SETTING = "ktv_ct_setting"

    const val KTV_CT_BATCH_DOWNLOAD = "ktv_ct_batch_download"

    const val KTV_CT_RECEIVE_DETAIL = "ktv_ct_receive_detail"

    const val KTV_CT_RECEIPT_DETAIL = "ktv_ct_receipt_detail"

    const val KTV_CT_RECEIPT = "ktv_ct_receipt"

    const val KTV_CT_USER_DETAIL = "ktv_ct_user_detail"


    const val KTV_CT_DELIVERY_DETAIL = "ktv_ct_delivery_detail"


    const val KTV_CT_SETTING_ORG_REL = "ktv_ct_setting_org_rel"

    const val KTV_CT_SETTING_RELATION = "ktv_ct_setting_relation"

    const val KTV_CT_SETTING_ORG = "ktv_ct_setting_org"


}
