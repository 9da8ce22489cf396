package com.quatalia.farmxtension.ui.sna.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * A person in the social network analysis: a farmer or another person the respondent is connected
 * to. It is kept as JSON (Gson, the field names are the keys) in the informal data value of the SNA
 * event, and passed between screens as a Parcelable.
 * <p>
 * object_type is "farmer" for registered farmers; for others jobs holds the role codes (indexes of
 * the role names). connections are the codes of how the respondent is connected to this person,
 * connection_other a free text for another kind of connection.
 */
public class Person implements Parcelable {

    private String uid;
    private String name;
    private String nickname;
    private String object_type;
    private String village_id;
    private String village_name;
    private List<Integer> jobs = new ArrayList<>();
    private List<Integer> connections = new ArrayList<>();
    private String connection_other;
    private Boolean influencer = Boolean.FALSE;
    private boolean selected;

    public Person() {
    }

    /**
     * A person the user adds by hand (not a registered farmer): full name, nickname, village and
     * roles, and whether they are an influencer. It starts without connections.
     */
    public static Person createNew(String uid, String name, String nickname, String villageId, String villageName,
                                   List<Integer> jobs, boolean influencer) {
        Person person = new Person();
        person.uid = uid;
        person.name = name;
        person.nickname = nickname;
        person.object_type = "person";
        person.village_id = villageId;
        person.village_name = villageName;
        person.jobs = jobs != null ? new ArrayList<>(jobs) : new ArrayList<>();
        person.connections = new ArrayList<>();
        person.influencer = influencer;
        return person;
    }

    protected Person(Parcel in) {
        uid = in.readString();
        name = in.readString();
        nickname = in.readString();
        object_type = in.readString();
        village_id = in.readString();
        village_name = in.readString();
        jobs = new ArrayList<>();
        in.readList(jobs, Integer.class.getClassLoader());
        connections = new ArrayList<>();
        in.readList(connections, Integer.class.getClassLoader());
        connection_other = in.readString();
        byte influencerFlag = in.readByte();
        influencer = influencerFlag == 2 ? null : influencerFlag == 1;
        selected = in.readByte() == 1;
    }

    public static final Creator<Person> CREATOR = new Creator<Person>() {
        @Override
        public Person createFromParcel(Parcel in) {
            return new Person(in);
        }

        @Override
        public Person[] newArray(int size) {
            return new Person[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(uid);
        dest.writeString(name);
        dest.writeString(nickname);
        dest.writeString(object_type);
        dest.writeString(village_id);
        dest.writeString(village_name);
        dest.writeList(jobs);
        dest.writeList(connections);
        dest.writeString(connection_other);
        dest.writeByte((byte) (influencer == null ? 2 : influencer ? 1 : 0));
        dest.writeByte((byte) (selected ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getObject_type() {
        return object_type;
    }

    public void setObject_type(String object_type) {
        this.object_type = object_type;
    }

    public String getVillage_id() {
        return village_id;
    }

    public void setVillage_id(String village_id) {
        this.village_id = village_id;
    }

    public String getVillage_name() {
        return village_name;
    }

    public void setVillage_name(String village_name) {
        this.village_name = village_name;
    }

    public List<Integer> getJobs() {
        return jobs;
    }

    public void setJobs(List<Integer> jobs) {
        this.jobs = jobs;
    }

    public List<Integer> getConnections() {
        return connections;
    }

    public void setConnections(List<Integer> connections) {
        this.connections = connections;
    }

    public String getConnection_other() {
        return connection_other;
    }

    public void setConnection_other(String connection_other) {
        this.connection_other = connection_other;
    }

    public Boolean getInfluencer() {
        return influencer;
    }

    public void setInfluencer(Boolean influencer) {
        this.influencer = influencer;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
