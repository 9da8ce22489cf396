package com.quatalia.farmxtension.ui.sna.model;

import java.util.ArrayList;
import java.util.List;

/**
 * The social part of the network analysis: the farmers picked and the other people named.
 */
public class Social {

    private List<Person> farmers = new ArrayList<>();
    private List<Person> people = new ArrayList<>();

    public List<Person> getFarmers() {
        return farmers;
    }

    public void setFarmers(List<Person> farmers) {
        this.farmers = farmers;
    }

    public List<Person> getPeople() {
        return people;
    }

    public void setPeople(List<Person> people) {
        this.people = people;
    }
}
