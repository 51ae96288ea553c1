/*
 * Abstract view-model component type pairing Hilt's view-model component with the entry point that
 * exposes the class-name-to-provider map; GlobalComponentImpl.ViewModelImpl implements it.
 */
package com.pelnemex.apowerscreen.base;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;

public abstract class ViewModelComponentBase implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
}
