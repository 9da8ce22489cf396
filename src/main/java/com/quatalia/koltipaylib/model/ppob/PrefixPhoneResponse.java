/*
 * Gson target for a list of phone-number prefixes, each paired with a label, which the JSON nests
 * under entries and then entry.
 */
package com.quatalia.koltipaylib.model.ppob;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PrefixPhoneResponse {

    @SerializedName("entries")
    private Entry entries;

    public class Entry {
        @SerializedName("entry")
        private List<PrefixPhone> list;
    }

    public class PrefixPhone {
        @SerializedName("prefix_no")
        private String prefixNo;

        @SerializedName("label")
        private String label;
    }
}
