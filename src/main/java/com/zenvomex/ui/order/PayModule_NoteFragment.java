/*
 * Binds the factory of a FragmentScoped subcomponent into the dagger.android injector map under
 * the NoteFragment class key, so injecting a NoteFragment finds its own subcomponent.
 */
package com.zenvomex.ui.order;

import com.zenvomex.di.FragmentScoped;
import com.zenvomex.ui.order.desc.NoteFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = PayModule_NoteFragment.NoteFragmentSubcomponent.class)
public abstract class PayModule_NoteFragment {

    private PayModule_NoteFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(NoteFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NoteFragmentSubcomponent.Factory builder);

    @FragmentScoped
    @Subcomponent
    public interface NoteFragmentSubcomponent extends AndroidInjector<NoteFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<NoteFragment> {
        }
    }
}
