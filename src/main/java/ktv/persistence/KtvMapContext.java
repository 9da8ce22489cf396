package ktv.persistence;

import org.apache.commons.jexl3.JexlContext;
import org.apache.commons.jexl3.MapContext;

// JEXL context holding an event UID; every namespace resolves to this context
public class KtvMapContext extends CustomFunctions  implements JexlContext.NamespaceResolver  {
    /**
     * Empty until set by the constructor or setEventUid.
     */
    private String eventUid = "";

    public KtvMapContext() {
    }

    public void setEventUid (String uid) {
        this.eventUid = uid;
    }

    public KtvMapContext(String uid) {
        this.eventUid = uid;
    }

    @Override
    public Object resolveNamespace(String name) {
        // Every prefix, e.g. ns:f(), calls methods on this context object.
        return this;
    }
}
