// Stand-in for AndEngine: the stand-in draws nothing, so no texture is sent to a GPU.
package org.andengine.opengl.texture;

public class TextureManager {
}
