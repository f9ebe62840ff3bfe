package com.zenvomex.ui.selectLocation.selectTown.map;

import dagger.Module;

/**
 * The map screen binds nothing of its own: it is injected with app-wide objects only.
 */
@Module
public abstract class MapMudole {
}
