/*
 * Holds an immutable TaskRecommendationV2 together with its accessors, equals, hashCode, toString
 * and a Builder. Values are built through the Builder: each string setter rejects null at once,
 * and build() collects the name of every property never set, throws IllegalStateException if any
 * are missing, and otherwise constructs AutoValue_TaskRecommendationV2. The constructor repeats
 * the null checks, so a value can never hold a null string. equals and hashCode use the same
 * eleven fields, so equal values hash alike.
 */
package com.quatalia.farmxtension.data.model;

import androidx.annotation.Nullable;

/**
 * Value class of TaskRecommendationV2: the fields, accessors, equals/hashCode/toString and the
 * builder. id is the only property that may be null.
 */
abstract class $$AutoValue_TaskRecommendationV2 extends TaskRecommendationV2 {

    private final Integer id;
    private final String kecamatan;
    /**
     * month is a primitive int, so it cannot be null and the constructor does not check it.
     */
    private final int month;
    private final String curahHujan;
    private final String faseTanaman;
    private final String taskRecommendation;
    private final String taskGroup;
    private final String persenBobot;
    private final String type;
    private final String poin;
    private final String description;

    /**
     * Checks each required string in parameter order and throws NullPointerException at the first
     * null. With kecamatan and poin both null, the message is "Null kecamatan" and no later field
     * is checked.
     */
    $$AutoValue_TaskRecommendationV2(
            @Nullable Integer id,
            String kecamatan,
            int month,
            String curahHujan,
            String faseTanaman,
            String taskRecommendation,
            String taskGroup,
            String persenBobot,
            String type,
            String poin,
            String description) {
        this.id = id;
        if (kecamatan == null) {
            throw new NullPointerException("Null kecamatan");
        }
        this.kecamatan = kecamatan;
        this.month = month;
        if (curahHujan == null) {
            throw new NullPointerException("Null curahHujan");
        }
        this.curahHujan = curahHujan;
        if (faseTanaman == null) {
            throw new NullPointerException("Null faseTanaman");
        }
        this.faseTanaman = faseTanaman;
        if (taskRecommendation == null) {
            throw new NullPointerException("Null taskRecommendation");
        }
        this.taskRecommendation = taskRecommendation;
        if (taskGroup == null) {
            throw new NullPointerException("Null taskGroup");
        }
        this.taskGroup = taskGroup;
        if (persenBobot == null) {
            throw new NullPointerException("Null persenBobot");
        }
        this.persenBobot = persenBobot;
        if (type == null) {
            throw new NullPointerException("Null type");
        }
        this.type = type;
        if (poin == null) {
            throw new NullPointerException("Null poin");
        }
        this.poin = poin;
        if (description == null) {
            throw new NullPointerException("Null description");
        }
        this.description = description;
    }

    /**
     * May return null, so callers must check it before unboxing to int.
     */
    @Nullable
    @Override
    public Integer id() {
        return id;
    }

    @Override
    public String kecamatan() {
        return kecamatan;
    }

    @Override
    public int month() {
        return month;
    }

    @Override
    public String curahHujan() {
        return curahHujan;
    }

    @Override
    public String faseTanaman() {
        return faseTanaman;
    }

    @Override
    public String taskRecommendation() {
        return taskRecommendation;
    }

    @Override
    public String taskGroup() {
        return taskGroup;
    }

    @Override
    public String persenBobot() {
        return persenBobot;
    }

    @Override
    public String type() {
        return type;
    }

    @Override
    public String poin() {
        return poin;
    }

    @Override
    public String description() {
        return description;
    }

    /**
     * Lists all eleven fields in declaration order; a null id prints as id=null.
     */
    @Override
    public String toString() {
        return "TaskRecommendationV2{"
                + "id=" + id + ", "
                + "kecamatan=" + kecamatan + ", "
                + "month=" + month + ", "
                + "curahHujan=" + curahHujan + ", "
                + "faseTanaman=" + faseTanaman + ", "
                + "taskRecommendation=" + taskRecommendation + ", "
                + "taskGroup=" + taskGroup + ", "
                + "persenBobot=" + persenBobot + ", "
                + "type=" + type + ", "
                + "poin=" + poin + ", "
                + "description=" + description
                + "}";
    }

    /**
     * Accepts any TaskRecommendationV2, not only this class, and reads the other side through its
     * accessors. id is compared null-safely, month with ==, and the strings with equals.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof TaskRecommendationV2) {
            TaskRecommendationV2 that = (TaskRecommendationV2) o;
            return (this.id == null ? that.id() == null : this.id.equals(that.id()))
                    && this.kecamatan.equals(that.kecamatan())
                    && this.month == that.month()
                    && this.curahHujan.equals(that.curahHujan())
                    && this.faseTanaman.equals(that.faseTanaman())
                    && this.taskRecommendation.equals(that.taskRecommendation())
                    && this.taskGroup.equals(that.taskGroup())
                    && this.persenBobot.equals(that.persenBobot())
                    && this.type.equals(that.type())
                    && this.poin.equals(that.poin())
                    && this.description.equals(that.description());
        }
        return false;
    }

    /**
     * Folds every field in declaration order: multiply the running value by 1000003, then XOR in
     * the field's hash, using 0 for a null id and the int itself for month. With id null, the
     * first two steps give 1 * 1000003 ^ 0 = 1000003. The next multiply already wraps the int,
     * giving -721379959 before kecamatan is mixed in.
     */
    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (id == null) ? 0 : id.hashCode();
        h$ *= 1000003;
        h$ ^= kecamatan.hashCode();
        h$ *= 1000003;
        h$ ^= month;
        h$ *= 1000003;
        h$ ^= curahHujan.hashCode();
        h$ *= 1000003;
        h$ ^= faseTanaman.hashCode();
        h$ *= 1000003;
        h$ ^= taskRecommendation.hashCode();
        h$ *= 1000003;
        h$ ^= taskGroup.hashCode();
        h$ *= 1000003;
        h$ ^= persenBobot.hashCode();
        h$ *= 1000003;
        h$ ^= type.hashCode();
        h$ *= 1000003;
        h$ ^= poin.hashCode();
        h$ *= 1000003;
        h$ ^= description.hashCode();
        return h$;
    }

    /**
     * Collects properties one setter at a time and checks completeness only in build(). Each
     * setter returns this for chaining. Because string setters reject null at once, a missing
     * property can only come from a setter that was never called.
     */
    static final class Builder extends TaskRecommendationV2.Builder {
        private Integer id;
        private String kecamatan;
        /**
         * Boxed, unlike the value's int month, so build() can tell an unset month (null) from
         * month 0.
         */
        private Integer month;
        private String curahHujan;
        private String faseTanaman;
        private String taskRecommendation;
        private String taskGroup;
        private String persenBobot;
        private String type;
        private String poin;
        private String description;

        Builder() {
        }

        /**
         * No check here: a null id is stored and passed through to the value.
         */
        @Override
        public TaskRecommendationV2.Builder id(@Nullable Integer id) {
            this.id = id;
            return this;
        }

        @Override
        public TaskRecommendationV2.Builder kecamatan(String kecamatan) {
            // Fails at the call rather than in build(), so the stack trace points at the setter
            // that received null.
            if (kecamatan == null) {
                throw new NullPointerException("Null kecamatan");
            }
            this.kecamatan = kecamatan;
            return this;
        }

        @Override
        public TaskRecommendationV2.Builder month(int month) {
            this.month = month;
            return this;
        }

        @Override
        public TaskRecommendationV2.Builder curahHujan(String curahHujan) {
            if (curahHujan == null) {
                throw new NullPointerException("Null curahHujan");
            }
            this.curahHujan = curahHujan;
            return this;
        }

        @Override
        public TaskRecommendationV2.Builder faseTanaman(String faseTanaman) {
            if (faseTanaman == null) {
                throw new NullPointerException("Null faseTanaman");
            }
            this.faseTanaman = faseTanaman;
            return this;
        }

        @Override
        public TaskRecommendationV2.Builder taskRecommendation(String taskRecommendation) {
            if (taskRecommendation == null) {
                throw new NullPointerException("Null taskRecommendation");
            }
            this.taskRecommendation = taskRecommendation;
            return this;
        }

        @Override
        public TaskRecommendationV2.Builder taskGroup(String taskGroup) {
            if (taskGroup == null) {
                throw new NullPointerException("Null taskGroup");
            }
            this.taskGroup = taskGroup;
            return this;
        }

        @Override
        public TaskRecommendationV2.Builder persenBobot(String persenBobot) {
            if (persenBobot == null) {
                throw new NullPointerException("Null persenBobot");
            }
            this.persenBobot = persenBobot;
            return this;
        }

        @Override
        public TaskRecommendationV2.Builder type(String type) {
            if (type == null) {
                throw new NullPointerException("Null type");
            }
            this.type = type;
            return this;
        }

        @Override
        public TaskRecommendationV2.Builder poin(String poin) {
            if (poin == null) {
                throw new NullPointerException("Null poin");
            }
            this.poin = poin;
            return this;
        }

        @Override
        public TaskRecommendationV2.Builder description(String description) {
            if (description == null) {
                throw new NullPointerException("Null description");
            }
            this.description = description;
            return this;
        }

        /**
         * Reports every unset property in one exception. Leaving month and poin unset gives
         * "Missing required properties: month poin".
         */
        @Override
        public TaskRecommendationV2 build() {
            // The builder keeps its fields after build(), so calling build() again yields an equal
            // value.
            String missing = "";
            if (this.kecamatan == null) {
                missing += " kecamatan";
            }
            if (this.month == null) {
                missing += " month";
            }
            if (this.curahHujan == null) {
                missing += " curahHujan";
            }
            if (this.faseTanaman == null) {
                missing += " faseTanaman";
            }
            if (this.taskRecommendation == null) {
                missing += " taskRecommendation";
            }
            if (this.taskGroup == null) {
                missing += " taskGroup";
            }
            if (this.persenBobot == null) {
                missing += " persenBobot";
            }
            if (this.type == null) {
                missing += " type";
            }
            if (this.poin == null) {
                missing += " poin";
            }
            if (this.description == null) {
                missing += " description";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // Reached only when missing is empty. this.month is therefore non-null here and
            // unboxes safely to the int parameter.
            return new AutoValue_TaskRecommendationV2(
                    this.id,
                    this.kecamatan,
                    this.month,
                    this.curahHujan,
                    this.faseTanaman,
                    this.taskRecommendation,
                    this.taskGroup,
                    this.persenBobot,
                    this.type,
                    this.poin,
                    this.description);
        }
    }
}
