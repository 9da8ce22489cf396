package org.hisp.dhis.client.sdk.ui.models;

import androidx.annotation.NonNull;

/**
 * An option answer picked from pictures or colours. The data element description
 * ("image_picker_<type>=<icon>" or "color_picker_<type>=<icon>") sets the kind, the picking mode
 * and the icon.
 */
public class FormEntityFilterImage extends FormEntityFilter {

    /**
     * One answer or several.
     */
    public enum TypePicker {
        SINGLE, MULTIPLE;

        /**
         * Case-insensitive; anything that is not "multiple" is SINGLE.
         */
        public static TypePicker fromString(String text) {
            if (text != null && MULTIPLE.name().equalsIgnoreCase(text.trim())) {
                return MULTIPLE;
            }
            return SINGLE;
        }
    }

    private String type;
    private String icon;
    private TypePicker typePicker = TypePicker.SINGLE;

    public FormEntityFilterImage(String id, String label, String filterKey, Object filterValue) {
        super(id, label, filterKey, filterValue);
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * True for a colour picker, false for an image picker.
     */
    public boolean isColorPicker() {
        return type != null && type.toLowerCase().contains("color_picker");
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public TypePicker getTypePicker() {
        return typePicker;
    }

    public void setTypePicker(TypePicker typePicker) {
        this.typePicker = typePicker == null ? TypePicker.SINGLE : typePicker;
    }

    @NonNull
    @Override
    public Type getType() {
        return Type.FILTER_IMAGE;
    }
}
