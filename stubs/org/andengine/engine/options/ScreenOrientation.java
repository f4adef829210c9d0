// Stand-in for AndEngine: the orientation a game asks for (the manifest sets it).
package org.andengine.engine.options;

public enum ScreenOrientation {
    LANDSCAPE_FIXED
}
