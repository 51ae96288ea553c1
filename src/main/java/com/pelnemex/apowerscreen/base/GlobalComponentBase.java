/*
 * Abstract application-level component type combining GlobalInjector with the entry point that
 * hands out retained-component builders; GlobalComponentImpl implements both.
 */
package com.pelnemex.apowerscreen.base;

import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.internal.GeneratedComponent;

public abstract class GlobalComponentBase implements  GlobalInjector, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, GeneratedComponent {
}
