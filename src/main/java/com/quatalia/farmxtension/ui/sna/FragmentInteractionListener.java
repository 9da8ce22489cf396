package com.quatalia.farmxtension.ui.sna;

import com.quatalia.farmxtension.ui.sna.model.Organisation;
import com.quatalia.farmxtension.ui.sna.model.Person;
import com.quatalia.farmxtension.ui.sna.model.SnaAnswer;

import java.util.ArrayList;
import java.util.List;

/**
 * What the SNA interview pages ask of their host activity: moving between pages, saving the
 * answers of a part, and registering a new person.
 */
public interface FragmentInteractionListener {
    void onNext();

    void onPrevious();

    /**
     * The last part is done: complete the interview.
     */
    void onComplete();

    /**
     * The stored answers were loaded.
     */
    void onLoad(SnaAnswer answer);

    void onSaveFormal(Organisation organisation);

    /**
     * Saves the informal network (null keeps the list held by the host); reloadFragment refreshes
     * the pages that show it.
     */
    void onSaveInformal(List<Person> persons, boolean reloadFragment);

    /**
     * Registers a person added by hand; returns the new row id, or a negative value on failure.
     */
    long onPersonAdd(String personUid, String fullname, String nickname, String villageUid,
                     ArrayList<Integer> jobIds, String jobNames);
}
