package ktv.persistence;

import org.hisp.dhis.client.sdk.ui.models.ReportEntity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Shared state of the open form, keyed by data element (or section) uid: the current values and
 * their types for rule evaluation, and the results of the program rules (errors, warnings, hidden
 * and disabled fields, colours, collapsed sections, required counts). The form screens clear the
 * maps when a form is opened.
 */
public class KtvData {

    /** Current value of each variable / data element used by the rule expressions. */
    public static Map<String, String> var = new HashMap<>();
    /** Value type of each variable, e.g. "TEXT", "NUMBER", "DATE". */
    public static Map<String, String> type = new HashMap<>();
    /** Description of the rule that fired for a data element. */
    public static Map<String, String> desc = new HashMap<>();
    /** Message of an exception raised while evaluating a rule for a data element. */
    public static Map<String, String> msg = new HashMap<>();

    /** Error message of a failing rule; a field with an entry blocks saving. */
    public static Map<String, String> actionError = new HashMap<>();
    /** true when a rule hides the data element. */
    public static Map<String, Boolean> actionHide = new HashMap<>();
    /** Warning message of a rule; shown but does not block saving. */
    public static Map<String, String> actionWarning = new HashMap<>();
    /** true when a rule hides (collapses) the section. */
    public static Map<String, Boolean> actionSection = new HashMap<>();
    /** true when a rule makes the data element read-only. */
    public static Map<String, Boolean> actionDisable = new HashMap<>();
    /** Colour a rule assigns to the data element. */
    public static Map<String, String> actionColor = new HashMap<>();
    /** Open/closed state of a group toggle header. */
    public static Map<String, Boolean> actionToggle = new HashMap<>();

    /** Number of required fields still empty in each section. */
    public static Map<String, Integer> sectionRequired = new HashMap<>();
    /** Required data elements that are still empty (uid to uid). */
    public static Map<String, String> dataElementRequired = new HashMap<>();

    /** Child events listed under a list-event row, by data element uid. */
    public static Map<String, List<ReportEntity>> listEvent = new HashMap<>();
}
