package ktv.persistence;

/**
 * Posted after a data value of the open form was written, so screens can mark the form as changed.
 */
public class ChangeDataEvent {

    public final String reff;

    public ChangeDataEvent(String reff) {
        this.reff = reff;
    }
}
