/*
 * Supplies ChatRoomAdapter instances through Dagger's Factory interface. create always returns the
 * one shared static factory, while get, provideInstance and newChatRoomAdapter each build a fresh
 * adapter with its no-argument constructor.
 */
package com.quatalia.farmxtension.ui.chat.adapter;

import dagger.internal.Factory;

public final class ChatRoomAdapter_Factory implements Factory<ChatRoomAdapter> {
  private static final ChatRoomAdapter_Factory INSTANCE = new ChatRoomAdapter_Factory();

  public static ChatRoomAdapter_Factory create() {
    return INSTANCE;
  }

  public static ChatRoomAdapter newChatRoomAdapter() {
    return new ChatRoomAdapter();
  }

  public static ChatRoomAdapter provideInstance() {
    return new ChatRoomAdapter();
  }

  @Override
  public ChatRoomAdapter get() {
    return provideInstance();
  }
}
