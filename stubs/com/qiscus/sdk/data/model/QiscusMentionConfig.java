// Stand-in for the Qiscus chat SDK (not served by any registry): whether @-mentions are on.
package com.qiscus.sdk.data.model;

public class QiscusMentionConfig {
    private boolean enableMention;

    public QiscusMentionConfig setEnableMention(boolean enableMention) {
        this.enableMention = enableMention;
        return this;
    }

    public boolean isEnableMention() {
        return enableMention;
    }
}
