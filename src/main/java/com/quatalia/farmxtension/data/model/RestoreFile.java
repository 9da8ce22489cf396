package com.quatalia.farmxtension.data.model;

import androidx.annotation.Nullable;
import com.google.auto.value.AutoValue;

/**
 * A database backup zip in the backup folder: its name and path, its kind (logout, autobackup or a
 * manual backup), the date read from its name and the file time, which orders the list.
 */
@AutoValue
public abstract class RestoreFile {

    public static Builder builder() {
        return new AutoValue_RestoreFile.Builder();
    }

    @Nullable
    public abstract String fileName();

    @Nullable
    public abstract String filePath();

    @Nullable
    public abstract String type();

    @Nullable
    public abstract String date();

    @Nullable
    public abstract Long lastModified();

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder setFileName(@Nullable String fileName);
        public abstract Builder setFilePath(@Nullable String filePath);
        public abstract Builder setType(@Nullable String type);
        public abstract Builder setDate(@Nullable String date);
        public abstract Builder setLastModified(@Nullable Long lastModified);

        public abstract RestoreFile build();
    }
}
