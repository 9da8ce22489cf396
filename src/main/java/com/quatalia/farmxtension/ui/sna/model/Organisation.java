package com.quatalia.farmxtension.ui.sna.model;

import java.util.ArrayList;
import java.util.List;

/**
 * The formal part of the social network analysis: the organisations the respondent gets
 * information from (sources, the codes of the chosen organisation kinds and picked
 * organisations), another source as free text and a further free-text answer. Kept as JSON
 * (Gson, the field names are the keys) in the formal data value of the SNA event.
 */
public class Organisation {

    private List<Integer> sources = new ArrayList<>();
    private String source_other;
    private String source_other_other;

    public List<Integer> getSources() {
        return sources;
    }

    public void setSources(List<Integer> sources) {
        this.sources = sources;
    }

    public String getSource_other() {
        return source_other;
    }

    public void setSource_other(String source_other) {
        this.source_other = source_other;
    }

    public String getSource_other_other() {
        return source_other_other;
    }

    public void setSource_other_other(String source_other_other) {
        this.source_other_other = source_other_other;
    }
}
