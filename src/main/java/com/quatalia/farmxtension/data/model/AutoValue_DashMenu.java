/*
 * Holds one DashMenu entry as an immutable value with two required strings and two ints, created
 * through Builder or read from an Android parcel. Unlike the nullable records, it rejects null
 * strings in both the builder setters and the constructor. build reports every unset property in a
 * single error.
 */
package com.quatalia.farmxtension.data.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Value implementation of DashMenu: the fields, accessors, equals/hashCode, the builder and the
 * Parcelable methods. toString stays the one DashMenu declares.
 */
final class AutoValue_DashMenu extends DashMenu {

    private final String uId;
    /**
     * id and icon are primitive ints, so every existing instance has them set.
     */
    private final int id;
    private final int icon;
    private final String name;

    /**
     * Throws NullPointerException for a null uId or name, so both string fields of any instance
     * are non-null. That lets equals and hashCode call methods on them without checks.
     */
    AutoValue_DashMenu(
            String uId,
            int id,
            int icon,
            String name) {
        if (uId == null) {
            throw new NullPointerException("Null uId");
        }
        this.uId = uId;
        this.id = id;
        this.icon = icon;
        if (name == null) {
            throw new NullPointerException("Null name");
        }
        this.name = name;
    }

    @Override
    public String uId() {
        return uId;
    }

    @Override
    public int id() {
        return id;
    }

    @Override
    public int icon() {
        return icon;
    }

    @Override
    public String name() {
        return name;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof DashMenu) {
            DashMenu that = (DashMenu) o;
            return this.uId.equals(that.uId())
                    && this.id == that.id()
                    && this.icon == that.icon()
                    && this.name.equals(that.name());
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= uId.hashCode();
        h$ *= 1000003;
        h$ ^= id;
        h$ *= 1000003;
        h$ ^= icon;
        h$ *= 1000003;
        h$ ^= name.hashCode();
        return h$;
    }

    /**
     * id and icon are boxed Integers only here, where null marks a property that was never set.
     * build unboxes them into the int fields.
     */
    static final class Builder extends DashMenu.Builder {
        private String uId;
        private Integer id;
        private Integer icon;
        private String name;

        Builder() {
        }

        @Override
        public DashMenu.Builder uId(String uId) {
            if (uId == null) {
                throw new NullPointerException("Null uId");
            }
            this.uId = uId;
            return this;
        }

        @Override
        public DashMenu.Builder id(int id) {
            this.id = id;
            return this;
        }

        @Override
        public DashMenu.Builder icon(int icon) {
            this.icon = icon;
            return this;
        }

        @Override
        public DashMenu.Builder name(String name) {
            if (name == null) {
                throw new NullPointerException("Null name");
            }
            this.name = name;
            return this;
        }

        /**
         * Collects the name of every unset property before failing. For example, a builder given
         * only id and icon throws IllegalStateException with the message Missing required
         * properties: uId name.
         */
        @Override
        public DashMenu build() {
            String missing = "";
            if (this.uId == null) {
                missing += " uId";
            }
            if (this.id == null) {
                missing += " id";
            }
            if (this.icon == null) {
                missing += " icon";
            }
            if (this.name == null) {
                missing += " name";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new AutoValue_DashMenu(
                    this.uId,
                    this.id,
                    this.icon,
                    this.name);
        }
    }

    /**
     * Reads uId, id, icon and name in the order writeToParcel wrote them. The constructor still
     * rejects a null string that is read back.
     */
    public static final Parcelable.Creator<AutoValue_DashMenu> CREATOR = new Parcelable.Creator<AutoValue_DashMenu>() {
        @Override
        public AutoValue_DashMenu createFromParcel(Parcel in) {
            return new AutoValue_DashMenu(
                    (String) in.readValue(AutoValue_DashMenu.class.getClassLoader()),
                    in.readInt(),
                    in.readInt(),
                    (String) in.readValue(AutoValue_DashMenu.class.getClassLoader()));
        }

        @Override
        public AutoValue_DashMenu[] newArray(int size) {
            return new AutoValue_DashMenu[size];
        }
    };

    /**
     * The strings go through writeValue and the ints through writeInt. createFromParcel must read
     * them with the matching calls, in this same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(uId());
        dest.writeInt(id());
        dest.writeInt(icon());
        dest.writeValue(name());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
