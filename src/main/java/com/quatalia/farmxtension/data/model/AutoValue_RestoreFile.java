/*
 * Holds five nullable values describing a file as an immutable value: a name, a path, a type, a
 * date kept as text, and a last-modified Long. equals, hashCode and toString cover all five. The
 * set-prefixed Builder setters collect the values, and build() passes them in declaration order to
 * the package-private constructor, which stores them without checks.
 */
package com.quatalia.farmxtension.data.model;

import androidx.annotation.Nullable;

/**
 * Value implementation of RestoreFile in the form AutoValue generates: the fields, accessors,
 * equals/hashCode/toString, the builder.
 */
final class AutoValue_RestoreFile extends RestoreFile {

    /**
     * date is held as a String and lastModified as a Long. Nothing here converts between them or
     * checks that they agree, and each may be null.
     */
    private final String fileName;
    private final String filePath;
    private final String type;
    private final String date;
    private final Long lastModified;

    AutoValue_RestoreFile(
            @Nullable String fileName,
            @Nullable String filePath,
            @Nullable String type,
            @Nullable String date,
            @Nullable Long lastModified) {
        this.fileName = fileName;
        this.filePath = filePath;
        this.type = type;
        this.date = date;
        this.lastModified = lastModified;
    }

    @Nullable
    @Override
    public String fileName() {
        return fileName;
    }

    @Nullable
    @Override
    public String filePath() {
        return filePath;
    }

    @Nullable
    @Override
    public String type() {
        return type;
    }

    @Nullable
    @Override
    public String date() {
        return date;
    }

    @Nullable
    @Override
    public Long lastModified() {
        return lastModified;
    }

    /**
     * Prints all five values in declaration order, with a null printed as the text null.
     */
    @Override
    public String toString() {
        return "RestoreFile{"
                + "fileName=" + fileName + ", "
                + "filePath=" + filePath + ", "
                + "type=" + type + ", "
                + "date=" + date + ", "
                + "lastModified=" + lastModified
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Compares against any RestoreFile through its accessors, and a null field matches only
        // null. lastModified is compared with Long.equals, so two boxed values of 5 are equal even
        // when they are different objects.
        if (o instanceof RestoreFile) {
            RestoreFile that = (RestoreFile) o;
            return (this.fileName == null ? that.fileName() == null : this.fileName.equals(that.fileName()))
                    && (this.filePath == null ? that.filePath() == null : this.filePath.equals(that.filePath()))
                    && (this.type == null ? that.type() == null : this.type.equals(that.type()))
                    && (this.date == null ? that.date() == null : this.date.equals(that.date()))
                    && (this.lastModified == null ? that.lastModified() == null : this.lastModified.equals(that.lastModified()));
        }
        return false;
    }

    /**
     * Multiplies by 1000003 and XORs in each field's hash in declaration order, counting null as
     * 0. With every field null, the result is 1000003 to the fifth power, wrapped to 32 bits.
     */
    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (fileName == null) ? 0 : fileName.hashCode();
        h$ *= 1000003;
        h$ ^= (filePath == null) ? 0 : filePath.hashCode();
        h$ *= 1000003;
        h$ ^= (type == null) ? 0 : type.hashCode();
        h$ *= 1000003;
        h$ ^= (date == null) ? 0 : date.hashCode();
        h$ *= 1000003;
        h$ ^= (lastModified == null) ? 0 : lastModified.hashCode();
        return h$;
    }

    /**
     * Fields start null, and each setter replaces one value and returns this builder. build()
     * takes a snapshot of the current values into a new instance, so the builder can be reused
     * without changing earlier results.
     */
    static final class Builder extends RestoreFile.Builder {
        private String fileName;
        private String filePath;
        private String type;
        private String date;
        private Long lastModified;

        Builder() {
        }

        @Override
        public RestoreFile.Builder setFileName(@Nullable String fileName) {
            this.fileName = fileName;
            return this;
        }

        @Override
        public RestoreFile.Builder setFilePath(@Nullable String filePath) {
            this.filePath = filePath;
            return this;
        }

        @Override
        public RestoreFile.Builder setType(@Nullable String type) {
            this.type = type;
            return this;
        }

        @Override
        public RestoreFile.Builder setDate(@Nullable String date) {
            this.date = date;
            return this;
        }

        @Override
        public RestoreFile.Builder setLastModified(@Nullable Long lastModified) {
            this.lastModified = lastModified;
            return this;
        }

        @Override
        public RestoreFile build() {
            return new AutoValue_RestoreFile(
                    this.fileName,
                    this.filePath,
                    this.type,
                    this.date,
                    this.lastModified);
        }
    }
}
