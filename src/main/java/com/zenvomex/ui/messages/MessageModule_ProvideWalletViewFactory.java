/*
 * Supplies MessageContract.View by taking the activity from its provider and passing it through
 * MessageModule.provideWalletView. The static method can be used without building a factory.
 */
package com.zenvomex.ui.messages;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MessageModule_ProvideWalletViewFactory implements Factory<MessageContract.View> {
  private final Provider<MessageActivity> activityProvider;

  public MessageModule_ProvideWalletViewFactory(Provider<MessageActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public MessageContract.View get() {
    return provideWalletView(activityProvider.get());
  }

  public static MessageModule_ProvideWalletViewFactory create(
      Provider<MessageActivity> activityProvider) {
    return new MessageModule_ProvideWalletViewFactory(activityProvider);
  }

  public static MessageContract.View provideWalletView(MessageActivity activity) {
    // If the module method returns null, this throws a NullPointerException with this message.
    return Preconditions.checkNotNull(MessageModule.provideWalletView(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
