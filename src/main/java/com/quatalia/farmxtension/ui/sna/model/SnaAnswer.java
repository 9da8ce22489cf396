package com.quatalia.farmxtension.ui.sna.model;

import java.util.ArrayList;
import java.util.List;

/**
 * The answers of one social network analysis event: the formal part (organisations) and the
 * informal part (the people the respondent is connected to).
 */
public class SnaAnswer {

    private Organisation formal;
    private List<Person> informal;

    public Organisation getFormal() {
        return formal;
    }

    public void setFormal(Organisation formal) {
        this.formal = formal;
    }

    public List<Person> getInformal() {
        return informal;
    }

    public void setInformal(List<Person> informal) {
        this.informal = informal;
    }

    /** Appends people to the informal part, creating it on first use. */
    public void addInformals(List<Person> people) {
        if (informal == null) {
            informal = new ArrayList<>();
        }
        if (people != null) {
            informal.addAll(people);
        }
    }
}
