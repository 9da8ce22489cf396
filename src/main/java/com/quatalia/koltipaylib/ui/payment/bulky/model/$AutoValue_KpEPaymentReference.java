/*
 * Holds four nullable strings for a payment reference (label, value, group and group ID) as an
 * immutable value compared by content. The Builder collects them through chained setters, and
 * build passes them in that order to the AutoValue_KpEPaymentReference constructor. The equals,
 * hashCode and toString methods read the same four fields.
 */
package com.quatalia.koltipaylib.ui.payment.bulky.model;

import androidx.annotation.Nullable;

@SuppressWarnings("ALL")
abstract class $AutoValue_KpEPaymentReference extends KpEPaymentReference {

  /**
   * Each is set once in the constructor and may be null, so every method below guards for null
   * before using it.
   */
  private final String Label;
  private final String Value;
  private final String Group;
  private final String GroupID;

  $AutoValue_KpEPaymentReference(
      @Nullable String Label,
      @Nullable String Value,
      @Nullable String Group,
      @Nullable String GroupID) {
    this.Label = Label;
    this.Value = Value;
    this.Group = Group;
    this.GroupID = GroupID;
  }

  @Nullable
  @Override
  public String Label() {
    return Label;
  }

  @Nullable
  @Override
  public String Value() {
    return Value;
  }

  @Nullable
  @Override
  public String Group() {
    return Group;
  }

  @Nullable
  @Override
  public String GroupID() {
    return GroupID;
  }

  @Override
  public String toString() {
    return "KpEPaymentReference{"
        + "Label=" + Label + ", "
        + "Value=" + Value + ", "
        + "Group=" + Group + ", "
        + "GroupID=" + GroupID
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof KpEPaymentReference) {
      KpEPaymentReference that = (KpEPaymentReference) o;
      // Any KpEPaymentReference whose accessors return the same four values is equal; null matches
      // only null, so a reference with no GroupID differs from one that has any GroupID set.
      return (this.Label == null ? that.Label() == null : this.Label.equals(that.Label()))
           && (this.Value == null ? that.Value() == null : this.Value.equals(that.Value()))
           && (this.Group == null ? that.Group() == null : this.Group.equals(that.Group()))
           && (this.GroupID == null ? that.GroupID() == null : this.GroupID.equals(that.GroupID()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Folds the four fields in a fixed order, multiplying by 1000003 before XORing in each field's
    // hash (0 for null), so equal objects hash alike and int overflow just wraps.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (Label == null) ? 0 : Label.hashCode();
    h$ *= 1000003;
    h$ ^= (Value == null) ? 0 : Value.hashCode();
    h$ *= 1000003;
    h$ ^= (Group == null) ? 0 : Group.hashCode();
    h$ *= 1000003;
    h$ ^= (GroupID == null) ? 0 : GroupID.hashCode();
    return h$;
  }

  /**
   * Nothing is required here: any setter may be skipped, leaving that field null, and build can be
   * called again to get another instance from the current values.
   */
  static final class Builder extends KpEPaymentReference.Builder {
    private String Label;
    private String Value;
    private String Group;
    private String GroupID;
    Builder() {
    }
    @Override
    public KpEPaymentReference.Builder Label(String Label) {
      this.Label = Label;
      return this;
    }
    @Override
    public KpEPaymentReference.Builder Value(String Value) {
      this.Value = Value;
      return this;
    }
    @Override
    public KpEPaymentReference.Builder Group(String Group) {
      this.Group = Group;
      return this;
    }
    @Override
    public KpEPaymentReference.Builder GroupID(String GroupID) {
      this.GroupID = GroupID;
      return this;
    }
    @Override
    public KpEPaymentReference build() {
      return new AutoValue_KpEPaymentReference(
          this.Label,
          this.Value,
          this.Group,
          this.GroupID);
    }
  }

}
