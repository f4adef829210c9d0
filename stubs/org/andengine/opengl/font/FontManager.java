// Stand-in for AndEngine: the stand-in draws nothing, so no glyphs are managed.
package org.andengine.opengl.font;

public class FontManager {
}
