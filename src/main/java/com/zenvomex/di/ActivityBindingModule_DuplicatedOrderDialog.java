/*
 * Registers DuplicateOrderDialog for injection: a subcomponent with DuplicatedOrderModule is
 * declared, and its factory is bound into the class-keyed map of AndroidInjector factories.
 */
package com.zenvomex.di;

import com.zenvomex.ui.order.duplicateOrderDialog.DuplicateOrderDialog;
import com.zenvomex.ui.order.duplicateOrderDialog.DuplicatedOrderModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = ActivityBindingModule_DuplicatedOrderDialog.DuplicateOrderDialogSubcomponent.class
)
public abstract class ActivityBindingModule_DuplicatedOrderDialog {
  private ActivityBindingModule_DuplicatedOrderDialog() {
  }

  /**
   * The map key is DuplicateOrderDialog.class, the dialog's own class, and injection looks the
   * factory up by the class of the instance being injected.
   */
  @Binds
  @IntoMap
  @ClassKey(DuplicateOrderDialog.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DuplicateOrderDialogSubcomponent.Factory builder);

  @ActivityScoped
  @Subcomponent(
    modules = DuplicatedOrderModule.class
  )
  public interface DuplicateOrderDialogSubcomponent extends AndroidInjector<DuplicateOrderDialog> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DuplicateOrderDialog> {
    }
  }
}
