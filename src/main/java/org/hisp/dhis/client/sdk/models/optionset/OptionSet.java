/*
 * Groups the options of one choice list under a uid and name; the options list starts null and
 * keeps whatever order the setter received, since nothing here sorts it.
 */
package org.hisp.dhis.client.sdk.models.optionset;

import java.util.List;

/**
 * A list of choices a data element's value is taken from.
 */
public class OptionSet {
    private String uId;
    private String name;
    private List<Option> options;

    public OptionSet() {
    }

    public String getUId() {
        return uId;
    }

    public void setUId(String uId) {
        this.uId = uId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<Option> getOptions() {
        return options;
    }

    public void setOptions(List<Option> options) {
        this.options = options;
    }
}
