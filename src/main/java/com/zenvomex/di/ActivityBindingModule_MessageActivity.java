/*
 * Hooks MessageActivity into dagger.android. A subcomponent is declared with MessageModule, and
 * its factory is placed in the injector map under MessageActivity's class. At injection the class
 * selects this factory, which builds the subcomponent that injects the activity. The parent
 * component must include this module.
 */
package com.zenvomex.di;

import com.zenvomex.ui.messages.MessageActivity;
import com.zenvomex.ui.messages.MessageModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the MessageActivity subcomponent so its factory can join the injector map.
 */
@Module(
  subcomponents = ActivityBindingModule_MessageActivity.MessageActivitySubcomponent.class
)
public abstract class ActivityBindingModule_MessageActivity {
  /**
   * Not meant to be created; Dagger uses the annotations.
   */
  private ActivityBindingModule_MessageActivity() {
  }

  /**
   * Registers the factory under MessageActivity's class key.
   */
  @Binds
  @IntoMap
  @ClassKey(MessageActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MessageActivitySubcomponent.Factory builder);

  @ActivityScoped
  @Subcomponent(
    modules = MessageModule.class
  )
  public interface MessageActivitySubcomponent extends AndroidInjector<MessageActivity> {
    /**
     * Generated factory, one subcomponent per injection.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MessageActivity> {
    }
  }
}
