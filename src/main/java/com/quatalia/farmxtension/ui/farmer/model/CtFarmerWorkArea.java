/*
 * A three-level work-area tree mapped by Gson. A work area has a code and a name and holds a list
 * of Fgdistrict entries under "fgdistrict". Each Fgdistrict holds Fgsubdistrict entries under
 * "fgsubdistrict", and every level carries its own code and name. Both lists stay null when their
 * key is absent, so callers must check before iterating.
 */
package com.quatalia.farmxtension.ui.farmer.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CtFarmerWorkArea {

    @SerializedName("code")
    private String code;
    @SerializedName("name")
    private String name;
    /**
     * Gson replaces this only when the key is present, so an absent or JSON-null fgdistrict stays
     * null.
     */
    @SerializedName("fgdistrict")
    private List<Fgdistrict> fgdistrict = null;

    public String getCode() {
        return code;
    }

    public List<Fgdistrict> getFgdistrict() {
        return fgdistrict;
    }

    public String getName() {
        return name;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setFgdistrict(List<Fgdistrict> fgdistrict) {
        this.fgdistrict = fgdistrict;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Static, so Gson can create entries without an enclosing CtFarmerWorkArea instance.
     */
    public static class Fgdistrict {

        @SerializedName("code")
        private String code;
        @SerializedName("name")
        private String name;
        @SerializedName("fgsubdistrict")
        private List<Fgsubdistrict> fgsubdistrict = null;

        public String getCode() {
            return code;
        }

        public List<Fgsubdistrict> getFgsubdistrict() {
            return fgsubdistrict;
        }

        public String getName() {
            return name;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setFgsubdistrict(List<Fgsubdistrict> fgsubdistrict) {
            this.fgsubdistrict = fgsubdistrict;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * The leaf level, which has only a code and a name and no further list.
     */
    public static class Fgsubdistrict {
        @SerializedName("code")
        private String code;
        @SerializedName("name")
        private String name;

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
