package org.hisp.dhis.client.sdk.ui.models;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A node of a choice tree: a list of options (children), the chosen one (selectedChild) or the
 * chosen ones (selectedChildMultiple). Pickers are also used for program menus and form section
 * lists. Serializable, so a picker can travel in a fragment's arguments.
 */
public class Picker implements Serializable {
    private static final long serialVersionUID = 1L;

    private final String id;
    private final String name;
    private final String hint;
    private String description;
    private final Picker parent;
    private List<Picker> children;
    private Picker selectedChild;
    private final List<Picker> selectedChildMultiple;
    private boolean selected;

    private Picker(String id, String name, String hint, String description, Picker parent) {
        this.id = id;
        this.name = name;
        this.hint = hint;
        this.description = description;
        this.parent = parent;
        this.children = new ArrayList<>();
        this.selectedChildMultiple = new ArrayList<>();
    }

    /**
     * A root picker with only a hint (its title).
     */
    public static Picker create(String hint) {
        return new Picker(null, null, hint, null, null);
    }

    /**
     * A root picker with an id and a name.
     */
    public static Picker create(String id, String name) {
        return new Picker(id, name, null, null, null);
    }

    public static Picker create(String id, String name, Picker parent) {
        return new Picker(id, name, null, null, parent);
    }

    /**
     * The hint is also used to carry an icon name (program menus) or an option's own name.
     */
    public static Picker create(String id, String name, String hint, Picker parent) {
        return new Picker(id, name, hint, null, parent);
    }

    public static Picker create(String id, String name, String hint, String description, Picker parent) {
        return new Picker(id, name, hint, description, parent);
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getHint() {
        return hint;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Picker getParent() {
        return parent;
    }

    public List<Picker> getChildren() {
        return children;
    }

    public void setChildren(List<Picker> children) {
        this.children = children == null ? new ArrayList<>() : children;
    }

    public boolean addChild(Picker child) {
        return child != null && children.add(child);
    }

    public void clear() {
        children.clear();
        selectedChild = null;
        selectedChildMultiple.clear();
    }

    public Picker getSelectedChild() {
        return selectedChild;
    }

    public void setSelectedChild(Picker selectedChild) {
        this.selectedChild = selectedChild;
    }

    /**
     * The children chosen in a multiple choice, in the order they were chosen.
     */
    public List<Picker> getSelectedChildMultiple() {
        return selectedChildMultiple;
    }

    /**
     * Toggles a child in the multiple choice: adds it when absent, removes it when present.
     */
    public void setSelectedChildMultiple(Picker child) {
        if (child == null) {
            return;
        }
        if (selectedChildMultiple.contains(child)) {
            selectedChildMultiple.remove(child);
        } else {
            selectedChildMultiple.add(child);
        }
    }

    /**
     * The names of the chosen children joined by ", ".
     */
    public String getSelectedChildMultipleName() {
        StringBuilder sb = new StringBuilder();
        for (Picker p : selectedChildMultiple) {
            if (sb.length() > 0) {
                sb.append(", ");
            }
            sb.append(p.getName());
        }
        return sb.toString();
    }

    /**
     * The ids of the chosen children joined by "," (the stored value of a multiple choice).
     */
    public String getIdMultiple() {
        StringBuilder sb = new StringBuilder();
        for (Picker p : selectedChildMultiple) {
            if (sb.length() > 0) {
                sb.append(",");
            }
            sb.append(p.getId());
        }
        return sb.toString();
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * Finds the picker with this id in the tree below this one (depth first), or null.
     */
    public Picker getPicker(String uid) {
        if (uid == null) {
            return null;
        }
        for (Picker child : children) {
            if (uid.equals(child.getId())) {
                return child;
            }
            Picker found = child.getPicker(uid);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Two pickers are equal when id and name are equal; parent and children are not compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Picker)) {
            return false;
        }
        Picker other = (Picker) o;
        return (id == null ? other.id == null : id.equals(other.id))
                && (name == null ? other.name == null : name.equals(other.name));
    }

    @Override
    public int hashCode() {
        int result = id != null ? id.hashCode() : 0;
        result = 31 * result + (name != null ? name.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "Picker{id='" + id + "', name='" + name + "'}";
    }
}
