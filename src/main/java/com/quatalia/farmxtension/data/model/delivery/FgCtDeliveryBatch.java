package com.quatalia.farmxtension.data.model.delivery;

import android.database.Cursor;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;

/**
 * One batch offered for a delivery: a row of ktv_ct_batch_download as the delivery screens select
 * it (SupplyBatchID, SupplyBatchDate, SupplyBatchNumber, SupplyBatchStatus, SupplyBatchCategory,
 * RemainingWeight, RemainingWeightPick, DestWeight, VolumeBruto, VolumeNetto, uid, IsSync).
 * In storage mode one batch becomes two of these, an "FFB" and a "Brondolan" one, built by create.
 */
@AutoValue
public abstract class FgCtDeliveryBatch implements Parcelable {

    public static final String COL_BATCH_ID = "SupplyBatchID";
    public static final String COL_BATCH_DATE = "SupplyBatchDate";
    public static final String COL_BATCH_NUMBER = "SupplyBatchNumber";
    public static final String COL_BATCH_STATUS = "SupplyBatchStatus";
    public static final String COL_BATCH_CATEGORY = "SupplyBatchCategory";
    public static final String COL_REMAINING = "RemainingWeight";
    public static final String COL_REMAINING_PICK = "RemainingWeightPick";
    public static final String COL_DEST_WEIGHT = "DestWeight";
    public static final String COL_GROSS_WEIGHT = "VolumeBruto";
    public static final String COL_NET_WEIGHT = "VolumeNetto";
    public static final String COL_UID = "uid";
    public static final String COL_IS_SYNC = "IsSync";

    @Nullable
    public abstract String batchId();

    @Nullable
    public abstract String batchDate();

    @Nullable
    public abstract String batchNumber();

    @Nullable
    public abstract String batchStatus();

    @Nullable
    public abstract String batchCategory();

    @Nullable
    public abstract String batchRemaining();

    @Nullable
    public abstract String batchRemainingPick();

    @Nullable
    public abstract String destWeight();

    @Nullable
    public abstract String grossWeight();

    @Nullable
    public abstract String netWeight();

    @Nullable
    public abstract String uidBatch();

    public abstract String isSync();

    public static Builder builder() {
        return new $AutoValue_FgCtDeliveryBatch.Builder();
    }

    /**
     * The arguments follow the order the delivery screen passes them: id, date, number, status,
     * category, remaining, remaining pick, destination, gross and net weight, then the sync flag
     * and the batch uid. A null sync flag counts as synced ("1"), as parseCursor does.
     */
    public static FgCtDeliveryBatch create(String batchId, String batchDate, String batchNumber,
                                           String batchStatus, String batchCategory, String batchRemaining,
                                           String batchRemainingPick, String destWeight, String grossWeight,
                                           String netWeight, String isSync, String uidBatch) {
        return builder()
                .batchId(batchId)
                .batchDate(batchDate)
                .batchNumber(batchNumber)
                .batchStatus(batchStatus)
                .batchCategory(batchCategory)
                .batchRemaining(batchRemaining)
                .batchRemainingPick(batchRemainingPick)
                .destWeight(destWeight)
                .grossWeight(grossWeight)
                .netWeight(netWeight)
                .isSync(isSync == null ? "1" : isSync)
                .uidBatch(uidBatch)
                .build();
    }

    /**
     * Reads the columns the delivery queries select. The storage queries leave out uid and IsSync
     * (and the category in some forms); a column that is missing or NULL gives null, and a missing
     * IsSync counts as synced ("1").
     */
    public static FgCtDeliveryBatch parseCursor(Cursor cursor) {
        String isSync = string(cursor, COL_IS_SYNC);
        return builder()
                .batchId(string(cursor, COL_BATCH_ID))
                .batchDate(string(cursor, COL_BATCH_DATE))
                .batchNumber(string(cursor, COL_BATCH_NUMBER))
                .batchStatus(string(cursor, COL_BATCH_STATUS))
                .batchCategory(string(cursor, COL_BATCH_CATEGORY))
                .batchRemaining(string(cursor, COL_REMAINING))
                .batchRemainingPick(string(cursor, COL_REMAINING_PICK))
                .destWeight(string(cursor, COL_DEST_WEIGHT))
                .grossWeight(string(cursor, COL_GROSS_WEIGHT))
                .netWeight(string(cursor, COL_NET_WEIGHT))
                .uidBatch(string(cursor, COL_UID))
                .isSync(isSync == null ? "1" : isSync)
                .build();
    }

    @Nullable
    private static String string(Cursor cursor, String column) {
        int index = cursor.getColumnIndex(column);
        if (index < 0 || cursor.isNull(index)) {
            return null;
        }
        return cursor.getString(index);
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder batchId(String batchId);

        public abstract Builder batchDate(String batchDate);

        public abstract Builder batchNumber(String batchNumber);

        public abstract Builder batchStatus(String batchStatus);

        public abstract Builder batchCategory(String batchCategory);

        public abstract Builder batchRemaining(String batchRemaining);

        public abstract Builder batchRemainingPick(String batchRemainingPick);

        public abstract Builder destWeight(String destWeight);

        public abstract Builder grossWeight(String grossWeight);

        public abstract Builder netWeight(String netWeight);

        public abstract Builder uidBatch(String uidBatch);

        public abstract Builder isSync(String isSync);

        public abstract FgCtDeliveryBatch build();
    }
}
