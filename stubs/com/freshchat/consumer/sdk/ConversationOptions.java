// Stand-in for the Freshchat SDK (not served by any registry): which conversations
// Freshchat.showConversations shows, and the title of that filtered view.
package com.freshchat.consumer.sdk;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ConversationOptions {
    private final List<String> tags = new ArrayList<>();
    private String filteredViewTitle;

    /** Shows only messages filed under one of these tags, under the given title. */
    public ConversationOptions filterByTags(Collection<String> tags, String filteredViewTitle) {
        this.tags.clear();
        if (tags != null) this.tags.addAll(tags);
        this.filteredViewTitle = filteredViewTitle;
        return this;
    }

    public List<String> getTags() {
        return new ArrayList<>(tags);
    }

    public String getFilteredViewTitle() {
        return filteredViewTitle;
    }
}
